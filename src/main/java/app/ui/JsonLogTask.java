/*
 * Attachment task that can wrap its payload string in a JSON object and log it. Each override
 * routes a fixed command id into runInternal, which picks a case by the remainder over a
 * runtime-derived divisor. Selectors that match no local case go to the parent's dispatch.
 */
package app.ui;

import android.app.Activity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.Map;

import org.json.JSONObject;

public class JsonLogTask extends BaseAttachment {
	public String payload;
	public Activity activity;
	public Map<String, Integer> counts;

	public String label;

	@Override
	public int getStatus() {
		return (Integer) runInternal(186705);
	}

	@Override
	public void onStateChanged(int state) {
		runInternal(508606, state);
	}

	@Override
	public void onCancel() {
		runInternal(437790);
	}

	@Override
	public int resolveAction(PathNode node, TransactionRecord record) {
		return (Integer) runInternal(412040, node, record);
	}

	@Override
	public Object dispatch(int cmdId, Object... args) {
		return runInternal(cmdId, args);
	}

	private Object runInternal(int cmdId, Object... args) {
		int selector = cmdId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
		switch (selector) {
		case 3:
			return 0;
		case 4:
			int state = (Integer) args[0];
			break;
		case 6:
			// Only a size of exactly 214 replaces note; any other size leaves it unchanged.
			if (size != 214) {
				break;
			} else {
				// a 214 type carries the JSON payload as its note
				note = (String) dispatch(354101);
			}

			break;
		case 8:
			PathNode observer = (PathNode) args[0];
			TransactionRecord xid = (TransactionRecord) args[1];
			return 0;
		case 11:
			short base = (short) (RandomSource3.nextInt3() ^ 0x3c19);
			short offset = (short) (RandomSource3.nextInt3() ^ 0x73f8);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int c = reader.next();
				CharCodec codec = CharCodec.of(c);
				codes[count] = codec.fromCode(codec.toCode(c) - (base + count) - offset);
				count++;
			}
			String msg = new String(codes, 0, count);

			Object result = null;
			try {
				JSONObject root = new JSONObject();

				String keyName = TextKeyDecoder.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x1849),
						(short) (MersenneRandom.nextInt() ^ 0x6612));
				root.put(keyName, payload);
				// The object holds a single decoded key mapped to payload and is printed with
				// four-space indentation. The log line is the decoded prefix followed by that
				// text, pushed at level 3.
				result = root.toString(4);
				IMDLog.push(MDApp.EMMPUSH_TAG, msg + result.toString(), 3);

			} catch (Exception e) {
				// On any failure the exception is logged at level 5, and null is returned instead
				// of text.
				IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
			}

			return result;

		case 12:
			// Resets payload to an empty string rather than null, and drops the counts map.
			this.payload = "";
			this.counts = null;
			return null;
		default:
			// Passes the already reduced selector, not the original cmdId, to the parent.
			return super.dispatch(selector, args);
		}

		return null;
	}

}
