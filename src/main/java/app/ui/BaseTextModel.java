/*
 * Model adding a text field that starts as the empty string.
 */
package app.ui;

public class BaseTextModel extends AttachmentInfo2 {
    public String text = "";

    public BaseTextModel() {
    }
}
