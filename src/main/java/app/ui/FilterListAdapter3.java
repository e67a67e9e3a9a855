/*
 * A RecyclerView adapter for a list of filter options. Each row position maps to a filter flag
 * value. The row shows the name that TaskTextFormatter gives for that flag, and it is marked
 * selected when the flag equals selectedIndex. A click on a row reports the flag of that row to
 * the Dispatchable3 listener. The multiSelect flag chooses between two tables: six rows in
 * multi-select mode and two otherwise. Every adapter callback goes through one opcode switch, as
 * does the public dispatch method.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.FilterViewHolder;

public class FilterListAdapter3 extends RecyclerView.Adapter {
    public Context context;
    public Dispatchable3 listener;
    /**
     * Chooses both the row count and the position-to-flag table.
     */
    public boolean multiSelect;
    /**
     * Holds a flag value, not a row position, because binding compares it with the mapped flag.
     */
    public int selectedIndex;

    public FilterListAdapter3(Context ctx, boolean multi,
                              int sel, Dispatchable3 cb) {
        context = ctx;
        multiSelect = multi;
        listener = cb;
        selectedIndex = sel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleEvent(476441, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleEvent(77283, holder, position);
    }

    @Override
    public int getItemCount() {
        return (Integer) handleEvent(302596);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }

    private Object handleEvent(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                // Binding a row: the position becomes a flag, the flag becomes a display name, and
                // a click listener that keeps the position is attached. The icon is always hidden.
                FilterViewHolder holder = (FilterViewHolder) args[0];
                int position = (Integer) args[1];
                int type = (Integer) handleEvent(199583, position);
                String name = (String) TaskTextFormatter.dispatchStatic(379855, type);
                holder.iconView.setVisibility(View.GONE);
                holder.titleView.setText(name);
                // For example, in single mode position 0 maps to 65, so that row is marked
                // selected only when selectedIndex is 65.
                holder.setSelectedState(selectedIndex == type);
                View.OnClickListener clickListener = new ItemClickListener2(this, position);
                holder.itemView.setOnClickListener(clickListener);
                break;
            }
            case 2: {
                ViewGroup parent = (ViewGroup) args[0];
                ((Integer) args[1]).intValue();
                // The row is inflated with attachToRoot false, because RecyclerView attaches the
                // row itself.
                View rowView = LayoutInflater.from(context)
                    .inflate(R.layout.filter_list_row, parent, false);
                result = new FilterViewHolder(rowView, 2);
                break;
            }
            case 5: {
                // Maps a row position to its filter flag value
                int position = (Integer) args[0];
                boolean multi = multiSelect;
                int unit = 1;
                if (multi) {
                    if (position == 0) {
                        unit = 59;
                    } else if (position != 1) {
                        unit = 2;
                        if (position != 2) {
                            if (position == 3) {
                                unit = 32;
                            } else if (position == 4) {
                                unit = 8;
                            } else if (position == 5) {
                                unit = 16;
                            } else {
                                unit = 0;
                            }
                        }
                    }
                } else if (position == 0) {
                    unit = 65;
                } else if (position != 1) {
                    unit = 0;
                }
                result = unit;
                break;
            }
            case 10:
                // These counts match the positions that have a non-zero flag in each table: 0 to 5
                // in multi mode and 0 to 1 in single mode.
                result = multiSelect ? 6 : 2;
                break;
            case 27: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (Integer) args[1];
                // The generic ViewHolder is cast to FilterViewHolder, which holds because the
                // creation case only ever builds that type.
                dispatch(412033, (FilterViewHolder) holder, position);
                break;
            }
            case 29:
                result = (FilterViewHolder) dispatch(276836, (ViewGroup) args[0], ((Integer) args[1]).intValue());
                break;
            case 39: {
                View view = (View) args[0];
                int position = (Integer) args[1];
                Dispatchable3 listener = this.listener;
                if (listener != null) {
                    // The flag, not the position, is passed on, and a null listener drops the
                    // click without error.
                    listener.onSelected((Integer) handleEvent(199583, position));
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * A static entry that casts the first argument to this adapter and forwards the view and
     * position to its instance dispatcher.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                ((FilterListAdapter3) (args[0])).handleEvent(624525,
                    (View) (args[1]),
                    ((Integer) (args[2])).intValue());
                return null;
            }
            default:
                return null;
        }
    }
}
