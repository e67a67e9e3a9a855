/*
 * Plain holder of title, summary and hint, each starting empty rather than null.
 */
package app.ui;

public class DisplayInfo {
	public String title = "";
	public String summary = "";
	public String hint = "";
}
