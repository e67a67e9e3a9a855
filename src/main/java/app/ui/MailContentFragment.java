/*
 * Holds and fills the header views and the message WebView for content detail screens that
 * subclasses build on. One branch looks up every header view under a given root and then calls the
 * subclass's bindViews. Another inflates the WebView container into containerLayout and wires the
 * long-press, layout-change, scroll-indicator and floating-button hooks. A third creates the
 * overlay adapter and its header entry. Other branches store title, date and icon data and later
 * apply it to the views, fill the attachment section, and drop click listeners when the view is
 * destroyed. The public methods reach these branches through dispatchInternal by fixed codes.
 * dispatchStatic reads and writes lastLoadedId.
 */
package app.ui;

import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.AttachmentAdapter;
import com.lansabex.mms.ui.component.MessageContainerCallback;
import com.lansabex.mms.ui.component.OnTitleChangedListener;
import com.lansabex.mms.ui.component.PageItemFragment;
import com.lansabex.mms.ui.view.htmlviewer.HtmlConversationTemplates;
import com.lansabex.mms.ui.view.htmlviewer.header.MDHeaderWebView;
import com.lansabex.mms.ui.view.htmlviewer.header.MailWebView;
import com.lansabex.mms.ui.view.htmlviewer.header.MessageViewAdapter;
import com.lansabex.mms.ui.view.htmlviewer.header.MessageViewContainer;
import com.lansabex.mms.ui.view.htmlviewer.header.ScrollIndicatorsView;

import java.util.ArrayList;

/**
 * Base fragment for content detail screens: binds the shared header views and hosts the message WebView.
 */
public abstract class MailContentFragment extends PageItemFragment implements MailWebView.WebViewListener {
    /**
     * The root given to the header-binding branch. Every header lookup there searches under it.
     */
    public View contentHeaderView;
    public Shader headerShader, titleShader;

    public HeaderModel headerModel;

    public TextView contentTitle;
    public ImageView iconLeft;
    public ImageView categoryIcon;
    public ImageView relationIcon;
    public View titleInfoLayout;
    public TextView contentTime;
    public TextView contentSub1Label;
    public View categoriesParent;
    public LinearLayout categoriesLayout;
    public String[] categoryNames;

    public View noteParent;
    public View noteMinimizedLayout;
    public TextView noteTime;
    public View noteExpandLayout;
    public TextView noteBody;
    public View noteMinimizedButton;

    public View aiSummaryParent;
    public View aiSummaryLayout;
    /**
     * Created when the instance is built. The tracker and callbacks initializers copy this
     * reference at that moment, so assigning bodyController later does not change them.
     */
    public MessageBodyController bodyController = new MessageBodyController();
    public FrameLayout aiSummaryTextLayout;
    public TextView aiSummaryBody;
    public TextView aiSummaryLoading;
    public View aiSummaryButtonLayout;
    public TextView aiSummaryRegenerate;
    public View aiSummaryMore;
    public boolean isExpanded;
    public CharSequence summaryText;
    public CharSequence summarySequence;
    public CharSequence noteText;
    public CharSequence translatedText;

    public View aiErrorLayout;
    public TextView aiErrorTitle;
    public TextView aiErrorBody;

    public View copilotTranslateParent;
    public View copilotTranslateLayout;
    public ImageView copilotTranslateLeft;
    public TextView copilotTranslateMessage;
    public View copilotTranslateRight;
    public View copilotTranslateResultLayout;
    public TextView copilotTranslateResult;
    public TextView copilotTranslateRevert;
    public boolean isTranslated;
    public String extraText;
    public String replyToText;

    public View invitedViewLayout = null;
    public View invitedDivider;
    public TextView invitedSummaryText = null;
    public TextView invitedScheduleText = null;
    public TextView invitedLocationText = null;
    public TextView invitedRepeatText = null;
    public boolean isInvited;
    public TextView invitedSupervisorText = null;

