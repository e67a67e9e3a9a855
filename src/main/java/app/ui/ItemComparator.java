/*
 * Orders department items by ascending cardId for the organization fragment, routing each compare
 * call through the opcode dispatcher.
 */
package app.ui;

import java.util.Comparator;

public class ItemComparator implements Comparator {
    public final OrganizationFragment owner;

    @Override
    public int compare(Object o1, Object o2) {
        return ((Integer) compareItems(258817, new Object[]{o1, o2})).intValue();
    }

    public Object dispatch(int opcode, Object... params) {
        return compareItems(opcode, params);
    }

    public ItemComparator(OrganizationFragment fragment) {
        this.owner = fragment;
    }

    private Object compareItems(int opcode, Object... params) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 1297:
                DepartmentItem verifyData1 = (DepartmentItem) params[0];
                DepartmentItem verifyData2 = (DepartmentItem) params[1];
                // Both arguments must be DepartmentItem, or the casts throw. The pair is then
                // re-dispatched with another opcode.
                return ((Integer) dispatch(502165, new Object[]{verifyData1, verifyData2})).intValue();

            case 1:
                DepartmentItem item1 = (DepartmentItem) params[0];
                DepartmentItem item2 = (DepartmentItem) params[1];
                // Returns the difference between the card ids. For example, 5 against 3 gives 2,
                // so the first item sorts after the second, and equal ids give 0.
                return Integer.valueOf(item1.cardId - item2.cardId);
        }
        return null;
    }
}
