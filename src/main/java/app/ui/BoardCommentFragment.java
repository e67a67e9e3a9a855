/*
 * Abstract base fragment for the comment area under a post shown in a header WebView. It keeps the
 * comment Feed, draws a two-row preview panel placed under the web content, and builds a footer
 * input used to post, reply, edit, react to and delete comments. The overridden lifecycle methods
 * and dispatch all route into handleEvent, which reduces an int code by a runtime modulus to a
 * case number; codes it does not handle go to handleExtended and then to the superclass dispatch.
 * Network work goes through MessageBus with one of five Handlers. The isPosting, isRequesting,
 * isReporting and isEvaluating flags keep requests from overlapping, and the static dispatchers
 * let other objects read and set this state.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;
import com.lansabex.mms.ui.view.htmlviewer.header.MDHeaderWebView;
import com.lansabex.mms.ui.view.htmlviewer.header.ScrollNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * 게시판 댓글 프래그먼트의 공통 기능을 제공하는 추상 베이스 클래스.
 */
public abstract class BoardCommentFragment extends TranslateFragment {

    public static final int DEFAULT_REQUEST_ID = 2;
    /**
     * Request code for the full comments screen. In the activity-result case a result of -1
     * (Activity.RESULT_OK) resets the feed and re-renders the preview; any other result code is
     * still reported as handled.
     */
    public static final int REQUEST_CODE_EDIT = 1002;
    /**
     * Request code for the full-screen editor opened from the expand button. On RESULT_OK the
     * returned Intent is passed back through handleEvent so the editor's text can be put into the
     * input field.
     */
    public static final int REQUEST_CODE_COMMENT = 1001;

    /**
     * Upper bound for the scroll-correction chain. The retry step asks for another pass only while
     * retry < 8, so the retry value passed on never exceeds 8.
     */
    public static final int MAX_PREVIEW_COUNT = 8;     // 스크롤 보정 최대 재시도 횟수

    // 댓글 미리보기 WebView를 고려한 설정값들
    public static final long LAYOUT_DELAY_MS = 300L;  // 배율 변경 후 미리보기 위치 재설정 딜레이
    /**
     * Gap between scroll-correction passes. Only the first pass (retry 0) is posted with no delay.
     */
    public static final long HIDE_DELAY_MS = 150L;    // 스크롤 보정 재시도 간격
    /**
     * Wait after evaluateJavascript before ClearRunnable is posted on the preview view.
     */
    public static final long PREVIEW_DELAY_MS = 200L; // JavaScript 평가 후 미리보기 배치 딜레이

    // 데이터
    public Feed commentSet;                          // 댓글 데이터 (Feed)
    /**
     * Set when the menu sheet opens, then read and cleared once by the menu-selection case, so a
     * single sheet acts on at most one comment.
     */
    public SettingsData2 pendingMenuComment;         // 메뉴 시트가 열린 댓글
    /**
     * Snapshot of the feed's items. Non-null means a snapshot is waiting to be restored; the
     * restore case nulls it, which makes each restore one-shot. It can also be set from outside
     * through setSavedComments.
     */
    public List<SettingsData2> savedComments;
    /**
     * When set, its id becomes the parentId of the next posted comment. It also survives a footer
     * rebuild, which puts the reply label back.
     */
    public SettingsData2 replyTarget;                // 답글 작성 대상 (null이면 최상위 댓글)
    /**
     * Edit mode wins over reply mode: the send case checks this first, and the current-target case
     * returns it ahead of replyTarget.
     */
    public SettingsData2 editTarget;                 // 수정 대상 (null이면 새 댓글)
    /**
     * A single slot shared by the edit, reaction and delete requests. Each new request overwrites
     * it, and it can be read through the static accessor.
     */
    public Feed pendingRequest;                      // 수정/공감/삭제 요청용
    /**
     * Request object for a new comment, kept so it can be read back through the static accessor
     * after the request is sent.
     */
    public Feed createRequest;                       // 댓글 작성 요청용
    /**
     * Set before submitEdit is called. This class never clears it; it is cleared only through the
     * static setter.
     */
    public boolean isRequesting = false;             // 수정 요청 중

    // 새로고침 중 목록 상태 보관용
    public int savedCount;
    /**
     * Copy of the feed's hasMore flag, taken with the snapshot and put back on restore.
     */
    public boolean savedHasMore;
    /**
     * Holds the feed's lastItemId at snapshot time and is written back to lastItemId on restore.
     */
    public String savedDraft = "";

    // 댓글 미리보기 관련
    public View previewView;               // 댓글 미리보기 뷰
    /**
     * Natural height of the preview, measured at the container's width. The placement case does
     * nothing while it is 0 or less, and teardown resets it to 0.
     */
    public int previewHeight = 0;          // 캐시된 미리보기 높이
    /**
     * Set true once the preview list is cleared and the status row is shown. It can also be read
     * and set through the static dispatcher.
     */
    public boolean isPreviewReady = false; // 미리보기 표시 준비 상태

    // 상태 플래그
    public boolean isPosting = false;
    /**
     * While true, opening the menu sheet or the delete sheet, posting, starting an edit, reacting
     * and another delete are all ignored.
     */
    public boolean isReporting = false;
    /**
     * While true, a second reaction request returns silently with no error toast. The menu sheet,
     * delete sheet, starting an edit and delete are blocked too.
     */
    public boolean isEvaluating = false;
    /**
     * Set just before loadComments so a second load request returns early. Resume also skips its
     * reload while this is set. It is cleared only through the static setter.
     */
    public boolean isLoadRequested = false;
    /**
     * False makes the preview render case start a load and return instead of drawing rows. It is
     * cleared whenever the feed is reset.
     */
    public boolean isCommentsLoaded = false;
    /**
     * Id of the comment with a delete request in flight. It is recorded in the same step that sets
     * isReporting.
     */
    public String reportedId;   // 한 번에 하나의 댓글만 처리
    /**
     * Id of the comment with a reaction request in flight, readable through the static accessor.
     */
    public String evaluatedId;
    /**
     * Taken from SystemClock.elapsedRealtime(), a monotonic clock, so changes to the wall clock do
     * not affect it.
     */
    public long lastUpdateTime = 0;
    /**
     * Reaction value sent with the in-flight request, kept next to evaluatedId.
     */
    public String evaluationText;

    // 재시도 관련
    public int loadAttempt = 0;
    /**
     * Each Handler goes with one MessageBus call: postHandler with postComment, updateHandler with
     * submitEdit, reportHandler with reportComment, loadHandler with loadComments and
     * evaluateHandler with evaluateComment.
     */
    public final Handler postHandler = new ComposeMessageHandler(this);
    public final Handler updateHandler = new CommentHandler(this);
    public final Handler reportHandler = new CommentDeleteHandler(this);
    /**
     * Not final because teardown sets it to null. Any later load request then passes null as its
     * handler.
     */
    public Handler loadHandler = new LoadCommentsHandler(this);
    public final Handler evaluateHandler = new LogMessageHandler(this);

    // UI 참조
    public EditText inputField;
    /**
     * The scroll-correction case uses its top edge as the line the target comment should sit on.
     * Its layout changes are also forwarded to the height-change case.
     */
    public View inputContainer;            // 댓글 입력 영역

    /**
     * Last known IME height, written through the static setter and reapplied to the footer padding
     * by the inset-reapply case.
     */
    public int insetBottom;                // IME 높이

    /**
     * Kept as a single instance so that the removeScrollListener call in teardown matches the
     * listener that addScrollListener attached.
     */
    public final ScrollNotifier.ScrollListener scrollListener =
            new HeaderScrollListener(this);

    /**
     * Kept as a single instance so that the text-scale case and teardown can cancel a pending post
     * with removeCallbacks before posting it again or dropping the view.
     */
    public final Runnable layoutRunnable = new DeferredActionRunnable(this);

    public final View.OnTouchListener touchListener = new TouchDownListener(this);

    // IME insets 리스너
    public final View.OnApplyWindowInsetsListener insetsListener =
            new InsetsListener4(this);
    /**
     * Registered together with the insets listener only for writable boards, and removed from the
     * same root view in teardown.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            new ViewLayoutListener(this);

    /**
     * External callers reach the same code switch as the internal calls. Unknown codes end up in
     * the superclass dispatch.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }

    /**
     * No super call is made here; super.onPageLoad() runs only inside the page-load case of
     * handleExtended.
     */
    @Override
    public void onPageLoad() {
        handleEvent(438028);
    }

    /**
     * No super call is made here; super.onDestroyView() runs inside the teardown case, after the
     * listeners are detached and before the views are nulled.
     */
    @Override
    public void onDestroyView() {
        handleEvent(347737);
    }

    /**
     * No super call is made here; super.onResume() runs first inside the resume case of
     * handleExtended.
     */
    @Override
    public void onResume() {
        handleEvent(457197);
    }

    /**
     * The scale is boxed into the args array; the text-scale case unboxes it as a Float before
     * calling super.setTextScale.
     */
    @Override
    public void setTextScale(float scale) {
        handleEvent(335120, scale);
    }

