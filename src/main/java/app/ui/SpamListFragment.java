/*
 * Fragment that shows a list of sender addresses whose title is one of blocked spam, blocked
 * senders or allowed senders, chosen by a type string from its arguments. It lets the user add or
 * edit an entry in a bottom-sheet dialog and saves the edited list. Each lifecycle callback
 * forwards to one private dispatcher keyed by a numeric id, and dispatchStatic gives holders of a
 * fragment access to its fields and cases. View creation inflates the layout and finds the
 * widgets, and activity creation attaches the adapter to the list view. Saves and deletes go
 * through a JsonPayloadBuilder passed to CacheStore together with this fragment's handler, and the
 * entries shown live in the static blockedList.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Spam list fragment
 */
public class SpamListFragment extends CommonFragment {
    /**
     * Request payload reused across calls. loadSpamList and the delete case reset it through
     * invoke when it already exists, and otherwise create a new one.
     */
    public JsonPayloadBuilder spamListModel;
    /**
     * Static, so every instance shares one list. Toolbar setup and each shown result assign a new
     * list instead of clearing the old one, and the activity-result case edits a copy.
     */
    public static ArrayList<String> blockedList;
    public View rootView = null;
    public ListView listView;
    public ViewGroup contentLayout;
    public SpamListAdapter listAdapter;
    public FrameLayout emptyLayout = null;
    public ImageView emptyImage = null;
    public TextView emptyText = null;
    public TextView emptyFilterButton = null;
    public Toolbar toolbar22;
    /**
     * Entry being edited, also static. The dialog pre-fills its field with it, and a result
     * removes it before adding the new text, so an edit replaces the entry instead of adding a
     * duplicate.
     */
    public static String currentEntry;
    /**
     * List type, replaced from the fragment arguments during toolbar setup when arguments exist.
     * It selects the list title, the dialog title and the sender info put into the payload.
     */
    public static String listType = CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xffffa9df));
    /**
     * Checks addresses that begin with the prefix string built in the validation case. Every other
     * address is checked with the platform's Patterns.EMAIL_ADDRESS.
     */
    public static final Pattern emailPattern = Pattern
            .compile(DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffc8a9)));
    public DialogFragment dialog;
    /**
     * Serves both as the dialog index and as the request code: createDialog builds the add dialog
     * only for 10000, and the activity-result case ignores every other code.
     */
    public final int requestCode = 10000;
    /**
     * Handler handed to CacheStore on every save and delete. The pause case removes its pending
     * messages 134 and 135.
     */
    public Handler handler;

    public SpamListFragment() {
        // The handler is made in the constructor, so it already exists before any view or load.
        handler =  new SpamReportHandler(this);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public String getTitleText() {
        return (String) dispatch(566729);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        dispatch(373477, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch(525243, requestCode, resultCode, data);
    }

    @Override
    public DialogFragment createDialog(int index) {
        return (DialogFragment) dispatch(174024, index);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatch(161032, inflater, container, savedInstanceState);
    }

    /**
     * Shows the loading indicator first, then resets or creates the payload, fills it with the
     * list type (resolved through a dispatch) and postList, and submits it. postList is the whole
     * list that gets sent, so callers pass the full edited list, not just the change.
     */
    private void loadSpamList(ArrayList<String> postList){
        showLoading(rootView, getResources().getString(R.string.progressbar_spam_list_loading));
        if(spamListModel != null) {
            spamListModel.invoke(96588);
        } else {
            spamListModel = new JsonPayloadBuilder();
        }
        spamListModel.setSenderInfo((String) dispatch(25925, listType), postList);

        CacheStore.getInstance().submit(MDApp.getAppContext(), spamListModel, handler);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return (Boolean) dispatch(94326, item);
    }

    @Override
    public void onPause() {
        dispatch(6532);
    }

    // Runs the fragment's work selected by the call id.
    private Object dispatch(int id, Object... args) {
        // The id is reduced modulo a runtime-derived value, and the remainder picks a case. An
        // unmatched remainder returns null, and onMenuItemClick unboxes the result, so an id with
        // no case would throw NullPointerException there.
        Object result = null;
        switch (id % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 1: {
                // Dispatches again with one null argument; the array is explicit, so args[0] is
                // null rather than args being null.
                dispatch(161175, new Object[]{null});
                break;
            }
            // Creates the adapter, then sets up listView, which the view-creation case assigned,
            // so this case needs the view to exist first. The super call comes last, after the
            // list is ready.
            case 73: {
                Bundle bundle = (Bundle) args[0];
                SpamListAdapter adapter = listAdapter = new SpamListAdapter(this, getActivity());
                listView.setAdapter(adapter);
                listView.setFastScrollEnabled(false);
                // Divider height comes from AppSettings as a number and is truncated to int
                // pixels.
                listView.setDividerHeight((int) AppSettings.getInstance().getDividerHeight());
                listView.setOnItemClickListener(new ItemClickListener9(this));
                super.onActivityCreated(bundle);
                break;
            }
            // Inflates the layout with no parent and pads its top by the status-bar height so the
            // content starts below that bar. It returns rootView as the fragment's view, and the
            // two nested dispatches run only after rootView, listView and contentLayout are
            // assigned.
            case 82: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                super.onCreateView(inflater, (ViewGroup) args[1], (Bundle) args[2]);
                rootView = inflater.inflate(R.layout.list_layout3, null);
                rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                rootView.setClickable(true);
                rootView.setFocusable(false);
                listView = (ListView) rootView.findViewById(android.R.id.list);
                contentLayout = (ViewGroup) rootView.findViewById(R.id.content_layout3);
                // Attaches contentLayout with the LIST card style before the nested dispatches
                // run.
                attachHelper(contentLayout, CardStyle.LIST);
                dispatch(270571);
                dispatch(470152);
                result = rootView;
                break;
            }
            // Removes messages 134 and 135 from the handler before calling super, so work already
            // queued on it does not run while the fragment is paused. A null handler is skipped.
            case 94: {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.removeMessages(134);
                    this.handler.removeMessages(135);
                }
                super.onPause();
                break;
            }
            // Picks the title for the list type, with the blocked-spam text set first as the
            // default.
            case 172: {
                String type = (String) args[0];
                result = getString(R.string.setting_blocked_spam_list);
                int match = -1;
                // The hash picks a candidate, and an equality check against a string built by the
                // codec confirms it, as a string switch does. A hash collision alone therefore
                // never picks a title.
                switch (type.hashCode()) {
                    case -824849758:
                        if (!type.equals(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xfffff216)))) {
                            break;
                        }
                        match = 0;
                        break;
                    case 888284755: {
                        // Builds the comparison string one code point at a time: each character's
                        // codec offset is shifted by a key-derived amount mixed with a table entry
                        // and the index, then mapped back through the same codec.
                        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffb108);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            chars[length] = codec.decode((DecodeTable.table[length % DecodeTable.table.length] ^ key + key + length) + offset);
                            length++;
                        }
                        if (!type.equals(new String(chars, 0, length))) {
                            break;
                        }
                        match = 1;
                        break;
                    }
                    case 943651351: {
                        short key = (short) (SlotStore.loadSeed32() ^ 0x7b59);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars[length] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[length % DecodeTable.table.length] ^ key + length));
                            length++;
                        }
                        if (!type.equals(new String(chars, 0, length))) {
                            break;
                        }
                        match = 2;
                        break;
                    }
                    default:
                        break;
                }
                // Case 0 sets the same text as the default above, so only matches 1 and 2 change
                // the result.
                switch (match) {
                    case 0:
                        result = getString(R.string.setting_blocked_spam_list);
                        break;
                    case 1:
                        result = getString(R.string.setting_blocked_sender_list);
                        break;
                    case 2:
                        result = getString(R.string.setting_allowed_sender_list);
                        break;
                    default:
                        break;
                }
                break;
            }
            // Maps the same three type hashes to a label. No match and match 0 keep the label
            // computed first, and matches 1 and 2 replace it with their own built strings.
            case 173: {
                String type = (String) args[0];
                int match = -1;
                switch (type.hashCode()) {
                    case -824849758: {
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffc428);
                        short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffa68e);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            chars[length] = codec.decode((DecodeTable.table[length % DecodeTable.table.length] ^ key + key + length * key2) + offset);
                            length++;
                        }
                        if (!type.equals(new String(chars, 0, length))) {
                            break;
                        }
                        match = 0;
                        break;
                    }
                    case 888284755: {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x6931);
                        short key2 = (short) (SeedGenerator.nextInt() ^ 0x2434);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars[length] = codec.decode(codec.offsetOf(ch) - (key + length) - key2);
                            length++;
                        }
                        if (!type.equals(new String(chars, 0, length))) {
                            break;
                        }
                        match = 1;
                        break;
                    }
                    case 943651351: {
                        short key = (short) (RandomSource.probeIntSize() ^ 0xffff9731);
                        short key2 = (short) (RandomSource.probeIntSize() ^ 0xffff9b7f);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars[length] = codec.decode((length * key2 ^ key) + codec.offsetOf(ch));
                            length++;
                        }
                        if (!type.equals(new String(chars, 0, length))) {
                            break;
                        }
                        match = 2;
                        break;
                    }
                    default:
                        break;
                }
                // This default is computed before the match is checked, so it is the result
                // whenever neither replacement case applies.
                result = LabelDecoder.decode("", (short) (KeySource.nextKey() ^ 0x133c));
                switch (match) {
                    case 1: {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x47bd);
                        short key2 = (short) (SeedGenerator.nextInt() ^ 0xec8);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars[length] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[length % DecodeTable.table.length] ^ length * key2 + key));
                            length++;
                        }
                        result = new String(chars, 0, length);
                        break;
                    }
                    case 2: {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x4f11);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars[length] = codec.decode(codec.offsetOf(ch) - (key + key + key + length));
                            length++;
                        }
                        result = new String(chars, 0, length);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            // Hides the list (8 is View.GONE), fills the empty screen through a nested dispatch,
            // then shows the empty layout (0 is View.VISIBLE).
            case 174: {
                listView.setVisibility(8);
                dispatch(96794);
                emptyLayout.setVisibility(0);
                break;
            }
            // Runs after rootView exists. If the fragment has no arguments, listType keeps the
            // static value left by an earlier instance.
            case 175: {
                if (this.getArguments() != null) {
                    listType = this.getArguments().getString(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x37e5), (short) (SeedGenerator.nextInt() ^ 0x5c0)));
                }
                toolbar22 = (Toolbar) rootView.findViewById(R.id.list_toolbar);
                // The toolbar uses the add menu; its add item is handled in the menu-click case.
                this.setupToolbar(toolbar22, R.menu.add_menu);
                setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new FilterBackClickListener(this));
                emptyLayout = (FrameLayout) rootView.findViewById(R.id.empty_layout);
                emptyImage = (ImageView) rootView.findViewById(R.id.empty_image);
                emptyText = (TextView) rootView.findViewById(R.id.empty_text);
                emptyFilterButton = (TextView) rootView.findViewById(R.id.empty_filter_button);
                // A new view starts with no entries until a load result assigns the list from the
                // payload.
                blockedList = new ArrayList<>();
                break;
            }
            // Builds the add or edit dialog. Its title comes from dispatchStatic by list type, and
            // the result is unboxed, so that call must return an Integer.
            case 176: {
                MessageBottomSheetFragment messageBottomSheetFragment = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                result = messageBottomSheetFragment;
                messageBottomSheetFragment.invoke(270599, ((Integer) dispatchStatic(637533, listType)).intValue());
                View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.custom_edit_text, null);
                EditText editText = (EditText) view.findViewById(R.id.edit_text);
                editText.setHint(R.string.setting_add_spam_dialog_hint);
                // When an entry is being edited, the field is pre-filled with it and the cursor is
                // put at its end; a new entry leaves the field empty with the hint.
                if (!TextUtils.isEmpty(currentEntry)) {
                    editText.setText(currentEntry);
                    editText.setSelection(currentEntry.length());
                }
                editText.setMaxLines(1);
                messageBottomSheetFragment.invoke(251269, view);
                // The confirm and cancel listeners each receive the same EditText, so they read or
                // clear the text the user typed.
                SpamEmailConfirmListener confirmListener = new SpamEmailConfirmListener(this, editText);
                messageBottomSheetFragment.invoke(392916, R.string.softkey_ok, confirmListener);
                InputConfirmListener cancelListener = new InputConfirmListener(this, editText);
                messageBottomSheetFragment.invoke(270586, R.string.softkey_cancel, cancelListener);
                // Posted on the inflated view with a 100 ms delay, so the initializer runs later
                // on the UI thread instead of during dialog construction.
                view.postDelayed(new TextFieldInitializer(this, messageBottomSheetFragment, editText), 100L);
                break;
            }
            // Resets or creates the payload, puts the list type into it, and asks CacheStore to
            // delete with the same handler. Unlike loadSpamList, it shows no loading indicator.
            case 178: {
                if (spamListModel != null) {
                    spamListModel.invoke(199596);
                } else {
                    spamListModel = new JsonPayloadBuilder();
                }
                spamListModel.invoke(45153, (String) this.dispatch(25925, listType));
                CacheStore.getInstance().delete(MDApp.getAppContext(), spamListModel, handler);
                break;
            }
            case 185: {
                // The title is resolved by another dispatch on listType.
                result = (String) dispatch(631096, listType);
                break;
            }
            // Only index 10000 builds a new dialog. Any other index returns the dialog built last,
            // or null if none was built yet.
            case 198: {
                if ((Integer) args[0] == 10000) {
                    dialog = (DialogFragment) dispatch(431522);
                }
                result = dialog;
                break;
            }
            // Fills the empty screen. 4 is View.INVISIBLE, so the filter button keeps its space in
            // the layout but is not shown.
            case 224: {
                emptyImage.setImageResource(R.drawable.illust_neutral_n);
                emptyText.setText(R.string.common_list_empty);
                emptyFilterButton.setVisibility(4);
                break;
            }
            // Stores the entry before opening dialog 10000, so the dialog pre-fills with it and
            // the later result can replace it.
            case 225: {
                currentEntry = (String) args[0];
                this.showDialog(10000);
                break;
            }
            // Reverse of the empty-screen case: the list becomes visible and the empty layout is
            // gone.
            case 226: {
                listView.setVisibility(0);
                emptyLayout.setVisibility(8);
                break;
            }
            // Validates an address and returns true only if it passes every check. Empty input
            // returns false and shows no toast. Every other failure shows a toast and returns
            // false.
            case 227: {
                String address = (String) args[0];
                boolean empty = TextUtils.isEmpty(address);
                boolean bl = false;
                if (!empty) {
                    short key = (short) (RandomSource.probeIntSize() ^ 0xffffed72);
                    short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffe91d);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[length] = codec.decode(key + length + codec.offsetOf(ch) - key2);
                        length++;
                    }
                    String string = new String(chars, 0, length);
                    // Addresses starting with the built string must match emailPattern, and their
                    // whole text goes to isDomainBlocked. Other addresses must match the platform
                    // email pattern, and only the part from the last occurrence of that string is
                    // checked against the domain rule.
                    if (address.indexOf(string) == 0) {
                        if (!emailPattern.matcher(address).matches()) {
                            ToastHelper.makeTextFromResource(this.getActivity(), R.string.setting_add_spam_email_type_error, 0).show();
                        } else if (this.isDomainBlocked(address)) {
                            ToastHelper.makeTextFromResource(this.getActivity(), R.string.setting_add_spam_internal_domain_error, 0).show();
                        } else {
                            bl = true;
                        }
                    } else if (Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                        if (this.isDomainBlocked(address.substring(address.lastIndexOf(string)))) {
                            ToastHelper.makeTextFromResource(this.getActivity(), R.string.setting_add_spam_internal_domain_error, 0).show();
                        } else {
                            bl = true;
                        }
                    } else {
                        ToastHelper.makeTextFromResource(this.getActivity(), R.string.setting_add_spam_email_type_error, 0).show();
                    }
                }
                result = bl;
                break;
            }
            // Does nothing when the adapter, the payload or the activity is missing. Otherwise it
            // assigns a new list copied from the payload's from-list, so a reference handed out
            // earlier by getBlockedList keeps its old contents.
            case 228: {
                if (listAdapter == null || spamListModel == null || getActivity() == null) break;
                blockedList = new ArrayList<>();
                blockedList.addAll(spamListModel.getFromList());
                // A list with entries refreshes the adapter and then a nested dispatch runs; an
                // empty list goes to the empty screen instead.
                if (blockedList.size() > 0) {
                    listAdapter.notifyDataSetChanged();
                    dispatch(341440);
                    break;
                }
                dispatch(83868);
                break;
            }
            // Calls super first, then ignores every request code except 10000. It reads the new
            // text from the result extras under a key built by the codec, then submits a full
            // replacement list through refreshList.
            case 3765: {
                int requestId = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent intent = (Intent) args[2];
                super.onActivityResult(requestId, resultCode, intent);
                if (requestId != 10000) break;
                Bundle extras = intent.getExtras();
                short key = (short) (SlotStore.loadSeed32() ^ 0x6590);
                short key2 = (short) (SlotStore.loadSeed32() ^ 0x242c);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    chars[length] = codec.decode(key + length + codec.offsetOf(ch) + key2);
                    length++;
                }
                String string = extras.getString(new String(chars, 0, length));
                ArrayList<String> arrayList = new ArrayList<>();
                // Works on a copy, so blockedList stays unchanged until a result assigns it.
                // Example: with [a, b] and currentEntry b, new text c sends [a, c]; with no
                // current entry it sends [a, b, c]; empty new text with currentEntry b sends [a].
                arrayList.addAll(blockedList);
                if (!TextUtils.isEmpty(currentEntry)) {
                    arrayList.remove(currentEntry);
                }
                if (!TextUtils.isEmpty(string)) {
                    arrayList.add(string);
                }
                SpamListFragment.refreshList(this, arrayList);
                break;
            }
            // Only the add action is handled, and it returns true to consume the click. Any other
            // item returns false, leaving it for other handlers.
            case 4194: {
                if (((MenuItem) args[0]).getItemId() == R.id.action_add) {
                    invoke(115885);
                    result = true;
                    break;
                }
                result = false;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Static counterpart of the dispatcher. In instance cases args[0] is the fragment, and the
     * case reads one of its fields or forwards to its private dispatcher; unmatched remainders
     * return null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        switch (id % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 2: {
                result = ((SpamListFragment) args[0]).contentLayout;
                break;
            }
            case 3: {
                result = ((SpamListFragment) args[0]).spamListModel;
                break;
            }
            case 4: {
                result = ((SpamListFragment) args[0]).rootView;
                break;
            }
            case 5: {
                ((SpamListFragment) args[0]).dispatch(83868);
                break;
            }
            case 6: {
                ((SpamListFragment) args[0]).dispatch(470152);
                break;
            }
            case 8: {
                ((SpamListFragment) args[0]).dispatch(161175, (String) args[1]);
                break;
            }
            case 9: {
                result = ((Boolean) ((SpamListFragment) args[0]).dispatch(547457, (String) args[1])).booleanValue();
                break;
            }
            case 10: {
                ((SpamListFragment) args[0]).dispatch(174054);
                break;
            }
            // currentEntry is static, so this case needs no fragment argument.
            case 12: {
                result = currentEntry;
                break;
            }
            // Cases 15 and 16 both show a toast on the given view with the given text.
            case 15: {
                ((SpamListFragment) args[0]).showToastWithView((View) args[1], (CharSequence) args[2]);
                break;
            }
            case 16: {
                ((SpamListFragment) args[0]).showToastWithView((View) args[1], (CharSequence) args[2]);
                break;
            }
            // Picks the dialog title resource for a list type, matched with the same
            // hash-then-equals check. An unmatched or match-0 type gets the blocked-spam dialog
            // title.
            case 171: {
                String type = (String) args[0];
                int match = -1;
                switch (type.hashCode()) {
                    case -824849758: {
                        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffdb14);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars[length] = codec.decode(key + key + key + length + codec.offsetOf(ch));
                            length++;
                        }
                        if (!type.equals(new String(chars, 0, length))) {
                            break;
                        }
                        match = 0;
                        break;
                    }
                    case 888284755: {
                        short key = (short) (RandomSource.probeIntSize() ^ 0xffff9f6b);
                        short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffc84d);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars[length] = codec.decode(codec.offsetOf(ch) - (length * key2 ^ key));
                            length++;
                        }
                        if (!type.equals(new String(chars, 0, length))) {
                            break;
                        }
                        match = 1;
                        break;
                    }
                    case 943651351: {
                        short key = (short) (SlotStore.loadSeed32() ^ 0x5f32);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars[length] = codec.decode(codec.offsetOf(ch) - (key + key + length));
                            length++;
                        }
                        if (!type.equals(new String(chars, 0, length))) {
                            break;
                        }
                        match = 2;
                        break;
                    }
                    default:
                        break;
                }
                int titleId = R.string.setting_add_blocked_spam_dialog_title;
                switch (match) {
                    case 1:
                        titleId = R.string.setting_add_blocked_sender_dialog_title;
                        break;
                    case 2:
                        titleId = R.string.setting_add_allowed_sender_dialog_title;
                        break;
                    default:
                        break;
                }
                result = titleId;
                break;
            }
            case 177: {
                // Each call creates a new fragment, and its constructor creates its handler.
                result = new SpamListFragment();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    // The blocked list came back from the server: show it, or the empty screen when it has no entry.
    public void onSpamListLoaded() {
        dispatch(174054);
    }

    // Nothing is blocked: the empty screen replaces the list.
    public void showFallbackMessage() {
        dispatch(83868);
    }

    /**
     * Static entry so classes holding a fragment can start a save and reload with a full
     * replacement list.
     */
    public static void refreshList(SpamListFragment spamListFragment, ArrayList arrayList) {
        spamListFragment.loadSpamList(arrayList);
    }

    /**
     * Returns the shared list itself, not a copy. Because each result assigns a new list, a
     * reference kept by a caller can fall behind the one shown.
     */
    public static ArrayList getBlockedList() {
        return blockedList;
    }
}
