/*
 * Applies the comment-load result for one tab when the message arrives on the handler's looper.
 * The result is used only if this tab is still selected and the fragment's container and
 * RecyclerView both exist; otherwise the message is dropped. On success, the filtered pages from
 * the request go to the existing adapter or to a newly built one, and the fragment switches to the
 * content or empty state. On failure, a network-error toast is shown, plus the empty state if no
 * list was ever set.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

/**
 * 处理不同标签页评论加载结果的回调
 */
public class ListUpdateHandler2 extends Handler {

    public final TaskCommentFragment owner; // 页面Fragment
    public final int tabIndex; // 当前标签页索引
    /**
     * Its pages list is read only when the message arrives, so the handler shows whatever the
     * request holds at that moment.
     */
    public final ProjectRequest source; // 评论数据来源

    public ListUpdateHandler2(TaskCommentFragment host, Looper looper, int sourceIndex, ProjectRequest data) {
        super(looper);
        this.owner = host;
        this.tabIndex = sourceIndex;
        this.source = data;
    }

    public Object dispatch(int code, Object... args) { return processMessage(code, args); }

    @Override
    public void handleMessage(Message msg) {
        processMessage(302588, msg);
    }

    private Object processMessage(final int code, Object... args) {
        switch (code % (0x2d86ed1b ^ SwitchSeed.initCachedValue())) {
            case 2:
                //处理评论加载结果消息
                Message msg = (Message) args[0];
                // Comparing with the tab fixed at construction discards late results from a tab
                // the user has already left.
                int currentSelectedIndex = (int) TaskCommentFragment.dispatchStatic(437791, owner); // 当前选中标签页索引
                if (tabIndex == currentSelectedIndex && (ViewGroup) TaskCommentFragment.dispatchStatic(347660, owner) != null && (RecyclerView) TaskCommentFragment.dispatchStatic(392724, owner) != null) {
                    Bundle bundle = msg.getData();
                    // Bundle.getInt returns 0 for a missing key, and this code treats 0 as
                    // success.
                    int resultCode = bundle.getInt(DualDecoder.decode("", (short) (XorSeed.value() ^ 0x581f), (short) (XorSeed.value() ^ 0x3a05))); // 接口返回状态码，0表示成功
                    short logKey = (short) (ShiftSeed.value() ^ 0xffffda44);
                    int[] logCodes = new int["".length()];
                    CodePointReader logReader = new CodePointReader("");
                    int logPos = 0;
                    while (logReader.hasNext()) {
                        int codePoint = logReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The log prefix is built by shifting each code point down by key XOR
                        // position, and the result code is appended after it.
                        logCodes[logPos] = codec.fromValue(codec.toValue(codePoint) - (logKey ^ logPos));
                        logPos++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logPos) + resultCode, 3);
                    // Loading is hidden before the branch, so both outcomes clear it.
                    owner.hideLoading(); // 隐藏加载动画
                    if (resultCode == 0) {
                        // 接口请求成功，过滤并展示评论列表
                        ArrayList filterList = TaskCommentFragment.filterCommentsStatic(owner, source.getPagesList()); // 过滤后的评论列表

                        // Any adapter already present is cast to CommentAdapter2 and receives the
                        // new list instead of being replaced.
                        if (((RecyclerView) TaskCommentFragment.dispatchStatic(392724, owner)).getAdapter() != null) {
                            // 1.若适配器已存在，更新评论数据
                            ((CommentAdapter2) (((RecyclerView) TaskCommentFragment.dispatchStatic(392724, owner)).getAdapter())).setItems(filterList);
                        } else {
                            // 2.若适配器未初始化，创建新适配器并设置数据
                            Context rContext = ((RecyclerView) TaskCommentFragment.dispatchStatic(392724, owner)).getContext();
                            // The fragment supplies the status callback that the new adapter is
                            // built with.
                            StatusCallback2 callback = (StatusCallback2) TaskCommentFragment.dispatchStatic(540797, owner);
                            CommentAdapter2 adapter = new CommentAdapter2(rContext, filterList, callback);
                            ((RecyclerView) TaskCommentFragment.dispatchStatic(392724, owner)).setAdapter(adapter);
                        }

                        // Code 1 means content and 2 means the empty layout; the failure branch
                        // reuses 2.
                        if (filterList.size() > 0) {
                            // 评论数据不为空，显示内容
                            TaskCommentFragment.dispatchStatic(618060, owner, 1);
                        } else {
                            // 评论数据为空，显示空布局
                            TaskCommentFragment.dispatchStatic(618060, owner, 2);
                        }
                    } else {
                        // 2.接口请求失败，提示用户错误信息
                        boolean isDataLoaded = ((RecyclerView) TaskCommentFragment.dispatchStatic(392724, owner)).getAdapter() != null;
                        if (!isDataLoaded) {
                            // 尚未加载过数据，显示空布局
                            TaskCommentFragment.dispatchStatic(618060, owner, 2);
                        }

                        // The toast is shown against the fragment's container view, and the text
                        // comes from app resources.
                        owner.showToastWithView((ViewGroup) TaskCommentFragment.dispatchStatic(347660, owner), owner.getAppResources().getString(R.string.network_error_message)); // 提示网络错误
                    }
                }
                break;

        }
        return null;
    }
}
