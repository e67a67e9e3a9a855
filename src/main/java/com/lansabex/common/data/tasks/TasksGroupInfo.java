/*
 * Holds a task group's strings, a boolean flag and an integer count, and moves them across
 * Parcels. It does not extend TransactionRecord. Instead, handle reduces each code modulo a
 * divisor from RuntimeState and returns null for any remainder it does not match. Getters and
 * setters each call handle with their own code, and the alias groups route through those
 * accessors, so several names read one field. m_sLabel is set by the no-arg constructor and by
 * setLabel but is never parcelled.
 */
package com.lansabex.common.data.tasks;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DecodeTable;
import app.ui.MersenneRandom;
import app.ui.RuntimeState;
import app.ui.TasksGroupInfoCreator;

public class TasksGroupInfo implements Parcelable {
	public String m_sGroupType;
	public String m_sId;
	public String m_sName;
	public String m_sOwnerId;
	public String m_sOwnerName;
	public String m_sColor;
	public String m_sDescription;
	public boolean m_bFlag;
	public String m_sCreateDate;
	public String m_sUpdateDate;
	public String m_sSortOrder;
	public String m_sLabel;
	public int m_nCount;

	public int describeContents() {
		// Unmatched remainders return null here, so this unboxing throws NullPointerException
		// unless 638882 lands on a case that returns an Integer.
		return ((Integer) this.handle(638882, new Object[0])).intValue();
	}

	public String getOwnerId() {
		return (String) this.handle(347653, new Object[0]);
	}

	public String getLabel() {
		return (String) this.handle(148076, new Object[0]);
	}

	public String getOwnerName() {
		return (String) this.handle(412035, new Object[0]);
	}

	public String getSortOrder() {
		return (String) this.handle(399160, new Object[0]);
	}

	/**
	 * This is not an override, since the class has nothing to inherit it from; it gives outside
	 * callers the same route into handle.
	 */
	public Object dispatch(int i, Object... objects) {
		return handle(i, objects);
	}

	public String getDescription() {
		return (String) this.handle(379847, new Object[0]);
	}

	/**
	 * Like isFlag and hasIdentifier, this unboxes, so its code must land on a case of the matching
	 * boxed type.
	 */
	public int getCount() {
		return ((Integer) this.handle(611616, new Object[0])).intValue();
	}

	public String getCreateDate() {
		return (String) this.handle(463543, new Object[0]);
	}

	public String getName() {
		return (String) this.handle(334784, new Object[0]);
	}

	public String getColor() {
		return (String) this.handle(96579, new Object[0]);
	}

	public String getUpdateDate() {
		return (String) this.handle(206026, new Object[0]);
	}

	public String getId() {
		return (String) this.handle(276845, new Object[0]);
	}

	public String getGroupType() {
		return (String) this.handle(173838, new Object[0]);
	}

	public boolean isFlag() {
		return ((Boolean) this.handle(225343, new Object[0])).booleanValue();
	}

	// The names the task screens call these by.
	public String getGroupId() {
		return getId();
	}

	public String getGroupName() {
		return getName();
	}

	public boolean isDefault() {
		return isFlag();
	}

	// The names the task-group sync (TaskInitializeManager) calls these by.
	public String getUid() {
		return getId();
	}

	public String getSubject() {
		return getName();
	}

	public int getExtraValue() {
		return getCount();
	}

	public String getFlag() {
		return getGroupType();
	}

	// The names the mail record mapper (MailRecordMapper) calls these by.
	public String getHost() {
		return getOwnerId();
	}

	public String getToken() {
		return getOwnerName();
	}

	public String getTitle() {
		return getLabel();
	}

	public boolean isEnabled() {
		return isFlag();
	}

	public String getSource() {
		return getGroupType();
	}

	public String getServerUrl() {
		return getSortOrder();
	}

	/**
	 * Case 14 is true only when m_sId is neither null nor empty, since TextUtils.isEmpty treats
	 * both alike; a group built with new TasksGroupInfo(null) gives false.
	 */
	public boolean hasIdentifier() {
		return ((Boolean) this.handle(611624, new Object[0])).booleanValue();
	}

	public void setOwnerId(String field) {
		this.handle(173841, field);
	}

	public void setFlag(boolean field) {
		// The boolean is autoboxed into objects[0], and case 16 unboxes it.
		this.handle(527932, field);
	}

	public void setLabel(String field) {
		this.handle(469991, field);
	}

	public void setOwnerName(String field) {
		this.handle(347670, field);
	}

	public void setSortOrder(String field) {
		this.handle(218911, field);
	}

	public void setDescription(String field) {
		this.handle(64400, field);
	}

	public void setCount(int field) {
		// The int is autoboxed to Integer, which case 21 casts back.
		this.handle(296169, field);
	}

	public void setCreateDate(String field) {
		this.handle(527938, field);
	}

	public void setName(String field) {
		this.handle(206039, field);
	}

	public void setColor(String field) {
		this.handle(585882, field);
	}

	public void setUpdateDate(String field) {
		this.handle(508627, field);
	}

	public void setId(String field) {
		this.handle(379868, field);
	}

	public void setGroupType(String field) {
		this.handle(27, field);
	}

	public void writeToParcel(Parcel dest, int flags) {
		this.handle(585726, dest, flags);
	}

	public static final Creator<TasksGroupInfo> CREATOR = new TasksGroupInfoCreator();

