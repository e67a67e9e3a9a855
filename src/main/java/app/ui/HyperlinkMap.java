/*
 * Groups RecordInfo link entries by page number. One branch appends an entry to its page's list,
 * creating the list on first use. The other converts a page's HyperlinkEntry list into RecordInfo
 * entries and removes entries from that source list as it goes. getLinks returns null for a page
 * that has no entries.
 */
package app.ui;

import android.content.Context;

import com.lansabex.docviewer.apis.data.response.HyperlinkEntry;
import com.lansabex.docviewer.apis.data.response.ResDOPageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HyperlinkMap {
    public Map<Integer, List<RecordInfo>> pageLinks = null;

    public HyperlinkMap() {
        pageLinks = new HashMap<>();
    }

    public List<RecordInfo> getLinks(int page) {
        return pageLinks.get(page);
    }

    public Object dispatch(int what, Object... args) {
        return handleEntry(what, args);
    }

    private Object handleEntry(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                int pageNum = (int) args[0];
                RecordInfo recordInfo = (RecordInfo) args[1];
                List<RecordInfo> pageList = pageLinks.get(pageNum);
                if (pageList == null) {
                    pageList = new ArrayList();
                    pageLinks.put(pageNum, pageList);
                }
                pageList.add(recordInfo);
                break;
            case 2:
                Context context = (Context) args[0];
                ResDOPageInfo pageInfo = (ResDOPageInfo) args[1];

                // A page already in the map is skipped, so conversion runs at most once per page
                // number. A page whose conversions all failed is never added and will be processed
                // again on a later call.
                List<RecordInfo> links = getLinks(pageInfo.getPage());
                if (links != null) {
                    return null;
                }

                // j counts only the links that were kept
                int j = 0;
                // Walks backwards so that removing entry i does not shift the indexes still to be
                // visited.
                for (int i = pageInfo.getHyperlinkEntryList().size() - 1; i >= 0; i--) {
                    RecordInfo recordInfo2 = new RecordInfo();
                    HyperlinkEntry hyperlinkEntry = (HyperlinkEntry) pageInfo.getHyperlinkEntryList().get(i);
                    // next is the 1-based number offered to AppParamsFactory, while size gets the
                    // 0-based j, and j advances only when an accepted record has a non-empty
                    // subject. For example, if the first accepted entry has an empty subject, the
                    // following entry is offered number 1 again.
                    int next = j + 1;
                    String caption = hyperlinkEntry.getCaption();
                    String url = hyperlinkEntry.getUrl();
                    if ((Boolean) AppParamsFactory.dispatch(598736, context, next, caption, url, recordInfo2)) {
                        pageInfo.getHyperlinkEntryList().remove(i);
                        if (recordInfo2.subject != null && !recordInfo2.subject.isEmpty()) {
                            int page = pageInfo.getPage();
                            recordInfo2.size = j;
                            dispatch(444223, page, recordInfo2);
                            j = next;
                        }
                    } else {
                        // Entries that are not accepted stay in the list unless their rectangle
                        // has zero or negative width or height. For example, left 10 and right 10
                        // gives width 0, so the entry is removed.
                        if (hyperlinkEntry.getRight() - hyperlinkEntry.getLeft() <= 0 || hyperlinkEntry.getBottom() - hyperlinkEntry.getTop() <= 0) {
                            pageInfo.getHyperlinkEntryList().remove(i);
                        }
                    }
                }

                break;
        }
        return null;
    }
}
