/*
 * Exposes one shared AccountState, built with a null argument, as static defaults.
 */
package app.ui;

public class ConfigDefaults {

	public static final AccountState DEFAULTS = new AccountState(null);
}
