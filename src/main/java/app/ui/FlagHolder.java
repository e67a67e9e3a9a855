package app.ui;

public class FlagHolder {
    public static int flag = 0;
}