    public View approvalButtonsLayout;
    public View positiveButton;
    public ImageView positiveIcon;
    public TextView positiveText;
    public View neutralButton;
    public ImageView neutralIcon;
    public TextView neutralText;
    public View negativeButton;
    public ImageView negativeIcon;
    public TextView negativeText;

    public View tooltipLayout1;
    public TextView tooltip1View;
    public View tooltip2Layout;
    public TextView tooltip2View;
    public View dynamicTooltipLayout;
    public TextView dynamicTooltipView;

    public View reminderTooltipLayout;
    public ImageView leftIcon;
    public TextView reminderPrefix;
    public TextView reminderText;

    public FrameLayout containerLayout;
    public View rootView;
    public MessageViewAdapter messageViewAdapter;
    public MessageViewContainer messageViewContainer;
    public MessageContainerCallback messageCallback;
    public HtmlConversationTemplates htmlTemplates;
    public View topButton;
    public View aiButton;

    public View individualSearchRoot;
    public View pageIndicatorLeft;
    public View pageIndicatorRight;
    public TextView pageIndicatorCurrent;
    public TextView pageIndicatorTotal;

    public TextView contentApprovalComment;
    public View contentApprovalCommentDivider;
    public LinearLayout contentApprovalCommentLayout;
    public String approvalComment;

    public LinearLayout taskStatusHeader;

    public FrameLayout contentTabLayoutHolder;
    public TabLayout contentTabLayout;
    public FrameLayout subTaskListLayout;
    public FrameLayout taskCommentList;

    public LinearLayout scheduleTitleLayout;
    public TextView scheduleSubject;
    public ImageView scheduleCalendarColor;
    public LinearLayout scheduleHeaderLayout;
    public RecyclerView scheduleRecyclerView;

    public View headerDivider;

    public ImageView listRowPhoto;
    public View senderInfoLayout;
    public ImageView vipIcon;
    public TextView nameView;
    public TextView posView;

    public View recipientMore1Layout;
    public TextView recipientLabel;
    public TextView recipientView;

    public View recipientMore2Layout;
    public TextView recipient2Label;
    public TextView recipient2View;

    public TextView recipient3Label;
    public TextView recipient3View;
    public TextView recipient3ViewExtra;
    public TextView showAllButton;

    public View personLayout;
    public String statusText;

    public View attachParent;
    public TextView attachCount;
    public TextView attachSizeTotal;
    public TextView showAttachList;
    public RecyclerView attachLayout;
    /**
     * The attachment section is shown only when this list is non-null and non-empty.
     */
    public ArrayList<MailInfo> attachments;
    public boolean isAttachmentListVisible;

    public int mode;
    public int lastPosition;
    public boolean isScrolling;

    public int scrollOffset;
    public int currentPage;
    public int pageCount;

    public String mailboxId;
    public String threadId;
    public String folderName;
    public String conversationKey;
    public String subject;
    public String bodyHtml;
    public String bodyText;
    public String senderId;
    public String receivedDate;
    public String noteBodyText;
    public String summaryBodyText;
    public String translateLanguage;
    public String scheduleId;
    public String taskId;

    public String requesterName;
    public String senderEmail;
    public String mPendingText;
    public EventNode eventNode = EventNode.DEFAULT;

    public String senderName;

    public CharSequence displayTitle;
    public CharSequence dateSequence;
    public String headerSubText;
    public String footerText;
    public String sub1LabelText;
    public boolean titleBold = false;
    public boolean isFirstLoad = true;

    public Drawable leftIconDrawable;
    public OnTitleChangedListener titleChangedListener;
    /**
     * Final, so the list itself is never replaced, though its contents may change.
     */
    public final ArrayList<PendingItem> pendingItems = new ArrayList<>();

    public int commentMaxLength;

    public boolean isActive = true;
    public String pendingText = "";
    /**
     * Stays at -1 until the dispatchStatic setter stores a value. The getter returns it boxed as a
     * Long.
     */
    public long lastLoadedId = -1L;

    /**
     * Built with this fragment at construction. The destroy branch sets it to null.
     */
    public View.OnClickListener contentClickListener = new ThrottledClickListener(this);

