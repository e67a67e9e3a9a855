/*
 * Data holder for a list entry with a title, a subtitle, a count, a thumbnail and tags. A coded
 * getter reads the scalar fields and getTags exposes the live tag list.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;

public class ImageItem {

    /**
     * Only the three-argument constructor sets it; items from the five-argument constructor keep
     * the default 0.
     */
    public int id;
    public String title;
    public String subtitle;
    public int count = 0;
    /**
     * Starts empty, and getTags returns this same list, so callers who change it change the item.
     */
    public ArrayList<String> tags = new ArrayList<>();
    public Bitmap thumbnail;

    public ImageItem(int id, String title, String subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }

    public ImageItem(String title, String subtitle, String tagList, int count, Bitmap thumbnail) {
        this.title = title;
        this.subtitle = subtitle;
        // String.split takes the separator as a regular expression and drops trailing empty
        // pieces; a null tagList throws NullPointerException.
        this.tags.addAll(Arrays.asList(tagList.split(CryptoUtils.decodeStringB("@", (short) (SplitMixGenerator.nextInt() ^ 0xffff8d39), (short) (SplitMixGenerator.nextInt() ^ 0xffff86fb)))));
        this.count = count;
        this.thumbnail = thumbnail;
    }

    public ArrayList<String> getTags() {
        return tags;
    }
    /**
     * Maps codes to field reads: 1 count, 3 subtitle, 4 thumbnail, 5 id, 6 title; int fields come
     * back boxed. Tags have no code here, and any other code returns null.
     */
    private Object dispatchGetter(int msg, Object... a) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return this.count;
            case 3:
                return this.subtitle;
            case 4:
                return this.thumbnail;
            case 5:
                return this.id;
            case 6:
                return this.title;

        }
        return null;
    }

    public Object dispatch(int msg, Object... args) {
        return dispatchGetter(msg, args);
    }
}
