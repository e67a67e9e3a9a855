/*
 * Holds six strings (m_sUid, m_sTargetId, m_sColor, m_sDisplayName, m_sType, m_sSeq) and an owned
 * JOwnerItem, and moves them across Android Parcels. Copying, parceling and describeContents all
 * go through handle. handle reduces an operation code modulo a divisor built from RuntimeState,
 * then switches on the remainder. Remainders with no case go to TransactionRecord.dispatch. The
 * Parcel constructor reads fields back in the order case 6306 writes them.
 */
package com.lansabex.common.data.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.Codec;
import app.ui.CharStream;
import app.ui.DecodeTable;
import app.ui.FavoriteItemCreator;
import app.ui.MersenneRandom;
import app.ui.RuntimeState;
import app.ui.SlotStore;
import app.ui.TransactionRecord;

public class JFavoriteItem extends TransactionRecord implements Parcelable {
	
	public static final String TYPE_EMPLOYEE;
	public static final String TYPE_CONTGROUP;
	public String m_sUid, m_sTargetId, m_sColor, m_sDisplayName, m_sType, m_sSeq;
	public JOwnerItem mOwnerItem;

	// The type constants are decoded once when the class is loaded.
	static {
		{
			// The key is SlotStore's 32-bit seed XORed with a constant and cut to a short. Each
			// code point is decoded from its codec offset plus three times the key plus its
			// position, so equal characters at different positions decode differently.
			short s0 = (short) (SlotStore.loadSeed32() ^ 0x5841);
			int[] codePoints0 = new int["".length()];
			CharStream charStream = new CharStream("");
			int i_0 = 0;
			while (charStream.hasNext()) {
				int charAt = charStream.nextChar();
				Codec codec = Codec.codecFor(charAt);
				codePoints0[i_0] = codec.decode(s0 + s0 + s0 + i_0 + codec.offsetOf(charAt));
				i_0++;
			}
			// Only the first i_0 decoded code points are taken into the string.
			TYPE_EMPLOYEE = new String(codePoints0, 0, i_0);
		
		}
		{
			// This key comes from MersenneRandom instead. Because + binds tighter than ^, each
			// offset has KEYS[i_1 mod length] ^ (s1 + i_1) subtracted from it.
			short s1 = (short) (MersenneRandom.nextInt() ^ 0x2225);
			int[] codePoints1 = new int["".length()];
			CharStream charStream = new CharStream("");
			int i_1 = 0;
			while (charStream.hasNext()) {
				int charAt = charStream.nextChar();
				Codec codec = Codec.codecFor(charAt);
				codePoints1[i_1] = codec.decode(codec.offsetOf(charAt) - (DecodeTable.KEYS[i_1 % DecodeTable.KEYS.length] ^ s1 + i_1));
				i_1++;
			}
			TYPE_CONTGROUP = new String(codePoints1, 0, i_1);
		}
	}
	
	/**
	 * Needs both from and this.mOwnerItem to be non-null. The owner is copied into the existing
	 * mOwnerItem, so the reference is kept, while the strings are assigned by reference.
	 */
	public void CopyToMe(JFavoriteItem from){
		mOwnerItem.CopyToMe(from.mOwnerItem);
		m_sUid = from.m_sUid;
		m_sTargetId = from.m_sTargetId;
		m_sColor = from.m_sColor;
		m_sDisplayName = from.m_sDisplayName;
		m_sType = from.m_sType;
		m_sSeq = from.m_sSeq;
	}

	@Override
	public Object dispatch(int i, Object... objects) {
		return handle(i, objects);
	}

	/**
	 * The cast and intValue succeed only if 27272 lands on a case that returns an Integer.
	 */
	public int describeContents() {
		return ((Integer) this.handle(27272, new Object[0])).intValue();
	}

	public void writeToParcel(Parcel dest, int flags) {
		this.handle(218760, dest, flags);
	}

	public static final Creator<JFavoriteItem> CREATOR = new FavoriteItemCreator();

	/**
	 * Every string starts non-null and a fresh owner exists, so CopyToMe and writeToParcel can run
	 * on a new item at once.
	 */
	public JFavoriteItem() {
		mOwnerItem = new JOwnerItem();
		m_sUid = "";
		m_sTargetId = "";
		m_sColor = "";
		m_sDisplayName = "";
		m_sType = "";
		m_sSeq = "";
	}
	
	/**
	 * With null nothing is assigned, so every field, mOwnerItem included, stays null. Otherwise
	 * the owner must be created first because CopyToMe copies into it.
	 */
	public JFavoriteItem(JFavoriteItem oOther) {
		if(oOther != null){
			mOwnerItem = new JOwnerItem();
			CopyToMe(oOther);
		}
	}

	public JFavoriteItem(Parcel in) {
		m_sUid = in.readString();
		m_sTargetId = in.readString();
		m_sColor = in.readString();
		m_sDisplayName = in.readString();
		m_sType = in.readString();
		m_sSeq = in.readString();
		// The owner is read last, as case 6306 writes it last. JOwnerItem's class loader lets
		// readValue resolve the parcelled object's class.
		mOwnerItem = (JOwnerItem) in.readValue(JOwnerItem.class.getClassLoader());
	}

	// Routes an operation code to the matching copy or parcel operation; other codes go to the base class.
	private Object handle(int i, Object... objects) {
		// The remainder takes the sign of i, so these non-negative codes give 0 up to one less
		// than the divisor's magnitude. A divisor of zero would throw ArithmeticException.
		int count = (i % (0x2d86ed1b ^ RuntimeState.initCachedValue()));
		switch (count) {
		case 2: {
			// Does the same work as CopyToMe, with the source taken from objects[0].
			JFavoriteItem from = (JFavoriteItem) objects[0];
			mOwnerItem.CopyToMe(from.mOwnerItem);
			m_sUid = from.m_sUid;
			m_sTargetId = from.m_sTargetId;
			m_sColor = from.m_sColor;
			m_sDisplayName = from.m_sDisplayName;
			m_sType = from.m_sType;
			m_sSeq = from.m_sSeq;
			return null;
		}
		case 1520: {
			return 0;
		}
		case 6306: {
			Parcel dest = (Parcel) objects[0];
			int i1 = 1;
			int flags = ((Integer) objects[i1]).intValue();
			dest.writeString(m_sUid);
			dest.writeString(m_sTargetId);
			dest.writeString(m_sColor);
			dest.writeString(m_sDisplayName);
			dest.writeString(m_sType);
			dest.writeString(m_sSeq);
			dest.writeValue(mOwnerItem);
			return null;
		}
		default: {
			return super.dispatch(count, objects);
		}
		}
	}
}
