/*
 * Reacts to the SSO agent connecting for SplashActivity. onAgentConnected boxes its flag and
 * routes it through dispatchAgentEvent, which asks the activity's ssoAgent for a long value and
 * hands that value to SettingsHelper only when it is positive.
 */
package app.ui;

public class AgentEventListener extends SsoAgentListenerBase {
    public final SplashActivity agent;

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchAgentEvent(i, objArr);
    }

    @Override
    public void onAgentConnected(boolean z) {
        dispatchAgentEvent(547232, Boolean.valueOf(z));
    }

    public AgentEventListener(SplashActivity agent2) {
        this.agent = agent2;
    }

    private Object dispatchAgentEvent(int i, Object... objArr) {
        int i2 = i % (RuntimeState.initCachedValue() ^ 0x2d86ed1b);
        switch (i2) {
            case 2:
                ((Boolean) objArr[0]).booleanValue();
                long longValue = ((Long) this.agent.ssoAgent.dispatch(103010, new Object[0])).longValue();
                // Zero and negative values are skipped, so 1500 reaches SettingsHelper.invoke
                // while 0 does not.
                if (longValue > 0) {
                    SettingsHelper.invoke(12901, Long.valueOf(longValue));
                }
                return null;
            default:
                // Passes the reduced selector i2 rather than the original i, so the base class
                // switches on the remainder.
                return super.dispatch(i2, objArr);
        }
    }
}
