/*
 * Wraps another InputConnection and gives the input method a view of an HtmlEditingView's text,
 * passing most calls through and returning false, 0 or null when no wrapped connection is set. A
 * few calls behave differently. Delete, C, V and X key events go to the view instead of the
 * wrapped connection. Copy and cut menu actions are reported as handled but not performed. Cursor
 * update requests are answered false on newer devices, and committed rich content is declined.
 * setEditableText copies the view's text, selection and composing region into the wrapped
 * connection's Editable and then reports the selection to InputMethodManager; the constructor
 * calls it once with the view's current state.
 */
package com.lansabex.mms.ui.view.htmleditor;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.view.inputmethod.InputMethodManager;

import com.lansabex.common.device.IDevice;

public class HEVInputConnection implements InputConnection {
    public static final String LOGTAG = "HEVInputConnection";
    public static final boolean DEBUG = false;
    /**
     * Most overrides delegate to this connection. deleteEditableText and setEditableText cast it
     * to BaseInputConnection to reach its Editable, so those two methods need that concrete type.
     */
    public InputConnection            mInputConnectionImpl;
    /**
     * Supplies the starting text and selection, receives the intercepted delete and clipboard
     * keys, and provides the Context used to look up InputMethodManager.
     */
    public HtmlEditingView            mTargetView;
    public boolean mIsForDeletingImage = false;
    public boolean       mIsShiftPressed = false;
    // Define a emoji character range
    public static final int EMOJI_LOWER_VALUE = 0x1F200;
    public static final int EMOJI_UPPER_VALUE = 0x1F6C5;
    
	/**
	 * Passing -1 for both composing bounds means no composing region. The bounds are equal, so if
	 * the selection differs from the Editable's, any composing spans are removed.
	 * getComposingSpanStart/End also return -1 when there is no span, so a matching selection
	 * leaves the state untouched.
	 */
	public HEVInputConnection(HtmlEditingView view, InputConnection targetInput) {
        super();
        mInputConnectionImpl = targetInput;
        mTargetView = view;
        setEditableText(mTargetView.getText(), mTargetView.getSelectionStart(),
                mTargetView.getSelectionEnd(), -1, -1);
    }

    @Override
    public void closeConnection() {
        Log.d(LOGTAG, "closeConnection()");
        if (mInputConnectionImpl != null) {
            mInputConnectionImpl.closeConnection();
        }
    }

