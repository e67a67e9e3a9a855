/*
 * Edits the subject and body of one out-of-office reply, chosen by mode, and reads and writes them
 * at index mode in a CacheStore2 parent. Each lifecycle override forwards a fixed code and its
 * arguments to handle, which picks a branch from the code's remainder modulo a runtime value.
 * dispatchStatic exposes fields and some handle codes to other classes, and call runs handle
 * directly. The toolbar check item saves the editors' text to the parent and clears its cache.
 * Leaving with an edited body first shows a confirmation dialog, which confirmShown keeps to one
 * at a time.
 */
package app.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

public class AutoReplyFragment extends Fragment {
    /**
     * Values of mode. 0, 1 and 2 pick the toolbar title and the slot read from the parent's key
     * and value arrays.
     */
    public static final int MODE_EXTERNAL = 2;
    public static final int MODE_GENERAL = 0;
    public static final int MODE_INTERNAL = 1;
    public String body;
    public EditText bodyEditor;
    /**
     * Set when the confirm dialog is shown; while it is true the dialog branch returns without
     * showing another. Other classes can change it through dispatchStatic.
     */
    public boolean confirmShown;
    public int mode;
    public View navButton;
    /**
     * The body as loaded, compared with the editor to decide whether leaving needs confirmation.
     * Subject edits are not compared.
     */
    public String originalBody;
    public CacheStore2 parent;
    public View rootView;
    /**
     * Starts equal to the loaded text; other classes read and replace it through dispatchStatic.
     */
    public String savedBody;
    public String savedSubject;
    public String subject;
    public EditText subjectEditor;
    public Toolbar toolbar;

