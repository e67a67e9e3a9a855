/*
 * Reacts to the results of comment requests that arrive as Messages for a CommentActivity.
 * handleMessage sends each message into one opcode-switched method, and that method acts only on
 * what values 69 to 71 while the activity is still alive. It re-enables the comment input, reads a
 * result code from the message Bundle, and logs the message type, result, Feed status, detail and
 * elapsed time. A nonzero result picks a message, an error dialog and follow-up steps from the
 * pair of message type and Feed status. A zero result runs the success steps for type 69 or 70
 * with a toast. All reads and writes of activity state go through CommentActivity.forwardInstance,
 * and the handler keeps only the activity reference.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class CommentHandler2 extends Handler {

    /**
     * Every step below reads or changes this activity through forwardInstance. The reference stays
     * set after the activity finishes, which is why the liveness check below is needed.
     */
    public final CommentActivity activity;

    private Object handleCommentResult(int opcode, Object... args) {
        // The opcode is taken modulo a value built from RuntimeState at run time. Only a remainder
        // of 2 does any work; any other remainder falls through to null.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) args[0];
                // Messages outside 69..71, and messages that arrive once the activity is finishing
                // or destroyed, are ignored, so no view is touched after teardown.
                if (msg.what >= 69 && msg.what <= 71 && !activity.isFinishing() && !activity.isDestroyed()) {
                    // Before any branching, a flag on the activity is cleared and the comment
                    // EditText is re-enabled, so input comes back whatever the outcome.
                    CommentActivity.forwardInstance(270546, activity, false);
                    ((EditText) CommentActivity.forwardInstance(167521, activity)).setEnabled(true);
                    Bundle data = msg.getData();
                    // The Bundle key is built one code point at a time. Each code point is mapped
                    // through its GlyphMapper, shifted by twice keySeed plus its index, and mapped
                    // back.
                    short keySeed = (short) (SlotStore.loadSeed32() ^ 0x1432);
                    int[] keyChars = new int["".length()];
                    CodePointReader keyReader = new CodePointReader("");
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.next();
                        GlyphMapper mapper = GlyphMapper.forChar(codePoint);
                        keyChars[keyLength] = mapper.fromCode(keySeed + keySeed + keyLength + mapper.toCode(codePoint));
                        keyLength++;
                    }
                    // Bundle.getInt returns 0 when the key is missing, and the code below treats 0
                    // as success.
                    int resultCode = data.getInt(new String(keyChars, 0, keyLength));
                    Feed feed = (Feed) CommentActivity.forwardInstance(148202, activity);
                    // A null Feed gives status 0, which matches none of the 3001, 3118 or 3120
                    // checks below.
                    int feedCode = feed == null ? 0 : ((Feed) CommentActivity.forwardInstance(148202, activity)).status;
                    String tag = MDApp.GLOBAL_TAG;
                    StringBuilder sb = new StringBuilder(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x49c7))).append(msg.what);
                    short firstOffset = (short) (SlotStore.loadSeed32() ^ 0x2f4c);
                    short firstFactor = (short) (SlotStore.loadSeed32() ^ 0x20f5);
                    int[] firstChars = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstLength = 0;
                    while (firstReader.hasNext()) {
                        int codePoint = firstReader.next();
                        GlyphMapper mapper = GlyphMapper.forChar(codePoint);
                        // Java applies * and + before ^. Each code point is therefore reduced by a
                        // ShiftTable entry chosen by the index modulo the table length, XORed with
                        // (index * firstFactor + firstOffset).
                        firstChars[firstLength] = mapper.fromCode(mapper.toCode(codePoint) - (ShiftTable.offsets[firstLength % ShiftTable.offsets.length] ^ firstLength * firstFactor + firstOffset));
                        firstLength++;
                    }
                    // Next come the result code, the feed status and the feed detail. The Feed is
                    // fetched again here, and a null Feed appends the text "null" instead of
                    // throwing.
                    StringBuilder sb2 = sb.append(new String(firstChars, 0, firstLength)).append(resultCode)
                            .append(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x7e53), (short) (SeedGenerator.nextInt() ^ 0x2e0a)))
                            .append(feedCode)
                            .append(BundleParser.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x730c), (short) (MersenneRandom.nextInt() ^ 0x7023)))
                            .append((Feed) CommentActivity.forwardInstance(148202, activity) == null ? null : ((Feed) CommentActivity.forwardInstance(148202, activity)).detail);
                    short secondLow = (short) (RuntimeState.initCachedValue() ^ 0xffff84a0);
                    short secondHigh = (short) (RuntimeState.initCachedValue() ^ 0xffffee6d);
                    int[] secondChars = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        GlyphMapper mapper = GlyphMapper.forChar(codePoint);
                        secondChars[secondLength] = mapper.fromCode(secondLow + secondLength + mapper.toCode(codePoint) + secondHigh);
                        secondLength++;
                    }
                    // The elapsed time is measured against a start time kept by the activity. Both
                    // values use the elapsedRealtime clock, which does not move when the wall
                    // clock is changed.
                    StringBuilder sb3 = sb2.append(new String(secondChars, 0, secondLength))
                            .append(SystemClock.elapsedRealtime() - ((Long) CommentActivity.forwardInstance(19443, activity)).longValue());
                    short thirdSeed = (short) (SeedGenerator.nextInt() ^ 0xb2e);
                    int[] thirdChars = new int["".length()];
                    CodePointReader thirdReader = new CodePointReader("");
                    int thirdLength = 0;
                    while (thirdReader.hasNext()) {
                        int codePoint = thirdReader.next();
                        GlyphMapper mapper = GlyphMapper.forChar(codePoint);
                        thirdChars[thirdLength] = mapper.fromCode(mapper.toCode(codePoint) - (thirdSeed ^ thirdLength));
                        thirdLength++;
                    }
                    // The line is logged at level 3 under the app's global tag.
                    IMDLog.push(tag, sb3.append(new String(thirdChars, 0, thirdLength)).toString(), 3);
                    if (resultCode != 0) {
                        // There are four cases. cond1 is any type 71. cond2 narrows cond1 to
                        // status 3120. cond3 is type 69 or 70 with status 3001. cond4 is type 69
                        // with status 3118. Only the first case that holds in the chain below
                        // shows its message.
                        boolean cond1 = msg.what == 71;
                        boolean cond2 = cond1 && feedCode == 3120;
                        boolean cond3 = (msg.what == 70 || msg.what == 69) && feedCode == 3001;
                        boolean cond4 = msg.what == 69 && feedCode == 3118;

                        if (cond2) {
                            CommentActivity act = activity;
                            CommentActivity.forwardInstance(418641, act, act.getString(R.string.board_comment_eval_duplicate));
                        } else if (cond3) {
                            CommentActivity act = activity;
                            CommentActivity.forwardInstance(418641, act, act.getString(R.string.board_comment_already_deleted));
                            if (msg.what == 69) CommentActivity.forwardInstance(495886, activity);
                        } else if (cond4) {
                            // A failure that matches no named case goes to MDAppEX.handleError
                            // with category 15, the result code, and a value Feed computes from
                            // the status and the result code.
                            MDAppEX.handleError(15, resultCode, (Integer) Feed.staticDispatch(347686, feedCode, resultCode));
                            CommentActivity.forwardInstance(495886, activity);
                        } else {
                            MDAppEX.handleError(15, resultCode, (Integer) Feed.staticDispatch(347686, feedCode, resultCode));
                        }

                        // alreadyDeleted is true for status 3001 with any of the three types. For
                        // type 71 it therefore covers a case that cond3 leaves out.
                        boolean alreadyDeleted = feedCode == 3001 && (cond1 || msg.what == 70 || msg.what == 69);
                        // Example: type 71 with status 3118 gives true. With status 3120 or 3001
                        // it gives false, because those cases have their own handling.
                        boolean showErrorDialog = cond1 && feedCode != 3120 && !alreadyDeleted;

                        if (showErrorDialog) {
                            CommentActivity act = activity;
                            String contentLabel = (String) CommentActivity.forwardInstance(244781, act);
                            String commentText = (String) CommentActivity.forwardInstance(450798, activity);
                            // The dialog gets false together with the content label and the
                            // comment text that were read just before.
                            CommentActivity.forwardInstance(547398, act, false, contentLabel, commentText);
                        }

                        // For type 71 with status 3120, one flag is set and another is cleared.
                        // For type 71 already deleted, the same flag is set and step 164 runs. For
                        // other deleted types, and for cond4, only step 164 runs.
                        if (cond1 && feedCode == 3120) {
                            CommentActivity.forwardInstance(399308, activity, true);
                            CommentActivity.forwardInstance(631089, activity, false);
                        } else if (cond1 && alreadyDeleted) {
                            CommentActivity.forwardInstance(399308, activity, true);
                            CommentActivity.forwardInstance(164, activity);
                        } else if (alreadyDeleted || cond4) {
                            CommentActivity.forwardInstance(164, activity);
                        }

                        // This runs on every failure path and refreshes an ImageView from the
                        // activity with whether the trimmed EditText text is non-empty.
                        CommentActivity.forwardInstance(592468, activity,
                                (ImageView) CommentActivity.forwardInstance(145, activity),
                                !TextUtils.isEmpty(((EditText) CommentActivity.forwardInstance(167521, activity)).getText().toString().trim()));

                    } else {
                        // resultCode == 0
                        if (msg.what == 69) {
                            // A success for type 69 assumes the Feed is present; a null Feed
                            // throws NullPointerException on the next line.
                            Feed feedInstance = ((Feed) CommentActivity.forwardInstance(148202, activity));
                            if (feedInstance.currentItem != null) {
                                ((Boolean) ((Feed) CommentActivity.forwardInstance(64510, activity)).dispatch(502185, ((Feed) CommentActivity.forwardInstance(148202, activity)).currentItem)).booleanValue();
                            }
                            CommentActivity.forwardInstance(495886, activity);
                            CommentActivity.forwardInstance(164, activity);
                            KnoxToast.makeTextFromResource(activity, R.string.board_comment_edit_complete, 0).show();
                            // Both success branches end with the same forwardInstance(637515,
                            // true) call, and so does a zero result for type 71.
                            CommentActivity.forwardInstance(637515, activity, true);
                        } else if (msg.what == 70) {
                            ((Feed) CommentActivity.forwardInstance(148202, activity)).dispatch(399168, (Feed) CommentActivity.forwardInstance(64510, activity), (String) CommentActivity.forwardInstance(244781, activity));
                            // Step 495886 runs only when the activity holds a SettingsData2 and
                            // its commentId gives null from the Feed at 64510 after the dispatch
                            // on the line above.
                            if ((SettingsData2) CommentActivity.forwardInstance(141768, activity) != null && (SettingsData2) ((Feed) CommentActivity.forwardInstance(64510, activity)).dispatch(547245, ((SettingsData2) CommentActivity.forwardInstance(141768, activity)).commentId) == null) {
                                CommentActivity.forwardInstance(495886, activity);
                            }
                            CommentActivity.forwardInstance(164, activity);
                            KnoxToast.makeTextFromResource(activity, R.string.board_comment_delete_complete, 0).show();
                            CommentActivity.forwardInstance(637515, activity, true);
                        } else {
                            CommentActivity.forwardInstance(637515, activity, true);
                        }
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
     * built on a thread that has one.
     */
    public CommentHandler2(CommentActivity activity) {
        super();
        this.activity = activity;
    }

    public Object dispatch(final int n, final Object... array) {
        return this.handleCommentResult(n, array);
    }

    @Override
    public void handleMessage(final Message message) {
        // Every incoming message uses the same fixed opcode, while dispatch lets other callers
        // supply their own.
        this.handleCommentResult(173828, message);
    }
}
