/*
 * A cursor-backed mail list adapter whose overridden hooks all route through one keyed dispatcher:
 * activity binding, inner adapter creation, section key, title and time columns, and preference
 * key. The dispatcher answers a small set of reduced keys itself. It passes every other reduced
 * key, not the caller's original key, to the base class. The inner RecyclerView adapter is a
 * TaskCursorAdapter built over the same cursor and the callback given at construction.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.MainActivityUtil;

import java.text.SimpleDateFormat;

public class MailListAdapter2 extends BaseCursorAdapter {
	
	public ComposeView callback;
	
	@Override
	public void bindActivity(MainActivity act) {
		// The dispatcher's return value is ignored here; only its side effects matter.
		dispatch(450707, act);
	}

	@Override
	public RecyclerView.Adapter createInnerAdapter(Context context, int layout) {
		return (RecyclerView.Adapter) dispatch(457139, context, layout);
	}

	@Override
	public String getSectionKey() {
		return (String) dispatch(437824);
	}

	@Override
	public int getTitleColumn() {
		// Unboxing to int throws a NullPointerException if the key lands on a case that returns
		// null.
		return (Integer) dispatch(540834);
	}

	@Override
	public int getTimeColumn() {
		return (Integer) dispatch(64423);
	}

	@Override
	public String getPrefKey() {
		return (String) dispatch(251126);
	}
    
    public MailListAdapter2(ComposeView callback) {
		this.callback = callback;
    }

	@Override
	public Object dispatch(int key, Object... args) {
		return handleDispatch(key, args);
	}

	private Object handleDispatch(int key, Object... args) {
		Object result = null;
		// The remainder is computed once and reused for the super call, so the base class gets the
		// reduced value.
		int action = key % (0x2d86ed1b ^ RuntimeState.initCachedValue());
		switch (action) {
		case 40:
			result = null;
			break;
		case 41:
			// The inner adapter is given whatever cursor this adapter holds at the moment of
			// creation.
			result = new TaskCursorAdapter((Context) args[0], this.cursor, (Integer) args[1], 4, callback);
			break;
		case 42:
			// getColumnIndex returns -1 when the computed column name is not in the cursor, and
			// that -1 is passed back as the column.
			result = this.cursor.getColumnIndex(StringDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0x4d2e), (short) (SplitMixGenerator.nextInt() ^ 0x38a1)));
			break;
		case 43: {
			Cursor cursor = this.cursor;
			short shift = (short) (KeyProvider.current() ^ 0xffffe935);
			int[] codes = new int["".length()];
			CodePointReader chars = new CodePointReader("");
			int count = 0;
			while (chars.hasMore()) {
				int codePoint = chars.next();
				CharShifter shifter = CharShifter.forCodePoint(codePoint);
				// Each code point is shifted up by twice the short key plus its position.
				codes[count] = shifter.fromValue(shift + shift + count + shifter.toValue(codePoint));
				count++;
			}
			result = cursor.getColumnIndex(new String(codes, 0, count));
			break;
		}
		case 44:
			result = ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x7e77));
			break;
		case 47:
			MainActivityUtil.getInstance().showTaskFragments((MainActivity) args[0]);
			break;
		case 48: {
			String folderKey = (String) args[0];
			String date = (String) args[1];
			boolean refresh = (Boolean) args[2];
			short base = (short) (SlotStore.loadSeed32() ^ 0xffffee7b);
			short step = (short) (SlotStore.loadSeed32() ^ 0xfffff794);
			int[] codes = new int["".length()];
			CodePointReader chars = new CodePointReader("");
			int count = 0;
			while (chars.hasMore()) {
				int codePoint = chars.next();
				CharShifter shifter = CharShifter.forCodePoint(codePoint);
				// Key table entries are cycled by position, XORed with count * step + base, and
				// the result is subtracted from each code point.
				codes[count] = shifter.fromValue(shifter.toValue(codePoint) - (KeyTable.keys[count % KeyTable.keys.length] ^ count * step + base));
				count++;
			}
			long lastSyncTimeMillis = 0;
			// When the date equals the computed comparison string, parsing is skipped and the
			// timestamp stays 0.
			if(!date.equals(new String(codes, 0, count))) {
				short offset = (short) (RuntimeState.initCachedValue() ^ 0xffff8193);
				short adjust = (short) (RuntimeState.initCachedValue() ^ 0xffff96be);
				int[] formatCodes = new int["".length()];
				CodePointReader formatChars = new CodePointReader("");
				int formatCount = 0;
				while (formatChars.hasMore()) {
					int codePoint = formatChars.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					formatCodes[formatCount] = shifter.fromValue(shifter.toValue(codePoint) - (offset + formatCount) + adjust);
					formatCount++;
				}
				String format = new String(formatCodes, 0, formatCount);
				// SimpleDateFormat uses the default locale and time zone, so the parsed millis
				// depend on device settings.
				SimpleDateFormat sdf = new SimpleDateFormat(format);
				// Any exception from parsing falls back to 0L, so an unparseable date is handled
				// the same way as the comparison value.
				try {
					lastSyncTimeMillis = sdf.parse(date).getTime();
				} catch (Exception e) {
					lastSyncTimeMillis = 0L;
				}
			}
			// The epoch millis are sent on with the folder key and refresh flag. The result is
			// unboxed, so a null from that key would throw.
			result = ((Boolean) dispatch(167434, folderKey, lastSyncTimeMillis, refresh)).booleanValue();
			break;
		}
		default:
			return super.dispatch(action, args);
		}
		return result;
	}
}
