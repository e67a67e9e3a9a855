package app.ui;

/** Delegate slot of EmmPushAgent; the agent keeps the field but calls nothing on it. */
public interface AgentDelegate {
}
