/*
 * Mutable record of contact and schedule fields. Strings start empty, numeric fields start at -1,
 * flags start false, and only nickname starts null.
 */
package app.ui;

public class ScheduleFormData {

	public String name = "";
	public String email = "";
	/**
	 * Starts at -1 instead of Java's default 0, so a set value of 0 stays distinguishable from
	 * unset.
	 */
	public int code = -1;
	public int index = -1;
	public String phone = "";
	public String address = "";
	public String mobile = "";
	public String fax = "";
	public boolean verified = false;
	public String company = "";
	public boolean active = false;
	/**
	 * Unlike every other string here, nickname starts null, so reading it needs a null check
	 * before use.
	 */
	public String nickname = null;
	public String memo = "";
	public String department = "";
	public String position = "";
	public String region = "";
	public String country = "";
	public String zipCode = "";
	public String city = "";
	public String province = "";
	public String street = "";
	public String extra = "";
	public String label = "";
	public String description = "";
	// Schedule fields the push parser reads from a schedule JSON object.
	public String scheduleId = "";
	public String title = "";
	public String location = "";
	public String startDate = "";
	public String endDate = "";
	public String startTime = "";
	public String endTime = "";
	public String organizer = "";
	public String calendarId = "";
	public String repeatRule = "";
	public String timeZone = "";
	/**
	 * Both alarmMinutes and scheduleType hold -1 until a parser or caller assigns them.
	 */
	public int alarmMinutes = -1;
	public int scheduleType = -1;
	public String attendees = "";
	public String createdBy = "";
	public String updatedBy = "";
	public String category = "";
	/**
	 * All boolean fields here default to false, so an absent value reads as not set.
	 */
	public boolean allDay = false;
	public String color = "";
	public String status = "";
	public String visibility = "";
	public boolean privateSchedule = false;
	public String linkUrl = "";
}
