/*
 * Click listener that routes each click through process, which picks a branch from the remainder
 * of the code against a divisor mixed from KeyProvider.getKey(). Its clearing branch empties the
 * input text of the row passed to the constructor.
 */
package app.ui;

import android.view.View;

public class ClearTextListener2 implements View.OnClickListener {
    public final ApprovalRouteRow holder;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        process(602625, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return process(i, objArr);
    }

    public ClearTextListener2(ApprovalRouteRow approvalRouteRow) {
        this.holder = approvalRouteRow;
    }

    private Object process(int i, Object... objArr) {

        // A code whose remainder matches no case falls to default and returns null without
        // touching the row.
        switch (i % (0x2D86ED1B ^ KeyProvider.getKey())) {

            case 3891:
                View view = (View) objArr[0];
                this.holder.inputText.setText("");
                return null;
            default:
                return null;
        }
    }

}
