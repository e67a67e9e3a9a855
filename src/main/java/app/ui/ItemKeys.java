package app.ui;

/** The kind of a settings menu row (SettingItemBuilder's mode): header, entry, icon style, or a spacer. */
public enum ItemKeys {
    DEFAULT,
    HEADER,
    CATEGORY,
    ITEM,
    ENTRY,
    TITLE_ITEM,
    EMPTY_SPACE_ITEM,
    ITEM_NONE,
    ICON_KEY,
    ICON_MAIN,
    ICON_SUB,
    ICON_ALT,
    ICON_STANDARD
}
