/*
 * Serializable message value: subject, content, closure and the field list are fixed at
 * construction, while the reply-to subject and the snapshot, recovery, epoch and seq markers stay
 * mutable. All constructors chain into the four-argument one, with null for anything omitted.
 * Readers get an empty list or map in place of missing fields, and the name-to-value map is built
 * lazily from the list and cached.
 */
package com.sylador.client;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SylaDorMessage implements Serializable {
    public final String subject;
    public final String content;
    public final String closure;
    public final List fields;
    public String replyToSubject;
    /**
     * Cache for getFieldsAsMap; stays null until the first call made while fields is non-null.
     */
    public Map fieldsMap;
    public boolean snapshot;
    public boolean recovery;
    public int epoch;
    public int seq;

    public SylaDorMessage(String subject, String content) {
        this(subject, content, null, null);
    }

    public SylaDorMessage(String subject, String content, String closure) {
        this(subject, content, null, closure);
    }

    public SylaDorMessage(String subject, String content, List fields) {
        this(subject, content, fields, null);
    }

    public SylaDorMessage(String subject, String content, List fields, String closure) {
        this.subject = subject;
        this.content = content;
        this.fields = fields;
        this.closure = closure;
    }

    public String getClosure() {
        return closure;
    }

    public String getContent() {
        return content;
    }

    public int getEpoch() {
        return epoch;
    }

    public List<SylaDorField> getFields() {
        // Never returns null, so callers can iterate without checking; the raw empty list is cast
        // to the generic return type.
        return fields == null ? Collections.EMPTY_LIST : fields;
    }

    public Map getFieldsAsMap() {
        if (fieldsMap == null) {
            if (fields == null) {
                // Not cached here, so each call while fields is null returns the shared empty map
                // and fieldsMap stays null.
                return Collections.EMPTY_MAP;
            }
            
            fieldsMap = new HashMap();
            // Elements must be SylaDorField, or this loop throws ClassCastException.
            for (SylaDorField field : (List<SylaDorField>) fields) {
                // Duplicate names keep the last value: fields a=1 then a=2 give a map with a=2.
                fieldsMap.put(field.getName(), field.getValue());
            }
        }

        // Later changes to the fields list are not reflected, because the map is built only once.
        return fieldsMap;
    }

    public String getReplyToSubject() {
        return replyToSubject;
    }

    public int getSeq() {
        return seq;
    }

    public String getSubject() {
        return subject;
    }

    public boolean isRecovery() {
        return recovery;
    }

    public boolean isSnapshot() {
        return snapshot;
    }

    public void setReplyToSubject(String replyToSubject) {
        this.replyToSubject = replyToSubject;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append("subject=").append(subject == null ? "null" : subject);
        sb.append(", ").append("content=").append(content == null ? "null" : content);
        sb.append(", ").append("replyToSubject=").append(replyToSubject == null ? "null" : replyToSubject);
        // Goes through getFields, so a null list prints as the empty list rather than as null.
        sb.append(", ").append("fields={").append(getFields().toString()).append("}");
        sb.append(", ").append("closure=").append(closure == null ? "null" : closure);
        sb.append(", ").append("snapshot=").append(snapshot);
        sb.append(", ").append("recovery=").append(recovery);
        sb.append(", ").append("seq=").append(seq);
        sb.append(", ").append("epoch=").append(epoch);
        sb.append("]");
        return sb.toString();
    }
}
