package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TaggedItemViewHolder extends RecyclerView.ViewHolder {
    public TaggedItemViewHolder(View itemView) {
        super(itemView);
        itemView.setTag(ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xffff9f08)));
    }
}
