package app.ui;

public class Flags {
    public static int counter = 0;
}
