/*
 * Action listener that passes each integer-and-text value on to the translate fragment's body
 * controller under a fixed opcode.
 */
package app.ui;

public class LogForwarder implements ActionListener {

    public final TranslateFragment target;

    @Override
    public Object dispatch(int op, Object... args) {
        // Remainder 6155 unpacks an Integer and a String for onValue; other remainders are
        // ignored.
        switch (op % (0x2d86ed1b ^ OpcodeSeed.value())) {
            case 6155:
                onValue((Integer) args[0], (String) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onValue(int i, String text) {
        target.bodyController.dispatch(57993, i, text);
    }

    public LogForwarder(TranslateFragment target) {
        super();
        this.target = target;
    }
}
