/*
 * Base fragment for the app's screens, bundling toolbar and menu setup, navigation icon handling,
 * loading overlays, dialogs, keyboard control, analytics events and fragment transactions.
 * Subclasses override hooks such as getTitleText, onMenuPrepared, onMenuItemClick and
 * createDialog, and the base wires them up: setupToolbar inflates the menu and sends clicks
 * through dispatchMenuItemClick, where a ViewHelper can intercept them. Shared state (the toolbar,
 * the navigation icon values and listener, the loading flags and the helper) is written by setup
 * methods and read later, so setupToolbar must run before setNavigationIcon2 or the menu helpers
 * have any effect. Resources, a looper, the input method service and the icon drawable are
 * obtained through reflectively resolved methods, and any failure is rethrown unchecked through
 * rethrow. The placement methods record a position string in the arguments and choose the left,
 * right or app-supplied container from it.
 */
package com.lansabex.mms.ui.component;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.LoadingView;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import app.ui.CharShifter;
import app.ui.MaskKey;
import app.ui.MemberDecoder;
import app.ui.MessageDecoder;
import app.ui.MixKey;
import app.ui.NameDecoder;
import app.ui.OffsetKey;
import app.ui.ParameterTypeDecoder;
import app.ui.RuntimeHook;
import app.ui.SaltKey;
import app.ui.SeedKey;
import app.ui.SeparatorDecoder;
import app.ui.ShiftKey;
import app.ui.ShiftTable;
import app.ui.StepKey;
import app.ui.TagDecoder;
import app.ui.TextCursor;
import app.ui.ThemeAttributes;
import app.ui.TypeDecoder;
import app.ui.ValueDecoder;
import app.ui.ViewHelper;
import app.ui.ViewHelperType;
import app.ui.KnoxSnackbar;

/**
 * Top-level fragment class
 *
 */
public abstract class CommonFragment extends Fragment implements AbstractMDActivityEX.ActivityResultCallback {

