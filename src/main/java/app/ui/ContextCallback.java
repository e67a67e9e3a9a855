package app.ui;

import android.content.Context;

public interface ContextCallback {
	Object dispatch(int id, Object... args);

	String resolveName(Context ctx);
}
