package app.ui;

/** The warning dialog under the name its callers use: a {@link MessageBottomSheetFragment} with the same arguments. */
public class WarningDialog extends MessageBottomSheetFragment {

    public static WarningDialog newInstance(DialogType type, ButtonLayout layout) {
        WarningDialog dialog = new WarningDialog();
        dialog.setArguments(MessageBottomSheetFragment.newInstance(type, layout.style).getArguments());
        return dialog;
    }

    public Object callMethod(int code, Object... args) {
        return dispatch(code, args);
    }
}
