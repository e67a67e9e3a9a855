/*
 * Builds the update prompt dialog. onCreate picks a portrait or landscape layout and adapts it for
 * a forced update. It then fills the title and body from a DataRecord fetched through
 * RecipientSyncManager, and finally wires the three click listeners. The body joins a trimmed
 * title and version text into HTML, switching to an alternative record text when the context's
 * resources report Locale.KOREA. Static helpers test for blank strings and send an update check
 * request through ConfigSyncer, while dispatch and dispatchStatic route integer call codes to
 * these members.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class UpdatePopupDialog extends Dialog {
    public Context context;

    public int updateType;

    public Configuration configuration;

    /**
     * onCreate reads the stored configuration, so the orientation passed in here decides the
     * layout.
     */
    public UpdatePopupDialog(Context context2, int updateType2, Configuration configuration2) {
        super(context2);
        this.context = context2;
        this.updateType = updateType2;
        this.configuration = configuration2;
    }

    // Routes a call code to the matching instance member.
    public Object dispatch(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 6:
                onCreate((Bundle) os[0]);
                return null;
            default:
                return null;
        }
    }

    // Routes a call code to the matching static member.
    public static Object handleStatic(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    public static Object dispatchCall(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    public static Object dispatchStatic(int i, Object... os) {
        Object o = null;
        // Case 1 returns the boxed updateType of the dialog in os[0], case 2 re-dispatches its
        // flag under another code, case 4 tests for blank, case 5 runs checkForUpdate, and any
        // other result yields null.
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 1:
                o = ((UpdatePopupDialog) os[0]).updateType;
                break;
            case 2:
                dispatchStatic(83699, ((Boolean) os[0]).booleanValue());
                break;
            case 4:
                o = isEmpty((String) os[0]);
                break;
            case 5:
                checkForUpdate((Boolean) os[0]);
                break;
            default:
                return null;
        }
        return o;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Orientation 1 is portrait and 2 is landscape in Configuration's constants; no other
        // value sets a layout.
        switch (this.configuration.orientation) {
            case 1:
                setContentView((int) R.layout.update_dialog_content_popup);
                break;
            case 2:
                setContentView((int) R.layout.update_dialog_content_popup_land);
                break;
        }
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        TextView later = (TextView) findViewById(R.id.update_later);
        Button updateBtn = (Button) findViewById(R.id.update_btn);
        TextView popupTitle13 = (TextView) findViewById(R.id.title_update_alarm);
        LinearLayout layout_show_ota_update_popup = (LinearLayout) findViewById(R.id.layout_show_ota_update_popup);
        // Type 2 is the forced update: the later button gets a different label, the show-again row
        // is hidden, and the dialog cannot be dismissed by back or by an outside touch.
        if (this.updateType == 2) {
            popupTitle13.setText(R.string.request_forced_update_popup_title);
            later.setText(R.string.setting_acc_end);
            layout_show_ota_update_popup.setVisibility(View.GONE);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }
        // Everything that fills the text sits in one try, so a missing record or a failing
        // reflection call only logs at level 5 and leaves the views as inflated.
        try {
            HashMap<String, DataRecord> settings = RecipientSyncManager.getInstance().getContacts();
            DataRecord record = settings.get(TextDecoder.decode("", (short) (OffsetSeed.value() ^ 0x3d62)));
            String appVersion = (String) record.dispatch(90141);
            String updateTitle;
            Context context2 = this.context;
            Class<?> cls = Class.forName(DualKeyDecoder.decode("",
                    (short) (MaskSeed.value() ^ 0x546), (short) (MaskSeed.value() ^ 0x1f68)));
            short methodSeed = (short) (ShiftSeed.value() ^ 0xffff9e39);
            short methodStep = (short) (ShiftSeed.value() ^ 0xffffa65b);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                methodChars[methodLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (methodSeed + methodLength) - methodStep);
                methodLength++;
            }
            // The method is looked up by a name built code point by code point from a seed and
            // step. It takes no arguments and is invoked on the context to obtain its Resources.
            Method declaredMethod = cls.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
            Resources resources;
            try {
                declaredMethod.setAccessible(true);
                resources = (Resources) declaredMethod.invoke(context2, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException lets the invoked method's own exception
                // reach the outer catch; a cause that is an Error rather than an Exception escapes
                // that catch.
                throw rethrow(e.getCause());
            }
            // Only an exact Locale.KOREA match, language and country both, switches appVersion to
            // the record's alternative text.
            if (resources.getConfiguration().locale.equals(Locale.KOREA)) {
                appVersion = (String) record.dispatch(527923);
            }
            // The emptiness test reads one record field while the title comes from another, so an
            // empty test field gives an empty title whatever the other holds.
            if (isEmpty((String) record.dispatch(598742))) {
                updateTitle = "";
            } else {
                updateTitle = ((String) record.dispatch(424916)).trim();
                short separatorSeed = (short) (ShiftSeed.value() ^ 0xfffffc94);
                short separatorStep = (short) (ShiftSeed.value() ^ 0xfffffa94);
                int[] separatorChars = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    separatorChars[separatorLength] = mapper.fromIndex((CipherTable.values[separatorLength % CipherTable.values.length] ^ separatorSeed + separatorSeed + separatorLength * separatorStep) + index);
                    separatorLength++;
                }
                // String.split treats the built separator as a regular expression and only the
                // part before its first match is kept; with no match the whole trimmed title
                // remains.
                updateTitle = updateTitle.split(new String(separatorChars, 0, separatorLength))[0];
                // The suffix is added only when its own test field is non-blank, with the trimmed
                // value placed between two built strings.
                if (!isEmpty((String) record.dispatch(186708))) {
                    updateTitle = updateTitle + ShiftDecoder.decode("", (short) (OffsetSeed.value() ^ 0xa5))
                            + ((String) record.dispatch(199584)).trim()
                            + TextDecoder.decodeAlternate("", (short) (XorSeed.value() ^ 0xffffef55));
                }
            }
            TextView content = (TextView) findViewById(R.id.app_update_content);
            if (isEmpty(appVersion)) {
                content.setText("");
                findViewById(R.id.update_content_scroll_layout).setVisibility(View.GONE);
            } else {
                boolean overNougat = IDevice.isOverNougat();
                short betweenSeed = (short) (XorSeed.value() ^ 0xffff8588);
                short betweenStep = (short) (XorSeed.value() ^ 0xffff9ba0);
                int[] betweenChars = new int["".length()];
                CodePointReader betweenReader = new CodePointReader("");
                int betweenLength = 0;
                while (betweenReader.hasNext()) {
                    int codePoint = betweenReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    betweenChars[betweenLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (CipherTable.values[betweenLength % CipherTable.values.length] ^ betweenLength * betweenStep + betweenSeed));
                    betweenLength++;
                }
                String markupBetween = new String(betweenChars, 0, betweenLength);
                short beforeSeed = (short) (MaskSeed.value() ^ 0x3551);
                short beforeStep = (short) (MaskSeed.value() ^ 0x2700);
                int[] beforeChars = new int["".length()];
                CodePointReader beforeReader = new CodePointReader("");
                int beforeLength = 0;
                while (beforeReader.hasNext()) {
                    int codePoint = beforeReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    beforeChars[beforeLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (beforeSeed + beforeLength) + beforeStep);
                    beforeLength++;
                }
                String markupBefore = new String(beforeChars, 0, beforeLength);
                // Nougat and later take the flags overload, where 63 is FROM_HTML_MODE_COMPACT;
                // older releases use the single-argument form.
                if (overNougat) {
                    content.setText(Html.fromHtml(markupBefore + updateTitle + markupBetween + appVersion.trim(), 63));
                } else {
                    content.setText(Html.fromHtml(markupBefore + updateTitle + markupBetween + appVersion.trim()));
                }
            }
            // This settings check runs after the body is filled and can still clear it, so a false
            // result hides the body even when appVersion has text.
            if (!((Boolean) SettingsStore3.getInstance().dispatch(12929)).booleanValue()) {
                content.setText("");
                findViewById(R.id.update_content_scroll_layout).setVisibility(8);
            }
        } catch (Exception e2) {
            IMDLog.push(MDApp.GLOBAL_TAG, DualKeyDecoder.decodeAlternate("",
                    (short) (XorSeed.value() ^ 0xffffe37d), (short) (XorSeed.value() ^ 0xffff9f46)) + e2.getMessage(), 5);
        }

        // The listeners are set outside the try, so the buttons are wired even when filling the
        // text failed. The checkbox is passed in so the row listener can act on it.
        layout_show_ota_update_popup.setOnClickListener(new CheckBoxToggleListener9(this, (CheckBox) findViewById(R.id.checkbox_show_ota_update_popup)));
        later.setOnClickListener(new ExitDialogListener(this));
        updateBtn.setOnClickListener(new UpdatePolicyClickListener(this));
    }

    /**
     * Null and whitespace-only both count as empty: null gives length 0, and "  " trims to length
     * 0.
     */
    public static boolean isEmpty(String str) {
        return (str != null ? str.trim().length() : 0) == 0;
    }

    /**
     * Does nothing without a network. new Handler() binds to the calling thread's Looper, so this
     * must run on a thread that has one, such as the main thread.
     */
    public static void checkForUpdate(boolean smartDownload) {
        if (IDevice.isNetworkAvailable(MDApp.getAppContext())) {
            UpdateCheckRequest request = new UpdateCheckRequest();
            request.dispatch(630998, smartDownload);
            ((ConfigSyncer) ConfigSyncer.dispatchStatic(264007)).dispatch2(611632, MDApp.getAppContext(), request, new Handler());
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable pass without a throws clause. The RuntimeException
        // return type only lets callers write throw rethrow(...) so the compiler sees that path
        // end.
        throw (T) thrown;
    }
}