    /**
     * Central switch. code % m, where m = 0x2d86ed1b ^ RuntimeState.initCachedValue(), gives the
     * action. Cases 466–480 are handled here and every other action goes to handleExtended. The
     * result is null except for cases that store a Boolean or return early with a value.
     */
    private Object handleEvent(int code, Object... args) {
        Boolean result = null;
        // Since |action| < |m| after this reduction, reducing it again by the same m in
        // handleExtended leaves it unchanged.
        int action = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (action) {
            // Resets the feed for the current board and thread only when a feed and an activity
            // both exist. Clearing isCommentsLoaded makes the next preview render start a load
            // instead of drawing stale rows.
            case 466:
                // 댓글 목록 새로고침
                if (commentSet != null && getActivity() != null) {
                    handleEvent(64849);
                    commentSet.dispatch(186724, getBoardId(), getThreadId());
                    isCommentsLoaded = false;
                    handleEvent(161422);
                    handleEvent(251516);
                }
                break;
            case 467:
                // 댓글 목록 로드 요청
                if (isLoadRequested || !isNetworkAvailable()) {
                    return null;
                }
                // Set before the asynchronous call so that any load request made before the flag
                // is cleared returns early.
                isLoadRequested = true;

                ((MessageBus) MessageBus.dispatchStatic(296176)).
                        loadComments(MDApp.getAppContext(), commentSet, null, loadHandler);
                break;
            // Restores the snapshot into the feed after the feed has been reset for this board and
            // thread. The Boolean result is true only when both a snapshot and a feed existed.
            case 468: {
                // 보관해 둔 목록 상태 복원
                boolean restored = false;
                if (savedComments != null && commentSet != null) {
                    commentSet.dispatch(109468, getBoardId(), getThreadId());
                    // The saved items are appended after the reset, so the feed ends up holding
                    // exactly the snapshot's rows.
                    commentSet.items.addAll(savedComments);
                    commentSet.totalCount = savedCount;
                    commentSet.hasMore = savedHasMore;
                    commentSet.lastItemId = savedDraft;
                    // Nulling the snapshot makes restore one-shot: a second call finds nothing and
                    // returns false.
                    savedComments = null;
                    restored = true;
                }
                result = restored;
                break;
            }
            // Precondition: commentSet must be non-null. There is no null check here, unlike the
            // restore case.
            case 469: {
                // 현재 목록 상태 보관
                Feed src = commentSet;
                // A new ArrayList is created, so adding or removing items in the feed later does
                // not change the snapshot list. The element objects themselves are shared.
                savedComments = new ArrayList<>(src.items);
                savedCount = src.totalCount;
                savedHasMore = src.hasMore;
                savedDraft = src.lastItemId;
                break;
            }
            // Bumps loadAttempt and starts a new correction chain at retry 0. The retry step
            // continues only when its attempt equals loadAttempt, so older chains stop. For
            // example, a chain started with attempt 3 stops at its next pass once this makes
            // loadAttempt 4.
            case 470:
                loadAttempt++;
                handleEvent(264429, 0, loadAttempt);
                break;
            case 471: {
                // 입력 대상 댓글 위치 보정 예약
                int retry = (int) args[0];
                int attempt = (int) args[1];
                // With no preview view nothing is scheduled, which ends the chain.
                if (previewView == null) return null;
                // Retry 0 runs immediately and each later pass runs 150 ms after it is scheduled.
                // A full chain of retries 0 to 8 therefore spans about 1.2 s.
                previewView.postDelayed(new DelayedTaskRunnable(this, attempt, retry),
                        retry == 0 ? 0 : HIDE_DELAY_MS);
                break;
            }
            // Does nothing when there is no preview or no network, so the empty-state view stays
            // as it was when offline.
            case 472: {
                // 미리보기 목록을 비우고 상태 행을 표시
                if (previewView == null || !isNetworkAvailable()) return null;

                ViewGroup previewList = previewView.findViewById(R.id.comment_preview_list);
                View emptyView = previewView.findViewById(R.id.comment_empty);

                // The empty text is hidden and the list cleared before the status row is added, so
                // that row ends up as the list's only child.
                emptyView.setVisibility(View.GONE);
                previewList.removeAllViews();
                previewList.setVisibility(View.VISIBLE);
                // true is passed as the first-item flag, the same flag the preview render passes
                // when a hidden comment is the very first row.
                handleEvent(328764, previewList, true);
                isPreviewReady = true;
                break;
            }
            case 473: {
                // Toast 표시
                CharSequence message = (CharSequence) args[0];
                // Without an attached activity no toast is shown and null is returned.
                if (getActivity() == null) return null;

                ((KnoxToast) KnoxToast.make(77260, getActivity(), message, 0)).show();
                break;
            }
            case 474: {
                // 댓글 메뉴 시트 표시
                SettingsData2 comment = (SettingsData2) args[0];

                // The comment must pass its own check, and no delete or reaction request may be in
                // flight; otherwise the sheet is not opened.
                if (comment == null || !(Boolean) comment.dispatch(495728)
                        || isReporting || isEvaluating || getActivity() == null) {
                    return null;
                }

                // Saved before the sheet is shown because the later item selection receives only a
                // menu item id and looks the comment up here.
                pendingMenuComment = comment;

                String title = getString(R.string.board_comment_sheet_title);
                // The comment's own Boolean check picks one of two bottom-sheet menu resources.
                int menuRes = ((Boolean) comment.dispatch(77257))
                        ? R.menu.board_comment_emoticon_bottomsheet_menu
                        : R.menu.board_comment_bottomsheet_menu;

                // If the parent fragment is a CommonFragment, that fragment pushes the sheet;
                // otherwise this fragment pushes it itself.
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof CommonFragment) {
                    ((CommonFragment) parentFragment).pushFragment(title, menuRes);
                } else {
                    pushFragment(title, menuRes);
                }
                break;
            }
            case 475: {
                // 댓글 삭제 확인 시트 표시
                SettingsData2 menuTarget = (SettingsData2) args[0];

                // Same in-flight guard as the menu sheet, with a separate check on the comment for
                // delete permission.
                if (menuTarget == null || !(Boolean) menuTarget.dispatch(527918)
                        || isReporting || isEvaluating || getActivity() == null) {
                    return null;
                }

                MessageBottomSheetFragment sheet = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);

                // The sheet is set up through its own dispatch codes: title, message text, cancel
                // button, then the delete button.
                sheet.dispatch(380045, R.string.board_comment_delete_sheet_title);
                sheet.dispatch(521666, R.string.board_comment_delete_confirm);
                sheet.dispatch(386471, getString(R.string.cancel), new DialogButtonListener7());
                // The confirm listener holds menuTarget, so the delete acts on the comment
                // captured here and not on pendingMenuComment.
                sheet.dispatch(579619, getString(R.string.board_comment_delete), new ConfirmClickListener22(this, menuTarget));
                sheet.dispatch(77441, 1);
                // Shown through the child fragment manager, so the sheet is tied to this
                // fragment's lifecycle.
                sheet.show(getChildFragmentManager(), DocFileUtils.
                        decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xffff9e49)));
                break;
            }
            // Sends a new comment, or a reply when replyTarget is set.
            case 476: {
                // 댓글 작성
                String text = (String) args[0];
                EditText editText = (EditText) args[1];

                // Ignored while a post, edit or delete is in flight, or when the text is blank or
                // longer than 1000 characters. Length is measured on the text as passed; the
                // send-button path passes trimmed text, so "  a  " counts as 1.
                if (isPosting || isRequesting || isReporting || text.trim().isEmpty() || text.length() > 1000) {
                    return null;
                }

                // When offline, a network error message is shown and no request is built.
                if (!isNetworkAvailable()) {
                    handleEvent(521951, getAppResources().getString(R.string.network_error_message));
                    return null;
                }

                String boardId = getBoardId();
                String threadId = getThreadId();
                // A null parentId makes this a top-level comment; otherwise the reply target's id
                // is used.
                String parentId = (replyTarget != null) ? replyTarget.id : null;

                // The request is built from board id, thread id, text and parent id, and kept in
                // createRequest for later reading.
                createRequest = (Feed) Feed.staticDispatch(32226, boardId, threadId, text, parentId);

                // The flag is set and the field disabled before the asynchronous send, so a second
                // tap cannot post twice. The flag is cleared through the static setter.
                isPosting = true;
                editText.setEnabled(false);

                ((MessageBus) MessageBus.dispatchStatic(296176)).
                        postComment(MDApp.getAppContext(), createRequest, null, postHandler);
                break;
            }
            // Sends the edited text for editTarget.
            case 477: {
                // 수정모드 - Update
                String newContent = (String) args[0];
                EditText inputField = (EditText) args[1];

                // Needs an edit target and no edit already in flight; the blank and 1000-character
                // limits are the same as for posting.
                if (editTarget == null || isRequesting || newContent.trim().isEmpty() || newContent.length() > 1000) {
                    return null;
                }

                if (!isNetworkAvailable()) {
                    handleEvent(521951, getAppResources().getString(R.string.network_error_message));
                    return null;
                }

                // The edit request carries only the target's id and the new content.
                pendingRequest = (Feed) Feed.staticDispatch(534393,
                        editTarget.id, newContent);

                // Set before submitEdit, and the field is disabled until the flag is cleared
                // elsewhere through the setter.
                isRequesting = true;
                inputField.setEnabled(false);

                ((MessageBus) MessageBus.dispatchStatic(296176)).
                        submitEdit(MDApp.getAppContext(), pendingRequest, updateHandler);
                break;
            }
            // Sends a reaction for one comment.
            case 478: {
                // 공감 요청
                SettingsData2 item = (SettingsData2) args[0];
                String evaluation = (String) args[1];

                // An in-flight reaction makes this return silently. Only when no reaction is in
                // flight and the network is down is the error shown; if both are true, no toast
                // appears.
                if (isEvaluating || !isNetworkAvailable()) {
                    if (!isEvaluating) {
                        handleEvent(521951, getAppResources().getString(R.string.network_error_message));
                    }
                    return null;
                }

                pendingRequest = (Feed) Feed.staticDispatch(354128,
                        item.id, evaluation);

                // The id and value are recorded so the in-flight reaction can be read through the
                // static accessors.
                isEvaluating = true;
                evaluatedId = item.id;
                evaluationText = evaluation;

                // The reaction is applied to the local feed before the request is sent, and the
                // preview is refreshed at once.
                commentSet.dispatch(206029, item.id, evaluation);

                handleEvent(251516);
                // Timestamp of this reaction on the elapsed-realtime clock.
                lastUpdateTime = SystemClock.elapsedRealtime();

                // A log line containing the comment id and the reaction value is pushed under the
                // global tag before the request is sent.
                String tag = MDApp.GLOBAL_TAG;
                short prefixKey = (short) (RandomSource.probeIntSize() ^ 0xffff894a);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int point = prefixReader.next();
                    CharCodec codec = CharCodec.of(point);
                    prefixCodes[prefixLength] = codec.character(codec.ordinal(point) - (prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                StringBuilder builder = new StringBuilder(prefix).append(item.id);
                short separatorKey = (short) (RandomSource3.nextInt3() ^ 0x1c3);
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int point = separatorReader.next();
                    CharCodec codec = CharCodec.of(point);
                    separatorCodes[separatorLength] = codec.character(codec.ordinal(point) - (separatorKey + separatorKey + separatorLength));
                    separatorLength++;
                }
                IMDLog.push(tag, builder.append(new String(separatorCodes, 0, separatorLength)).append(evaluation).toString(), 3);

                ((MessageBus) MessageBus.dispatchStatic(296176)).evaluateComment(MDApp.getAppContext(), pendingRequest, evaluateHandler);
                break;
            }
            // Sizes the preview and passes its height to the header WebView's content.
            case 479: {
                // 미리보기 높이를 측정해 WebView 하단 여백에 반영
                MDHeaderWebView webView = (MDHeaderWebView) bodyController.dispatch(193159);
                // Stops until the container has been laid out, because a width of 0 cannot be used
                // to measure the preview.
                if (previewView == null || webView == null || containerLayout == null || containerLayout.getWidth() == 0) {
                    return null;
                }

                int width = containerLayout.getWidth();
                // EXACTLY at the container width with UNSPECIFIED height gives the preview's
                // natural height for that width.
                previewView.measure(
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                previewHeight = previewView.getMeasuredHeight();

                ViewGroup.LayoutParams layoutParams = previewView.getLayoutParams();
                // Layout params are replaced only when the height actually changed, so an
                // unchanged height does not cause another layout pass.
                if (layoutParams != null && layoutParams.height != previewHeight) {
                    layoutParams.height = previewHeight;
                    previewView.setLayoutParams(layoutParams);
                }

                // Converts screen pixels to web pixels. For example, previewHeight 600 with scale
                // 2.0 gives 300. A scale of 0 falls back to webView.screenPxToWebPx, which also
                // avoids dividing by zero.
                float scale = (float) bodyController.dispatch(115898);
                int webPx = (scale != 0) ? (int) (previewHeight / scale) : webView.screenPxToWebPx(previewHeight);

                short scriptKey = (short) (SeedGenerator.nextInt() ^ 0x4bcf);
                short scriptStep = (short) (SeedGenerator.nextInt() ^ 0x663e);
                int[] scriptCodes = new int["".length()];
                CodePointReader scriptReader = new CodePointReader("");
                int scriptLength = 0;
                while (scriptReader.hasNext()) {
                    int point = scriptReader.next();
                    CharCodec codec = CharCodec.of(point);
                    scriptCodes[scriptLength] = codec.character(codec.ordinal(point) - (scriptLength * scriptStep ^ scriptKey));
                    scriptLength++;
                }
                String script = new String(scriptCodes, 0, scriptLength);
                StringBuilder builder = new StringBuilder(script).append(webPx);
                short suffixKey = (short) (SlotStore.loadSeed32() ^ 0x6279);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int point = suffixReader.next();
                    CharCodec codec = CharCodec.of(point);
                    suffixCodes[suffixLength] = codec.character(suffixKey + suffixKey + suffixKey + suffixLength + codec.ordinal(point));
                    suffixLength++;
                }
                // The built string, with webPx appended, is evaluated in the WebView with no
                // result callback.
                webView.evaluateJavascript(builder.append(new String(suffixCodes, 0, suffixLength)).toString(), null);

                // Posted after the script so the WebView has time to apply it before ClearRunnable
                // runs.
                previewView.postDelayed(new ClearRunnable(this), PREVIEW_DELAY_MS);
                break;
            }
            case 480: {
                // 전송 버튼 활성화 및 비활성화
                ImageView btn = (ImageView) args[0];
                boolean enabled = (boolean) args[1];

                btn.setEnabled(enabled);
                // A disabled send button is dimmed to 45% opacity instead of being hidden.
                btn.setAlpha(enabled ? 1.0f : 0.45f);
                break;
            }
            default:
                return handleExtended(action, args);
        }
        return result;
    }

    /**
     * Public static entry point. It passes through dispatchInit to dispatchAccessors unchanged.
     */
    public static Object staticDispatch(int code, Object... args) {
        return dispatchInit(code, args);
    }

    public static Object dispatchInit(int code, Object... args) {
        return dispatchAccessors(code, args);
    }

    /**
     * Static dispatcher whose args[0] is the fragment. Each case either forwards to that
     * fragment's handleEvent with its remaining arguments or reads or writes one field. Codes it
     * does not know return null.
     */
    public static Object dispatchAccessors(int code, Object... args) {
        Object result = null;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 171:
                ((BoardCommentFragment) args[0]).handleEvent(322379);
                break;
            case 172:
                ((BoardCommentFragment) args[0]).handleEvent(122771, (SettingsData2) args[1], (String) args[2]);
                break;
            case 173:
                ((BoardCommentFragment) args[0]).handleEvent(547681, (EditText) args[1], (View) args[2]);
                break;
            case 174:
                ((BoardCommentFragment) args[0]).handleEvent(109896, (View) args[1]);
                break;
            case 175:
                ((BoardCommentFragment) args[0]).handleEvent(245099);
                break;
            case 176:
                ((BoardCommentFragment) args[0]).handleEvent(599193, (EditText) args[1], (View) args[2]);
                break;
            case 177:
                // Only this case and cases 402 and 407 hand a value back from handleEvent; the
                // other forwarding cases return null.
                result = (Boolean) ((BoardCommentFragment) args[0]).handleEvent(148526, (View) args[1], (MotionEvent) args[2]);
                break;
            case 178:
                ((BoardCommentFragment) args[0]).handleEvent(219352, (EditText) args[1], (View) args[2]);
                break;
            case 179:
                ((BoardCommentFragment) args[0]).handleEvent(393181, (SettingsData2) args[1], (DialogInterface) args[2], (int) args[3]);
                break;
            case 234:
                ((BoardCommentFragment) args[0]).handleEvent(122775, (View) args[1]);
                break;
            case 235:
                ((BoardCommentFragment) args[0]).handleEvent(624951);
                break;
            case 236:
                ((BoardCommentFragment) args[0]).handleEvent(167820, (SettingsData2) args[1]);
                break;
            case 371:
                ((BoardCommentFragment) args[0]).handleEvent(354544, (View) args[1]);
                break;
            case 372:
                ((BoardCommentFragment) args[0]).handleEvent(386736, (int) args[1], (int) args[2]);
                break;
            case 373:
                ((BoardCommentFragment) args[0]).handleEvent(212911, (View) args[1], (int) args[2], (int) args[3], (int) args[4], (int) args[5], (int) args[6], (int) args[7], (int) args[8], (int) args[9]);
                break;
            case 374:
                ((BoardCommentFragment) args[0]).handleEvent(200036, (EditText) args[1], (View) args[2]);
                break;
            case 375:
                ((BoardCommentFragment) args[0]).handleEvent(90593, (View) args[1]);
                break;
            case 376:
                // Cases 376–386 return fields as Object; primitives are boxed, for example
                // lastUpdateTime comes back as a Long.
                result = ((BoardCommentFragment) args[0]).commentSet;
                break;
            case 377:
                result = ((BoardCommentFragment) args[0]).pendingRequest;
                break;
            case 378:
                result = ((BoardCommentFragment) args[0]).createRequest;
                break;
            case 379:
                result = ((BoardCommentFragment) args[0]).reportedId;
                break;
            case 380:
                result = ((BoardCommentFragment) args[0]).evaluatedId;
                break;
            case 381:
                result = ((BoardCommentFragment) args[0]).lastUpdateTime;
                break;
            case 382:
                result = ((BoardCommentFragment) args[0]).evaluationText;
                break;
            case 383:
                result = ((BoardCommentFragment) args[0]).insetBottom;
                break;
            case 384:
                result = ((BoardCommentFragment) args[0]).inputField;
                break;
            case 385:
                result = ((BoardCommentFragment) args[0]).previewView;
                break;
            case 386:
                result = ((BoardCommentFragment) args[0]).isPreviewReady;
                break;
            case 387:
                ((BoardCommentFragment) args[0]).reportedId = (String) args[1];
                break;
            case 388:
                ((BoardCommentFragment) args[0]).insetBottom = (int) args[1];
                break;
            case 389:
                ((BoardCommentFragment) args[0]).isCommentsLoaded = (boolean) args[1];
                break;
            case 390:
                ((BoardCommentFragment) args[0]).isLoadRequested = (boolean) args[1];
                break;
            case 391:
                ((BoardCommentFragment) args[0]).isPreviewReady = (boolean) args[1];
                break;
            case 392:
                ((BoardCommentFragment) args[0]).isPosting = (boolean) args[1];
                break;
            case 393:
                ((BoardCommentFragment) args[0]).isReporting = (boolean) args[1];
                break;
            case 394:
                ((BoardCommentFragment) args[0]).isEvaluating = (boolean) args[1];
                break;
            case 395:
                ((BoardCommentFragment) args[0]).isRequesting = (boolean) args[1];
                break;
            case 397:
                ((BoardCommentFragment) args[0]).handleEvent(579848, (View) args[1], (int) args[2]);
                break;
            case 398:
                ((BoardCommentFragment) args[0]).handleEvent(251516);
                break;
            case 399:
                ((BoardCommentFragment) args[0]).handleEvent(322335, (EditText) args[1]);
                break;
            case 400:
                ((BoardCommentFragment) args[0]).handleEvent(129202);
                break;
            case 401:
                ((BoardCommentFragment) args[0]).handleEvent(154957);
                break;
            case 402:
                result = (Boolean) ((BoardCommentFragment) args[0]).handleEvent(489735);
                break;
            case 403:
                ((BoardCommentFragment) args[0]).handleEvent(489752, (String) args[1]);
                break;
            case 404:
                ((BoardCommentFragment) args[0]).handleEvent(624951);
                break;
            case 405:
                ((BoardCommentFragment) args[0]).handleEvent(451126);
                break;
            case 406:
                ((BoardCommentFragment) args[0]).handleEvent(71285);
                break;
            case 407:
                result = (Boolean) ((BoardCommentFragment) args[0]).handleEvent(579888);
                break;
            case 408:
                ((BoardCommentFragment) args[0]).handleEvent(521951, (CharSequence) args[1]);
                break;
            case 409:
                ((BoardCommentFragment) args[0]).handleEvent(631398, (SettingsData2) args[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Second static dispatcher. It handles 410, 411, 413 (which returns footerLayout) and 462 (a
     * no-op), and passes every other reduced action to dispatchAccessors. Reducing again there
     * leaves the value unchanged.
     */
    public static Object dispatchLayout(int code, Object... args) {
        FrameLayout layout = null;
        int action = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (action) {
            case 410:
                ((BoardCommentFragment) args[0]).handleEvent(322379);
                break;
            case 411:
                ((BoardCommentFragment) args[0]).handleEvent(431826, (ImageView) args[1], (boolean) args[2]);
                break;
            case 413:
                layout = ((BoardCommentFragment) args[0]).footerLayout;
                break;
            case 462:
                // 삭제 확인 시트의 취소 버튼: 동작 없음
                break;
            default:
                // Returns dispatchAccessors' result directly, so getters still work through this
                // entry point even though layout is typed as a FrameLayout.
                return dispatchAccessors(action, args);
        }
        return layout;
    }

    /**
     * Second-level switch for actions 1–465; anything else goes to super.dispatch. The whole body
     * is wrapped so any Throwable is rethrown through sneakyThrow, which lets checked exceptions
     * pass without a throws clause.
     */
    private Object handleExtended(int code, Object... args) {
        try {
            Object result = null;
            int action = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (action) {
                // Attaches the IME insets and global-layout listeners only when the board is
                // writable and BoardManager's per-board check returns false. Teardown removes
                // both.
                case 1:
                    // IME insets / 레이아웃 리스너 등록
                    if (!isReadOnly() && !(Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(482881, getBoardId())) {
                        super.rootView.setOnApplyWindowInsetsListener(insetsListener);
                        super.rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                    }
                    break;
                // Handles activity results. With -1 (RESULT_OK): 1001 forwards the Intent and 1002
                // resets the feed when one exists. 1001 and 1002 return true for any resultCode,
                // and all other codes return false.
                case 5: {
                    // 액티비티 결과 처리
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    boolean handled;
                    if (requestCode != REQUEST_CODE_COMMENT) {
                        handled = false;
                        if (requestCode == REQUEST_CODE_EDIT) {
                            if (resultCode == -1) {
                                Feed feed = commentSet;
                                if (feed != null) {
                                    feed.dispatch(90154, getBoardId(), getThreadId());
                                    isCommentsLoaded = false;
                                    handleEvent(251516);
                                }
                            }
                            handled = true;
                        }
                    } else {
                        if (resultCode == -1) {
                            handleEvent(71247, data);
                        }
                        handled = true;
                    }
                    result = handled;
                    break;
                }
                case 6: {
                    // 댓글 메뉴 항목 선택
                    int itemId = (Integer) args[0];
                    // Read and cleared before anything else, so a repeated selection finds null
                    // and does nothing.
                    SettingsData2 target = pendingMenuComment;
                    pendingMenuComment = null;
                    if (target == null) {
                        break;
                    }
                    // The edit item starts edit mode for the comment; every other item id is sent
                    // to a separate action with the same comment.
                    if (itemId == R.id.board_comment_menu_edit) {
                        handleEvent(341645, target);
                        break;
                    }
                    handleEvent(476887, target);
                    break;
                }
                case 8:
                    // 게시판 정책상 댓글 사용 가능 여부
                    result = !isReadOnly() && !(Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).dispatch(212485, getBoardId()) && canReply();
                    break;
                // Rebuilds the footer input from scratch each time it runs, keeping any typed text
                // and the reply state.
                case 11: {
                    // 댓글 입력 푸터 구성
                    if (getActivity() == null) return null;

                    // Text is captured before the old views are removed, so typing survives the
                    // rebuild.
                    CharSequence oldContent = (inputField == null) ? "" : inputField.getText();

                    // 초기화
                    editTarget = null;
                    // Inflating with attachToRoot true returns footerLayout itself, so created is
                    // the footer and the lookups below search inside it.
                    footerLayout.removeAllViews();

                    // inflate
                    View created = LayoutInflater.from(getActivity())
                            .inflate(R.layout.board_comment_footer, footerLayout, true);

                    // The local variable shadows the field, so the field is updated explicitly on
                    // the next line.
                    EditText inputField = created.findViewById(R.id.comment_input);
                    this.inputField = inputField;

                    // input container
                    inputContainer = created.findViewById(R.id.comment_input_container);
                    // Height changes of the input area reach the layout-change case, which re-runs
                    // the scroll correction while a target exists.
                    inputContainer.addOnLayoutChangeListener(new LayoutChangeForwarder(this));

                    ImageView send = created.findViewById(R.id.comment_send);

                    // The send button starts disabled; the text watcher added below turns it on
                    // and off as the text changes.
                    handleEvent(431826, send, false);
                    CommentInputHelper.dispatchHelper(70821, inputField);

                    // Expand: 전체 편집 Activity로 이동
                    View expand = created.findViewById(R.id.comment_expand);
                    CommentInputHelper.dispatchHelper(469978, inputField, expand);
                    expand.setOnClickListener(new SaveClickListener(this, inputField));

                    inputField.addTextChangedListener(new ImageVisibilityWatcher(this, send));

                    send.setOnClickListener(new EditTextClickListener(this, inputField));

                    // 답글 혹은 수정 정보 동기화
                    if (replyTarget != null) {
                        String author = (String) handleEvent(232214, replyTarget);

                        inputField.setHint(R.string.board_comment_input_hint);
                        CommentInputHelper.dispatchHelper(424923, inputField, author, new SubmitClickListener3(this, inputField));
                    }
                    if (editTarget != null) {
                        CommentInputHelper.dispatchHelper(180277, inputField, new RecipientClickListener(this));
                    }

                    // 기존 입력 내용 복원
                    if (!TextUtils.isEmpty(oldContent)) {
                        inputField.setText(oldContent);
                        inputField.setSelection(inputField.getText().length());
                    }

                    footerLayout.setVisibility(View.VISIBLE);
                    break;
                }
                // Updates the read count only when read stats and the preview both exist.
                case 12:
                    // 조회수 표시 갱신
                    if (getReadStats() != null && previewView != null) {
                        TextView readView = previewView.findViewById(R.id.comment_read);
                        View readGroup = previewView.findViewById(R.id.comment_read_group);

                        readView.setText(String.valueOf(getReadStats().readCount));
                        readGroup.setContentDescription(getString(R.string.board_comment_read_description, getReadStats().readCount));

                        if (commentSet != null) {
                            // The count is copied into the feed's kind field, which the preview
                            // render shows, so a later re-render keeps the same number.
                            commentSet.kind = getReadStats().readCount;
                        }
                    }
                    break;
                // Teardown order matters. The scroll listener is removed and pending
                // layoutRunnable posts are cancelled while previewView is still set, because
                // removeCallbacks needs that reference.
                case 85: {
                    if ((MDHeaderWebView) bodyController.dispatch(103027) != null) {
                        ((MDHeaderWebView) bodyController.dispatch(51523)).removeScrollListener(scrollListener);
                    }
                    bodyController.dispatch(553704, new Object[]{null});

                    if (previewView != null) {
                        previewView.removeCallbacks(layoutRunnable);
                    }

                    previewView = null;
                    previewHeight = 0;

                    // 레이아웃 리스너 해제
                    if (super.rootView != null) {
                        super.rootView.setOnApplyWindowInsetsListener(null);
                        super.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                    }

                    super.onDestroyView();

                    // From here on, any load request passes a null handler to loadComments.
                    this.loadHandler = null;

                    inputField = null;
                    inputContainer = null;
                    editTarget = null;
                    break;
                }
                case 99:
                    // super.onResume() runs first. Then, when the check is true, a feed exists and
                    // no load is in flight, the feed is reset and the preview re-rendered.
                    super.onResume();
                    if ((Boolean) dispatch(315470)) {
                        Feed feed = commentSet;
                        if (feed != null && !isLoadRequested) {
                            feed.dispatch(206038, getBoardId(), getThreadId());
                            isCommentsLoaded = false;
                            handleEvent(251516);
                        }
                    }
                    break;
                // After super.onPageLoad(), nothing more happens unless the check is true; in that
                // case the preview is built and shown.
                case 244: {
                    super.onPageLoad();
                    if (!(Boolean) dispatch(257528)) {
                        break;
                    }
                    handleEvent(270826);
                    handleEvent(579863);
                    handleEvent(251516);
                    if (previewView != null) {
                        // A new DeferredActionRunnable instance is posted so it runs after the
                        // current layout pass. Calls to removeCallbacks(layoutRunnable) do not
                        // cancel it.
                        previewView.post(new DeferredActionRunnable(this));
                    }
                    break;
                }
                case 344:
                    super.setTextScale((Float) args[0]);
                    if ((Boolean) dispatch(257528)) {
                        if (previewView == null) {
                            break;
                        }
                        // Debounces scale changes by dropping any pending post before reposting.
                        // Changes at 0 ms and 100 ms give one run at 400 ms.
                        previewView.removeCallbacks(layoutRunnable);
                        previewView.postDelayed(layoutRunnable, LAYOUT_DELAY_MS);
                    }
                    break;
                // Adds one comment row to the given parent.
                case 415: {
                    // 댓글 행 추가
                    ViewGroup parent = (ViewGroup) args[0];
                    SettingsData2 comment = (SettingsData2) args[1];

                    // Inflated with attachToRoot false so the row gets the parent's layout params,
                    // then added explicitly.
                    View item = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.board_comment_row, parent, false);

                    // Tagging the row with the comment id lets the row-lookup case find it later
                    // by id.
                    item.setTag(comment.id);
                    CommentAdapter.dispatchStatic(83746, item, comment, new MessageListener2(this),
                            new ItemBinder2(this), new CallbackForwarder(this), canEdit());

                    parent.addView(item);
                    break;
                }
                case 426: {
                    ViewGroup parent = (ViewGroup) args[0];
                    boolean hasMore = (boolean) args[1];

                    // Adds the adapter's status row, built for the given hasMore state.
                    parent.addView((FrameLayout) CommentAdapter.dispatchStatic(128815, parent.getContext(), hasMore));
                    break;
                }
                // Scrolls so the target comment's bottom edge meets the input area's top. Both
                // positions are in screen coordinates, so the difference is a direct scroll
                // distance.
                case 427: {
                    // 입력 대상 댓글이 입력창 바로 위에 오도록 스크롤
                    MDHeaderWebView webView = (MDHeaderWebView) bodyController.dispatch(637381);
                    SettingsData2 feedback = (SettingsData2) handleEvent(6875);
                    if (webView == null || previewView == null || feedback == null || inputContainer == null) {
                        return null;
                    }

                    View targetView = (View) handleEvent(290154, feedback.id);
                    if (targetView != null && targetView.isShown()) {
                        int[] targetLoc = new int[2];
                        int[] inputLoc = new int[2];
                        targetView.getLocationOnScreen(targetLoc);
                        inputContainer.getLocationOnScreen(inputLoc);
                        // With the target bottom at 1400 and the input top at 1200, diff is 200
                        // and the WebView scrolls down 200 px. A negative diff scrolls up.
                        int diff = (targetLoc[1] + targetView.getHeight()) - inputLoc[1];
                        // Differences of 2 px or less are ignored, so small rounding gaps do not
                        // cause endless tiny scrolls.
                        if (Math.abs(diff) > 2) {
                            webView.scrollBy(0, diff);
                        }
                    }
                    break;
                }
                // Sets the footer's bottom padding so the input stays above the IME. args[0] is
                // the fragment's layout and args[1] is the IME height.
                case 428: {
                    // IME 높이에 맞춰 푸터 하단 여백 조정
                    View fragmentLayout = (View) args[0];
                    int imeHeight = (int) args[1];

                    if (footerLayout == null) {
                        return null;
                    }

                    int bottomPadding = 0;

                    if (!SplitCoordinatorLayout.isSplitLayout()) {
                        // Outside split layout on SDK 36 or later, the content view's bottom
                        // padding is subtracted from the IME height, then the result is clamped to
                        // 0 or more.
                        if (imeHeight > 0 && Build.VERSION.SDK_INT >= 36 && getActivity() != null) {
                            View contentView = getActivity().findViewById(android.R.id.content);
                            if (contentView != null) {
                                imeHeight -= contentView.getPaddingBottom();
                            }
                        }
                        bottomPadding = Math.max(0, imeHeight);
                    } else if (imeHeight > 0) {

                        int[] loc = new int[2];
                        fragmentLayout.getLocationInWindow(loc);
                        int layoutBottom = loc[1] + fragmentLayout.getHeight();
                        int rootHeight = fragmentLayout.getRootView().getHeight();
                        int imeTop = rootHeight - imeHeight;

                        Rect rect = new Rect();
                        fragmentLayout.getWindowVisibleDisplayFrame(rect);
                        int[] rootLoc = new int[2];
                        fragmentLayout.getRootView().getLocationOnScreen(rootLoc);
                        int windowVisibleBottom = rect.bottom - rootLoc[1];

                        int visibleBottom = Math.min(imeTop, windowVisibleBottom);
                        bottomPadding = Math.max(0, layoutBottom - visibleBottom);
                    }

                    // When the padding is unchanged nothing is set and no re-scroll happens.
                    if (footerLayout.getPaddingBottom() == bottomPadding) {
                        return null;
                    }

                    footerLayout.setPadding(0, 0, 0, bottomPadding);

                    // After the padding changes, the scroll correction runs again if a reply or
                    // edit target exists.
                    SettingsData2 feedbackComment = (SettingsData2) handleEvent(6875);
                    if (feedbackComment != null) {
                        handleEvent(161420);
                    }
                    break;
                }
                case 429: {
                    // 전체 편집 화면 결과 반영
                    Intent data = (Intent) args[0];
                    // Needs both an input field and a result Intent.
                    if (inputField == null || data == null) return null;

                    short textKey = (short) (RandomSource.probeIntSize() ^ 0xffffaca7);
                    int[] textCodes = new int["".length()];
                    CodePointReader textReader = new CodePointReader("");
                    int textLength = 0;
                    while (textReader.hasNext()) {
                        int point = textReader.next();
                        CharCodec codec = CharCodec.of(point);
                        textCodes[textLength] = codec.character(codec.ordinal(point) - (textKey + textKey + textLength));
                        textLength++;
                    }
                    String newContent = data.getStringExtra(new String(textCodes, 0, textLength));
                    // A missing text extra leaves the field empty, and the cursor is placed at the
                    // end.
                    inputField.setText(newContent != null ? newContent : "");
                    inputField.setSelection(inputField.getText().length());

                    short sendKey = (short) (RandomSource.probeIntSize() ^ 0xfffff8d2);
                    short sendStep = (short) (RandomSource.probeIntSize() ^ 0xffffbfa7);
                    int[] sendCodes = new int["".length()];
                    CodePointReader sendReader = new CodePointReader("");
                    int sendLength = 0;
                    while (sendReader.hasNext()) {
                        int point = sendReader.next();
                        CharCodec codec = CharCodec.of(point);
                        sendCodes[sendLength] = codec.character(codec.ordinal(point) - (sendLength * sendStep ^ sendKey));
                        sendLength++;
                    }
                    // When the boolean extra is true, the send button is clicked, so the text goes
                    // through the normal send path with its trim and mode checks.
                    if (data.getBooleanExtra(new String(sendCodes, 0, sendLength), false) && inputContainer != null) {
                        inputContainer.findViewById(R.id.comment_send).performClick();
                    }
                    break;
                }
                case 430: {
                    // 헤더 WebView 스크롤 리스너 부착
                    if (!((boolean) dispatch(328346))) return null;

                    MDHeaderWebView webView = (MDHeaderWebView) bodyController.dispatch(386299);
                    if (webView != null) {
                        webView.addScrollListener(scrollListener);
                    }
                    break;
                }
                // Starts edit mode for a comment and fills the input with its text.
                case 431: {
                    // 수정 버튼 클릭
                    SettingsData2 target = (SettingsData2) args[0];

                    // 수정할 수 없는 댓글이거나 처리 중이면 무시
                    if ((Boolean) target.dispatch(366967)
                            || isRequesting || isReporting || isEvaluating
                            || footerLayout == null || inputField == null) {
                        return null;
                    }

                    handleEvent(360964, inputField);
                    // editTarget is set after the form reset so that the reset does not undo it.
                    editTarget = target;

                    CommentInputHelper.dispatchHelper(180277, inputField, new ButtonClickHandler(this));

                    // The text is filled in and the cursor moved to the end before the preview
                    // refresh and the scroll correction.
                    inputField.setText(target.text);
                    inputField.setSelection(inputField.getText().length());
                    handleEvent(251516);

                    CommentInputHelper.dispatchHelper(283286, inputField);
                    handleEvent(161420);
                    break;
                }
                case 432: {
                    // 답글 버튼 클릭
                    SettingsData2 target = (SettingsData2) args[0];

                    // Needs the footer's input field; without it, the reply target is not changed.
                    if (inputField == null) return null;

                    // 수정 모드 해제
                    handleEvent(154957);
                    // Set after edit mode is left, so the current-target case returns this reply
                    // target.
                    replyTarget = target;
                    String author = (String) handleEvent(232214, target);

                    inputField.setHint(R.string.board_comment_input_hint);
                    // Shows the author name on the field with a listener that clears the reply.
                    CommentInputHelper.dispatchHelper(424923, inputField, author, new ClickListener7(this, inputField));

                    handleEvent(251516);
                    CommentInputHelper.dispatchHelper(283286, inputField);
                    handleEvent(161420);
                    break;
                }
                case 433: {
                    // 입력 영역을 제외한 모든 자식 View에 터치 리스너 적용
                    View view = (View) args[0];

                    // Views of the input area are skipped along with all their children, because
                    // the method returns before walking into them.
                    if (view == null || view instanceof EditText || view.getId() == R.id.comment_input_container) {
                        return null;
                    }

                    view.setOnTouchListener(new TouchListener2(this));

                    if (view instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) view;
                        for (int i = 0; i < group.getChildCount(); i++) {
                            // Each child is passed back through handleEvent, so the listener is
                            // applied down the whole view tree.
                            handleEvent(451093, group.getChildAt(i));
                        }
                    }
                    break;
                }
                // Draws the preview panel: read count, comment count, up to two rows and a
                // view-all button.
                case 434: {
                    // 댓글 미리보기 표시
                    if (previewView == null) return null;

                    if (commentSet == null) {
                        // The feed is created on demand for the current board and thread.
                        commentSet = new Feed();
                        commentSet.dispatch(334798, getBoardId(), getThreadId());
                    }

                    // 댓글이 아직 로드되지 않았으면 로드 시작
                    if (!isCommentsLoaded) {
                        // Until comments are loaded, this starts a load and returns; the panel is
                        // drawn on a later pass.
                        handleEvent(71285);
                        return null;
                    }

                    TextView readView = previewView.findViewById(R.id.comment_read);
                    TextView commentCountView = previewView.findViewById(R.id.comment_action_comment);
                    View readGroup = previewView.findViewById(R.id.comment_read_group);
                    View header = previewView.findViewById(R.id.comment_action_comment_group);
                    TextView empty = previewView.findViewById(R.id.comment_empty);
                    View allArea = previewView.findViewById(R.id.comment_all_area);
                    TextView allBtn = previewView.findViewById(R.id.comment_all_button);
                    ViewGroup previewList = previewView.findViewById(R.id.comment_preview_list);

                    dispatch(598746);

                    int total = commentSet.totalCount;
                    readView.setText(String.valueOf(commentSet.kind));
                    readGroup.setContentDescription(getString(R.string.board_comment_read_description, commentSet.kind));
                    commentCountView.setText((String) CommentAdapter.dispatchStatic(77313, total));
                    header.setContentDescription(getString(R.string.board_comment_count,
                            (String) CommentAdapter.dispatchStatic(77313, total)));

                    // The count header is clickable only when there is at least one comment; with
                    // zero the listener is removed.
                    header.setOnClickListener(total > 0 ? new ClickForwarder2(this) : null);
                    header.setClickable(total > 0);

                    // 최신 2개 미리보기 표시
                    previewList.removeAllViews();
                    // Rows are taken from the feed's sorted list.
                    List<SettingsData2> allItems = commentSet.sortedItems();

                    if (!allItems.isEmpty()) {
                        previewList.setVisibility(View.VISIBLE);
                        empty.setVisibility(View.GONE);

                        boolean isFirstPreviewItem = true;
                        int previewCount = 0;
                        for (SettingsData2 d : allItems) {
                            // A hidden comment stops the loop and adds a status row instead. The
                            // first-item flag is true if no row was drawn before it.
                            if (d.hidden) {
                                handleEvent(328764, previewList, isFirstPreviewItem);
                                break;
                            }
                            // Replies whose parent is not in the feed are skipped and not counted.
                            // For example, items [A, orphan B, C, D] show A and C.
                            if ((Boolean) handleEvent(444670, d)) {
                                continue;
                            }
                            isFirstPreviewItem = false;
                            handleEvent(418885, previewList, d);
                            previewCount++;
                            if (previewCount == 2) {
                                break;
                            }
                        }
                    } else {
                        previewList.setVisibility(View.GONE);
                        empty.setVisibility(View.VISIBLE);
                    }

                    allBtn.setText(R.string.board_comment_view_all);

                    // The button shows when there are more than two comments in total, more than
                    // two loaded, or more pages to load.
                    boolean showAllBtn = (total > 2 || allItems.size() > 2 || commentSet.hasMore);
                    allBtn.setVisibility(showAllBtn ? View.VISIBLE : View.GONE);

                    if (showAllBtn) {
                        allArea.setVisibility(View.VISIBLE);
                        allBtn.setOnClickListener(new ClickHandler9(this));
                    } else {
                        allArea.setVisibility(View.GONE);
                        allBtn.setOnClickListener(null);
                    }
                    break;
                }
                // Clears the given field, resets the input state and hides the keyboard; a null
                // field does nothing.
                case 435: {
                    // 입력 폼 초기화
                    EditText field = (EditText) args[0];
                    if (field == null) {
                        return null;
                    }

                    field.setText("");
                    handleEvent(360964, field);
                    hideKeyboard(field);
                    break;
                }
                case 436: {
                    // 답글 대상 해제
                    EditText field = (EditText) args[0];

                    // Only the reply target is cleared here; text and edit state are left as they
                    // are.
                    replyTarget = null;
                    field.setHint(R.string.board_comment_input_hint);
                    CommentInputHelper.dispatchHelper(540801, field);
                    break;
                }
                case 437:
                    // 현재 입력 대상 (수정 대상 우선, 없으면 답글 대상)
                    result = (editTarget != null) ? editTarget : replyTarget;
                    break;
                // Handles a tap on a reaction.
                case 438: {
                    // 공감 클릭 처리
                    SettingsData2 item = (SettingsData2) args[0];
                    String evaluation = (String) args[1];

                    // Logs the comment id, reaction value, ownership, current reaction and both
                    // in-flight flags before any check is made.
                    String tag = MDApp.GLOBAL_TAG;
                    short prefixKey = (short) (RuntimeState.initCachedValue() ^ 0xffffd502);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int point = prefixReader.next();
                        CharCodec codec = CharCodec.of(point);
                        prefixCodes[prefixLength] = codec.character(prefixKey + prefixKey + prefixKey + prefixLength + codec.ordinal(point));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    StringBuilder builder = new StringBuilder(prefix).append(item.id)
                            .append(TextDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x3766))).append(evaluation)
                            .append(ReflectionStrings.decodeXor("", (short) (SlotStore.loadSeed32() ^ 0x5b3d)))
                            .append(item.owned);
                    short ownedKey = (short) (RandomSource.probeIntSize() ^ 0xffffc08c);
                    int[] ownedCodes = new int["".length()];
                    CodePointReader ownedReader = new CodePointReader("");
                    int ownedLength = 0;
                    while (ownedReader.hasNext()) {
                        int point = ownedReader.next();
                        CharCodec codec = CharCodec.of(point);
                        ownedCodes[ownedLength] = codec.character(ownedKey + ownedLength + codec.ordinal(point));
                        ownedLength++;
                    }
                    StringBuilder details = builder.append(new String(ownedCodes, 0, ownedLength)).append(item.evaluation);
                    short stateKey = (short) (SeedSource.current() ^ 0xffffefb6);
                    short stateStep = (short) (SeedSource.current() ^ 0xffffb8a1);
                    int[] stateCodes = new int["".length()];
                    CodePointReader stateReader = new CodePointReader("");
                    int stateLength = 0;
                    while (stateReader.hasNext()) {
                        int point = stateReader.next();
                        CharCodec codec = CharCodec.of(point);
                        stateCodes[stateLength] = codec.character((stateLength * stateStep ^ stateKey) + codec.ordinal(point));
                        stateLength++;
                    }
                    IMDLog.push(tag,
                            details.append(new String(stateCodes, 0, stateLength)).append(isEvaluating)
                            .append(NamesPayload.decodeRawString("", (short) (MersenneRandom.nextInt() ^ 0x6956),
                            (short) (MersenneRandom.nextInt() ^ 0x422c))).append(isReporting).toString(), 3);

                    // 처리 중인 요청이 없을 때만 진행
                    if (!isEvaluating && !isReporting) {
                        short compareKey = (short) (RandomSource.probeIntSize() ^ 0xfffff02d);
                        short compareStep = (short) (RandomSource.probeIntSize() ^ 0xffffc120);
                        int[] compareCodes = new int["".length()];
                        CodePointReader compareReader = new CodePointReader("");
                        int compareLength = 0;
                        while (compareReader.hasNext()) {
                            int point = compareReader.next();
                            CharCodec codec = CharCodec.of(point);
                            int ordinal = codec.ordinal(point);
                            compareCodes[compareLength] = codec.character((KeyTable.VALUES[compareLength % KeyTable.VALUES.length] ^ compareKey + compareKey + compareLength * compareStep) + ordinal);
                            compareLength++;
                        }
                        if (!new String(compareCodes, 0, compareLength).equals(item.author) && getActivity() != null) {
                            // owned인 경우 toast만 출력
                            if (item.owned) {
                                handleEvent(521951, getAppResources().getString(R.string.board_comment_eval_duplicate));
                                break;
                            }
                            // Otherwise the item and reaction go to the request step, which checks
                            // the network and the in-flight flag again.
                            handleEvent(257998, item, evaluation);
                        }
                    }
                    break;
                }
                case 439:
                    // Builds the full-comments Intent with the given label and parent comment and
                    // no default text.
                    result = (Intent) handleEvent(322340, (String) args[0], (SettingsData2) args[1], null);
                    break;
                // Builds the Intent for the Controller activity. Board id, thread id and canEdit()
                // are always added. The label, parent id and default text are added only when
                // present, and the default text only when non-empty.
                case 440: {
                    // 전체 댓글 화면 인텐트 준비
                    String label = (String) args[0];
                    SettingsData2 parentComment = (SettingsData2) args[1];
                    String defaultText = (String) args[2];

                    Intent intent = new Intent(getActivity(), Controller.class);
                    result = intent;
                    intent.putExtra(ReflectionStrings.decodeKey("",
                            (short) (SeedSource.current() ^ 0xffffb3a1)), getBoardId());
                    short threadKey = (short) (RandomSource2.nextInt2() ^ 0xffffe1c8);
                    int[] threadCodes = new int["".length()];
                    CodePointReader threadReader = new CodePointReader("");
                    int threadLength = 0;
                    while (threadReader.hasNext()) {
                        int point = threadReader.next();
                        CharCodec codec = CharCodec.of(point);
                        threadCodes[threadLength] = codec.character(codec.ordinal(point) - (threadKey + threadKey + threadKey + threadLength));
                        threadLength++;
                    }
                    intent.putExtra(new String(threadCodes, 0, threadLength), getThreadId());
                    short editKey = (short) (RandomSource3.nextInt3() ^ 0x5f50);
                    short editStep = (short) (RandomSource3.nextInt3() ^ 0x40e3);
                    int[] editCodes = new int["".length()];
                    CodePointReader editReader = new CodePointReader("");
                    int editLength = 0;
                    while (editReader.hasNext()) {
                        int point = editReader.next();
                        CharCodec codec = CharCodec.of(point);
                        editCodes[editLength] = codec.character(codec.ordinal(point) - (KeyTable.VALUES[editLength % KeyTable.VALUES.length] ^ editLength * editStep + editKey));
                        editLength++;
                    }
                    intent.putExtra(new String(editCodes, 0, editLength), canEdit());

                    if (label != null) {
                        intent.putExtra(TextDecoder.decodePair("",
                                (short) (MersenneRandom.nextInt() ^ 0x75a6), (short) (MersenneRandom.nextInt() ^ 0x15ce)), label);
                    }

                    if (parentComment != null) {
                        short idKey = (short) (MersenneRandom.nextInt() ^ 0x6c56);
                        short idOffset = (short) (MersenneRandom.nextInt() ^ 0x2c2e);
                        int[] idCodes = new int["".length()];
                        CodePointReader idReader = new CodePointReader("");
                        int idLength = 0;
                        while (idReader.hasNext()) {
                            int point = idReader.next();
                            CharCodec codec = CharCodec.of(point);
                            idCodes[idLength] = codec.character(idKey + idLength + codec.ordinal(point) - idOffset);
                            idLength++;
                        }
                        intent.putExtra(new String(idCodes, 0, idLength), parentComment.id);
                    }

                    if (!TextUtils.isEmpty(defaultText)) {
                        intent.putExtra(LabelDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffffbdb),
                                (short) (RandomSource2.nextInt2() ^ 0xffffda0c)), defaultText);
                    }
                    break;
                }
                // Sends a delete request for one comment.
                case 441: {
                    // 댓글 삭제 요청
                    SettingsData2 reportTarget = (SettingsData2) args[0];

                    // 중복 요청 방지
                    if (isReporting || isEvaluating || reportTarget == null) {
                        return null;
                    }

                    // The comment must pass its own check and still be in the local feed.
                    if (!((Boolean) reportTarget.dispatch(96572))) {
                        return null;
                    }

                    if (!(commentSet != null && ((SettingsData2) commentSet.
                            dispatch(592311, reportTarget.id)) != null)) {
                        return null;
                    }

                    // The offline check comes last, so the error toast appears only for a comment
                    // that could otherwise be deleted.
                    if (!isNetworkAvailable()) {
                        handleEvent(521951, getAppResources().getString(R.string.network_error_message));
                        return null;
                    }

                    pendingRequest = (Feed) Feed.staticDispatch(489325, reportTarget.id);

                    // The id is recorded together with the flag so the in-flight delete can be
                    // matched to its comment.
                    reportedId = reportTarget.id;
                    isReporting = true;
                    ((MessageBus) MessageBus.dispatchStatic(296176)).reportComment(MDApp.getAppContext(), pendingRequest, reportHandler);
                    break;
                }
                case 442:
                    // 입력창 포커스가 있으면 키보드 감추기
                    if (inputField != null && inputField.hasFocus()) {
                        hideKeyboard(inputField);
                    }
                    break;
                // Created at most once, because it only runs while previewView is null.
                case 443:
                    // 미리보기 뷰 생성 (1회)
                    if (previewView == null && containerLayout != null && getActivity() != null) {
                        previewView = LayoutInflater.from(getActivity()).
                                inflate(R.layout.board_comment_preview, containerLayout, false);
                        // Added INVISIBLE so it can be measured and laid out; the placement case
                        // makes it visible.
                        previewView.setVisibility(View.INVISIBLE);
                        containerLayout.addView(previewView);
                    }
                    break;
                // Searches the preview list for the row whose tag equals the id and returns the
                // first match, or null.
                case 444: {
                    // 태그(댓글 id)로 미리보기 행 검색
                    String targetId = (String) args[0];

                    if (previewView == null || targetId == null) {
                        return null;
                    }

                    ViewGroup previewList = previewView.findViewById(R.id.comment_preview_list);
                    for (int i = 0; i < previewList.getChildCount(); i++) {
                        View row = previewList.getChildAt(i);
                        // Calling equals on targetId handles rows with a null tag without
                        // throwing.
                        if (targetId.equals(row.getTag())) {
                            return row;
                        }
                    }
                    break;
                }
                // Leaves edit mode: clears the target and restores the field's empty text, hint
                // and hidden keyboard, then refreshes the preview.
                case 445: {
                    // 수정 대상 초기화
                    if (editTarget == null) {
                        // 수정 대상이 없으면 아무 작업도 안 함
                        return null;
                    }

                    editTarget = null;
                    if (inputField != null) {
                        CommentInputHelper.dispatchHelper(540801, inputField);
                        inputField.setText("");
                        inputField.setHint(R.string.board_comment_input_hint);
                        hideKeyboard(inputField);
                    }
                    handleEvent(251516);
                    break;
                }
                case 446: {
                    // 댓글 작성자 표시 이름
                    SettingsData2 item = (SettingsData2) args[0];

                    // The author name comes from the adapter, which also receives canEdit().
                    result = (String) CommentAdapter.dispatchStatic(547286, getActivity(),
                            item, canEdit());
                    break;
                }
                // Uses the same walk as the preview render: it stops at a hidden comment, skips
                // orphan replies and stops after two counted rows. The result is true exactly when
                // the render would add the status row for the same list.
                case 447: {
                    // 미리보기 범위 안에 숨김 댓글이 있는지 검사
                    List<SettingsData2> items = commentSet.sortedItems();
                    boolean found = false;
                    // With [A, B, hidden C], the walk stops after A and B and returns false; with
                    // [A, hidden B] it returns true.
                    int maximum = 2;
                    int count = 0;

                    for (SettingsData2 d : items) {
                        // hidden 댓글 발견
                        if (d.hidden) {
                            found = true;
                            break;
                        }

                        // 부모가 없는 답글은 개수에서 제외
                        if ((Boolean) handleEvent(444670, d)) {
                            continue;
                        }

                        count++;

                        if (count == maximum) {
                            break;
                        }
                    }
                    result = found;
                    break;
                }
                // A reply counts as an orphan only if its parentId is non-empty, differs from its
                // own id, and is not found in the feed.
                case 448: {
                    // 부모 댓글이 목록에 없는 답글인지 여부
                    SettingsData2 comment = (SettingsData2) args[0];

                    String parentId = comment.parentId;
                    // A comment whose parentId equals its own id is treated as top-level.
                    boolean isChild = !TextUtils.isEmpty(parentId) && !parentId.equals(comment.id);
                    result = isChild && commentSet.dispatch(392733, parentId) == null;
                    break;
                }
                case 449:
                    handleEvent(399594, (SettingsData2) args[0], (String) args[1]);
                    break;
                case 450:
                    handleEvent(154957);
                    break;
                // Same reset as the form-reset case but without the null check, so a null field
                // throws.
                case 451: {
                    // 입력 정보, 폼 초기화
                    EditText field = (EditText) args[0];

                    field.setText("");
                    handleEvent(360964, field);
                    hideKeyboard(field);
                    break;
                }
                // Hides the keyboard on ACTION_DOWN only; moves and ups are ignored.
                case 452:
                    // 터치 시 키보드 감추기
                    if (((MotionEvent) args[1]).getActionMasked() == MotionEvent.ACTION_DOWN) {
                        handleEvent(129202);
                    }

                    // Returning false leaves the touch unconsumed, so the touched view still gets
                    // its normal handling such as scrolling or clicks.
                    result = false;
                    break;
                case 453: {
                    // 전체 댓글 화면 열기 (결과 수신)
                    Intent intent = (Intent) handleEvent(373843, null, null);
                    PayloadLoader.reviveStaleWorkers();
                    startActivityForResult(intent, REQUEST_CODE_EDIT);
                    break;
                }
                case 454: {
                    // 전체 댓글 화면 열기
                    Intent intent = (Intent) handleEvent(373843, null, null);
                    PayloadLoader.reviveStaleWorkers();
                    startActivity(intent);
                    break;
                }
                case 455:
                    // Reapplies the last stored IME height to the root view, for example after the
                    // footer is rebuilt.
                    if (super.rootView != null) {
                        handleEvent(579848, super.rootView, insetBottom);
                    }
                    break;
                case 456: {
                    // 입력 대상 댓글 위치 보정 재시도
                    int attempt = (int) args[0];
                    int retry = (int) args[1];

                    // Continues only for the current attempt and while a reply or edit target
                    // exists. Attempt 5 with retry 8 corrects once more and schedules nothing.
                    if (attempt == loadAttempt && (SettingsData2) handleEvent(6875) != null) {
                        handleEvent(315889);

                        if (retry < MAX_PREVIEW_COUNT) {
                            handleEvent(264429, retry + 1, attempt);
                        }
                    }
                    break;
                }
                // args follow View.OnLayoutChangeListener order, so indexes 2, 4, 6 and 8 are top,
                // bottom, oldTop and oldBottom.
                case 457: {
                    // 입력 영역 높이 변화
                    int top = (int) args[2];
                    int bottom = (int) args[4];
                    int oldTop = (int) args[6];
                    int oldBottom = (int) args[8];

                    int height = bottom - top;
                    int oldHeight = oldBottom - oldTop;

                    // Only a height change matters; a pure move with the same height does not
                    // re-run the correction.
                    if (height != oldHeight && (SettingsData2) handleEvent(6875) != null) {
                        handleEvent(315889);
                        handleEvent(161420);
                    }
                    break;
                }
                case 458: {
                    // 전체 편집 화면 열기
                    EditText field = (EditText) args[0];

                    if (getActivity() == null) {
                        return null;
                    }

                    // The editor starts with the field's current text.
                    Intent intent = (Intent) CommentWriteActivity.newIntent(463651, getActivity(),
                            field.getText(), null);

                    PayloadLoader.reviveStaleWorkers();
                    startActivityForResult(intent, REQUEST_CODE_COMMENT);
                    break;
                }
                case 459: {
                    // 전송 버튼 클릭
                    EditText field = (EditText) args[0];

                    // Text is trimmed before it is checked and sent, so whitespace-only input does
                    // nothing.
                    String newCommentContent = field.getText().toString().trim();
                    if (newCommentContent.length() == 0) {
                        return null;
                    }

                    // 수정 모드
                    if (editTarget != null) {
                        handleEvent(90609, newCommentContent, field);
                        break;
                    }
                    handleEvent(521954, newCommentContent, field);
                    break;
                }
                // Same clear-and-reset sequence as the other reset cases, with no null check.
                case 460: {
                    EditText field = (EditText) args[0];

                    field.setText("");
                    handleEvent(360964, field);
                    hideKeyboard(field);
                    break;
                }
                case 461:
                    // 수정 모드 종료
                    handleEvent(154957);
                    break;
                case 463:
                    // 삭제 확인 시 댓글 삭제 요청
                    handleEvent(483291, (SettingsData2) args[0]);
                    break;
                case 464: {
                    // 기본 문구를 담아 전체 댓글 화면 열기
                    String defaultMessage = (String) args[0];
                    // Builds the base Intent, then adds the default message only when it is
                    // non-empty.
                    Intent intent = (Intent) handleEvent(373843, null, null);

                    if (!TextUtils.isEmpty(defaultMessage)) {
                        intent.putExtra(IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x7123)), defaultMessage);
                    }

                    PayloadLoader.reviveStaleWorkers();
                    startActivityForResult(intent, REQUEST_CODE_EDIT);
                    break;
                }
                // Places the preview at the bottom of the WebView's scrolled content.
                case 465: {
                    // 미리보기를 WebView 콘텐츠 하단에 배치
                    MDHeaderWebView webView = (MDHeaderWebView) bodyController.dispatch(90151);
                    if (previewView == null || webView == null || previewHeight <= 0) {
                        return null;
                    }

                    int contentHeight = webView.computeVerticalScrollRange();
                    int scrollY = webView.computeVerticalScrollOffset();
                    // translationY = contentHeight - previewHeight - scrollY. With a range of
                    // 5000, height 600 and scroll 3000, the preview sits 1400 px down the
                    // container.
                    previewView.setTranslationY(contentHeight - previewHeight - scrollY);
                    previewView.setVisibility(View.VISIBLE);
                    break;
                }
                default:
                    return super.dispatch(action, args);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; writing throw here only makes the method
            // complete for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static setter that stores the raw List as given; callers must pass SettingsData2 elements,
     * which restore later appends to the feed.
     */
    public static void setSavedComments(BoardCommentFragment fragment, List comments) {
        fragment.savedComments = comments;
    }

    /**
     * Used for every request and every feed reset, so it must return the board the comments belong
     * to.
     */
    public abstract String getBoardId();

    /**
     * true turns off the insets listeners and makes the comment-availability check false.
     */
    public abstract boolean isReadOnly();

    /**
     * Passed to the row binder, to the author-name lookup and into the full comments Intent.
     */
    public abstract boolean canEdit();

    /**
     * Sent with the board id in feed resets, new comments and the full comments Intent.
     */
    public abstract String getThreadId();

    /**
     * May return null; the read-count update then does nothing.
     */
    public abstract BoardItem getReadStats();

    /**
     * Last term of the availability check; it is only called when the two earlier terms pass.
     */
    public abstract boolean canReply();

    // redraws the summary area of the detail screen (the mail detail screen's summary action)
    public void refreshSummaryUi() {
        super.dispatchCall(6704);
    }

    /**
     * Because T is erased, the cast does no check and the original Throwable is rethrown
     * unchanged. The declared RuntimeException return is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
