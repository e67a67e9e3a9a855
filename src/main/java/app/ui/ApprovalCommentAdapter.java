/*
 * Shows a list of approval comment strings in an AdapterView, inflating one row per string from
 * the layout resource id given at construction. Each BaseAdapter callback packs its arguments into
 * handleAdapter, which picks a branch by the remainder of the code against a modulus derived from
 * RuntimeState. The count comes from the list size, the item id is the position widened to long,
 * and getItem yields null.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class ApprovalCommentAdapter extends BaseAdapter {
    public int layoutId;
    public ArrayList<String> items;
    public Context mContext;

    /**
     * Hands any code and arguments straight to handleAdapter, so callers that hold the adapter can
     * reach its branches directly.
     */
    public Object dispatch(int m, Object... objs) {
        return handleAdapter(m, objs);
    }

    @Override
    public int getCount() {
        return (Integer) handleAdapter(575131);
    }

    @Override
    public Object getItem(int i) {
        return (Object) handleAdapter(523859, i);
    }

    @Override
    public long getItemId(int i) {
        return (Long) handleAdapter(633309, i);
    }

    @Override
    public View getView(int i, View view, ViewGroup group) {
        return (View) handleAdapter(273266, i, view, group);
    }

    public ApprovalCommentAdapter(Context context, int i, ArrayList<String> arrayList) {
        this.mContext = context;
        this.layoutId = i;
        this.items = arrayList;
    }

    private Object handleAdapter(int m, Object... objs) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2149:
                return Integer.valueOf(this.items.size());
            case 2381:
                ((Integer) objs[0]).intValue();
                return null;
            case 2385:
                // The id is just the position, so position 3 gives 3L, and ids stay unique only
                // while positions do.
                return Long.valueOf((long) ((Integer) objs[0]).intValue());
            case 2870:
                int position = ((Integer) objs[0]).intValue();
                View convertView = (View) objs[1];
                ViewGroup viewGroup = (ViewGroup) objs[2];
                // A new row is inflated on each call and convertView is not used, so every visible
                // row gets a fresh view.
                View listItemView = View.inflate(this.mContext, this.layoutId, null);
                TextView itemValue = (TextView) listItemView.findViewById(R.id.layout_dialog_approval_comment_radio);
                // position must lie in 0 to items.size() - 1, or ArrayList.get throws
                // IndexOutOfBoundsException.
                itemValue.setText((CharSequence) this.items.get(position));
                itemValue.setTextColor(ThemeResources.getInstance().getIntValue(R.color.popup_text_color));
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text is 18 density-independent
                // pixels, while setPadding takes raw pixels: 7 left, 25 top, 0 right, 25 bottom.
                itemValue.setTextSize(1, 18.0f);
                itemValue.setPadding(7, 25, 0, 25);
                return listItemView;
            default:
                return null;
        }
    }
}
