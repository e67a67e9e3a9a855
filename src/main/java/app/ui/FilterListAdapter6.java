/*
 * Drives a RecyclerView of rows taken from RecipientList at construction, with a second list at
 * the same positions that supplies icon keys. At most one row is selected at a time, tracked by id
 * and name. Tapping a row toggles the selection, switches the filter flags between 32 and a reset,
 * tells the ItemBinder, and redraws the list. Each override passes a fixed code to
 * dispatchInternal, and the case it lands on depends on KeyProvider.getKey().
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.AbstractFilterAdapter;
import com.lansabex.mms.ui.component.FilterViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FilterListAdapter6 extends AbstractFilterAdapter {
    /**
     * The context is held only weakly, so the adapter does not keep it reachable.
     */
    public WeakReference<Context> contextRef;
    public ArrayList<LoginInfo> rows;
    public ArrayList<ContentModel> items; // parallel list (접속자 아이콘으로 사용)
    public String selectedId;
    public String selectedName = "";
    public ItemBinder listener;

    public FilterListAdapter6(Context context, int filterFlag, String selectedId, String selectedName,
                              ArrayList<ContentModel> adminList) {
        this.contextRef = new WeakReference<>(context);
        this.selectedId = selectedId;
        this.selectedName = selectedName;
        this.items = adminList;
        // rows is fetched only here; nothing in this class reloads it later.
        this.rows = RecipientList.getInstance().copyEntries();
        setFilterFlags(filterFlag);
    }

    // Static entry point into the dispatcher
    public static Object dispatchStatic(int hashParam, Object... args) {
        int hash = 0x2d86ed1b;
        switch (hashParam % (hash ^ KeyProvider.getKey())) {
            case 45:
                ((FilterListAdapter6) args[0]).dispatchInternal(611657, (View) args[1], (int) args[2]);
                return null;
            default:
                return null;
        }
    }

    private Object dispatchInternal(int hashParam, Object...args) {
        int hash = 0x2d86ed1b;
        switch (hashParam % (hash ^ KeyProvider.getKey())) {
            case 10:
                // An adapter with no rows reports zero items instead of failing.
                return rows != null ? rows.size() : 0;
            case 39:
                return selectedName;
            case 5:
                return selectedId;
            case 3:
                super.resetFilters();
                // The selection is cleared to empty strings, not null, so the equals checks below
                // stay valid.
                selectedId = "";
                selectedName = "";
                return null;
            case 40: {
                FilterViewHolder holder1 = (FilterViewHolder)args[0];
                int position1 = (int)args[1];
                if( holder1 == null || rows == null ) return null;
                LoginInfo info = rows.get(position1);
                if( info == null ) return null;
                holder1.titleView.setText((String)info.dispatch(431354));

                String profileUrl = "";
                // A row is shown as selected only while the flags equal 32 and its id matches
                // selectedId.
                boolean isSelected = ( getFilterFlags() == 32
                        && selectedId != null && selectedId.equals((String)info.dispatch(199583)) ) ? true : false;
                holder1.setSelectedState(isSelected);
                holder1.itemView.setOnClickListener(new ItemActionListener(this, position1));
                // items may be shorter than rows or hold null entries; in either case profileUrl
                // stays empty and the external-profile icon is used.
                if( items != null && items.size() > position1 ) {
                    ContentModel item = items.get(position1);
                    if( item != null ) profileUrl = item.imageKey;
                }

                String userName = (String)info.dispatch(173831);
                if (TextUtils.isEmpty(profileUrl)) {
                    holder1.iconView.setImageResource(R.drawable.ic_profile_external_48);
                } else if ( (Boolean)ImageLoader.getInstance().dispatch(585859, profileUrl)) {
                    holder1.iconView.setImageBitmap((Bitmap)ImageLoader.getInstance().dispatch(109455, profileUrl) );
                } else {
                    holder1.iconView.setImageResource(R.drawable.ic_profile_user_48);
                    ImageLoadCallback callback = new ImageLoadCallback(this, holder1, profileUrl );
                    ImageLoader.getInstance().dispatch(450667, profileUrl, ListViewType.DEFAULT, callback );
                }
                return null;
            }
            case 42:
                this.listener = (ItemBinder)args[0];
                return null;

            case 29: {
                ViewGroup p1 = (ViewGroup) args[0];
                int p2 = (int)args[1];
                // Cases 29 and 27 re-enter the public dispatcher with other codes, so they reach
                // this method again through a second switch.
                FilterViewHolder modified = (FilterViewHolder) dispatch(573023, p1, p2 );
                return modified;
            }

            case 27: {
                RecyclerView.ViewHolder p1 = (RecyclerView.ViewHolder) args[0];
                int p2 = (int)args[1];
                dispatch(289750, (FilterViewHolder) p1, p2 );
                return null;
            }


            case 41: {
                ViewGroup parent = (ViewGroup)args[0];
                int position = (int)args[1];

                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(R.layout.filter_vip_list_row, parent, false);

                return new FilterViewHolder(view, 3);
            }
            case 47: {
                View view1 = (View)args[0];
                int position1 = (int)args[1];
                // Taps are ignored until both rows and a listener are present.
                if( rows == null || listener == null ) return null;
                LoginInfo pInfo = rows.get(position1);
                String id = (String)pInfo.dispatch(45071);
                // Tapping the row that is already selected clears it and resets the filters;
                // tapping any other row selects it and sets the flags to 32. For example, with
                // selectedId "B", tapping B clears the selection, and tapping C selects C.
                if( !TextUtils.isEmpty(id) && id.equals(selectedId) ) {
                    selectedId = "";
                    selectedName = "";
                    super.resetFilters();
                } else {
                    selectedId = id;
                    selectedName = (String)pInfo.dispatch(560114);
                    setFilterFlags(32);
                }
                // The listener gets the tapped row in both branches. The whole list is redrawn
                // because the row that was selected before also changes its look.
                listener.attach(pInfo);
                notifyDataSetChanged();
                return null;
            }
        }

        return null;
    }

    public Object dispatch(int p1, Object...args) {
        return dispatchInternal(p1, args);
    }

    @Override
    public int getItemCount() { return (Integer) dispatchInternal(321910);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder p1, int p2) { dispatchInternal(70845, p1, p2 );
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup p1, int p2) { return (FilterViewHolder) dispatchInternal(424937, p1, p2 );
        }

    @Override
    public void resetFilters() { dispatchInternal(12879);
    }

    /**
     * Replaces the icon list without notifying the view, so the caller must trigger a redraw.
     */
    public void setItems(ArrayList<ContentModel> list) {
        items = list;
    }

}
