/*
 * Shows a mail's header in a detail view: texts, flags and listeners are kept in fields, and
 * render steps copy them into the bound views. Most work runs through one integer-coded
 * dispatcher: dispatchCall and the public wrappers pass a code and arguments to dispatchUiAction,
 * which reduces the code modulo a value derived from RuntimeState and handles it or passes it to
 * dispatchStateAction, which falls back to the parent's dispatchCall. Setter cases mostly only
 * store values, and separate render cases read those fields, so a stored value appears only after
 * its render case runs. The AI summary area is driven by summaryState through one render case,
 * while tabs, notes, receivers, categories, links and schedule items each have their own store and
 * render steps.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.link.GCloudLinkHandler;
import com.lansabex.mms.ui.view.htmlviewer.header.MailWebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Abstract base for the mail detail screens: subclasses must supply selectTab and selectAll, and
 * may override the empty hooks such as showNoteEditor, clearTranslation and updateButtons.
 */
public abstract class MailDetailFragment extends MailContentFragment {
    public String title;
    public boolean loading;
    /**
     * Read and written only through dispatchStatic; starts at 0 for every new fragment.
     */
    public int stateCode = 0;
    /**
     * Created with this fragment; the summary loading and hide steps hand it to the parent pager
     * when that pager is a MailDetailFragment2.
     */
    public View.OnClickListener flowClickListener = new ClickDelegate2(this);
    /**
     * Registered on the tab layout by populateTabs, which removes it first so repeated calls leave
     * one registration.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabSelectedListener(this);
    public MailWebView.MDHeaderWebViewListener headerListener = new HeaderWebViewListener(this);

    public TabLayout tabLayout;
    public View tabContainer;
    public View tabEmptyView;
    /**
     * Tag of the tab to select after tabs are rebuilt; when empty, populateTabs takes the first
     * tab's tag.
     */
    public String selectedTabTag;

    public View summaryLayout;
    public View summaryPanel;
    public View summaryBodyLayout;
    public View summaryErrorLayout;
    public TextView summaryTextView;
    public TextView loadingTextView;
    public TextView regenerateButton;
    public View summaryActionButton;
    /**
     * Set on the loading text's paint when summary loading starts.
     */
    public Shader loadingShader;
    /**
     * Set on the regenerate button's paint only in the DONE state; REGENERATING and LOADING clear
     * it by setting a null shader.
     */
    public Shader regenerateShader;
    /**
     * Starts HIDDEN; the summary render case shows DONE, REGENERATING, LOADING and ERROR, and
     * hides the whole summary layout for any other value.
     */
    public SummaryState summaryState = SummaryState.HIDDEN;
    /**
     * Zero-based page of the summary being shown; the page indicator displays it plus one.
     */
    public int summaryIndex;
    public int summaryCount;
    public TextView errorTitleText;
    public TextView errorMessageText;
    /**
     * String resources shown as the error title and message when the summary render runs in the
     * ERROR state; they must be set before that render.
     */
    public int errorTitleRes;
    public int errorMessageRes;

    public View pageIndicatorLayout;
    public View previousButton;
    public View nextButton;
    public TextView currentPageText;
    public TextView totalPageText;

    public View infoLayout;
    public TextView infoTextView;
    /**
     * Stored text; its row is shown only when the layout is bound and the text is non-empty, and
     * nothing here hides the row again once it has been shown.
     */
    public CharSequence infoText;
    public View extraInfoLayout;
    public TextView extraInfoTextView;
    public CharSequence extraInfoText;
    public View noticeLayout;
    public TextView noticeTextView;
    public CharSequence noticeText;
    public View bannerLayout;
    /**
     * Last requested banner state; the banner view changes visibility, and the header is relaid
     * out, only when its current visibility differs.
     */
    public boolean bannerVisible;

    /**
     * Texts and listeners for three header actions, each pair set by its own dispatcher case;
     * nothing shown here reads them back.
     */
    public String firstActionText;
    public View.OnClickListener firstActionListener;
    public String secondActionText;
    public View.OnClickListener secondActionListener;
    public String thirdActionText;
    public View.OnClickListener thirdActionListener;

    public View subjectLayout;
    public View subjectIcon;
    public View subjectNoticeIcon;
    public TextView subjectTextView;
    public CharSequence subjectText;
    /**
     * When non-empty, this notice replaces subjectText in the subject row and switches the row to
     * the notice icon and sub-text color.
     */
    public String subjectNoticeText;

    public View categoryButton;
    public View categoryListLayout;
    public ViewGroup categoryItemsLayout;
    /**
     * Categories of the mail; only the first five fill item slots in the category list, and any
     * beyond five are counted but not shown.
     */
    public ArrayList<ListItemState> categories = new ArrayList<>();
    /**
     * When true, the category button also gets a long-click listener; when false any earlier
     * long-click listener is cleared.
     */
    public boolean categoryEditable;

    public View messageLayout;
    public View messageDivider;
    public TextView messageTextView;
    public String messageText;
    /**
     * Guards the one-time setup of the message text, its delayed task and its click listener, so
     * later renders only toggle visibility.
     */
    public boolean messageShown;

    public View receiverLayout;
    public View receiverHeader;
    public View receiverGroupLayout;
    public View receiverGroupDivider;
    public View.OnClickListener receiverClickListener;
    /**
     * Address groups for the receiver rows; when null the group layout and its divider are hidden
     * and the receiver layout shows only if some other receiver data exists.
     */
    public String[] receiverGroups;
    public View ccLayout;
    public boolean ccVisible;
    public TextView toTextView;
    public CharSequence toText;
    public TextView ccTextView;
    public CharSequence ccText;
    public ImageView senderProfileImage;
    /**
     * Target object handed to ImageLoader together with the sender's user id when the profile
     * picture is loaded.
     */
    public Object profileImageTarget;
    /**
     * Together with senderUserId this decides the profile image: hidden when both are empty, an
     * external-profile icon when only the address is set, and the user icon plus a loaded picture
     * when a user id exists.
     */
    public String senderAddress;
    public String senderUserId;

    public ImageView acceptIcon;
    public ImageView declineIcon;
    public ImageView maybeIcon;
    public ImageView typeIcon;

    /**
     * Set to true, together with the five schedule fields below, by one dispatcher case that takes
     * them in the order title, time, location, organizer, attendees.
     */
    public boolean hasSchedule;
    public String scheduleTitle;
    public String scheduleTime;
    public String scheduleLocation;
    public String scheduleOrganizer;
    public String scheduleAttendees;

    public View noteLayout;
    public View noteExpandedLayout;
    public View noteCloseButton;
    public TextView noteTextView;
    public boolean hasNote;
    /**
     * Persisted per noteKey through CacheStore whenever it changes; an empty note text forces it
     * to true when the note is stored.
     */
    public boolean noteMinimized;
    public String noteId;
    public String noteKey;

    public TextView linkButton;
    public String linkText;
    public View.OnClickListener linkClickListener;
    public TextView statusTitleView;
    public TextView statusValueView;
    public TextView approvalStatusView;
    public String statusTitle;
    public String statusValue;
    public String approvalStatus;
    /**
     * Passed with approvalStatusCode to bodyController when the approval status view is styled.
     */
    public int approvalStatusCode;
    public int approvalStatusType;