    /**
     * mode must be a valid index into both parent arrays, because view creation reads them at that
     * position.
     */
    public AutoReplyFragment(CacheStore2 parent, int mode) {
        this.parent = parent;
        this.mode = mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handle(276912, new Object[]{savedInstanceState});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) handle(476494, new Object[]{inflater, container, savedInstanceState});
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        handle(412105, new Object[]{savedInstanceState});
    }

    @Override
    public void onResume() {
        handle(58041, new Object[0]);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        handle(68285, new Object[]{newConfig});
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return ((Boolean) handle(418562, new Object[]{item})).booleanValue();
    }

    /**
     * Uses the same runtime modulus as handle. Getters return a field of args[0], setters assign
     * args[1] to it, two cases run handle codes on it, and one builds a fragment from (parent,
     * mode). An unmatched code returns null.
     */
    public static Object dispatchStatic(int staticGuard, Object... args) {
        switch (staticGuard % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                return ((AutoReplyFragment) args[0]).bodyEditor;
            case 3:
                return ((AutoReplyFragment) args[0]).savedBody;
            case 4:
                return ((AutoReplyFragment) args[0]).savedSubject;
            case 5:
                return ((AutoReplyFragment) args[0]).subjectEditor;
            case 6:
                return ((AutoReplyFragment) args[0]).toolbar;
            case 7:
                ((AutoReplyFragment) args[0]).savedBody = (String) args[1];
                return null;
            case 8:
                ((AutoReplyFragment) args[0]).savedSubject = (String) args[1];
                return null;
            case 9:
                ((AutoReplyFragment) args[0]).confirmShown = (Boolean) args[1];
                return null;
            case 10:
                ((AutoReplyFragment) args[0]).handle(637375);
                return null;
            case 11:
                ((AutoReplyFragment) args[0]).handle(180278);
                return null;
            case 16:
                return new AutoReplyFragment((CacheStore2) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }

    private Object handle(int staticGuard, Object... arguments) {
        try {
            switch (staticGuard % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Expects (title, message). Builds an OK/Cancel dialog with listeners bound to
                // this fragment, then sets confirmShown so repeated requests show no second
                // dialog.
                case 1: {
                    String title = (String) arguments[0];
                    String message = (String) arguments[1];
                    if (this.confirmShown) {
                        return null;
                    }
                    SettingDialog dialog = SettingDialog.newInstance(DialogType.DEFAULT, DialogButtons.OK_CANCEL);
                    dialog.dispatch(334980, title);
                    dialog.dispatch(508791, message);
                    dialog.dispatch(489479, getResources().getString(R.string.btn_cancel), new CancelButtonListener(this));
                    dialog.dispatch(508801, getResources().getString(R.string.btn_ok), new DialogDismissListener3(this));
                    dialog.dispatch(334971, new CancelListener7(this));
                    dialog.show(getFragmentManager(), "");
                    this.confirmShown = true;
                    return null;
                }
                case 13:
                    // If the body is unchanged, for example loaded as "Away" and still "Away",
                    // this fragment is popped off the activity back stack. Any difference goes
                    // through call with the edit title and text to ask for confirmation.
                    if (this.originalBody.equals(this.bodyEditor.getText().toString())) {
                        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                        NavigationTracker.onPopBackStack();
                        supportFragmentManager.popBackStack();
                        return null;
                    }
                    call(450661, new Object[]{getString(R.string.setting_quickresponse_edit), getString(R.string.setting_quickresponse_edit_text)});
                    return null;
                case 14: {
                    // Hides the soft keyboard for this fragment's window. The service name is
                    // built from code points at runtime, and getView must not be null here.
                    FragmentActivity activity = getActivity();
                    short seed = (short) (OffsetSeed.value() ^ 0xffffe65a);
                    short step = (short) (OffsetSeed.value() ^ 0xffff820c);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (DecodeKey.table[length % DecodeKey.table.length] ^ length * step + seed));
                        length++;
                    }
                    ((InputMethodManager) activity.getSystemService(new String(chars, 0, length))).hideSoftInputFromWindow(getView().getWindowToken(), 0);
                    return null;
                }
                case 15:
                    // Reads rootView, so it works only after view creation has inflated the
                    // layout.
                    this.toolbar = (Toolbar) this.rootView.findViewById(R.id.setting_mail_oufofoffice_reply_message_toolbar);
                    this.toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                    this.toolbar.setNavigationOnClickListener(new ActionClickListener(this));
                    // On tablets the toolbar's first child is taken as the navigation button and
                    // hidden (8 is View.GONE) while the split layout is active.
                    if (MDApp.isTablet()) {
                        this.navButton = this.toolbar.getChildAt(0);
                        if (SplitCoordinatorLayout.isSplitLayout()) {
                            this.navButton.setVisibility(8);
                        }
                    }
                    // A mode outside 0 to 2 leaves the toolbar title unset.
                    int i = this.mode;
                    if (i == 0) {
                        this.toolbar.setTitle(R.string.setting_title_outofoffice_reply_message);
                    } else if (i == 1) {
                        this.toolbar.setTitle(R.string.setting_title_outofoffice_reply_message_internal);
                    } else if (i == 2) {
                        this.toolbar.setTitle(R.string.setting_title_outofoffice_reply_message_external);
                    }
                    this.toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
                    this.toolbar.setTitleTextColor(((Integer) ThemeResources.getInstance().dispatch(225334, getContext(), Integer.valueOf(R.attr.toolbarTextColor))).intValue());
                    this.toolbar.inflateMenu(R.menu.actionbar_auto_reply_message_top_menu);
                    this.toolbar.setOnMenuItemClickListener(new ToolbarMenuListener3(this));
                    this.subjectEditor = (EditText) this.rootView.findViewById(R.id.auto_reply_subject_editor);
                    this.bodyEditor = (EditText) this.rootView.findViewById(R.id.auto_reply_body_editor);
                    this.subjectEditor.addTextChangedListener(new OutOfOfficeTextWatcher2(this));
                    this.bodyEditor.addTextChangedListener(new OutOfOfficeTextWatcher(this));
                    // The watchers are attached first, so they also see this initial text.
                    this.subjectEditor.setText(this.subject);
                    this.bodyEditor.setText(this.body);
                    return null;
                case 73:
                    super.onActivityCreated((Bundle) arguments[0]);
                    // The back callback is tied to this fragment's lifecycle. It starts enabled
                    // only if the fragment is visible at this moment.
                    getActivity().getOnBackPressedDispatcher().addCallback(this, new BackPressCallback8(this, isVisible()));
                    return null;
                case 78: {
                    super.onCreate((Bundle) arguments[0]);
                    String tag = MDApp.GLOBAL_TAG;
                    short first = (short) (MaskSeed.value() ^ 0x2947);
                    short second = (short) (MaskSeed.value() ^ 0x6069);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[length] = codec.fromIndex(first + length + codec.toIndex(codePoint) - second);
                        length++;
                    }
                    IMDLog.push(tag, new String(chars, 0, length), 3);
                    return null;
                }
                case 82:
                    LayoutInflater layoutInflater = (LayoutInflater) arguments[0];
                    super.onCreateView(layoutInflater, (ViewGroup) arguments[1], (Bundle) arguments[2]);
                    IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings.decodeWithMask("", (short) (MaskSeed.value() ^ 0x1208), (short) (MaskSeed.value() ^ 0xdf2)), 3);
                    // Inflated with no parent, then given top padding equal to the status bar
                    // height so the content sits below the bar.
                    this.rootView = layoutInflater.inflate(R.layout.setting_mail_outofoffice_reply_message, null);
                    this.rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                    // The subject and body come from the parent's arrays at index mode. The saved
                    // copies and originalBody start equal to them.
                    this.subject = this.parent.getKeys()[this.mode];
                    this.body = this.parent.getValues()[this.mode];
                    this.savedSubject = this.subject;
                    this.savedBody = this.body;
                    this.originalBody = this.body;
                    handle(495741);
                    return this.rootView;
                case 92: {
                    MenuItem item = (MenuItem) arguments[0];
                    // Only the check item saves: the editors' text goes into the parent at mode,
                    // handle(180278) runs, and then the cache is cleared. Every item still returns
                    // the superclass result.
                    if (item.getItemId() == R.id.actionbar_main_check) {
                        this.subject = this.subjectEditor.getText().toString();
                        this.body = this.bodyEditor.getText().toString();
                        this.parent.putEntry(this.subject, this.body, this.mode);
                        handle(180278);
                        this.parent.clearCache();
                        String tag = MDApp.GLOBAL_TAG;
                        short seed = (short) (XorSeed.value() ^ 0x35f7);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (seed ^ length));
                            length++;
                        }
                        IMDLog.push(tag, new String(chars, 0, length), 3);
                    }
                    return Boolean.valueOf(super.onOptionsItemSelected(item));
                }
                case 99:
                    super.onResume();
                    IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithMask("", (short) (StepSeed.value() ^ 0xffffc5ed)), 3);
                    return null;
                case 3905: {
                    Configuration configuration = (Configuration) arguments[0];
                    super.onConfigurationChanged(configuration);
                    String tag = MDApp.GLOBAL_TAG;
                    short first = (short) (KeySeed.value() ^ 0x69d8);
                    short second = (short) (KeySeed.value() ^ 0x4e84);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (first + length) + second);
                        length++;
                    }
                    IMDLog.push(tag, new String(chars, 0, length), 3);
                    if (MDApp.isTablet()) {
                        Toolbar view;
                        // navButton is still null if it was not set during toolbar setup, so it is
                        // fetched here from the toolbar when one exists.
                        if (this.navButton == null && (view = this.toolbar) != null) {
                            this.navButton = view.getChildAt(0);
                        }
                        View view2 = this.navButton;
                        if (view2 != null) {
                            // Follows the new orientation: GONE in split layout and VISIBLE (0)
                            // otherwise, so rotating back shows the button again.
                            if (SplitCoordinatorLayout.isSplitLayout(configuration.orientation)) {
                                this.navButton.setVisibility(8);
                            } else {
                                view2.setVisibility(0);
                            }
                        }
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Public route into handle with any code; the unsaved-changes branch uses it to ask for
     * confirmation.
     */
    public Object call(int actionId, Object... args) {
        return handle(actionId, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        // The erased cast lets the original throwable propagate unchanged out of handle.
        throw (T) cause;
    }
}
