/*
 * Moves a clicked row of the adapter's item list in place and refreshes the adapter. The row is
 * re-created as a type-1 item with the same key and inserted before the first type-0 entry found
 * from index 1 on. onItemClick and dispatchCall both reach one switch, which picks its case by the
 * remainder of the action code. The list is read and changed only through
 * WidgetOrderAdapter.getItems. A type-3 row at index 1 is dropped first, and a type-3 row is
 * appended when the list ends in a type-0 entry.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

/**
 * 클릭한 항목을 목록의 첫 번째 type 0 항목 앞으로 옮긴다
 */
public class AttendeeListClickListener implements ItemClickHandler6 {

    public final WidgetOrderAdapter host;

    public AttendeeListClickListener(WidgetOrderAdapter adapter) {
        this.host = adapter;
    }

    @Override
    public void onItemClick(View view, int pos) {
        handleItemEvent(62055, view, pos);
    }

    @Override
    public Object dispatchCall(int action, Object... args) {
        return handleItemEvent(action, args);
    }

    private Object handleItemEvent(int action, Object... args) {
        // Only the remainder of the action code matters, with the divisor derived from
        // DispatchKey, so any code with a matching remainder reaches the same case.
        switch (action % (0x2d86ed1b ^ DispatchKey.value())) {
            case 4113:
                View view = (View) args[0];
                int pos = (int) args[1];
                // The key is read before the removal because removing at pos shifts every later
                // index down by one.
                String key = ((HomeWidgetItem) WidgetOrderAdapter.getItems(host).get(pos)).key;

                // The moved row always becomes type 1, whatever its previous type was.
                HomeWidgetItem item = new HomeWidgetItem(1, key);
                WidgetOrderAdapter.getItems(host).remove(pos);

                // At least two rows must remain after the removal, or get(1) throws
                // IndexOutOfBoundsException.
                if (((HomeWidgetItem) WidgetOrderAdapter.getItems(host).get(1)).type == 3)
                    WidgetOrderAdapter.getItems(host).remove(1);

                // The scan starts at 1, so index 0 is never an insertion point. If no type-0 row
                // follows, the clicked row stays removed and the adapter is not notified.
                for (int i = 1; i < WidgetOrderAdapter.getItems(host).size(); i++) {
                    if (((HomeWidgetItem) WidgetOrderAdapter.getItems(host).get(i)).type == 0) {
                        WidgetOrderAdapter.getItems(host).add(i, item);

                        // 마지막 항목이 type 0이면 type 3 항목을 뒤에 붙인다
                        if (((HomeWidgetItem) WidgetOrderAdapter.getItems(host).get(WidgetOrderAdapter.getItems(host).size() - 1)).type == 0) {
                            ArrayList list = WidgetOrderAdapter.getItems(host);
                            // The label comes from an encoded literal: each code point is shifted
                            // back by n*key2 XOR key1, with both keys derived from ShiftKey.
                            short key1 = (short) (ShiftKey.value() ^ 0xffffb19a);
                            short key2 = (short) (ShiftKey.value() ^ 0xffffbed0);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int c = reader.next();
                                CharShifter shifter = CharShifter.forCodePoint(c);
                                codes[n] = shifter.fromOffset(shifter.toOffset(c) - (n * key2 ^ key1));
                                n++;
                            }
                            String label = new String(codes, 0, n);
                            list.add(new HomeWidgetItem(3, label));
                        }

                        host.notifyDataSetChanged();
                        // This break leaves only the for loop, so the row is inserted once, before
                        // the first type-0 match. The later break leaves the switch.
                        break;
                    }
                }
                break;

            default:
                return null;
        }
        return null;
    }
}
