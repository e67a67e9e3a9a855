/*
 * Mutable row model for ScheduleListFragment2. Each constructor sets the owner and view type plus
 * one kind of content: text, text and subtext, a favorite, an AddressEntry, a ThreadInfo payload
 * with expanded and visible flags, or a mode with a checked state. Every constructor sets enabled
 * to true, and all but the last set position to -1 and checked to false.
 */
package app.ui;

import com.lansabex.common.data.schedule.JFavoriteItem;

/**
 * Data item for one list row, described by its view type.
 */
public class ListItemModel {
    /**
     * The twelve view types are distinct values 1 to 12 for switching on viewType; no constructor
     * checks that the passed type is one of them.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_SUBTITLE = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_IMAGE = 4;
    public static final int TYPE_LINK = 5;
    public static final int TYPE_BUTTON = 6;
    public static final int TYPE_DIVIDER = 7;
    public static final int TYPE_FOOTER = 8;
    public static final int TYPE_HEADER = 9;
    public static final int TYPE_SPACER = 10;
    public static final int TYPE_CARD = 11;
    public static final int TYPE_GRID = 12;

    public String text;
    public String subText;
    public int viewType;
    /**
     * Only the payload constructor sets expanded and visible; every other constructor leaves them
     * at false.
     */
    public boolean expanded;
    public boolean selected;
    public AddressEntry action;
    public JFavoriteItem favorite;
    /**
     * -1 means no position; the mode constructor stores its mode argument here instead, so
     * position can hold a mode rather than an index.
     */
    public int position;
    public boolean checked;
    public boolean enabled;
    public boolean visible;
    public ThreadInfo payload;
    /**
     * Fixed at construction, so a row cannot be moved to another owner.
     */
    public final ScheduleListFragment2 owner;

    public ListItemModel(ScheduleListFragment2 owner, int viewType) {
        this.owner = owner;
        this.position = -1;
        this.checked = false;
        this.enabled = true;
        this.viewType = viewType;
    }

    public ListItemModel(ScheduleListFragment2 owner, int viewType, JFavoriteItem favorite) {
        this.owner = owner;
        this.position = -1;
        this.checked = false;
        this.enabled = true;
        this.viewType = viewType;
        this.favorite = favorite;
    }

    public ListItemModel(ScheduleListFragment2 owner, int viewType, String text) {
        this.owner = owner;
        this.position = -1;
        this.checked = false;
        this.enabled = true;
        this.viewType = viewType;
        this.text = text;
    }

    public ListItemModel(ScheduleListFragment2 owner, int viewType, String text, String subText) {
        this.owner = owner;
        this.position = -1;
        this.checked = false;
        this.enabled = true;
        this.viewType = viewType;
        this.text = text;
        this.subText = subText;
    }

    public ListItemModel(ScheduleListFragment2 owner, int viewType, AddressEntry action) {
        this.owner = owner;
        this.position = -1;
        this.checked = false;
        this.enabled = true;
        this.viewType = viewType;
        this.action = action;
    }

    public ListItemModel(ScheduleListFragment2 owner, int viewType, ThreadInfo payload, boolean expanded, boolean visible) {
        this.owner = owner;
        this.position = -1;
        this.checked = false;
        this.enabled = true;
        this.viewType = viewType;
        this.payload = payload;
        this.expanded = expanded;
        this.visible = visible;
    }

    /**
     * Here position takes the mode and checked takes the state; for example, (owner, TYPE_BUTTON,
     * 2, true) gives position 2, checked true and enabled true.
     */
    public ListItemModel(ScheduleListFragment2 owner, int viewType, int mode, boolean state) {
        this.owner = owner;
        this.enabled = true;
        this.viewType = viewType;
        this.position = mode;
        this.checked = state;
    }
}
