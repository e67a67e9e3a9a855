package app.ui;

import java.util.Comparator;

public class IndexComparator implements Comparator {
    public final Feed owner;

    @Override // java.util.Comparator
    public int compare(Object left, Object right) {
        return (Integer) dispatchImpl(284569, left, right);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }

    public IndexComparator(Feed feed) {
        this.owner = feed;
    }

    private Object dispatchImpl(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ KeyProvider.key())) {
            case 1:
                ClickAction left = (ClickAction) args[0];
                ClickAction right = (ClickAction) args[1];
                return Integer.valueOf(Integer.compare(left.index, right.index));
            case 1297:
                return (Integer) dispatch(624487, (ClickAction) ((Object) args[0]), (ClickAction) ((Object) args[1]));
            default:
                return null;
        }
    }
}
