/*
 * RecyclerView adapter over its own list of EmailAddressInfo entries, where each row shows a
 * category, a label and an online or offline badge colored from theme attributes. The adapter
 * callbacks and dispatch all pass an integer opcode to handle, which reduces it modulo a divisor
 * derived from KeyProvider.getKey() and switches on the remainder. The list-editing cases, the
 * row-creating case and the binding case all share the items list. A row's inflater is fetched
 * from the parent's context through a reflected method call. Each bound badge gets an
 * AttendanceTypeListener that holds the adapter, the entry, its position and the holder.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class AttendanceTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Passed to every view holder and badge listener, and used as the Context when theme colors
	 * and dp sizes are resolved during binding.
	 */
	public final AttendanceTypeFragment host;
    /**
     * Public and mutable, and every list case of handle works on this same list. No method here
     * calls a notify method after changing it, so whoever edits the list must tell the
     * RecyclerView.
     */
    public ArrayList<EmailAddressInfo> items;

    /**
     * The raw ArrayList parameter means an element is only cast to EmailAddressInfo when it is
     * read, so a wrong element type fails later at bind time. A null list throws here from addAll.
     */
    public AttendanceTypeAdapter(AttendanceTypeFragment host, ArrayList items) {
        this.host = host;

        // Copying into a fresh list means later edits to the caller's list do not reach the
        // adapter.
        this.items = new ArrayList<>();
        this.items.addAll(items);
    }

    /**
     * Gives other classes the same opcode entry point that the adapter callbacks use internally.
     */
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    private Object handle(int opcode, Object... args) {
        try {
            // Only the remainder matters, so callers pass large opcodes. A remainder with no case
            // returns null, and so do the cases that end in break.
            switch (opcode % (0x2d86ed1b ^ KeyProvider.getKey())) {
                case 1: {
                    // The index must lie between 0 and size inclusive. The arguments are unboxed
                    // from Object, so passing anything but an Integer throws ClassCastException.
                    int index = (int) args[0];
                    EmailAddressInfo vo = (EmailAddressInfo) args[1];

                    items.add(index, vo);

                    break;
                }
                case 2: {
                    EmailAddressInfo vo = (EmailAddressInfo) args[0];

                    items.add(vo);

                    break;
                }
                case 5: {
                    items.clear();

                    break;
                }
                case 10: {
                    return items.size();
                }
                case 39: {
                    int index = (int) args[0];

                    return items.get(index);
                }
                case 40: {
                    int pos = (int) args[0];

                    // This removes by position, while the next case removes the first element
                    // equal to the given object and does nothing if there is none.
                    items.remove(pos);

                    break;
                }
                case 41: {
                    EmailAddressInfo vo = (EmailAddressInfo) args[0];

                    items.remove(vo);

                    break;
                }
                case 42: {
                    return items.size();
                }
                case 12: {
                    int position = (int) args[0];

                    // Every position reports the same view type, so one row layout is used for all
                    // rows.
                    return -1;
                }
                case 29: {
                    ViewGroup parent = (ViewGroup) args[0];
                    int viewType = (int) args[1];

                    Context context = parent.getContext();

                    // The service name passed to the reflected call is built one character at a
                    // time from the cursor. Each output code is the mapped input code plus three
                    // times this seed plus the character's index.
                    short serviceSeed = (short) (KeyProvider.getKey() ^ 0xffffd788);
                    int[] serviceCodes = new int["".length()];
                    CharCursor serviceCursor = new CharCursor("");
                    int serviceLength = 0;
                    while (serviceCursor.hasNext()) {
                        int current = serviceCursor.next();
                        CharMapper mapper = CharMapper.of(current);
                        serviceCodes[serviceLength] = mapper.fromCode(serviceSeed + serviceSeed + serviceSeed + serviceLength + mapper.toCode(current));
                        serviceLength++;
                    }
                    String serviceName = new String(serviceCodes, 0, serviceLength);

                    // Looks up the inflater through reflection on the context
                    Class<?> contextClass = Class.forName(StringCodec.decodeSingle("", (short) (MersenneRandom.nextInt() ^ 0xb9c)));
                    // This is the single parameter type used to pick the method overload, resolved
                    // by class name at runtime. Class.forName throws if that name is not found.
                    Class<?>[] parameterTypes = {Class.forName(TypeNameDecoder.decode("", (short) (KeyProvider.getKey() ^ 0xffffd484)))};
                    Object[] arguments = {serviceName};

                    short methodSeed = (short) (SeedSource.nextInt() ^ 0xffffebd7);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int current = methodCursor.next();
                        CharMapper mapper = CharMapper.of(current);
                        methodCodes[methodLength] = mapper.fromCode(methodSeed + methodLength + mapper.toCode(current));
                        methodLength++;
                    }

                    // getMethod only finds public methods, inherited ones included. A lookup
                    // failure propagates out through the outer catch.
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping makes the caller see the exception thrown by the invoked
                        // method itself, rather than the reflection wrapper.
                        throw e.getCause();
                    }
                    LayoutInflater inflater = (LayoutInflater) result;

                    // attachToRoot is false because RecyclerView attaches rows itself. Passing the
                    // parent still lets the row's layout parameters apply.
                    View itemView = inflater.inflate(R.layout.schedule_attendance_type_list_row, parent, false);
                    AttendanceTypeViewHolder viewHolder = new AttendanceTypeViewHolder(host, itemView);

                    return viewHolder;
                }
                case 27: {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                    int position = (int) args[1];

                    // Holders of any other type are skipped entirely, including the click
                    // listener.
                    if (holder instanceof AttendanceTypeViewHolder) {
                        EmailAddressInfo vo = items.get(position);

                        AttendanceTypeViewHolder viewHolder = (AttendanceTypeViewHolder) holder;
                        viewHolder.typeNameView.setText(vo.getCategory());
                        viewHolder.typeEmailView.setText(vo.getLabel());

                        // getRemark() is compared with equals directly, so a null remark throws
                        // NullPointerException. On a match, the text color and the 1 dp stroke are
                        // both taken from the online theme attribute.
                        if (vo.getRemark().equals(ObfuscatedStrings3.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x740)))) {
                            viewHolder.typeView.setText(R.string.invite_attendance_type_online);
                            viewHolder.typeView.setTextColor((int) ThemeResources.getInstance().dispatch(424912, host.getContext(), R.attr.scheduleAttendanceTypeOnline));

                            // The badge background must be a GradientDrawable, otherwise this cast
                            // throws.
                            GradientDrawable bg = (GradientDrawable) viewHolder.typeView.getBackground();
                            bg.setStroke(CommonUtils.dpToPx(host.getContext(), 1.0F), (int) ThemeResources.getInstance().dispatch(373408, host.getContext(), R.attr.scheduleAttendanceTypeOnline));
                        } else {
                            String remark = vo.getRemark();
                            short offlineSeed = (short) (MersenneRandom.nextInt() ^ 0x6716);
                            short offlineStep = (short) (MersenneRandom.nextInt() ^ 0x4478);
                            int[] offlineCodes = new int["".length()];
                            CharCursor offlineCursor = new CharCursor("");
                            int offlineLength = 0;
                            while (offlineCursor.hasNext()) {
                                int current = offlineCursor.next();
                                CharMapper mapper = CharMapper.of(current);
                                // Each character of the comparison string is the mapped code minus
                                // (index * step XOR seed).
                                offlineCodes[offlineLength] = mapper.fromCode(mapper.toCode(current) - (offlineLength * offlineStep ^ offlineSeed));
                                offlineLength++;
                            }

                            // A remark that matches neither string leaves the badge's text, color
                            // and stroke as the view already had them.
                            if (remark.equals(new String(offlineCodes, 0, offlineLength))) {
                                viewHolder.typeView.setText(R.string.invite_attendance_type_offline);
                                viewHolder.typeView.setTextColor((int) ThemeResources.getInstance().dispatch(257524, host.getContext(), R.attr.scheduleAttendanceTypeOffline));

                                GradientDrawable bg = (GradientDrawable) viewHolder.typeView.getBackground();
                                bg.setStroke(CommonUtils.dpToPx(host.getContext(), 1.0F), (int) ThemeResources.getInstance().dispatch(457102, host.getContext(), R.attr.scheduleAttendanceTypeOffline));
                            }
                        }

                        // The listener captures the position at bind time, not a position that is
                        // looked up later.
                        viewHolder.typeView.setOnClickListener(new AttendanceTypeListener(this, vo, position, viewHolder));
                    }

                    break;
                }
                default: {
                    return null;
                }
            }

            return null;
        } catch (Throwable e) {
            // This rethrows any Throwable, checked reflection exceptions included, without
            // wrapping it, even though handle declares no throws clause.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

	@Override
	public int getItemCount() {
		return (int) handle(45076);
	}

	@Override
	public int getItemViewType(int position) {
		return (int) handle(12, position);
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        handle(392745, viewHolder, position);
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handle(270425, parent, viewType);
	}

    /**
     * Appends the new entries after the existing ones.
     */
    public void addItems(ArrayList<EmailAddressInfo> mailAddrList) {
        items.addAll(mailAddrList);
    }

    /**
     * Inserts the whole list starting at position, which must lie between 0 and size inclusive.
     */
    public void insertItems(int position, ArrayList<EmailAddressInfo> mailAddrList) {
        items.addAll(position, mailAddrList);
    }
}
