package app.ui;

public class IntEventListener implements IndexListener {
    public final AddressBookHandler2 owner;
    public IntEventListener(AddressBookHandler2 owner) {
        this.owner = owner;
    }
    @Override
    public void onIndexSelected(int index) {
        handleValueEvent(457711, index);
    }
    @Override
    public Object dispatch(int fn, Object... args) {
        return handleValueEvent(fn, args);
    }
    private Object handleValueEvent(int fn, Object... args) {
        switch (fn % (0x2d86ed1b ^ DispatchKey.value())) {
        case 613: {
            int index = (int) args[0];
            LookupContactFragment.dispatchStatic24(13153, owner.owner, index);
            return null;
        }
        default:
            return null;
        }
    }
}
