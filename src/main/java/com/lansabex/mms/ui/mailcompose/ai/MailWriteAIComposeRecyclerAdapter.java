package com.lansabex.mms.ui.mailcompose.ai;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class MailWriteAIComposeRecyclerAdapter extends RecyclerView.Adapter<MailWriteAIComposeRecyclerAdapter.SelectedItemViewHolder> {

    public ArrayList<String> itemTexts;
    public ArrayList<Integer> iconResIds;

    public MailWriteAIComposeRecyclerAdapter(ArrayList<String> itemTexts, ArrayList<Integer> iconResIds) {
        this.itemTexts = itemTexts;
        this.iconResIds = iconResIds;
    }

    @NonNull
    @Override
    public SelectedItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_ai_compose_bottom_sheet_list_row, parent, false);
        return new SelectedItemViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull SelectedItemViewHolder holder, int position) {
        if (iconResIds != null && iconResIds.size() > 0) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(iconResIds.get(position));
        }

        holder.text.setText(itemTexts.get(position));
    }

    @Override
    public int getItemCount() {
        return itemTexts.size();
    }

    public class SelectedItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView text;

        public SelectedItemViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ai_compose_list_icon);
            text = itemView.findViewById(R.id.ai_compose_list_text);
        }
    }
}
