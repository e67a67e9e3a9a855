/*
 * Holds one list or detail item as many public fields, with a base record supplying the shared id.
 * Every public operation goes through dispatch. It reduces the action id at runtime and runs a
 * case that clears the fields, copies another ContentModel, builds a string map, or fills a subset
 * of fields from a ListEntry, DetailEntry or EntryRecord. Ids that match no case go to
 * TransactionRecord with the reduced id. The copy constructor and toMap both rely on these cases,
 * so changing a case label changes their behaviour.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Item model that is filled from several entry types and can be exported as a map.
 */
public class ContentModel extends TransactionRecord {

	/**
	 * The no-arg constructor assigns none of these fields, so the strings start as null. Of this
	 * group, only statusText and statusCode are cleared by reset, copied and written by toMap.
	 */
	public boolean marked;
	public String heading;
	public String remark;
	public String label;
	public String statusText;
	public String caption;
	public String statusCode;
	public String memo;
	/**
	 * The constructor and reset set these three again to the same defaults, so changing an
	 * initializer here alone does not change the value after reset.
	 */
	public boolean checked = false;
	public boolean selected = false;
	public String extraKey = "";
	/**
	 * No constructor, reset or copy case assigns pageSize, prefix or suffix, so a copy keeps its
	 * own initializer values.
	 */
	public int pageSize = 4;
	public String prefix = "";
	public String suffix = "";
	/**
	 * The fields from here through itemList are the ones the no-arg constructor sets to empty,
	 * false or true defaults. Only the fields with initializers start with a non-null value before
	 * that.
	 */
	public String itemKey;
	public String code;
	public String groupCode;
	public String sourceId;
	public String title;
	public String owner;
	public String dateText;
	public String typeName;
	public String typeCode;
	public String detail;
	public String summary;
	public String reference;
	public String linkText;
	public String extra;
	public boolean flagged;
	public String note;
	public String origin;
	public String target;
	public String tag;
	public boolean expanded = false;
	public String category;
	public boolean enabled = true;
	public String keyword;
	public String startText;
	public String endText;
	public String attachment;
	public ArrayList<String> itemList;
	// Person fields that the lookup, favourite and employee-row screens read and write.
	public String name;
	public String displayName;
	public String email;
	public String emailAddress;
	public String userId;
	public String accountId;
	public String targetId;
	public String presenceId;
	public String lookupKey;
	public String position;
	public String jobTitle;
	public String jobDescription;
	public String department;
	public String division;
	public String organization;
	public String company;
	public String companyId;
	public String companyName;
	public String address;
	public String phone;
	public String officePhone;
	public String mobilePhone;
	public String number;
	public String avatarUrl;
	public boolean active = true;
	public boolean concurrent;
	public boolean highlighted;
	public String tagName;
	// Fields that the lookup card, recipient, mention, schedule and share screens read and write.
	public String id;
	public String key;
	public String value;
	public String type;
	public String state;
	public int status;
	public String text;
	public String primaryText;
	public String secondaryText;
	public String subText;
	public String displayText;
	public String labelText;
	public String nameText;
	public String keyText;
	public String pathText;
	public String queryText;
	public String subtitle;
	public String subLabel;
	public String subject;
	public String notice;
	public String fullAddress;
	public String senderId;
	public String senderName;
	public String senderAddress;
	public String account;
	public String alternateName;
	public String nickname;
	public String statusMessage;
	public String presenceStatus;
	public String city;
	public String zipCode;
	public String fax;
	public String extension;
	public String officeNumbers;
	public String mobileNumbers;
	public String sourceType;
	public String sourceKey;
	public String busiCode;
	public String epId;
	public String employeeId;
	public String ownerId;
	public String groupId;
	public String itemId;
	public String contentId;
	public String content;
	public String photoData;
	public String photoId;
	public String imageKey;
	public String iconType;
	public String detailPrimary;
	public String detailSecondary;
	public String detailTertiary;
	public String approveLevel;
	public String builtFileName;
	public String folderImagePath;
	public String sdFolderDir;
	public String tempImage;
	public String textXU;
	public String textLr;
	public String textGU;
	public String textQU;
	public String textZr;
	public String textQU2;
	public String textKL;
	public String positionText;
	public String sourceText;
	public boolean hasFlag;
	public boolean isGroup;
	public boolean isCustomer;
	public boolean isConcurrent;
	public boolean hasConcurrent;
	public boolean employee;
	public boolean external;
	public boolean special;
	public boolean showCompany;
	public boolean registered;
	public boolean pinned;
	public boolean pinHidden;
	public boolean hidden;
	public boolean unsubscribed;
	// Schedule entry fields filled from the item nodes of a sync answer.
	public String link;
	public String date;
	public String startTime;
	public String startMinute;
	public String startSecond;
	public String endTime;
	public String endDate;
	public String endMinute;
	public String endSecond;
	public String millis;
	public String elapsedMillis;
	public String roleName;
	public String fileIds;
	public String attachmentIds;
	public String extraFileIds;
	public String inputField;
	public String timestamp;
	public boolean gathering;
	public boolean showInput;
	public boolean visible = true;
	
