/*
 * ResultCallback4 whose onFail and onSuccess only write log entries under MDApp.GLOBAL_TAG. Both
 * go through one code switch: one branch logs a decoded message at level 4, the other a message
 * built in a loop at level 3. The ScheduleListFragment it keeps is not used by either branch.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ResultLogger implements ResultCallback4 {
    public final ScheduleListFragment host;

    private Object handle(int code, Object ... params) {
        switch (code % (763817243 ^ RuntimeState.initCachedValue())) {
            case 4055: {
                ((Integer)params[0]).intValue();
                IMDLog.push((String)MDApp.GLOBAL_TAG, KeyedStrings.decode("", (short)(SplitMixGenerator.nextInt() ^ 19524)), (int)4);
                return null;
            }
            case 4452: {
                String tag = MDApp.GLOBAL_TAG;
                // decode the message text character by character
                short seed = (short)(ConstantSeed.get() ^ 30190);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code point is shifted by twice the seed plus its index before it is
                    // rebuilt, so the same character decodes differently at each position.
                    codes[index] = codec.fromCode(codec.toCode(ch) - (seed + seed + index));
                    index++;
                }
                IMDLog.push(tag, new String(codes, 0, index), (int)3);
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object ... params) {
        return this.handle(code, params);
    }

    @Override
    public void onFail(int errorCode) {
        this.handle(383897, errorCode);
    }

    @Override
    public void onSuccess() {
        // Passes an empty array because the branches take no input from onSuccess.
        this.handle(558120, new Object[0]);
    }

    public ResultLogger(ScheduleListFragment scheduleListFragment) {
        this.host = scheduleListFragment;
    }
}
