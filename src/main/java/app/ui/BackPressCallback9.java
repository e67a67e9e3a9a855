/*
 * Forwards each back press to its HomeSearchFragment through a static dispatcher call, printing
 * and swallowing any exception so a failing handler does not end the press with a crash.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

// [이벤트 위임] 뒤로가기 콜백
public class BackPressCallback9 extends OnBackPressedCallback {
    public final HomeSearchFragment owner;

    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        dispatchImpl(592298);
    }

    /**
     * toggle is passed to OnBackPressedCallback as the callback's initial enabled state.
     */
    public BackPressCallback9(HomeSearchFragment host, boolean toggle) {
        super(toggle);
        this.owner = host;
    }

    private Object dispatchImpl(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 2:
                try {
                    // 뒤로가기 처리 요청
                    HomeSearchFragment.dispatchStatic(25926, owner);
                } catch (Exception e) {
                    // 예외 발생 시 스택 출력
                    e.printStackTrace();
                }
                return null;
            default:
                return null;
        }
    }
}
