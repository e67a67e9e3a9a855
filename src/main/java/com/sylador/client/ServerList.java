/*
 * Holds the list of server entries and one random reply subject per JVM, fixed when the class
 * loads.
 */
package com.sylador.client;

import java.util.List;
import java.util.UUID;

public class ServerList {

    public static final String replySubject = "/meta/service/subscribe/publisher/unique/publisher/" + UUID.randomUUID();
    public List entries;

    public ServerList() {
    }

    public List getEntries() {
        return entries;
    }

}
