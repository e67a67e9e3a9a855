package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A text editor screen with a link button: its text watcher ({@link InputTextWatcher}) and click
 * listener ({@link ActionClickListener13}) call back through {@link #dispatchAccessor}.
 */
public class EditorHost2 extends Fragment {
    public TextView linkTextBtn;

    public static EditorHost2 newInstance(Bundle args) {
        EditorHost2 fragment = new EditorHost2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        linkTextBtn = new TextView(inflater.getContext());
        root.addView(linkTextBtn);
        return root;
    }

    /** The link button, which the text watcher hides while the text changes. */
    public Object dispatch(int code, Object... args) {
        return linkTextBtn;
    }

    public static Object dispatchAccessor(int code, Object... args) {
        return ((EditorHost2) args[0]).dispatch(code);
    }
}
