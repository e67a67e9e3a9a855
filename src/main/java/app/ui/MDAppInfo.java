/*
 * Item provider whose getters each call handleEvent with a fixed code and unbox the result.
 * handleEvent reduces the code by a divisor computed at run time and answers a few remainders
 * itself: a cache query, a constant -1, and strings built by decoding characters. Any other
 * remainder goes to the parent's dispatch.
 */
package app.ui;

import com.lansabex.mms.ui.component.MDAppEX;

public class MDAppInfo extends CursorItemProvider {
    @Override
    public String getSectionKey() {
        return (String) handleEvent(238246, new Object[0]);
    }

    public int getPageCount() {
        return ((Integer) handleEvent(45067, new Object[0])).intValue();
    }

    @Override
    public int getViewType() {
        return ((Integer) handleEvent(51552, new Object[0])).intValue();
    }

    @Override
    public String getTitle() {
        return (String) handleEvent(173875, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    @Override
    public String getPrefKey() {
        return (String) handleEvent(386324, new Object[0]);
    }

    private Object handleEvent(int i, Object... objArr) {
        // The reduced value, not the original code, is what reaches super.dispatch in the default
        // branch.
        int i2 = i % (0x2d86ed1b ^ Instance.getCachedValue());
        short key;
        short extraKey;
        int[] decoded;
        CharStream stream;
        int length;
        switch (i2) {
            case 1:
                // Queries the cache store with the application context, passing -1, null and 4 as
                // given.
                return CacheStore.getInstance().query(MDAppEX.getAppContext(), -1, null, 4);
            case 40:
                key = (short) (Shell.nextInt() ^ 0xffffe5c8);
                extraKey = (short) (Shell.nextInt() ^ 0xffffd12c);
                decoded = new int["".length()];
                stream = new CharStream("");
                length = 0;

                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Each character is mapped through its codec. Its offset is shifted by key
                    // plus its position minus extraKey, so at position 3 the shift is key + 3 -
                    // extraKey.
                    decoded[length] = codec.decode(key + length + codec.offsetOf(ch) - extraKey);
                    length++;
                }

                return new String(decoded, 0, length);
            case 44:
                return IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x4264));
            case 48:
                // Returned boxed as an Integer, so a caller that unboxes it, such as getPageCount,
                // gets -1.
                return -1;
            case 49:
                key = (short) (SeedGenerator.nextInt() ^ 0x4c83);
                extraKey = (short) (SeedGenerator.nextInt() ^ 0xe8);
                decoded = new int["".length()];
                stream = new CharStream("");
                length = 0;

                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Same loop as above, except that extraKey is added rather than subtracted.
                    decoded[length] = codec.decode(key + length + codec.offsetOf(ch) + extraKey);
                    length++;
                }

                return new String(decoded, 0, length);
            default:
                return super.dispatch(i2, objArr);
        }
    }
}
