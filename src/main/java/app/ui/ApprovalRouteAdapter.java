/*
 * Backs a drag-sort list of approval-route entries (ProfileData2) and caps how many entries it
 * will hold. Every add, insert and move first passes through rejectIfFull. That check compares the
 * count against maxCount and, once the cap is reached, sends a formatted warning through the
 * RecipientListManager instead of changing the list. getView binds each row through an
 * ApprovalRouteRow holder kept in the view's tag, and for starred entries the manager accepts it
 * fills in sub-nodes fetched from the NodeListController. Static accessors expose the manager, the
 * controller and its list view to other classes.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.mobeta.android.dslv.DragSortListView;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 결재 경로 리스트 어댑터
 */
public class ApprovalRouteAdapter extends ArrayAdapter<ProfileData2> {

    public Context context;
    public TaskSettings config;
    /**
     * Row cap: an entry is accepted only while getCount() is below maxCount - 1, so the default 99
     * lets add and insert reach at most 98 entries.
     */
    public int maxCount = 99;
    public RecipientListManager toaster;
    public final NodeListController repository;

    public ApprovalRouteAdapter(Context context, ArrayList<ProfileData2> data, RecipientListManager toaster, TaskSettings config, NodeListController nodeListController) {
        super(context, R.layout.layout_approval_edit_route_row, data);

        this.repository = nodeListController;
        this.context = context;
        this.toaster = toaster;
        this.config = config;
        this.maxCount = config.defaultPriority;
        // A zero or negative defaultPriority would make every capacity check reject, so the cap
        // falls back to 99.
        if (this.maxCount <= 0) {
            this.maxCount = 99;
        }
    }


    /**
     * Replaces the entry currently at position with item rather than reordering. The cap is
     * checked before the removal, so a list already at its cap refuses the call and shows the
     * warning even though the count would not grow.
     */
    public void move(ProfileData2 item, int position) {
        if (position < 0 || position > getCount()) return;
        if (!rejectIfFull(item)) {
            remove(getItem(position));
            insert(item, position);
        }
    }

    @Override
    public void remove(ProfileData2 object) {
        super.remove(object);
    }

    @Override
    public void insert(ProfileData2 object, int index) {
        // Out-of-range indexes are ignored silently, and an index equal to getCount() appends.
        if (index < 0 || index > getCount()) return;
        if (!rejectIfFull(object)) {
            super.insert(object, index);
        }
    }

    public void addItemsAt(ArrayList<ProfileData2> items, int pos) {
        addAllAt(items, pos);
    }

