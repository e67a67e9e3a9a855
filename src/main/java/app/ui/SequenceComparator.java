/*
 * Comparator that orders JFavoriteItem entries by the integer value of their m_sSeq strings for a
 * ScheduleListFragment. compare sends both arguments through replay to a case that casts them and
 * dispatches again to the case that parses and compares.
 */
package app.ui;

import com.lansabex.common.data.schedule.JFavoriteItem;

import java.util.Comparator;

public class SequenceComparator implements Comparator {
    public final ScheduleListFragment fragment;

    @Override
    public int compare(Object _v, Object _v1) {
        // Unboxes the result. A code that reaches no case returns null, which throws
        // NullPointerException here.
        return (Integer) replay(542089, _v, _v1);
    }

    public Object dispatch(int i, Object... objArr) {
        return replay(i, objArr);
    }

    public SequenceComparator(ScheduleListFragment fragment) {
        this.fragment = fragment;
    }

    private Object replay(int i, Object... objArr) {
        Integer sort;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                {
                    JFavoriteItem item = (JFavoriteItem) objArr[0];
                    JFavoriteItem item1 = (JFavoriteItem) objArr[1];
                    // Compares as numbers, so "9" sorts before "10". A null or non-numeric m_sSeq
                    // makes parseInt throw NumberFormatException.
                    sort = Integer.compare(Integer.parseInt(item.m_sSeq),
                            Integer.parseInt(item1.m_sSeq));
                    break;
                }
            case 1297:
                {
                    Object _v = objArr[0];
                    Object _v1 = objArr[1];
                    // Arguments that are not JFavoriteItem fail this cast with ClassCastException.
                    sort = ((Integer) dispatch(251083, (JFavoriteItem) _v, (JFavoriteItem) _v1)).intValue();
                    break;
                }
            default:
                return null;
        }
        return sort;
    }
}
