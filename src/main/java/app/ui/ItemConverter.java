/*
 * Guava Converter between MailDraft and AttachmentRecord objects, built for one of two modes
 * chosen at construction. doForward and doBackward each pass their argument to the private switch
 * with a fixed code, and some cases re-enter the switch through dispatch after casting the
 * argument. The largest case builds a new MailDraft from an AttachmentRecord field by field, using
 * mType to pick the category and to decide whether owner fields are copied. The case taking a
 * MailDraft yields null. Literal values used for comparisons and fixed fields are produced at run
 * time by character loops.
 */
package app.ui;

import android.text.TextUtils;

import com.google.common.base.Converter;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.Arrays;

public class ItemConverter extends Converter {
    public static final int TYPE_RESPONSE = 0;
    public static final int TYPE_ITEM = 1;
    /**
     * Selects the category rule in the building case: 0 takes the record's category, 1 derives it
     * from boxType and copies owner fields, and any other value leaves category unset and
     * continues.
     */
    public int mType;

    @Override // com.google.common.base.Converter
    public Object doBackward(Object record) {
        return doForward(618055, record);
    }

    public Object dispatch(int state, Object... params) {
        return doForward(state, params);
    }

    @Override // com.google.common.base.Converter
    public Object doForward(Object item) {
        return doForward(444230, item);
    }

    public ItemConverter(int type) {
        this.mType = type;
    }

