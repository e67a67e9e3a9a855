/*
 * RecyclerView adapter for approval routes. It keeps its own copy of the route groups and binds
 * each group's description and joined item names into a RouteViewHolder. All three adapter
 * overrides forward to one private dispatcher, which picks a branch from the remainder of a
 * selector divided by a runtime-derived value. Other classes read the adapter's context and
 * listener through the static dispatcher.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class ApprovalRouteAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until the constructor calls setRoutes; after that it is the adapter's private copy,
     * which counting and binding read.
     */
    public ArrayList<ItemGroup> routes = null;
    public Context context;
    public ItemListener listener;
    public String filter = "";
    /**
     * Despite its name this is the owning fragment; binding calls its joinNames to turn a group's
     * items into the row's second line.
     */
    public final ApprovalRouteFragment dateFormatter;

    public ApprovalRouteAdapter2(ApprovalRouteFragment approvalRouteFragment, Context context, ArrayList routes) {
        this.dateFormatter = approvalRouteFragment;
        this.context = context;
        this.setRoutes(routes);
    }

    /**
     * Copies into a fresh list, so later changes to the caller's list are not seen until setRoutes
     * runs again; a null argument makes addAll throw NullPointerException.
     */
    public void setRoutes(ArrayList<ItemGroup> pRoutes) {
        this.routes = new ArrayList();
        this.routes.addAll(pRoutes);
    }

    /**
     * A remainder that matches no case returns null.
     */
    private Object dispatchAction(int n0, Object ... objectArray) {
        Object object2 = null;
        switch (n0 % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 1: {
                ViewGroup viewGroup = (ViewGroup)objectArray[0];
                int viewType = (Integer)objectArray[1];
                View view = LayoutInflater.from(this.context).inflate(R.layout.approval_route_list_row, viewGroup, false);
                object2 = new RouteViewHolder(this, view, viewType);
                break;
            }
            case 2: {
                this.filter = (String)objectArray[0];
                break;
            }
            case 3: {
                this.listener = (ItemListener)objectArray[0];
                break;
            }
            case 5: {
                this.filter = (String)objectArray[0];
                break;
            }
            case 10: {
                object2 = this.routes.size();
                break;
            }
            case 27: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)objectArray[0];
                int position = (Integer)objectArray[1];
                // A position outside the copied list throws IndexOutOfBoundsException before the
                // holder type is checked.
                ItemGroup itemGroup = this.routes.get(position);
                if (holder instanceof RouteViewHolder) {
                    RouteViewHolder routeViewHolder = (RouteViewHolder)holder;
                    routeViewHolder.nameView.setText(itemGroup.description);
                    routeViewHolder.nameView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                    routeViewHolder.dispatch(302587, this.filter);
                    routeViewHolder.descView.setText(this.dateFormatter.joinNames(itemGroup.items));
                    // The listener keeps the position from this bind, not any later position of
                    // the holder.
                    routeViewHolder.itemView.setOnClickListener(new RowClickListener(this, position));
                }
                break;
            }
            case 29: {
                object2 = (RouteViewHolder)this.dispatch(444223, (ViewGroup)objectArray[0], ((Integer)objectArray[1]).intValue());
                break;
            }
            default: {
                return null;
            }
        }
        return object2;
    }

    public Object dispatch(int n0, Object ... objectArray) {
        return this.dispatchAction(n0, objectArray);
    }

    /**
     * Reads the context or listener of the adapter passed first; any other remainder yields null.
     */
    public static Object dispatchStatic(int n0, Object ... objectArray) {
        Object object;
        switch (n0 % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 39: {
                object = ((ApprovalRouteAdapter2)objectArray[0]).context;
                break;
            }
            case 40: {
                object = ((ApprovalRouteAdapter2)objectArray[0]).listener;
                break;
            }
            default: {
                return null;
            }
        }
        return object;
    }

    @Override
    public int getItemCount() {
        // The result is unboxed, so the selector must reach the branch that returns the route
        // count; a null here would throw NullPointerException.
        return (Integer)this.dispatchAction(276844);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int type) {
        return (RecyclerView.ViewHolder)this.dispatchAction(19343, paramViewGroup, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int position) {
        this.dispatchAction(167415, paramViewHolder, position);
    }
}
