/*
 * Holds owner id, name and info strings and moves them across Parcels. Its handle reduces codes as
 * JFavoriteItem does. Case 1520 returns zero, case 6306 writes the three strings, and the Parcel
 * constructor reads them back in that order.
 */
package com.lansabex.common.data.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.OwnerItemCreator;
import app.ui.RuntimeState;
import app.ui.TransactionRecord;

public class JOwnerItem extends TransactionRecord implements Parcelable{
	
	public String m_sOwnerId, m_sOwnerName, m_sOwnerInfo;

	@Override
	public Object dispatch(int i, Object... objects) {
		return handle(i, objects);
	}

	public int describeContents() {
		return ((Integer) this.handle(27272, new Object[0])).intValue();
	}

	public void writeToParcel(Parcel dest, int flags) {
		this.handle(64248, dest, flags);
	}

	public static final Creator<JOwnerItem> CREATOR = new OwnerItemCreator();

	/**
	 * Strings start non-null, so a new owner can be copied into or parcelled immediately.
	 */
	public JOwnerItem() {
		m_sOwnerId = "";
		m_sOwnerName = "";
		m_sOwnerInfo = "";
	}
	public JOwnerItem(Parcel in) {
		m_sOwnerId = null;
		m_sOwnerName = null;
		m_sOwnerInfo = null;
		m_sOwnerId = in.readString();
		m_sOwnerName = in.readString();
		m_sOwnerInfo = in.readString();
	}

	// Routes an operation code to the matching parcel operation; other codes go to the base class.
	private Object handle(int i, Object... objects) {
		// writeToParcel's 64248 and describeContents' 27272 reach their cases only when their
		// remainders come out as 6306 and 1520.
		int count = (i % (0x2d86ed1b ^ RuntimeState.initCachedValue()));
		switch (count) {
		case 1520: {
			return 0;
		}
		case 6306: {
			Parcel dest = (Parcel) objects[0];
			int i1 = 1;
			int flags = ((Integer) objects[i1]).intValue();
			dest.writeString(m_sOwnerId);
			dest.writeString(m_sOwnerName);
			dest.writeString(m_sOwnerInfo);
			return null;
		}
		default: {
			return super.dispatch(count, objects);
		}
		}
	}
}
