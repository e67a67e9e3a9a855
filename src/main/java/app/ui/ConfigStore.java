package app.ui;

import org.json.JSONObject;

/**
 * 설정 저장소의 한 갈래: 상위 저장소(JsonStore2)와 그 아래 JSON 객체를 묶습니다.
 * getValue(int)는 키로 줄인 코드 값을 그대로 돌려줍니다.
 */
public class ConfigStore {
    private static ConfigStore instance;

    public final JsonStore2 parent;
    public final JSONObject json;

    public ConfigStore(JsonStore2 parent, JSONObject json) {
        this.parent = parent;
        this.json = json;
    }

    public static synchronized ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore(null, new JSONObject());
        }
        return instance;
    }

    public Object getValue(int code) {
        return Integer.valueOf(code % (0x2d86ed1b ^ RuntimeState.initCachedValue()));
    }
}
