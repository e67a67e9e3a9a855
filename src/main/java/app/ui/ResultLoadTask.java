/*
 * Background task that prepares and sends a translation request for a TranslateFragment. It puts a
 * new JsonPayloadBuilder on the host and reads the languages, target name and a trial flag from
 * the host's settings. With the flag set, it first takes a value from a cursor. If there is none,
 * it builds an error text, shows it, notifies settings and host, and stops. Otherwise it fills the
 * payload and submits it through CacheStore with the host's main handler.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ResultLoadTask extends AsyncTask<Void, Void, Void> {
    public final TranslateFragment host;

    public ResultLoadTask(TranslateFragment host) {
        this.host = host;
    }

    @Override
    public Void doInBackground(Void... params) {
        // The cast to Object keeps varargs from spreading the params array into separate
        // arguments.
        return (Void) dispatch(605175, (Object) params);
    }

    public Object dispatch(int commandId, Object... args) {
        try {
            switch (commandId % (0x2d86ed1b ^ RouteSeed.value())) {
                case 1: {
                    Void[] params = (Void[]) args[0];
                    // Each run replaces any payload the host held from an earlier run.
                    host.translateResult = new JsonPayloadBuilder();

                    final String packageName = IntentHelper.getLabel(MDApp.getAppContext());

                    final String sourceLang = (String) host.settings.dispatch(630930);
                    final String targetLang = (String) host.settings.dispatch(122331);
                    final String targetName = (String) host.settings.dispatch(437789);
                    // This flag chooses between the trial request path and the regular one.
                    final boolean isTrialFinished = (Boolean) host.settings.dispatch(122335);
                    String status = null;
                    if (isTrialFinished) {
                        String version = null;
                        try {
                            Cursor trialCursor = (Cursor) ((AiSummaryController) AiSummaryController.dispatchStatic2(154591))
                                    .dispatch(186732);
                            if (trialCursor != null) {
                                // The cursor is closed on success and on failure. A failure while
                                // closing is added as suppressed to the original error, as
                                // try-with-resources would do.
                                try {
                                    if (trialCursor.moveToFirst()) {
                                        version = trialCursor.getString(0);
                                    }
                                } catch (Throwable failure) {
                                    try {
                                        trialCursor.close();
                                    } catch (Throwable closeFailure) {
                                        failure.addSuppressed(closeFailure);
                                    }
                                    throw failure;
                                }
                                trialCursor.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (version == null) {
                            StringBuilder builder = new StringBuilder();
                            Context appContext = MDApp.getAppContext();
                            // A missing class or method surfaces as a checked reflection
                            // exception, which sneakyThrow rethrows unchanged.
                            Class<?> contextClass = Class.forName(TokenDecoder.decode("",
                                    (short) (MixSeed.value() ^ 0x3cc8), (short) (MixSeed.value() ^ 0x64ed)));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {R.string.msg_dialog_error_sentbox_unknown_924};
                            // Because + binds tighter than ^, each offset is the KeyTable entry
                            // XOR (2*key + index*step), and the entry cycles by index modulo the
                            // table length; for example, index 5 with a 4-entry table uses entry
                            // 1.
                            short key = (short) (PadSeed.value() ^ 0xffff8ac7);
                            short step = (short) (PadSeed.value() ^ 0xffffdf7a);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                int decoded = codec.decode(codePoint);
                                codes[length] = codec.encode(
                                        (KeyTable.values[length % KeyTable.values.length] ^ key + key + length * step) + decoded);
                                length++;
                            }
                            // Resolves the error text through the application context by reflection
                            Method method = contextClass.getMethod(new String(codes, 0, length), parameterTypes);
                            Object text;
                            try {
                                method.setAccessible(true);
                                text = method.invoke(appContext, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwrapping makes callers see the exception thrown by the invoked
                                // method itself, not the reflection wrapper.
                                throw e.getCause();
                            }
                            StringBuilder message = builder.append((String) text);
                            short suffixKey = (short) (TweakSeed.value() ^ 0xffffdb4d);
                            int[] suffixCodes = new int["".length()];
                            CodePointReader suffixReader = new CodePointReader("");
                            int suffixLength = 0;
                            while (suffixReader.hasNext()) {
                                int codePoint = suffixReader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                // Each suffix code point is raised by twice suffixKey plus its
                                // index.
                                suffixCodes[suffixLength] = codec.encode(suffixKey + suffixKey + suffixLength + codec.decode(codePoint));
                                suffixLength++;
                            }
                            status = message.append(new String(suffixCodes, 0, suffixLength)).toString();

                            // Shows the message, then notifies settings and host, and returns
                            // early so no request is submitted.
                            host.showToast(status);
                            host.settings.dispatch(103039);
                            host.dispatch(444587, true);
                            return null;
                        }
                        // The host's position is reset before a trial request is built.
                        host.legacyPosition = 0;
                        TextUtils.isEmpty(targetName);

                        host.translateResult.dispatch(515081, version, sourceLang, targetLang, targetName,
                                ValueDecoder.decode("", (short) (SaltSeed.value() ^ 0x55ad)));

                        // The host's main handler travels with the request, next to the filled
                        // payload.
                        CacheStore.getInstance().submitTrialRequest(host.getContext(), host.translateResult, host.mainHandler);

                    } else {
                        // The regular path uses the label from IntentHelper instead of the cursor
                        // value.
                        host.translateResult.dispatch(495816, packageName, sourceLang, targetLang, targetName);

                        CacheStore.getInstance().submitRequest(host.getContext(), host.translateResult, host.mainHandler);
                    }

                    break;
                }

                case 3: {
                    Void[] params = (Void[]) args[0];
                    // Re-dispatches with another id, passing the same params array as a single
                    // argument.
                    return dispatch(328339, (Object) params);
                }

            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so a checked Throwable escapes undeclared. The
     * method never returns; its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
