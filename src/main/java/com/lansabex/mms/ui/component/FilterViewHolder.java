/*
 * Holds the icon, title and inner layout views of one filter row and shows whether the row is
 * selected. A selected row gets a bold title and a selection background; an unselected row gets a
 * normal title and no background. The style passed at construction decides whether the selected
 * background is drawn.
 */
package com.lansabex.mms.ui.component;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/**
 * 필터 데이터를 표시하기 위한 뷰 홀더 클래스입니다.
 */
public class FilterViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView titleView;
    public View innerLayout;
    /**
     * Only STYLE_PLAIN (1) suppresses the selected background; any other value, including types 2
     * to 5, gets it.
     */
    public int style;
    public static final int STYLE_PLAIN = 1;
    public static final int TYPE_CATEGORY = 2;
    public static final int TYPE_SIMPLE = 3;
    public static final int TYPE_HEADER = 4;
    public static final int TYPE_EXTRA = 5;

    /**
     * 선택 상태를 표시합니다.
     *
     * @param isSelected 선택 여부
     */
    public void setSelectedState(boolean isSelected) {
        if (isSelected) {
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            if (style == STYLE_PLAIN) {
                innerLayout.setBackground(null);
            } else {
                innerLayout.setBackgroundResource(R.drawable.background_filter_category_select);
            }
        } else {
            titleView.setTypeface(Typeface.DEFAULT);
            // The background is cleared when the row is deselected, so a reused holder does not
            // keep the highlight.
            innerLayout.setBackground(null);
        }
    }

    /**
     * 일반 생성자.
     *
     * @param itemView 아이템 뷰
     * @param style    뷰 홀더 스타일
     */
    public FilterViewHolder(View itemView, int style) {
        super(itemView);

        this.style = style;

        iconView = (ImageView) itemView.findViewById(R.id.icon_view);
        titleView = (TextView) itemView.findViewById(R.id.title_view);
        innerLayout = itemView.findViewById(R.id.inner_layout);
    }

}
