package app.ui;

public interface StateSink {
    java.lang.Object dispatch(int msg, java.lang.Object... p);
    public void setEnabled(boolean enabled);
}
