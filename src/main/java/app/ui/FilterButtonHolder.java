/*
 * Holds the icon, label and count views of one filter button and applies updates to them through
 * an integer-coded dispatch. The constructor looks the child views up once by id, so the given
 * view must contain all three or the fields hold null. Both invoke and dispatch lead to
 * updateView, which picks an action by the code modulo a divisor derived from
 * RuntimeState.initCachedValue(). Cases 1 and 2 return the icon or label view, while the others
 * change visibility, text, colour, image or the click listener and return null.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class FilterButtonHolder {
    public View root;
    public ImageView iconView;
    public TextView labelView;
    public TextView countView;

    public FilterButtonHolder(View view) {
        root = view;
        iconView = (ImageView) view.findViewById(R.id.filter_button_icon);
        labelView = (TextView) view.findViewById(R.id.filter_button_label);
        countView = (TextView) view.findViewById(R.id.filter_button_count);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public Object dispatch(int i, Object... objArr) {
        return updateView(i, objArr);
    }

    private Object updateView(int i, Object... objArr) {
        // Stays null for every case except 1 and 2, so callers get a view back only from those
        // two.
        View result = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                result = this.iconView;
                break;
            case 2:
                result = this.labelView;
                break;
            case 3:
                boolean visible = (Boolean) objArr[0];
                // 0 and 8 are View.VISIBLE and View.GONE, so hiding removes the button from layout
                // rather than leaving a blank space.
                this.root.setVisibility(visible ? 0 : 8);
                break;
            case 4:
                int count = (Integer) objArr[0];
                TextView textView = this.countView;
                // The count text is built as a decoded prefix, then the number, then a decoded
                // suffix; each prefix character's offset is shifted down by three times a key from
                // MaskSource.current() plus its own index.
                short prefixKey = (short) (MaskSource.current() ^ 0x4290);
                int[] prefixCodes = new int["*3".length()];
                CharStream prefixStream = new CharStream("*3");
                int prefixIndex = 0;
                while (prefixStream.hasNext()) {
                    int charAt = prefixStream.nextChar();
                    Codec codecFor = Codec.codecFor(charAt);
                    prefixCodes[prefixIndex] = codecFor.decode(codecFor.offsetOf(charAt) - (prefixKey + prefixKey + prefixKey + prefixIndex));
                    prefixIndex++;
                }
                String prefix = new String(prefixCodes, 0, prefixIndex);
                StringBuilder builder = new StringBuilder(prefix).append(count);
                short suffixKey = (short) (SlotStore.loadSeed32() ^ 0x75d8);
                short suffixStep = (short) (SlotStore.loadSeed32() ^ 0x566e);
                int[] suffixCodes = new int["".length()];
                CharStream suffixStream = new CharStream("");
                int suffixIndex = 0;
                while (suffixStream.hasNext()) {
                    int charAt = suffixStream.nextChar();
                    Codec codecFor = Codec.codecFor(charAt);
                    suffixCodes[suffixIndex] = codecFor.decode(codecFor.offsetOf(charAt) - (DecodeTable.table[suffixIndex % DecodeTable.table.length] ^ suffixIndex * suffixStep + suffixKey));
                    suffixIndex++;
                }
                textView.setText(builder.append(new String(suffixCodes, 0, suffixIndex)).toString());
                break;
            case 5:
                // Takes a raw visibility constant rather than a boolean, unlike cases 3 and 7.
                this.countView.setVisibility((Integer) objArr[0]);
                break;
            case 6:
                iconView.setImageResource((Integer) objArr[0]);
                break;
            case 7:
                iconView.setVisibility((Boolean) objArr[0] ? 0 : 8);
                break;
            case 8:
                labelView.setText((String) objArr[0]);
                break;
            case 9:
                labelView.setTextColor((Integer) objArr[0]);
                break;
            case 10:
                root.setOnClickListener((View.OnClickListener) objArr[0]);
                break;
            default:
                return null;
        }
        return result;
    }
}
