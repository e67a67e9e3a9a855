package app.ui;

/** Owner type the widget and app constant holders keep a reference to; they call nothing on it. */
public class StringConstants18 {
}
