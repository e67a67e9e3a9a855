/*
 * Click listener that runs the host activity's back handling for a PollFragment. Both onClick and
 * the public dispatch enter handle, and handle picks its branch from the id's remainder by a
 * divisor built from SeedSource.seed().
 */
package app.ui;

import android.view.View;

/**********
 * 뒤로가기 기능을 위해 해당 fragemt onBackPressed 수행
 *
 **********/
public class BackClickListener37 implements View.OnClickListener {
    public final PollFragment owner;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public BackClickListener37(PollFragment p) {
        owner = p;
    }

    @Override
    public void onClick(View v) {
        handle(197031, v);
    }

    private Object handle(final int id, Object... aul) {
        Object result = null;
        switch (id % (0x2d86ed1b ^ SeedSource.seed())) {
            case 3891:
                {
                    View arg0 = (View)aul[0];
                    // back key
                    if (owner.getActivity() != null) {
                        owner.getActivity().onBackPressed();
                    }
                    break;
                }
            default:  break;
        }
        return result;
    }

}
