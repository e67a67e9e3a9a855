/*
 * Handles editor actions on a password field owned by an approval dialog. onEditorAction declines
 * every action. handleAction can be reached directly or through either dispatch method; it clears
 * the field, and its no-argument form also tears down the dialog view and shows a password error
 * toast.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

/**
 * 비밀번호 입력 필드의 에디터 액션 리스너.
 */
public class EditorActionHandler implements TextView.OnEditorActionListener {
    public final ApprovalDialogFragment listener;
    public final EditText passwordField;

    public EditorActionHandler(ApprovalDialogFragment listener, EditText passwordField) {
        this.listener = listener;
        this.passwordField = passwordField;
    }

    // 호출 번호에 따라 분기
    public Object dispatch(int id, Object... args) {
        // The case comes from the id's remainder by a run-time key; unmatched ids return null.
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 4:
                handleAction();
                return null;
            case 5:
                handleAction((Fragment) args[0]);
                return null;
            case 4027:
                return onEditorAction((TextView) args[0], (Integer) args[1], (KeyEvent) args[2]);
            default:
                return null;
        }
    }

    // 첫 인자로 받은 핸들러에 대해 호출 번호에 따라 분기
    public static Object dispatchStatic(int id, Object... args) {
        // args[0] must be the handler to act on; a wrong type throws ClassCastException.
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 1:
                ((EditorActionHandler) args[0]).handleAction();
                break;
            case 2:
                ((EditorActionHandler) args[0]).handleAction((Fragment) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }

    // 뷰를 정리하고 입력을 비운 뒤 비밀번호 오류 토스트 표시
    public void handleAction() {
        // The view is torn down before the field is cleared and the long-duration toast is shown.
        listener.onDestroyView();
        passwordField.setText("");
        KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.attach_error_pwd, 1).show();
    }

    // 비밀번호 입력 초기화
    public void handleAction(Fragment frag) {
        passwordField.setText("");
    }

    // 액션을 소비하지 않음
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves each action to the field's default handling.
        return false;
    }
}
