package app.ui;

import java.util.ArrayList;

/**
 * A request and its parsed answer as the screens and workers that send one hold it: the response
 * container of ConfigLoader, plus whether the server has more to send (set when the answer says so).
 */
public class BaseController extends ConfigLoader {
    /** The server has more to send, so the caller asks again. */
    public boolean active;

    /** The task projects of the answer, as the task sync stores and queues them. */
    public ArrayList<TaskGroupData> items = new ArrayList<>();

    public ArrayList<TaskGroupData> getItems() {
        return items;
    }
}
