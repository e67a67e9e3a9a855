/*
 * Background filter that refills a FeedParser's posts list with the BoardItem entries whose
 * primary or secondary text contains the query, ignoring case. It then passes the filled parser to
 * a Registry2 and notifies the owning MailListFragment2 on the UI thread. The headersType bits
 * chosen in the constructor decide which texts are searched. As in the other tasks, doInBackground
 * and onPostExecute both enter run with keys reduced modulo a runtime-derived value.
 */
package app.ui;

import android.os.AsyncTask;
import android.text.TextUtils;

public class FilterTask extends AsyncTask {

	public String query;
	public final boolean matchPrimary;
	public final boolean matchSecondary;
	public final MailListFragment2 owner;

	public Object dispatch(int key, Object... args) {
		return run(key, args);
	}

	@Override
	public Object doInBackground(Object[] params) {
		return run(540796, new Object[]{params});
	}

	@Override
	public void onPostExecute(Object result) {
		run(167393, result);
	}

	public FilterTask(MailListFragment2 postListfragment2, String query, int headersType) {
		owner = postListfragment2;
		this.query = query;
		// Bit 0 turns on the primary text and bit 1 the secondary text. For example, headersType 3
		// searches both, 2 searches only the secondary text, and 0 searches neither, so nothing
		// matches.
		matchPrimary = ((headersType & 0x1) == 1);
		matchSecondary = ((headersType & 0x2) == 2);
	}

	private Object run(int key, Object... args) {
		switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 1:
				Void[] voids = (Void[]) args[0];
				// A null or empty query returns before the lock, leaving the posts list untouched.
				if (TextUtils.isEmpty(query)) {
					return null;
				}
				// The query is lowercased once here, while each entry text is lowercased at every
				// comparison, so matching ignores case in the default locale.
				query = query.toLowerCase();
				// Clearing and refilling the posts list happen while holding the parser returned
				// for key 347664, so other code that synchronizes on that object waits until the
				// list is rebuilt.
				synchronized ((FeedParser) MailListFragment2.invokeStatic(347664, owner)) {
					BoardItem entry;
					((FeedParser) MailListFragment2.invokeStatic(347664, owner)).posts.clear();
					// Entries are read from the parser returned for key 199580, and getStatus() is
					// evaluated again on every pass as the loop bound.
					for (int i = 0; i < ((FeedParser) MailListFragment2.invokeStatic(199580, owner)).getStatus(); i++) {
						entry = (BoardItem) ((FeedParser) MailListFragment2.invokeStatic(199580, owner)).dispatch(637375, i);
						if ((entry != null) && (((matchPrimary) && (entry.primaryText != null) && (entry.primaryText.toLowerCase().contains(query))) || ((matchSecondary) && (entry.secondaryText != null)
								&& (entry.secondaryText.toLowerCase().contains(query))))) {
							((FeedParser) MailListFragment2.invokeStatic(347664, owner)).dispatch(193152, entry);
						}
					}
					Registry2 registry = (Registry2) Registry2.getInstance(244651);
					// decode the registry key
					short seed = (short) (SeedGenerator.nextInt() ^ 0x7f0c);
					short step = (short) (SeedGenerator.nextInt() ^ 0x4018);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharMapper mapper = CharMapper.forCodePoint(codePoint);
						chars[index] = mapper.fromValue((index * step ^ seed) + mapper.toValue(codePoint));
						index++;
					}
					// Stores the filled parser in the registry under the key string built just
					// above, still inside the lock.
					registry.dispatch(32193, new String(chars, 0, index), (FeedParser) MailListFragment2.invokeStatic(347664, owner));
				}
				return null;
			case 2:
				Void result = (Void) args[0];
				MailListFragment2.invokeStatic(58114, owner);
				return null;
			case 4:
				Void localVoid = (Void) dispatch(141637, new Object[]{(Void[]) args[0]});
				return localVoid;
			case 5:
				Void localVoid1 = (Void) args[0];
				dispatch(186704, localVoid1);
				return null;
		}
		return null;
	}
}
