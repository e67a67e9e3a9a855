/*
 * Describes one tab and builds the MailListFragment shown for it. createFragment calls handle,
 * whose only case copies chosen fields into a Bundle set as the fragment's arguments. The Bundle
 * keys are decoded at runtime. Some fields are always written, and others only under a condition:
 * the URL and size fields only for type 2 with a non-empty url. The timestamp and attachment index
 * are written only when they are not -1.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lansabex.mms.ui.component.TabInfo;

public class AttachmentTabInfo extends TabInfo {
	public String path;

	public int type;
	public int mode = 0;

	public String url;
	public int sortOrder;
	public int width;
	public int height;
	/**
	 * Defaults of -1 stand for unset; messageId and threadId are written as -1 anyway, while
	 * timestamp and attachmentIndex are skipped at -1.
	 */
	public int messageId = -1;
	public int threadId = -1;
	public int position2 = -1;
	public long timestamp = -1;
	public int attachmentIndex = -1;
	public boolean selected;
	public int depth;
	public int tab;
	public String searchKeyword;
	public int searchScope;
	public int searchFlags;
	public int editMode;
	public int categoryId;
	public int folderNumber;
	public String relatedKey;
	public String label;
	public String detail;
	public String summary;

	/**
	 * Returns null if the key reduces to no matching case, so callers may receive no fragment.
	 */
	@Override
	public Fragment createFragment() {
		return (Fragment) handle(12877);
	}

	/**
	 * Public entry that lets other code run handle by key.
	 */
	public Object dispatch(int key, Object... args) {
		return handle(key, args);
	}

	private Object handle(int key, Object... args) {
		// The modulus is computed at runtime, so which keys reach case 1 depends on that value.
		switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 0x1:
				AttachmentTabInfo finalInfo = this;
				MailListFragment finalBase = new MailListFragment();
				Bundle args1 = new Bundle();
				// Bundle keys are decoded at runtime.
				short positionSeed = (short) (RandomSource.probeIntSize() ^ 0xffffb8eb);
				short positionOffset = (short) (RandomSource.probeIntSize() ^ 0xffffc5b3);
				int[] positionChars = new int["".length()];
				CharStream positionStream = new CharStream("");
				int positionCount = 0;
				while (positionStream.hasNext()) {
					int ch = positionStream.nextChar();
					Codec codec = Codec.codecFor(ch);
					positionChars[positionCount] = codec
							.decode(positionSeed + positionCount + codec.offsetOf(ch) - positionOffset);
					positionCount++;
				}
				// position comes from TabInfo and is always written, even when it was never
				// otherwise set.
				args1.putInt(new String(positionChars, 0, positionCount), finalInfo.position);
				short messageSeed = (short) (RandomSource.probeIntSize() ^ 0xffffd571);
				short messageOffset = (short) (RandomSource.probeIntSize() ^ 0xffffd1e0);
				int[] messageChars = new int["".length()];
				CharStream messageStream = new CharStream("");
				int messageCount = 0;
				while (messageStream.hasNext()) {
					int ch = messageStream.nextChar();
					Codec codec = Codec.codecFor(ch);
					messageChars[messageCount] = codec
							.decode(messageSeed + messageCount + codec.offsetOf(ch) + messageOffset);
					messageCount++;
				}
				args1.putInt(new String(messageChars, 0, messageCount), finalInfo.messageId);
				args1.putInt(Processor.decodeAlpha("",
						(short) (SlotStore.loadSeed32() ^ 0x5ef1)),
						finalInfo.threadId);
				args1.putInt(ObfuscatedStrings3
						.decodeWithKey(
								"",
								(short) (SlotStore.loadSeed32() ^ 0x7b70)),
						finalInfo.mode);
				args1.putString(DecodeTable.decodeString("",
						(short) (SeedGenerator.nextInt() ^ 0x6b41)),
						finalInfo.path);
				args1.putInt(ObfuscatedStrings3.decodeWithSeed("",
						(short) (RuntimeState.initCachedValue() ^ 0xffff8b76)),
						finalInfo.type);
				short selectedSeed = (short) (MersenneRandom.nextInt() ^ 0x61ad);
				short selectedStep = (short) (MersenneRandom.nextInt() ^ 0x79c6);
				int[] selectedChars = new int["".length()];
				CharStream selectedStream = new CharStream("");
				int selectedCount = 0;
				while (selectedStream.hasNext()) {
					int ch = selectedStream.nextChar();
					Codec codec = Codec.codecFor(ch);
					selectedChars[selectedCount] = codec
							.decode(codec.offsetOf(ch) - (selectedCount * selectedStep ^ selectedSeed));
					selectedCount++;
				}
				args1.putBoolean(new String(selectedChars, 0, selectedCount), finalInfo.selected);
				// Image details are written only for type 2 with a URL: for example, type 2 with
				// an empty url writes none of these four values, and type 1 with a url also writes
				// none.
				if (finalInfo.type == 0x2 && !TextUtils.isEmpty(finalInfo.url)) {
					short urlSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffabbc);
					int[] urlChars = new int["".length()];
					CharStream urlStream = new CharStream("");
					int urlCount = 0;
					while (urlStream.hasNext()) {
						int ch = urlStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						urlChars[urlCount] = codec.decode(urlSeed + urlSeed + urlSeed + urlCount + codec.offsetOf(ch));
						urlCount++;
					}
					args1.putString(new String(urlChars, 0, urlCount),
							finalInfo.url);
					args1.putInt(AscCodeHandler.decodeGeneric("",
							(short) (RuntimeState.initCachedValue() ^ 0xffff98ec)),
							finalInfo.sortOrder);
					args1.putInt(EnvUtils.decodeKeyValue("",
							(short) (SlotStore.loadSeed32() ^ 0x1602)),
							finalInfo.width);
					args1.putInt(ObfuscatedStrings3
							.decodeWithIndex(
									"",
									(short) (SlotStore.loadSeed32() ^ 0x3df4)),
							finalInfo.height);
				}
				// Only non-negative values are stored, so the fragment sees the timestamp key as
				// absent when it was left at -1.
				if (finalInfo.timestamp > -1)
					args1.putLong(BundleParser.decodeChars("",
							(short) (RuntimeState.initCachedValue() ^ 0xfffffad5),
							(short) (RuntimeState.initCachedValue() ^ 0xffffeabd)),
							finalInfo.timestamp);
				// An index of 0 is stored; only the default -1 leaves the key out.
				if (finalInfo.attachmentIndex > -1) {
					short indexSeed = (short) (SplitMixGenerator.nextInt() ^ 0xfffffd99);
					short indexOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffffa17f);
					int[] indexChars = new int["".length()];
					CharStream indexStream = new CharStream("");
					int indexCount = 0;
					while (indexStream.hasNext()) {
						int ch = indexStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						indexChars[indexCount] = codec.decode(codec.offsetOf(ch) - (indexSeed + indexCount) - indexOffset);
						indexCount++;
					}
					args1.putInt(new String(indexChars, 0, indexCount), finalInfo.attachmentIndex);
				}
				// A new fragment and Bundle are built on every call, so no fragment is shared
				// between tabs.
				finalBase.setArguments(args1);
				return finalBase;
		}
		return null;
	}

	/**
	 * The position is passed to TabInfo, and handle later reads it back through the position
	 * field.
	 */
	public AttachmentTabInfo(int position) {
		super(position);
	}

}
