/*
 * Callback for one ConfigSyncer step. On success or failure it logs a line through IMDLog and then
 * reports to ConfigSyncer's static dispatcher. A failure with code 2040 is reported as -43 with
 * the code. Every other outcome reports this callback's index and count.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ResultCallback9 implements Callback5 {
    public final ConfigSyncer listener;
    /**
     * index and count come from the creator and are passed back unchanged in every report except
     * the 2040 case.
     */
    public final int index;
    public final int count;

    public ResultCallback9(ConfigSyncer listener, int index, int count) {
        this.listener = listener;
        this.index = index;
        this.count = count;
    }

    @Override
    public void onFail(int reason, int code) {
        this.handleResult(377460, reason, code);
    }

    @Override
    public void onSuccess(boolean success) {
        this.handleResult(377858, success);
    }

    @Override
    public Object dispatch(int interNum, Object... param) {
        return this.handleResult(interNum, param);
    }

    private Object handleResult(int interNum, Object... param) {
        switch (interNum % (0x2d86ed1b ^ DispatchKey.get())) {
            default:
                return null;
            case 4056: {
                int reason = (int) param[0];
                int code = (int) param[1];
                short base = (short) (ShiftKey.get() ^ 0x5dc5);
                short offset = (short) (ShiftKey.get() ^ 0x823);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // The log prefix is built one character at a time: base plus position plus
                    // codec offset, minus offset.
                    chars[length] = codec.decode(base + length + codec.offsetOf(ch) - offset);
                    length++;
                }
                String prefix = new String(chars, 0, length);
                // The failure line is the prefix with the numeric code appended and is logged at
                // level 4. The reason argument is not used.
                IMDLog.push(MDApp.GLOBAL_TAG, prefix + code, 4);
                // For example, code 2040 sends -43 and 2040 in place of index and count. Any other
                // code sends the stored pair.
                if (code == 2040) {
                    ConfigSyncer.dispatchStatic(212493, this.listener, -43, code);
                } else {
                    ConfigSyncer.dispatchStatic(212493, this.listener, this.index, this.count);
                }
                break;
            }
            case 4454:
                boolean element = (boolean) param[0];
                // The success line is a decoded label followed by "true" or "false", logged at
                // level 3.
                IMDLog.push(MDApp.GLOBAL_TAG, ShiftDecoder.decode("", (short) (MaskKey.get() ^ 0xffff9886),
                        (short) (MaskKey.get() ^ 0xffffcbba)) + element, 3);
                // This is the last case, so it leaves the switch and returns null without needing
                // a break.
                ConfigSyncer.dispatchStatic(212493, this.listener, this.index, this.count);
        }
        return null;
    }
}
