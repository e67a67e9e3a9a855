/*
 * Moves a clicked home widget entry to the end of the adapter's list as a new item of type 2 with
 * the same key. It first removes a trailing type-3 entry if there is one, and afterwards, if the
 * entry at index 1 has type 0, inserts a new type-3 entry at index 1, then redraws with
 * notifyDataSetChanged. For example, with [A, B(type 0), C, D(type 3)] and a click on index 2: D
 * is removed, C is replaced by C' at the end giving [A, B, C'], and a type-3 item is inserted to
 * give [A, X, B, C'].
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

public class ListItemClickListener5 implements ItemClickHandler6 {
    public final WidgetOrderAdapter host;

    public ListItemClickListener5(WidgetOrderAdapter host) {
        this.host = host;
    }

    @Override
    public Object dispatchCall(int n, Object ... objectArray) {
        return this.handleEvent(n, objectArray);
    }

    @Override
    public void onItemClick(View view, int n) {
        this.handleEvent(551343, view, n);
    }

    private Object handleEvent(int n, Object ... objectArray) {
        int n2 = 0x2d86ed1b ^ RuntimeState.initCachedValue();
        switch (n % n2) {
            case 4113: {
                View view = (View)objectArray[0];
                int n3 = (Integer)objectArray[1];
                // Reads the last item, so the list must not be empty here.
                HomeWidgetItem homeWidgetItem = (HomeWidgetItem)WidgetOrderAdapter.getItems(this.host).get(WidgetOrderAdapter.getItems(this.host).size() - 1);
                if (homeWidgetItem.type == 3) {
                    WidgetOrderAdapter.getItems(this.host).remove(WidgetOrderAdapter.getItems(this.host).size() - 1);
                }
                // The clicked position is used after the trailing removal, so it indexes the
                // shortened list.
                HomeWidgetItem homeWidgetItem3 = (HomeWidgetItem)WidgetOrderAdapter.getItems(this.host).get(n3);
                int n4 = 2;
                String string = homeWidgetItem3.key;
                // The clicked entry is not moved as is: a fresh item keeps only its key and takes
                // type 2.
                HomeWidgetItem homeWidgetItem4 = new HomeWidgetItem(n4, string);
                WidgetOrderAdapter.getItems(this.host).remove(n3);
                WidgetOrderAdapter.getItems(this.host).add(homeWidgetItem4);
                // Needs at least two items after the move, or get(1) throws
                // IndexOutOfBoundsException.
                int n5 = ((HomeWidgetItem)WidgetOrderAdapter.getItems(this.host).get(1)).type;
                if (n5 == 0) {
                    ArrayList arrayList = WidgetOrderAdapter.getItems(this.host);
                    int n6 = 1;
                    short s = (short)(RandomSource3.nextInt3() ^ 0xdf5);
                    int[] nArray = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int n7 = 0;
                    while (charStream.hasNext()) {
                        int n8 = charStream.nextChar();
                        Codec codec = Codec.codecFor(n8);
                        nArray[n7] = codec.decode(codec.offsetOf(n8) - (s + s + n7));
                        ++n7;
                    }
                    String string2 = new String(nArray, 0, n7);
                    HomeWidgetItem homeWidgetItem6 = new HomeWidgetItem(3, string2);
                    // The inserted item's label comes from the loop above, each code point shifted
                    // back by twice the key plus its index.
                    arrayList.add(n6, homeWidgetItem6);
                }
                this.host.notifyDataSetChanged();
                break;
            }
        }
        return null;
    }
}
