/*
 * Serializable label that holds a name and a hex color string. Reads, writes, clearing and color
 * parsing all go through one integer-keyed handler, and invoke, configure and dispatch are
 * interchangeable entry points to it.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.Serializable;

public class ColorLabel implements Serializable
{
    public String name;
    public String colorHex;

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public Object configure(int i, Object... args) {
        return dispatch(i, args);
    }

    public Object dispatch(int code, Object... args) {
        return handleField(code, args);
    }

    @Deprecated
    public int getColor() {
        return (int) handleField(173829);
    }

    private Object handleField(int code, Object... args) {
        Object result = null;
        // The remainder selects the action: 1 clears both fields, 2 and 4 return name and
        // colorHex, 5 and 6 set them from args[0], and 3 parses the color.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                name = null;
                colorHex = null;
                break;
            case 2:
                result = name;
                break;
            case 5:
                name = (String) args[0];
                break;
            case 4:
                result = colorHex;
                break;
            case 6:
                colorHex = (String) args[0];
                break;
            case 3:
                // A parse is attempted only for a non-empty value that starts with the prefix from
                // IoUtils.unscrambleText. Otherwise, or if Color.parseColor throws, the result is
                // 0. The value is trimmed before parsing but not before the prefix test, so a
                // value with leading spaces gives 0.
                if (!TextUtils.isEmpty(colorHex) && colorHex.startsWith(IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x283a)))) {
                    try {
                        result = Color.parseColor(colorHex.trim());
                    } catch (Exception ignored) {
                        result = 0;
                    }
                } else {
                    result = 0;
                }
                break;
            default:
                return null;
        }
        return result;
    }
}
