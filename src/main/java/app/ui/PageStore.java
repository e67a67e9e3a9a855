/*
 * Holds approval pages and their route items read from a PathNode tree, and writes them back out
 * as indented JSON text. Every public override funnels into process, which reduces a numeric code
 * to a case number and runs that case. Reading is stateful and order-dependent. Route items are
 * first gathered into the items buffer. A page build then takes that buffer, appends the page to
 * pages and starts a fresh buffer. A full read resets pages before walking the matching children.
 * The serializing cases read summary6 or pages without changing them. Reading cases return integer
 * status codes, while serializing cases log failures and return null.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instances keep mutable state (pages, items, summary6) between calls, so calls to one instance
 * share whatever the earlier calls left behind.
 */
public class PageStore extends BaseAttachment {
	/**
	 * Single record read by the two summary serializers; nothing in this class assigns its fields,
	 * so callers must fill it before asking for those outputs.
	 */
	public ApprovalData summary6 = new ApprovalData();
	/**
	 * Replaced by a new list at the start of a full read, appended to by each successful page
	 * build, and written out in list order with 1-based positions.
	 */
	public ArrayList<ApprovalData> pages = new ArrayList<>();
	/**
	 * Buffer of route items gathered for the page currently being read; a page build hands this
	 * exact list to the page and then replaces it with a new empty one.
	 */
	public ArrayList<TextFields2> items = new ArrayList<>();

	/**
	 * Forwards the code and arguments unchanged; codes that reduce to no case here reach
	 * super.dispatch through the default branch of process.
	 */
	@Override
	public Object dispatch(int method, Object... params)
	{
		return process(method, params);
	}

	@Override
	public int getStatus()
	{
		// The result is cast and unboxed, so a null result from the selected case would throw
		// NullPointerException here rather than returning a status.
		return (Integer) process(57945);
	}

	@Override
	public void onStateChanged(int state)
	{
		process(4, state);
	}

	@Override
	public void onCancel()
	{
		process(77262);
	}

	@Override
	public int resolveAction(PathNode node, TransactionRecord item)
	{
		// Same unboxing as getStatus: the selected case must return an Integer, or this throws
		// ClassCastException or NullPointerException.
		return (Integer) process(611618, node, item);
	}

