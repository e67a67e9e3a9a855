package app.ui;

import java.util.ArrayList;

/**
 * Turns the phone field of a contact card into the numbers that can be dialled: the field may hold several
 * numbers separated by commas, semicolons or slashes. Code 2 (reduced by the runtime key) takes a prefix to put
 * before each number and the field, and gives the numbers (the field itself when it holds one).
 */
public class PhoneNumberNormalizer {

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                return split((String) args[0], (String) args[1]);
            default:
                return null;
        }
    }

    private String[] split(String prefix, String field) {
        ArrayList<String> numbers = new ArrayList<>();
        for (String part : field.split("[,;/]")) {
            String number = part.trim();
            if (!number.isEmpty()) {
                numbers.add(prefix + number);
            }
        }
        if (numbers.isEmpty()) {
            numbers.add(prefix + field);
        }
        return numbers.toArray(new String[0]);
    }
}
