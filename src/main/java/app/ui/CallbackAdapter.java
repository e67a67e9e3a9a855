package app.ui;

public class CallbackAdapter implements Dispatchable5 {
    public final MonthScheduleFragment owner;

    public CallbackAdapter(MonthScheduleFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // keys are reduced modulo the dispatch table size before a case is chosen
        switch (key % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3424:
                MonthScheduleFragment.dispatchStatic(249, owner);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void reset() {
        MonthScheduleFragment.dispatchStatic(249, owner);
    }
}
