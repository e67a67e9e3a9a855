/*
 * Reacts to the result of a board comment edit for a BoardCommentFragment on the handler's thread.
 * Only messages with what 69 are acted on. For those, false is passed back to the fragment and the
 * comment field is re-enabled. Then the result code read from the message bundle picks an error
 * path or a success path. The deleted code 3001, the code 3118 and success all end by calling the
 * same two fragment steps; success also shows a confirmation toast.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.Toast;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class CommentHandler extends Handler {
    public final BoardCommentFragment fragment;

    public CommentHandler(BoardCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        handle(212456, msg);
    }

    public Object dispatch(int mode, Object... params) {
        return handle(mode, params);
    }

    private Object handle(int mode, Object... params) {
        switch (mode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    // handleMessage passes the Message as the only parameter, so params[0] must be
                    // one.
                    Message msg = (Message) params[0];
                    if (msg.what == 69) {

                        // The reset and re-enable run before the detached check below, so they
                        // happen even when the rest of the message is dropped.
                        BoardCommentFragment.dispatchInit(309419, fragment, Boolean.valueOf(false));

                        EditText commentEditText = (EditText) BoardCommentFragment.dispatchInit(611994, fragment);

                        // The fragment may not return a field, so it is only enabled when one is
                        // found.
                        if (commentEditText != null) {
                            commentEditText.setEnabled(true);
                        }

                        // Without an attached activity there is no context for toasts, so handling
                        // stops here.
                        if (fragment.getActivity() == null) {
                            return null;
                        }

                        Bundle location = msg.getData();
                        // Decode the key of the result code in the message bundle
                        short key = (short) (RandomWrapper.readInt() ^ 0x7553);
                        short step = (short) (RandomWrapper.readInt() ^ 0x7b65);
                        // Each code point of the key is mapped to its GlyphMapper ordinal. That
                        // ordinal is raised by the CipherKeys entry for its position, XORed with
                        // twice the key plus the position times step, and mapped back.
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int ordinal = mapper.toOrdinal(codePoint);
                            codePoints[length] = mapper.fromOrdinal(
                                    (CipherKeys.KEY[length % CipherKeys.KEY.length] ^ key + key + length * step) + ordinal);
                            length++;
                        }
                        // Bundle.getInt returns 0 when the key is absent, so a missing result
                        // counts as success below.
                        int result = location.getInt(new String(codePoints, 0, length));
                        // A null feed gives code 0, which matches neither special code.
                        int code = (Feed) BoardCommentFragment.dispatchInit(103385, fragment) == null ? 0 : ((Feed) BoardCommentFragment.dispatchInit(103385, fragment)).code;
                        if (result != 0) {
                            // For code 3001 the already-deleted toast replaces the generic error
                            // handling, and the method returns after the two fragment steps.
                            if (code == 3001) {
                                KnoxToast.makeTextFromResource(fragment.getActivity(), R.string.board_comment_already_deleted, Toast.LENGTH_SHORT).show();

                                BoardCommentFragment.dispatchInit(174227, fragment);

                                BoardCommentFragment.dispatchInit(431751, fragment);
                                return null;
                            }
                            // Any other failing code goes to MDAppEX.handleError with 15, the
                            // result, and an Integer that Feed derives from code and result. Only
                            // 3118 then also runs the two fragment steps.
                            MDAppEX.handleError(15, result, (Integer) Feed.staticDispatch(347686, code, result));

                            if (code == 3118) {
                                BoardCommentFragment.dispatchInit(174227, fragment);

                                BoardCommentFragment.dispatchInit(431751, fragment);
                            }
                        } else {

                            // The current item is passed to the second feed object only when both
                            // exist; the returned Boolean is unboxed and discarded.
                            if ((((Feed) BoardCommentFragment.dispatchInit(103385, fragment)).currentItem != null) &&
                                    ((Feed) BoardCommentFragment.dispatchInit(148450, fragment) != null)) {
                                ((Boolean) ((Feed) BoardCommentFragment.dispatchInit(148450, fragment))
                                        .dispatch(38649, ((Feed) BoardCommentFragment.dispatchInit(103385, fragment)).currentItem)).booleanValue();
                            }

                            BoardCommentFragment.dispatchInit(174227, fragment);

                            BoardCommentFragment.dispatchInit(431751, fragment);

                            // The success toast comes after the two fragment steps.
                            KnoxToast.makeTextFromResource(fragment.getActivity(), R.string.board_comment_edit_complete, Toast.LENGTH_SHORT).show();
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
