package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lansabex.mms.ui.R;

/**
 * The account registration setting screen: its profile photo dialog, check boxes and buttons
 * report back to it through {@link #handleEvent}, {@link #onActivityResult} and {@link #dispatchStatic}.
 */
public class ResultHost extends Fragment {
    public AccountEvent lastEvent;
    // told the outcome of a step of the screen (the profile change dialog reports through it)
    public ResultPresenter presenter;

    public interface ResultPresenter {
        void onResult(boolean success, String message);
    }

    public static ResultHost newInstance(Bundle args) {
        ResultHost fragment = new ResultHost();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ResultPresenter) {
            presenter = (ResultPresenter) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.setting_registeraccount, container, false);
    }

    public void handleEvent(AccountEvent event) {
        this.lastEvent = event;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object[] rest = new Object[args.length - 1];
        System.arraycopy(args, 1, rest, 0, rest.length);
        return ((ResultHost) args[0]).dispatch(code, rest);
    }
}
