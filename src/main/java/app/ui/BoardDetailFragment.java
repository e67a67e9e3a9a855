/*
 * Shows one board post with its body, header, attachments and menus, on top of the comment
 * fragment it extends. Lifecycle and UI overrides pass a fixed signal to dispatch42, which reduces
 * it modulo a divisor computed at runtime to pick a case. Keys with no case there go to
 * dispatchExtra and then to the superclass dispatcher. Arguments fill serviceId, postId, position
 * and the list source postList. A pending refresh then picks post (or linkedPost in read-only
 * mode) and either shows the content it holds or asks MessageBus for the detail, which answers
 * through reloadHandler. Downloads keep their TaskModel in downloadInfo and attachIndex, so an
 * activity result can restart them.
 */
package app.ui;

import android.widget.Toast;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.MailWriteUI;

import java.util.ArrayList;
import java.util.Date;

/**
 * 게시글 상세 화면 Fragment
 */
public class BoardDetailFragment extends BoardCommentFragment {
    /**
     * Read from the arguments in the argument-reading case of dispatchExtra and compared with
     * TextUtils.equals against a built key to choose the cached list; the "" start value keeps
     * that comparison on a string before the arguments are read.
     */
    public String menuId = "";
    /**
     * Service identifier from the arguments; it is passed to the BoardManager checks that pick the
     * list source, content filtering, download support and menu visibility, and is copied into
     * placeholder posts.
     */
    public String serviceId;
    /**
     * Post key from the arguments; it is matched against each list entry's postKey to find the
     * post, copied into placeholder posts and put into the forwarding bundle.
     */
    public String postId;
    /**
     * Post being shown. It is taken from postList, or from its children by position, or created as
     * a placeholder holding only service and postKey. Several cases test it for null first; others
     * read it directly and so need a refresh to have set it.
     */
    public BoardItem post;

    /**
     * View mode from the arguments; it is compared with three built keys in turn to pick which
     * cache supplies postList.
     */
    public String viewMode = "";
    /**
     * List type from the arguments; the value 2 sends the postList lookup to one of two cache
     * calls before menuId and viewMode are looked at.
     */
    public int listType = 0;
    /**
     * Read-only source. It is fetched from a holder singleton when the arguments are read and
     * asked for the entry at position during a refresh. It is then replaced by a fresh
     * ResultRecord unless that lookup returned null, which ends the refresh.
     */
    public ResultRecord postCache;
    /**
     * Entry shown in read-only mode; its keyword, body, createdAt and extra feed the content text,
     * the body view and the AuthManager entries.
     */
    public FormState linkedPost;

    /**
     * List the post was opened from, chosen from the arguments. Once the refresh has found the
     * post, it is replaced by a new FeedParser, and the detail load then receives its request
     * values through that object.
     */
    public FeedParser postList;
    /**
     * Request object of the latest related-list call, rebuilt from the server address on each
     * call.
     */
    public JsonTextValue listRequest;
    /**
     * Index from the arguments: the list index in plain mode and the postCache index in read-only
     * mode. When the post has children it is a 1-based child index, and 0 keeps the parent.
     */
    public int position;
    /**
     * Draft flag from the arguments, false when absent; it selects the draft lookup branch of the
     * refresh and the mobile-flag check before display.
     */
    public boolean isDraft;
    /**
     * Set from the last download's replace flag when attachment download is supported; other
     * classes read or set it through dispatchStatic21.
     */
    public boolean autoDownload;
    /**
     * Guards the related-list request: the request is sent only while this is false, and it is set
     * true just before sending. The only other write here is the dispatchStatic21 setter.
     */
    public boolean loading2;
    /**
     * Attachment index of the last started download; it is reused with downloadInfo when an
     * activity result restarts that download.
     */
    public int attachIndex;

    /**
     * Receives detail-load results; it is set to null in onDestroyView, so loads started after
     * that pass a null handler.
     */
    public Handler reloadHandler = new BoardReplyHandler(this);

    /**
     * TaskModel of the last started download. The activity-result branch resets its progress
     * fields and sends it again, so that branch needs a download to have been started first.
     */
    public TaskModel downloadInfo;
    /**
     * Label from IntentHelper, read in onCreateView; it is copied into each TaskModel and sent
     * with the detail request.
     */
    public String deviceId;
    /**
     * Callback registered with the DownloadController before each transfer; its per-index flag is
     * cleared when a multi download's file is handed over in background mode.
     */
    public MethodDispatcher listener = new AttachmentSaver(this);
    /**
     * API 결과 처리용 핸들러
     */
    public final Handler resultHandler = new ClipboardHandler(this);

    /**
     * Each override from here passes its arguments to dispatch42 with a fixed signal and casts the
     * Object it returns. The case that runs is the signal modulo a divisor computed at runtime, so
     * a signal only has meaning together with that divisor.
     */
    @Override
    public String getTranslateTitle() {
        return (String) dispatch42(109774);
    }

    @Override
    public String getThreadId() {
        return (String) dispatch42(521480);
    }

    @Override
    public BoardItem getReadStats() {
        return (BoardItem) dispatch42(64383);
    }

    @Override
    public String getBoardId() {
        return (String) dispatch42(77260);
    }

    /**
     * The Boolean cast unboxes, so a case that returned null here would throw
     * NullPointerException; canReply, isReadOnly, onMenuItemClick and isAnonymous unbox the same
     * way.
     */
    @Override
    public boolean canEdit() {
        return (Boolean) dispatch42(57949);
    }

    @Override
    public boolean canReply() {
        return (Boolean) dispatch42(392727);
    }

    @Override
    public boolean isReadOnly() {
        return (Boolean) dispatch42(19324);
    }

