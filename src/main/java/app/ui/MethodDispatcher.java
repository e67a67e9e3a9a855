/*
 * Implementations take download progress either through the generic dispatch selector or through
 * the typed calls keyed by attachment index; every method may throw the three reflection
 * exceptions, which callers must catch or declare.
 */
package app.ui;

/** Receives the progress of an attachment download: per-index updates, named results and flags. */
public interface MethodDispatcher {
    Object dispatch(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void updateNamed(int index, String fileName, boolean done) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void setFlag(int index, boolean flag) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void clearIndex(int index, int size) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void updateIndex(int index, int size) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
