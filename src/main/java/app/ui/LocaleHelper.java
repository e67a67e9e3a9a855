package app.ui;

import java.util.Locale;

/** Locale checks of the translate screen: whether a locale's region is the one the translate service names by its own language code. */
public class LocaleHelper {

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 16: {
                Locale locale = (Locale) args[0];
                String region = TextDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffb2c4));
                return region.length() > 0 && region.equalsIgnoreCase(locale.getCountry());
            }
            default:
                return null;
        }
    }
}