    /**
     * 특정 위치에 여러개의 아이템을 붙입니다.
     */
    public void addAllAt(ArrayList<ProfileData2> items, int pos) {
        try {
            for (ProfileData2 item : items) {
                // Items go in at consecutive positions, so the batch keeps its order. Example with
                // maxCount 5 and 2 entries present: the first item goes in (4 > 2), then the
                // second (4 > 3); then 4 > 4 fails, the warning shows and the rest of the batch is
                // dropped.
                if (maxCount - 1 > getCount()) {
                    insert(item, pos++);
                } else { // max count 초과 경우
                    Context ctx = getContext();
                    Object[] formatArgs = {maxCount};
                    // Resolves a class, and on it a method taking (int, Object[]), by names built
                    // at run time. It invokes that method on the context with the limit-warning
                    // resource id and maxCount as the format argument, and casts the result to
                    // String for the toast dispatch.
                    Class<?> contextClass = Class.forName(StringUnshifter.decode("", (short) (KeyAlpha.value() ^ 0xffffd073)));
                    Class<?>[] paramTypes = {int.class, Object[].class};
                    Object[] callArgs = {R.string.approval_route_max_limit_warn, formatArgs};
                    Method getString = contextClass.getMethod(StringDecoder.decode("", (short) (KeyZeta.value() ^ 0x3c96),
                            (short) (KeyZeta.value() ^ 0x2ee0)), paramTypes);
                    Object message;
                    try {
                        getString.setAccessible(true);
                        message = getString.invoke(ctx, callArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper, so the caller sees the invoked method's
                        // own exception.
                        throw e.getCause();
                    }
                    toaster.dispatch(244662, (String) message);
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves unchecked through sneakyThrow, so the
            // method declares nothing.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void add(ProfileData2 object) {
        if (!rejectIfFull(object)) {
            super.add(object);
        }
    }

    /**
     * 경로 개수를 넘을 경우 거부
     */
    private boolean rejectIfFull(ProfileData2 object) {
        try {
            // The list counts as full when count >= maxCount - 1; with maxCount 5, four entries
            // already make it full.
            if (maxCount - 1 <= getCount()) {
                Context ctx = getContext();
                Object[] formatArgs = {maxCount};
                Class<?> contextClass = Class.forName(StringUnscrambler.decode("",
                        (short) (KeyBeta.value() ^ 0x692d), (short) (KeyBeta.value() ^ 0x21b9)));
                Class<?>[] paramTypes = {int.class, Object[].class};
                Object[] callArgs = {R.string.approval_route_max_limit_warn, formatArgs};
                // The method name is built one character at a time: each character's code is
                // shifted by twice key plus its index, then mapped back through the mapper picked
                // by CharMapper.of.
                short key = (short) (KeyBeta.value() ^ 0x26b1);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[count] = mapper.fromCode(key + key + count + mapper.toCode(ch));
                    count++;
                }
                Method getString = contextClass.getMethod(new String(codes, 0, count), paramTypes);
                Object message;
                try {
                    getString.setAccessible(true);
                    message = getString.invoke(ctx, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                toaster.dispatch(573000, (String) message);
                // True tells the caller to skip its super call, because the warning has already
                // been dispatched.
                return true;
            }
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ApprovalRouteRow holder;

        // A recycled view is reused only if its tag holds an ApprovalRouteRow. A non-null view
        // with another tag keeps its layout but gets a new holder.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ApprovalRouteRow)) {
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.layout_approval_edit_route_row, null);
            }
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ApprovalRouteRow) convertView.getTag();
        }

        ProfileData2 user = getItem(position);
        // The holder is rebound on every call, because a recycled row still carries the data of an
        // earlier position.
        holder.dispatch(527933, config);
        holder.dispatch(463549, position, user, 1);
        holder.dispatch(6450, new EditorCallbackProxy(this));
        // Sub-nodes show only when the manager's check on user returns true and the entry is
        // starred; they are looked up by user.version.
        if ((boolean) toaster.dispatch(77270, user) && user.starred) {
            ArrayList<ProfileData2> nodeList = repository.findNodes(user.version);
            if (nodeList != null) {
                holder.populate(nodeList);
            }
        } else {
            holder.parallelItemList.setVisibility(View.GONE);
        }

        // A new listener on each bind keeps the captured position current for recycled rows.
        holder.removeHandle.setOnClickListener(new RemoveItemListener(this, position));

        return convertView;
    }

    public ApprovalRouteRow createHolder(View convertView) {
        ApprovalRouteRow h = new ApprovalRouteRow(this.context);
        h.dispatch(560114, convertView);
        return h;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
    }


    /**
     * 현재 아이템을 반환합니다.
     */
    public ArrayList<ProfileData2> getItems() {
        // Returns a fresh list, so changing it does not alter the adapter's contents.
        ArrayList<ProfileData2> items = new ArrayList<ProfileData2>();
        for (int i = 0; i < getCount(); i++) {
            items.add(getItem(i));
        }
        return items;
    }

    private DragSortListView getDragListView() {
        return this.repository.getListView();
    }

    public static RecipientListManager getToaster(ApprovalRouteAdapter adapter) {
        return adapter.toaster;
    }

    public static NodeListController getRepository(ApprovalRouteAdapter adapter) {
        return adapter.repository;
    }

    public static DragSortListView getDragListViewOf(ApprovalRouteAdapter adapter) {
        return adapter.getDragListView();
    }

    /**
     * Generic erasure lets a checked Throwable be rethrown without a throws clause. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
