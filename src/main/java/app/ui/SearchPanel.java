/*
 * Settings search screen: it loads the full list of setting items, filters it by a keyword, and
 * opens the screen that fits a chosen result. Every lifecycle override and outside entry point
 * forwards a code to handle or dispatchStatic, whose switch picks a case by that code's remainder
 * against a divisor built from RuntimeState. View creation inflates the layout, then wires views,
 * adapters and listeners, then sets which of history, empty view and result list is visible.
 * fragmentTags carries state across selections, mapping an item's tag to the request id of the
 * screen last opened from it.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SettingHistoryAdapter;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.util.SoundSearcher;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchPanel extends CommonFragment {
    /**
     * Full setting list loaded during setup; the search loop walks it, so a search before setup
     * has run throws NullPointerException.
     */
    public ArrayList<MenuNode> settingItems;
    public ViewGroup rootView;
    public EditText searchEdit;
    public RecyclerView searchList;
    public RecyclerView historyList;
    public LinearLayout emptyView;
    /**
     * Starts with an empty list; each search replaces its items with the matches and the keyword.
     */
    public SearchResultAdapter2 resultAdapter;
    public SettingHistoryAdapter historyAdapter;
    /**
     * Keys are item tags and values are ids returned by addFragmentForResult; put replaces the id
     * when the same tag is chosen again.
     */
    public HashMap<String, Integer> fragmentTags = new HashMap<>();
    public String query = "";

    private Object handle(int code, Object ...args) {
        // Divisor is 0x2d86ed1b XORed with RuntimeState.initCachedValue(); a code whose remainder
        // matches no label falls out of the switch and returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 82: {
                LayoutInflater inflater = (LayoutInflater)args[0];
                ViewGroup container = (ViewGroup)args[1];
                Bundle savedInstanceState = (Bundle)args[2];
                // attachToRoot is false because the fragment manager adds the returned view to
                // container itself.
                rootView = (ViewGroup)inflater.inflate(R.layout.layout_fragment_setting_search, container, false);
                // Top padding equal to the status bar height keeps the content from being drawn
                // under the status bar.
                rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                // rootView must be assigned first because the setup case finds every child view
                // through it, and the visibility case reads those children, so setup also has to
                // come before visibility.
                handle(186707);
                handle(251089);
                // setOnClickListener marks the view clickable even when given null, so taps on
                // empty parts of the panel are consumed here instead of reaching views beneath it.
                rootView.setOnClickListener(null);
                return rootView;
            }
            case 83: {
                // The base onDestroy runs first; hiding the keyboard afterwards goes through the
                // activity's current focus, not this fragment's views.
                super.onDestroy();
                hideKeyboardFromDecor();
                return null;
            }
            case 5: {
                // The factory is reached through its static dispatch with the context, and its
                // getSettingItems list becomes the source that every search filters.
                settingItems = ((SettingItemFactory)SettingItemFactory.dispatchStatic(527927, getContext())).getSettingItems();
                searchEdit = (EditText)rootView.findViewById(R.id.edit_setting_search_edit_view);
                searchList = (RecyclerView)rootView.findViewById(R.id.list_setting_search);
                historyList = (RecyclerView)rootView.findViewById(R.id.list_setting_search_history);
                emptyView = (LinearLayout)rootView.findViewById(R.id.layout_setting_search_empty);
                setupToolbar((Toolbar)rootView.findViewById(R.id.setting_toolbar), -1);
                // The back icon and its text resource are paired with a BackClickListener28 that
                // holds this panel.
                setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackClickListener28(this));
                ImageView deleteButton = (ImageView)rootView.findViewById(R.id.image_setting_search_delete);
                // Focus goes to the search field right after it is found, before any listener is
                // attached.
                searchEdit.requestFocus();
                // A fresh empty ArrayList is passed, so the result list stays blank until the
                // first search.
                resultAdapter = new SearchResultAdapter2(new ArrayList<>());
                searchList.setAdapter(resultAdapter);
                historyAdapter = new SettingHistoryAdapter(getContext(), 6);
                historyList.setAdapter(historyAdapter);
                // Registered after setAdapter and given this panel, so it has the panel at hand
                // whenever the history adapter reports a data change.
                historyAdapter.registerAdapterDataObserver(new AdapterChangeObserver(this));
                // The result adapter takes its tag click listener through its own dispatch rather
                // than a setter; both item listeners hold this panel.
                resultAdapter.dispatch(276835, new TagClickListener2(this));
                historyAdapter.setOnItemClickListener(new TagTextClickListener(this));
                // Key presses, text changes and the clear button each get a listener bound to this
                // panel; only the text watcher is also given deleteButton.
                searchEdit.setOnKeyListener(new EnterKeyListener3(this));
                searchEdit.addTextChangedListener(new SearchTextWatcher3(this, deleteButton));
                deleteButton.setOnClickListener(new SearchClearListener(this));
                // post queues the runnable on the UI thread, so it runs after this setup and the
                // rest of view creation have returned.
                searchEdit.post(new RefreshRunnable4(this));
                return null;
            }
            case 7: {
                // Reads the count from whatever adapter the history list holds, which setup set to
                // historyAdapter.
                boolean hasHistory = historyList.getAdapter().getItemCount() > 0;
                // With no text, history shows if it has entries and the empty view shows
                // otherwise; with text, only the result list shows. For example, an empty field
                // and zero history entries leave emptyView VISIBLE and both lists GONE.
                if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                    historyList.setVisibility(hasHistory ? View.VISIBLE : View.GONE);
                    emptyView.setVisibility(hasHistory ? View.GONE : View.VISIBLE);
                    searchList.setVisibility(View.GONE);
                } else {
                    historyList.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    searchList.setVisibility(View.VISIBLE);
                }
                return null;
            }
            case 6: {
                final MenuNode selectedItem = (MenuNode)args[0];
                // The key comes from a node nested in the selected item, reached through two
                // dispatch calls; a null key would throw at hashCode below.
                String screenKey = (String)((MenuNode)selectedItem.dispatch(624495)).dispatch(450665);
                // Stays true unless the fallback path runs, and decides below whether the new
                // screen is recorded in fragmentTags.
                boolean tracked = true;
                SettingListFragment screen;
                // break select jumps past both labelled blocks with screen already chosen; break
                // fallback jumps to the untracked main menu; leaving the switch with a plain break
                // reaches the SettingsFragment assignment.
                select: {
                    fallback: {
                        // The hash only narrows the candidates; each case still compares with
                        // equals, so a different key sharing a hash goes to the fallback. For
                        // example, a key hashing to 516493678 opens HomeScreenFragment only if it
                        // also equals the string built in that case.
                        switch (screenKey.hashCode()) {
                            case -2061026660: {
                                if (screenKey.equals(ObfuscatedStrings3.decodeWithOffset("", (short)(RandomSource.probeIntSize() ^ 0xffffe94d)))) {
                                    // A match here, as in the next case, leaves the switch by a
                                    // plain break, so the key gets the generic SettingsFragment
                                    // and stays tracked.
                                    break;
                                }
                                break fallback;
                            }
                            case -1729043816: {
                                // The comparison string is built one code point at a time:
                                // CharCodec turns each code point into a code, the code is shifted
                                // by twice the seed plus its index, and the result is turned back.
                                // The array is sized to the source length, and new String keeps
                                // only the index entries filled.
                                short seed = (short)(RandomSource2.nextInt2() ^ 0xfffff3c5);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[index] = codec.fromCode(seed + seed + index + codec.toCode(codePoint));
                                    index++;
                                }
                                if (screenKey.equals(new String(codes, 0, index))) {
                                    break;
                                }
                                break fallback;
                            }
                            case -1704445875: {
                                // This case draws both a seed and a step from the generator, so
                                // the shift grows by step with each further character.
                                short seed = (short)(MersenneRandom.nextInt() ^ 0x4e8e);
                                short step = (short)(MersenneRandom.nextInt() ^ 0x3b57);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int charCode = codec.toCode(codePoint);
                                    // Addition binds tighter than ^ in Java, so the table entry is
                                    // XORed with the whole sum seed + seed + index * step; index
                                    // modulo the table length wraps around, so with a five-entry
                                    // table index 7 reads entry 2.
                                    codes[index] = codec.fromCode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ seed + seed + index * step) + charCode);
                                    index++;
                                }
                                if (screenKey.equals(new String(codes, 0, index))) {
                                    screen = new SettingsFragment2();
                                    break select;
                                }
                                break fallback;
                            }
                            case -1425506861: {
                                // The comparison string for this key comes from a helper given the
                                // source text and two seeds drawn from SeedGenerator.
                                if (screenKey.equals(BufferAndMathUtils.transformText("", (short)(SeedGenerator.nextInt() ^ 0x74b4), (short)(SeedGenerator.nextInt() ^ 0x76f8)))) {
                                    screen = new SettingsFragment3();
                                    break select;
                                }
                                break fallback;
                            }
                            case -644372944: {
                                screenKey.equals(BundleParser.decodeChars("", (short)(RandomSource2.nextInt2() ^ 0xffffebd2), (short)(RandomSource2.nextInt2() ^ 0xffff9938)));
                                break fallback;
                            }
                            case -340876462: {
                                short seed = (short)(MersenneRandom.nextInt() ^ 0x4683);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Here the shift is one seed plus the index, so each next
                                    // character moves by one more.
                                    codes[index] = codec.fromCode(seed + index + codec.toCode(codePoint));
                                    index++;
                                }
                                if (screenKey.equals(new String(codes, 0, index))) {
                                    screen = new SettingsFragment4();
                                    break select;
                                }
                                break fallback;
                            }
                            case 343503352: {
                                short seed = (short)(SeedGenerator.nextInt() ^ 0x41c8);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int charCode = codec.toCode(codePoint);
                                    // Same table mixing as the step case, without the step: the
                                    // entry is XORed with seed + seed + index before being added
                                    // to the code.
                                    codes[index] = codec.fromCode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ seed + seed + index) + charCode);
                                    index++;
                                }
                                if (screenKey.equals(new String(codes, 0, index))) {
                                    screen = new SyncSettingFragment();
                                    break select;
                                }
                                break fallback;
                            }
                            case 428956575: {
                                short seed = (short)(SlotStore.loadSeed32() ^ 0x29e9);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // This case subtracts the shift rather than adding it, and the
                                    // table entry is XORed with seed + index only.
                                    codes[index] = codec.fromCode(codec.toCode(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ seed + index));
                                    index++;
                                }
                                if (screenKey.equals(new String(codes, 0, index))) {
                                    screen = new AuthSettingFragment();
                                    break select;
                                }
                                break fallback;
                            }
                            case 516493678: {
                                if (screenKey.equals(CryptoUtils.decodeStringA("", (short)(RandomSource.probeIntSize() ^ 0xfffff713)))) {
                                    screen = new HomeScreenFragment();
                                    break select;
                                }
                                break fallback;
                            }
                            case 516612538: {
                                if (screenKey.equals(SystemCheckUtils.decodeString("", (short)(RandomSource.probeIntSize() ^ 0xffffa8c1), (short)(RandomSource.probeIntSize() ^ 0xffff9b6c)))) {
                                    screen = new VersionInfoFragment();
                                    break select;
                                }
                                break fallback;
                            }
                            case 516629062: {
                                short seed = (short)(RuntimeState.initCachedValue() ^ 0xffff906d);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Each code loses twice the seed plus its index.
                                    codes[index] = codec.fromCode(codec.toCode(codePoint) - (seed + seed + index));
                                    index++;
                                }
                                if (screenKey.equals(new String(codes, 0, index))) {
                                    screen = new AttachmentViewSettingsFragment();
                                    break select;
                                }
                                break fallback;
                            }
                            case 516831018: {
                                short seed = (short)(RandomSource.probeIntSize() ^ 0xffff8b53);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Each code loses the seed plus its index.
                                    codes[index] = codec.fromCode(codec.toCode(codePoint) - (seed + index));
                                    index++;
                                }
                                if (screenKey.equals(new String(codes, 0, index))) {
                                    screen = new NotificationSettingsFragment();
                                    break select;
                                }
                                break fallback;
                            }
                            case 1117548025: {
                                if (screenKey.equals(ObfuscatedStrings3.decodeWithMask("", (short)(SeedGenerator.nextInt() ^ 0x32ff)))) {
                                    screen = new LockScreenSettingsFragment();
                                    break select;
                                }
                                break fallback;
                            }
                            case 1785159047: {
                                short seed = (short)(RandomSource2.nextInt2() ^ 0xffff8222);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // The shift is seed ^ index; with a seed of 16 the first three
                                    // shifts are 16, 17 and 18, and index 16 gives 0.
                                    codes[index] = codec.fromCode(codec.toCode(codePoint) - (seed ^ index));
                                    index++;
                                }
                                if (screenKey.equals(new String(codes, 0, index))) {
                                    screen = new DataSyncFragment();
                                    break select;
                                }
                                break fallback;
                            }
                            case 2008163139: {
                                if (screenKey.equals(HashUtil.decodeString("", (short)(MersenneRandom.nextInt() ^ 0x1bdd), (short)(MersenneRandom.nextInt() ^ 0x65f8)))) {
                                    screen = new TimeZoneFragment2();
                                    break select;
                                }
                                break fallback;
                            }
                            default: {
                                break fallback;
                            }
                        }
                        // Reached only by a plain break out of the switch, which just the first
                        // two cases issue when their equals check passes.
                        screen = new SettingsFragment();
                        break select;
                    }
                    // Keys without a dedicated screen open the main menu, which is not tracked in fragmentTags
                    screen = new MainMenuFragment();
                    tracked = false;
                }
                // The bundle carries the key under one runtime-built name and an int from the
                // selected item under another, so the opened screen gets both whichever branch
                // ran.
                Bundle arguments = new Bundle();
                arguments.putString(ReflectionStrings.decodeXorSum("", (short)(SlotStore.loadSeed32() ^ 0x4abe), (short)(SlotStore.loadSeed32() ^ 0x750e)), screenKey);
                arguments.putInt(ReflectionStrings.decodeShiftSum("", (short)(SlotStore.loadSeed32() ^ 0x46c9), (short)(SlotStore.loadSeed32() ^ 0x2cd6)), (Integer)selectedItem.dispatch(83705));
                if (tracked) {
                    // For tracked screens the map and this item's tag go to removeFragmentStack
                    // before anything new is added, while the map still holds any id stored for
                    // that tag by an earlier selection.
                    removeFragmentStack(fragmentTags, (String)((MenuNode)selectedItem.dispatch(566553)).dispatch(38633));
                    // addFragmentForResult returns a request id; the put that follows keys it by
                    // the item's tag, so a later selection of the same item finds it there.
                    int requestId = ((CommonFragment)screen).addFragmentForResult(getFragmentManager(), arguments, (String)((MenuNode)selectedItem.dispatch(115893)).dispatch(5), false);
                    fragmentTags.put((String)((MenuNode)selectedItem.dispatch(630933)).dispatch(77261), requestId);
                } else {
                    ((CommonFragment)screen).addFragment(getFragmentManager(), arguments, (String)((MenuNode)selectedItem.dispatch(405603)).dispatch(173831), false);
                }
                // Runs after either branch has added its screen.
                hideKeyboardFromDecor();
                return null;
            }
            case 8: {
                String keyword = (String)args[0];
                // A new list for each search, so the matches of an earlier search are not changed
                // by this one.
                ArrayList<MenuNode> matches = new ArrayList<>();
                for (MenuNode item : settingItems) {
                    // Header rows are never offered as results.
                    if ((ItemKeys)item.dispatch(206030) == ItemKeys.HEADER) {
                        continue;
                    }
                    // The string each item is checked against is rebuilt inside the loop, once per
                    // non-header item, from two seeds: each code is shifted by seed plus index
                    // minus offset.
                    short seed = (short)(SplitMixGenerator.nextInt() ^ 0xffffef4b);
                    short offset = (short)(SplitMixGenerator.nextInt() ^ 0xffffbc24);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromCode(seed + index + codec.toCode(codePoint) - offset);
                        index++;
                    }
                    // An item is dropped when its value equals that built string, or when
                    // SoundSearcher finds no match between the lowercased keyword and the
                    // lowercased text the item returns; lowercasing both sides makes the match
                    // ignore case.
                    if (new String(codes, 0, index).equals((String)item.dispatch(379847)) || !SoundSearcher.matchesPattern(((String)item.dispatch(25764)).toLowerCase(), keyword.toLowerCase())) {
                        continue;
                    }
                    matches.add(item);
                }
                // setItems takes the keyword along with the matches, and notifyDataSetChanged then
                // redraws the whole list because the set may change entirely.
                resultAdapter.setItems(matches, keyword);
                resultAdapter.notifyDataSetChanged();
                return null;
            }
            case 187: {
                FragmentActivity activity = getActivity();
                // The service name passed to getSystemService is built from the source text with
                // two seeds, each code shifted by seed plus index plus offset; the result is cast
                // to InputMethodManager.
                short seed = (short)(SplitMixGenerator.nextInt() ^ 0xfffff362);
                short offset = (short)(SplitMixGenerator.nextInt() ^ 0xffff84b0);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[index] = codec.fromCode(seed + index + codec.toCode(codePoint) + offset);
                    index++;
                }
                InputMethodManager inputManager = (InputMethodManager)activity.getSystemService(new String(codes, 0, index));
                View focusedView = getActivity().getCurrentFocus();
                // With nothing focused a new View is made, so there is always a view to ask for a
                // window token.
                if (focusedView == null) {
                    focusedView = new View(getActivity());
                }
                // Flag 0 sets no extra condition on hiding the soft keyboard.
                inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                return null;
            }
        }
        return null;
    }

    public static Object dispatchStatic(int code, Object ...args) {
        // Static entry for other classes: the panel comes first in args and each case forwards to
        // it, using the same divisor as handle.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                SearchPanel panel = (SearchPanel)args[0];
                // Hands the MenuNode to the panel's handle under its own fixed code.
                panel.handle(25758, (MenuNode)args[1]);
                return null;
            }
            case 2: {
                SearchPanel panel = (SearchPanel)args[0];
                // Re-issues the code that view creation sends second, so outside callers can
                // repeat that step.
                panel.handle(251089);
                return null;
            }
            case 3: {
                SearchPanel panel = (SearchPanel)args[0];
                // Goes through refresh rather than handle, so query is updated as well.
                panel.refresh((String)args[1]);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object ...args) {
        return handle(code, args);
    }

    // The setting items that match the word; the word is kept for the search run again on resume.
    public void refresh(String word) {
        // query is written before handle is called, so it already holds the new word while the
        // search runs.
        query = word;
        handle(502172, word);
    }

    @Override
    public void hideKeyboardFromDecor() {
        // Overrides the parent version, so calls made through the CommonFragment type also land in
        // this panel's switch.
        handle(347839);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns whatever the switch produces, cast to View; the creation case returns rootView.
        return (View)handle(283354, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        handle(83777);
    }
}
