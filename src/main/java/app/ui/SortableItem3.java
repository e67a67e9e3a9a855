/*
 * A serializable row record of strings plus a selected flag, which default to "" and false. Reads,
 * writes and ordering all go through handleAction, picked by the op's remainder against a divisor
 * from RuntimeState.initCachedValue(). Some reads compare a computed string against another
 * dispatched value and return one of two fields, so which field a caller sees depends on that
 * value. compareTo forwards to handleAction and unboxes the result.
 */
package app.ui;

import java.io.Serializable;

public class SortableItem3 implements Serializable, Comparable<Object>
{

	public String hashKey = "";

	public String altKey = "";

	public String name = "";

	public String displayName = "";

	public String summary = "";

	public String title = "";

	public String subtitle = "";

	public String detail = "";

	public String footer = "";

	public String label = "";

	public boolean selected = false;

	public String code = "";

	public String value = "";

	/**
	 * The result is unboxed, so an op that reaches no branch, or a null-returning one, throws
	 * NullPointerException. A branch returning a String or Boolean throws ClassCastException
	 * instead.
	 */
	@Override
	public int compareTo(Object o) { return (Integer) this.handleAction(574281, o); }

	public Object dispatch(int op, Object... args) { return this.handleAction(op, args); }


	private Object handleAction(int op, Object... args)
	{
		if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 1){

			// args[0] must be a SortableItem3. Each side is a String obtained by a further
			// dispatch and compared lexicographically, and a null on either side throws
			// NullPointerException.
			SortableItem3 that = (SortableItem3) args[0];
			return ((String)dispatch(244652)).compareTo((String)that.dispatch(463544));

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 2){

			// equals is called on the computed string, so a null from dispatch simply selects
			// subtitle.
			return ObfuscatedStrings3.decodeWithMask("-0", (short) (RandomSource2.nextInt2() ^ 0xffff9adf)).equals((String)dispatch(424914)) ? title : subtitle;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 3){

			// A match returns displayName; anything else, including null, returns summary.
			return DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffa350)).equals((String)dispatch(386286)) ? displayName : summary;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 4){

			return name;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 5){

			return label;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 6){

			return value;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 7){

			// A match returns detail; otherwise footer.
			return ObfuscatedStrings3.decodeWithAdjust("16", (short) (SeedGenerator.nextInt() ^ 0x7d57)).equals((String)dispatch(148080)) ? detail : footer;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 8){

			// 비교할 키 문자열을 문자 단위로 계산
			short mask = (short) (SlotStore.loadSeed32() ^ 0x6193);
			// mask and step both come from SlotStore.loadSeed32(). Each code point is offset by
			// (count * step) ^ mask, because * binds tighter than ^, and codes holds at most one
			// entry per source char.
			short step = (short) (SlotStore.loadSeed32() ^ 0x3cb9);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int count = 0;
			while (cursor.hasNext())
			{
				int ch = cursor.next();
				CharTransform transform = CharTransform.of(ch);
				codes[count] = transform.encode(transform.decode(ch) - (count * step ^ mask));
				count++;
			}
			// A match returns hashKey; otherwise altKey.
			return new String(codes, 0, count).equals((String)dispatch(283278)) ? hashKey : altKey;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 9){

			return code;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 10){

			return selected;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 11){

			// Setter branches store args[0] as given, so a null String replaces the "" default.
			String title = (String) args[0];
			{
				this.title = title;
			}

			return null;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 12){

			String subtitle = (String) args[0];
			{
				this.subtitle = subtitle;
			}

			return null;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 13){

			String displayName = (String) args[0];
			{
				this.displayName = displayName;
			}

			return null;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 14){

			String summary = (String) args[0];
			{
				this.summary = summary;
			}

			return null;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 15){

			String name = (String) args[0];
			{
				this.name = name;
			}

			return null;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 16){

			String label = (String) args[0];
			{
				this.label = label;
			}

			return null;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 17){

			// Unboxing args[0] throws NullPointerException when it is null.
			boolean selected = (Boolean) args[0];
			{
				this.selected = selected;
			}

			return null;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 18){

			String value = (String) args[0];
			{
				this.value = value;
			}

			return null;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 19){

			String detail = (String) args[0];
			{
				this.detail = detail;
			}

			return null;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 20){

			String footer = (String) args[0];
			{
				this.footer = footer;
			}

			return null;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 21){

			// This parameter, named sortKey, goes to hashKey; the next branch stores akaSortKey in
			// altKey.
			String sortKey = (String) args[0];
			{
				this.hashKey = sortKey;
			}

			return null;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 22){

			String akaSortKey = (String) args[0];
			{
				this.altKey = akaSortKey;
			}

			return null;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 23){

			// The argument here is named name but is stored in code.
			String name = (String) args[0];
			{
				this.code = name;
			}

			return null;

		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 1299){

			// Casts args[0] to SortableItem3, so other types throw ClassCastException. It then
			// forwards the argument under another op and returns that result cast to Integer.
			Object the = (Object) (SortableItem3) args[0];
			return ((Integer)dispatch(450661, the));

		}
		// Ops that match no branch return null.
		return null;
	}

}
