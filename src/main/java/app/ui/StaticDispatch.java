/*
 * Offers a static dispatcher: for remainder 1 it casts both arguments and returns true; other
 * remainders return null.
 */
package app.ui;

public final class StaticDispatch
{
	public static Object handle(final int n, final Object... array) {
		switch (n % (0x2d86ed1b ^ DispatchKey.value())) {
			case 1:
				final ViewActionListener5 viewActionListener5 = (ViewActionListener5)array[0];
				final SettingsData2 settingsData2 = (SettingsData2)array[1];
				return true;
		}
		return null;
	}
}
