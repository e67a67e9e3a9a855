/*
 * Runnable that, when run, shows a toast built from the check_agent_version string resource with
 * the application context and a duration argument of 1. run passes a fixed selector to handle, and
 * every other selector does nothing.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.provider.AbstractKPProvider;

public class AgentVersionCheckTask implements Runnable {

	public final AbstractKPProvider provider;

	public AgentVersionCheckTask(AbstractKPProvider provider) {
		this.provider = provider;
	}

    public Object dispatch(int key, Object... p) {
        return handle(key, p);
    }

	@Override
	public void run() {
		// The toast call in the handler does not use the stored provider.
		handle(565361);
	}
    
    // The selector is reduced modulo a key computed at runtime
    private Object handle(int key, Object... p) {
        switch (key % (0x2d86ed1b ^ KeySource.get())) {
        case 5255: {
            KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.check_agent_version, 1).show();
            return null;
        }
        default:
            return null;
        }
    }
    
}
