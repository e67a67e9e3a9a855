package app.ui;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** A board of the board tree: its id, names, selection and the boards below it. */
public class BoardNode {
    public String id;
    public String name;
    public String altName;
    public boolean selected;
    public int count;
    public ArrayList<BoardNode> children = new ArrayList<>();

    public Object invoke(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return Boolean.valueOf(selected);
            default:
                return null;
        }
    }

    /** A board read from its stored form, with the boards below it. */
    public static BoardNode fromJson(JSONObject object) {
        BoardNode node = new BoardNode();
        node.id = object.optString("id", null);
        node.name = object.optString("name", null);
        node.altName = object.optString("altName", null);
        node.selected = object.optBoolean("selected", false);
        JSONArray children = object.optJSONArray("children");
        if (children != null) {
            for (int i = 0; i < children.length(); i++) {
                JSONObject child = children.optJSONObject(i);
                if (child != null) {
                    node.children.add(fromJson(child));
                }
            }
        }
        return node;
    }
}
