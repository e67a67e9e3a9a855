/*
 * Declares the presenter contract for the compose body, typed to a MailWriteBodyViewsViewView
 * subtype. Set-up goes through setupEditor and applyMailBody, each of which takes the cache, a
 * text view, a context and a run of flags in one call. The other methods read the body in several
 * forms, edit it, report draft changes and save a draft with an AttachmentRecord.
 */
package com.lansabex.mms.ui.mailcompose.writebody;

import android.content.Context;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lansabex.mms.ui.mailcompose.base.MailWriteBodyViewsViewView;
import com.lansabex.mms.ui.mailcompose.base.MailWritePresenter;
import com.lansabex.mms.ui.mailcompose.base.Substitution;

import java.util.ArrayList;

import app.ui.CacheManager;
import app.ui.AttachmentRecord;

public interface MailWriteBodyViewPresenterInterface<V extends MailWriteBodyViewsViewView> extends MailWritePresenter<V> {


    void applyComposingSpan(TextView textView, CharSequence charSequence, CharSequence charSequence2, boolean z);

    void applyMailBody(int i, CacheManager cacheManager, String str, TextView textView, boolean z, boolean z2, boolean z3, boolean z4, CharSequence charSequence, CharSequence charSequence2, Context context, boolean z5, String str2, String str3);

    void clearBody();

    String getBodyText();


    String getHtmlBody(boolean z);

    String getMailContent();

    String getPlainText();

    String getRawBody();

    String getSignature();

    ArrayList<Substitution> getSubstitutions();

    int getCursorOffset(int i);

    void replaceText(String str, String str2);
    void setAutoSave(boolean z);
    void setBodyColor(int i);
    void setBodyFontSize(int i);
    void setSelection(int i);
    void setSpellCheck(boolean z);
    void setTitleVisible(boolean z);
    void setupEditor(CacheManager cacheManager, String str, boolean z, boolean z2, TextView textView, boolean z3, String str2, InputMethodManager inputMethodManager, String str3, boolean z4, Context context, boolean z5, Uri uri, boolean isReadOnly);
    void onKeyBoardUp(int keyBoardHeight) ;

    /**
     * The boxed return type lets an implementation return null, and unboxing a null throws
     * NullPointerException, so callers must check before using it as a condition.
     */
    Boolean isDraftChanged();
    boolean isRangeValid(int start, int end);

    /**
     * Takes the same AttachmentRecord type that MailWriteSaveMessagePresenterInterface passes to
     * sendMessage2 and handleSaveResult.
     */
    void saveDraft(AttachmentRecord record, String signature, Context context, String str1, String str2, boolean z, boolean z2);
    String buildQuotedText(Context context, boolean isReply, CacheManager cacheManager, String body);
    String fetchBody(Context context);
    /**
     * Has the same name and empty signature as MailWriteBodyViewsFragmentListener.notifyChanged.
     */
    void notifyChanged();
    void resetForm();
    void applyFontSize(int level);
    // The fixed parts of the editor document and the body's alignment.
    String getBodyTemplate();
    String getDefaultBodyText();
    String getEditorStyle(Context context);
    String getBodyHeader();
    String getBodyFooter();
    String getBodyPadding();
    void applyBodyState(int gravity);

}
