/*
 * Turns a selection index into a sort change on a TaskFilterFragment. onSelected feeds the index
 * through an opcode switch, and its handler stores the index on the controller, then makes two
 * static dispatch calls with the controller in a fixed order.
 */
package app.ui;

public class MailEventAdapter implements Dispatchable3 {

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }

    @Override
    public void onSelected(int index) {
        handleEvent(232757, index);
    }

    public final TaskFilterFragment controller;

    public MailEventAdapter(TaskFilterFragment controller) {
        this.controller = controller;
    }

    private Object handleEvent(int opcode, Object... args) {
        // The divisor is computed at runtime, so 989 is a remainder; every other remainder returns
        // null.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 989: {
                int index = (Integer) args[0];
                controller.sortType = index;
                TaskFilterFragment.dispatchStatic18(483105, controller);
                TaskFilterFragment.dispatchStatic18(566795, controller);
                return null;
            }
            default:
                return null;
        }
    }
}
