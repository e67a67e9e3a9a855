package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lansabex.mms.ui.mailcompose.base.Substitution;
import com.lansabex.mms.ui.mailcompose.htmleditor.HtmlEditingViewListener;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;
import com.lansabex.mms.ui.view.htmleditor.RichEditToolbar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.AppSettings;
import app.ui.CacheManager;
import app.ui.CharCodec;
import app.ui.CodePointReader;
import app.ui.KeyTable;
import app.ui.SeedBox;
import app.ui.SeedCell;
import app.ui.SeedHolder;
import app.ui.SeedSlot;
import app.ui.SeedSource;
import app.ui.SeedStore;
import app.ui.SeedTable;
import app.ui.StringDecoder;
import app.ui.StringRestorer;
import app.ui.StringUnmasker;
import app.ui.StringUnscrambler;
import app.ui.TextDecoder;

public class MailWriteBodyContentViewsFragment extends MailWriteBodyViewsFragment {

    public MailWriteBodyContentViewsFragment(HtmlEditingViewListener listener) {
        super(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    public void applyBodyOptions(CacheManager cacheManager, String mailMessageId, boolean isBlankBody, boolean isIncludeOrgHtml, TextView bodyView, boolean isBlockScriptEnabled,
                                 String formId, InputMethodManager inputMethodManager, String cacheId, boolean isCacheAttachedFile,
                                 Context context, boolean isViewMode, Uri viewModeUri, boolean isOpenFromMailList) {
        presenter.setupEditor(cacheManager, mailMessageId, isBlankBody, isIncludeOrgHtml, bodyView, isBlockScriptEnabled, formId, inputMethodManager,
            cacheId, isCacheAttachedFile, context, isViewMode, viewModeUri, isOpenFromMailList);
    }

    public void applyBodyFormatting(int format, CacheManager cacheManager, String mailMessageId, TextView bodyView, boolean isIncludeOrgHtml,
                                    boolean isAttachedFile, boolean isOpenMode, boolean isForward, CharSequence userContent,
                                    CharSequence orgContent, Context context, boolean isBlankBody, String webStyle) {
        presenter.applyMailBody(format, cacheManager, mailMessageId, bodyView, isIncludeOrgHtml, isAttachedFile, isOpenMode, isForward,
            userContent, orgContent, context, isBlankBody, webStyle, pendingText);
    }

    public String buildMailBody(boolean isBlockScriptEnabled) {
        String deviceBody = getDeviceBodyText();

        // decode the body prefix
        short key = (short) (SeedTable.value() ^ 0xffff8758);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            decoded[i] = codec.character(key + i + codec.ordinal(codePoint));
            i++;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(new String(decoded, 0, i));

        sb.append(deviceBody);
        sb.append(StringDecoder.decode("", (short) (SeedHolder.value() ^ 0xffffb476), (short) (SeedHolder.value() ^ 0xffffe488)));
        sb.append(presenter
            .getHtmlBody(isBlockScriptEnabled));
        sb.append(StringUnscrambler.unscramble("", (short) (SeedTable.value() ^ 0xffff9569), (short) (SeedTable.value() ^ 0xffffed1a)));
        return sb.toString();
    }

    public String getBodyTemplate() {
        return presenter
            .getBodyTemplate();
    }

    public String getDefaultBodyText() {
        return presenter.getDefaultBodyText();
    }

    public String getDeviceBodyText() {
        int type = AppSettings.getInstance().getTypeCode();
        switch (type) {
            case 8:
                return StringRestorer.restore("", (short) (SeedSource.value() ^ 0x1d2));
            case 10: {
                short key = (short) (SeedTable.value() ^ 0xffffeff1);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    decoded[i] = codec.character(codec.ordinal(codePoint) - (KeyTable.KEYS[i % KeyTable.KEYS.length] ^ key + i));
                    i++;
                }
                return new String(decoded, 0, i);
            }
            case 12: {
                short key = (short) (SeedHolder.value() ^ 0xffffca2e);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    decoded[i] = codec.character(key + key + key + i + codec.ordinal(codePoint));
                    i++;
                }
                return new String(decoded, 0, i);
            }
            case 14: {
                short key = (short) (SeedBox.value() ^ 0xffffa0d7);
                short step = (short) (SeedBox.value() ^ 0xffff91fd);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    decoded[i] = codec.character(codec.ordinal(codePoint) - (i * step ^ key));
                    i++;
                }
                return new String(decoded, 0, i);
            }
            case 18:
                return StringUnmasker.unmask("", (short) (SeedCell.value() ^ 0x6aa4));
            case 24: {
                short key = (short) (SeedStore.value() ^ 0xffffc639);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    decoded[i] = codec.character(codec.ordinal(codePoint) - (key + i));
                    i++;
                }
                return new String(decoded, 0, i);
            }
            case 36:
                return StringUnmasker.reveal("", (short) (SeedCell.value() ^ 0x7fad));
            default:
                return "";
        }
    }

    public String getEditorStyle(Context context) {
        return presenter.getEditorStyle(context);
    }

    public String getBodyLayout(Context context, boolean isBlankBody, CacheManager cacheManager, String mailMessageId) {
        return presenter
            .buildQuotedText(context, isBlankBody, cacheManager, mailMessageId);
    }

    public boolean isBodyDimensionValid(int width, int height) {
        return presenter
            .isRangeValid(width, height);
    }

    public Boolean getBodyEditable() {
        return presenter
            .isDraftChanged();
    }

    public void updateBodyView(TextView bodyView, CharSequence body, CharSequence orgBody, Boolean isBlankBody) {
        presenter.applyComposingSpan(bodyView, body, orgBody, isBlankBody);
    }

    public String getBodyHeader() {
        return presenter
            .getBodyHeader();
    }

    public String getBodyFooter() {
        return presenter
            .getBodyFooter();
    }

    public String getBodyPadding() {
        return presenter
            .getBodyPadding();
    }

    public ArrayList<Substitution> getBodySubstitutions() {
        return presenter
            .getSubstitutions();
    }

    public String getBodyText() {
        return presenter.getBodyText();
    }

    public String getPlainText() {
        return presenter.getPlainText();
    }

    public String getPlainBody() {
        return presenter.getMailContent();
    }

    public String getBodyHtml(boolean stripWhenEmpty) {
        return presenter.getHtmlBody(stripWhenEmpty);
    }

    // Whether the body editor takes the keyboard when the screen opens.
    public boolean keyboardOnStart = true;
    // The sender name the body is written for, and the last translation put into the body.
    public String senderText;
    public String translateResult;

    public void initBodyViews(CacheManager cacheManager, String mailMessageId, boolean isBlankBody, boolean isIncludeOrgHtml, TextView bodyView,
                              boolean isBlockScriptEnabled, String formId, InputMethodManager inputMethodManager, String cacheId,
                              boolean isCacheAttachedFile, Context context, boolean isViewMode, CacheManager account, boolean isOpenFromMailList) {
        applyBodyOptions(cacheManager, mailMessageId, isBlankBody, isIncludeOrgHtml, bodyView, isBlockScriptEnabled, formId, inputMethodManager,
            cacheId, isCacheAttachedFile, context, isViewMode, null, isOpenFromMailList);
    }

    public void setBodyContent(String html, String document) {
        setBodyHtml(html != null ? html : document);
    }

    public void saveBody(Context context, boolean isLargeMessage, CacheManager cacheManager, String document) {
        cacheManager.bodyHtml = collectBody(context);
    }

    // The first time the window takes focus, the body takes the input focus if the screen opens with the keyboard.
    public void onFirstWindowFocus() {
        if (keyboardOnStart) {
            requestFocusAfterDelay();
        }
    }

    public void onLoadingFinished() {
        enableEditors();
    }

    public void resizeContent(int minHeight, int headerHeight, int width) {
        ((MailWriteBodyViewsPresenter) presenter).resizeHtmlEditor();
    }

    public void updateToolbarVisibility(boolean visible, int minHeight) {
        if (richEditToolbar != null) {
            richEditToolbar.setMinimumHeight(minHeight);
            richEditToolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void applyPortraitLayout(Context context) {
        resetEditorHeightDelayed();
    }

    public void applyLandscapeLayout(android.widget.LinearLayout header) {
        scrollToKeepVisible(header);
    }

    public void onContentApplied() {
        resetEditorHeightDelayed();
    }

    public void onResumeFragment() {
        refocusEditor();
    }

    // Body text set before the editor was ready and not yet put into it.
    public int getPendingCount() {
        return pendingText == null || pendingText.length() == 0 ? 0 : 1;
    }

    public void clearSelection() {
        HtmlEditingView editor = getActiveEditor();
        if (editor != null) {
            editor.clearFocus();
        }
    }

    public void onBodyLoadTimeout() {
        enableEditors();
    }

    public void setTranslateResult(String result) {
        translateResult = result;
    }

    public String getReplyToText() {
        return senderText;
    }

    public void applySender(String sender) {
        senderText = sender;
    }

    // Puts the sender and the written body into the mail record for the send the host started.
    public void sendRequest(String sender, boolean isIncludeOrgHtml, CacheManager cacheManager, String sendInfo) {
        applySender(sender);
        saveBody(getActivity(), isIncludeOrgHtml, cacheManager, sendInfo);
    }

    public boolean isBodyEmpty() {
        return getPlainText().length() == 0;
    }

    public boolean isBodyReady() {
        return ((MailWriteBodyViewsPresenter) presenter).isEditorReady();
    }

    public String collectBody(Context context) {
        return ((MailWriteBodyViewsPresenter) presenter).fetchBody(context);
    }

    public HtmlEditingView getEditingView() {
        return getActiveEditor();
    }

    // Moves the input focus from the subject into the body the user writes in.
    public void focusBody() {
        View target = useHtmlEditor ? userHtmlEditor : bodyEditText;
        if (target != null) {
            ((MailWriteBodyViewsPresenter) presenter).focusView(target, true, getActivity());
        }
    }

    public RichEditToolbar getEditToolbar() {
        return richEditToolbar;
    }

    public void applyBodyState(int gravity) {
        presenter.applyBodyState(gravity);
    }

    // The editor setting (font size level) applied to the body.
    public void applySetting(int level) {
        presenter.applyFontSize(level);
    }

    public void handleKeyboardUp(int keyboardHeight) {
        presenter.onKeyBoardUp(keyboardHeight);
    }

    public void handleKeyDown(int keyCode) {
        presenter.setBodyColor(keyCode);
    }

    public void insertBodyText(String message, String html) {
        presenter.replaceText(message, html);
    }

    public void setBodyHtml(String html) {
        pendingText = html;
    }

    public void disableEditors() {
        if (null != userHtmlEditor) {
            userHtmlEditor.disableEditing();
        }

        if (null != orgHtmlEditor) {
            orgHtmlEditor.disableEditing();
        }
    }

    public void enableEditors() {
        if (null != userHtmlEditor) {
            userHtmlEditor.enableEditing();
        }

        if (null != orgHtmlEditor) {
            orgHtmlEditor.enableEditing();
        }
    }

    public void releaseViews() {
        if (null != orgBodyContainer) {
            orgBodyContainer.removeAllViews();
            orgBodyContainer = null;
        }

        if (null != orgBodyFrame) {
            orgBodyFrame.removeAllViews();
            orgBodyFrame = null;
        }

        if (null != scrollView) {
            scrollView.removeAllViews();
            scrollView = null;
        }

        if (null != orgWebView) {
            try {
                Class<?> clazz = Class.forName(TextDecoder.decode("", (short) (SeedSlot.value() ^ 0xda6),
                        (short) (SeedSlot.value() ^ 0x2438)));

                // decode the method name to call on the web view
                short key = (short) (SeedHolder.value() ^ 0xfffff2bb);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    decoded[i] = codec.character(codec.ordinal(codePoint) - (key ^ i));
                    i++;
                }
                Method method = clazz.getMethod(new String(decoded, 0, i));
                try {
                    method.setAccessible(true);

                    method.invoke(orgWebView);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
            orgWebView = null;
        }

        if (null != userHtmlEditor) {
            userHtmlEditor.destroy();
            userHtmlEditor = null;
        }

        if (null != orgHtmlEditor) {
            orgHtmlEditor.destroy();
            orgHtmlEditor = null;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
