/*
 * Wraps a JScheduleItem as one row of a schedule list. It copies the source item's data, builds a
 * location text from the meeting-room attendees, and carries the row's list order and group
 * bounds. Constructors and setScheduleItem copy first and build the location second, so location,
 * roomName and hasMeetingRoom are ready before anything reads them. Comparison, parceling,
 * location checks and location building all pass an integer code to dispatch6. dispatch6 reduces
 * that code by a runtime-derived modulus and runs the matching case; any code with no case goes to
 * the superclass dispatch.
 */
package com.lansabex.mms.ui.schedule.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;

import app.ui.AddressEntry;
import app.ui.AppConfig2;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DateRecord;
import app.ui.MersenneRandom;
import app.ui.PairKeyDecoder;
import app.ui.RuntimeState;
import app.ui.ScheduleItemCreator2;

public class ScheduleListedItem extends JScheduleItem implements Comparable {

	/**
	 * Routes superclass-initiated dispatch calls through dispatch6, so the cases here are tried
	 * before the superclass's own.
	 */
	@Override
	public Object dispatch(int i, Object... objects) {
		return dispatch6(i, objects);
	}

	/**
	 * Returned by sortKey; only the five-argument constructor sets it, so it is 0 otherwise.
	 */
	public long listOrder;
	public long groupStart;
	public long groupEnd;

	public boolean isAllDay = false;
	public boolean isHoliday = false;
	public boolean isPrivate = false;
	public boolean isRepeating = false;
	public boolean continuesNextDay = false;
	public boolean startedEarlier = false;
	public boolean spansWholeDay = false;
	public boolean past = false;

	/**
	 * Set by the location-building case: the first meeting-room attendee's sender, plus a count of
	 * any further rooms, or colorName when there is no room.
	 */
	public String location;
	public String roomName;
	public boolean hasMeetingRoom = false;

	public ScheduleListedItem() {
	}

	// Text shown after the start time of the row, when there is one.
	public String suffix;

	/**
	 * Null and empty suffixes both count as absent.
	 */
	public boolean hasSuffix() {
		return suffix != null && suffix.length() > 0;
	}

	/**
	 * Lets an existing row be refilled from another item; the location is rebuilt from the newly
	 * copied attendees.
	 */
	public void setScheduleItem(JScheduleItem scheduleItem) {
		copyFrom(scheduleItem);
		buildLocationText();
	}

	public long sortKey() {
		return listOrder;
	}

	public long getTimestamp() {
		return getStartMillis();
	}

	public ScheduleListedItem(JScheduleItem scheduleItem, Calendar gcal) {
		copyFrom(scheduleItem);
		buildLocationText();
		// For repeating items endTime becomes a fresh DateRecord carrying only the start date
		// text, so the row's end date text equals its start date text.
		if(scheduleItem.isRepeating()) {
			endTime = new DateRecord();
			endTime.dateText = scheduleItem.startTime.dateText;
		}
	}

	public ScheduleListedItem(JScheduleItem scheduleItem, Calendar gcal, long listOrder, long groupStart, long groupEnd) {
		this(scheduleItem, gcal);
		this.listOrder = listOrder;
		this.groupStart = groupStart;
		this.groupEnd = groupEnd;
	}

	/**
	 * Nothing declared in this class is read from the parcel here; these fields keep their initial
	 * values.
	 */
	public ScheduleListedItem(Parcel in) {
		super(in);
	}

	/**
	 * The dispatch result is unboxed to int; an argument that is not a ScheduleListedItem fails
	 * with ClassCastException in the cases that cast objects[0].
	 */
	public int compareTo(Object o) {
		return (int)dispatch6(155811, o);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dispatch6(128628, dest, flags);
	}