    /**
     * Attached to the WebView as the last step of the WebView setup branch.
     */
    public View.OnLayoutChangeListener layoutChangeListener = new LayoutWidthListener2(this);

    public View.OnClickListener headerClickListener;
    public View.OnClickListener expandClickListener;
    public View.OnClickListener retryClickListener;
    public View.OnClickListener approvalClickListener;

    /**
     * Set to null in the destroy branch, after super.onDestroyView has run.
     */
    public ResultCallback imageLoadCallback = new ProfileImageCallback(this);

    /* The sender's profile image the image callback fills, and the id it was requested for */
    public ImageView imageView;
    public String source;
    /* What the header click opens: the profile link, its kind and title, through the body controller */
    public String linkUrl;
    public String linkType;
    public String linkTitle;
    /**
     * Holds the same instance as bodyController, copied when the instance was built.
     */
    public MessageBodyController tracker = bodyController;
    /* The body controller as the attachment list button calls it */
    public MessageBodyController callbacks = bodyController;
    /* The attachments handed to the attachment list screen */
    public ArrayList<MailInfo> args;
    /* The view a toast is shown against, and the view hidden when a fade ends */
    public View anchorView;
    /**
     * The header-binding branch assigns the note expand layout to it.
     */
    public View contentView;

    /**
     * Called at the end of header binding, after every lookup, so an implementation may use any of
     * those view fields.
     */
    public abstract void bindViews();

    /**
     * Both item download handlers below forward here unchanged.
     */
    public abstract void downloadAttachment(int index, MailInfo item, boolean isAttachment);

    public abstract void onContentReady();

    /**
     * onWidthChanged forwards its left and right values here unchanged.
     */
    public abstract void onViewportChanged(int left, int right);

    @Override
    public void onPendingRefresh() { dispatchInternal(161179); }

    public void clearContent() { dispatchInternal(392959); }

    /**
     * Passes index and item as args[0] and args[1], in that order.
     */
    public void bindListItem(int index, MailInfo item) { dispatchInternal(257762, index, item); }

    public void handleItemClick(int index, MailInfo item) { bindListItem(index, item); }

    public void handleItemDownloadClick(int index, MailInfo item, boolean isAttachment) { downloadAttachment(index, item, isAttachment); }

    /**
     * The Boolean is unboxed on the way to downloadAttachment, so passing null throws
     * NullPointerException.
     */
    public void onAttachmentClicked(int index, MailInfo item, Boolean isAttachment) { downloadAttachment(index, item, isAttachment); }

    public void onWidthChanged(int left, int right) { onViewportChanged(left, right); }

    @Override
    public void onDestroyView() { dispatchInternal(58027); }

    public void stopContent() { dispatchInternal(19560); }

    public void resumeContent() { dispatchInternal(129007); }

    public Object dispatch(int methodId, Object... args) { return dispatchInternal(methodId, args); }

    /**
     * Does the same as dispatch. Both return whatever dispatchInternal returns.
     */
    public Object dispatchCall(int methodId, Object... args) { return dispatchInternal(methodId, args); }

