/*
 * Data holder extending TransactionRecord with many public string, flag and list fields, plus a
 * set of shared string constants. The static initializer decodes those constants once, when the
 * class loads, and then publishes them under alias names, some aliases sharing one value. The
 * constructor gives the first block of instance fields non-null defaults. dispatch copies that
 * same block from another instance and forwards every other key to TransactionRecord.
 */
package app.ui;

import java.util.ArrayList;

public class ThreadInfo extends TransactionRecord {
	/**
	 * Each is decoded once in the static initializer and is not reassigned anywhere else in this
	 * class.
	 */
	public static String keyVr, keyKr, keyZr, keyXr, keyKr2, keyLr, keyJu, keyQr, keyLr2, keyQr2, keyVr2, keyXr2, keyGu;
	/**
	 * Alias names for the decoded keys. Several share one reference; for example, keyDeleted and
	 * skippedType both hold keyVr.
	 */
	public static String keyDeleted, keyInvited, keyVisible, keyEmptyTitle, keyReadOnly, visibleHidden, defaultColor, DEFAULT_ADDRESS, TYPE_MESSENGER, DEFAULT_TYPE, EXCLUDED_GROUP_ID, MATCH_SUMMARY, MATCH_TITLE, MATCH_TITLE_ALT;
	public static String skippedType, skippedRequestType, visibleOn, placeholderSubject, readOnlyAuthority;
	
	
	/**
	 * Only title and subtitle have field initializers; the constructor sets the rest of this
	 * block.
	 */
	public String title = "";
	public String subtitle = "";
	public String sourceName;
	public boolean selected;
	public String summary;
	public ArrayList<DefaultsConfig> items;
	public String extra;
	
	public String groupId;
	public String groupName;
	public String avatarUrl;
	public String address;
	public String body;
	public String date;
	public String phone;
	public String type;
	public String displayName;
	public String thumbnailUrl;
	public String previewText;

	/**
	 * Fields from id onward are neither set by the constructor nor copied by dispatch. A new
	 * instance leaves them null, with enabled false, except for participants.
	 */
	public String id;
	public String name;
	public boolean enabled;
	public String ownerId;
	public ArrayList<FavoriteMember> members;
	public String description;
	public String startDate;
	public String endDate;
	public String location;
	public String status;
	public String color;
	public String link;
	public String category;
	public String seq;
	public String note;
	public String preferredId;
	public String defaultId;
	public String primaryKey;
	public String secondaryKey;
	public String primaryTarget;
	public String secondaryTarget;
	/**
	 * Starts as an empty list for each instance, separate from items.
	 */
	public ArrayList<DefaultsConfig> participants = new ArrayList<DefaultsConfig>();
	
	
	public ThreadInfo() {
		// sourceName is built for each instance: every character's Codec offset is lowered by (idx
		// * s1) ^ s, with the multiplication binding first, so position 0 subtracts only s.
		short s = (short) (StepSeed.value() ^ 0x71e);
		short s1 = (short) (StepSeed.value() ^ 0x77b5);
		int[] chars = new int["".length()];
		CharStream stream = new CharStream("");
		int idx = 0;
		while (stream.hasNext()) {
			int ch = stream.nextChar();
			Codec codec = Codec.codecFor(ch);
			chars[idx] = codec.decode(codec.offsetOf(ch) - (idx * s1 ^ s));
			idx++;
		}
		sourceName = new String(chars, 0, idx);
		selected = false;
		summary = "";
		// Each instance gets its own empty items list, and the remaining strings start empty, so
		// this whole block is non-null after construction.
		items = new ArrayList<DefaultsConfig>();
		extra = "";
		groupId = "";
		groupName = "";
		avatarUrl = "";
		address = "";
		body = "";
		date = "";
		phone = "";
		type = "";
		displayName = "";
		thumbnailUrl = "";
		previewText = "";
	}

