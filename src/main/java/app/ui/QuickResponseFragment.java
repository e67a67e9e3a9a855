/*
 * A screen for writing or editing one quick-response text. The constructor creates a
 * MessageRouteHandler, and every lifecycle callback forwards to dispatch, whose cases build the
 * toolbar and editor, show the keyboard, save through QuickResponseManager and tear state down.
 * The text read from the arguments goes into savedText and originalText. Saving overwrites
 * savedText, and leaving compares the editor against it to decide whether to ask first. Other
 * classes reach the OK item and one instance action through the static accessState. Action codes
 * are reduced modulo a value derived from RuntimeState.cachedValue() before the cases are matched.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class QuickResponseFragment extends Fragment  {

    /**
     * The item id under which the OK entry is added to the toolbar menu.
     */
    public static final int MENU_OK = 10;

    /**
     * The message code posted on resume and removed on pause and on destroy, so a pending keyboard
     * request does not outlive the visible screen.
     */
    public static final int MSG_SHOW_KEYBOARD = 40;

    public Handler handler;

    public View rootView = null;

    public EditText editText = null;

    public Toolbar toolbar;
    public MenuItem okMenuItem;

    /**
     * The id of the response being edited. A value above zero makes a save update that entry; zero
     * or less makes a save add a new one.
     */
    public long responseId = 0;
    /**
     * The text last loaded or saved. Leaving with editor text that differs from it asks for
     * confirmation first.
     */
    public String savedText;
    /**
     * The text as first read from the arguments. It is handed out through dispatch and is not
     * changed by a save.
     */
    public String originalText;

    public boolean keyboardShown = false;
    public InputMethodManager inputMethodManager = null;
    /**
     * Set once a confirmation sheet is shown; it blocks further sheets until it is cleared.
     */
    public boolean dialogShown = false;

    /**
     * The time of the last click accepted by isFastDoubleClick, in milliseconds. It starts at
     * zero, so the difference on the first click is the whole clock value and that click passes.
     */
    public long lastClickTime = 0;

    public QuickResponseFragment() {
        // This handler receives the delayed keyboard message posted on resume. The destroy path
        // removes its pending messages and drops the reference.
        handler = new MessageRouteHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lifecycle callbacks do no work themselves. Each forwards its arguments to dispatch
        // with its own action code, and this one returns whatever dispatch yields as the view.
        return (View) dispatch(379924, inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        dispatch(515113, savedInstanceState);
    }

    @Override
    public void onResume() {
        dispatch(302685);
    }

    @Override
    public void onPause() {
        dispatch(180358);
    }

    @Override
    public void onDestroy() {
        dispatch(379925);
    }

    private boolean isFastDoubleClick() {
        // Returns true for a click within one second of the last accepted click, and leaves
        // lastClickTime unchanged, so a burst is measured from its first click. Example: after a
        // click accepted at 5000 ms, a click at 5600 returns true; one at 6100 has delta 1100,
        // returns false and becomes the new reference.
        long current = System.currentTimeMillis();
        long delta = current - lastClickTime;
        if (delta < 1000) {
            return true;
        }
        lastClickTime = current;
        return false;
    }

    /**
     * Builds a bottom sheet with the title, the content, cancel and OK buttons wired to
     * DismissDialogListener and BackClickListener14, and a cancel listener, each set through the
     * sheet's dispatch. It returns at once while dialogShown is set.
     */
    private void showDialog(String title, String content) {
        if (dialogShown) {
            return;
        }
        MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.STANDARD, DialogStyle.NORMAL);
        dialog.dispatch(360732, title);
        dialog.dispatch(71007, content);
        dialog.dispatch(71009, getResources().getString(R.string.btn_cancel), new DismissDialogListener(this));
        dialog.dispatch(302785, getResources().getString(R.string.btn_ok), new BackClickListener14(this));
        dialog.dispatch(560301, new DialogCancelListener7(this));
        dialog.show(getFragmentManager(), "");
        dialogShown = true;
    }


    /**
     * The instance action router. Its getters hand out editText and originalText; the other cases
     * handle leaving, saving, OK visibility, dialogs, the keyboard, view building and teardown.
     */
    public Object dispatch(int action, Object...args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.cachedValue())){
            case 1:
                return isFastDoubleClick();
            case 2:
                return editText;
            case 3:
                return originalText;
            case 4:
                // ask before leaving when the text was changed
                if (editText != null && !editText.getText().toString().equals(savedText)) {
                    dispatch(560113, getString(R.string.setting_quickresponse_edit),
                            getString(R.string.setting_quickresponse_edit_text));
                    break;
                }
                // getActivity() is null once the fragment is detached, and the back press is then
                // skipped.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            case 5: {
                boolean visible = (Boolean) args[0];
                // okMenuItem exists only after the view is built; a visibility request before that
                // is dropped.
                if (okMenuItem != null) {
                    okMenuItem.setVisible(visible);
                }
                break;
            }
            case 6:
                // args[0] must be a boxed Long and args[1] a String, or the casts throw
                // ClassCastException. The entry id and its baseline text are set together, so a
                // later leave compares against this text.
                responseId = (Long) args[0];
                savedText = (String) args[1];
                break;
            case 7:
                showDialog((String) args[0], (String) args[1]);
                break;
            case 8:
                if (editText != null && QuickResponseManager.getInstance() != null) {
                    // savedText is updated before storing, so after a save the leave check sees no
                    // change and goes back without asking.
                    savedText = editText.getText().toString();
                    // Example: opened with responseId 7, each save updates entry 7; opened with id
                    // 0, each save adds a new entry, because responseId is not changed here. The
                    // (int) cast keeps only the low 32 bits of the id.
                    if (responseId > 0) {
                        QuickResponseManager.getInstance().updateResponse(MDApp.getAppContext(), (int) responseId, savedText);
                        break;
                    }
                    QuickResponseManager.getInstance().addResponse(MDApp.getAppContext(), savedText);
                }
                break;
            case 12:
                // inputMethodManager is filled in only while the view is built, so a keyboard
                // request before that does nothing.
                if (editText != null && inputMethodManager != null) {
                    editText.requestFocus();
                    inputMethodManager.showSoftInput(editText, 0);
                }
                break;
            case 73:
                super.onActivityCreated((Bundle) args[0]);
                break;
            case 82: {
                // The layout is inflated with no parent, so its root layout params are not
                // applied. Top padding equal to the status bar height keeps the content below the
                // status bar.
                rootView = ((LayoutInflater) args[0]).inflate(R.layout.quick_response_add_main, null);
                rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                rootView.setTag(R.id.layout_amin_type, 2);

                editText = rootView.findViewById(R.id.quick_response_edit_text);

                View v = rootView.findViewById(R.id.setting_quick_response_add_toolbar);
                toolbar = (Toolbar)v;
                toolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
                toolbar.setNavigationContentDescription(R.string.lookup_menu_close);
                toolbar.setNavigationOnClickListener(new ButtonClickListener16(this));
                toolbar.setTitle(R.string.quick_response_title);
                toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
                // The toolbar text color comes from a theme attribute resolved through
                // ThemeResources.
                toolbar.setTitleTextColor((int) ThemeResources.getInstance().dispatch(251086, getContext(), R.attr.toolbarTextColor));
                okMenuItem = toolbar.getMenu().add(0, MENU_OK, 0, getString(R.string.action_menu_ok));

                SpannableString spannableString = new SpannableString(getString(R.string.action_menu_ok));
                int hintColor = (int)ThemeResources.getInstance().dispatch(45070, getContext(), R.attr.listItemHintTextColor);
                // The whole OK title, from index 0 to its length, is tinted with the theme's hint
                // text color.
                spannableString.setSpan(new ForegroundColorSpan(hintColor), 0, spannableString.length(), 0);

                okMenuItem.setTitle(spannableString);
                okMenuItem.setEnabled(true);

                // The icon is mutated before dimming, so alpha 50 of 255 changes only this item's
                // drawable and not others that share the resource.
                if (okMenuItem.getIcon() != null) {
                    okMenuItem.getIcon().mutate().setAlpha(50);
                }

                okMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                toolbar.setOnMenuItemClickListener(new MenuItemClickListener7(this));

                // With no arguments, responseId stays 0 and savedText keeps its earlier value, so
                // the editor starts from that.
                if (getArguments() != null) {
                    Bundle arguments = getArguments();
                    // The id key is built per character with CharMapper, shifting each code by
                    // twice idKey plus the position.
                    short idKey = (short) (RuntimeState.cachedValue() ^ 0xffffc60f);
                    int[] idCodes = new int["".length()];
                    CharIterator idIterator = new CharIterator("");
                    int idLength = 0;
                    while (idIterator.hasNext()) {
                        int ch = idIterator.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        idCodes[idLength] = mapper.fromCode(mapper.toCode(ch) - (idKey + idKey + idLength));
                        idLength++;
                    }
                    // Bundle.getLong returns 0 when the key is missing, and 0 is then treated as a
                    // new entry on save.
                    responseId = arguments.getLong(new String(idCodes, 0, idLength));
                    Bundle textArguments = getArguments();
                    short textKey1 = (short) (SeedGenerator.nextInt() ^ 0x5d31);
                    short textKey2 = (short) (SeedGenerator.nextInt() ^ 0x6ec9);
                    int[] textCodes = new int["".length()];
                    CharIterator textIterator = new CharIterator("");
                    int textLength = 0;
                    while (textIterator.hasNext()) {
                        int ch = textIterator.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        // The text key is built the same way, shifting each code by the position
                        // times textKey2, XOR textKey1.
                        textCodes[textLength] = mapper.fromCode(mapper.toCode(ch) - (textLength * textKey2 ^ textKey1));
                        textLength++;
                    }
                    // originalText and savedText start as the same value.
                    originalText = savedText = textArguments.getString(new String(textCodes, 0, textLength));
                }

                // For an existing entry with non-empty text, the caret is placed at the end;
                // otherwise the text is set without moving the caret.
                if (responseId > 0 && savedText != null && savedText.length() > 0) {
                    editText.setText(savedText);
                    editText.setSelection(savedText.length());
                } else {
                    editText.setText(savedText);
                }
                dispatch(103013, true);
                // The OK item is disabled here, so it starts unusable even though it was enabled
                // above.
                okMenuItem.setEnabled(false);
                FragmentActivity activity = getActivity();
                short serviceKey = (short) (RuntimeState.cachedValue() ^ 0xffffcc83);
                int[] serviceCodes = new int["".length()];
                CharIterator serviceIterator = new CharIterator("");
                int serviceLength = 0;
                while (serviceIterator.hasNext()) {
                    int ch = serviceIterator.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // The system service name is assembled from CharMapper codes shifted by three
                    // times serviceKey plus the position.
                    serviceCodes[serviceLength] = mapper.fromCode(serviceKey + serviceKey + serviceKey + serviceLength + mapper.toCode(ch));
                    serviceLength++;
                }
                String serviceName = new String(serviceCodes, 0, serviceLength);
                // The manager is kept for the keyboard action; the immediate keyboard request
                // below fetches the service again.
                inputMethodManager = (InputMethodManager) activity.getSystemService(serviceName);
                // Focus is requested twice, before and after enabling focus in touch mode. The
                // keyboard is requested at once, in addition to the delayed request on resume, and
                // BackKeyListener2 receives key events.
                if (editText != null) {
                    editText.addTextChangedListener(new MultiLineTextWatcher(this));
                    editText.requestFocus();
                    ((InputMethodManager) getActivity().getSystemService(serviceName)).showSoftInput(editText, 0);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    editText.setOnKeyListener(new BackKeyListener2(this));
                }
                return rootView;
            }
            case 83:
                super.onDestroy();
                // Pending keyboard messages are removed before the handler reference is dropped,
                // so none is delivered after destroy.
                if (handler != null) {
                    handler.removeMessages(MSG_SHOW_KEYBOARD);
                    handler = null;
                }
                // Resets the entry id and text so the instance keeps no old entry.
                responseId = 0;
                savedText = "";
                if (editText != null) {
                    editText.addTextChangedListener(null);
                    editText = null;
                }
                break;
            case 94:
                // Removes the pending keyboard message before pausing, so the keyboard is not
                // requested while the screen is hidden.
                handler.removeMessages(MSG_SHOW_KEYBOARD);
                super.onPause();
                break;
            case 99:
                if (handler != null) {
                    // Posts MSG_SHOW_KEYBOARD for 200 ms later; a pause before then removes it.
                    handler.sendEmptyMessageDelayed(MSG_SHOW_KEYBOARD, 200);
                }
                super.onResume();
                break;
            default:
                // Unmatched remainders return null without side effects.
                return null;
        }
        return null;
    }

    /**
     * Both static entry points forward their arguments unchanged to accessState.
     */
    public static Object dispatchStatic(int i, Object... args) {
        return accessState(i, args);
    }

    public static Object handleStaticAction(int i, Object... args) {
        return accessState(i, args);
    }

    public static Object accessState(int n, Object... objects) {
        switch (n % (0x2d86ed1b ^ RuntimeState.cachedValue())) {
            case 9: {
                QuickResponseFragment quickResponseFragment = (QuickResponseFragment) objects[0];
                // Gives other classes the passed fragment's OK menu item, which is null until that
                // fragment's view is built.
                MenuItem menuItem = quickResponseFragment.okMenuItem;
                return menuItem;
            }
            case 10: {
                QuickResponseFragment quickResponseFragment = (QuickResponseFragment) objects[0];
                // Runs an instance action on the passed fragment.
                quickResponseFragment.dispatch(585870);
                return null;
            }
        }
        return null;
    }
}
