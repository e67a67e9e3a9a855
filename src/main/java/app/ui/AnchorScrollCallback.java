package app.ui;

import android.webkit.ValueCallback;

// Called when the page has scrolled to the anchor: the anchor is used up.
public class AnchorScrollCallback implements ValueCallback<String> {
    private final MessageBodyController controller;

    public AnchorScrollCallback(MessageBodyController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceiveValue(String value) {
        this.controller.anchorId = null;
        this.controller.scrolled = true;
    }
}
