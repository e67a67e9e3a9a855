/*
 * Holds the state of one push item: display and addressing text, numeric status, retry and
 * priority fields, and the task name, result and payload. Subclasses supply the attachment list,
 * the mode, reset, delivery and the EmmPushObject that getPushObject forwards. dispatch routes an
 * opcode to a small private handler that resets the retry counter or reads and writes count.
 */
package app.ui;

import com.lansabex.common.ipc.agent.EmmPushObject;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class AbstractPushItem implements Serializable {
    public String displayName;
    public String address;
    public String summary;
    public int status = 0;
    public int pushType;
    public int sequence;
    public int errorCode;
    public int pid;
    public String extraInfo;
    public String token;
    public String url;
    public int count;
    public int retryCount;
    public int cmdType;
    public int damessageType;
    public int priority;
    public boolean enabled;
    // Task name, JSON result and payload that the push parser and message worker read and set.
    public String taskName;
    public String result;
    public String payload;
    
    public Object dispatch(int opcode, Object... operands){
        return handleCommand(opcode, operands);
    }
    
    private Object handleCommand(int commandId, Object... params) {
        // The opcode is reduced modulo a value derived from KeyProvider.initCachedValue(). Only
        // remainders 2, 3 and 6 act, and any other remainder returns null.
        switch(commandId % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
        case 2:
            retryCount = 0;
            return null;
        case 6:
            // The first operand must be an Integer; a missing or differently typed operand throws.
            count = ((Integer) params[0]).intValue();
            return null;
        case 3:
            return count;
        default:
            return null;
        }
    }

    {
        pushType = -1;
        sequence = -1;
        errorCode = -1;
        pid = -1;
        extraInfo = "";
        token = "";
        url = "";
        count = 0;
        retryCount = 0;
        priority = 0;
        enabled = true;
    }

    public abstract void removeItem(int i);

    public abstract void addItem(AttachmentInfo2 attachmentinfo2);

    public abstract EmmPushObject buildPushObject();

    public EmmPushObject getPushObject() {
        return buildPushObject();
    }

    public abstract int deliver(PathNode pathnode, SavedState pushcallback);

    public abstract ArrayList<AttachmentInfo2> getItems();

    public abstract int getItemCount();

    public abstract int getMode();

    public abstract void reset();
}
