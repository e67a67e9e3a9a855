/*
 * A serializable node of a folder tree that carries display and bookkeeping fields plus a list of
 * child nodes. The static initializer builds two shared strings once, when the class loads.
 * matchTag compares the node's tag with one of two computed strings, chosen by a keyed dispatch.
 * It returns a Boolean, or null for keys that match no case.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;

public class FolderNode implements Serializable {
	public static final long FORMAT_VERSION = 1L;
    public static final String prefix;
	public boolean selected = false ;	
    public String label;
    public String value;
    public int count;
    public String tag;
    public int level;
    public boolean expanded = false;
	public long timestamp;
	/**
	 * The list reference is final, but its contents can change. Children must be serializable
	 * nodes for the whole tree to serialize.
	 */
	final public ArrayList<FolderNode> children = new ArrayList<FolderNode>();
    public static final String separator;
	public String name;

    static {
        int mask = 0x4b8f1174 ^ 0x988a7d7;
        prefix = ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ (~-1107788452 & mask | ~mask & 0xbdf87d5c)));
        int part = ~693948452 & 0x619fe569 | ~1637868905 & 0x295cd024;
        int key = (part | 0xb73c83b0) & (~part | ~-1220770896);
        int state = RuntimeState.initCachedValue();
        // (~key & state) | (~state & key) is bitwise XOR written out; the result is cut to its low
        // 16 bits as a short.
        short shift = (short) (~key & state | ~state & key);
        int[] codes = new int["\t".length()];
        CodePointReader chars = new CodePointReader("\t");
        int length = 0;
        while (chars.hasMore()) {
            int codePoint = chars.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // (shift & length) + (shift | length) equals shift + length, so the amount subtracted
            // grows by one per position. For example, with shift 5, position 0 subtracts 5 and
            // position 2 subtracts 7.
            codes[length] = shifter.fromValue(shifter.toValue(codePoint) - ((shift & length) + (shift | length)));
            length++;
        }
        separator = new String(codes, 0, length);
    }

    public Object dispatch(int key, Object... args) {
        return matchTag(key, args);
    }

    private Object matchTag(int key, Object... args) {
        Boolean result;

        // Remainder 1 or 2 picks the string to compare. Calling equals on the computed string
        // makes a null tag give false instead of throwing. Other remainders return null, which
        // breaks any caller that unboxes the result.
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                result = ObfuscatedStrings3.decodeWithAdjust(",", (short) (SlotStore.loadSeed32() ^ 0xc39e)).equals(tag);
                break;

            case 2:
                result = SystemCheckUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xd87a), (short) (RuntimeState.initCachedValue() ^ 0xb372)).equals(tag);
                break;

            default:
                return null;
        }

        return result;
    }

	public String path;
	public String title;
	public String description;
	
}
