/*
 * One row of a favorites ordering list. Each row holds a type code, and depending on the
 * constructor it also holds a favorite item, a selected flag or an index.
 */
package app.ui;

import com.lansabex.common.data.schedule.JFavoriteItem;

public class ComposeItem
{
    /**
     * Each type code from 1 to 9 is used once, so a row's type names exactly one kind.
     */
    public static final int TYPE_DIVIDER = 0x3;
    public static final int TYPE_ATTACH = 0x4;
    public static final int TYPE_HEADER = 0x6;
    public static final int TYPE_FOOTER = 0x9;
    public static final int TYPE_SECTION = 0x5;
    public static final int TYPE_CONTACT = 0x7;
    public static final int TYPE_TITLE = 0x1;
    public static final int TYPE_SUBTITLE = 0x2;
    public static final int TYPE_ACTION = 0x8;
    public int type;
    public int index;
    public String label;
    public boolean selected;
    public JFavoriteItem favorite;
    /**
     * Fragment that owns the row; every constructor sets it.
     */
    public final FavoriteOrderFragment owner;

    /**
     * Leaves favorite and label null, index 0 and selected false.
     */
    public ComposeItem(FavoriteOrderFragment owner, int type)
    {
        this.owner = owner;
        this.type = type;
    }

    public ComposeItem(FavoriteOrderFragment owner, int type, JFavoriteItem item)
    {
        this.owner = owner;
        this.type = type;
        this.favorite = item;
    }

    public ComposeItem(FavoriteOrderFragment owner, int type, JFavoriteItem item, boolean selected)
    {
        this.owner = owner;
        this.type = type;
        this.favorite = item;
        this.selected = selected;
    }

    /**
     * Rows built here carry an index but no favorite, so favorite stays null.
     */
    public ComposeItem(FavoriteOrderFragment owner, int type, int index)
    {
        this.owner = owner;
        this.type = type;
        this.index = index;
    }
}
