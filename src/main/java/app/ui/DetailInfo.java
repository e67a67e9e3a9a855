package app.ui;

import java.io.Serializable;

/** The info object of a detail push item. */
public class DetailInfo implements Serializable {
    public String id;
    public String name;
    public String type;
    public String value;
    public String description;
    public String status;
    public String startTime;
    public String endTime;
}
