/*
 * RecyclerView adapter for a list of options. Each option is a String array with display text at
 * index 0 and a value at index 1, and selectedValue marks the highlighted rows. The overridden
 * adapter methods forward to dispatchInternal, whose switch cases inflate the row layout into an
 * OptionViewHolder, bind its text, click listener and highlight, and report the list size. Each
 * bound row gets an AttachmentClickListener4 carrying its position. Other code can replace
 * selectedValue through a case of dispatchStatic.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class ApprovalOptionAdapter extends RecyclerView.Adapter {
    /**
     * When selectedValue is non-empty, every entry needs at least two elements, because binding
     * reads item[1] to compare it.
     */
    public ArrayList<String[]> items = new ArrayList<>();
    public final ApprovalEditView listener;
    /**
     * This value is compared case-insensitively with item[1]. When it is null or empty, only the
     * first row is shown as selected.
     */
    public String selectedValue;

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    public ApprovalOptionAdapter(ApprovalEditView s, ArrayList a, String v) {
        listener = s;
        items = a;
        selectedValue = v;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) dispatchInternal(605201, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatchInternal(553695, holder, position);
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 2: {
                OptionViewHolder holder = (OptionViewHolder) args[0];
                int position = (Integer) args[1];
                // If the holder or the list is null, binding is skipped and the recycled row keeps
                // its old content.
                if (holder != null && items != null) {
                    String[] item = items.get(position);
                    boolean selected = false;
                    // Example: with selectedValue "" only position 0 is selected. With
                    // selectedValue "ab", every row whose item[1] is "ab", "AB" or "Ab" is
                    // selected, so several rows can be bold at once.
                    if (TextUtils.isEmpty(selectedValue)) {
                        if (position == 0)
                            selected = true;
                    }
                    else if (item[1].equalsIgnoreCase(selectedValue))
                        selected = true;
                    ((TextView) OptionViewHolder.dispatchStatic(206060, holder)).setText(item[0]);
                    ((LinearLayout) OptionViewHolder.dispatchStatic(502165, holder)).setOnClickListener(new AttachmentClickListener4(this, position));
                    // Background and typeface are both set in either branch, so a recycled holder
                    // loses any highlight left from its previous position.
                    dispatchInternal(128800, (LinearLayout) OptionViewHolder.dispatchStatic(502165, holder), selected);
                    if (selected)
                        ((TextView) OptionViewHolder.dispatchStatic(206060, holder)).setTypeface(null, Typeface.BOLD);
                    else
                        ((TextView) OptionViewHolder.dispatchStatic(206060, holder)).setTypeface(null, Typeface.NORMAL);
                }
                return null;
            }
            case 3: {
                ViewGroup parent = (ViewGroup) args[0];
                ((Integer) args[1]).intValue();
                // The row is inflated with a null root, so the layout parameters on the row XML's
                // root element are not applied against the parent.
                View view = View.inflate(parent.getContext(), R.layout.layout_bottom_sheet_approval_option_row, null);
                return new OptionViewHolder(listener, view);
            }
            case 10:
                return items.size();
            case 27: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (Integer) args[1];
                dispatch(199580, (OptionViewHolder) holder, position);
                return null;
            }
            case 29:
                return (OptionViewHolder) dispatch(412035, (ViewGroup) args[0], ((Integer) args[1]).intValue());
            case 1:
                return selectedValue;
            // This case gives the view the selection drawable when the flag is true, and clears
            // its background otherwise.
            case 40: {
                View view = (View) args[0];
                if ((Boolean) args[1]) {
                    view.setBackgroundResource(R.drawable.background_filter_category_select);
                } else {
                    view.setBackground(null);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5:
                ((ApprovalOptionAdapter) args[0]).selectedValue = (String) args[1];
                return null;
            default:
                return null;
        }
    }

    /**
     * Returns the adapter's own list field, so changes made through it change what the adapter
     * shows.
     */
    public static ArrayList getItems(ApprovalOptionAdapter adapter) {
        return adapter.items;
    }

    @Override
    public int getItemCount() {
        return (Integer) dispatchInternal(457108);
    }
}
