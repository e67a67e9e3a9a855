/*
 * Builds and runs a bottom sheet dialog that shows a menu inflated from a resource id passed in
 * the fragment arguments. Each lifecycle override forwards a fixed op code to dispatchOp, which
 * picks a case from the remainder of that code modulo a value computed at run time. Dialog
 * creation reads the title, title resource, menu resource and container id from the arguments,
 * lets the hosting activity and then the fragment in that container adjust the menu, and hands
 * title and adapter to a ClickOwner that produces the dialog. Starting adds a dialog watermark
 * and, on API 36 and later, sets up navigation bar insets; stopping removes the watermark.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansabex.common.app.MDActivity;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.component.WatermarkLayoutManager;

/**
 * Bottom sheet menu dialog fragment
 * API 36+ uses edge-to-edge approach (setDecorFitsSystemWindows)
 */
public class BottomSheetMenuFragment extends BottomSheetDialogFragment {
    /**
     * Exposes dispatchOp to other classes, so any of its cases can be run from outside with the
     * same op code and argument layout the lifecycle methods use.
     */
    public Object dispatch(int op, Object... objArr) {
        return dispatchOp(op, objArr);
    }

    @Override
    public int getTheme() {
        // Unboxes the Integer from dispatchOp; the case that returns R.style.BottomSheetMenuTheme
        // supplies the style resource id the dialog fragment uses as its theme.
        return (Integer) dispatchOp(618054, new Object[0]);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passes the saved state as the only argument; the dialog-building case returns the
        // BottomSheetDialog2 it obtains, which is cast back to Dialog here.
        return (Dialog) dispatchOp(193148, savedInstanceState);
    }

    @Override
    public void onStart() {
        // No arguments are passed; the start case calls super.onStart itself, so the superclass
        // lifecycle still runs through this route.
        dispatchOp(270497, new Object[0]);
    }

    @Override
    public void onStop() {
        dispatchOp(289812, new Object[0]);
    }

    /**
     * Container view id read from the arguments when the dialog is built. Bundle.getInt yields 0
     * for an absent key, and only a positive id triggers the fragment lookup. It is public and
     * also read through the static readContainerId.
     */
    public int containerId;

    private Object dispatchOp(int op, Object... args) {
        Object result = null;
        // The divisor depends on a run-time value, so which op code reaches which case is fixed
        // only by that value; an op that matches no case leaves result null.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6: {
                result = Integer.valueOf(R.style.BottomSheetMenuTheme);
                break;
            }
            case 8: {
        // Argument layout for this case: args[0] is the saved-instance Bundle, which may be null
        // and is not read further.
        Bundle savedInstanceState = (Bundle) args[0];
                // Created before the try, so dialog creation further down still happens when
                // reading the arguments fails.
                ClickOwner typeObj = new ClickOwner();
                do {
                    try {
                        // Type and style are set before the arguments are read, so they apply even
                        // when getArguments returns null.
                        typeObj.dispatch(296161, DialogType.MENU_TYPE);
                        typeObj.dispatch(154531, DialogStyle.MENU_STYLE);
                        Bundle args2 = this.getArguments();
                        if (args2 != null) {
                            String titleKey = BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffffb6ed), (short) (RandomSource.probeIntSize() ^ 0xffffd86a));
                            // getString returns null for a missing key, which the
                            // TextUtils.isEmpty check below treats as no title.
                            String title = args2.getString(titleKey);

                            String titleResKey = CryptoUtils.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0x138d), (short) (MersenneRandom.nextInt() ^ 0x927));
                            // A missing key reads as 0, which the titleResId > 0 check below
                            // skips.
                            int titleResId = args2.getInt(titleResKey);

