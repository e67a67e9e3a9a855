/*
 * A base fragment for a one-field text editor screen. onCreateView inflates the layout, reads an
 * item index, the starting text and a status-bar flag from the fragment arguments, and then
 * dispatches again for view setup. The setup branch wires the toolbar, the check (save) menu item,
 * the editor and the character counter. Subclasses supply the length limit, both titles and
 * saveContent; choosing the check item hands the editor text to saveContent and leaves through the
 * activity's back handling. Lifecycle overrides, the instance dispatch and dispatchStatic all
 * share these fields, so setup must run only after onCreateView has set contentRoot.
 */
package app.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.text.DecimalFormat;

/**
 * Subclasses provide only the four abstract hooks; view creation, menu handling and configuration
 * changes all go through dispatchInstance.
 */
public abstract class BaseSubTaskFragment extends CommonFragment {

    public Toolbar toolbar;
    public MenuItem saveMenuItem;
    public View contentRoot;
    public View extraView;
    public EditText bodyEditor;
    /**
     * Shows a prefix string followed by getMaxLength() formatted with countFormat; the setup
     * branch sets it once.
     */
    public TextView countView;

    /**
     * Starts as initialContent when the view is created and is replaced by the editor text when
     * the check item is chosen.
     */
    public String currentContent;
    /**
     * Read from the arguments with a default of -1; any negative value selects getNewTitle(), and
     * zero or more selects getEditTitle().
     */
    public int taskIndex;
    public String initialContent;
    /**
     * Records the boolean argument that decides whether contentRoot gets top padding equal to the
     * status-bar height.
     */
    public boolean hasStatusPadding;

    /**
     * In this class, sendEnabled, maxLength and pendingContent are read and written only through
     * dispatchStatic.
     */
    public boolean sendEnabled = false;
    public int maxLength = 0;

    /**
     * Decides the first save state together with currentContent: the check item starts disabled
     * only while the text is empty and this flag is false. The case 5 branch sets it.
     */
    public boolean hasChanged = false;

    public static final int REQUEST_NONE = 0;
    /**
     * Built in the constructor and used only to format getMaxLength() for the counter text.
     */
    public final DecimalFormat countFormat;

    public String pendingContent;

