/*
 * Message handler that updates an UpgradeProgressActivity. It uses the no-argument Handler
 * constructor, so it runs on the looper of the thread that creates it. A message with what 1
 * starts one of two activity actions, chosen by arg1. A message with what 2 and arg1 1 raises a
 * count held by the activity, writes a progress line into a TextView and then hands setCounter a
 * value one lower. Any other message is ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class DownloadProgressHandler extends Handler {

    public final UpgradeProgressActivity activity;

    public DownloadProgressHandler(UpgradeProgressActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchMessage(opcode, args);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchMessage(25754, msg);
    }

    private Object dispatchMessage(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = ((Message) args[0]);
                int what = msg.what;
                // What 2 with any arg1 other than 1, and every other what besides 1, falls through
                // with no effect.
                if (what != 1) {
                    if (what == 2 && msg.arg1 == 1) {
                        UpgradeProgressActivity target = activity;
                        // Writes back one more than the count the activity's dispatcher reads now.
                        // For example, a read of 3 writes 4.
                        UpgradeProgressActivity.dispatchStatic(70934, target, ((Integer) UpgradeProgressActivity.dispatchStatic(154623, target)).intValue() + 1);
                        TextView view = (TextView) UpgradeProgressActivity.dispatchStatic(392832, activity);
                        // The text is the file_downloading string, a separator, the freshly read
                        // count, a decoded literal, a second value from the activity, and a
                        // trailing decoded literal.
                        StringBuilder builder = new StringBuilder().append(activity.getString(R.string.file_downloading))
                                .append(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x576), (short) (SeedGenerator.nextInt() ^ 0x441)))
                                .append(((Integer) UpgradeProgressActivity.dispatchStatic(154623, activity)).intValue());
                        short s = (short) (RandomSource3.nextInt3() ^ 0x6936);
                        short s1 = (short) (RandomSource3.nextInt3() ^ 0x3a90);
                        int[] chars = new int["".length()];
                        CharStream cs = new CharStream("");
                        int i = 0;
                        // Each code point of the literal is mapped through its Codec, shifted by s
                        // + i - s1, where i is its position.
                        while (cs.hasNext()) {
                            int unicode = cs.nextChar();
                            Codec codec = Codec.codecFor(unicode);
                            chars[i] = codec.decode(s + i + codec.offsetOf(unicode) - s1);
                            i++;
                        }
                        view.setText(builder.append(new String(chars, 0, i))
                                .append(((Integer) UpgradeProgressActivity.dispatchStatic(631039, activity)).intValue())
                                .append(HashUtil.decodeString(" ", (short) (RandomSource2.nextInt2() ^ 0xffffb59f), (short) (RandomSource2.nextInt2() ^ 0xffffb37a)))
                                .toString());
                        UpgradeProgressActivity target2 = activity;
                        // The count is read again after the increment. If the dispatcher reads the
                        // same count written above, the example gives setCounter 3 after the text
                        // showed 4.
                        target2.setCounter(((Integer) UpgradeProgressActivity.dispatchStatic(154623, target2)).intValue() - 1);
                    }
                } else if (msg.arg1 == 1) {
                    // What 1 with arg1 1 calls one activity action; any other arg1 passes a
                    // decoded text to a different action instead.
                    UpgradeProgressActivity.dispatchStatic(141755, activity);
                } else {
                    UpgradeProgressActivity.dispatchStatic(19432, activity, IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x31d6)));
                }
                return null;
            }
            default:
                return null;
        }
    }
}
