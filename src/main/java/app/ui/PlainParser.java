/*
 * Turns a JSON response text into a PathNode tree by handing the parsed object to JsonLoader,
 * reporting true when the node was filled and false when the text was not valid JSON.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import org.json.JSONObject;

// Parses a response body into a PathNode tree without the debug dump StreamVerifier's path does.
public class PlainParser {
    public static Object dispatch(int code, Object... args) {
        // The code is reduced by a divisor made from the runtime key; only remainder 7 parses, and
        // all others return null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 7: {
                String text = (String) args[0];
                PathNode node = (PathNode) args[1];
                JSONObject json;
                try {
                    json = new JSONObject(text);
                } catch (Exception e) {
                    // On a parse failure the exception and the raw text are both logged at level
                    // 5, and the node is left untouched.
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    IMDLog.push(MDApp.GLOBAL_TAG, text, 5);
                    return false;
                }
                JsonLoader.dispatch(431349, json, node);
                return true;
            }
            default:
                return null;
        }
    }
}
