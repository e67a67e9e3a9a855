/*
 * RecyclerView adapter for a settings list built from MenuNode entries. Each RecyclerView callback
 * forwards to dispatchInternal with an id whose remainder picks a case. The bind and view-creation
 * cases re-enter through dispatch with other ids, so one switch serves every path. View types come
 * from each node's item key and view kind. Custom kinds encode their list position above
 * ITEM_VIEW_TYPE_OFFSET so view creation can fetch the node. Row clicks go to the ItemListView
 * from the constructor, using the position stored in each view's tag.
 */
package app.ui;

import static app.ui.MenuNode.*;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.SettingItemView;
import com.lansabex.mms.ui.view.SettingTitleView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class SettingListAdapter2 extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Spacer and title rows use these reserved types; they sit above the kind values 0 to 4 and 9
     * and below ITEM_VIEW_TYPE_OFFSET, so the ranges do not overlap.
     */
    public static final int EMPTY_SPACE_VIEW_TYPE = 100000;
    /**
     * Custom rows use this value plus their position, for example position 7 gives 1000007, and
     * view creation subtracts it again to find the node.
     */
    public static final int ITEM_VIEW_TYPE_OFFSET = 1000000;
    public static final int KIND_CHECKABLE = 1;
    public static final int KIND_HEADER = 2;
    public static final int KIND_ITEM = 3;
    public static final int KIND_NONE = 0;
    public static final int KIND_SUBTITLE = 4;
    public static final int KIND_UNKNOWN = 9;
    public static final int TITLE_VIEW_TYPE = 99999;
    /**
     * Receives row clicks through selectItem and builds the views for custom rows.
     */
    public ItemListView clickHandler;
    /**
     * Held as passed in, not copied; view types and click tags are indices into it, so reordering
     * it without rebinding makes them point at other nodes.
     */
    public ArrayList<MenuNode> items;

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    /**
     * Returns the live list that the adapter reads from.
     */
    public ArrayList<MenuNode> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return (Integer) dispatchInternal(572992);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) dispatchInternal(251094, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        dispatchInternal(489315, viewHolder, position);
    }

    @Override
    public void onClick(View view) {
        dispatchInternal(396609, view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return (RecyclerView.ViewHolder) dispatchInternal(476441, viewGroup, viewType);
    }

    public SettingListAdapter2(ItemListView itemListView, ArrayList<MenuNode> arrayList) {
        this.items = arrayList;
        this.clickHandler = itemListView;
    }

    /**
     * Every case runs inside one try, so checked exceptions from reflection leave through
     * sneakyThrow without being declared; cases that return early skip the shared result variable.
     */
    private Object dispatchInternal(int id, Object... args) {
        try {
            Object result = null;
            switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2:
                    {
                        // Linear search by the key each node returns for dispatch 296153; the
                        // first match wins, no match or an empty list gives null, and a null key
                        // throws NullPointerException.
                        String key = (String) args[0];
                        for (int index = 0; index < this.items.size(); index++) {
                            if (key.equals((String) this.items.get(index).dispatch(296153))) {
                                return this.items.get(index);
                            }
                        }
                        return null;
                    }
                case 3:
                    {
                        ShimmerViewHolder shimmerViewHolder = (ShimmerViewHolder) args[0];
                        int position = (Integer) args[1];
                        View view = shimmerViewHolder.itemView;
                        // onClick later reads this tag to find the node, so it must be set on
                        // every bind.
                        view.setTag(Integer.valueOf(position));
                        View itemView = shimmerViewHolder.itemView;
                        // Title rows get only their text, item rows get every display attribute,
                        // and a view of neither class is left as created.
                        if (itemView instanceof SettingTitleView) {
                            ((SettingTitleView) itemView).setText((String) this.items.get(position).dispatch(341227));
                        } else if (itemView instanceof SettingItemView) {
                            SettingItemView settingItemView = (SettingItemView) itemView;
                            // The computed view type tells the item view which of the kind values
                            // 0 to 4 or 9 it shows.
                            settingItemView.setType(getItemViewType(position));
                            settingItemView.setMainText((String) this.items.get(position).dispatch(19327));
                            settingItemView.setSubText((String) this.items.get(position).dispatch(83697));
                            settingItemView.setInfoText((String) this.items.get(position).dispatch(637369));
                            settingItemView.setNoticeText((String) this.items.get(position).dispatch(90140));
                            settingItemView.setChecked(((Boolean) this.items.get(position).dispatch(109461)).booleanValue());
                            settingItemView.setCheckBoxSubImage((Drawable) this.items.get(position).dispatch(180266));
                            settingItemView.setEnabled(((Boolean) this.items.get(position).dispatch(457114)).booleanValue());
                            settingItemView.setIcon((Drawable) this.items.get(position).dispatch(579424));
                            settingItemView.setImageViewColor(((Integer) this.items.get(position).dispatch(618054)).intValue());
                            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden node takes no
                            // space.
                            settingItemView.setVisibility(((Boolean) this.items.get(position).dispatch(515059)).booleanValue() ? 0 : 8);
                            settingItemView.setDotVisible(((Boolean) this.items.get(position).dispatch(482868)).booleanValue());
                        }
                        return null;
                    }
                case 4:
                    {
                        ViewGroup viewGroup = (ViewGroup) args[0];
                        int viewType = (Integer) args[1];
                        Context context = viewGroup.getContext();
                        // The layout inflater comes from a reflective call on the parent's
                        // context: the class and method names and the one parameter type are
                        // rebuilt here, and the result is used as a LayoutInflater.
                        String argument = ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x5766),
                                (short) (MersenneRandom.nextInt() ^ 0x7dcb));
                        Class<?> cls = Class.forName(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 27593), (short) (SeedGenerator.nextInt() ^ 19043)));
                        Class[] clsArr = new Class[1];
                        // Decode the parameter type name
                        short typeKey1 = (short) (RandomSource2.nextInt2() ^ 0xffffd4c2);
                        short typeKey2 = (short) (RandomSource2.nextInt2() ^ 0xffffc5f8);
                        int[] typeChars = new int["".length()];
                        CharStream typeReader = new CharStream("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int nextChar = typeReader.nextChar();
                            Codec codecFor = Codec.codecFor(nextChar);
                            // Each char's offset is moved by its index plus the first key minus
                            // the second.
                            typeChars[typeLength] = codecFor.decode(typeKey1 + typeLength + codecFor.offsetOf(nextChar) - typeKey2);
                            typeLength++;
                        }
                        clsArr[0] = Class.forName(new String(typeChars, 0, typeLength));
                        Object[] methodArgs = {argument};
                        // Decode the method name
                        short nameKey1 = (short) (RandomSource.probeIntSize() ^ 0xffffdfc3);
                        short nameKey2 = (short) (RandomSource.probeIntSize() ^ 0xffff8a86);
                        int[] nameChars = new int["".length()];
                        CharStream reader = new CharStream("");
                        int nameLength = 0;
                        while (reader.hasNext()) {
                            int nextChar = reader.nextChar();
                            Codec codecFor = Codec.codecFor(nextChar);
                            // The method name adds both keys to the offset and the index.
                            nameChars[nameLength] = codecFor.decode(nameKey1 + nameLength + codecFor.offsetOf(nextChar) + nameKey2);
                            nameLength++;
                        }
                        Method method = cls.getMethod(new String(nameChars, 0, nameLength), clsArr);
                        Object invoked;
                        try {
                            // If the called method throws, its cause is rethrown so the real
                            // exception reaches the caller.
                            method.setAccessible(true);
                            invoked = method.invoke(context, methodArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        LayoutInflater layoutInflater = (LayoutInflater) invoked;
                        // z marks views whose clicks are not routed to this adapter: spacers, and
                        // custom views that already have their own listener.
                        boolean z = false;
                        View inflate;
                        // Title rows use the title layout; spacers use the empty-space layout.
                        if (viewType == 99999) {
                            inflate = layoutInflater.inflate(R.layout.setting_recycler_view_title, viewGroup, false);
                        } else if (viewType == 100000) {
                            inflate = layoutInflater.inflate(R.layout.layout_setting_empty_space, viewGroup, false);
                            z = true;
                        } else if (viewType >= 1000000) {
                            // The position is recovered from the view type; for example 1000003
                            // builds the view for items.get(3).
                            inflate = this.clickHandler.createItemView(this.items.get(viewType - 1000000), viewGroup);
                            z = inflate.hasOnClickListeners();
                        } else {
                            // Every other type, the kinds 0 to 4 and 9, shares the item layout,
                            // and setType adapts it at bind time.
                            inflate = layoutInflater.inflate(R.layout.setting_recycler_view_item, viewGroup, false);
                        }
                        if (inflate == null) {
                            return null;
                        }
                        ShimmerViewHolder shimmerViewHolder2 = new ShimmerViewHolder(this, inflate);
                        if (!z) {
                            // The adapter itself listens, which is why onClick needs the position
                            // tag.
                            shimmerViewHolder2.itemView.setOnClickListener(this);
                        }
                        return shimmerViewHolder2;
                    }
                case 10:
                    return Integer.valueOf(this.items.size());
                case 12:
                    {
                        int position = (Integer) args[0];
                        MenuNode menuNode = this.items.get(position);
                        int type;
                        // Title and spacer keys, compared with ==, override the node's view kind.
                        if (menuNode.itemKey == ItemKeys.TITLE_ITEM) {
                            type = 99999;
                        } else if (menuNode.itemKey == ItemKeys.EMPTY_SPACE_ITEM) {
                            type = 100000;
                        } else {
                            switch (menuNode.viewKind) {
                                case NONE:
                                    type = 0;
                                    break;
                                case ITEM:
                                    type = 3;
                                    break;
                                case CHECKABLE:
                                    type = 1;
                                    break;
                                case SUBTITLE:
                                    type = 4;
                                    break;
                                case HEADER:
                                    type = 2;
                                    break;
                                case CUSTOM:
                                    // Encoding the position gives each custom row its own view
                                    // type, so RecyclerView never reuses one node's custom view
                                    // for another.
                                    type = position + 1000000;
                                    break;
                                default:
                                    // Kinds not listed map to KIND_UNKNOWN (9).
                                    type = 9;
                                    break;
                            }
                        }
                        result = type;
                        break;
                    }
                case 27:
                    {
                        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                        int position = (Integer) args[1];
                        // Binding re-enters dispatchInternal through dispatch with another id; a
                        // holder that is not a ShimmerViewHolder throws ClassCastException here.
                        dispatch(502167, (ShimmerViewHolder) viewHolder, position);
                        break;
                    }
                case 29:
                    result = (ShimmerViewHolder) dispatch(225334, (ViewGroup) args[0], ((Integer) args[1]).intValue());
                    break;
                case 3891:
                    {
                        View view3 = (View) args[0];
                        // The tag set at bind time gives the position; a view without that tag
                        // throws when it is unboxed.
                        this.clickHandler.selectItem(this.items.get((Integer) view3.getTag()));
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Throwables pass through unchanged, including checked ones from Class.forName and
            // reflection.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