    /**
     * True while loadingView is on screen; the text showLoading then updates the message instead
     * of adding a second overlay, and hideLoading clears the flag.
     */
    public boolean loadingShown;
    /**
     * Created on the first text showLoading and then reused for later calls.
     */
    public LoadingView loadingView;
    /**
     * Last dialog built by showDialog(int), used by dismissDialog; set to null when createDialog
     * returns null.
     */
    public DialogFragment dialogFragment;
    /**
     * Listener from setNavigationIcon2 that applyNavigationIcon installs on the toolbar; onDetach
     * clears it only when a toolbar was stored.
     */
    public View.OnClickListener navigationClickListener;
    /**
     * When true, dispatchMenuItemClick skips the helper check; disableMenuGuard sets it, and
     * nothing in this class resets it.
     */
    public boolean guardDisabled;
    /**
     * Created by setupHelper on first use and reused afterwards; onDetach nulls it, so the next
     * setup builds a new one.
     */
    public ViewHelper helper;
    /**
     * Root given to the helper-based showLoading, kept so hideLoading can pass the same root to
     * updateHelper.
     */
    private ViewGroup helperRoot;
    /**
     * -1 means no icon was set; onConfigurationChanged reapplies the icon only when
     * navigationIconRes is above -1.
     */
    public int navigationIconRes = -1, navigationDescRes = -1;
    public Toolbar toolbar;
    /**
     * Id of the parent container recorded in onCreateView, or -1 without one;
     * isSplitRightContainer compares it with the right pane id.
     */
    public int containerId = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // With no container, containerId stays -1 and isSplitRightContainer always returns false.
        if (container != null) {
            containerId = container.getId();
        }
        return view;
    }

    /**
     * Stores the toolbar for the menu and navigation methods, sets the title, and replaces the
     * menu when menuId is positive. A null toolbar or a detached fragment returns before anything
     * is stored.
     */
    public void setupToolbar(Toolbar toolbar, int menuId) {
        if (toolbar == null || getContext() == null) {
            return;
        }
        this.toolbar = toolbar;
        // Lets the toolbar take focus on touchscreen devices; on Oreo and later it is not marked
        // as a separate keyboard navigation cluster, a setting that only exists from that API
        // level.
        toolbar.setTouchscreenBlocksFocus(false);
        if (IDevice.isOverOreo()) {
            toolbar.setKeyboardNavigationCluster(false);
        }
        String titleText = getTitleText();
        // The empty title from the base getTitleText leaves both the toolbar title and its color
        // untouched.
        if (!TextUtils.isEmpty(titleText)) {
            toolbar.setTitle(titleText);
            // The color comes from the theme attribute toolbarTextColor; the call's result is cast
            // to Integer, so it must yield a color int.
            toolbar.setTitleTextColor((Integer) ThemeAttributes.getInstance().call(354094, getContext(), R.attr.toolbarTextColor));
        }
        if (menuId > 0) {
            Menu menu = toolbar.getMenu();
            if (menu != null) {
                // Clearing first keeps repeated calls from stacking duplicate items, because
                // inflateMenu adds to the existing menu.
                menu.clear();
            }
            toolbar.inflateMenu(menuId);
            // Every click is reported as handled whether or not the subclass consumed it.
            toolbar.setOnMenuItemClickListener(item -> {
                dispatchMenuItemClick(item);
                return true;
            });
            // Runs after inflation, so subclasses can hide or change items that now exist.
            onMenuPrepared(toolbar.getMenu());
        }
    }

    /**
     * Applies to every item of the toolbar menu; does nothing until setupToolbar has stored a
     * toolbar.
     */
    public void setMenuItemsVisible(boolean visible) {
        if (toolbar != null) {
            Menu menu = toolbar.getMenu();
            if (menu != null) {
                for (int i = 0, n = menu.size(); i < n; i++) {
                    MenuItem item = menu.getItem(i);
                    if (item != null) {
                        item.setVisible(visible);
                    }
                }
            }
        }
    }

    /**
     * Returns null when there is no toolbar, no menu or no item with that id.
     */
    public MenuItem findMenuItem(int id) {
        if (toolbar != null) {
            Menu menu = toolbar.getMenu();
            if (menu != null) {
                return menu.findItem(id);
            }
        }
        return null;
    }

    public void setMenuItemVisible(int id, boolean visible) {
        MenuItem item = findMenuItem(id);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    /**
     * Stores the value 2 under the layout_amin_type tag key; a null view is ignored.
     */
    public void setAnimTypeTag(View view) {
        if (view != null) {
            view.setTag(R.id.layout_amin_type, 2);
        }
    }

    /**
     * Reapplies the stored icon, description and listener through applyNavigationIcon.
     */
    public void refreshNavigation() {
        applyNavigationIcon();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (toolbar != null) {
            // The reapply runs 200 ms later on the toolbar's message queue, and is skipped when no
            // icon was ever set.
            toolbar.postDelayed(() -> {
                if (navigationIconRes > -1) {
                    applyNavigationIcon();
                }
            }, 200);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes this fragment as the activity's result callback before the toolbar state is
        // dropped.
        detachFromActivity();
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(null);
            navigationClickListener = null;
        }
        // With the helper dropped, the next setupHelper call creates a new one.
        helper = null;
    }

    /**
     * With an attached context this returns getResources(); when detached it invokes a no-argument
     * method, resolved by reflection, on MDApp.getAppContext() and casts the result to Resources.
     */
    public Resources getAppResources() {
        try {
            if (getContext() == null) {
                Context appContext = MDApp.getAppContext();
                // Class and method names are decoded at runtime and invoked reflectively
                short key = (short) (ShiftKey.get() ^ 0x1ea9);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharShifter shifter = CharShifter.of(ch);
                    // Each output code is the input code shifted by the key plus its position, so
                    // the same character maps differently at each index.
                    codes[count] = shifter.fromCode(key + count + shifter.toCode(ch));
                    count++;
                }
                Class<?> contextClass = Class.forName(new String(codes, 0, count));
                Method method = contextClass.getMethod(NameDecoder.decodeName("", (short) (ShiftKey.get() ^ 0x6346),
                        (short) (ShiftKey.get() ^ 0x165b)), new Class<?>[0]);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(appContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    // The cause is thrown instead of the reflection wrapper, so callers see the
                    // original error.
                    throw e.getCause();
                }
                return (Resources) result;
            }
            return getResources();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void pushPageView(String locate) {
        if (!TextUtils.isEmpty(locate)) {
            // A page-view event is logged only for a non-empty locate.
            IMDLog.push_cxevent(MDLogConstants.CxEventType.PAGE_VIEW, locate, "", "");
        }
    }

    public void pushButtonClick(String locate, String key) {
        // Both locate and key are required; if either is empty, no event is logged.
        if (!TextUtils.isEmpty(locate) && !TextUtils.isEmpty(key)) {
            IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, locate, key, "");
        }
    }

    public void pushListClick(String locate, String key) {
        if (!TextUtils.isEmpty(locate) && !TextUtils.isEmpty(key)) {
            IMDLog.push_cxevent(MDLogConstants.CxEventType.LIST_CLICK, locate, key, "");
        }
    }

    /**
     * Registers for activity results only when the host is an MDActivityEX; other hosts are
     * ignored.
     */
    public void attachToActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MDActivityEX) {
            ((MDActivityEX) activity).setResultCallback(this);
        }
    }

    public void detachFromActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MDActivityEX) {
            ((MDActivityEX) activity).clearResultCallback();
            // Besides clearing the callback, logs a message at level 3 under the global tag.
            IMDLog.push(MDApp.GLOBAL_TAG, MessageDecoder.decode("", (short) (OffsetKey.get() ^ 0xffffebca)), 3);
        }
    }

    /**
     * Ignored unless a toolbar is stored and a listener is given; in that case the previous icon
     * values stay as they were.
     */
    public void setNavigationIcon2(int iconRes, int descRes, View.OnClickListener clickListener) {
        if (toolbar != null && clickListener != null) {
            navigationIconRes = iconRes;
            navigationDescRes = descRes;
            navigationClickListener = clickListener;
            applyNavigationIcon();
        }
    }

    /**
     * Returns early when detached. In the right pane of a split layout the icon is removed and the
     * method returns, leaving description and listener as they were; otherwise a method taking an
     * int is invoked on the context with the icon resource and its result becomes the drawable.
     */
    public void applyNavigationIcon() {
        try {
            if (getContext() == null) {
                return;
            }
            if (isSplitRightContainer()) {
                toolbar.setNavigationIcon(null);
                return;
            }
            Context context = getContext();
            int iconRes = navigationIconRes;
            // The icon is loaded through a reflectively resolved method
            short key = (short) (OffsetKey.get() ^ 0xffffc258);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharShifter shifter = CharShifter.of(ch);
                // Here the key plus position is subtracted, the opposite direction from
                // getAppResources.
                codes[count] = shifter.fromCode(shifter.toCode(ch) - (key + count));
                count++;
            }
            Class<?> contextClass = Class.forName(new String(codes, 0, count));
            short nameKey = (short) (ShiftKey.get() ^ 0x607e);
            int[] nameCodes = new int["".length()];
            TextCursor nameCursor = new TextCursor("");
            int nameCount = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharShifter shifter = CharShifter.of(ch);
                // The method name uses twice the key plus the position as its shift.
                nameCodes[nameCount] = shifter.fromCode(shifter.toCode(ch) - (nameKey + nameKey + nameCount));
                nameCount++;
            }
            Method method = contextClass.getMethod(new String(nameCodes, 0, nameCount), new Class<?>[]{int.class});
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, new Object[]{iconRes});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            toolbar.setNavigationIcon((Drawable) result);
            // Description and listener come from the stored fields set by setNavigationIcon2.
            toolbar.setNavigationContentDescription(navigationDescRes);
            toolbar.setNavigationOnClickListener(navigationClickListener);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public boolean isSplitRightContainer() {
        // True only for a fragment in the right container while the layout is split; a fragment in
        // container_left always gets false.
        return containerId == R.id.container_right && SplitCoordinatorLayout.isSplitLayout();
    }

    public static int getNavigationIconRes(CommonFragment fragment) {
        return fragment.navigationIconRes;
    }

    public void pushFragment(String className, int extraId) {
        // Passes -1 as the title id, so the activity receives no title resource.
        navigateTo(className, -1, extraId);
    }

    public void navigateTo(String className, int titleId, int extraId) {
        FragmentActivity activity = getActivity();
        // Hands this fragment's id and the target class name to the activity; non-MDActivityEX
        // hosts do nothing.
        if (activity instanceof MDActivityEX) {
            ((MDActivityEX) activity).showDialogFragment(getId(), className, titleId, extraId);
        }
    }

    public boolean isNetworkAvailable() {
        boolean retValue = false;
        // Returns false when detached, without asking the device.
        if (getActivity() != null) {
            retValue = IDevice.isNetworkAvailable(getActivity());
        }
        return retValue;
    }

    /**
     * Displays a message through the hosting activity.
     *
     * @param view View
     * @param text CharSequence Displayed message
     */
    @Deprecated
    public void showToastWithView(View view, CharSequence text) {
        showToast(text);
    }

    public void showToast(CharSequence text) {
        try {
            FragmentActivity activity = getActivity();
            // Shown as a long message by MDActivityEX; exceptions are printed and swallowed, so a
            // failure never reaches the caller.
            if (activity instanceof MDActivityEX) {
                ((MDActivityEX) activity).showLongMessage(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSnackbar(View view, String message) {
        ((KnoxSnackbar) KnoxSnackbar.make(view, KnoxSnackbar.DURATION_SHORT).dispatch(618082, message)).show();
    }

    // Asks the screen to load its content again; screens with a list reload it.
    public void onRefresh() {
    }

    // Tells the screen that its soft keyboard was shown or hidden; screens with an input follow it.
    public void setKeyboardVisible(boolean visible) {
    }

    /**
     * The first call creates or reuses the LoadingView and shows it; later calls while it is shown
     * only change the message. Example: showLoading(v, "A") then showLoading(v, "B") leaves one
     * overlay reading "B". When detached and not yet shown, nothing happens.
     */
    public void showLoading(View rootView, String text) {
        if (loadingShown) {
            if (loadingView != null) {
                loadingView.setMessage(text);
            }
        } else if (getActivity() != null) {
            if (loadingView == null) {
                loadingView = new LoadingView(getActivity());
            }
            // getRootView climbs to the top of the hierarchy, so the overlay is added to the
            // topmost view rather than to rootView; the cast requires that view to be a ViewGroup.
            loadingView.setMessage(text).show((ViewGroup) rootView.getRootView());
            loadingShown = true;
        }
    }

    // Shows the helper's loading placeholder of the given type over the container until hideLoading().
    public void showLoading(View rootView, ViewHelperType helperType) {
        // Kept so hideLoading can update the same root later.
        helperRoot = (ViewGroup) rootView;
        attachHelper(helperRoot, helperType);
    }

    /**
     * Hides the text overlay if one exists and refreshes the helper for the stored root, so one
     * hideLoading call ends both kinds of loading.
     */
    public void hideLoading() {
        if (loadingView != null) {
            loadingView.hide();
            loadingShown = false;
        }
        updateHelper(helperRoot);
    }

    /**
     * Schedules showDialog(dialogType) after delay milliseconds on a Handler bound to the Looper
     * returned by a reflectively resolved static no-argument method; the type travels in the
     * message's what field.
     */
    public void postShowDialog(int dialogType, int delay) {
        try {
            // The looper is obtained through a reflectively resolved static method
            short key = (short) (MaskKey.get() ^ 0xffffd1e6);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharShifter shifter = CharShifter.of(ch);
                codes[count] = shifter.fromCode(key + key + key + count + shifter.toCode(ch));
                count++;
            }
            Class<?> looperClass = Class.forName(new String(codes, 0, count));
            Method method = looperClass.getDeclaredMethod(MemberDecoder.decodeMethodName("",
                    (short) (SaltKey.get() ^ 0x19f2)), new Class<?>[0]);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Looper looper = (Looper) result;
            // Each call creates a new Handler; earlier scheduled messages are not cancelled here.
            new Handler(looper) {
                @Override
                public void handleMessage(Message msg) {
                    showDialog(msg.what);
                }
            }.sendEmptyMessageDelayed(dialogType, delay);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Shows at most one dialog under a fixed tag: if a fragment with that tag is already added,
     * nothing is created. When createDialog returns null, as the base default does, nothing is
     * shown but dialogFragment is still overwritten with null.
     */
    public void showDialog(int dialogType) {
        try {
            if (getActivity() != null) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                RuntimeHook.call();
                FragmentTransaction ft = fm.beginTransaction();
                String tag = TagDecoder.decode("", (short) (OffsetKey.get() ^ 0xffff822d), (short) (OffsetKey.get() ^ 0xffffd2cc));
                // A fragment found under the tag but not added is treated as absent, and a new
                // dialog is created.
                if (fm.findFragmentByTag(tag) == null || !fm.findFragmentByTag(tag).isAdded()) {
                    dialogFragment = createDialog(dialogType);
                    if (dialogFragment != null) {
                        try {
                            // Failures from show, such as committing after the state was saved,
                            // are printed and swallowed.
                            dialogFragment.show(ft, tag);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unused")
    public DialogFragment createDialog(int dialogType) {
        return null;
    }

    public void dismissDialog() {
        try {
            // Dismisses only the dialog last stored by showDialog; skipped once it is detached,
            // and exceptions from dismiss are printed and swallowed.
            if (dialogFragment != null && !dialogFragment.isDetached()) {
                dialogFragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subclasses return the toolbar title; the empty default makes setupToolbar leave the title
     * alone.
     */
    public String getTitleText() {
        return "";
    }

    public void onMenuPrepared(Menu menu) {
        // Prepare for Menu item(Provide if needed)
    }

    /**
     * Subclass hook; dispatchMenuItemClick ignores its return value.
     */
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    public void dispatchMenuItemClick(MenuItem item) {
        // When the guard is on and the helper's check returns true, the click is consumed and
        // onMenuItemClick is not called; after disableMenuGuard, every click reaches
        // onMenuItemClick.
        if (!guardDisabled && helper != null && (boolean) helper.dispatch(611614)) {
            return;
        }
        onMenuItemClick(item);
    }

    /**
     * disable menu guard
     */
    public void disableMenuGuard() {
        guardDisabled = true;
    }

    public void onFragmentVisibilityChanged(boolean visible) {}

    // Child screens report their expanded/collapsed state to the parent; TabPagerFragment handles it.
    public void onStateChanged(boolean expanded) {}

    /**
     * Returns true if the domain part of the address is in the configured domain list.
     */
    public boolean isDomainBlocked(String email) {
        // check for domains
        if (!TextUtils.isEmpty(email)) {
            // The domain list is a config value under a derived key; a null or empty value means
            // no list, and the result is false.
            IConfigApp config = IConfigApp.getInstance();
            String domainsKey = NameDecoder.decodeKey("", (short) (MixKey.get() ^ 0x16b2),
                    (short) (MixKey.get() ^ 0x2dab));
            if (config.getValue(domainsKey) != null && !IConfigApp.getInstance().getValue(domainsKey).equals("")) {
                String[] listDomain = IConfigApp.getInstance().getValue(domainsKey).split(SeparatorDecoder.decode("",
                        (short) (SaltKey.get() ^ 0x82c), (short) (SaltKey.get() ^ 0x5c47)));

                final int symbolPos = email.lastIndexOf('@');
                if (symbolPos > -1) {
                    // The substring keeps the '@', so entries must include it: "@example.com"
                    // matches only the entry "@example.com", and List.contains compares exactly,
                    // including case.
                    String mailDomain = email.substring(symbolPos);
                    return Arrays.asList(listDomain).contains(mailDomain);
                }
            }
        }

        return false;
    }

    public void focusAndShowKeyboard(EditText editText) {
        // Requests focus first, then shows the keyboard through the InputMethodManager returned by
        // getSystemService for a runtime-built service name; a null field or a detached fragment
        // does nothing.
        if (editText != null && getActivity() != null) {
            editText.requestFocus();
            FragmentActivity activity = getActivity();
            short key = (short) (ShiftKey.get() ^ 0x2e38);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharShifter shifter = CharShifter.of(ch);
                int code = shifter.toCode(ch);
                // Because + binds tighter than ^, the table entry is xored with key + key + count,
                // and the character's code is added afterwards.
                codes[count] = shifter.fromCode((ShiftTable.TABLE[count % ShiftTable.TABLE.length] ^ key + key + count) + code);
                count++;
            }
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(new String(codes, 0, count));
            if (imm != null) {
                imm.showSoftInput(editText, 0);
            }
        }
    }

    /**
     * Hides the keyboard after delay milliseconds on a Handler bound to a reflectively obtained
     * Looper; the message's what is 0 and handleMessage does not read it.
     */
    public void postHideKeyboard(int delay) {
        try {
            Class<?> looperClass = Class.forName(MemberDecoder.decodeClassName("",
                    (short) (StepKey.get() ^ 0xffffb329), (short) (StepKey.get() ^ 0xffff941b)));
            Method method = looperClass.getDeclaredMethod(MemberDecoder.decodeMemberName("",
                    (short) (MaskKey.get() ^ 0xffff806d), (short) (MaskKey.get() ^ 0xffffd541)), new Class<?>[0]);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Looper looper = (Looper) result;
            new Handler(looper) {
                @Override
                public void handleMessage(Message msg) {
                    hideKeyboardFromDecor();
                }
            }.sendEmptyMessageDelayed(0, delay);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void hideKeyboardFromDecor() {
        // Uses the decor view of the window so the hide targets the window token even when no
        // field has focus; a context that is not a FragmentActivity does nothing.
        if (getContext() instanceof FragmentActivity) {
            hideKeyboard(((FragmentActivity) getContext()).getWindow().getDecorView());
        }
    }

    /**
     * Clears the view's focus, then, if attached, invokes a reflectively resolved one-argument
     * method on the context with a runtime-built service name, and hides the soft input for the
     * view's window token. A null view does nothing.
     */
    public void hideKeyboard(View view) {
        try {
            if (view != null) {
                view.clearFocus();
                Context context = getContext();
                if (context != null) {
                    // The input method service is looked up through a reflectively resolved method
                    short key = (short) (SaltKey.get() ^ 0x4ebd);
                    short offset = (short) (SaltKey.get() ^ 0x70b0);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharShifter shifter = CharShifter.of(ch);
                        // The shift subtracts the key plus position and then a second offset.
                        codes[count] = shifter.fromCode(shifter.toCode(ch) - (key + count) - offset);
                        count++;
                    }
                    String serviceName = new String(codes, 0, count);
                    Class<?> contextClass = Class.forName(TypeDecoder.decode("",
                            (short) (MixKey.get() ^ 0x63ff), (short) (MixKey.get() ^ 0x4a44)));
                    Class<?>[] parameterTypes = {Class.forName(ParameterTypeDecoder.decode("", (short) (OffsetKey.get() ^ 0xffff8d37)))};
                    Object[] arguments = {serviceName};
                    short nameKey = (short) (SeedKey.get() ^ 0x7cb);
                    int[] nameCodes = new int["".length()];
                    TextCursor nameCursor = new TextCursor("");
                    int nameCount = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        CharShifter shifter = CharShifter.of(ch);
                        // The method name uses three times the key plus the position as its shift.
                        nameCodes[nameCount] = shifter.fromCode(shifter.toCode(ch) - (nameKey + nameKey + nameKey + nameCount));
                        nameCount++;
                    }
                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameCount), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((InputMethodManager) result).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets up the view helper
     */
    public void attachHelper(ViewGroup rootView, ViewHelperType helperType) {
        // A maxLength of 0 creates the helper without sending a length to it.
        setupHelper(rootView, helperType, 0);
    }

    /**
     * Sets up the view helper
     */
    public void setupHelper(ViewGroup rootView, ViewHelperType helperType, int maxLength) {
        // Only the first call creates the helper, so helperType and maxLength of later calls have
        // no effect until onDetach nulls it.
        if (helper == null) {
            helper = new ViewHelper(getContext(), helperType);
            if (maxLength != 0) {
                helper.dispatch(231773, maxLength);
            }
        }
        // With a null root the helper is still created but not bound to a view.
        if (rootView == null) {
            return;
        }
        helper.dispatch(360536, rootView);
    }

    public void updateHelper(ViewGroup rootView) {
        // Acts only when a helper exists, its state check returns true and a root is given.
        if (helper != null && (boolean) helper.dispatch(321904) && rootView != null) {
            helper.dispatch(231771, rootView);
        }
    }

    public boolean isHelperActive() {
        // False when no helper exists.
        return helper != null && (boolean) helper.dispatch(527920);
    }

    public void goBack() {
        // Forwards to the activity's back handling; does nothing when detached.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public void addFragment(FragmentManager fragmentManager,
                            Bundle bundleData, String tag, boolean addBackStack) {
        // Adds this fragment with a runtime-built position; because add is true, existing
        // fragments in the container stay beneath it.
        short key = (short) (SaltKey.get() ^ 0x3d23);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharShifter shifter = CharShifter.of(ch);
            codes[count] = shifter.fromCode(key + key + key + count + shifter.toCode(ch));
            count++;
        }
        commitFragment(fragmentManager, bundleData, tag, new String(codes, 0, count),
                addBackStack, true);
    }

    /** Shows this screen over the current one: addFragment under the name the dialog callers use. */
    public void showDialog(FragmentManager fragmentManager, Bundle bundleData, String tag, boolean addBackStack) {
        addFragment(fragmentManager, bundleData, tag, addBackStack);
    }

    public void addFragmentWithTag(FragmentManager fragmentManager,
                                   Bundle bundleData, String newTag, boolean addBackStack) {
        // Same as addFragment, but with a different position string built through the table-based
        // shift.
        short key = (short) (StepKey.get() ^ 0xfffffc62);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharShifter shifter = CharShifter.of(ch);
            int code = shifter.toCode(ch);
            codes[count] = shifter.fromCode((ShiftTable.TABLE[count % ShiftTable.TABLE.length] ^ key + key + count) + code);
            count++;
        }
        commitFragment(fragmentManager, bundleData, newTag, new String(codes, 0, count),
                addBackStack, true);
    }

    /**
     * Returns the id from commitAllowingStateLoss; since commitFragment always calls
     * addToBackStack, this is the back stack entry id, which removeFragmentStack can later pop.
     */
    public int addFragmentForResult(FragmentManager fragmentManager,
                                    Bundle bundleData, String newTag, boolean addBackStack) {
        short key = (short) (SaltKey.get() ^ 0x5d5d);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharShifter shifter = CharShifter.of(ch);
            // The table entry is xored with key + count, as + binds tighter than ^, and the result
            // is subtracted from the code.
            codes[count] = shifter.fromCode(shifter.toCode(ch) - (ShiftTable.TABLE[count % ShiftTable.TABLE.length] ^ key + count));
            count++;
        }
        return commitFragment(fragmentManager, bundleData, newTag, new String(codes, 0, count),
                addBackStack, true);
    }

    public void replaceFragment(FragmentManager fragmentManager,
                                Bundle bundleData, String fromTag, boolean addBackStack) {
        // Uses replace instead of add, so fragments already in the target container are removed.
        commitFragment(fragmentManager, bundleData, fromTag, ValueDecoder.decode("", (short) (MixKey.get() ^ 0x26e3)),
                addBackStack, false);
    }

    private int commitFragment(FragmentManager fragmentManager,
                               Bundle bundleData, String tag, String position, boolean addBackStack, boolean add) {
        // Writes the position into the arguments, creating a Bundle when none is given, and
        // commits this fragment into the container chosen from that position. setArguments runs
        // before the transaction; Fragment rejects new arguments once its state is saved, so
        // calling this on an already added fragment can fail.
        try {
            if (bundleData == null) {
                bundleData = new Bundle();
            }
            bundleData.putString(ValueDecoder.decode("", (short) (ShiftKey.get() ^ 0x21e6)), position);
            setArguments(bundleData);

            final int containerId;
            // One position value selects the right pane, another the container from
            // MDAppEX.getContainerId(), and every other value the left pane.
            if (ShiftTable.decode("", (short) (StepKey.get() ^ 0xffffa164)).equals(position)) {
                containerId = R.id.container_right;
            } else if (ValueDecoder.decodeValue("", (short) (MixKey.get() ^ 0x211c)).equals(position)) {
                containerId = MDAppEX.getContainerId();
            } else {
                containerId = R.id.container_left;
            }

            // Only the back stack name gets the suffix; the arguments already hold the plain
            // position written above.
            if (addBackStack) {
                short key = (short) (ShiftKey.get() ^ 0x30e7);
                short step = (short) (ShiftKey.get() ^ 0x4242);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharShifter shifter = CharShifter.of(ch);
                    codes[count] = shifter.fromCode(shifter.toCode(ch) - (count * step ^ key));
                    count++;
                }
                position += new String(codes, 0, count);
            }
            RuntimeHook.call();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (add) {
                transaction.add(containerId, this, tag);
            } else {
                RuntimeHook.call();
                transaction.replace(containerId, this, tag);
            }
            // The entry is pushed to the back stack in both cases; addBackStack only changes its
            // name.
            transaction.addToBackStack(position);
            // The open transition is used only in the split layout; single-pane commits have no
            // transition.
            if (SplitCoordinatorLayout.isSplitLayout()) {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }
            // commitAllowingStateLoss still commits after the state was saved, but the change can
            // be lost if the activity is restored.
            return transaction.commitAllowingStateLoss();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Removes the fragment tagged newTag if present, then pops each stored back stack id
     * inclusively and clears the map. Example: {"a" → 5} pops entry 5 and everything above it.
     */
    public void removeFragmentStack(HashMap<String, Integer> backstackList, String newTag) {
        try {
            if (getFragmentManager().findFragmentByTag(newTag) != null) {
                FragmentManager fragmentManager = getFragmentManager();
                RuntimeHook.call();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(getFragmentManager().findFragmentByTag(newTag));
                transaction.commitAllowingStateLoss();
            }

            try {
                Iterator<String> itr = backstackList.keySet().iterator();
                while (itr.hasNext()) {
                    String key = itr.next();
                    FragmentManager fragmentManager = getFragmentManager();
                    // A null value fails when it is unboxed; that error, like any from
                    // popBackStack, is swallowed by the inner catch and leaves the map uncleared.
                    int value = backstackList.get(key);
                    RuntimeHook.call();
                    fragmentManager.popBackStack(value, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }

                // Reached only after every pop succeeded.
                backstackList.clear();
            } catch (Exception ignored) {}
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause; the
        // declared return type lets callers write throw rethrow(t), and the method never returns
        // normally.
        throw (T) thrown;
    }
}
