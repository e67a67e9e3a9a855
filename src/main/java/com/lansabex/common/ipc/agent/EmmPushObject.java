/*
 * Holds the fields of one push message and moves them across process boundaries as an Android
 * Parcelable. Every getter and setter except those for result and resultCode goes through dispatch
 * with a fixed id. Dispatch reduces that id by a divisor taken from RuntimeState at call time, and
 * the remainder selects a field read, a field write, the describeContents value or the parcel
 * write. The Parcel constructor reads values back in the same order writeToParcel writes them, so
 * the two must change together.
 */
package com.lansabex.common.ipc.agent;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.EmmPushObjectCreator;
import app.ui.RuntimeState;

public class EmmPushObject implements Parcelable {
    public static final Parcelable.Creator<EmmPushObject> CREATOR;
    public int pushType;
    public int appId;
    public String title;
    public String message;
    public String sender;
    public int priority;
    public long timestamp;
    public String payload;
    public String category;
    public String subtitle;
    public String url;
    public Bundle extras;

    /**
     * Public entry to the same id dispatch the accessors use; the caller's id and argument types
     * must match a case, otherwise the result is null.
     */
    public Object call(int id, Object... args) {
        return this.dispatch(id, args);
    }

    // Maps a member id to a field read, a field write or the parcel write.
    private Object dispatch(int id, Object... args) {
        // The divisor is computed on every call, so the case an id reaches depends on the value
        // RuntimeState gives at that moment. Cases 1 to 12 return a field, boxed where it is
        // primitive. Cases 13 to 24 store args[0] into a field through a cast, which throws
        // ClassCastException on a wrong type. Case 1520 returns 0, and 6306 writes the parcel.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // A remainder with no matching case returns null; the int and long getters unbox their
            // result, so for them a null throws NullPointerException.
            default: {
                return null;
            }
            case 23: {
                this.appId = (Integer)args[0];
                return null;
            }
            case 12: {
                return this.payload;
            }
            case 11: {
                return this.appId;
            }
            case 24: {
                this.payload = (String)args[0];
                return null;
            }
            case 10: {
                return this.url;
            }
            case 22: {
                this.url = (String)args[0];
                return null;
            }
            case 9: {
                return this.subtitle;
            }
            case 21: {
                this.subtitle = (String)args[0];
                return null;
            }
            case 8: {
                return this.timestamp;
            }
            case 20: {
                this.timestamp = (Long)args[0];
                return null;
            }
            case 7: {
                return this.priority;
            }
            case 19: {
                this.priority = (Integer)args[0];
                return null;
            }
            case 6: {
                return this.title;
            }
            case 18: {
                this.title = (String)args[0];
                return null;
            }
            case 5: {
                return this.sender;
            }
            case 17: {
                this.sender = (String)args[0];
                return null;
            }
            case 4: {
                return this.message;
            }
            case 16: {
                this.message = (String)args[0];
                return null;
            }
            case 3: {
                return this.pushType;
            }
            case 15: {
                this.pushType = (Integer)args[0];
                return null;
            }
            case 2: {
                return this.extras;
            }
            case 14: {
                this.extras = (Bundle)args[0];
                return null;
            }
            case 1: {
                return this.category;
            }
            case 13: {
                this.category = (String)args[0];
                return null;
            }
            case 1520: {
                return 0;
            }
            // This field order is the parcel layout: pushType, appId, title, message, category,
            // subtitle, url, sender, priority, timestamp, payload, extras. It must match the read
            // order in the Parcel constructor, or values land in the wrong fields.
            case 6306: {
                Parcel parcel = (Parcel)args[0];
                int flags = (Integer)args[1];
                parcel.writeInt(this.pushType);
                parcel.writeInt(this.appId);
                parcel.writeString(this.title);
                parcel.writeString(this.message);
                parcel.writeString(this.category);
                parcel.writeString(this.subtitle);
                parcel.writeString(this.url);
                parcel.writeString(this.sender);
                parcel.writeInt(this.priority);
                parcel.writeLong(this.timestamp);
                parcel.writeString(this.payload);
                parcel.writeBundle(this.extras);
                return null;
            }
        }
    }

    static {
        // Android looks up this static CREATOR field when it rebuilds instances from a parcel.
        CREATOR = new EmmPushObjectCreator();
    }

    /**
     * These defaults mark an empty message: -1 for the numbers and empty strings for title,
     * message and sender. Category, subtitle, url, payload and extras stay null.
     */
    public EmmPushObject() {
        this.pushType = -1;
        this.appId = -1;
        this.title = "";
        this.message = "";
        this.sender = "";
        this.priority = -1;
        this.timestamp = -1L;
        this.payload = null;
    }

    public EmmPushObject(int pushType, int appId, String title, String message, String category, String subtitle, String url, String sender, int priority, long timestamp, String payload, Bundle extras) {
        this.pushType = pushType;
        this.appId = appId;
        this.title = title;
        this.message = message;
        this.category = category;
        this.subtitle = subtitle;
        this.url = url;
        this.sender = sender;
        this.priority = priority;
        this.timestamp = timestamp;
        this.payload = payload;
        this.extras = extras;
    }

    /**
     * Fields not passed here keep Java defaults. Priority and timestamp are 0 rather than the -1
     * the no-argument constructor sets, and sender, category, subtitle, url, payload and extras
     * are null.
     */
    public EmmPushObject(int pushType, int appId, String title, String message) {
        this.pushType = pushType;
        this.appId = appId;
        this.title = title;
        this.message = message;
    }

    /**
     * Java evaluates arguments left to right, so the reads happen in the same order the parcel
     * case writes them, and each value reaches the matching parameter of the full constructor.
     */
    public EmmPushObject(Parcel parcel) {
        this(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readLong(), parcel.readString(), parcel.readBundle());
    }

    public EmmPushObject(EmmPushObject other) {
    }

    @Override
    public int describeContents() {
        // The boxed value from dispatch is unboxed to the int the Parcelable contract expects.
        return (Integer)this.dispatch(535874, new Object[0]);
    }

    public Bundle getExtras() {
        return (Bundle)this.dispatch(296150, new Object[0]);
    }

    public int getPushType() {
        return (Integer)this.dispatch(605175, new Object[0]);
    }

    // The result of a request the agent answers with this object (registration, unregistration),
    // and the code it reports; set in this process, not written to the parcel.
    public int result;
    public int resultCode;

    /**
     * Same value as getPushType, through the same dispatch path.
     */
    public int getType() {
        return getPushType();
    }

    public int getResult() {
        return result;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getAppId() {
        return (Integer)this.dispatch(103019, new Object[0]);
    }

    public String getSender() {
        return (String)this.dispatch(598739, new Object[0]);
    }

    public String getTitle() {
        return (String)this.dispatch(25758, new Object[0]);
    }

    public String getMessage() {
        return (String)this.dispatch(225334, new Object[0]);
    }

    public int getPriority() {
        return (Integer)this.dispatch(598741, new Object[0]);
    }

    public String getCategory() {
        return (String)this.dispatch(412033, new Object[0]);
    }

    public String getSubtitle() {
        return (String)this.dispatch(57951, new Object[0]);
    }

    public String getUrl() {
        return (String)this.dispatch(12886, new Object[0]);
    }

    public long getTimestamp() {
        // The boxed Long from dispatch is unboxed here, so a null result throws rather than
        // returning a default.
        return (Long)this.dispatch(457106, new Object[0]);
    }

    public String getPayload() {
        return (String)this.dispatch(276846, new Object[0]);
    }

    public void setAppId(int appId) {
        this.dispatch(263981, appId);
    }

    public void setSender(String sender) {
        this.dispatch(302603, sender);
    }

    public void setTitle(String title) {
        this.dispatch(334794, title);
    }

    public void setMessage(String message) {
        this.dispatch(206032, message);
    }

    public void setPriority(int priority) {
        this.dispatch(109465, priority);
    }

    public void setCategory(String category) {
        this.dispatch(431359, category);
    }

    public void setSubtitle(String subtitle) {
        this.dispatch(51525, subtitle);
    }

    public void setUrl(String url) {
        this.dispatch(412054, url);
    }

    public void setTimestamp(long timestamp) {
        // The long is autoboxed to Long, the type the matching store case casts args[0] to.
        this.dispatch(289730, timestamp);
    }

    public void setExtras(Bundle extras) {
        this.dispatch(572996, extras);
    }

    public void setPayload(String payload) {
        this.dispatch(431370, payload);
    }

    public void setPushType(int pushType) {
        this.dispatch(572997, pushType);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Both arguments travel in the varargs array; the parcel case reads them back as Parcel
        // and Integer.
        this.dispatch(585726, parcel, flags);
    }

}
