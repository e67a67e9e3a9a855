package app.ui;

import java.io.Serializable;

/** The summary object of a detail push item. */
public class DetailSummary implements Serializable {
    public String id;
    public String name;
    public String value;
}
