/*
 * Dialog click handler that opens an external activity from its host HomeActivityBase. onClick
 * sends the dialog and button index to handleClick, which picks a branch from a code modulo a
 * runtime value. The branch that acts logs a line, builds an Intent whose action and URI prefix
 * come from runtime-derived strings, appends a string got by reflectively calling a no-argument
 * method on the application context, and starts the activity in a new task. Exceptions are
 * rethrown unchecked with their original type.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UrlLaunchListener implements DialogInterface.OnClickListener {
    public final HomeActivityBase host;

    /**
     * Public entry that forwards any code and arguments to handleClick.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Every click is routed with the same fixed code; which case it reaches depends on the
        // runtime modulus.
        handleClick(312914, dialogInterface, Integer.valueOf(i));
    }

    public UrlLaunchListener(HomeActivityBase host) {
        this.host = host;
    }

    private Object handleClick(int i, Object... objArr) {
        try {
            // Codes whose remainder matches no case do nothing and return null.
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3890:
                    DialogInterface dialogInterface = (DialogInterface) objArr[0];
                    int intValue = ((Integer) objArr[1]).intValue();
                    IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x142b)), 3);
                    Intent intent = new Intent();
                    intent.setAction(ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x212d)));
                    StringBuilder append = new StringBuilder().append(BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x28cd), (short) (SlotStore.loadSeed32() ^ 0x1ad5)));
                    Context appContext = MDApp.getAppContext();
                    // Looks up a public no-argument method by name on a class also named at run
                    // time.
                    Method declaredMethod = Class.forName(BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x24bf), (short) (MersenneRandom.nextInt() ^ 0x16a7))).getMethod(CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x4f88), (short) (SlotStore.loadSeed32() ^ 0x3fbd)), new Class[0]);
                    Object invokeResult;
                    try {
                        declaredMethod.setAccessible(true);
                        invokeResult = declaredMethod.invoke(appContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the invoked method's own exception
                        // reaches the outer catch.
                        throw e.getCause();
                    }
                    // The URI is the derived prefix followed by the string the reflective call
                    // returned; a non-String result would throw at the cast.
                    intent.setData(Uri.parse(append.append((String) invokeResult).toString()));
                    // Needed because the activity may be started from a non-activity context and
                    // so needs its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PayloadLoader.reviveStaleWorkers();
                    this.host.startActivity(intent);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable th2) {
            // Rethrows checked and unchecked exceptions alike without wrapping.
            throw sneakyThrow(th2);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
