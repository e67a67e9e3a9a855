/*
 * Holds one message record as public mutable fields and exposes its behaviour through a numeric
 * command dispatcher. dispatch reduces the command code by a modulus derived from DispatchKey, and
 * handleCommand switches on the remainder. The cases set single fields, build a summary string,
 * reset most fields, copy from another message, or write fields into a MatrixCursor row.
 * Remainders it does not handle go to the superclass dispatcher. setIds keeps ids, count, lastId
 * and includesFirst consistent, and the row-writing command calls it before it writes lastId and
 * count.
 */
package app.ui;

import android.database.MatrixCursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class MailMessage extends TransactionRecord{

	/**
	 * Each case reads its inputs from args by position and casts them, so a wrong type throws
	 * ClassCastException and too few arguments throws ArrayIndexOutOfBoundsException. Case 9
	 * returns the summary String and the other handled cases return null.
	 */
	private Object handleCommand(int cmd, Object... args) {
		// The remainder, not cmd itself, is both the switch key and the value passed on to
		// super.dispatch at the end.
		int code = cmd % (0x2d86ed1b ^ DispatchKey.value());
		switch (code) {
			// Cases 6, 7 and 8 each set one field from args[0]; case 7 unboxes a Boolean, so a
			// null argument throws NullPointerException.
			case 6:
				this.kind = (String) args[0];
				return null;
			case 7:
				this.selected = ((Boolean)args[0]).booleanValue();
				return null;
			case 8:
				this.title = (String) args[0];
				return null;
			case 9: {
				// Summary line; the phone number is only added in masked form
				boolean showUserInfo = ((Boolean)args[0]).booleanValue();
				// Pieces are appended in a fixed order: sequence, then separator, then messageKey
				// plus separator when non-empty, then contactName plus the field separator when
				// non-empty, then the phone part, then the attachment count plus separator, then
				// the recipient count.
				StringBuffer sb = new StringBuffer();
				sb.append(this.sequence);
				// The separator is rebuilt on every call. For each code point, its CharMapper
				// gives an index, and the code adds the KeyTable entry for that position XORed
				// with twice the seed plus position times step, then maps the sum back to a
				// character.
				short separatorSeed = (short) (StrideKey.value() ^ 0x44cf);
				short separatorStep = (short) (StrideKey.value() ^ 0x3b20);
				// The array is sized to the source string's length, and the loop counter serves
				// both as the position fed into the key formula and as the number of characters
				// copied into the String.
				int[] separatorChars = new int["".length()];
				CodePointReader separatorReader = new CodePointReader("");
				int separatorLength = 0;
				while (separatorReader.hasNext()) {
					int codePoint = separatorReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					int index = mapper.toIndex(codePoint);
					separatorChars[separatorLength] = mapper.toChar((KeyTable.values[separatorLength % KeyTable.values.length] ^ separatorSeed + separatorSeed + separatorLength * separatorStep) + index);
					separatorLength++;
				}
				String separator = new String(separatorChars, 0, separatorLength);
				sb.append(separator);
				// TextUtils.isEmpty treats null and an empty string alike, so messageKey is
				// skipped in either case.
				if (!TextUtils.isEmpty(this.messageKey)) {
					sb.append(this.messageKey).append(separator);
				}
				boolean b = !TextUtils.isEmpty(this.contactName);
				// This second separator follows the contact name and the phone part; each of its
				// characters is the mapped index plus twice fieldKey plus the position.
				short fieldKey = (short) (DispatchKey.value() ^ 0xffffc782);
				int[] fieldChars = new int["".length()];
				CodePointReader fieldReader = new CodePointReader("");
				int fieldLength = 0;
				while (fieldReader.hasNext()) {
					int codePoint = fieldReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					fieldChars[fieldLength] = mapper.toChar(fieldKey + fieldKey + fieldLength + mapper.toIndex(codePoint));
					fieldLength++;
				}
				String fieldSeparator = new String(fieldChars, 0, fieldLength);
				if (b) {
					sb.append(this.contactName).append(fieldSeparator);
				}
				// The phone part has three outcomes by length. Over 9 characters keeps the first
				// three and three near the end around a mask. Five to 9 keeps the first three plus
				// a mask. Four or fewer is appended unchanged.
				if (showUserInfo && !TextUtils.isEmpty(this.phoneNumber)) {
					final int length = this.phoneNumber.length();
					if (length > 9) {
						// For an 11-character number, substring(0, 3) takes characters 0 to 2 and
						// substring(7, 10) takes characters 7 to 9, so the final character is not
						// shown.
						StringBuilder masked = new StringBuilder().append(this.phoneNumber.substring(0, 3));
						short maskKey = (short) (DispatchKey.value() ^ 0xffffd4fb);
						int[] maskChars = new int["".length()];
						CodePointReader maskReader = new CodePointReader("");
						int maskLength = 0;
						while (maskReader.hasNext()) {
							int codePoint = maskReader.next();
							CharMapper mapper = CharMapper.forCodePoint(codePoint);
							// Each mask character is the mapped index minus three times maskKey
							// minus its position.
							maskChars[maskLength] = mapper.toChar(mapper.toIndex(codePoint) - (maskKey + maskKey + maskKey + maskLength));
							maskLength++;
						}
						sb.append(masked.append(new String(maskChars, 0, maskLength))
								.append(this.phoneNumber.substring(length - 4, length - 1)).toString());
					}
					else if (length > 4) {
						// The mid-length form takes its mask from MaskDecoder with two keys
						// derived from XorKey instead of an inline loop.
						sb.append(this.phoneNumber.substring(0, 3)
								+ MaskDecoder.decode("", (short) (XorKey.value() ^ 0xffff9f19), (short) (XorKey.value() ^ 0xffffe837)));
					}
					else {
						sb.append(this.phoneNumber);
					}
					sb.append(fieldSeparator);
				}
				// The string constructors leave attachments and recipients null, so each count is
				// appended only when its list exists; the recipient count has no trailing
				// separator.
				if (this.attachments != null) {
					sb.append(this.attachments.size()).append(separator);
				}
				if (this.recipients != null) {
					sb.append(this.recipients.size());
				}
				return sb.toString();
			}
			// Resets fields to the no-arg constructor's defaults, with differences: ids and items
			// are cleared in place, and m_sGUID is set empty. timestamp, sentDate, legacyTitle,
			// legacyDetail, sequence, startTime and endTime keep their current values.
			case 2:
				this.m_sGUID = "";
				this.category = "";
				this.title = "";
				this.summary = "";
				this.location = "";
				this.phoneNumber = "";
				this.email = "";
				this.address = "";
				this.m_bCompleteReqDetail = false;
				this.read = false;
				// attachments and recipients must be non-null here, since clear() is called on
				// them directly.
				this.attachments.clear();
				this.recipients.clear();
				this.sender = null;
				this.owner = null;
				this.subject = "";
				this.starred = false;
				this.priority = 0;
				this.body = "";
				this.folder = "";
				this.status = -1;
				this.note = "";
				this.contactName = "";
				this.tag = "";
				this.selected = false;
				this.messageKey = "";
				this.mimeType = "";
				this.extra = "";
				this.reference = "";
				this.url = "";
				// token is not set to a literal but rebuilt through TextDecoder with two keys
				// derived from CipherKey.
				this.token = TextDecoder.decode("", (short) (CipherKey.value() ^ 0xffffbbd1), (short) (CipherKey.value() ^ 0xffffaac4));
				this.kind = "";
				// ids and items may be the same list objects as another message's after case 3, so
				// clearing them here empties that message's lists as well.
				this.ids.clear();
				this.items.clear();
				this.lastId = "";
				this.count = -1;
				this.includesFirst = false;
				this.label = "";
				this.position = 0;
				return null;
			// Copies field by field from the MailMessage in args[0], and object references are
			// shared. attachments and recipients are appended with addAll to whatever this message
			// already holds. ids and items become the very same list objects, so later changes to
			// those two lists show in both messages.
			case 3: {
				MailMessage mailMessage = (MailMessage)args[0];
				this.m_sGUID = mailMessage.m_sGUID;
				this.category = mailMessage.category;
				this.title = mailMessage.title;
				this.summary = mailMessage.summary;
				this.timestamp = mailMessage.timestamp;
				this.location = mailMessage.location;
				this.phoneNumber = mailMessage.phoneNumber;
				this.address = mailMessage.address;
				this.email = mailMessage.email;
				this.attachments.addAll(mailMessage.attachments);
				this.recipients.addAll(mailMessage.recipients);
				this.sender = mailMessage.sender;
				this.m_bCompleteReqDetail = mailMessage.m_bCompleteReqDetail;
				this.read = mailMessage.read;
				this.owner = mailMessage.owner;
				this.subject = mailMessage.subject;
				this.starred = mailMessage.starred;
				this.priority = mailMessage.priority;
				this.body = mailMessage.body;
				this.folder = mailMessage.folder;
				this.status = mailMessage.status;
				this.note = mailMessage.note;
				this.contactName = mailMessage.contactName;
				this.selected = mailMessage.selected;
				this.tag = mailMessage.tag;
				this.sentDate = mailMessage.sentDate;
				this.messageKey = mailMessage.messageKey;
				this.mimeType = mailMessage.mimeType;
				this.extra = mailMessage.extra;
				this.reference = mailMessage.reference;
				this.url = mailMessage.url;
				this.token = mailMessage.token;
				this.kind = mailMessage.kind;
				this.legacyTitle = mailMessage.legacyTitle;
				this.legacyDetail = mailMessage.legacyDetail;
				this.ids = mailMessage.ids;
				this.items = mailMessage.items;
				this.lastId = mailMessage.lastId;
				this.count = mailMessage.count;
				this.includesFirst = mailMessage.includesFirst;
				this.label = mailMessage.label;
				this.position = mailMessage.position;
				return null;
			}
			// Writes this message into a MatrixCursor row by column name. args[0] is the
			// RowBuilder, and args[1] must be a non-null Long because it is unboxed.
			case 4: {
				MatrixCursor.RowBuilder rowBuilder = (MatrixCursor.RowBuilder)args[0];
				((Long)args[1]).longValue();
				rowBuilder.add(ColumnDecoder.decode("", (short) (ShiftKey.value() ^ 0x3cd6)), this.m_sGUID);
				rowBuilder.add(NameDecoder.decode("", (short) (DispatchKey.value() ^ 0xffff9fc7)), this.messageKey);
				// Each inline loop below builds one column name with its own key formula; this one
				// subtracts from each mapped index the KeyTable entry for the position XORed with
				// position times step plus seed.
				short contactSeed = (short) (CipherKey.value() ^ 0xffff8543);
				short contactStep = (short) (CipherKey.value() ^ 0xffffc01e);
				int[] contactChars = new int["".length()];
				CodePointReader contactReader = new CodePointReader("");
				int contactLength = 0;
				while (contactReader.hasNext()) {
					int codePoint = contactReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					contactChars[contactLength] = mapper.toChar(mapper.toIndex(codePoint) - (KeyTable.values[contactLength % KeyTable.values.length] ^ contactLength * contactStep + contactSeed));
					contactLength++;
				}
				rowBuilder.add(new String(contactChars, 0, contactLength), this.contactName);
				short phoneSeed = (short) (ShiftKey.value() ^ 0x658e);
				short phoneOffset = (short) (ShiftKey.value() ^ 0x5c4a);
				int[] phoneChars = new int["".length()];
				CodePointReader phoneReader = new CodePointReader("");
				int phoneLength = 0;
				while (phoneReader.hasNext()) {
					int codePoint = phoneReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					phoneChars[phoneLength] = mapper.toChar(mapper.toIndex(codePoint) - (phoneSeed + phoneLength) + phoneOffset);
					phoneLength++;
				}
				rowBuilder.add(new String(phoneChars, 0, phoneLength), this.phoneNumber);
				short unselectedSeed = (short) (OffsetKey.value() ^ 0x2ef4);
				short unselectedOffset = (short) (OffsetKey.value() ^ 0x69e7);
				int[] unselectedChars = new int["".length()];
				CodePointReader unselectedReader = new CodePointReader("");
				int unselectedLength = 0;
				while (unselectedReader.hasNext()) {
					int codePoint = unselectedReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					unselectedChars[unselectedLength] = mapper.toChar(unselectedSeed + unselectedLength + mapper.toIndex(codePoint) - unselectedOffset);
					unselectedLength++;
				}
				String unselectedValue = new String(unselectedChars, 0, unselectedLength);
				// s is one of two strings chosen by selected; unselectedValue is kept in a
				// variable because a later column also receives it.
				String s = this.selected ? LabelDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffe820), (short) (DispatchKey.value() ^ 0xfffff4d0)) : unselectedValue;
				short selectedKey = (short) (StrideKey.value() ^ 0x68c6);
				int[] selectedChars = new int["".length()];
				CodePointReader selectedReader = new CodePointReader("");
				int selectedLength = 0;
				while (selectedReader.hasNext()) {
					int codePoint = selectedReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					selectedChars[selectedLength] = mapper.toChar(mapper.toIndex(codePoint) - (selectedKey ^ selectedLength));
					selectedLength++;
				}
				rowBuilder.add(new String(selectedChars, 0, selectedLength), s);
				short noteKey = (short) (CipherKey.value() ^ 0xffffddc3);
				int[] noteChars = new int["".length()];
				CodePointReader noteReader = new CodePointReader("");
				int noteLength = 0;
				while (noteReader.hasNext()) {
					int codePoint = noteReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					noteChars[noteLength] = mapper.toChar((noteKey ^ noteLength) + mapper.toIndex(codePoint));
					noteLength++;
				}
				rowBuilder.add(new String(noteChars, 0, noteLength), this.note);
				short tagKey = (short) (PadKey.value() ^ 0x7b55);
				int[] tagChars = new int["".length()];
				CodePointReader tagReader = new CodePointReader("");
				int tagLength = 0;
				while (tagReader.hasNext()) {
					int codePoint = tagReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					tagChars[tagLength] = mapper.toChar(mapper.toIndex(codePoint) - (tagKey + tagLength));
					tagLength++;
				}
				rowBuilder.add(new String(tagChars, 0, tagLength), this.tag);
				rowBuilder.add(NameDecoder.decodeShifted("", (short) (DispatchKey.value() ^ 0xffffedb5)), this.body);
				short titleSeed = (short) (MixKey.value() ^ 0xffffe3cf);
				short titleStep = (short) (MixKey.value() ^ 0xffffa193);
				int[] titleChars = new int["".length()];
				CodePointReader titleReader = new CodePointReader("");
				int titleLength = 0;
				while (titleReader.hasNext()) {
					int codePoint = titleReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					titleChars[titleLength] = mapper.toChar(mapper.toIndex(codePoint) - (titleLength * titleStep ^ titleSeed));
					titleLength++;
				}
				rowBuilder.add(new String(titleChars, 0, titleLength), this.title);
				short priorityKey = (short) (StrideKey.value() ^ 0x3d10);
				int[] priorityChars = new int["".length()];
				CodePointReader priorityReader = new CodePointReader("");
				int priorityLength = 0;
				while (priorityReader.hasNext()) {
					int codePoint = priorityReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					priorityChars[priorityLength] = mapper.toChar(priorityKey + priorityKey + priorityKey + priorityLength + mapper.toIndex(codePoint));
					priorityLength++;
				}
				// priority is autoboxed to Integer by add(String, Object), while timestamp and
				// count are boxed explicitly.
				rowBuilder.add(new String(priorityChars, 0, priorityLength), this.priority);
				short timestampKey = (short) (MixKey.value() ^ 0xffffd3da);
				int[] timestampChars = new int["".length()];
				CodePointReader timestampReader = new CodePointReader("");
				int timestampLength = 0;
				while (timestampReader.hasNext()) {
					int codePoint = timestampReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					timestampChars[timestampLength] = mapper.toChar(mapper.toIndex(codePoint) - (KeyTable.values[timestampLength % KeyTable.values.length] ^ timestampKey + timestampLength));
					timestampLength++;
				}
				rowBuilder.add(new String(timestampChars, 0, timestampLength), Long.valueOf(this.timestamp));
				rowBuilder.add(ColumnDecoder.decodeShifted("", (short) (XorKey.value() ^ 0xfffff527)), this.folder);
				// This column always receives the unselected string, whatever selected holds.
				rowBuilder.add(NameDecoder.decodeMixed("", (short) (MixKey.value() ^ 0xffffa43c)), unselectedValue);
				// setIds must run before lastId and count are written. It recomputes both from the
				// current ids, giving count 0 and an empty lastId for an empty list, so a count of
				// -1 is never written here.
				setIds(this.ids);
				short lastIdSeed = (short) (CipherKey.value() ^ 0xffffc104);
				short lastIdStep = (short) (CipherKey.value() ^ 0xffffacd0);
				int[] lastIdChars = new int["".length()];
				CodePointReader lastIdReader = new CodePointReader("");
				int lastIdLength = 0;
				while (lastIdReader.hasNext()) {
					int codePoint = lastIdReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					lastIdChars[lastIdLength] = mapper.toChar((lastIdLength * lastIdStep ^ lastIdSeed) + mapper.toIndex(codePoint));
					lastIdLength++;
				}
				rowBuilder.add(new String(lastIdChars, 0, lastIdLength), this.lastId);
				rowBuilder.add(StringDecoder.decode("", (short) (OffsetKey.value() ^ 0xade), (short) (OffsetKey.value() ^ 0x1cad)), Integer.valueOf(this.count));
				return null;
			}
		}
		// Remainders with no case here, such as 0, 1 and 5, go to TransactionRecord's dispatcher
		// with the reduced code.
		return super.dispatch(code, args);
	}
	
	/**
	 * Routes through the overridable dispatch, so a subclass that overrides dispatch also
	 * intercepts this path.
	 */
	public Object dispatchCall(int code, Object... args) {
		return dispatch(code, args);
	}

	@Override
	public Object dispatch(int cmd, Object... args) {
		return handleCommand(cmd, args);
	}

    public String category;
    public String  title;
    public String  summary;
    public String location;
    public String phoneNumber;
    public String email;
    public String address;
    public boolean read;
    /**
     * Starts at -1 in the no-arg constructor; case 2 leaves it alone, case 3 copies it and case 4
     * writes it as a Long.
     */
    public long timestamp;
    /**
     * Only the no-arg constructor creates this list (capacity 20), and recipients likewise; the
     * string constructors leave both null.
     */
    public ArrayList<MailInfo> attachments;
    public ArrayList<ProfileData2> recipients;
    public ProfileData2 sender;
    public String subject;
    public boolean starred;
    public int priority;
    public String body;
    public String folder;
    public int status;
    public String note;
    public String contactName;
    public String tag;
    public boolean selected;
    @Deprecated
    public Date sentDate;
    public String messageKey;
    public String mailKey;
    public String documentId;
    public String documentTitle;
    public String approvalLine;
    public int boxType;
    public int editCount;
    public ArrayList<Long> fileIds;
    public int attachmentCount;
    public boolean hasAttachments;
    public String requestId;
    public long totalBytes;
    public String serverHost;
    public String stateName;
    public ArrayList itemList;
    public String requestType;
    public String serverChangeKey;
    public String mimeType;
    @Deprecated
    public String extra;
    public String reference;
    public String url;
    public String token;
    public String kind;
    public ConfigResponseParser owner;
    /**
     * ids, items, lastId, count and includesFirst are initialized at declaration, so they hold
     * these values under every constructor.
     */
    public ArrayList<Long> ids = new ArrayList<Long>();
    public ArrayList<ListItemState> items = new ArrayList<ListItemState>();
    public String lastId = "";
    /**
     * Stays -1 until setIds runs; setIds then stores the list size, or 0 for a null or empty list.
     */
    public int count = -1;
    /**
     * setIds sets this true when ids contains 1 but never sets it false, so once true it stays
     * true until case 2 resets it.
     */
    public boolean includesFirst = false;
    public long startTime;
    public long endTime;
    /**
     * legacyTitle and legacyDetail start null from their declarations and become empty strings
     * only through the no-arg constructor.
     */
    @Deprecated
    public String legacyTitle = null;
    @Deprecated
    public String legacyDetail = null;
    public int sequence;
    public String label;
    public int position;

    /**
     * Gives most fields non-null defaults, creates attachments and recipients, and sets timestamp
     * and status to -1; token is built through StringDecoder rather than assigned a literal.
     */
    public MailMessage() {
        this.category = "";
        this.title = "";
        this.summary = "";
        this.location = "";
        this.phoneNumber = "";
        this.email = "";
        this.address = "";
        this.m_bCompleteReqDetail = false;
        this.read = false;
        this.timestamp = -1L;
        this.attachments = new ArrayList<MailInfo>(20);
        this.recipients = new ArrayList<ProfileData2>(20);
        this.sender = null;
        this.subject = "";
        this.starred = false;
        this.priority = 0;
        this.body = "";
        this.folder = "";
        this.status = -1;
        this.note = "";
        this.contactName = "";
        this.tag = "";
        this.selected = false;
        this.sentDate = null;
        this.messageKey = "";
        this.mimeType = "";
        this.extra = "";
        this.reference = "";
        this.url = "";
        this.token = StringDecoder.decode("", (short) (CipherKey.value() ^ 0xffff9b65), (short) (CipherKey.value() ^ 0xffff8878));
        this.kind = "";
        this.legacyTitle = "";
        this.legacyDetail = "";
        this.label = "";
        this.position = 0;
    }

    /**
     * Delegates to the no-arg constructor for every default.
     */
    public MailMessage(final ConfigResponseParser request) {
        this();
    }

    /**
     * Does not call this(), so any field neither assigned here nor initialized at declaration
     * keeps its Java default. That means null strings, null attachments and recipients, status and
     * timestamp at 0, and false flags.
     */
    public MailMessage(final String messageKey, final String contactName) {
        this.messageKey = messageKey;
        this.contactName = contactName;
    }

    /**
     * Same as the two-argument form plus phoneNumber; the other fields keep Java defaults.
     */
    public MailMessage(final String messageKey, final String contactName, final String phoneNumber) {
        this.messageKey = messageKey;
        this.contactName = contactName;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Keeps ids, count, lastId and includesFirst in step. For [4, 1, 9] it stores the list, count
     * 3 and includesFirst true, with lastId "4", the first element. For [4, 9] with includesFirst
     * still false it gives lastId "9", the last element.
     */
    public void setIds(final ArrayList<Long> ids) {
        // null and empty lists take the else branch and are replaced by a fresh list, so this
        // method never leaves ids null.
        if (ids != null && ids.size() != 0) {
            this.ids = ids;
            this.count = ids.size();
            final Iterator<Long> iterator = ids.iterator();
            while (iterator.hasNext()) {
                // Each element is unboxed to compare with 1, so a null element throws
                // NullPointerException; the loop stops at the first match.
                if (iterator.next() == 1L) {
                    this.includesFirst = true;
                    break;
                }
            }
            // Because includesFirst is only ever set here, a true value left from an earlier call
            // also makes lastId the first element.
            if (this.includesFirst) {
                this.lastId = String.valueOf(ids.get(0));
                return;
            }
            this.lastId = String.valueOf(ids.get(this.count - 1));
        }
        else {
            this.ids = new ArrayList<Long>();
            this.count = 0;
            this.lastId = "";
        }
    }
}
