/*
 * Shows a titled alert dialog holding a scrollable message and a checkbox row. onCreate forwards
 * to dispatchCall, which inflates the layout, fetches Resources from the application Context
 * through a reflected no-argument method to read the title, fills in the message and attaches
 * listeners to the scroll view, the checkbox row and the checkbox before the superclass creates
 * the dialog. The same dispatcher also adds a positive button. Exceptions from reflected calls are
 * unwrapped and rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 긴급 공지 dialog
 */
public class UrgentNoticeDialog extends AlertDialog {

    /**
     * The activity passed in at construction; the dialog's listeners receive this dialog and can
     * reach it from there.
     */
    public final UrgentNoticeActivity owner;
    /**
     * Used to inflate the dialog's layout; the title is read through the application Context
     * instead.
     */
    public Context context;
    /**
     * Text placed in the message view when the dialog is created.
     */
    public String message;

    /**
     * Routes by the remainder of opcode by a value built from KeyProvider; unmatched codes do
     * nothing, and every branch returns null.
     */
    private Object dispatchCall(int opcode, Object... args) {
        try {
        // dispatch on the operation code
        switch (opcode % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
            case 18: {
                // -1 is DialogInterface.BUTTON_POSITIVE, so args[0] labels that button and args[1]
                // handles its clicks.
                super.setButton(-1, (String)args[0], (DialogInterface.OnClickListener)args[1]);
                break;
            }
            case 40: {
                Bundle savedInstanceState = (Bundle)args[0];
                View dialogView = LayoutInflater.from(this.context).inflate(R.layout.urgent_notice_dialog, null);
                Context appContext = MDAppEX.getAppContext();
                short s = (short)(RandomSource2.nextInt2() ^ 0xFFFF8CB4);
                short s2 = (short)(RandomSource2.nextInt2() ^ 0xFFFFFA83);
                // decode an obfuscated class name
                int[] codePoints = new int["".length()];
                CharStream charStream = new CharStream("");
                int n = 0;
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    codePoints[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ s + s + n * s2) + offset);
                    n++;
                }
                Class<?> clazz = Class.forName(new String(codePoints, 0, n));
                Class[] classArray = new Class[0];
                Object[] objectArray = new Object[0];
                Method method = clazz.getMethod(DocFileUtils.decodeLabel("", (short)(SlotStore.loadSeed32() ^ 0x7EC4)), classArray);
                Object object;
                try {
                    method.setAccessible(true);
                    // The no-argument method is invoked on the application Context and its result
                    // is cast to Resources, which supplies the title string.
                    object = method.invoke(appContext, objectArray);
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                this.setTitle(((Resources)object).getString(R.string.urgent_notice_title));
                this.setView(dialogView);
                // A zero resource id leaves the dialog without an icon.
                this.setIcon(0);
                TextView messageTextView = (TextView)dialogView.findViewById(R.id.urgent_notice_message);
                LinearLayout checkboxContainer = (LinearLayout)dialogView.findViewById(R.id.urgent_check_layout);
                CheckBox checkBox = (CheckBox)dialogView.findViewById(R.id.urgent_notice_check);
                TextView checkboxText = (TextView)dialogView.findViewById(R.id.urgent_notice_check_text);
                messageTextView.setText(message);
                // The checkbox ignores direct taps; its state changes through the clickable
                // container row below.
                checkBox.setClickable(false);
                ScrollView scrollView = (ScrollView)dialogView.findViewById(R.id.urgent_dialog_sc);
                scrollView.setOnTouchListener(new TouchListener3(this));
                checkboxContainer.setClickable(true);
                checkboxContainer.setOnClickListener(new CheckBoxToggleListener(this, checkBox));
                checkBox.setOnCheckedChangeListener(new CheckChangeListener6(this));
                // Runs after setTitle and setView so the superclass builds the dialog with this
                // title and content already in place.
                super.onCreate(savedInstanceState);
                break;
            }
            default:
                return null;
        }
        return null;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public Object dispatch(int opcode, Object ... args) {
        // Public entry to the private dispatcher for code outside this class, such as the
        // listeners.
        return this.dispatchCall(opcode, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Creation work is done in the dispatcher, passing the saved state through for
        // super.onCreate.
        this.dispatchCall(199618, savedInstanceState);
    }

    public UrgentNoticeDialog(UrgentNoticeActivity dialogPresenter, Context context, String message) {
        // The superclass is built with the given Context, which the layout inflation also uses.
        super(context);
        this.owner = dialogPresenter;
        this.context = context;
        this.message = message;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable propagates unchanged despite the
        // RuntimeException return type.
        throw (T) thrown;
    }
}
