/*
 * Result callback for a StartupHandler that only writes log lines: onSuccess writes one message at
 * level 3 and onFail one at level 4. Each message is rebuilt one code point at a time through
 * CharMapper with seeds from a different generator. The error code passed to onFail is not part of
 * its message.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class OperationCallback2 implements ResultCallback4 {
    public final StartupHandler owner;

    public OperationCallback2(StartupHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        String tag = MDApp.GLOBAL_TAG;
        // Each output code point is its mapped index plus twice this shift plus its position; e.g.
        // with shift 5, the code point at position 2 moves by 5 + 5 + 2 = 12.
        short shift = (short) (OffsetSeed.nextInt() ^ 0x2c76);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[length] = mapper.fromIndex(shift + shift + length + mapper.toIndex(codePoint));
            length++;
        }
        IMDLog.push(tag, new String(codes, 0, length), 3);
    }

    @Override
    public void onFail(int errorCode) {
        String tag = MDApp.GLOBAL_TAG;
        // shift and step are drawn from IndexedRotator in this order, shift first.
        short shift = (short) (IndexedRotator.nextInt() ^ 0xffffdcb8);
        short step = (short) (IndexedRotator.nextInt() ^ 0xffffe6be);
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            // Java precedence groups this as VALUES[k] ^ (shift + shift + length * step), then
            // adds the index; the table is reused cyclically, so position 3 with a two-entry table
            // uses entry 1.
            codes[length] = mapper.fromIndex((KeyTable.VALUES[length % KeyTable.VALUES.length] ^ shift + shift + length * step) + index);
            length++;
        }
        IMDLog.push(tag, new String(codes, 0, length), 4);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // Remainder 4055 unboxes args[0] as the error code for onFail, 4452 calls onSuccess, and
        // anything else returns null.
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4055:
                onFail(((Integer) args[0]).intValue());
                return null;
            case 4452:
                onSuccess();
                return null;
            default:
                return null;
        }
    }
}
