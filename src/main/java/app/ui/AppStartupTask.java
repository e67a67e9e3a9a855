/*
 * Runnable that does startup work for the SessionPresenter it was built with. If a boolean flag
 * read from the presenter is false, it logs, loads settings, prepares and starts the cache, syncs
 * mail and sets up the global environment. In every case it then tells a PhotoView held by the
 * presenter to retry, and asks MeetingNavigator to run an action with that view's context.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class AppStartupTask implements Runnable {

	public final SessionPresenter dispatchInstance;

	private Object handleEvent(final int methodId, final Object... _args) {

		switch(methodId % (0x2d86ed1b ^ DispatchSeed.get())) {

			case 5255: {
				try {
					// The setup chain runs only when the presenter's flag is false. Its calls keep
					// this order, so settings are loaded before the cache is prepared and started,
					// and mail sync follows both.
					if(!(Boolean) SessionPresenter.readField(508611, dispatchInstance)) {
						IMDLog.push(MDApp.GLOBAL_TAG, OffsetStrings.decode("", (short) (MaskSeed.get() ^ 0xffffee1d)), 3);
						SettingsStore3.getInstance().load(MDApp.getAppContext());
						CacheStore.getInstance().prepare(MDApp.getAppContext());
						CacheStore.getInstance().start();
						MailStore.getInstance().syncAll(MDApp.getAppContext());
						MDAppEX.initGlobalEnv();
					}
					((PhotoView) SessionPresenter.readField(334788, dispatchInstance)).onRetry();
					MeetingNavigator.runAction(193152, ((PhotoView) SessionPresenter.readField(334788, dispatchInstance)).getContext());
				} catch(NullPointerException e) {
					IMDLog.push(MDApp.GLOBAL_TAG, MaskedStrings.decode("", (short) (SlotStore.loadSeed32() ^ 0x66a9)), 5);
					e.printStackTrace();
				}
				break;
			}
			default:
				return null;
		}

		return null;
	}

	public AppStartupTask(final SessionPresenter presenter) {

		dispatchInstance = presenter;
	}

	public Object dispatch(final int methodId, final Object... _args) {

		return handleEvent(methodId, _args);
	}

	@Override
	public void run() {

		handleEvent(610427);
	}
}
