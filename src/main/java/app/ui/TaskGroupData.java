/*
 * Mutable holder for one task group: connection strings, title, path, owner, level and an active
 * flag, plus lists of TasksGroupInfo groups and AttachmentInfo3 items. Besides the list getters
 * and setters, dispatch gives opcode access. The opcode's remainder modulo a RuntimeState-derived
 * value picks a field read, a field write or a list add, and unmatched remainders return null.
 */
package app.ui;

import com.lansabex.common.data.tasks.TasksGroupInfo;

import java.util.ArrayList;

/**
 * 任务分组数据
 */
public class TaskGroupData {

    public String host = "";
    public String user = "";
    public String token = "";

    public String title = "";

    /**
     * setGroups and setItems swap the list reference; a null list makes the add cases throw.
     */
    public ArrayList<TasksGroupInfo> groups = new ArrayList<TasksGroupInfo>();
    public ArrayList<AttachmentInfo3> items = new ArrayList<AttachmentInfo3>();

    public String id;
    public String path;
    public String owner;
    public ServerInfo source;
    public boolean active = false;
    public int level = 0;

    public Object dispatch(int opCode, Object... args) {
        return handleOp(opCode, args);
    }

    public ArrayList<TasksGroupInfo> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<TasksGroupInfo> groups) {
        this.groups = groups;
    }

    public void setItems(ArrayList<AttachmentInfo3> items) {
        this.items = items;
    }

    public ArrayList<AttachmentInfo3> getItems() {
        return items;
    }

    private Object handleOp(int opCode, Object... args) {
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                TasksGroupInfo value = (TasksGroupInfo) args[0];
                // No null check, so a null group is added as is.
                groups.add(value);
                return null;
            }

            case 2: {
                AttachmentInfo3 value1 = (AttachmentInfo3) args[0];
                // An item is added only when it is non-null and its own dispatch answers true; a
                // null answer throws on unboxing.
                if (value1 != null) {
                    boolean isArray = (Boolean) value1.dispatch(534362);
                    if (isArray) {
                        items.add(value1);
                    }
                }
                return null;
            }

            case 3:
                return title;

            case 4:
                return path;

            case 7:
                return source;

            case 8:
                return id;

            case 9:
                return user;

            case 10:
                return host;

            case 11:
                return token;

            case 12:
                // level and active come back boxed; callers must cast them to Integer and Boolean.
                return level;

            case 13:
                return owner;

            case 14:
                return active;

            case 15: {
                String value5 = (String) args[0];
                // active becomes true only when value5 matches the mapped text ignoring case; a
                // null value5 gives false.
                active = TextCipher.revealShort("", (short) (KeySource.loadKey() ^ 0xffff8d19)).equalsIgnoreCase(value5);
                return null;
            }

            case 16: {
                String value6 = (String) args[0];
                title = value6;
                return null;
            }

            case 17: {
                String value7 = (String) args[0];
                path = value7;
                return null;
            }

            case 20: {
                ServerInfo server = (ServerInfo) args[0];
                source = server;
                return null;
            }

            case 21: {
                String value8 = (String) args[0];
                id = value8;
                return null;
            }

            case 22: {
                String value9 = (String) args[0];
                user = value9;
                return null;
            }

            case 23: {
                String value10 = (String) args[0];
                host = value10;
                return null;
            }

            case 24: {
                String value11 = (String) args[0];
                token = value11;
                return null;
            }

            case 25: {
                // A null argument throws NullPointerException on unboxing.
                int value12 = (Integer) args[0];
                level = value12;
                return null;
            }

            case 26: {
                String value13 = (String) args[0];
                owner = value13;
                return null;
            }

            default:
                return null;
        }
    }
}
