/*
 * Holds one public String that dispatch reads or replaces, picking read or write by the id's
 * remainder over a runtime divisor.
 */
package app.ui;

public class StringHolder2 {

	private Object accessValue(int id, Object... args) {
		switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 1: {
				return this.value;
			}
			case 2: {
				this.value = (String) args[0];
				return null;
			}
		}

		return null;
	}

	public Object dispatch(int id, Object... args) {
		return accessValue(id, args);
	}

	public String value;
}
