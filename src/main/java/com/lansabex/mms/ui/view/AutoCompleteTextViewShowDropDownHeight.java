/*
 * An autocomplete text field that, before showing its suggestion list, limits the list height to
 * the space between the field's bottom edge and the bottom of the window's visible frame.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class AutoCompleteTextViewShowDropDownHeight extends AppCompatAutoCompleteTextView {


    //상위 클래스에 맞게 생성자 추가
    public AutoCompleteTextViewShowDropDownHeight(Context context) {
        super(context);
    }
    public AutoCompleteTextViewShowDropDownHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCompleteTextViewShowDropDownHeight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 보이는 화면 영역 안에서 뷰 아래 남은 공간만큼 드롭다운 높이를 맞춘 뒤 표시함
    @Override
    public void showDropDown() {
        Rect r = new Rect();
        getWindowVisibleDisplayFrame(r);
        int[] location = new int[2];
        getLocationOnScreen(location);
        // y is the field's bottom edge in screen coordinates; for example, a visible bottom of
        // 1800 with a field top of 1200 and height 100 gives a 500-pixel limit.
        int y = location[1] + getHeight();
        int height = r.bottom - y;
        // When the field reaches or passes the visible bottom, height is zero or less and the
        // previously set drop-down height is kept.
        if (height > 0) {
            try {
                setDropDownHeight(height);
            } catch (Exception e) {
                IMDLog.push(MDApp.GLOBAL_TAG, e, Log.WARN);
            }
        }
        try {
            // Exceptions from showing the popup are printed and swallowed, so a failed show leaves
            // the list hidden without crashing.
            super.showDropDown();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 화면 높이 구해서 드롭다운 자동완성 높이 구해서 화면 밖으로 나가지 않도록 처리함
    public void setDropDownHeightVisibleFrame(final int padding) {
        Rect r = new Rect();
        getWindowVisibleDisplayFrame(r);
        int[] location = new int[2];
        getLocationOnScreen(location);
        int y = location[1] + getHeight();
        // padding reserves extra pixels below the list; this method only sets the height and does
        // not show the drop-down.
        int height = r.bottom - y - padding;
        if (height > 0) {
            try {
                setDropDownHeight(height);
            } catch (Exception e) {
                IMDLog.push(MDApp.GLOBAL_TAG, e, Log.WARN);
            }
        }
    }

    // 높이 조정 없이 상위 클래스의 showDropDown 호출
    public void showSuperDropDown(){
        // Shows the list with whatever drop-down height was last set, skipping the visible-frame
        // calculation.
        super.showDropDown();
    }

}
