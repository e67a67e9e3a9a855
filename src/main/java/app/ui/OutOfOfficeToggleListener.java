/*
 * Click listener for the reply settings of an OutOfOfficeReplyFragment. On a handled click it
 * builds two strings, one stored for a checked mail row and one for an unchecked row, and then
 * branches on the clicked view's id. The all-day row either clears all stored times and sets both
 * pickers to visibility 8, or sets them to 0 and sends their selections back to the owner. The
 * internal and external mail rows toggle their item, refuse any state with both rows off, record
 * the new state in the owner's sectionStates and dispatch the owner with false.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

/**
 * Routes toggle/check events in OutOfOfficeReplyFragment for the reply section.
 */
public class OutOfOfficeToggleListener implements View.OnClickListener {
    public final OutOfOfficeReplyFragment owner;

    /**
     * Constructor with owner fragment.
     *
     * @param caller owner fragment
     */
    public OutOfOfficeToggleListener(OutOfOfficeReplyFragment caller) {
        owner = caller;
    }

    @Override
    public void onClick(View view) {
        handleToggleClick(100461, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleToggleClick(opcode, args);
    }

    private Object handleToggleClick(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    // Both strings are built on every handled click, including all-day clicks that
                    // never use them.
                    int id = ((View) args[0]).getId();
                    // Decode the values written for checked and unchecked reply targets.
                    short checkedKey = (short) (SeedGenerator.nextInt() ^ 0x236);
                    int[] checkedCodes = new int["6".length()];
                    CharStream checkedStream = new CharStream("6");
                    int checkedLength = 0;
                    while (checkedStream.hasNext()) {
                        int ch = checkedStream.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        // Each character's code is raised by the key plus its position, then
                        // mapped back by its CharCodec.
                        checkedCodes[checkedLength] = codec.fromCode(checkedKey + checkedLength + codec.toCode(ch));
                        checkedLength++;
                    }
                    String checkedValue = new String(checkedCodes, 0, checkedLength);
                    short uncheckedKey = (short) (SeedGenerator.nextInt() ^ 0x5988);
                    short uncheckedStep = (short) (SeedGenerator.nextInt() ^ 0x7f89);
                    int[] uncheckedCodes = new int["".length()];
                    CharStream uncheckedStream = new CharStream("");
                    int uncheckedLength = 0;
                    while (uncheckedStream.hasNext()) {
                        int ch = uncheckedStream.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        // For the unchecked string the offset is (i * uncheckedStep) ^
                        // uncheckedKey, because * binds before ^.
                        uncheckedCodes[uncheckedLength] = codec.fromCode((uncheckedLength * uncheckedStep ^ uncheckedKey) + codec.toCode(ch));
                        uncheckedLength++;
                    }
                    String uncheckedValue = new String(uncheckedCodes, 0, uncheckedLength);
                    switch (id) {
                        case R.id.setting_mail_oufofoffice_reply_allday:
                            {
                                // The row is toggled before its state is read, so each branch
                                // follows the state after the click.
                                owner.allDayItem.toggle();
                                if (owner.allDayItem.isChecked()) {
                                    owner.isAllDay = true;
                                    OutOfOfficeFragment base = owner;
                                    // A single value from StringDecoder.decodePair is written to
                                    // all six time fields.
                                    String clearedValue = StringDecoder.decodePair("",
                                            (short) (SeedGenerator.nextInt() ^ 0x3dd9), (short) (SeedGenerator.nextInt() ^ 0x56e0));
                                    base.startHour = clearedValue;
                                    owner.startMinute = clearedValue;
                                    owner.endHour = clearedValue;
                                    owner.endMinute = clearedValue;
                                    owner.startTimeKey = clearedValue;
                                    owner.endTimeKey = clearedValue;
                                    owner.startPicker.setPickerVisibility(8);
                                    owner.endPicker.setPickerVisibility(8);
                                    break;
                                }
                                // The owner then receives each picker's current selection, start
                                // first and end second.
                                owner.isAllDay = false;
                                owner.startPicker.setPickerVisibility(0);
                                owner.endPicker.setPickerVisibility(0);
                                OutOfOfficeFragment base = owner;
                                base.dispatch(392728, base.startPicker.getSelection());
                                OutOfOfficeFragment endBase = owner;
                                endBase.dispatch(6449, endBase.endPicker.getSelection());
                                break;
                            }
                        case R.id.setting_mail_oufofoffice_reply_external_mail:
                            {
                                // The toggle is undone, with an error snackbar, when both mail
                                // rows would be off. Example: internal off and external on, then a
                                // tap on external leaves both off, so external is turned back on
                                // and sectionStates is left as it was.
                                owner.externalMailItem.toggle();
                                if (!owner.internalMailItem.isChecked() && !owner.externalMailItem.isChecked()) {
                                    ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, owner.getActivity(),
                                            owner.getString(R.string.setting_mail_outofoffice_inner_outer_error), 0))
                                            .show();
                                    owner.externalMailItem.toggle();
                                    break;
                                }
                                // Index 2 holds the external row's value and index 1 the internal
                                // row's value.
                                owner.sectionStates[2] = !owner.externalMailItem.isChecked() ? uncheckedValue : checkedValue;
                                owner.dispatch(96577, false);
                                break;
                            }
                        case R.id.setting_mail_oufofoffice_reply_internal_mail:
                            {
                                // Same guard as the external row: the internal toggle is reverted
                                // when it would leave both rows off.
                                owner.internalMailItem.toggle();
                                if (!owner.internalMailItem.isChecked() && !owner.externalMailItem.isChecked()) {
                                    ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, owner.getActivity(),
                                            owner.getString(R.string.setting_mail_outofoffice_inner_outer_error), 0))
                                            .show();
                                    owner.internalMailItem.toggle();
                                    break;
                                }
                                owner.sectionStates[1] = !owner.internalMailItem.isChecked() ? uncheckedValue : checkedValue;
                                owner.dispatch(244651, false);
                                break;
                            }
                        default:
                            break;
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
