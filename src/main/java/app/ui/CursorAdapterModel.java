/*
 * Supplies the cursor-backed approval section to BaseCursorAdapter. Each override passes a fixed
 * id to one private handler, which reduces the id at runtime and picks a case. Two cases look up
 * column indexes in the inherited cursor by name. Two cases return decoded strings, and one builds
 * an ApprovalCursorAdapter over that cursor. Another shows the approval fragments through
 * MainActivityUtil, and unmatched ids go to the base class with the reduced id. The inherited
 * cursor must be set before any column lookup or adapter creation.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.MainActivityUtil;

/**
 * Cursor backed section whose adapter is an ApprovalCursorAdapter.
 * 
 *
 */
public class CursorAdapterModel extends BaseCursorAdapter {
	
	@Override
    public Object dispatch(int actionId, Object... params) {
		return handle(actionId, params);
	}
	
	@Override
	public void bindActivity(MainActivity activity) {
		// The activity is the only argument and is cast back to MainActivity in the handler.
		handle(296195, activity);
	}
	
	@Override
	public String getPrefKey() {
		return (String) handle(270440);
	}
	
	@Override
	public String getSectionKey() {
		return (String) handle(77296);
	}
	
	@Override
	public int getTitleColumn() {
		// The result is unboxed from Integer, so this id must reach a case that returns a column
		// index. A null from the default path would throw NullPointerException.
		return (Integer) handle(373446);
	}
	
	@Override
	public RecyclerView.Adapter createInnerAdapter(Context context, int maxLines) {
		// Context and maxLines must stay in this order, since the adapter case casts params[0] to
		// Context and params[1] to int.
		return (RecyclerView.Adapter) handle(12917, context, maxLines); 
	}
	
	@Override
	public int getTimeColumn() {
		return (Integer) handle(444265);
	}
	

	/**
	 * Runs the action selected by the given id; the id is reduced by a runtime key first.
	 * 
	 * @param params
	 * @return
	 */
	private Object handle(int actionId, Object... params) {
		Object returnValue = null;
		// Ids are reduced modulo a runtime-derived value. The case labels here are that remainder,
		// not the ids passed by the public methods.
		int caseId = actionId % (0x2d86ed1b ^ BaseSeed.value());
		switch (caseId) {
		case 40:
			returnValue = TitleDecoder.decode("", (short) (MaskSeed.value() ^ 0x4682),
					(short) (MaskSeed.value() ^ 0x3da1));
			break;
		case 41:
		{
			Context context = (Context) params[0];
			int maxLines = (int) params[1];
			// The adapter receives the cursor held in the base class, so it reads the same rows
			// this section's column lookups use.
			returnValue = new ApprovalCursorAdapter(context, cursor, maxLines, 4);
		}
			break;
		case 42:
			// Cursor.getColumnIndex returns -1 when no column has the decoded name, and the caller
			// receives that -1 unchanged.
			returnValue = cursor.getColumnIndex(StringDecoder.decode("", (short) (OffsetSeed.value() ^ 0x24c5), (short) (OffsetSeed.value() ^ 0x5391)));
			break;
		case 43:
		{
			Cursor source = cursor;
			short mask = (short) (StepSeed.value() ^ 0xffff8c95);
			short step = (short) (StepSeed.value() ^ 0xffff90c4);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int point = reader.next();
				CharMapper mapper = CharMapper.of(point);
				int value = mapper.toCode(point);
				codes[count] = mapper.fromCode((CipherKey.TABLE[count % CipherKey.TABLE.length] ^ mask + mask + count * step) + value);
				count++;
			}
			// The column name is rebuilt per call from a table offset and a position step, then
			// resolved against the cursor. As before, a missing column yields -1.
			returnValue = source.getColumnIndex(new String(codes, 0, count));
		}
			break;
		case 44:
		{
			short mask = (short) (StepSeed.value() ^ 0xffffc0ba);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int point = reader.next();
				CharMapper mapper = CharMapper.of(point);
				codes[count] = mapper.fromCode(mask + mask + count + mapper.toCode(point));
				count++;
			}
			returnValue = new String(codes, 0, count);
		}
			break;
		case 47: // show the approval fragments
		{
			MainActivity activity = (MainActivity) params[0];
			// MainActivityUtil is obtained as a shared instance, so the fragments are shown for
			// whatever activity is passed in here.
			MainActivityUtil atu = MainActivityUtil.getInstance();
			atu.showApprovalFragments(activity);
		}
			break;
		default:
			// The base class receives the reduced caseId rather than the original action id.
			return super.dispatch(caseId, params);
		}
		return returnValue;
	}
}