    // Routes calls by code; the divisor is computed at run time from RuntimeState.
    private Object dispatchInternal(int methodId, Object... args) {
        Object result = null;
        // Only the branches for 239 and 240 set result. Every other branch that matches returns
        // null.
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 85:
                super.onDestroyView();
                // Each view is checked for null before its listener is cleared, so this works even
                // if header binding never ran.
                imageLoadCallback = null;
                if (senderInfoLayout != null) {
                    senderInfoLayout.setOnClickListener(null);
                }
                if (listRowPhoto != null) {
                    listRowPhoto.setOnClickListener(null);
                }
                contentClickListener = null;
                if (showAllButton != null) {
                    showAllButton.setOnClickListener(null);
                }
                expandClickListener = null;
                break;
            case 229:
                // Re-enters the router with another fixed code and no arguments.
                dispatchInternal(438299);
                break;
            case 237:
                // messageViewContainer must already exist, which the WebView setup branch ensures.
                // Otherwise setOverlayAdapter throws NullPointerException.
                messageCallback = new MessageContainerCallback(new HeaderUpdateListener(this));
                messageViewAdapter = new MessageViewAdapter(getContext());
                messageViewContainer.setOverlayAdapter(messageViewAdapter);

                // Adds a header entry with id 0 and false. The int it returns goes through
                // dispatch(341454), and the Integer that comes back is unboxed for the body
                // controller. A null there would throw.
                int headerMessageState = messageViewAdapter.addMessageViewHeader(0L, messageCallback, false);
                bodyController.dispatch(251121, ((Integer) dispatch(341454, headerMessageState)).intValue());
                break;
            case 238:
                View root = (View) args[0];
                // contentHeaderView is set first because every lookup below searches under it.
                contentHeaderView = root;
                contentTitle = contentHeaderView.findViewById(R.id.content_title);
                iconLeft = contentHeaderView.findViewById(R.id.icon_left);
                categoryIcon = contentHeaderView.findViewById(R.id.icon_category);
                relationIcon = contentHeaderView.findViewById(R.id.icon_relation);
                titleInfoLayout = contentHeaderView.findViewById(R.id.title_info_layout);
                contentTime = contentHeaderView.findViewById(R.id.content_time);
                contentSub1Label = contentHeaderView.findViewById(R.id.content_sub1_label);
                categoriesParent = contentHeaderView.findViewById(R.id.categories_parent);
                categoriesLayout = contentHeaderView.findViewById(R.id.categories_layout);
                personLayout = contentHeaderView.findViewById(R.id.person_layout);
                listRowPhoto = contentHeaderView.findViewById(R.id.list_row_photo);
                senderInfoLayout = contentHeaderView.findViewById(R.id.sender_info_layout);
                vipIcon = contentHeaderView.findViewById(R.id.vip_icon);
                nameView = contentHeaderView.findViewById(R.id.name_view);
                posView = contentHeaderView.findViewById(R.id.pos_view);
                recipientMore1Layout = contentHeaderView.findViewById(R.id.recipient_more1_layout);
                recipientLabel = contentHeaderView.findViewById(R.id.recipient_label);
                recipientView = contentHeaderView.findViewById(R.id.recipient_view);
                recipientMore2Layout = contentHeaderView.findViewById(R.id.recipient_more2_layout);
                recipient2Label = contentHeaderView.findViewById(R.id.recipient2_label);
                recipient2View = contentHeaderView.findViewById(R.id.recipient2_view);
                recipient3Label = contentHeaderView.findViewById(R.id.recipient3_label);
                recipient3View = contentHeaderView.findViewById(R.id.recipient3_view);
                showAllButton = contentHeaderView.findViewById(R.id.show_all_button);
                attachParent = contentHeaderView.findViewById(R.id.attach_parent);
                attachCount = contentHeaderView.findViewById(R.id.attach_count);
                attachSizeTotal = contentHeaderView.findViewById(R.id.attach_size_total);
                showAttachList = contentHeaderView.findViewById(R.id.show_attach_list);
                attachLayout = contentHeaderView.findViewById(R.id.attach_layout);
                noteParent = contentHeaderView.findViewById(R.id.note_parent);
                noteMinimizedLayout = contentHeaderView.findViewById(R.id.note_minimized_layout);
                noteTime = contentHeaderView.findViewById(R.id.note_time);
                noteExpandLayout = contentHeaderView.findViewById(R.id.note_expand_layout);
                // contentView is the same view as noteExpandLayout, so the fade-end view and the
                // note expand layout are one view.
                contentView = noteExpandLayout;
                noteBody = contentHeaderView.findViewById(R.id.note_body);
                noteMinimizedButton = contentHeaderView.findViewById(R.id.note_minimized_button);
                aiSummaryParent = contentHeaderView.findViewById(R.id.ai_summary_parent);
                aiSummaryLayout = contentHeaderView.findViewById(R.id.ai_summary_layout);
                aiSummaryTextLayout = contentHeaderView.findViewById(R.id.ai_summary_text_layout);
                aiSummaryBody = contentHeaderView.findViewById(R.id.ai_summary_body);
                aiSummaryLoading = contentHeaderView.findViewById(R.id.ai_summary_loading);
                aiSummaryButtonLayout = contentHeaderView.findViewById(R.id.ai_summary_button_layout);
                individualSearchRoot = contentHeaderView.findViewById(R.id.layout_view_individual_search_view_root);
                pageIndicatorLeft = contentHeaderView.findViewById(R.id.layout_view_page_indicator_left);
                pageIndicatorRight = contentHeaderView.findViewById(R.id.layout_view_page_indicator_right);
                pageIndicatorCurrent = contentHeaderView.findViewById(R.id.layout_view_page_indicator_current);
                pageIndicatorTotal = contentHeaderView.findViewById(R.id.layout_view_page_indicator_total);

                aiSummaryRegenerate = contentHeaderView.findViewById(R.id.ai_summary_regenerate);
                aiSummaryMore = contentHeaderView.findViewById(R.id.ai_summary_more);
                aiErrorLayout = contentHeaderView.findViewById(R.id.ai_error_layout);
                aiErrorTitle = contentHeaderView.findViewById(R.id.ai_error_title);
                aiErrorBody = contentHeaderView.findViewById(R.id.ai_error_body);
                copilotTranslateParent = contentHeaderView.findViewById(R.id.copilot_translate_parent);
                copilotTranslateLayout = contentHeaderView.findViewById(R.id.copilot_translate_layout);
                copilotTranslateLeft = contentHeaderView.findViewById(R.id.copilot_translate_left);
                copilotTranslateMessage = contentHeaderView.findViewById(R.id.copilot_translate_message);
                copilotTranslateRight = contentHeaderView.findViewById(R.id.copilot_translate_right);
                copilotTranslateResultLayout = contentHeaderView.findViewById(R.id.copilot_translate_result_layout);
                copilotTranslateResult = contentHeaderView.findViewById(R.id.copilot_translate_result);
                copilotTranslateRevert = contentHeaderView.findViewById(R.id.copilot_translate_revert);
                invitedViewLayout = contentHeaderView.findViewById(R.id.mail_viewer_invited_view_layout);
                invitedDivider = contentHeaderView.findViewById(R.id.mail_invited_view_divider);
                invitedSummaryText = contentHeaderView.findViewById(R.id.mail_viewer_invited_view_summary_text);
                invitedScheduleText = contentHeaderView.findViewById(R.id.mail_viewer_invited_view_schedule_text);
                invitedLocationText = contentHeaderView.findViewById(R.id.mail_viewer_invited_view_location_text);
                invitedRepeatText = contentHeaderView.findViewById(R.id.mail_viewer_invited_view_repeat_text);
                invitedSupervisorText = contentHeaderView.findViewById(R.id.mail_viewer_invited_view_supervisor_text);

                approvalButtonsLayout = contentHeaderView.findViewById(R.id.approval_buttons_layout);
                positiveButton = contentHeaderView.findViewById(R.id.positive_button);
                positiveIcon = contentHeaderView.findViewById(R.id.positive_iconview);
                positiveText = contentHeaderView.findViewById(R.id.positive_textview);
                neutralButton = contentHeaderView.findViewById(R.id.neutral_button);
                neutralIcon = contentHeaderView.findViewById(R.id.neutral_iconview);
                neutralText = contentHeaderView.findViewById(R.id.neutral_textview);
                negativeButton = contentHeaderView.findViewById(R.id.negative_button);
                negativeIcon = contentHeaderView.findViewById(R.id.negative_iconview);
                negativeText = contentHeaderView.findViewById(R.id.negative_textview);

                tooltipLayout1 = contentHeaderView.findViewById(R.id.tooltip_layout1);
                // Both tooltip text views use R.id.tooltip_view, but each is searched inside its
                // own layout, so they are separate views. A missing layout would throw
                // NullPointerException here.
                tooltip1View = tooltipLayout1.findViewById(R.id.tooltip_view);
                tooltip2Layout = contentHeaderView.findViewById(R.id.tooltip_layout2);
                tooltip2View = tooltip2Layout.findViewById(R.id.tooltip_view);
                dynamicTooltipLayout = contentHeaderView.findViewById(R.id.dynamic_tooltip_layout);
                dynamicTooltipView = contentHeaderView.findViewById(R.id.dynamic_tooltip_view);

                reminderTooltipLayout = contentHeaderView.findViewById(R.id.reminder_tooltip_layout);
                leftIcon = contentHeaderView.findViewById(R.id.left_icon);
                reminderPrefix = contentHeaderView.findViewById(R.id.reminder_prefix);
                reminderText = contentHeaderView.findViewById(R.id.reminder_text);
                recipient3ViewExtra = contentHeaderView.findViewById(R.id.recipient3_view_extra_text);

                contentApprovalCommentDivider = contentHeaderView.findViewById(R.id.content_approval_comment_divider);
                contentApprovalCommentLayout = contentHeaderView.findViewById(R.id.content_approval_comment_layout);
                contentApprovalComment = contentHeaderView.findViewById(R.id.content_approval_comment);

                // 업무 상태 헤더
                taskStatusHeader = contentHeaderView.findViewById(R.id.layout_task_content_header_status);

                contentTabLayoutHolder = contentHeaderView.findViewById(R.id.layout_content_tab);
                // The tab layout is looked up inside its holder, not under the header root.
                contentTabLayout = contentTabLayoutHolder.findViewById(R.id.layout_content_tab_layout);
                subTaskListLayout = contentHeaderView.findViewById(R.id.layout_sub_task_list);
                taskCommentList = contentHeaderView.findViewById(R.id.layout_task_comment_list);

                scheduleTitleLayout = contentHeaderView.findViewById(R.id.schedule_title_layout);
                scheduleSubject = contentHeaderView.findViewById(R.id.schedule_detail_info_subject);
                scheduleCalendarColor = contentHeaderView.findViewById(R.id.schedule_detail_info_calendar_color);
                scheduleHeaderLayout = contentHeaderView.findViewById(R.id.schedule_detail_header_layout);
                scheduleRecyclerView = contentHeaderView.findViewById(R.id.schedule_detail_recycler_view);

                headerDivider = contentHeaderView.findViewById(R.id.header_divider);

                bindViews();
                break;
            case 239:
                // Passes args[0] as a String to TextRules and returns its result as a Boolean.
                result = (Boolean) TextRules.dispatchStatic(321957, (String) args[0]);
                break;
            case 240:
                int position = (Integer) args[0];
                // Looks up the adapter item at the given position and returns the body
                // controller's Integer for it.
                result = (Integer) bodyController.dispatch(463564, messageViewAdapter.getItem(position),
                        messageViewContainer, messageViewAdapter);
                break;
            case 241:
                break;
            case 242:
                int listIndex = (int) args[0];
                MailInfo item = (MailInfo) args[1];

                break;
            case 246:
                if (null != attachParent) {
                    if (null != attachments && attachments.size() > 0) {
                        // Inside this method, args is the varargs parameter, so this.args is
                        // needed to store the list in the field the attachment list screen uses.
                        this.args = attachments;
                        // The count string is formatted with the list size, so three attachments
                        // give attach_count with 3.
                        attachCount.setText(getString(R.string.attach_count, attachments.size()));
                        attachSizeTotal.setText(bodyController.getTotalSizeText(attachments));
                        // Each run creates a new click listener and a new adapter, which replace
                        // the earlier ones.
                        showAttachList.setOnClickListener(new ViewClickListener13(this));
                        attachLayout.setAdapter(new AttachmentAdapter(attachments, new AttachItemClickListener2(this)));

                        attachParent.setVisibility(View.VISIBLE);
                    } else {
                        attachParent.setVisibility(View.GONE);
                    }
                }
                break;
            case 247:
                bodyController.dispatch(315464, messageViewContainer,
                        messageViewAdapter, contentTitle);
                break;
            case 248:
                CharSequence titleText = (CharSequence) args[0];
                CharSequence dateText = (CharSequence) args[1];
                String sub1Text = (String) args[2];
                String footerText = (String) args[3];
                // Unboxes args[4], so a null or non-Boolean fifth argument throws.
                boolean bold = (boolean) args[4];

                displayTitle = titleText;
                // Listeners are told of a new title only when loaded is true. The title is stored
                // in either case.
                if (loaded) {
                    if (null != titleChangedListener) {
                        titleChangedListener.onTitleChanged(titleText);
                    }
                }
                dateSequence = dateText;
                headerSubText = sub1Text;
                // The footerText parameter hides the field, so this. is needed.
                this.footerText = footerText;
                titleBold = bold;
                break;
            case 249:
                // Shows the drawable stored by the setter branch below, or hides the icon when
                // none is stored. The setter must run first for an icon to appear.
                if (null != iconLeft) {
                    if (null == leftIconDrawable) {
                        iconLeft.setVisibility(View.GONE);
                    } else {
                        iconLeft.setVisibility(View.VISIBLE);
                        iconLeft.setImageDrawable(leftIconDrawable);
                    }
                }
                break;
            case 250:
                leftIconDrawable = (Drawable) args[0];
                break;
            case 251:
                if (null != titleInfoLayout) {
                    // The row is hidden only when both texts are empty. Otherwise each part shows
                    // or hides on its own. For example, with a date and an empty label, the row
                    // and time show and the label is gone.
                    if (TextUtils.isEmpty(dateSequence) && TextUtils.isEmpty(sub1LabelText)) {
                        titleInfoLayout.setVisibility(View.GONE);
                    } else {
                        titleInfoLayout.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(dateSequence)) {
                            contentTime.setVisibility(View.GONE);
                        } else {
                            contentTime.setVisibility(View.VISIBLE);
                            contentTime.setText(dateSequence);
                        }
                        if (TextUtils.isEmpty(sub1LabelText)) {
                            contentSub1Label.setVisibility(View.GONE);
                        } else {
                            contentSub1Label.setText(sub1LabelText);
                            contentSub1Label.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case 515:
                // Inflated with no parent and then added by hand. containerLayout and rootView
                // must already be set, or this throws NullPointerException.
                messageViewContainer = (MessageViewContainer) LayoutInflater.from(getActivity()).inflate(R.layout.webview_container, null, false);
                containerLayout.addView(messageViewContainer);

                MDHeaderWebView webView = messageViewContainer.findViewById(R.id.conversation_webview);
                // The body controller receives the WebView before the long-press listener and the
                // container link are set up.
                bodyController.dispatch(431392, webView);
                webView.setOnLongClickListener(new LongPressListener(this));
                messageViewContainer.onCreateWebview(webView);
                webView.setMessageViewContainer(messageViewContainer);

                ScrollIndicatorsView scrollIndicators
                        = rootView.findViewById(R.id.scroll_indicators);
                scrollIndicators.setSourceView(webView);

                // The templates are created before the re-entrant dispatch call.
                htmlTemplates = new HtmlConversationTemplates(getActivity());
                dispatch(508839);

                webView.setOnWebViewListener(this);
                // topButton and aiButton are passed as they stand, even if they have not been
                // assigned.
                webView.setFloatingButton(topButton, aiButton);

                webView.addOnLayoutChangeListener(layoutChangeListener);
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object dispatchStatic(int methodId, Object... args) {
        // Case 512 returns the id boxed as a Long. Case 513 needs a Long in args[1], or it throws
        // ClassCastException, and then returns null.
        Long result = null;
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 512:
                result = ((MailContentFragment) args[0]).lastLoadedId;
                break;
            case 513:
                ((MailContentFragment) args[0]).lastLoadedId = (Long) args[1];
                break;
            default:
                return null;
        }
        return result;
    }
}
