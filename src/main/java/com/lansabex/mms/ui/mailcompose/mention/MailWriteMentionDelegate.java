/*
 * Drives the "@" mention drop-down of the HTML mail editor. When the editor reports a mention, the
 * anchor rectangle is converted to on-screen pixels, candidate contacts are loaded on a background
 * thread, and an auto-complete field is moved next to the caret with its drop-down placed above or
 * below it, whichever side has more room. Text typed after the "@" goes to a quick-search
 * presenter, which calls back into showAdapter, showDropDown and hideDropDown. Candidates come
 * from the current recipients, filled in from an address cache, or from a database query when
 * there are none. bindViews must run before anything touches the views, and mentionState gates
 * every layout pass.
 */
package com.lansabex.mms.ui.mailcompose.mention;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.view.AutoCompleteTextViewShowDropDownHeight;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingBaseView;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import app.ui.AccountSettings;
import app.ui.AddressSuggestAdapter;
import app.ui.AppSettings;
import app.ui.CacheManager;
import app.ui.CacheStore;
import app.ui.CharStream;
import app.ui.CipherHolder;
import app.ui.Codec;
import app.ui.ContentModel;
import app.ui.DensityUtil;
import app.ui.FieldDecoder;
import app.ui.IdentityStore;
import app.ui.KeyTable;
import app.ui.LabelDecoder;
import app.ui.MailStore;
import app.ui.MaskProvider;
import app.ui.MersenneRandom;
import app.ui.MessageListener;
import app.ui.NameDecoder;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.SecureCipher;
import app.ui.SeedProvider;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringDecoderA2;
import app.ui.SystemCheckUtils;
import app.ui.TokenDecoder;
import app.ui.ValueDecoder;

/**
 * Acts as the view for MailWriteMentionQuickSearchPresenter and as the editor's mention listener,
 * keeping the caret anchor, keyboard inset and query between callbacks.
 */