    @Override
    public boolean commitCompletion(CompletionInfo text) {
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.commitCompletion(text);
        }
        return false;
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.commitCorrection(correctionInfo);
        }
        return false;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.commitText(text, newCursorPosition);
        }
        return false;
    }
    
    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Log.d(LOGTAG, "deleteSurroundingText beforeLength = " + beforeLength
            + ", afterLength = " + afterLength);
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.deleteSurroundingText(beforeLength,
                    afterLength);
        }
        return false;
    }

    /**
     * Deletes the range straight from the wrapped Editable. It returns quietly when there is no
     * Editable. No selection update is sent to the input method from here.
     */
    public void deleteEditableText(int start, int end) {
        Editable editor = null;
        editor = ((BaseInputConnection) mInputConnectionImpl).getEditable();
        if (editor == null) {
            return;
        }
        editor.delete(start, end);
    }

    public void setEditableText(String contents, int start, int end,
            int composingStart, int composingEnd) {
        // A null text or negative selection makes the whole call a no-op. Negative composing
        // bounds are allowed and mean no composing region.
        if (contents == null || start < 0 || end < 0) {
            return;
        }

        // A char-for-char replace keeps the length unchanged, so the offsets passed in still point
        // at the same positions.
        contents = contents.replace('\u00A0', ' '); // replace no-break spaces with plain spaces

        int length = contents.length();
        // Offsets past the end are clamped to the length. For example, with length 5 and start 8,
        // start becomes 5. min never raises a value, so a composing bound of -1 stays -1.
        start = Math.min(start, length);
        end = Math.min(end, length);
        composingStart = Math.min(composingStart, length);
        composingEnd = Math.min(composingEnd, length);

        Editable editor = null;
        editor = ((BaseInputConnection) mInputConnectionImpl).getEditable();

        if (editor != null) {
            // The full replace is skipped when the text already matches, so the existing Editable
            // contents and their spans are kept in that case.
            if (!editor.toString().equals(contents)) {
                editor.replace(0, editor.length(), contents);
            }

            int orgStart = Selection.getSelectionStart(editor);
            int orgEnd = Selection.getSelectionEnd(editor);
            int orgComposingStart = BaseInputConnection
                    .getComposingSpanStart(editor);
            int orgComposingEnd = BaseInputConnection
                    .getComposingSpanEnd(editor);

            // The new state is compared with what the Editable holds now. The selection is set and
            // the input method is notified only when at least one of the four offsets differs, so
            // repeated calls with the same state send nothing.
            boolean selectionChange = orgStart != start || orgEnd != end
                    || orgComposingStart != composingStart
                    || orgComposingEnd != composingEnd;

            if (selectionChange) {
                Selection.setSelection(editor, start, end);
                // Equal composing bounds, including -1 and -1, mean there is no composing region.
                // Otherwise the region is marked through the wrapped connection.
                if (composingStart == composingEnd) {
                    BaseInputConnection.removeComposingSpans(editor);
                } else {
                    ((BaseInputConnection) mInputConnectionImpl)
                            .setComposingRegion(composingStart, composingEnd);
                }

                // Reports the clamped offsets, not the raw arguments, so the input method sees the
                // same positions the Editable now holds.
                updateSelection(start, end, composingStart, composingEnd);

            }
        }
    }

    /**
     * Sends the selection to the input method only when a manager is available and it is currently
     * active for the target view. Otherwise nothing is reported.
     */
    public void updateSelection(int start, int end, int composingStart,
            int composingEnd) {
        InputMethodManager mgr = (InputMethodManager) mTargetView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (mgr != null) {
            if (!mgr.isActive(mTargetView)) {
                return;
            }
            mgr.updateSelection(mTargetView, start, end, composingStart,
                    composingEnd);
        }
    }

    @Override
    public boolean beginBatchEdit() {
        Log.d(LOGTAG, "beginBatchEdit()");
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.beginBatchEdit();
        }
        return false;
    }

    @Override
    public boolean clearMetaKeyStates(int states) {
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.clearMetaKeyStates(states);
        }
        return false;
    }

    @Override
    public boolean endBatchEdit() {
        Log.d(LOGTAG, "endBatchEdit()");
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.endBatchEdit();
        }
        return false;
    }

    @Override
    public boolean finishComposingText() {
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.finishComposingText();
        }
        return false;
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        Log.d(LOGTAG, "getCursorCapsMode reqModes = " + reqModes);
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.getCursorCapsMode(reqModes);
        }
        return 0;
    }

    @Override
    public android.view.inputmethod.ExtractedText getExtractedText(
            ExtractedTextRequest request, int flags) {
        Log.d(LOGTAG, "getExtactedText()");
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.getExtractedText(request, flags);
        }
        return null;
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        Log.d(LOGTAG, "getTextAfterCursor n = " + n);
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.getTextAfterCursor(n, flags);
        }
        return null;
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        Log.d(LOGTAG, "getTextBeforeCursor n = " + n);
        Log.d(LOGTAG, "getTextBeforeCursor Editor start, end = ["
            + mTargetView.getSelectionStart() + ", "
            + mTargetView.getSelectionEnd() + "]");
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.getTextBeforeCursor(n, flags);
        }
        return null;
    }

    /**
     * This check runs only when a wrapped connection exists. With no connection, every action
     * returns false, including copy and cut.
     */
    @Override
    public boolean performContextMenuAction(int id) {
        if (mInputConnectionImpl != null) {
            // Returning true tells the input method that copy or cut succeeded, although nothing
            // reaches the wrapped connection.
            if (shouldBlockCopy(id)) {
                return true;
            }
            return mInputConnectionImpl.performContextMenuAction(id);
        }
        return false;
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.performEditorAction(editorAction);
        }
        return false;
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.performPrivateCommand(action, data);
        }
        return false;
    }

    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.reportFullscreenMode(enabled);
        }
        return false;
    }

    /**
     * Returns false before anything else when there is no target view.
     */
    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        Log.d(LOGTAG, "sendKeyEvent KeyCode = " + event.getKeyCode());
        if (mTargetView == null)
            return false;

        int action = event.getAction();
        int keyCode = event.getKeyCode();

        // Delete, copy, paste and cut keys are handled by the editing view
        if ((KeyEvent.KEYCODE_DEL == keyCode)
                || (KeyEvent.KEYCODE_C == keyCode)
                || (KeyEvent.KEYCODE_V == keyCode)
                || (KeyEvent.KEYCODE_X == keyCode)) {
            // Returning true tells the input method the key was consumed, and the wrapped
            // connection never sees it.
            mTargetView.sendMsgDispatchKeyFromIME(event);
            return true;
        }

        // Deliver the key events.

        if (mInputConnectionImpl != null) {
            // Any other key is passed on unchanged.
            return mInputConnectionImpl.sendKeyEvent(event);
        }

        return false;
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.setComposingRegion(start, end);
        }
        return false;
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.setComposingText(text, newCursorPosition);
        }
        return false;
    }

    /**
     * Selection changes from the input method go only to the wrapped connection. The view is not
     * updated from here.
     */
    @Override
    public boolean setSelection(int start, int end) {
        if (mInputConnectionImpl != null) {
        	return mInputConnectionImpl.setSelection(start, end);
        }
        return false;
	}

	@Override
    public Handler getHandler() {
        Log.d(LOGTAG, "getHandler()");

        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.getHandler();
        } else {
            return null;
        }
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength,
            int afterLength) {
        Log.d(LOGTAG, "deleteSurroundingTextInCodePoints()");

        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.deleteSurroundingTextInCodePoints(
                    beforeLength, afterLength);
        }
        
        else{
            return false;
        }
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        Log.d(LOGTAG, "getSelectedText");

        if (mInputConnectionImpl != null) {
            return mInputConnectionImpl.getSelectedText(flags);
        }
        
        else{
            return null;
        }
    }

    @Override
    public boolean requestCursorUpdates(int cursorUpdateMode) {
        Log.d(LOGTAG, "requestCursorUpdates()" + cursorUpdateMode);

        if (mInputConnectionImpl != null) {
            boolean result = mInputConnectionImpl
                    .requestCursorUpdates(cursorUpdateMode);
            if (result) {
                Log.d(LOGTAG, "requestCursorUpdates() is true when" + cursorUpdateMode);
            }
            // The request is still forwarded so the wrapped connection can act on it, but on
            // devices past Nougat, as judged by IDevice, the input method is told false whatever
            // the wrapped connection returned.
            if (IDevice.isOverNougat()) {
                return false;
            }
            return result;
        }
        
        else{
            return false;
        }
    }
    
    /**
     * Matches only the platform copy and cut ids. Paste, select-all and other ids are not blocked.
     */
    private boolean shouldBlockCopy(int id) {
        switch (id) {
            case android.R.id.copy:
            case android.R.id.cut:
                return true;
        }
        
        return false;
    }

    /**
     * Content such as images committed by the keyboard is declined by returning false without
     * forwarding to the wrapped connection.
     */
    @Override
    public boolean commitContent(InputContentInfo inputContentInfo,
            int flags, Bundle opts) {
 
        return false;
    }
}
