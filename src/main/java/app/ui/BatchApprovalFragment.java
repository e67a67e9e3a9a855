/*
 * Shows a batch-approval screen for a list of MailMessage items passed in through fragment
 * arguments, lets the user open a comment editor, and forwards the editor's result to an
 * ApprovalProcessView controller. The shown lifecycle overrides and the outside entry points all
 * pass an integer id into dispatchFragment or dispatchStatic, and each switch picks its branch
 * from the remainder of that id modulo a key mixed with RuntimeState.initCachedValue(). The
 * view-creating branch reads the arguments, inflates the layout and builds the controller. The
 * activity-created branch wires listeners and either leaves or goes on to build the summary title.
 * The result branch hands the comment text and a flag back to the controller.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.util.ArrayList;

public class BatchApprovalFragment extends CommonFragment {
    /**
     * Message codes for the handler; the title-building branch posts MESSAGE_REFRESH 200 ms after
     * it sets the title.
     */
    public static final int MESSAGE_INIT = 10000;
    public static final int MESSAGE_REFRESH = 10001;
    public RelativeLayout batchLayout;
    /**
     * Built in the view-creating branch with this fragment and batchLayout; the title, action and
     * result branches all dispatch into it, so it must exist before they run.
     */
    public ApprovalProcessView batchController;
    public LinearLayout itemsInfoLayout;
    public ApprovalListHelper listHelper;
    public TextView processGuideText;
    public TextView representTitle;
    public Toolbar toolbar;
    /**
     * Read from the arguments in the view-creating branch; a null or empty list makes the
     * activity-created branch go back instead of building the title.
     */
    public ArrayList<MailMessage> items;
    /**
     * Taken from the arguments with a default of 100 when the key is absent; dispatchStatic
     * exposes it boxed as an Integer.
     */
    public int limit;
    public View rootView;
    /**
     * Built around this fragment; the title branch queues a delayed MESSAGE_REFRESH on it.
     */
    public Handler handler = new MessageHandler20(this);

    @Override
    public void onActivityCreated(Bundle bundle) {
        dispatchFragment(540865, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchFragment(493053, Integer.valueOf(requestCode), Integer.valueOf(resultCode), data);
    }

    /**
     * Public entry that lets collaborators reach the same branches as the lifecycle callbacks.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchFragment(id, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return (View) dispatchFragment(167470, inflater, group, bundle);
    }

    /**
     * Returns the inflated root view only from the view-creating branch, null from every other
     * branch, and null for any remainder with no case.
     */
    private Object dispatchFragment(int id, Object... args) {
        // Any Throwable, checked ones included, is rethrown unchanged through rethrow rather than
        // wrapped.
        try {
            View view = null;
            // The divisor is fixed at run time by RuntimeState, so an id is matched to a case by
            // its remainder, not by its own value.
            switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Pops the top back-stack entry, which removes this fragment when show() added it;
                // when detached, getActivity() is null and nothing happens.
                case 1:
                    if (getActivity() != null) {
                        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                        NavigationGuard.check();
                        supportFragmentManager.popBackStack();
                    }
                    break;
                // Same back-stack pop as the case above, reached by a different remainder.
                case 2:
                    if (getActivity() != null) {
                        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                        NavigationGuard.check();
                        supportFragmentManager.popBackStack();
                    }
                    break;
                // Opens ApprovalCommentActivity with an int extra of 2 and the two texts from
                // args[0] and args[1] under decoded keys.
                case 3:
                    {
                        String primaryText = (String) args[0];
                        String secondaryText = (String) args[1];
                        Context context = getContext();
                        Intent intent = new Intent(context, ApprovalCommentActivity.class);
                        intent.putExtra(TextDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffff26)), 2);
                        intent.putExtra(KeyedDecoder.decode("", (short) (AppSeed.value() ^ 0x22fa),
                                (short) (AppSeed.value() ^ 0x6047)), primaryText);
                        // The key for the second text is built one character at a time: each
                        // character's Codec offset is reduced by mask plus its index and then by
                        // shift, both taken from PrimarySeed.
                        short mask = (short) (PrimarySeed.value() ^ 0xffffb00b);
                        short shift = (short) (PrimarySeed.value() ^ 0xffffb9d5);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[index] = codec.decode(codec.offsetOf(ch) - (mask + index) - shift);
                            index++;
                        }
                        intent.putExtra(new String(codes, 0, index), secondaryText);
                        NavigationGuard.check();
                        // Request code 1005 must match the check in the activity-result branch, or
                        // the editor's reply is ignored.
                        startActivityForResult(intent, 1005);
                        break;
                    }
                case 10:
                    {
                        // Builds the summary title shown above the batch items.
                        String prefix = TextUnmasker.unmask("", (short) (ViewSeed.value() ^ 0x38d7));
                        // colorStart joins a decoded prefix, the primary_blue_color resource and a
                        // decoded suffix; it is placed before each highlighted segment so
                        // Html.fromHtml below renders it.
                        String colorStart = new StringBuilder(prefix).append(getString(R.string.primary_blue_color))
                                .append(TextDecoder.decode("", (short) (PrimarySeed.value() ^ 0xffff9c27))).toString();
                        int maxLength;
                        // items.get(0) needs a non-empty list, which the activity-created branch
                        // checks before it dispatches further; the sender's phoneNumber is cut at
                        // 20 characters when the CommonUtils check returns true, else at 16.
                        if ((Boolean) CommonUtils.staticDispatch(469996, this.items.get(0).phoneNumber)) {
                            maxLength = 20;
                        } else {
                            maxLength = 16;
                        }
                        String displayName;
                        // For example, with maxLength 16 an 18-character phoneNumber keeps its
                        // first 16 characters and gets a decoded suffix appended, while a
                        // 16-character one is shown whole.
                        if (this.items.get(0).phoneNumber.length() > maxLength) {
                            StringBuilder builder = new StringBuilder().append(this.items.get(0).phoneNumber.substring(0, maxLength));
                            short mask = (short) (SlotStore.loadSeed32() ^ 0x591a);
                            short shift = (short) (SlotStore.loadSeed32() ^ 0xdef);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes[index] = codec.decode((index * shift ^ mask) + codec.offsetOf(ch));
                                index++;
                            }
                            displayName = builder.append(new String(codes, 0, index)).toString();
                        } else {
                            displayName = this.items.get(0).phoneNumber;
                        }
                        // The UI language is compared, ignoring case, with a decoded code to
                        // choose one of the two word orders below.
                        String language = getResources().getConfiguration().locale.getLanguage();
                        boolean languageMatches = PairedDecoder.decode("", (short) (PrimarySeed.value() ^ 0xffffa498),
                                (short) (PrimarySeed.value() ^ 0xffffd027)).equalsIgnoreCase(language);
                        String joinText = DualKeyDecoder.decode("", (short) (PrimarySeed.value() ^ 0xffffdcc5), (short) (PrimarySeed.value() ^ 0xffffd29c));
                        String leadText = TextUnmasker.reveal("", (short) (AppSeed.value() ^ 0xbdd));
                        short tailMask = (short) (PrimarySeed.value() ^ 0xffffb868);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Each character's offset is reduced by three times tailMask plus its
                            // index.
                            codes[index] = codec.decode(codec.offsetOf(ch) - (tailMask + tailMask + tailMask + index));
                            index++;
                        }
                        String tailText = new String(codes, 0, index);
                        String text;
                        // The matching-language order starts with a decoded head, the name and the
                        // item count, then the comment prompt and approve-all text; the other
                        // order starts with the highlighted count and actions and ends with the
                        // name and the comment prompt.
                        if (languageMatches) {
                            short mask = (short) (LabelSeed.value() ^ 0x3b7f);
                            short shift = (short) (LabelSeed.value() ^ 0x6382);
                            int[] headCodes = new int["".length()];
                            CharStream headStream = new CharStream("");
                            int headIndex = 0;
                            while (headStream.hasNext()) {
                                int ch = headStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                // The head key cycles through CipherTable.KEYS by index, mixing it
                                // with index times shift plus mask.
                                headCodes[headIndex] = codec.decode(codec.offsetOf(ch) - (CipherTable.KEYS[headIndex % CipherTable.KEYS.length] ^ headIndex * shift + mask));
                                headIndex++;
                            }
                            String headText = new String(headCodes, 0, headIndex);
                            StringBuilder builder = new StringBuilder(headText).append(displayName).append(tailText)
                                    .append(getString(R.string.including)).append(joinText)
                                    .append(getString(R.string.in_total)).append(leadText).append(colorStart)
                                    .append(getString(R.string.n_items, Integer.valueOf(this.items.size())));
                            short midMask = (short) (ViewSeed.value() ^ 0x4b1e);
                            short midShift = (short) (ViewSeed.value() ^ 0x4717);
                            int[] midCodes = new int["".length()];
                            CharStream midStream = new CharStream("");
                            int midIndex = 0;
                            while (midStream.hasNext()) {
                                int ch = midStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                midCodes[midIndex] = codec.decode(codec.offsetOf(ch) - (midMask + midIndex) + midShift);
                                midIndex++;
                            }
                            String midText = new String(midCodes, 0, midIndex);
                            text = builder.append(midText).append(getString(R.string.write_comment_for)).append(leadText).append(colorStart)
                                    .append(getString(R.string.approve_all)).append(midText)
                                    .append(getString(R.string.will_be)).toString();
                        } else {
                            StringBuilder builder = new StringBuilder().append(colorStart)
                                    .append(getString(R.string.n_items, Integer.valueOf(this.items.size()))).append(tailText)
                                    .append(getString(R.string.will_be)).append(leadText).append(colorStart)
                                    .append(getString(R.string.approve_all)).append(tailText)
                                    .append(getString(R.string.in_total)).append(joinText)
                                    .append(getString(R.string.including));
                            short suffixMask = (short) (TextSeed.value() ^ 0xffffd6bd);
                            short suffixShift = (short) (TextSeed.value() ^ 0xffff9bef);
                            int[] suffixCodes = new int["".length()];
                            CharStream suffixStream = new CharStream("");
                            int suffixIndex = 0;
                            while (suffixStream.hasNext()) {
                                int ch = suffixStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                suffixCodes[suffixIndex] = codec.decode(suffixMask + suffixIndex + codec.offsetOf(ch) - suffixShift);
                                suffixIndex++;
                            }
                            StringBuilder nameBuilder = builder.append(new String(suffixCodes, 0, suffixIndex)).append(displayName);
                            short endMask = (short) (AppSeed.value() ^ 0x3d9a);
                            short endShift = (short) (AppSeed.value() ^ 0x492a);
                            int[] endCodes = new int["".length()];
                            CharStream endStream = new CharStream("");
                            int endIndex = 0;
                            while (endStream.hasNext()) {
                                int ch = endStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                endCodes[endIndex] = codec.decode(endMask + endIndex + codec.offsetOf(ch) + endShift);
                                endIndex++;
                            }
                            text = nameBuilder.append(new String(endCodes, 0, endIndex)).append(getString(R.string.write_comment_for))
                                    .toString();
                        }
                        // Html.fromHtml turns the colour markup into styled spans before the text
                        // is set.
                        this.representTitle.setText(Html.fromHtml(text));
                        // pushPageView receives a decoded page name for this screen.
                        pushPageView(UnscrambleHelper.unscrambleText("", (short) (PageSeed.value() ^ 0xffffbc39)));
                        this.batchController.dispatch(154700, new Object[0]);
                        // The controller is dispatched first; the handler then gets
                        // MESSAGE_REFRESH 200 ms later.
                        this.handler.sendEmptyMessageDelayed(MESSAGE_REFRESH, 200L);
                        break;
                    }
                case 12:
                    {
                        // Passes true to the controller through another dispatch id.
                        this.batchController.dispatch(90314, true);
                        break;
                    }
                case 73:
                    {
                        // super.onActivityCreated runs first so base-class setup is done before
                        // this fragment adds its own listeners.
                        super.onActivityCreated((Bundle) args[0]);
                        this.toolbar.setNavigationOnClickListener(new ButtonClickListener28(this));
                        this.rootView.setOnKeyListener(new KeyHandler(this));
                        ArrayList<MailMessage> items = this.items;
                        // With nothing to approve, the screen closes through onBackPressed and no
                        // title is built.
                        if (items == null || items.size() <= 0) {
                            getActivity().onBackPressed();
                        } else {
                            dispatchFragment(57952, new Object[0]);
                        }
                        break;
                    }
                case 82:
                    {
                        LayoutInflater inflater = (LayoutInflater) args[0];
                        ViewGroup group = (ViewGroup) args[1];
                        // The superclass result is not used; the fragment returns its own inflated
                        // layout.
                        super.onCreateView(inflater, group, (Bundle) args[2]);
                        View rootView = this.rootView;
                        this.listHelper = new ApprovalListHelper(rootView);
                        // getArguments() must be non-null here, which show() ensures by calling
                        // setArguments before committing.
                        Bundle arguments = getArguments();
                        this.items = (ArrayList) arguments.getSerializable(TextDecoder.restore("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffff9144)));
                        this.limit = arguments.getInt(SaltedDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x2e6),
                                (short) (SlotStore.loadSeed32() ^ 0x1266)), 100);
                        // attachToRoot is false because the fragment manager attaches the returned
                        // view itself.
                        this.rootView = inflater.inflate(R.layout.approval_action_batch_fragment, group, false);
                        // The top padding equals the status-bar height so the content starts below
                        // the status bar.
                        this.rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                        // A clickable root consumes touches, so taps do not reach views under this
                        // fragment, which sits over the activity content.
                        this.rootView.setClickable(true);
                        this.rootView.setFocusable(false);
                        this.toolbar = (Toolbar) this.rootView.findViewById(R.id.fragment_toolbar);
                        this.toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                        this.toolbar.setTitleTextColor(((Integer) ThemeResources.getInstance()
                                .dispatch(418474, getContext(), Integer.valueOf(R.attr.toolbarTextColor))).intValue());
                        this.toolbar.setTitle(R.string.approval_approved_title);
                        this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
                        this.batchLayout = (RelativeLayout) this.rootView.findViewById(R.id.layout_batch_fragment);
                        this.itemsInfoLayout = (LinearLayout) this.rootView.findViewById(R.id.batch_items_info);
                        this.itemsInfoLayout.setBackgroundColor((Integer) ThemeResources.getInstance()
                                .dispatch(251086, getContext(), R.attr.listItemBackgroundColor));
                        this.representTitle = (TextView) this.rootView.findViewById(R.id.represent_title);
                        this.processGuideText = (TextView) this.rootView.findViewById(R.id.process_guide);
                        // The process guide is hidden depending on a configuration value.
                        IConfigApp config = IConfigApp.getInstance();
                        short prefixMask = (short) (ViewSeed.value() ^ 0x777c);
                        int[] prefixCodes = new int["".length()];
                        CharStream prefixStream = new CharStream("");
                        int prefixIndex = 0;
                        while (prefixStream.hasNext()) {
                            int ch = prefixStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // The prefix key adds three times prefixMask and the index to each
                            // character's offset.
                            prefixCodes[prefixIndex] = codec.decode(prefixMask + prefixMask + prefixMask + prefixIndex + codec.offsetOf(ch));
                            prefixIndex++;
                        }
                        String keyPrefix = new String(prefixCodes, 0, prefixIndex);
                        StringBuilder builder = new StringBuilder(keyPrefix);
                        IConfigApp innerConfig = IConfigApp.getInstance();
                        short keyMask = (short) (TextSeed.value() ^ 0xffffb292);
                        int[] keyCodes = new int["".length()];
                        CharStream keyStream = new CharStream("");
                        int keyIndex = 0;
                        while (keyStream.hasNext()) {
                            int ch = keyStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // The inner key cycles through CipherTable.KEYS, mixing each entry
                            // with keyMask plus the index.
                            keyCodes[keyIndex] = codec.decode(codec.offsetOf(ch) - (CipherTable.KEYS[keyIndex % CipherTable.KEYS.length] ^ keyMask + keyIndex));
                            keyIndex++;
                        }
                        // The looked-up key is the decoded prefix plus the config value stored
                        // under the inner key; when its value equals the decoded text, the guide
                        // is set to 8 (View.GONE) and takes no space.
                        if (config.getString(builder.append(innerConfig.getString(new String(keyCodes, 0, keyIndex))).toString())
                                .equalsIgnoreCase(TextUnmasker.unmask("", (short) (ViewSeed.value() ^ 0x7489)))) {
                            this.processGuideText.setVisibility(8);
                        }
                        RelativeLayout layout = this.batchLayout;
                        this.batchController = new ApprovalProcessView(this, layout);
                        // The controller gets a TaskSendController bound to this fragment, then a
                        // true flag under another id.
                        this.batchController.dispatch(38809, new TaskSendController(this));
                        this.batchController.dispatch(457274, true);
                        view = this.rootView;
                        break;
                    }
                case 3765:
                    {
                        // Handles the result after super.onActivityResult; only request code 1005,
                        // sent by the comment branch, is acted on.
                        int requestCode = (Integer) args[0];
                        int resultCode = (Integer) args[1];
                        Intent data = (Intent) args[2];
                        super.onActivityResult(requestCode, resultCode, data);
                        if (requestCode == 1005) {
                            String stringExtra = data.getStringExtra(TextDecoder.reveal("",
                                    (short) (TextSeed.value() ^ 0xffff86d5)));
                            // The boolean extra defaults to true when absent; it is passed with
                            // the string extra to the controller.
                            boolean booleanExtra = data.getBooleanExtra(CipherTable.decode("",
                                    (short) (PrimarySeed.value() ^ 0xffffab14)), true);
                            this.batchController.dispatch(244829, stringExtra, booleanExtra);
                        }
                        break;
                    }
                default:
                    return null;
            }
            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object call(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * Static access for helper classes: args[0] is the fragment whose controller, list helper or
     * limit is returned, or on which a branch is run; one case returns a new fragment.
     */
    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                result = ((BatchApprovalFragment) args[0]).batchController;
                break;
            case 5:
                result = ((BatchApprovalFragment) args[0]).listHelper;
                break;
            case 7:
                result = Integer.valueOf(((BatchApprovalFragment) args[0]).limit);
                break;
            case 8:
                ((BatchApprovalFragment) args[0]).dispatchFragment(225342, new Object[0]);
                break;
            case 11:
                result = new BatchApprovalFragment();
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns the live list, not a copy, so changes through it affect this fragment.
     */
    public static ArrayList getItems(BatchApprovalFragment fragment) {
        return fragment.items;
    }

    // Shows this screen over the activity content with the given arguments, as the comment editor dialog does.
    public void show(FragmentManager manager, Bundle arguments, String tag, boolean allowStateLoss) {
        // Arguments are set before the transaction so they exist when the view-creating branch
        // reads them.
        setArguments(arguments);
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        // Adding over android.R.id.content with a back-stack entry lets the back-stack pops above
        // remove this fragment.
        transaction.add(android.R.id.content, this, tag);
        transaction.addToBackStack(tag);
        if (allowStateLoss) {
            // commitAllowingStateLoss lets the commit go through after state is saved, but the
            // transaction is not restored if the activity is recreated.
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so a checked Throwable passes through without
     * a throws clause or a wrapper.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
