package app.ui;

import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;

import java.util.ArrayList;

public class QuickResponseSettingActivity extends MDActivityEX {
    /**
     * Null until onCreate assigns it. onBackPressed dereferences it without a check, so it must be
     * set first.
     */
    public QuickResponseFragment fragment = null;
    public FragmentManager fragmentManager;

    private Object dispatchAction(int action, Object... args) {
        try {
            switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 54:
                    return new QuickResponseFragment();
                // This is the value getTransitionAnimType reports.
                case 92:
                    return 2;
                case 111:
                    String str = (String) args[0];
                    String str2 = (String) args[1];
                    ArrayList arrayList = new ArrayList();
                    // The dialog list holds one item, built from the message text with the
                    // constant 3.
                    arrayList.add(new SettingItemDialog.SettingItemContents(3, str2));
                    SettingItemDialog.ListDialogAdapter listDialogAdapter = new SettingItemDialog.ListDialogAdapter(this, arrayList);
                    MessageBottomSheetFragment messageBottomSheetFragmentNewDialog = SettingItemDialog.newDialog(DialogType.LIST, DialogStyle.DEFAULT);
                    // The title, the two listeners built on this activity and the one-item adapter
                    // are passed to SettingItemDialog.showDialog. The final argument is null.
                    FinishDialogListener finishDialogListener = new FinishDialogListener(this);
                    DismissClickListener13 dismissClickListener13 = new DismissClickListener13(this);
                    SettingItemDialog.showDialog(this, getSupportFragmentManager(), messageBottomSheetFragmentNewDialog, str, finishDialogListener, dismissClickListener13, listDialogAdapter, null);
                    return null;
                case 113:
                    // While the keyboard is shown, back hides it and closes the screen with no
                    // prompt, so unsaved edits are dropped.
                    if (this.fragment.keyboardShown) {
                        hideKeyboard();
                        finish();
                        return null;
                    }
                    // If the EditText or its text is missing, the screen closes directly. Each
                    // fragment read uses its own dispatch code.
                    if ((EditText) this.fragment.dispatch(180266) == null || ((EditText) this.fragment.dispatch(469976)).getText() == null) {
                        hideKeyboard();
                        finish();
                        return null;
                    }
                    String string = ((EditText) this.fragment.dispatch(405596)).getText().toString();
                    // With no stored value, the prompt appears only if something was typed. Empty
                    // input closes the screen.
                    if ((String) this.fragment.dispatch(212457) == null) {
                        if (string == null || string.isEmpty()) {
                            hideKeyboard();
                            finish();
                            return null;
                        }
                        showSettingDialog(getString(R.string.mail_write_setting_quick_response), getString(R.string.setting_quickresponse_cancel));
                        return null;
                    }
                    // With a stored value, the edit prompt appears when the stored value reads as
                    // null or differs from the current text. Example: stored "Hi" and typed "Hi"
                    // closes the screen, while typed "Hello" shows the dialog.
                    if ((String) this.fragment.dispatch(547233) == null || !((String) this.fragment.dispatch(83697)).equals(string)) {
                        showSettingDialog(getString(R.string.setting_quickresponse_edit), getString(R.string.setting_quickresponse_edit_text));
                        return null;
                    }
                    hideKeyboard();
                    finish();
                    return null;
                case 114:
                    Bundle bundle = (Bundle) args[0];
                    // The theme and translucent status bar are set before super.onCreate and
                    // setContentView. Android theme changes take effect only when applied before
                    // the window is built.
                    setThemeType(5);
                    setTranslucentStatusBar(true);
                    super.onCreate(bundle);
                    setContentView(R.layout.setting_in_fragment);
                    setRefreshPending(false);
                    this.fragment = createFragment();
                    // The intent extras become the fragment's arguments. If the intent has no
                    // extras, the arguments are null.
                    this.fragment.setArguments(getIntent().getExtras());
                    this.fragmentManager = getSupportFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    // commit() only schedules the transaction. The fragment's views may not exist
                    // yet when onCreate returns.
                    this.fragmentManager.beginTransaction().add(R.id.setting_fragment_container, this.fragment).commit();
                    return null;
                case 3050:
                    ((InputMethodManager) getSystemService(ReflectionStrings.decodeXor("", (short) (0x5678 ^ SlotStore.loadSeed32())))).hideSoftInputFromWindow(findViewById(R.id.setting_fragment_container).getWindowToken(), 0);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Any Throwable from the switch escapes unchanged through rethrowUnchecked, so callers
            // see the original exception.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public int getTransitionAnimType() {
        return ((Integer) dispatchAction(328430, new Object[0])).intValue();
    }

    public QuickResponseFragment createFragment() {
        return (QuickResponseFragment) dispatchAction(399210, new Object[0]);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        dispatchAction(264072, bundle);
    }

    @Override
    public void hideKeyboard() {
        dispatchAction(453710, new Object[0]);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        dispatchAction(212567, new Object[0]);
    }

    public void showSettingDialog(String str, String str2) {
        dispatchAction(515151, str, str2);
    }

    public Object dispatch(int event, Object... args) {
        return dispatchAction(event, args);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable typeErasedThrowable) throws T {
        throw (T) typeErasedThrowable;
    }
}
