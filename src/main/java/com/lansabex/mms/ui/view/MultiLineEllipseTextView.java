/*
 * Lays out its own text line by line, measuring one character at a time so it can break at any
 * character, stop at getMaxLines and end the last line with "..." plus an optional trailing
 * string. onTextChanged keeps the caller's text in fullText and marks it stale, and onDraw
 * rebuilds the shown text from it. programmaticChange stops the rebuilt text from being saved back
 * as the new full text.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class MultiLineEllipseTextView extends TextView {

    /**
     * Appended after the ellipsis on a truncated last line, and after the text when it all fits.
     */
    public CharSequence mAfterText = "";
    public CharSequence fullText;
    public boolean isStale;
    public boolean programmaticChange;

    public static final String ELLIPSIS = "...";

    public MultiLineEllipseTextView(Context context) {
        super(context);
    }

    public MultiLineEllipseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLineEllipseTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MultiLineEllipseTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setEllipsizeAfterString(CharSequence afterText) {
        mAfterText = afterText;
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start,
            final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (!programmaticChange) {
            fullText = text;
            isStale = true;
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        if (isStale) {
            // Turns off the built-in ellipsizing so it does not shorten the manually wrapped text
            // a second time.
            super.setEllipsize(null);
            resetText();
        }
        super.onDraw(canvas);
    }

    private void resetText() {
        // Empty text logs and returns with isStale still set, so this check repeats on every draw.
        if (fullText.length() < 1) {
            IMDLog.push(MDApp.GLOBAL_TAG, "resetText fullText is Empty", 4);
            return;
        }

        final int cntMaxLine = getMaxLines();
        int line = 1;

        CharSequence workingText = fullText;
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        int myRequestWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        CharSequence currentText;

        TextPaint tp = getPaint();
        tp.measureText(workingText, 0, workingText.length());

        tp = getPaint();
        tp.setTextSize(getTextSize());

        // a is the start of the current line and i the exclusive end of the candidate; each pass
        // widens the candidate by one character.
        int i = 1;
        int a = 0;
        while (true) {
            currentText = workingText.subSequence(a, i);
            if (cntMaxLine == line) {
                // On the last allowed line the ellipsis and trailing string are measured with the
                // candidate, so room is kept for them; once they no longer fit, the last character
                // is dropped if the width was exceeded.
                int txtWidth = (int) tp.measureText(currentText + ELLIPSIS + mAfterText);

                if (myRequestWidth <= txtWidth) {
                    if (myRequestWidth < txtWidth) {
                        ssb.append(currentText.subSequence(0, currentText.length() - 1));
                    } else {
                        ssb.append(currentText);
                    }

                    ssb.append(ELLIPSIS);
                    if (mAfterText.length() > 0) {
                        ssb.append(mAfterText);
                    }
                    break;
                }
            } else {
                int txtWidth = (int) tp.measureText(currentText, 0, currentText.length());

                // Example: with 100 px available and 30 px per character, the candidate "abcd"
                // measures 120 px, so i falls back to 3, "abc" and a newline are appended, and the
                // next line starts at index 3.
                if (myRequestWidth <= txtWidth) {
                    if (myRequestWidth < txtWidth) {
                        i--;
                        ssb.append(currentText.subSequence(0, currentText.length() - 1));
                    } else {
                        ssb.append(currentText);
                    }
                    a = i;

                    ssb.append("\n");
                    line++;
                }
            }
            i++;
            if (workingText.length() >= i) {
                continue;
            } else {
                // Running out of text appends the rest of the current line and the trailing
                // string, with no ellipsis.
                ssb.append(currentText);
                if (mAfterText.length() > 0) {
                    ssb.append(mAfterText);
                }
                break;
            }
        }

        // Text is replaced only when it differs, avoiding an extra relayout; the flag keeps
        // onTextChanged from overwriting fullText with the wrapped copy.
        if (!ssb.toString().equals(getText().toString())) {
            programmaticChange = true;
            try {
                setText(ssb);
            } finally {
                programmaticChange = false;
            }
        }
        isStale = false;
    }

}
