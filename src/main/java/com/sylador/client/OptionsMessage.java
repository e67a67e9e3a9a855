/*
 * Extends SylaDorMessage to also set the inherited field map and the snapshot and recovery flags
 * at construction.
 */
package com.sylador.client;

import java.util.List;
import java.util.Map;

public class OptionsMessage extends SylaDorMessage {

    public OptionsMessage(String subject, String closure, List fields, String replyToSubject, Map fieldsMap, boolean snapshot, boolean cacheRecovery) {
        super(subject, closure, fields, replyToSubject);

        this.fieldsMap = fieldsMap;

        this.snapshot = snapshot;
        this.recovery = cacheRecovery;
    }


    public void setPriority(int priority) {
        // The priority is stored in the inherited seq field.
        this.seq = priority;
    }

    public void setCount(int count) {
        // The count is stored in the inherited epoch field.
        this.epoch = count;
    }

}
