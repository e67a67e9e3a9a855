/*
 * Handles messages for a BoardCommentFragment. For message 71 it calls a fragment action with
 * false, stops if the fragment has no activity, and then writes one log line. That line is built
 * from the bundle's error code, the Feed's error code and message, and the elapsed time. When the
 * bundle code is nonzero it shows a duplicate notice or passes the error to MDAppEX.handleError.
 * For Feed codes 3120 and 3001 it also asks the Feed about the board and thread.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class LogMessageHandler extends Handler {

    /**
     * The fragment whose state is read and updated. It is referenced for as long as the handler
     * lives.
     */
    public final BoardCommentFragment fragment;

    public LogMessageHandler(BoardCommentFragment u) {
        fragment = u;
    }

    private Object logMessage(int opId, Object... operands) {
        // The modulus comes from RuntimeState.initCachedValue(). Only the matching remainder
        // processes the message.
        switch (opId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) operands[0];
                // Only what 71 is acted on. Every other message is ignored.
                if (msg.what == 71) {
                    BoardCommentFragment.dispatchLayout(
                            264352,
                            fragment,
                            false);
                    // A detached fragment ends handling after the first action, so neither the log
                    // nor the error UI is attempted.
                    if (fragment.getActivity() == null) {
                        return null;
                    }
                    // 로그를 남긴다.
                    Bundle dic = msg.getData();
                    // The bundle key is built at run time. A missing key makes getInt return 0,
                    // which skips the error branch below.
                    int errorCode = dic.getInt(ReflectionStrings.decodeShiftSum("",(short)(RandomSource3.nextInt3()^0x213d),(short)(RandomSource3.nextInt3()^0x655e)));

                    // The log line is assembled in a fixed order: a label, the bundle code, a
                    // label, the Feed code, a label, the Feed message, a label, the elapsed time,
                    // and a closing piece. Each label is decoded just before it is appended.
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (SlotStore.loadSeed32() ^ 0x28a6);
                    short step = (short) (SlotStore.loadSeed32() ^ 0x7a24);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes[length] = mapper.fromOffset(key + length + mapper.toOffset(codePoint) - step);
                        length++;
                    }
                    StringBuilder builder = new StringBuilder(new String(codes, 0, length)).append(errorCode);

                    key = (short) (RandomSource3.nextInt3() ^ 0x33f3);
                    step = (short) (RandomSource3.nextInt3() ^ 0x7631);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes[length] = mapper.fromOffset(key + length + mapper.toOffset(codePoint) + step);
                        length++;
                    }
                    // The Feed is fetched twice through the same id. A null Feed appends 0, so the
                    // line still forms when there is no Feed.
                    builder.append(new String(codes, 0, length))
                            .append(null == BoardCommentFragment.dispatchLayout(
                                    103385,
                                    fragment) ? 0 : ((Feed) BoardCommentFragment.dispatchLayout(
                                    103385,
                                    fragment)).errorCode);

                    key = (short) (RandomSource3.nextInt3() ^ 0x2643);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key ^ length));
                        length++;
                    }
                    // A null Feed appends the text null, because StringBuilder renders a null
                    // String that way.
                    builder.append(new String(codes, 0, length))
                            .append(null == BoardCommentFragment.dispatchLayout(
                                    103385,
                                    fragment) ? null : ((Feed) BoardCommentFragment.dispatchLayout(
                                    103385,
                                    fragment)).message);

                    key = (short) (OffsetSource.nextOffset() ^ 0xffffa295);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes[length] = mapper.fromOffset((key ^ length) + mapper.toOffset(codePoint));
                        length++;
                    }
                    // Elapsed time is the current elapsedRealtime minus a start value the fragment
                    // returns as a long. For example, a start of 10000 ms and a current time of
                    // 12500 ms logs 2500.
                    builder.append(new String(codes, 0, length))
                            .append(SystemClock.elapsedRealtime() - ((long) BoardCommentFragment.dispatchLayout(
                                    586239,
                                    fragment)));

                    key = (short) (RandomSource3.nextInt3() ^ 0x1a20);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + length));
                        length++;
                    }
                    // The log entry is pushed at level 3 under the app's global tag.
                    IMDLog.push(tag, builder.append(new String(codes, 0, length)).toString(), 3);

                    // error처리
                    if (errorCode != 0) {
                        // The Feed's code decides the route below, and a missing Feed counts as 0.
                        // For example, a bundle code of 5 with Feed code 3001 calls handleError
                        // and then the reload branch.
                        int ssvcErrorCode1 = null == BoardCommentFragment.dispatchLayout(
                                103385,
                                fragment) ? 0 : ((Feed) BoardCommentFragment.dispatchLayout(
                                103385,
                                fragment)).errorCode;

                        // For any Feed code other than 3120 and 3001, the Feed builds a
                        // SettingsData2 from two fragment strings, and then the fragment's
                        // follow-up action runs.
                        if (ssvcErrorCode1 != 3120 && ssvcErrorCode1 != 3001) {
                            SettingsData2 action = (SettingsData2) ((Feed) BoardCommentFragment.dispatchLayout(
                                    148450,
                                    fragment)).dispatch(
                                    32213,
                                    (String) BoardCommentFragment.dispatchLayout(
                                            51884,
                                            fragment),
                                    (String) BoardCommentFragment.dispatchLayout(
                                            476794,
                                            fragment));
                            BoardCommentFragment.dispatchLayout(
                                    257918,
                                    fragment);
                        }

                        // Code 3120 shows the duplicate-evaluation string. Every other code,
                        // including 3001 and 0, goes to MDAppEX.handleError with 15, the bundle
                        // code and a value that Feed.dispatchStatic combines from both codes.
                        if (ssvcErrorCode1 == 3120) {
                            BoardCommentFragment.dispatchLayout(
                                    167796,
                                    fragment,
                                    fragment.getAppResources().getString(R.string.board_comment_eval_duplicate));
                        } else {
                            MDAppEX.handleError(15, errorCode, (Integer) Feed.dispatchStatic(
                                    347686,
                                    ssvcErrorCode1, errorCode));
                        }

                        // For 3120 or 3001 the Feed is called with the board and thread ids, and
                        // the fragment then receives false. This branch ends with the same
                        // follow-up action as the other branch, so every nonzero-error path runs
                        // it exactly once.
                        if (ssvcErrorCode1 == 3120 || ssvcErrorCode1 == 3001) {
                            ((Feed) BoardCommentFragment.dispatchLayout(
                                    148450,
                                    fragment)).dispatch(
                                    19336,
                                    fragment.getBoardId(), fragment.getThreadId());

                            BoardCommentFragment.dispatchLayout(
                                    238595,
                                    fragment,
                                    false);
                            BoardCommentFragment.dispatchLayout(
                                    257918,
                                    fragment);
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message is routed here with a fixed id. Filtering by what happens inside.
        logMessage(
                321902,
                msg);
    }

    public Object dispatch(int opId, Object... operands) {
        return logMessage(opId, operands);
    }
}
