package app.ui;

import android.provider.CalendarContract;

import java.util.regex.Pattern;

/**
 * The patterns and columns of the event text search: the query is cut into terms (a quoted phrase
 * or a run of non-separator characters), LIKE wildcards in a term are escaped, and each term is
 * matched against every search column.
 */
public final class PatternHolder {
    /** One search term: a quoted phrase (group 1) or a word. */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("[^\\s\"'.?!,]+|\"([^\"]*)\"");
    /** The LIKE wildcards and the escape character itself, which must be escaped in a term. */
    public static final Pattern SANITIZE_PATTERN = Pattern.compile("([%_#])");
    /** The event columns a term is matched against. */
    public static final String[] SEARCH_COLUMNS = {
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.EVENT_LOCATION};

    private PatternHolder() {
    }
}
