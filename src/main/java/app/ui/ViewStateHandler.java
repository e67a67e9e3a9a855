/*
 * Forwards an EventDispatcher2 event carrying an updown value to dispatch, which acts on the
 * host's ApprovalEditFragment.
 */
package app.ui;

/**
 * 값이 0이면 선택 화면을 열고, 아니면 값을 호스트에 전달합니다.
 */
public class ViewStateHandler implements EventDispatcher2 {

    public final ApprovalEditView host;

    @Override
    public void onEvent(int updown) {
        dispatch(39241, updown);
    }

    public ViewStateHandler(ApprovalEditView host) {
        this.host = host;
    }

    @Override
    public Object dispatch(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ KeyAlpha.value())) {
            case 613: {
                int updown = (int) args[0];
                ((ApprovalEditFragment) ApprovalEditView.access(270407, host)).hideKeyboardFromDecor();
                if (updown == 0) {
                    ((ApprovalEditFragment) ApprovalEditView.access(270407, host)).openApproverSelection(ApprovalEditView.getSelection(host));
                } else {
                    ApprovalEditView.access(51519, host, updown);
                }
            }
            default:
                break;
        }
        return null;
    }
}
