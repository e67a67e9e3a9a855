/*
 * Recycler adapter that lists font size choices for a SettingsListFragment. Its three adapter
 * callbacks route through dispatch. Creating a row inflates font_size_setting_row and wraps it in
 * a SelectableItemViewHolder. Binding sets the row's label, text size and radio state, and the
 * item count comes from DisplayFontManager. Some cases only cast their arguments and re-dispatch
 * with another code, so a callback can pass through more than one case before the work is done.
 */
package app.ui;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.util.DisplayFontManager;

public class FontSizeAdapter extends RecyclerView.Adapter {
    public final SettingsListFragment host;
    public FontSizeAdapter(SettingsListFragment fragment) { host = fragment; }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType ) {

        return (RecyclerView.ViewHolder) dispatch(0x324dd, new Object[]{parent, viewType});

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatch(0x98781, new Object[]{holder, position});
    }

    @Override
    public int getItemCount() { return (int) dispatch(0x922d8, new Object[]{}); }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
        final SelectableItemViewHolder holder = (SelectableItemViewHolder) args[0];
        final int position = (int) args[1];
        final String label;
        final int primary_font_size;

        // Label and size are both looked up by row position, so every position must be a valid
        // index for DisplayFontManager.
        label = DisplayFontManager.getInstance().getFontSizeLabel(position);
        primary_font_size = DisplayFontManager.getInstance().getPrimaryFontSize(position);

        ((TextView) SelectableItemViewHolder.dispatchView(0x4d072, holder)).setText(label);
        ((TextView) SelectableItemViewHolder.dispatchView(0x4d072, holder)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, primary_font_size);

        ((RadioButton) SelectableItemViewHolder.dispatchView(0xe257, holder)).setChecked(position == (int) SettingsListFragment.dispatchAccess(0x19261, host));
        return null;
            }
            case 2: {
        final ViewGroup parent = (ViewGroup) args[0];
        final int viewType = (int) args[1];
        // attachToRoot is false so that RecyclerView adds the row itself; the parent is still
        // passed so its layout params apply.
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_size_setting_row, parent, false);

        return new SelectableItemViewHolder(host, v);
            }
            case 10 /* u000a */: {
                return DisplayFontManager.getInstance().getFontSizeCount();
            }
            case 27 /* u001b */: {
        final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
        final int position = (int) args[1];
        // Casts the generic holder to the adapter's own holder type before re-dispatching, so a
        // holder of any other type fails at this cast.
        dispatch(0x12dc9, new Object[]{(SelectableItemViewHolder) holder, position});
        return null;
            }
            case 29 /* u001d */: {
        // Re-dispatches creation with the same parent and view type, then casts the result back to
        // the adapter's holder type.
        return (SelectableItemViewHolder) dispatch(0xc932, new Object[]{(ViewGroup) args[0], ((int) args[1])});
            }
        }
        return null;
    }

}
