/*
 * Builds a support settings list and handles what the user picks in it. The list covers the
 * support header, featured articles, contact, notices, FAQ, inquiry history, service desk, guides,
 * tips and log sending. A pick opens board pages, pushes fragments or starts a question form.
 * Every overridden lifecycle and list callback passes an integer code to one private
 * dispatchAction, which reduces the code by a runtime key and runs one switch case or falls back
 * to the superclass dispatch. The feed parser, article entries, menu list and send-log view are
 * set up by those cases or by buildMenuItems and read again when items are drawn or picked. The
 * static dispatchStatic15 reads and writes a few fields for other classes, and getMenuState
 * exposes buildMenuItems.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class SupportFragment extends SettingListFragment {

    /**
     * Assigned once in the static initializer from a per-character loop whose shift depends on a
     * runtime seed and step.
     */
    public static final String TAG;

    /**
     * Assigned in the static initializer by DualKeyDecoder with two runtime-derived shorts.
     */
    public static final String KEY_PRIMARY;

    /**
     * Assigned in the static initializer by a loop that mixes a cycled CharacterUtils.KEYS entry
     * with a seed and a per-position step.
     */
    public static final String KEY_SECONDARY;

    // Back stack entry ids of the pushed fragments, by tag.
    public static final HashMap<String, Integer> BACK_STACK_IDS;

    /**
     * Root view that the superclass onCreateView returns in case 82; the same view becomes that
     * case's result.
     */
    public View rootView4;

    /**
     * Replaced by a fresh list on every buildMenuItems call; case 82 clears the list held here
     * when the view is recreated.
     */
    public ArrayList<MenuNode> menuItems;

    /**
     * Written only through dispatchStatic15; buildMenuItems reads it to decide whether the service
     * desk item is shown for one serviceType value.
     */
    public boolean serviceDeskAvailable;

    /**
     * One string per featured article, holding the title and data joined by a separator; index i
     * lines up with the menu item whose key ends in i, and case 6074 splits the entry back into
     * exactly two parts.
     */
    public ArrayList<String> articleEntries;

    /**
     * Inflated in case 1528 for the send-log item; the pause, resume and stop cases touch it only
     * when it is non-null, so a list without that item still works.
     */
    public SendLogView sendLogView;

    public String text;

    public String extraText;

    /**
     * Created on demand in cases 6 and 224; buildMenuItems reads its items without a null check,
     * so one of those cases must have run first.
     */
    public FeedParser feedParser;

    /**
     * Read once in the constructor from IConfigApp; buildMenuItems calls equals on it, so the
     * config must return a non-null value.
     */
    public String serviceType;

    /**
     * Bound to this fragment and passed to MessageBus, so feed load and refresh calls have a
     * handler tied to this instance.
     */
    public Handler handler;

    static {
        // The seed and step come from a runtime source XORed with constants, so the resulting
        // characters depend on that source; position n is shifted by (n * step ^ seed) before
        // re-encoding.
        short seed = (short) (RandomSource2.nextInt2() ^ 0xffffa1bd);
        short step = (short) (RandomSource2.nextInt2() ^ 0xffffebaa);
        // The array is sized to the source string's length, so n can never exceed it, and only the
        // first n codes go into the String.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[n] = codec.encode((n * step ^ seed) + codec.decode(ch));
            n++;
        }
        TAG = new String(codes, 0, n);
        KEY_PRIMARY = DualKeyDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffff9a0e),
                (short) (RandomSource.probeIntSize() ^ 0xffff8d7d));
        short seed2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc0a8);
        short step2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb0dc);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // Java gives + higher precedence than ^, so each shift is KEYS[n2 % length] ^ (seed2 +
            // seed2 + n2 * step2); the modulo cycles through KEYS for inputs longer than the
            // table.
            codes2[n2] = codec.encode((CharacterUtils.KEYS[n2 % CharacterUtils.KEYS.length] ^ seed2 + seed2 + n2 * step2) + decoded);
            n2++;
        }
        KEY_SECONDARY = new String(codes2, 0, n2);
        // Created empty and static, so every instance shares the same tag-to-id map.
        BACK_STACK_IDS = new HashMap<>();
    }

    @Override
    public Object dispatch(int action, Object... args) {
        // Unknown codes are not lost here: dispatchAction hands them to the superclass dispatch.
        return dispatchAction(action, args);
    }

    @Override
    public View createItemView(MenuNode item, ViewGroup labelContainer) {
        // The selected case must return a View, or this cast throws ClassCastException.
        return (View) dispatchAction(78784, item, labelContainer);
    }

    @Override
    public void deleteItem(MenuNode item) {
        // The item goes through dispatchAction rather than straight to the superclass.
        dispatchAction(327974, item);
    }

    @Override
    public void pushFragment(Fragment fragment, String tag) {
        // The push is handled by a dispatchAction case, which also keeps the tag's back-stack id.
        dispatchAction(579424, fragment, tag);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Lifecycle work runs inside dispatchAction, which calls the superclass at the needed
        // point.
        dispatchAction(19387, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes back as an Object and is cast; a null result stays null.
        return (View) dispatchAction(25834, inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        // Pause handling, including the superclass call, runs inside dispatchAction.
        dispatchAction(109540);
    }

    @Override
    public void onResume() {
        // Resume handling, including the superclass call, runs inside dispatchAction.
        dispatchAction(32289);
    }

    @Override
    public void onStop() {
        // Stop handling, including the superclass call, runs inside dispatchAction.
        dispatchAction(19416);
    }

    @Override
    public void selectItem(MenuNode item) {
        // Selection is routed by code; the matching case compares the item's title with known
        // string resources.
        dispatchAction(446136, item);
    }

    public SupportFragment() {
        // Reads the service type under a key built at runtime and creates the handler; both must
        // exist before any list building or feed request.
        IConfigApp config = IConfigApp.getInstance();
        short seed = (short) (SeedGenerator.nextInt() ^ 0x305b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift for position n is seed + seed + n, so it grows by one per character.
            codes[n] = codec.encode(seed + seed + n + codec.decode(ch));
            n++;
        }
        this.serviceType = config.getString(new String(codes, 0, n));
        this.handler = new ActivityHandler2(this);
    }

    // Handles every action; the case is picked from the action code modulo a runtime key.
    private Object dispatchAction(int code, Object... args) {
        // Wrapping the whole switch lets checked exceptions from Class.forName, getMethod and
        // invoke escape as unchecked ones through sneakyThrow.
        try {
            Object result = null;
            // Java's % keeps the dividend's sign, and every code used here is positive, so the
            // action is a non-negative remainder; codes that leave the same remainder pick the
            // same case.
            int action = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (action) {
                // Adds a fragment to the right-hand container under the given tag and records the
                // transaction's back-stack id for that tag.
                case 4: {
                    Fragment fragment = (Fragment) args[0];
                    String tag = (String) args[1];
                    HashMap<String, Integer> backStackIds = BACK_STACK_IDS;
                    // Runs on the shared map before this commit's id is stored, so it still sees
                    // any id recorded earlier for the same tag.
                    removeFragmentStack(backStackIds, tag);
                    Bundle extra = new Bundle();
                    extra.putString(SingleKeyDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffdb7f)), tag);
                    // The tag is also stored in the fragment's arguments, so the pushed fragment
                    // can read it back.
                    fragment.setArguments(extra);
                    FragmentManager fragmentMgr = this.getFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    FragmentTransaction txn = fragmentMgr.beginTransaction();
                    txn.add(R.id.container_right, fragment, tag);
                    short seed = (short) (SeedSource.nextSeed() ^ 0x7561);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (seed + seed + seed + n));
                        n++;
                    }
                    // addToBackStack is what makes the later commit return a back-stack id rather
                    // than a negative value.
                    txn.addToBackStack(new String(codes, 0, n));
                    txn.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    // commitAllowingStateLoss does not throw if state was already saved; put
                    // replaces any earlier id stored for the same tag.
                    backStackIds.put(tag, txn.commitAllowingStateLoss());
                    break;
                }
                case 6: {
                    // Reuses the parser from an earlier request so its items survive refreshes.
                    if (this.feedParser == null) {
                        this.feedParser = new FeedParser();
                    }
                    this.feedParser.dispatch(386307);
                    // The refresh uses the application context, so it does not hold the activity;
                    // results can come back through this fragment's handler.
                    MessageBus.getInstance().refreshFeed(MDApp.getAppContext(), this.feedParser, this.handler);
                    break;
                }
                case 73: {
                    // The base setup runs before the follow-up action, so the list exists when
                    // that action starts.
                    super.onActivityCreated((Bundle) args[0]);
                    this.dispatchAction(116108);
                    break;
                }
                case 82: {
                    // The superclass builds the view; the lists are then cleared so rebuilding
                    // after view recreation does not append duplicates to old content.
                    this.rootView4 = super.onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
                    ArrayList<MenuNode> items = this.menuItems;
                    // The lists are null until buildMenuItems has run once, hence the checks.
                    if (items != null) {
                        items.clear();
                    }
                    ArrayList<String> entries = this.articleEntries;
                    if (entries != null) {
                        entries.clear();
                    }
                    result = this.rootView4;
                    break;
                }
                case 94: {
                    SendLogView logView = this.sendLogView;
                    if (logView != null) {
                        // Loading is shown before the superclass pause runs.
                        logView.showLoading();
                    }
                    super.onPause();
                    break;
                }
                case 99: {
                    // Loading is hidden only after the superclass resume has finished.
                    super.onResume();
                    SendLogView logView = this.sendLogView;
                    if (logView != null) {
                        logView.hideLoading();
                    }
                    break;
                }
                case 102: {
                    SendLogView logView = this.sendLogView;
                    if (logView != null) {
                        // Pending messages are dropped before the superclass stop, so nothing
                        // queued runs against a stopped view.
                        logView.removePendingMessages();
                    }
                    super.onStop();
                    break;
                }
                case 175: {
                    String displayName = (String) args[0];
                    // Builds one menu node through chained builder actions: a standard icon, the
                    // default type, then build.
                    result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(displayName).dispatch(12881, ItemKeys.ICON_STANDARD)).dispatch(77260, ArgumentConstants.TYPE_DEFAULT)).dispatch(32191);
                    break;
                }
                case 176: {
                    String id = (String) args[0];
                    // Same pattern, but with the action type, so the node can be picked.
                    result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(id).dispatch(154517, ItemKeys.ICON_STANDARD)).dispatch(302590, ArgumentConstants.TYPE_ACTION)).dispatch(1);
                    break;
                }
                case 177: {
                    String category = (String) args[0];
                    String description = (String) args[1];
                    // Two-string form: the first string serves as the item key and the second as
                    // its shown text; buildMenuItems uses it for articles, with the "articleN"
                    // style key and the article title.
                    result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(category, description).dispatch(64385, ItemKeys.ICON_STANDARD)).dispatch(231772, ArgumentConstants.TYPE_ACTION)).dispatch(270397);
                    break;
                }
                case 179: {
                    String label = (String) args[0];
                    // Built with ITEM_NONE, which case 6074 treats as not selectable and ignores.
                    result = (MenuNode) ((SettingItemBuilder) new SettingItemBuilder(label).dispatch(90137, ItemKeys.ITEM_NONE)).dispatch(135199);
                    break;
                }
                case 224:
                    // The first call creates the parser, sets its version-check flag and registers
                    // it in Registry2; later calls only load.
                    if (this.feedParser == null) {
                        FeedParser parser = this.feedParser = new FeedParser();
                        MDActivityEX activity = (MDActivityEX) this.getActivity();
                        parser.versionCheck = MDActivityEX.checkLockAndAppVersion();
                        ((Registry2) Registry2.getInstance(244651))
                                .dispatch(167391, SystemCheckUtils.decodeString("", (short) (SeedSource.nextSeed() ^ 0x6dbb), (short) (SeedSource.nextSeed() ^ 0x44d3)), this.feedParser);
                    }
                    // Loading runs on every call, with the application context and this fragment's
                    // handler.
                    MessageBus.getInstance().loadFeed(MDApp.getAppContext(), this.feedParser, this.handler);
                    break;
                // Inflates the support header and sets its title to a colored name followed by the
                // support header text.
                case 225: {
                    ViewGroup parent = (ViewGroup) args[0];
                    Context ctx = this.getContext();
                    String name = ShiftDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffff341));
                    short seed = (short) (RandomSource.probeIntSize() ^ 0xffffa733);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (CharacterUtils.KEYS[n % CharacterUtils.KEYS.length] ^ seed + n));
                        n++;
                    }
                    // The class and the one-argument method are both named by strings built at
                    // runtime; the method is called on the context with one string argument, and
                    // the result is used as a LayoutInflater.
                    Class<?> cls = Class.forName(new String(codes, 0, n));
                    Class[] paramTypes = {Class.forName(SingleKeyDecoder.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ 0x5665)))};
                    Object[] paramValues = {name};
                    short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xffffb707);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int n2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes2[n2] = codec.encode(seed2 + n2 + codec.decode(ch));
                        n2++;
                    }
                    Method method = cls.getMethod(new String(codes2, 0, n2), paramTypes);

                    Object inflater;
                    try {
                        method.setAccessible(true);
                        inflater = method.invoke(ctx, paramValues);
                    } catch (InvocationTargetException e) {
                        // Rethrowing the cause means callers see the exception the invoked method
                        // raised, not the reflection wrapper.
                        throw e.getCause();
                    }

                    // attachToRoot is false, so the parent only supplies layout params and the
                    // view is returned unattached.
                    View headerView = ((LayoutInflater) inflater).inflate(R.layout.layout_supoort_header, parent, false);
                    result = headerView;
                    TextView titleText = (TextView) headerView.findViewById(R.id.support_header_title);
                    String packageName;
                    // Mode 0 picks one IntentHelper action for the name, and every other mode
                    // picks the other.
                    if (AppSettings.getInstance().getMode() == 0) {
                        packageName = (String) IntentHelper.dispatch(231787, headerView.getContext());
                    } else {
                        packageName = (String) IntentHelper.dispatch(360546, headerView.getContext());
                    }

                    SpannableStringBuilder titleSpannable = new SpannableStringBuilder();
                    SpannableString packageSpan = new SpannableString(packageName);
                    int blueColor = (Integer) ThemeResources.getInstance().dispatch(585862, this.getContext(), R.attr.primaryBlue);
                    // The span covers the whole name, from 0 to its length, so only the name is
                    // colored; the appended text keeps the default color.
                    packageSpan.setSpan(new ForegroundColorSpan(blueColor), 0, packageName.length(), 0);
                    titleSpannable.append(packageSpan);
                    titleSpannable.append(this.getString(R.string.support_header_title));
                    titleText.setText(titleSpannable, TextView.BufferType.SPANNABLE);
                    break;
                }
                case 226: {
                    String url = (String) args[0];
                    // Board pages open only when the host is MainActivity; otherwise the URL is
                    // ignored.
                    if (this.getActivity() instanceof MainActivity) {
                        MainActivityUtil.getInstance().showBoardFragments((MainActivity) this.getActivity(), url, false);
                    }
                    break;
                }
                case 227: {
                    Bundle extras = new Bundle();
                    short seed = (short) (RandomSource2.nextInt2() ^ 0xffffdeb7);
                    short step = (short) (RandomSource2.nextInt2() ^ 0xffffaa77);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[n] = codec.encode((n * step ^ seed) + codec.decode(ch));
                        n++;
                    }
                    // Puts the value 1 in the extras under a key built at runtime, then sends the
                    // extras through CalendarSync.
                    extras.putInt(new String(codes, 0, n), 1);
                    CalendarSync.dispatchTask(321914, MDMainApp.getAppContext(),
                            DualKeyDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffa3a9), (short) (RuntimeState.initCachedValue() ^ 0xffff83c5)), extras);
                    // A handler bound to this fragment posts an empty message 0 after 300 ms.
                    new MessageHandler7(this).sendEmptyMessageDelayed(0, 300L);
                    break;
                }
                case 228: {
                    String articleId = (String) args[0];
                    String title = (String) args[1];
                    String content = (String) args[2];
                    // Unboxing: a null position would throw NullPointerException here.
                    int position = (Integer) args[3];
                    Bundle articleArgs = new Bundle();
                    short seed = (short) (RandomSource.probeIntSize() ^ 0xffffce34);
                    short step = (short) (RandomSource.probeIntSize() ^ 0xffffdeeb);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int decoded = codec.decode(ch);
                        codes[n] = codec.encode((CharacterUtils.KEYS[n % CharacterUtils.KEYS.length] ^ seed + seed + n * step) + decoded);
                        n++;
                    }
                    articleArgs.putString(new String(codes, 0, n), articleId);
                    articleArgs.putString(SingleKeyDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffff2bf)), title);
                    short seed2 = (short) (SeedSource.nextSeed() ^ 0x732a);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int n2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes2[n2] = codec.encode(codec.decode(ch) - (seed2 + seed2 + seed2 + n2));
                        n2++;
                    }
                    articleArgs.putString(new String(codes2, 0, n2), content);
                    short seed3 = (short) (RandomSource2.nextInt2() ^ 0xffff92cc);
                    short step3 = (short) (RandomSource2.nextInt2() ^ 0xffffedc9);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int n3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes3[n3] = codec.encode(codec.decode(ch) - (CharacterUtils.KEYS[n3 % CharacterUtils.KEYS.length] ^ n3 * step3 + seed3));
                        n3++;
                    }
                    articleArgs.putInt(new String(codes3, 0, n3), position);
                    // The activity is cast to MainActivity without a check, so this case needs
                    // that host.
                    Fragment contentFragment = MainActivityUtil.getInstance().getContentFragment((MainActivity) this.getActivity());
                    // When the content area is a tab pager, it switches to tab 0 and opens no
                    // article detail.
                    if (contentFragment instanceof TabPagerFragment) {
                        ((TabPagerFragment) contentFragment).setCurrentTab2(0);
                        break;
                    }
                    // Otherwise the detail fragment opens through the activity's support fragment
                    // manager with the four arguments built above.
                    new ArticleDetailFragment().open(this.getActivity().getSupportFragmentManager(), articleArgs,
                            OffsetDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffb4ed), (short) (RuntimeState.initCachedValue() ^ 0xffffce43)), true);
                    break;
                }
                case 229: {
                    // The split layout shows its empty-state image and text only when the host is
                    // MainActivity; the tip fragment is added either way.
                    if (this.getActivity() instanceof MainActivity) {
                        MainActivityUtil.getInstance().setEmptySplitLayout(MainActivityUtil.getInstance().getSplitMainLayout((MainActivity) this.getActivity()), R.drawable.illust_search_n, R.string.common_empty_split_right);
                    }

                    SupportTipFragment f = new SupportTipFragment();
                    Bundle fragArgs = new Bundle();
                    short seed = (short) (RandomSource3.nextInt() ^ 0x5715);
                    short step = (short) (RandomSource3.nextInt() ^ 0x3882);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[n] = codec.encode(seed + n + codec.decode(ch) - step);
                        n++;
                    }
                    // A false flag is stored first, then the tip title under a second key;
                    // SupportTipFragment reads both from its arguments.
                    fragArgs.putBoolean(new String(codes, 0, n), false);
                    String title = this.getString(R.string.support_use_tip);
                    fragArgs.putString(MaskDecoder.decode("", (short) (RandomSource3.nextInt() ^ 0x75c2), (short) (RandomSource3.nextInt() ^ 0x30cf)), title);
                    FragmentManager fragmentMgr = this.getFragmentManager();
                    short seed2 = (short) (SeedSource.nextSeed() ^ 0x5306);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int n2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes2[n2] = codec.encode(codec.decode(ch) - (seed2 ^ n2));
                        n2++;
                    }
                    // The tip fragment adds itself with this fragment's manager, under a name
                    // built at runtime.
                    f.addFragment(fragmentMgr, fragArgs, new String(codes2, 0, n2), false);
                    break;
                }
                case 230: {
                    FragmentActivity activity = this.getActivity();
                    if (activity instanceof MainActivity) {
                        // The question form starts only from MainActivity.
                        MainActivityUtil.getInstance().startQnaWrite(activity);
                    }
                    break;
                }
                // Chooses the view for one list item: the support title gets the header, the
                // send-log item gets a SendLogView, and all others get the superclass view.
                case 1528: {
                    MenuNode item = (MenuNode) args[0];
                    ViewGroup labelContainer = (ViewGroup) args[1];
                    // Items are matched by comparing their text with string resources, so a
                    // translated or changed resource changes which branch is taken.
                    if (this.getString(R.string.setting_support).equals((String) item.dispatch(360533))) {
                        result = (View) this.dispatchAction(418695, labelContainer);
                        break;
                    }

                    if (this.getString(R.string.servicedesk_sendlog).equals((String) item.dispatch(534359))) {
                        Context context = this.getContext();
                        String name = XorDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffffd7));
                        Class<?> clazz = Class.forName(CharacterUtils.decode("", (short) (SlotStore.loadSeed32() ^ 0x596)));
                        Class[] paramTypes = {Class.forName(XorDecoder.decodeWithKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffff96ce)))};
                        Object[] paramValues = {name};
                        Method method = clazz.getMethod(SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x271a), (short) (SlotStore.loadSeed32() ^ 0x4cea)), paramTypes);

                        Object inflater;
                        try {
                            method.setAccessible(true);
                            inflater = method.invoke(context, paramValues);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }

                        (this.sendLogView = (SendLogView) ((LayoutInflater) inflater).inflate(R.layout.layout_send_log_view, labelContainer, false)).setFragment(this);
                        result = this.sendLogView;
                        break;
                    }

                    result = super.createItemView(item, labelContainer);
                    break;
                }
                case 1914: {
                    MenuNode item = (MenuNode) args[0];
                    break;
                }
                // Handles a pick: ITEM_NONE items are ignored, titled items go to fixed actions,
                // and article items are found by key.
                case 6074: {
                    MenuNode item = (MenuNode) args[0];
                    if ((ItemKeys) item.dispatch(515054) == ItemKeys.ITEM_NONE) {
                        break;
                    }

                    if (this.getString(R.string.notice_title).equals((String) item.dispatch(476417))) {
                        short seed = (short) (SeedGenerator.nextInt() ^ 0x2204);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[n] = codec.encode(seed + seed + seed + n + codec.decode(ch));
                            n++;
                        }
                        // The notice URL is built at runtime and opened through the board action.
                        this.dispatchAction(193366, new String(codes, 0, n));
                    } else if (this.getString(R.string.frequently_asked_questions).equals((String) item.dispatch(180269))) {
                        String baseUrl = (String) BoardManager.getInstance().dispatch(12);
                        short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffd583);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[n] = codec.encode(codec.decode(ch) - (CharacterUtils.KEYS[n % CharacterUtils.KEYS.length] ^ seed + n));
                            n++;
                        }
                        // The FAQ URL is the base URL from BoardManager followed by a fixed
                        // suffix.
                        String url = baseUrl + new String(codes, 0, n);
                        this.dispatchAction(193366, url);
                    } else if (this.getString(R.string.servicedesk_contact_us).equals((String) item.dispatch(173831))) {
                        this.dispatchAction(25982);
                    } else if (this.getString(R.string.my_inquiry_history).equals((String) item.dispatch(450665))) {
                        String feedPath = (String) BoardManager.getInstance().dispatch(12893);
                        this.dispatchAction(193366, feedPath);
                    } else if (this.getString(R.string.servicedesk_title).equals((String) item.dispatch(289715))) {
                        ServiceDeskFragment sdFragment = new ServiceDeskFragment();
                        short seed = (short) (RandomSource3.nextInt() ^ 0x6a15);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int decoded = codec.decode(ch);
                            codes[n] = codec.encode((CharacterUtils.KEYS[n % CharacterUtils.KEYS.length] ^ seed + seed + n) + decoded);
                            n++;
                        }
                        // The service desk goes through pushFragment, so its tag's back-stack id
                        // is recorded.
                        this.pushFragment(sdFragment, new String(codes, 0, n));
                    } else if (this.getString(R.string.support_use_tip).equals((String) item.dispatch(618053))) {
                        this.dispatchAction(528145);
                    } else if (XorDecoder.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffd241))
                            .equals((String) item.dispatch(212459))) {
                        this.dispatchAction(579647);
                    }

                    // articleEntries must already exist, meaning buildMenuItems has run; the loop
                    // runs even after a titled branch matched.
                    for (int i = 0; i < this.articleEntries.size(); ++i) {
                        String prefix = PairDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffc634), (short) (RandomSource.probeIntSize() ^ 0xffffeba6));
                        String key = (new StringBuilder(prefix)).append(Integer.valueOf(i)).toString();
                        // Keys differ only in the index suffix, so at most one i matches; for
                        // example, the item keyed with suffix 2 selects entry 2.
                        if (key.equals((String) item.dispatch(263963)) && this.articleEntries.get(i) != null) {
                            // String.split treats the separator as a regular expression; an entry
                            // without it yields one part, and parts[1] then throws.
                            String[] parts = this.articleEntries.get(i).split(DualKeyDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffff99c6), (short) (RandomSource.probeIntSize() ^ 0xffffa8fb)));
                            String articleId = parts[0];
                            String articleKey = parts[1];
                            // Passes the article's id, key and list index to the article action;
                            // that index is the position stored in case 228.
                            this.dispatchAction(347880, ShiftDecoder.decodeWithStep("", (short) (RandomSource3.nextInt() ^ 0x44e9), (short) (RandomSource3.nextInt() ^ 0xdf1)), articleId, articleKey, i);
                        }
                    }
                    break;
                }
                default:
                    // The superclass receives the reduced action, not the original code.
                    return super.dispatch(action, args);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached and only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static access for other classes to this fragment's fields, using the same modulo reduction;
     * args[0] must be a SupportFragment.
     */
    public static Object dispatchStatic15(int action, Object... args) {
        Object result = null;
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 7:
                result = ((SupportFragment) args[0]).feedParser;
                break;
            case 8:
                result = ((SupportFragment) args[0]).serviceType;
                break;
            case 9:
                ((SupportFragment) args[0]).serviceDeskAvailable = (Boolean) args[1];
                break;
            case 174:
                ((SupportFragment) args[0]).setActionBarTitle((CharSequence) args[1]);
                break;
            default:
                // Unknown actions return null without touching any fragment.
                return null;
        }
        return result;
    }

    public void setActionBarTitle(CharSequence title) {
        // A detached fragment has no activity, so the title is then skipped.
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    /**
     * Builds the menu in a fixed order: support header, optional featured articles, contact and
     * notices, FAQ and inquiry history, service desk, guides, tips, other items, send log, and one
     * optional item chosen by role.
     */
    private ArrayList<MenuNode> buildMenuItems() {
        this.menuItems = new ArrayList<>();
        this.articleEntries = new ArrayList<>();
        this.menuItems.add((MenuNode) dispatchAction(386455, this.getAppResources().getString(R.string.setting_support)));
        // The featured section appears when either the registry's parser or this fragment's parser
        // has items, but the loop below lists only this fragment's parser.
        if (((FeedParser) ((Registry2) Registry2.getInstance(244651)).dispatch(527917, XorDecoder.decodeWithShift("", (short) (SeedGenerator.nextInt() ^ 0x6e14)))).items.size() > 0
                || this.feedParser.items.size() > 0) {
            this.menuItems.add((MenuNode) dispatchAction(322079, this.getAppResources().getString(R.string.support_featured_articles_title)));

            for (int idx = 0; idx < this.feedParser.items.size(); ++idx) {
                String title = this.feedParser.items.get(idx).key;
                String data = this.feedParser.items.get(idx).value;
                // The key is a prefix followed by the index, such as prefix plus "0" for the first
                // article; case 6074 finds the article by rebuilding a key in the same form.
                String key = OffsetDecoder.decodeWithSeed("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdf6b), (short) (SplitMixGenerator.nextInt() ^ 0xffffc290)) + idx;
                // The title and data are joined by a separator, and case 6074 splits each entry
                // back into two parts.
                this.articleEntries.add(title + OffsetDecoder.decode("\f", (short) (RuntimeState.initCachedValue() ^ 0xffffe098), (short) (RuntimeState.initCachedValue() ^ 0xffff8cc3)) + data);
                this.menuItems.add((MenuNode) dispatchAction(611787, key, this.feedParser.items.get(idx).title));
            }
        }

        this.menuItems.add((MenuNode) dispatchAction(322079, this.getAppResources().getString(R.string.servicedesk_contact_us)));
        // The notice item is added only under two AppConfig flags.
        if (AppConfig.IS_KNOX_PORTAL || AppConfig.IS_BRITY_MAIL) {
            this.menuItems.add((MenuNode) dispatchAction(77432, this.getAppResources().getString(R.string.notice_title)));
        }

        this.menuItems.add((MenuNode) dispatchAction(77432, this.getAppResources().getString(R.string.frequently_asked_questions)));
        // For external apps, inquiry history is hidden when serviceType equals one runtime-built
        // value; other builds always show it.
        if (AppConfig.IS_EXTERNAL_APP) {
            String type = this.serviceType;
            short seed = (short) (RandomSource3.nextInt() ^ 0x6a8e);
            short step = (short) (RandomSource3.nextInt() ^ 0x70a8);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[n] = codec.encode(seed + n + codec.decode(ch) - step);
                n++;
            }
            if (!type.equals(new String(codes, 0, n))) {
                this.menuItems.add((MenuNode) dispatchAction(77432, this.getAppResources().getString(R.string.my_inquiry_history)));
            }
        } else {
            this.menuItems.add((MenuNode) dispatchAction(77432, this.getAppResources().getString(R.string.my_inquiry_history)));
        }

        // When either of the first two flags is set, the service desk is always shown. Otherwise
        // it needs the third flag and either a match with the first runtime value, or a match with
        // the second value together with serviceDeskAvailable.
        if (!AppConfig.IS_KNOX_PORTAL && !AppConfig.IS_BRITY_MAIL_GOV) {
            if (AppConfig.IS_BRITY_MAIL) {
                String type = this.serviceType;
                short seed = (short) (SlotStore.loadSeed32() ^ 0x1203);
                short step = (short) (SlotStore.loadSeed32() ^ 0x2084);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[n] = codec.encode(seed + n + codec.decode(ch) + step);
                    n++;
                }
                if (!type.equals(new String(codes, 0, n))) {
                    if (type.equals(ByteDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffe8a3))) && this.serviceDeskAvailable) {
                        this.menuItems.add((MenuNode) dispatchAction(77432, this.getAppResources().getString(R.string.servicedesk_title)));
                    }
                } else {
                    this.menuItems.add((MenuNode) dispatchAction(77432, this.getAppResources().getString(R.string.servicedesk_title)));
                }
            }
        } else {
            this.menuItems.add((MenuNode) dispatchAction(77432, this.getAppResources().getString(R.string.servicedesk_title)));
        }

        this.menuItems.add((MenuNode) dispatchAction(322079, this.getAppResources().getString(R.string.support_use_guide)));
        this.menuItems.add((MenuNode) dispatchAction(77432, this.getAppResources().getString(R.string.support_use_tip)));
        this.menuItems.add((MenuNode) dispatchAction(322079, this.getAppResources().getString(R.string.setting_acc_etc)));
        this.menuItems.add((MenuNode) dispatchAction(386455, this.getAppResources().getString(R.string.servicedesk_sendlog)));
        // The role comes from config and is compared with equals on the built string, so a null
        // role just adds no extra item.
        String role = IConfigApp.getInstance().getString(XorDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x52d5)));
        if (CharacterUtils.decode("", (short) (RandomSource3.nextInt() ^ 0x1eeb)).equals(role)) {
            this.menuItems.add((MenuNode) ((SettingItemBuilder) new SettingItemBuilder(XorDecoder.decodeWithKey("", (short) (RandomSource3.nextInt() ^ 0x6ddc))).dispatch(437789, ItemKeys.ICON_STANDARD)).dispatch(457099));
        }
        // The returned list is the same object held in menuItems, not a copy.
        return this.menuItems;
    }

    public static ArrayList getMenuState(SupportFragment fragment) {
        // Each call rebuilds both lists and discards the old ones.
        return fragment.buildMenuItems();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so the
        // original throwable propagates unchanged without a throws clause.
        throw (T) thrown;
    }
}