	// runs the operation selected by the given code
	private Object dispatch6(int i, Object... objects) {
		try {
			Object tmp;
			// The incoming code is reduced modulo a value XORed with
			// RuntimeState.initCachedValue(), and only that remainder selects the case.
			int code = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
			switch (code) {
				case 1299:
					return compareStartTime((ScheduleListedItem)objects[0]);
				case 28:
					ScheduleListedItem schedule = (ScheduleListedItem) objects[0];
					// Returns 1, -1 or 0 instead of subtracting, because a long difference cast to
					// int could overflow; for example, end times 1000 and 2000 give -1.
					tmp = this.getEndMillis() > schedule.getEndMillis() ? 1 : this.getEndMillis() < schedule.getEndMillis() ? -1 : 0;
					return tmp;
				case 6306:
					// Only superclass state is written.
					super.writeToParcel((Parcel)objects[0], (int)objects[1]);
					return null;
				case 30:
					String sender = null;
					int nOtherRoomCount = 0;
					// Each attendee whose folderId equals AppConfig2.keyPrimary counts as a room;
					// the first such attendee supplies roomName and sender. A null folderId throws
					// NullPointerException.
					if (this.attendees != null && this.attendees.size() > 0) {
						for(int i1 = 0; i1 < this.attendees.size(); i1++) {
							AddressEntry attendeeEntry = this.attendees.get(i1);
							if(!attendeeEntry.folderId.equals(AppConfig2.keyPrimary)) continue;

							hasMeetingRoom = true;
							nOtherRoomCount++;
							if(nOtherRoomCount == 1) {
								roomName = attendeeEntry.email;
								sender = this.attendees.get(i1).sender;
							}
						}
					}

					if(hasMeetingRoom) {
						StringBuffer sb = new StringBuffer();
						// StringBuffer.append writes the text "null" when sender is null.
						sb.append(sender);
						// With three room attendees, nOtherRoomCount is 3 and the string resource
						// is formatted with "2".
						if(nOtherRoomCount > 1) {
							Context appContext = MDAppEX.getAppContext();
							// the resources are fetched from the app context by reflection
							Class<?> contextClass = Class.forName(PairKeyDecoder.decode("",
									(short) (MersenneRandom.seed() ^ 0x3cdd), (short) (MersenneRandom.seed() ^ 0x3d82)));
							Class[] paramTypes = new Class[0];
							Object[] args = new Object[0];
							// Key for turning the character stream into the name of the
							// no-argument getter that is called on the app context.
							short key = (short) (RuntimeState.initCachedValue() ^ 0xffffc20e);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int length = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.forChar(ch);
								codes[length] = codec.charOf(key + key + key + length + codec.codeOf(ch));
								length++;
							}
							Method getter = contextClass.getMethod(new String(codes, 0, length), paramTypes);
							Object resources;
							try {
								getter.setAccessible(true);
								resources = getter.invoke(appContext, args);
							} catch (InvocationTargetException e) {
								// Unwraps the reflective wrapper so that callers see the getter's
								// own exception.
								throw e.getCause();
							}
							Resources r = (Resources) resources;
							sb.append(r.getString(R.string.lookup_schedule_meetingroom_other, Integer.toString(nOtherRoomCount - 1)));
						}
						this.location = sb.toString();
					} else {
						// With no room attendee, the item's colorName serves as the location.
						this.location = this.colorName;
					}
					return null;
				case 29:
					// True only for a non-null, non-empty location.
					return Boolean.valueOf(!TextUtils.isEmpty(location));
				default:
					return super.dispatch(code, objects);
			}
		} catch (Throwable t) {
			// Every throwable, including checked ones, leaves unchanged through sneakyThrow.
			throw sneakyThrow(t);
		}
	}

	public static final Parcelable.Creator CREATOR = new ScheduleItemCreator2();

	public boolean hasLocation() {
		return (boolean)dispatch6(489317);
	}

	public int compareStartTime(ScheduleListedItem schedule) {
		return (int)dispatch6(579448, schedule);
	}

	public void buildLocationText() {
		dispatch6(30);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
