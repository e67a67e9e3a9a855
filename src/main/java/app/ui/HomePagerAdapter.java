/*
 * Base adapter for a home pager list. View types and holders come from a coded handler, and
 * subclasses supply the header, item, span and data counts. A flag and a last-load time let one
 * case report whether a reload is due, either a minute after the last load or on request, and that
 * report clears the flag. Only the last position, when it is at least 1, gets type 1 and inflates
 * the "more" layout; every other position uses the item layout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public abstract class HomePagerAdapter extends RecyclerView.Adapter {
    /**
     * Both tags are built once, in the static block at class load.
     */
    public static final String TAG_PREFIX;
    public static final String TAG_SUFFIX;
    public static final int VIEW_TYPE_MORE = 4;
    /**
     * Set through a case; while true, the next check reports a reload even if a minute has not
     * passed.
     */
    public boolean loading = false;
    /**
     * The starting value of -1 makes the elapsed time huge, so the first check reports a reload.
     */
    public long lastLoadTime = -1L;

    static {
        // The masks are built from constants with bitwise identities; (a | b) & (~a | ~b) equals a
        // ^ b, so each key is the seed XOR its mask.
        int mask = RuntimeState.initCachedValue() ^ (0x1ac50b9e | 0xc8bc1a4c) & (~449121182 | ~-927196596);
        int seed = PcgGenerator.nextInt();
        TAG_PREFIX = TextUnmasker.reveal("", (short) ((seed | mask) & (~seed | ~mask)));
        int mask2 = ~-1317361743 & 0x4e854942 | ~1317357890 & 0xb17aa7b1;
        int seed2 = PcgGenerator.nextInt();
        short key = (short) ((seed2 | mask2) & (~seed2 | ~mask2));
        int[] codePoints = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            codePoints[length] = codec.decode(codec.offsetOf(ch) - (key + length));
            // Adds one to length by carry propagation.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        TAG_SUFFIX = new String(codePoints, 0, length);
    }

    public Object dispatch(int ipc, Object... args) {
        return handle(ipc, args);
    }

    @Override
    public int getItemViewType(int position) {
        return ((Integer) handle(560118, Integer.valueOf(position))).intValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return (RecyclerView.ViewHolder) handle(141665, viewGroup, Integer.valueOf(viewType));
    }

    public abstract int getHeaderCount();

    @Override
    public abstract int getItemCount();

    public abstract int getSpanCount();

    public abstract int getDataCount();

    private Object handle(int ipc, Object... args) {
        switch (ipc % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                // Reload when the last load is a minute old or a reload was requested.
                if (System.currentTimeMillis() - this.lastLoadTime >= 60000 || this.loading) {
                    // Clearing the flag makes a requested reload fire once; for example, with a
                    // last load at 1000 and now at 50000, 49000 ms have passed, so the result is
                    // false unless the flag was set.
                    this.loading = false;
                    return true;
                }
                return false;
            case 5:
                this.loading = ((Boolean) args[0]).booleanValue();
                break;
            case 12:
                // For example, with 5 items, position 4 gives type 1, while position 0 gives 2
                // because it is below 1.
                if (1 > ((Integer) args[0]).intValue() || getItemCount() - 1 != ((Integer) args[0]).intValue()) {
                    return 2;
                }
                return 1;
            case 29:
                ViewGroup viewGroup = (ViewGroup) args[0];
                // Inflates with attach set to false, because RecyclerView adds the view to the
                // parent itself.
                if (((Integer) args[1]).intValue() == 1) {
                    return new TaggedItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_fragment_individual_home_pager_more, viewGroup, false));
                }
                return new ItemViewHolder12(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_fragment_individual_home_pager_item, viewGroup, false));
        }
        return null;
    }
}
