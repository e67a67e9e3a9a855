/*
 * Adapts a JScheduleItem for a month-view cell. On construction it copies the item, works out
 * whether the item is already past, builds a location text from meeting-room attendees, and asks
 * ScheduleTools whether the item belongs to the current month. Location building passes a code to
 * dispatch7, which reduces it by a runtime-derived modulus, runs the matching case, and gives any
 * other code to the superclass dispatch. The selection, extension and other-month flags are never
 * set in this class.
 */
package com.lansabex.mms.ui.schedule.base;

import android.content.Context;
import android.content.res.Resources;

import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import app.ui.AddressEntry;
import app.ui.AppConfig2;
import app.ui.AppSettings;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DateRecord;
import app.ui.DecodeTable;
import app.ui.RandomSource2;
import app.ui.RuntimeState;
import app.ui.ScheduleTools;
import app.ui.SeedSource;
import app.ui.SplitMixGenerator;
import app.ui.StringDecoder;

public class ScheduleMonthViewItem extends JScheduleItem {

	@Override
	public Object dispatch(int i, Object... objects) {
		return dispatch7(i, objects);
	}

	public boolean isAllDay = false;
	public boolean isHoliday = false;
	/**
	 * Compared against the start of today for local-zone or repeating items, and against the
	 * current instant for all other items.
	 */
	public boolean isPast;
	public boolean isCurrentMonth = false;
	public boolean isPrivate = false;
	public boolean isRepeating = false;
	public String location;
	public String roomName;
	public boolean hasMeetingRoom = false;

	public boolean isOtherMonth = false;
	public boolean isSelected = false;
	public boolean isExtended = false;

	public ScheduleMonthViewItem() {
	}

	/**
	 * For example, take an item that started at 09:00 today and a current time of 10:00. On the
	 * day-start path it is not past, because 09:00 is after midnight; on the instant path it is
	 * past.
	 */
	public ScheduleMonthViewItem(JScheduleItem scheduleItem) {
		this();
		copyFrom(scheduleItem);
		// Today is taken in the zone from AppSettings; its year, month and date fields define the
		// day whose start is used below.
		Calendar today = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
		if(useLocalZone || this.isRepeating()) {
			// decode the time zone id
			short key = (short) (SplitMixGenerator.seed() ^ 0x53a8);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int length = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.forChar(ch);
				// Each character is shifted back by a DecodeTable entry, cycling by position,
				// combined with the key plus that position, to form the zone id.
				codes[length] = codec.charOf(codec.codeOf(ch) - (DecodeTable.values[length % DecodeTable.values.length] ^ key + length));
				length++;
			}
			TimeZone timeZone = TimeZone.getTimeZone(new String(codes, 0, length));
			Calendar dayStart = new GregorianCalendar(timeZone);
			// clear() empties every field, so set(year, month, date) yields midnight of that date
			// in the decoded zone.
			dayStart.clear();
			dayStart.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE));

			isPast = getStartMillis() < dayStart.getTimeInMillis();
		} else {
			isPast = getStartMillis() < today.getTimeInMillis();
		}

		buildLocationText();
		// The month flag comes from ScheduleTools for the source item's rawKey, not from this
		// item's start time.
		isCurrentMonth = (boolean) ScheduleTools.dispatch(180276, scheduleItem.rawKey);
		// Repeating items get a fresh endTime holding only the start date text.
		if(scheduleItem.isRepeating()) {
			endTime = new DateRecord();
			endTime.dateText = scheduleItem.startTime.dateText;
		}
	}

	public void buildLocationText() {
		dispatch7(115912);

	}

	// runs the operation selected by the given code
	private Object dispatch7(int i, Object... objects) {
		try {
			// Only the remainder of the code modulo this runtime-derived value selects a case.
			int code = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
			switch (code) {
				case 28:
					String sender = null;
					int nOtherRoomCount = 0;
					// Attendees whose folderId equals AppConfig2.keyPrimary are counted as rooms;
					// the first one sets roomName and sender, and a null folderId throws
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
						sb.append(sender);
						// With two room attendees, the resource is formatted with "1", the count
						// of rooms after the first.
						if(nOtherRoomCount > 1) {
							Context appContext = MDAppEX.getAppContext();
							// the resources are fetched from the app context by reflection
							Class<?> contextClass = Class.forName(StringDecoder.decode("",
									(short) (RandomSource2.seed() ^ 0xffff93c0)));
							Class[] paramTypes = new Class[0];
							Object[] args = new Object[0];
							// Key that turns the character stream into the name of the no-argument
							// getter invoked on the app context.
							short key = (short) (SeedSource.seed() ^ 0xffffe7f5);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int length = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.forChar(ch);
								codes[length] = codec.charOf(key + length + codec.codeOf(ch));
								length++;
							}
							Method getter = contextClass.getMethod(new String(codes, 0, length), paramTypes);
							Object resources;
							try {
								getter.setAccessible(true);
								resources = getter.invoke(appContext, args);
							} catch (InvocationTargetException e) {
								// Rethrows the getter's own exception instead of its reflective
								// wrapper.
								throw e.getCause();
							}
							Resources r = (Resources) resources;
							sb.append(r.getString(R.string.lookup_schedule_meetingroom_other, Integer.toString(nOtherRoomCount - 1)));
						}
						this.location = sb.toString();
					} else {
						// With no room attendees, location falls back to colorName.
						this.location = this.colorName;
					}

					return null;
				default:
					return super.dispatch(code, objects);
			}
		} catch (Throwable t) {
			// Checked exceptions are rethrown unchanged through sneakyThrow.
			throw sneakyThrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
