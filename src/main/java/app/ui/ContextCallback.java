/*
 * Callback that resolves a name from a Context; dispatch returns null by default.
 */
package app.ui;

import android.content.Context;

public interface ContextCallback {
	default Object dispatch(int id, Object... args) {
	    return null;
	}

	String resolveName(Context ctx);
}
