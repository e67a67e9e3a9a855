/*
 * Turns the app's font size setting, and in some cases the device font size, into one row of list
 * item sizes: a row height, a title font size, a secondary font size and two paddings, all stored
 * in public fields of one shared instance. calculateSizes picks the row from one of three tables
 * and must run before the getters mean anything. The getters then turn the row height and paddings
 * into pixels by multiplying with the density read at that time. The font sizes are returned as
 * stored, without density scaling.
 */
package com.lansabex.mms.ui.view;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;

import app.ui.AppSettings;
import app.ui.SettingsProvider;

@Deprecated
public class ListSizeManager {

    /**
     * Copied from AppSettings on each calculateSizes call. It is the only factor the pixel getters
     * multiply by, so a density change is only seen after calculateSizes runs again.
     */
    public float mDensity;
    /**
     * Unscaled row height. It is a float, but every table row assigns a whole number.
     */
    public float mLayoutHeight;

    /**
     * Stays at 5 unless the chosen row sets 2 or 3. The getter subtracts 5 before scaling.
     */
    public int mSwipePadding;
    public int mFolderNamePadding;

    public int mTitleFontSize;
    public int mNameFontSize;

    /**
     * The int cast truncates. For example, 72 × 1.5 gives 108, and 63 × 1.33 = 83.79 gives 83.
     */
    public int getLayoutHeightPixel() {
        return (int) (mLayoutHeight * mDensity);
    }

    public int getTitleFontSize() {
        return mTitleFontSize;
    }

    /**
     * Returns mNameFontSize; no field carries the getter's own name.
     */
    public int getSecondaryFontSize() {
        return mNameFontSize;
    }

    /**
     * With density 2.0, a row padding of 3 gives (3 − 5) × 2 = −4 pixels, and the untouched value
     * 5 gives 0.
     */
    public int getSwipePaddingPixel() {
        return (int) ((mSwipePadding - 5) * mDensity);
    }

    /**
     * For example, padding 12 at density 2.0 gives (12 − 2) × 2 = 20 pixels.
     */
    public int getFolderNamePaddingPixel() {
        return (int) ((mFolderNamePadding - 2) * mDensity);
    }

    /**
     * The JVM creates INSTANCE once, when this holder class is first touched, which is normally
     * the first getInstance call.
     */
    public static class SingletonHolder {
        public static final ListSizeManager INSTANCE = new ListSizeManager();
    }

