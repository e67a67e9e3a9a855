/*
 * Builds and runs the screen for reordering home widgets, in an onboarding variant or a normal
 * toolbar variant. Every lifecycle hook and listener funnels into one dispatcher: onCreateView
 * inflates the layout and builds the RecyclerView, adapter and ItemTouchHelper, and
 * onActivityCreated registers a back-press callback. Later codes show a two-choice mail-folder
 * dialog, show an exit-confirmation dialog, or save the enabled widget keys to AppSettings and
 * notify saveListener. A static block fills a set of string constants by decoding each character
 * with keys from seed sources.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

/**
 * The home page widget order setting fragment.
 */
public class HomeWidgetOrderFragment extends Fragment {
    // View
    public View rootView;
    public Toolbar toolbar;
    /**
     * Like the other view fields, this stays null until the view-creation handler runs, so the
     * handlers that use it need onCreateView to have finished first.
     */
    public RecyclerView recyclerView;
    /**
     * The save handler reads the widget list from this adapter, so saving before the view exists
     * would pass null to WidgetOrderAdapter.getItems.
     */
    public WidgetOrderAdapter adapter;
    public TextView titleView;
    public TextView explainView;
    // Listener
    public Refreshable saveListener;

    /**
     * The helper and its callback are built together in view creation; the callback also holds the
     * adapter, so both must be rebuilt if the adapter is replaced.
     */
    public ItemTouchHelper itemTouchHelper;
    public SwipeTouchCallback dragCallback;

    // Option
    public boolean isOnboarding = false;
    /**
     * Set when the exit dialog is shown so a second request returns before a second dialog is
     * stacked; the shown code never clears it.
     */
    public boolean exitDialogShown = false;
    /**
     * True when the config value matches a decoded constant, ignoring case; a null config value
     * leaves it false.
     */
    public boolean isDefaultSelection = false;


    public static final int modeNone = 0;
    public static final int modeFirst = 1;
    public static final int modeSecond = 2;
    public static final int modeThird = 3;


    /**
     * Each key is final and assigned exactly once in the static block below, in declaration order
     * of the seed reads.
     */
    public static final String keyPrefix;
    public static final String keySuffix;
    public static final String keyExtra;
    public static final String keyTag;
    public static final String keyLabel;
    public static final String keyHint;
    public static final String keyTitle;
    public static final String keyAlias;
    public static final String keySetting;
    public static final String keyScope;
    public static final String keyName;
    public static final String keyValue;
    public static final String keyAction;
    public static final String keyPath;
    static {
        // Casting to short keeps only the low 16 bits and sign-extends them in later int math, so
        // a low half of 0x8000 acts as -32768.
        short keySeedA = (short) (SeedGenerator.nextInt() ^ 0xffffa4df);
        short keySeedB = (short) (SeedGenerator.nextInt() ^ 0xffffdd96);
        int[] values = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CharCodec codec = CharCodec.codecFor(ch);
            // Multiplication binds before ^, so the key is (index * keySeedB) ^ keySeedA, added to
            // the character's codec offset; index 2 with keySeedB 3 and keySeedA 1 gives (6 ^ 1) =
            // 7 before the offset.
            values[index] = codec.decode((index * keySeedB ^ keySeedA) + codec.offsetOf(ch));
            index++;
        }
        // Only the first index entries are used, so the string length equals the number of
        // characters the reader yielded.
        keyPrefix = new String(values, 0, index);

        // The remaining keys use helper decoders; each call takes fresh seed values, so the order
        // of these calls decides which seeds each key gets.
        keySuffix = TextTransformer.transform("", (short) (KeySource.nextInt() ^ 0xffffdc1a),
                (short) (KeySource.nextInt() ^ 0xffff99b4));

        int providerValue = KeyProvider.nextInt();
        int sourceValue = KeySource.nextInt();
        keyExtra = TextDecoder.decodePair("", (short) (SeedGenerator.nextInt() ^ providerValue ^ 0x3ad583db),
                (short) (SeedGenerator.nextInt() ^ sourceValue ^ 0x417856ae));

