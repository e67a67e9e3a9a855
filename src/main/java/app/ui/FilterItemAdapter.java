/*
 * Extends CategoryFilterAdapter so that toggling an item reports a key and a text to the owning
 * MailFilterFragment through pushButtonClick. The text is one of two decoded strings, chosen by
 * the item's state as read through its own dispatcher.
 */
package app.ui;

import com.lansabex.mms.ui.component.CategoryFilterAdapter;

import java.util.ArrayList;

public class FilterItemAdapter extends CategoryFilterAdapter {

    public final MailFilterFragment filterListener;

    public FilterItemAdapter(MailFilterFragment listener, ArrayList filterItems, int selectedItem,
                      ArrayList extras, ArrayList selectedItems) {
        super(filterItems, selectedItem, extras, selectedItems);
        filterListener = listener;
    }

    @Override
    public void onItemToggled(int position, ListItemState item) {
        handle(412074, position, item);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 42:
                {
                    ((Integer) args[0]).intValue();
                    String filterText;
                    // The item's dispatch(231776) result is unboxed as Boolean: true selects the
                    // text built by the loop, false the text from SingleKeyCodec.
                    if ((Boolean) ((ListItemState) args[1]).dispatch(231776)) {
                        short seed = (short) (TextKey.value() ^ 0xffff98e0);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code has seed ^ index subtracted; at index 3 that is seed ^ 3,
                            // so the shift changes with each position.
                            codes[index] = codec.fromCode(codec.toCode(ch) - (seed ^ index));
                            index++;
                        }
                        filterText = new String(codes, 0, index);
                    } else {
                        filterText = SingleKeyCodec.decodeValue("", (short) (TextKey.value() ^ 0xffff8a9a));
                    }
                    // Both branches end here, handing the fragment the decoded key first and the
                    // chosen text second.
                    filterListener.pushButtonClick(StringCodec.decode("", (short) (ModeKey.value() ^ 0xffffc0a4)), filterText);
                    return null;
                }
            default:
                return null;
        }
    }

}
