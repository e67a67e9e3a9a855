/*
 * Handles the result message of an attachment download for an AttachmentDownloadActivity.
 * handleMessage sends each Message through an opcode switch that reads an integer result from the
 * message's Bundle. When the activity's record is present, a zero result logs request details and
 * compares a value parsed from the activity with a limit from DownloadController. It then either
 * reports the limit and finishes, or resets the progress bar and starts an AttachmentDownloadTask.
 * Any other result is logged, passed to MDAppEX.handleError and ends the activity.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class SendResultHandler extends Handler {
    /**
     * Set once in the constructor; every branch reads and updates state on this activity.
     */
    public final AttachmentDownloadActivity activity;

    /**
     * Public entry into the same opcode switch with arbitrary arguments.
     */
    public Object dispatch(int opcode, Object... args) {
        return handleMessage(opcode, args);
    }

    @Override
    public void handleMessage(Message msg) {
        // The fixed opcode routes the Message into the result-handling case; the return value is
        // dropped.
        handleMessage(25754, msg);
    }

    private Object handleMessage(int opcode, Object... args) {
        // The divisor comes from RuntimeState at runtime, so case 2 is a remainder; unmatched
        // opcodes do nothing and return null.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message message = (Message) args[0];
                Bundle data = message.getData();
                // The Bundle key is decoded one character at a time: each codec offset is shifted
                // by keyShift plus the position before decoding.
                short keyShift = (short) (SeedGenerator.nextInt() ^ 0x6b8e);
                int[] keyBuf = new int["".length()];
                CharStream keyStream = new CharStream("");
                int keyIdx = 0;
                while (keyStream.hasNext()) {
                    int ch = keyStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    keyBuf[keyIdx] = codec.decode(keyShift + keyIdx + codec.offsetOf(ch));
                    keyIdx++;
                }
                // Bundle.getInt returns 0 when the key is absent, so a message without a result
                // takes the success path.
                int result = data.getInt(new String(keyBuf, 0, keyIdx));
                // Without the record from access 431368 the message is ignored. Every later use
                // fetches the record again instead of keeping it in a local.
                if ((PayloadRecord) AttachmentDownloadActivity.access(431368, activity) != null) {
                    // The url is read once and reused by the logs, the error path and the new
                    // download task.
                    String url = ((TaskModel) ((PayloadRecord) AttachmentDownloadActivity.access(431368, activity)).dispatch(148088)).url;
                    if (result == 0) {
                        // The TipText from dispatch 386291 with argument 0 supplies two strings,
                        // which are stored on the activity before any logging.
                        TipText tip = (TipText) ((PayloadRecord) AttachmentDownloadActivity.access(431368, activity)).dispatch(386291, 0);
                        AttachmentDownloadActivity.access(206055, activity, (String) tip.dispatch(624488));
                        AttachmentDownloadActivity.access(534394, activity, (String) tip.dispatch(547233));
                        // firstMessage is logged again after the detail lines, so it opens and
                        // closes that block.
                        String tag = (String) AttachmentDownloadActivity.access(83742);
                        String firstMessage = CharDecoder.decodeChars("",
                                (short) (RandomSource3.nextInt3() ^ 0x4e7a), (short) (RandomSource3.nextInt3() ^ 0x3dc5));
                        IMDLog.push(tag, firstMessage, 3);

                        String tag1 = (String) AttachmentDownloadActivity.access(83742);
                        short base1 = (short) (SeedSource.nextSeed() ^ 0xffffbec4);
                        short step1 = (short) (SeedSource.nextSeed() ^ 0xffff9ba4);
                        int[] buf1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int idx1 = 0;
                        while (stream1.hasNext()) {
                            int ch = stream1.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            buf1[idx1] = codec.decode(codec.offsetOf(ch) - (base1 + idx1) - step1);
                            idx1++;
                        }
                        IMDLog.push(tag1, new String(buf1, 0, idx1), 3);

                        String tag2 = (String) AttachmentDownloadActivity.access(83742);
                        short base2 = (short) (SeedSource.nextSeed() ^ 0xffffad76);
                        short step2 = (short) (SeedSource.nextSeed() ^ 0xffffc7ae);
                        int[] buf2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int idx2 = 0;
                        while (stream2.hasNext()) {
                            int ch = stream2.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            // Precedence makes the shift KEYS[i] XOR (2 * base2 + i * step2),
                            // added to the offset; the key index wraps modulo KEYS.length.
                            buf2[idx2] = codec.decode((KeyTable.KEYS[idx2 % KeyTable.KEYS.length] ^ base2 + base2 + idx2 * step2) + offset);
                            idx2++;
                        }
                        IMDLog.push(tag2, new String(buf2, 0, idx2), 3);

                        String tag3 = (String) AttachmentDownloadActivity.access(83742);
                        short base3 = (short) (SeedSource.nextSeed() ^ 0xffffd2ee);
                        int[] buf3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int idx3 = 0;
                        while (stream3.hasNext()) {
                            int ch = stream3.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // The shift is twice base3 plus the position.
                            buf3[idx3] = codec.decode(base3 + base3 + idx3 + codec.offsetOf(ch));
                            idx3++;
                        }
                        String prefix3 = new String(buf3, 0, idx3);
                        // Wraps the value from access 386305 between a decoded prefix and suffix;
                        // the same value is parsed in the limit check below.
                        IMDLog.push(tag3,
                                new StringBuilder(prefix3).append((String) AttachmentDownloadActivity.access(386305, activity))
                                .append(StringCodec.decodeName("", (short) (SlotStore.loadSeed32() ^ 0x5417))).toString(), 3);

                        String tag4 = (String) AttachmentDownloadActivity.access(83742);
                        short base4 = (short) (SlotStore.loadSeed32() ^ 0x1a9d);
                        short step4 = (short) (SlotStore.loadSeed32() ^ 0x24a9);
                        int[] buf4 = new int["".length()];
                        CharStream stream4 = new CharStream("");
                        int idx4 = 0;
                        while (stream4.hasNext()) {
                            int ch = stream4.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Here the shift KEYS[i] XOR (i * step4 + base4) is subtracted instead
                            // of added.
                            buf4[idx4] = codec.decode(codec.offsetOf(ch) - (KeyTable.KEYS[idx4 % KeyTable.KEYS.length] ^ idx4 * step4 + base4));
                            idx4++;
                        }
                        String prefix4 = new String(buf4, 0, idx4);
                        IMDLog.push(tag4, new StringBuilder(prefix4).append(url).toString(), 3);

                        String tag5 = (String) AttachmentDownloadActivity.access(83742);
                        String prefix5 = ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0xddb), (short) (RandomSource3.nextInt3() ^ 0x1df0));
                        IMDLog.push(tag5, new StringBuilder(prefix5).append((String) AttachmentDownloadActivity.access(502190, activity)).toString(), 3);

                        String tag6 = (String) AttachmentDownloadActivity.access(83742);
                        short base6 = (short) (RandomSource2.nextInt2() ^ 0xffff901b);
                        short step6 = (short) (RandomSource2.nextInt2() ^ 0xffff8163);
                        int[] buf6 = new int["".length()];
                        CharStream stream6 = new CharStream("");
                        int idx6 = 0;
                        while (stream6.hasNext()) {
                            int ch = stream6.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // The shift is base6 plus the position minus step6.
                            buf6[idx6] = codec.decode(base6 + idx6 + codec.offsetOf(ch) - step6);
                            idx6++;
                        }
                        String prefix6 = new String(buf6, 0, idx6);
                        IMDLog.push(tag6, new StringBuilder(prefix6).append(((DownloadController) DownloadController.dispatchStatic(309078)).getSourceUrl()).toString(), 3);
                        IMDLog.push((String) AttachmentDownloadActivity.access(83742), firstMessage, 3);

                        // Integer.parseInt throws NumberFormatException on a non-numeric value,
                        // and the int is widened to long to compare with the limit from dispatch
                        // 96593; a value equal to the limit still passes.
                        if (Integer.parseInt((String) AttachmentDownloadActivity.access(386305, activity)) > (Long) ((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(96593)) {
                            ((KnoxToast) KnoxToast.dispatch(77260, MDApp.getAppContext(),
                                    activity.getResources()
                                    .getString(R.string.attach_error_over_max_filesize,
                                    Long.valueOf(((Long) ((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(38651)).longValue())), 1)).show();
                            // Same teardown as the error branch: access 206060, then finish.
                            AttachmentDownloadActivity.access(206060, activity);
                            activity.finish();
                        } else {
                            ((ProgressBar) AttachmentDownloadActivity.access(160978, activity)).setProgress(0);
                            ((ProgressBar) AttachmentDownloadActivity.access(160978, activity)).setMax(Integer.parseInt((String) AttachmentDownloadActivity.access(386305, activity)));
                            int intValue = (Integer) ((PayloadRecord) AttachmentDownloadActivity.access(431368, activity)).dispatch(508617);
                            String taskArg1 = (String) ((PayloadRecord) AttachmentDownloadActivity.access(431368, activity)).dispatch(19330);
                            String taskArg2 = (String) ((PayloadRecord) AttachmentDownloadActivity.access(431368, activity)).dispatch(502181);
                            // The task receives the url and three record values at construction.
                            // It is then stored on the activity and read back through access
                            // 540815 to run.
                            AttachmentDownloadActivity.access(218929, activity, new AttachmentDownloadTask(activity, url, intValue, taskArg1, taskArg2));
                            ((AttachmentDownloadTask) AttachmentDownloadActivity.access(540815, activity))
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                                    new String[]{(String) AttachmentDownloadActivity.access(502190, activity)});
                            ((PayloadRecord) AttachmentDownloadActivity.access(431368, activity)).dispatch(276846);
                            ((PayloadRecord) AttachmentDownloadActivity.access(431368, activity)).dispatch(347670, new Object[]{null});
                            AttachmentDownloadActivity.access(212485, activity, null);
                            // Only the branch that starts a download forwards to
                            // Handler.handleMessage.
                            super.handleMessage(message);
                        }
                    } else {
                        String tag = (String) AttachmentDownloadActivity.access(83742);
                        String prefix = HashUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x5707),
                                (short) (MersenneRandom.nextInt() ^ 0x2898));
                        IMDLog.push(tag, new StringBuilder(prefix).append(url).toString(), 3);
                        // handleError receives 0, the non-zero result and the record's requestCode
                        // before the activity is torn down.
                        MDAppEX.handleError(0, result, ((PayloadRecord) AttachmentDownloadActivity.access(431368, activity)).requestCode);
                        AttachmentDownloadActivity.access(206060, activity);
                        activity.finish();
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public SendResultHandler(AttachmentDownloadActivity activity) {
        this.activity = activity;
    }
}