	public TasksGroupInfo() {
		m_sGroupType = "";
		m_sId = "";
		m_sName = "";
		m_sOwnerId = "";
		m_sOwnerName = "";
		m_sColor = "";
		m_sDescription = "";
		m_sCreateDate = "";
		m_sUpdateDate = "";
		// m_sSortOrder is left null, and m_nCount starts at -1 rather than the 0 an unset int
		// holds.
		m_nCount = -1;
		// The default label is decoded at construction.
		short s = (short) (MersenneRandom.nextInt() ^ 0x3d94);
		int[] codePoints = new int["@".length()];
		CharStream charStream = new CharStream("@");
		int i = 0;
		while (charStream.hasNext()) {
			int charAt = charStream.nextChar();
			Codec codec = Codec.codecFor(charAt);
			codePoints[i] = codec.decode(codec.offsetOf(charAt) - (DecodeTable.KEYS[i % DecodeTable.KEYS.length] ^ s + i));
			i++;
		}
		m_sLabel = new String(codePoints, 0, i);
	}

	/**
	 * Sets only id and name. Every other string, m_sLabel included, stays null, m_bFlag stays
	 * false and m_nCount 0.
	 */
	public TasksGroupInfo(String title) {
		m_sId = title;
		m_sName = title;
	}

	/**
	 * Reads in the order case 6306 writes. m_sLabel is not read, so it comes back null.
	 */
	public TasksGroupInfo(Parcel readString) {
		m_sGroupType = readString.readString();
		m_sId = readString.readString();
		m_sName = readString.readString();
		m_sOwnerId = readString.readString();
		m_sOwnerName = readString.readString();
		m_sColor = readString.readString();
		m_sDescription = readString.readString();
		// Any nonzero byte reads as true, matching the 1 or 0 written for the flag.
		m_bFlag = readString.readByte() != 0;
		m_sCreateDate = readString.readString();
		m_sUpdateDate = readString.readString();
		m_sSortOrder = readString.readString();
		m_nCount = readString.readInt();
	}

	// Routes an operation code to the matching field access or parcel operation; unknown codes yield null.
	private Object handle(int i, Object... objects) {
		// Unmatched remainders fall through to default and give null rather than deferring to a
		// base class.
		int count = (i % (0x2d86ed1b ^ RuntimeState.initCachedValue()));
		switch (count) {
		case 6306: {
			Parcel parcel = (Parcel) objects[0];
			int i1 = 1;
			int flags = ((Integer) objects[i1]).intValue();
			parcel.writeString(m_sGroupType);
			parcel.writeString(m_sId);
			parcel.writeString(m_sName);
			parcel.writeString(m_sOwnerId);
			parcel.writeString(m_sOwnerName);
			parcel.writeString(m_sColor);
			parcel.writeString(m_sDescription);
			// The flag is stored as one byte, 1 for true and 0 for false.
			parcel.writeByte((byte) (m_bFlag ? 1 : 0));
			parcel.writeString(m_sCreateDate);
			parcel.writeString(m_sUpdateDate);
			parcel.writeString(m_sSortOrder);
			// The count goes last, matching the readInt that ends the constructor.
			parcel.writeInt(m_nCount);
			return null;
		}
		case 1520: {
			// Boxed explicitly, giving the same Integer the other records get by autoboxing their
			// 0.
			return Integer.valueOf(0);
		}
		case 12: {
			return m_sGroupType;
		}
		case 26: {
			m_sId = (String) objects[0];
			return null;
		}
		case 8: {
			return m_sName;
		}
		case 23: {
			m_sName = (String) objects[0];
			return null;
		}
		case 15: {
			m_sOwnerId = (String) objects[0];
			return null;
		}
		case 1: {
			return m_sOwnerId;
		}
		case 24: {
			m_sColor = (String) objects[0];
			return null;
		}
		case 27: {
			m_sGroupType = (String) objects[0];
			return null;
		}
		case 3: {
			return m_sOwnerName;
		}
		case 18: {
			m_sOwnerName = (String) objects[0];
			return null;
		}
		case 19: {
			m_sSortOrder = (String) objects[0];
			return null;
		}
		case 4: {
			return m_sSortOrder;
		}
		case 11: {
			return m_sId;
		}
		case 20: {
			m_sDescription = (String) objects[0];
			return null;
		}
		case 5: {
			return m_sDescription;
		}
		case 16: {
			// A null or non-Boolean argument fails here.
			m_bFlag = ((Boolean) objects[0]).booleanValue();
			return null;
		}
		case 13: {
			return Boolean.valueOf(m_bFlag);
		}
		case 22: {
			m_sCreateDate = (String) objects[0];
			return null;
		}
		case 7: {
			return m_sCreateDate;
		}
		case 25: {
			m_sUpdateDate = (String) objects[0];
			return null;
		}
		case 10: {
			return m_sUpdateDate;
		}
		case 9: {
			return m_sColor;
		}
		case 17: {
			m_sLabel = (String) objects[0];
			return null;
		}
		case 2: {
			return m_sLabel;
		}
		case 21: {
			m_nCount = ((Integer) objects[0]).intValue();
			return null;
		}
		case 6: {
			// Autoboxed to Integer, which getCount unboxes.
			return m_nCount;
		}
		case 14: {
			return Boolean.valueOf(!TextUtils.isEmpty(m_sId));
		}
		default: {
			return null;
		}
		}
	}
}
