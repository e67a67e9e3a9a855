/*
 * Builds tab labels for an ApprovalDetailFragment2 off the UI thread and then installs that
 * fragment's tab pager. Both AsyncTask callbacks funnel into one selector switch in handle, and
 * its cases do the work. The background case queries mail rows, may filter them, and replaces the
 * owner's label list. The UI case reads that list back, so it depends on the background case
 * finishing first.
 */
package app.ui;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;

public class CursorLoadTask7 extends AsyncTask {
    public final ApprovalDetailFragment2 owner;
	
	public Object invoke(int selector, Object... args) {
		Object result;
		 result = handle(selector, args);
		return result;
	}
    public CursorLoadTask7(ApprovalDetailFragment2 owner) {
        this.owner = owner;
    }


    @Override
    public void onPostExecute(Object result) {
		handle(630929, result);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // params is wrapped in a new Object[] so that, after varargs, args[0] is the whole array,
        // which the cases cast back to Void[].
        return (Object) handle(412036, new Object[]{params});
    }
	
	    private Object handle(int selector, Object... args) {
        // The divisor mixes a constant with a runtime value, so the case a selector reaches is
        // fixed only at run time; a selector that matches no case returns null.
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                Void[] taskParams = (Void[]) (Object[]) args[0];
                return (Void) invoke(296149, new Object[]{taskParams});
            case 5:
                Void taskResult = (Void) (Object) args[0];
			invoke(309026, taskResult);
			return null;
            case 2:
                Void result = (Void) args[0];
                try {
				int size = ApprovalDetailFragment2.getLabels(owner).size();
				CardTabPagerAdapter adapter = new TabPagerAdapter4(owner, owner);
				adapter.dispatch(341238, size);
				owner.setPagerAdapter(adapter);
                // A target label is built only when both stored strings are non-empty. It joins
                // them around a separator and is matched exactly against the list.
                if (!TextUtils.isEmpty((String) ApprovalDetailFragment2.readField(154781, owner))
						&& !TextUtils.isEmpty((String) ApprovalDetailFragment2.readField(141906, owner))) {
					String joined = ((String) ApprovalDetailFragment2.readField(154781, owner))
							+ ReflectionStrings.decodeXor("",
                            (short) (RandomSource3.nextInt3() ^ 0x4b9b));
					String label = joined
							+ ((String) ApprovalDetailFragment2.readField(141906, owner));
					if (ApprovalDetailFragment2.getLabels(owner).contains(label)) {
						ApprovalDetailFragment2.readField(270676, owner, ApprovalDetailFragment2.getLabels(owner).indexOf(label));
					} else if (owner.getActivity() != null) {
						KnoxSnackbar snackbar = (KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, owner.getContext(), owner.getString(R.string.server_refactoring_errorcode_1011), -1);
						snackbar.dispatch(96602, 0x50);
						snackbar.show();
						((Handler) ApprovalDetailFragment2.readField(476680, owner)).sendEmptyMessageDelayed(20000001, 1500L);
						return null;
					}
				}
                // The stored index applies only within 0..size-1: with 3 labels, 2 selects the
                // third tab, while 3 or -1 leaves the tab unchanged.
                if (((Integer) ApprovalDetailFragment2.readField(553944, owner)).intValue() >= 0 && size > ((Integer) ApprovalDetailFragment2.readField(553944, owner)).intValue()) {
					owner.setCurrentTab2(((Integer) ApprovalDetailFragment2.readField(553944, owner)).intValue());
				}
            } catch (Exception e) {
                e.printStackTrace();
            }
                return null;
            case 1:
                Void[] params = (Void[]) args[0];
                Cursor cursor = MailDataAccess.getInstance().queryByIds(MDApp.getAppContext(), ApprovalDetailFragment2.getIdList(owner));
                if (((Integer) ApprovalDetailFragment2.readField(270662, owner)) == 103) {
					ArrayList<Integer> folderIds = new ArrayList<>();
					// A value of zero or below keeps folders 1 and 2; a positive value, e.g. 7,
					// keeps only [7].
					if (((Integer) ApprovalDetailFragment2.readField(566821, owner)) < 0 || ((Integer) ApprovalDetailFragment2.readField(566821, owner)) == 0) {
						folderIds.add(Integer.valueOf(1));
						folderIds.add(Integer.valueOf(2));
					} else {
						folderIds.add(Integer.valueOf(((Integer) ApprovalDetailFragment2.readField(566821, owner))));
					}
					if (cursor != null) {
						Cursor filtered = MailDataAccess.getInstance().filterCursor(MDAppEX.getAppContext(), MDAppEX.isKorean, cursor, (String) ApprovalDetailFragment2.readField(257798, owner), folderIds);
						// The original is closed once the filtered cursor exists; only the
						// filtered cursor is used and closed afterwards.
						cursor.close();
						cursor = filtered;
					}
                }

                // A fresh list replaces the old one only if at least one row exists. Each row then
                // adds one label: the first column's text, a separator, and the second column's
                // text.
                if (cursor != null && cursor.moveToFirst()) {
					ApprovalDetailFragment2.setLabels(owner, new ArrayList<>());
					do {
						ArrayList labels = ApprovalDetailFragment2.getLabels(owner);
						StringBuilder builder = new StringBuilder()
								.append(cursor.getString(
										cursor.getColumnIndex(ObfuscatedStrings3
		                                        .decodeWithAdjust("",
		                                                (short) (RuntimeState.initCachedValue() ^ 0xffffaf8e)))))
								.append(SystemCheckUtils.decodeString("",
		                                (short) (MersenneRandom.nextInt() ^ 0x7e16), (short) (MersenneRandom.nextInt() ^ 31668)));
						// decode the second column name
						short key = (short) (RandomSource.probeIntSize() ^ 0xffffcbee);
						// The second column's name comes from shifting each code point of the
						// literal by three times key plus its index.
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int index = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharCodec codec = CharCodec.of(c);
							codes[index] = codec.charOf(key + key + key + index + codec.valueOf(c));
							index++;
						}
						labels.add(builder.append(cursor.getString(
								cursor.getColumnIndex(new String(codes, 0, index)))).toString());
                    } while(cursor.moveToNext());
				}

                if (cursor != null) {
					cursor.close();
				}

                return null;
        }
        return null;
    }
}
