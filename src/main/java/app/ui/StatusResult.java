/*
 * A mutable pair of a numeric code and a message, both set by the constructor.
 */
package app.ui;

public class StatusResult {
    public int code;
    public String message;

    public StatusResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
