/*
 * Holds one mail, attachment or document record as a large set of public fields, and changes those
 * fields through numbered operations rather than named methods. The public dispatch passes each
 * operation code to dispatchNative, which reduces the code by a modulus taken from DispatchSeed
 * and switches on the remainder. Four cases reset fields, two copy a passed record in, one merges
 * a passed record in, one writes the record as a MatrixCursor row, one rebuilds the display texts
 * and one does nothing. Codes without a case go to the superclass's dispatch. String constants and
 * several working strings are built at run time from seed values, through decoder helpers or
 * inline per-character loops, and Java runs the static initializer that builds the constants once,
 * before the class is first used.
 */
package app.ui;

import android.database.MatrixCursor;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * The class also reads and writes m_sGUID and m_bCompleteReqDetail, which are not declared here
 * and so come from its superclass chain, and each operation it adds is reached through the
 * overridden dispatch rather than a named method.
 */
public class AttachmentRecord extends TransactionRecord
{
	/**
	 * The MODE_, STATE_ and KIND_ codes each run from 0 to 2 and the LEVEL_ codes are 3 and 4; no
	 * code in this class reads any of them.
	 */
	public static final int MODE_MULTI = 2;
	public static final int MODE_NONE = 0;
	public static final int STATE_IDLE = 0;
	public static final int STATE_DONE = 2;
	public static final int MODE_SINGLE = 1;
	public static final int STATE_ACTIVE = 1;
	public static final int KIND_NONE = 0;
	public static final int LEVEL_MAX = 4;
	public static final int KIND_SECONDARY = 2;
	public static final int LEVEL_HIGH = 3;
	public static final int KIND_PRIMARY = 1;
	/**
	 * Each constantText field is final and gets its value exactly once in the static initializer
	 * below, from a decoder helper or from an inline per-character loop, so that block is the only
	 * place to change them.
	 */
	public static final String constantTextA;
	public static final String constantTextB;
	public static final String constantTextC;
	public static final String constantTextD;
	public static final String constantTextE;
	public static final String constantTextF;
	public static final String constantTextG;
	public static final String constantTextH;
	public static final String constantTextI;
	public static final String constantTextJ;
	public static final String constantTextK;
	public static final String constantTextL;
	public static final String constantTextM;
	public static final String constantTextN;
	public static final String constantTextO;
	public static final String constantTextP;
	public static final String constantTextQ;
	public static final String constantTextR;
	public static final String constantTextS;
	public static final String constantTextT;
	public static final String constantTextU;
	public static final String constantTextV;
	/**
	 * labels, subtitle and pageIndex have no initializer and nothing in this class assigns them,
	 * so labels and subtitle read as null and pageIndex as 0 until outside code sets them.
	 */
	public ArrayList<String> 		labels;
	public String 					subtitle;
	/**
	 * displayTitle is never set here; the cursor row writer in dispatchNative uses it as a title
	 * column and falls back to altTitle when it is null or empty.
	 */
	public String 					displayTitle;
	public int 						pageIndex;
	/**
	 * summaryText keeps this null until the text-rebuild case runs, which first sets it to an
	 * empty string and then builds it from the ellipsis, separator and suffix texts.
	 */
	public String 					summaryText = null;
	/**
	 * tagLabel stands in for titleText in the cursor row when titleText is empty, and both copy
	 * cases take it from the source record.
	 */
	public String 					tagLabel = null;
	public String 					authorName = null;
	public String 					groupName = null;
	public String 					mimeType = null;
	public String 					sourceUrl = null;
	public String 					sourceName = null;
	/**
	 * localPath, thumbnailPath and iconKey start null from their initializers, but the constructor
	 * body runs after the initializers and sets all three to empty strings, so a newly built
	 * record holds empty strings here.
	 */
	public String 					localPath = null;
	public String 					thumbnailPath = null;
	public String 					iconKey = null;
	/**
	 * isPinned and isHidden are cleared by the constructor and by reset cases 2, 4 and 5, and
	 * copied by both copy cases.
	 */
	public boolean 					isPinned = false;
	public boolean 					isHidden = false;
	/**
	 * viewCount starts at 3 from this initializer, but the constructor then sets it to 0 and the
	 * reset cases also write 0; minLevel 3, maxLevel 2 and defaultLevel 1 are the same values the
	 * constructor and reset cases write back.
	 */
	public int 						viewCount = 3;
	public int 						minLevel = 3;
	public int 						maxLevel = 2;
	public int 						defaultLevel = 1;
	// Fields of the mail record that its callers read and write.
	public String 					accountId;
	public String 					accountName;
	public String 					actionName;
	public String 					address;
	public String 					approvalDocNo;
	public String 					bccRecipients;
	public String 					ccRecipients;
	public String 					displaySubject;
	public String 					documentKey;
	public String 					fileSize;
	public String 					guid;
	public String 					invitationId;
	public String 					invitationKey;
	public String 					location;
	public String 					mailKind;
	public String 					messageKey;
	public String 					pcMailKey;
	public String 					fromAddress;
	public String 					title;
	public String 					htmlBody;
	public String 					textBody;
	public String 					categoryCode;
	public String 					approvalType;
	public String 					subtitleEmptyChanged;
	public String 					rawJson;
	public String 					replyMode;
	public int 					largeAttachCount;
	public long 					mailUid;
	public boolean 					isRead;
	public boolean 					protectedFile;
	/**
	 * attachmentList starts as an empty list, not null; no operation in this class reads or
	 * changes it.
	 */
	public ArrayList<MailInfo> 					attachmentList = new ArrayList<>();
	public String 					pcMailSent;
	public String 					primaryKey;
	public String 					receivedAt;
	public String 					recipients;
	public String 					retryDelay;
	public String 					senderAddress;
	public String 					todoStatus;
	public String 					writerDept;
	public String 					writerId;
	public String 					writerRank;
	public String 					summary;
	public String 					subject;
	public String 					bodyText;
	public String 					bodyText2;
	public String 					code2;
	public String 					contentFormat;
	public String 					docNumber;
	public String 					folderKey;
	public String 					fromMailId;
	public String 					language;
	public String 					mailType;
	public String 					messageNumber;
	public String 					messageTitle;
	public String 					noteExtra;
	public String 					origin;
	public String 					receivedDate;
	public String 					recordKey;
	public String 					senderId;
	public String 					senderKey;
	public String 					senderName;
	public String 					shortSubject;
	public String 					text;
	public String 					versionText;
	public String 					authToken;
	public String 					syncToken;
	public String 					attachmentInfo;
	public String 					attachmentFlag;
	public String 					keyword;
	public int 					attachCount;
	public int 					attachmentCount;
	public int 					flagValue;
	public int 					recordId;
	public int 					state;
	public int 					total;
	public int 					extraCode;
	public int 					id;
	public int 					pcMailNo;
	public int 					folderId;
	public long 					messageId;
	public boolean 					confirmFlag;
	public boolean 					count3;
	public boolean 					hasDocNumber;
	public boolean 					restricted;
	public boolean 					secureMail;
	public boolean 					featureLocked;
	public boolean 					hasNote;
	public boolean 					vip;
	public boolean 					signed;
	public boolean 					uploadFlag;
	/**
	 * downloadable, inlineImages, mailFiles, recipientAccounts, segments and pairs all start
	 * empty, and no operation in this class touches them, so only outside code fills them.
	 */
	public ArrayList<MailInfo> 					downloadable = new ArrayList<>();
	public ArrayList<MailInfo> 					inlineImages = new ArrayList<>();
	public ArrayList<MailInfo> 					mailFiles = new ArrayList<>();
	public ArrayList<AccountSettings> 					recipientAccounts = new ArrayList<>();
	public ArrayList<String> 					segments = new ArrayList<>();
	public java.util.HashMap<String, String> 					pairs = new java.util.HashMap<>();
	/**
	 * keySuffix is static, so one value is shared by every AttachmentRecord; nothing in this class
	 * assigns it.
	 */
	public static String 				keySuffix;
	public String 					sender;
	public String 					senderEmail;
	public String 					replyTo;
	public String 					recipientCc;
	public String 					recipientBcc;
	public String 					attachmentId;
	public String 					fileId;
	public String 					fileType;
	public String 					fileUrl;
	public String 					docId;
	public boolean 					isCertified;
	public String 					accounts;
	public String 					attachmentUrl;
	public String 					body;
	public String 					bodyHtml;
	public String 					composeOption;
	public String 					content;
	public String 					displayAddress;
	public String 					emailKey;
	public String 					extraText;
	public String 					fontOption;
	public String 					forwardOption;
	public String 					layoutOption;
	public String 					mailId;
	public String 					quoteOption;
	public String 					recipientText;
	public String 					replyOption;
	public String 					saveOption;
	public String 					secondaryAddress;
	public String 					securityLevel;
	public String 					senderText;
	public String 					signOption;
	public String 					sizeValue;
	public String 					snippet;
	public String 					subjectPreview;
	public String 					subjectType;
	public String 					url;
	public String 					warningText;
	// Names of attachments added from the network, and the attribute flags of the mail, both as text.
	public String 					attachmentNames = "";
	public String 					attributes = "";
	public int 					flags;
	public int 					folderKind;
	public int 					messageType;
	public int 					ownerId;
	public int 					rowId;
	public int 					scrollPos;
	public int 					status;
	public int 					unreadCount;
	public int 					userId;
	public int 					deviceId;
	public long 					lastModified;
	public long 					sequenceNo;
	public long 					srcByteSize;
	public long 					totalSize;
	/**
	 * items and pending also start as empty lists and are not touched by the operations below.
	 */
	public ArrayList<MailInfo> 					items = new ArrayList<>();
	public ArrayList<MailInfo> 					pending = new ArrayList<>();
	/**
	 * categoryName starts null but the constructor makes it empty; the merge case replaces it only
	 * when the source's value is non-empty, so an existing name survives a merge with a record
	 * that has none.
	 */
	public String 					categoryName = null;
	public boolean 					isLocked = false;
	public boolean 					isFeatured = false;
	public boolean 					isArchived = false;
	/**
	 * keywords feeds three cursor columns: the first entry equal to "1", or the last entry when
	 * none matches, then 0, then the array length; null or empty gives null, 0, 0.
	 */
	public String[] 				keywords = null;
	public int 						batchIndex = 0;
	public int 						rowCount = 0;
	public String 					fileName = "";
	public String 					titleText = "";
	public String 					extraInfo = "";
	public String 					descriptionText = "";
	public String 					iconUrl = "";
	public String 					linkUrl = "";
	public String 					playUrl = "";
	public String 					coverUrl = "";
	public String 					previewUrl = "";
	public boolean 					isVerified = false;
	/**
	 * syncKey is copied by both copy cases, while neither the constructor nor any reset case
	 * changes it.
	 */
	public String 					syncKey = null;
	public String 					noteText = null;
	public String 					postedBy = null;
	public String 					mediaUrl = null;
	/**
	 * resolvedText goes into the cursor row as it is, and the text-rebuild case empties fullText
	 * when resolvedText equals a fixed token, ignoring case.
	 */
	public String 					resolvedText = null;
	public String 					statusLabel = null;
	public String 					ownerName = null;
	public String 					accessKey = null;
	public boolean 					isTemplate = false;
	/**
	 * The four labels start null, become empty in the constructor, and in a merge take the
	 * source's value only when that value is non-empty.
	 */
	public String 					primaryLabel = null;
	public String 					secondaryLabel = null;
	public String 					tertiaryLabel = null;
	public String 					quaternaryLabel = null;
	public String 					thumbnailUrl = null;
	public boolean 					isSynced = false;
	public int 						sortOrder = 0;
	public String 					releaseNote = null;
	public String 					cacheKey = null;
	public String 					revisionTag = null;
	/**
	 * subItems starts null but the constructor gives it an empty list; the merge and copy cases
	 * then assign the source's list object itself, so afterwards both records hold the same list.
	 */
	public ArrayList<AccountSettings> 	subItems = null;
	public String 					contentHash = null;
	public String 					checksum = null;
	public boolean 					isDirty = false;
	/**
	 * rawTitle is built by the constructor from a loop keyed by StepSeed, rebuilt by a different
	 * loop in reset case 2 and by MaskDecoder in reset case 5; the other raw fields end up as
	 * empty strings.
	 */
	public String 					rawTitle;
	public String 					rawSubtitle;
	public String 					rawDescription;
	public String 					rawAuthor;
	public String 					rawSource;
	public String 					rawCategory;
	public String 					rawTags;
	public String 					rawNotes;
	public int    					rawCount;
	public String 					rawLink;
	public String 					rawPreview;
	public String 					rawCover;
	public String 					rawIcon;
	public String 					rawExtra;
	/**
	 * hasRawFlag, isLinked, isShared and isReady each become a column holding one of two marker
	 * strings in the cursor row, not a boolean.
	 */
	public boolean 					hasRawFlag;
	public int 						rawIndex;
	public boolean 					isExpanded;
	public boolean 					isSelected;
	public boolean 					isEnabled;
	public boolean 					isVisible;
	public boolean 					isLinked;
	public boolean 					isShared;
	public boolean 					isCached;
	/**
	 * parentRecord is set to null by the constructor and reset cases 2 and 5, and copied by
	 * reference in the copy cases.
	 */
	public TaskInfo 				parentRecord;
	public String 					statusText;
	/**
	 * sourceType and targetType use -1 for unset, as written by the constructor and by reset cases
	 * 2, 4 and 5.
	 */
	public int 						sourceType;
	public int 						targetType;
	public String 					contentType;
	/**
	 * altTitle is written twice to the cursor row: as the fallback for displayTitle and again as
	 * its own column.
	 */
	public String 					altTitle;
	/**
	 * headline, suffixLabel, ellipsisLabel and separatorLabel are kept by a merge when already
	 * set, and the text-rebuild case prefers them over its arguments.
	 */
	public String 					headline;
	public String 					subHeadline;
	public String 					fullText;
	public String 					footerText;
	public String 					formattedText;
	public String 					prefixLabel;
	public String 					suffixLabel;
	public String 					ellipsisLabel;
	public String 					separatorLabel;
	public String 					dateText;
	public String 					timeText;
	public String 					startDate;
	public String 					endDate;
	public String 					createdAt;
	public String 					updatedAt;
	public String 					publishedAt;
	/**
	 * timestamp is -1 after the constructor and reset cases 2 and 5, 0 after reset case 3, and
	 * goes to the cursor row as a Long.
	 */
	public long 					timestamp;
	public String 					expiresAt;
	public int 						priority;
	public String 					colorValue;
	public int 						flagCount;
	public String 					hashValue;
	public String 					tokenValue;
	public String 					signatureValue;
	public String 					regionCode;
	public String 					localeCode;
	public String 					zoneName;
	public String 					countryCode;
	/**
	 * childCount acts as a flag: the merge sets it to 1 when the merged tags are non-empty and to
	 * 0 otherwise, and the row writer joins the tag ids only when it is exactly 1.
	 */
	public int 						childCount;
	public String 					sortKey;
	public String 					searchKey;
	public String 					filterKey;
	public String 					groupKey;
	public int 						depth;
	public int 						offsetValue;
	public String 					anchorId;
	public int 						rankValue;
	/**
	 * tags gets a fresh list in the constructor; reset cases clear its contents, which also
	 * empties it for any record sharing the same list object, and reset case 5 then sets the field
	 * to null.
	 */
	public ArrayList<MailInfo> 		tags;
	public boolean 					isMarked;
	/**
	 * attachments gets the same treatment as tags but holds InfoItem entries, and the cursor row
	 * writer never reads it.
	 */
	public ArrayList<InfoItem> 		attachments;
	public String 					lineText;
	public String 					versionCode;
	/**
	 * storagePath is written to the cursor row; cachePath is reset and copied but not written
	 * there.
	 */
	public String 					storagePath;
	public String 					cachePath;
	public String 					editorNote;
	public String 					lastAction;
	public String 					ownerToken;
	public String 					serverToken;
	public boolean 					isReady;
	// Document fields ItemConverter reads when it converts this record.
	public String 					approveDate;
	public String 					approveType;
	public String 					approverDept;
	public String 					approverId;
	public String 					approverName;
	public String 					approverTitle;
	public String 					boxType;
	public String 					category;
	public String 					companyCode;
	public String 					companyName;
	public String 					completeDate;
	public String 					delegateDate;
	public String 					delegateDept;
	public String 					delegateId;
	public String 					delegateName;
	public String 					deptCode;
	public String 					deptName;
	public String 					docState;
	public String 					draftDate;
	public String 					drafterDept;
	public String 					drafterId;
	public String 					drafterName;
	public String 					extraDesc;
	public String 					extraFlag;
	public String 					extraName;
	public String 					extraOrder;
	public String 					extraType;
	public String 					extraUnit;
	public String 					extraValue;
	public String 					formId;
	public String 					lineStatus;
	public String 					lineType;
	public String 					linkId;
	public String 					locale;
	public String 					mailAddress;
	public String 					nextApproverId;
	public String 					nextApproverName;
	public String 					opinion;
	public String 					ownerDept;
	public String 					periodEnd;
	public String 					periodStart;
	public String 					phoneNumber;
	public String 					rankName;
	public String 					readDate;
	public String 					receiveDate;
	public String 					securedYn;
	public String 					seqNo;
	public String 					serverHost;
	public String 					systemId;
	public String 					systemName;
	public String 					timeZone;
	public String 					titleName;
	public String 					urgentYn;
	public String 					userCode;
	public String 					userName;
	public String 					viewMode;
	/**
	 * attachCountText starts as the text "0" rather than null, and nothing in this class changes
	 * it.
	 */
	public String 					attachCountText = "0";
	public String[] 				referenceIds;
	public boolean 					returnable;
	public boolean 					cancelable;
	public boolean 					editable;
	/**
	 * approvalLines starts empty and is not touched by the operations here.
	 */
	public ArrayList<ApprovalLineRecord> 	approvalLines = new ArrayList<>();

