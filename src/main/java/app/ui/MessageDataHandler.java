/*
 * Handler that processes a result message for ConfirmDialogListener12. It reads an integer status
 * from the message bundle and dismisses any waiting dialog held by the parent presenter. On a
 * nonzero status it logs, shows a failure toast and reapplies settings loaded from SettingsStore3.
 * Checked exceptions raised along the way, including reflective ones, leave the handler unwrapped
 * through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.DialogFragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MessageDataHandler extends Handler
{
	public final ConfirmDialogListener12 outer;

	public MessageDataHandler(ConfirmDialogListener12 outer)
	{
		this.outer = outer;
	}

	@Override
	public void handleMessage(Message msg)
	{
		handleDataMessage(276836, msg);
	}
    public Object dispatch(int what, Object... params) {
        return handleDataMessage(what, params);
    }
	private Object handleDataMessage(int what, Object... params) {
    try {
    switch (what % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
        case 2: {
            Message it = (Message) params[0];
    {
        Bundle data = it.getData();
        // Two shorts drawn from MersenneRandom shape the bundle key. Each code point is shifted by
        // s plus its index minus s1 before it is decoded.
        short s = (short) (MersenneRandom.nextInt() ^ 0x38b0);
        short s1 = (short) (MersenneRandom.nextInt() ^ 0x6da0);
        int[] is = new int["".length()];
        CharStream stream = new CharStream("");
        int i1 = 0;
        while (stream.hasNext()) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            is[i1] = codec.decode(s + i1 + codec.offsetOf(codePoint) - s1);
            i1++;
        }
        // Bundle.getInt returns 0 for a missing key, and 0 is handled as success below, so no
        // toast or settings reset happens.
        int f = data.getInt(new String(is, 0, i1));
        
        // 调用关闭等待
        if ((DialogFragment) HomeActivityBase.dispatchStatic(495888, this.outer.parentPresenter) != null) {
            ((DialogFragment) HomeActivityBase.dispatchStatic(495888, this.outer.parentPresenter)).dismiss();
        }

        // Any nonzero status counts as a failure: a log entry is pushed, then a toast is shown and
        // settings are restored.
        if (f != 0) {
            IMDLog.push(MDApp.GLOBAL_TAG, HashUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x7ef1), (short) (MersenneRandom.nextInt() ^ 0x3c36)), 4);
            
            // Both variables hold the application context. One shows the toast, and the other is
            // the receiver of the reflective call.
            Context context = MDApp.getAppContext();
            Context resourceContext = MDApp.getAppContext();

            // 通过反射获取 Resources
            short s2 = (short) (SeedSource.nextSeed() ^ 0x52f1);
            int[] is1 = new int["".length()];
            CharStream stream1 = new CharStream("");
            int i3 = 0;
            while (stream1.hasNext()) {
                int codePoint = stream1.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                is1[i3] = codec.decode(codec.offsetOf(codePoint) - (s2 ^ i3));
                i3++;
            }
            // Loads a class named by the decoded string and looks up a public no-argument method
            // by another decoded name. Invoking that method on the application context must return
            // a Resources object, or the cast below fails.
            Class<?> cls = Class.forName(new String(is1, 0, i3));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            Method method = cls.getMethod(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffffaa99)), paramTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(resourceContext, args);
            } catch (InvocationTargetException e) {
                // The target's own exception is rethrown in place of the reflective wrapper, so
                // callers see the original failure.
                throw e.getCause();
            }
            
            KnoxToast.createToast(context, ((Resources) resources).getString(R.string.seven_setting_setting_failure), 1).show();

            // Settings loaded by SettingsStore3 are reapplied, with false as the final flag.
            AppSettings.getInstance().applySetting(MDApp.getAppContext(), SettingsStore3.getInstance().loadSetting(MDApp.getAppContext()), false);
        }
        return null;
    }
}
        default: return null;
    }
    } catch (Throwable t) {
        // rethrow lets a checked Throwable leave without a throws clause. The declared
        // RuntimeException result is never produced, because the method always throws.
        throw rethrow(t);
    }
}

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
