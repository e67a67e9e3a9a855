/*
 * Handles the confirm button of a delete dialog. The click goes through a code-based switch, and
 * the matching branch works on the shared MailStore: it calls updateStatus with an empty string
 * and 1, then removeAddress with null. It then has the host fragment's employee and general
 * search-history adapters each run one dispatch call.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * 삭제 확인 다이얼로그 리스너
 */
public class DialogConfirmListener6 implements DialogInterface.OnClickListener {
    /**
     * Gives the confirm branch access to the fragment whose two search-history adapters it
     * reaches.
     */
    public final DeleteHistoryClickListener2 host;

    public DialogConfirmListener6(DeleteHistoryClickListener2 host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sends the dialog and button index, under a fixed code, through the same switch that
        // dispatch uses.
        handleConfirm(119774, dialog, which);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleConfirm(opcode, args);
    }

    private Object handleConfirm(int opcode, Object... args) {
        // 런타임 키로 나눈 나머지로 분기
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];

                // The store is fetched twice through MailStore.dispatch with the same code, and
                // each call's result is used for one operation.
                MailStore store2 = (MailStore) MailStore.dispatch(515111);
                store2.updateStatus("", 1);
                ((MailStore) MailStore.dispatch(515111)).removeAddress(null);

                ((EmployeeSearchHistoryAdapter) HomeSearchFragment.dispatchStatic(231776, host.fragment)).dispatch(186741);
                ((SearchHistoryAdapter) HomeSearchFragment.dispatchStatic(25763, host.fragment)).dispatch(515044);

                return null;
            }
            // Any other remainder does nothing and returns null, the same return value as the
            // matching branch.
            default:
                return null;
        }
    }
}
