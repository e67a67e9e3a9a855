/*
 * Fragment screen whose work all runs in dispatchScreen, reached from the framework overrides and
 * from dispatchScreenStatic. Building the view logs, inflates the layout with status-bar top
 * padding, sets up a toolbar whose back arrow uses BackClickListener4, and wires the layout button
 * to FragmentClickListener3. Other branches show a loading indicator and start a CacheStore fetch
 * handled by RestoreCallback, build a notice dialog whose OK uses FinishDialogClickListener, show
 * a failure toast with an integer code and return the title. rootView is set when the view is
 * built and read by the loading branch.
 */
package app.ui;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

public class RestoreFragment extends CommonFragment {
    public View rootView;

    @Override
    public DialogFragment createDialog(int i) {
        return (DialogFragment) dispatchScreen(470172, Integer.valueOf(i));
    }

    @Override
    public String getTitleText() {
        return (String) dispatchScreen(135383, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchScreen(i, objArr);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) dispatchScreen(437866, layoutInflater, viewGroup, bundle);
    }

    /**
     * obj stays null for branches that only act, so callers casting the result get null from them.
     */
    private Object dispatchScreen(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 6:
                Toolbar toolbar = (Toolbar) ((View) objArr[0]).findViewById(R.id.toolbar);
                // The toolbar comes from the view passed in, so the view must already be inflated.
                setupToolbar(toolbar, -1);
                toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                toolbar.setNavigationContentDescription(R.string.btn_back);
                toolbar.setNavigationOnClickListener(new BackClickListener4(this));
                break;
            case 7:
                MessageBottomSheetFragment newInstance = MessageBottomSheetFragment.newInstance(DialogType.ALERT, DialogStyle.DEFAULT);
                newInstance.dispatch(547433, Integer.valueOf(R.string.notice));
                newInstance.dispatch(425096, Integer.valueOf(R.string.kms_restore_popup_text));
                newInstance.dispatch(631122, Integer.valueOf(R.string.btn_ok), new FinishDialogClickListener(this));
                obj = newInstance;
                break;
            case 8:
                showLoading(this.rootView, getAppResources().getString(R.string.progressbar_status_loading));
                JsonPayloadBuilder jsonPayloadBuilder = new JsonPayloadBuilder();
                // The same builder goes to both the fetch and the callback, so the callback sees
                // what the fetch wrote. Looper.myLooper() is the calling thread's looper and is
                // null on a thread without one.
                CacheStore.getInstance().fetch(MDApp.getAppContext(), jsonPayloadBuilder, new RestoreCallback(this, Looper.myLooper(), jsonPayloadBuilder));
                break;
            case 9:
                int intValue = ((Integer) objArr[0]).intValue();
                // The integer code is turned into a string and filled into the failure message
                // format.
                showToast(getAppResources().getString(R.string.kms_fail_message, new Object[]{String.valueOf(intValue)}));
                break;
            case 82:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                IMDLog.push(MDApp.GLOBAL_TAG,
                        DualSeedStrings.decode("", (short) (StaticSeed.get() ^ 0x409b),
                        (short) (StaticSeed.get() ^ 0x5d72)), 3);
                super.onCreateView(layoutInflater, viewGroup, bundle);
                // Inflated with a null parent, so the view is not attached here; it is handed back
                // to the framework as this fragment's view.
                this.rootView = layoutInflater.inflate(R.layout.kms_restore_layout, null);
                this.rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                // The new root view is passed to another branch before the button listener is set.
                dispatchScreen(598740, this.rootView);
                ((TextView) this.rootView.findViewById(R.id.kms_restore_button)).setOnClickListener(new FragmentClickListener3(this));
                obj = this.rootView;
                break;
            case 185:
                obj = getAppResources().getString(R.string.kms_restore_title);
                break;
            case 198:
                // Only the kms_restore_popup_text id gets this fragment's own dialog; any other id
                // falls back to CommonFragment.createDialog.
                obj = ((Integer) objArr[0]).intValue() == R.string.kms_restore_popup_text ? (DialogFragment) dispatchScreen(560113, new Object[0]) : super.createDialog(((Integer) objArr[0]).intValue());
                break;
        }
        return obj;
    }

    /**
     * The first argument is cast to RestoreFragment, so any other type throws ClassCastException;
     * the branches with remainders 4 and 5 call showDialog and showToast directly.
     */
    public static Object dispatchScreenStatic(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 1:
                ((RestoreFragment) objArr[0]).dispatchScreen(424916, new Object[0]);
                break;
            case 2:
                ((RestoreFragment) objArr[0]).dispatchScreen(19323, Integer.valueOf(((Integer) objArr[1]).intValue()));
                break;
            case 4:
                ((RestoreFragment) objArr[0]).showDialog(((Integer) objArr[1]).intValue());
                break;
            case 5:
                ((RestoreFragment) objArr[0]).showToast((CharSequence) objArr[1]);
                break;
        }
        return null;
    }
}
