package app.ui;

/** A notice dialog (title, message, OK/cancel): a {@link MessageBottomSheetFragment} of the notice type with its buttons. */
public class NoticeDialog extends MessageBottomSheetFragment {

    public static NoticeDialog newInstance(DialogStyle style, DialogButtons buttons) {
        NoticeDialog dialog = new NoticeDialog();
        dialog.setArguments(MessageBottomSheetFragment.newInstance(DialogType.NOTICE,
                style == DialogStyle.DEFAULT ? buttons.toStyle() : style).getArguments());
        return dialog;
    }
}
