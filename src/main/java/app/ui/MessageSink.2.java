package app.ui;

public interface MessageSink {
    void deliver(String notice);

    Object dispatch(int opcode, Object... args);
}
