/*
 * Holds one detail row and decides which of its texts to show. The row has a kind, a title, a
 * plain text, optional secondary and combined texts, and a list of profile entries. For kind 0 the
 * choice depends on whether items has entries; for every other kind it depends on whether
 * secondaryText is set.
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;

public class DetailItem {

    public String secondaryText;
    public String combinedText;
    /**
     * Starts empty, so a kind-0 row shows text until entries are added.
     */
    public ArrayList<ProfileData2> items = new ArrayList<ProfileData2>();
    public int kind;
    public String title;
    public String text;

    public DetailItem(int kind, String title, String value) {
        this.kind = kind;
        this.title = title;
        this.text = value;
    }

    public Object dispatch(int action, Object... args) {
        return resolveText(action, args);
    }

    /**
     * 출력할 내용
     */
    private Object resolveText(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchKey.value())) {
            case 1:

                String contents;
                // Example: kind 0 with two entries returns combinedText. Kind 2 with secondaryText
                // null or "" returns text.
                if (kind == 0) {
                    if (!(items != null && items.size() > 0))
                        contents = text;
                    else
                        contents = combinedText;
                } else {
                    if (TextUtils.isEmpty(secondaryText))
                        contents = text;
                    else
                        contents = combinedText;
                }
                // Can be null when the chosen field was never assigned.
                return contents;
        }
        return null;
    }

}
