package app.ui;

import java.util.StringTokenizer;

/**
 * Loads the mail item an up-sync request names. The mail item_id holds the folder id and the
 * mail id separated by "+" ("12+345" gives startPos 12 and endPos 345), as OfflineWorker and
 * AbstractUpSchedulerWorker read it. A malformed id gives null, which the caller marks FAIL.
 */
public class MediaQueryHelper {

    public Object invoke(int code, Object... args) {
        String itemId = (String) args[0];
        if (itemId == null) {
            return null;
        }
        try {
            StringTokenizer st = new StringTokenizer(itemId, "+");
            MailDraft item = new MailDraft();
            item.startPos = Integer.parseInt(st.nextToken());
            item.endPos = Integer.parseInt(st.nextToken());
            return item;
        } catch (Exception e) {
            return null;
        }
    }
}