    public View tagHost;
    public TextView currentTagView;
    public TextView tagTextView;
    public ImageView tagColorView;
    public CharSequence tagText;

    public View detailContainer;
    public View detailDivider;
    public boolean detailsReady;
    public TextView detailTitleView;
    public CharSequence detailTitle;
    public TextView detailDateView;
    public CharSequence detailDate;
    public View detailSenderContainer;
    public TextView detailSenderView;
    public CharSequence detailSender;
    public TextView detailTagView;
    public String detailTag;
    public TextView detailNoteView;
    public CharSequence detailNote;

    public View firstRow;
    public TextView firstRowLabel;
    public TextView firstRowValue;
    public View secondRow;
    public TextView secondRowLabel;
    public TextView secondRowValue;
    public TextView thirdRowLabel;
    public TextView thirdRowValue;
    public String[] rowValues;

    public View headerContainer;
    public boolean headerVisible;
    public boolean headerReady;
    public TextView headerTitleView;
    public CharSequence headerTitle;
    public View headerAction;
    public View.OnClickListener headerActionListener;
    public View subjectContainer;
    public TextView subjectView;
    public View.OnClickListener subjectClickListener;
    public CharSequence subjectTitle;
    public View fromContainer;
    public TextView fromView;
    public CharSequence fromText;
    public View.OnClickListener fromClickListener;
    public TextView titleGradientView;
    public LinearGradient titleGradient;
    public TextView fromGradientView;
    public LinearGradient fromGradient;
    public View flagView;
    public View flagContainer;
    /**
     * Written by setImportantFlag even when flagView is not bound, so the value is kept for later.
     */
    public boolean flagged;
    public String localeTag;

    public TextView bodyView;
    public CharSequence fullText;
    public boolean clickEnabled;
    public boolean skipTimeoutNotice;
    public View toastAnchor;
    /* The body controller as the header web view listener calls it */
    public MessageBodyController contentController = bodyController;
    /* Told when the subject scrolls out of the header and back */
    public SubjectListener subjectListener;
    /* Which panel the header shows: the detail panel or the note */
    public EventNode currentNode = EventNode.DEFAULT;

    /**
     * Implemented outside this class; each callback receives whether the change should be
     * animated.
     */
    public interface SubjectListener {
        void onSubjectShown(boolean animate);

        void onSubjectHidden(boolean animate);
    }

