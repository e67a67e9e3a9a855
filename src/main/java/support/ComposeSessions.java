/*
 * Keeps one ComposeSession per owner object in a process-wide singleton. register returns the
 * owner's existing session or creates and stores a new one. Keys are held weakly, so an owner's
 * entry can be dropped once the owner is otherwise unreachable.
 */
package support;

import java.util.WeakHashMap;

import app.ui.ComposeSession;

// 작성 화면별 전송 세션 목록: 화면마다 하나의 ComposeSession
public class ComposeSessions {
    private static ComposeSessions instance;
    private final WeakHashMap<Object, ComposeSession> sessions = new WeakHashMap<>();

    public static synchronized ComposeSessions getInstance() {
        if (instance == null) {
            instance = new ComposeSessions();
        }
        return instance;
    }

    public synchronized ComposeSession register(Object owner) {
        ComposeSession session = sessions.get(owner);
        if (session == null) {
            session = new ComposeSession();
            sessions.put(owner, session);
        }
        return session;
    }
}