	/**
	 * Override dispatch method
	 */
	@Override public Object dispatch(int actionId, Object... params) {
		// Ids that match none of this class's cases are passed on to TransactionRecord.dispatch
		// with the already reduced id, not the original one.
		return handle(actionId, params);
	}

	/**
	 * Clear
	 */
	public void reset() {
		// The result of the clear case is null and is ignored.
		handle(302588);
	}

	/**
	 * Returns the fields as a map
	 * 
	 * @return
	 */
	public HashMap<String, String> toMap() {
		// The cast is unchecked. It holds only if the id reaches the map case, which returns a
		// HashMap of String to String.
		return (HashMap<String, String>)handle(489292);
	}

	/**
	 * Constructor
	 */
	public ContentModel(){
		// statusCode and statusText are not set here, so they stay null until reset or a copy
		// assigns them.
		itemKey = "";
		code = "";
		groupCode = "";
		sourceId = "";
		title = "";
		owner = "";
		dateText = "";
		typeName = "";
		typeCode = "";
		detail = "";
		summary = "";
		reference = "";
		linkText = "";
		extra = "";
		flagged = false;
		note = "";
		origin = "";
		target = "";
		tag = "";
		expanded = false;
		category = "";
		enabled = true;
		keyword = "";
		startText = "";
		endText = "";
		attachment = "";
		itemList = new ArrayList<>();
		checked = false;
		selected = false;
		extraKey = "";
	}
	
	/**
	 * Copy constructor
	 * 
	 * @param src
	 */
	public ContentModel(ContentModel src) {

		// Field initializers have already run when this line executes. Fields that the copy case
		// skips, such as pageSize, prefix and the person fields, keep their defaults instead of
		// the source's values.
		dispatch(180267, src);
		
	}

