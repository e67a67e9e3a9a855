/*
 * Builds a non-cancelable single-button alert about screen capture from string resources and
 * returns it without showing it. Building it also switches off the screen-capture-warning setting
 * in AppSettings.
 */
package app.ui;

import com.lansabex.mms.ui.R;

public  class ScreenCaptureWarning {
    public static Object createWarningDialog(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                MessageBottomSheetFragment lu = WarningDialog.newInstance(DialogType.ALERT, ButtonLayout.SINGLE);
                lu.dispatch(405797, R.string.screen_capture_warning_title);
                lu.dispatch(624674, R.string.screen_capture_warning_contents);
                lu.dispatch(405792, R.string.screen_capture_warning_ok, null);
                lu.dispatch(161136, false);
                lu.setCancelable(false);
                // Runs on every build, before the caller has shown the dialog.
                AppSettings.getInstance().setScreenCaptureWarning(false);
                return lu;
            default:
                return null;
        }
    }
}
