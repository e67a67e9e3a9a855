/*
 * Builds and draws the rows of a board drawer from the lists held by a BoardDrawerFragment. Every
 * RecyclerView callback and static helper goes through dispatch, whose opcode is reduced modulo a
 * DispatchKey-derived value to choose a case. Rows are ItemDescriptors taken from the fragment's
 * recent, favorite and full lists, plus synthetic rows for section headers, an empty marker and
 * dividers. Expanded state lives in a set of keys owned by the fragment, and children of a
 * collapsed parent are found by comparing an integer field with the parent's.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.Set;

public class DrawerBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final BoardDrawerFragment boards;
  /**
   * Rows in display order, read by position for the count, the view type and binding.
   */
  public final ArrayList<ItemDescriptor> items = new ArrayList<>();

  public DrawerBoardAdapter(BoardDrawerFragment boards) {
    this.boards = boards;
    // The row list is filled at construction with the same opcode that updateBoardIds and the
    // static case send.
    this.dispatch(618089);
  }

  public static void cancelCheckItem(DrawerBoardAdapter adapter, ItemDescriptor descriptor) {
    adapter.dispatch(489328, descriptor);
  }

  public static void updateBoardIds(DrawerBoardAdapter adapter) {
    adapter.dispatch(618089);
  }

  /**
   * args[0] must be the adapter; each case forwards to the instance dispatch with the same opcodes
   * that cancelCheckItem and updateBoardIds use.
   */
  public static Object dispatchStatic(int op, Object... args) {
    switch (op % (0x2d86ed1b ^ DispatchKey.value())) {
      case 2: {
        DrawerBoardAdapter dba = (DrawerBoardAdapter) args[0];
        ItemDescriptor descriptor = (ItemDescriptor) args[1];
        dba.dispatch(489328, descriptor);
        return null;
      }
      case 3: {
        DrawerBoardAdapter dba = (DrawerBoardAdapter) args[0];
        dba.dispatch(618089);
        return null;
      }
    }

    return null;
  }

  public Object dispatch(int op, Object... args) {
    switch (op % (0x2d86ed1b ^ DispatchKey.value())) {
      case 1: {
        // notifyDataSetChanged follows the rebuild because the rows can change in number and
        // order, so no per-row notification is computed.
        this.dispatch(618089);
        this.notifyDataSetChanged();
        return null;
      }
      case 5: {
        // A divider (type 5) is appended only to a non-empty list whose last row is not the empty
        // marker (type 2); with rows [2] nothing is added, and an empty list gets no leading
        // divider.
        if (!this.items.isEmpty() && (int) ItemDescriptor.getFieldValue(90138, this.items.get(this.items.size() - 1)) != 2) {
          this.items.add(new ItemDescriptor(5, null, null, 0));
        }
        return null;
      }
      case 10: {
        return this.items.size();
      }
      case 12: {
        int position = (int) args[0];
        // The descriptor's type field doubles as the view type that the layout case switches on.
        return ItemDescriptor.getFieldValue(90138, this.items.get(position));
      }
      case 27: {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
        int position = (int) args[1];
        ItemDescriptor item = this.items.get(position);
        if (holder instanceof ViewHolderItem) {
          ViewHolderItem headerHolder = (ViewHolderItem) holder;
          ((TextView) ViewHolderItem.pickView(547274, headerHolder)).setText((String) ItemDescriptor
              .getFieldValue(366971, item));
          // Only the all-boards header (0) and the favorites header (4) can collapse: they show a
          // chevron from the fragment's matching flag and get a toggle listener, while the recent
          // header (3) hides the chevron.
          if ((int) ItemDescriptor.getFieldValue(90138, item) == 0
              || (int) ItemDescriptor.getFieldValue(90138, item) == 4) {
            boolean isFavoriteHeader = (int) ItemDescriptor.getFieldValue(
                90138,
                item
            ) == 4;
            // Each collapsible header reads its own expanded flag from the fragment, picked by
            // isFavoriteHeader.
            boolean isExpanded = isFavoriteHeader
                ? (boolean) BoardDrawerFragment.dispatchStatic(572989, this.boards)
                : (boolean) BoardDrawerFragment.dispatchStatic(19320, this.boards);
            ((ImageView) ViewHolderItem.pickView(495727, headerHolder)).setVisibility(View.VISIBLE);
            ((ImageView) ViewHolderItem.pickView(495727, headerHolder)).setImageResource(isExpanded
                ? R.drawable.ic_chevron_up
                : R.drawable.ic_chevron_down);
            headerHolder.itemView.setOnClickListener(new CheckToggleListener(this, isFavoriteHeader));
          } else {
            ((ImageView) ViewHolderItem.pickView(495727, headerHolder))
                .setVisibility(View.GONE);
            // Holders are recycled, so a header once bound as collapsible must have its listener
            // and clickability cleared here.
            headerHolder.itemView.setOnClickListener(null);
            headerHolder.itemView.setClickable(false);
          }
        } else if (holder instanceof ItemViewHolder11) {
          ItemViewHolder11 itemHolder = (ItemViewHolder11) holder;
          ((TextView) ItemViewHolder11.getView(206060, itemHolder)).setText((String) ItemDescriptor
              .getFieldValue(366971, item));
          itemHolder.itemView
              .setContentDescription((String) ItemDescriptor.getFieldValue(366971, item));
          // Passes the row view and the item's integer field, the one compared during nesting
          // below, to the fragment.
          BoardDrawerFragment.dispatchStatic(
              315474,
              this.boards,
              itemHolder.itemView,
              (int) ItemDescriptor.getFieldValue(12879, item)
          );
          // Rows whose boolean field is set are parents: the chevron points up when their key is
          // in the fragment's expanded set, and a click toggles it. Other rows show a dot and can
          // be clicked only when their action string is non-null.
          if ((boolean) ItemDescriptor.getFieldValue(553670, item)) {
            boolean isFavorite = ((Set) BoardDrawerFragment
                .dispatchStatic(64384, this.boards)).contains((String) ItemDescriptor
                .getFieldValue(109450, item));
            ((ImageView) ItemViewHolder11.getView(231769, itemHolder)).setImageResource(isFavorite
                ? R.drawable.ic_chevron_up
                : R.drawable.ic_chevron_down);
            itemHolder.itemView.setOnClickListener(new SelectionToggleListener2(this, item));
          } else {
            ((ImageView) ItemViewHolder11.getView(231769, itemHolder)).setImageResource(R.drawable.ic_dot);
            if ((String) ItemDescriptor.getFieldValue(630925, item) != null) {
              itemHolder.itemView.setOnClickListener(new ActionClickListener11(this, item));
            } else {
              // This reset is needed for the same reason as in headers: a recycled holder may
              // still carry a listener from another item.
              itemHolder.itemView.setOnClickListener(null);
              itemHolder.itemView.setClickable(false);
            }
          }
        }

        return null;
      }
      case 29: {
        ViewGroup parent = (ViewGroup) args[0];
        int viewType = (int) args[1];
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View types map to layouts: 5 is the divider, 2 is the empty row, 0, 3 and 4 are headers,
        // and any other value is a board row.
        if (viewType == 5) {
          View v = inflater
              .inflate(R.layout.drawer_board_divider_row, parent, false);
          return new ScheduleViewHolder2(this, v);
        } else if (viewType == 2) {
          View v = inflater
              .inflate(R.layout.drawer_board_empty_row, parent, false);
          return new ItemViewHolder2(this, v);
        } else if (viewType != 0 && viewType != 3 && viewType != 4) {
          View v = inflater.inflate(
              R.layout.drawer_board_row,
              parent,
              false
          );
          return new ItemViewHolder11(v);
        } else {
          View v = inflater
              .inflate(R.layout.drawer_board_header_row, parent, false);
          return new ViewHolderItem(v);
        }
      }
      case 39: {
        // Appends the fragment's boards, skipping descendants of collapsed parents.
        // firstUnvisibleMinKey holds the collapsed parent's integer field, with -1 meaning no
        // skip. Later rows with a larger value are skipped, and the first row at or below it ends
        // the skip and is handled normally. Example: values 0 (collapsed), 1, 2, 0 give 0 and 0. A
        // parent with a negative value never hides anything, because the skip test needs a value
        // of 0 or more.
        int firstUnvisibleMinKey = -1;

        for (ItemDescriptor it : (ArrayList<ItemDescriptor>) BoardDrawerFragment.getItems(this.boards)) {
          if (firstUnvisibleMinKey >= 0) {
            if ((int) ItemDescriptor.getFieldValue(12879, it) > firstUnvisibleMinKey) {
              continue;
            }

            firstUnvisibleMinKey = -1;
          }

          this.items.add(it);
          if ((boolean) ItemDescriptor.getFieldValue(553670, it) && !((Set) BoardDrawerFragment
              .dispatchStatic(64384, this.boards)).contains((String) ItemDescriptor
              .getFieldValue(109450, it))) {
            firstUnvisibleMinKey = (int) ItemDescriptor.getFieldValue(12879, it);
          }
        }

        return null;
      }
      case 40: {
        // Collapses item and every expanded row nested under it. The item's key leaves the set.
        // The walk then starts at item, matched by identity, and removes the keys of later rows
        // whose integer field is greater than the item's. It stops at the first row at or below
        // that value. If item is not in the list, only its own key is removed.
        ItemDescriptor item = (ItemDescriptor) args[0];
        ((Set) BoardDrawerFragment.dispatchStatic(64384, this.boards)).remove((String) ItemDescriptor
            .getFieldValue(109450, item));
        boolean isParentFound = false;

        for (ItemDescriptor it : (ArrayList<ItemDescriptor>) BoardDrawerFragment.getItems(this.boards)) {

          if (it == item) {
            isParentFound = true;
          } else {
            if (!isParentFound) {
              continue;
            }

            if ((int) ItemDescriptor.getFieldValue(12879, it) <= (int) ItemDescriptor
                .getFieldValue(12879, item)) {
              break;
            }

            ((Set) BoardDrawerFragment.dispatchStatic(64384, this.boards))
                .remove((String) ItemDescriptor.getFieldValue(109450, it));
          }
        }

        return null;
      }
      case 41: {
        // Rebuilds from scratch; an empty fragment list leaves no rows at all, not even headers.
        this.items.clear();
        if (BoardDrawerFragment.getItems(this.boards).isEmpty()) {
          return null;
        } else {
          // When there are no favorites, the empty marker leads the list.
          if (BoardDrawerFragment.getFavoriteItems(this.boards).isEmpty()) {
            this.items.add(new ItemDescriptor(2, null, null, 0));
          }

          if (!BoardDrawerFragment.getRecentItems(this.boards).isEmpty()) {
            this.items.add(new ItemDescriptor(3, this.boards
                .getString(R.string.board_drawer_recent), null, 0));
            this.items.addAll(BoardDrawerFragment.getRecentItems(this.boards));
          }

          if (!BoardDrawerFragment.getFavoriteItems(this.boards).isEmpty()) {
            this.dispatch(251087, new Object[0]);
            this.items.add(new ItemDescriptor(4, this.boards
                .getString(R.string.board_drawer_favorite), null, 0));
            // Favorite rows follow their header only while the favorites section is expanded; the
            // header is added whenever favorites exist.
            if ((boolean) BoardDrawerFragment.dispatchStatic(572989, this.boards)) {
              this.items
                  .addAll(BoardDrawerFragment.getFavoriteItems(this.boards));
            }
          }

          this.dispatch(251087, new Object[0]);
          this.items.add(new ItemDescriptor(0, this.boards
              .getString(R.string.board_drawer_all_boards), null, 0));
          // The extra opcode is sent only while the all-boards flag is set.
          if ((boolean) BoardDrawerFragment.dispatchStatic(19320, this.boards)) {
            this.dispatch(19353);
          }

          return null;
        }
      }
    }

    return null;
  }

  /**
   * The four RecyclerView overrides only forward to dispatch with fixed opcodes and cast the
   * result.
   */
  public int getItemCount() {
    return (int) this.dispatch(450670);
  }

  public int getItemViewType(int position) {
    return (int) this.dispatch(128772, position);
  }

  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    this.dispatch(186729, holder, position);
  }

  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return (RecyclerView.ViewHolder) this.dispatch(64409, parent, viewType);
  }
}
