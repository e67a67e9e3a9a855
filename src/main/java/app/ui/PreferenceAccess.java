/*
 * Abstract type that declares getters and setters keyed by a Context and an int id, or by a String
 * key, plus clear and reset operations. It also keeps a static holder for one shared
 * SmsSyncBridge. The static dispatcher creates that object lazily, and one case returns it;
 * subclasses supply every other method.
 */
package app.ui;

import android.content.Context;

public abstract class PreferenceAccess {

	/**
	 * Shared object created on demand by dispatchStatic. It stays null until one of the two
	 * creating cases runs, and nothing here resets it.
	 */
	public static SmsSyncBridge instance;

	/**
	 * Passes straight through to dispatchStatic. The caller gets the shared object or null,
	 * depending on which case the id selects.
	 */
	public static Object getInstance(int methodId, Object... args) { return dispatchStatic(methodId, args); }

	public static Object dispatchStatic(final int methodId, final Object... _args) {

		switch(methodId % (0x2d86ed1b ^ DispatchSeed.get())) {

			// Creates the shared object if it is missing, then breaks and returns null. Callers of
			// this case therefore use it only for its side effect.
			case 30: {
				if(PreferenceAccess.instance == null) {
					PreferenceAccess.instance = new SmsSyncBridge();
				}
				break;
			}
			// Same lazy creation, then returns the shared object. Once it exists, repeated calls
			// return that same instance.
			case 29: {
				if(PreferenceAccess.instance == null) {
					PreferenceAccess.instance = new SmsSyncBridge();
				}
				return PreferenceAccess.instance;
			}
			default:
				return null;
		}

		return null;
	}

	public abstract int getOffset(final Context context, final int id);

	public abstract int getStamp(final String key);

	public abstract int getTimeout(final Context context, final int id);

	public abstract int getWidth(final Context context, final int id);

	public abstract int getLimit(final Context context, final int id);

	public abstract int getIndex(final String key, int value);

	public abstract void clearAll(final Context context);

	public abstract int getSize(final Context context, final int id);

	public abstract int getHeight(final Context context, final int id);

	public abstract void setChecked(final Context context, final int id, final boolean enabled);

	/**
	 * Subclasses provide their own id-keyed instance dispatch, alongside the accessors declared
	 * here.
	 */
	public abstract Object dispatch(final int methodId, final Object... _args);

	public abstract void setVisible(final Context context, final int id, final boolean enabled);

	public abstract void setSelected(final Context context, final int id, final boolean enabled);

	public abstract void setEnabled(final Context context, final int id, final boolean enabled);

	public abstract int getCount(final Context context, final String key);

	public abstract void setLevel(final Context context, final int id, final int value);

	public abstract int getTotal(final String key);

	public abstract void setRange(final Context context, final int id, final int value, final int threshold);

	public abstract int getMode(final Context context, final int id);

	public abstract void setFlag(final Context context, final int id, final boolean enabled);

	public abstract int getFlag(final Context context, final int id);

	public abstract void setActive(final Context context, final int id, final boolean enabled);

	public abstract void resetAll(final Context context);

	public abstract boolean hasKey(final String key, final int value);

	public abstract int getColor(final Context context, final int id);

	public abstract int getState(final Context context, final int id);

	public abstract int getPriority(final Context context, final int id);

	public abstract int getRank(final String key);
}
