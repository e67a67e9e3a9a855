/*
 * Closes the bottom sheet on every click, then has ApprovalListHelper open an item on the owner's
 * host using the fields stored on the AttachmentLoadTask2 owner. The open is skipped unless at
 * least 1000 ms have passed since the host's last recorded click time.
 */
package app.ui;

import android.view.View;

/**
 * 대화상자를 닫은 뒤 항목을 여는 클릭 리스너.
 *
 * <p>1초 이내의 중복 클릭은 무시합니다.
 */
public class DebouncedClickListener3 implements View.OnClickListener {
    public final AttachmentLoadTask2 owner;
    public final MessageBottomSheetFragment dialog;
    public Object dispatch(int _op, Object... _args) { return handleClick(_op, _args); }

    public DebouncedClickListener3(AttachmentLoadTask2 owner, MessageBottomSheetFragment dialog) {
        this.owner = owner;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        handleClick(113337, v);
    }

    private Object handleClick(int _op, Object... _args) {
        switch (_op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) _args[0];

                // The dialog is dismissed before the time check, so a repeat click that gets
                // ignored still closes it.
                dialog.dismiss();

                long currentTime = System.currentTimeMillis();
                // 디바운스 체크: 1초 이내의 중복 클릭이라면 무시
                if (currentTime - (Long) ApprovalListHelper.dispatchStatic(418492, owner.host) >= (long) 1000) {

                    // The new time is stored before the open call, so the next tap is measured
                    // from this click. Example: last stored 5000, now 5600 gives 600, which is
                    // skipped; now 6000 gives 1000, which passes.
                    ApprovalListHelper.dispatchStatic(173850, owner.host, currentTime);
                    // Primitives are boxed for the varargs dispatcher, followed by a fixed 0 and
                    // two true flags.
                    ApprovalListHelper.dispatchStatic(534381, owner.host, Integer.valueOf(owner.itemIndex), owner.query, owner.selection, Integer.valueOf(owner.type), Integer.valueOf(owner.action), Integer.valueOf(owner.mode), Integer.valueOf(0), Boolean.valueOf(true), Boolean.valueOf(true));
                }
        }
        return null;
    }

}
