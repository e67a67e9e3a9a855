/*
 * Per-server state: the id, the last session id, the reply subject and whether a sync is in
 * progress.
 */
package com.sylador.client;

public class ServerState {
    public final String id;

    public String sessionId;
    public String replySubject;

    public boolean syncing = false;
    public long syncTimestamp = 0;

    public ServerState(String id, String replyToSubject) {
        this.id = id;
        this.replySubject = replyToSubject;
    }

    public boolean isSyncing() {
        return syncing;
    }

    public long getSyncTimestamp() {
        return syncTimestamp;
    }

    /**
     * Starting a sync records the current time for the 15-second stuck check; ending a sync resets
     * the time to 0.
     */
    public void setSyncing(boolean syncing) {
        this.syncTimestamp = syncing ? System.currentTimeMillis() : 0;
        this.syncing = syncing;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
