/*
 * Contract for the body area of the compose screen, adding to MailWriteBaseView the editing state
 * (read-only, edit or preview, toolbar, saving), subject handling, and dirty and validity checks.
 * It also exposes the widgets presenters can work on directly: the HTML, body and source editors,
 * the WebView, subject and title views, the edit text, and the root and container layouts. The
 * host activity and fragment manager are exposed too.
 */
package com.lansabex.mms.ui.mailcompose.base;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

public interface MailWriteBodyViewsViewView extends MailWriteBaseView {
    void setReadOnly(boolean readOnly);

    void setEditMode(boolean preview);

    void setSubject(String subject);

    void hideKeyboardView();

    void setVisibleFlag(boolean visible);

    int getMode();

    HtmlEditingView getHtmlEditor();

    HtmlEditingView getBodyEditor();

    TextView getSubjectView();

    void setToolbarVisible(boolean visible);

    void refreshView();

    HtmlEditingView getSourceEditor();

    void notifyChanged();

    WebView getWebView();

    Activity getHostActivity();

    boolean isDirty();

    void resetForm();

    boolean isEnabledState();

    boolean isValidInput(String aParam);

    View getBodyView();

    void setSaving(boolean saving);

    TextView getTitleView();

    EditText getEditText();

    String getTextValue();

    Boolean getCheckedState();

    RelativeLayout getRootLayout();

    LinearLayout getLinearContainer();

    FragmentManager getFragmentManager2();
}