    /**
     * Returns the converted object or null; codes that match no case also give null.
     */
    private Object doForward(int state, Object... params) {
        Object result;
        switch (state % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 7:
                // The cast happens before dispatch, so an argument of the wrong type fails here
                // with ClassCastException, and the outer cast also requires the result to be an
                // AttachmentRecord.
                result = (AttachmentRecord) dispatch(605182, (MailDraft) params[0]);
                break;
            case 8:
                // Mirror of the previous case: the argument must be an AttachmentRecord and the
                // result a MailDraft, or a ClassCastException is thrown.
                result = (MailDraft) dispatch(141647, (AttachmentRecord) params[0]);
                break;
            case 10:
                {
                    // Converting back is not supported
                    MailDraft draft = (MailDraft) params[0];
                    result = null;
                    break;
                }
            case 11:
                {
                    AttachmentRecord record = (AttachmentRecord) params[0];
                    // The draft is created before the null check, so a null record still yields an
                    // empty MailDraft after the warning is logged.
                    MailDraft draft = new MailDraft();
                    result = draft;
                    if (record == null) {
                        String tag = MDApp.EMMPUSH_TAG;
                        short logKey = (short) (OffsetSeed.value() ^ 0x6b76);
                        short logOffset = (short) (OffsetSeed.value() ^ 0x38a2);
                        int[] logChars = new int[""
                                .length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logLength = 0;
                        while (logReader.hasNext()) {
                            int codePoint = logReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            logChars[logLength] = codec.encode(codec.decode(codePoint) - (logKey + logLength) - logOffset);
                            logLength++;
                        }
                        // Logged at level 4 under the EMMPUSH tag; the break then leaves the
                        // switch and returns the empty draft.
                        IMDLog.push(tag, new String(logChars, 0, logLength), 4);
                        break;
                    }
                    draft.trxId = record.trxId;
                    // origin is set from a constant string built at run time, not from the record.
                    draft.origin = DualKeyDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff968a), (short) (RuntimeState.initCachedValue() ^ 0xffff96b1));
                    draft.subject = record.subject;
                    draft.docIdText = "" + record.docId;
                    draft.seqNo = record.seqNo;
                    // docKey joins docId and seqNo around a separator string; for example, docId
                    // 12 and seqNo 3 give 12, then the separator, then 3.
                    draft.docKey = record.docId + SymbolDecoder.unmask("", (short) (BaseSeed.value() ^ 0xffffa27e)) + record.seqNo;
                    int type = this.mType;
                    String defaultCategory = TextDecoder.unshift("", (short) (BaseSeed.value() ^ 0xffffe131));
                    String specialCategory = CharDecoder.decodePair("", (short) (BaseSeed.value() ^ 0xffffb3d8), (short) (BaseSeed.value() ^ 0xffffc671));
                    // Type 1 path: when boxType equals the built string, the draft gets
                    // specialCategory and the break returns it at once, with every later field
                    // unset. Otherwise it gets the default category plus the owner fields.
                    if (type != 0) {
                        if (type == 1) {
                            short boxKey = (short) (ShiftSeed.value() ^ 0xffffa507);
                            short boxOffset = (short) (ShiftSeed.value() ^ 0xfffffdc3);
                            int[] boxChars = new int["".length()];
                            CodePointReader boxReader = new CodePointReader("");
                            int boxLength = 0;
                            while (boxReader.hasNext()) {
                                int codePoint = boxReader.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                boxChars[boxLength] = codec.encode(codec.decode(codePoint) - (boxKey + boxLength) + boxOffset);
                                boxLength++;
                            }
                            if (new String(boxChars, 0, boxLength).equals(record.boxType)) {
                                draft.category = specialCategory;
                                break;
                            }
                            draft.category = defaultCategory;
                            draft.ownerId = record.ownerId;
                            draft.ownerName = record.ownerName;
                            draft.ownerDept = record.ownerDept;
                        }
                    } else {
                        // Type 0 path: a null or empty category falls back to the default. A
                        // category equal to specialCategory returns the draft early, with only the
                        // fields set above filled.
                        draft.category = record.category;
                        if (TextUtils.isEmpty(draft.category)) {
                            draft.category = defaultCategory;
                        } else if (specialCategory.equals(record.category)) {
                            break;
                        }
                    }
                    // Status and priority are turned into text here, so the draft stores them as
                    // strings.
                    draft.statusText = String.valueOf(record.status);
                    draft.formId = record.formId;
                    draft.priorityText = "" + record.priority;
                    draft.drafterId = record.drafterId;
                    draft.drafterName = record.drafterName;
                    draft.drafterDept = record.drafterDept;
                    String urgentValue = record.urgentYn;
                    short yesKey = (short) (SaltSeed.value() ^ 0x4a42);
                    short yesOffset = (short) (SaltSeed.value() ^ 0x6159);
                    int[] yesChars = new int["".length()];
                    CodePointReader yesReader = new CodePointReader("");
                    int yesLength = 0;
                    while (yesReader.hasNext()) {
                        int codePoint = yesReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        yesChars[yesLength] = codec.encode(yesKey + yesLength + codec.decode(codePoint) - yesOffset);
                        yesLength++;
                    }
                    String yesValue = new String(yesChars, 0, yesLength);
                    // equalsIgnoreCase returns false for a null argument, so a missing flag reads
                    // as not urgent; the same rule applies to secured below.
                    draft.urgent = yesValue.equalsIgnoreCase(urgentValue);
                    draft.draftDate = record.draftDate;
                    // parseInt throws NumberFormatException when attachCountText is null or not a
                    // plain integer; the exception leaves the converter and the partly filled
                    // draft is lost.
                    draft.attachCount = Integer.parseInt(record.attachCountText);
                    draft.body = record.body;
                    draft.docState = record.docState;
                    draft.secured = yesValue.equalsIgnoreCase(record.securedYn);
                    draft.completeDate = record.completeDate;
                    draft.receiveDate = record.receiveDate;
                    draft.period.start = record.periodStart;
                    draft.period.end = record.periodEnd;
                    draft.readDate = record.readDate;
                    draft.opinion = record.opinion;
                    draft.lineType = record.lineType;
                    draft.lineStatus = record.lineStatus;
                    draft.approverId = record.approverId;
                    draft.approverName = record.approverName;
                    draft.approverDept = record.approverDept;
                    draft.approverTitle = record.approverTitle;
                    draft.approveDate = record.approveDate;
                    draft.approveType = record.approveType;
                    draft.nextApproverId = record.nextApproverId;
                    draft.nextApproverName = record.nextApproverName;
                    draft.returnable = record.returnable;
                    draft.cancelable = record.cancelable;
                    draft.editable = record.editable;
                    draft.systemId = record.systemId;
                    draft.systemName = record.systemName;
                    short stateKey = (short) (RuntimeState.initCachedValue() ^ 0xfffffe0f);
                    short stateOffset = (short) (RuntimeState.initCachedValue() ^ 0xfffff675);
                    int[] stateChars = new int["".length()];
                    CodePointReader stateReader = new CodePointReader("");
                    int stateLength = 0;
                    while (stateReader.hasNext()) {
                        int codePoint = stateReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        stateChars[stateLength] = codec.encode(stateKey + stateLength + codec.decode(codePoint) + stateOffset);
                        stateLength++;
                    }
                    // Delegation details are only copied for one document state
                    if (new String(stateChars, 0, stateLength).equals(draft.docState)) {
                        draft.delegateId = record.delegateId;
                        draft.delegateName = record.delegateName;
                        draft.delegateDept = record.delegateDept;
                        draft.delegateDate = record.delegateDate;
                    }
                    draft.linkId = record.linkId;
                    draft.viewMode = record.viewMode;
                    // A null id array becomes an empty list. Otherwise the ids are copied into a
                    // new ArrayList, so the draft's list can grow independently of the record's
                    // array.
                    if (record.referenceIds == null) {
                        draft.references = new ArrayList<>();
                    } else {
                        draft.references = new ArrayList<>(Arrays.asList(record.referenceIds));
                    }
                    draft.extra.code = record.extraCode;
                    draft.extra.name = record.extraName;
                    draft.extra.type = record.extraType;
                    draft.extra.value = record.extraValue;
                    draft.extra.unit = record.extraUnit;
                    draft.extra.desc = record.extraDesc;
                    draft.extra.order = record.extraOrder;
                    draft.extra.flag = record.extraFlag;
                    draft.companyCode = record.companyCode;
                    draft.companyName = record.companyName;
                    draft.deptCode = record.deptCode;
                    draft.deptName = record.deptName;
                    draft.userCode = record.userCode;
                    draft.userName = record.userName;
                    draft.titleName = record.titleName;
                    draft.rankName = record.rankName;
                    draft.mailAddress = record.mailAddress;
                    draft.phoneNumber = record.phoneNumber;
                    draft.locale = record.locale;
                    draft.timeZone = record.timeZone;
                    draft.serverHost = record.serverHost;
                    draft.deviceId = record.deviceId;
                    // The draft's lines are replaced only when the record has at least one; with a
                    // null or empty list the draft keeps the approvalLines it was created with.
                    if (record.approvalLines != null && record.approvalLines.size() > 0) {
                        draft.approvalLines.clear();
                        for (ApprovalLineRecord lineRecord : record.approvalLines) {
                            ApprovalLine line = new ApprovalLine();
                            line.seq = lineRecord.seq;
                            line.approverId = lineRecord.approverId;
                            line.approverName = lineRecord.approverName;
                            line.deptName = lineRecord.deptName;
                            line.titleName = lineRecord.titleName;
                            line.approveType = lineRecord.approveType;
                            line.status = lineRecord.status;
                            line.approveDate = lineRecord.approveDate;
                            line.opinion = lineRecord.opinion;
                            line.readDate = lineRecord.readDate;
                            line.delegated = lineRecord.delegated;
                            draft.approvalLines.add(line);
                        }
                    }
                    if (record.attachments != null && record.attachments.size() > 0) {
                        draft.attachments.clear();
                        // Each item is mapped into an Attachment, and the draft's list receives
                        // that attachment's fileName, in the record's order.
                        for (InfoItem attachmentRecord : record.attachments) {
                            Attachment attachment = new Attachment();
                            attachment.fileId = attachmentRecord.itemId;
                            attachment.fileName = attachmentRecord.fileName;
                            attachment.fileSize = attachmentRecord.size;
                            attachment.fileType = attachmentRecord.type;
                            attachment.fileUrl = attachmentRecord.filePath;
                            attachment.docId = attachmentRecord.messageId;
                            draft.attachments.add(attachment.fileName);
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
