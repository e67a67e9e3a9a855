/*
 * Receives an HTML editor result and passes it as a String, with the host's editorHost, to
 * MailSignatureView's static dispatcher. The result code is read but plays no part.
 */
package app.ui;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

/**
 * Callback for an HtmlEditingView result.
 */
public class HtmlResultCallback implements HtmlEditingView.CallBackResult {
  public final HtmlContentFetcher host;

  public Object dispatch(int opcode, Object... args) {
    return handleResult(opcode, args);
  }

  @Override
  public void onResult(Object result, int code) {
    Object ignored = handleResult(558014, result, code);
  }

  public HtmlResultCallback(HtmlContentFetcher host) {
    this.host = host;
  }

  private Object handleResult(int opcode, Object... args) {
    switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 4346: {
        Object result = (Object) args[0];
        int code = (Integer) args[1];
        // The cast fails with ClassCastException if the editor delivers a result that is not a
        // String; null passes through.
        MailSignatureView.dispatchStatic(32243, host.editorHost, (String) result);
        return null;
      }
      default:
        return null;
    }
  }
}
