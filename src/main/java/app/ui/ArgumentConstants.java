package app.ui;

/** The widget and level of a settings menu row (SettingItemBuilder's level). */
public enum ArgumentConstants {
    DEFAULT,
    PRIMARY,
    SECONDARY,
    SWITCH,
    CHECKBOX,
    LINK,
    DETAIL,
    DIRECTION,
    CLICK_ACTION,
    TYPE_DEFAULT,
    TYPE_ACTION,
    ARG_ONE,
    ARG_TWO,
    ARG_THREE,
    ARG_FOUR,
    ARG_VALUE,
    ARG_COUNT,
    ARG_MODE,
    ARG_TYPE
}
