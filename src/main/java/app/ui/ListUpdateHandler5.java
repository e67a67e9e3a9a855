/*
 * Handler that refreshes the VIP list. It acts on message code 7 only when the fragment has an
 * activity, the EntryBuilder is non-null and the result code in the message data is zero. It then
 * copies the builder's children into the fragment, tells the RecyclerView adapter the data changed
 * and updates a helper frame layout.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ListUpdateHandler5 extends Handler
{
    public final VipListFragment owner;

    public ListUpdateHandler5(VipListFragment buddyfavoritediff)
    {
        owner = buddyfavoritediff;
    }

    public Object dispatch(int i, Object... args)
    {
        return handleCall(i, args);
    }

    @Override
    public void handleMessage(Message message)
    {
        handleCall(469976, message);
    }

    private Object handleCall(int i, Object... args)
    {
        switch(i % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
        default:
            break;

        case 2:
            Message message = (Message)args[0];
            // The conditions short-circuit, so the bundle is read only after the activity and
            // builder checks pass.
            if(message.what == 7 && owner.getActivity() != null && (EntryBuilder)VipListFragment.dispatchAccess(611617, owner) != null
                    && message.getData()
                    .getInt(XorSumDecoder.decodeXorSum("", (short)(RandomSource2.nextInt2() ^ 0xffffefca),
                    (short)(RandomSource2.nextInt2() ^ 0xffffa092))) == 0)
            {
                VipListFragment fragment = owner;
                // A clone of children is handed to the fragment instead of the builder's own list.
                VipListFragment.setItems(fragment, (ArrayList)((EntryBuilder)VipListFragment.dispatchAccess(611617, fragment)).children.clone());
                ((RecyclerView)VipListFragment.dispatchAccess(334784, owner)).getAdapter().notifyDataSetChanged();
                VipListFragment target = owner;
                target.updateHelper((FrameLayout)VipListFragment.dispatchAccess(347656, target));
            }
            break;
        }
        return null;
    }
}
