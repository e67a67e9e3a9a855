/*
 * Extends TaskCooperateTipsFragment2 with a simpler tips view. initializeUi runs the parent's
 * setup, then hides two order titles and the second explanation and sets the first explanation to
 * the assignee tip text. dispatchStatic builds instances from a boxed Boolean. handle hands codes
 * it has no case for to the parent's dispatch.
 */
package app.ui;

import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class TaskCooperateTipsFragment extends TaskCooperateTipsFragment2 {
    public TaskCooperateTipsFragment(boolean z) {
        super(z);
    }

    public static Object newInstance(int i, Object... objArr) {
        return dispatchStatic(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5: {
                boolean booleanValue = (Boolean) objArr[0];
                return new TaskCooperateTipsFragment(booleanValue);
            }
            default:
                return null;
        }
    }

    @Override
    public void initializeUi() {
        handle(328339);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        int dispatchResolveKey = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (dispatchResolveKey) {
            case 1:
                // The parent's setup runs first, so the changes below override whatever it set on
                // the same views.
                super.initializeUi();
                // 8 is View.GONE, so the hidden views take no layout space.
                this.rootView.findViewById(R.id.task_cooperate_tips_view_order_title1).setVisibility(8);
                this.rootView.findViewById(R.id.task_cooperate_tips_view_order_title2).setVisibility(8);
                this.rootView.findViewById(R.id.task_cooperate_tips_view_order_explain2).setVisibility(8);
                ((TextView) this.rootView.findViewById(R.id.task_cooperate_tips_view_order_explain1)).setText(R.string.task_assignee_tip_explain);
                return null;
            default:
                // The already reduced key is passed on; reducing it again with the same divisor
                // leaves it unchanged.
                return super.dispatch(dispatchResolveKey, objArr);
        }
    }
}