	private Object process(int method, Object... params)
	{
		Object content = null;
		// The remainder picks the case. Java keeps the dividend's sign, as in -7 % 5 == -2, so a
		// negative code yields zero or a negative index that matches no case and falls through to
		// default.
		int index = method % (0x2d86ed1b ^ RuntimeState.initCachedValue());
		switch (index)
		{
			case 3:
				// Boxed Integer zero, so callers that cast and unbox the result get 0.
				content = 0;
				break;

			case 4:
				((Integer) params[0]).intValue();
				break;

			case 6:
				// selects the generated JSON text for the current request type
				switch (requestType)
				{
					case 358:
						this.requestBody = (String) process(173841);
						break;
					case 359:
						this.requestBody = (String) process(469992);
						break;
					case 360:
						this.requestBody = (String) process(231782);
						break;
					case 361:
						this.requestBody = (String) process(444239);
						break;
					default:
						break;
				}
				break;

			case 8:
			{
				PathNode node = (PathNode) params[0];
				TransactionRecord item = (TransactionRecord) params[1];
				// Only the node is forwarded to the nested call; item is cast but plays no part in
				// the result, and any request type other than 358 answers 0 without touching the
				// node.
				content = requestType != 358 ? 0 : ((Integer) process(83713, node)).intValue();
				break;
			}

			case 12:
			{
				// builds one page from the node's entries and stores the collected route items with it
				PathNode node = (PathNode) params[0];
				int result;
				try {
					// A fresh page per call; each field stays at its default unless a child with
					// the matching name is found.
					ApprovalData page = new ApprovalData();
					int size = node.children.size();
					result = 0;
					// For each child the keys are tried in a fixed order, and the first match
					// assigns a field and skips the rest. Children matching no key are ignored,
					// and when two children share a name the later one overwrites the earlier
					// value.
					for (int i = 0; i < size; i++) {
						PathNode child = node.children.get(i);
						short seed;
						short step;
						int[] codes;
						CodePointReader reader;
						int n;
						String key;

						// The short cast keeps only the low 16 bits, so the high bits of the XOR
						// constant never affect the seed.
						seed = (short) (KeySeed.value() ^ 0x5e2b);
						// The array is sized by the literal's char count and the loop fills only n
						// entries, so only the first n codes form the key.
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							// Each code point becomes a mapper index, is shifted by the seed plus
							// its position n, and is mapped back through the same mapper.
							codes[n] = mapper.fromIndex(seed + n + mapper.toIndex(c));
							n++;
						}
						key = new String(codes, 0, n);
						if (key.equals(child.name)) {
							page.title = child.value;
							continue;
						}

						// From here some keys come from helper methods that take the seeds
						// directly; each result is still compared with the child's name exactly as
						// the inline loops are.
						key = PairDecoder.decodeShifted("", (short) (KeySeed.value() ^ 0x3df7),
								(short) (KeySeed.value() ^ 0xb56));
						if (key.equals(child.name)) {
							page.subject = child.value;
							continue;
						}

						key = MaskDecoder.unmask("", (short) (ShiftSeed.value() ^ 0x479b),
								(short) (ShiftSeed.value() ^ 0x7c5));
						if (key.equals(child.name)) {
							page.summary = child.value;
							continue;
						}

						seed = (short) (MaskSeed.value() ^ 0xffff9983);
						step = (short) (MaskSeed.value() ^ 0xffffae72);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							int value = mapper.toIndex(c);
							// + binds tighter than ^, so the shift is KEY entry ^ (seed + seed + n
							// * step). The table index wraps with n % length, so keys longer than
							// the table reuse its entries from the start.
							codes[n] = mapper.fromIndex((KeyTable.KEY[n % KeyTable.KEY.length] ^ seed + seed + n * step) + value);
							n++;
						}
						key = new String(codes, 0, n);
						if (key.equals(child.name)) {
							page.label = child.value;
							continue;
						}

						seed = (short) (SizeProbe.probeIntSize() ^ 0xfffffbee);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							codes[n] = mapper.fromIndex(seed + seed + n + mapper.toIndex(c));
							n++;
						}
						key = new String(codes, 0, n);
						if (key.equals(child.name)) {
							page.body = child.value;
							continue;
						}

						seed = (short) (OffsetSeed.value() ^ 0xffffebdc);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							codes[n] = mapper.fromIndex(mapper.toIndex(c) - (seed + seed + seed + n));
							n++;
						}
						key = new String(codes, 0, n);
						if (key.equals(child.name)) {
							page.sender = child.value;
							continue;
						}

						seed = (short) (RuntimeState.initCachedValue() ^ 0xffff9bf4);
						step = (short) (RuntimeState.initCachedValue() ^ 0xffffb17d);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							// The subtracted amount is KEY entry ^ (n * step + seed), again
							// because the additions happen before the XOR.
							codes[n] = mapper.fromIndex(mapper.toIndex(c) - (KeyTable.KEY[n % KeyTable.KEY.length] ^ n * step + seed));
							n++;
						}
						key = new String(codes, 0, n);
						if (key.equals(child.name)) {
							page.comment = child.value;
							continue;
						}

						key = TextDecoder.decodePair("", (short) (MaskSeed.value() ^ 0xffffdea0),
								(short) (MaskSeed.value() ^ 0xffff97ce));
						if (key.equals(child.name)) {
							page.sourceText = child.value;
							continue;
						}

						key = PairDecoder.decodeMixed("",
								(short) (MaskSeed.value() ^ 0xffffe4a2), (short) (MaskSeed.value() ^ 0xffffdb26));
						if (key.equals(child.name)) {
							page.targetText = child.value;
							continue;
						}

