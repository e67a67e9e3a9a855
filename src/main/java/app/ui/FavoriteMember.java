package app.ui;

import java.io.Serializable;

// One member of a favorite calendar group, as read from the schedule service's answer.
public class FavoriteMember implements Serializable {
    public String sType;
    public String sName;
    public String sEmail;
    public String sPosition;
    public String sStatus;
}
