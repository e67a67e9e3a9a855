/*
 * Orders LookupCard objects by ascending cardId. compare sends its pair through the dispatch
 * switch, where a routing case forwards it to the case that subtracts the two ids.
 */
package app.ui;

import java.util.Comparator;

public class ItemOrderComparator2 implements Comparator {

    public final ConcurrentLookupFragment owner;
    public Object invokeCommand(int code,Object ... args){
        return dispatchCommand(code, args);
    }

    @Override
    public int compare(Object first, Object second) {
        return (Integer) this.dispatchCommand(136495, first, second);
    }

    public ItemOrderComparator2(ConcurrentLookupFragment owner) {
        this.owner = owner;
    }

    private Object dispatchCommand(int code,Object ... args){
        Integer value;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())){
            case 1: {
                LookupCard card1 = (LookupCard) args[0];
                LookupCard card2 = (LookupCard) args[1];
                // The sign of the difference gives the order: ids 3 and 7 give -4, so card 3 sorts
                // first.
                value= (card1.cardId - card2.cardId);
                break;
            }
            case 1297:
                value= ((Integer) this.invokeCommand(482851, (LookupCard)args[0], (LookupCard)args[1])).intValue();
                break;
            default:
                return null;
        }
        return value;
    }
}