	@Override
	public Object dispatch(int key, Object... params) {
		// In the default branch, super.dispatch receives this remainder, not the original key.
		int action = key % (0x2d86ed1b ^ KeySeed.value());
		switch (action) {
			case 2:
				// Copies the first block field by field from another ThreadInfo. items is
				// assigned, not copied, so both instances then share one list; a null params[0]
				// throws NullPointerException on the first read.
				ThreadInfo obj = (ThreadInfo) params[0];
				title = obj.title;
				subtitle = obj.subtitle;
				sourceName = obj.sourceName;
				selected = obj.selected;
				summary = obj.summary;
				items = obj.items;
				extra = obj.extra;
				
				groupId = obj.groupId;
				groupName = obj.groupName;
				avatarUrl = obj.avatarUrl;
				address = obj.address;
				body = obj.body;
				date = obj.date;
				phone = obj.phone;
				type = obj.type;
				displayName = obj.displayName;
				thumbnailUrl = obj.thumbnailUrl;
				previewText = obj.previewText;
				
				return null;

			default:
				return super.dispatch(action, params);
		}
	}
	

	
	static {
		
		// The decoders run in this order at class load. The alias assignments at the end read
		// their results, so those assignments must stay after every decode.
		keyZr = TextDecoder.decodeStepped("", (short) (ShiftSeed.value() ^ 0x7b90));
		
		keyJu = NameDecoder.decode("", (short) (BaseSeed.value() ^ 0xffff9542), (short) (BaseSeed.value() ^ 0xffffcafb));
		keyLr = KeyTable.decode("", (short) (CharSeed.value() ^ 0x531c));
		keyVr2 = StringDecoder.decodeMasked("", (short) (CharSeed.value() ^ 0x270c));
		keyXr2 = CodeDecoder.decode("", (short) (StepSeed.value() ^ 0x186e));
		keyGu = LabelDecoder.decodePair("", (short) (KeySeed.value() ^ 0xffffc0e7), (short) (KeySeed.value() ^ 0xfffffe18));
		keyQr2 = PairDecoder.decode("", (short) (CharSeed.value() ^ 0x178f), (short) (CharSeed.value() ^ 0x3a8d));
		keyQr = StringDecoder.decodeOffset("", (short) (StepSeed.value() ^ 0x7fee));

		short s2 = (short) (BaseSeed.value() ^ 0xffffba15);
		int[] krChars = new int["".length()];
		CharStream krStream = new CharStream("");
		int krIdx = 0;
		while (krStream.hasNext()) {
			int ch = krStream.nextChar();
			Codec codec = Codec.codecFor(ch);
			// keyKr shift: s2 plus the position is added to the offset, so position 3 adds s2 + 3.
			krChars[krIdx] = codec.decode(s2 + krIdx + codec.offsetOf(ch));
			krIdx++;
		}
		keyKr = new String(krChars, 0, krIdx);

		short s5 = (short) (CharSeed.value() ^ 0x10a9);
		int[] kr2Chars = new int["".length()];
		CharStream kr2Stream = new CharStream("");
		int kr2Idx = 0;
		while (kr2Stream.hasNext()) {
			int ch = kr2Stream.nextChar();
			Codec codec = Codec.codecFor(ch);
			// keyKr2 adds three times s5 plus the position to each offset.
			kr2Chars[kr2Idx] = codec.decode(s5 + s5 + s5 + kr2Idx + codec.offsetOf(ch));
			kr2Idx++;
		}
		keyKr2 = new String(kr2Chars, 0, kr2Idx);

		short s10 = (short) (OffsetSeed.value() ^ 0x342e);
		short s11 = (short) (OffsetSeed.value() ^ 0x340a);
		int[] lr2Chars = new int["".length()];
		CharStream lr2Stream = new CharStream("");
		int lr2Idx = 0;
		while (lr2Stream.hasNext()) {
			int ch = lr2Stream.nextChar();
			Codec codec = Codec.codecFor(ch);
			// keyLr2 adds s10 minus s11 plus the position to each offset.
			lr2Chars[lr2Idx] = codec.decode(s10 + lr2Idx + codec.offsetOf(ch) - s11);
			lr2Idx++;
		}
		keyLr2 = new String(lr2Chars, 0, lr2Idx);

		keyXr = LabelDecoder.decodeSingle("", (short) (MaskSeed.value() ^ 0xffffca5e));

		short s = (short) (OffsetSeed.value() ^ 0x7ba4);
		short s1 = (short) (OffsetSeed.value() ^ 0x680f);
		int[] vrChars = new int["".length()];
		CharStream vrStream = new CharStream("");
		int vrIdx = 0;
		while (vrStream.hasNext()) {
			int ch = vrStream.nextChar();
			Codec codec = Codec.codecFor(ch);
			// keyVr adds (vrIdx * s1) ^ s to the offset; it is decoded last of all the keys, just
			// before the aliases.
			vrChars[vrIdx] = codec.decode((vrIdx * s1 ^ s) + codec.offsetOf(ch));
			vrIdx++;
		}
		keyVr = new String(vrChars, 0, vrIdx);

		// Chained assignment gives both names the same String reference.
		skippedType = keyDeleted = keyVr;
		skippedRequestType = keyInvited = keyKr;
		visibleOn = keyVisible = keyZr;
		placeholderSubject = keyEmptyTitle = keyVr2;
		readOnlyAuthority = keyReadOnly = keyXr;
		visibleHidden = keyKr2;
		defaultColor = keyLr;
		DEFAULT_ADDRESS = keyJu;
		TYPE_MESSENGER = keyQr;
		DEFAULT_TYPE = keyLr2;
		EXCLUDED_GROUP_ID = keyQr2;
		MATCH_SUMMARY = keyXr2;
		MATCH_TITLE = MATCH_TITLE_ALT = keyGu;
	}
}
