/*
 * Click listener that opens the task menu of the IndividualHomeFragment owned by a HomeAdapter. It
 * first sets two decoded texts on the fragment, then shows R.menu.home_task_menu titled with
 * R.string.menu_task.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class TaskMenuClickListener implements View.OnClickListener {
    public final HomeAdapter host;

    public Object dispatch(int op, Object... args) {
        return showTaskMenu(op, args);
    }

    @Override
    public void onClick(View v) {
        showTaskMenu(570435, v);
    }

    public TaskMenuClickListener(HomeAdapter host) {
        this.host = host;
    }

    private Object showTaskMenu(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                // The fragment is fetched with HomeAdapter.getHost(572987, host) and cast for each
                // call, so the host must be an IndividualHomeFragment; the texts are set before
                // showMenu runs.
                View view = (View) args[0];
                ((IndividualHomeFragment) HomeAdapter.getHost(572987, host)).setTexts(BundleParser.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x393b)), ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffff85f3)));
                ((IndividualHomeFragment) HomeAdapter.getHost(572987, host)).showMenu(((IndividualHomeFragment) HomeAdapter.getHost(572987, host)).getResources().getString(R.string.menu_task), R.menu.home_task_menu);
                break;
        }
        return null;
    }
}
