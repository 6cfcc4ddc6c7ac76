// Stands in for the store's billing service (not part of the game): the products owned when the
// inventory was queried.
package com.android.vending.billing.util;

import java.util.HashSet;
import java.util.Set;

public class o {
	private final Set<String> owned;

	o(Set<String> owned) {
		this.owned = new HashSet<String>(owned);
	}

	public p a(String sku) {
		return owned.contains(sku) ? new p(sku) : null;
	}
}
