/*
 * Adapts sub-task rows for a RecyclerView, either from an in-memory list or from a database
 * cursor. Every framework callback forwards a numeric slot id to dispatch, which picks a case by
 * the remainder of that id against a divisor derived from RuntimeState.initCachedValue(), so the
 * case an id reaches depends on that runtime value. Binding fills a SubTaskRowHolder with a title,
 * a checked state with matching strike-through, and an optional worker or organizer line. It then
 * wires click listeners that carry the row position back to this adapter and its host.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.tasks.TaskWorkerInfo;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.CursorRecyclerViewAdapter;

import java.util.ArrayList;

public class SubTaskListAdapter extends CursorRecyclerViewAdapter {

    public LayoutInflater inflater;
    public ItemListener3 host;
    /**
     * In-memory rows used when no cursor is set; replaced wholesale by case 3 and read by cases 10
     * and 27.
     */
    public ArrayList<SettingsStore4> items;

    public Object dispatchCall(int slotId, Object... args) {
        return dispatch(slotId, args);
    }

    public SubTaskListAdapter(ItemListener3 host, Context context, Cursor cursor) {
        super(context, cursor);
        this.host = host;
        items = new ArrayList<>();
    }

    public static Object call(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * Static entry point for callers without an instance: args[0] must be the adapter, and for the
     * second case args[1] and args[2] must be a boolean and a SubTaskRowHolder.
     */
    public static Object dispatchStatic(int slotId, Object... args) {
        switch (slotId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                return ((SubTaskListAdapter) args[0]).host;
            case 5:
                SubTaskListAdapter instance = (SubTaskListAdapter) args[0];
                boolean isEnabled = (boolean) args[1];
                SubTaskRowHolder holder = (SubTaskRowHolder) args[2];
                instance.dispatch(521518, isEnabled, holder);
                return null;
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        // The boxed Integer from dispatch is unboxed here, so a slot that returns null would throw
        // NullPointerException.
        return (int) dispatch(424918, new Object[0]);
    }

    /**
     * Returns the host's list, not the items field, so callers see what case 1 appends.
     */
    public ArrayList<SettingsStore4> getItems() {
        return host.getItems();
    }

    @Override
    public long getItemId(int position) {
        // The position is passed boxed as an Integer, and case 11 widens it, so row id equals
        // position, e.g. position 7 gives id 7L.
        return (long) dispatch(148085, new Object[]{position});
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
        dispatch(19367, new Object[]{holder, cursor});
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return (RecyclerView.ViewHolder) dispatch(585912, new Object[]{parent});
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        dispatch(135225, new Object[]{viewHolder, position});
    }

    public Object dispatch(int slotId, Object... args) {
        switch (slotId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                boolean colorCheckable = (boolean) args[0];
                String color1 = (String) args[1];
                // Creates a row from a checkable flag and a color string and appends it to the
                // host's list; the adapter's own items are left untouched.
                SettingsStore4 created = (SettingsStore4) ProjectTaskFactory2.dispatchCreate(347656, new Object[]{colorCheckable, color1});
                ArrayList<SettingsStore4> add = host.getItems();
                add.add(created);
                return null;
            case 3:
                ArrayList<SettingsStore4> pGroupList = ((TaskReport) args[0]).subItems;
                // Copies the report's sub-items, so later changes to that list do not reach this
                // adapter.
                this.items = new ArrayList<>(pGroupList);
                return null;
            case 10:
                // With no cursor the count is the in-memory list size, otherwise the cursor count;
                // the host is told the size on every count request.
                int size = (getCursor() == null) ? items.size() : super.getItemCount();
                host.onItemHidden(size);
                return Integer.valueOf(size);
            case 11:
                long l = ((Integer) args[0]).intValue();
                return Long.valueOf(l);
            case 27:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                int position = (int) args[1];
                SubTaskRowHolder holder = (SubTaskRowHolder) viewHolder;
                // The in-memory path binds here; with a cursor the parent class binds, which
                // routes back into onBindViewHolder(holder, cursor).
                if (getCursor() == null) {
                    SettingsStore4 object = items.get(position);
                    holder.title.setText(object.getLabel());
                    holder.checkBox.setChecked(object.isEnabled());
                    dispatch(521518, object.isEnabled(),
                            holder
                    );

                    if (MDApp.isSupportProjectTask()) {
                        // The cast assumes every in-memory row is a TaskReport when project tasks
                        // are supported; a null worker list skips the worker line entirely.
                        ArrayList<TaskWorkerInfo> pGroups = ((TaskReport) object).getWorkerInfos();
                        if (pGroups != null) {
                            int pGroupsCount = pGroups.size();
                            if (pGroupsCount > 0) {
                                // Shows the worker count and the first worker's display name; an
                                // empty list hides the line instead.
                                dispatch(32231, new Object[]{
                                        holder, Integer.toString(pGroupsCount), pGroups.get(0).getDisplayName()
                                });
                            } else {
                                holder.dispatch(70863,
                                        new Object[]{
                                                false,
                                                false, ""
                                        });
                            }
                        }
                    }

                } else {
                    super.onBindViewHolder(viewHolder, position);
                }

                // Listeners are reattached on every bind because recycled holders move between
                // positions; each listener captures the position current at bind time.
                holder.rowView.setOnClickListener(new PositionClickListener3(this, position));
                ((Button) SubTaskRowHolder.findButton(148120, holder)).setOnClickListener(new ItemClickListener50(this, position));
                holder.checkBox
                        .setOnClickListener(new CheckBoxClickListener13(
                                this, holder, position));

                return null;
            case 40:
                boolean isEnabled = (boolean) args[0];
                SubTaskRowHolder holder2 = (SubTaskRowHolder) args[1];
                if (isEnabled) {
                    // Completed rows get a strike-through added to the title's existing paint
                    // flags.
                    holder2.title.setPaintFlags(holder2.title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Clears every paint flag, not only the strike-through.
                    holder2.title.setPaintFlags(0);
                }
                return null;
            case 41:
                SubTaskRowHolder holder3 = (SubTaskRowHolder) args[0];
                String name = (String) args[1];
                String color = (String) args[2];
                if (name != null) {
                    short nameKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa5de);
                    short nameStep = (short) (RuntimeState.initCachedValue() ^ 0xffffd053);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Decodes a reference name one character at a time; the key for index i is
                        // i * nameStep XOR nameKey, subtracted from the character's codec offset.
                        nameCodes[nameLength] = codec.decode(codec.offsetOf(ch) - (nameLength * nameStep ^ nameKey));
                        nameLength++;
                    }
                    // Only a name equal to the decoded one with a non-empty color takes this path,
                    // showing the color and returning early.
                    if (name.equals(new String(nameCodes, 0, nameLength)) && color != null && !color.isEmpty()) {
                        holder3.dispatch(444266, View.GONE);
                        holder3.dispatch(405639,
                                new Object[]{
                                        true, true, color
                                });
                        return null;
                    }
                }
                // A null name, or one equal to a second decoded value, hides the line and clears
                // its fields.
                if (name == null || name.equals(CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x2cab)))) {
                    holder3.dispatch(212498, View.GONE);
                    holder3.dispatch(431391,
                            new Object[]{
                                    false, false, ""
                            });
                } else {
                    holder3.dispatch(180308,
                            View.VISIBLE);
                    short prefixKey = (short) (MersenneRandom.nextInt() ^ 0x7eae);
                    int[] prefixCodes = new int["".length()];
                    CharStream prefixStream = new CharStream("");
                    int prefixLength = 0;
                    while (prefixStream.hasNext()) {
                        int ch = prefixStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The key for index i combines a repeating entry of DecodeTable.keys with
                        // prefixKey + i; the decoded text becomes a prefix placed before the name.
                        prefixCodes[prefixLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.keys[prefixLength % DecodeTable.keys.length] ^ prefixKey + prefixLength));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    holder3.dispatch(225331, new StringBuilder(prefix).append(name).toString());
                }
                return null;
            case 53:
                RecyclerView.ViewHolder viewHolder2 = (RecyclerView.ViewHolder) args[0];
                Cursor cursor = (Cursor) args[1];
                // A null or closed cursor leaves the holder as it was.
                if (cursor != null) {
                    try {
                        if (!cursor.isClosed()) {
                            CipherHelper cipher = new CipherHelper();

                            SubTaskRowHolder holder4 = (SubTaskRowHolder) viewHolder2;
                            boolean supportProjectTask = MDApp.isSupportProjectTask();
                            short checkedKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffe98d);
                            int[] checkedCodes = new int["".length()];
                            CharStream checkedStream = new CharStream("");
                            int checkedLength = 0;
                            while (checkedStream.hasNext()) {
                                int ch = checkedStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                int offset = codec.offsetOf(ch);
                                checkedCodes[checkedLength] = codec.decode((DecodeTable.keys[checkedLength % DecodeTable.keys.length] ^ checkedKey + checkedKey + checkedLength) + offset);
                                checkedLength++;
                            }
                            String checkedValue = new String(checkedCodes, 0, checkedLength);
                            String subTaskSubject;
                            String subTaskAccept;
                            if (supportProjectTask) {

                                // In project-task mode columns are read by fixed index (2, 3, 5
                                // and 6), so the query's column order must match.
                                subTaskSubject = cursor.getString(2);
                                String activityReplyState = cursor.getString(3);
                                short replyKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff6cd);
                                int[] replyCodes = new int["".length()];
                                CharStream replyStream = new CharStream("");
                                int replyLength = 0;
                                while (replyStream.hasNext()) {
                                    int ch = replyStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    replyCodes[replyLength] = codec.decode(replyKey + replyLength + codec.offsetOf(ch));
                                    replyLength++;
                                }
                                String replyCheckedValue = new String(replyCodes, 0, replyLength);
                                // A matching reply state maps straight to the completed value; any
                                // other state maps to a second decoded value, so the row shows as
                                // unchecked.
                                if (activityReplyState.equals(replyCheckedValue)) {
                                    // A null reply state would throw here and be caught below,
                                    // leaving the row partly bound.
                                    subTaskAccept = checkedValue;
                                } else {
                                    short otherKey = (short) (RandomSource2.nextInt2() ^ 0xffffe852);
                                    short otherStep = (short) (RandomSource2.nextInt2() ^ 0xffff8ca6);
                                    int[] otherCodes = new int["".length()];
                                    CharStream otherStream = new CharStream("");
                                    int otherLength = 0;
                                    while (otherStream.hasNext()) {
                                        int ch = otherStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        otherCodes[otherLength] = codec.decode((otherLength * otherStep ^ otherKey) + codec.offsetOf(ch));
                                        otherLength++;
                                    }
                                    subTaskAccept = new String(otherCodes, 0, otherLength);
                                }
                                String organizerName = cursor.getString(5);
                                String organizeraddress = cursor.getString(6);


                                dispatch(32231, new Object[]{holder4, organizerName, organizeraddress});
                            } else {
                                String subTaskSubjectColumn =
                                        BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffffa3da),
                                                (short) (RuntimeState.initCachedValue() ^ 0xffff987f));

                                // Outside project-task mode columns are found by decoded names;
                                // getColumnIndex returns -1 for a missing column, and getString
                                // then fails into the catch below.
                                subTaskSubject = cursor.getString(cursor.getColumnIndex(subTaskSubjectColumn));
                                String subTaskAcceptColumn = CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x178d),
                                        (short) (RandomSource3.nextInt3() ^ 0x511f));

                                subTaskAccept = cursor.getString(cursor.getColumnIndex(subTaskAcceptColumn));
                            }
                            // The stored subject passes through CipherHelper before display.
                            String text = (String) cipher.dispatch(128761,
                                    subTaskSubject
                            );

                            holder4.title.setText(text);
                            boolean isCompleted = subTaskAccept.equals(checkedValue);
                            holder4.checkBox.setChecked(isCompleted);
                            // Keeps the strike-through in step with the checkbox.
                            dispatch(521518, isCompleted,
                                    holder4
                            );
                        }
                    } catch (Exception e) {
                        // Any binding failure is only printed, so one bad row does not stop the
                        // list.
                        e.printStackTrace();
                    }
                }
                return null;
            case 54:
                ViewGroup parent = (ViewGroup) args[0];
                // Inflates without attaching to the parent, because RecyclerView attaches the row
                // view itself.
                return new SubTaskRowHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.task_write_sub_task_list_item_row, parent, false)
                );
            default:
                return null;
        }
    }
}
