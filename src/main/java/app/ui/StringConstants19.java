package app.ui;

/** The owner the string-constant holder AppConfig3 keeps; it calls nothing on it. */
public class StringConstants19 {
}
