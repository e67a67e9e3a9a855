/*
 * Declares what a host must offer a body editor: the plain EditText, two HtmlEditingView instances
 * for editing and preview, keyboard and focus control, and text style, font size, header level and
 * link operations.
 */
package com.lansabex.mms.ui.mailcompose.writebody;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

import app.ui.CacheManager;

public interface MailWriteBodyDrawerListener {

    EditText getBodyEditText();
    void showKeyboard();
    void hideKeyboard2();
    HtmlEditingView getHtmlEditor();
    void expandEditor();
    /**
     * Takes the same five strings as insertStyledText.
     */
    void applyTextStyle(String str, String str2, String str3, String str4, String str5);
    void clearFocus();
    void insertStyledText(String str, String str2, String str3, String str4, String str5);
    void setSubjectText(String subject);
    void insertHtmlFragment(CacheManager cacheManager, String str);
    /**
     * Takes the target view as an argument, unlike setReadOnly, which takes only the flag.
     */
    void setViewEnabled(View view, boolean z);
    void attachView(View view);
    void setFontSize(int i);
    void setPreviewMode(boolean z);
    HtmlEditingView getPreviewEditor();
    void scrollToCursor();
    void setToolbarVisibility(int visibility);
    void setSignatureText(String signature);
    void setReadOnly(boolean z);
    void setHeaderLevel(int i);
    void toggleToolbar();
    void setCursorPosition(int position);
    void showLinkDialog(Context context, boolean isCorrectionMode, String bodyText);
}
