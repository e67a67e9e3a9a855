package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class VipDeleteCallback implements ResultCallback8 {
    public final VipListFragment fragment;
    public final LoginInfo listener;
    public VipDeleteCallback(VipListFragment fragment, LoginInfo listener) {
        this.fragment = fragment;
        this.listener = listener;
    }
    @Override
    public void onSuccess(boolean responseObj) {
        handleResult(242660, responseObj);
    }
    @Override
    public void onFail(int responseCode, int errorCode) {
        handleResult(107064, responseCode, errorCode);
    }
    @Override
    public Object dispatch(int fn, Object... args) {
        return handleResult(fn, args);
    }
    private Object handleResult(int fn, Object... args) {
        switch (fn % (0x2d86ed1b ^ DispatchKey.value())) {
        case 4454: {
            boolean responseObj = (boolean) args[0];
            ContentModel item;
            if (VipListFragment.getItems(fragment) != null) {
                for (int i = 0; i < VipListFragment.getItems(fragment).size(); i++) {
                    item = (ContentModel) VipListFragment.getItems(fragment).get(i);
                    if (item.itemId.equals((String) listener
                            .dispatch(508607))) {
                        VipListFragment.getItems(fragment).remove(i);
                        break;
                    }
                }
            }
            fragment.hideLoading();
            if (fragment.getActivity() != null) {
                if (((RecyclerView) VipListFragment.dispatchAccess(334784, fragment)).getAdapter() != null)
                    ((RecyclerView) VipListFragment.dispatchAccess(334784, fragment)).getAdapter()
                            .notifyDataSetChanged();
                VipListFragment.dispatchAccess(605188, fragment);
                VipListFragment.dispatchAccess(
                        405767, fragment,
                        (View) VipListFragment.dispatchAccess(64390, fragment),
                        fragment.getResources()
                                .getString(
                                        R.string.setting_vip_delete_success));
            }
            VipListFragment.dispatchAccess(206027, fragment, false);
            return null;
        }
        case 4056: {
            int responseCode = (int) args[0];
            int errorCode = (int) args[1];
            fragment.hideLoading();
            fragment.dispatch(366969, responseCode, errorCode);
            VipListFragment.dispatchAccess(206027, fragment, false);
            return null;
        }
        default:
            return null;
        }
    }
}