        int seedValue = SeedSource.nextInt();
        keyTag = CharDecoder.decode("", (short) (seedValue ^ 0x4b585f21 ^ SeedSource.nextInt()));

        keyLabel = StringDecoder.decodeWithMask("", (short) (KeySource.nextInt() ^ 0xffffb0e5));

        keyHint = StringUnscrambler.unscramble("", (short) (SaltProvider.nextInt() ^ 0x57fa),
                (short) (SaltProvider.nextInt() ^ 0x7937));

        // providerMask is folded into the second title key, so the title depends on both
        // KeyProvider and SeedProvider reads.
        int providerMask = KeyProvider.nextInt() ^ 0x3ad591b2;
        short titleKeyA = (short) (SeedProvider.loadSeed32() ^ 0xffffa8ec);
        short titleKeyB = (short) (SeedProvider.loadSeed32() ^ providerMask);
        values = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CharCodec codec = CharCodec.codecFor(ch);
            // Here the per-character shift is offset - (titleKeyA + index) + titleKeyB, so each
            // later character moves down by one more than the one before.
            values[index] = codec.decode(codec.offsetOf(ch) - (titleKeyA + index) + titleKeyB);
            index++;
        }
        keyTitle = new String(values, 0, index);

        int saltValue = SaltSource.nextInt();
        keyAlias = CodeDecoder.decodeText("", (short) (KeyProvider.nextInt() ^ 0x1e83),
                (short) (KeyProvider.nextInt() ^ saltValue ^ 0xde9714b1));

        short settingKeyA = (short) (SeedSource.nextInt() ^ 0xffffa4cd);
        short settingKeyB = (short) (SeedSource.nextInt() ^ 0xfffff354);
        values = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CharCodec codec = CharCodec.codecFor(ch);
            // The setting key adds both shorts and the index to each offset, a straight sum with
            // no XOR.
            values[index] = codec.decode(codec.offsetOf(ch) + settingKeyA + index + settingKeyB);
            index++;
        }
        keySetting = new String(values, 0, index);

        int maskValue = MaskSource.nextInt() ^ 0x114dcacd;
        short scopeKey = (short) (SeedGenerator.nextInt() ^ maskValue);
        values = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CharCodec codec = CharCodec.codecFor(ch);
            // The subtracted amount is scopeKey ^ index, so it flips low bits by position rather
            // than growing linearly.
            values[index] = codec.decode(codec.offsetOf(ch) - (scopeKey ^ index));
            index++;
        }
        keyScope = new String(values, 0, index);

        int saltMask = SaltProvider.nextInt() ^ 0xd2be4f47;
        keyName = StringDecoder.decodeRotated("", (short) (SaltProvider.nextInt() ^ saltMask));

        int seedMask = SeedSource.nextInt() ^ 0xb4a7b410;
        keyValue = KeyTable.decode("", (short) (KeyProvider.nextInt() ^ seedMask));

        short actionKey = (short) (SaltSource.nextInt() ^ 0x4d46);
        values = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CharCodec codec = CharCodec.codecFor(ch);
            // actionKey is counted twice before adding the index; actionKey 5 at index 1 subtracts
            // 11 from the offset.
            values[index] = codec.decode(codec.offsetOf(ch) - (actionKey + actionKey + index));
            index++;
        }
        keyAction = new String(values, 0, index);

        int pathMask = SeedSource.nextInt() ^ 0xb4a7a481;
        keyPath = XorDecoder.decodeXor("", (short) (SaltSource.nextInt() ^ pathMask),
                (short) (SaltSource.nextInt() ^ 0x6482));
    }

    /**
     * Public entry so callers outside the fragment can run any handler by its operation code.
     */
    public Object invoke(int i, Object... objects) {
        return dispatch(i, objects);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Routes to the handler that calls the superclass method and registers the back-press
        // callback.
        dispatch(553741, savedInstanceState);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view-creation handler returns rootView, so the cast holds as long as that code
        // reaches that handler.
        return (View) dispatch(12958, inflater, container, savedInstanceState);
    }

    // Routes a static operation code to the matching instance operation.
    public static Object dispatchStatic(int i, Object... objects) {
        // Same modulo reduction as the instance dispatcher; objects[0] must be the fragment to act
        // on.
        switch (i % (0x2d86ed1b ^ SeedProvider.loadSeed32())) {
            // Each case forwards a fixed code to the given fragment's own dispatcher and then
            // leaves the switch, since arrow cases do not fall through.
            case 5 -> {
                HomeWidgetOrderFragment fragment = (HomeWidgetOrderFragment) objects[0];
                fragment.dispatch(553676);
            }
            case 6 -> {
                HomeWidgetOrderFragment fragment = (HomeWidgetOrderFragment) objects[0];
                fragment.dispatch(579429);
            }
            default -> {
                return null;
            }
        }
        return null;
    }

    // Routes an operation code to its handler.
    public Object dispatch(int i, Object... objects) {
        Object returnValue = null;
        // The remainder selects the handler; unmatched codes hit the default and return null
        // without touching state.
        switch (i % (0x2d86ed1b ^ SeedProvider.loadSeed32())) {
            case 1 -> {
                // Lets other classes ask whether the screen is running inside onboarding.
                returnValue = isOnboarding;
            }
            case 2 -> {
                // Stores the listener that the save handler calls after writing the widget order.
                saveListener = (Refreshable) objects[0];
            }
            case 3 -> {
                String key = (String) objects[0];
                int position = (Integer) objects[1];

                // objects[0] is the widget key and objects[1] its list position; the new dialog is
                // also returned to the caller.
                AlertDialogFragment dialog = AlertDialogFragment.newInstance(DialogType.SELECTION, DialogStyle.LIST);
                returnValue = dialog;
                dialog.dispatch(116087, R.string.onboarding_home_widget_select_mail_folder_title);

                // The list's order defines the indexes: 0 is the unread entry and 1 is the inbox
                // entry.
                ArrayList<String> mailFolderList = new ArrayList<>();
                mailFolderList.add(getString(R.string.onboarding_home_widget_select_mail_unread));
                mailFolderList.add(getString(R.string.onboarding_home_widget_select_mail_inbox));
                TextListAdapter adapter = new TextListAdapter(mailFolderList);

                short folderKeyA = (short) (KeyProvider.nextInt() ^ 0x1fa5);
                short folderKeyB = (short) (KeyProvider.nextInt() ^ 0xd19);
                int[] firstChars = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int ch = firstReader.nextChar();
                    CharCodec codec = CharCodec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    // Because + binds before ^, each character's key is KEY[index % KEY.length] ^
                    // (2 * folderKeyA + index * folderKeyB), added to its codec offset.
                    firstChars[firstLength] = codec.decode(
                            (KeyTable.KEY[firstLength % KeyTable.KEY.length] ^ folderKeyA + folderKeyA + firstLength * folderKeyB) + offset);
                    firstLength++;
                }
                // Index 0 is chosen when the key matches the first decoded string or matches
                // neither; only a match with the second string picks index 1.
                int selection = 0;
                if (!key.equals(new String(firstChars, 0, firstLength))) {
                    short secondKey = (short) (SeedSource.nextInt() ^ 0xffffd2f8);
                    int[] secondChars = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int ch = secondReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(ch);
                        secondChars[secondLength] = codec.decode(secondKey + secondKey + secondLength + codec.offsetOf(ch));
                        secondLength++;
                    }
                    if (key.equals(new String(secondChars, 0, secondLength))) {
                        selection = 1;
                    }
                }
                adapter.dispatch(70821, selection);
                dialog.setAdapter(adapter);
                // The click listener gets the key, position and dialog so it knows which widget
                // row the choice belongs to and can act on the dialog.
                dialog.dispatch(180464, new ShortcutItemClickListener(this, key, position, dialog));

                FragmentManager fragmentManager = getFragmentManager();
                short tagKey = (short) (SaltProvider.nextInt() ^ 0x53af);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.nextChar();
                    CharCodec codec = CharCodec.codecFor(ch);
                    tagChars[tagLength] = codec.decode(codec.offsetOf(ch) - (tagKey + tagKey + tagKey + tagLength));
                    tagLength++;
                }
                // The dialog is shown under a tag decoded by subtracting three times tagKey plus
                // the index from each offset.
                dialog.show(fragmentManager, new String(tagChars, 0, tagLength));
            }
            case 8 -> {
                // Builds the saved value from the adapter's current order, so the result follows
                // whatever drag order the user left.
                ArrayList items = WidgetOrderAdapter.getItems(adapter);
                String itemKeys = "";
                for (int index = 0; index < items.size(); index++) {
                    // Only items of type 1 are joined; other types are skipped and do not affect
                    // the separators.
                    if (((HomeWidgetItem) items.get(index)).type == 1) {
                        if (TextUtils.isEmpty(itemKeys)) {
                            itemKeys = ((HomeWidgetItem) items.get(index)).key;
                        } else {
                            // The decoded separator goes between keys, never before the first, so
                            // three type-1 keys a, b, c become a, separator, b, separator, c.
                            itemKeys = itemKeys + TextDecoder.decodeSingle("", (short) (SaltProvider.nextInt() ^ 0x3192))
                                    + ((HomeWidgetItem) items.get(index)).key;
                        }
                    }
                }

                // With no type-1 items a decoded fallback is saved instead of the blank string.
                if (TextUtils.isEmpty(itemKeys)) {
                    itemKeys = StringUnscrambler.unscrambleSingle("", (short) (SeedGenerator.nextInt() ^ 0xffff9fe3));
                }

                // Onboarding shows a custom snackbar layout with icon, title and message;
                // otherwise a plain confirmation snackbar is shown.
                if (isOnboarding) {
                    KnoxSnackbar toastBuilder = (KnoxSnackbar) KnoxSnackbar.dispatchStatic(573057, rootView,
                            R.layout.layout_onboarding_snackbar, 0);
                    ((ImageView) toastBuilder.getView().findViewById(R.id.layout_onboaring_snackbar_icon))
                            .setImageResource(R.drawable.onboarding_toast_widget_edit);
                    ((TextView) toastBuilder.getView().findViewById(R.id.layout_onboaring_snackbar_title))
                            .setText(R.string.onboarding_home_widget_complete_title);
                    ((TextView) toastBuilder.getView().findViewById(R.id.layout_onboaring_snackbar_msg))
                            .setText(R.string.onboarding_home_widget_complete_msg);
                    // The onboarding snackbar gets 108 through this code and the normal one 56
                    // through another, each before show.
                    toastBuilder.dispatch(186734, 108);
                    toastBuilder.show();
                } else {
                    KnoxSnackbar toastBuilder = (KnoxSnackbar) KnoxSnackbar.make(rootView, 0)
                            .dispatch(592329, R.string.home_widget_save_confirm);
                    toastBuilder.dispatch(366998, 56);
                    toastBuilder.show();
                }

                // Save
                AppSettings.getInstance()
                        .setWidgetItems(itemKeys);


                // Read into a local before the null check; with no listener set, the save
                // completes without a refresh.
                Refreshable listener = saveListener;
                if (listener != null) {
                    listener.refresh();
                }
            }
            case 9 -> {
                // A repeat request while the flag is set exits here, leaving the first dialog as
                // the only one.
                if (exitDialogShown) break;
                exitDialogShown = true;

                AlertDialogFragment dialog = AlertDialogFragment.newInstance(DialogType.CONFIRM, DialogStyle.MESSAGE);
                dialog.dispatch(508805, R.string.home_widget_order_exit_title);
                dialog.dispatch(141824, R.string.home_widget_save_question);
                // The back button and the save button each get their own listener bound to this
                // fragment, alongside a dismiss listener.
                dialog.dispatch(598925, getString(R.string.home_widget_save_dialog_back), new PopBackStackClickListener3(this));
                dialog.dispatch(347851, getString(R.string.home_widget_save_dialog_save), new ConfirmDialogClickListener3(this));
                dialog.dispatch(592492, new DialogDismissListener10(this));

                FragmentManager fragmentManager = getFragmentManager();
                short tagKey = (short) (SaltProvider.nextInt() ^ 0x7b54);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.nextChar();
                    CharCodec codec = CharCodec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    // Same precedence as the folder key: KEY entry ^ (2 * tagKey + index), then
                    // added to the offset.
                    tagChars[tagLength] = codec.decode((KeyTable.KEY[tagLength % KeyTable.KEY.length] ^ tagKey + tagKey + tagLength) + offset);
                    tagLength++;
                }
                dialog.show(fragmentManager, new String(tagChars, 0, tagLength));
            }
            case 73 -> {
                // The superclass call must come first so the fragment's activity link is set up
                // before getActivity is used.
                super.onActivityCreated((Bundle) objects[0]);
                // Registering with this fragment as lifecycle owner ties the callback to the
                // fragment's lifecycle; the current isVisible value is passed in at registration.
                getActivity().getOnBackPressedDispatcher()
                        .addCallback(this, new BackPressCallback(this, isVisible()));
            }
            case 82 -> {
                LayoutInflater inflater = (LayoutInflater) objects[0];
                ViewGroup container = (ViewGroup) objects[1];
                Bundle savedInstanceState = (Bundle) objects[2];

                // Inflated without attaching to the container, as onCreateView requires; the
                // framework adds it later.
                rootView = inflater.inflate(R.layout.layout_fragment_home_widget_order, container, false);
                // Top padding equal to the status bar height pushes all content below the status
                // bar.
                rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                toolbar = rootView.findViewById(R.id.layout_fragment_home_widget_order_toolbar);
                titleView = rootView.findViewById(R.id.layout_fragment_home_widget_order_title);
                explainView = rootView.findViewById(R.id.layout_fragment_home_widget_order_explain);

                // Screen variant is fixed by the host activity type; a null activity yields false
                // and the normal variant.
                isOnboarding = getActivity() instanceof OnboardingActivity;

                String configValue = IConfigApp.getInstance()
                        .getString(StringDecoder.decodeWithIndex("", (short) (SeedSource.nextInt() ^ 0xffffb28f)));
                // The decoded constant is on the left of equalsIgnoreCase, so a null config string
                // gives false instead of throwing.
                isDefaultSelection = CodeDecoder.decodeChars("", (short) (SeedSource.nextInt() ^ 0xfffff1cb),
                                (short) (SeedSource.nextInt() ^ 0xffffa562))
                        .equalsIgnoreCase(configValue);


                // Onboarding hides the toolbar and its divider and shows skip and next buttons;
                // the other branch sets up the toolbar and hides those buttons.
                if (isOnboarding) {
                    // Title
                    toolbar.setVisibility(View.GONE);
                    rootView.findViewById(R.id.layout_fragment_home_widget_order_toolbar_divider).setVisibility(View.GONE);
                    titleView.setText(R.string.onboarding_home_widget_title);
                    explainView.setText(R.string.onboarding_home_widget_explain);

                    LinearLayout.LayoutParams titleViewParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                    // The top margin subtracts the status bar height to offset the root view's top
                    // padding; if 60 converts to 180 pixels and the bar is 72, the margin is 108,
                    // putting the title 180 pixels below the top.
                    titleViewParams.setMargins(
                            (Integer) DensityUtil.convertDensity(354093, 20.0),
                            (Integer) DensityUtil.convertDensity(354093, 60.0) - MDApp.getStatusbarHeight(),
                            (Integer) DensityUtil.convertDensity(354093, 20.0),
                            (Integer) DensityUtil.convertDensity(354093, 8.0)
                    );
                    titleView.setLayoutParams(titleViewParams);

                    // Onboarding forces the explanation text to 14 dip, while the normal variant
                    // keeps the layout's size.
                    explainView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);

                    LinearLayout.LayoutParams explainViewParams = (LinearLayout.LayoutParams) explainView.getLayoutParams();
                    explainViewParams.setMargins(
                            (Integer) DensityUtil.convertDensity(354093, 20.0),
                            0,
                            (Integer) DensityUtil.convertDensity(354093, 20.0),
                            0
                    );
                    explainView.setLayoutParams(explainViewParams);

                    // Skip, Next button
                    rootView.findViewById(R.id.layout_fragment_home_widget_order_onboarding_btn_layout)
                            .setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.layout_fragment_home_widget_order_onboarding_skip)
                            .setOnClickListener(new KnoxCheckClickListener(this));
                    rootView.findViewById(R.id.layout_fragment_home_widget_order_onboarding_next)
                            .setOnClickListener(new ActivityActionListener(this));

                } else {
                    // Only the normal variant stores 2 under the layout_amin_type tag key; the
                    // onboarding root view is left without it.
                    rootView.setTag(R.id.layout_amin_type, 2);

                    // Toolbar
                    toolbar.setTitleTextColor((Integer) ThemeResources.getInstance()
                            .dispatch(296152, getContext(), R.attr.toolbarTextColor));
                    toolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
                    // The close icon, its content description and its click listener are set
                    // together so the navigation button is labelled for accessibility.
                    toolbar.setNavigationOnClickListener(new ResetClickListener2(this));
                    toolbar.setNavigationContentDescription(R.string.content_description_close);
                    toolbar.setTitle(R.string.home_widget_order_title);
                    toolbar.inflateMenu(R.menu.menu_home_widget_order);
                    // Menu clicks go to a listener bound to this fragment, after the menu is
                    // inflated from menu_home_widget_order.
                    toolbar.setOnMenuItemClickListener(new WidgetOrderMenuListener(this));

                    // Title View
                    titleView.setText(R.string.home_widget_order_msg_1);
                    explainView.setText(R.string.home_widget_order_msg_2);

                    LinearLayout.LayoutParams titleViewParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                    titleViewParams.setMargins(
                            (Integer) DensityUtil.convertDensity(354093, 20.0),
                            (Integer) DensityUtil.convertDensity(354093, 41.0),
                            0,
                            (Integer) DensityUtil.convertDensity(354093, 15.0)
                    );
                    titleView.setLayoutParams(titleViewParams);

                    // Skip, Next button
                    rootView.findViewById(R.id.layout_fragment_home_widget_order_onboarding_btn_layout)
                            .setVisibility(View.GONE);
                }

                // Recycler View
                recyclerView = rootView.findViewById(R.id.layout_fragment_home_widget_order_recycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // Nested scrolling off lets the list scroll with its parent rather than on its
                // own.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setOnLongClickListener(null);
                // Adds the offset decoration only when the list has none, so decorations never
                // stack.
                if (recyclerView.getItemDecorationCount() <= 0) {
                    recyclerView.addItemDecoration(new ItemOffsetDecoration2());
                }

                // Adapter
                adapter = new WidgetOrderAdapter(new HomeWidgetDragCallback(this), this);
                dragCallback = new SwipeTouchCallback(this, adapter);
                itemTouchHelper = new ItemTouchHelper(dragCallback);
                itemTouchHelper.attachToRecyclerView(recyclerView);
                recyclerView.setAdapter(adapter);

                // Logs a page-view event with the transformed text as its second argument and
                // empty strings for the rest.
                IMDLog.push_cxevent(MDLogConstants.CxEventType.PAGE_VIEW,
                        TextTransformer.transform("", (short) (SaltSource.nextInt() ^ 0x9cf), (short) (SaltSource.nextInt() ^ 0xb28)),
                        "", "");

                // Only this handler and the flag, listener and dialog handlers give a non-null
                // return value; the rest fall through to null.
                returnValue = rootView;
            }
            default -> {
                return null;
            }
        }
        return returnValue;
    }
}
