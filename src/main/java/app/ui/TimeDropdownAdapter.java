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

public class TimeDropdownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    /**
     * The constructor copies the given entries into this list, so later additions or removals in
     * the caller's list do not show here.
     */
    public ArrayList<ScheduleEntry2> mList = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted until another selection is set.
     */
    public int mSelectedPosition;
    public DispatchTarget mHelper;

    public TimeDropdownAdapter(Context context, ArrayList<ScheduleEntry2> list) {
        mContext = context;
        mList.addAll(list);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) handleAdapter(122334, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleAdapter(328367, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAdapter(231795, holder, position);
    }

    @Override
    public int getItemCount() {
        return (Integer) handleAdapter(347662);
    }

    public Object dispatch(int keyIndex, Object... params) {
        return handleAdapter(keyIndex, params);
    }

    public static Object getHelper(int keyIndex, Object... params) {
        return dispatchStatic(keyIndex, params);
    }

    public static Object dispatchStatic(int keyIndex, Object... params) {
        // Only one key is handled here; any other yields null.
        switch (keyIndex % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                return ((TimeDropdownAdapter) params[0]).mHelper;
            default:
                return null;
        }
    }

    // Routes a call key to its handler; the key is reduced by a runtime modulus.
    private Object handleAdapter(int method, Object... params) {
        try {
            Object result = null;
            switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    {
                        int position = (Integer) params[0];
                        // An out-of-range position throws from ArrayList.get.
                        result = mList.get(position);
                        break;
                    }
                case 2:
                    mHelper = (DispatchTarget) params[0];
                    break;
                case 3:
                    // Setting the selection does not notify the adapter, so the highlight moves
                    // only when rows are rebound.
                    mSelectedPosition = (Integer) params[0];
                    break;
                case 10:
                    result = mList.size();
                    break;
                case 12:
                    {
                        ((Integer) params[0]).intValue();
                        // Every row uses view type 0, whatever position is passed.
                        result = 0;
                        break;
                    }
                case 27:
                    {
                        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) params[0];
                        int position = (Integer) params[1];
                        // The holder is cast to TextItemViewHolder, the type the inflating case
                        // creates; another holder type would throw ClassCastException.
                        TextItemViewHolder itemViewHolder = (TextItemViewHolder) holder;
                        itemViewHolder.mDescription.setText(mList.get(position).name);
                        // Both colours come from theme attributes through ThemeResources; the
                        // selected row gets the primary attribute, and the break keeps the second
                        // setTextColor from overriding it.
                        if (position == mSelectedPosition) {
                            itemViewHolder.mDescription.setTextColor(
                                    (Integer) ThemeResources.getInstance().dispatch(167392, mContext, R.attr.primaryBlue));
                            break;
                        }
                        itemViewHolder.mDescription.setTextColor(
                                (Integer) ThemeResources.getInstance().dispatch(386284, mContext, R.attr.listItemMainTextColor));
                        break;
                    }
                case 29:
                    {
                        ViewGroup parent = (ViewGroup) params[0];
                        ((Integer) params[1]).intValue();
                        Context context = parent.getContext();
                        // The lookup name, the class and its one parameter type are each rebuilt
                        // from literals by per-index shifts; for the name, the offset is a table
                        // entry XOR (key + index).
                        short argKey = (short) (MaskSeed.nextInt() ^ 0xfffff266);
                        int[] argCodes = new int["".length()];
                        CodePointReader argReader = new CodePointReader("");
                        int argCount = 0;
                        while (argReader.hasNext()) {
                            int codePoint = argReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            argCodes[argCount] = codec.fromCode(codec.toCode(codePoint)
                                    - (XorTable.TABLE[argCount % XorTable.TABLE.length] ^ argKey + argCount));
                            argCount++;
                        }
                        String lookupName = new String(argCodes, 0, argCount);
                        short classKey = (short) (MaskSeed.nextInt() ^ 0xffffdfc7);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classCount = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int code = codec.toCode(codePoint);
                            // Here the added offset is a table entry XOR (2 * key + index).
                            classCodes[classCount] = codec.fromCode(
                                    (XorTable.TABLE[classCount % XorTable.TABLE.length] ^ classKey + classKey + classCount) + code);
                            classCount++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classCount));
                        Class[] parameterTypes = new Class[1];
                        short paramKey = (short) (KeySeed.nextInt() ^ 0x291b);
                        int[] paramCodes = new int["".length()];
                        CodePointReader paramReader = new CodePointReader("");
                        int paramCount = 0;
                        while (paramReader.hasNext()) {
                            int codePoint = paramReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The parameter type name is raised by key plus index.
                            paramCodes[paramCount] = codec.fromCode(paramKey + paramCount + codec.toCode(codePoint));
                            paramCount++;
                        }
                        parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramCount));
                        Object[] arguments = {lookupName};
                        Method lookup = contextClass.getMethod(BundleParser.decodeShifted("",
                                (short) (RandomSource.probeIntSize() ^ 0xffff9774),
                                (short) (RandomSource.probeIntSize() ^ 0xfffff1ff)), parameterTypes);
                        Object inflater;
                        try {
                            lookup.setAccessible(true);
                            // The method is invoked on the parent's context with the built name,
                            // and its result is then used as a LayoutInflater.
                            inflater = lookup.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Passing the parent with attachToRoot false gives the row the parent's
                        // layout params without attaching it, since RecyclerView attaches row
                        // views itself.
                        View view = ((LayoutInflater) inflater).inflate(R.layout.time_dropdown_row, parent, false);
                        result = new TextItemViewHolder(this, view);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions from the reflective lookup leave unchecked with their original
            // type.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
