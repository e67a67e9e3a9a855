package app.ui;

/** The dialog fragment under the name most callers use: a {@link MessageBottomSheetFragment} with the same arguments. */
public class AlertDialogFragment extends MessageBottomSheetFragment {

    public static AlertDialogFragment newInstance(DialogType type, DialogStyle style) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setArguments(MessageBottomSheetFragment.newInstance(type, style).getArguments());
        return dialog;
    }
}
