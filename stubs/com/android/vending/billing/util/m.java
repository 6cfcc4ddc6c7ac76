// Stands in for the store's billing service (not part of the game): called when the inventory
// query finishes.
package com.android.vending.billing.util;

public interface m {
	void a(n result, o inventory);
}
