package app.ui;

import java.util.ArrayList;

/**
 * A detail push item: the detail info, summary and entries the push parser reads for one parent.
 */
public class DetailPushItem extends AttachmentInfo2 {
    public DetailInfo info;
    public DetailSummary summary;
    public ArrayList<DetailEntry> entries = new ArrayList<>();
    public String parentName;
}
