package com.lansabex.mms.ui.component;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public abstract class GeneralFilterAdapter extends AbstractFilterAdapter {

    public ArrayList<Integer> items;


    public GeneralFilterAdapter(@NonNull ArrayList<Integer> values, int filterFlags) {

        items = new ArrayList<Integer>(values);

        filterFlags = filterFlags & (~2);

        setFilterFlags(filterFlags);
    }

    @Override
    @NonNull
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFilterViewHolder(parent, viewType);
    }

    public FilterViewHolder createFilterViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(parent.getContext(), R.layout.filter_grid_row, null);
        return new FilterViewHolder(v, 1);
    }

    public abstract void bindFilterRow(int value, TextView textView, ImageView imageView, boolean selected);

    public abstract void onFilterSelected(int position, int value);

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, final int position) {
        if (holder == null || items == null) {
            return;
        }

        boolean selected = hasFilter(items.get(position));

        bindFilterRow(items.get(position), holder.titleView, holder.iconView, selected);

        holder.setSelectedState(selected);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items == null) {
                    return;
                }

                int filterValue = items.get(position);
                if (getFilterFlags() == filterValue) {
                    GeneralFilterAdapter.super.resetFilters();
                } else {
                    setFilterFlags(filterValue);
                }

                onFilterSelected(position, filterValue);

                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }
}