	/**
	 * Runs the action selected by the given id; the id is reduced by a runtime key first.
	 */
	private Object handle(int actionId, Object... params) {
		Object returnValue = null;
		// This is the same reduction the other handlers in the package use. With a different
		// BaseSeed value, the fixed ids passed by reset, toMap and the copy constructor would land
		// on other cases.
		int caseId = actionId % (0x2d86ed1b ^ BaseSeed.value());
		switch (caseId) {
		case 2: // reset
			// m_sGUID from the base record is cleared here as well. sourceId and tag are not
			// cleared, so they survive a reset.
			m_sGUID = "";
			itemKey = "";
			code = "";
			groupCode = "";
			title = "";
			owner = "";
			dateText = "";
			statusCode = "";
			statusText = "";
			typeName = "";
			typeCode = "";
			detail = "";
			summary = "";
			reference = "";
			linkText = "";
			extra = "";
			flagged = (false);
			note = "";
			origin = "";
			target = "";
			expanded = (false);
			category = "";
			startText = "";
			endText = "";
			enabled = true;
			keyword = "";
			attachment = "";
			itemList = new ArrayList<>();
			checked = false;
			selected = false;
			extraKey = "";
			break;
		case 3: // CopyToMe
		{
			ContentModel src = (ContentModel) params[0];

			// The base record's fields are copied first, then this class's fields.
			super.CopyToMe(src);
			itemKey = src.itemKey;
			code = src.code;
			groupCode = src.groupCode;
			title = src.title;
			owner = src.owner;
			dateText = src.dateText;
			statusCode = src.statusCode;
			statusText = src.statusText;
			sourceId = src.sourceId;
			typeName = src.typeName;
			typeCode = src.typeCode;
			detail = src.detail;
			summary = src.summary;
			reference = src.reference;
			linkText = src.linkText;
			extra = src.extra;
			flagged = src.flagged;
			note = src.note;
			origin = src.origin;
			target = src.target;
			tag = src.tag;
			expanded = src.expanded;
			category = src.category;
			enabled = src.enabled;
			keyword = src.keyword;
			startText = src.startText;
			endText = src.endText;
			attachment = src.attachment;
			// The list is assigned by reference, so the copy and the source share one ArrayList.
			// Adding to either list shows up in both.
			itemList = src.itemList;
			checked = src.checked;
			selected = src.selected;
			extraKey = src.extraKey;
		}
			break;
		case 4: // toMap
		{
			// Each key is decoded at call time and paired with one field. HashMap accepts null
			// values, so statusCode or statusText can be stored as null after the no-arg
			// constructor. A later put with an equal key replaces the earlier value.
			HashMap<String, String> map = new HashMap<>();
			{
				short mask = (short) (MaskSeed.value() ^ 0x6ce7);
				short step = (short) (MaskSeed.value() ^ 0x3521);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int point = reader.next();
					CharMapper mapper = CharMapper.of(point);
					// The offset is (i*step) ^ mask added to the mapped code point. For example,
					// with position 3 it is (3*step) ^ mask.
					codes[count] = mapper.fromCode((count * step ^ mask) + mapper.toCode(point));
					count++;
				}
				map.put(new String(codes, 0, count), itemKey);
			}
			map.put(StringDecoder.decode("", (short) (ShiftSeed.value() ^ 0x2ae5), (short) (ShiftSeed.value() ^ 0x66b2)), code);
			{
				short mask = (short) (MaskSeed.value() ^ 0x32b6);
				short step = (short) (MaskSeed.value() ^ 0x1b3f);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int point = reader.next();
					CharMapper mapper = CharMapper.of(point);
					int value = mapper.toCode(point);
					codes[count] = mapper.fromCode((CipherKey.TABLE[count % CipherKey.TABLE.length] ^ mask + mask + count * step) + value);
					count++;
				}
				map.put(new String(codes, 0, count), groupCode);
			}
			{
				short mask = (short) (OffsetSeed.value() ^ 0x4ac2);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int point = reader.next();
					CharMapper mapper = CharMapper.of(point);
					// The offset grows by one per position: 2*mask + i. Position 0 adds 2*mask,
					// and position 4 adds 2*mask + 4.
					codes[count] = mapper.fromCode(mask + mask + count + mapper.toCode(point));
					count++;
				}
				map.put(new String(codes, 0, count), title);
			}
			map.put(TextDecoder.decode("", (short) (OffsetSeed.value() ^ 0x7d7a)), owner);
			map.put(LabelDecoder.decode("", (short) (StepSeed.value() ^ 0xfffff404), (short) (StepSeed.value() ^ 0xffffaad9)),
					dateText);
			map.put(LabelDecoder.restore("", (short) (OffsetSeed.value() ^ 0x2408), (short) (OffsetSeed.value() ^ 0x2319)), statusCode);
			{
				short mask = (short) (RangeSeed.value() ^ 0xffffe468);
				short step = (short) (RangeSeed.value() ^ 0xffff9ada);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int point = reader.next();
					CharMapper mapper = CharMapper.of(point);
					// Here the step is subtracted and the position added, so position i shifts by
					// mask + i - step.
					codes[count] = mapper.fromCode(mask + count + mapper.toCode(point) - step);
					count++;
				}
				map.put(new String(codes, 0, count), statusText);
			}
			{
				short mask = (short) (IndexSeed.value() ^ 0x58f);
				short step = (short) (IndexSeed.value() ^ 0x7d35);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int point = reader.next();
					CharMapper mapper = CharMapper.of(point);
					codes[count] = mapper.fromCode(mask + count + mapper.toCode(point) + step);
					count++;
				}
				map.put(new String(codes, 0, count), typeName);
			}
			map.put(NameDecoder.decode("", (short) (MaskSeed.value() ^ 0x68f4)), typeCode);
			{
				short mask = (short) (MaskSeed.value() ^ 0x391e);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int point = reader.next();
					CharMapper mapper = CharMapper.of(point);
					// The position is XORed into the mask before adding, so position 1 shifts by
					// mask ^ 1, not by mask + 1.
					codes[count] = mapper.fromCode((mask ^ count) + mapper.toCode(point));
					count++;
				}
				map.put(new String(codes, 0, count), detail);
			}
			map.put(CipherKey.decode("", (short) (MaskSeed.value() ^ 0x7035)), summary);
			map.put(TextDecoder.restore("", (short) (OffsetSeed.value() ^ 0x553d)), reference);
			map.put(KeyDecoder.decode("", (short) (MaskSeed.value() ^ 0x15ff), (short) (MaskSeed.value() ^ 0x10f0)),
					linkText);
			map.put(ValueDecoder.decode("", (short) (BaseSeed.value() ^ 0xffffc73f)), extra);
			// The boolean flagged is stored as text. One decoded string is used when flagged is
			// true and a different one when it is false.
			String flagText;
			if (flagged) {
				short mask = (short) (RangeSeed.value() ^ 0xffffaae0);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int point = reader.next();
					CharMapper mapper = CharMapper.of(point);
					// Unlike the other keys, the table offset is subtracted: value - (TABLE[i] ^
					// (mask + i)), since + binds before ^.
					codes[count] = mapper.fromCode(mapper.toCode(point) - (CipherKey.TABLE[count % CipherKey.TABLE.length] ^ mask + count));
					count++;
				}
				flagText = new String(codes, 0, count);
			} else {
				flagText = SymbolDecoder.decode("", (short) (PadSeed.value() ^ 0xffffa639));
			}
			{
				short mask = (short) (BaseSeed.value() ^ 0xffffedd2);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int point = reader.next();
					CharMapper mapper = CharMapper.of(point);
					codes[count] = mapper.fromCode(mask + count + mapper.toCode(point));
					count++;
				}
				map.put(new String(codes, 0, count), flagText);
			}
			returnValue = map;
		}
			break;
		case 5: // copy from list entry
		{
			ListEntry entry = (ListEntry) params[0];
			// Only these seven fields are written. Every other field keeps its earlier value, so
			// calling reset first gives a clean item.
			sourceId = entry.sourceId;
			itemKey = entry.itemKey;
			dateText = entry.dateText;
			title = entry.title;
			owner = entry.owner;
			summary = entry.summary;
			origin = entry.origin;
		}
			break;
		case 6: // copy from detail entry
		{
			DetailEntry entry = (DetailEntry) params[0];
			// This copies a wider subset than the list entry does, including group, code, type and
			// link fields, but not sourceId or origin.
			itemKey = entry.itemKey;
			groupCode = entry.groupCode;
			code = entry.code;
			dateText = entry.dateText;
			title = entry.title;
			owner = entry.owner;
			summary = entry.summary;
			typeCode = entry.typeCode;
			typeName = entry.typeName;
			detail = entry.detail;
			reference = entry.reference;
			linkText = entry.linkText;
			extra = entry.extra;
		}
			break;
		case 7: // copy from entry record
		{
			EntryRecord record = (EntryRecord) params[0];
			// Each value is fetched through the record's own dispatch and cast to String. A
			// non-String result throws ClassCastException, and null is copied as null.
			sourceId = (String) record.dispatch(560111);
			itemKey = (String) record.dispatch(373412);
			owner = (String) record.dispatch(373407);
			title = (String) record.dispatch(354092);
			dateText = (String) record.dispatch(19321);
			summary = (String) record.dispatch(115888);
		}
			break;
		default:
			// The base class receives caseId, not actionId, so its own cases must be keyed on
			// reduced values.
			return super.dispatch(caseId, params);
		}
		return returnValue;
	}

}
