/*
 * A change callback that sets hasFlag on the first entry in the owning LookupFragment4's results
 * whose text equals the given string, ignoring case. It then calls hideLoading3 on the owner
 * whether or not a match was found.
 */
package app.ui;

public class ItemFlagUpdater implements ActionHandler6 {
	public final LookupFragment4 owner;
	public ItemFlagUpdater(LookupFragment4 fragment) {
		owner = fragment;
	}

	@Override
	public void notifyChange(String s, boolean res) {
		dispatch(555359, s, res);
	}

	public Object invoke(int methodId, Object... args) {
		return dispatch(methodId, args);
	}

	public Object dispatch(int methodId, Object... args) {
		switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 1691: {
				String s = (String) args[0];
				boolean res = (Boolean) args[1];
				int i = 0;
				// set the flag on the first entry whose text matches, ignoring case
				while (i < owner.results.size()) {
					// The string must be non-null whenever results is non-empty, since
					// equalsIgnoreCase is called on it.
					if (s.equalsIgnoreCase(owner.results.get(i).text)) {
						owner.results.get(i).hasFlag = res;
						break;
					} else {
						i++;
					}
				}
				owner.hideLoading3();
				return null;
			}

			default: {
				return null;
			}
		}
	}
}
