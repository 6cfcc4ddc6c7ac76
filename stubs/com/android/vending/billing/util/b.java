// Stands in for the store's billing service (not part of the game). It answers unpaid: setup
// succeeds, nothing is owned and every purchase fails. Only a test's own call to markPaid makes
// the store take payment for a product. Callbacks run at once on the calling thread.
package com.android.vending.billing.util;

import android.app.Activity;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class b {
	// Products a test has marked paid, and the paid products owned and not yet consumed.
	private static final Set<String> paid = new HashSet<String>();
	private static final Set<String> owned = new HashSet<String>();
	private int requestCode = -1;

	// The key is taken and not read.
	public b(Activity activity, String key) {
	}

	/** For tests only: the store takes payment for sku, and the product counts as owned. */
	public static void markPaid(String sku) {
		paid.add(sku);
		owned.add(sku);
	}

	/** For tests only: back to unpaid, nothing owned. */
	public static void clearPaid() {
		paid.clear();
		owned.clear();
	}

	public void a(l listener) {
		listener.a(new n(true, "Setup successful."));
	}

	public void startSetup(m listener) {
		listener.a(new n(true, "Inventory refresh successful."), new o(owned));
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, k listener, String payload) {
		this.requestCode = requestCode;
		if (paid.contains(sku)) {
			owned.add(sku);
			listener.a(new n(true, "Success"), new p(sku));
		} else {
			listener.a(new n(false, "Purchase not paid: " + sku), new p(sku));
		}
	}

	public void a(p purchase, i listener) {
		if (owned.remove(purchase.b())) {
			listener.a(purchase, new n(true, "Successful consume of sku " + purchase.b()));
		} else {
			listener.a(purchase, new n(false, "Item not owned: " + purchase.b()));
		}
	}

	// The purchase flow has already finished; a result for its request code is taken as handled.
	public boolean a(int requestCode, int resultCode, Intent data) {
		return requestCode == this.requestCode;
	}

	// Dispose: the stand-in holds nothing to release.
	public void a() {
	}
}
