/*
 * Handles messages for the InsertLockPwdActivity it wraps, reading an int result code from each
 * handled message's bundle and letting message.what pick the follow-up. For what 38 it logs the
 * code, removes dialog 3 on failure, and passes one of the host's runnables and 500L to a
 * reflectively looked-up method on the host's handler. For what 105 it removes dialog 6, logs, and
 * either starts an activity restricted to this app's package or hands control back to the host
 * through dispatchAccess. The host's handler, runnable and ConfigStore2 are fetched through
 * InsertLockPwdActivity.dispatchAccess with numeric keys.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DialogHandler2 extends Handler {
    /**
     * The activity whose dialogs, handler, runnable and config this handler acts on; fixed at
     * construction.
     */
    public final InsertLockPwdActivity dialogHost;

    public DialogHandler2(InsertLockPwdActivity host) {
        this.dialogHost = host;
    }

    /**
     * Exposes the same keyed switch as handleMessage, so callers can drive it with their own key
     * and arguments.
     */
    public Object dispatch(int key, Object... args) {
        return handleDialogMessage(key, args);
    }

    @Override
    public void handleMessage(Message message) {
        // Every delivered message goes through the keyed switch with a fixed key; if the remainder
        // misses case 2 the message is ignored and super.handleMessage is not reached either.
        handleDialogMessage(540794, message);
    }

    private Object handleDialogMessage(int key, Object... args) {
        try {
            // The remainder of key modulo a DispatchSeed-mixed divisor picks the case; everything
            // inside is wrapped so any Throwable, checked or not, leaves through sneakyThrow.
            switch (key % (0x2d86ed1b ^ DispatchSeed.nextInt())) {
                case 2:
                    {
                        Message message = (Message) args[0];
                        // The code is read before message.what is checked, so it is read for every
                        // handled message; Bundle.getInt gives 0 for a missing key, which both
                        // branches below treat as success.
                        int error = message.getData().getInt(BundleParser.decodeText("", (short) (SeedGenerator.nextInt() ^ 18353), (short) (SeedGenerator.nextInt() ^ 14502)));
                        switch (message.what) {
                            case 38:
                                {
                                    // log texts, class and method names are decoded at runtime
                                    short tokenSeed = (short) (LinearRandom.nextInt() ^ 0xffff99c1);
                                    int[] tokenChars = new int["".length()];
                                    CodePointCursor tokenCursor = new CodePointCursor("");
                                    int tokenLength = 0;
                                    while (tokenCursor.hasNext()) {
                                        int codePoint = tokenCursor.nextCodePoint();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        // Each code point is shifted back within its CharMapper
                                        // range by twice the seed plus its position, e.g. position
                                        // 2 moves back by 2*tokenSeed + 2.
                                        tokenChars[tokenLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tokenSeed + tokenSeed + tokenLength));
                                        tokenLength++;
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG, new String(tokenChars, 0, tokenLength) + error, 3);
                                    // A nonzero code counts as failure: it is logged at the higher
                                    // level 4 and dialog 3 is removed, while the runnable handling
                                    // below runs either way.
                                    if (error != 0) {
                                        short failSeed = (short) (ImprovedPseudoRandom.nextInt() ^ 0xffffbefd);
                                        short failStep = (short) (ImprovedPseudoRandom.nextInt() ^ 0xffffc4aa);
                                        int[] failChars = new int["".length()];
                                        CodePointCursor failCursor = new CodePointCursor("");
                                        int failLength = 0;
                                        while (failCursor.hasNext()) {
                                            int codePoint = failCursor.nextCodePoint();
                                            CharMapper mapper = CharMapper.of(codePoint);
                                            // Here * binds before ^, so position 3 shifts back by
                                            // (3*failStep) ^ failSeed.
                                            failChars[failLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (failLength * failStep ^ failSeed));
                                            failLength++;
                                        }
                                        IMDLog.push(MDApp.GLOBAL_TAG, new String(failChars, 0, failLength), 4);
                                        this.dialogHost.removeDialog(3);
                                    }
                                    // Drops every pending posting of the host's runnable from the
                                    // host's handler before that same runnable is handed to the
                                    // reflective call below.
                                    InsertLockPwdActivity host = this.dialogHost;
                                    ((Handler) InsertLockPwdActivity.dispatchAccess(25867, host)).removeCallbacks((Runnable) InsertLockPwdActivity.dispatchAccess(631047, host));
                                    Handler handler = (Handler) InsertLockPwdActivity.dispatchAccess(25867, this.dialogHost);
                                    Runnable runnable = (Runnable) InsertLockPwdActivity.dispatchAccess(631047, this.dialogHost);
                                    short classSeed = (short) (LinearRandom.nextInt() ^ 0xfffffe34);
                                    int[] classChars = new int["".length()];
                                    CodePointCursor classCursor = new CodePointCursor("");
                                    int classLength = 0;
                                    while (classCursor.hasNext()) {
                                        int codePoint = classCursor.nextCodePoint();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        // Unlike the log decoders, this one adds three times the
                                        // seed plus the position to each code point's index.
                                        classChars[classLength] = mapper.fromIndex(classSeed + classSeed + classSeed + classLength + mapper.toIndex(codePoint));
                                        classLength++;
                                    }
                                    Class<?> handlerClass = Class.forName(new String(classChars, 0, classLength));
                                    // The method must take a parameter of the decoded class
                                    // followed by a primitive long; an unresolved name makes
                                    // Class.forName or getMethod throw, and that leaves through
                                    // sneakyThrow.
                                    Class<?>[] parameterTypes = {Class.forName(NameDecoder.decode("", (short) (DispatchSeed.nextInt() ^ 0xffffde09))), long.class};
                                    // The runnable and 500L line up in order with the two
                                    // parameter types.
                                    Object[] invokeArgs = {runnable, 500L};
                                    Method method = handlerClass.getMethod(DocFileUtils.decodeName("", (short) (DispatchSeed.nextInt() ^ 0xffffa18f)), parameterTypes);
                                    try {
                                        method.setAccessible(true);
                                        method.invoke(handler, invokeArgs);
                                    } catch (InvocationTargetException e) {
                                        // Unwraps the exception raised inside the invoked method
                                        // so callers see that cause rather than the reflection
                                        // wrapper.
                                        throw e.getCause();
                                    }
                                    break;
                                }
                            case 105:
                                {
                                    // Dialog 6 is removed before the code is examined, so it
                                    // closes on success and failure alike.
                                    this.dialogHost.removeDialog(6);
                                    IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0x226), (short) (SplitMixGenerator.nextInt() ^ 0xd2d)) + error, 3);
                                    if (error != 0) {
                                        // The special path needs both a nonzero code and the
                                        // host's ConfigStore2 resultCode equal to 2008; a zero
                                        // code and any other resultCode both end in
                                        // dispatchAccess(560235).
                                        if (((ConfigStore2) InsertLockPwdActivity.dispatchAccess(96687, this.dialogHost)).resultCode == 2008) {
                                            String tag = MDApp.GLOBAL_TAG;
                                            short codeSeed = (short) (SplitMixGenerator.nextInt() ^ 0x61e8);
                                            int[] codeChars = new int["".length()];
                                            CodePointCursor codeCursor = new CodePointCursor("");
                                            int codeLength = 0;
                                            while (codeCursor.hasNext()) {
                                                int codePoint = codeCursor.nextCodePoint();
                                                CharMapper mapper = CharMapper.of(codePoint);
                                                // The offset is the seed XORed with the position,
                                                // e.g. position 1 shifts back by codeSeed ^ 1.
                                                codeChars[codeLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (codeSeed ^ codeLength));
                                                codeLength++;
                                            }
                                            StringBuilder builder = new StringBuilder(new String(codeChars, 0, codeLength)).append(error);
                                            short labelSeed = (short) (XorShiftRandom.nextInt() ^ 0xffffe231);
                                            int[] labelChars = new int["".length()];
                                            CodePointCursor labelCursor = new CodePointCursor("");
                                            int labelLength = 0;
                                            while (labelCursor.hasNext()) {
                                                int codePoint = labelCursor.nextCodePoint();
                                                CharMapper mapper = CharMapper.of(codePoint);
                                                labelChars[labelLength] = mapper.fromIndex((labelSeed ^ labelLength) + mapper.toIndex(codePoint));
                                                labelLength++;
                                            }
                                            // The level 4 message joins the decoded text, the
                                            // error, a second decoded label and the config's
                                            // resultCode, read again from the host, in that order.
                                            IMDLog.push(tag, builder.append(new String(labelChars, 0, labelLength)).append(((ConfigStore2) InsertLockPwdActivity.dispatchAccess(96687, this.dialogHost)).resultCode).toString(), 4);
                                            short actionSeed = (short) (LinearRandom.nextInt() ^ 0xffffd208);
                                            int[] actionChars = new int["".length()];
                                            CodePointCursor actionCursor = new CodePointCursor("");
                                            int actionLength = 0;
                                            while (actionCursor.hasNext()) {
                                                int codePoint = actionCursor.nextCodePoint();
                                                CharMapper mapper = CharMapper.of(codePoint);
                                                actionChars[actionLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (actionSeed + actionLength));
                                                actionLength++;
                                            }
                                            Intent intent = new Intent(new String(actionChars, 0, actionLength));
                                            // Setting the package limits the decoded action to
                                            // components of this app.
                                            intent.setPackage(this.dialogHost.getPackageName());
                                            InsertLockPwdActivity host = this.dialogHost;
                                            // If the check throws, the catch below rethrows it and
                                            // no activity starts.
                                            LaunchGuard.check();
                                            host.startActivity(intent);
                                        } else {
                                            InsertLockPwdActivity.dispatchAccess(560235, this.dialogHost);
                                        }
                                    } else {
                                        InsertLockPwdActivity.dispatchAccess(560235, this.dialogHost);
                                    }
                                    break;
                                }
                        }
                        // Reached after either handled what value and for any other what, so the
                        // base Handler sees every message that passed case 2 without an exception.
                        super.handleMessage(message);
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at runtime and the original throwable propagates
        // with its own type and stack trace.
        throw (T) thrown;
    }
}
