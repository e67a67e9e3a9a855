package app.ui;

// The detail information dialog of a mail (its arguments add the item's id to the mail's account, id,
// folder, kind and spam flag); shown and laid out as the mail information dialog.
public class DetailInfoDialog extends MailInfoDialog {
}
