/*
 * Runnable that reads the checkbox state of a CheckBoxClickListener16 and reports it, with that
 * listener's position, to the object three owner links up.
 */
package app.ui;

public class CheckedToggleRunnable implements Runnable {
    public final CheckBoxClickListener16 owner;

    public CheckedToggleRunnable(CheckBoxClickListener16 owner) {
        this.owner = owner;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255:
                run();
                return null;
            default:
                return null;
        }
    }

    public void run() {
        // The state is read when run executes, not when the runnable was created.
        boolean isChecked = this.owner.checkBox.isChecked();
        this.owner.owner.owner.dispatch(116060, this.owner.position, isChecked);
    }
}
