/*
 * Handles loading results posted for a favorites fragment and updates its list state. Each message
 * carries a status int in its data bundle. Unless the fragment is attached and visible, only the
 * loading indicator is hidden. Message 370 handles records stored with setChatList, and 369
 * handles cards stored with setPersonList. Status -1 passes 3 through opcode 96802, any other
 * nonzero status also shows an error snackbar, and 0 stores the response, passes 2, and submits
 * the collected ids, or passes 1 when empty. Exceptions inside a branch are logged with a
 * timestamp and swallowed.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.Date;

public class ScheduleHandler2 extends Handler {

    /**
     * Target of every update; its attachment and visibility are checked on each message before any
     * list work.
     */
    public final FavoriteListFragment fragment;

    public ScheduleHandler2(FavoriteListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        this.processMessage(598736, msg);
    }

    public Object dispatch(int i, Object... objArr) {
        return this.processMessage(i, objArr);
    }

    /**
     * Only the opcode whose remainder against the runtime-derived divisor is 2 does anything;
     * handleMessage and dispatch both enter here, and dispatch must pass a Message first.
     */
    private Object processMessage(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) args[0];
                // Bundle.getInt returns 0 for a missing key, so a message without a status is
                // handled as success.
                int status = message.getData().getInt(
                        ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x3b7e)));
                // Late messages that arrive after the fragment is detached or hidden take the else
                // branch and only hide the loading indicator.
                if (this.fragment.getActivity() != null && this.fragment.isVisible()) {
                    // Appended after the date in both catch blocks' log lines.
                    String tag = FontHelper.decodeText("",
                            (short) (SlotStore.loadSeed32() ^ 0x318), (short) (SlotStore.loadSeed32() ^ 0x7591));
                    // Values other than 370 and 369 match no case and leave the loading indicator
                    // as it was.
                    switch (message.what) {
                        case 370:
                            this.fragment.hideLoading();
                            try {
                                // Status -1 passes 3 through opcode 96802 with no snackbar, then
                                // reaches the break after the try.
                                if (status == -1) {
                                    FavoriteListFragment.dispatchStatic(96802, this.fragment, 3);
                                } else if (status != 0) {
                                    ((KnoxSnackbar) KnoxSnackbar.make(
                                            (FrameLayout) FavoriteListFragment.dispatchStatic(354266, this.fragment),
                                            0)
                                            .dispatch(392751, R.string.seven_err_msg))
                                            .show();
                                    // Any other nonzero status shows the error snackbar on the
                                    // fragment's frame layout and then passes 3, the same as -1.
                                    FavoriteListFragment.dispatchStatic(96802, this.fragment, 3);
                                    return null;
                                } else {
                                    FavoriteListFragment host =
                                            this.fragment;
                                    // Builds the string compared with the response value from
                                    // opcode 547248: each offset is lowered by s1 plus the index,
                                    // then by s2.
                                    short s1 =
                                            (short) (MersenneRandom.nextInt() ^ 0x76e7);
                                    short s2 =
                                            (short) (MersenneRandom.nextInt() ^ 0x419a);
                                    int[] b = new int["".length()];
                                    CharStream cs0 = new CharStream("");
                                    int idx0 = 0;
                                    while (cs0.hasNext()) {
                                        int c0 = cs0.nextChar();
                                        CharCodec codec = CharCodec.codecFor(c0);
                                        b[idx0] = codec.decode(codec.offsetOf(c0) - (s1 + idx0) - s2);
                                        ++idx0;
                                    }
                                    String expected = new String(b, 0, idx0);
                                    // The flag passed through opcode 457325 is true when the
                                    // response value differs from the built string.
                                    FavoriteListFragment.dispatchStatic(457325, host,
                                            !expected.equals((String) ((ResponseParser) FavoriteListFragment.dispatchStatic(141811, host)).dispatch(547248)));
                                    // A positive count from opcode 135209 means there are records
                                    // to process; otherwise the fragment gets 1 through opcode
                                    // 96802.
                                    if ((Integer) ((ResponseParser) FavoriteListFragment.dispatchStatic(141811, this.fragment)).dispatch(135209) > 0) {
                                        ArrayList<String> ids = new ArrayList<>();
                                        // The response is fetched again through opcode 141811 on
                                        // every access, including the size check of each
                                        // iteration.
                                        for (int i = 0; i < ((ResponseParser) FavoriteListFragment.dispatchStatic(141811, this.fragment)).getRecords().size(); ++i) {
                                            // A record whose 231770 value is 1 contributes its
                                            // 618058 value; any other record contributes its
                                            // 630928 value only when its 618050 value is 2. For
                                            // example, records with values (1), (0, 2) and (0, 3)
                                            // yield two ids.
                                            boolean grp = (Integer) ((LookupRecord) ((ResponseParser) FavoriteListFragment.dispatchStatic(141811, this.fragment)).getRecords().get(i)).dispatch(231770) == 1;
                                            if (grp)
                                                ids.add((String) ((LookupRecord) ((ResponseParser) FavoriteListFragment.dispatchStatic(141811, this.fragment)).getRecords().get(i)).dispatch(618058));
                                            else {
                                                if ((Integer) ((LookupRecord) ((ResponseParser) FavoriteListFragment.dispatchStatic(141811, this.fragment)).getRecords().get(i)).dispatch(618050) == 2) {
                                                    ids.add((String) ((LookupRecord) ((ResponseParser) FavoriteListFragment.dispatchStatic(141811, this.fragment)).getRecords().get(i)).dispatch(630928));
                                                }
                                            }
                                        }
                                        FavoriteListFragment target = this.fragment;
                                        // Order: store the records, pass 2 through opcode 96802,
                                        // run opcode 405825, and only then submit the collected
                                        // ids.
                                        FavoriteListFragment.setChatList(target,
                                                ((ResponseParser) FavoriteListFragment.dispatchStatic(141811, target)).getRecords());
                                        FavoriteListFragment.dispatchStatic(96802, this.fragment, 2);
                                        FavoriteListFragment.dispatchStatic(405825, this.fragment);
                                        FavoriteListFragment.submitFavoritesFor(this.fragment, ids);
                                        return null;
                                    }
                                    FavoriteListFragment.dispatchStatic(96802, this.fragment, 1);
                                    return null;
                                }
                            } catch (Exception ex) {
                                // Catches anything thrown in the branch, including
                                // ClassCastException or NullPointerException from the casts and
                                // unboxing above, logs it at level 5, prints the stack trace and
                                // returns null.
                                String logTag = MDApp.GLOBAL_TAG;
                                short s1 =
                                        (short) (MersenneRandom.nextInt() ^ 0x765b);
                                short s3 =
                                        (short) (MersenneRandom.nextInt() ^ 0x74ab);
                                int[] b1 = new int["".length()];
                                CharStream cs2 = new CharStream("");
                                int idx2 = 0;
                                while (cs2.hasNext()) {
                                    int c2 = cs2.nextChar();
                                    CharCodec codec = CharCodec.codecFor(c2);
                                    int off = codec.offsetOf(c2);
                                    // XOR binds looser than +, so the key entry, picked by index
                                    // modulo the key count, is XORed with s1 + s1 + idx2 * s3
                                    // before the offset is added.
                                    b1[idx2] = codec.decode((StringKeys.values[idx2 % StringKeys.values.length] ^ s1 + s1 + idx2 * s3) + off);
                                    ++idx2;
                                }
                                String prefix = new String(b1, 0, idx2);
                                StringBuilder sb = new StringBuilder(prefix);
                                // The log line is the prefix, the current date formatted by
                                // DateUtils2, the tag, then the exception text.
                                sb.append((String) DateUtils2.dispatch(405614, new Date())).append(tag);
                                sb.append(ex.toString());
                                IMDLog.push(logTag, sb.toString(), 5);
                                ex.printStackTrace();
                                return null;
                            }
                            break;
                        case 369: {
                            // Same flow as 370 but for cards: the flag comes directly as a Boolean
                            // from opcode 212474, emptiness is judged by getStatus, and every card
                            // adds its 296152 value with no filtering.
                            this.fragment.hideLoading();
                            try {
                                if (status == -1) {
                                    FavoriteListFragment.dispatchStatic(96802, this.fragment, 3);
                                } else if (status != 0) {
                                    ((KnoxSnackbar) KnoxSnackbar.make(
                                            (FrameLayout) FavoriteListFragment.dispatchStatic(354266, this.fragment),
                                            0)
                                            .dispatch(90165, R.string.seven_err_msg))
                                            .show();
                                    FavoriteListFragment.dispatchStatic(96802, this.fragment, 3);
                                    return null;
                                } else {
                                    FavoriteListFragment host =
                                            this.fragment;
                                    FavoriteListFragment.dispatchStatic(457325, host,
                                            ((Boolean) ((ResponseParser) FavoriteListFragment.dispatchStatic(141811, host)).dispatch(212474)).booleanValue());
                                    if (((ResponseParser) FavoriteListFragment.dispatchStatic(141811, this.fragment)).getStatus() > 0) {
                                        ArrayList<String> ids = new ArrayList<>();
                                        for (int i = 0; i < ((ResponseParser) FavoriteListFragment.dispatchStatic(141811, this.fragment)).getCards().size(); ++i) {
                                            ids.add((String) ((MailAccountInfo) ((ResponseParser) FavoriteListFragment.dispatchStatic(141811, this.fragment)).getCards().get(i)).dispatch(296152));
                                        }
                                        FavoriteListFragment target = this.fragment;
                                        // setPersonList receives the cards list itself, taken from
                                        // a fresh fetch of the response.
                                        FavoriteListFragment.setPersonList(target,
                                                ((ResponseParser) FavoriteListFragment.dispatchStatic(141811, target)).getCards());
                                        FavoriteListFragment.dispatchStatic(96802, this.fragment, 2);
                                        FavoriteListFragment.dispatchStatic(405825, this.fragment);
                                        FavoriteListFragment.submitFavoritesFor(this.fragment, ids);
                                        return null;
                                    }
                                    // Unlike 370, an empty result does not return here; it reaches
                                    // the break, and the result is still null.
                                    FavoriteListFragment.dispatchStatic(96802, this.fragment, 1);
                                }
                            } catch (Exception ex) {
                                String logTag = MDApp.GLOBAL_TAG;
                                // Builds this branch's log prefix with a single decoding call
                                // rather than an inline loop.
                                String prefix = GetCongestedMail.decodeListEntry("",
                                        (short) (MersenneRandom.nextInt() ^ 0x586b));
                                StringBuilder sb = new StringBuilder(prefix);
                                sb.append((String) DateUtils2.dispatch(405614, new Date()))
                                        .append(tag);
                                sb.append(ex.toString());
                                IMDLog.push(logTag, sb.toString(), 5);
                                ex.printStackTrace();
                                return null;
                            }
                            break;
                        }
                    }
                } else {
                    // Hides the loading indicator for any message value, since no message.what
                    // check is made on this path.
                    this.fragment.hideLoading();
                    return null;
                }
        }
        // Every path returns null, so dispatch callers receive no value.
        return null;
    }
}
