/*
 * Handles messages for a LookupFragment. handleMessage(Message) forwards to a private overload
 * with a code, whose branch depends on the code's remainder modulo a value from
 * RuntimeState.initCachedValue(). In the message branch, what 362 reads an int from the message
 * bundle and, when it is nonzero, logs a line at level 4 starting with LookupCardFragment2's class
 * name. What 1007 checks a runtime permission on the fragment's context and hands
 * fragment.targetNumber to the fragment's dispatch when it is granted, or to
 * LookupFragment.dispatchStatic when it is not. Any other what value is ignored.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class PushClientHandler extends Handler {


    public final LookupFragment fragment;

    /**
     * The implicit no-argument Handler constructor ties this handler to the Looper of the thread
     * that creates it.
     */
    public PushClientHandler(LookupFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int n, Object... args) {
        // A public entry into the same switch that handleMessage(Message) uses.
        return handleMessage(n, args);
    }

    @Override
    public void handleMessage(Message msg) {
        handleMessage(392720, msg);
    }

    private Object handleMessage(int n, Object... args) {
        Object ret = null;
        switch (n % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            default:
                return null;
            case 2:
                Message msg = (Message) args[0];
                switch (msg.what) {
                    case 362:
                        Bundle bundle = msg.getData();
                        short flagSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffe5e1);
                        int[] flagCodes = new int["".length()];
                        CodePointReader flagReader = new CodePointReader("");
                        int flagLength = 0;
                        while (flagReader.hasNext()) {
                            int codePoint = flagReader.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            flagCodes[flagLength] = mapper.fromValue(mapper.toValue(codePoint) - (flagSeed + flagSeed + flagLength));
                            flagLength++;
                        }
                        // Bundle.getInt returns 0 for a missing key, so an absent key counts as
                        // zero and nothing is logged.
                        int scwmFlag = bundle.getInt(new String(flagCodes, 0, flagLength));
                        if (scwmFlag != 0) {
                            String tag = MDApp.GLOBAL_TAG;
                            // The log text is the fully qualified class name followed directly by
                            // a decoded suffix.
                            StringBuilder builder = new StringBuilder().append(LookupCardFragment2.class.getName());
                            short suffixSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffcb80);
                            short suffixStep = (short) (RuntimeState.initCachedValue() ^ 0xffffc367);
                            int[] suffixCodes = new int["".length()];
                            CodePointReader suffixReader = new CodePointReader("");
                            int suffixLength = 0;
                            while (suffixReader.hasNext()) {
                                int codePoint = suffixReader.next();
                                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                suffixCodes[suffixLength] = mapper.fromValue(mapper.toValue(codePoint) - (suffixLength * suffixStep ^ suffixSeed));
                                suffixLength++;
                            }
                            IMDLog.push(tag, builder.append(new String(suffixCodes, 0, suffixLength)).toString(), 4);
                        }
                        break;
                    case 1007:
                        // The fragment must be attached for getContext to supply the context used
                        // in the permission check.
                        Context context = fragment.getContext();
                        short permissionSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffed92);
                        int[] permissionCodes = new int["".length()];
                        CodePointReader permissionReader = new CodePointReader("");
                        int permissionLength = 0;
                        while (permissionReader.hasNext()) {
                            int codePoint = permissionReader.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            permissionCodes[permissionLength] = mapper.fromValue(mapper.toValue(codePoint) - (permissionSeed + permissionLength));
                            permissionLength++;
                        }
                        // Only PERMISSION_GRANTED takes the instance path; any other result takes
                        // the static path.
                        if (context.checkSelfPermission(new String(permissionCodes, 0, permissionLength))
                                == PackageManager.PERMISSION_GRANTED) {
                            int target = 180438;
                            fragment.dispatch(target, fragment.targetNumber);
                        } else {
                            // Permission is not granted
                            int target = 199830;
                            // The static path takes the fragment explicitly, together with the
                            // same number.
                            LookupFragment.dispatchStatic(target, fragment, fragment.targetNumber);
                        }
                        break;
                }
                break;
        }
        return ret;
    }
}
