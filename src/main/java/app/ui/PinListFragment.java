/*
 * Shows the user's pins in a RecyclerView, with an add menu action, an empty-state view and a
 * loading overlay. Each override packs its arguments into an Object array and forwards them to
 * dispatchAction, which switches on the action code reduced by a runtime-derived modulus. The
 * static dispatchStatic lets helper listeners and callbacks reach the same actions, fields and
 * toasts, given the fragment as its first argument. Pin data sits behind the shared TaskQueue
 * instance, which is fetched through TaskQueue.dispatchStatic at each use. Adding pins starts a
 * settings screen for a result and turns the returned entries into receivers, which are later
 * enqueued with a callback.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.util.ArrayList;

public class PinListFragment extends CommonFragment {
    public static final String STRING_CONSTANT = ObfuscatedStrings.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ (0xf6b278f ^ 0xf094e4b4)));
    /**
     * Passed to startActivityForResult in the add flow; onActivityResult reads the returned
     * entries only when the request code matches this value.
     */
    public static final int REQUEST_CODE_ADD_RECEIVER = 1000;
    /**
     * Message codes for the two delayed updates. Each is removed before it is re-sent, so at most
     * one of each kind waits in the handler.
     */
    public static final int MSG_DELAYED_UPDATE_A = 1001;
    public static final int MSG_DELAYED_UPDATE_B = 1002;

    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Rebuilt on every activity result from the entries that pass the duplicate check, then handed
     * to the queue together with an add callback.
     */
    public ArrayList<TextFields3> receivers = new ArrayList<>();
    public FrameLayout emptyLayout, contentLayout;
    /**
     * Set when any returned entry was skipped, either because it is already registered or because
     * the queue rejects it; it is reset at the start of each activity result.
     */
    public boolean hasDuplicates = false;
    public Toolbar toolbar;
    /**
     * Owned by this fragment; the delayed update messages are posted to it.
     */
    public Handler handler = new PinHandler(this);

    public View.OnClickListener clickListener = new PinItemClickListener(this);
    public RecyclerView.OnScrollListener scrollListener = new PagerScrollListener(this);

    public PinListFragment() {
        super();
    }

    /**
     * Public entry point so helper objects can trigger any instance action with packed arguments.
     */
    public Object dispatchCall(int action, Object... args) {
        return dispatchAction(action, args);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        dispatchAction(148147, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchAction(48831, requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        dispatchAction(115967);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return (Boolean) dispatchAction(538548, item);
    }

    @Override
    public void onResume() {
        dispatchAction(161049);
    }

    @Override
    public String getTitleText() {
        return (String) dispatchAction(586043);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchAction(373486, inflater, container, savedInstanceState);
    }

    /**
     * Each case reads its arguments from b by position and casts them, so callers must pass the
     * types and order that the case expects. The result is null except where a case sets c: the
     * menu result, the root view and the title.
     */
    private Object dispatchAction(int a, Object... b) {
        Object c = null;

        switch (a % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 172: {
                // The flag is copied before enqueueing, so the callback keeps the value from this
                // moment even if a later result resets hasDuplicates.
                boolean isAddMoreLater = hasDuplicates;
                TaskQueue queue = (TaskQueue) TaskQueue.dispatchStatic(412067);
                queue.enqueue(receivers, new PinAddCallback2(this, isAddMoreLater));
                break;
            }
            case 4194: {
                MenuItem menuItem = (MenuItem) b[0];
                boolean handled = false;
                // Only the add item is handled, and only while no helper is active. Any other item
                // returns false so the click stays unconsumed.
                if (menuItem.getItemId() == R.id.action_add && !isHelperActive()) {
                    TaskQueue queue_pre_check = (TaskQueue) TaskQueue.dispatchStatic(412067);
                    int maxCount = (int) queue_pre_check.dispatch(366972);
                    TaskQueue queue_get = (TaskQueue) TaskQueue.dispatchStatic(412067);
                    int mypinListSize = (int) queue_get.dispatch(115885);
                    // The limit is reached exactly when the stored count equals the maximum. For
                    // example, with a maximum of 5 and 5 pins stored, a toast shows the limit
                    // instead of opening the settings screen.
                    if (mypinListSize == maxCount) {
                        showToast(getString(R.string.setting_mypin_exceed_maximum, maxCount));

                    } else {
                        Intent intent = new Intent(getActivity(), SettingActivity9.class);

                        // Extra keys and values are decoded character by character at runtime
                        short seed1 = (short) (RandomSource2.nextInt2() ^ 0x149f);
                        int[] chars1 = new int["".length()];
                        StringCursor cursor1 = new StringCursor("");
                        int length1 = 0;
                        while (cursor1.hasNext()) {
                            int codePoint = cursor1.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars1[length1] = codec.fromIndex(codec.toIndex(codePoint) - (seed1 + length1));
                            length1++;
                        }
                        intent.putExtra(new String(chars1, 0, length1), 2);
                        intent.putExtra(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0x830)), 10002);
                        intent.putExtra(SystemCheckUtils.decodeString("", (short) (HashGen2.probeIntSize() ^ 0xffffa145), (short) (HashGen2.probeIntSize() ^ 0xffffd9fd)), 20000);

                        short seed2 = (short) (HashGen.nextInt() ^ 0x236d);
                        int[] chars2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int codePoint = cursor2.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars2[length2] = codec.fromIndex(seed2 + seed2 + seed2 + length2 + codec.toIndex(codePoint));
                            length2++;
                        }
                        String extraKey = new String(chars2, 0, length2);

                        short seed3 = (short) (RandomSource3.nextInt3() ^ 0x43f3);
                        int[] chars3 = new int["".length()];
                        StringCursor cursor3 = new StringCursor("");
                        int length3 = 0;
                        while (cursor3.hasNext()) {
                            int codePoint = cursor3.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars3[length3] = codec.fromIndex(codec.toIndex(codePoint) - (ShiftKeys.values[length3 % ShiftKeys.values.length] ^ seed3 + length3));
                            length3++;
                        }
                        intent.putExtra(extraKey, new String(chars3, 0, length3));

                        short seed4 = (short) (RandomSource2.nextInt2() ^ 0xff);
                        int[] chars4 = new int["".length()];
                        StringCursor cursor4 = new StringCursor("");
                        int length4 = 0;
                        while (cursor4.hasNext()) {
                            int codePoint = cursor4.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int index = codec.toIndex(codePoint);
                            chars4[length4] = codec.fromIndex((ShiftKeys.values[length4 % ShiftKeys.values.length] ^ seed4 + seed4 + length4) + index);
                            length4++;
                        }
                        // The current count and the maximum travel with the intent along with the
                        // fixed numeric extras.
                        intent.putExtra(new String(chars4, 0, length4), mypinListSize);
                        intent.putExtra(ObfuscatedStrings3.decodeWithStride("", (short) (HashGen3.probeIntSize() ^ 0x3364)), maxCount);

                        short seed5 = (short) (HashGen2.probeIntSize() ^ 0xffffd99d);
                        short seed6 = (short) (HashGen2.probeIntSize() ^ 0xffffbb22);
                        int[] chars5 = new int["".length()];
                        StringCursor cursor5 = new StringCursor("");
                        int length5 = 0;
                        while (cursor5.hasNext()) {
                            int codePoint = cursor5.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars5[length5] = codec.fromIndex((length5 * seed6 ^ seed5) + codec.toIndex(codePoint));
                            length5++;
                        }
                        intent.putExtra(new String(chars5, 0, length5), "");
                        PayloadLoader.reviveStaleWorkers();
                        // Started for a result so the chosen entries come back through
                        // onActivityResult under REQUEST_CODE_ADD_RECEIVER.
                        startActivityForResult(intent, REQUEST_CODE_ADD_RECEIVER);
                    }

                    handled = true;
                }
                // Returned to onMenuItemClick, which unboxes it; true only when the add action was
                // handled.
                c = handled;
                break;
            }
            case 82: {

                LayoutInflater inflater = (LayoutInflater) b[0];
                // Calls the parent first, then inflates a fresh layout whose result this override
                // returns in place of the parent's view.
                super.onCreateView(inflater, (ViewGroup) b[1], (Bundle) b[2]);

                // Inflated with a null parent, so the root is not attached here; the fragment
                // framework attaches the returned view.
                rootView = inflater.inflate(R.layout.setting_recyclerview_layout2, null);
                // Top padding equal to the status bar height keeps the content below the status
                // bar.
                rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                // A clickable root consumes touches, so taps do not fall through to views beneath
                // this fragment.
                rootView.setClickable(true);
                rootView.setFocusable(false);

                // View lookups run only after rootView is set, because the setup reads every child
                // from it.
                dispatchAction(128934);

                c = rootView;
                break;
            }
            case 173: {
                int delayTimeB = (int) b[0];
                // Removing the pending message first restarts the delay. Calling with 500 and then
                // with 300 before either fires leaves a single update due after 300 ms.
                handler.removeMessages(MSG_DELAYED_UPDATE_B);
                handler.sendEmptyMessageDelayed(MSG_DELAYED_UPDATE_B, delayTimeB);
                break;
            }
            case 174:
                // Requires rootView from onCreateView; calling this setup earlier fails on the
                // null root.
                toolbar = rootView.findViewById(R.id.list_toolbar);
                setupToolbar(toolbar, R.menu.add_menu);
                setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackClickListener10(this));

                contentLayout = (FrameLayout) rootView.findViewById(R.id.content_layout);
                recyclerView = rootView.findViewById(R.id.recyclerview);
                // The scroll listener is added once here and removed in the onDestroy path.
                recyclerView.addOnScrollListener(scrollListener);
                emptyLayout = rootView.findViewById(R.id.empty_layout);
                // Passes the empty layout, an illustration and a text resource for the empty
                // state.
                dispatchCall(444223, emptyLayout, R.drawable.illust_neutral_n, R.string.common_list_empty);
                break;
            case 175: {
                // The adapter is created only on first use and kept afterwards, so later refreshes
                // just notify it.
                PinListAdapter pinListAdapter = (PinListAdapter) recyclerView.getAdapter();

                if (pinListAdapter == null) {
                    pinListAdapter = new PinListAdapter(this);
                    recyclerView.setAdapter(pinListAdapter);

                }

                pinListAdapter.notifyDataSetChanged();
                dispatchAction(212678);
                break;
            }
            case 176: {
                int delayTimeA = (int) b[0];
                handler.removeMessages(MSG_DELAYED_UPDATE_A);
                handler.sendEmptyMessageDelayed(MSG_DELAYED_UPDATE_A, delayTimeA);
                break;
            }
            case 177:
                // Dispatches with true, then asks the shared queue to run its operation and report
                // back through ResultCallbackImpl.
                dispatchAction(45291, true);
                ((TaskQueue) TaskQueue.dispatchStatic(412067)).dispatch(257528, new ResultCallbackImpl(this));
                break;

            case 179: {
                PinListAdapter refreshAdapter = (PinListAdapter) recyclerView.getAdapter();


                // Unlike the refresh path above, this sets the adapter again even when one already
                // exists, which makes the RecyclerView lay out its rows again from that adapter.
                if (refreshAdapter == null) {
                    refreshAdapter = new PinListAdapter(this);
                }
                recyclerView.setAdapter(refreshAdapter);
                break;
            }
            case 83:
                // The parent runs first, then the scroll listener, which holds this fragment, is
                // detached from the RecyclerView.
                super.onDestroy();
                recyclerView.clearOnScrollListeners();
                break;
            case 99:
                super.onResume();

                // The adapter is null until the list has been filled once, so a resume before that
                // skips the refresh.
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                break;
            case 73:
                super.onActivityCreated((Bundle) b[0]);
                // After the parent call, further setup is dispatched once the host activity
                // exists.
                dispatchAction(174003);
                break;
            case 3765: {
                int requestCode = (int) b[0];
                int resultCode = (int) b[1];
                Intent data = (Intent) b[2];

                // The receiver list and duplicate flag are reset on every result, including
                // cancelled ones and other request codes.
                hideKeyboardFromDecor();
                receivers.clear();
                hasDuplicates = false;
                // Entries are read only when the fragment is still attached, the screen returned
                // RESULT_OK and the request code is REQUEST_CODE_ADD_RECEIVER.
                if (getActivity() != null && resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD_RECEIVER) {
                    short keySeed = (short) (HashGen.nextInt() ^ 0x72e6);
                    int[] keyChars = new int["".length()];
                    StringCursor keyCursor = new StringCursor("");
                    int keyLength = 0;
                    while (keyCursor.hasNext()) {
                        int codePoint = keyCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        keyChars[keyLength] = codec.fromIndex((keySeed ^ keyLength) + codec.toIndex(codePoint));
                        keyLength++;
                    }
                    // The returned extra is a serialized list of ContentModel entries, one per
                    // chosen receiver.
                    ArrayList<ContentModel> receiverInfos = (ArrayList<ContentModel>) data.getSerializableExtra(new String(keyChars, 0, keyLength));

                    for (int i = 0; i < receiverInfos.size(); i++) {
                        // Registered entries and entries rejected by the check count as duplicates
                        if (!receiverInfos.get(i).registered
                                && !(boolean) ((TaskQueue) TaskQueue.dispatchStatic(412067)).dispatch(115891, receiverInfos.get(i).text)) {
                            TaskQueue queue = (TaskQueue) TaskQueue.dispatchStatic(412067);
                            // The queue converts each accepted entry into the receiver form that
                            // the list stores.
                            TextFields3 recipientInfo = (TextFields3) queue.dispatch(373408, receiverInfos.get(i));
                            receivers.add(recipientInfo);
                        } else {
                            hasDuplicates = true;
                        }
                    }

                    // With 3 returned entries, one of them already registered, 2 receivers are
                    // added and hasDuplicates becomes true. When none remain, only the duplicate
                    // toast is shown and nothing is dispatched.
                    if (receivers.size() > 0) {
                        dispatchAction(45291, true);
                        // Follows the dispatch with true by a dispatch carrying 500.
                        dispatchAction(560279, 500);
                    } else {
                        showToast(getString(R.string.mail_receiver_add_duplicated));
                    }
                }
                break;
            }
            case 178: {
                TextFields3 deleteItem = (TextFields3) b[0];
                TaskQueue deleteQueue = (TaskQueue) TaskQueue.dispatchStatic(412067);
                // Deletion runs through the shared queue, and PinDeleteCallback receives the
                // outcome for this fragment.
                deleteQueue.dispatch(57960, deleteItem, new PinDeleteCallback(this));
                break;
            }
            case 1: {
                View emptyRoot = (View) b[0];
                int icon = (int) b[1];
                int textResId = (int) b[2];

                // Configures an empty-state view: arguments are the root view, an icon resource
                // and a text resource.
                emptyRoot.setClickable(false);
                ImageView imageView = (ImageView) emptyRoot.findViewById(R.id.empty_image);
                TextView textView = (TextView) emptyRoot.findViewById(R.id.empty_text);
                TextView subtextView = (TextView) emptyRoot.findViewById(R.id.empty_text_sub);
                TextView backView = (TextView) emptyRoot.findViewById(R.id.empty_filter_button);

                // Resource ids are positive, so 0 or less means no icon and hides the image. The
                // text follows the same rule.
                if (icon > 0) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(icon);
                } else {
                    imageView.setVisibility(View.GONE);
                }

                if (textResId > 0) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(textResId);
                } else {
                    textView.setVisibility(View.GONE);
                }
                // The sub-text is always hidden, while the back button is always shown and wired
                // to BackPressListener3.
                subtextView.setVisibility(View.GONE);
                backView.setText(R.string.go_back);
                backView.setVisibility(View.VISIBLE);
                backView.setOnClickListener(new BackPressListener3(this));
                break;
            }
            case 224: {
                // Dispatches with false, then asks the queue for the item count. A count of 0 or
                // less shows the empty layout and hides the list; otherwise the reverse.
                dispatchAction(45291, false);
                boolean hasItem = true;
                TaskQueue getQueue = (TaskQueue) TaskQueue.dispatchStatic(412067);
                int itemCount = (int) getQueue.dispatch(289711);
                if (itemCount > 0) {
                    hasItem = true;
                } else {
                    hasItem = false;
                }

                if (hasItem == false) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    // The list view is null-checked, but emptyLayout is used directly, so the view
                    // setup must have run first.
                    if (recyclerView != null)
                        recyclerView.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                    if (recyclerView != null)
                        recyclerView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 185:
                // Supplies getTitleText with the primary pin title string.
                c = getResources().getString(R.string.setting_mypin_primary);
                break;
            case 225: {
                boolean isLoading = (boolean) b[0];
                // A null context means the fragment is no longer attached, so no overlay is
                // touched.
                if (getContext() == null) break;

                // contentLayout stays null until the views are set up; before that the request is
                // ignored.
                if (contentLayout != null) {
                    if (isLoading) {
                        showLoading(contentLayout, ActionHost.DEFAULT);
                    } else {
                        hideLoading();
                    }
                }

                break;
            }
        }
        return c;
    }

    /**
     * Gives listeners, adapters and callbacks access to this fragment's actions and fields. b[0]
     * must be the PinListFragment and b[1] the action's single argument, where one is needed.
     */
    public static Object dispatchStatic(int a, Object... b) {
        Object c = null;

        switch (a % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                ((PinListFragment) b[0]).dispatchAction(193312);
                break;
            case 6:
                ((PinListFragment) b[0]).dispatchAction(296323);
                break;
            case 7:
                ((PinListFragment) b[0]).dispatchAction(598910, (int) b[1]);
                break;
            case 8:
                ((PinListFragment) b[0]).dispatchAction(450838, (TextFields3) b[1]);
                break;
            case 9:
                ((PinListFragment) b[0]).dispatchAction(553847);
                break;
            case 3:
                // These two cases return a field of the given fragment; every other case returns
                // null.
                c = ((PinListFragment) b[0]).clickListener;
                break;
            case 4:
                c = ((PinListFragment) b[0]).recyclerView;
                break;
            case 10:
                ((PinListFragment) b[0]).dispatchAction(212678);
                break;
            case 11:
                ((PinListFragment) b[0]).dispatchAction(45291, (boolean) b[1]);
                break;
            // Each of these cases shows b[1] as a toast on the given fragment in the same way.
            case 13:
                ((PinListFragment) b[0]).showToast((CharSequence) b[1]);
                break;
            case 14:
                ((PinListFragment) b[0]).showToast((CharSequence) b[1]);
                break;
            case 15:
                ((PinListFragment) b[0]).showToast((CharSequence) b[1]);
                break;
            case 16:
                ((PinListFragment) b[0]).showToast((CharSequence) b[1]);
                break;
            case 171:
                ((PinListFragment) b[0]).showToast((CharSequence) b[1]);
                break;
        }

        return c;
    }
}
