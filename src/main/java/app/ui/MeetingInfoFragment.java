/*
 * Fragment that shows a meeting room's details as a list of title/value rows in a vertical
 * RecyclerView. All work runs through dispatch, whose case is chosen by the remainder of the
 * action code. One case inflates the view, stores the app context and reads the room from the
 * arguments, then calls dispatch again with another code. Another case builds the rows from the
 * room and installs a fresh MeetingRoomAdapter. A third looks up a string resource through a
 * method called by reflection on the stored context. Any throwable is rethrown unchanged, checked
 * ones included.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 회의실 상세 정보
 */
public class MeetingInfoFragment extends CommonFragment {

    public View rootView;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public MeetingRoomAdapter adapter;
    /**
     * Set only by the view setup case, and the string lookup case reads it, so lookups require
     * onCreateView to have run.
     */
    public Context context;
    /**
     * Read from the arguments bundle. Row building dereferences it directly, so it must be
     * non-null before that case runs.
     */
    public AppConfig2 meeting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast is needed because dispatch returns Object for every case.
        return (View) dispatch(521560, inflater, container, savedInstanceState);
    }

    public Object dispatch(int action, Object... args) {
        // One try covers every case, so the checked reflection exceptions reach rethrow without a
        // throws clause on dispatch.
        try {
            switch (action % (0x2d86ed1b ^ DispatchKey.value())) {
                case 1: {
                    // 리플렉션으로 리소스를 얻어 문자열 조회
                    int resId = (int) args[0];
                    Context ctx = context;
                    short key1 = (short) (ShiftKey.value() ^ 0xffffa307);
                    short key2 = (short) (ShiftKey.value() ^ 0xffffaab9);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharShifter shifter = CharShifter.forCodePoint(c);
                        int offset = shifter.toOffset(c);
                        // The class name is rebuilt from an encoded literal. Each code point is
                        // offset by a KEY_TABLE entry combined with two ShiftKey-derived keys and
                        // its position n.
                        codes[n] = shifter.fromOffset((TextRotator.KEY_TABLE[n % TextRotator.KEY_TABLE.length] ^ key1 + key1 + n * key2) + offset);
                        n++;
                    }
                    Class<?> cls = Class.forName(new String(codes, 0, n));
                    Class[] paramTypes = new Class[0];
                    Object[] params = new Object[0];
                    // The method is looked up with no parameter types and invoked on ctx with an
                    // empty argument array. Its result is then cast to Resources.
                    Method m = cls.getMethod(TextCipher.reveal("", (short) (XorKey.value() ^ 0xffffd889)), paramTypes);
                    Object resources;
                    try {
                        m.setAccessible(true);
                        resources = m.invoke(ctx, params);
                    } catch (InvocationTargetException e) {
                        // Unwraps InvocationTargetException so the caller sees the exception the
                        // reflected method itself threw.
                        throw e.getCause();
                    }
                    return ((Resources) resources).getString(resId);
                }

                case 82: {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    Bundle savedInstanceState = (Bundle) args[2];

                    // container is not passed as parent, so the root's layout params from the XML
                    // are not applied against it.
                    rootView = inflater.inflate(R.layout.meeting_room_info_fragment, null);
                    // The app-wide context is used instead of the fragment's, so later string
                    // lookups do not depend on the attached activity.
                    context = MDAppEX.getAppContext();

                    recyclerView = (RecyclerView) rootView.findViewById(R.id.meeting_info_recycler_view);
                    layoutManager = new LinearLayoutManager(context);
                    recyclerView.setLayoutManager(layoutManager);

                    // getArguments() returns null when the fragment was created without arguments,
                    // so a bundle holding the room is required here.
                    Bundle arguments = getArguments();
                    meeting = (AppConfig2) arguments.getSerializable(TextDecoder.decode("", (short) (OffsetKey.value() ^ 0x67f0)));

                    // The rows are built inside this same call, so the list is filled before the
                    // view is returned.
                    dispatch(598736);
                    return rootView;
                }

                case 2: {
                    ArrayList<ReplyEntry> options = new ArrayList<ReplyEntry>();

                    String count = "";

                    // Capacity prefers capacityText and falls back to capacityAltText. The row is
                    // added only when one of them is non-empty.
                    if (!TextUtils.isEmpty(meeting.capacityText)) // 수용인원
                        count = meeting.capacityText;
                    else if (!TextUtils.isEmpty(meeting.capacityAltText)) // 수용인원
                        count = meeting.capacityAltText;

                    if (!TextUtils.isEmpty(count)) // 수용인원
                        options.add(new ReplyEntry(this, (String) dispatch(373405, R.string.schedule_meeting_detail_capacity_title), count));

                    if (!TextUtils.isEmpty(meeting.emailText)) // 이메일
                        options.add(new ReplyEntry(this, (String) dispatch(553669, R.string.schedule_meeting_detail_email_title), meeting.emailText));

                    // 주소
                    String address = "";

                    // Locale.equals compares language and country, so only a locale exactly equal
                    // to Locale.KOREA falls through to valueText. Example: under en_US with
                    // labelAlt "B-1", address is "B-1".
                    if (!Locale.getDefault().equals(Locale.KOREA) && !TextUtils.isEmpty(meeting.labelAlt)) {
                        address = meeting.labelAlt;
                    } else if (meeting.valueText != null && !TextUtils.isEmpty(meeting.valueText)) {
                        // 구분자로 나눈 뒤 제외 대상을 거르고 다시 이어 붙인다
                        String splitString = meeting.valueText;
                        short splitKey = (short) (DispatchKey.value() ^ 0xfffff7c7);
                        int[] splitCodes = new int["".length()];
                        CodePointReader splitReader = new CodePointReader("");
                        int n = 0;
                        while (splitReader.hasNext()) {
                            int c = splitReader.next();
                            CharShifter shifter = CharShifter.forCodePoint(c);
                            splitCodes[n] = shifter.fromOffset(shifter.toOffset(c) - (splitKey + splitKey + splitKey + n));
                            n++;
                        }
                        // String.split treats its argument as a regular expression and drops
                        // trailing empty strings.
                        String[] strs = splitString.split(new String(splitCodes, 0, n));
                        StringBuffer strBuff = new StringBuffer();

                        // Empty pieces and pieces equal to a decoded skip string are dropped, and
                        // the rest are rejoined. Example: pieces "A", "", "B" become "A",
                        // separator, "B".
                        for (int i = 0; i < strs.length; i++) {
                            if (strs[i] != null) {
                                if (TextUtils.isEmpty(strs[i]))
                                    continue;

                                short skipKey1 = (short) (MaskKey.value() ^ 0xb23);
                                short skipKey2 = (short) (MaskKey.value() ^ 0x7b17);
                                int[] skipCodes = new int["".length()];
                                CodePointReader skipReader = new CodePointReader("");
                                int m = 0;
                                while (skipReader.hasNext()) {
                                    int c = skipReader.next();
                                    CharShifter shifter = CharShifter.forCodePoint(c);
                                    skipCodes[m] = shifter.fromOffset(shifter.toOffset(c) - (TextRotator.KEY_TABLE[m % TextRotator.KEY_TABLE.length] ^ m * skipKey2 + skipKey1));
                                    m++;
                                }

                                if (new String(skipCodes, 0, m).equals(strs[i]))
                                    continue;

                                // The separator is added only once the buffer has text, so the
                                // result never starts with it.
                                if (strBuff.toString().length() > 0)
                                    strBuff.append(PairDecoder.decode("", (short) (PadKey.value() ^ 0x2ed0), (short) (PadKey.value() ^ 0x35a)));

                                strBuff.append(strs[i]);
                            }
                        }
                        address = strBuff.toString();
                    }
                    if (!TextUtils.isEmpty(address)) {
                        options.add(new ReplyEntry(this, (String) dispatch(45067, R.string.schedule_meeting_detail_address_title), address));
                    }

                    // 장비대여
                    String lang = Locale.getDefault().getLanguage();
                    short langKey1 = (short) (DispatchKey.value() ^ 0xffffc21d);
                    short langKey2 = (short) (DispatchKey.value() ^ 0xffffc0d4);
                    int[] langCodes = new int["".length()];
                    CodePointReader langReader = new CodePointReader("");
                    int k = 0;
                    while (langReader.hasNext()) {
                        int c = langReader.next();
                        CharShifter shifter = CharShifter.forCodePoint(c);
                        langCodes[k] = shifter.fromOffset(langKey1 + k + shifter.toOffset(c) - langKey2);
                        k++;
                    }
                    if (new String(langCodes, 0, k).equals(lang) && !TextUtils.isEmpty(meeting.stateText))
                        options.add(new ReplyEntry(this, (String) dispatch(199579, R.string.schedule_meeting_detail_equipment_title), meeting.stateText));
                    else
                        options.add(new ReplyEntry(this, (String) dispatch(618049, R.string.schedule_meeting_detail_equipment_title), meeting.extraText));

                    if (!TextUtils.isEmpty(meeting.titleText)) // 비고정보
                        options.add(new ReplyEntry(this, (String) dispatch(160951, R.string.schedule_meeting_detail_info_title), meeting.titleText));

                    // 화상 항목
                    boolean isMeetingRoomSetting = (boolean) meeting.dispatch(469994);

                    // The video row requires both the flag from meeting.dispatch and a non-null
                    // settingItems list.
                    if (isMeetingRoomSetting && meeting.settingItems != null) {
                        StringBuffer buffer = new StringBuffer();

                        for (int i = 0; i < meeting.settingItems.size(); i++) {
                            TextStateHolder item = meeting.settingItems.get(i);

                            // The separator depends on the buffer being non-empty, not on the
                            // index. An item whose text is empty therefore gets no separator after
                            // it.
                            if (buffer.length() > 0) {
                                short sepKey1 = (short) (SaltKey.value() ^ 0x5d5e);
                                short sepKey2 = (short) (SaltKey.value() ^ 0x7981);
                                int[] sepCodes = new int["".length()];
                                CodePointReader sepReader = new CodePointReader("");
                                int j = 0;
                                while (sepReader.hasNext()) {
                                    int c = sepReader.next();
                                    CharShifter shifter = CharShifter.forCodePoint(c);
                                    sepCodes[j] = shifter.fromOffset(sepKey1 + j + shifter.toOffset(c) + sepKey2);
                                    j++;
                                }
                                buffer.append(new String(sepCodes, 0, j));
                            }

                            // Display mode 0 selects secondText and any other mode selects
                            // thirdText. StringBuffer.append writes "null" for a null value.
                            if (AppSettings.getInstance().getDisplayMode() == 0)
                                buffer.append(item.secondText);
                            else
                                buffer.append(item.thirdText);
                        }

                        options.add(new ReplyEntry(this, (String) dispatch(160951, R.string.schedule_meeting_detail_video_title), buffer.toString()));
                    }

                    // A new adapter replaces any previous one each time the rows are built.
                    adapter = new MeetingRoomAdapter(options);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    break;
                }

                default:
                    return null;
            }
            return null;
        } catch (Throwable t) {
            // rethrow never returns normally. The throw statement exists only to satisfy the
            // compiler's flow analysis.
            throw rethrow(t);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // the original throwable leaves unchanged.
        throw (T) thrown;
    }
}
