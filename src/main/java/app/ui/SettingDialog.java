package app.ui;

/** The dialog of the settings screens: a {@link MessageBottomSheetFragment} with the style of its buttons. */
public class SettingDialog extends MessageBottomSheetFragment {

    public static SettingDialog newInstance(DialogType type, DialogButtons buttons) {
        SettingDialog dialog = new SettingDialog();
        dialog.setArguments(MessageBottomSheetFragment.newInstance(type, buttons.toStyle()).getArguments());
        return dialog;
    }
}
