// Stands in for the store's billing service (not part of the game): called when setup finishes.
package com.android.vending.billing.util;

public interface l {
	void a(n result);
}
