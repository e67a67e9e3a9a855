package app.ui;

/** The signed-in user a compose screen writes for; the screen only holds a reference to it. */
public class UserInfo {
}
