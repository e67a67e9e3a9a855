/*
 * Fluent builder for one settings menu entry. Setter branches of dispatch store summary, icon,
 * level and mode and return the builder for chaining, and the build branch wraps it in a MenuNode.
 * The preference-key branch sets prefKey to a rebuilt prefix plus key and writes a boolean for it
 * into the app config. accessStatic returns key or defaultKey for a given builder.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.lansabex.common.config.IConfigApp;

public class SettingItemBuilder {
    public final String key;
    public final String defaultKey;
    public String prefKey;

    /**
     * Kept when a null mode is passed; level below works the same way.
     */
    public ItemKeys mode = ItemKeys.DEFAULT;
    public ArgumentConstants level = ArgumentConstants.DEFAULT;
    public Drawable icon;
    public String title;
    public String summary;

    /**
     * Built once in the static initializer by subtracting three times the seed plus the position
     * from each code point.
     */
    public static final String EMPTY;

    static {
        short seed = (short) (PrimarySeed.value() ^ 0xeeb252ce ^ MixSeed.value());
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (seed + seed + seed + index));
            index++;
        }
        EMPTY = new String(codes, 0, index);
    }

    /**
     * The key also serves as default key and as the starting title.
     */
    public SettingItemBuilder(String key) {
        this(key, key);
    }

    public SettingItemBuilder(String key, String defaultKeyID) {
        this.key = key;
        this.defaultKey = defaultKeyID;
        // The title starts as the default key until something else sets it.
        this.title = defaultKeyID;
    }

    public Object dispatch(int msgId, Object... args) {
        return handle(msgId, args);
    }

    private Object handle(int msgId, Object... args) {
        Object result;
        switch (msgId % (0x2d86ed1b ^ DispatchKey.value())) {
            case 1: // build
                result = new MenuNode(this);
                break;
            case 2: { // summary
                String summary = (String) args[0];
                result = this;
                // Null or empty summaries are ignored, keeping any earlier summary.
                if (!TextUtils.isEmpty(summary))
                    this.summary = summary;
                break;
            }
            case 3: { // icon
                Drawable icon = (Drawable) args[0];
                result = this;
                // Unlike the other setters, a null icon is stored, clearing any earlier one.
                this.icon = icon;
                break;
            }
            case 4: { // level
                ArgumentConstants level = (ArgumentConstants) args[0];
                result = this;
                if (level != null)
                    this.level = level;
                break;
            }
            case 5: { // mode
                ItemKeys mode = (ItemKeys) args[0];
                result = this;
                if (mode != null)
                    this.mode = mode;
                break;
            }
            case 6: { // preference key
                result = this;
                // Each prefix code point is reduced by a KeyTable value XORed with (position ×
                // step + base); the index modulo the table length wraps the table for long
                // strings.
                short base = (short) (OffsetSeed.value() ^ 0xffffcf63);
                short step = (short) (OffsetSeed.value() ^ 0xffff930c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromCode(codec.toCode(codePoint)
                            - (KeyTable.values[index % KeyTable.values.length] ^ index * step + base));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                this.prefKey = prefix + this.key;
                // When locked the flag is forced to false. Otherwise a stored true is written back
                // as true and a stored false is left alone; a missing entry reads as the default
                // true and so is created as true.
                if (AppSettings.getInstance().isLocked()) {
                    IConfigApp.getInstance().setBoolean(this.prefKey, false);
                } else {
                    if (IConfigApp.getInstance().getBoolean(this.prefKey, true)) {
                        IConfigApp.getInstance().setBoolean(this.prefKey, true);
                    }
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Alias of dispatch with the same id handling.
     */
    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }

    /**
     * Returns null when the id selects neither case; otherwise returns the chosen field, which may
     * itself be null.
     */
    public static Object accessStatic(int msgId, Object... args) {
        String value;
        switch (msgId % (0x2d86ed1b ^ DispatchKey.value())) {
            case 8:
                value = ((SettingItemBuilder) args[0]).key;
                break;
            case 9:
                value = ((SettingItemBuilder) args[0]).defaultKey;
                break;
            default:
                return null;
        }
        return value;
    }
}
