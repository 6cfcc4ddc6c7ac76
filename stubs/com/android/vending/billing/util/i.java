// Stands in for the store's billing service (not part of the game): called when a consumption
// finishes.
package com.android.vending.billing.util;

public interface i {
	void a(p purchase, n result);
}