	// Decodes the string constants when the class is loaded.
	static {
		{
			// Each block below computes one or two keys from fixed masks and seed values and
			// passes them, cast to short, to a decoder helper or an inline loop. The forms (a | b)
			// & (~a | ~b) and ~a & b | ~b & a both equal a ^ b, so wherever they appear the result
			// is the XOR of the two operands.
			int mask = 0x2a38cbda ^ 0x2d2ac97f ^ 0x71243e6;
			// The short casts keep only the low 16 bits; (short) 0x12345678 is 0x5678, and because
			// XOR works bit by bit, the upper halves of seeds and masks cannot change those low
			// bits.
			int key = BaseSeed.value() ^ 0xb9e3b0a7;
			int seed = ShiftSeed.value();
			// The first key XORs the mask with one ShiftSeed value and the second XORs key with
			// another, so ShiftSeed.value() is called twice for this constant.
			constantTextA = ShiftDecoder.decodePair("", (short) (~mask & seed | ~seed & mask), (short) (ShiftSeed.value() ^ key));
		}
		{
			int seed = MaskSeed.value();
			int mask = 0x2c44f388 ^ 0x98e32441;
			// MixDecoder.decodeMixed receives two keys, each a fresh OffsetSeed value XORed with a
			// mask.
			constantTextB = MixDecoder.decodeMixed("",
					(short) (OffsetSeed.value() ^ (~mask & seed | ~seed & mask)),
					(short) (OffsetSeed.value() ^ (~1963779054 & 0x750cc438 | ~1963770936 & 0x750ce3ee)));
		}
		{
			int pivot = PivotSeed.value();
			int firstKey = ~987095858 & pivot | ~pivot & 0x3ad5e332;
			int mask = ~61057370 & 0x267b6bb8 | ~645622712 & 0x3a3a95a;
			// secondKey is computed from fixed numbers alone, with no seed, so it comes out the
			// same on every run.
			int secondKey = (mask | 0xda272863) & (~mask | ~-634967965);
			int firstSeed = DispatchSeed.value();
			int secondSeed = DispatchSeed.value();
			// OffsetDecoder.decode gets two DispatchSeed values, each XORed with one of the two
			// keys above.
			constantTextC = OffsetDecoder.decode("", (short) ((firstSeed | firstKey) & (~firstSeed | ~firstKey)),
					(short) (~secondKey & secondSeed | ~secondSeed & secondKey));
		}
		{
			int seed = OffsetSeed.value();
			int key = (seed | 0xeeb274cd) & (~seed | ~-290294579);
			int current = OffsetSeed.value();
			// shift is an OffsetSeed value XORed with a key that itself came from an earlier
			// OffsetSeed value.
			short shift = (short) ((current | key) & (~current | ~key));
			// codes has one slot per char of the input, and index counts the values the cursor
			// actually yields; new String(codes, 0, index) then builds the string from just the
			// filled slots, reading each int as a code point.
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// Each code drops by shift ^ index: with shift 5 and index 3 that is 5 ^ 3 = 6, so
				// the code falls by 6.
				codes[index] = codec.fromCode(codec.toCode(ch) - ((shift | index) & (~shift | ~index)));
				// adds one to index by carrying bits
				int carry = 1;
				// The loop adds 1 without using +: index 3 (011) XOR 1 is 010 with carry 010, then
				// 000 with carry 100, then 100 with carry 0, ending at 4.
				while (carry != 0) {
					int sum = index ^ carry;
					carry = (index & carry) << 1;
					index = sum;
				}
			}
			// Only the first index slots were written, so the string is built from those alone.
			constantTextD = new String(codes, 0, index);
		}
		{
			int seed = ShiftSeed.value();
			int mask = ~-593359881 & 0xe1c383a | ~236730426 & 0xdca20bf7;
			// RotateDecoder.decode takes one key: a SaltSeed value XORed with a ShiftSeed value
			// and a mask.
			constantTextE = RotateDecoder.decode("", (short) (SaltSeed.value() ^ (seed | mask) & (~seed | ~mask)));
		}
		// StringKeyTable.decode takes a PivotSeed value XORed with a fixed mask as its only key.
		constantTextF = StringKeyTable.decode("", (short) (PivotSeed.value() ^ (0x680d6f05 | 0x680d39ef) & (~1745710853 | ~1745697263)));
		{
			int mask = ~1226478753 & 0x67341b95 | ~1731468181 & 0x491a94a1;
			int key = ~774831607 & mask | ~mask & 0x2e2efdf7;
			int seed = ShiftSeed.value();
			// shift is a ShiftSeed value XORed with a key that comes from fixed masks only.
			short shift = (short) (~key & seed | ~seed & key);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// (shift & shift) + (shift | shift) is 2 * shift, so each code drops by 2 * shift
				// + index; with shift 10 and index 2 that is 22.
				codes[index] = codec.fromCode(codec.toCode(ch) - ((shift & shift) + (shift | shift) + index));
				int carry = 1;
				while (carry != 0) {
					int sum = index ^ carry;
					carry = (index & carry) << 1;
					index = sum;
				}
			}
			constantTextG = new String(codes, 0, index);
		}
		{
			// offset and step are each an OffsetSeed value XORed with its own fixed mask.
			short offset = (short) (OffsetSeed.value() ^ (0x79a0fcdd ^ 0x79a0c706));
			short step = (short) (OffsetSeed.value() ^ (0x772d7659 | 0x772d3100) & (~1999468121 | ~1999450368));
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				int code = codec.toCode(ch);
				int scaled = index * step;
				// Each code drops by (index * step) XOR offset; with step 3, offset 1 and index 2
				// that is 6 ^ 1 = 7.
				codes[index] = codec.fromCode(code - ((scaled | offset) & (~scaled | ~offset)));
				int carry = 1;
				while (carry != 0) {
					int sum = index ^ carry;
					carry = (index & carry) << 1;
					index = sum;
				}
			}
			constantTextH = new String(codes, 0, index);
		}
		{
			int mask = 0x270ce46 ^ 0x127a37da ^ 0xeff51f72;
			int seed = BaseSeed.value();
			// KeyedDecoder.decode takes a BaseSeed value XORed with a fixed mask.
			constantTextI = KeyedDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)));
		}
		{
			int mask = (~72679792 & 0x489354f6 | ~1217615094 & 0x4550170) ^ 0x4cc6449f;
			int seed = SaltSeed.value();
			// ShiftDecoder.decodeSingle takes a SaltSeed value XORed with a fixed mask.
			constantTextJ = ShiftDecoder.decodeSingle("",
					(short) ((seed | mask) & (~seed | ~mask)));
		}
		{
			int pivot = PivotSeed.value();
			int mask = (0xaacfe78 | 0xcf869509) & (~179109496 | ~-813263607);
			int key = ~mask & pivot | ~pivot & mask;
			int seed = ShiftSeed.value();
			// TableDecoder.decode takes a ShiftSeed value XORed with a key built from a PivotSeed
			// value and a mask.
			constantTextK = TableDecoder.decode("",
					(short) (~key & seed | ~seed & key));
		}
		{
			int mask = StepSeed.value() ^ 0x4178460f;
			// shift is a MaskSeed value XORed with a StepSeed value and a constant.
			short shift = (short) (MaskSeed.value() ^ mask);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				int code = codec.toCode(ch);
				// The carry loop adds index to shift, and here the sum raises the code instead of
				// lowering it; with shift 4 and index 3, 4 ^ 3 = 7 with no carry, so the code
				// rises by 7.
				int total = shift;
				int carry = index;
				while (carry != 0) {
					int sum = total ^ carry;
					carry = (total & carry) << 1;
					total = sum;
				}
				codes[index] = codec.fromCode(total + code);
				index++;
			}
			constantTextL = new String(codes, 0, index);
		}
		{
			int pivot = PivotSeed.value();
			int mask = 0x23ab67ee ^ 0xe681721c;
			int key = PivotSeed.value() ^ (0x4a77fffd | 0x8f5d8058) & (~1249378301 | ~-1889697704);
			// MixDecoder.decodeBlended gets two ShiftSeed values, one XORed with the mask and a
			// PivotSeed value, the other with a key from a second PivotSeed value.
			constantTextM = MixDecoder.decodeBlended("",
					(short) (ShiftSeed.value() ^ (~mask & pivot | ~pivot & mask)), (short) (ShiftSeed.value() ^ key));
		}
		{
			int mask = (0x9510598 | 0x9511eb9) & (~156304792 | ~156311225);
			short offset = (short) (OffsetSeed.value() ^ (0x3b45bbf0 | 0x3b45bb44) & (~994425840 | ~994425668));
			int seed = OffsetSeed.value();
			// offset and shift are both OffsetSeed values XORed with fixed masks, read in two
			// separate calls.
			short shift = (short) (~mask & seed | ~seed & mask);
			int[] codes = new int[""
					.length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// Each code drops by offset + index + shift.
				codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index) - shift);
				// (index & 1) + (index | 1) equals index + 1: index 4 gives 0 + 5 = 5 and index 5
				// gives 1 + 5 = 6.
				index = (index & 1) + (index | 1);
			}
			constantTextN = new String(codes, 0, index);
		}
		{
			int key = OffsetSeed.value() ^ 0xeeb20abf;
			int mask = (0x57e6d248 | 0x1827a6d9) & (~1474744904 | ~405251801);
			int stepKey = ~1338060793 & mask | ~mask & 0x4fc12ff9;
			int firstSeed = ShiftSeed.value();
			short offset = (short) (~key & firstSeed | ~firstSeed & key);
			int secondSeed = ShiftSeed.value();
			// offset and step are ShiftSeed values XORed with keys that depend on OffsetSeed and
			// on fixed masks.
			short step = (short) (~stepKey & secondSeed | ~secondSeed & stepKey);
			int[] codes = new int[""
					.length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				int code = codec.toCode(ch);
				// tableKey cycles through StringKeyTable.KEYS by position; with eight keys, index
				// 10 would use KEYS[2].
				short tableKey = StringKeyTable.KEYS[index % StringKeyTable.KEYS.length];
				int total = offset;
				int carry = offset;
				// Starting total and carry both at offset doubles it: offset 3 gives 3 ^ 3 = 0
				// with carry 6, then 6 with carry 0.
				while (carry != 0) {
					int sum = total ^ carry;
					carry = (total & carry) << 1;
					total = sum;
				}
				int shifted = total + index * step;
				// The code rises by tableKey XOR (2 * offset + index * step).
				codes[index] = codec.fromCode(((tableKey | shifted) & (~tableKey | ~shifted)) + code);
				index++;
			}
			constantTextO = new String(codes, 0, index);
		}
		{
			int mask = ~98832946 & 0x5e40a3a | ~98830906 & 0x5e41232;
			int seed = OffsetSeed.value();
			// TableDecoder.decodeIndexed takes an OffsetSeed value XORed with a fixed mask.
			constantTextP = TableDecoder.decodeIndexed("",
					(short) ((seed | mask) & (~seed | ~mask)));
		}
		{
			int mask = (0x2f354584 | 0x6bf70b9) & (~792020356 | ~113209529);
			int key = (mask | 0xd6758e22) & (~mask | ~-696938974);
			int seed = BaseSeed.value();
			short shift = (short) ((seed | key) & (~seed | ~key));
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				int code = codec.toCode(ch);
				// total starts at 2 * shift, the first carry loop adds shift and the second adds
				// index, so each code drops by 3 * shift + index; shift 2 and index 1 give 7.
				int total = shift + shift;
				int carry = shift;
				while (carry != 0) {
					int sum = total ^ carry;
					carry = (total & carry) << 1;
					total = sum;
				}
				int indexCarry = index;
				while (indexCarry != 0) {
					int sum = total ^ indexCarry;
					indexCarry = (total & indexCarry) << 1;
					total = sum;
				}
				codes[index] = codec.fromCode(code - total);
				index++;
			}
			constantTextQ = new String(codes, 0, index);
		}
		{
			short offset = (short) (OffsetSeed.value() ^ (0x51441d9f | 0x5144685a) & (~1363418527 | ~1363437658));
			short step = (short) (OffsetSeed.value() ^ ((~2040052648 & 0x4298db01 | ~1117313793 & 0x7998bba8) ^ 0x3b003160));
			int[] codes = new int[""
					.length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				int code = codec.toCode(ch);
				short tableKey = StringKeyTable.KEYS[index % StringKeyTable.KEYS.length];
				// The carry loop turns index * step into index * step + offset; with step 2,
				// offset 1 and index 3 that is 7, which is then XORed with the table entry before
				// being subtracted.
				int total = index * step;
				int carry = offset;
				while (carry != 0) {
					int sum = total ^ carry;
					carry = (total & carry) << 1;
					total = sum;
				}
				codes[index] = codec.fromCode(code - (~total & tableKey | ~tableKey & total));
				// Adds one to index with the same & and | form used above.
				index = (index & 1) + (index | 1);
			}
			constantTextR = new String(codes, 0, index);
		}
		{
			int seed = ShiftSeed.value();
			int firstMask = ~811429682 & 0x1d1cedc7 | ~488435143 & 0x305d6f32;
			int firstKey = ~firstMask & seed | ~seed & firstMask;
			int pivot = PivotSeed.value();
			int secondMask = ~1383865568 & 0x68a9e996 | ~1755965846 & 0x527c1ce0;
			int secondKey = ~secondMask & pivot | ~pivot & secondMask;
			int firstSeed = BaseSeed.value();
			int secondSeed = BaseSeed.value();
			// ShiftDecoder.decodePair receives two BaseSeed values, one XORed with a
			// ShiftSeed-based key and one with a PivotSeed-based key.
			constantTextS = ShiftDecoder.decodePair("", (short) ((firstSeed | firstKey) & (~firstSeed | ~firstKey)),
					(short) (~secondKey & secondSeed | ~secondSeed & secondKey));
		}
		{
			int firstKey = BaseSeed.value() ^ (0x3da332fd | 0x7bbf58bf) & (~1034105597 | ~2076137663);
			int salt = SaltSeed.value();
			int secondKey = ~560496688 & salt | ~salt & 0x21688030;
			int firstSeed = StepSeed.value();
			int secondSeed = StepSeed.value();
			// MixDecoder.decodeMixed receives two StepSeed values, XORed with a BaseSeed-based key
			// and a SaltSeed-based key.
			constantTextT = MixDecoder.decodeMixed("",
					(short) (~firstKey & firstSeed | ~firstSeed & firstKey), (short) ((secondSeed | secondKey) & (~secondSeed | ~secondKey)));
		}
		{
			int pivot = PivotSeed.value();
			int mask = 0x62b14ebd ^ 0xa79b3051;
			int key = ~mask & pivot | ~pivot & mask;
			int base = BaseSeed.value();
			int seed = OffsetSeed.value();
			short offset = (short) (~key & seed | ~seed & key);
			short shift = (short) (OffsetSeed.value() ^ (base | 0xb9e3d4ec) & (~base | ~-1176251156));
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// Each code rises by offset + index + shift, where offset depends on PivotSeed and
				// OffsetSeed and shift on BaseSeed and OffsetSeed.
				codes[index] = codec.fromCode(offset + index + codec.toCode(ch) + shift);
				index++;
			}
			constantTextU = new String(codes, 0, index);
		}
		{
			int mask = (~1638916665 & 0x15814be0 | ~360795104 & 0x61afe239) ^ 0x742eefdb;
			int pivot = PivotSeed.value();
			// SumDecoder.decode takes a PivotSeed value XORed with a fixed mask.
			constantTextV = SumDecoder.decode("",
					(short) ((pivot | mask) & (~pivot | ~mask)));
		}
	}

	/**
	 * Every operation code goes through dispatchNative, which holds the switch; this override only
	 * forwards code and args unchanged and returns what it returns.
	 */
	@Override
	public Object dispatch(int code, Object... args) {
		return dispatchNative(code, args);
	}

	/**
	 * Builds rawTitle first, then gives the display fields defined starting values: empty strings
	 * for most text, -1 for the unset markers, false for flags and new lists for tags, attachments
	 * and subItems. Field initializers have already run by this point, so these assignments win
	 * over them.
	 */
	public AttachmentRecord() {
		short shift = (short) (StepSeed.value() ^ 0xffffa579);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Each code rises by shift ^ index, where shift is a StepSeed value XORed with a
			// constant.
			codes[index] = codec.fromCode((shift ^ index) + codec.toCode(ch));
			index++;
		}
		// The result is kept in the local title so rawTitle can be assigned the same value again
		// further down.
		String title = rawTitle = new String(codes, 0, index);
		// These raw fields are first set to null and later to empty strings, so a new record ends
		// with them empty, not null.
		rawSubtitle = null;
		rawDescription = null;
		rawAuthor = null;
		rawSource = null;
		rawCategory = null;
		rawTags = null;
		rawNotes = null;
		rawCount = 0;
		rawLink = null;
		rawPreview = null;
		rawCover = null;
		rawIcon = null;
		rawExtra = null;
		hasRawFlag = false;
		rawIndex = 0;
		isExpanded = false;
		isSelected = false;
		isEnabled = false;
		isVisible = false;
		isLinked = false;
		isShared = false;
		isCached = false;
		parentRecord = null;
		statusText = "";
		// -1 marks sourceType, targetType, timestamp, priority, offsetValue and rankValue as
		// unset, while depth, childCount and flagCount start at 0.
		sourceType = -1;
		targetType = -1;
		contentType = "";
		altTitle = "";
		headline = "";
		subHeadline = "";
		fullText = "";
		footerText = "";
		formattedText = "";
		prefixLabel = "";
		suffixLabel = "";
		ellipsisLabel = "";
		separatorLabel = "";
		dateText = "";
		timeText = "";
		startDate = "";
		endDate = "";
		createdAt = "";
		updatedAt = "";
		publishedAt = "";
		timestamp = -1L;
		expiresAt = "";
		priority = -1;
		colorValue = null;
		flagCount = 0;
		hashValue = "";
		tokenValue = "";
		this.signatureValue = "";
		regionCode = "";
		localeCode = "";
		zoneName = "";
		countryCode = "";
		childCount = 0;
		sortKey = "";
		searchKey = "";
		filterKey = "";
		groupKey = "";
		depth = 0;
		offsetValue = -1;
		anchorId = "";
		rankValue = -1;
		// 20 is only the initial capacity of each list; the lists still grow past it.
		tags = new ArrayList<>(20);
		isMarked = false;
		attachments = new ArrayList<>(20);
		localPath = "";
		thumbnailPath = "";
		iconKey = "";
		batchIndex = 0;
		lineText = "";
		rowCount = 0;
		categoryName = "";
		isLocked = false;
		isFeatured = false;
		isArchived = false;
		keywords = null;
		noteText = "";
		postedBy = "";
		ownerName = "";
		mediaUrl = "";
		resolvedText = "";
		statusLabel = "";
		fileName = "";
		extraInfo = "";
		titleText = "";
		descriptionText = "";
		iconUrl = "";
		linkUrl = "";
		playUrl = "";
		coverUrl = "";
		previewUrl = "";
		accessKey = "";
		sortOrder = 0;
		primaryLabel = "";
		secondaryLabel = "";
		tertiaryLabel = "";
		quaternaryLabel = "";
		releaseNote = "";
		this.cacheKey = "";
		revisionTag = "";
		// Replaces the null initializer, so subItems is an empty list on a new record.
		subItems = new ArrayList<>();
		contentHash = "";
		checksum = "";
		isDirty = false;
		// rawTitle gets the loop's value again, so the reassignments between here and the top
		// leave it unchanged.
		rawTitle = title;
		rawSubtitle = "";
		rawDescription = "";
		rawSource = "";
		rawAuthor = "";
		rawCategory = "";
		rawTags = "";
		rawNotes = "";
		rawCount = 0;
		rawLink = "";
		rawPreview = "";
		rawIcon = "";
		rawCover = "";
		rawExtra = "";
		hasRawFlag = false;
		rawIndex = 0;
		versionCode = "";
		isExpanded = false;
		isSelected = false;
		storagePath = "";
		cachePath = "";
		parentRecord = null;
		isPinned = false;
		isHidden = false;
		// Overrides the initializer value 3, so viewCount is 0 on every new record.
		viewCount = 0;
		minLevel = 3;
		maxLevel = 2;
		defaultLevel = 1;
		editorNote = "";
		isEnabled = false;
		isVisible = false;
		isLinked = false;
		statusText = "";
		lastAction = "";
		isShared = false;
		ownerToken = "";
		serverToken = "";
		isReady = false;
	}

	// Routes an operation code to its handler; other codes go to the superclass.
	private Object dispatchNative(int code, Object... args) {
		int action = code % (0x2d86ed1b ^ DispatchSeed.value());
		switch (action) {
			case 2:
				{
					// resets every field of this record
					AttachmentRecord other = (AttachmentRecord) args[0];
					sourceType = -1;
					targetType = -1;
					contentType = "";
					altTitle = "";
					headline = "";
					this.fullText = "";
					footerText = "";
					formattedText = "";
					prefixLabel = "";
					suffixLabel = "";
					ellipsisLabel = "";
					separatorLabel = "";
					dateText = "";
					timeText = "";
					startDate = "";
					endDate = "";
					createdAt = "";
					updatedAt = "";
					publishedAt = "";
					timestamp = -1L;
					expiresAt = "";
					priority = -1;
					colorValue = null;
					flagCount = 0;
					hashValue = "";
					// tokenValue and signatureValue become null here while the constructor and
					// reset case 4 use empty strings, so readers of these two fields must allow
					// for null.
					tokenValue = null;
					this.signatureValue = null;
					regionCode = "";
					localeCode = "";
					zoneName = "";
					countryCode = "";
					sortKey = "";
					searchKey = "";
					filterKey = "";
					groupKey = "";
					childCount = 0;
					depth = 0;
					// Clears the existing lists instead of replacing them, so a record that shares
					// them through the sharing copy case sees them emptied too.
					ArrayList<MailInfo> list = tags;
					if (list != null) {
						list.clear();
					}
					ArrayList<InfoItem> list1 = attachments;
					if (list1 != null) {
						list1.clear();
					}
					rankValue = -1;
					anchorId = "";
					isMarked = false;
					localPath = "";
					thumbnailPath = "";
					iconKey = "";
					batchIndex = 0;
					lineText = "";
					rowCount = 0;
					categoryName = "";
					isLocked = false;
					isFeatured = false;
					isArchived = false;
					this.keywords = null;
					noteText = "";
					fileName = "";
					extraInfo = "";
					titleText = "";
					descriptionText = "";
					iconUrl = "";
					linkUrl = "";
					playUrl = "";
					coverUrl = "";
					previewUrl = "";
					accessKey = "";
					ownerName = "";
					primaryLabel = "";
					secondaryLabel = "";
					tertiaryLabel = "";
					quaternaryLabel = "";
					releaseNote = "";
					this.cacheKey = "";
					revisionTag = "";
					ArrayList<AccountSettings> list2 = subItems;
					if (list2 != null) {
						list2.clear();
					}
					contentHash = "";
					checksum = "";
					isDirty = false;
					// rawTitle is rebuilt by lowering each code by shift + index, with shift a
					// BaseSeed value XORed with a constant, a different loop from the
					// constructor's.
					short shift = (short) (BaseSeed.value() ^ 0xfffff943);
					int[] codes = new int["".length()];
					StringCursor cursor = new StringCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[index] = codec.fromCode(codec.toCode(ch) - (shift + index));
						index++;
					}
					rawTitle = new String(codes, 0, index);
					rawSubtitle = "";
					rawDescription = "";
					rawAuthor = "";
					rawTags = "";
					rawNotes = "";
					rawCount = 0;
					rawLink = "";
					rawPreview = "";
					rawIcon = "";
					rawCover = "";
					rawExtra = "";
					resolvedText = "";
					hasRawFlag = false;
					rawIndex = 0;
					versionCode = "";
					this.isExpanded = false;
					isSelected = false;
					storagePath = "";
					cachePath = "";
					parentRecord = null;
					isPinned = false;
					isHidden = false;
					viewCount = 0;
					minLevel = 3;
					maxLevel = 2;
					defaultLevel = 1;
					editorNote = "";
					isEnabled = false;
					isVisible = false;
					isLinked = false;
					lastAction = "";
					isShared = false;
					ownerToken = "";
					serverToken = "";
					isReady = false;
					break;
				}
			// Resets the passed record's timing, priority, color and marking fields; timestamp
			// becomes 0 here, not -1, and colorValue becomes an empty string rather than null.
			case 3:
				{
					AttachmentRecord other = (AttachmentRecord) args[0];
					other.timestamp = 0L;
					other.updatedAt = "";
					other.publishedAt = "";
					other.expiresAt = "";
					other.priority = -1;
					other.extraInfo = "";
					other.colorValue = "";
					other.flagCount = 0;
					other.isVerified = false;
					ArrayList<MailInfo> list = tags;
					if (list != null) {
						list.clear();
					}
					ArrayList<InfoItem> list1 = attachments;
					if (list1 != null) {
						list1.clear();
					}
					other.isMarked = false;
					break;
				}
			// Resets many of the passed record's text, date, key and label fields and rebuilds its
			// m_sGUID; the levels go back to minLevel 3, maxLevel 2 and defaultLevel 1.
			case 4:
				{
					AttachmentRecord other = (AttachmentRecord) args[0];
					other.sourceType = -1;
					other.targetType = -1;
					other.contentType = "";
					other.altTitle = "";
					other.headline = "";
					other.dateText = "";
					other.timeText = "";
					other.startDate = "";
					other.endDate = "";
					other.createdAt = "";
					other.hashValue = "";
					other.tokenValue = "";
					other.signatureValue = "";
					other.updatedAt = "";
					other.regionCode = "";
					other.localeCode = "";
					other.zoneName = "";
					other.countryCode = "";
					other.childCount = 0;
					other.sortKey = "";
					other.searchKey = "";
					other.filterKey = "";
					other.groupKey = "";
					// m_sGUID of the passed record is rebuilt by lowering each code by 2 * shift +
					// index, with shift a PivotSeed value XORed with a constant.
					short shift = (short) (PivotSeed.value() ^ 0x2711);
					int[] codes = new int["".length()];
					StringCursor cursor = new StringCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[index] = codec.fromCode(codec.toCode(ch) - (shift + shift + index));
						index++;
					}
					other.m_sGUID = new String(codes, 0, index);
					other.isVerified = false;
					other.isMarked = false;
					other.anchorId = "";
					other.localPath = "";
					other.thumbnailPath = "";
					other.iconKey = "";
					other.batchIndex = 0;
					other.lineText = "";
					other.rowCount = 0;
					other.categoryName = "";
					other.isLocked = false;
					other.isFeatured = false;
					isArchived = false;
					this.keywords = null;
					other.noteText = "";
					fileName = "";
					titleText = "";
					descriptionText = "";
					iconUrl = "";
					linkUrl = "";
					playUrl = "";
					coverUrl = "";
					previewUrl = "";
					accessKey = "";
					ownerName = "";
					primaryLabel = "";
					secondaryLabel = "";
					tertiaryLabel = "";
					quaternaryLabel = "";
					other.isPinned = false;
					other.isHidden = false;
					other.viewCount = 0;
					other.minLevel = 3;
					other.maxLevel = 2;
					other.defaultLevel = 1;
					other.editorNote = "";
					isEnabled = false;
					lastAction = "";
					break;
				}
			// Like reset case 2, but most text, date and key fields become null instead of empty,
			// m_sGUID becomes null, and tags and attachments end up null, so later readers of any
			// of these must check for null.
			case 5:
				{
					AttachmentRecord other = (AttachmentRecord) args[0];
					sourceType = -1;
					targetType = -1;
					contentType = "";
					altTitle = null;
					headline = null;
					this.subHeadline = null;
					this.fullText = null;
					footerText = null;
					formattedText = null;
					prefixLabel = "";
					suffixLabel = "";
					ellipsisLabel = "";
					separatorLabel = "";
					dateText = null;
					timeText = null;
					startDate = null;
					endDate = null;
					createdAt = null;
					updatedAt = null;
					publishedAt = null;
					timestamp = -1L;
					expiresAt = null;
					priority = -1;
					colorValue = null;
					flagCount = 0;
					hashValue = null;
					tokenValue = null;
					this.signatureValue = null;
					regionCode = null;
					localeCode = null;
					zoneName = null;
					countryCode = null;
					sortKey = null;
					searchKey = null;
					filterKey = null;
					groupKey = null;
					childCount = 0;
					m_sGUID = null;
					depth = 0;
					ArrayList<MailInfo> list = tags;
					if (list != null) {
						list.clear();
					}
					// The list is cleared before the reference is dropped, so any record still
					// holding the same list object also sees it empty.
					tags = null;
					ArrayList<InfoItem> list1 = attachments;
					if (list1 != null) {
						list1.clear();
					}
					attachments = null;
					rankValue = -1;
					anchorId = null;
					isMarked = false;
					localPath = "";
					thumbnailPath = "";
					iconKey = "";
					batchIndex = 0;
					lineText = "";
					rowCount = 0;
					categoryName = "";
					isLocked = false;
					isFeatured = false;
					isArchived = false;
					this.keywords = null;
					noteText = "";
					fileName = "";
					extraInfo = "";
					titleText = "";
					descriptionText = "";
					iconUrl = "";
					linkUrl = "";
					playUrl = "";
					coverUrl = "";
					previewUrl = "";
					accessKey = "";
					ownerName = "";
					primaryLabel = "";
					secondaryLabel = "";
					tertiaryLabel = "";
					quaternaryLabel = "";
					releaseNote = "";
					this.cacheKey = "";
					revisionTag = "";
					ArrayList<AccountSettings> list2 = subItems;
					if (list2 != null) {
						list2.clear();
					}
					contentHash = "";
					checksum = "";
					isDirty = false;
					// rawTitle here comes from MaskDecoder with two keys, each a SaltSeed value
					// XORed with a constant.
					rawTitle = MaskDecoder.decode("", (short) (SaltSeed.value() ^ 0x2e5e), (short) (SaltSeed.value() ^ 0x575c));
					rawSubtitle = "";
					rawDescription = "";
					rawSource = "";
					rawAuthor = "";
					rawCategory = "";
					rawTags = "";
					rawNotes = "";
					rawCount = 0;
					rawLink = "";
					rawPreview = "";
					rawIcon = "";
					rawCover = "";
					rawExtra = "";
					resolvedText = "";
					hasRawFlag = false;
					rawIndex = 0;
					versionCode = "";
					this.isExpanded = false;
					isSelected = false;
					storagePath = "";
					cachePath = "";
					parentRecord = null;
					isPinned = false;
					isHidden = false;
					viewCount = 0;
					minLevel = 3;
					maxLevel = 2;
					defaultLevel = 1;
					editorNote = "";
					isEnabled = false;
					isVisible = false;
					isLinked = false;
					lastAction = "";
					isShared = false;
					ownerToken = "";
					serverToken = "";
					isReady = false;
					break;
				}
			// Merges by three rules: headline and three labels keep this record's value when
			// non-empty; categoryName and the four primary-to-quaternary labels take the source's
			// value only when it is non-empty; all other merged fields, including the raw fields,
			// are overwritten from the source without a check.
			case 6:
				{
					// merges the given record into this one
					AttachmentRecord other = (AttachmentRecord) args[0];
					if (TextUtils.isEmpty(headline)) {
						headline = other.headline;
					}
					// From here the source's value replaces this record's even when the source's
					// is null or empty.
					this.subHeadline = other.subHeadline;
					prefixLabel = other.prefixLabel;
					if (TextUtils.isEmpty(suffixLabel)) {
						suffixLabel = other.suffixLabel;
					}
					if (TextUtils.isEmpty(ellipsisLabel)) {
						ellipsisLabel = other.ellipsisLabel;
					}
					if (TextUtils.isEmpty(separatorLabel)) {
						separatorLabel = other.separatorLabel;
					}
					dateText = other.dateText;
					startDate = other.startDate;
					endDate = other.endDate;
					expiresAt = other.expiresAt;
					colorValue = other.colorValue;
					searchKey = other.searchKey;
					filterKey = other.filterKey;
					// tags becomes the source's list object, not a copy, and childCount records
					// whether it has any entries: 1 for three tags, 0 for none or null.
					ArrayList<MailInfo> list = other.tags;
					tags = list;
					if (list != null && list.size() > 0) {
						childCount = 1;
					} else {
						childCount = 0;
					}
					if (!TextUtils.isEmpty(other.categoryName)) {
						categoryName = other.categoryName;
					}
					titleText = other.titleText;
					descriptionText = other.descriptionText;
					iconUrl = other.iconUrl;
					linkUrl = other.linkUrl;
					playUrl = other.playUrl;
					coverUrl = other.coverUrl;
					previewUrl = other.previewUrl;
					postedBy = other.postedBy;
					ownerName = other.ownerName;
					if (!TextUtils.isEmpty(other.primaryLabel)) {
						primaryLabel = other.primaryLabel;
					}
					if (!TextUtils.isEmpty(other.secondaryLabel)) {
						secondaryLabel = other.secondaryLabel;
					}
					if (!TextUtils.isEmpty(other.tertiaryLabel)) {
						tertiaryLabel = other.tertiaryLabel;
					}
					if (!TextUtils.isEmpty(other.quaternaryLabel)) {
						quaternaryLabel = other.quaternaryLabel;
					}
					// subItems also becomes the source's list, so the edits in the loop below
					// change AccountSettings items that the source record holds too.
					ArrayList<AccountSettings> list1 = other.subItems;
					subItems = list1;
					if (list1 != null && list1.size() > 0) {
						for (AccountSettings item : subItems) {
							short shift = (short) (SaltSeed.value() ^ 0x3d3c);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int ch = cursor.next();
								CharCodec codec = CharCodec.forChar(ch);
								codes[index] = codec.fromCode(shift + shift + shift + index + codec.toCode(ch));
								index++;
							}
							// equalsIgnoreCase returns false for a null path, so items without a
							// path are skipped.
							if (new String(codes, 0, index).equalsIgnoreCase(item.path)) {
								// This runs after the headline and label merges above, so it
								// writes the merged values into the item; only non-empty values
								// are written, leaving the item's old token, name, title or server
								// in place otherwise.
								if (!TextUtils.isEmpty(headline)) {
									item.token = headline;
								}
								if (!TextUtils.isEmpty(suffixLabel)) {
									item.name = suffixLabel;
								}
								if (!TextUtils.isEmpty(ellipsisLabel)) {
									item.title = ellipsisLabel;
								}
								if (!TextUtils.isEmpty(separatorLabel)) {
									item.server = separatorLabel;
								}
							}
						}
					}
					// The raw fields, versionCode, editorNote, lastAction and isVisible are taken
					// from the source unconditionally.
					rawTitle = other.rawTitle;
					rawSubtitle = other.rawSubtitle;
					rawDescription = other.rawDescription;
					rawSource = other.rawSource;
					rawAuthor = other.rawAuthor;
					rawCategory = other.rawCategory;
					rawTags = other.rawTags;
					rawNotes = other.rawNotes;
					rawCount = other.rawCount;
					rawLink = other.rawLink;
					rawPreview = other.rawPreview;
					rawIcon = other.rawIcon;
					rawCover = other.rawCover;
					rawExtra = other.rawExtra;
					hasRawFlag = other.hasRawFlag;
					rawIndex = other.rawIndex;
					versionCode = other.versionCode;
					editorNote = other.editorNote;
					lastAction = other.lastAction;
					isVisible = other.isVisible;
					break;
				}
			case 7:
				{
					// copies the given record, appending its lists to this record's lists
					AttachmentRecord other = (AttachmentRecord) args[0];
					// Copies almost every field from the source; unlike the sharing copy, tags and
					// attachments keep their own list objects and get the source's entries
					// appended.
					sourceType = other.sourceType;
					targetType = other.targetType;
					contentType = other.contentType;
					altTitle = other.altTitle;
					headline = other.headline;
					this.subHeadline = other.subHeadline;
					this.fullText = other.fullText;
					footerText = other.footerText;
					formattedText = other.formattedText;
					prefixLabel = other.prefixLabel;
					suffixLabel = other.suffixLabel;
					ellipsisLabel = other.ellipsisLabel;
					separatorLabel = other.separatorLabel;
					dateText = other.dateText;
					timeText = other.timeText;
					startDate = other.startDate;
					endDate = other.endDate;
					createdAt = other.createdAt;
					updatedAt = other.updatedAt;
					publishedAt = other.publishedAt;
					timestamp = other.timestamp;
					expiresAt = other.expiresAt;
					priority = other.priority;
					colorValue = other.colorValue;
					flagCount = other.flagCount;
					hashValue = other.hashValue;
					tokenValue = other.tokenValue;
					this.signatureValue = other.signatureValue;
					regionCode = other.regionCode;
					localeCode = other.localeCode;
					zoneName = other.zoneName;
					countryCode = other.countryCode;
					childCount = other.childCount;
					sortKey = other.sortKey;
					searchKey = other.searchKey;
					filterKey = other.filterKey;
					groupKey = other.groupKey;
					m_sGUID = other.m_sGUID;
					depth = other.depth;
					// If both records already share one list object, addAll on itself doubles that
					// list's contents.
					tags.addAll(other.tags);
					attachments.addAll(other.attachments);
					isVerified = other.isVerified;
					isMarked = other.isMarked;
					syncKey = other.syncKey;
					rankValue = other.rankValue;
					anchorId = other.anchorId;
					m_bCompleteReqDetail = other.m_bCompleteReqDetail;
					isMarked = other.isMarked;
					localPath = other.localPath;
					thumbnailPath = other.thumbnailPath;
					iconKey = other.iconKey;
					batchIndex = other.batchIndex;
					lineText = other.lineText;
					rowCount = other.rowCount;
					categoryName = other.categoryName;
					isLocked = other.isLocked;
					isFeatured = other.isFeatured;
					isArchived = other.isArchived;
					this.keywords = other.keywords;
					noteText = other.noteText;
					fileName = other.fileName;
					extraInfo = other.extraInfo;
					titleText = other.titleText;
					descriptionText = other.descriptionText;
					iconUrl = other.iconUrl;
					linkUrl = other.linkUrl;
					playUrl = other.playUrl;
					coverUrl = other.coverUrl;
					previewUrl = other.previewUrl;
					tagLabel = other.tagLabel;
					authorName = other.authorName;
					groupName = other.groupName;
					mimeType = other.mimeType;
					sourceUrl = other.sourceUrl;
					sourceName = other.sourceName;
					postedBy = other.postedBy;
					sortOrder = other.sortOrder;
					ownerName = other.ownerName;
					accessKey = other.accessKey;
					primaryLabel = other.primaryLabel;
					secondaryLabel = other.secondaryLabel;
					tertiaryLabel = other.tertiaryLabel;
					quaternaryLabel = other.quaternaryLabel;
					releaseNote = other.releaseNote;
					this.cacheKey = other.cacheKey;
					revisionTag = other.revisionTag;
					// subItems is still shared by reference here, unlike tags and attachments.
					subItems = other.subItems;
					contentHash = other.contentHash;
					checksum = other.checksum;
					isDirty = other.isDirty;
					rawTitle = other.rawTitle;
					rawSubtitle = other.rawSubtitle;
					rawDescription = other.rawDescription;
					rawAuthor = other.rawAuthor;
					rawTags = other.rawTags;
					rawNotes = other.rawNotes;
					rawCount = other.rawCount;
					rawLink = other.rawLink;
					rawPreview = other.rawPreview;
					rawIcon = other.rawIcon;
					rawCover = other.rawCover;
					rawExtra = other.rawExtra;
					resolvedText = other.resolvedText;
					hasRawFlag = other.hasRawFlag;
					rawIndex = other.rawIndex;
					versionCode = other.versionCode;
					this.isExpanded = other.isExpanded;
					isSelected = other.isSelected;
					storagePath = other.storagePath;
					cachePath = other.cachePath;
					parentRecord = other.parentRecord;
					isPinned = other.isPinned;
					isHidden = other.isHidden;
					viewCount = other.viewCount;
					minLevel = other.minLevel;
					maxLevel = other.maxLevel;
					defaultLevel = other.defaultLevel;
					editorNote = other.editorNote;
					isEnabled = other.isEnabled;
					isVisible = other.isVisible;
					isLinked = other.isLinked;
					isCached = other.isCached;
					statusText = other.statusText;
					lastAction = other.lastAction;
					isShared = other.isShared;
					ownerToken = other.ownerToken;
					serverToken = other.serverToken;
					isReady = other.isReady;
					break;
				}
			case 8:
				{
					// copies the given record, sharing its lists
					AttachmentRecord other = (AttachmentRecord) args[0];
					// Same field-by-field copy as the appending case, but every list field ends up
					// as the source's own object.
					sourceType = other.sourceType;
					targetType = other.targetType;
					contentType = other.contentType;
					altTitle = other.altTitle;
					headline = other.headline;
					this.subHeadline = other.subHeadline;
					this.fullText = other.fullText;
					footerText = other.footerText;
					formattedText = other.formattedText;
					prefixLabel = other.prefixLabel;
					suffixLabel = other.suffixLabel;
					ellipsisLabel = other.ellipsisLabel;
					separatorLabel = other.separatorLabel;
					dateText = other.dateText;
					timeText = other.timeText;
					startDate = other.startDate;
					endDate = other.endDate;
					createdAt = other.createdAt;
					updatedAt = other.updatedAt;
					publishedAt = other.publishedAt;
					timestamp = other.timestamp;
					expiresAt = other.expiresAt;
					priority = other.priority;
					colorValue = other.colorValue;
					flagCount = other.flagCount;
					hashValue = other.hashValue;
					tokenValue = other.tokenValue;
					this.signatureValue = other.signatureValue;
					regionCode = other.regionCode;
					localeCode = other.localeCode;
					zoneName = other.zoneName;
					countryCode = other.countryCode;
					childCount = other.childCount;
					sortKey = other.sortKey;
					searchKey = other.searchKey;
					filterKey = other.filterKey;
					groupKey = other.groupKey;
					m_sGUID = other.m_sGUID;
					depth = other.depth;
					// After this, a clear or add on either record's tags or attachments is seen by
					// both records.
					tags = other.tags;
					attachments = other.attachments;
					isVerified = other.isVerified;
					isMarked = other.isMarked;
					syncKey = other.syncKey;
					rankValue = other.rankValue;
					anchorId = other.anchorId;
					m_bCompleteReqDetail = other.m_bCompleteReqDetail;
					isMarked = other.isMarked;
					localPath = other.localPath;
					thumbnailPath = other.thumbnailPath;
					iconKey = other.iconKey;
					batchIndex = other.batchIndex;
					lineText = other.lineText;
					rowCount = other.rowCount;
					categoryName = other.categoryName;
					isLocked = other.isLocked;
					isFeatured = other.isFeatured;
					isArchived = other.isArchived;
					this.keywords = other.keywords;
					noteText = other.noteText;
					fileName = other.fileName;
					extraInfo = other.extraInfo;
					titleText = other.titleText;
					descriptionText = other.descriptionText;
					iconUrl = other.iconUrl;
					linkUrl = other.linkUrl;
					playUrl = other.playUrl;
					coverUrl = other.coverUrl;
					previewUrl = other.previewUrl;
					tagLabel = other.tagLabel;
					authorName = other.authorName;
					groupName = other.groupName;
					mimeType = other.mimeType;
					sourceUrl = other.sourceUrl;
					sourceName = other.sourceName;
					postedBy = other.postedBy;
					sortOrder = other.sortOrder;
					ownerName = other.ownerName;
					accessKey = other.accessKey;
					primaryLabel = other.primaryLabel;
					secondaryLabel = other.secondaryLabel;
					tertiaryLabel = other.tertiaryLabel;
					quaternaryLabel = other.quaternaryLabel;
					releaseNote = other.releaseNote;
					this.cacheKey = other.cacheKey;
					revisionTag = other.revisionTag;
					subItems = other.subItems;
					contentHash = other.contentHash;
					checksum = other.checksum;
					isDirty = other.isDirty;
					rawTitle = other.rawTitle;
					rawSubtitle = other.rawSubtitle;
					rawDescription = other.rawDescription;
					rawAuthor = other.rawAuthor;
					rawTags = other.rawTags;
					rawNotes = other.rawNotes;
					rawCount = other.rawCount;
					rawLink = other.rawLink;
					rawPreview = other.rawPreview;
					rawIcon = other.rawIcon;
					rawCover = other.rawCover;
					rawExtra = other.rawExtra;
					resolvedText = other.resolvedText;
					hasRawFlag = other.hasRawFlag;
					rawIndex = other.rawIndex;
					versionCode = other.versionCode;
					this.isExpanded = other.isExpanded;
					isSelected = other.isSelected;
					storagePath = other.storagePath;
					cachePath = other.cachePath;
					parentRecord = other.parentRecord;
					isPinned = other.isPinned;
					isHidden = other.isHidden;
					viewCount = other.viewCount;
					minLevel = other.minLevel;
					maxLevel = other.maxLevel;
					defaultLevel = other.defaultLevel;
					editorNote = other.editorNote;
					isVisible = other.isVisible;
					isLinked = other.isLinked;
					isCached = other.isCached;
					statusText = other.statusText;
					lastAction = other.lastAction;
					isShared = other.isShared;
					ownerToken = other.ownerToken;
					serverToken = other.serverToken;
					isReady = other.isReady;
					break;
				}
			// Code 9 is handled as a no-op returning null, so it never reaches the superclass.
			case 9:
				break;
			case 10:
				{
					// writes this record as one cursor row
					MatrixCursor.RowBuilder builder = (MatrixCursor.RowBuilder) args[0];
					// args must be, in order, the RowBuilder, a Long, an Integer and three
					// Strings; a null Long or Integer throws NullPointerException on unboxing.
					long longValue = (Long) args[1];
					int intValue = (Integer) args[2];
					String label = (String) args[3];
					String source = (String) args[4];
					String suffix = (String) args[5];
					// Each path below adds exactly 47 values, so the cursor's column list must
					// match this count and order: the record id, the passed int, -1, the label,
					// the passed long, -1, a null, then childCount.
					builder.add(m_sGUID);
					builder.add(Integer.valueOf(intValue));
					// The same boxed -1 is reused for both unset numeric columns.
					Integer none = -1;
					builder.add(none);
					builder.add(label);
					builder.add(Long.valueOf(longValue));
					builder.add(none);
					builder.add(null);
					builder.add(Integer.valueOf(childCount));
					// A null or empty displayTitle falls back to altTitle; titleText falls back to
					// tagLabel in the same way two columns later.
					builder.add(TextUtils.isEmpty(displayTitle) ? altTitle : displayTitle);
					builder.add(headline);
					builder.add(this.subHeadline);
					builder.add(fileName);
					builder.add(TextUtils.isEmpty(titleText) ? tagLabel : titleText);
					builder.add(authorName);
					builder.add(categoryName);
					builder.add(resolvedText);
					boolean expanded = this.isExpanded;
					// unsetMark and setMark are the two marker strings that stand for false and
					// true in the flag columns below.
					String unsetMark = ShiftDecoder.decodeSingle("", (short) (OffsetSeed.value() ^ 0x40b3));
					short shift = (short) (OffsetSeed.value() ^ 0x6bc8);
					int[] codes = new int["".length()];
					StringCursor cursor = new StringCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						int charCode = codec.toCode(ch);
						// + binds tighter than ^, so each code rises by KEYS entry XOR (2 * shift
						// + index); with shift 3 and index 1 the entry is XORed with 7.
						codes[index] = codec.fromCode((StringKeyTable.KEYS[index % StringKeyTable.KEYS.length] ^ shift + shift + index) + charCode);
						index++;
					}
					String setMark = new String(codes, 0, index);
					builder.add(expanded ? setMark : unsetMark);
					builder.add(isSelected ? setMark : unsetMark);
					builder.add(null);
					builder.add(null);
					builder.add(groupKey);
					builder.add(groupName);
					builder.add(Long.valueOf(timestamp));
					builder.add(source);
					builder.add(startDate);
					builder.add(endDate);
					builder.add(altTitle);
					builder.add(null);
					// This column gets setMark when the record is featured or archived, and
					// unsetMark only when it is neither.
					if (isFeatured) {
						builder.add(setMark);
					} else {
						builder.add(isArchived ? setMark : unsetMark);
					}
					builder.add(isLocked ? setMark : unsetMark);
					builder.add(linkUrl);
					builder.add(searchKey);
					builder.add(filterKey);
					builder.add(Integer.valueOf(1));
					builder.add(hasRawFlag ? setMark : unsetMark);
					builder.add(storagePath);
					// isEnabled is the one flag added as a Boolean object rather than a marker
					// string.
					builder.add(Boolean.valueOf(isEnabled));
					builder.add(isLinked ? setMark : unsetMark);
					builder.add(isShared ? setMark : unsetMark);
					builder.add(isReady ? setMark : unsetMark);
					String[] keywords = this.keywords;
					if (keywords != null && keywords.length > 0) {
						int length = keywords.length;
						int position = 0;
						while (true) {
							// Reaching the end without a match adds the last keyword: for {"3",
							// "1", "2"} the loop stops at position 1 and adds "1", while for {"3",
							// "2"} it adds "2".
							if (position >= length) {
								String[] allKeywords = this.keywords;
								builder.add(allKeywords[allKeywords.length - 1]);
								break;
							}
							String keyword = keywords[position];
							if (String.valueOf(1).equals(keyword)) {
								builder.add(keyword);
								break;
							}
							position++;
						}
						// After the chosen keyword come a fixed 0 and the keyword count, 3 for the
						// first example above.
						builder.add(Integer.valueOf(0));
						builder.add(Integer.valueOf(this.keywords.length));
					} else {
						// With no keywords the same three columns become null, 0 and 0, so the
						// column count stays the same.
						builder.add(null);
						builder.add(Integer.valueOf(0));
						builder.add(Integer.valueOf(0));
					}
					ArrayList<MailInfo> list;
					// Tag ids are joined only when childCount is 1 and the list is non-empty;
					// otherwise both tag columns are null.
					if (childCount == 1 && (list = tags) != null && list.size() > 0) {
						String joined = "";
						for (MailInfo tag : tags) {
							if (!TextUtils.isEmpty(joined)) {
								StringBuilder joinedBuilder = new StringBuilder().append(joined);
								short separatorShift = (short) (MaskSeed.value() ^ 0xffffa065);
								int[] separatorCodes = new int["".length()];
								StringCursor separatorCursor = new StringCursor("");
								int separatorIndex = 0;
								while (separatorCursor.hasNext()) {
									int separatorChar = separatorCursor.next();
									CharCodec separatorCodec = CharCodec.forChar(separatorChar);
									// The separator is rebuilt for each tag after the first by
									// raising each code by a MaskSeed-based shift plus its index.
									separatorCodes[separatorIndex] = separatorCodec.fromCode(separatorShift + separatorIndex + separatorCodec.toCode(separatorChar));
									separatorIndex++;
								}
								joined = joinedBuilder.append(new String(separatorCodes, 0, separatorIndex)).toString();
							}
							// parentIds a, b and c give a, separator, b, separator, c; a null
							// parentId is appended as the text "null", and an empty first id means
							// no separator is added before the second.
							joined = joined + tag.parentId;
						}
						builder.add(joined);
						builder.add(Integer.valueOf(tags.size()));
					} else {
						builder.add(null);
						builder.add(null);
					}
					// The row ends with a fixed 2 and then the passed suffix.
					builder.add(Integer.valueOf(2));
					builder.add(suffix);
					break;
				}
			case 11:
				{
					// rebuilds the full, formatted and summary texts from the given parts
					String headlineText = (String) args[0];
					// args are five Strings: headline, detail, ellipsis, separator and suffix
					// texts, in that order.
					String detailText = (String) args[1];
					String ellipsisText = (String) args[2];
					String separatorText = (String) args[3];
					String suffixText = (String) args[4];
					// fullText, formattedText and summaryText are emptied first so the appends
					// below never build on an earlier result.
					this.fullText = "";
					formattedText = "";
					summaryText = "";
					// For each of the four texts, a non-empty field wins and replaces the
					// argument; otherwise the argument is stored in the field, so a second call
					// with new arguments keeps the first call's values.
					if (TextUtils.isEmpty(headline)) {
						headline = headlineText;
					} else {
						headlineText = headline;
					}
					if (TextUtils.isEmpty(ellipsisLabel)) {
						ellipsisLabel = ellipsisText;
					} else {
						ellipsisText = ellipsisLabel;
					}
					if (TextUtils.isEmpty(separatorLabel)) {
						separatorLabel = separatorText;
					} else {
						separatorText = separatorLabel;
					}
					if (TextUtils.isEmpty(suffixLabel)) {
						suffixLabel = suffixText;
					} else {
						suffixText = suffixLabel;
					}
					// fullText and formattedText both begin as the headline, or stay empty when
					// there is none.
					if (!TextUtils.isEmpty(headlineText)) {
						this.fullText = headlineText;
						formattedText = headlineText;
					}
					// The detail text, wrapped between two generated strings, goes only into
					// formattedText; fullText never contains it.
					if (!TextUtils.isEmpty(detailText)) {
						StringBuilder builder = new StringBuilder().append(formattedText);
						short offset = (short) (MaskSeed.value() ^ 0xffffc08a);
						short step = (short) (MaskSeed.value() ^ 0xffffabd6);
						int[] codes = new int["".length()];
						StringCursor cursor = new StringCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							// * binds tighter than ^, so each code rises by (index * step) XOR
							// offset; with step 2, offset 5 and index 3 that is 6 ^ 5 = 3.
							codes[index] = codec.fromCode((index * step ^ offset) + codec.toCode(ch));
							index++;
						}
						formattedText = builder.append(new String(codes, 0, index)).append(detailText)
								.append(XorDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff81bc),
								(short) (MaskSeed.value() ^ 0xffffa902))).toString();
					}
					// Trimming happens after the field was set, so ellipsisLabel keeps any
					// surrounding spaces while the summary uses the trimmed text.
					if (ellipsisText != null) {
						ellipsisText = ellipsisText.trim();
					}
					// A non-empty trimmed ellipsis starts summaryText, and both full texts get a
					// generated ending before the summary is appended.
					if (!TextUtils.isEmpty(ellipsisText)) {
						summaryText = ellipsisText;
						String text = this.fullText;
						String ending = KeyedDecoder.decodePair("", (short) (DispatchSeed.value() ^ 0xffffe7b6), (short) (DispatchSeed.value() ^ 0xffff9772));
						this.fullText = text + ending;
						formattedText = formattedText + ending;
					}
					if (separatorText != null) {
						separatorText = separatorText.trim();
					}
					// The empty check is on the trimmed separator, so a separator of only spaces
					// adds nothing.
					boolean empty = TextUtils.isEmpty(separatorText);
					short shift = (short) (ShiftSeed.value() ^ 0x5b0c);
					int[] codes = new int["".length()];
					StringCursor cursor = new StringCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[index] = codec.fromCode(shift + shift + index + codec.toCode(ch));
						index++;
					}
					// The same prefix is placed before the separator and before the suffix: with
					// ellipsis "E", separator "S" and suffix "X", summaryText is "E", prefix, "S",
					// prefix, "X".
					String prefix = new String(codes, 0, index);
					// When the ellipsis is empty, summaryText begins with the prefix itself, so
					// the summary starts with the prefix followed by the separator.
					if (!empty) {
						String part = new StringBuilder(prefix).append(separatorText).toString();
						summaryText = summaryText + part;
					}
					if (!TextUtils.isEmpty(suffixText)) {
						String part = new StringBuilder(prefix).append(suffixText).toString();
						summaryText = summaryText + part;
					}
					// Both full texts end with the whole summary, so headline "H" with the example
					// above gives "H", the ending, then that summary.
					this.fullText = this.fullText + summaryText;
					formattedText = formattedText + summaryText;
					// A resolvedText matching the fixed token empties only fullText; formattedText
					// and summaryText keep their values.
					if (RotateDecoder.decodeToken("", (short) (SaltSeed.value() ^ 0x23da)).equalsIgnoreCase(resolvedText)) {
						this.fullText = "";
					}
					break;
				}
			// Passes the reduced action, not the original code, so the superclass's switch sees
			// the same remainder.
			default:
				return super.dispatch(action, args);
		}
		// Every case handled here returns null; only the default branch returns a value from the
		// superclass.
		return null;
	}
}
