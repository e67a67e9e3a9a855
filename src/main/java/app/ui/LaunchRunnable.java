/*
 * Runnable that resumes an authentication flow. On run it builds a ResultHandler18 from the owner,
 * listener and restore flag, then gets a Context from the owner. If that context is a
 * FragmentActivity, it passes the app context, the owner's helper, text and auth type, the stored
 * intent and the response handler to the instance returned by UafHandler.dispatchStatic.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.component.MDAppEX;

public class LaunchRunnable implements Runnable {
   
    public final AuthPromptBase
        owner;
    public final DrawerItemData
        listener;
    public final boolean
        restore;
    public final Intent
        intent;
    	
	public LaunchRunnable(AuthPromptBase owner, DrawerItemData listener,
        boolean restore, Intent intent) {
		super();
		this.owner = owner;
		this.listener = listener;
		this.restore = restore;
		this.intent = intent;
	}

    @Override
    public void run() {
        doLaunch(307841);
    }

    private Object doLaunch(int methodId, Object... args) {
        switch (switcher(methodId)) {
        case 5255:

            ResultHandler18 response;
            try {
                response = new ResultHandler18(owner, listener, restore);
            } catch (Exception e) {
                // Any exception while building the response handler is wrapped in RuntimeException
                // and escapes run.
                throw new RuntimeException(e);
            }

            Context ctx = (Context) owner.invoke(399161);
            // If the context is null or not a FragmentActivity, no flow is resumed.
            if (ctx instanceof FragmentActivity)
                ((UafHandler) UafHandler.dispatchStatic(547251)).resumeAuthFlow(MDAppEX.getAppContext(), owner.helper, owner.text,
                        (FragmentActivity) ctx, intent, response, owner.authType);
            return null;

        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return doLaunch(methodId, args);
    }

    private static int switcher(final int methodId) {
        return methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
    }
}
