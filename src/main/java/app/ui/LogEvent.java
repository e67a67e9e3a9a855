package app.ui;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A log request sent through AckClient.sendLogEvent: what was done (type and mode) to which mail, with its
 * category, file name, keywords and time.
 */
public class LogEvent extends BaseAttachment {
    public String mode;
    public String itemId;
    public String categoryName;
    public String fileName;
    public ArrayList<String> keywords;
    public String time;

    // Fills the event without the extra field; the parameters become the request body.
    public void initWithoutExtra(String type, String mode, String itemId, String categoryName, String fileName,
                                 ArrayList<String> keywords, String time) {
        this.name = type;
        this.mode = mode;
        this.itemId = itemId;
        this.categoryName = categoryName;
        this.fileName = fileName;
        this.keywords = keywords;
        this.time = time;
        JSONArray params = new JSONArray();
        params.put(type);
        params.put(mode);
        params.put(itemId);
        params.put(categoryName == null ? JSONObject.NULL : categoryName);
        params.put(fileName == null ? JSONObject.NULL : fileName);
        params.put(new JSONArray(keywords == null ? new ArrayList<String>() : keywords));
        params.put(time);
        this.requestBody = params.toString();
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
