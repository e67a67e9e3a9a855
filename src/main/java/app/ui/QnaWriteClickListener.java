/*
 * On click, starts the Q&A write flow through MainActivityUtil, but only when the host fragment is
 * attached to a MainActivity.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.MainActivityUtil;

public class QnaWriteClickListener implements View.OnClickListener {
    public final BoardDetailFragment host;

    public QnaWriteClickListener(BoardDetailFragment host) {
        this.host = host;
    }

    public Object dispatch(int id, Object... args) {
        return handleQnaClick(id, args);
    }

    @Override
    public void onClick(View v) {
        handleQnaClick(87585,
                v);
    }

    private Object handleQnaClick(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3891:
                {
                    View view = (View) args[0];
                    // getActivity() returns null when the fragment is detached; instanceof is
                    // false for null, so that case does nothing.
                    FragmentActivity owner = host.getActivity();

                    if (owner instanceof MainActivity) {
                        MainActivityUtil.getInstance().startQnaWrite(owner);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

}
