/*
 * Supplies rows for a list of blocked entries held by SpamListFragment. Every BaseAdapter callback
 * forwards to handle with a fixed flag, and handle switches on the remainder of that flag divided
 * by a value derived from RuntimeState.initCachedValue(). The count, the items and the row text
 * all read the static SpamListFragment.getBlockedList(), so the adapter keeps no copy of the data.
 * Rows reuse a ViewHolder stored in the view's tag and get a new delete listener each time they
 * are bound.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import java.lang.ref.WeakReference;

public class SpamListAdapter extends BaseAdapter {
        /**
         * Weak, so the adapter does not keep the Context alive. Once the reference is cleared,
         * getContext throws.
         */
        public WeakReference<Context> contextRef;
        public final SpamListFragment listData;
    
        public Object dispatch(int flag, Object... args) {
            return handle(flag, args);
        }
    
        @Override
        public int getCount() {
            return ((Integer) handle(324049));
        }
    
        @Override
        public Object getItem(int position) {
            return handle(459479, position);
        }
    
        @Override
        public long getItemId(int position) {
            // The id is the position itself, so position 3 gives 3L. An id therefore follows the
            // position, not the entry, when the list changes.
            return ((Long) handle(395103, position));
        }
    
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return ((View) handle(363398, position, convertView, parent));
        }
    
        public SpamListAdapter(final SpamListFragment listData, Context context) {
            super();
            this.listData = listData;
            this.contextRef = new WeakReference<>(context);
        }
    
        /**
         * Throws rather than returning null when the reference is missing or cleared.
         */
        private Context getContext() throws Exception {
            return (Context) handle(251084);
        }
    
        private Object handle(final int flag, final Object... args) {
            try {
                Object ret;
                switch (flag % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                    case 2: {
                        WeakReference<Context> reference = contextRef;
                        if (reference != null) {
                            ret = reference.get();
                        } else {
                            ret = null;
                        }
                        if (ret != null) {
                            break;
                        }
                        // The message is rebuilt from its encoded code points.
                        short seed = (short) (SeedSource.value() ^ 0xffff9d09);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[length] = codec.encode((seed ^ length) + codec.decode(codePoint));
                            length++;
                        }
                        throw new Exception(new String(codes, 0, length));
                    }
                    case 2149: {
                        // A null list counts as empty, so getCount returns 0 rather than failing.
                        if (SpamListFragment.getBlockedList() != null) {
                            ret = Integer.valueOf(SpamListFragment
                                    .getBlockedList()
                                    .size());
                        } else {
                            ret = Integer.valueOf(0);
                        }
                        break;
                    }
                    case 2381: {
                        int position = (Integer) args[0];
                        if (SpamListFragment.getBlockedList() != null) {
                            // List.get throws IndexOutOfBoundsException for a position outside the
                            // list, and that exception leaves handle through rethrowDynamic.
                            ret = SpamListFragment.getBlockedList().get(position);
                        } else {
                            ret = null;
                        }
                        break;
                    }
                    case 2385: {
                        int position = (Integer) args[0];
                        ret = Long.valueOf(position);
                        break;
                    }
                    case 2870: {
                        int position = (Integer) args[0];
                        View view = (View) args[1];
                        ret = view;
                        ViewGroup viewGroup = (ViewGroup) args[2];
                        try {
                            // Inflates the row and sets up a holder only when no recycled view is
                            // given. A recycled row already carries its holder in its tag.
                            if (ret == null) {
                                Context context = getContext();
                                view = View.inflate(context, R.layout.quick_response_list_row,
                                        null);
                                ret = view;
                                ViewHolder holder = new ViewHolder(
                                        this, null);
                                holder.text = (TextView) view.findViewById(R.id.text1);
                                holder.delete = (ImageButton) view.findViewById(R.id.quick_response_delete_icon);
                                view.setTag(holder);
                            }
                            ViewHolder holder = (ViewHolder) view.getTag();
                            // Binding expects a non-null list whose elements are CharSequence.
                            // Otherwise the exception is printed and the row is returned without
                            // being bound.
                            holder.text.setText((CharSequence)
                                    SpamListFragment
                                            .getBlockedList()
                                            .get(
                                                    position));
                            // A new listener carrying the current position is attached on every
                            // bind, replacing the one left from the row's earlier position.
                            holder.delete.setOnClickListener(
                                    new ItemRemoveListener(this, position));
                        } catch (Exception e) {
                            // If getContext fails while inflating, the exception is printed here,
                            // and null is returned when no convertView was supplied.
                            e.printStackTrace();
                        }
                        break;
                    }
                    default:
                        return null;
                }
                return ret;
            } catch (Throwable e) {
                throw rethrowDynamic(e);
            }
        }
    
        /**
         * Throws any Throwable unchecked through an erased cast. It is declared to return
         * RuntimeException only so that callers can write throw in front of the call.
         */
        private static <E extends Throwable> RuntimeException rethrowDynamic(Throwable thrown) throws E {
            throw (E) thrown;
        }
}
