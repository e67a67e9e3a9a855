package app.ui;

public interface ZipTask {

    public Object dispatch(int i, Object... args);
    public void setLogging(boolean state);
}
