package app.ui;

/**
 * The kind of a home shortcut or card. The first seven are in the order that HomeCardAdapter2 switches on
 * (their ordinals); a stored item's text begins with its kind's name.
 */
public enum ItemKind {
    MAIL_ITEM,
    APPROVAL,
    TASK_MENU,
    MAIL_WRITE,
    SCHEDULE_WRITE,
    TASK_WRITE,
    ETC,
    QUERY,
    SHORTCUT,
    IU,
    KU,
    kU;

    // the same kinds under the names that the shortcut editor uses
    public static final ItemKind MAIL = MAIL_ITEM;
    public static final ItemKind TODO_WRITE = TASK_WRITE;
    public static final ItemKind SUPPORT = ETC;
}
