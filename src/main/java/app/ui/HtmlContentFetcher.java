package app.ui;

public class HtmlContentFetcher implements Runnable {

    public final MailSignatureView editorHost;

    @Override
    public void run() {
        editorHost.webView.getHTML(new HtmlResultCallback(this));
        editorHost.webView.getText(new HtmlResultListener(this));
    }

    public HtmlContentFetcher(MailSignatureView mailSignatureView) {
        editorHost = mailSignatureView;
    }
}
