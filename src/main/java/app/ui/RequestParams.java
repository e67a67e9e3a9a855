/*
 * Each dispatch call appends its arguments, in order, to one JSON array owned by the object, then
 * rewrites requestBody from the whole array. Repeated calls therefore accumulate, and the code
 * argument is ignored. Status is a plain field that onStateChanged sets and onCancel resets to
 * zero.
 */
package app.ui;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A request that the request thread sends: the parameters given through dispatch are kept in order and become
 * the request body.
 */
public class RequestParams extends BaseAttachment {
    private final JSONArray params = new JSONArray();

    @Override
    public Object dispatch(int code, Object... args) {
        for (Object value : args) {
            // A long[] becomes a nested array; for example, new long[]{5, 7} adds [5,7]. An
            // Object[] is nested the same way, with its null items written as JSON null.
            if (value instanceof long[]) {
                JSONArray ids = new JSONArray();
                for (long id : (long[]) value) {
                    ids.put(id);
                }
                params.put(ids);
            } else if (value instanceof Object[]) {
                JSONArray list = new JSONArray();
                for (Object item : (Object[]) value) {
                    list.put(item == null ? JSONObject.NULL : item);
                }
                params.put(list);
            } else {
                params.put(value == null ? JSONObject.NULL : value);
            }
        }
        requestBody = params.toString();
        return null;
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord record) {
        return 0;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void onCancel() {
        status = 0;
    }

    @Override
    public void onStateChanged(int status) {
        this.status = status;
    }
}
