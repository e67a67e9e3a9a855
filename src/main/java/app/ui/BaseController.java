package app.ui;

/**
 * A request and its parsed answer as the screens and workers that send one hold it: the response
 * container of ConfigLoader, plus whether the server has more to send (set when the answer says so).
 */
public class BaseController extends ConfigLoader {
    /** The server has more to send, so the caller asks again. */
    public boolean active;
}
