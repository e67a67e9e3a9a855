/*
 * Feeds a RecyclerView with ContentModel entries, each drawn as a photo and a name from the
 * horizontal employee row layout. The RecyclerView callbacks do no work themselves. Each one
 * forwards a fixed code and its arguments to handle, and dispatch opens the same switch to other
 * classes. The items list is the caller's own list kept by reference, so both sides see the same
 * entries.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class EmployeeListAdapter extends RecyclerView.Adapter {
    public ArrayList<ContentModel> items;
    public LayoutInflater inflater;
    public ItemClickListener45 clickListener;

    private Object handle(int code, Object ...args) {
        // The divisor is 0x2d86ed1b XORed with RuntimeState.initCachedValue(), so the case a code
        // selects rests on that value; a remainder with no label returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                int position = (Integer)args[0];
                // A position outside the list throws IndexOutOfBoundsException from ArrayList.get.
                return items.get(position);
            }
            case 2: {
                EmployeeViewHolder2 holder = (EmployeeViewHolder2)args[0];
                int position = (Integer)args[1];
                ContentModel item = items.get(position);
                // The photo comes from an ImageCache instance, asked through its dispatch with the
                // item's photoId joined to a runtime-built suffix; whatever bitmap it returns is
                // set on the view as is.
                holder.photo.setImageBitmap((Bitmap)((ImageCache)ImageCache.getInstance(431353)).dispatch(585860, item.photoId + ReflectionStrings.decodeXorSum("", (short)(MersenneRandom.nextInt() ^ 0x59a5), (short)(MersenneRandom.nextInt() ^ 0x6822))));
                holder.nameView.setText(item.name);
                return null;
            }
            case 3: {
                ViewGroup parent = (ViewGroup)args[0];
                int viewType = (Integer)args[1];
                // attachToRoot is false so that the RecyclerView, not the inflater, adds the row
                // to parent; viewType is not read because every row uses the same layout.
                View view = inflater.inflate(R.layout.layout_employee_horizontal_list_item, parent, false);
                return new EmployeeViewHolder2(this, view);
            }
            case 4: {
                // Only stored here; other classes read it through the static getClickListener.
                clickListener = (ItemClickListener45)args[0];
                return null;
            }
            case 10: {
                return items.size();
            }
            case 27: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)args[0];
                int position = (Integer)args[1];
                // Re-enters through dispatch with the generic holder cast to EmployeeViewHolder2;
                // a holder of any other type throws ClassCastException here.
                dispatch(489290, (EmployeeViewHolder2)holder, position);
                return null;
            }
            case 29: {
                // Another route to row creation: the view type is unboxed, passed back through
                // dispatch, and the result is cast to EmployeeViewHolder2.
                return (EmployeeViewHolder2)dispatch(424911, (ViewGroup)args[0], ((Integer)args[1]).intValue());
            }
        }
        return null;
    }

    /**
     * Static reader for the clickListener field of the adapter passed first in args; any code that
     * misses the case gets null.
     */
    public static Object getClickListener(int code, Object ...args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5: {
                return ((EmployeeListAdapter)args[0]).clickListener;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object ...args) {
        return handle(code, args);
    }

    @Override
    public int getItemCount() {
        // handle hands back an Integer here, which the cast unboxes to the int RecyclerView
        // expects.
        return (int)handle(225340);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        handle(553695, holder, position);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (androidx.recyclerview.widget.RecyclerView.ViewHolder)handle(321929, parent, viewType);
    }

    /**
     * The inflater is made once from the context and reused for every row; the list is kept by
     * reference, not copied.
     */
    public EmployeeListAdapter(Context context, ArrayList<ContentModel> carouselImages) {
        inflater = LayoutInflater.from(context);
        items = carouselImages;
    }
}
