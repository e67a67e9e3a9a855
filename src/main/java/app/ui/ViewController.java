/*
 * Declares what a settings-style view controller offers: command dispatch, string lookup, binding,
 * adding, removing and unbinding entries, context access, status and mode setters, and clear,
 * change-notification and refresh hooks.
 */
package app.ui;

import android.content.Context;

public interface ViewController {

	public abstract Object dispatch(int x, Object... y);

	public abstract String getStringResource(int _cmd);
	
	public abstract void bindEntry(SettingsStore4 view);

	public abstract void addEntry(SettingsStore4 entry);

	public abstract void removeEntry(SettingsStore4 entry);

	public abstract void unbindEntry(SettingsStore4 entry);

	public abstract Context getContext();
	
	public abstract void setStatus(int status);
	
	public abstract void setMode(int mode);
	
	public abstract void clear();
	
	public abstract void notifyChanged();
	
	public abstract void refresh();
}
