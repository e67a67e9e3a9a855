/*
 * Shows a screen with a toolbar, a row with a toggle checkbox, and a RecyclerView listing the
 * attendees passed in the fragment's arguments. onCreateView routes into handleView, whose
 * view-creation case inflates the layout, reads the attendee list and toggle flag from the
 * arguments, and wires the toggle listeners before applying the flag. Other handleView cases store
 * a ResultCallback7 and a ZipTask set from outside, set up the toolbar, and fill the list. Filling
 * the list rewrites some attendee addresses and reports each rewrite to the listener. The static
 * getArgument lets callers that hold a fragment read its fields or run one of its commands.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.util.ArrayList;

public class AttendanceTypeFragment extends CommonFragment {
    public RecyclerView recyclerView;
    public AttendanceTypeAdapter adapter;
    /**
     * Read from the arguments bundle in the view-creation case. The list setup case calls size()
     * on it, so that case needs the list to have been read first.
     */
    public ArrayList<EmailAddressInfo> attendees;
    /**
     * Starting checked state for toggleCheckBox. Bundle.getBoolean with a false default keeps it
     * false when the key is absent.
     */
    public boolean allowToggle;
    public FrameLayout toggleLayout;
    public CheckBox toggleCheckBox;
    public LinearLayout listLayout;
    /**
     * Stored by one handleView case and returned by getArgument; this class only holds it.
     */
    public ZipTask callback;
    /**
     * May stay null, because the list setup checks it before reporting each rewritten address.
     */
    public ResultCallback7 listener;

    /**
     * Looked up lazily by the toolbar case, and the title and title colour are applied only on
     * that first lookup.
     */
    public Toolbar toolbar27;

    /**
     * Inflated in the view-creation case. The toolbar and list cases call findViewById on it, so
     * they must run after that case.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return (View) handleView(90214, layoutInflater, viewGroup, savedInstanceState);
    }

    public Object dispatch(int command, Object... args) {
        return handleView(command, args);
    }

    /**
     * Static entry point that forwards the same code and arguments to getArgument.
     */
    public static Object dispatchStatic(int code, Object... args) {
        return getArgument(code, args);
    }

    /**
     * Each case casts args[0] to the fragment and returns one of its views or callbacks, or runs a
     * handleView command on it. Codes whose remainder reaches no case return null.
     */
    public static Object getArgument(int command, Object... args) {
        Object result = null;
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                AttendanceTypeFragment attendanceTypeFragment = (AttendanceTypeFragment) args[0];
                result = attendanceTypeFragment.toggleCheckBox;
                break;
            case 5:
                AttendanceTypeFragment attendanceTypeFragment0 = (AttendanceTypeFragment) args[0];
                result = attendanceTypeFragment0.listLayout;
                break;
            case 6:
                AttendanceTypeFragment attendanceTypeFragment1 = (AttendanceTypeFragment) args[0];
                result = attendanceTypeFragment1.listener;
                break;
            case 7:
                AttendanceTypeFragment attendanceTypeFragment2 = (AttendanceTypeFragment) args[0];
                result = attendanceTypeFragment2.callback;
                break;
            case 8:
                AttendanceTypeFragment attendanceTypeFragment3 = (AttendanceTypeFragment) args[0];
                attendanceTypeFragment3.handleView(180275);
                result = null;
                break;
        }
        return result;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public static ArrayList getAttendees(AttendanceTypeFragment attendanceTypeFragment) {
        return attendanceTypeFragment.attendees;
    }

    /**
     * Instance dispatcher behind onCreateView and dispatch. Its case is chosen by the command's
     * remainder modulo the divisor derived from RuntimeState.initCachedValue().
     */
    private Object handleView(int action, Object... args) {
        Object result = null;
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                listener = (ResultCallback7) args[0];
                result = null;
                break;
            case 2:
                callback = (ZipTask) args[0];
                result = null;
                break;
            case 10:
                if (null == toolbar27) {
                    toolbar27 = (Toolbar) rootView.findViewById(R.id.fragment_toolbar);
                    toolbar27.setTitle(getResources().getString(R.string.schedule_attendee_attendance_type_select));
                    int color = (int) ThemeResources.getInstance().dispatch(6442, getContext(), R.attr.toolbarTextColor);
                    toolbar27.setTitleTextColor(color);
                }
                // The navigation icon and back listener are set on every call, even when the
                // toolbar was already found.
                toolbar27.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                toolbar27.setNavigationOnClickListener(new ActivityBackClickListener4(this));
                return null;
            case 11: {
                // This case needs rootView and attendees, which are set by the view-creation case.
                recyclerView = (RecyclerView) rootView.findViewById(R.id.schedule_write_attendance_type_recyclerview);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(linearLayoutManager);
                // The adapter is built over the same list that the loop below edits.
                adapter = new AttendanceTypeAdapter(this, attendees);
                for (int i = 0; i < attendees.size(); i++) {
                    // A null remark counts as having a remark, and since no String equals null,
                    // the check below then skips that attendee.
                    boolean hasRemark = !"".equals(attendees.get(i).getRemark());
                    if (hasRemark) {
                        String remark = attendees.get(i).getRemark();
                        short remarkKey = (short) (MersenneRandom.nextInt() ^ 0x71d9);
                        short remarkStep = (short) (MersenneRandom.nextInt() ^ 0x4490);
                        int[] remarkChars = new int["".length()];
                        CharStream remarkStream = new CharStream("");
                        int remarkLength = 0;
                        while (remarkStream.hasNext()) {
                            int c = remarkStream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            remarkChars[remarkLength] = codec.decode(codec.offsetOf(c) - (remarkKey + remarkLength) - remarkStep);
                            remarkLength++;
                        }
                        // Attendees with any other remark are left unchanged
                        if (!new String(remarkChars, 0, remarkLength).equals(remark)) {
                            continue;
                        }
                    }
                    // Attendees that reach this point, with no remark or with the matching one,
                    // have their address replaced by the decoded text.
                    EmailAddressInfo attendee = attendees.get(i);
                    short addressKey = (short) (RuntimeState.initCachedValue() ^ 0xffff95b1);
                    short addressStep = (short) (RuntimeState.initCachedValue() ^ 0xffff8f3c);
                    int[] addressChars = new int["".length()];
                    CharStream addressStream = new CharStream("");
                    int addressLength = 0;
                    while (addressStream.hasNext()) {
                        int c = addressStream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        int offset = codec.offsetOf(c);
                        addressChars[addressLength] = codec.decode((DecodeTable.table[addressLength % DecodeTable.table.length] ^ addressKey + addressKey + addressLength * addressStep) + offset);
                        addressLength++;
                    }
                    String address = new String(addressChars,
                            0, addressLength);
                    attendee.setAddress(address);
                    // Read into a local and null-checked, so an unset listener just skips the
                    // report. The listener gets the list index and the new address, for example
                    // (0, address) for the first attendee.
                    ResultCallback7 listener = this.listener;
                    if (listener != null)
                        listener.onStatus(i, address);
                }
                // The adapter is attached only after the loop, so its first draw already shows the
                // rewritten addresses.
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                return null;
            }
            // Runs the superclass onCreateView for its side effects but discards its view and
            // returns rootView instead.
            case 82: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                super.onCreateView(inflater, container, savedInstanceState);
                String TAG = MDApp.GLOBAL_TAG;
                IMDLog.push(TAG, DocFileUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x516)), 3);
                // Inflated without a parent, so container supplies no layout params to the root
                // view.
                rootView = inflater.inflate(R.layout.schedule_write_attendance_type_layout, null);
                // getArguments() must be non-null, so the fragment has to be created with an
                // arguments bundle that holds the attendee list.
                Bundle arguments = getArguments();
                attendees = arguments.getParcelableArrayList(ObfuscatedStrings3.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x419)));
                Bundle arguments3 = getArguments();
                allowToggle = arguments3.getBoolean(KeyedDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffc023),
                        (short) (RandomSource2.nextInt2() ^ 0xffff9de6)), false);
                toggleLayout = rootView.findViewById(R.id.schedule_write_attendance_type_set_on_off_layout);
                toggleCheckBox = (CheckBox) rootView.findViewById(R.id.schedule_write_checkbox_attendance_type_set);
                listLayout = rootView.findViewById(R.id.schedule_write_attendance_type_list_layout);
                // The listeners are attached before setChecked, so CheckedChangeListener2 runs
                // when allowToggle differs from the checkbox's initial state in the layout.
                toggleLayout.setOnClickListener(new CheckToggleListener4(this));
                toggleCheckBox.setOnCheckedChangeListener(new CheckedChangeListener2(this));
                handleView(457108);
                toggleCheckBox.setChecked(allowToggle);
                return rootView;
            }
        }
        return result;
    }

}
