package app.ui;

import java.io.Serializable;

/**
 * One entry of a detail answer: the name/value pairs a push detail lists and the fields a content
 * model copies from it.
 */
public class DetailEntry implements Serializable {
    public String name;
    public String value;
    public String type;
    public String parentId;
    public String parentName;
    public String itemKey;
    public String groupCode;
    public String code;
    public String dateText;
    public String title;
    public String owner;
    public String summary;
    public String typeCode;
    public String typeName;
    public String detail;
    public String reference;
    public String linkText;
    public String extra;
}
