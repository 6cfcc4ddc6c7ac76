// Stands in for the store's billing service (not part of the game): the result of a billing call.
package com.android.vending.billing.util;

public class n {
	private final boolean ok;
	private final String message;

	n(boolean ok, String message) {
		this.ok = ok;
		this.message = message;
	}

	public boolean b() {
		return ok;
	}

	public boolean c() {
		return !ok;
	}

	public String toString() {
		return message;
	}
}
