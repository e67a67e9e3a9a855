package app.ui;

// A module the registry hands out; dispatch runs one of its operations by code.
public interface ModuleHandle {
    Object dispatch(int code, Object... args);
}
