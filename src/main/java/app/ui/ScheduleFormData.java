package app.ui;

public class ScheduleFormData {

	public String name = "";
	public String email = "";
	public int code = -1;
	public int index = -1;
	public String phone = "";
	public String address = "";
	public String mobile = "";
	public String fax = "";
	public boolean verified = false;
	public String company = "";
	public boolean active = false;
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
}
