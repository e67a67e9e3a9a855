/*
 * Row holder for TimeDropdownAdapter that keeps the row's text1 TextView and sends clicks on the
 * whole row to an ItemClickListener11 bound to this holder and the adapter.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class TextItemViewHolder extends RecyclerView.ViewHolder {
    public final TimeDropdownAdapter adapter;
    public TextView mDescription;

    public TextItemViewHolder(TimeDropdownAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.mDescription = (TextView) view.findViewById(R.id.text1);

        view.setOnClickListener(new ItemClickListener11(this, adapter));
    }
}
