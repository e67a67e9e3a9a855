/*
 * Dialog button listener that, on click, passes the host fragment's current entry values to
 * MainActivity's badge counts. onClick and dispatch both go through handleDialogClick, whose
 * branch is picked by the code's remainder against a runtime value.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

/**
 * 다이얼로그 버튼 클릭 시 호스트 액티비티에 값을 전달하는 리스너입니다.
 */
public class DialogDismissListener13 implements DialogInterface.OnClickListener {

    public final MailViewFragment2 fragmentHost;

    /**
     * DialogDismissListener13 인스턴스를 초기화합니다.
     */
    public DialogDismissListener13(MailViewFragment2 fragment) {
        this.fragmentHost = fragment;
    }

    public Object dispatch(int code, Object... args) {
        return handleDialogClick(code, args);
    }

    /**
     * 버튼 클릭 시 액티비티에 배지 개수 갱신을 요청합니다.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleDialogClick(312914, dialog, which);
    }

    // 코드를 런타임 값으로 나눈 나머지로 처리할 분기를 고릅니다.
    private Object handleDialogClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                // getActivity() is null once the fragment is detached, and instanceof is false for
                // null. So a detached fragment, a host other than MainActivity, or a null
                // currentEntry all skip the badge update.
                FragmentActivity activity = fragmentHost.getActivity();
                if (activity instanceof MainActivity) {
                    if (fragmentHost.currentEntry != null) {
                        ((MainActivity) activity).updateBadgeCounts(fragmentHost.currentEntry.primaryValue, fragmentHost.currentEntry.secondaryValue);
                    }
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
