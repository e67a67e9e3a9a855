package app.ui;

/** The bottom sheet of the approval screens: a {@link MessageBottomSheetFragment} sized to its content. */
public class ApprovalBottomSheet extends MessageBottomSheetFragment {

    public static ApprovalBottomSheet newInstance(SheetHeight height, SheetStyle style) {
        ApprovalBottomSheet sheet = new ApprovalBottomSheet();
        sheet.setArguments(MessageBottomSheetFragment.newInstance(DialogType.CUSTOM_VIEW, DialogStyle.DEFAULT).getArguments());
        return sheet;
    }
}
