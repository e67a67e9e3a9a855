package com.lansabex.mms.ui.mailcompose.ai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.FilterViewHolder;
import com.lansabex.mms.ui.component.GeneralFilterAdapter;

import java.util.ArrayList;

/** 답장 작성하기: AI 작성을 위한 옵션 리스트 어댑터 */
public class AiComposeOptionsListFilterAdapter extends GeneralFilterAdapter {

    public static final int PROFESSIONAL_FLAG = 1 << 6;
    public static final int CASUAL_FLAG = 1 << 7;
    public static final int CONCISE_FLAG = 1 << 8;
    public static final int POLITE_FLAG = 1 << 9;

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createFilterViewHolder(parent, viewType);
    }

    public static ArrayList<Integer> getOptionFlags() {
        ArrayList<Integer> optionFlags = new ArrayList<>();
        optionFlags.add(PROFESSIONAL_FLAG);
        optionFlags.add(CASUAL_FLAG);
        optionFlags.add(CONCISE_FLAG);
        optionFlags.add(POLITE_FLAG);
        return optionFlags;
    }

    public AiComposeOptionsListFilterAdapter(ArrayList<Integer> filterFlagList, int filterDefaultFlag) {
        super(filterFlagList, filterDefaultFlag);
    }

    @Override
    public FilterViewHolder createFilterViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_row, parent, false);
        return new FilterViewHolder(rowView, 2);

    }

    @Override
    public void bindFilterRow(int flag, TextView textView, ImageView imageView, boolean needSetChecked) {
        imageView.setVisibility(View.GONE);
        switch (flag) {
            case PROFESSIONAL_FLAG:
                textView.setText(R.string.ai_compose_professional);
                break;
            case CASUAL_FLAG:
                textView.setText(R.string.ai_compose_casual);
                break;
            case CONCISE_FLAG:
                textView.setText(R.string.ai_compose_concise);
                break;
            case POLITE_FLAG:
                textView.setText(R.string.ai_compose_polite);
                break;
        }
    }

    @Override
    public void onFilterSelected(int checkedFlag, int filterIndex) {
        if (getFilterFlags() == 0) {
            resetFilters();
        }
    }

    @Override
    public void resetFilters() {
        setFilterFlags(32);
    }
}
