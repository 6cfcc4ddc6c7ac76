// Stands in for the store's billing service (not part of the game): one purchase of a product.
package com.android.vending.billing.util;

public class p {
	private final String sku;

	p(String sku) {
		this.sku = sku;
	}

	public String b() {
		return sku;
	}
}
