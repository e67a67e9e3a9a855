/*
 * Shows a list of category rows, each with an icon and a title read from a ListItemState, in one
 * of two modes. Read-only mode applies when no selection list is given; selectable mode adds check
 * boxes tied to a list of selected ids. The RecyclerView callbacks and the static field readers
 * route through switch-based dispatch methods, and the case they reach is picked by the event code
 * modulo a run-time key. Row binding reads selectedIds to set each check box and attaches listener
 * objects that keep this adapter and the row position or holder.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CategoryListAdapter extends RecyclerView.Adapter {

     public static final int MODE_SELECTABLE = 1;
     public static final int MODE_READ_ONLY = 2;
     /**
      * Supplies the Context used to load each row's icon, through its own dispatch.
      */
     public final BackgroundRequestHandler host;
     /**
      * May be null, and then the item count is 0 and item ids read as 0.
      */
     public ArrayList<ListItemState> items;
     public int mode;
     /**
      * Holds a copy of the caller's list in selectable mode and is empty in read-only mode. It is
      * the live list returned by the getters, so callers that change it change what binding shows.
      */
     public ArrayList<Long> selectedIds;
     /**
      * Held weakly so the adapter does not keep the RecyclerView from being collected.
      */
     public WeakReference<View> recyclerViewRef;

     public SelectionCallback selectionListener;
     public AdapterView.OnItemClickListener itemClickListener;

     /**
      * Passes a null selection list, so this adapter is always in read-only mode, and then stores
      * the row click listener.
      */
     public CategoryListAdapter(BackgroundRequestHandler host, ArrayList items, long[] checkedIds, String[] checkedTexts, int count, AdapterView.OnItemClickListener listener) {
          this(host, items, checkedIds, checkedTexts, count, (ArrayList) null);
          this.itemClickListener = listener;
     }

     public CategoryListAdapter(BackgroundRequestHandler host, ArrayList items, long[] checkedIds, String[] checkedTexts, int count, ArrayList allSelected) {
          this.host = host;
          this.items = items;
          if (allSelected == null) {
               mode = MODE_READ_ONLY;
               selectedIds = new ArrayList<>();
          } else {
               mode = MODE_SELECTABLE;
               // Copies the list, so later changes to the caller's list do not reach the adapter.
               selectedIds = new ArrayList<>(allSelected);
          }
     }

     public Object invoke(int eventType, Object... eventArgs) {
          return dispatch(eventType, eventArgs);
     }

     // The handled case is the event code modulo a key supplied at run time.
     public Object dispatch(int eventType, Object... eventArgs) {
          switch (eventType % (0x2d86ed1b ^ SwitchKey.value())) {
               case 11: {
                    int p = (Integer) eventArgs[0];
                    // The item id comes from the item's own invoke(7), unboxed from a Long.
                    return items != null ? ((Long) items.get(p).invoke(7)).longValue() : 0L;
               }
               case 4: {
                    selectionListener = (SelectionCallback) eventArgs[0];
                    return null;
               }
               case 26: {
                    RecyclerView view = (RecyclerView) eventArgs[0];
                    recyclerViewRef = new WeakReference<>(view);
                    return null;
               }

               case 2: {
                    ItemViewHolder4 holder = (ItemViewHolder4) eventArgs[0];
                    int pos = (int) eventArgs[1];

                    // When the list or the item is null, the holder keeps whatever a previous bind
                    // left in it.
                    if (items == null) {
                         return null;
                    }
                    ListItemState state = items.get(pos);
                    if (state == null) {
                         return null;
                    }

                    if (mode == MODE_SELECTABLE) {

                         holder.checkBox.setVisibility(View.VISIBLE);
                         holder.checkBox.setFocusable(false);
                         holder.checkBox.setFocusableInTouchMode(false);
                         // Clears the old listener before setChecked, so that setting the state of
                         // a recycled row does not fire the listener of the row it showed before.
                         holder.checkBox.setOnCheckedChangeListener(null);

                         // At most five entries may be selected; further ones are disabled.
                         if (selectedIds.size() < 5) {
                              holder.checkBox.setEnabled(true);
                         } else {
                              holder.checkBox.setEnabled(false);
                         }

                         // A row that is already selected is enabled again even at the limit, so
                         // it can still be unchecked. With five ids selected, only those five rows
                         // stay enabled.
                         boolean isChecked = false;
                         for (Long sid : selectedIds) {
                              // The Long is unboxed, so ids are compared by value.
                              if (sid == (getItemId(pos))) {
                                   holder.checkBox.setEnabled(true);
                                   isChecked = true;
                                   break;
                              }
                         }

                         holder.checkBox.setChecked(isChecked);
                         // New listeners are made on each bind, so they capture the current
                         // position and holder.
                         holder.checkBox.setOnCheckedChangeListener(new SelectionToggleListener(this, pos));
                         holder.itemView.setOnClickListener(new ToggleClickListener8(this, holder));
                    } else {
                         // Read-only rows hide the check box and send row clicks to a listener
                         // that keeps the position.
                         holder.checkBox.setVisibility(View.GONE);
                         holder.itemView.setOnClickListener(new ItemClickListener56(this, pos));
                    }

                    // The icon is looked up in the shared CategoryManager with the host's Context
                    // and a string from the item.
                    Drawable icon = (Drawable) ((CategoryManager) CategoryManager.getInstance(206033))
                            .dispatch(251085, (Context) host.dispatch(296153), (String) state.invoke(251085));
                    holder.iconView.setImageDrawable(icon);
                    holder.titleView.setText((String) state.invoke(347658));
                    return null;
               }
               case 10: {
                    return items != null ? items.size() : 0;
               }
               case 3: {
                    ViewGroup parent = (ViewGroup) eventArgs[0];
                    int viewType = (int) eventArgs[1];
                    // attachToRoot is false because RecyclerView adds the row view itself.
                    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_row, parent, false);
                    return new ItemViewHolder4(v);
               }

               case 27: {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) eventArgs[0];
                    int position = (int) eventArgs[1];
                    // Casts the generic holder and re-enters dispatch through invoke, so the
                    // binding case does the work.
                    invoke(238208, (ItemViewHolder4) holder, position);
                    return null;
               }

               case 29: {
                    return (ItemViewHolder4) invoke(103011, (ViewGroup) eventArgs[0], ((Integer) eventArgs[1]).intValue());
               }


               default: {
                    return null;
               }
          }
     }

     @Override
     public long getItemId(int position) {
          return (long) dispatch(302597, position);
     }

     @Override
     public int getItemCount() { return (int) dispatch(347662); }

     @Override
     public void onAttachedToRecyclerView(RecyclerView recyclerView) {
          dispatch(180290, recyclerView);
     }

     @Override
     public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          return (RecyclerView.ViewHolder) dispatch(115913, parent, viewType);
     }

     @Override
     public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
          dispatch(25779, holder, position);
     }


     /**
      * Returns the live list, not a copy.
      */
     public ArrayList<Long> getSelectedIds() { return selectedIds; }

     // Field access for other classes, selected by the same run-time keyed code.
     public static Object readField(int eventType, Object... eventArgs) {
          return dispatchStatic(eventType, eventArgs);
     }

     /**
      * Lets other classes read the weak view reference and the two listener fields of a given
      * adapter; any other code returns null.
      */
     public static Object dispatchStatic(int eventType, Object... eventArgs) {
          switch (eventType % (0x2d86ed1b ^ SwitchKey.value())) {
               case 5: {
                    return ((CategoryListAdapter) eventArgs[0]).recyclerViewRef;
               }
               case 40: {
                    return ((CategoryListAdapter) eventArgs[0]).selectionListener;
               }
               case 41: {
                    return ((CategoryListAdapter) eventArgs[0]).itemClickListener;
               }
               default: {
                    return null;
               }
          }
     }

     public static ArrayList selectedIdsOf(CategoryListAdapter adapter) {
          return adapter.selectedIds;
     }


}
