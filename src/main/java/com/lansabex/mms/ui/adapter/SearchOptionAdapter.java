package com.lansabex.mms.ui.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import app.ui.AppSettings;
import app.ui.ThemeResources;

/**
 * Lists search options, each phrased around the current keyword. It reuses the history item layout
 * and holder, so the delete icon is hidden on every bind.
 */
public class SearchOptionAdapter extends RecyclerView.Adapter<SettingHistoryAdapter.SearchHistoryItemHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public OnItemClickListener mClickListener;
    public String[] mOptionsStrs;
    public String mKeyword;
    public int mLang;

    public SearchOptionAdapter(@NonNull String[] optionItem) {
        mOptionsStrs = optionItem;
        // The language is read once, here. A later language change only applies to a newly built
        // adapter.
        mLang = AppSettings.getInstance().getLanguage();
    }

    @Override
    public SettingHistoryAdapter.SearchHistoryItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_setting_search_history_list_item, parent, false);
        return new SettingHistoryAdapter.SearchHistoryItemHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingHistoryAdapter.SearchHistoryItemHolder holder, final int position) {

        //remove delete view
        holder.deleteView.setVisibility(View.GONE);

        // Rows get no title until setKeyword supplies a non-empty keyword.
        if (TextUtils.isEmpty(mKeyword)) {
            return;
        }

        String word = mKeyword;
        SpannableString span = new SpannableString(word);
        ThemeResources themeResources = (ThemeResources) ThemeResources.dispatchStatic(19335);
        int orangeColor = (Integer)themeResources.dispatch(193144, holder.title.getContext(), R.attr.searchKeywordOrange);
        span.setSpan(new ForegroundColorSpan(orangeColor), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String optionStr = this.mOptionsStrs[position];

        // 언어 0 에서 '전체' 항목은 키워드를 앞에 둔다.
        SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder();
        // Example with keyword abc: the all item in language 0 reads 'abc' followed by the option.
        // Every other row reads the option followed by 'abc'. Only the keyword itself is coloured.
        if (MDApp.getAppContext().getResources().getString(R.string.search_ready_all_item).equals(optionStr) && mLang == 0) {
            spanStringBuilder
                    .append("'")
                    .append(span)
                    .append("'")
                    .append(" ")
                    .append(optionStr);
        } else {
            spanStringBuilder.append(optionStr)
                    .append(" ")
                    .append("'")
                    .append(span)
                    .append("'");
        }


        holder.title.setText(spanStringBuilder);
        // The bound position is captured here. Keyword changes call notifyDataSetChanged, which
        // rebinds every row, so the captured position is refreshed along with it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null option array shows an empty list.
        return mOptionsStrs == null ? 0 : mOptionsStrs.length;
    }

    public void setKeyword(@NonNull String keyword) {
        mKeyword = keyword;
        // Every row contains the keyword, so all rows are rebound.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@NonNull OnItemClickListener listener) {
        this.mClickListener = listener;
    }
}
