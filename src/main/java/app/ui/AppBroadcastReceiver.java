/*
 * Logs each received broadcast intent and routes it to SmartSwitchManager calls chosen by
 * comparing the intent action with several strings decoded at run time. onReceive and dispatch
 * both enter handleIntent, which picks its branch from the code's remainder against a runtime
 * value. The working branch rebuilds every comparison string on each call and fetches the
 * SmartSwitchManager object through dispatchStatic(141651) at each use.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**
 * 방송 메시지(Broadcast)를 수신하여 업무별 매니저에 전달하는 수신기입니다.
 */
public class AppBroadcastReceiver extends BroadcastReceiver {

    /**
     * Forwards any code and arguments straight to handleIntent, so outside callers go through the
     * same branch selection as onReceive.
     */
    public Object dispatch(int code, Object... args) {
        return handleIntent(code, args);
    }

    /**
     * 방송 수신 시 수신된 인텐트의 액션을 분석하여 대응하는 매니저의 수신 로직을 호출합니다.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Context and intent are passed as args[0] and args[1], the order in which the handling
        // branch casts them.
        handleIntent(160952, context, intent);
    }

    // 코드를 런타임 값으로 나눈 나머지로 처리할 분기를 고릅니다.
    private Object handleIntent(int code, Object... args) {
        // Only remainder 2 does any work; every other remainder returns null with no logging and
        // no dispatch.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];

                String action = intent.getAction();
                String tag = MDApp.GLOBAL_TAG;
                // The log prefix shifts each code point by a key from SeedProvider.nextSeed() XOR
                // its index, through CharTransform, and is then joined with intent.toString().
                short logKey = (short) (SeedProvider.nextSeed() ^ 0xfffff8bc);
                int[] logChars = new int["".length()];
                CodePointReader logReader = new CodePointReader("");
                int logIndex = 0;
                while (logReader.hasNext()) {
                    int codePoint = logReader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    logChars[logIndex] = transform.fromValue((logKey ^ logIndex) + transform.toValue(codePoint));
                    logIndex++;
                }
                String logPrefix = new String(logChars, 0, logIndex);
                IMDLog.push(tag, new StringBuilder(logPrefix).append(intent.toString()).toString(), 3);

                // firstAction.equals(action) is false for a null action instead of throwing, so a
                // broadcast without an action falls through every match below.
                String firstAction = MessageSinkFeature4.decodeBase64("", (short) (RandomSource3.nextInt3() ^ 0xd64));
                boolean isFirstAction = firstAction.equals(action);
                short secondKey = (short) (RandomSource2.nextInt2() ^ 0xffff9b4f);
                int[] secondChars = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondIndex = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    secondChars[secondIndex] = transform.fromValue(transform.toValue(codePoint) - (secondKey + secondKey + secondIndex));
                    secondIndex++;
                }
                String secondAction = new String(secondChars, 0, secondIndex);

                // Short-circuit order matters: the code-476418 check with the context runs only
                // when the action matches firstAction or secondAction, and only then can a false
                // result send the broadcast to the skip log. Any other action goes straight into
                // the dispatch chain.
                if (!isFirstAction && !secondAction.equals(action)
                        || (Boolean) ((SmartSwitchManager) SmartSwitchManager.dispatchStatic(141651)).dispatch(476418, context)) {
                    if (firstAction.equals(action)) {
                        ((SmartSwitchManager) SmartSwitchManager.dispatchStatic(141651)).dispatch(64382, TaskMode.PRIMARY, intent);
                    } else if (secondAction.equals(action)) {
                        ((SmartSwitchManager) SmartSwitchManager.dispatchStatic(141651)).dispatch(218894, TaskMode.SECONDARY, intent);
                    } else {
                        // Actions that match neither special string are compared with two more
                        // decoded strings; a match with either reaches the two dispatches after
                        // this block, first with action and intent, then with the intent alone.
                        short thirdKey = (short) (RandomSource3.nextInt3() ^ 0x4244);
                        int[] thirdChars = new int["".length()];
                        CodePointReader thirdReader = new CodePointReader("");
                        int thirdIndex = 0;
                        while (thirdReader.hasNext()) {
                            int codePoint = thirdReader.next();
                            CharTransform transform = CharTransform.of(codePoint);
                            thirdChars[thirdIndex] = transform.fromValue(thirdKey + thirdKey + thirdKey + thirdIndex + transform.toValue(codePoint));
                            thirdIndex++;
                        }
                        if (!new String(thirdChars, 0, thirdIndex).equals(action)) {
                            short fourthKey = (short) (MersenneRandom.nextInt() ^ 0x23c4);
                            int[] fourthChars = new int["".length()];
                            CodePointReader fourthReader = new CodePointReader("");
                            int fourthIndex = 0;
                            while (fourthReader.hasNext()) {
                                int codePoint = fourthReader.next();
                                CharTransform transform = CharTransform.of(codePoint);
                                fourthChars[fourthIndex] = transform.fromValue(transform.toValue(codePoint) - (MessageSinkFeature4.keyTable[fourthIndex % MessageSinkFeature4.keyTable.length] ^ fourthKey + fourthIndex));
                                fourthIndex++;
                            }
                            if (!new String(fourthChars, 0, fourthIndex).equals(action)) {
                                // A fifth decoded action triggers only the single code-328341
                                // dispatch; an action matching no string ends here with nothing
                                // sent.
                                if (DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x487f)).equals(action)) {
                                    ((SmartSwitchManager) SmartSwitchManager.dispatchStatic(141651)).dispatch(328341, intent);
                                }
                                return null;
                            }
                        }
                        ((SmartSwitchManager) SmartSwitchManager.dispatchStatic(141651)).dispatch(276839, action, intent);
                        ((SmartSwitchManager) SmartSwitchManager.dispatchStatic(141651)).dispatch(392719, intent);
                    }
                } else {
                    // Reached when the action is one of the two special actions but the
                    // code-476418 check returned false; the action is logged instead of
                    // dispatched.
                    String skipTag = MDApp.GLOBAL_TAG;
                    String skipPrefix = PairedKeyDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdf1f), (short) (SplitMixGenerator.nextInt() ^ 0xffffec06));
                    IMDLog.push(skipTag, new StringBuilder(skipPrefix).append(action).toString(), 4);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
