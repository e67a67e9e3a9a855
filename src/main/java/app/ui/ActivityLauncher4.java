/*
 * Builds the "more" tab in code: a vertical column of photo, title, path and hint, with the app
 * list filling the remaining height. Once the view exists, the list is filled from
 * AppListBuilder's main, other and extra apps and shown through MoreItemsAdapter. As a PhotoView
 * it receives header updates (title, path, image, hint, progress, messages) and keeps them in its
 * views and fields. The header views are null until onCreateView runs, so each setter checks them.
 * Listeners reach its fields through the numbered codes of dispatchStatic and dispatch. At most
 * one AlertDialog is kept, in DialogHolder, and it is closed when the view is destroyed.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

/**
 * The "more" tab: the account header (photo, title, out-of-office path) and the list of the other apps.
 * One shared instance (SharedHolder) is shown by MainActivityUtil.showMoreFragments.
 */
public class ActivityLauncher4 extends Fragment implements PhotoView {

    /** The path last shown in the header; the out-of-office screen opens with it. */
    public static class PathSource {
        /**
         * Set by showPath and null before the first call.
         */
        public String path;

        public String getPath() {
            return path;
        }
    }

    /** Holds the dialog the screen has open, if any. */
    public static class DialogHolder {
        /**
         * Null whenever no dialog is open.
         */
        public AlertDialog dialog;

        public void dismissDialog() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The field is cleared even when the dialog was already hidden, so a second call does
            // nothing.
            dialog = null;
        }
    }

    public final PathSource pathSource = new PathSource();
    public final DialogHolder launcher = new DialogHolder();

    /**
     * Read and written only through dispatch codes 4 and 7.
     */
    public long lastClickTime = 0L;
    /**
     * True from showProgress (or onRetry) until hideProgress (or onCancel). Listeners read it
     * through dispatch code 3.
     */
    public boolean loading = false;
    public ViewGroup rootView;
    public ImageView photoView;
    public TextView titleView;
    public TextView pathView;
    public TextView hintView;
    public RecyclerView listView;

    public static Object createInstance(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object access(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        // The code is reduced by the remainder against a value taken from the shared runtime key,
        // and the cases match that remainder. Cases 4 to 7 and 12 expect this fragment in args[0].
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                return ((ActivityLauncher4) args[0]).lastClickTime;
            case 5:
                return ((ActivityLauncher4) args[0]).photoView;
            case 6:
                return ((ActivityLauncher4) args[0]).rootView;
            // args[1] must be a boxed Long. An Integer throws ClassCastException on the cast.
            case 7:
                ((ActivityLauncher4) args[0]).lastClickTime = (Long) args[1];
                return null;
            case 12: {
                ViewGroup parent = (ViewGroup) args[1];
                String message = (String) args[2];
                // A Snackbar is shown when a parent view is given, otherwise a Toast while the
                // fragment has a context. When neither holds, nothing is shown.
                if (parent != null) {
                    Snackbar.make(parent, message, Snackbar.LENGTH_SHORT).show();
                } else if (((ActivityLauncher4) args[0]).getContext() != null) {
                    Toast.makeText(((ActivityLauncher4) args[0]).getContext(), message, Toast.LENGTH_SHORT).show();
                }
                return null;
            }
            case 16:
                // The shared instance needs no arguments.
                return SharedHolder.shared;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Only the loading flag needs an instance. Every other code falls through to the
            // static cases, which still read the fragment from args[0].
            case 3:
                return loading;
            default:
                return dispatchStatic(code, args);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // The header views are plain views made here rather than inflated, so they hold no ids or
        // styles.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        photoView = new ImageView(context);
        photoView.setOnClickListener(new ViewerClickListener(this));
        titleView = new TextView(context);
        pathView = new TextView(context);
        pathView.setOnClickListener(new NetworkClickListener(this));
        hintView = new TextView(context);
        // The hint is hidden until showHint gives it text.
        hintView.setVisibility(View.GONE);
        listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        root.addView(photoView);
        root.addView(titleView);
        root.addView(pathView);
        root.addView(hintView);
        // The list gets height 0 with weight 1, so it takes all the space left below the header
        // views.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        rootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<ListEntry> items = new ArrayList<>();
        // AppListBuilder's lookups can throw these checked exceptions. They are rethrown
        // unchecked, so a failure crashes view creation instead of showing a partial list.
        try {
            items.addAll(AppListBuilder.getMainApps(getContext()));
            items.addAll(AppListBuilder.getOtherApps(getContext()));
            items.addAll(AppListBuilder.getExtraApps(getContext()));
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        listView.setAdapter(new MoreItemsAdapter(this, items));
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed before the view goes away, so its window is not left attached to a
        // dead screen.
        launcher.dismissDialog();
        super.onDestroyView();
    }

    public void launch(AccountEvent event) {
        handleAccountEvent(event);
    }

    public void handleAccountEvent(AccountEvent event) {
        // CLOSE only closes the dialog. Every other event goes to showError, which runs the
        // matching entry.
        if (event == AccountEvent.CLOSE) {
            launcher.dismissDialog();
        } else {
            showError(event);
        }
    }

    @Override
    public void hideProgress() {
        loading = false;
    }

    // An entry of the list was chosen: its own click listener runs it, else it is shown as chosen.
    @Override
    public void showError(AccountEvent accountEvent) {
        // This also returns when the fragment is detached, since then there is no context.
        if (getContext() == null || accountEvent == null) {
            return;
        }
        // Events with no entry in appEntries are ignored.
        ReflectiveDrawableLoader entry = AppListBuilder.appEntries.get(accountEvent);
        if (entry == null) {
            return;
        }
        try {
            ListEntry item = entry.createListEntry(getContext());
            // A fresh entry is built on each call, and its listener runs with rootView as the
            // clicked view. Before onCreateView has run, nothing happens.
            if (item.clickListener != null && rootView != null) {
                item.clickListener.onClick(rootView);
            }
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void showPath(String str) {
        pathSource.path = str;
        if (pathView != null) {
            pathView.setText(str);
        }
    }

    @Override
    public void showProgress() {
        loading = true;
    }

    @Override
    public void showTitle(String str) {
        if (titleView != null) {
            titleView.setText(str);
        }
    }

    @Override
    public void clearImage() {
        if (photoView != null) {
            photoView.setImageDrawable(null);
        }
    }

    @Override
    public void showHint(String str) {
        if (hintView != null) {
            hintView.setText(str);
            hintView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String title, String message) {
        if (getContext() == null) {
            return;
        }
        // Any open dialog is closed first, so the holder never loses track of a showing one.
        launcher.dismissDialog();
        launcher.dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogButtonListener8(this))
                .setNegativeButton(android.R.string.cancel, new CancelClickListener7(this))
                .create();
        launcher.dialog.show();
    }

    @Override
    public void onRetry() {
        // A retry only marks the screen as loading again. onCancel clears the mark.
        showProgress();
    }

    @Override
    public void onCancel() {
        hideProgress();
    }

    @Override
    public void setImage(Bitmap bitmap) {
        if (photoView != null) {
            // A null bitmap clears the photo, just as clearImage does.
            photoView.setImageBitmap(bitmap);
        }
    }
}
