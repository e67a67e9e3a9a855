/*
 * RecyclerView adapter that shows a list of ProfileData2 rows, each with a checkbox, and keeps
 * each row's checked state in a boolean array indexed like the items. Every Android callback and
 * the public dispatch pass a numeric command and arguments to the private handle method. handle
 * takes the command modulo a divisor built from RuntimeState.initCachedValue() and uses the
 * remainder to pick a case. When a row is bound, RecipientListManager fills its text, mode selects
 * which permission field sets the checkbox, the result is stored in checked, and a
 * CheckBoxClickListener9 is attached. checked is sized once, in the constructor, so it must stay
 * as long as items.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class ApprovalRoutePermissionAdapter extends RecyclerView.Adapter {

    // ===== 필드 =====
    public final EditRoutePermissionFragment myClass;

    /**
     * Chooses the field that sets the checkbox: 1 reads permission.primary, 2 reads secondary, 3
     * reads tertiary after category filtering, and any other value leaves rows unchecked.
     */
    public int mode = 1;

    public ArrayList<ProfileData2> items = new ArrayList<>();

    /**
     * Parallel to items by index. Binding writes it, and the array-returning cases and
     * dispatchStatic read it.
     */
    public boolean[] checked = null;

    /**
     * Binding calls this without a null check, so it must be set before any row is bound.
     */
    public RecipientListManager formatter = null;

    public 
    Object dispatch(int command, Object... args) {
        return handle(command, args);
    }

    // ===== 생성자 =====
    public ApprovalRoutePermissionAdapter(EditRoutePermissionFragment fragment, Context ctx, ArrayList list, int mode, RecipientListManager formatter) {
        this.myClass = fragment;

        // A fresh list holds the element references, so later adds or removes on the caller's list
        // do not change the rows. A null list makes addAll throw.
        this.items = new ArrayList<>();

        this.items.addAll(list);

        // Every entry starts false and is only set when its row is bound, so unbound rows read as
        // unchecked.
        this.checked = new boolean[this.items.size()];

        this.formatter = formatter;

        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handle(231797, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handle(90159, holder, position);
    }

    @Override
    public int getItemCount() {
        // handle's result is unboxed here, so a null result would throw NullPointerException.
        return (int) handle(373414);
    }

    /**
     * Static entry point that forwards unchanged to dispatchStatic.
     */
    public static Object getCheckedOf(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatchStatic(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                // Returns the adapter's own array rather than a copy, so callers see later binds
                // and their writes reach the adapter.
                return ((ApprovalRoutePermissionAdapter) args[0]).checked;
            default:
                return null;
        }
    }

    // 명령 코드별 처리
    private 
    Object handle(int command, Object... args) {
        Object result = null;
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                result = this.checked;
                break;
            case 2: {
                // 모든 항목의 체크 상태가 주어진 값과 같은지 확인
                boolean value = (Boolean) args[0];
                // Reports whether every entry of checked equals args[0]. For checked {true, true,
                // false} and value true, the loop stops at index 2 and returns false. An empty
                // list returns true at once. The bound comes from getItemCount, which must match
                // checked.length.
                boolean allMatch = false;
                int index = 0;
                while (true) {
                    if (index >= getItemCount()) {
                        allMatch = true;
                        break;
                    }
                    if (value != this.checked[index]) {
                        break;
                    }
                    index++;
                }
                result = allMatch;
                break;
            }
            case 3: {
                ApprovalRouteViewHolder2 holder = (ApprovalRouteViewHolder2) args[0];
                int position = (Integer) args[1];
                if (holder != null) {
                    ArrayList<ProfileData2> items = this.items;
                    // With no list the case stops before touching any view or checked.
                    if (items == null) {
                        break;
                    }
                    // position must be a valid index into items, or get throws.
                    ProfileData2 item = items.get(position);
                    LinearLayout layout = (LinearLayout) ApprovalRouteViewHolder2.dispatchStatic(534399, holder);
                    boolean isChecked = false;
                    layout.setVisibility(View.VISIBLE);
                    ((LinearLayout) ApprovalRouteViewHolder2.dispatchStatic(437828, holder)).setVisibility(View.VISIBLE);
                    ((TextView) ApprovalRouteViewHolder2.dispatchStatic(45112, holder)).setText((SpannableString) this.formatter.dispatch(128770, item));
                    ((TextView) ApprovalRouteViewHolder2.dispatchStatic(45112, holder)).setVisibility(View.VISIBLE);
                    ((TextView) ApprovalRouteViewHolder2.dispatchStatic(167436, holder)).setVisibility(View.VISIBLE);
                    // Writes the category into one TextView, and the next call writes category
                    // plus detail into another.
                    this.formatter.dispatch(57958, (TextView) ApprovalRouteViewHolder2.dispatchStatic(167436, holder), item.category, null);
                    this.formatter.dispatch(16, (TextView) ApprovalRouteViewHolder2.dispatchStatic(585905, holder), item.category, item.detail);
                    int mode = this.mode;
                    // Decoded string that the chosen permission field is compared with, ignoring
                    // case.
                    String expected = CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x1082), (short) (SlotStore.loadSeed32() ^ 0x5ec9));
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode == 3) {
                                // In mode 3 a category equal to either decoded string hides the
                                // row's layout and leaves it unchecked. Any other category shows
                                // the layout and lets tertiary decide.
                                if (!StringCodec.decode("", (short) (RandomSource3.nextInt3() ^ 0x371)).equalsIgnoreCase(item.category)) {
                                    // 인코딩된 문자열을 복원한다
                                    short salt = (short) (SlotStore.loadSeed32() ^ 0xe8);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int count = 0;
                                    while (reader.hasNext()) {
                                        int code = reader.nextCodePoint();
                                        CharMapper mapper = CharMapper.forCode(code);
                                        // Each code point is shifted back by three times salt plus
                                        // its index. With salt 5 and index 2, the value drops by
                                        // 17.
                                        codes[count] = mapper.fromValue(mapper.toValue(code) - (salt + salt + salt + count));
                                        count++;
                                    }
                                    if (!new String(codes, 0, count).equalsIgnoreCase(item.category)) {
                                        isChecked = expected.equalsIgnoreCase(item.permission.tertiary);
                                        ((LinearLayout) ApprovalRouteViewHolder2.dispatchStatic(437828, holder)).setVisibility(View.VISIBLE);
                                    } else {
                                        ((LinearLayout) ApprovalRouteViewHolder2.dispatchStatic(437828, holder)).setVisibility(View.GONE);
                                    }
                                } else {
                                    ((LinearLayout) ApprovalRouteViewHolder2.dispatchStatic(437828, holder)).setVisibility(View.GONE);
                                }
                            }
                        } else {
                            isChecked = expected.equalsIgnoreCase(item.permission.secondary);
                        }
                    } else {
                        isChecked = expected.equalsIgnoreCase(item.permission.primary);
                    }
                    // The state is recorded at this position so the array-returning cases report
                    // what the row now shows.
                    this.checked[position] = isChecked;
                    ((CheckBox) ApprovalRouteViewHolder2.dispatchStatic(457099, holder)).setChecked(isChecked);
                    ((LinearLayout) ApprovalRouteViewHolder2.dispatchStatic(437828, holder)).setOnClickListener(new CheckBoxClickListener9(this, holder, position));
                    // 인코딩된 문자열을 복원한다
                    short salt = (short) (SaltProvider.current() ^ 0x7bb4);
                    // step scales the index inside the per-character key mix used below.
                    short step = (short) (SaltProvider.current() ^ 0x39cf);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCode(code);
                        // The key cycles through KeyTable.keys by index and is XORed with count *
                        // step + salt. Because + binds tighter than ^, the product and salt are
                        // added before the XOR.
                        codes[count] = mapper.fromValue(mapper.toValue(code) - (KeyTable.keys[count % KeyTable.keys.length] ^ count * step + salt));
                        count++;
                    }
                    // This check runs in every mode, after the listener is attached. A category
                    // matching either decoded string hides the layout. Otherwise break keeps it
                    // visible.
                    if (!new String(codes, 0, count).equalsIgnoreCase(item.category) && !StringMask.decode("!",
                            (short) (OffsetProvider.current() ^ 0xffffceb6), (short) (OffsetProvider.current() ^ 0xffffcf45)).equalsIgnoreCase(item.category)) {
                        break;
                    }
                    ((LinearLayout) ApprovalRouteViewHolder2.dispatchStatic(437828, holder)).setVisibility(View.GONE);
                }
                break;
            }
            case 4: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_approval_edit_route_permission_row, parent, false);
                // The layout is inflated with attachToRoot false because RecyclerView attaches row
                // views itself.
                result = new ApprovalRouteViewHolder2(this.myClass, view);
                break;
            }
            case 10: {
                ArrayList<ProfileData2> items = this.items;
                // A null list counts as zero rows.
                result = items == null ? 0 : items.size();
                break;
            }
            case 27: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (Integer) args[1];
                // Re-dispatches under another code. The cast throws ClassCastException if the
                // holder is not an ApprovalRouteViewHolder2.
                dispatch(618051, (ApprovalRouteViewHolder2) holder, position);
                break;
            }
            case 29:
                // Forwards parent and viewType under another code and returns the holder it
                // produces.
                result = (ApprovalRouteViewHolder2) dispatch(128764, (ViewGroup) args[0], ((Integer) args[1]).intValue());
                break;
            default:
                // Unmatched remainders return null, which the int-returning callers cannot unbox.
                return null;
        }
        return result;
    }
}
