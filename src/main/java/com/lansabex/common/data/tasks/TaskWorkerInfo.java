/*
 * Holds nine strings about a task worker and moves them across Parcels, plus workerType and
 * workerData, which are not parcelled. Each getter and setter calls handle with its own code.
 * handle reduces that code modulo a divisor from RuntimeState and switches on the remainder. Cases
 * 2 to 10 return a field, 11 to 19 assign one from the first argument, 1520 returns zero and 6306
 * writes all nine strings; other remainders go to TransactionRecord.dispatch. The alias methods
 * route through these getters and setters, so several names share one field.
 */
package com.lansabex.common.data.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.RuntimeState;
import app.ui.TaskWorkerInfoCreator;
import app.ui.TransactionRecord;

public class TaskWorkerInfo extends TransactionRecord implements Parcelable {

	public String m_sWorkerId, m_sUserId, m_sUserName, m_sDeptName, m_sCompanyName, m_sEmail, m_sRole, m_sStatus, m_sComment;

	@Override
	public Object dispatch(int i, Object... objects) {
		return handle(i, objects);
	}

	public int describeContents() {
		return ((Integer) this.handle(297668, new Object[0])).intValue();
	}

	/**
	 * Which field a getter returns depends on where its code lands after the modulo. The String
	 * cast needs a case that returns a String or null.
	 */
	public String getUserId() { return (String)this.handle(186704, new Object[0]); }
	public String getUserName() { return (String)this.handle(572985, new Object[0]); }
	public String getDeptName() { return (String)this.handle(19318, new Object[0]); }
	public String getCompanyName() { return (String)this.handle(5, new Object[0]); }
	public String getEmail() { return (String)this.handle(354096, new Object[0]); }
	public String getStatus() { return (String)this.handle(70825, new Object[0]); }
	public String getRole() { return (String)this.handle(547238, new Object[0]); }
	public String getComment() { return (String)this.handle(450669, new Object[0]); }
	public String getWorkerId() { return (String)this.handle(354100, new Object[0]); }
			
	/**
	 * The value travels as objects[0]. A null val is stored as is.
	 */
	public void setUserId(String val) { this.handle(160961, val); }
	public void setUserName(String val) { this.handle(6450, val); }
	public void setDeptName(String val) { this.handle(463549, val); }
	public void setCompanyName(String val) { this.handle(148088, val); }
	public void setEmail(String val) { this.handle(238221, val); }
	public void setStatus(String val) { this.handle(424924, val); }
	public void setRole(String val) { this.handle(115901, val); }
	public void setComment(String val) { this.handle(18, val); }
	public void setWorkerId(String val) { this.handle(173845, val); }

	// The worker's kind and its packed text as the task screens read them, and the other names they use.
	public String workerType = "";
	/**
	 * Neither field is written by case 6306 or read by the Parcel constructor, so after a parcel
	 * round trip both hold their initial values.
	 */
	public String workerData = "";

	public String getDisplayName() { return getUserName(); }
	public String getWorkerKey() { return getUserId(); }
	public String getDetail() { return workerData; }
	public void setId(String val) { setUserId(val); }
	public void setName(String val) { setUserName(val); }
	/**
	 * setName and setLabel both write the user name, as setTag and setAddress both write the
	 * email, so the later call wins.
	 */
	public void setLabel(String val) { setUserName(val); }
	public void setTag(String val) { setEmail(val); }
	public void setAddress(String val) { setEmail(val); }
	/**
	 * This writes workerType directly, with no handle code.
	 */
	public void setType(String val) { this.workerType = val; }
	public String getName() { return getUserName(); }
	public String getLabel() { return getUserName(); }
	public String getDomain() { return getCompanyName(); }
	public String getCategory() { return getDeptName(); }
	public void setCategory(String val) { setDeptName(val); }
	
	public void writeToParcel(Parcel dest, int flags) {
		this.handle(25620, dest, flags);
	}

	public static final Creator CREATOR = new TaskWorkerInfoCreator();

	/**
	 * Every string starts non-null on a fresh instance.
	 */
	public TaskWorkerInfo() {
		m_sWorkerId = "";
		m_sUserId = "";
		m_sUserName = "";
		m_sDeptName = "";
		m_sCompanyName = "";

		m_sEmail = "";
		m_sRole = "";
		m_sStatus = "";
		m_sComment = "";
	}

	/**
	 * Reads in the exact order case 6306 writes, worker id first and comment last; Parcel strings
	 * carry no names, so any reordering shifts every field.
	 */
	public TaskWorkerInfo(Parcel in) {
		m_sUserId = null;
		m_sUserName = null;
		m_sDeptName = null;
		m_sWorkerId = in.readString();
		m_sUserId = in.readString();
		m_sUserName = in.readString();
		m_sDeptName = in.readString();
		m_sCompanyName = in.readString();
		m_sEmail = in.readString();
		m_sRole = in.readString();
		m_sStatus = in.readString();
		m_sComment = in.readString();
	}

	// Routes an operation code to the matching field access or parcel operation; other codes go to the base class.
	private Object handle(int i, Object... objects) {
		// The remainder alone picks the case, so each accessor reaches its field only for the
		// divisor RuntimeState supplies.
		int count = (i % (0x2d86ed1b ^ RuntimeState.initCachedValue()));
		switch (count) {
		case 2: {
			return m_sUserId;
		}
		case 3: {
			return m_sUserName;
		}
		case 4: {
			return m_sDeptName;
		}
		case 5: {
			return m_sCompanyName;
		}
		case 6: {
			return m_sEmail;
		}
		case 7: {
			return m_sStatus;
		}
		case 8: {
			return m_sRole;
		}
		case 9: {
			return m_sComment;
		}
		case 10: {
			return m_sWorkerId;
		}
		case 11: {
			// A non-String argument makes this cast throw ClassCastException. Calling with no
			// argument throws ArrayIndexOutOfBoundsException.
			m_sUserId = (String) objects[0];
			return null;
		}
		case 12: {
			m_sUserName = (String) objects[0];
			return null;
		}
		case 13: {
			m_sDeptName = (String) objects[0];
			return null;
		}
		case 14: {
			m_sCompanyName = (String) objects[0];
			return null;
		}
		case 15: {
			m_sEmail = (String) objects[0];
			return null;
		}
		case 16: {
			m_sStatus = (String) objects[0];
			return null;
		}
		case 17: {
			m_sRole = (String) objects[0];
			return null;
		}
		case 18: {
			m_sComment = (String) objects[0];
			return null;
		}
		case 19: {
			m_sWorkerId = (String) objects[0];
			return null;
		}
		case 1520: {
			return 0;
		}
		case 6306: {
			Parcel dest = (Parcel) objects[0];
			int i1 = 1;
			int flags = ((Integer) objects[i1]).intValue();
			// This order must stay in step with the Parcel constructor's reads.
			dest.writeString(m_sWorkerId);
			dest.writeString(m_sUserId);
			dest.writeString(m_sUserName);
			dest.writeString(m_sDeptName);
			dest.writeString(m_sCompanyName);
			dest.writeString(m_sEmail);
			dest.writeString(m_sRole);
			dest.writeString(m_sStatus);
			dest.writeString(m_sComment);
			return null;
		}
		default: {
			return super.dispatch(count, objects);
		}
		}
	}
}
