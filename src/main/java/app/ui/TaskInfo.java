/*
 * Task record extending TransactionRecord with a title, subtitle, start, end, duration, note and a
 * list of TextTriple items. The constructor gives the texts and the list non-null starting values
 * and sets the times to zero, with the subtitle decoded from a keyed string.
 */
package app.ui;

import java.util.ArrayList;

/**
 * Task record
 *
 */
public class TaskInfo extends TransactionRecord {
    public String title;
    public String subtitle;
    public long startTime;
    public long endTime;
    public long duration;
    public String note;
    public ArrayList<TextTriple> items;

    public TaskInfo () {
        title = "";
        subtitle = ObfuscatedStrings3.decodeWithOffset("", (short) (KeyProvider.initCachedValue() ^ 0xffffe79c));
        startTime = 0L;
        endTime = 0L;
        duration = 0L;
        note = "";
        items = new ArrayList<TextTriple>();
    }
}
