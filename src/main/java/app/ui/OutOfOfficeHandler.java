package app.ui;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

/**
 * Handles result messages for the out-of-office fragment: message.what 164 and 165 pick two paths,
 * each reading an int result code from the message bundle under a decoded key into resultCode. On
 * 164, zero refreshes the fragment through several commands and anything else shows the
 * loading-error toast; both end by setting OutOfOfficeFragment.enabled and running command 521654.
 * On 165, zero with loadPending clear sets exitState to 1 and pops the back stack, while non-zero
 * either shows the save-error toast or runs a fragment command. Every other what value is ignored.
 */
public class OutOfOfficeHandler extends Handler {
    public int resultCode;
    public final OutOfOfficeFragment owner;

    public OutOfOfficeHandler(OutOfOfficeFragment fragment) {
        this.owner = fragment;
    }

    private Object handleResult(int what, Object... a) {
        try {
            // Only a remainder of 2 handles the message; any other code returns null without
            // reading it.
            switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2:
                    {
                        Message message = (Message) a[0];
                        int messageWhat = message.what;
                        // The bundle key is decoded once per message and used by both result
                        // paths.
                        String resultKey = TokenDecoder.decode("", (short) (MaskProvider.mask() ^ 0x6eba));
                        if (messageWhat != 164) {
                            if (messageWhat == 165) {
                                // resultCode is assigned inside the condition, so it holds the
                                // latest 165 result even when that result is non-zero.
                                if ((this.resultCode = message.getData().getInt(resultKey)) == 0) {
                                    // The labelled blocks act as jumps: a successful pop breaks
                                    // out of closeScreen and skips the warning log. A failure to
                                    // get the fragment manager, such as the NullPointerException
                                    // from a detached fragment's null activity, breaks popFailed
                                    // and reaches the warning.
                                    closeScreen: {
                                        // With loadPending set, the screen is neither closed nor
                                        // warned about; only the log after this block runs.
                                        if (!this.owner.loadPending) {
                                            // exitState is set before the pop attempt, so it stays
                                            // 1 even when popping fails.
                                            this.owner.exitState = 1;
                                            popFailed: {
                                                FragmentManager fragmentManager;
                                                try {
                                                    fragmentManager = this.owner.getActivity()
                                                            .getSupportFragmentManager();
                                                } catch (Exception e) {
                                                    break popFailed;
                                                }
                                                PayloadLoader.reviveStaleWorkers();
                                                try {
                                                    // popBackStack only enqueues the pop; an exception
                                                    // here, such as IllegalStateException after the
                                                    // activity saved its state, falls through to the
                                                    // warning below.
                                                    fragmentManager.popBackStack();
                                                    break closeScreen;
                                                } catch (Exception e) {
                                                    // reported below
                                                }
                                            }
                                            String tag = MDApp.GLOBAL_TAG;
                                            short key = (short) (OffsetProvider.offset() ^ 0x2760);
                                            int[] chars = new int["".length()];
                                            CharStream charStream = new CharStream("");
                                            int count = 0;
                                            while (charStream.hasNext()) {
                                                int nextChar = charStream.nextChar();
                                                Codec codec = Codec.codecFor(nextChar);
                                                // Each character's codec offset is increased by key
                                                // XOR its position.
                                                chars[count] = codec.decode((key ^ count) + codec.offsetOf(nextChar));
                                                count++;
                                            }
                                            IMDLog.push(tag, new String(chars, 0, count), 5);
                                        }
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            CipherText.decode("", (short) (RandomSource3.nextInt3() ^ 0x101c)), 3);
                                } else {
                                    // For a non-zero 165 result, a pending load shows the
                                    // save-error toast; otherwise fragment command 618226 runs,
                                    // and any exception it throws is only logged.
                                    if (this.owner.loadPending) {
                                        KnoxToast.makeTextFromResource(MDAppEX.getAppContext(), R.string.setting_title_save_error, 0).show();
                                    } else {
                                        try {
                                            OutOfOfficeFragment.invokeStatic(618226, this.owner);
                                        } catch (Exception e) {
                                            IMDLog.push(MDApp.GLOBAL_TAG,
                                                    TextDecoder.decode("", (short) (MaskProvider.mask() ^ 0x4050)), 5);
                                        }
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            TwoKeyTextDecoder.decode("", (short) (CipherSalt.salt() ^ 0xffffaad2),
                                                    (short) (CipherSalt.salt() ^ 0xffffcaa9)), 4);
                                }
                                // Command 521654 runs after either 165 outcome; its exception is
                                // logged instead of propagated.
                                try {
                                    OutOfOfficeFragment.invokeStatic(521654, this.owner);
                                } catch (Exception e) {
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            MessageDecoder.decode("", (short) (CipherSeed.seed() ^ 0x1372)), 5);
                                }
                            }
                        } else {
                            if ((this.resultCode = message.getData().getInt(resultKey)) == 0) {
                                // For a zero 164 result the three fragment commands run in this
                                // order before the log; none is guarded, so their exceptions
                                // escape through sneakyThrow.
                                OutOfOfficeFragment.invokeStatic(116061, this.owner);
                                this.owner.invoke(315464);
                                this.owner.invoke(206025);
                                String tag = MDApp.GLOBAL_TAG;
                                short key = (short) (CipherSeed.seed() ^ 0x3a40);
                                int[] chars = new int["".length()];
                                CharStream charStream = new CharStream("");
                                int count = 0;
                                while (charStream.hasNext()) {
                                    int nextChar = charStream.nextChar();
                                    Codec codec = Codec.codecFor(nextChar);
                                    // The key rotates through a table: position n subtracts keys[n
                                    // % keys.length] XOR (key + n), because + binds tighter than
                                    // ^.
                                    chars[count] = codec.decode(codec.offsetOf(nextChar) - (CipherText.keys[count % CipherText.keys.length] ^ key + count));
                                    count++;
                                }
                                IMDLog.push(tag, new String(chars, 0, count), 3);
                            } else {
                                KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.setting_outofoffice_reply_loading_error, 1)
                                        .show();
                                String tag = MDApp.GLOBAL_TAG;
                                short key = (short) (CipherSeed.seed() ^ 0x59d4);
                                int[] chars = new int["".length()];
                                CharStream charStream = new CharStream("");
                                int count = 0;
                                while (charStream.hasNext()) {
                                    int nextChar = charStream.nextChar();
                                    Codec codec = Codec.codecFor(nextChar);
                                    int offset = codec.offsetOf(nextChar);
                                    // Here keys[n % keys.length] XOR (2 * key + n) is added to the
                                    // offset instead of subtracted.
                                    chars[count] = codec.decode((CipherText.keys[count % CipherText.keys.length] ^ key + key + count) + offset);
                                    count++;
                                }
                                IMDLog.push(tag, new String(chars, 0, count), 4);
                            }
                            // The static flag is set after any 164 result, success or failure, and
                            // command 521654 then runs unguarded.
                            OutOfOfficeFragment.enabled = true;
                            OutOfOfficeFragment.invokeStatic(521654, this.owner);
                        }
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            // Rethrows anything, including checked exceptions from the unguarded 164 calls,
            // straight out of handleMessage.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as is; the return type only allows
        // the throw sneakyThrow(...) form above.
        throw (T) thrown;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleResult(i, objArr);
    }

    @Override
    public void handleMessage(Message message) {
        dispatch(431348, message);
    }
}
