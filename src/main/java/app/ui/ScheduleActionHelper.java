/*
 * Performs actions for the schedule detail screen, chosen by an integer code. Each case takes a
 * ScheduleDetailFragment as its first argument and works on that fragment's scheduleItem,
 * userEmail and related fields. The actions are: finding the companion detail fragment, checking
 * whether the user is a matching participant, building a drawer entry for an attachment, routing
 * row taps, toasting a response that is already set, closing the comment input, opening
 * SettingsActivity with a copy of the item, and filling the screen. Keys and comparison values are
 * built at runtime by seeded per-character loops, not written as literals.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ScheduleActionHelper {
    /**
     * Returns the chosen case's result, or null for cases that produce none and for any code it
     * does not recognise. Every case casts objArr[0] to ScheduleDetailFragment, so callers must
     * pass that fragment first. Later arguments must match the casts of the chosen case. The
     * method declares Throwable because the reflective calls in case 6 rethrow the invoked
     * method's own exception.
     */
    public static Object dispatch(int i, Object... objArr) throws Throwable {
        Object result = null;
        // The divisor is a runtime value from RuntimeState XORed with a constant. The same
        // expression selects the case in ShortcutOrderViewHolder.applyStyle. A code works only
        // when its remainder lands on 2 through 10. In Java a negative code gives a negative
        // remainder, which falls to default.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    // Looks up the companion detail fragment. The parent fragment is preferred,
                    // and the host activity's fragment manager is searched only when there is no
                    // parent.
                    ScheduleDetailFragment scheduleDetailFragment = (ScheduleDetailFragment) objArr[0];
                    Fragment findFragmentById = scheduleDetailFragment.getParentFragment();
                    if (findFragmentById == null) {
                        if (scheduleDetailFragment.getActivity() instanceof ScheduleListActivity) {
                            // For ScheduleListActivity the container id comes from
                            // MDAppEX.initMigratoryPush(), while MainActivity uses
                            // R.id.container_right. Any other host activity leaves the lookup
                            // null.
                            findFragmentById = scheduleDetailFragment.getActivity().getSupportFragmentManager().findFragmentById(MDAppEX.initMigratoryPush());
                        } else if (scheduleDetailFragment.getActivity() instanceof MainActivity) {
                            findFragmentById = scheduleDetailFragment.getActivity().getSupportFragmentManager()
                                    .findFragmentById(R.id.container_right);
                        }
                    }
                    // A fragment found with any type other than ScheduleDetailFragment2 is
                    // reported as null. Callers therefore get either that type or null.
                    result = findFragmentById != null && findFragmentById instanceof ScheduleDetailFragment2 ? (ScheduleDetailFragment2) findFragmentById : null;
                    break;
                }
            case 3:
                {
                    ScheduleDetailFragment scheduleDetailFragment3 = (ScheduleDetailFragment) objArr[0];
                    // Decides whether the current user counts as a matching participant. Because
                    // && binds tighter than ||, the test reads: extraB empty, or extraB neither
                    // KEY_GROUP nor KEY_USER. Items marked exactly KEY_GROUP or KEY_USER skip
                    // every check and yield false.
                    boolean empty = TextUtils.isEmpty(scheduleDetailFragment3.scheduleItem.extraB);
                    boolean matched = false;
                    if (empty || !JScheduleItem.KEY_GROUP.equals(scheduleDetailFragment3.scheduleItem.extraB) && !JScheduleItem.KEY_USER.equals(scheduleDetailFragment3.scheduleItem.extraB)) {
                        // An owner whose id equals userEmail matches outright. owner and
                        // m_sOwnerId must be non-null here, because equals is called on them.
                        if (scheduleDetailFragment3.scheduleItem.owner.m_sOwnerId.equals(scheduleDetailFragment3.userEmail)) {
                            matched = true;
                        } else if (scheduleDetailFragment3.scheduleItem.attendees != null && scheduleDetailFragment3.scheduleItem.attendees.size() > 0) {
                            // Only the first attendee whose email equals userEmail is examined.
                            // The break after its status comparison ends the search whether or not
                            // the status matched. With attendees [other, user, user], only index 1
                            // decides the result.
                            for (int i2 = 0; i2 < scheduleDetailFragment3.scheduleItem.attendees.size(); i2++) {
                                if (scheduleDetailFragment3.scheduleItem.attendees.get(i2).email.equals(scheduleDetailFragment3.userEmail)) {
                                    String rawText = scheduleDetailFragment3.scheduleItem.attendees.get(i2).rawText;
                                    // The comparison string is built at runtime. Each code point
                                    // read from the source is shifted by three times the seed plus
                                    // its position, then mapped back through its CharCodec. The
                                    // int array is sized by the source's char length, which is
                                    // never smaller than its code-point count, so the writes stay
                                    // in bounds.
                                    short loadSeed32 = (short) (SlotStore.loadSeed32() ^ 0x391c);
                                    int[] iArr = new int["".length()];
                                    CodePointReader codePointReader = new CodePointReader("");
                                    int i4 = 0;
                                    while (codePointReader.hasNext()) {
                                        int nextChar = codePointReader.nextChar();
                                        CharCodec codecFor = CharCodec.codecFor(nextChar);
                                        iArr[i4] = codecFor.decode(loadSeed32 + loadSeed32 + loadSeed32 + i4 + codecFor.offsetOf(nextChar));
                                        i4++;
                                    }
                                    // Only the first i4 entries hold decoded code points, so the
                                    // string is made from that prefix alone.
                                    if (rawText.equals(new String(iArr, 0, i4))) {
                                        matched = true;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    result = matched;
                    break;
                }
            case 4:
                {
                    // Builds a drawer entry for one attachment. objArr[1] is the attachment's
                    // index and must lie within attachments, or get throws
                    // IndexOutOfBoundsException. The entry keeps the whole attachment list as
                    // children, stores the index as order, and uses the display name for both
                    // iconName and name.
                    ScheduleDetailFragment scheduleDetailFragment5 = (ScheduleDetailFragment) objArr[0];
                    int intValue = (Integer) objArr[1];
                    MailInfo mailInfo = (MailInfo) objArr[2];
                    DrawerItemData drawerItemData = new DrawerItemData();
                    result = drawerItemData;
                    drawerItemData.children = scheduleDetailFragment5.scheduleItem.attachments;
                    drawerItemData.order = intValue;
                    drawerItemData.iconName = scheduleDetailFragment5.scheduleItem.attachments.get(intValue).displayName;
                    drawerItemData.hidden = false;
                    drawerItemData.name = scheduleDetailFragment5.scheduleItem.attachments.get(intValue).displayName;
                    drawerItemData.state = 8;
                    // enabled and key are set only when the fragment has an owner email. Otherwise
                    // they keep whatever values DrawerItemData's constructor gives them.
                    if (scheduleDetailFragment5.hasOwnerEmail) {
                        drawerItemData.enabled = true;
                        drawerItemData.key = scheduleDetailFragment5.ownerEmail;
                    }
                    break;
                }
            case 5:
                {
                    ScheduleDetailFragment scheduleDetailFragment6 = (ScheduleDetailFragment) objArr[0];
                    View view = (View) objArr[1];
                    ScheduleTextBuilder scheduleTextBuilder = (ScheduleTextBuilder) objArr[2];
                    // Routes a tapped row back to the fragment by its taskType. Type 2 sends
                    // 418476, type 3 sends 180277 only when the row has a room, and type 8 sends
                    // 14. taskType holds one value, so at most one of these dispatches runs, and
                    // other types do nothing.
                    if (scheduleTextBuilder.taskType == 2) {
                        scheduleDetailFragment6.dispatch(418476);
                    }
                    if (scheduleTextBuilder.hasRoom && scheduleTextBuilder.taskType == 3) {
                        scheduleDetailFragment6.dispatch(180277);
                    }
                    if (scheduleTextBuilder.taskType == 8) {
                        scheduleDetailFragment6.dispatch(14);
                    }
                    break;
                }
            case 6:
                {
                    ScheduleDetailFragment scheduleDetailFragment7 = (ScheduleDetailFragment) objArr[0];
                    String str3 = (String) objArr[1];
                    // organizerName is set from the user's attendee domain in case 10. equals
                    // being true therefore means the chosen response is already the current one.
                    boolean equals = scheduleDetailFragment7.organizerName.equals(str3);
                    // This string is built before the branch because it is used twice. It is the
                    // recurrence test when the response changes, and the reject match when it does
                    // not.
                    short nextInt = (short) (MersenneRandom.nextInt() ^ 0x6380);
                    int[] iArr2 = new int["".length()];
                    CodePointReader codePointReader2 = new CodePointReader("");
                    int i7 = 0;
                    while (codePointReader2.hasNext()) {
                        int nextChar2 = codePointReader2.nextChar();
                        CharCodec codecFor2 = CharCodec.codecFor(nextChar2);
                        iArr2[i7] = codecFor2.decode(codecFor2.offsetOf(nextChar2) - (DecodeTable.table[i7 % DecodeTable.table.length] ^ nextInt + i7));
                        i7++;
                    }
                    String str4 = new String(iArr2, 0, i7);
                    if (!equals) {
                        // A changed response on a recurring item that matches this string sends
                        // 167400 with no arguments. Every other change sends 379846 with the
                        // schedule name, the title and the new response.
                        if (scheduleDetailFragment7.scheduleItem.hasRecurrence && str4.equals(str3)) {
                            scheduleDetailFragment7.dispatch(167400);
                            break;
                        }
                        scheduleDetailFragment7.dispatch(379846, scheduleDetailFragment7.scheduleItem.scheduleName, scheduleDetailFragment7.scheduleItem.title, str3);
                        break;
                    }
                    // When the response is unchanged, the user is only told so. The response is
                    // compared in turn with three runtime-built values, and the first match picks
                    // the accept, reject or undecided toast resource.
                    short loadSeed322 = (short) (SlotStore.loadSeed32() ^ 0x40b3);
                    int[] iArr3 = new int["".length()];
                    CodePointReader codePointReader3 = new CodePointReader("");
                    int i11 = 0;
                    while (codePointReader3.hasNext()) {
                        int nextChar3 = codePointReader3.nextChar();
                        CharCodec codecFor3 = CharCodec.codecFor(nextChar3);
                        int offsetOf3 = codecFor3.offsetOf(nextChar3);
                        iArr3[i11] = codecFor3.decode((DecodeTable.table[i11 % DecodeTable.table.length] ^ loadSeed322 + loadSeed322 + i11) + offsetOf3);
                        i11++;
                    }
                    // The toast text is looked up reflectively on the application context
                    String toastText;
                    if (new String(iArr3, 0, i11).equals(str3)) {
                        Context appContext = MDAppEX.getAppContext();
                        short classSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffb80a);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int nextChar = classReader.nextChar();
                            CharCodec codecFor = CharCodec.codecFor(nextChar);
                            classChars[classLength] = codecFor.decode(classSeed + classLength + codecFor.offsetOf(nextChar));
                            classLength++;
                        }
                        // The class and method are found by name at runtime. The method is invoked
                        // on the application context with the string resource id as its single int
                        // argument, matching parameterTypes. Its result is cast to String for the
                        // toast.
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.mail_invited_accept_already_toast};
                        short methodSeed = (short) (RandomSource.probeIntSize() ^ 0xffffd4ec);
                        short methodStep = (short) (RandomSource.probeIntSize() ^ 0xfffff988);
                        int[] methodChars = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int nextChar = methodReader.nextChar();
                            CharCodec codecFor = CharCodec.codecFor(nextChar);
                            methodChars[methodLength] = codecFor.decode((methodLength * methodStep ^ methodSeed) + codecFor.offsetOf(nextChar));
                            methodLength++;
                        }
                        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            // The reflective wrapper is removed, so callers see the exception
                            // thrown by the invoked method itself.
                            throw e.getCause();
                        }
                        toastText = (String) invoked;
                    } else if (str4.equals(str3)) {
                        Context appContext = MDAppEX.getAppContext();
                        Class<?> targetClass = Class.forName(StringUnmasker.unmask("",
                                (short) (MersenneRandom.nextInt() ^ 0x4922), (short) (MersenneRandom.nextInt() ^ 0x2ae2)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.mail_invited_reject_already_toast};
                        Method method = targetClass.getMethod(StringDeobfuscator.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffd6cf),
                                (short) (RandomSource.probeIntSize() ^ 0xffffb0b9)), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        toastText = (String) invoked;
                    } else if (KeyedStringDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xfffff4ef)).equals(str3)) {
                        Context appContext = MDAppEX.getAppContext();
                        short classSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffcf07);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int nextChar = classReader.nextChar();
                            CharCodec codecFor = CharCodec.codecFor(nextChar);
                            classChars[classLength] = codecFor.decode(codecFor.offsetOf(nextChar) - (classSeed + classSeed + classSeed + classLength));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.mail_invited_undecide_already_toast};
                        short methodSeed = (short) (SlotStore.loadSeed32() ^ 0xc85);
                        short methodStep = (short) (SlotStore.loadSeed32() ^ 0x3505);
                        int[] methodChars = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int nextChar = methodReader.nextChar();
                            CharCodec codecFor = CharCodec.codecFor(nextChar);
                            methodChars[methodLength] = codecFor.decode(codecFor.offsetOf(nextChar) - (DecodeTable.table[methodLength % DecodeTable.table.length] ^ methodLength * methodStep + methodSeed));
                            methodLength++;
                        }
                        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        toastText = (String) invoked;
                    } else {
                        // A response matching none of the three leaves the text empty, and the
                        // toast is still shown.
                        toastText = "";
                    }
                    KnoxToast.createToast(MDApp.getAppContext(), toastText, 1).show();
                    break;
                }
            case 7:
                {
                    ScheduleDetailFragment scheduleDetailFragment8 = (ScheduleDetailFragment) objArr[0];
                    // Closes the comment input. The layout is set to View.GONE (8), the fragment
                    // is told through 566908, and the keyboard is hidden. Nothing happens when
                    // commentLayout was never created.
                    if (scheduleDetailFragment8.commentLayout != null) {
                        scheduleDetailFragment8.commentLayout.setVisibility(8);
                        scheduleDetailFragment8.dispatch(566908);
                        scheduleDetailFragment8.hideKeyboardFromDecor();
                        // The global layout listener is removed so it stops reacting once the
                        // input is closed. getActivity() must be non-null for the window lookup.
                        if (scheduleDetailFragment8.keyboardListener != null) {
                            scheduleDetailFragment8.getActivity().getWindow().getDecorView().getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(scheduleDetailFragment8.keyboardListener);
                        }
                    }
                    break;
                }
            case 8:
                {
                    ScheduleDetailFragment scheduleDetailFragment9 = (ScheduleDetailFragment) objArr[0];
                    // Opens SettingsActivity for the current schedule. Under keys built at
                    // runtime, the intent carries an int 2, an int 1, and a bundle holding a copy
                    // of the item.
                    Context context = scheduleDetailFragment9.getContext();
                    Intent intent = new Intent(context, SettingsActivity.class);
                    short nextInt2 = (short) (RandomSource2.nextInt2() ^ 0xffffd27f);
                    short nextInt3 = (short) (RandomSource2.nextInt2() ^ 0xffffeef7);
                    int[] iArr4 = new int["".length()];
                    CodePointReader codePointReader4 = new CodePointReader("");
                    int i16 = 0;
                    while (codePointReader4.hasNext()) {
                        int nextChar4 = codePointReader4.nextChar();
                        CharCodec codecFor4 = CharCodec.codecFor(nextChar4);
                        iArr4[i16] = codecFor4.decode(codecFor4.offsetOf(nextChar4) - (nextInt2 + i16) + nextInt3);
                        i16++;
                    }
                    intent.putExtra(new String(iArr4, 0, i16), 2);
                    Bundle bundle = new Bundle();
                    // The bundle receives a new JScheduleItem filled from the fragment's item.
                    // Clearing endText and ownerId therefore assigns fields of that new object
                    // only, not of the fragment's scheduleItem.
                    JScheduleItem jScheduleItem = new JScheduleItem();
                    jScheduleItem.copyFrom(scheduleDetailFragment9.scheduleItem);
                    jScheduleItem.endText = "";
                    jScheduleItem.ownerId = "";
                    short nextInt4 = (short) (RandomSource3.nextInt3() ^ 0x2f3a);
                    short nextInt5 = (short) (RandomSource3.nextInt3() ^ 0xd64);
                    int[] iArr5 = new int["".length()];
                    CodePointReader codePointReader5 = new CodePointReader("");
                    int i21 = 0;
                    while (codePointReader5.hasNext()) {
                        int nextChar5 = codePointReader5.nextChar();
                        CharCodec codecFor5 = CharCodec.codecFor(nextChar5);
                        iArr5[i21] = codecFor5.decode(nextInt4 + i21 + codecFor5.offsetOf(nextChar5) - nextInt5);
                        i21++;
                    }
                    bundle.putSerializable(new String(iArr5, 0, i21), jScheduleItem);
                    intent.putExtra(HashUtil.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffde74), (short) (RuntimeState.initCachedValue() ^ 0xffff9514)),
                            1);
                    intent.putExtra(IoUtils.decode("",
                            (short) (MersenneRandom.nextInt() ^ 0x3f32)), bundle);
                    FragmentActivity activity = scheduleDetailFragment9.getActivity();
                    // CachedRegistry.reviveStaleWorkers() runs right before the activity starts,
                    // here and in case 9.
                    CachedRegistry.reviveStaleWorkers();
                    activity.startActivity(intent);
                    break;
                }
            case 9:
                {
                    // Does the same launch as case 8, except both int extras carry 2 where case 8
                    // sends 2 and then 1. Each key comes from a separate builder.
                    ScheduleDetailFragment scheduleDetailFragment10 = (ScheduleDetailFragment) objArr[0];
                    Context context2 = scheduleDetailFragment10.getContext();
                    Intent intent2 = new Intent(context2, SettingsActivity.class);
                    intent2.putExtra(ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x20fe)), 2);
                    Bundle bundle2 = new Bundle();
                    JScheduleItem jScheduleItem2 = new JScheduleItem();
                    jScheduleItem2.copyFrom(scheduleDetailFragment10.scheduleItem);
                    jScheduleItem2.endText = "";
                    jScheduleItem2.ownerId = "";
                    bundle2.putSerializable(DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffc9e5)), jScheduleItem2);
                    intent2.putExtra(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xffffcb89)), 2);
                    short loadSeed323 = (short) (SlotStore.loadSeed32() ^ 0x9bd);
                    short loadSeed324 = (short) (SlotStore.loadSeed32() ^ 0x68d0);
                    int[] iArr7 = new int["".length()];
                    CodePointReader codePointReader7 = new CodePointReader("");
                    int i28 = 0;
                    while (codePointReader7.hasNext()) {
                        int nextChar7 = codePointReader7.nextChar();
                        CharCodec codecFor7 = CharCodec.codecFor(nextChar7);
                        iArr7[i28] = codecFor7.decode(codecFor7.offsetOf(nextChar7) - (i28 * loadSeed324 ^ loadSeed323));
                        i28++;
                    }
                    intent2.putExtra(new String(iArr7, 0, i28), bundle2);
                    FragmentActivity activity2 = scheduleDetailFragment10.getActivity();
                    CachedRegistry.reviveStaleWorkers();
                    activity2.startActivity(intent2);
                    break;
                }
            case 10:
                {
                    ScheduleDetailFragment scheduleDetailFragment11 = (ScheduleDetailFragment) objArr[0];
                    int i36 = 0;
                    // Fills the detail screen. First, each attachment's mimeType is rewritten as a
                    // runtime prefix, its index, a runtime separator and its parentId. For index 2
                    // and parentId "p" that gives prefix + "2" + separator + "p".
                    for (int i37 = 0; i37 < scheduleDetailFragment11.scheduleItem.attachments.size(); i37++) {
                        MailInfo mailInfo2 = scheduleDetailFragment11.scheduleItem.attachments.get(i37);
                        short nextInt8 = (short) (MersenneRandom.nextInt() ^ 0x3954);
                        int[] iArr9 = new int["".length()];
                        CodePointReader codePointReader9 = new CodePointReader("");
                        int i38 = 0;
                        while (codePointReader9.hasNext()) {
                            int nextChar9 = codePointReader9.nextChar();
                            CharCodec codecFor9 = CharCodec.codecFor(nextChar9);
                            iArr9[i38] = codecFor9.decode(nextInt8 + nextInt8 + nextInt8 + i38 + codecFor9.offsetOf(nextChar9));
                            i38++;
                        }
                        String str11 = new String(iArr9, 0, i38);
                        StringBuilder append = new StringBuilder(str11).append(i37);
                        short nextInt9 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9661);
                        int[] iArr10 = new int["".length()];
                        CodePointReader codePointReader10 = new CodePointReader("");
                        int i41 = 0;
                        while (codePointReader10.hasNext()) {
                            int nextChar10 = codePointReader10.nextChar();
                            CharCodec codecFor10 = CharCodec.codecFor(nextChar10);
                            iArr10[i41] = codecFor10.decode(codecFor10.offsetOf(nextChar10) - (DecodeTable.table[i41 % DecodeTable.table.length] ^ nextInt9 + i41));
                            i41++;
                        }
                        mailInfo2.mimeType = append.append(new String(iArr10, 0, i41)).append(scheduleDetailFragment11.scheduleItem.attachments.get(i37).parentId).toString();
                    }
                    // Rows are collected in display order. The type 1 row always comes first, and
                    // the optional rows follow.
                    ArrayList<ScheduleTextBuilder> arrayList = new ArrayList<>();
                    JScheduleItem scheduleItem = scheduleDetailFragment11.scheduleItem;
                    arrayList.add(new ScheduleTextBuilder(1, scheduleItem));
                    // When the item is editable for the user and the user is an attendee, a type 7
                    // row shows that attendee's domain. organizerName is set to the same value,
                    // for case 6 to compare against.
                    if (scheduleDetailFragment11.scheduleItem.isEditableFor(scheduleDetailFragment11.userEmail)) {
                        for (int i46 = 0; i46 < scheduleDetailFragment11.scheduleItem.attendees.size(); i46++) {
                            AddressEntry addressEntry = scheduleDetailFragment11.scheduleItem.attendees.get(i46);
                            if (addressEntry.email.equals(scheduleDetailFragment11.userEmail)) {
                                JScheduleItem scheduleItem2 = scheduleDetailFragment11.scheduleItem;
                                ScheduleTextBuilder scheduleTextBuilder2 = new ScheduleTextBuilder(7, scheduleItem2);
                                scheduleDetailFragment11.organizerName = addressEntry.domain;
                                scheduleTextBuilder2.typeText = addressEntry.domain;
                                arrayList.add(scheduleTextBuilder2);
                                break;
                            }
                        }
                    }
                    // For shared items only rows 1 and 7 can be built. The status, attendee, type
                    // 3 and type 8 rows all need isSharedFlag to be false.
                    if (!scheduleDetailFragment11.isSharedFlag) {
                        if (scheduleDetailFragment11.scheduleItem.attendees != null && scheduleDetailFragment11.scheduleItem.attendees.size() > 0) {
                            for (; i36 < scheduleDetailFragment11.scheduleItem.attendees.size(); i36++) {
                                AddressEntry addressEntry2 = scheduleDetailFragment11.scheduleItem.attendees.get(i36);
                                if (addressEntry2.email.equals(scheduleDetailFragment11.userEmail)) {
                                    JScheduleItem scheduleItem3 = scheduleDetailFragment11.scheduleItem;
                                    ScheduleTextBuilder scheduleTextBuilder3 = new ScheduleTextBuilder(5, scheduleItem3);
                                    // The status summary comes from AttendeeStatusFormatter code
                                    // 251146, using rawText and nickname. It is built only for the
                                    // first attendee matching userEmail.
                                    scheduleTextBuilder3.summaryText = (CharSequence) AttendeeStatusFormatter.dispatch(251146, addressEntry2.rawText, addressEntry2.nickname);
                                    arrayList.add(scheduleTextBuilder3);
                                    break;
                                }
                            }
                        }
                        if (scheduleDetailFragment11.scheduleItem.attendees != null && scheduleDetailFragment11.scheduleItem.attendees.size() > 0) {
                            JScheduleItem scheduleItem4 = scheduleDetailFragment11.scheduleItem;
                            arrayList.add(new ScheduleTextBuilder(2, scheduleItem4));
                        }
                        // && binds tighter than ||. The type 3 row therefore appears when
                        // colorName is non-empty, or when the user is an attendee, the item is all
                        // day and sortKey is non-empty, all three together.
                        if (!TextUtils.isEmpty(scheduleDetailFragment11.scheduleItem.colorName) || scheduleDetailFragment11.scheduleItem.hasAttendee(scheduleDetailFragment11.userEmail) && scheduleDetailFragment11.scheduleItem.isAllDay() && !TextUtils.isEmpty(scheduleDetailFragment11.scheduleItem.sortKey)) {
                            JScheduleItem scheduleItem5 = scheduleDetailFragment11.scheduleItem;
                            arrayList.add(new ScheduleTextBuilder(3, scheduleItem5));
                        }
                        if (!TextUtils.isEmpty(scheduleDetailFragment11.scheduleItem.getTextFor(scheduleDetailFragment11.userEmail))) {
                            JScheduleItem scheduleItem6 = scheduleDetailFragment11.scheduleItem;
                            String userEmail = scheduleDetailFragment11.userEmail;
                            arrayList.add(new ScheduleTextBuilder(8, scheduleItem6, userEmail));
                        }
                    }
                    // The fragment is updated in a fixed order. Attachments come first, then the
                    // note via 129008, the row list, and a summary refresh. Codes 71118, 64678,
                    // 586155 and 154798 follow, the last three with the fragment itself as
                    // argument.
                    scheduleDetailFragment11.updateItems(scheduleDetailFragment11.scheduleItem.attachments);
                    scheduleDetailFragment11.dispatch(129008, scheduleDetailFragment11.scheduleItem.note, "", "", "", true);
                    scheduleDetailFragment11.showScheduleList(arrayList, scheduleDetailFragment11.userEmail);
                    scheduleDetailFragment11.refreshSummaryUi();
                    scheduleDetailFragment11.dispatch(71118, scheduleDetailFragment11.scheduleItem.note, scheduleDetailFragment11.scheduleItem.rawTag);
                    scheduleDetailFragment11.dispatch(64678, scheduleDetailFragment11);
                    scheduleDetailFragment11.dispatch(586155, scheduleDetailFragment11);
                    scheduleDetailFragment11.dispatch(154798, scheduleDetailFragment11);
                    break;
                }
            // Codes whose remainder is not 2 through 10 produce null and change nothing.
            default:
                return null;
        }
        return result;
    }
}
