/*
 * Behavior attached to a GameObject: update advances it by timeDelta, and isFinished reports
 * completion.
 */
package com.talvaza.android.spacecadetdefenderhd;

public interface ObjectBehavior {

	public abstract void update(GameObject go, double timeDelta);

	public abstract boolean isFinished();

}