    /**
     * Builds the DecimalFormat pattern by shifting each code point of a source string and then
     * wraps the result in countFormat.
     */
    public BaseSubTaskFragment() {
        // decode the count format pattern
        short key = (short) (RandomSource.probeIntSize() ^ 0xffffa13a);
        // The array has one slot per source char, and n counts how many are filled, so only that
        // prefix becomes the pattern.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            CharCodec codec = CharCodec.of(cp);
            // Each code point is lowered by three times the short key plus its position; with key
            // k, the code point at index 2 drops by 3k + 2.
            codes[n] = codec.fromValue(codec.toValue(cp) - (key + key + key + n));
            n++;
        }
        countFormat = new DecimalFormat(new String(codes, 0, n));
    }

    public abstract int getMaxLength();

    public abstract void saveContent(final int index, final String content);

    public abstract String getNewTitle();

    public abstract String getEditTitle();

    /**
     * Public entry point that forwards every code to the private switch unchanged.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    private Object dispatchInstance(int code, Object... args) {
        // Case labels match the remainder of the code modulo a value mixed from
        // RuntimeState.initCachedValue(), not the raw code; a remainder with no case returns null.
        int key = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (key) {
            // Unboxes args[0], so the caller must pass a non-null Boolean.
            case 5: { // hasChanged setter
                hasChanged = (Boolean) args[0];
                return null;
            }
            case 82: { // onCreateView(LayoutInflater, ViewGroup, Bundle)
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];

                // The parent's onCreateView runs for its side effects; its returned view is not
                // used.
                super.onCreateView(inflater, container, savedInstanceState);

                // Inflated with no parent, so the view is not attached here; the fragment manager
                // attaches the returned contentRoot.
                contentRoot = inflater.inflate(R.layout.task_write_sub_task_write_view, null);

                // The fragment must be created with arguments; every value below comes from this
                // bundle.
                Bundle data = getArguments();
                taskIndex = data.getInt(HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x64e8), (short) (RandomSource3.nextInt3() ^ 0x28c1)), -1);
                initialContent = data.getString(IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x21a9)));

                // decode the status padding argument key
                short seed = (short) (SlotStore.loadSeed32() ^ 0x5f6e);
                // The argument key is built by adding seed XOR position to each source code point.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes[n] = codec.fromValue((seed ^ n) + codec.toValue(cp));
                    n++;
                }
                // The assignment stores the flag and tests it in one step; when it is false, the
                // existing padding is kept.
                if (hasStatusPadding = data.getBoolean(new String(codes, 0, n))) {
                    contentRoot.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                }

                // The editor is filled from currentContent, not from initialContent directly.
                currentContent = initialContent;

                // This nested dispatch comes last because the setup branch reads contentRoot,
                // taskIndex and currentContent, which are all set above.
                dispatchInstance(83869);

                return contentRoot;
            }
            case 92: { // boolean onOptionsItemSelected(MenuItem)
                MenuItem item = (MenuItem) args[0];
                // Only the check item saves; any other item goes straight to the parent's
                // handling.
                if (item.getItemId() == R.id.actionbar_main_check) { // 확인
                    // The editor text is read at this moment, so saveContent gets exactly what is
                    // on screen.
                    currentContent = bodyEditor.getText().toString();
                    saveContent(taskIndex, currentContent);
                    dispatchInstance(219066);
                    // The screen is left right after saving, and the log entry is written
                    // afterwards at level 3.
                    getActivity().onBackPressed();
                    IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffb3f2)), 3);
                }

                // The parent's result is returned for every item, including the check item that
                // was just handled.
                return super.onOptionsItemSelected(item);
            }
            case 174: { // hide the soft keyboard
                // Hides the soft keyboard; getView() must be non-null so that its window token is
                // available.
                FragmentActivity activity = getActivity();
                short base = (short) (SeedGenerator.nextInt() ^ 0x5d63);
                short step = (short) (SeedGenerator.nextInt() ^ 0x2c27);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.of(cp);
                    // The shift is KEY[n mod table length] XOR (n * step + base), because * and +
                    // bind tighter than ^; for n = 1 that is KEY[1] ^ (step + base).
                    codes[n] = codec.fromValue(codec.toValue(cp) - (DecodeTable.KEY[n % DecodeTable.KEY.length] ^ n * step + base));
                    n++;
                }
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(new String(codes, 0, n));
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                return null;
            }
            case 175: { // toolbar, editor and counter setup
                // Runs only after contentRoot has been inflated, since every view here is found
                // inside it.
                toolbar = contentRoot.findViewById(R.id.task_write_sub_task_write_view_toolbar);
                toolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
                toolbar.setNavigationOnClickListener(new BackClickListener21(this));
                toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
                // The title colour is resolved from the toolbarTextColor theme attribute through
                // ThemeResources.
                toolbar.setTitleTextColor(
                        (int) ThemeResources.getInstance()
                                .dispatch(
                                        109450,
                                        getContext(),
                                        R.attr.toolbarTextColor));

                if (taskIndex < 0) {
                    toolbar.setTitle(getNewTitle());
                } else {
                    toolbar.setTitle(getEditTitle());
                }

                // Inflates the menu that contains the check item looked up below.
                toolbar.inflateMenu(R.menu.actionbar_auto_reply_message_top_menu);

                toolbar.setOnMenuItemClickListener(new MenuItemClickListener2(this));

                // The menu-colouring branch (case 176) reads saveMenuItem, so it must be set
                // before any dispatch that reaches that branch.
                saveMenuItem = toolbar.getMenu().findItem(R.id.actionbar_main_check);

                // A new empty item with hasChanged false passes false; non-empty starting text, or
                // hasChanged true, passes true.
                if (currentContent.isEmpty() && !hasChanged) {
                    dispatchInstance(502340, false);
                } else {
                    dispatchInstance(502340, true);
                }

                bodyEditor = contentRoot.findViewById(R.id.task_write_sub_task_body_editor);
                countView = contentRoot.findViewById(R.id.sub_task_count_of_character);

                // decode the counter prefix
                short base = (short) (RandomSource2.nextInt2() ^ 0xffffd47e);
                // The counter prefix lowers each code point by base plus its position and then
                // raises it by offset.
                short offset = (short) (RandomSource2.nextInt2() ^ 0xffffde28);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes[n] = codec.fromValue(codec.toValue(cp) - (base + n) + offset);
                    n++;
                }
                countView.setText(new String(codes, 0, n) + countFormat.format(getMaxLength()));
                // The watcher is added before setText, so the starting text also passes through
                // TaskTitleWatcher.
                bodyEditor.addTextChangedListener(new TaskTitleWatcher(this));
                bodyEditor.setText(currentContent);
                // FocusRunnable4 runs about 100 ms later on the editor's handler, after this
                // branch has returned.
                bodyEditor.postDelayed(new FocusRunnable4(this), 100);
                return null;
            }
            case 176: { // 확인 메뉴 활성화 상태 설정
                // Colours the whole check-item title and sets its enabled state from the same
                // flag, so the two always match.
                boolean isButtonActivated = (Boolean) args[0];
                CharSequence currentTitle = saveMenuItem.getTitle();
                SpannableString spannableTitle = new SpannableString(currentTitle);
                // 비활성
                int newColor = (int) ThemeResources.getInstance()
                        .dispatch(160954, getContext(), R.attr.selectedDisabledBlue);
                // The disabled colour is the default and is replaced only when the item is active.
                if (isButtonActivated) { // 활성 blue
                    newColor = (int) ThemeResources.getInstance()
                            .dispatch(457102, getContext(), R.attr.primaryBlue);
                }
                spannableTitle.setSpan(
                        new ForegroundColorSpan(newColor),
                        0, spannableTitle.length(), 0);
                saveMenuItem.setTitle(spannableTitle); //글자색 설정
                saveMenuItem.setEnabled(isButtonActivated);
                return null;
            }
            case 3905: { // onConfigurationChanged(Configuration)
                Configuration newConfig = (Configuration) args[0];
                // The parent handles the new configuration first, then a level-3 log entry is
                // written; the views are not rebuilt here.
                super.onConfigurationChanged(newConfig);
                IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffff9145), (short) (RandomSource2.nextInt2() ^ 0xfffffbdc)), 3);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Static field access for helper classes: args[0] must be a BaseSubTaskFragment. The setter
     * cases unbox args[1], and 171 and 172 forward to that fragment's instance dispatch. It uses
     * the same remainder rule as the instance switch.
     */
    public static Object dispatchStatic(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6:
                BaseSubTaskFragment inst = (BaseSubTaskFragment) args[0];
                return inst.hasChanged;
            case 7:
                return ((BaseSubTaskFragment) args[0]).bodyEditor;
            case 8:
                return ((BaseSubTaskFragment) args[0]).countView;
            case 9:
                return ((BaseSubTaskFragment) args[0]).maxLength;
            case 10: {
                BaseSubTaskFragment fragment = (BaseSubTaskFragment) args[0];
                return fragment.pendingContent;
            }
            case 11:
                return ((BaseSubTaskFragment) args[0]).initialContent;
            case 12:
                return ((BaseSubTaskFragment) args[0]).sendEnabled;
            case 13:
                return ((BaseSubTaskFragment) args[0]).toolbar;
            case 14:
                ((BaseSubTaskFragment) args[0]).maxLength = (int) args[1];
                return null;
            case 15:
                ((BaseSubTaskFragment) args[0]).pendingContent = (String) args[1];
                return null;
            case 16:
                ((BaseSubTaskFragment) args[0]).sendEnabled = (boolean) args[1];
                return null;
            case 171:
                ((BaseSubTaskFragment) args[0]).dispatchInstance(219066);
                return null;
            case 172:
                ((BaseSubTaskFragment) args[0]).dispatchInstance(502340, (boolean) args[1]);
                return null;
            default:
                return null;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast expects the view-creation branch; any other branch would return null.
        return (View) dispatchInstance(128842, inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        dispatchInstance(274301, newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The result is unboxed to boolean, so the branch reached must return a non-null Boolean.
        return (Boolean) dispatchInstance(502256, item);
    }
}
