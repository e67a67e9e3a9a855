package app.ui;

/**
 * Joins the date and time parts read from a reply into one timestamp string, in the order given
 * (date, hour, minute, second). Null parts are skipped.
 */
public class FormatDispatcher {

    public static Object invoke(int code, Object... args) {
        StringBuilder sb = new StringBuilder();
        for (Object part : args) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
