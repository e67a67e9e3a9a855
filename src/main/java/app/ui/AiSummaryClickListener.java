/*
 * Click listener that routes each tap through handleCall, where a modulus computed at runtime
 * turns the call id into a case number. The tap case asks the ControllerHub to act with the AI
 * summary style string resource.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class AiSummaryClickListener implements android.view.View.OnClickListener {

    public AiSummaryClickListener(ControllerHub notecardpanel)
    {
        panel = notecardpanel;
    }

    public Object dispatch(int i, Object... args)
    {
        return handleCall(i, args);
    }

    @Override
    public void onClick(View view)
    {
        handleCall(634815, view);
    }

    /**
     * An id that reduces to anything other than 3891 falls to the default branch and returns null
     * without effect.
     */
    private Object handleCall(int i, Object... args)
    {
        switch(i % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
        default:
            break;

        case 3891:
            View view = (View)args[0];
            ControllerHub.dispatchStatic(631097, panel, R.string.ai_summary_style);
            break;
        }
        return null;
    }

    public final ControllerHub panel;
}
