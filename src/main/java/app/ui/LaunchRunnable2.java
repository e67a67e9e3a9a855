/*
 * Runnable that, when run, gets a UafHandler through a static dispatch and asks it to show
 * progress. It passes the app context from MDAppEX and the session, message handler and auth type
 * read from the FidoAuthFragment it was built with.
 */
package app.ui;

import com.lansabex.mms.ui.component.MDAppEX;

public class LaunchRunnable2 implements Runnable {
    public final FidoAuthFragment source;

    public Object dispatch(int methodId, Object... args) {
        return launch(methodId, args);
    }

    @Override
    public void run() {
        launch(166205);
    }

    public LaunchRunnable2(FidoAuthFragment source) {
        this.source = source;
    }

    private Object launch(int methodId, Object... args) {
        // The method id is reduced by a runtime key to select the body
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                ((UafHandler) UafHandler.dispatchStatic(547251)).showProgress(MDAppEX.getAppContext(), source.session, source.messageHandler, source.authType);
                return null;
            default:
                return null;
        }
    }
}
