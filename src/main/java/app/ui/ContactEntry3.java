package app.ui;

import java.io.Serializable;

/**
 * One address book group of the contact lookup (portal, device or messenger book): its name, key, group id and
 * book type, the department it is shown under and whether it is the user's own managed group.
 * Code 1 (reduced by the runtime key) gives the name shown for it.
 */
public class ContactEntry3 extends LabelSet implements Serializable {
    public String name = "";
    public String key = "";
    public String groupId = "";
    public String bookType = "";
    public String deptName = "";
    public boolean manager = false;

    public boolean isManager() {
        return manager;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return name;
            default:
                return null;
        }
    }
}
