/*
 * Background task that filters a list of reports and binds the result to a cursor row handler.
 * Work enters through doInBackground and onPostExecute, each routed through dispatch. The filtered
 * reports collect in the public matches list, which the binding step passes to the handler
 * together with the ids list and the cursor.
 */
package app.ui;

import android.database.Cursor;
import android.os.AsyncTask;

import java.util.ArrayList;

public class ListUpdateTask extends AsyncTask {
	public final TaskController owner;

	public final CursorRowHandler cursorSink;
	public final ArrayList records;
	public final int flags;
	
	public ArrayList<Integer> ids = new ArrayList<Integer>();
	public ArrayList<TaskReport> matches = new ArrayList<TaskReport>();

	public ListUpdateTask(TaskController controller, CursorRowHandler handler, ArrayList reportList, int flagsValue) {
		super();
		this.owner = controller;
		this.cursorSink = handler;
		this.records = reportList;
		this.flags = flagsValue;
	}

	private void buildDataList() {
		// Copies the shared default projection into a new array of the same length.
		String[] selectColumns = new String[ResolverHelper.defaultProjection.length];
		for (int i = 0; i < ResolverHelper.defaultProjection.length; i++) {
			selectColumns[i] = ResolverHelper.defaultProjection[i];
		}

		// Reports whose type matches the decoded value are held back and, with flag 0x4000, appended last.
		ArrayList<TaskReport> tempTaskList = new ArrayList<TaskReport>(); 

		for (TaskReport report : (ArrayList<TaskReport>) records) {
			// Null entries are skipped and never reach matches.
			if (report == null) {
				continue;
			}
			
			// Each report is invoked twice before the comparison, the second time with the size of
			// its own record list.
			report.invoke(148173, new Object[0]);
			report.invoke(244733, report.getRecords().size());

			short key = (short) (KeySeed.value() ^ 0x52a5);
			short step = (short) (KeySeed.value() ^ 0xff2);
			// Builds a comparison string one code point at a time, shifting each code by (index *
			// step ^ key) through the character's codec.
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				codes[count] = codec.fromCode((count * step ^ key) + codec.toCode(codePoint));
				count++;
			}
			
			// Example: with flag 0x4000 and reports A (equal) and B (different), matches ends as
			// B, A; without the flag it is just B.
			if (new String(codes, 0, count).equals((String) report.invoke(244701, new Object[0])))
			{
				if ((this.flags & 0x4000) == 0x4000)
				{
					tempTaskList.add(report);
				}
			}
			else
			{
				this.matches.add(report);
			}
		}

		if ((this.flags & 0x4000) == 0x4000)
		{
			this.matches.addAll(tempTaskList);
		}
	}

	private Cursor buildCursor(Void[] params) {
		return (Cursor) dispatch(206020);
	}

	private void bindRows(Cursor result) {
		// Passes start value 0, the cursor, and the matches and ids lists to the handler.
		cursorSink.bindCursorRows(0, result, matches, ids);
	}

	@Override
	public Object doInBackground(Object[] params) {
		// Wraps params as the only argument, which the matching branch casts to Void[].
		return dispatch(437789, new Object[]{params});
	}

	@Override
	public void onPostExecute(Object result) {
		dispatch(527922, result);
	}

	/**
	 * Cases 5 and 6 re-enter dispatch with new codes, casting the first argument to Void[] or
	 * Cursor; only case 1 and case 5 return a non-null value.
	 */
	public Object dispatch(int __op, Object... __args) {
		// Operation codes are reduced by a runtime modulus before matching.
		switch (__op % (0x2d86ed1b ^ RandomSource3.nextInt3())) {
			case 1:
				return buildCursor((Void[]) __args[0]);
			case 2:
				bindRows((Cursor) __args[0]);
				return null;
			case 4:
				buildDataList();
				return null;
			case 5:
				return (Cursor) dispatch(618049, new Object[]{(Void[]) __args[0]});
			case 6:
				dispatch(218894, (Cursor) __args[0]);
				return null;
			default:
				return null;
		}
	}
}
