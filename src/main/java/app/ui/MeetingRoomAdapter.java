/*
 * Adapter for a RecyclerView over its own copy of reply entries, showing each entry's name and
 * email in a meeting room info row. Every adapter callback forwards to one keyed dispatcher whose
 * case is the key modulo a runtime-derived divisor. The same switch also adds, clears and fetches
 * entries and sets the click listener. Creating a row gets a LayoutInflater by calling a method by
 * reflection on the parent's context; the class, parameter type, method name and argument are each
 * built by a code-point transform. The listener is read back through a separate static accessor.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class MeetingRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is mutated only through the dispatcher cases, which do not notify the RecyclerView
     * themselves.
     */
    public ArrayList<ReplyEntry> items;
    /**
     * Stays null until the dispatcher's listener case sets it. getListener reads it.
     */
    public ItemClickCallback2 listener = null;

    public MeetingRoomAdapter(ArrayList<ReplyEntry> list) {
        // Because the adapter keeps its own list, later changes to the caller's list do not change
        // which entries are shown. The entries themselves are shared, not copied.
        this.items = new ArrayList<>();
        this.items.addAll(list);
    }

    public Object dispatch(int i, Object... args) {
        return processAction(i, args);
    }
    private Object processAction(int i, Object... args) {
        try {
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    // The entry is appended without any notify call, so the RecyclerView does not
                    // redraw until a notify method is called.
                    this.items.add((ReplyEntry) args[0]);
                    return null;
                case 2:
                    this.items.clear();
                    return null;
                case 3:
                    // Both this lookup and the level lookup throw IndexOutOfBoundsException for a
                    // position outside the list.
                    return this.items.get(((Integer) args[0]).intValue());
                case 4:
                    this.listener = (ItemClickCallback2) args[0];
                    return null;
                case 10:
                    return this.items.size();
                case 12:
                    // The entry's level becomes the view type, so entries of different levels are
                    // kept in separate recycling pools. Row creation builds the same holder
                    // whatever the type.
                    return Integer.valueOf(this.items.get(((Integer) args[0]).intValue()).level);
                case 27:
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                    int position = ((Integer) args[1]).intValue();
                    // Holders of any other class are left unbound.
                    if (viewHolder instanceof MeetingRoomInfoViewHolder) {
                        MeetingRoomInfoViewHolder meetingRoomInfoViewHolder = (MeetingRoomInfoViewHolder) viewHolder;
                        // Name and email are each fetched by re-entering dispatch with the
                        // position.
                        meetingRoomInfoViewHolder.titleView.setText(((ReplyEntry) dispatch(463539, Integer.valueOf(position))).name);
                        meetingRoomInfoViewHolder.contentView.setText(((ReplyEntry) dispatch(12879, Integer.valueOf(position))).email);
                    }
                    return null;
                case 29: {
                    ViewGroup viewGroup = (ViewGroup) args[0];
                    ((Integer) args[1]).intValue();
                    Context context = viewGroup.getContext();
                    // decode the argument passed to the looked-up method
                    short argumentKey = (short) (KeySource.nextInt() ^ 0xffffa34f);
                    // The array is sized by the source's char length, but a surrogate pair yields
                    // one code point. The String constructor therefore uses only the first
                    // argumentIndex codes.
                    int[] argumentCodes = new int["".length()];
                    CodePointReader argumentReader = new CodePointReader("");
                    int argumentIndex = 0;
                    while (argumentReader.hasNext()) {
                        int ch = argumentReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        argumentCodes[argumentIndex] = codec.fromCode((DecodeTable.table[argumentIndex % DecodeTable.table.length] ^ argumentKey + argumentKey + argumentIndex) + code);
                        argumentIndex++;
                    }
                    String argument = new String(argumentCodes, 0, argumentIndex);
                    // For the class name, each code point is raised by the offset plus its index,
                    // so index 3 adds offset plus 3.
                    short classOffset = (short) (MersenneRandom.nextInt() ^ 0x2829);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int ch = classReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        classCodes[classIndex] = codec.fromCode(classOffset + classIndex + codec.toCode(ch));
                        classIndex++;
                    }
                    // If the built name matches no class, Class.forName throws
                    // ClassNotFoundException. The outer catch rethrows it unchanged.
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] parameterTypes = new Class[1];
                    short parameterKey = (short) (RandomSource.probeIntSize() ^ 0xffffb353);
                    short parameterStep = (short) (RandomSource.probeIntSize() ^ 0xffffb775);
                    int[] parameterCodes = new int["".length()];
                    CodePointReader parameterReader = new CodePointReader("");
                    int parameterIndex = 0;
                    while (parameterReader.hasNext()) {
                        int ch = parameterReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Here * binds before ^, so the added amount is (index·step) XOR key. At
                        // index 0 this is just the key.
                        parameterCodes[parameterIndex] = codec.fromCode((parameterIndex * parameterStep ^ parameterKey) + codec.toCode(ch));
                        parameterIndex++;
                    }
                    parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterIndex));
                    // The built argument string is the one value passed to the reflected method.
                    Object[] invokeArgs = {argument};
                    short methodOffset = (short) (NoiseSource.nextInt() ^ 0x25fa);
                    short methodShift = (short) (NoiseSource.nextInt() ^ 0x5c69);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodIndex = 0;
                    while (methodReader.hasNext()) {
                        int ch = methodReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // For the method name, each code point is lowered by the offset plus its
                        // index and then by the shift.
                        methodCodes[methodIndex] = codec.fromCode(codec.toCode(ch) - (methodOffset + methodIndex) - methodShift);
                        methodIndex++;
                    }
                    // getMethod finds only public methods, including inherited ones, whose
                    // parameter list is exactly the single built type.
                    Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // The method is invoked on the parent's context. Its result is cast to
                        // LayoutInflater below, so any other return type throws
                        // ClassCastException.
                        result = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping rethrows the method's own exception instead of the reflection
                        // wrapper.
                        throw e.getCause();
                    }
                    // attachToRoot is false because the RecyclerView attaches rows itself. The
                    // parent is supplied only for layout parameters.
                    View view = ((LayoutInflater) result).inflate(R.layout.meeting_room_info_row, viewGroup, false);
                    return new MeetingRoomInfoViewHolder(this, view);
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves as it was thrown, so onCreateViewHolder can
            // fail with a reflection exception.
            throw rethrow(thrown);
        }
    }
    /**
     * Static accessor that returns the listener of the adapter passed in args[0] when its case is
     * selected, and null for any other remainder.
     */
    public static Object getListener(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                return ((MeetingRoomAdapter) args[0]).listener;
            default:
                return null;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Each override passes its own key and unboxes or casts what the dispatcher returns. A key
        // that misses its case returns null and makes the unboxing throw NullPointerException.
        return ((Integer) dispatch(431356, new Object[0])).intValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) dispatch(154541, viewGroup, Integer.valueOf(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        dispatch(540819, viewHolder, Integer.valueOf(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return ((Integer) dispatch(309036, Integer.valueOf(position))).intValue();
    }
}
