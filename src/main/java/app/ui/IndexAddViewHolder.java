/*
 * Holds the two text views of an "add index" list row, looked up once per inflated row so binding
 * code can set them directly.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class IndexAddViewHolder extends RecyclerView.ViewHolder {
    public TextView indexAdd;
    public TextView indexAddDescription;

    public IndexAddViewHolder(View itemView) {
        super(itemView);
        // Both lookups return null if the inflated layout lacks the id.
        indexAdd = (TextView)itemView.findViewById(R.id.index_add);
        indexAddDescription = (TextView)itemView.findViewById(R.id.index_add_description);
    }

}