    /**
     * Every case label is a remainder: the incoming code is reduced modulo the XOR of a constant
     * with RuntimeState.initCachedValue(), so callers pass large codes and only the remainder
     * selects a case. Because a Java remainder is always smaller in magnitude than the divisor,
     * reducing the same code twice gives the same result, which is why the reduced code can be
     * passed on to dispatchStateAction. A negative code gives a negative remainder, which matches
     * no label here and falls through to the other dispatchers.
     */
    private Object dispatchUiAction(int actionCode, Object... payload) {
        int code = actionCode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 252: {
                // Hands the fragment to DetailViewHelper, which does the work for this code.
                DetailViewHelper.invoke(57949, this);
            }
            break;
            case 306: {
                // Each optional info row is filled and shown only when both its layout is bound
                // and its text is non-empty; a row with empty text is left in whatever state it
                // already had.
                if (infoLayout != null && !TextUtils.isEmpty(infoText)) {
                    infoTextView.setText(infoText);
                    infoLayout.setVisibility(View.VISIBLE);
                }

                if (extraInfoLayout != null && !TextUtils.isEmpty(extraInfoText)) {
                    extraInfoTextView.setText(extraInfoText);
                    extraInfoLayout.setVisibility(View.VISIBLE);
                }

                // Re-enters the dispatcher with a further code after both info rows have been
                // handled.
                dispatchUiAction(174348);
            }
            break;
            case 307: {
                // Only stores the text; it reaches the view on the next info render.
                infoText = (CharSequence) payload[0];
            }
            break;
            case 308: {
                // The chained assignment stores the flag in ccVisible and uses the same value for
                // the view, so a later receiver render shows the same cc state.
                boolean visible = ccVisible = (Boolean) payload[0];
                if (ccLayout != null) {
                    if (visible) {
                        ccLayout.setVisibility(View.VISIBLE);
                    } else {
                        ccLayout.setVisibility(View.GONE);
                    }
                }
            }
            break;
            case 309:
            case 310:
            case 314:
            case 316:
                break;
            case 311: {
                // Synchronized on the fragment so two threads calling this at once cannot
                // interleave the view changes of the loading state.
                synchronized (this) {
                    // INVISIBLE rather than GONE keeps the summary text's space, so the loading
                    // text appears in the same place without the panel resizing.
                    summaryTextView.setVisibility(View.INVISIBLE);
                    loadingTextView.getPaint().setShader(loadingShader);

                    loadingTextView.setVisibility(View.VISIBLE);

                    TabPagerFragment tabPagerFragment = getParentTabPager();
                    // Only a MailDetailFragment2 parent is told about loading; it receives
                    // flowClickListener, and any other parent type is left alone.
                    if (tabPagerFragment instanceof MailDetailFragment2) {
                        ((MailDetailFragment2) tabPagerFragment).dispatch(122596, flowClickListener);
                    }

                    // the page number shown while loading is capped at 5
                    int currentIndex = summaryCount + 1;
                    // The same number is written as both current and total page. For example
                    // summaryCount 2 shows 3 of 3, while summaryCount 7 would give 8, which the
                    // cap turns into 5 of 5.
                    if (currentIndex > 5) {
                        currentIndex = 5;
                    }
                    pageIndicatorLayout.setVisibility(View.VISIBLE);
                    currentPageText.setText(String.valueOf(currentIndex));
                    totalPageText.setText(String.valueOf(currentIndex));
                    // While loading, the page indicator, both page buttons and the action button
                    // are all disabled, so the user cannot change pages until a DONE render
                    // enables them.
                    pageIndicatorLayout.setEnabled(false);
                    previousButton.setEnabled(false);
                    nextButton.setEnabled(false);
                    summaryActionButton.setEnabled(false);
                }
            }
            break;
            case 312: {
                ((Boolean) payload[0]).booleanValue();
                CharSequence sequence = (CharSequence) payload[1];
            }
            break;
            case 313: {
                // The notice is stored first so the dispatch that follows finds it, and
                // updateHeaderLayout then relays the header for the new row.
                noticeText = (CharSequence) payload[0];
                dispatchUiAction(174348);
                updateHeaderLayout();
            }
            break;
            case 315: {
                ((Boolean) payload[0]).booleanValue();
            }
            break;
            case 521: {
                // finds the first TextView inside the given view
                View view = (View) payload[0];
                if (view instanceof TextView) {
                    return (TextView) view;
                }
                if (view instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) view;
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        // Each child goes back through the dispatcher, so the search is depth
                        // first in child order and the first non-null TextView ends it; a group
                        // with no TextView anywhere gives null.
                        TextView result = (TextView) dispatchUiAction(625007, parent.getChildAt(i));
                        if (result != null) {
                            return result;
                        }
                    }
                    return null;
                }
                return null;
            }
            case 522: {
                if (noticeLayout != null && !TextUtils.isEmpty(noticeText)) {
                    noticeTextView.setText(noticeText);
                    noticeLayout.setVisibility(View.VISIBLE);
                }
            }
            break;
            case 523: {
                // The gradient is sized from the summary panel's measured width and height, so it
                // depends on a layout pass having run; before that both measures are 0.
                LinearGradient shader = (LinearGradient) ((GradientShaderBuilder) ((GradientShaderBuilder) ((GradientShaderBuilder) ((GradientShaderBuilder) ((GradientShaderBuilder) ((GradientShaderBuilder) ((GradientShaderBuilder) ((GradientShaderBuilder) new GradientShaderBuilder()
                        .dispatch(328346, 328.0F)).dispatch(469979, 184.0F)).dispatch(25763, (float) summaryPanel.getMeasuredWidth()))
                        .dispatch(585868, (float) summaryPanel.getMeasuredHeight())).dispatch(412038, 296.42F)).dispatch(257527, 165.79F))
                        .dispatch(302589, 25.54F)).dispatch(585862, 115.98F)).dispatch(154513);

                RoundRectBorderDrawable rec = new RoundRectBorderDrawable(2);
                // Both sizes are given in dp, converted by DensityUtil, cut to an int and then
                // passed on as floats.
                rec.dispatch(592299, (float) ((Integer) DensityUtil.convertDensity(354093, 0.5)).intValue());
                rec.dispatch(392719, (float) ((Integer) DensityUtil.convertDensity(354093, 8.0)).intValue());
                rec.dispatch(341216, shader);
            }
            break;
            case 524: {
                // Passes a title index, the array of title resources and the group index on to
                // DetailViewHelper, which fills one receiver group row.
                int title = (Integer) payload[0];
                int[] typeTitle = (int[]) payload[1];
                int index = (Integer) payload[2];
                DetailViewHelper.invoke(57947, this, title, typeTitle, index);
            }
            break;
            case 526: {
                TabLayout.Tab tab = (TabLayout.Tab) payload[0];
                boolean b = (Boolean) payload[1];
                // Looks up the tab's label by searching the tab's view for its first TextView; a
                // tab without one is skipped and the call returns null.
                TextView textView = (TextView) dispatchUiAction(625007, tab.view);
                if (textView == null) {
                    return null;
                }
                TextPaint paint = textView.getPaint();
                // Fake bold is set on the paint itself, so invalidate is needed for the label to
                // redraw with the new weight.
                paint.setFakeBoldText(b);
                textView.invalidate();
            }
            break;
            case 527: {
                // Hands the fragment to DetailViewHelper for this code.
                DetailViewHelper.invoke(309030, this);
            }
            break;
            default: {
                // Codes not handled above go to the state dispatcher with the already reduced
                // code.
                return dispatchStateAction(code, payload);
            }
        }

        return null;
    }

    /**
     * Second half of the dispatcher, with the same code reduction. Everything runs inside one try
     * so that checked exceptions, such as those from the reflective lookup below, leave through
     * rethrow unchanged without being declared.
     */
    private Object dispatchStateAction(int actionCode, Object... payload) {
        try {
            int code = actionCode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (code) {
                case 255: {
                    boolean show = (Boolean) payload[0];

                    // Ends the loading state by hiding the loading text; the parent pager, when it
                    // is a MailDetailFragment2, either gets flowClickListener again or is told to
                    // drop it, depending on the flag.
                    loadingTextView.setVisibility(View.GONE);

                    TabPagerFragment tabPagerFragment = getParentTabPager();
                    if (tabPagerFragment instanceof MailDetailFragment2) {
                        MailDetailFragment2 pagerFragment = (MailDetailFragment2) tabPagerFragment;
                        if (show) {
                            pagerFragment.dispatch(193414, flowClickListener);
                        } else {
                            pagerFragment.dispatch(167654);
                        }
                    }
                }
                break;
                case 256: {
                    // The text is cleared as well as the view so that the next notice render,
                    // which checks the text, does not show it again.
                    noticeText = null;
                    if (noticeLayout != null) {
                        noticeLayout.setVisibility(View.GONE);
                    }
                }
                break;
                case 257: {
                    // Returns the headerReady flag boxed as a Boolean for callers of the
                    // dispatcher.
                    return headerReady;
                }
                case 258: {
                    String title = (String) payload[0];
                    String value = (String) payload[1];
                    // Only a ScheduleDetailAdapter is updated. The first item whose task type is 8
                    // gets the reply title and value, is told to rebuild, and only that row is
                    // redrawn; later items of the same type are left alone.
                    RecyclerView.Adapter adapter = scheduleRecyclerView.getAdapter();
                    if (adapter != null && adapter instanceof ScheduleDetailAdapter) {
                        ArrayList<ScheduleTextBuilder> items = ((ScheduleDetailAdapter) adapter).getItems();
                        for (int i = 0; i < items.size(); ++i) {
                            if (items.get(i).taskType == 8) {
                                items.get(i).schedule.applyReply(title, value);
                                items.get(i).dispatch(173828);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
                break;
                case 259: {
                    String value = (String) payload[0];
                    // Same search as above, but for the first item of task type 7, whose typeText
                    // is replaced before its row is redrawn.
                    RecyclerView.Adapter adapter = scheduleRecyclerView.getAdapter();
                    if (adapter != null && adapter instanceof ScheduleDetailAdapter) {
                        ArrayList<ScheduleTextBuilder> items = ((ScheduleDetailAdapter) adapter).getItems();
                        for (int i = 0; i < items.size(); ++i) {
                            if (items.get(i).taskType == 7) {
                                items.get(i).typeText = value;
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
                break;
                case 260: {
                    String category = (String) payload[0];
                    ((Integer) payload[1]).intValue();
                    ((Boolean) payload[2]).booleanValue();
                    return false;
                }
                case 261:
                case 262:
                case 264:
                    break;
                case 263: {
                    // Only clears the flag; the note layout is hidden on the next note render.
                    hasNote = false;
                }
                break;
                case 265: {
                    int titleRes = (Integer) payload[0];
                    int messageRes = (Integer) payload[1];
                    // Moves the summary to ERROR and stores the two string resources that the
                    // ERROR branch of the summary render shows.
                    dispatchCall(502431, SummaryState.ERROR);
                    errorTitleRes = titleRes;
                    errorMessageRes = messageRes;
                }
                break;
                case 266: {
                    // Rendering needs both the summary layout and a context; without either the
                    // whole case does nothing. For any state but HIDDEN, fresh click listeners for
                    // the panel, regenerate, action and page buttons replace the old ones on each
                    // render.
                    Context context = getContext();
                    if (summaryLayout != null && context != null) {
                        if (summaryState != SummaryState.HIDDEN) {
                            dispatchUiAction(476939);
                            summaryPanel.setOnClickListener(new SummaryPanelClickListener(this));
                            regenerateButton.setOnClickListener(new ClickListener9(this));
                            summaryActionButton.setOnClickListener(new SummaryActionClickListener(this));
                            previousButton.setOnClickListener(new PreviousClickListener(this));
                            nextButton.setOnClickListener(new MailDetailNextClickListener(this));
                        }

                        // decode the log message prefix
                        String tag = MDApp.GLOBAL_TAG;
                        short logKey = (short) (TagKey.value() ^ 0xffff9d35);
                        int[] logCodes = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logLength = 0;
                        while (logReader.hasNext()) {
                            int codePoint = logReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            logCodes[logLength] = codec.encode(codec.decode(codePoint) - (CipherTable.KEYS[logLength % CipherTable.KEYS.length] ^ logKey + logLength));
                            logLength++;
                        }
                        String logPrefix = new String(logCodes, 0, logLength);
                        IMDLog.push(tag, new StringBuilder(logPrefix).append(summaryState).toString(), 3);

                        switch (summaryState) {
                            // Fully interactive state. The page buttons follow the index: with
                            // summaryIndex 0 and summaryCount 3 the indicator reads 1 of 3,
                            // previous is off and next is on; with summaryIndex 2 it reads 3 of 3
                            // and next is off.
                            case DONE: {
                                summaryLayout.setVisibility(View.VISIBLE);
                                summaryTextView.setVisibility(View.VISIBLE);
                                summaryBodyLayout.setVisibility(View.VISIBLE);
                                summaryErrorLayout.setVisibility(View.INVISIBLE);

                                summaryPanel.setClickable(true);

                                summaryTextView.setText(summaryText);
                                regenerateButton.setText(R.string.ai_summary_regenerate);
                                regenerateButton.setEnabled(true);
                                regenerateButton.getPaint().setShader(regenerateShader);

                                pageIndicatorLayout.setVisibility(View.VISIBLE);
                                currentPageText.setText(String.valueOf(summaryIndex + 1));
                                totalPageText.setText(String.valueOf(summaryCount));
                                pageIndicatorLayout.setEnabled(true);
                                previousButton.setEnabled(summaryIndex > 0);
                                nextButton.setEnabled(summaryIndex + 1 < summaryCount);
                                summaryActionButton.setEnabled(true);

                                dispatchCall(174081, false);
                            }
                            break;
                            // The previous summary text stays visible while a new one is made, but
                            // regenerate, paging and the action button are all disabled until DONE
                            // is rendered.
                            case REGENERATING: {
                                summaryLayout.setVisibility(View.VISIBLE);

                                summaryTextView.setVisibility(View.VISIBLE);
                                summaryBodyLayout.setVisibility(View.VISIBLE);
                                summaryErrorLayout.setVisibility(View.INVISIBLE);
                                summaryPanel.setClickable(true);

                                summaryTextView.setText(summaryText);
                                regenerateButton.setEnabled(false);
                                regenerateButton.getPaint().setShader(null);

                                pageIndicatorLayout.setVisibility(View.VISIBLE);
                                currentPageText.setText(String.valueOf(summaryIndex + 1));
                                totalPageText.setText(String.valueOf(summaryCount));
                                pageIndicatorLayout.setEnabled(false);
                                previousButton.setEnabled(false);
                                nextButton.setEnabled(false);
                                summaryActionButton.setEnabled(false);

                                dispatchCall(335031, true);
                            }
                            break;
                            // The panel stops taking clicks and the error view is hidden; the
                            // summary text's own visibility is not changed here, since the loading
                            // step handles it.
                            case LOADING: {
                                summaryLayout.setVisibility(View.VISIBLE);
                                summaryPanel.setClickable(false);

                                summaryBodyLayout.setVisibility(View.VISIBLE);
                                regenerateButton.setEnabled(false);
                                regenerateButton.getPaint().setShader(null);
                                summaryErrorLayout.setVisibility(View.INVISIBLE);

                                dispatchCall(290021);
                            }
                            break;
                            // The body is hidden and the error layout shows the title and message
                            // resources stored with the ERROR state.
                            case ERROR: {
                                summaryLayout.setVisibility(View.VISIBLE);
                                summaryPanel.setClickable(false);

                                summaryTextView.setVisibility(View.INVISIBLE);
                                summaryBodyLayout.setVisibility(View.INVISIBLE);
                                summaryErrorLayout.setVisibility(View.VISIBLE);
                                errorTitleText.setText(errorTitleRes);
                                errorMessageText.setText(errorMessageRes);

                                dispatchCall(283527, false);
                            }
                            break;
                            // HIDDEN and any other value remove the whole summary layout.
                            default: {
                                summaryLayout.setVisibility(View.GONE);

                                dispatchCall(309279, false);
                            }
                            break;
                        }
                    }
                }
                break;
                case 267: {
                    // Only stores the state; views change on the next summary render.
                    summaryState = (SummaryState) payload[0];
                }
                break;
                case 268: {
                    String text = (String) payload[0];
                    int index = (Integer) payload[1];
                    int count = (Integer) payload[2];
                    // Sets REGENERATING and then stores the new text, page index and page count;
                    // none of it is drawn until the summary render runs.
                    dispatchCall(6705, SummaryState.REGENERATING);
                    summaryText = text;
                    summaryIndex = index;
                    summaryCount = count;
                }
                break;
                case 269: {
                    String text = (String) payload[0];
                    int index = (Integer) payload[1];
                    int count = (Integer) payload[2];
                    // Same as the case above but for the DONE state, which the render shows with
                    // paging enabled.
                    dispatchCall(560373, SummaryState.DONE);
                    summaryText = text;
                    summaryIndex = index;
                    summaryCount = count;
                }
                break;
                case 270: {
                    // Hands the fragment to DetailViewHelper for this code.
                    DetailViewHelper.invoke(160952, this);
                }
                break;
                case 271: {
                    // The assignment keeps bannerVisible in step with the request; the banner and
                    // the header layout change only when its visibility really differs, so
                    // repeating the same request costs no relayout.
                    boolean visible = bannerVisible = (Boolean) payload[0];
                    if (bannerLayout != null) {
                        if (visible) {
                            if (bannerLayout.getVisibility() != View.VISIBLE) {
                                bannerLayout.setVisibility(View.VISIBLE);
                                updateHeaderLayout();
                            }
                        } else {
                            if (bannerLayout.getVisibility() != View.GONE) {
                                bannerLayout.setVisibility(View.GONE);
                                updateHeaderLayout();
                            }
                        }
                    }
                }
                break;
                case 272: {
                    String title = (String) payload[0];
                    View.OnClickListener listener = (View.OnClickListener) payload[1];
                    // Each of these three cases stores one action title and its click listener.
                    firstActionText = title;
                    firstActionListener = listener;
                }
                break;
                case 273: {
                    String title = (String) payload[0];
                    View.OnClickListener listener = (View.OnClickListener) payload[1];
                    secondActionText = title;
                    secondActionListener = listener;
                }
                break;
                case 274: {
                    String title = (String) payload[0];
                    View.OnClickListener listener = (View.OnClickListener) payload[1];
                    thirdActionText = title;
                    thirdActionListener = listener;
                }
                break;
                case 275: {
                    subjectText = (CharSequence) payload[0];
                }
                break;
                case 276: {
                    // Needs both the button and the list layout. With categories, the text passed
                    // on is the Long the first item returns for one query code, or, when that
                    // value is not 1, the Long the last item returns for another code; with no
                    // categories the list is hidden and the text is null.
                    if (categoryButton != null && categoryListLayout != null) {
                        categoryButton.setVisibility(View.VISIBLE);
                        int categorySize = categories.size();
                        String categoryString;
                        if (categorySize > 0) {
                            long importantCount = (Long) categories.get(0).dispatch(45073);

                            categoryString = String.valueOf(importantCount != 1L ? ((Long) categories.get(categories.size() - 1).dispatch(386287)).longValue() : importantCount);

                            // the first child of the layout is not a category item
                            for (int i = 0; i < 5; i++) {
                                // Five slots are always walked. With two categories, slots one and
                                // two are filled and shown and slots three to five are hidden;
                                // with eight, only the first five appear.
                                TintedLayout itemLayout = (TintedLayout) categoryItemsLayout.getChildAt(i + 1);
                                if (i < categorySize) {
                                    ListItemState listItem = categories.get(i);
                                    // An item that answers true to this query gets the fixed
                                    // important title and the important tint from CategoryManager;
                                    // any other item gets its own title and a tint looked up from
                                    // a string the item returns.
                                    if ((Boolean) listItem.dispatch(186710)) {
                                        itemLayout.setTitle(getResources().getString(R.string.drawer_important));
                                        itemLayout.setTint((Integer) ((CategoryManager) CategoryManager.getInstance(206033)).invokeOp(502172, getContext()));
                                    } else {
                                        itemLayout.setTitle((String) listItem.dispatch(534360));
                                        itemLayout.setTint((Integer) ((CategoryManager) CategoryManager.getInstance(206033))
                                                .invokeOp(379849, getContext(), (String) listItem.dispatch(180267)));
                                    }
                                    itemLayout.setVisibility(View.VISIBLE);
                                } else {
                                    itemLayout.setVisibility(View.GONE);
                                }
                            }
                            categoryListLayout.setVisibility(View.VISIBLE);
                        } else {
                            categoryListLayout.setVisibility(View.GONE);
                            categoryString = null;
                        }

                        ((CategoryManager) CategoryManager.getInstance(206033)).invokeOp(469987, categoryString, categorySize, categoryButton);

                        categoryButton.setOnClickListener(new SelectionClickListener(this, categoryString, categorySize));

                        if (categoryEditable) {
                            // Without editing rights the long-click listener is set to null so one
                            // from an earlier render does not survive.
                            categoryButton.setOnLongClickListener(new ItemLongClickListener3(this, categoryString, categorySize));
                        } else {
                            categoryButton.setOnLongClickListener(null);
                        }
                    }
                }
                break;
                case 277: {
                    // Turns link-like parts of a text into clickable spans. The pattern is
                    // compiled on every call; when nothing matches, the text is set plainly and
                    // the view's movement method is left untouched.
                    TextView textView = (TextView) payload[0];
                    String text = (String) payload[1];

                    // decode the pattern that finds links in the text
                    short patternKey = (short) (RuntimeState.initCachedValue() ^ 0xffffc48c);
                    int[] patternCodes = new int["".length()];
                    CodePointReader patternReader = new CodePointReader("");
                    int patternLength = 0;
                    while (patternReader.hasNext()) {
                        int codePoint = patternReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        patternCodes[patternLength] = codec.encode((CipherTable.KEYS[patternLength % CipherTable.KEYS.length] ^ patternKey + patternKey + patternLength) + decoded);
                        patternLength++;
                    }

                    Matcher m = Pattern.compile(new String(patternCodes, 0, patternLength)).matcher(text);
                    if (!m.find()) {
                        textView.setText(text);
                    } else {
                        // The first find was only a test, so the matcher is reset and scanned
                        // again from the start to build one span per match.
                        m.reset();
                        SpannableString ss = new SpannableString(text);
                        while (m.find()) {
                            String matchingUrl = m.group();
                            // Matches that start with neither this prefix nor the second one built
                            // below get this prefix put in front before the span is made.
                            String urlPrefix = ShortKeyDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x1c5));
                            if (!matchingUrl.startsWith(urlPrefix)) {
                                short altKey = (short) (UrlKey.value() ^ 0x63a9);
                                short altStep = (short) (UrlKey.value() ^ 0x68e3);
                                int[] altCodes = new int["".length()];
                                CodePointReader altReader = new CodePointReader("");
                                int altLength = 0;
                                while (altReader.hasNext()) {
                                    int codePoint = altReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    altCodes[altLength] = codec.encode((altLength * altStep ^ altKey) + codec.decode(codePoint));
                                    altLength++;
                                }
                                // links without a known prefix get the default one
                                if (!matchingUrl.startsWith(new String(altCodes, 0, altLength))) {
                                    matchingUrl = urlPrefix + matchingUrl;
                                }
                            }
                            // The span keeps the possibly prefixed URL but covers only the matched
                            // characters in the text.
                            LocationUrlSpan myURLSpan = new LocationUrlSpan(matchingUrl);
                            ss.setSpan(myURLSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // Auto-linking is turned off so the view does not build its own links over
                        // these spans, and LinkMovementMethod is needed for taps on the spans to
                        // reach their onClick.
                        textView.setAutoLinkMask(0);
                        textView.setText(ss);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
                break;
                case 278: {
                    // An empty message hides both the message and its divider; a non-empty one
                    // shows them, and the text, a task posted after 700 ms and a click listener
                    // are set up only the first time.
                    if (TextUtils.isEmpty(messageText)) {
                        messageLayout.setVisibility(View.GONE);
                        messageDivider.setVisibility(View.GONE);
                    } else {
                        messageLayout.setVisibility(View.VISIBLE);
                        messageDivider.setVisibility(View.VISIBLE);

                        if (!messageShown) {
                            messageShown = true;

                            messageTextView.setText(messageText);
                            messageTextView.postDelayed(new RefreshTask2(this), 700L);
                            messageTextView.setOnClickListener(new ExpandTextClickListener2(this));
                        }
                    }
                }
                break;
                case 279: {
                    // Only stores the message; the message render shows it.
                    messageText = (String) payload[0];
                }
                break;
                case 280: {
                    DetailViewHelper.invoke(611613, this);
                }
                break;
                case 281: {
                    // Stores the sender's address and user id, which the receiver render uses to
                    // pick the profile image.
                    senderAddress = (String) payload[0];
                    senderUserId = (String) payload[1];
                }
                break;
                case 282: {
                    DetailViewHelper.invoke(77260, this);
                }
                break;
                case 283: {
                    // Only stores the flag; the category render reads it when it sets the
                    // long-click listener.
                    categoryEditable = (Boolean) payload[0];
                }
                break;
                case 284: {
                    // Exactly one icon is shown selected for responses 1, 2 and 3, for example 2
                    // selects the decline icon and resets the other two; any other value shows all
                    // three unselected.
                    int response = (Integer) payload[0];
                    if (response == 1) {
                        acceptIcon.setImageResource(R.drawable.mail_ic_approval_sel);
                    } else {
                        acceptIcon.setImageResource(R.drawable.mail_ic_approval_nor);
                    }
                    if (response == 2) {
                        declineIcon.setImageResource(R.drawable.mail_ic_refusal_sel);
                    } else {
                        declineIcon.setImageResource(R.drawable.mail_ic_refusal_nor);
                    }
                    if (response == 3) {
                        maybeIcon.setImageResource(R.drawable.mail_ic_maybe_sel);
                    } else {
                        maybeIcon.setImageResource(R.drawable.mail_ic_maybe_nor);
                    }
                }
                break;
                case 285: {
                    // Marks the mail as having a schedule and stores its five texts in payload
                    // order.
                    hasSchedule = true;
                    scheduleTitle = (String) payload[0];
                    scheduleTime = (String) payload[1];
                    scheduleLocation = (String) payload[2];
                    scheduleOrganizer = (String) payload[3];
                    scheduleAttendees = (String) payload[4];
                }
                break;
                case 286: {
                    EventCallback reply = (EventCallback) payload[0];
                    // Forwards the reply callback to the schedule adapter only when the list and
                    // its adapter exist; the adapter is assumed to be a ScheduleDetailAdapter.
                    if (scheduleRecyclerView != null && scheduleRecyclerView.getAdapter() != null) {
                        ((ScheduleDetailAdapter) scheduleRecyclerView.getAdapter()).call(392723, reply);
                    }
                }
                break;
                case 287: {
                    // Needs the note layout. With a note, the text is set, the expanded view or
                    // the minimized button is shown according to noteMinimized, and the three
                    // listeners are set again on each render; without a note the layout is hidden.
                    if (noteLayout != null) {
                        if (hasNote) {
                            noteTextView.setText(noteText);
                            if (noteMinimized) {
                                noteExpandedLayout.setVisibility(View.GONE);
                                noteMinimizedButton.setVisibility(View.VISIBLE);
                            } else {
                                noteExpandedLayout.setVisibility(View.VISIBLE);
                                noteMinimizedButton.setVisibility(View.GONE);
                            }
                            noteLayout.setVisibility(View.VISIBLE);
                            noteMinimizedButton.setOnClickListener(new NoteMinimizedClickListener(this));
                            noteCloseButton.setOnClickListener(new ActionClickListener4(this));
                            noteExpandedLayout.setOnClickListener(new ActionClickListener28(this));
                        } else {
                            noteLayout.setVisibility(View.GONE);
                        }
                    }
                }
                break;
                case 288: {
                    boolean isMinimize = (Boolean) payload[0];
                    // A request for the current state does nothing. A change is stored and
                    // persisted under noteKey before any animation starts.
                    if (noteMinimized != isMinimize) {
                        noteMinimized = isMinimize;
                        CacheStore.getInstance().saveNoteMinimized(MDApp.getAppContext(), noteKey, isMinimize);

                        if (isMinimize) {
                            // Minimizing: the expanded note is animated but stays visible here,
                            // and its listener is built with this fragment; the minimized button
                            // is shown at once and faded in.
                            Animation noteMinimize = AnimationUtils.loadAnimation(getContext(), R.anim.note_minimize);
                            noteMinimize.setAnimationListener(new FadeEndListener(this));
                            noteExpandedLayout.startAnimation(noteMinimize);
                            noteMinimizedButton.setVisibility(View.VISIBLE);

                            Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
                            noteMinimizedButton.startAnimation(fadeIn);
                        } else {
                            // Expanding: the note is made visible before its animation so the
                            // animation can be seen, and the minimized button is faded out and
                            // hidden through the listener at the end of the fade.
                            noteExpandedLayout.setVisibility(View.VISIBLE);
                            Animation noteExpand = AnimationUtils.loadAnimation(getContext(), R.anim.note_expand);
                            noteExpandedLayout.startAnimation(noteExpand);

                            Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
                            fadeOut.setAnimationListener(new VisibilityAnimationListener(this));
                            noteMinimizedButton.startAnimation(fadeOut);
                        }
                    }
                }
                break;
                case 289: {
                    String text = (String) payload[0];
                    String id = (String) payload[1];
                    // Stores a note. An empty text forces the note into the minimized state; a
                    // non-empty text keeps whatever minimized state was there.
                    hasNote = true;
                    noteText = text;
                    noteId = id;
                    if (TextUtils.isEmpty(noteText)) {
                        noteMinimized = true;
                    }
                }
                break;
                case 290: {
                    // Stores the status title and value that the link and status render shows.
                    statusTitle = (String) payload[0];
                    statusValue = (String) payload[1];
                }
                break;
                case 291: {
                    // Receiver render: cc visibility follows ccVisible, and to, cc and the sender
                    // image each mark that there is receiver data to show.
                    if (receiverLayout != null) {
                        receiverHeader.setOnClickListener(receiverClickListener);
                        if (ccVisible) {
                            ccLayout.setVisibility(View.VISIBLE);
                        } else {
                            ccLayout.setVisibility(View.GONE);
                        }

                        boolean showLayout = true;
                        boolean hasReceiver = false;
                        if (!TextUtils.isEmpty(toText)) {
                            toTextView.setText(toText);
                            hasReceiver = true;
                        }

                        if (!TextUtils.isEmpty(ccText)) {
                            ccTextView.setText(ccText);
                            hasReceiver = true;
                        }

                        senderProfileImage.setOnClickListener(receiverClickListener);
                        // A profile picture is loaded only when a user id exists; an address alone
                        // only gets the external-profile icon.
                        if (TextUtils.isEmpty(senderUserId) && TextUtils.isEmpty(senderAddress)) {
                            senderProfileImage.setVisibility(View.GONE);
                        } else {
                            senderProfileImage.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(senderUserId)) {
                                senderProfileImage.setImageResource(R.drawable.ic_profile_external_48);
                            } else {
                                senderProfileImage.setImageResource(R.drawable.ic_profile_user_48);
                                ImageLoader.getInstance().dispatch(257527, senderUserId, ListViewType.DEFAULT, profileImageTarget);
                            }
                            hasReceiver = true;
                        }

                        // Without groups, the receiver layout shows only when some receiver data
                        // was found; with groups it always shows.
                        if (receiverGroups == null) {
                            receiverGroupLayout.setVisibility(View.GONE);
                            receiverGroupDivider.setVisibility(View.GONE);
                            showLayout = hasReceiver;
                        } else {
                            int typeTitle[] = {R.string.mail_receiver_add_title_to,
                                    R.string.mail_receiver_add_title_cc,
                                    R.string.mail_receiver_add_title_bcc};

                            // Titles are given from the last non-empty group backwards, starting
                            // at index 2. For groups a, empty, c: index 2 gets title 2, index 1 is
                            // skipped, and index 0 gets title 1.
                            int title = 2;
                            for (int i = receiverGroups.length - 1; i > -1; i--) {
                                if (!TextUtils.isEmpty(receiverGroups[i])) {
                                    dispatchUiAction(412556, title, typeTitle, i);

                                    title--;
                                }
                            }
                        }

                        if (showLayout) {
                            receiverLayout.setVisibility(View.VISIBLE);
                        } else {
                            receiverLayout.setVisibility(View.GONE);
                        }
                    }
                }
                break;
                case 292: {
                    // Only stores the folder name.
                    folderName = (String) payload[0];
                }
                break;
                case 293: {
                    // Only stores the groups; the receiver render lays them out.
                    receiverGroups = (String[]) payload[0];
                }
                break;
                case 294: {
                    // Loads the type icon by reflection: a class and a one-int method are looked
                    // up by names built at run time, the method is invoked on the fragment's
                    // context with the icon id, and the result is used as a Drawable.
                    int summaryIconId = (Integer) payload[0];
                    ImageView view = typeIcon;
                    Context context = getContext();
                    Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
                            (short) (ClassKey.value() ^ 0x75d7), (short) (ClassKey.value() ^ 0x2a82)));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {summaryIconId};
                    Method method = contextClass.getMethod(MethodNameDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffd55d),
                            (short) (RuntimeState.initCachedValue() ^ 0xffff921b)), parameterTypes);
                    Object drawable;
                    try {
                        method.setAccessible(true);
                        drawable = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // The wrapper from invoke is removed so callers see the exception the
                        // method itself threw; the outer catch then passes it on unchanged.
                        throw e.getCause();
                    }
                    view.setImageDrawable((Drawable) drawable);
                    typeIcon.setVisibility(View.VISIBLE);
                }
                break;
                case 295: {
                    // A notice wins over the subject and uses the sub-text color; otherwise a
                    // non-empty subject shows with the main text color. With neither, the row is
                    // left as it was.
                    if (subjectLayout != null) {
                        if (!TextUtils.isEmpty(subjectNoticeText)) {
                            subjectIcon.setVisibility(View.GONE);
                            subjectNoticeIcon.setVisibility(View.VISIBLE);
                            subjectTextView.setText(subjectNoticeText);
                            subjectTextView.setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(515044, getContext(), Integer.valueOf(R.attr.listItemSubTextColor))).intValue());
                            subjectLayout.setVisibility(View.VISIBLE);
                        } else if (!TextUtils.isEmpty(subjectText)) {
                            subjectIcon.setVisibility(View.VISIBLE);
                            subjectNoticeIcon.setVisibility(View.GONE);
                            subjectTextView.setText(subjectText);
                            subjectTextView.setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(482854, getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                            subjectLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
                case 296: {
                    // Only stores the notice; the subject render shows it.
                    subjectNoticeText = (String) payload[0];
                }
                break;
                case 297: {
                    ScheduleInfo info = (ScheduleInfo) payload[0];
                    // Forwards the schedule info to the schedule adapter when the list and its
                    // adapter exist.
                    if (scheduleRecyclerView != null && scheduleRecyclerView.getAdapter() != null) {
                        ((ScheduleDetailAdapter) scheduleRecyclerView.getAdapter()).call(573022, info);
                    }
                }
                break;
                case 298: {
                    AddressViewBinder change = (AddressViewBinder) payload[0];
                    // Forwards the address change to the schedule adapter when the list and its
                    // adapter exist.
                    if (scheduleRecyclerView != null && scheduleRecyclerView.getAdapter() != null) {
                        ((ScheduleDetailAdapter) scheduleRecyclerView.getAdapter()).call(437823, change);
                    }
                }
                break;
                case 300: {
                    // Shows the tag: the current tag view and the category button are hidden, then
                    // the detail container shows the tag text from tagText and colors its swatch.
                    String s = (String) payload[0];
                    String color = (String) payload[1];
                    if (currentTagView != null) {
                        currentTagView.setVisibility(View.GONE);
                    }
                    if (categoryButton != null) {
                        categoryButton.setVisibility(View.GONE);
                    }

                    if (this.tagHost != null && detailContainer != null) {
                        detailContainer.setVisibility(View.VISIBLE);
                        currentTagView = tagTextView;
                        currentTagView.setText(tagText);

                        Drawable background = tagColorView.getDrawable();
                        if (background instanceof GradientDrawable) {
                            // A color string that Color.parseColor cannot read throws, and the
                            // swatch then takes ThreadInfo's default color instead.
                            try {
                                ((GradientDrawable) background).setColor(Color.parseColor(color));
                            } catch (Exception e) {
                                ((GradientDrawable) background).setColor(Color.parseColor(ThreadInfo.defaultColor));
                            }
                        }
                    }
                }
                break;
                case 301: {
                    // Lets a caller set or reset the one-time message setup guard.
                    messageShown = (Boolean) payload[0];
                }
                break;
                case 302: {
                    String title = (String) payload[0];
                    View.OnClickListener listener = (View.OnClickListener) payload[1];
                    // Stores the link button's text and listener for the next link and status
                    // render.
                    linkText = title;
                    linkClickListener = listener;
                }
                break;
                case 303: {
                    if (linkButton != null) {
                        // The link button hides for an empty text and otherwise shows it with the
                        // stored listener.
                        if (TextUtils.isEmpty(linkText)) {
                            linkButton.setVisibility(View.GONE);
                        } else {
                            linkButton.setVisibility(View.VISIBLE);
                            linkButton.setText(linkText);
                            linkButton.setOnClickListener(linkClickListener);
                        }
                    }
                    // The approval status needs both of its views; bodyController then styles the
                    // status view using the stored code and type.
                    if (!TextUtils.isEmpty(approvalStatus) && statusTitleView != null && approvalStatusView != null) {
                        statusTitleView.setVisibility(View.VISIBLE);
                        statusTitleView.setText(getString(R.string.approval_status_title));
                        approvalStatusView.setVisibility(View.VISIBLE);
                        approvalStatusView.setText(approvalStatus);
                        bodyController.dispatch(585900, approvalStatusView, approvalStatusCode, approvalStatusType);
                    }
                    // This runs after the approval block, so when both are set the shared title
                    // view ends up showing statusTitle.
                    if (!TextUtils.isEmpty(statusValue)) {
                        statusTitleView.setVisibility(View.VISIBLE);
                        statusValueView.setVisibility(View.VISIBLE);
                        statusTitleView.setText(statusTitle);
                        statusValueView.setText(statusValue);
                    }
                }
                break;
                case 304: {
                    // Stores the approval text, code and type read by the link and status render.
                    approvalStatus = (String) payload[0];
                    approvalStatusCode = (Integer) payload[1];
                    approvalStatusType = (Integer) payload[2];
                }
                break;
                case 305: {
                    // Only stores the text; the info render shows it.
                    extraInfoText = (CharSequence) payload[0];
                }
                break;
                default:
                    // Codes that neither dispatcher handles go to the parent class with the
                    // reduced code.
                    return super.dispatchCall(code, payload);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatchCall(int actionCode, Object... payload) {
        return dispatchUiAction(actionCode, payload);
    }

    /**
     * Static path for code that holds only a fragment reference: payload[0] is the fragment. One
     * code returns stateCode, one sets it from payload[1], and one restyles a tab; other codes
     * return null.
     */
    public static Object dispatchStatic(int actionCode, Object... payload) {
        Integer result = null;
        switch (actionCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 516:
                result = ((MailDetailFragment) payload[0]).stateCode;
                break;
            case 517:
                ((MailDetailFragment) payload[0]).stateCode = (Integer) payload[1];
                break;
            case 518:
                ((MailDetailFragment) payload[0]).dispatchUiAction(174352, (TabLayout.Tab) payload[1], ((Boolean) payload[2]).booleanValue());
                break;
            default:
                return null;
        }
        return result;
    }

    public abstract void selectTab(String code);

    /**
     * Hides the empty view and shows the tab bar, then adds one tab per category whose second name
     * is not yet a tab tag. For example, with tabs a and b and categories b and c, only c is
     * added, with its first name as the text.
     */
    public void populateTabs(ArrayList<DispatchBase> categories) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        tabEmptyView.setVisibility(View.GONE);

        if (tabContainer.getVisibility() != View.VISIBLE) {
            tabContainer.setVisibility(View.VISIBLE);
        }

        for (DispatchBase c : categories) {
            boolean foundTab = false;
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (c.getSecondName().equals((String) tabLayout.getTabAt(i).getTag())) {
                    foundTab = true;

                    break;
                }
            }
            if (foundTab) {
                continue;
            }
            tabLayout.addTab(tabLayout.newTab().setTag(c.getSecondName()).setText(c.getFirstName()));
        }

        // Removing the listener before adding it leaves exactly one registration however often
        // tabs are populated.
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        if (TextUtils.isEmpty(selectedTabTag)) {
            selectedTabTag = (String) tabLayout.getTabAt(0).getTag();
        }

        int count = tabLayout.getTabCount();
        // Each tab's label is made bold or normal to match whether it is selected, before the
        // stored tag is selected.
        for (int i = 0; i < count; i++) {
            TabLayout.Tab t = tabLayout.getTabAt(i);
            if (t == null) {
                continue;
            } else {
                dispatchUiAction(174352, t, t.isSelected());
            }
        }
        selectTab(selectedTabTag);
    }

    public boolean checkTabState(String category, int unreadCnt, boolean available) {
        // The dispatcher's result is cast to Boolean, so the handling case must return one.
        return (Boolean) dispatchUiAction(283532, category, unreadCnt, available);
    }

    public void resetHeader() {
        dispatchUiAction(6699);
    }

    public void releaseHeader() {
        dispatchUiAction(6700);
    }

    public void reloadHeader() {
        dispatchUiAction(637626);
    }

    public void setNoteMinimized(boolean minimized) {
        dispatchUiAction(431634, minimized);
    }

    public void collapseNote() {
        // Collapsing is the same as asking for the minimized note.
        setNoteMinimized(true);
    }

    public void showSummaryLoading() {
        dispatchUiAction(212709);
    }

    public void hideSummaryLoading() {
        // Uses the same code as showSummary, with false.
        dispatchUiAction(257831, false);
    }

    public void showSummary(boolean show) {
        dispatchUiAction(257831, show);
    }

    /**
     * Shows the detail panel and gives the schedule list a new layout manager and adapter on each
     * call; with the item animator removed, row changes redraw without animation.
     */
    public void showScheduleList(ArrayList<ScheduleTextBuilder> items, String s) {
        detailContainer.setVisibility(View.VISIBLE);
        detailDivider.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        scheduleRecyclerView.setLayoutManager(manager);
        scheduleRecyclerView.setAdapter(new ScheduleDetailAdapter(items, s));
        scheduleRecyclerView.setItemAnimator(null);
        scheduleRecyclerView.getAdapter().notifyDataSetChanged();
    }

    public void clearSummary() {
        dispatchUiAction(483159);
    }

    public void releaseSummary() {
        dispatchUiAction(302896);
    }

    public void setSubtitle(boolean visible, CharSequence sequence) {
        dispatchUiAction(13188, visible, sequence);
    }

    public void refreshCategory() {
        dispatchUiAction(399470);
    }

    public void setSelectionMode(boolean enabled) {
        dispatchUiAction(405909, enabled);
    }

    public void clearTabs() {
        dispatchUiAction(225646);
    }

    public void refreshHeader() {
        dispatchUiAction(77508);
    }

    public void updateHeaderLayout() {
        // Same as refreshHeader.
        refreshHeader();
    }

    // The header web view has laid out the content.
    public void handleContentReady() {
        onContentReady();
    }

    // Marks the mail important or not: the flag in the header follows it.
    public void setImportantFlag(boolean important) {
        flagged = important;
        if (flagView != null) {
            flagView.setVisibility(important ? View.VISIBLE : View.GONE);
        }
    }

    // Shows the note, or minimizes it.
    public void setNoteVisible(boolean visible) {
        setNoteMinimized(!visible);
    }

    // Checks or clears every item of the selection list.
    public abstract void selectAll(boolean selected);

    // End of the note minimize animation: the expanded note is gone.
    public void onFadeEnd() {
        noteExpandedLayout.setVisibility(View.GONE);
    }

    // End of the minimized-button fade out: the button is gone.
    public void onViewHidden() {
        noteMinimizedButton.setVisibility(View.GONE);
    }

    // Shows the whole header message instead of its first three lines.
    public void expandBody() {
        // Acts only while the message is cut to exactly three lines, so a second call returns
        // early. Setting the text again puts back the plain message, without spans.
        if (messageTextView == null || messageTextView.getMaxLines() != 3) {
            return;
        }
        messageTextView.setMaxLines(Integer.MAX_VALUE);
        messageTextView.setText(messageText);
    }

    // Gives the shortened header message its link styles again.
    public void applyStyles() {
        // Rebuilds the link spans from the view's current text as a plain string.
        dispatchCall(6715, messageTextView, messageTextView.getText().toString());
    }

    public void refreshLayout() {
        updateHeaderLayout();
    }

    // Opens the editor of the mail's note; the mail views that keep notes override it.
    public void showNoteEditor() {
    }

    public void hideDetailPanel() {
        detailContainer.setVisibility(View.GONE);
        detailDivider.setVisibility(View.GONE);
    }

    public void hideAiPanel() {
        // Stores the HIDDEN state and hides the layout directly, without a summary render pass.
        dispatchCall(6705, SummaryState.HIDDEN);
        summaryLayout.setVisibility(View.GONE);
    }

    public void clearTranslation() {}

    public void updateButtons() {}

    /**
     * Public alias of dispatchCall.
     */
    public Object invoke(int i, Object... args) { return dispatchCall(i, args); }

    /**
     * The type parameter lets any Throwable, checked ones included, be thrown without a throws
     * clause. It never returns, and the return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Link span whose tap and drawing go through its own coded dispatcher, with the same code
     * reduction as the fragment.
     */
    public class LocationUrlSpan extends URLSpan {
        private Object handleSpanAction(int key, Object... payload) {
            try {
                switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                    case 2: {
                        View widget = (View) payload[0];
                        // The meeting-link check gets the first chance with the parsed URL; only
                        // when it does not take the link is an intent built with the span's URL
                        // and started from the fragment, after LaunchHook runs.
                        Uri mailUri = Uri.parse(getURL());
                        if (!GCloudLinkHandler.checkGCloudMeetingUrl(MailDetailFragment.this.getActivity(), mailUri)) {
                            MailDetailFragment fragment = MailDetailFragment.this;
                            Intent intent = new Intent(TextUnscrambler.unscramble("", (short) (RuntimeState.initCachedValue() ^ 0xfffffcc2)), mailUri);
                            LaunchHook.beforeLaunch();
                            fragment.startActivity(intent);
                        }
                    }
                    break;
                    case 3: {
                        TextPaint tp = (TextPaint) payload[0];
                        // The default link look is applied first, then the underline is removed,
                        // so the link keeps its link color without an underline.
                        super.updateDrawState(tp);
                        tp.setUnderlineText(false);
                    }
                    break;
                    default:
                        return null;
                }
                return null;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public Object dispatchSpanAction(int callCode, Object... payload) {
            return handleSpanAction(callCode, payload);
        }

        public LocationUrlSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            // Clicks pass the tapped view on to the span's dispatcher.
            handleSpanAction(495728, widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Drawing passes the paint on to the span's dispatcher.
            handleSpanAction(515043, ds);
        }

        /**
         * Same sneaky rethrow as the fragment's, so the span's dispatcher can pass checked
         * exceptions on.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
