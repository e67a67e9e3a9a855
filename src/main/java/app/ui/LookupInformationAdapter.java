/*
 * Adapter that shows ListItemStyle rows by inflating one shared row layout and wrapping it in one
 * of three holder kinds picked by the item's type. Binding fills text, theme colour, an optional
 * icon and accessibility descriptions, and attaches click and focus listeners built from this
 * adapter and the bound position. The item list belongs to the caller and is read in place, and
 * detailPresenter is stored separately and read back through the static code-keyed accessors.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class LookupInformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows to show, read in place; null counts as an empty list.
     */
    public ArrayList<ListItemStyle> items;
    /**
     * Stays null until setDetailPresenter is called; the static accessors return whatever is
     * stored at that moment.
     */
    public ListItemListener detailPresenter;

    public Context context;

    public LookupInformationAdapter(Context context, ArrayList<ListItemStyle> list){
        this.context = context;
        this.items = list;
    }

    public void setDetailPresenter(ListItemListener detailPresenter) {
        this.detailPresenter = detailPresenter;
    }

    // the adapter's listener as its click and focus listeners ask for it by code
    public static Object getDetailPresenter(int code, Object... args) {
        // The code is reduced modulo a value derived from RuntimeState.initCachedValue(); only
        // remainder 2 yields a result, and then args[0] must be a LookupInformationAdapter.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                return ((LookupInformationAdapter) args[0]).detailPresenter;
            default:
                return null;
        }
    }

    /**
     * This and dispatchAccessor delegate unchanged, so all three entry points answer a code the
     * same way.
     */
    public static Object access(int code, Object... args) {
        return getDetailPresenter(code, args);
    }

    public static Object dispatchAccessor(int code, Object... args) {
        return getDetailPresenter(code, args);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type doubles as the view type, so 8 and 7 select the special holders in
        // onCreateViewHolder.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(items == null || holder == null) {
            return;
        }
        ListItemStyle item = items.get(position);
        if(holder instanceof LookupViewHolder3){
            LookupViewHolder3 viewHolder = (LookupViewHolder3)holder;

            // Listeners capture the position at bind time, so they refer to the row as it was when
            // last bound.
            viewHolder.infoView.setOnFocusChangeListener(new FocusChangeListener5(this, position));
            viewHolder.titleView.setText(item.title);
            viewHolder.infoView.setText(item.hint);

            // item.dispatch must return an Integer here; a positive value is a theme attribute for
            // the info text colour and also makes that text clickable.
            int colorAttr = (Integer) item.dispatch(521479, item.type);

            if(colorAttr > 0) {
                viewHolder.infoView.setTextColor((int) ThemeResources.getInstance().dispatch(77260, context, colorAttr));
                viewHolder.infoView.setOnClickListener(new ItemClickAction(this, position));
            }else {
                // A zero or negative value falls back to the main list text colour and attaches no
                // click listener.
                viewHolder.infoView.setTextColor((int) ThemeResources.getInstance().dispatch(128764, context, R.attr.listItemMainTextColor));
            }

            // size holds a drawable resource id; zero or negative hides the icon.
            if(item.size > 0){
                viewHolder.iconView.setVisibility(View.VISIBLE);
                viewHolder.iconView.setImageResource(item.size);
                viewHolder.iconView.setOnClickListener(new RowClickListener4(this, position));
                viewHolder.iconView.setOnFocusChangeListener(new FilterFocusListener(this, position));
                // A positive level is passed to a one-int method, found by reflection on a decoded
                // class name and invoked on the context; its String result becomes the icon's
                // content description.
                if (item.level > 0) {
                    ImageView iconView = viewHolder.iconView;
                    try {
                        Class<?> targetClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (OffsetSource.get() ^ 0xfffff05a)));
                        Method method = targetClass.getMethod(DualKeyDecoder.decode("", (short) (MaskSource.get() ^ 0x52a0), (short) (MaskSource.get() ^ 0xa06)), int.class);
                        Object description;
                        try {
                            method.setAccessible(true);
                            description = method.invoke(context, item.level);
                        } catch (InvocationTargetException e) {
                            // Unwrapping lets the invoked method's own exception propagate instead
                            // of the reflection wrapper.
                            throw e.getCause();
                        }
                        iconView.setContentDescription((String) description);
                    } catch (Throwable t) {
                        // Any failure, checked or not, leaves onBindViewHolder unchanged through
                        // rethrow.
                        throw rethrow(t);
                    }
                }
            }else {
                viewHolder.iconView.setVisibility(View.GONE);
            }
            // The row reads aloud as title, a decoded separator, then hint.
            viewHolder.infoLayout.setContentDescription(item.title + CryptoUtils.decodeStringA("", (short) (BiasSource.get() ^ 0xffff8df9)) + item.hint);
        }else if(holder instanceof LookupInformationViewHolder) {
            LookupInformationViewHolder viewHolder = (LookupInformationViewHolder)holder;

            viewHolder.contactView.setOnFocusChangeListener(new ItemFocusListener(this, position));
            viewHolder.contactText.setText(item.hint);

            viewHolder.contactView.setOnClickListener(new ClickDispatcher(this, position));
        } else if(holder instanceof LookupInfoViewHolder){
            LookupInfoViewHolder viewHolder = (LookupInfoViewHolder)holder;
            viewHolder.gmtInfoText.setText(item.hint);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // All view types inflate the same row layout, left unattached until RecyclerView adds it.
        View v = inflater.inflate(R.layout.lookup_information_recycler_row, parent, false);

        RecyclerView.ViewHolder holder;
        // Type 8 maps to LookupInformationViewHolder, 7 to LookupInfoViewHolder, and every other
        // type to LookupViewHolder3.
        if(viewType == 8){
            holder = new LookupInformationViewHolder(this, v);
        }else if(viewType == 7) {
            holder = new LookupInfoViewHolder(this, v);
        }else {
            holder = new LookupViewHolder3(this, v);
        }
        return holder;
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to an erased type parameter lets the compiler accept the throw without a
        // checked declaration, and the RuntimeException return type lets callers write throw
        // rethrow(t) to end the branch.
        throw (T) thrown;
    }

}