    /**
     * Besides the lifecycle path, the case that calls super.onActivityCreated calls this directly
     * when the screen is already visible.
     */
    @Override
    public void onPendingRefresh() {
        dispatch42(586087);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        dispatch42(334849, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        dispatch42(29517, requestCode, resultCode, intent);
    }

    @Override
    public void onAttach(Context context) {
        dispatch42(154587, context);
    }

    @Override
    public void clearContent() {
        dispatch42(541033);
    }

    @Override
    public void bindListItem(int which, MailInfo item) {
        dispatch42(116126, which, item);
    }

    @Override
    public void downloadAttachment(int which, MailInfo item, boolean flag) {
        dispatch42(573225, which, item, flag);
    }

    @Override
    public void onMenuPrepared(Menu menu) {
        dispatch42(566441, menu);
    }

    /**
     * Returns whatever the selected case returns; the case that calls super.onCreateView returns
     * the inherited rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return (View) dispatch42(412114, inflater, group, bundle);
    }

    @Override
    public void onDestroyView() {
        dispatch42(77341);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return (Boolean) dispatch42(62136, item);
    }

    @Override
    public void onPageLoad() {
        dispatch42(303194);
    }

    /**
     * Public entry used by every dispatch(...) call in the cases below; it goes straight to
     * dispatch42, so a signal no case here handles reaches dispatchExtra and then the superclass
     * dispatcher.
     */
    @Override
    public Object dispatch(int signal, Object... args) {
        return dispatch42(signal, args);
    }

    @Override
    public void bindTranslateView() {
        dispatch42(13237);
    }

    @Override
    public void refreshSummaryUi() {
        dispatch42(431598);
    }

    // hooks of MailContentFragment that nothing calls on this screen
    @Override
    public void bindViews() {
    }

    @Override
    public void onContentReady() {
    }

    // the resources of the attached screen
    public android.content.res.Resources requireResources() {
        return requireContext().getResources();
    }

    // true while the screen is attached to an activity
    public boolean hasValidHost() {
        return isAdded() && getActivity() != null;
    }

    /**
     * Static access point that lets other classes read or write this fragment's fields by signal.
     * args[0] must be the fragment and, for the setters, args[1] a Boolean. Signals with no case
     * return null.
     */
    public static Object dispatchStatic21(int signal, Object... args) {
        switch (signal % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 481:
                return ((BoardDetailFragment) args[0]).postId;
            case 482:
                return ((BoardDetailFragment) args[0]).postList;
            case 483:
                return ((BoardDetailFragment) args[0]).serviceId;
            case 484:
                return ((BoardDetailFragment) args[0]).isDraft;
            case 485:
                return ((BoardDetailFragment) args[0]).autoDownload;
            case 486:
                return ((BoardDetailFragment) args[0]).listRequest;
            // Setter for the related-list guard; passing false lets a new request be sent.
            case 487:
                ((BoardDetailFragment) args[0]).loading2 = (Boolean) args[1];
                return null;
            case 488:
                ((BoardDetailFragment) args[0]).autoDownload = (Boolean) args[1];
                return null;
            case 489:
                ((BoardDetailFragment) args[0]).dispatch42(13386);
                return null;
            case 491:
                // Passes a string to the instance dispatcher and unboxes the Boolean result, so a
                // null result would throw.
                return ((Boolean) ((BoardDetailFragment) args[0]).dispatch(19553, (String) args[1])).booleanValue();
        }
        return null;
    }

    /**
     * All five accessors return the same inherited itemList object, not a copy, so callers see and
     * change the live list.
     */
    public static ArrayList getAttachmentList(BoardDetailFragment fragment) {
        return fragment.itemList;
    }

    public static ArrayList getAttachmentList2(BoardDetailFragment fragment) {
        return fragment.itemList;
    }

    public static ArrayList getAttachmentList3(BoardDetailFragment fragment) {
        return fragment.itemList;
    }

    public static ArrayList getAttachmentList4(BoardDetailFragment fragment) {
        return fragment.itemList;
    }

    public static ArrayList getAttachmentList5(BoardDetailFragment fragment) {
        return fragment.itemList;
    }

    private boolean isAnonymous() {
        return (Boolean) dispatch42(624989);
    }

    private void refreshPost() {
        dispatch42(573489);
    }

    // Shows an error text of the screen as a short toast.
    public void showErrorMessage(Context context, String message) {
        // A null context skips the toast and gives no other signal.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    // After a download starts the attachment rows show their new state.
    private void refreshAttachmentState() {
        // Before the view exists the adapter is null and nothing is refreshed; once it is set, all
        // rows rebind.
        if (messageViewAdapter != null) {
            messageViewAdapter.notifyDataSetChanged();
        }
    }

    // 요청 코드별 처리 분기
    private Object dispatch42(int signal, Object... args) {
        // The same reduction appears in dispatchExtra and dispatchStatic21, so the three
        // dispatchers agree on the case a signal reaches. Java's % keeps the sign, so a negative
        // signal yields a negative key that matches no case here.
        int key = signal % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (key) {
            // Cases 2 to 4 return the fields unchanged, so callers get null when the
            // argument-reading case has not run or found no value.
            case 2:
                return postId;
            case 3:
                return post;
            case 4:
                return serviceId;
            case 7:
                // True only when post exists and its type equals the built string; the built value
                // sits on the left, so a null type gives false instead of throwing.
                return post != null && BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffc0a9), (short) (RandomSource.probeIntSize() ^ 0xffffc0f9)).equals(post.type);
            // Builds a comparison string by shifting each code point of a literal with two seeds
            // plus its position, then compares it with post.checksum; without a post the result is
            // false.
            case 9: {
                if (post == null) {
                    return false;
                }
                short seed = (short) (SlotStore.loadSeed32() ^ 0x33c3);
                short seed2 = (short) (SlotStore.loadSeed32() ^ 0x4de4);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    codes[pos] = mapper.fromValue(seed + pos + mapper.toValue(cp) + seed2);
                    pos++;
                }
                return new String(codes, 0, pos).equals(post.checksum);
            }
            // Same string-building pattern with one seed XORed with the position, compared against
            // serviceId; a null serviceId yields false.
            case 10: {
                short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffd529);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    codes[pos] = mapper.fromValue(mapper.toValue(cp) - (seed ^ pos));
                    pos++;
                }
                return new String(codes, 0, pos).equals(serviceId);
            }
            // Core download step. Its arguments are an index, an attachment, a dialog flag and two
            // trailing flags, read here as auto-delete and translate.
            case 13: {
                int which = (Integer) args[0];
                MailInfo attach = (MailInfo) args[1];
                boolean showDialog = (Boolean) args[2];
                boolean autoDelete = (Boolean) args[3];
                boolean translate = (Boolean) args[4];
                // The do/while(false) with a labeled break gives an early exit that still reaches
                // the adapter refresh below, so rows are refreshed even when no download starts.
                LOOP:
                do {
                    // Without a network the error toast is shown and nothing is requested.
                    if (!IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                        showToast(getResources().getString(R.string.network_error_message));
                        break LOOP;
                    }
                    String modelName = IConfigApp.getInstance().getValue(DocFileUtils.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffff9da2)));
                    ((DownloadController) DownloadController.dispatchStatic(309078)).setWifiOnly(false);
                    // When the config value equals the built string, no download is started.
                    if (modelName != null) {
                        short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffe63d);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[pos] = mapper.fromValue(seed + pos + mapper.toValue(cp));
                            pos++;
                        }
                        if (modelName.equals(new String(codes, 0, pos))) {
                            break LOOP;
                        }
                    }
                    // An index of -1 skips the request.
                    if (which != -1) {
                        String attachPath = attach.parentId;
                        // With the dialog flag set, the path is first passed through another
                        // dispatch, and that result is sent instead of parentId.
                        if (showDialog) {
                            attachPath = (String) dispatch(257844, attachPath);
                        }
                        // Sends the path, the owner email, the index and both trailing flags on in
                        // that order.
                        dispatch(373418, attachPath, attach.ownerEmail, which, autoDelete, translate);
                    }
                } while (false);
                refreshAttachmentState();
            }
            break;
            // Marks a refresh as pending and runs it at once only when the inherited visible flag
            // is set; otherwise the refresh waits.
            case 73: {
                super.onActivityCreated((Bundle) args[0]);
                refreshPending = true;
                if (visible) {
                    onPendingRefresh();
                }
            }
            break;
            // Picks the initial tab from an int argument under a built key, then reads the
            // remaining arguments; getArguments() must return a bundle here.
            case 75: {
                super.onAttach((Context) args[0]);

                Bundle bundle = getArguments();
                short seed = (short) (SlotStore.loadSeed32() ^ 0x49f9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    codes[pos] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.values[pos % KeyTable.values.length] ^ seed + pos));
                    pos++;
                }
                selectTab(bundle.getInt(new String(codes, 0, pos)));
                // 전달받은 인자 취득
                dispatch42(354592);
            }
            break;
            case 82: {
                // super.onCreateView builds the inherited rootView first. The arguments are read
                // again here, so the fields match the bundle each time the view is created.
                // deviceId is set before dispatch(592297) runs.
                super.onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
                // 전달받은 인자 취득
                dispatch42(354592);

                deviceId = IntentHelper.getLabel(MDApp.getAppContext());
                dispatch(592297);
                return rootView;
            }
            case 85:
                // reloadHandler is cleared after super.onDestroyView, so results that arrive later
                // have no handler.
                super.onDestroyView();
                reloadHandler = null;
                return null;
            // Picks the post to display; nothing runs without an activity. Read-only mode looks up
            // linkedPost, and otherwise one of three branches searches postList by service, draft
            // flag or position.
            case 229: {
                if (getActivity() == null) {
                    return null;
                }
                super.onPendingRefresh();

                if (isReadOnly()) {
                    // Assigns linkedPost from postCache at position; a null result ends the
                    // refresh through dispatch42(361025). Without a postCache no lookup happens
                    // and linkedPost keeps its value.
                    if (postCache != null && null == (linkedPost = (FormState) postCache.dispatch(463548, position))) {
                        dispatch42(361025);
                        return null;
                    }
                    postCache = new ResultRecord();
                } else {
                    // First branch: a linear search by postKey that uses getStatus() as the entry
                    // count and stops at the first match.
                    if ((Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(77285, serviceId)) {
                        for (int i = 0, len = postList.getStatus(); i < len; i++) {
                            BoardItem item = (BoardItem) postList.dispatch(444235, i);
                            if (postId.equals(item.postKey)) {
                                post = item;
                                break;
                            }
                        }
                        // Example: position 2 with three children selects children.get(1).
                        // Position 0, or a position beyond the child count, keeps the parent.
                        if (position > 0 && (post != null) && (post.children != null) && (0 < position && position <= post.children.size())) {
                            post = post.children.get(position - 1);
                        }
                        // When nothing matched, a placeholder holding only service and postKey is
                        // created, so the network load can fill it.
                        if (post == null) {
                            post = new BoardItem();
                            post.service = serviceId;
                            post.postKey = postId;
                        }
                        // The list is replaced only after the post has been found; the detail
                        // request later uses the fresh FeedParser, not the original list.
                        postList = new FeedParser();
                    } else if (isDraft) {
                        BoardItem item = null;
                        if (postList != null) {
                            for (int i = 0; i < postList.getStatus(); i++) {
                                item = (BoardItem) postList.dispatch(12889, i);
                                if (item != null && postId.equals(item.postKey)) {
                                    break;
                                }
                                item = null;
                            }
                        }
                        if (item == null) {
                            item = new BoardItem();
                            item.service = serviceId;
                            item.postKey = postId;
                        }
                        post = item;
                        postList = new FeedParser();
                    } else {
                        if (postList != null) {
                            if (null == (post = (BoardItem) postList.dispatch(412045, position))) {
                                dispatch42(361025);
                                return null;
                            }
                        }
                        postList = new FeedParser();
                    }
                }

                // Online, the load step runs; offline, only the tabs are refreshed from what is
                // already held.
                if (isNetworkAvailable()) {
                    dispatch42(26257);
                } else {
                    refreshTabs();
                }
            }
            break;
            case 241: {
                // Starts from the first attachment, with its dialog flag computed from that task's
                // parentId and both trailing flags true; post.tasks must be non-empty or get(0)
                // throws.
                super.clearContent();
                // 전체 첨부파일 다운로드.
                MailInfo parent = post.tasks.get(0);
                boolean showDialog = (Boolean) dispatch(438023, parent.parentId);
                dispatch(289723, 0, parent, showDialog, true, true);
            }
            break;
            case 242: {
                int which = (Integer) args[0];
                MailInfo child = (MailInfo) args[1];
                // Binds the row through the superclass first, then starts its download with a
                // dialog flag computed from that child's parentId and trailing flags true and
                // false.
                super.bindListItem(which, child);
                boolean showDialog = (Boolean) dispatch(502403, child.parentId);
                dispatch(450673, which, child, showDialog, true, false);
            }
            break;
            case 243: {
                int which = (Integer) args[0];
                MailInfo child = (MailInfo) args[1];
                boolean translate = (Boolean) args[2];
                // Puts the caller's flag third and false for the two trailing flags; no
                // dialog-path check is made here.
                dispatch(618061, which, child, translate, false, false);
            }
            break;
            case 328: {
                // Body text: read-only mode returns linkedPost.keyword unchanged, otherwise
                // post.content is filtered by service, so post must be set outside read-only mode.
                if (isReadOnly()) {
                    return linkedPost.keyword;
                }
                String content = post.content;
                // 게시물 상세 본문 영역의 표시 형식을 filtering. 본문 type별. (html or text)
                if ((Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(186733, serviceId)) {
                    // HTML is stripped to plain text only for non-empty content whose viewType is
                    // not 2.
                    if (!TextUtils.isEmpty(content) && post.viewType != 2) {
                        content = Html.fromHtml(content).toString();
                    }
                }

                // For services that pass this check, a null body returns a built string. Otherwise
                // the first service-phone entry found in the body is replaced through BoardManager
                // and the loop stops. Example: with entries X and Y both in the body, only X is
                // replaced.
                if ((Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(341241, serviceId)) {
                    if (content == null) {
                        return ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0xffff9a3e), (short) (RandomSource3.nextInt3() ^ 0xffff93f1));
                    }
                    String[] servicetels = getResources().getStringArray(R.array.faq_body_servicetel);

                    for (String s : servicetels) {
                        if (content.contains(s)) {
                            content = content.replace(s, (String) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(598770, s));
                            break;
                        }
                    }
                }
                return content;
            }
            case 3765: {
                int what = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                // Handles the result after the superclass does; a true result from
                // dispatch(328343) means it is already handled and nothing else runs.
                super.onActivityResult(what, resultCode, data);

                do {
                    if ((Boolean) dispatch(328343, what, resultCode, data)) {
                        break;
                    }

                    switch (what) {
                        case 12:
                            switch (resultCode) {
                                // Only request 12 with result 601001 does work here. It logs, then
                                // continues only when MDApp reports that a DRM failure needs an
                                // attachment download.
                                case 601001: {
                                    IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffff8198)), 3);
                                    if (!MDApp.needAttachDownloadForDrmFail()) {
                                        break;
                                    }

                                    String pathKey;
                                    {
                                        short seed = (short) (RandomSource2.nextInt2() ^ 0xffffbd1d);
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int pos = 0;
                                        while (reader.hasNext()) {
                                            int cp = reader.next();
                                            CharMapper mapper = CharMapper.forCodePoint(cp);
                                            codes[pos] = mapper.fromValue(mapper.toValue(cp) - (seed + pos));
                                            pos++;
                                        }
                                        pathKey = new String(codes, 0, pos);
                                    }
                                    data.getStringExtra(pathKey);
                                    data.getStringExtra(ObfuscatedStrings3.decodeWithShift("", (short) (MersenneRandom.nextInt() ^ 0x6b3f)));
                                    // Resets downloadInfo to a single-file transfer before
                                    // cancelling the running download and restarting: one file,
                                    // total bytes equal to its size, nothing downloaded yet.
                                    downloadInfo.multi = false;
                                    downloadInfo.total = 1;
                                    downloadInfo.totalBytes = downloadInfo.fileSize;
                                    downloadInfo.downloadedBytes = 0L;
                                    ((DownloadController) DownloadController.dispatchStatic(309078)).cancelDownload();
                                    String logPrefix;
                                    {
                                        short seed = (short) (CipherSeed.current() ^ 0x7e4d);
                                        short seed2 = (short) (CipherSeed.current() ^ 0x5d8d);
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int pos = 0;
                                        while (reader.hasNext()) {
                                            int cp = reader.next();
                                            CharMapper mapper = CharMapper.forCodePoint(cp);
                                            codes[pos] = mapper.fromValue(mapper.toValue(cp) - (pos * seed2 ^ seed));
                                            pos++;
                                        }
                                        logPrefix = new String(codes, 0, pos);
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logPrefix).append(attachIndex)
                                            .append(CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xffff9175)))
                                            .append(downloadInfo.url).toString(), 3);
                                    // Restarts with the saved attachIndex, the post's created date
                                    // and its task count, the same argument shape the
                                    // download-start case sends.
                                    dispatch(521493, attachIndex, downloadInfo, post.createdDate, post.tasks.size());
                                }
                                break;
                            }
                            break;
                    }
                } while (false);
            }
            break;
            case 4194: {
                // Menu click. While isHelperActive() is true, every item reports handled and
                // nothing runs; otherwise ids without a case return false, so the host can handle
                // them.
                boolean result = true;
                MenuItem item = (MenuItem) args[0];
                if (!isHelperActive()) {
                    switch (item.getItemId()) {
                        case R.id.actionbar_detail_send_mail:
                            dispatch(38644);
                            break;
                        case R.id.actionbar_detail_copy_link:
                            dispatch42(528414);
                            break;
                        // 코멘트 수정/삭제 메뉴
                        case R.id.board_comment_menu_edit:
                        // Edit and delete share one dispatch and are told apart by the item id
                        // passed with it.
                        case R.id.board_comment_menu_delete:
                            dispatch(251088, item.getItemId());
                            break;
                        default:
                            result = false;
                    }
                }
                return result;
            }
            case 6335: {
                // The reply item is hidden whenever it is present. Send-mail is hidden only when
                // serviceId is set, the BoardManager check is false and the config flag is true,
                // all three together.
                Menu menu = (Menu) args[0];
                super.onMenuPrepared(menu);
                MenuItem item1 = menu.findItem(R.id.actionbar_detail_reply);
                if (item1 != null) {
                    item1.setVisible(false);
                }
                MenuItem item2 = menu.findItem(R.id.actionbar_detail_send_mail);
                if (item2 != null && serviceId != null
                        && !(Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(321931, serviceId)
                        && IConfigApp.getInstance().getBoolean(BundleParser.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0x219d), (short) (MersenneRandom.nextInt() ^ 0x4a3d)))) {
                    item2.setVisible(false);
                }
            }
            break;
            default:
                // Keys with no case here continue in dispatchExtra with the already reduced key.
                return dispatchExtra(key, args);
        }
        return null;
    }

    /**
     * Second half of the dispatcher; the whole switch is wrapped so that any Throwable, checked or
     * not, is rethrown unchanged through rethrowUnchecked.
     */
    private Object dispatchExtra(int signal, Object... args) {
        try {
            switch (signal % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Starts an attachment download from url, file name, attachment index, Wi-Fi-only
                // flag and a replace flag that doubles as the multi flag. A post key of "" returns
                // at once, and a service without download support gets a toast.
                case 14: {
                    String url = (String) args[0];
                    String fileName = (String) args[1];
                    int contentParent = (Integer) args[2];
                    boolean downloadOnce = (Boolean) args[3];
                    boolean shallReplace = (Boolean) args[4];
                    if ("".equals(post.postKey)) {
                        return null;
                    }
                    if (!(Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(225354, serviceId)) {
                        KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.not_supported, 0).show();
                        return null;
                    }
                    // The offline path skips all of this and ends at the config check after the
                    // block.
                    if (isNetworkAvailable()) {
                        ((DownloadController) DownloadController.dispatchStatic(309078)).setWifiOnly(downloadOnce);
                        TaskModel info = new TaskModel();
                        info.mode = 3;
                        info.action = 2;
                        info.deviceId = deviceId;
                        info.filePath = fileName;
                        String prefix;
                        // Example: with prefix P, index 3 and separator S, the url becomes P, then
                        // "3", then S, then the url, while fileName keeps the bare url.
                        StringBuilder builder = new StringBuilder(prefix = CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x785d),
                                (short) (SlotStore.loadSeed32() ^ 0x3ed5))).append(contentParent);
                        String separator = DocFileUtils.decodeWithIndex("", (short) (SeedProvider.nextSeed() ^ 0x3827));
                        info.url = builder.append(separator).append(url).toString();
                        info.fileName = url;
                        info.mimeType = post.tasks.get(contentParent).mimeType;
                        info.fileSize = post.tasks.get(contentParent).size;
                        info.saveMode = 1;
                        info.rootPath = fileName;
                        AppSettings settings = AppSettings.getInstance();
                        // The encrypted flag comes from dispatch42(52008), the same check that
                        // later routes encrypted downloads on the selected devices.
                        info.encrypted = (Boolean) dispatch42(52008);
                        info.vendorA = settings.getVendorA(MDApp.getAppContext());
                        info.vendorB = settings.getVendorB(MDApp.getAppContext());
                        info.vendorC = settings.getVendorC(MDApp.getAppContext());
                        info.readOnly = true;
                        info.cancelled = false;
                        info.resumable = true;
                        {
                            short seed = (short) (SlotStore.loadSeed32() ^ 0x686a);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int pos = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                codes[pos] = mapper.fromValue(mapper.toValue(cp) - (seed + seed + seed + pos));
                                pos++;
                            }
                            info.extension = new String(codes, 0, pos);
                        }
                        // When the task's content starts with the prefix, the number after its
                        // first character, up to the first separator, becomes limit; for example,
                        // the prefix character followed by 7 and then the separator gives 7.
                        // Otherwise limit is the index.
                        if (post.tasks.get(contentParent).content.startsWith(prefix)) {
                            info.limit = Integer.parseInt(post.tasks.get(contentParent).content
                                    .substring(1, post.tasks.get(contentParent).content.indexOf(separator)));
                        } else {
                            info.limit = contentParent;
                        }
                        info.showProgress = true;
                        info.foreground = true;
                        info.translating = isTranslating();
                        IConfigApp config = IConfigApp.getInstance();
                        String extraKey;
                        {
                            short seed = (short) (RandomSource.probeIntSize() ^ 0xfffff67d);
                            short seed2 = (short) (RandomSource.probeIntSize() ^ 0xffffed1d);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int pos = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                codes[pos] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.values[pos % KeyTable.values.length] ^ pos * seed2 + seed));
                                pos++;
                            }
                            extraKey = new String(codes, 0, pos);
                        }
                        String extra = config.getValue(extraKey);
                        // An extra header is set only for a non-null, non-empty config value.
                        if (extra != null && !extra.equals("")) {
                            info.extraHeader = extra;
                        }
                        ParseState state = new ParseState();
                        state.isHidden = false;
                        state.hasChild = false;
                        // Saved before the support check, so a later activity result can restart
                        // this same download.
                        this.downloadInfo = info;
                        this.attachIndex = contentParent;
                        if (MDApp.isSupportAttachmentDownload()) {
                            this.autoDownload = shallReplace;
                            info.multi = shallReplace;
                            info.mimeType = post.tasks.get(contentParent).mimeType;
                            info.translated = (Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(547261, serviceId);

                            // Example: sizes 100, 200 and 300 with limit 2 give total 3,
                            // totalBytes 600 and downloadedBytes 300, counting the first two files
                            // as already done.
                            if (info.multi) {
                                info.total = post.tasks.size();
                                info.totalBytes = 0L;
                                info.downloadedBytes = 0L;
                                for (int j = 0; j < info.total; j++) {
                                    MailInfo tmpItem = post.tasks.get(j);
                                    info.totalBytes += tmpItem.size;
                                    if (j < info.limit) {
                                        info.downloadedBytes += tmpItem.size;
                                    }
                                }
                            } else {
                                // Single file: the total equals fileSize and nothing is counted as
                                // downloaded.
                                info.total = 1;
                                info.totalBytes = info.fileSize;
                                info.downloadedBytes = 0L;
                            }
                            dispatch(463551, contentParent, info, post.createdDate, post.tasks.size());
                        } else {
                            // On devices selected by this IDevice check, encrypted downloads go to
                            // their own dispatch. Otherwise the controller's status for the url
                            // decides: 1 starts the download, 2 to 4 do nothing, 10 shows a
                            // cannot-download toast, and 0 or any other value shows the policy
                            // toast.
                            if (IDevice.isKnox2Device(MDApp.getAppContext())) {
                                if ((Boolean) dispatch42(52008)) {
                                    dispatch(605535, info);
                                    return null;
                                }
                                switch (((DownloadController) DownloadController.dispatchStatic(309078)).getDownloadStatus(url)) {
                                    case 0:
                                        ((KnoxToast) KnoxToast.dispatchStatic(77260, MDApp.getAppContext(), getResources().getString(R.string.mdm_policy_22_13), 0)).
                                                show();
                                        break;
                                    case 1:
                                        dispatch(77619, info);
                                        break;
                                    case 2:
                                    case 3:
                                    case 4:
                                        break;
                                    case 10:
                                        ((KnoxToast) KnoxToast.dispatchStatic(77260, MDApp.getAppContext(), getResources().getString(R.string.attachment_cannot_download), 0)).
                                                show();
                                        break;
                                    default:
                                        ((KnoxToast) KnoxToast.dispatchStatic(77260, MDApp.getAppContext(), getResources().getString(R.string.mdm_policy_22_13), 0)).
                                                show();
                                        break;
                                }
                            } else {
                                // Devices outside that check send the TaskModel straight on.
                                dispatch(116247, info);
                            }
                        }
                        return null;
                    }
                    IConfigApp config4 = IConfigApp.getInstance();
                    String offlineKey;
                    {
                        short seed = (short) (MersenneRandom.nextInt() ^ 0x53a0);
                        short seed2 = (short) (MersenneRandom.nextInt() ^ 0x4043);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[pos] = mapper.fromValue(mapper.toValue(cp) - (seed + pos) + seed2);
                            pos++;
                        }
                        offlineKey = new String(codes, 0, pos);
                    }
                    // Offline, the offline-mode message appears only when this config flag is set;
                    // otherwise the call ends with no feedback.
                    if (config4.getBoolean(offlineKey)) {
                        KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.connect_network_offlinemode, 1).show();
                    }
                    return null;
                }
                // Opens a downloaded file or starts a transfer with progress, from index,
                // TaskModel, date and attachment count; it does nothing unless the context is a
                // FragmentActivity.
                case 15: {
                    int index = (Integer) args[0];
                    TaskModel info = (TaskModel) args[1];
                    Date date = (Date) args[2];
                    int count = (Integer) args[3];
                    Context context = getContext();
                    if (context instanceof FragmentActivity) {
                        // When there are fewer rows than attachments, dispatch(341548) runs before
                        // any row is indexed.
                        if (itemList.size() < count) {
                            dispatch(341548);
                        }
                        String localPath;
                        // && binds tighter than ||, so the path is empty for a multi download of
                        // more than one file, or when the row's check is false; otherwise the row
                        // supplies the path.
                        if (info.multi && count != 1 || !(Boolean) itemList.get(index).dispatch(218895)) {
                            localPath = "";
                        } else {
                            localPath = (String) itemList.get(index).dispatch(515041);
                        }
                        // With a local path, background mode hands the file to the controller and
                        // clears the listener flag for multi downloads; otherwise the file opens
                        // in the activity.
                        if (localPath != null && localPath.length() != 0) {
                            if (((DownloadController) DownloadController.dispatchStatic(309078)).isBackgroundMode()) {
                                ((DownloadController) DownloadController.dispatchStatic(309078)).handleDownloadedFile(localPath, info.fileName, info.multi);
                                if (info.multi) {
                                    listener.setFlag(index, false);
                                }
                                return null;
                            }
                            ((DownloadController) DownloadController.dispatchStatic(309078)).openDownloadedFile(localPath, info.fileName, (FragmentActivity) context);
                            return null;
                        }
                        // With no local path, background mode is recorded in the TaskModel, which
                        // is wrapped with the formatted date in a PayloadRecord; listener is
                        // registered before the transfer starts.
                        info.inBackground = ((DownloadController) DownloadController.dispatchStatic(309078)).isBackgroundMode();
                        PayloadRecord request = new PayloadRecord();
                        request.dispatch(251100, info);
                        request.dispatch(141659, (String) DateUtils2.dispatch(611628, date));
                        ((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(193178, listener);
                        ((DownloadController) DownloadController.dispatchStatic(309078)).downloadWithProgress((FragmentActivity) context, request, index, info.multi, info.totalBytes, info.mode);
                    }
                    return null;
                }
                case 16: {
                    // Opens the mail compose screen to forward the post together with its
                    // attachments.
                    Intent intent = new Intent(getActivity(), MailWriteUI.class);
                    intent.putExtra(BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffdc2b),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffbf16)), 2);
                    // In desktop mode the intent gets one of two flag sets, depending on
                    // IDevice.isOverS().
                    if (DesktopModeProvider.getDesktopMode().isDesktopMode()) {
                        if (IDevice.isOverS()) {
                            intent.setFlags(402653184);
                        } else {
                            intent.setFlags(402657280);
                        }
                    }
                    ForwardContent forward = new ForwardContent();
                    forward.text = post.forwardText;
                    String guid = post.m_sGUID;
                    String guidSeparator;
                    {
                        short seed = (short) (CipherSeed.current() ^ 0x1e5d);
                        short seed2 = (short) (CipherSeed.current() ^ 0xcfe);
                        int[] codes = new int["\n".length()];
                        CodePointReader reader = new CodePointReader("\n");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[pos] = mapper.fromValue(seed + pos + mapper.toValue(cp) + seed2);
                            pos++;
                        }
                        guidSeparator = new String(codes, 0, pos);
                    }
                    // The GUID is cut at the first separator only when that separator appears
                    // after index 0; a separator at the start, or none at all, keeps the whole
                    // GUID.
                    int separatorIndex = guid.indexOf(guidSeparator);
                    int i = 0;
                    if (separatorIndex > 0) {
                        forward.m_sGUID = post.m_sGUID.substring(0, separatorIndex);
                    } else {
                        forward.m_sGUID = post.m_sGUID;
                    }
                    int order = 0;
                    // Each attachment of the post is changed in place: kind 12, an order counted
                    // from 0, and content rebuilt from two built strings, that order and its
                    // parentId; it is then added to the forward list. Example: three tasks get
                    // orders 0, 1 and 2.
                    while (i < post.tasks.size()) {
                        MailInfo item = post.tasks.get(i);
                        item.kind = 12;
                        item.content = new StringBuilder(CharCodec.decodeOffset("", (short) (SlotStore.loadSeed32() ^ 0x6870))).append(order)
                                .append(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffff8614))).append(item.parentId).toString();
                        item.order = order;
                        forward.attachments.add(item);
                        i++;
                        order++;
                    }
                    Bundle bundle = new Bundle();
                    // Boolean.valueOf(String) is true only for "true" ignoring case, so any other
                    // anonymousKey value gives false.
                    Boolean anonymous = Boolean.valueOf(post.anonymousKey);
                    String service = serviceId;
                    String id = this.postId;
                    bundle.putSerializable(KeyTable.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffd9d3)), anonymous);
                    String serviceKey;
                    {
                        short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffb05d);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[pos] = mapper.fromValue(mapper.toValue(cp) - (seed + seed + pos));
                            pos++;
                        }
                        serviceKey = new String(codes, 0, pos);
                    }
                    bundle.putSerializable(serviceKey, service);
                    bundle.putSerializable(TextCodec.decodeLabel("", (short) (CipherSeed.current() ^ 0x3b1d),
                            (short) (CipherSeed.current() ^ 0x11f2)), id);
                    bundle.putSerializable(CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x27ea)), forward);
                    String bundleKey;
                    {
                        short seed = (short) (CipherSeed.current() ^ 0x7f0f);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[pos] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.values[pos % KeyTable.values.length] ^ seed + pos));
                            pos++;
                        }
                        bundleKey = new String(codes, 0, pos);
                    }
                    // Anonymity, service, post id and forward content travel in a Bundle nested in
                    // the intent under a built key.
                    intent.putExtra(bundleKey, bundle);
                    intent.putExtra(DocFileUtils.decodeText("", (short) (CipherSeed.current() ^ 0x7da)),
                            ObfuscatedStrings3.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0x4ac1)));
                    String action;
                    {
                        short seed = (short) (SeedProvider.nextSeed() ^ 0x68f8);
                        short seed2 = (short) (SeedProvider.nextSeed() ^ 0x1c03);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[pos] = mapper.fromValue((pos * seed2 ^ seed) + mapper.toValue(cp));
                            pos++;
                        }
                        action = new String(codes, 0, pos);
                    }
                    intent.setAction(action);
                    int displayMode = AppSettings.getInstance().getDisplayMode();
                    intent.putExtra(StringCodec.decodePair("", (short) (RandomSource2.nextInt2() ^ 0xffffe5b5),
                            (short) (RandomSource2.nextInt2() ^ 0xffffa643)), displayMode);
                    String flagKey;
                    {
                        short seed = (short) (CipherSeed.current() ^ 0x1045);
                        short seed2 = (short) (CipherSeed.current() ^ 0x6acb);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            int value = mapper.toValue(cp);
                            codes[pos] = mapper.fromValue((KeyTable.values[pos % KeyTable.values.length] ^ seed + seed + pos * seed2) + value);
                            pos++;
                        }
                        flagKey = new String(codes, 0, pos);
                    }
                    intent.putExtra(flagKey, true);
                    // Prepares the transition before startActivity.
                    ActivityTransition.prepare();
                    startActivity(intent);
                    return null;
                }
                case 252:
                    // Runs the superclass refresh, then two further steps in fixed order.
                    super.refreshSummaryUi();
                    dispatch42(631433);
                    dispatch42(624994);
                    return null;
                // Returns null with no work.
                case 361:
                    return null;
                case 497:
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                    return null;
                case 498:
                    // Requests related posts only with an activity, a non-empty serviceId and
                    // postId, and no request in flight; loading2 is set before the call, so a
                    // repeat call is ignored.
                    if (getActivity() != null &&
                            (!TextUtils.isEmpty(serviceId)
                                    && !TextUtils.isEmpty(postId)
                                    && !loading2)) {

                        if (isNetworkAvailable()) {
                            loading2 = true;
                            String serverAddr = AppSettings.getInstance().getServerAddress(MDApp.getAppContext());
                            listRequest = new JsonTextValue(serverAddr);
                            MessageBus manager = MessageBus.getInstance();
                            manager.requestRelatedList(MDApp.getAppContext(), listRequest, resultHandler);
                        } else {
                            showToast(getAppResources().getString(R.string.network_error_message));
                        }
                    }
                    return null;
                case 499: {
                    // Builds the header title; dispatch42(251593) switches the title, subtitle and
                    // author each to its alternative field when that field is non-empty.
                    String title;
                    if ((Boolean) dispatch42(251593) && !TextUtils.isEmpty(post.displayTitle)) {
                        title = post.displayTitle;
                    } else {
                        title = post.title;
                    }
                    if (TextUtils.isEmpty(title)) {
                        title = "";
                    }
                    String sub;
                    if ((Boolean) dispatch42(251593) && !TextUtils.isEmpty(post.altSubtitle)) {
                        sub = post.altSubtitle;
                    } else {
                        sub = post.subtitle;
                    }
                    String author;
                    if ((Boolean) dispatch42(251593) && !TextUtils.isEmpty(post.authorOverride)) {
                        author = post.authorOverride;
                    } else {
                        author = post.author;
                    }
                    boolean emptySub = TextUtils.isEmpty(sub);
                    String separator = CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x5725), (short) (SlotStore.loadSeed32() ^ 0x971));
                    // Example: title A, subtitle B, author C and separator s give AsBsC. With an
                    // empty title and subtitle only C remains, with no leading separator.
                    if (!emptySub) {
                        if (!TextUtils.isEmpty(title)) {
                            title = title + separator;
                        }
                        title += sub;
                    }
                    if (!TextUtils.isEmpty(author)) {
                        if (!TextUtils.isEmpty(title)) {
                            title = title + separator;
                        }
                        title = title + author;
                    }
                    // A result equal to dispatch42(418970) is replaced by post.hint.
                    if (title.equals((String) dispatch42(418970))) {
                        return post.hint;
                    }
                    return title;
                }
                case 500:
                    // Same switch for the cover: the alternative is used only when it is
                    // non-empty.
                    if ((Boolean) dispatch42(251593) && !TextUtils.isEmpty(post.coverOverride)) {
                        return post.coverOverride;
                    } else {
                        return post.cover;
                    }
                case 502: {
                    // Reads the arguments into fields under built keys; without arguments nothing
                    // changes.
                    Bundle bundle = getArguments();
                    if (bundle == null) {
                        return null;
                    }
                    serviceId = bundle.getString(DocFileUtils.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0xfffff6a1)));
                    String postIdKey;
                    {
                        short seed = (short) (RandomSource3.nextInt3() ^ 0xfffff10b);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[pos] = mapper.fromValue(mapper.toValue(cp) - (seed + seed + seed + pos));
                            pos++;
                        }
                        postIdKey = new String(codes, 0, pos);
                    }
                    postId = bundle.getString(postIdKey);
                    String positionKey;
                    {
                        short seed = (short) (RandomSource2.nextInt2() ^ 0xffffe03a);
                        short seed2 = (short) (RandomSource2.nextInt2() ^ 0xfffff363);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[pos] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.values[pos % KeyTable.values.length] ^ pos * seed2 + seed));
                            pos++;
                        }
                        positionKey = new String(codes, 0, pos);
                    }
                    position = bundle.getInt(positionKey);
                    String draftKey;
                    {
                        short seed = (short) (RandomSource2.nextInt2() ^ 0xffff8e42);
                        short seed2 = (short) (RandomSource2.nextInt2() ^ 0xffffe830);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[pos] = mapper.fromValue(mapper.toValue(cp) - (seed + pos) + seed2);
                            pos++;
                        }
                        draftKey = new String(codes, 0, pos);
                    }
                    // A missing key yields false.
                    isDraft = bundle.getBoolean(draftKey, false);
                    listType = bundle.getInt(BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x7313),
                            (short) (SlotStore.loadSeed32() ^ 0x7a8f)));
                    String viewModeKey;
                    {
                        short seed = (short) (SlotStore.loadSeed32() ^ 0x7f95);
                        short seed2 = (short) (SlotStore.loadSeed32() ^ 0x61de);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[pos] = mapper.fromValue(seed + pos + mapper.toValue(cp) + seed2);
                            pos++;
                        }
                        viewModeKey = new String(codes, 0, pos);
                    }
                    viewMode = bundle.getString(viewModeKey);
                    String menuIdKey;
                    {
                        short seed = (short) (SlotStore.loadSeed32() ^ 0x6c13);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[pos] = mapper.fromValue(mapper.toValue(cp) - (seed ^ pos));
                            pos++;
                        }
                        menuIdKey = new String(codes, 0, pos);
                    }
                    menuId = bundle.getString(menuIdKey);

                    // Then picks the list source, first match wins. Read-only mode loads postCache
                    // and leaves postList. listType 2 uses one of two cache calls, depending on a
                    // service check. After that comes menuId, then viewMode against three keys,
                    // and finally a lookup by serviceId.
                    if (isReadOnly()) {
                        postCache = (ResultRecord) ((StateHolder3) StateHolder3.getInstance(534359)).dispatch(611611);
                        return null;
                    }
                    if (listType == 2 && (Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(276861, serviceId)) {
                        Registry2 cacheManager = (Registry2) Registry2.getInstance(244651);
                        String listKey;
                        {
                            short seed = (short) (RandomSource.probeIntSize() ^ 0xffff9e74);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int pos = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                codes[pos] = mapper.fromValue((seed ^ pos) + mapper.toValue(cp));
                                pos++;
                            }
                            listKey = new String(codes, 0, pos);
                        }
                        postList = (FeedParser) cacheManager.dispatch(122323, listKey);
                        return null;
                    }
                    if (listType == 2) {
                        Registry2 cacheManager = (Registry2) Registry2.getInstance(244651);
                        String listKey;
                        {
                            short seed = (short) (SeedProvider.nextSeed() ^ 0x24bb);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int pos = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                codes[pos] = mapper.fromValue(mapper.toValue(cp) - (seed + pos));
                                pos++;
                            }
                            listKey = new String(codes, 0, pos);
                        }
                        postList = (FeedParser) cacheManager.dispatch(572983, listKey);
                        return null;
                    }
                    String menuKey;
                    {
                        short seed = (short) (RandomSource2.nextInt2() ^ 0xffffd4ae);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[pos] = mapper.fromValue(mapper.toValue(cp) - (seed + seed + pos));
                            pos++;
                        }
                        menuKey = new String(codes, 0, pos);
                    }
                    if (TextUtils.equals(menuId, menuKey)) {
                        postList = (FeedParser) ((Registry2) Registry2.getInstance(244651)).dispatch(12877, menuKey);
                        return null;
                    }
                    String labelKey = TextCodec.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xfffff254), (short) (RandomSource2.nextInt2() ^ 0xffff960b));
                    if (TextUtils.equals(viewMode, labelKey)) {
                        postList = (FeedParser) ((Registry2) Registry2.getInstance(244651)).dispatch(521479, labelKey);
                        return null;
                    }
                    String modeKey;
                    {
                        short seed = (short) (RandomSource.probeIntSize() ^ 0xffffaf68);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[pos] = mapper.fromValue(seed + seed + seed + pos + mapper.toValue(cp));
                            pos++;
                        }
                        modeKey = new String(codes, 0, pos);
                    }
                    if (TextUtils.equals(viewMode, modeKey)) {
                        postList = (FeedParser) ((Registry2) Registry2.getInstance(244651)).dispatch(334777, modeKey);
                        return null;
                    }
                    String xorKey = ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x744a));
                    if (TextUtils.equals(viewMode, xorKey)) {
                        postList = (FeedParser) ((Registry2) Registry2.getInstance(244651)).dispatch(347653, xorKey);
                        return null;
                    }
                    postList = (FeedParser) ((Registry2) Registry2.getInstance(244651)).dispatch(527917, serviceId);
                    return null;
                }
                case 503:
                    // True when a post exists and either canEdit() or the BoardManager check on
                    // the post holds.
                    return post != null && (canEdit() || (Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(566570, post));
                case 504: {
                    // Compares post.anonymousKey with a built string; post must be set.
                    String anonymousKey = post.anonymousKey;
                    short seed = (short) (SlotStore.loadSeed32() ^ 0x74df);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        int value = mapper.toValue(cp);
                        codes[pos] = mapper.fromValue((KeyTable.values[pos % KeyTable.values.length] ^ seed + seed + pos) + value);
                        pos++;
                    }
                    return new String(codes, 0, pos).equals(anonymousKey);
                }
                case 505: {
                    // Decides whether the content needs a network load. pass stays true unless a
                    // load starts, and then dispatch42(13386) shows the content at once; when a
                    // load does start, display waits for reloadHandler.
                    boolean pass = true;
                    if (isReadOnly()) {
                        // Read-only mode stores an entry for linkedPost.extra in the AuthManager
                        // when dispatch(270653) is true.
                        if ((Boolean) dispatch(270653) && linkedPost != null) {
                            AuthManager auth = (AuthManager) AuthManager.dispatchStatic(560118);
                            String extra = linkedPost.extra;
                            short seed = (short) (SeedProvider.nextSeed() ^ 0x2db2);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int pos = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                codes[pos] = mapper.fromValue(seed + pos + mapper.toValue(cp));
                                pos++;
                            }
                            auth.put(extra, new String(codes, 0, pos));
                        }
                    } else if (TextUtils.isEmpty(post.content)) {
                        String anonymousKey = post.anonymousKey;
                        short seed = (short) (SeedProvider.nextSeed() ^ 0x4e5c);
                        short seed2 = (short) (SeedProvider.nextSeed() ^ 0x770a);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[pos] = mapper.fromValue((pos * seed2 ^ seed) + mapper.toValue(cp));
                            pos++;
                        }
                        // Unless anonymousKey equals the built string, the request values go into
                        // postList and one of three MessageBus loads is chosen by service checks.
                        // Otherwise the content becomes the read-limited message and is shown
                        // without a load.
                        if (!new String(codes, 0, pos).equals(anonymousKey)) {
                            postList.dispatch(109469, deviceId, serviceId, postId);
                            if ((Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(115911, serviceId)) {
                                MessageBus manager = MessageBus.getInstance();
                                manager.loadCustomDetail(MDApp.getAppContext(), postList, post, reloadHandler);
                            } else if ((Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(360557, serviceId)) {
                                MessageBus manager = MessageBus.getInstance();
                                manager.loadQnaDetail(MDApp.getAppContext(), postList, post, reloadHandler);
                            } else {
                                MessageBus manager = MessageBus.getInstance();
                                manager.loadDetail(MDApp.getAppContext(), postList, post, reloadHandler);
                            }
                            pass = false;
                        } else {
                            post.content = getString(R.string.msg_dialog_read_limited);
                        }
                    }

                    if (pass) {
                        dispatch42(13386);
                    }
                    return null;
                }
                case 506: {
                    // Inflates the footer into footerLayout with attachToRoot true, so inflate
                    // returns footerLayout and the button is found inside it; each call adds
                    // another footer.
                    TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.board_content_footer, footerLayout, true)
                            .findViewById(R.id.qna_button);
                    textView.setOnClickListener(new QnaWriteClickListener(this));
                    footerLayout.setVisibility(View.VISIBLE);
                    return null;
                }
                case 507:
                    // Binds header and body; read-only mode shows linkedPost's body and formatted
                    // date with the other fields empty.
                    if (isReadOnly()) {
                        dispatch(32438, linkedPost.body, (String) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(109479, linkedPost.createdAt), "", "", false);
                    } else {
                        SpannableStringBuilder content = (SpannableStringBuilder) ((BoardManager) BoardManager.dispatchStatic(83756))
                                .dispatch(276871, getContext(), post);
                        if ((Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(418501, serviceId)) {
                            dispatch(248, content, "", "", "", false);
                        } else {
                            // Shows updatedDate when present, else createdDate.
                            String date = (String) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(334811, post.updatedDate == null ? post.createdDate : post.updatedDate, false);
                            // Author label: a built string when the BoardManager check holds, the
                            // anonymous label when canEdit() is true, else dispatch42(418970).
                            String author = (Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(57968, post)
                                    ? StringCodec.decodePair("", (short) (SlotStore.loadSeed32() ^ 0x5315), (short) (SlotStore.loadSeed32() ^ 0x592e))
                                    : (canEdit() ? getResources().getString(R.string.board_anonymous) : (String) dispatch42(418970));
                            boolean anonymous = (Boolean) dispatch42(624989);
                            // Anonymous posts get an empty extra field and a null cover.
                            dispatch(367214, content, date, author, anonymous ? "" : (String) dispatch42(309523), false);
                            dispatch(238487, null, (Boolean) dispatch42(624989) ? null : post.rawCover);
                            Drawable iconResource = (Drawable) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(212469, getContext(), post);
                            dispatch(38878, iconResource);

                            String hash = post.contentHash;
                            short seed = (short) (SeedProvider.nextSeed() ^ 0x71b7);
                            short seed2 = (short) (SeedProvider.nextSeed() ^ 0x1b16);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int pos = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                int value = mapper.toValue(cp);
                                codes[pos] = mapper.fromValue((KeyTable.values[pos % KeyTable.values.length] ^ seed + seed + pos * seed2) + value);
                                pos++;
                            }
                            // The limit period comes from the start and end dates unless
                            // contentHash equals the built string, in which case it is empty.
                            String limitPeriod = !new String(codes, 0, pos).equals(hash)
                                    ? (String) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(302625, post.startDate, post.endDate) : "";
                            dispatch(109736, getResources().getString(R.string.board_limit_date), limitPeriod);
                        }

                        // Translate items are set only when the post has attachments;
                        // refreshSummaryUi runs on every path.
                        if (post.tasks.size() > 0) {
                            setTranslateItems(post.tasks);
                        }
                    }
                    refreshSummaryUi();
                    return null;
                case 508:
                    // Adjusts the header layout outside read-only mode when a post exists, the
                    // service check is false and both header views exist.
                    if (!isReadOnly() && post != null
                            && !(Boolean) BoardManager.getInstance().dispatch(154543, serviceId)
                            && super.contentHeaderView != null
                            && headerDivider != null) {
                        String hash = post.contentHash;
                        short seed = (short) (RandomSource3.nextInt3() ^ 0xffffbaa5);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[pos] = mapper.fromValue(seed + seed + pos + mapper.toValue(cp));
                            pos++;
                        }
                        boolean excludeH = new String(codes, 0, pos).equals(hash);
                        ((View) headerDivider.getParent()).setVisibility(excludeH ? 8 : 0);
                        View parent = (View) super.contentHeaderView.getParent();
                        if (parent.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) parent.getLayoutParams();
                            layoutParams.gravity = excludeH ? 16 : 48;
                            parent.setLayoutParams(layoutParams);
                        }
                    }
                    return null;
                case 509:
                    // Shows the default profile image only for anonymous posts outside read-only
                    // mode, when the service check is false and the image view exists.
                    if (!isReadOnly() && post != null
                            && !(Boolean) BoardManager.getInstance().dispatch(32221, serviceId)
                            && senderProfileImage != null
                            && isAnonymous()) {
                        senderProfileImage.setVisibility(View.VISIBLE);
                        senderProfileImage.setImageResource(R.drawable.ic_profile_user_48);
                    }
                    return null;
                case 510: {
                    // Starts display. It needs post or linkedPost and an activity, and logs the
                    // key of whichever entry is shown.
                    if ((post == null && linkedPost == null) || getActivity() == null) {
                        return null;
                    }

                    boolean readOnly = isReadOnly();
                    short seed = (short) (SlotStore.loadSeed32() ^ 0x3497);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes[pos] = mapper.fromValue(mapper.toValue(cp) - (seed + seed + seed + pos));
                        pos++;
                    }
                    String logPrefix = new String(codes, 0, pos);
                    if (readOnly) {
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logPrefix).append(linkedPost.extra).toString(), 3);
                    } else {
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logPrefix).append(post.postKey).toString(), 3);
                        // A draft whose mobileFlag matches the built string, ignoring case, shows
                        // a toast and leaves the screen before any refresh.
                        if (isDraft) {
                            String mobileFlag = post.mobileFlag;
                            if (ReflectionStrings.decodeXorSum("", (short) (RandomSource2.nextInt2() ^ 0xffff9283), (short) (RandomSource2.nextInt2() ^ 0xffffb847))
                                    .equalsIgnoreCase(mobileFlag)) {
                                showToastWithView(rootView, getAppResources().getString(R.string.board_not_viewable_on_mobile));
                                getActivity().onBackPressed();
                                return null;
                            }
                        }
                    }

                    // Then come the post refresh, an optional step guarded by dispatch(386288),
                    // and two final dispatches in that order.
                    refreshPost();
                    if ((Boolean) dispatch(386288)) {
                        dispatch(386291);
                    }
                    dispatch(508928, true);
                    dispatch(605184);
                    return null;
                }
                case 511:
                    // True for any mode other than 0.
                    return AppSettings.getInstance().getMode() != 0;
                case 608:
                    // After the superclass handles the page load, read-only mode stores an entry
                    // for linkedPost.extra in the AuthManager.
                    super.onPageLoad();
                    if (isReadOnly() && linkedPost != null) {
                        AuthManager auth1 = AuthManager.getInstance();
                        String extra = linkedPost.extra;
                        short seed = (short) (SlotStore.loadSeed32() ^ 0x592e);
                        short seed2 = (short) (SlotStore.loadSeed32() ^ 0x4671);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[pos] = mapper.fromValue(mapper.toValue(cp) - (seed + pos) - seed2);
                            pos++;
                        }
                        auth1.put(extra, new String(codes, 0, pos));
                    }
                    return null;
                default:
                    // Keys with no case here go to the superclass dispatcher; reducing an already
                    // reduced key again leaves it unchanged.
                    return super.dispatch(signal % (0x2d86ed1b ^ RuntimeState.initCachedValue()), args);
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked exceptions from the dispatches above, leaves
            // unchanged and unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as it is while the
     * signature declares only T; the RuntimeException return type lets callers write throw, which
     * control-flow analysis needs.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable object) throws T {
        throw (T) object;
    }
}
