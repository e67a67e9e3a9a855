/*
 * Holds the actions of an approval detail screen. One opens the mail compose screen with the
 * approval's attachments, one builds and shows the approval action menu, and one opens
 * ApprovalActivity for a result with the approval's address and attachments. All three live in
 * dispatch, chosen by the remainder of an opcode, and read their data from the fragment's listener
 * record and mode. launchMailWrite and showApprovalMenu only forward their arguments to dispatch
 * with fixed opcodes. Intent keys and compared strings are built at run time, by character loops
 * or helper calls, just before use.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.MailWriteUI;

import java.util.ArrayList;

public final class MailActions {

    /** 메일 작성 화면 호출 */
    public static void launchMailWrite(ApprovalDetailFragment fragment, boolean wrap) throws Exception {
        // The argument order, fragment then Boolean, must match what the compose case reads from
        // args.
        dispatch(225332, fragment, wrap);
    }

    /** 메뉴 호출 */
    public static void showApprovalMenu(ApprovalDetailFragment fragment) throws Exception {
        dispatch(12879, fragment);
    }

    /**
     * The opcode is taken modulo a value mixed from RuntimeState.initCachedValue(); remainders 2,
     * 3 and 4 each cast args[0] to ApprovalDetailFragment, and case 2 also unboxes args[1], so it
     * must be a non-null Boolean. Every path, including the default, returns null, so callers get
     * no value back.
     */
    public static Object dispatch(int opcode, Object... args) throws Exception {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                ApprovalDetailFragment f = (ApprovalDetailFragment) args[0];
                boolean wrap = (Boolean) args[1];

                FragmentActivity activity = f.getActivity();
                Intent reIntent = new Intent(activity, MailWriteUI.class);
                // The integer 2 goes in under the first extra key, the same value the
                // ApprovalActivity case sends under its own key.
                reIntent.putExtra(CryptoUtils.decodeStringA("", (short)(RandomSource.probeIntSize() ^ 0xffffeab4)), 2);

                // Only in desktop mode is the compose screen opened as a new, separate task;
                // setFlags replaces any flags already on the intent. When IDevice.isOverS() is
                // false, FLAG_ACTIVITY_LAUNCH_ADJACENT is added as well, asking for the window to
                // open beside the current one.
                if (DesktopModeProvider.getDesktopMode().isDesktopMode()){
                    if (IDevice.isOverS()){
                        reIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    } else {
                        reIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT);
                    }
                }

                // The record carries the listener's phone number in updatedAt, a GUID, and every
                // attachment in its tags list.
                AttachmentRecord rContentRecord = new AttachmentRecord();
                rContentRecord.updatedAt = f.listener.phoneNumber;

                // 구분 문자열 앞까지만 GUID로 사용
                short sepKey = (short)(XmlParser.nextInt() ^ 0xfffffb18);
                int[] sepChars = new int["".length()];
                CodePointReader sepReader = new CodePointReader("");
                int sepLen = 0;
                // Builds the separator one code point at a time; because + binds before ^, each
                // step subtracts the KeyTable entry for the index XORed with sepKey plus the
                // index.
                while (sepReader.hasNext()) {
                    int ch = sepReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    sepChars[sepLen] = mapper.fromValue(mapper.toValue(ch) - (KeyTable.values[sepLen % KeyTable.values.length] ^ sepKey + sepLen));
                    sepLen++;
                }
                int sepIndex = f.listener.m_sGUID.indexOf(new String(sepChars, 0, sepLen));
                // If the separator first occurs at index 8, the first 8 characters become the
                // GUID; a result of 0 (separator at the start) or -1 (absent) keeps the whole
                // GUID, so it is never cut to an empty string.
                if (sepIndex > 0){
                    rContentRecord.m_sGUID = f.listener.m_sGUID.substring(0, sepIndex);
                }
                else{
                    rContentRecord.m_sGUID = f.listener.m_sGUID;
                }

                // Fields are set on each attachment object taken from the listener's list: folder
                // type 7, a summary and its position in flags, before it is added to the record's
                // tags in list order.
                for (int i = 0; i < f.listener.attachments.size(); ++i) {

                    MailInfo reAttachment = f.listener.attachments.get(i);
                    reAttachment.folderType = 7;

                    // Only in a nonzero mode does an attachment get a mime type built from its
                    // position and parent id, plus the trimmed GUID as owner email.
                    if (f.mode != 0) {
                        short prefixKey = (short)(OffsetTable.current() ^ 0x2657);
                        int[] prefixChars = new int["".length()];
                        CodePointReader prefixReader = new CodePointReader("");
                        int prefixLen = 0;
                        while (prefixReader.hasNext()) {
                            int ch = prefixReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            prefixChars[prefixLen] = mapper.fromValue((KeyTable.values[prefixLen % KeyTable.values.length] ^ prefixKey + prefixKey + prefixLen) + mapper.toValue(ch));
                            prefixLen++;
                        }
                        String prefix = new String(prefixChars, 0, prefixLen);

                        short infixKey = (short)(HeapEvent2.normStep() ^ 0xffff885a);
                        int[] infixChars = new int["".length()];
                        CodePointReader infixReader = new CodePointReader("");
                        int infixLen = 0;
                        while (infixReader.hasNext()) {
                            int ch = infixReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            infixChars[infixLen] = mapper.fromValue(infixKey + infixLen + mapper.toValue(ch));
                            infixLen++;
                        }

                        // For the attachment at index 2 with parentId "P" this gives prefix + "2"
                        // + infix + "P", so attachments of one parent differ by position.
                        reAttachment.mimeType = prefix + i + new String(infixChars, 0, infixLen) + reAttachment.parentId;
                        reAttachment.ownerEmail = rContentRecord.m_sGUID;
                    }

                    short summaryKey = (short)(RandomSource.probeIntSize() ^ 0xffffa936);
                    short summaryStep = (short)(RandomSource.probeIntSize() ^ 0xffffdcef);
                    int[] summaryChars = new int["".length()];
                    CodePointReader summaryReader = new CodePointReader("");
                    int summaryLen = 0;
                    while (summaryReader.hasNext()) {
                        int ch = summaryReader.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        summaryChars[summaryLen] = mapper.fromValue((summaryLen * summaryStep ^ summaryKey) + mapper.toValue(ch));
                        summaryLen++;
                    }
                    reAttachment.summary = new String(summaryChars, 0, summaryLen);
                    // flags holds the attachment's zero-based position, 0 for the first.
                    reAttachment.flags = i;
                    rContentRecord.tags.add(reAttachment);
                }

                Bundle reParm = new Bundle();
                // The record goes into a bundle under one computed key, and that bundle is put
                // into the intent under a second key built below; putSerializable requires
                // AttachmentRecord to be Serializable.
                reParm.putSerializable(BufferAndMathUtils.transformText("", (short)(RuntimeState.initCachedValue() ^ 0xffff94fb), (short)(RuntimeState.initCachedValue() ^ 0xffffa8e9)), rContentRecord);

                short bundleKey = (short)(XmlParser.nextInt() ^ 0xffffe348);
                short bundleStep = (short)(XmlParser.nextInt() ^ 0xffff8ac0);
                int[] bundleChars = new int["".length()];
                CodePointReader bundleReader = new CodePointReader("");
                int bundleLen = 0;
                while (bundleReader.hasNext()) {
                    int ch = bundleReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    bundleChars[bundleLen] = mapper.fromValue((KeyTable.values[bundleLen % KeyTable.values.length] ^ bundleKey + bundleKey + bundleLen * bundleStep) + mapper.toValue(ch));
                    bundleLen++;
                }
                reIntent.putExtra(new String(bundleChars, 0, bundleLen), reParm);

                String classKey = LabelDecoder.decodeLabel("", (short)(HeapEvent2.normStep() ^ 0xfffffe5b));
                String reClass;
                // wrap picks which of two class-name strings goes into the extra under classKey;
                // both are built by loops with different seeds, the first subtracting three times
                // classSeed plus the index.
                if (wrap) {
                    short classSeed = (short)(SeedTable.current() ^ 0x358e);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLen = 0;
                    while (classReader.hasNext()) {
                        int ch = classReader.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        classChars[classLen] = mapper.fromValue(mapper.toValue(ch) - (classSeed + classSeed + classSeed + classLen));
                        classLen++;
                    }
                    reClass = new String(classChars, 0, classLen);
                } else {
                    short classSeed = (short)(SystemCheck.embedBit() ^ 0x11f8);
                    short classStep = (short)(SystemCheck.embedBit() ^ 0x5224);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLen = 0;
                    while (classReader.hasNext()) {
                        int ch = classReader.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        classChars[classLen] = mapper.fromValue(mapper.toValue(ch) - (KeyTable.values[classLen % KeyTable.values.length] ^ classLen * classStep + classSeed));
                        classLen++;
                    }
                    reClass = new String(classChars, 0, classLen);
                }

                // Both branches assign reClass, so the extra is always present on the intent.
                reIntent.putExtra(classKey, reClass);

                short actionKey = (short)(HeapEvent2.normStep() ^ 0xffffb6d5);
                short actionStep = (short)(HeapEvent2.normStep() ^ 0xffff9dc0);
                int[] actionChars = new int["".length()];
                CodePointReader actionReader = new CodePointReader("");
                int actionLen = 0;
                while (actionReader.hasNext()) {
                    int ch = actionReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    actionChars[actionLen] = mapper.fromValue(mapper.toValue(ch) - (actionKey + actionLen) + actionStep);
                    actionLen++;
                }
                reIntent.setAction(new String(actionChars, 0, actionLen));

                // The editor mode is read with the application context rather than the fragment's,
                // and is passed on as an int extra.
                int iEditorMode = SettingsStore3.getInstance().getEditorMode(MDApp.getAppContext());
                short modeKey = (short)(RandomSource.probeIntSize() ^ 0xffffc81e);
                short modeStep = (short)(RandomSource.probeIntSize() ^ 0xfffff29d);
                int[] modeChars = new int["".length()];
                CodePointReader modeReader = new CodePointReader("");
                int modeLen = 0;
                while (modeReader.hasNext()) {
                    int ch = modeReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    modeChars[modeLen] = mapper.fromValue(modeKey + modeLen + mapper.toValue(ch) - modeStep);
                    modeLen++;
                }
                reIntent.putExtra(new String(modeChars, 0, modeLen), iEditorMode);

                // A boolean extra set to true completes the intent before launch.
                reIntent.putExtra(LoopState.extractIndex("", (short)(HeapEvent2.normStep() ^ 0xffffa024), (short)(HeapEvent2.normStep() ^ 0xffff9001)), true);
                // reviveStaleWorkers is called right before the activity starts, here and in the
                // ApprovalActivity case.
                SandboxGuard.reviveStaleWorkers();

                f.startActivity(reIntent);

                break;
            }
            case 3: {
                ApprovalDetailFragment insert = (ApprovalDetailFragment) args[0];
                // arrData stays null unless at least one menu item is collected.
                String[] arrData = null;

                ArrayList<String> arrMenuList = new ArrayList<>();
                int mode = insert.mode;
                // strWait is compared with both the title and the summary below.
                String strWait = TextDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x2f56));

                // Labeled block: each break menu leaves it while the list is still empty, so no
                // menu is shown; any mode other than 0 and 2 also adds nothing.
                menu:
                {
                    if (mode == 0) {
                        // The result is unboxed, so dispatchCall(238219) must return a non-null
                        // Boolean; when it is true, a config value must equal an expected string
                        // or the menu is abandoned.
                        Boolean Bdelegate = (Boolean) insert.dispatchCall(238219);
                        if (Bdelegate) {
                            // 설정값이 기대값과 다르면 메뉴를 만들지 않음
                            short idKey = (short) (SeedTable.current() ^ 0x1781);
                            int[] idChars = new int["".length()];
                            CodePointReader idReader = new CodePointReader("");
                            int idLen = 0;
                            while (idReader.hasNext()) {
                                int ch = idReader.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                idChars[idLen] = mapper.fromValue((idKey ^ idLen) + mapper.toValue(ch));
                                idLen++;
                            }
                            // The expected string calls equals on the config value, so a null
                            // config value counts as a mismatch and also abandons the menu.
                            String strrealLoginID = IConfigApp.getInstance().getValue(new String(idChars, 0, idLen));

                            short expectKey = (short) (SeedTable.current() ^ 0x12fa);
                            int[] expectChars = new int["".length()];
                            CodePointReader expectReader = new CodePointReader("");
                            int expectLen = 0;
                            while (expectReader.hasNext()) {
                                int ch = expectReader.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                expectChars[expectLen] = mapper.fromValue(mapper.toValue(ch) - (expectKey + expectLen));
                                expectLen++;
                            }
                            if (!new String(expectChars, 0, expectLen).equals(strrealLoginID)) {
                                break menu;
                            }
                        }

                        // A title equal to strWait yields approve or accept, then reject, then
                        // possibly one extra entry.
                        if (insert.listener.title.equals(strWait)) {
                            // The approved label is used when the summary matches neither string;
                            // accept is used when it matches either one.
                            if (false == (insert.listener.summary.equals(ObfuscatedStrings3.decodeWithAdjust("", (short) (SystemCheck.embedBit() ^ 0x1878))) || insert.listener.summary.equals(SystemCheckUtils.decodeString("\n", (short) (SeedTable.current() ^ 0x3974), (short) (SeedTable.current() ^ 0x19f9))))) {
                                arrMenuList.add(insert.getString(R.string.approved));
                            } else {
                                arrMenuList.add(insert.getString(R.string.accept));
                            }

                            arrMenuList.add(insert.getString(R.string.reject));

                            if (insert.listener.summary.equals(strWait) || insert.listener.summary.equals(CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x630c)))) {
                                // The extra entry appears only when the summary is strWait or one
                                // other value and the subject matches either of two strings,
                                // ignoring case.
                                if (TraceEvent.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x12e9)).equalsIgnoreCase(insert.listener.subject) == true || LabelDecoder.retrieveToken("", (short) (HeapEvent2.normStep() ^ 0xffff829d)).equalsIgnoreCase(insert.listener.subject) == true) {
                                    arrMenuList.add(insert.getString(R.string.arbitrary_menu));
                                }
                            }
                        } else {
                            short titleKey = (short) (HeapEvent2.normStep() ^ 0xffffdd69);
                            int[] titleChars = new int["".length()];
                            CodePointReader titleReader = new CodePointReader("");
                            int titleLen = 0;
                            while (titleReader.hasNext()) {
                                int ch = titleReader.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                titleChars[titleLen] = mapper.fromValue(titleKey + titleLen + mapper.toValue(ch));
                                titleLen++;
                            }
                            // Any other title adds approved and reject only when it equals one
                            // specific string; otherwise the list stays empty.
                            if (insert.listener.title.equals(new String(titleChars, 0, titleLen))) {
                                arrMenuList.add(insert.getString(R.string.approved));
                                arrMenuList.add(insert.getString(R.string.reject));
                            }
                        }
                    } else if (insert.mode == 2) {
                        if (!insert.listener.title.equals(strWait)) {
                            short titleKey = (short) (OffsetTable.current() ^ 0x1df2);
                            short titleStep = (short) (OffsetTable.current() ^ 0x69c2);
                            int[] titleChars = new int["".length()];
                            CodePointReader titleReader = new CodePointReader("");
                            int titleLen = 0;
                            while (titleReader.hasNext()) {
                                int ch = titleReader.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                titleChars[titleLen] = mapper.fromValue((titleLen * titleStep ^ titleKey) + mapper.toValue(ch));
                                titleLen++;
                            }
                            if (!insert.listener.title.equals(new String(titleChars, 0, titleLen))) {
                                break menu;
                            }
                        }

                        // The cancel entry is added only when the mime type equals neither of two
                        // strings; a match with either leaves the list empty.
                        if (insert.listener.mimeType.equals(BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffffea53), (short) (RandomSource.probeIntSize() ^ 0xffffc066))) == false) {
                            short typeKey = (short) (XmlParser.nextInt() ^ 0xffffdf3c);
                            short typeStep = (short) (XmlParser.nextInt() ^ 0xffff94d3);
                            int[] typeChars = new int["".length()];
                            CodePointReader typeReader = new CodePointReader("");
                            int typeLen = 0;
                            while (typeReader.hasNext()) {
                                int ch = typeReader.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                typeChars[typeLen] = mapper.fromValue((KeyTable.values[typeLen % KeyTable.values.length] ^ typeKey + typeKey + typeLen * typeStep) + mapper.toValue(ch));
                                typeLen++;
                            }
                            if (insert.listener.mimeType.equals(new String(typeChars, 0, typeLen)) == false) {
                                arrMenuList.add(insert.getString(R.string.approval_status_approval_cancel));
                            }
                        }
                    }
                }

                // With an empty list none of the menu calls below run and nothing is shown.
                if (arrMenuList.size() > 0) {

                    insert.dispatchCall(393082);

                    arrData = new String[arrMenuList.size()];
                    // toArray fills the presized array, keeping the order in which items were
                    // added.
                    arrData = arrMenuList.toArray(arrData);
                    insert.dispatchCall(592651, new Object[]{arrData});
                    // When menuPanel exists and its invoke(128938) returns true,
                    // dispatchCall(148407) runs and the case ends there; otherwise
                    // dispatchCall(122686) runs instead.
                    if (insert.menuPanel != null && (Boolean) insert.menuPanel.invoke(128938)) {
                        insert.dispatchCall(148407);
                        break;
                    }
                    insert.dispatchCall(122686);
                }
                break;
            }
            case 4: {
                ApprovalDetailFragment f2 = (ApprovalDetailFragment) args[0];
                // The mail object comes from the fragment and is filled in here before being
                // passed to ApprovalActivity.
                MailMessage mailWriteMail = (MailMessage) f2.dispatchCall(566553);
                // A null address becomes an empty string rather than being left null.
                if (f2.listener.address == null)
                    mailWriteMail.address = "";
                else {
                    // Size is measured in bytes with the default charset; a 600000-byte address
                    // exceeds 500000, so its length is logged and the address cleared, while
                    // exactly 500000 bytes is kept.
                    long len = f2.listener.address.getBytes().length;
                    if (len > 500000L) {
                        short logKey = (short) (SystemCheck.embedBit() ^ 0x660e);
                        int[] logChars = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logLen = 0;
                        while (logReader.hasNext()) {
                            int ch = logReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            logChars[logLen] = mapper.fromValue(logKey + logKey + logLen + mapper.toValue(ch));
                            logLen++;
                        }
                        String logMessage = new String(logChars, 0, logLen) + len;
                        Log.d(ObfuscatedStrings3.decodeTag("", (short) (OffsetTable.current() ^ 0x5607)), logMessage);
                        mailWriteMail.address = "";
                    } else {
                        mailWriteMail.address = f2.listener.address;
                    }
                }
                ArrayList<MailInfo> infos = new ArrayList<>();

                // A null attachment list gives an empty list; otherwise every attachment is marked
                // selected and added in order.
                if (null != f2.listener.attachments){
                    for (int i = 0; i < f2.listener.attachments.size(); i++) {

                        MailInfo reAttach = f2.listener.attachments.get(i);
                        reAttach.selected = true;
                        infos.add(reAttach);
                    }
                }

                mailWriteMail.attachments = infos;
                Context rContext = f2.getContext();
                Intent reIntent1 = new Intent(rContext, ApprovalActivity.class);
                // The integer 2 goes in under the first extra key, and the mail object under a
                // second key built below.
                reIntent1.putExtra(TraceEvent.doPosLog("", (short) (OffsetTable.current() ^ 0x59fa), (short) (OffsetTable.current() ^ 0x7724)), 2);

                short mailKey = (short) (OffsetTable.current() ^ 0x6fdc);
                short mailStep = (short) (OffsetTable.current() ^ 0x3272);
                int[] mailChars = new int["".length()];
                CodePointReader mailReader = new CodePointReader("");
                int mailLen = 0;
                while (mailReader.hasNext()) {
                    int ch = mailReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    mailChars[mailLen] = mapper.fromValue(mapper.toValue(ch) - (mailKey + mailLen) + mailStep);
                    mailLen++;
                }
                reIntent1.putExtra(new String(mailChars, 0, mailLen), mailWriteMail);
                SandboxGuard.reviveStaleWorkers();
                // Request code 10002 is what the fragment receives back in onActivityResult when
                // ApprovalActivity finishes.
                f2.startActivityForResult(reIntent1, 10002);
                break;
            }
            // Remainders other than 2, 3 and 4 do nothing.
            default:
                return null;
        }
        return null;
    }
}
