/*
 * Reacts to messages posted to an ApprovalEditFragment by changing that fragment's state and
 * screen. Message codes 500, 502, 504, 505 and 506 each have their own branch, and any other code
 * does nothing. The branches that report a failure all follow the same order: end the host's
 * request, hide the process view if there is one, then pass an error text to a host accessor. All
 * of this work sits in one branch of dispatchInternal, which picks a branch from the remainder of
 * a call code. handleMessage and the public dispatch method both enter that same routing.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

/**
 * Message handler for save, file send and approval submission results.
 */
public class ContentMessageHandler extends Handler {
    /**
     * Every branch reads from or acts on this fragment, and it is set only once, in the
     * constructor.
     */
    public final ApprovalEditFragment host;

    public ContentMessageHandler(ApprovalEditFragment host) {
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        // The Message is passed as the only vararg, so the branch that reads args[0] as a Message
        // receives it. The return value is dropped.
        dispatchInternal(315464, msg);
    }

    /**
     * The result is always null, because dispatchInternal never assigns result and its default
     * branch returns null.
     */
    public Object dispatch(int methodId, Object... args) {
        return dispatchInternal(methodId, args);
    }

    // Routes calls by code; the divisor is computed at run time from RuntimeState.
    private Object dispatchInternal(int methodId, Object... args) {
        Object result = null;
        // Java's remainder takes the sign of the dividend, so a negative methodId gives a
        // remainder of zero or less and can never reach case 2. Any remainder without a case
        // returns null at once.
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // Called with no arguments, this throws ArrayIndexOutOfBoundsException. Called
                // with an argument that is not a Message, it throws ClassCastException.
                Message msg = (Message) args[0];
                switch (msg.what) {
                    case 500:
                        // Writes a level-3 log line whose text BundleParser.decodeText builds from
                        // two SeedGenerator values.
                        IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x3587), (short) (SeedGenerator.nextInt() ^ 0x4fd1)), 3);
                        // Nothing more happens unless accessor 360792 returns true. The host's
                        // dispatch(328514) then chooses accessor 476685 with the
                        // approval_submission string or accessor 135467 with no extra argument.
                        // Unboxing a null result would throw NullPointerException.
                        if ((Boolean) ApprovalEditFragment.dispatchAccessor(360792, host)) {
                            if ((Boolean) host.dispatch(328514)) {
                                ApprovalEditFragment.dispatchAccessor(476685, host, R.string.approval_submission);
                            } else {
                                ApprovalEditFragment.dispatchAccessor(135467, host);
                            }
                        }
                        break;

                    case 502: {
                        host.finishRequest();
                        // The process view is fetched through the accessor twice: once for the
                        // null check and once more to hide it.
                        if ((ApprovalProcessView) ApprovalEditFragment.dispatchAccessor(322153, host) != null) {
                            ((ApprovalProcessView) ApprovalEditFragment.dispatchAccessor(322153, host)).hideProgress();
                        }
                        // The error text has three parts in this order: the save error title, the
                        // text decoded by the loop below, and the errorDetail of the parser that
                        // accessor 328592 returns.
                        StringBuilder builder = new StringBuilder()
                                .append(host.getString(R.string.setting_title_save_error));
                        // The loop lowers each code by base plus its index and raises it by shift.
                        // For example, code 100 at index 2 with base 10 and shift 3 becomes 100 −
                        // 12 + 3 = 91.
                        short base = (short) (KeySeed.nextInt() ^ 0x488e);
                        short shift = (short) (KeySeed.nextInt() ^ 0x3d80);
                        // The array has one slot per char of the source, and only the first count
                        // slots are made into the string.
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[count] = codec.fromCode(codec.toCode(ch) - (base + count) + shift);
                            count++;
                        }
                        ApprovalEditFragment.dispatchAccessor(386556, host,
                                builder.append(new String(codes, 0, count))
                                        .append(((ConfigResponseParser) ApprovalEditFragment.dispatchAccessor(328592, host)).errorDetail)
                                        .toString());
                        break;
                    }

                    case 504: {
                        // Accessor 483111 receives true before the bundle is read, so it runs even
                        // when no save message is found.
                        ApprovalEditFragment.dispatchAccessor(483111, host, true);
                        if (msg.getData() != null) {
                            Bundle data = msg.getData();
                            // The key's codes are each lowered by three times the seed plus the
                            // index. For example, seed 5 at index 1 subtracts 16.
                            short seed = (short) (MaskSeed.nextInt() ^ 0xffff8037);
                            int[] keyCodes = new int["".length()];
                            CharCursor keyCursor = new CharCursor("");
                            int keyLength = 0;
                            while (keyCursor.hasNext()) {
                                int ch = keyCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                keyCodes[keyLength] = codec.fromCode(codec.toCode(ch) - (seed + seed + seed + keyLength));
                                keyLength++;
                            }

                            String split_color1 = data.getString(new String(keyCodes, 0, keyLength));
                            // Only a non-empty value replaces host.saveMessage, so a missing key
                            // or an empty value keeps the earlier message.
                            if (!TextUtils.isEmpty(split_color1)) {
                                host.saveMessage = split_color1;
                            }
                        }
                        String tag = MDApp.GLOBAL_TAG;
                        short base = (short) (ShiftSeed.nextInt() ^ 0xffffa63e);
                        short step = (short) (ShiftSeed.nextInt() ^ 0xffff9d5e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // By Java precedence this is KEYS[i] ^ (count * step + base). The key
                            // index wraps by modulo, so a source of any length is covered.
                            codes[count] = codec.fromCode(codec.toCode(ch) - (ShiftTable.KEYS[count % ShiftTable.KEYS.length] ^ count * step + base));
                            count++;
                        }
                        IMDLog.push(tag, new String(codes, 0, count), 3);
                        ApprovalEditFragment.dispatchAccessor(32458, host);
                        break;
                    }

                    case 505:
                        // Follows the same teardown order as code 502, but reports the
                        // send_file_fail string through accessor 71092.
                        host.finishRequest();
                        if ((ApprovalProcessView) ApprovalEditFragment.dispatchAccessor(322153, host) != null) {
                            ((ApprovalProcessView) ApprovalEditFragment.dispatchAccessor(322153, host)).hideProgress();
                        }
                        ApprovalEditFragment.dispatchAccessor(71092, host, host.getString(R.string.send_file_fail));
                        break;

                    case 506:
                        // The network error is reported only when accessor 637618 returns false.
                        // Otherwise the message is ignored.
                        if (!(Boolean) ApprovalEditFragment.dispatchAccessor(637618, host)) {
                            host.finishRequest();
                            if ((ApprovalProcessView) ApprovalEditFragment.dispatchAccessor(322153, host) != null) {
                                ((ApprovalProcessView) ApprovalEditFragment.dispatchAccessor(322153, host)).hideProgress();
                            }
                            ApprovalEditFragment.dispatchAccessor(547505, host, host.getString(R.string.network_error_message));
                        }
                        break;

                    default:
                        break;
                }
                break;
            default:
                return null;
        }
        return result;
    }
}
