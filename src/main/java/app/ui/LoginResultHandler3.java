/*
 * Checks a label change against the fragment's url and key. When both match, it makes two calls on
 * ApprovalDetailFragment, and the second call passes 200. Both entry points share one switch that
 * picks its case from the flag's remainder.
 */
package app.ui;

public class LoginResultHandler3 implements LabelChangeCallback {

    public final ApprovalDetailFragment controller;


    @Override
    public void onLabelChanged(String labelKey, String labelValue) {
        handleLabelChange(178445, labelKey, labelValue);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleLabelChange(i, args);
    }

    private Object handleLabelChange(int flag, Object... args) {
        switch (flag % (0x2d86ed1b ^ PrimarySeed.value())) {
            case 4619:
                String labelKey = (String) args[0];
                String labelValue = (String) args[1];
                // Both strings must match. controller.url and controller.key are the receivers of
                // equals, so a null there throws NullPointerException, while null arguments simply
                // fail the test.
                if (controller.url.equals(labelKey) && controller.key.equals(labelValue)) {
                    // The instance call comes before the static call that takes 200, and the two
                    // calls run in that order.
                    controller.dispatchCall(206191);
                    ApprovalDetailFragment.staticDispatch(405975, controller, 200);
                }
                return null;
        }
        return null;
    }

    public LoginResultHandler3(ApprovalDetailFragment controller) {
        this.controller = controller;
    }

}
