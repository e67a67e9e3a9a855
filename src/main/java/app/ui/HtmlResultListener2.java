/*
 * Editor result callback that acts only while the HtmlEditingView reached through the owner's
 * dispatchInstance lacks focus: it makes a TextView visible when the result, turned into a String
 * by dispatchInstance.dispatch, is empty, and sets a TextView to GONE otherwise.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

public class HtmlResultListener2 implements HtmlEditingView.CallBackResult {

    public final FocusToolbarListener owner;

    public Object invoke(int op, Object... operands) {
        return dispatch(op, operands);
    }

    private Object dispatch(int op, Object... operands) {
        return switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4346 -> {
                Object paramString = operands[0];
                int n5 = (Integer) operands[1];
                // While the editor has focus, results leave both TextView states unchanged.
                if (!((HtmlEditingView) RichBodyLayout.accessField(560154, (Object) this.owner.dispatchInstance)).isFocused()) {
                    // TextUtils.isEmpty treats null and a zero-length string alike, so either
                    // makes the TextView visible; operand 0 is cast to String first.
                    if (TextUtils.isEmpty((String) this.owner.dispatchInstance.dispatch(38629, (String) paramString))) {
                        ((TextView) RichBodyLayout.accessField(418525, (Object) this.owner.dispatchInstance)).setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) RichBodyLayout.accessField(103064, (Object) this.owner.dispatchInstance)).setVisibility(View.GONE);
                    }
                }
                yield null;
            }
            default -> null;
        };
    }

    public HtmlResultListener2(FocusToolbarListener focusToolbarListener) {
        this.owner = focusToolbarListener;
    }

    @Override
    public void onResult(Object object, int n) {
        // The int is autoboxed, and onResult discards the dispatch result.
        this.dispatch(384188, object, n);
    }
}