public class MailWriteMentionDelegate
        implements MailWriteMentionQuickSearchPresenter.MailWriteMentionQuickSearchPresenterListener {
    public static final int ADDRESS_TYPE_PERSON = 2;
    public static final int ADDRESS_TYPE_GROUP = 3;
    /**
     * Has the same value as STATE_CLEARED; layoutDropDown only compares against STATE_DETECTED, so
     * either value stops layout.
     */
    public static final int STATE_NONE = 1;
    public static final int STATE_DETECTED = 2;
    public static final int STATE_CLEARED = 1;
    public static final int COLUMN_COUNT_HINT = 13;
    public static final int HEADER_ROW_INDEX = 12;
    /**
     * Together with MIN_QUERY_LENGTH this bounds updateQuery: queries of 2 to 14 characters
     * inclusive are searched, and anything shorter or longer dismisses the drop-down.
     */
    public static final int MAX_QUERY_LENGTH = 14;
    /**
     * Gap in dp between the anchor's top edge and the drop-down when it opens above the caret. It
     * is converted with dpToPx on every layout pass.
     */
    public static final int DROP_DOWN_OFFSET_DP = 35;
    public static final int ITEM_PADDING_DP = 9;
    public static final int MAX_VISIBLE_ITEMS = 10;
    public static final int MIN_QUERY_LENGTH = 2;

    public final Context context;
    public final FragmentActivity activity;
    public final MailWriteMentionQuickSearchPresenter quickSearchPresenter;

    public LinearLayout inputLayout;
    public AutoCompleteTextViewShowDropDownHeight addressInput;
    public TextView descText;

    /**
     * Set by onDetectedMentionInput to the editor's own Rect object, which is mutated in place. It
     * holds pixels, and top and bottom are shifted by the editor's screen y.
     */
    public Rect anchorRect;
    /**
     * Only STATE_DETECTED lets layoutDropDown run, so a clear callback stops any later
     * repositioning.
     */
    public int mentionState;
    public int mentionRowIndex;
    /**
     * Last keyboard bottom inset seen by the insets listener. It is subtracted from the room below
     * the anchor, and 0 means the keyboard is hidden.
     */
    public int imeBottomInset;
    public int actionBarHeight;
    /**
     * Natural height of one row of simple_dropdown_item_3line, measured once in bindViews.
     * Drop-down heights are whole multiples of it.
     */
    public int dropDownItemHeight;
    /**
     * Previous query sent to the presenter, used to skip repeat requests. It is reset on
     * detection, on clear and after a selection, so the same text can search again.
     */
    public String lastQuery = "";

    public MentionItemDropDownQuickSearchAdapter quickSearchAdapter;
    public ArrayList<ContentModel> candidateList;
    /**
     * Lookup used to fill in missing names or addresses. cacheRecipients keys entries by label and
     * loadCursorAddresses keys them by decoded email, while buildCandidates looks entries up by
     * label. Both fillers run only while the map is null or empty.
     */
    public HashMap<String, EmailAddressInfo> addressCache = new HashMap();

    /**
     * Presenter callback returning whatever adapter the field currently holds: a suggest adapter,
     * the quick-search adapter or the one-row empty adapter.
     */
    @Override
    public Object currentAdapter(){
        return this.addressInput.getAdapter();
    }

    /**
     * Host callback. getRecipients and onItemSelected call it unconditionally, so setListener must
     * come before them; loadCandidates checks it for null.
     */
    public MailWriteMentionDelegateListener listener;

    /**
     * Supplies the host's recipients and search result, and receives the address the user picks.
     */
    public interface MailWriteMentionDelegateListener {
        void onAddressSelected(EmailAddressInfo addrInfo);
        CacheManager getSearchResult();
        ArrayList<EmailAddressInfo> getRecipients();
    }

    public void setListener(MailWriteMentionDelegateListener listener){
        this.listener = listener;
    }

    /**
     * Returns null until bindViews has created the listener, so the editor must be wired after
     * bindViews.
     */
    public HtmlEditingBaseView.MentionStateChangedListener getMentionListener(){
        return mentionStateListener;
    }

    public HtmlEditingBaseView.MentionStateChangedListener mentionStateListener;

    @Override
    public ArrayList<EmailAddressInfo> getRecipients() {
        return listener.getRecipients();
    }

    /**
     * The query text after "@", mirrored into descText by onTrackAfterAtInput.
     */
    @Override
    public String getText(){
        return descText.getText().toString();
    }

    /**
     * The drop-down sits at coordinates computed for the old layout, so it is closed rather than
     * left misplaced.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (addressInput != null) {
            addressInput.dismissDropDown();
        }
    }

    @Override
    public void showAdapter(AddressSuggestAdapter adapter) {
        addressInput.setAdapter(adapter);
    }

    /**
     * Re-anchors at the last caret rectangle, then re-filters the adapter with the current query
     * so its rows match the text after "@".
     */
    @Override
    public void showDropDown(){
        positionDropDown(anchorRect);

        MentionItemDropDownQuickSearchAdapter adapter = (MentionItemDropDownQuickSearchAdapter) addressInput.getAdapter();
        if(adapter != null) {
            adapter.getFilter().filter(descText.getText());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Does not dismiss; it lays out with forceShow, which installs a one-row
     * MentionItemDropDownEmptyAdapter showing the typed text.
     */
    @Override
    public void hideDropDown(){
        layoutDropDown(this.anchorRect, true);
    }

    public HtmlEditingView htmlEditingView;
    /**
     * Reads the action bar height, which limits the room above the anchor, builds stringCodec for
     * the database columns, and registers this object as the presenter's view.
     */
    public MailWriteMentionDelegate(Context context, FragmentActivity activity) {
        this.context = context;
        this.activity = activity;

        actionBarHeight = activity.getResources().getDimensionPixelOffset(R.dimen.actionbar_height);
        // The null initializer on the field runs before this constructor body, so the value set
        // here is the one that stays.
        stringCodec = new SecureCipher((String) IdentityStore.getInstance().dispatch(431359, MDApp.getAppContext()));
        this.quickSearchPresenter = new MailWriteMentionQuickSearchPresenter();
        this.quickSearchPresenter.setView(this);
    }

    /**
     * Posts through addressInput, so bindViews must have run. The 250 ms delay is fixed, and the
     * rect is passed on but showInputLayout does not read it.
     */
    public void showInputLayoutDelayed(final Rect rect) {
        addressInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInputLayout(rect);
            }
        }, 250L);
    }

    /**
     * Looks up the three views, builds the editor mention listener, watches keyboard insets,
     * handles item clicks, and measures one drop-down row. Everything else depends on the fields
     * set here.
     */
    public void bindViews(){
        inputLayout = (LinearLayout) activity.findViewById(R.id.mention_input_layout);
        addressInput = (AutoCompleteTextViewShowDropDownHeight)
                activity.findViewById(R.id.mention_list_row_input_address);
        descText = (TextView) activity.findViewById(R.id.mention_input_desc_text);

        // View.NO_ID (-1) makes AutoCompleteTextView anchor the popup to the field itself, so
        // moving the field with setY moves the popup too.
        addressInput.setDropDownAnchor(-1);

        mentionStateListener = new HtmlEditingBaseView.MentionStateChangedListener() {
            @Override
            public boolean onUseMentionInput() {
                return true;
            }

            // Resets state before dismissing, so a layout pass already queued returns early. The
            // dismiss goes through runOnUiThread because the callback may arrive off the UI
            // thread.
            @Override
            public void onClearMentionInput() {
                mentionState = STATE_NONE;
                lastQuery = "";
                dismissDropDownOnUiThread();
            }

            // Keeps the tracked editor current so a later selection replaces the mention in the
            // right view.
            @Override
            public void onTrackAfterAtInput(final HtmlEditingView editingView, String str) {
                descText.setText(str);

                htmlEditingView = editingView;
                updateQuery(str, addressInput);
            }

            // The editor reports the rect in dp relative to itself; all four edges are converted
            // to pixels. For example, a bottom of 100 dp at densityDpi 320 becomes 200 px.
            @Override
            public void onDetectedMentionInput(final HtmlEditingView editingView, int mentionRowIndex, Rect rect) {
                lastQuery = "";
                descText.setText("");

                anchorRect = rect;
                anchorRect.bottom = dpToPx(anchorRect.bottom);
                anchorRect.left = dpToPx(anchorRect.left);
                anchorRect.right = dpToPx(anchorRect.right);
                anchorRect.top = dpToPx(anchorRect.top);

                mentionState = STATE_DETECTED;
                // Screen position can only be read on the UI thread. Only top and bottom get the
                // editor's screen y added, because layout places the field vertically only.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        htmlEditingView = editingView;

                        int[] outLocation = new int[2];
                        htmlEditingView.getLocationOnScreen(outLocation);
                        anchorRect.bottom += outLocation[1];
                        anchorRect.top += outLocation[1];

                        // Candidates load only after the anchor is in screen coordinates, since
                        // showQuickSearch positions the drop-down from it.
                        loadCandidatesAsync(anchorRect);
                    }
                });
            }
        };
        // Dismiss the drop-down when the keyboard gets hidden
        ViewCompat.setOnApplyWindowInsetsListener(inputLayout, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Only the IME inset is read; system bars are left out of the room-below
                // calculation.
                Insets keyboardInsets = insets.getInsets(WindowInsetsCompat.Type.ime());

                if (imeBottomInset != keyboardInsets.bottom) {
                    // Dismisses only on a change to 0, meaning the keyboard has just closed. A
                    // change in keyboard height keeps the drop-down open.
                    if (keyboardInsets.bottom == 0 && addressInput != null) {
                        addressInput.dismissDropDown();
                    }
                }

                imeBottomInset = keyboardInsets.bottom;

                // Insets are returned unconsumed so child views still receive them.
                return insets;
            }
        });

        addressInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The empty adapter's single row is a placeholder, so clicks on it are ignored.
                // Real picks clear lastQuery so typing the same text again searches again.
                if (!(parent.getAdapter() instanceof MentionItemDropDownEmptyAdapter)) {
                    MailWriteMentionDelegate.this.onItemSelected(position);
                    lastQuery = "";
                }
            }
        });

        addressInput.setDropDownAnchor(-1);
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (end - start == 1) {
                    if (source.charAt(start) == ' ') {
                        return source;
                    }
                }
                return null;
            }
        };
        addressInput.setFilters(new InputFilter[] { filter });

        // Inflating without a parent and measuring with UNSPECIFIED gives the row's natural
        // height, independent of any list width.
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.simple_dropdown_item_3line, null);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        dropDownItemHeight = view.getMeasuredHeight();
    }

    /**
     * Assumes the quick-search adapter is installed; the click listener keeps empty-adapter clicks
     * from reaching here. The host is told first and the editor mention is replaced afterwards,
     * using the item's category and label.
     */
    public void onItemSelected(int position) {
        EmailAddressInfo item = ((MentionItemDropDownQuickSearchAdapter) addressInput.getAdapter()).getEmailAddressInfo(position);
        item.setKind(1);

        listener.onAddressSelected(item);
        replaceMentionWithSpan(item.getCategory(), item.getLabel());
    }

    /**
     * Does nothing when no mention has been tracked yet.
     */
    private void replaceMentionWithSpan(String str, String str2) {
        if (htmlEditingView != null) {
            htmlEditingView.replaceAtMentionWithSpan(str, str2);
        }
    }

    private void dismissDropDownOnUiThread() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (addressInput != null) {
                    addressInput.dismissDropDown();
                }
            }
        });
    }

    /**
     * The top margin comes from DensityUtil for the value 300.0, and visibility 0 is View.VISIBLE.
     */
    private void showInputLayout(Rect rect) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inputLayout.getLayoutParams();
        layoutParams.topMargin = (Integer) DensityUtil.convertDensity(354093, 300.0d);
        inputLayout.setLayoutParams(layoutParams);
        setInputVisibility(0);
    }

    /**
     * Runs on THREAD_POOL_EXECUTOR so it does not queue behind serial AsyncTasks. onPostExecute
     * runs on the UI thread, and a null list shows nothing.
     */
    private void loadCandidatesAsync(final Rect rect) {
        AsyncTask<Void, Void,ArrayList<ContentModel>> async = new AsyncTask<Void, Void, ArrayList<ContentModel>>() {
            @Override
            public ArrayList<ContentModel> doInBackground(Void... voids) {
                return loadCandidates();
            }

            @Override
            public void onPostExecute(ArrayList<ContentModel> arrayList) {
                if (arrayList != null) {
                    showQuickSearch(rect, arrayList);
                }
            }
        };
        async.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * If the host has recipients, it fills the address cache from the search result, using the
     * cursor path when set and otherwise the sub-item list, then builds candidates from the
     * recipients. Without recipients it queries the database.
     */
    private ArrayList<ContentModel> loadCandidates() {
        ArrayList<EmailAddressInfo> recipients = null;
        boolean hasRecipients = false;

        if (listener != null) {
            recipients = listener.getRecipients();
            hasRecipients = hasAddresses(recipients);
        }

        if (hasRecipients) {
            CacheManager searchResult = listener.getSearchResult();
            // A non-empty basePath takes priority. subItems is used only when there is no path and
            // the list is not empty; with neither, the cache stays as it is.
            if(!TextUtils.isEmpty(searchResult.basePath)) {
                loadCursorAddresses(searchResult.basePath);
            } else if((searchResult.subItems!=null) && !searchResult.subItems.isEmpty()) {
                cacheRecipients(searchResult.subItems);
            }

            return buildCandidates(recipients);
        } else {
            return queryCandidatesFromDb();
        }
    }

    /**
     * Recipients with source 0 are skipped. Each kept item is inserted at index 0, so the order is
     * reversed: recipients A, B, C give C, B, A.
     */
    private ArrayList<ContentModel> buildCandidates(ArrayList<EmailAddressInfo> recipients) {
        ArrayList<ContentModel> result = new ArrayList();

        for (int i = 0; i < recipients.size(); i++) {
            if (recipients.get(i).getSource() != 0) {
                ContentModel mentionItem = new ContentModel();
                mentionItem.label = recipients.get(i).getLabel();
                mentionItem.tag = recipients.get(i).getTag();
                mentionItem.category = recipients.get(i).getCategory();
                mentionItem.subText = "";
                mentionItem.displayName = recipients.get(i).getDisplayName();
                mentionItem.fullAddress = recipients.get(i).getFullAddress();

                // An item missing a display name or address is filled from the cache by label. If
                // still incomplete, or if the label is absent from the cache, it is logged and
                // dropped.
                if (TextUtils.isEmpty(mentionItem.displayName) || TextUtils.isEmpty(mentionItem.fullAddress)) {
                    // Decoded suffix appended to the log lines below.
                    String unsupportedReason = StringDecoderA2.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x205A));
                    if (addressCache != null) {
                        EmailAddressInfo emailInfo = addressCache.get(mentionItem.label);
                        if (emailInfo == null) {
                            IMDLog.push(MDApp.GLOBAL_TAG, KeyTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x2273)), 3);
                            // Skips to the next recipient without adding this one.
                            continue;
                        }
                        if (TextUtils.isEmpty(mentionItem.displayName)) {
                            mentionItem.displayName = emailInfo.getDisplayName();
                        }
                        if (TextUtils.isEmpty(mentionItem.fullAddress)) {
                            mentionItem.fullAddress = emailInfo.getFullAddress();
                        }
                    } else {
                        IMDLog.push(MDApp.GLOBAL_TAG, StringDecoderA2.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xFFFFC531)) + mentionItem.label + unsupportedReason, 3);
                    }

                    // Checked again after the cache merge, since the cache entry may itself lack a
                    // name or address.
                    if (TextUtils.isEmpty(mentionItem.displayName) || TextUtils.isEmpty(mentionItem.fullAddress)) {
                        IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x1A0D), (short) (SlotStore.loadSeed32() ^ 0x127)) + mentionItem.label + unsupportedReason, 3);
                    } else {
                        result.add(0, mentionItem);
                    }
                } else {
                    result.add(0, mentionItem);
                }
            }
        }

        return result;
    }

    /**
     * Reads every row of the unsynced-mail cursor: label from column 2, category from column 1,
     * display name from column 12, address from column 10, and the flag from column 13. Rows
     * lacking a display name or address are logged and skipped, and the cursor is closed after the
     * loop.
     */
    private ArrayList<ContentModel> queryCandidatesFromDb() {
        Cursor c = ((MailStore) MailStore.dispatch(515111)).queryUnsynced(MDApp.getAppContext());
        c.moveToFirst();

        ArrayList<ContentModel> result = new ArrayList();

        for (int i = 0; i < c.getCount(); i++) {
            // The comparison string is rebuilt on every row. flagged is true when column 13 equals
            // it ignoring case; a null column gives false.
            short flagKey = (short) (RandomSource2.nextInt2() ^ 0xFFFFDD91);
            int[] flagCodes = new int["".length()];
            CharStream flagStream = new CharStream("");
            int flagLength = 0;
            while (flagStream.hasNext()) {
                int ch = flagStream.next();
                Codec codec = Codec.of(ch);
                flagCodes[flagLength] = codec.fromCode(flagKey + flagKey + flagKey + flagLength + codec.toCode(ch));
                flagLength++;
            }
            boolean isSynced = new String(flagCodes, 0, flagLength).equalsIgnoreCase(c.getString(13));

            // When column 13 is empty or null, the category column is used as stored. Otherwise it
            // is decoded through stringCodec, while the label column is always decoded.
            boolean isSyncedField = TextUtils.isEmpty(c.getString(13));

            ContentModel mentionItem = new ContentModel();
            mentionItem.label = (String) stringCodec.invoke(321901, c.getString(2));
            if (!isSyncedField) {
                mentionItem.category = (String) stringCodec.invoke(212455, c.getString(1));
            } else {
                mentionItem.category = c.getString(1);
            }
            mentionItem.subText = "";
            mentionItem.displayName = c.getString(12);
            mentionItem.fullAddress = c.getString(10);
            mentionItem.flagged = isSynced;

            if (TextUtils.isEmpty(mentionItem.displayName) || TextUtils.isEmpty(mentionItem.fullAddress)) {
                // Log line made from a decoded prefix, the label and a decoded suffix. The cursor
                // moves on in both branches so every row is read exactly once.
                StringBuilder message = new StringBuilder(LabelDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x6CE9))).append(mentionItem.label);
                short suffixKey = (short) (SlotStore.loadSeed32() ^ 0x4FD2);
                int[] suffixCodes = new int["".length()];
                CharStream suffixStream = new CharStream("");
                int suffixLength = 0;
                while (suffixStream.hasNext()) {
                    int ch = suffixStream.next();
                    Codec codec = Codec.of(ch);
                    int code = codec.toCode(ch);
                    suffixCodes[suffixLength] = codec.fromCode((KeyTable.KEYS[suffixLength % KeyTable.KEYS.length] ^ suffixKey + suffixKey + suffixLength) + code);
                    suffixLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, message.append(new String(suffixCodes, 0, suffixLength)).toString(), 3);
                c.moveToNext();
            } else {
                result.add(mentionItem);
                c.moveToNext();
            }
        }

        c.close();
        return result;
    }

    /**
     * Builds a fresh quick-search adapter over the loaded candidates, with a decoded initial text
     * and a listener that ignores results. It installs the adapter, then lays out at the anchor;
     * quickSearchAdapter keeps a reference to it.
     */
    private void showQuickSearch(Rect rect, ArrayList<ContentModel> candidateList) {
        Context appContext = MDApp.getAppContext();
        short key = (short) (MaskProvider.next() ^ 0xFFFFE188);
        short step = (short) (MaskProvider.next() ^ 0xFFFFF102);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ key));
            length++;
        }
        String initialText = new String(codes, 0, length);

        quickSearchAdapter = new MentionItemDropDownQuickSearchAdapter(appContext, R.layout.simple_dropdown_item_3line, candidateList, initialText);
        quickSearchAdapter.setListener(new MessageListener() {
            @Override
            public void onResult(String result, int type) {
            }
        });
        addressInput.setAdapter(quickSearchAdapter);
        positionDropDown(rect);
    }

    private void positionDropDown(Rect rect) {
        layoutDropDown(rect, false);
    }

    /**
     * Opens the drop-down on whichever side of the anchor has more room. For example, a screen of
     * 2000 px, anchor bottom 900, keyboard inset 800 and no toolbar offset give 300 px below;
     * anchor top 850 with a 150 px action bar gives 700 px above, so it opens above.
     */
    private void layoutDropDown(Rect rect, boolean forceShow) {
        if (mentionState != STATE_DETECTED) return;

        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // When the richedit_noscroll view is visible, its 44 dp is also taken from the room below.
        int scrollBarHeight = getNoScrollOffset();
        int availableBelow = screenHeight - rect.bottom - (imeBottomInset + scrollBarHeight);
        int availableAbove = rect.top - actionBarHeight;

        int offset = dpToPx(DROP_DOWN_OFFSET_DP);
        boolean showAbove = availableAbove > availableBelow;

        try {
            int dropTop;
            int dropH;
            // Continuing the example at densityDpi 320: the offset is 70 px and dropTop is 780.
            // Five rows of 120 px give a y of 180 and a height of 600. Eight rows give -180, which
            // is raised to the 150 px action bar, so the height becomes 630 and the list is cut
            // off.
            if (showAbove) {
                dropTop = rect.top - offset;
                dropH = dropTop - dropDownHeight();
                // forceShow pins the field's y to the action bar height regardless of the row
                // count.
                if (dropH < actionBarHeight || forceShow) dropH = actionBarHeight;
                addressInput.setY(dropH);
                if (!forceShow) {
                    dropTop = Math.min(dropTop, dropH + dropDownHeight());
                }
                addressInput.setDropDownHeight(dropTop - dropH);
            } else {
                // Below the anchor, the field sits at the anchor's bottom, and the visible height
                // is left to setDropDownHeightVisibleFrame with the toolbar offset.
                addressInput.setY(rect.bottom);
                addressInput.setDropDownHeightVisibleFrame(scrollBarHeight);
            }

            // Forced layout shrinks an above-anchor drop-down to one row just above the gap, then
            // swaps in the empty adapter with that height and the chosen side.
            if (forceShow) {
                if (showAbove) {
                    addressInput.setY(rect.top - offset - dropDownItemHeight);
                    addressInput.setDropDownHeight(dropDownItemHeight);
                }
                showEmptyAdapter(addressInput.getDropDownHeight(), showAbove);
            }

            addressInput.showSuperDropDown();
            addressInput.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once when quick search is switched off in AppSettings. A 1-character query such
     * as "a" dismisses, while "ab" can search.
     */
    private void updateQuery(final String query, final AutoCompleteTextViewShowDropDownHeight addressInput) {
        if (!AppSettings.getInstance().isQuickSearchEnabled()) {
            return;
        }

        int len = query.length();
        if (len < MIN_QUERY_LENGTH || len > MAX_QUERY_LENGTH) {
            dismissDropDownOnUiThread();
            return;
        }

        // Posts only when the text changed and a network is available. lastQuery is updated even
        // without a network, so the same text is not searched again until it changes.
        if (!query.equals(lastQuery) && IDevice.isNetworkAvailable(MDApp.getAppContext())) {
            this.quickSearchPresenter.postResult(query, 1);
        }
        lastQuery = query;
    }

    /**
     * Single blank row carrying the typed text, the target height and the side, so the adapter can
     * render a placeholder instead of results.
     */
    private void showEmptyAdapter(int height, boolean swapped) {
        ArrayList<ContentModel> list = new ArrayList();
        list.add(new ContentModel());

        String text = descText.getText().toString();
        Context appCtx = MDApp.getAppContext();

        MentionItemDropDownEmptyAdapter adapter = new MentionItemDropDownEmptyAdapter(appCtx, R.layout.simple_dropdown_item_3line, list, text,height,swapped);
        addressInput.setAdapter(adapter);
    }

    /**
     * Calls a method found by reflection on the context with one decoded String argument, and
     * treats the result as a WindowManager. Rotation 1 or 3 (90 or 270 degrees) counts as
     * landscape, and a null result gives false.
     */
    private boolean isLandscape() {
        try {
            Context context = this.context;
            short argumentKey = (short) (SeedProvider.next() ^ 0x7B09);
            int[] argumentCodes = new int["".length()];
            CharStream argumentStream = new CharStream("");
            int argumentLength = 0;
            while (argumentStream.hasNext()) {
                int ch = argumentStream.next();
                Codec codec = Codec.of(ch);
                argumentCodes[argumentLength] = codec.fromCode(argumentKey + argumentLength + codec.toCode(ch));
                argumentLength++;
            }
            String argument = new String(argumentCodes, 0, argumentLength);

            short classKey = (short) (MersenneRandom.nextInt() ^ 0x5FEA);
            short classStep = (short) (MersenneRandom.nextInt() ^ 0x2FF8);
            int[] classCodes = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                Codec codec = Codec.of(ch);
                classCodes[classLength] = codec.fromCode((classLength * classStep ^ classKey) + codec.toCode(ch));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] parameterTypes = {Class.forName(TokenDecoder.decode("",
                    (short) (MaskProvider.next() ^ 0xFFFFCDEA), (short) (MaskProvider.next() ^ 0xFFFFD6B8)))};
            Object[] arguments = {argument};

            short methodKey = (short) (RandomSource3.nextInt3() ^ 0x3199);
            short methodStep = (short) (RandomSource3.nextInt3() ^ 0x1D3F);
            int[] methodCodes = new int["".length()];
            CharStream methodStream = new CharStream("");
            int methodLength = 0;
            while (methodStream.hasNext()) {
                int ch = methodStream.next();
                Codec codec = Codec.of(ch);
                int code = codec.toCode(ch);
                methodCodes[methodLength] = codec.fromCode((KeyTable.KEYS[methodLength % KeyTable.KEYS.length] ^ methodKey + methodKey + methodLength * methodStep) + code);
                methodLength++;
            }
            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object result;
            // The wrapped cause is rethrown, so callers see the original exception rather than
            // InvocationTargetException.
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            WindowManager windowManager = (WindowManager) result;
            if (windowManager != null) {
                int rotation = windowManager.getDefaultDisplay().getRotation();
                return rotation == 1 || rotation == 3;
            }
            return false;
        } catch (Throwable throwable) {
            // rethrow lets checked throwables escape from a method that declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * The Resources object comes from a method invoked by reflection on the application context.
     * Pixels are dp × densityDpi / 160, truncated toward zero: 35 dp at 480 gives 105, and at 420
     * gives 91.875, stored as 91.
     */
    public int dpToPx(int dp) {
        try {
            Context appContext = MDApp.getAppContext();
            // Looked up reflectively to obtain the application's Resources
            Class<?> targetClass = Class.forName(NameDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x219C)));
            Class<?>[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method method = targetClass.getMethod(LabelDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x2FBD)), parameterTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(appContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int px = (int) (dp * (((Resources) resources).getDisplayMetrics().densityDpi / 160.0F));
            return px;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Total height of every adapter row, or 0 when no adapter is set. This is not capped to the
     * screen; layoutDropDown clamps the result.
     */
    private int dropDownHeight() {
        int count = addressInput.getAdapter() != null ? addressInput.getAdapter().getCount() : 0;

        return dropDownItemHeight * count;
    }

    /**
     * Assumes the layout contains richedit_noscroll. A visible one takes 44 dp from the room below
     * the anchor.
     */
    private int getNoScrollOffset() {
        View noScrollView = activity.findViewById(R.id.richedit_noscroll);
        if (noScrollView.getVisibility() == View.VISIBLE) {
            return dpToPx(44);
        }
        return 0;
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE (0) or View.GONE.
     */
    public void setInputVisibility(int visibility) {
        inputLayout.setVisibility(visibility);
    }

    /**
     * An empty list gives false. A single entry counts only if its source is not 0. Two or more
     * entries give true whatever their sources are.
     */
    public static boolean hasAddresses(ArrayList<EmailAddressInfo> recipients) {
        if (recipients.isEmpty()) {
            return false;
        } else if (recipients.size() == 1) {
            return recipients.get(0).getSource() != 0;
        }
        return true;
    }

    /**
     * Fills the cache only when it is null or empty, so the first source to load wins. It is keyed
     * by the token field, and a duplicate token replaces the earlier entry.
     */
    private void cacheRecipients(ArrayList<AccountSettings> itemList) {
        if (addressCache == null || addressCache.isEmpty()) {
            addressCache = new HashMap<>();
            for( int i = 0; i < itemList.size(); i++ ) {
                EmailAddressInfo addrInfo = new EmailAddressInfo();
                addrInfo.setTag(itemList.get(i).path);
                addrInfo.setLabel(itemList.get(i).token);
                addrInfo.setDomain(itemList.get(i).email);
                addrInfo.setNote(itemList.get(i).name);
                addrInfo.setDetail(itemList.get(i).server);
                addrInfo.setTagName(itemList.get(i).title);
                addressCache.put(addrInfo.getLabel(), addrInfo);
            }
        }
    }
    /**
     * Loads the cache once from a CacheStore query on the given path. Column indexes are resolved
     * once by decoded names before the row loop, and the cursor is closed whenever it is not null.
     */
    private void loadCursorAddresses(String booth){
        if(addressCache == null || addressCache.isEmpty()){
            addressCache = new HashMap<>();
            CacheStore cacheStore = CacheStore.getInstance();
            Cursor cursor = cacheStore.query(MDAppEX.getAppContext(), booth, null);
            if (cursor != null){
                if(cursor.moveToFirst()){
                    int labelIndx = cursor.getColumnIndex(FieldDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0xBBD)));

                    short typeKey = (short) (SeedProvider.next() ^ 0x5527);
                    int[] typeCodes = new int["".length()];
                    CharStream typeStream = new CharStream("");
                    int typeLength = 0;
                    while (typeStream.hasNext()) {
                        int ch = typeStream.next();
                        Codec codec = Codec.of(ch);
                        typeCodes[typeLength] = codec.fromCode(codec.toCode(ch) - (typeKey + typeKey + typeKey + typeLength));
                        typeLength++;
                    }
                    int typeIndx = cursor.getColumnIndex(new String(typeCodes, 0, typeLength));

                    short emailKey = (short) (SeedProvider.next() ^ 0x4C18);
                    short emailStep = (short) (SeedProvider.next() ^ 0xFC0);
                    int[] emailCodes = new int["".length()];
                    CharStream emailStream = new CharStream("");
                    int emailLength = 0;
                    while (emailStream.hasNext()) {
                        int ch = emailStream.next();
                        Codec codec = Codec.of(ch);
                        emailCodes[emailLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[emailLength % KeyTable.KEYS.length] ^ emailLength * emailStep + emailKey));
                        emailLength++;
                    }
                    int emailIndx = cursor.getColumnIndex(new String(emailCodes, 0, emailLength));

                    int tagNameIndx = cursor.getColumnIndex(LabelDecoder.decodeWithKeys("", (short) (MaskProvider.next() ^ 0xFFFFB9F1),
                            (short) (MaskProvider.next() ^ 0xFFFFAA93)));
                    int detailIndx = cursor.getColumnIndex(ValueDecoder.decode("", (short) (SeedProvider.next() ^ 0x516B),
                            (short) (SeedProvider.next() ^ 0x3C6B)));

                    short noteKey = (short) (MersenneRandom.nextInt() ^ 0x2395);
                    short noteOffset = (short) (MersenneRandom.nextInt() ^ 0x461D);
                    int[] noteCodes = new int["".length()];
                    CharStream noteStream = new CharStream("");
                    int noteLength = 0;
                    while (noteStream.hasNext()) {
                        int ch = noteStream.next();
                        Codec codec = Codec.of(ch);
                        noteCodes[noteLength] = codec.fromCode(noteKey + noteLength + codec.toCode(ch) + noteOffset);
                        noteLength++;
                    }
                    int noteIndx = cursor.getColumnIndex(new String(noteCodes, 0, noteLength));

                    short nameKey = (short) (RandomSource3.nextInt3() ^ 0x5161);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.next();
                        Codec codec = Codec.of(ch);
                        nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - (nameKey ^ nameLength));
                        nameLength++;
                    }
                    int nameIndx = cursor.getColumnIndex(new String(nameCodes, 0, nameLength));
                    // For each row, the type column is compared against three decoded strings,
                    // giving 0, 2 or 3, and anything else gives 1. Label and email are decoded
                    // only when non-empty, tag names are trimmed, and the name is always decoded.
                    do{
                        int type;
                        String label = cursor.getString(labelIndx);
                        String text = cursor.getString(typeIndx);
                        String email = cursor.getString(emailIndx);
                        String tagName = cursor.getString(tagNameIndx);
                        String detail = cursor.getString(detailIndx);
                        String note = cursor.getString(noteIndx);
                        String name = (String) CipherHolder.getHelper().invoke(167389, cursor.getString(nameIndx));

                        if (StringDecoderA2.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFFF6D)).equals(text)) {
                            type = 0;
                        } else {
                            short personKey = (short) (MersenneRandom.nextInt() ^ 0x6DD9);
                            int[] personCodes = new int["".length()];
                            CharStream personStream = new CharStream("");
                            int personLength = 0;
                            while (personStream.hasNext()) {
                                int ch = personStream.next();
                                Codec codec = Codec.of(ch);
                                personCodes[personLength] = codec.fromCode(codec.toCode(ch) - (personKey + personLength));
                                personLength++;
                            }
                            if (new String(personCodes, 0, personLength).equals(text)) {
                                type = 2;
                            } else if (StringDecoderA2.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 0x435F)).equals(text)) {
                                type = 3;
                            } else {
                                type = 1;
                            }
                        }

                        if(!TextUtils.isEmpty(label))
                            label = (String) CipherHolder.getHelper().invoke(373405, label);
                        if(!TextUtils.isEmpty(email))
                            email = (String) CipherHolder.getHelper().invoke(128761, email);
                        if(!TextUtils.isEmpty(tagName))
                            tagName = tagName.trim();

                        EmailAddressInfo addrInfo = new EmailAddressInfo();
                        addrInfo.setSource(type);
                        addrInfo.setLabel(label);
                        addrInfo.setDomain(email);
                        addrInfo.setNote(note);
                        addrInfo.setDetail(detail);
                        addrInfo.setTagName(tagName);
                        addrInfo.setCategory(name);
                        // Keyed by the decoded email, so rows sharing an email overwrite one
                        // another and the last row wins.
                        addressCache.put(email, addrInfo);
                    }while(cursor.moveToNext());
                }
                cursor.close();
            }
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable leaves unchanged. The
     * RuntimeException return type lets callers write "throw rethrow(t)" to satisfy the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Decoder for the label and category columns in queryCandidatesFromDb; the constructor assigns
     * it.
     */
    public SecureCipher stringCodec = null;
}
