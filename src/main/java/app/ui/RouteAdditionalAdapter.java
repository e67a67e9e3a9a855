/*
 * RecyclerView adapter for a checklist of ProfileData2 rows owned by a ParallelRouteFragment. A
 * boolean array parallel to items holds each row's checked state. Binding shows text prepared by a
 * RecipientListManager, sets the checkbox from the array and highlights checked rows. Other
 * classes read or replace the array through the dispatchers, clear it with a reset case that
 * notifies the fragment, and collect the phone fields of the checked rows.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.Arrays;

public class RouteAdditionalAdapter extends RecyclerView.Adapter {

    public final ParallelRouteFragment owner;
    /**
     * Sized from items at construction and indexed by position; it is not resized when items
     * changes, so an array set through case 5 must match the list length.
     */
    public boolean[] checked = null;
    public ArrayList<ProfileData2> items = new ArrayList<>();
    public RecipientListManager renderer;

    public RouteAdditionalAdapter(ParallelRouteFragment dialog, Context ctx, ArrayList items, RecipientListManager renderer) {
        this.owner = dialog;
        this.items = items;
        this.renderer = renderer;
        checked = new boolean[items.size()];
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public int getItemCount() {
        // Unboxes the count case's result; a null items list counts as 0.
        return (Integer) handle(19324);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handle(444249, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handle(276863, parent, viewType);
    }

    public static Object getCheckedState(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatchStatic(int id, Object... args) {
        // Only case 39 sets a result; case 41 reapplies one row's highlight and returns null.
        boolean[] result = null;
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 39:
                result = ((RouteAdditionalAdapter) args[0]).checked;
                break;
            case 41:
                {
                    ((RouteAdditionalAdapter) args[0]).handle(77300, (View) args[1], ((Integer) args[2]).intValue());
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Walks the checked flags in order; with flags [true, false, true] it returns the phone fields
     * of items 0 and 2.
     */
    private ArrayList<String> getSelectedNames() {
        ArrayList<String> output = new ArrayList<>();
        for (int idx = 0; idx < checked.length; idx++) {
            if (checked[idx]) {
                output.add(items.get(idx).phone);
            }
        }
        return output;
    }

    private Object handle(int id, Object... args) {
        Object result = null;
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 1:
                result = checked;
                break;
            case 2:
                {
                    RouteViewHolder2 holder = (RouteViewHolder2) args[0];
                    int position = (Integer) args[1];
                    // A null holder or a null list leaves the row unbound.
                    if (holder != null) {
                        ArrayList<ProfileData2> list = items;
                        if (list == null) {
                            break;
                        }
                        ProfileData2 item = list.get(position);
                        ((TextView) RouteViewHolder2.getField(231813, holder)).setText((SpannableString) renderer.invoke(547240, item));
                        ((TextView) RouteViewHolder2.getField(231813, holder)).setVisibility(View.VISIBLE);
                        ((TextView) RouteViewHolder2.getField(521525, holder)).setVisibility(View.VISIBLE);
                        renderer.invoke(637378, (TextView) RouteViewHolder2.getField(521525, holder), item.avatarUrl, null);
                        renderer.invoke(289726, (TextView) RouteViewHolder2.getField(630970, holder), item.avatarUrl, item.company);
                        ((CheckBox) RouteViewHolder2.getField(212455, holder)).setChecked(checked[position]);
                        ((LinearLayout) RouteViewHolder2.getField(218936, holder)).setOnClickListener(new CheckBoxClickListener18(this, holder, position));
                        // After the row listener is attached, the row's background is set from its
                        // checked flag, so a recycled row does not keep an old highlight.
                        handle(77300, (LinearLayout) RouteViewHolder2.getField(218936, holder), position);
                    }
                    break;
                }
            case 3:
                {
                    ViewGroup container = (ViewGroup) args[0];
                    ((Integer) args[1]).intValue();
                    // Inflated with no parent, so the row is not attached here; the holder is
                    // built with the owning fragment rather than this adapter.
                    View view = View.inflate(container.getContext(), R.layout.layout_approval_edit_route_additional_row, null);
                    result = new RouteViewHolder2(owner, view);
                    break;
                }
            case 4:
                {
                    // Clears every flag, then lets the fragment react through its static
                    // dispatcher.
                    Arrays.fill(checked, false);
                    ParallelRouteFragment.dispatchStatic(296150, owner);
                    break;
                }
            case 5:
                checked = (boolean[]) args[0];
                break;
            case 10:
                {
                    ArrayList<ProfileData2> list = items;
                    result = list == null ? 0 : list.size();
                    break;
                }
            case 27:
                {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                    int position = (Integer) args[1];
                    dispatch(57944, (RouteViewHolder2) holder, position);
                    break;
                }
            case 29:
                result = (RouteViewHolder2) dispatch(160953, (ViewGroup) args[0], ((Integer) args[1]).intValue());
                break;
            case 44:
                {
                    View view = (View) args[0];
                    int position = (Integer) args[1];
                    // Checked rows take the theme's selectedLightBlue colour; other rows have
                    // their background removed.
                    if (checked[position]) {
                        view.setBackgroundColor((Integer) ThemeResources.getInstance().dispatch(624490, owner.getContext(), R.attr.selectedLightBlue));
                        break;
                    }
                    view.setBackground(null);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Static access to the phone values of the checked rows.
     */
    public static ArrayList selectedNamesOf(RouteAdditionalAdapter adapter) {
        return adapter.getSelectedNames();
    }

}
