/*
 * Handles a tap on a row of the HomeSearchFragment search history. The tap passes a fixed code,
 * the RecyclerView, the position and the row view to handleItemClick. Its case gets the MailStore
 * through the static MailStore.dispatch and asks the fragment's SearchHistoryAdapter for the
 * keyword at the tapped position. It then calls updateStatus(keyword, 1). After the store update,
 * it fetches the adapter again and sends it a second code.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener5 implements RecyclerItemClickListener4 {

    public final HomeSearchFragment adapterHost;

    @Override
    public Object dispatch(int code, Object... args) {
        return handleItemClick(code, args);
    }

    public RecyclerItemClickListener5(HomeSearchFragment host) {
        this.adapterHost = host;
    }

    @Override
    public void onItemClicked(RecyclerView parent, int position, View view) {
        handleItemClick(177942, parent, position, view);
    }

    private Object handleItemClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4116: {
                RecyclerView parent = (RecyclerView) args[0];
                int position = (int) args[1];
                View view = (View) args[2];
                MailStore store = (MailStore) MailStore.dispatch(515111);
                String keyword = (String) ((SearchHistoryAdapter) HomeSearchFragment.dispatchStatic(25763, adapterHost))
                        .dispatch(154513, position);
                store.updateStatus(keyword, 1);
                ((SearchHistoryAdapter) HomeSearchFragment.dispatchStatic(25763, adapterHost))
                        .dispatch(566548);
                return null;
            }
            default:
                return null;
        }
    }
}