                            String menuResKey = DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffffe5c0));
                            int menuResId = args2.getInt(menuResKey);

                            // Decode the argument key of the container id
                            short keyShift = (short) (MersenneRandom.nextInt() ^ 0x6db7);
                            // Each character is mapped to a code, reduced by three times keyShift
                            // plus its index, and mapped back; at index 2 the amount subtracted is
                            // 3 * keyShift + 2.
                            int[] codes = new int["".length()];
                            TextCursor cursor = new TextCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes[index] = mapper.fromCode(mapper.toCode(ch) - (keyShift + keyShift + keyShift + index));
                                index++;
                            }
                            String containerKey = new String(codes, 0, index);
                            // Kept on the instance so readContainerId can report it after the
                            // dialog is built.
                            containerId = args2.getInt(containerKey);

                            // Build menu
                            BottomMenu menu = new BottomMenu();
                            Activity activityFromGet = this.getActivity();
                            // Fills the BottomMenu from menuResId with the activity's
                            // MenuInflater; getActivity is not null-checked, so the fragment must
                            // be attached, and any Exception here ends in the catch below and
                            // leaves the dialog without an adapter.
                            activityFromGet.getMenuInflater().inflate(menuResId, menu);

                            // Allow Activity to prepare menu (detail mode state, etc.)
                            if (activityFromGet instanceof MDActivity) {
                                MDActivity MDActivity2 = (MDActivity) activityFromGet;
                                // The activity hook runs before the fragment hook, so the fragment
                                // sees and can override the activity's changes.
                                MDActivity2.onCreateBottomSheetMenu(menu);
                            }

                            // Allow Fragment to prepare menu
                            if (containerId > 0) {
                                FragmentManager fm = this.getFragmentManager();
                                if (fm != null) {
                                    // Looks up the fragment placed in the container whose id the
                                    // caller put in the arguments.
                                    Fragment fragment = fm.findFragmentById(containerId);
                                    if (fragment != null && fragment instanceof CommonFragment) {
                                        ((CommonFragment) fragment).onMenuPrepared(menu);
                                    }
                                }
                            }

                            // Set title
                            if (!TextUtils.isEmpty(title)) {
                                // Both title forms may be set; when both are present, the resource
                                // title is dispatched second.
                                typeObj.dispatch(573014, title);
                            }
                            if (titleResId > 0) {
                                typeObj.dispatch(109479, titleResId);
                            }

                            // Set adapter
                            MenuAdapter2 adapter = new MenuAdapter2(this, menu);
                            typeObj.setAdapter(adapter);
                        }
                    } catch (Exception e) {
                        // Errors are only logged; execution continues to dialog creation with
                        // whatever was already set on typeObj.
                        e.printStackTrace();
                    }
                } while (false);

                // Reached whether or not arguments were present or an Exception was caught, so a
                // dialog is returned even when the menu could not be built.
                BottomSheetDialog2 bottomSheetDialog2 = (BottomSheetDialog2) typeObj.dispatch(560110, this.getContext());
                result = bottomSheetDialog2;
                break;
            }
            case 101: {
                // super.onStart runs first, which shows the dialog and gives it a window, before
                // the navigation bar setup and the watermark use that window.
                super.onStart();
                this.applyAndroid16NavigationBarAppearance();
                // 다이얼로그 워터마크 추가
                Dialog dialog = this.getDialog();
                WatermarkLayoutManager.updateDialogWatermark(dialog);
                break;
            }
            case 102: {
                // 다이얼로그 워터마크 제거
                Dialog stopDialog = this.getDialog();
                // The watermark is removed while getDialog still returns the dialog, before
                // super.onStop hides it.
                WatermarkLayoutManager.removeWatermarkFromDialog(stopDialog);
                super.onStop();
                break;
            }
            case 173: {
                Dialog dialog = this.getDialog();
                // Below API 36, or without a dialog, nothing is changed and the default bar
                // handling stays.
                if (Build.VERSION.SDK_INT < 36 || dialog == null) break;

                Window window = dialog.getWindow();
                if (window == null) break;

                // 기본 윈도우 설정
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // With decor fitting off the sheet extends under the navigation bar, so the footer
                // has to add the bar height itself through the listener below.
                window.setDecorFitsSystemWindows(false);
                window.setNavigationBarColor(Color.TRANSPARENT);
                // A transparent bar with contrast enforcement off lets the sheet colour show
                // through instead of a system scrim.
                window.setNavigationBarContrastEnforced(false);

                // 푸터에 인셋 리스너 설정
                final View footer = dialog.findViewById(R.id.layout_bottom_sheet_dialog_footer);
                // Insets are handled on the footer's parent; without a footer, or with a parent
                // that is not a View, no listener is set and the footer gets no bottom inset.
                if (footer != null && footer.getParent() instanceof View) {
                    final View footerWrapper = (View) footer.getParent();
                    // Captured once, before any inset pass, so every later pass hands the footer
                    // its original layout height.
                    final int footerMinHeight = footer.getLayoutParams().height;

                    // Keeps the framework from applying its own system-window padding on top of
                    // the listener's.
                    footerWrapper.setFitsSystemWindows(false);
                    footerWrapper.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                        @Override
                        public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                            // Only the bottom navigation bar inset is used, and it replaces the
                            // wrapper's bottom padding on every pass, so passes do not add up: a
                            // 48 px bar gives paddingBottom 48, a zero inset gives 0.
                            Insets navInsets = insets.getInsets(WindowInsets.Type.navigationBars());

                            // 래퍼에 하단 inset 반영
                            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(),
                                v.getPaddingRight(), navInsets.bottom);

                            // 콘텐츠 패딩
                            if (footer instanceof com.lansabex.mms.ui.view.InsetAwareLinearLayout) {
                                ((com.lansabex.mms.ui.view.InsetAwareLinearLayout) footer).setContentPadding(
                                    footer.getPaddingLeft(), footer.getPaddingTop(),
                                    footer.getPaddingRight(), footer.getPaddingBottom(),
                                    footerMinHeight
                                );
                            }

                            // Consuming the insets keeps them from reaching the wrapper's
                            // children, so the footer does not pad for the bar a second time.
                            return WindowInsets.CONSUMED;
                        }
                    });
                    // Requests an inset pass now, so the listener runs without waiting for the
                    // next layout change.
                    footerWrapper.requestApplyInsets();
                }

                // 야간 모드에 따른 navigation bar icon color
                WindowInsetsController controller = window.getDecorView().getWindowInsetsController();
                if (controller != null) {
                    int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                    // In night mode 0 clears the light-bar flag for light icons; otherwise the
                    // flag is set, giving dark icons.
                    int barsResId = (nightMode == Configuration.UI_MODE_NIGHT_YES)
                            ? 0
                            : WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
                    // The mask limits the change to APPEARANCE_LIGHT_NAVIGATION_BARS and leaves
                    // other bar appearance flags as they are.
                    controller.setSystemBarsAppearance(barsResId, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
                }
                break;
            }
        }
        return result;
    }

    /**
     * Static accessor using the same modulus; the matching case takes the fragment as args[0] and
     * returns its boxed containerId, any other op returns null.
     */
    public static Object readContainerId(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 171:
            BottomSheetMenuFragment bottomSheetMenuFragment = (BottomSheetMenuFragment) args[0];
            return bottomSheetMenuFragment.containerId;
        }
        return null;
    }

    private void applyAndroid16NavigationBarAppearance() {
        // Runs the API 36 navigation bar case; the start case calls it right after super.onStart.
        dispatchOp(360701, new Object[0]);
    }
}
