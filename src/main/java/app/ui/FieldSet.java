/*
 * Holds seven string values. One branch resets them all to empty strings and another copies them
 * from another FieldSet.
 */
package app.ui;

public class FieldSet {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
    public String seventhValue;

    public FieldSet() {
        // The constructor goes through dispatch with a fixed code. The fields stay null unless
        // that code reaches the reset branch.
        dispatch(25753);
    }

    public Object dispatch(int op, Object... args) {
        return handleState(op, args);
    }

    private Object handleState(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ DispatchKey.get())) {
            case 1:
                // Reset: every field becomes the empty string, not null.
                firstValue = "";
                secondValue = "";
                thirdValue = "";
                fourthValue = "";
                fifthValue = "";
                sixthValue = "";
                seventhValue = "";
                break;
            case 2:
                FieldSet other = (FieldSet) args[0];
                // Copies the references field by field. Because strings are immutable, later
                // reassignments on other do not affect this set.
                firstValue = other.firstValue;
                secondValue = other.secondValue;
                thirdValue = other.thirdValue;
                fourthValue = other.fourthValue;
                fifthValue = other.fifthValue;
                sixthValue = other.sixthValue;
                seventhValue = other.seventhValue;
                break;
        }
        return null;
    }
}
