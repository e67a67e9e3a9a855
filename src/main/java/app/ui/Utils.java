package app.ui;

public final class Utils {
	public Utils() {
	}
}
