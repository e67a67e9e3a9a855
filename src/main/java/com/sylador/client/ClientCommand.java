/*
 * Carries one event together with the payload that event needs. Each constructor sets the event
 * type, an opaque context and one group of payload fields, and leaves the other fields null or
 * zero. The getters expose those fields, and toString prints all of them, showing the subject list
 * as an array or as the word null.
 */
package com.sylador.client;

import java.util.Arrays;
import java.util.List;

public class ClientCommand {

    public EventType eventType;
    public ClientChannel channel;
    public SylaDorMessage message;
    public SocketReader reader;

    /**
     * Opaque value passed through with the command; every constructor sets it.
     */
    public Object context;

    public String info;

    public List subjects;

    /**
     * Set only by the five-argument constructor, from its clusterLoad parameter; zero for every
     * other constructor.
     */
    public int clientLoad;
    public int hostIndex;

    public ClientCommand(EventType eventType, SylaDorMessage message, Object context) {
        this.eventType = eventType;
        this.message = message;
        this.context = context;
    }

    public ClientCommand(EventType eventType, ClientChannel channel, SocketReader reader, Object context) {
        this.eventType = eventType;
        this.channel = channel;
        this.reader = reader;
        this.context = context;
    }

    public ClientCommand(EventType eventType, Object context) {
        this.eventType = eventType;
        this.context = context;
    }


    public ClientCommand(EventType eventType, String info, Object context) {
        this.eventType = eventType;
        this.info = info;
        this.context = context;
    }

    /**
     * The clusterLoad argument is stored in the clientLoad field.
     */
    public ClientCommand(EventType eventType, List subjects, int clusterLoad, int hostIndex, Object context) {
        this.eventType = eventType;
        this.subjects = subjects;
        this.clientLoad = clusterLoad;
        this.hostIndex = hostIndex;
        this.context = context;
    }

    public EventType getEventType() {
        return eventType;
    }

    public ClientChannel getChannel() {
        return channel;
    }

    public SylaDorMessage getMessage() {
        return message;
    }

    public SocketReader getReader() { return reader; }

    public Object getContext() {
        return context;
    }

    public String getInfo() {
        return info;
    }

    public List getSubjects() {
        return subjects;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels are short keys: channel prints under m and message under mdsM, and the r, cl and
        // hi labels have no equals sign.
        sb.append("CM=[o=").append(eventType).append(",i=").append(info).
                append(",m=").append(channel).append(",mdsM=").append(message).
                append(",r").append(reader).
                append(",cl").append(clientLoad).
                append(",hi").append(hostIndex).
                append(",ctx=").append(context).append(",s=");
        // This guard is needed because subjects is null for every constructor except the
        // five-argument one, and calling toArray on null would throw.
        sb.append(subjects != null ? Arrays.toString(subjects.toArray()) : "null");
        sb.append("]");
        return sb.toString();
    }

    public int getClientLoad() {
        return clientLoad;
    }

    public int getHostIndex() {
        return hostIndex;
    }
}
