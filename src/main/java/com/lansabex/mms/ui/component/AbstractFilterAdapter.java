package com.lansabex.mms.ui.component;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 필터 기능을 가진 어댑터의 기반 클래스입니다.
 */
public abstract class AbstractFilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {
    public int filterFlags;

    /**
     * 필터를 설정합니다.
     *
     * @param flags 필터 비트마스크 값입니다.
     */
    public void setFilterFlags(int flags) {
        this.filterFlags = flags;
    }

    /**
     * 필터 비트마스크 값을 반환합니다.
     *
     * @return 비트마스크 값입니다.
     */
    public int getFilterFlags() {
        return filterFlags;
    }

    /**
     * 필터를 초기화합니다.
     */
    public void resetFilters() {
        this.filterFlags = 0;
    }

    /**
     * 필터가 설정되어 있는지 검사합니다.
     *
     * @param flag    검사할 필터입니다.
     * @return 결과값입니다.
     */
    public boolean hasFilter(int flag) {
        return ((filterFlags & flag) == flag);
    }
}
