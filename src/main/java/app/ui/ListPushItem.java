package app.ui;

import java.util.ArrayList;

/**
 * A list push item: a document entry of a push list with its route steps, filled by the push parser.
 */
public class ListPushItem extends AttachmentInfo2 {
    public String documentId;
    public String documentTitle;
    public String drafterName;
    public String drafterDept;
    public int documentStatus = -1;
    public int stepCount = -1;
    public int currentStep = -1;
    public String createdTime;
    public String updatedTime;
    public String formName;
    public String formId;
    public String folderName;
    public int pageIndex = -1;
    public String ownerId;
    public String ownerName;
    public ArrayList<ListEntry> entries = new ArrayList<>();
    public String linkUrl;
    public String appId;
    public String actionType;
    public String extraData;
}
