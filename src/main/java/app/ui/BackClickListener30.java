/*
 * Click listener that makes the owning fragment's activity run its back-press handling. Both
 * onClick and the public dispatch entry go through one code-keyed switch.
 */
package app.ui;

import android.view.View;

public class BackClickListener30 implements View.OnClickListener {
    public final ChatOptionFragment fragment;

    public BackClickListener30(ChatOptionFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int i, Object... args) {
        return processClick(i, args);
    }

    @Override
    public void onClick(View view) {
        processClick(428799, view);  // 리스너를 실행
    }

    private Object processClick(int i, Object... args) {
        // Codes are reduced modulo a value derived from KeyProvider.key(). Only the matching
        // remainder triggers back navigation, and every other remainder returns null without doing
        // anything.
        switch (i % (0x2d86ed1b ^ KeyProvider.key())) {
            case 3891:
                View view = (View) args[0];
                // 뒤로 가기 처리
                this.fragment.getActivity().onBackPressed();
                return null;
            default:
                return null;
        }
    }
}
