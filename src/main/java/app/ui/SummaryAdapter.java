/*
 * RecyclerView adapter that shows summary texts, each with a label chosen from a bit-flag type.
 * Two parallel lists, texts and types, hold each row's text and flags, and count gives the row
 * total. The adapter overrides and appendText all route through process, which picks a branch from
 * the call code modulo a KeyProvider-derived value. Binding and view creation re-enter through
 * dispatch with further codes. Other branches either replace all rows with a single row or append
 * text to an existing row. Labels are resolved as string resources on the app context through
 * reflection.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class SummaryAdapter extends RecyclerView.Adapter {
    /**
     * Row texts. Entry i is paired with types.get(i).
     */
    public ArrayList<String> texts;
    /**
     * Per-row bit flags, turned into a label by the label branch of process.
     */
    public ArrayList<Integer> types;
    /**
     * Row total reported to RecyclerView. setItems and the single-row branch keep it in step with
     * texts, and the append branch leaves it unchanged.
     */
    public int count = 0;

    public Object dispatch(int arg0, Object... args) {
        return process(arg0, args);
    }

    @Override
    public int getItemCount() {
        return (int) process(521488);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        process(231795, viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) process(167417, parent, viewType);
    }

    @Deprecated
    public void appendText(String text, int type) {
        process(218896, text, type);
    }

    /**
     * Copies both lists, so later edits to the caller's lists don't reach the adapter. count comes
     * from validItems alone, so types must be at least as long, or binding throws
     * IndexOutOfBoundsException.
     */
    public synchronized void setItems(ArrayList<String> validItems, ArrayList<Integer> types) {
        this.texts = new ArrayList<>(validItems);
        this.types = new ArrayList<>(types);
        this.count = texts.size();
        notifyDataSetChanged();
    }

    public SummaryAdapter() {}

    /**
     * Any exception thrown inside, including checked reflective failures, leaves through rethrow
     * unchanged. A code that lands on no case returns null.
     */
    private Object process(int arg0, Object... objects) {
        try {
            Object object = 0x2d86ed1b ^ KeyProvider.getKey();
            switch(arg0 % (object).hashCode()) {
                // Branches either return a value directly or break and return null. Callers cast
                // the result to the type they expect.
                case 10:
                    return count;
                case 27:
                    dispatch(579422, (SummaryViewHolder) objects[0], (int) objects[1]);
                    break;
                case 29:
                    return (SummaryViewHolder) dispatch(212457, (ViewGroup) objects[0], (int) objects[1]);
                case 41:
                    int type = (int) objects[0];
                    int resId;
                    // The length flag is tested first: 0x10 short, then 8 medium, then 4 long,
                    // else none. Within each group, the first set bit of 0x40, 0x80, 0x100, 0x200,
                    // 0x400 picks the variant. Example: type 656 (0x10|0x80|0x200) gives
                    // copilot_options_selected_short_task, because 0x80 is tested before 0x200.
                    if ((type & 0x10) == 16) {
                        if ((type & 0x40) == 64) {
                            resId = R.string.copilot_options_selected_short_time;
                        }else if ((type & 0x80) == 128) {
                            resId = R.string.copilot_options_selected_short_task;
                        }else if ((type & 0x100) == 256) {
                            resId = R.string.copilot_options_selected_short_meeting;
                        }else if ((type & 0x200) == 512) {
                            resId = R.string.copilot_options_selected_short_list;
                        }else if ((type & 0x400) == 1024) {
                            resId = R.string.copilot_options_selected_short_answers;
                        }else {
                            resId = R.string.copilot_options_selected_short;
                        }
                    }else if ((type & 8) == 8) {
                        if ((type & 0x40) == 64) {
                            resId = R.string.copilot_options_selected_medium_time;
                        }else if ((type & 0x80) == 128) {
                            resId = R.string.copilot_options_selected_medium_task;
                        }else if ((type & 0x100) == 256) {
                            resId = R.string.copilot_options_selected_medium_meeting;
                        }else if ((type & 0x200) == 512) {
                            resId = R.string.copilot_options_selected_medium_list;
                        }else if ((type & 0x400) == 1024) {
                            resId = R.string.copilot_options_selected_medium_answers;
                        }else {
                            resId = R.string.copilot_options_selected_medium;
                        }
                    }else if ((type & 4) == 4) {
                        if ((type & 0x40) == 64) {
                            resId = R.string.copilot_options_selected_long_time;
                        }else if ((type & 0x80) == 128) {
                            resId = R.string.copilot_options_selected_long_task;
                        }else if ((type & 0x100) == 256) {
                            resId = R.string.copilot_options_selected_long_meeting;
                        }else if ((type & 0x200) == 512) {
                            resId = R.string.copilot_options_selected_long_list;
                        }else if ((type & 0x400) == 1024) {
                            resId = R.string.copilot_options_selected_long_answers;
                        }else {
                            resId = R.string.copilot_options_selected_long;
                        }
                    }else {
                        if ((type & 0x40) == 64) {
                            resId = R.string.copilot_options_selected_time;
                        }else if ((type & 0x80) == 128) {
                            resId = R.string.copilot_options_selected_task;
                        }else if ((type & 0x100) == 256) {
                            resId = R.string.copilot_options_selected_meeting;
                        }else if ((type & 0x200) == 512) {
                            resId = R.string.copilot_options_selected_list;
                        }else if ((type & 0x400) == 1024) {
                            resId = R.string.copilot_options_selected_answers;
                        }else {
                            resId = R.string.copilot_options_selected_default;
                        }
                    }
                    // The label is resolved on the app context through reflection with encoded names
                    Context appContext = MDApp.getAppContext();
                    // The class and method names come from cipher helpers, so the target is only
                    // resolved at run time. It must take one int and return a String for the cast
                    // below.
                    Class<?> contextClass = Class.forName(StringCipher.decodeClassName("", (short) (ClassNameKey.getKey() ^ 0x1374)));
                    Method method = contextClass.getMethod(NameCipher.decode("", (short) (MethodNameKey.getKey() ^ 0xffffc591)), int.class);
                    String typeStr;
                    try {
                        method.setAccessible(true);
                        typeStr = (String) method.invoke(appContext, resId);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the caller sees the method's own
                        // exception, which the outer catch then passes on.
                        throw e.getCause();
                    }
                    return typeStr;
                case 1:
                    String text = (String) objects[0];
                    int pos = (int) objects[1];
                    // Appends by removing, concatenating and reinserting at the same index, so row
                    // order and count stay the same. pos must be a valid index. Example: row 2
                    // "Hello" plus " world" becomes "Hello world" at row 2.
                    String validItem = texts.remove(pos);
                    validItem += text;
                    texts.add(pos, validItem);
                    notifyItemChanged(pos);
                    break;
                case 2:
                    SummaryViewHolder holder = (SummaryViewHolder) objects[0];
                    int position = (int) objects[1];
                    // A null holder is skipped. Otherwise the first view gets the row text and the
                    // second gets the label, found by calling process again with the row's flags.
                    if (holder != null) {
                        ((TextView) SummaryViewHolder.getField(553669, holder)).setText(texts.get(position));
                        ((TextView) SummaryViewHolder.getField(135242, holder)).setText((String) process(598775, types.get(position)));
                    }
                    break;
                case 3:
                    LayoutInflater inflater = LayoutInflater.from(((ViewGroup) objects[0]).getContext());
                    // attachToRoot is false because RecyclerView attaches the row view itself.
                    View view = inflater.inflate(R.layout.ai_summary_item_layout, (ViewGroup) objects[0], false);
                    return new SummaryViewHolder(view);
                case 4:
                    String text1 = (String) objects[0];
                    int type1 = (int) objects[1];
                    // Drops all earlier rows by building new single-element lists, and sets count
                    // to 1 to match.
                    texts = new ArrayList<>();
                    texts.add(text1);
                    types = new ArrayList<>();
                    types.add(type1);
                    count = 1;
                    notifyDataSetChanged();
                    break;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown as if unchecked, keeping its real
     * type. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
