/*
 * RecyclerView adapter for a list of ContactEntryImpl rows. Each Adapter callback (create, bind,
 * count, view type) forwards to dispatchLogic with a fixed selector, and the branch is chosen by
 * the selector's remainder modulo 0x2d86ed1b XOR RuntimeState.initCachedValue(). A row's view type
 * comes from comparing its first field with a decoded string and from isRowClick. Binding then
 * fills a different view of ContactGroupViewHolder for each type and, for two types, installs a
 * click listener that receives this adapter. Fields set through dispatch (row-click mode, category
 * id, subtitle, listener) only affect rows bound after they change.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ContactGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Adapter-owned copy made by setItems, indexed by adapter position when computing types and
     * binding.
     */
    public ArrayList<ContactEntryImpl> items;
    /**
     * When true, non-category rows report type 3012 instead of 3010, and category rows get a left
     * padding of 12.
     */
    public boolean isRowClick = false;
    /**
     * Set through case 4 and read by other classes through staticDispatch selector case 40.
     */
    public IndexListener listener;
    /**
     * Subtitle handed to the holder for rows of the plain type; replaced by cases 2 and 5.
     */
    public String mSubtitle = "";
    /**
     * Compared case-insensitively with each item's groupId on type-3012 rows; an empty value skips
     * the match marking entirely.
     */
    public String mCategoryId = "";

    public Object dispatch(int code, Object... args) {
        return dispatchLogic(code, args);
    }

    /**
     * Same as staticDispatch: returns the context or listener of the adapter passed as args[0],
     * and null for any other selector.
     */
    public static Object getFieldByIndex(int code, Object... args) {
        return staticDispatch(code, args);
    }

    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 39:
                return ((ContactGroupAdapter) args[0]).context;
            case 40:
                return ((ContactGroupAdapter) args[0]).listener;
            default:
                return null;
        }
    }

    /**
     * Any Throwable, including checked reflection exceptions, leaves through rethrow unchanged, so
     * callers see the original exception type without a throws clause.
     */
    private Object dispatchLogic(int code, Object... args) {
        try {
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    ViewGroup group = (ViewGroup) args[0];
                    int viewType = (Integer) args[1];
                    // Inflated with attachToRoot false because RecyclerView attaches the row view
                    // itself.
                    View view = LayoutInflater.from(context).inflate(R.layout.contactgroup_list_row, group, false);
                    return new ContactGroupViewHolder(this, view, viewType);
                }
                case 2:
                    // Case 2 sets row-click mode, category id and subtitle together; the args must
                    // arrive in that order.
                    isRowClick = (boolean) args[0];
                    mCategoryId = (String) args[1];
                    mSubtitle = (String) args[2];
                    return null;
                case 4:
                    this.listener = (IndexListener) args[0];
                    return null;
                case 5:
                    mSubtitle = (String) args[0];
                    return null;
                case 10:
                    // items is never null here because the constructor always runs setItems, which
                    // creates a new list.
                    return items.size();
                case 12: {
                    int position = (int) args[0];
                    // A case-insensitive match between first and the decoded string makes the row
                    // a category row (3011). Otherwise isRowClick picks 3012 or 3010.
                    String kind = items.get(position).first;

                    // Each character from CharStream is mapped through its Codec, shifted by the
                    // seed XOR the index, and the resulting code points are joined into the
                    // comparison String.
                    short nextInt = (short) (MersenneRandom.nextInt() ^ 0x4faf);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        iArr[i] = codec.decode((nextInt ^ i) + codec.offsetOf(nextChar));
                        i++;
                    }
                    if (new String(iArr, 0, i).equalsIgnoreCase(kind)) {
                        return 3011;
                    } else {
                        if (isRowClick) return 3012;
                        else return 3010;
                    }
                }
                case 27: {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                    int position2 = (int) args[1];

                    // Looked up as ContactEntryImpl and held as ContactEntry3 so that name and
                    // groupId can be read and name written.
                    ContactEntry3 item = (ContactEntryImpl) items.get(position2);

                    short nextInt = (short) (RuntimeState.initCachedValue() ^ 0xffffa590);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        iArr[i] = codec.decode(codec.offsetOf(nextChar) - (nextInt + i));
                        i++;
                    }
                    // On a groupId match, a class name and a method name are decoded. The method
                    // taking one int is found by reflection and invoked on context with
                    // R.string.contact_personal.
                    if (new String(iArr, 0, i).equalsIgnoreCase(item.groupId)) {
                        // 이 그룹의 이름은 문자열 리소스에서 가져온다.
                        Context ctx = context;
                        short nextInt2 = (short) (ClockSeed.nextInt() ^ 0xffff90ee);
                        int[] iArr2 = new int["".length()];
                        CharStream charStream2 = new CharStream("");
                        int i2 = 0;
                        while (charStream2.hasNext()) {
                            int nextChar2 = charStream2.nextChar();
                            Codec codec2 = Codec.codecFor(nextChar2);
                            iArr2[i2] = codec2.decode(codec2.offsetOf(nextChar2) - (nextInt2 + nextInt2 + i2));
                            i2++;
                        }
                        Class<?> targetClass = Class.forName(new String(iArr2, 0, i2));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.contact_personal};
                        short nextInt3 = (short) (ShiftSeed.nextInt() ^ 0x453);
                        short nextInt4 = (short) (ShiftSeed.nextInt() ^ 0x5752);
                        int[] iArr3 = new int["".length()];
                        CharStream charStream3 = new CharStream("");
                        int i3 = 0;
                        while (charStream3.hasNext()) {
                            int nextChar3 = charStream3.nextChar();
                            Codec codec3 = Codec.codecFor(nextChar3);
                            iArr3[i3] = codec3.decode(codec3.offsetOf(nextChar3) - (i3 * nextInt4 ^ nextInt3));
                            i3++;
                        }
                        Method method = targetClass.getMethod(new String(iArr3, 0, i3), paramTypes);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(ctx, params);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper so the outer catch rethrows the
                            // invoked method's own exception.
                            throw e.getCause();
                        }
                        // This overwrites name on the shared list item, so the replaced name
                        // persists for every later bind of this position.
                        item.name = (String) value;
                    }

                    if (holder instanceof ContactGroupViewHolder) {
                        // getItemViewType runs back through dispatchLogic, recomputing the type
                        // for this position with the current isRowClick.
                        if (getItemViewType(position2) == 3012) {
                            ContactGroupViewHolder vh = (ContactGroupViewHolder) holder;
                            vh.titleView.setText(item.name);

                            if (!TextUtils.isEmpty(mCategoryId)) {
                                // The match flag goes to the holder; for example, mCategoryId
                                // "abc" matches groupId "ABC".
                                boolean match = mCategoryId.equalsIgnoreCase(item.groupId);
                                vh.dispatch(489332, match);
                            }

                            // 아이템에 클릭 리스너를 설정한다.
                            vh.itemView.setOnClickListener(new ItemClickListener30(this, holder, position2));

                        } else if (getItemViewType(position2) == 3011) {
                            ContactGroupViewHolder vh = (ContactGroupViewHolder) holder;
                            vh.categoryName.setText(item.name);

                            if (isRowClick) {
                                vh.categoryName.setPadding(12, 0, 0, 0);
                            }
                        } else {
                            ContactGroupViewHolder vh = (ContactGroupViewHolder) holder;
                            vh.nameView.setText(item.name);
                            // 1 is View.TEXT_ALIGNMENT_GRAVITY, so the text follows the view's
                            // gravity.
                            vh.nameView.setTextAlignment(1);
                            vh.dispatch(263959, mSubtitle);
                            // 아이템에 클릭 리스너를 설정한다.
                            vh.itemView.setOnClickListener(new ItemClickListener16(this, position2));
                        }
                    }
                    return null;
                }
                case 29:
                    // The result of the nested dispatch must be a ContactGroupViewHolder or null,
                    // or the cast throws.
                    return (ContactGroupViewHolder) dispatch(206017, (ViewGroup) args[0], ((Integer) args[1]).intValue());
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copies into a fresh list so later edits to the caller's list do not change the adapter; a
     * null list makes addAll throw.
     */
    public void setItems(ArrayList<? extends ContactEntryImpl> list) {
        items = new ArrayList<>();
        items.addAll(list);
    }

    public ContactGroupAdapter(Context context, ArrayList<? extends ContactEntryImpl> data) {
        this.context = context;
        setItems(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) dispatchLogic(77285,
                viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatchLogic(424935,
                holder, position);
    }

    @Override
    public int getItemCount() {
        return (int) dispatchLogic(45076);
    }

    @Override
    public int getItemViewType(int position) {
        return (int) dispatchLogic(180276, position);
    }

    /**
     * The cast to T is erased at run time, so any Throwable escapes unchecked. The
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