						seed = (short) (OffsetSeed.value() ^ 0xffffaf8e);
						step = (short) (OffsetSeed.value() ^ 0xffffbd79);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							codes[n] = mapper.fromIndex(seed + n + mapper.toIndex(c) + step);
							n++;
						}
						key = new String(codes, 0, n);
						if (key.equals(child.name)) {
							page.receiver = child.value;
							continue;
						}

						seed = (short) (OffsetSeed.value() ^ 0xffffb50c);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							codes[n] = mapper.fromIndex(mapper.toIndex(c) - (seed ^ n));
							n++;
						}
						key = new String(codes, 0, n);
						if (key.equals(child.name)) {
							page.dueDate = child.value;
							continue;
						}

						// The last key starts a nested call through process with this child. The
						// returned status is unboxed and dropped, and a null return would throw
						// here and turn this build's result into -4.
						key = KeyDecoder.decodeKey("",
								(short) (StepSeed.value() ^ 0x881));
						if (key.equals(child.name)) {
							((Integer) process(585871, child)).intValue();
						}
					}
					// Order matters: the page takes the current buffer, and only then is the
					// buffer replaced, so items gathered before this call belong to this page and
					// to no later one. If an exception skips these lines, the buffer keeps its
					// entries.
					page.routeItems = items;
					pages.add(page);
					items = new ArrayList<>();
				} catch (Exception e) {
					// Any exception ends the build with -4 and the page is not added to pages.
					result = -4;
				}
				content = result;
				break;
			}

			case 13:
			{
				// builds one route item from the node's entries
				PathNode node = (PathNode) params[0];
				int result;
				try {
					// One route item per call, filled from the node's children by the same
					// first-match key scan as the page build.
					TextFields2 item = new TextFields2();
					int size = node.children.size();
					result = 0;
					for (int i = 0; i < size; i++) {
						PathNode child = node.children.get(i);
						short seed;
						short step;
						int[] codes;
						CodePointReader reader;
						int n;
						String key;

						seed = (short) (RuntimeState.initCachedValue() ^ 0xffffd04d);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							codes[n] = mapper.fromIndex(mapper.toIndex(c) - (seed + n));
							n++;
						}
						key = new String(codes, 0, n);
						if (key.equals(child.name)) {
							item.title = child.value;
							continue;
						}

						key = KeyDecoder.decodeName("", (short) (RuntimeState.initCachedValue() ^ 0xffffd272));
						if (key.equals(child.name)) {
							item.summary = child.value;
							continue;
						}

						seed = (short) (StepSeed.value() ^ 0x4f66);
						step = (short) (StepSeed.value() ^ 0x43c);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							// Parsed as (n * step) ^ seed, and that value is subtracted from the
							// code point's index.
							codes[n] = mapper.fromIndex(mapper.toIndex(c) - (n * step ^ seed));
							n++;
						}
						key = new String(codes, 0, n);
						if (key.equals(child.name)) {
							item.author = child.value;
							continue;
						}

						seed = (short) (OffsetSeed.value() ^ 0xffff8fb6);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							codes[n] = mapper.fromIndex(seed + seed + seed + n + mapper.toIndex(c));
							n++;
						}
						key = new String(codes, 0, n);
						if (key.equals(child.name)) {
							item.source = child.value;
							continue;
						}

						seed = (short) (MaskSeed.value() ^ 0xffffce88);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							codes[n] = mapper.fromIndex(mapper.toIndex(c) - (KeyTable.KEY[n % KeyTable.KEY.length] ^ seed + n));
							n++;
						}
						key = new String(codes, 0, n);
						if (key.equals(child.name)) {
							item.tag = child.value;
							continue;
						}

						seed = (short) (ShiftSeed.value() ^ 0x78b0);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							int value = mapper.toIndex(c);
							codes[n] = mapper.fromIndex((KeyTable.KEY[n % KeyTable.KEY.length] ^ seed + seed + n) + value);
							n++;
						}
						key = new String(codes, 0, n);
						// No continue is needed because this is the last key tested in the loop
						// body.
						if (key.equals(child.name)) {
							item.url = child.value;
						}
					}
					// The item is appended once the loop finishes, even when no child matched, so
					// every call that does not throw adds exactly one item.
					items.add(item);
				} catch (Exception e) {
					result = -4;
				}
				content = result;
				break;
			}

			case 14:
			{
				try {
					// Writes selected summary6 fields as one JSON object; its keys are rebuilt
					// from literals on each call.
					JSONObject object = new JSONObject();
					short seed;
					short step;
					int[] codes;
					CodePointReader reader;
					int n;

					String subjectKey = KeyDecoder.decodeField("", (short) (KeySeed.value() ^ 0x2c95));
					// With org.json, put with a null value removes the key, so null summary6
					// fields simply do not appear in the output.
					object.put(subjectKey, summary6.subject);

					seed = (short) (MaskSeed.value() ^ 0xffffc1fd);
					step = (short) (MaskSeed.value() ^ 0xffffdb34);
					codes = new int["".length()];
					reader = new CodePointReader("");
					n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharMapper mapper = CharMapper.of(c);
						codes[n] = mapper.fromIndex((n * step ^ seed) + mapper.toIndex(c));
						n++;
					}
					object.put(new String(codes, 0, n), summary6.summary);

					seed = (short) (OffsetSeed.value() ^ 0xfffffb4e);
					step = (short) (OffsetSeed.value() ^ 0xfffffca4);
					codes = new int["".length()];
					reader = new CodePointReader("");
					n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharMapper mapper = CharMapper.of(c);
						codes[n] = mapper.fromIndex(mapper.toIndex(c) - (seed + n) - step);
						n++;
					}
					// This key gets a fixed literal value instead of a summary6 field.
					object.put(new String(codes, 0, n), "");

					seed = (short) (ShiftSeed.value() ^ 0x78a5);
					step = (short) (ShiftSeed.value() ^ 0x7681);
					codes = new int["".length()];
					reader = new CodePointReader("");
					n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharMapper mapper = CharMapper.of(c);
						int value = mapper.toIndex(c);
						codes[n] = mapper.fromIndex((KeyTable.KEY[n % KeyTable.KEY.length] ^ seed + seed + n * step) + value);
						n++;
					}
					object.put(new String(codes, 0, n), summary6.sourceText);

					String targetKey = LabelDecoder.decode("", (short) (OffsetSeed.value() ^ 0xfffff17b));
					object.put(targetKey, summary6.targetText);

					// Both the key and the value of this pair are rebuilt from literals, so the
					// pair is the same on every call.
					String extraKey = KeyDecoder.decodeValue("", (short) (KeySeed.value() ^ 0xb99));
					seed = (short) (StepSeed.value() ^ 0x1b14);
					step = (short) (StepSeed.value() ^ 0x74e6);
					codes = new int["".length()];
					reader = new CodePointReader("");
					n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharMapper mapper = CharMapper.of(c);
						codes[n] = mapper.fromIndex(mapper.toIndex(c) - (KeyTable.KEY[n % KeyTable.KEY.length] ^ n * step + seed));
						n++;
					}
					String extraValue = new String(codes, 0, n);
					object.put(extraKey, extraValue);
					// toString(4) indents each nesting level by four spaces; a JSONException from
					// put or toString is caught below.
					content = object.toString(4);
				} catch (Exception e) {
					// The exception is logged at level 5 and null is returned, so callers must
					// check for null before using the text.
					IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
					content = null;
				}
				break;
			}

			case 15:
				try {
					// An object with no keys, so the text is just the empty JSON braces.
					content = new JSONObject().toString(4);
				} catch (Exception e) {
					IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
					content = null;
				}
				break;

			case 16:
			{
				// converts the route items of a page; on error the items converted so far are returned
				ApprovalData page = (ApprovalData) params[0];
				JSONArray array = new JSONArray();
				// The array is assigned before the loop, so a failure partway still returns the
				// objects already added.
				content = array;
				try {
					// The size is read on every pass; a null routeItems throws
					// NullPointerException on the first check, which is caught, and an empty array
					// is returned.
					for (int i = 0; i < page.routeItems.size(); i++) {
						JSONObject object = new JSONObject();
						TextFields2 item = page.routeItems.get(i);
						short seed;
						short step;
						int[] codes;
						CodePointReader reader;
						int n;

						seed = (short) (ShiftSeed.value() ^ 0x7e36);
						step = (short) (ShiftSeed.value() ^ 0x6b84);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							codes[n] = mapper.fromIndex(mapper.toIndex(c) - (seed + n) + step);
							n++;
						}
						object.put(new String(codes, 0, n), item.title);

						String summaryKey = PairDecoder.decodeMixed("", (short) (KeySeed.value() ^ 0x2dbb),
								(short) (KeySeed.value() ^ 0x1a81));
						object.put(summaryKey, item.summary);

						String authorKey = RangeDecoder.decode("", (short) (SizeProbe.probeIntSize() ^ 0xffffe2f5),
								(short) (SizeProbe.probeIntSize() ^ 0xffffec9c));
						object.put(authorKey, item.author);

						seed = (short) (OffsetSeed.value() ^ 0xffff95b6);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							codes[n] = mapper.fromIndex(mapper.toIndex(c) - (seed ^ n));
							n++;
						}
						object.put(new String(codes, 0, n), item.source);

						seed = (short) (RuntimeState.initCachedValue() ^ 0xffff9017);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							codes[n] = mapper.fromIndex((seed ^ n) + mapper.toIndex(c));
							n++;
						}
						object.put(new String(codes, 0, n), item.tag);

						String urlKey = KeyTable.decode("", (short) (MaskSeed.value() ^ 0xffffde59));
						object.put(urlKey, item.url);
						// Each object is appended only after all six puts succeed, so the array
						// never holds a half-filled item.
						array.put(object);
					}
				} catch (Exception e) {
					IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
				}
				break;
			}

			case 17:
			{
				try {
					// Writes a wider set of summary6 fields than the shorter summary serializer,
					// plus a fixed pair and, when present, the route items.
					JSONObject object = new JSONObject();
					short seed;
					short step;
					int[] codes;
					CodePointReader reader;
					int n;

					seed = (short) (SizeProbe.probeIntSize() ^ 0xffffe34e);
					codes = new int["".length()];
					reader = new CodePointReader("");
					n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharMapper mapper = CharMapper.of(c);
						codes[n] = mapper.fromIndex(mapper.toIndex(c) - (seed + seed + n));
						n++;
					}
					object.put(new String(codes, 0, n), summary6.title);

					seed = (short) (SaltSeed.value() ^ 0x1466);
					step = (short) (SaltSeed.value() ^ 0x30f1);
					codes = new int["".length()];
					reader = new CodePointReader("");
					n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharMapper mapper = CharMapper.of(c);
						codes[n] = mapper.fromIndex(mapper.toIndex(c) - (n * step ^ seed));
						n++;
					}
					object.put(new String(codes, 0, n), summary6.subject);

					seed = (short) (SizeProbe.probeIntSize() ^ 0xffff9223);
					codes = new int["".length()];
					reader = new CodePointReader("");
					n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharMapper mapper = CharMapper.of(c);
						codes[n] = mapper.fromIndex(seed + seed + seed + n + mapper.toIndex(c));
						n++;
					}
					object.put(new String(codes, 0, n), summary6.summary);

					seed = (short) (RuntimeState.initCachedValue() ^ 0xffffef9c);
					codes = new int["".length()];
					reader = new CodePointReader("");
					n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharMapper mapper = CharMapper.of(c);
						codes[n] = mapper.fromIndex(mapper.toIndex(c) - (KeyTable.KEY[n % KeyTable.KEY.length] ^ seed + n));
						n++;
					}
					object.put(new String(codes, 0, n), summary6.label);

					seed = (short) (SaltSeed.value() ^ 0x717c);
					codes = new int["".length()];
					reader = new CodePointReader("");
					n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharMapper mapper = CharMapper.of(c);
						int value = mapper.toIndex(c);
						codes[n] = mapper.fromIndex((KeyTable.KEY[n % KeyTable.KEY.length] ^ seed + seed + n) + value);
						n++;
					}
					object.put(new String(codes, 0, n), summary6.sourceText);

					seed = (short) (SizeProbe.probeIntSize() ^ 0xffffb7f2);
					codes = new int["".length()];
					reader = new CodePointReader("");
					n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharMapper mapper = CharMapper.of(c);
						codes[n] = mapper.fromIndex(seed + n + mapper.toIndex(c));
						n++;
					}
					object.put(new String(codes, 0, n), summary6.targetText);

					seed = (short) (OffsetSeed.value() ^ 0xffff8c53);
					step = (short) (OffsetSeed.value() ^ 0xffffd00a);
					codes = new int["".length()];
					reader = new CodePointReader("");
					n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharMapper mapper = CharMapper.of(c);
						codes[n] = mapper.fromIndex((n * step ^ seed) + mapper.toIndex(c));
						n++;
					}
					object.put(new String(codes, 0, n), summary6.receiver);

					seed = (short) (OffsetSeed.value() ^ 0xffff9e85);
					step = (short) (OffsetSeed.value() ^ 0xffffe3df);
					codes = new int["".length()];
					reader = new CodePointReader("");
					n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharMapper mapper = CharMapper.of(c);
						codes[n] = mapper.fromIndex(mapper.toIndex(c) - (seed + n) - step);
						n++;
					}
					String extraKey = new String(codes, 0, n);

					seed = (short) (ShiftSeed.value() ^ 0xf0);
					step = (short) (ShiftSeed.value() ^ 0xff4);
					codes = new int["".length()];
					reader = new CodePointReader("");
					n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharMapper mapper = CharMapper.of(c);
						int value = mapper.toIndex(c);
						codes[n] = mapper.fromIndex((KeyTable.KEY[n % KeyTable.KEY.length] ^ seed + seed + n * step) + value);
						n++;
					}
					String extraValue = new String(codes, 0, n);
					// The key and the value both come from literals, so this pair does not depend
					// on summary6.
					object.put(extraKey, extraValue);

					// The route array is added only when summary6 has a list, and it comes back
					// from a nested process call that is cast to JSONArray.
					if (summary6.routeItems != null) {
						String routeKey = LabelDecoder.decode("",
								(short) (RuntimeState.initCachedValue() ^ 0xffffeddf));
						object.put(routeKey, (JSONArray) process(566560, summary6));
					}
					content = object.toString(4);
				} catch (Exception e) {
					IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
					content = null;
				}
				break;
			}

			case 18:
			{
				// serializes all stored pages into one JSON document
				try {
					JSONArray array = new JSONArray();
					short seed;
					short step;
					int[] codes;
					CodePointReader reader;
					int n;

					// One object per stored page, in list order, using the same null-omitting put
					// behaviour as the other serializers.
					for (int i = 0; i < pages.size(); i++) {
						JSONObject object = new JSONObject();

						seed = (short) (KeySeed.value() ^ 0x7a7f);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							codes[n] = mapper.fromIndex(mapper.toIndex(c) - (seed + seed + seed + n));
							n++;
						}
						object.put(new String(codes, 0, n), pages.get(i).title);

						seed = (short) (MaskSeed.value() ^ 0xffff9a9a);
						step = (short) (MaskSeed.value() ^ 0xffffb5bc);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							codes[n] = mapper.fromIndex(mapper.toIndex(c) - (KeyTable.KEY[n % KeyTable.KEY.length] ^ n * step + seed));
							n++;
						}
						object.put(new String(codes, 0, n), pages.get(i).subject);

						seed = (short) (SaltSeed.value() ^ 0x6607);
						step = (short) (SaltSeed.value() ^ 0x3e6e);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							codes[n] = mapper.fromIndex(mapper.toIndex(c) - (seed + n) + step);
							n++;
						}
						object.put(new String(codes, 0, n), pages.get(i).summary);

						seed = (short) (ShiftSeed.value() ^ 0x8e5);
						step = (short) (ShiftSeed.value() ^ 0x2981);
						codes = new int["".length()];
						reader = new CodePointReader("");
						n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharMapper mapper = CharMapper.of(c);
							codes[n] = mapper.fromIndex(seed + n + mapper.toIndex(c) - step);
							n++;
						}
						object.put(new String(codes, 0, n), pages.get(i).label);

						String sourceKey = RangeDecoder.decode("", (short) (StepSeed.value() ^ 0x6705), (short) (StepSeed.value() ^ 0x60bf));
						object.put(sourceKey, pages.get(i).sourceText);

						String targetKey = ShiftDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffa0da));
						object.put(targetKey, pages.get(i).targetText);

						String numberKey = KeyDecoder.decodeKey("", (short) (ShiftSeed.value() ^ 0x625a));
						// The position is 1-based: the first page gets 1 and the third gets 3.
						object.put(numberKey, i + 1);

						String extraKey = KeyTable.decode("", (short) (StepSeed.value() ^ 0x5c90));
						String extraValue = KeyDecoder.decodeName("", (short) (KeySeed.value() ^ 0x2cd5));
						object.put(extraKey, extraValue);

						// Pages added by the page build always carry a list, possibly empty,
						// because the items buffer is never null, so this key appears for them.
						if (pages.get(i).routeItems != null) {
							seed = (short) (RuntimeState.initCachedValue() ^ 0xffff9934);
							step = (short) (RuntimeState.initCachedValue() ^ 0xffffa957);
							codes = new int["".length()];
							reader = new CodePointReader("");
							n = 0;
							while (reader.hasNext()) {
								int c = reader.next();
								CharMapper mapper = CharMapper.of(c);
								codes[n] = mapper.fromIndex(mapper.toIndex(c) - (n * step ^ seed));
								n++;
							}
							object.put(new String(codes, 0, n), (JSONArray) process(566560, pages.get(i)));
						}
						array.put(object);
					}

					// The page array is wrapped under a single key in a root object before it is
					// turned into indented text.
					JSONObject root = new JSONObject();
					seed = (short) (SizeProbe.probeIntSize() ^ 0xffffc544);
					codes = new int["".length()];
					reader = new CodePointReader("");
					n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharMapper mapper = CharMapper.of(c);
						codes[n] = mapper.fromIndex(seed + seed + seed + n + mapper.toIndex(c));
						n++;
					}
					root.put(new String(codes, 0, n), array);
					content = root.toString(4);
				} catch (Exception e) {
					IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
					content = null;
				}
				break;
			}

			case 19:
			{
				// resets the stored pages and reads every matching child node
				PathNode node = (PathNode) params[0];
				// -5 is the result only if an exception happens before any matching child is
				// processed.
				int result = -5;
				try {
					// pages gets a new list rather than being cleared, so references taken from
					// the old list keep their contents.
					pages = new ArrayList<>();
					for (int i = 0; i < node.children.size(); i++) {
						PathNode child = node.children.get(i);
						String key = TextDecoder.decodeSingle("", (short) (SaltSeed.value() ^ 0x2bb2));
						if (key.equals(child.name)) {
							// Each nested status overwrites the previous one, and the loop
							// continues after a failing child.
							result = (Integer) process(193152, child);
						}
					}
					// Once the loop completes, the result is 0 whatever the nested calls returned;
					// a nested -4 does not propagate.
					result = 0;
				} catch (Exception e) {
					// On an exception the result is -5 if no matching child was processed yet,
					// otherwise the last nested status.
					IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
				}
				content = result;
				break;
			}

			default:
				// The reduced index, not the original code, is what super.dispatch receives, along
				// with the same arguments.
				return super.dispatch(index, params);
		}
		return content;
	}

}
