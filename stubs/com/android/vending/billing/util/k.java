// Stands in for the store's billing service (not part of the game): called when a purchase
// finishes.
package com.android.vending.billing.util;

public interface k {
	void a(n result, p purchase);
}
