/*
 * When run, builds a custom toast view showing the stored title and date, and shows it for the
 * long duration, centered horizontally near the top. The LayoutInflater is obtained by reflection.
 * A class name, a method name, its one parameter type and its argument are decoded from keyed
 * strings, and the method is invoked on the host's application context. Any exception on this
 * path, checked or not, is rethrown unwrapped through sneakyThrow. The detail text is kept but not
 * shown.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * toast runnable for reminder
 *
 */
public class ReminderToastRunnable implements Runnable {
    public final ActivityLaunchWorker host;
    /**
     * These texts are public and not final, so callers can replace them before run executes.
     */
    public String title;
    public String date;
    public String detail;

    public Object dispatchCall(int methodId, Object... args) {
        return showReminderToast(methodId, args);
    }

    /**
     * constructor
     */
    public ReminderToastRunnable(ActivityLaunchWorker host, String title, String date, String detail) {
        this.host = host;
        this.title = title;
        this.date = date;
        this.detail = detail;
    }

    @Override
    public void run() {
        showReminderToast(159767);
    }

    private Object showReminderToast(int methodId, Object... args) {
        try {
            switch (methodId % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
                case 5255:
                    // The application context serves both the reflective call and the toast, so
                    // nothing here holds on to an activity.
                    Context context = host.getApplicationContext();
                    String argument = ObfuscatedStrings3.decodeWithMask("", (short) (ArgumentKeyProvider.initCachedValue() ^ 0x3d87));
                    Class<?> targetClass = Class.forName(DecodeTable.decodeString("", (short) (KeyProvider.initCachedValue() ^ 0xffffba71)));
                    Class[] parameterTypes = new Class[1];
                    // decode the parameter type name
                    short mask = (short) (TypeKeyProvider.initCachedValue() ^ 0x5a50);
                    // Uses the same keyed shift as the preference key, but here each code point is
                    // lowered by twice the mask plus its index. For example, a mask of 3 at index
                    // 1 subtracts 7.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[length] = codec.fromCode(codec.toCode(codePoint) - (mask + mask + length));
                        length++;
                    }
                    // Class.forName throws ClassNotFoundException if the decoded name does not
                    // resolve, and the catch below passes it to the caller unchanged.
                    parameterTypes[0] = Class.forName(new String(codes, 0, length));
                    Object[] invokeArgs = {argument};
                    Method method = targetClass.getMethod(SystemCheckUtils.decodeString("", (short) (NameKeyProvider.initCachedValue() ^ 0x44bd),
                            (short) (NameKeyProvider.initCachedValue() ^ 0x3746)), parameterTypes);
                    Object inflaterObject;
                    try {
                        method.setAccessible(true);
                        inflaterObject = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException ite) {
                        // Unwrapping the cause means the caller sees the exception thrown inside
                        // the invoked method, not the reflection wrapper around it.
                        throw ite.getCause();
                    }
                    // The invoked method must return a LayoutInflater for this cast to hold. With
                    // a null root, the layout's root keeps no parent layout params.
                    View layoutObject = ((LayoutInflater) inflaterObject).inflate(R.layout.layout_tasks_reminder_toast, null);
                    TextView titleText = (TextView)layoutObject.findViewById(R.id.layout_tasks_reminder_toast_title);
                    titleText.setText(title);
                    TextView datetimeText = (TextView)layoutObject.findViewById(R.id.layout_tasks_reminder_toast_date);
                    datetimeText.setText(date);

                    Toast toast = new Toast(host.getApplicationContext());
                    // The y offset of 100 places the toast 100 pixels below the top edge, centered
                    // across the screen.
                    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 100);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layoutObject);
                    toast.show();

                    break;
            }
            return null;
        } catch (Throwable thrown) {
            // Any Throwable leaves this method as it is, so callers of run can receive checked
            // exceptions even though run declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown without being
        // wrapped.
        throw (T) thrown;
    }
}
