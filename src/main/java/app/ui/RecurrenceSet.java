package app.ui;

import android.text.TextUtils;

// The repeat rules and dates of one calendar event row (rule, rule dates, excluded rule, excluded dates);
// a rule without its frequency part cannot be read.
public class RecurrenceSet {
    public final String[] rules;
    public final String ruleDates;
    public final String[] excludedRules;
    public final String excludedDates;

    public RecurrenceSet(String rule, String ruleDates, String excludedRule, String excludedDates) {
        this.rules = split(rule);
        this.ruleDates = ruleDates;
        this.excludedRules = split(excludedRule);
        this.excludedDates = excludedDates;
    }

    // Several rules are kept on one line, one after the other, separated by line breaks.
    private static String[] split(String text) {
        if (TextUtils.isEmpty(text)) {
            return new String[0];
        }
        String[] parts = text.split("\n");
        for (String part : parts) {
            if (!part.toUpperCase().contains("FREQ=")) {
                throw new RecurrenceParseException(part);
            }
        }
        return parts;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return rules.length > 0 || !TextUtils.isEmpty(ruleDates);
            default:
                return null;
        }
    }
}
