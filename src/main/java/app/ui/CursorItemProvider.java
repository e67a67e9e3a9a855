/*
 * Abstract cursor-backed provider whose public overrides all forward to one private handler keyed
 * by an integer selector. The handler reduces the selector modulo a divisor derived from
 * RuntimeState and picks a case. Any remainder it does not handle is passed up to the base class's
 * dispatch. Subclasses supply the title and view type. The handler builds an inner RecyclerView
 * adapter over the shared cursor, looks up column indexes with fixed fallbacks, and asks the main
 * activity to show the mail fragments under this provider's title.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.MainActivityUtil;

public abstract class CursorItemProvider extends BaseCursorAdapter {

    @Override
    public Object dispatch(int method, Object... args) {
        return handleRequest(method, args);
    }

    public abstract String getTitle();

    public abstract int getViewType();

    @Override
    public RecyclerView.Adapter createInnerAdapter(Context context, int index) {
        return (RecyclerView.Adapter) handleRequest(437825, context, index);
    }

    @Override
    public int getTitleColumn() {
        return (Integer) handleRequest(560148);
    }

    @Override
    public int getTimeColumn() {
        return (Integer) handleRequest(463579);
    }

    @Override
    public void bindActivity(MainActivity activity) {
        handleRequest(12923, activity);
    }

    private Object handleRequest(int sel, Object... args) {
        // The divisor is recomputed on every call, so the case a selector reaches depends on
        // RuntimeState.initCachedValue() at that moment.
        int reduced = sel % (0x2D86ED1B ^ RuntimeState.initCachedValue());
        switch (reduced) {
            case 41: {
                Context context = (Context) args[0];
                int index = ((Integer) args[1]).intValue();
                // The new adapter reads this provider's cursor rather than a copy, so moving or
                // closing the cursor affects it too.
                return new MailPageAdapter(context, this.cursor, getViewType(), index, 4);
            }
            case 43: {
                int res = this.cursor.getColumnIndex(SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x1373), (short) (MersenneRandom.nextInt() ^ 0x298c)));
                // getColumnIndex returns -1 for a missing column; that case answers column 22
                // instead of reporting the column as absent.
                return res == -1 ? 22 : res;
            }
            case 42: {
                Cursor cursor = this.cursor;
                short key = (short) (RandomSource2.nextInt2() ^ 0xffffe6cd);
                // The column name is built one code point at a time. Each value is lowered by
                // twice the key plus its position. The array is sized from the source length,
                // which bounds count.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + count));
                    count++;
                }
                int res = cursor.getColumnIndex(new String(codes, 0, count));
                // A missing column (-1) falls back to index 5.
                return res == -1 ? 5 : res;
            }
            case 47:
                MainActivity main = (MainActivity) args[0];
                MainActivityUtil.getInstance().showMailFragments(main, getTitle());
                return null;
            default:
                // The base dispatch receives the already reduced value, not the original selector.
                return super.dispatch(reduced, args);
        }
    }
}
