/*
 * Bridges a task-list callback interface to an IndividualHomeFragment. Most interface methods
 * forward a fixed request code to the private handle switch. onTasksLoaded works on the fragment
 * directly: it hands the cursor to the fragment's mail list adapter and, when the fragment reports
 * a non-negative position, refreshes that row of the home adapter.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class ListCallbackAdapter implements ListCallback2 {
    public final IndividualHomeFragment owner;

    @Override
    public Object dispatchCall(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public Context getContext() {
        return (Context) handle(336921);
    }

    @Override
    public void loadTasks() {
        handle(273854);
    }

    @Override
    public void onTasksLoaded(Cursor cursor, ArrayList<TaskReport> list) {
        owner.mailListAdapter.dispatch(470019, cursor);
        // The position comes from the fragment's static dispatcher and is fetched once for the
        // test and again for the refresh. A negative value means there is no row to refresh, so
        // notifyItemChanged is skipped.
        if (((Integer) IndividualHomeFragment.dispatchStatic(71066, owner)).intValue() >= 0) {
            owner.homeAdapter.notifyItemChanged(((Integer) IndividualHomeFragment.dispatchStatic(71066, owner)).intValue());
        }
    }

    @Override
    public void setEmptyState(int i) {
        handle(528479, i);
    }

    @Override
    public void showMessage(String str) {
        handle(529609, str);
    }

    @Override
    public void showNoDataHint() {
        handle(128642);
    }

    public ListCallbackAdapter(IndividualHomeFragment individualHomeFragment) {
        this.owner = individualHomeFragment;
    }

    private Object handle(int i, Object... args) {
        // context stays null except in case 2145, so every other matched case returns null through
        // the shared return at the end. Unmatched codes return null directly.
        Context context = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2145: {
                UiActionDispatcher dispatcher = (UiActionDispatcher) UiActionDispatcher.valueOf(547261);
                context = (Context) UiActionDispatcher.valueOf(405626);
                break;
            }
            case 6320: {
                // Sends a message through the fragment's ComposeView, using a text that the loop
                // builds character by character from a MersenneRandom-seeded key and each
                // character's position.
                ComposeView composeView = (ComposeView) IndividualHomeFragment.dispatchStatic(193387, owner);
                ArrayList<Integer> list = new ArrayList<>();
                short key = (short) (MersenneRandom.nextInt() ^ 0x8c3);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.nextChar();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                    index++;
                }
                composeView.sendMessage(new String(codes, 0, index), 0, 0, list, true, null, -1);
                break;
            }
            case 563:
                ((Integer) args[0]).intValue();
                break;
            case 1693: {
                String message = (String) args[0];
                break;
            }
            case 3458:
                break;
            default:
                return null;
        }
        return context;
    }
}
