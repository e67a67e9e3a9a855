package app.ui;

// One task group as the group store finds it: its kind, title, owner and id.
public class GroupRecord {
    public int type;
    public String title;
    public int ownerId;
    public int groupId;
    public String groupName;
}