    /**
     * Does not call calculateSizes. Until that runs (or a caller writes the public fields), every
     * field is zero and every getter returns 0.
     */
    public static ListSizeManager getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Each call overwrites all six fields. The density and swipe padding are set at the top, and
     * every case, including each default, assigns the other four.
     */
    public void calculateSizes(){
        mDensity = AppSettings.getInstance().getDensity();
        int i = AppSettings.getInstance().getFontSizeSetting();
        // Reset before the tables so that a row which does not set the swipe padding ends with 5
        // rather than a value left from an earlier call.
        mSwipePadding = 5;
        // Chooses among three tables: Jellybean or later with system font support, older devices
        // with that support, or no support. Only the first two ever read the device font size.
        if (IConfigApp.getInstance().getBoolean("supportedSystemFontSize")) {
            if (IDevice.isOverJellybean()) {
                // Seven rows. Setting 0 looks up the device font size, and settings 1 to 7 reuse
                // the device rows 0 to 6 shifted by one. Any other value, negative included, gets
                // the largest row.
                switch (i) {
                    case 0:
                        // 0 follows the device font size
                        int k = SettingsProvider.getSettings().getDeviceFontSize();
                        // Device levels 0 to 6 each have a row. Any other level falls to default,
                        // which equals row 6.
                        switch (k) {
                            case 0:
                                mLayoutHeight = 54;
                                mTitleFontSize = 12;
                                mNameFontSize = 11;
                                mSwipePadding = 2;
                                mFolderNamePadding = 6;
                                break;
                            case 1:
                                mLayoutHeight = 63;
                                mTitleFontSize = 14;
                                mNameFontSize = 12;
                                mSwipePadding = 3;
                                mFolderNamePadding = 9;
                                break;
                            case 2:
                                mLayoutHeight = 72;
                                mTitleFontSize = 17;
                                mNameFontSize = 13;
                                mFolderNamePadding = 12;
                                break;
                            case 3:
                                mLayoutHeight = 78;
                                mTitleFontSize = 20;
                                mNameFontSize = 14;
                                mFolderNamePadding = 13;
                                break;
                            case 4:
                                mLayoutHeight = 78;
                                mTitleFontSize = 24;
                                mNameFontSize = 14;
                                mFolderNamePadding = 14;
                                break;
                            case 5:
                                mLayoutHeight = 92;
                                mTitleFontSize = 29;
                                mNameFontSize = 14;
                                mFolderNamePadding = 14;
                                break;
                            case 6:
                                mLayoutHeight = 102;
                                mTitleFontSize = 35;
                                mNameFontSize = 14;
                                mFolderNamePadding = 15;
                                break;
                            default:
                                mLayoutHeight = 102;
                                mTitleFontSize = 35;
                                mNameFontSize = 14;
                                mFolderNamePadding = 15;
                                break;
                        }
                        break;
                    case 1:
                        mLayoutHeight = 54;
                        mTitleFontSize = 12;
                        mNameFontSize = 11;
                        mSwipePadding = 2;
                        mFolderNamePadding = 6;
                        break;
                    case 2:
                        mLayoutHeight = 63;
                        mTitleFontSize = 14;
                        mNameFontSize = 12;
                        mSwipePadding = 3;
                        mFolderNamePadding = 9;
                        break;
                    // Worked example at density 2.0: height 72 → 144 pixels, title 17, secondary
                    // 13, folder padding (12 − 2) × 2 = 20, and swipe padding stays 5 → 0.
                    case 3:
                        mLayoutHeight = 72;
                        mTitleFontSize = 17;
                        mNameFontSize = 13;
                        mFolderNamePadding = 12;
                        break;
                    case 4:
                        mLayoutHeight = 78;
                        mTitleFontSize = 20;
                        mNameFontSize = 14;
                        mFolderNamePadding = 13;
                        break;
                    case 5:
                        mLayoutHeight = 78;
                        mTitleFontSize = 24;
                        mNameFontSize = 14;
                        mFolderNamePadding = 14;
                        break;
                    case 6:
                        mLayoutHeight = 92;
                        mTitleFontSize = 29;
                        mNameFontSize = 14;
                        mFolderNamePadding = 14;
                        break;
                    case 7:
                        mLayoutHeight = 102;
                        mTitleFontSize = 35;
                        mNameFontSize = 14;
                        mFolderNamePadding = 15;
                        break;
                    default:
                        mLayoutHeight = 102;
                        mTitleFontSize = 35;
                        mNameFontSize = 14;
                        mFolderNamePadding = 15;
                        break;
                }
            } else {
                // Five rows. At the same row height they use bigger titles than the Jellybean
                // table; at height 78, for instance, the titles are 23 and 30 instead of 20 and
                // 24.
                switch (i) {
                    case 0:
                        int j = SettingsProvider.getSettings().getDeviceFontSize();
                        // Device levels 0 to 4. Any other level gets the largest row.
                        switch (j) {
                            case 0:
                                mLayoutHeight = 54;
                                mTitleFontSize = 15;
                                mNameFontSize = 11;
                                mSwipePadding = 2;
                                mFolderNamePadding = 6;
                                break;
                            case 1:
                                mLayoutHeight = 72;
                                mTitleFontSize = 17;
                                mNameFontSize = 13;
                                mFolderNamePadding = 12;
                                break;
                            case 2:
                                mLayoutHeight = 78;
                                mTitleFontSize = 23;
                                mNameFontSize = 14;
                                mFolderNamePadding = 13;
                                break;
                            case 3:
                                mLayoutHeight = 78;
                                mTitleFontSize = 30;
                                mNameFontSize = 14;
                                mFolderNamePadding = 14;
                                break;
                            case 4:
                                mLayoutHeight = 102;
                                mTitleFontSize = 40;
                                mNameFontSize = 14;
                                mFolderNamePadding = 15;
                                break;
                            default:
                                mLayoutHeight = 102;
                                mTitleFontSize = 40;
                                mNameFontSize = 14;
                                mFolderNamePadding = 15;
                                break;
                        }
                        break;
                    // Settings 1 to 5 repeat the device rows 0 to 4 above, shifted by one.
                    case 1:
                        mLayoutHeight = 54;
                        mTitleFontSize = 15;
                        mNameFontSize = 11;
                        mSwipePadding = 2;
                        mFolderNamePadding = 6;
                        break;
                    case 2:
                        mLayoutHeight = 72;
                        mTitleFontSize = 17;
                        mNameFontSize = 13;
                        mFolderNamePadding = 12;
                        break;
                    case 3:
                        mLayoutHeight = 78;
                        mTitleFontSize = 23;
                        mNameFontSize = 14;
                        mFolderNamePadding = 13;
                        break;
                    case 4:
                        mLayoutHeight = 78;
                        mTitleFontSize = 30;
                        mNameFontSize = 14;
                        mFolderNamePadding = 14;
                        break;
                    case 5:
                        mLayoutHeight = 102;
                        mTitleFontSize = 40;
                        mNameFontSize = 14;
                        mFolderNamePadding = 15;
                        break;
                    default:
                        mLayoutHeight = 102;
                        mTitleFontSize = 40;
                        mNameFontSize = 14;
                        mFolderNamePadding = 15;
                        break;
                }
            }
        } else {
            // The setting indexes this table directly, so 0 is the smallest row here rather than
            // "follow the device". The device font size is never read, and 4, 5 and every other
            // value get the largest row.
            switch (i) {
                case 0:
                    mLayoutHeight = 54;
                    mTitleFontSize = 15;
                    mNameFontSize = 11;
                    mSwipePadding = 2;
                    mFolderNamePadding = 6;
                    break;
                case 1:
                    mLayoutHeight = 72;
                    mTitleFontSize = 17;
                    mNameFontSize = 13;
                    mFolderNamePadding = 12;
                    break;
                case 2:
                    mLayoutHeight = 78;
                    mTitleFontSize = 23;
                    mNameFontSize = 14;
                    mFolderNamePadding = 13;
                    break;
                case 3:
                    mLayoutHeight = 78;
                    mTitleFontSize = 30;
                    mNameFontSize = 14;
                    mFolderNamePadding = 14;
                    break;
                case 4:
                    mLayoutHeight = 102;
                    mTitleFontSize = 40;
                    mNameFontSize = 14;
                    mFolderNamePadding = 15;
                    break;
                case 5:
                    mLayoutHeight = 102;
                    mTitleFontSize = 40;
                    mNameFontSize = 14;
                    mFolderNamePadding = 15;
                    break;
                default:
                    mLayoutHeight = 102;
                    mTitleFontSize = 40;
                    mNameFontSize = 14;
                    mFolderNamePadding = 15;
                    break;
            }
        }
    }

}
