/*
 * When run, asks the view's htmlEditor for its HTML and then its text, each result going to a
 * callback that holds this fetcher.
 */
package app.ui;

public class HtmlContentFetcher implements Runnable {

    public final MailSignatureView editorHost;

    @Override
    public void run() {
        editorHost.htmlEditor.getHTML(new HtmlResultCallback(this));
        editorHost.htmlEditor.getText(new HtmlResultListener(this));
    }

    public HtmlContentFetcher(MailSignatureView mailSignatureView) {
        editorHost = mailSignatureView;
    }
}
