package app.ui;

import java.io.Serializable;

public class TaskModel implements Serializable {

    public TaskModel() {
        header = StringDecoder.decode("@", (short) (DispatchKey.get() ^ 0xffffd047));
        footer = "";
        dispatch(469975);
    }

    public TaskModel(TaskModel original) {
        short salt = (short) (SaltKey.get() ^ 0xffff9ae9);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.toCode(c);
            chars[length] = codec.fromCode((XorTable.VALUES[length % XorTable.VALUES.length] ^ salt + salt + length) + code);
            length++;
        }
        header = new String(chars, 0, length);
        footer = "";
        dispatch(263964, original);
    }

    public Object dispatch(int a, Object... args) {
        Integer result = null;

        switch (a % (0x2d86ed1b ^ DispatchKey.get())) {

            // reset to defaults
            case 1:
                type = 0;
                rank = 0;
                code = "";
                tag = "";
                title = "";
                description = "";
                count = 0;
                category = "";
                ownerName = "";
                label = "";
                memo = "";
                subject = "";
                detail = "";
                summary = "";
                required = false;
                index = -1;
                enabled = true;
                editable = true;
                archived = false;
                flagged = false;
                expanded = false;
                startTime = 0L;
                locked = false;
                visible = false;
                ready = false;
                assignee = "";
                done = false;
                reference = "";
                muted = false;
                key = "";
                note = "";
                pinned = false;
                hidden = false;
                extra = "";
                footer = "";
                break;

            case 2:
                result = order;
                break;

            case 3:
                order = (Integer) args[0];
                break;

            // copy from another model
            case 6: {
                TaskModel original = (TaskModel) args[0];
                type = original.type;
                rank = original.rank;
                code = original.code;
                tag = original.tag;
                title = original.title;
                description = original.description;
                count = original.count;
                category = original.category;
                ownerName = original.ownerName;
                label = original.label;
                memo = original.memo;
                subject = original.subject;
                detail = original.detail;
                summary = original.summary;
                index = original.index;
                required = original.required;
                enabled = original.enabled;
                editable = original.editable;
                archived = original.archived;
                flagged = original.flagged;
                expanded = original.expanded;
                startTime = original.startTime;
                locked = original.locked;
                visible = original.visible;
                ready = original.ready;
                order = original.order;
                assignee = original.assignee;
                done = original.done;
                key = original.key;
                note = original.note;
                pinned = original.pinned;
                hidden = original.hidden;
                header = original.header;
                extra = original.extra;
                footer = original.footer;
                break;
            }

            default:
                return null;
        }

        return result;
    }

    public int type, rank;

    public String code;

    public String tag;

    public String title;

    public String description;

    public int count;

    public String category;

    public String ownerName;

    public String label;

    public String memo;

    public String subject;

    public String detail;

    public String summary;

    public String reference;

    public String header;

    public String extra = "";

    public String footer;

    public String key;

    public int index;

    public boolean enabled;

    public boolean selected;

    public boolean editable;

    public boolean required;

    public boolean locked;

    public boolean visible;

    public boolean done;

    public boolean archived;

    public boolean checked;

    public boolean starred;

    public int color;

    public String assignee;

    public String url;

    public boolean flagged;

    public boolean expanded;

    public long startTime;

    public long dueTime;

    public int order;

    public boolean ready;

    public boolean shared;

    public boolean pinned;

    public boolean deleted;

    public boolean hidden;

    public boolean muted;

    public boolean updated;

    public int level;

    public long updatedTime;

    public int status;

    public int subCount;

    public String note;

    public int weight;

}
