package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class TaskRunner extends Handler {
    public final BoardCommentFragment owner;
    public Object dispatch(int selector, Object... args) { return dispatchMessage(selector, args); }

    @Override
    public void handleMessage(Message msg) { dispatchMessage(553671, msg); }

    public TaskRunner(BoardCommentFragment owner) { this.owner = owner; }

    private Object dispatchMessage(int selector, Object... args) {
        switch (selector % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3: {
                Message msg = (Message) args[0];
                if (msg.what == 67) {
                    BoardCommentFragment.dispatchLayout(534744, owner, false);
                    if (owner.getActivity() != null && BoardCommentFragment.dispatchLayout(232153, owner) != null) {
                        Bundle bundle = msg.getData();
                        // Decode the obfuscated string.
                        short shift = (short) (SplitMixGenerator.nextInt() ^ 0xffff993f);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharShifter shifter = CharShifter.forChar(codePoint);
                            codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (shift + shift + shift + count));
                            count++;
                        }
                        int result = bundle.getInt(new String(codes, 0, count));
                        if (result != 0) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                ReflectionStrings.decodeXorSum("", (short)(SeedGenerator.nextInt() ^ 0x7b99), (short)(SeedGenerator.nextInt() ^ 0x670c)) + result, 4);
                            MDAppEX.handleError(15, result, (Integer) Feed.staticDispatch(347686, ((Feed) BoardCommentFragment.dispatchLayout(148450, owner)).feedId, result));
                            if ((Boolean) BoardCommentFragment.dispatchLayout(605558, owner)) {
                                BoardCommentFragment.dispatchLayout(135589, owner, false);
                                ((Boolean) BoardCommentFragment.dispatchLayout(348059, owner)).booleanValue();
                                BoardCommentFragment.dispatchLayout(238595, owner, true);
                                BoardCommentFragment.dispatchLayout(257918, owner);
                            }
                        } else {
                            BoardCommentFragment.setSavedComments(owner, null);
                            BoardCommentFragment.dispatchLayout(135589, owner, false);
                            BoardCommentFragment.dispatchLayout(238595, owner, true);
                            BoardCommentFragment.dispatchLayout(257918, owner);
                            ((View) BoardCommentFragment.dispatchLayout(232153, owner)).post(new DeferredTask2(owner));
                            if (((Feed) BoardCommentFragment.dispatchLayout(148450, owner)).hasMore) {
                                if ((Boolean) BoardCommentFragment.dispatchLayout(402, owner)) {
                                    BoardCommentFragment.dispatchLayout(154918, owner);
                                }
                            }
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 1: {
                BoardCommentFragment.dispatchLayout(322310, (BoardCommentFragment) args[0]);
                return null;
            }
            default:
                return null;
        }
    }
}
