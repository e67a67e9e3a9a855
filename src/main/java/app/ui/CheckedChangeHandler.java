/*
 * Reacts to a checkbox change on one task list row. It forwards the new state to TaskListAdapter3
 * for the row's root view, logs the row position, stores the state in the adapter's boolean array
 * at that position, and notifies the adapter's selection callback. The adapter, view and position
 * are fixed at construction. onCheckedChanged and dispatch both route through handleCheckedChange,
 * where only remainder 3880 of the key acts.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener
{
    public final TaskListAdapter3 host;
    public final View rootView;
    public final int itemPosition;

    public Object dispatch(int key, Object... args)
    {
        return handleCheckedChange(key, args);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        handleCheckedChange(512482, buttonView, isChecked);
    }

    public CheckedChangeHandler(TaskListAdapter3 adapter, View root, int position)
    {
        this.host = adapter;
        this.rootView = root;
        this.itemPosition = position;
    }

    private Object handleCheckedChange(int key, Object... args)
    {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue()))
        {
            case 3880:
            {
                CompoundButton buttonView = (CompoundButton) args[0];
                // Unboxes args[1]. onCheckedChanged always autoboxes a real boolean here, but a
                // direct dispatch call passing null would throw NullPointerException.
                boolean isChecked = (Boolean) args[1];
                TaskListAdapter3.dispatchStatic(489347, host, rootView, isChecked);
                String tag = MDApp.GLOBAL_TAG;
                // decodes the log prefix
                short seed = (short) (KeySeed.value() ^ 0xffffc5fa);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext())
                {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is lowered by twice the seed plus its index; at index 2, for
                    // example, 2*seed+2 is subtracted.
                    codes[length] = codec.encode(codec.decode(codePoint) - (seed + seed + length));
                    length++;
                }
                String prefix = new String(codes, 0, length);
                // The row position follows the prefix, and the entry is logged at level 3.
                IMDLog.push(tag, new StringBuilder(prefix).append(itemPosition).toString(), 3);
                // The array is fetched again on each use. The write is skipped when the array is
                // null or too short; for example, a length of 5 with itemPosition 5 skips it.
                if ((boolean[]) TaskListAdapter3.dispatchStatic(231824, host) != null
                        && ((boolean[]) TaskListAdapter3.dispatchStatic(231824, host)).length > itemPosition)
                {
                    ((boolean[]) TaskListAdapter3.dispatchStatic(231824, host))[itemPosition] = isChecked;
                }
                // The callback still runs when the write above was skipped, and it receives null
                // if the adapter returns no array.
                if (host.selectionCallback != null)
                {
                    host.selectionCallback.onSelectionsChanged((boolean[]) TaskListAdapter3.dispatchStatic(231824, host));
                }
                return null;
            }
            default:
                return null;
        }
    }
}
