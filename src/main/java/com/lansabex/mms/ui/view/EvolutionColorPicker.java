/*
 * Shows a two-stage color picker in bottom sheets and reports the chosen color as a hex string
 * plus its parsed int to an OnColorChangedListener. The main sheet shows a 2×5 grid and the detail
 * sheet a 10×10 grid; each grid pairs an id array with a value array of the same shape by [i][j]
 * index. Painting loops fill each swatch's GradientDrawable background and place a check image on
 * the swatch matching selectedColor, then listener loops attach the click handlers. A main swatch
 * tap reports at once, while detail taps only move the check and wait for OK. mBottomSheetFragment
 * tracks the sheet on screen, and each show method dismisses it before showing the next.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.R;

import app.ui.DialogType;
import app.ui.MessageBottomSheetFragment;
import app.ui.DialogStyle;
import app.ui.ThemeResources;

public class EvolutionColorPicker {

    /**
     * Both sheets call colorChanged with the palette hex string and its parsed ARGB int, then call
     * cancel right after.
     */
    public interface OnColorChangedListener {
        void colorChanged(String key, int color);
        void cancel();
    }

    /**
     * Row-major ids of the main grid, 2 rows of 5; mainColorId[i][j] displays
     * mainColorValues[i][j], so both arrays must keep the same shape.
     */
    public static final int[][] mainColorId = new int[][] {
            {R.id.color_main_x1_y1, R.id.color_main_x2_y1, R.id.color_main_x3_y1, R.id.color_main_x4_y1, R.id.color_main_x5_y1},
            {R.id.color_main_x1_y2, R.id.color_main_x2_y2, R.id.color_main_x3_y2, R.id.color_main_x4_y2, R.id.color_main_x5_y2}
    };

    /**
     * Ids of the 10×10 detail grid, paired by index with subColorValues.
     */
    public static final int[][] subColorId = new int[][] {
            {R.id.color_x1_y1, R.id.color_x2_y1, R.id.color_x3_y1, R.id.color_x4_y1, R.id.color_x5_y1, R.id.color_x6_y1, R.id.color_x7_y1, R.id.color_x8_y1, R.id.color_x9_y1, R.id.color_x10_y1},
            {R.id.color_x1_y2, R.id.color_x2_y2, R.id.color_x3_y2, R.id.color_x4_y2, R.id.color_x5_y2, R.id.color_x6_y2, R.id.color_x7_y2, R.id.color_x8_y2, R.id.color_x9_y2, R.id.color_x10_y2},
            {R.id.color_x1_y3, R.id.color_x2_y3, R.id.color_x3_y3, R.id.color_x4_y3, R.id.color_x5_y3, R.id.color_x6_y3, R.id.color_x7_y3, R.id.color_x8_y3, R.id.color_x9_y3, R.id.color_x10_y3},
            {R.id.color_x1_y4, R.id.color_x2_y4, R.id.color_x3_y4, R.id.color_x4_y4, R.id.color_x5_y4, R.id.color_x6_y4, R.id.color_x7_y4, R.id.color_x8_y4, R.id.color_x9_y4, R.id.color_x10_y4},
            {R.id.color_x1_y5, R.id.color_x2_y5, R.id.color_x3_y5, R.id.color_x4_y5, R.id.color_x5_y5, R.id.color_x6_y5, R.id.color_x7_y5, R.id.color_x8_y5, R.id.color_x9_y5, R.id.color_x10_y5},
            {R.id.color_x1_y6, R.id.color_x2_y6, R.id.color_x3_y6, R.id.color_x4_y6, R.id.color_x5_y6, R.id.color_x6_y6, R.id.color_x7_y6, R.id.color_x8_y6, R.id.color_x9_y6, R.id.color_x10_y6},
            {R.id.color_x1_y7, R.id.color_x2_y7, R.id.color_x3_y7, R.id.color_x4_y7, R.id.color_x5_y7, R.id.color_x6_y7, R.id.color_x7_y7, R.id.color_x8_y7, R.id.color_x9_y7, R.id.color_x10_y7},
            {R.id.color_x1_y8, R.id.color_x2_y8, R.id.color_x3_y8, R.id.color_x4_y8, R.id.color_x5_y8, R.id.color_x6_y8, R.id.color_x7_y8, R.id.color_x8_y8, R.id.color_x9_y8, R.id.color_x10_y8},
            {R.id.color_x1_y9, R.id.color_x2_y9, R.id.color_x3_y9, R.id.color_x4_y9, R.id.color_x5_y9, R.id.color_x6_y9, R.id.color_x7_y9, R.id.color_x8_y9, R.id.color_x9_y9, R.id.color_x10_y9},
            {R.id.color_x1_y10, R.id.color_x2_y10, R.id.color_x3_y10, R.id.color_x4_y10, R.id.color_x5_y10, R.id.color_x6_y10, R.id.color_x7_y10, R.id.color_x8_y10, R.id.color_x9_y10, R.id.color_x10_y10},
    };

    /**
     * The array is static and showColorPickerDialogBottomSheet writes [1][1] when usedForSetting
     * is true, so later instances see that value. [1][4] sits under the detail button, whose click
     * returns before any color is reported.
     */
    public static final String[][] mainColorValues = new String[][] {
            {"#f24337", "#fdc108", "#89c34a", "#1ba9f6", "#0238d0"},
            {"#a404d1", "#feffff", "#a4a5a6", "#000001", "#f8b669"}
    };

    /**
     * Matched against selectedColor with an exact string compare, so entries are written lowercase
     * to meet the lowercased input.
     */
    public static final String[][] subColorValues = new String[][] {
            {"#fff7da", "#fdedd6", "#ffe6ea", "#fbdbe6", "#f0dff2", "#e6def3", "#e1e4f5", "#d4f2fd", "#e1f2e2", "#f8fae2"},
            {"#feebb1", "#ffdeb1", "#fdced4", "#f8bfd2", "#dfbae5", "#d1c2e9", "#c5cae8", "#b2e4fc", "#c7e5c9", "#f0f4c1"},
            {"#fee185", "#feca80", "#f3a5a3", "#f38fb1", "#cd94d8", "#b09eda", "#a0a7db", "#82d4f9", "#a7d6a8", "#e5ee9d"},
            {"#ffd451", "#fdb150", "#ec7e81", "#ef638e", "#b868c7", "#9578cc", "#7b88ce", "#51c4f5", "#82c889", "#dbe779"},
            {"#ffcb2f", "#fea72c", "#f06259", "#e9417c", "#a948bc", "#7f5ac3", "#5a6ac1", "#2ab6f3", "#67bd72", "#d4e058"},
            {"#ffbf0d", "#fe9909", "#f14a44", "#e32467", "#972eaf", "#6a3db7", "#4357b8", "#0baaee", "#55b053", "#cbda3f"},
            {"#ffb307", "#f98803", "#e73f3e", "#d21d62", "#8c25a9", "#5e34b0", "#374fb1", "#049be2", "#47a149", "#bcc632"},
            {"#ff9e02", "#f47c02", "#da3634", "#bd195e", "#7e1f9d", "#512da7", "#323ea0", "#018ad0", "#398e3d", "#b0b42c"},
            {"#fd8b00", "#ec6702", "#ca2c2d", "#a91458", "#691a97", "#44279e", "#283796", "#0277ba", "#2e7e35", "#9b9b23"},
            {"#fd7601", "#e45101", "#c12324", "#8d0e51", "#51158c", "#321d92", "#1c2783", "#005c9d", "#236623", "#827c1a"},

    };

    public Context context = null;
    public String title = "";
    /**
     * Id of the last tapped swatch, written by both click listeners.
     */
    public int selectedViewId = -1;
    /**
     * Lowercase hex of the current color, or "" when there is none; equals against the palette
     * decides where the check image goes.
     */
    public String selectedColor = "";
    public AlertDialog colorPickerDialog = null;

    /**
     * Assigned each time the main sheet is built; setColorToEachImageView and onClickListener look
     * views up through this field, so it must be inflated before they run.
     */
    public View colorPickerBoard = null;
    /**
     * Rebuilt each time the detail sheet opens; onClickDetailListener finds its views through it.
     */
    public View colorPickerDeatilBoard = null;

    public OnColorChangedListener onColorChangedListener = null;

    /**
     * Whichever sheet is currently shown.
     */
    public MessageBottomSheetFragment mBottomSheetFragment;
    public FragmentActivity activity;
    /**
     * When true, the [1][1] swatch gets no border and its palette value is overwritten before
     * painting.
     */
    public boolean usedForSetting = false;

    /**
     * A null color becomes "", so later isEmpty checks need no null test. Lowercasing lets
     * "#F24337" match the palette entry "#f24337".
     */
    public EvolutionColorPicker(final FragmentActivity mActivity, String title, OnColorChangedListener listener, String selectedColor) {
        this.context = mActivity;
        this.activity = mActivity;
        this.title = title;
        onColorChangedListener = listener;
        if (selectedColor != null) {
            this.selectedColor = selectedColor.toLowerCase();
        } else {
            this.selectedColor = "";
        }
    }

    /**
     * Same as the other constructor, but it also sets usedForSetting.
     */
    public EvolutionColorPicker(final FragmentActivity mActivity, String title, OnColorChangedListener listener, String selectedColor, boolean usedForSetting) {
        this.context = mActivity;
        this.activity = mActivity;
        this.title = title;
        onColorChangedListener = listener;
        this.usedForSetting = usedForSetting;
        if (selectedColor != null) {
            this.selectedColor = selectedColor.toLowerCase();
        } else {
            this.selectedColor = "";
        }
    }

    private void initEvolutionColorPicker() {
    }

    public void show() {
        showColorPickerDialogBottomSheet(null);
    }

    /**
     * The fragment receives dismissListener only when it is not null.
     */
    public void show(DialogInterface.OnDismissListener dismissListener) {
        showColorPickerDialogBottomSheet(dismissListener);
    }

    /**
     * Example: selectedColor "#1ba9f6" equals [0][3], so only that swatch is checked. "#fff7da"
     * matches no main entry, so after the loop the detail button gets the check, showing the color
     * came from the detail palette.
     */
    private void setColorToEachImageView(View colorPickerBoard) {
        boolean hasColorSelected = false;
        for(int i = 0; i < mainColorId.length; i++) {
            for(int j = 0; j < mainColorId[i].length; j++){
                int bgColor = mainColorId[i][j];
                ImageView imageView = colorPickerBoard.findViewById(bgColor);
                final int color = Color.parseColor(mainColorValues[i][j]);
                Drawable drawable1 = imageView.getBackground();
                // Only GradientDrawable backgrounds get the radius, color and stroke; any other
                // background keeps its look but still goes through the check-image step below.
                if (drawable1 instanceof GradientDrawable) {
                    GradientDrawable drawable2 = (GradientDrawable) drawable1;
                    drawable2.setCornerRadius(getDpSize(4));
                    drawable2.setColor(color);
                    // Only the [1][1] swatch gets a 2dp border, and only when usedForSetting is
                    // false; every other swatch has its stroke cleared to width 0.
                    if (mainColorId[i][j] == R.id.color_main_x2_y2 && !usedForSetting) {
                        drawable2.setStroke((int) getDpSize(2), Color.parseColor("#a5a5a5"));
                    } else {
                        drawable2.setStroke(0, Color.parseColor("#00000000"));
                    }
                }
                if (selectedColor != null && !selectedColor.isEmpty() && selectedColor.equals(mainColorValues[i][j])) {
                    setMainColorSelctedImage(imageView, true);
                    hasColorSelected = true;
                } else {
                    setMainColorSelctedImage(imageView, false);
                }
            }
        }
        // a selected color outside the main palette marks the detail button
        if (!hasColorSelected && (selectedColor != null && !selectedColor.isEmpty())) {
            // Looks up through the field, which matches the passed board because
            // showColorPickerDialogBottomSheet assigns the field before calling this method.
            setMainColorSelctedImage(this.colorPickerBoard.findViewById(R.id.color_main_x5_y2), true);
        }
    }

    /**
     * Paints all 100 detail swatches; only the one whose string equals selectedColor shows the
     * check, and with no match every image is cleared.
     */
    private void setDetailColorToEachImageView(View colorPickerDeatilBoard) {
        for(int i = 0; i < subColorId.length; i++) {
            for(int j = 0; j < subColorId[i].length; j++){
                int bgColor = subColorId[i][j];
                ImageView imageView = colorPickerDeatilBoard.findViewById(bgColor);
                // The dp paddings are converted to pixels by screen density and truncated; at
                // density 2.0, 10.5dp gives 21px.
                imageView.setPadding((int)getDpSize(10.5f), (int)getDpSize(5.5f), (int) getDpSize(9.2f), (int) getDpSize(6.2f));
                final int color = Color.parseColor(subColorValues[i][j]);
                Drawable drawable1 = imageView.getBackground();
                if (drawable1 instanceof GradientDrawable) {
                    GradientDrawable drawable2 = (GradientDrawable) drawable1;
                    drawable2.setColor(color);
                }
                if (selectedColor != null && !selectedColor.isEmpty() && selectedColor.equals(subColorValues[i][j])) {
                    imageView.setImageDrawable(ThemeResources.getInstance().getDrawableById(R.drawable.ic_path_select));
                } else {
                    imageView.setImageDrawable(null);
                }
            }
        }
    }

    /**
     * Every main swatch, including the detail button x5_y2, shares onClickListener.
     */
    private void setColorSelectListener(View colorPickerBoard) {
        for (int i = 0; i < mainColorId.length; i++) {
            for (int j = 0; j < mainColorId[i].length; j++) {
                int selectViewId = mainColorId[i][j];
                ImageView imageView = colorPickerBoard.findViewById(selectViewId);
                imageView.setOnClickListener(onClickListener);
            }
        }
    }

    private void setDetailColorSelectListener(View colorPickerDeatilBoard) {
        for (int i = 0; i < subColorId.length; i++) {
            for (int j = 0; j < subColorId[i].length; j++) {
                int selectViewId = subColorId[i][j];
                ImageView imageView = colorPickerDeatilBoard.findViewById(selectViewId);
                imageView.setOnClickListener(onClickDetailListener);
            }
        }
    }

    /**
     * The detail button dismisses this sheet and opens the detail sheet without reporting. Any
     * other swatch stores and reports its color, checks itself and calls cancel, the loop clears
     * the check on every other swatch, and the sheet is dismissed.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectedViewId = v.getId();
            if (v.getId() == R.id.color_main_x5_y2) { // "MORE" 按钮
                //先取消掉主页面dialog
                if (mBottomSheetFragment != null && !mBottomSheetFragment.isDetached()) {
                    mBottomSheetFragment.dismiss();
                }
                ImageView imageView = colorPickerBoard.findViewById(R.id.color_main_x5_y2);
                showColorPickerDetailDialogBottomSheet();
                return;
            }

            for (int i = 0; i < mainColorId.length; i++) {
                for(int j = 0; j < mainColorId[i].length; j++) {
                    ImageView imageView = null;
                    if (v.getId() == mainColorId[i][j]) {
                        selectedColor = mainColorValues[i][j];
                        // An empty entry falls back to [0][0] so Color.parseColor is never given
                        // an empty string.
                        if (TextUtils.isEmpty(selectedColor)) {
                            onColorChangedListener.colorChanged(mainColorValues[0][0], Color.parseColor(mainColorValues[0][0]));
                        } else {
                            onColorChangedListener.colorChanged(selectedColor, Color.parseColor(selectedColor));
                        }
                        setMainColorSelctedImage((ImageView) v, true);

                        onColorChangedListener.cancel();
                    } else {
                        imageView = colorPickerBoard.findViewById(mainColorId[i][j]);
                        setMainColorSelctedImage(imageView, false);
                    }
                }
            }
            if (mBottomSheetFragment != null && !mBottomSheetFragment.isDetached()) {
                mBottomSheetFragment.dismiss();
            }
        }
    };

    public long mLastClickTime = 0;

    /**
     * Taps here report nothing: they store tempSelectedColor and move the check image, posting
     * each image change to the view's queue so it runs after the current click has been
     * dispatched.
     */
    public View.OnClickListener onClickDetailListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectedViewId = v.getId();
            for (int i = 0; i < subColorId.length; i++) {
                for(int j = 0; j < subColorId[i].length; j++) {
                    ImageView imageViewTemp = null;
                    if (v.getId() == subColorId[i][j]) {
                        tempSelectedColor = subColorValues[i][j];
                        imageViewTemp = colorPickerDeatilBoard.findViewById(subColorId[i][j]);
                        final ImageView finalImageView = imageViewTemp;
                        imageViewTemp.post(new Runnable() {
                            @Override
                            public void run() {
                                finalImageView.setImageResource(ThemeResources.getInstance().getResourceId(R.drawable.ic_path_select));
                            }
                        });
                    } else {
                        imageViewTemp = colorPickerDeatilBoard.findViewById(subColorId[i][j]);
                        final ImageView finalImageView = imageViewTemp;
                        imageViewTemp.post(new Runnable() {
                            @Override
                            public void run() {
                                finalImageView.setImageDrawable(null);
                            }
                        });
                    }
                }
            }
        }
    };

    /**
     * Pending detail choice, copied into selectedColor on OK. It stays null until a detail swatch
     * is tapped; OK before any tap reports mainColorValues[0][0], because TextUtils.isEmpty(null)
     * is true.
     */
    public String tempSelectedColor;

    /**
     * Converts dp to pixels using the display density; at density 3.0, getDpSize(4) returns 12.0.
     */
    private float getDpSize(final int dpSize){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpSize, this.context.getResources().getDisplayMetrics());
    }

    /**
     * Float overload for fractional sizes such as 10.5dp.
     */
    private float getDpSize(final float dpSize){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpSize, this.context.getResources().getDisplayMetrics());
    }

    //bottom sheet
    private void showColorPickerDetailDialogBottomSheet() {
        if (mBottomSheetFragment != null && !mBottomSheetFragment.isDetached()) {
            mBottomSheetFragment.dismiss();
        }

        MessageBottomSheetFragment fragment = MessageBottomSheetFragment.newInstance(DialogType.CUSTOM_VIEW, DialogStyle.CONFIRM);
        colorPickerDeatilBoard = LayoutInflater.from(context).inflate(R.layout.color_picker_detail_layout, null);
        colorPickerDeatilBoard.setTag("detail");
        setDetailColorToEachImageView(colorPickerDeatilBoard);
        setDetailColorSelectListener(colorPickerDeatilBoard);

        // title, body view, cancel button and OK button of the sheet
        fragment.dispatch(528120, title + " " + context.getString(R.string.menu_choose));
        fragment.dispatch(13063, colorPickerDeatilBoard);
        fragment.dispatch(103199, context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mBottomSheetFragment != null && !mBottomSheetFragment.isDetached()) {
                    mBottomSheetFragment.dismiss();
                }
            }
        });
        fragment.dispatch(566743, context.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Committing to selectedColor means a later show on this instance checks this
                // swatch.
                selectedColor = tempSelectedColor;
                if (TextUtils.isEmpty(selectedColor)) {
                    onColorChangedListener.colorChanged(mainColorValues[0][0], Color.parseColor(mainColorValues[0][0]));
                } else {
                    onColorChangedListener.colorChanged(selectedColor, Color.parseColor(selectedColor));
                }
                onColorChangedListener.cancel();
            }
        });
        mBottomSheetFragment = fragment;
        mBottomSheetFragment.show(activity.getSupportFragmentManager(), "bottomSheet");
    }

    /**
     * Order matters: dismiss the old sheet, inflate into the colorPickerBoard field, apply the
     * optional palette override, paint, attach clicks, then configure and show the fragment.
     */
    private void showColorPickerDialogBottomSheet(DialogInterface.OnDismissListener dismissListener) {
        if (mBottomSheetFragment != null && !mBottomSheetFragment.isDetached()) {
            mBottomSheetFragment.dismiss();
        }

        MessageBottomSheetFragment fragment = MessageBottomSheetFragment.newInstance(DialogType.CUSTOM_VIEW, DialogStyle.CONTENT);
        colorPickerBoard = LayoutInflater.from(context).inflate(R.layout.color_picker_layout, null);
        colorPickerBoard.setTag("basic");
        // The overwrite comes before painting, so the swatch color, the selectedColor match and
        // setMainColorSelctedImage's "#feffff" test all use the new value.
        if (usedForSetting) {
            mainColorValues[1][1] = "#1c2783";
        }
        setColorToEachImageView(colorPickerBoard);
        setColorSelectListener(colorPickerBoard);

        // title, body view, label and click action of the detail entry
        fragment.dispatch(515244, title);
        fragment.dispatch(631111, colorPickerBoard);
        fragment.dispatch(528091, context.getString(R.string.rich_editor_color_picker_detail));
        fragment.dispatch(116061, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPickerDetailDialogBottomSheet();
            }
        });
        if (dismissListener != null) {
            fragment.dispatch(437980, dismissListener);
        }
        fragment.show(activity.getSupportFragmentManager(), "bottomSheet");
        mBottomSheetFragment = fragment;
    }

    /**
     * The check image is set or cleared here. Swatch x2_y2 gets the grey variant only while its
     * palette value is still "#feffff"; once usedForSetting overwrites it, that swatch gets the
     * regular image.
     */
    public void setMainColorSelctedImage(ImageView imageView, boolean selected) {
        if (!selected) {
            imageView.setImageDrawable(null);
        } else {
            if (imageView.getId() == R.id.color_main_x2_y2 && mainColorValues[1][1].equals("#feffff")) {
                imageView.setImageDrawable(ThemeResources.getInstance().getDrawableById(R.drawable.ic_setting_color_large_grey));
            } else {
                imageView.setImageDrawable(ThemeResources.getInstance().getDrawableById(R.drawable.ic_setting_color_large));
            }
        }
    }
}
