package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.mms.ui.R;

/** The confirm item of the favorite order toolbar: the new order is saved and the screen closes. */
public class MenuConfirmListener implements Toolbar.OnMenuItemClickListener {
    public final FavoriteOrderFragment owner;

    public MenuConfirmListener(FavoriteOrderFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.action_confirm) {
            return false;
        }
        owner.dispatch(469976);
        if (owner.getActivity() != null) {
            owner.getActivity().getSupportFragmentManager().popBackStack();
        }
        return true;
    }
}
