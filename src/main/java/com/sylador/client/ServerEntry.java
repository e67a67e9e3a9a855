/*
 * Holds one server id; EventLoop2 reads ServerList entries as these objects.
 */
package com.sylador.client;

public class ServerEntry {

    public String serverId;

    public ServerEntry() {
    }

    public String getServerId() {
        return serverId;
    }

}
