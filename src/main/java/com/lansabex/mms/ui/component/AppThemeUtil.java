/*
 * Maps a theme mode number to the style resource ID an activity should use. Modes 2, 3 and every
 * unmatched mode resolve their style through ThemeResources.getResourceId. Modes 4, 5 and 6 go to
 * helpers that choose among four style variants using AppSettings: the base style when the theme
 * type is 0, otherwise a night variant picked by the night theme style.
 */
package com.lansabex.mms.ui.component;

import com.lansabex.mms.ui.R;

import app.ui.AppSettings;
import app.ui.ThemeResources;

/**
 * 앱의 기본 Theme을 적용하기 위한 클래스
 */
public class AppThemeUtil {

    /**
     * Theme Mode로 해당 적용되어야 할 Theme ID를 반환한다.
     *
     * @param themeMode 적용되어야 할 Theme Mode
     */
    public static int themeForMode(int themeMode) {
        // Any mode other than 2 to 6, including 0 and 1, falls through to the default style; for
        // example, mode 5 goes to renewalTheme.
        if (themeMode == 2) {
            return ThemeResources.getInstance().getResourceId(R.style.ActivityThemeNoActionBar);
        } else if (themeMode == 3) {
            return ThemeResources.getInstance().getResourceId(R.style.ActivityThemeEditMode);
        } else if (themeMode == 4) {
            return transparentTheme();
        } else if (themeMode == 5) {
            return renewalTheme();
        } else if (themeMode == 6) {
            return noActionBarWhiteStatusTheme();
        } else {
            return ThemeResources.getInstance().getResourceId(R.style.ActivityThemeDefault);
        }
    }

    public static int renewalTheme() {
        // Theme type 0 returns the plain style whatever the night style is. Any other theme type
        // picks grey for night style 1, dark grey for 2, and the plain night style for any other
        // value. These helpers return R.style IDs directly, without passing them through
        // ThemeResources.
        int base = AppSettings.getInstance().getThemeType();
        int lString = AppSettings.getInstance().getNightThemeStyle();
        if (base == 0) {
            return R.style.ActivityThemeRenewal;
        } else {
            if (lString == 1) {
                return R.style.ActivityThemeRenewal_night_grey;
            } else if (lString == 2) {
                return R.style.ActivityThemeRenewal_night_darkgrey;
            } else {
                return R.style.ActivityThemeRenewal_night;
            }
        }
    }

    /**
     * Same selection as renewalTheme, over the transparent styles; for example, theme type 1 with
     * night style 2 gives ActivityThemeTransparent_night_darkgrey.
     */
    public static int transparentTheme() {
        int base = AppSettings.getInstance().getThemeType();
        int lString = AppSettings.getInstance().getNightThemeStyle();
        if (base == 0) {
            return R.style.ActivityThemeTransparent;
        } else {
            if (lString == 1) {
                return R.style.ActivityThemeTransparent_night_grey;
            } else if (lString == 2) {
                return R.style.ActivityThemeTransparent_night_darkgrey;
            } else {
                return R.style.ActivityThemeTransparent_night;
            }
        }
    }

    /**
     * Same selection again, over the no-action-bar styles with a white status bar.
     */
    public static int noActionBarWhiteStatusTheme() {
        int base = AppSettings.getInstance().getThemeType();
        int lString = AppSettings.getInstance().getNightThemeStyle();
        if (base == 0) {
            return R.style.ActivityThemeNoActionBarWithWhiteStatusBar;
        } else {
            if (lString == 1) {
                return R.style.ActivityThemeNoActionBarWithWhiteStatusBar_night_grey;
            } else if (lString == 2) {
                return R.style.ActivityThemeNoActionBarWithWhiteStatusBar_night_darkgrey;
            } else {
                return R.style.ActivityThemeNoActionBarWithWhiteStatusBar_night;
            }
        }
    }

}
