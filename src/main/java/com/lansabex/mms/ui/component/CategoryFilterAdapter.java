package com.lansabex.mms.ui.component;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

import app.ui.CategoryManager;
import app.ui.ListItemState;

/**
 * 필터 기능을 가진 리스트 어댑터
 */
public abstract class CategoryFilterAdapter extends AbstractFilterAdapter {
    public ArrayList<ListItemState> items;

    public ArrayList<Integer> selectedIds = new ArrayList<>();

    public ArrayList<String> selectedNames = new ArrayList<>();

    /**
     * 리스트의 아이템 클릭시 동작을 정의하는 콜백.
     *
     * @param position 클릭된 아이템의 위치
     * @param item     전체 데이터셋 중 클릭된 컴포넌트
     */
    public abstract void onItemToggled(int position, ListItemState item);

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    /**
     * 중복 선택이 가능하므로 선택된 id를 ArrayList로 반환한다.
     */
    public ArrayList getSelectedIds() {
        return new ArrayList<>(selectedIds);
    }

    /**
     * 중복 선택이 가능하므로 선택된 이름을 ArrayList로 반환한다.
     */
    public ArrayList getSelectedNames() {
        return new ArrayList<>(selectedNames);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, final int position) {
        if (holder == null || items == null) {
            return;
        }

        final ListItemState item = items.get(position);
        if (item == null) {
            return;
        }

        holder.iconView.setImageDrawable((Drawable) ((CategoryManager) CategoryManager.getInstance(206033)).invokeOp(
                122325,
                holder.itemView.getContext(),
                (String) item.dispatch(154515)));
        holder.titleView.setText((String) item.dispatch(476418));
        holder.setSelectedState(hasFilter(2) && selectedIds.contains(((Long) item.dispatch(489295)).intValue()));

        /* 아이템 클릭시 선택 상태를 토글한다 */
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items == null) {
                    return;
                }

                final ListItemState item = items.get(position);
                final int key = ((Long) item.dispatch(592303)).intValue();
                int index = selectedIds.indexOf(key);
                if (index > -1) {
                    selectedIds.remove(index);
                    selectedNames.remove(index);
                } else {
                    selectedIds.add(key);
                    selectedNames.add((String) item.dispatch(476418));
                }

                if (selectedIds.isEmpty()) {
                    CategoryFilterAdapter.super.resetFilters();
                } else {
                    setFilterFlags(2);
                }

                onItemToggled(position, item);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 리스트 아이템을 표시할 FilterViewHolder를 생성한다.
     *
     * @param parent   ViewHolder의 Context를 가짐
     * @param viewType 리스트 타입으로 미사용
     * @return 생성된 FilterViewHolder 객체
     */
    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.filter_list_row, parent, false);

        return new FilterViewHolder(rootView,
                FilterViewHolder.TYPE_CATEGORY);
    }

    @Override
    public void resetFilters() {
        super.resetFilters();
        selectedIds.clear();
        selectedNames.clear();
    }

    /**
     * CategoryFilter 를 이용한 필터 어댑터의 생성자.
     *
     * @param itemList 아이템의 컴포넌트 객체 집합.
     * @param flags    초기 필터
     */
    public CategoryFilterAdapter(ArrayList<ListItemState> itemList, int flags) {
        this.items = new ArrayList<>(itemList);
        setFilterFlags(flags & 2);

    }

    /**
     * CategoryFilter 를 이용한 필터 어댑터의 생성자.
     *
     * @param itemList 아이템의 컴포넌트 객체 집합.
     * @param flags    초기 필터
     * @param labelId  초기 선택 라벨 id
     */
    public CategoryFilterAdapter(ArrayList<ListItemState> itemList, int flags, int labelId) {
        this(itemList, flags);
        if (labelId > 0) {
            if (!selectedIds.contains(labelId)) {
                selectedIds.add(labelId);
            }
        }
    }

    /**
     * CategoryFilter 를 이용한 필터 어댑터의 생성자.
     *
     * @param itemList 아이템의 컴포넌트 객체 집합.
     * @param flags    초기 필터
     * @param ids      초기 선택 라벨 id 리스트
     * @param names    초기 선택 라벨 명 리스트
     */
    public CategoryFilterAdapter(ArrayList<ListItemState> itemList, int flags, ArrayList<Integer> ids, ArrayList<String> names) {
        this(itemList, flags);
        if (!ids.isEmpty()) {
            selectedIds.addAll(ids);
        }
        if (!names.isEmpty()) {
            selectedNames.addAll(names);
        }
    }
}
