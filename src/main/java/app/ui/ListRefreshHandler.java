/*
 * Message handler that refreshes a lookup fragment's upper list after a request finishes. It acts
 * only on message code 392, and only while the fragment is added and has a context. It hides the
 * loading indicator and reads a result code from the message bundle. A nonzero code shows an error
 * snackbar; otherwise the fragment's list of non-VIP groups is rebuilt from the current
 * SyncRecord.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ListRefreshHandler extends Handler {

    public final ConcurrentLookupFragment controller;

    public ListRefreshHandler(ConcurrentLookupFragment groupmanager)
    {
        controller = groupmanager;
    }

    public Object dispatch(int i, Object... args)
    {
        return handleCall(i, args);
    }

    @Override
    public void handleMessage(Message message)
    {
        handleCall(521480, message);
    }

    private Object handleCall(int i, Object... args)
    {
        switch(i % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
        default:
            return null;

        case 2:
            Message message = (Message)args[0];
            // The context and isAdded checks keep a late message from touching a fragment that is
            // already detached.
            if(controller.getContext() != null && controller.isAdded() && message.what == 392)
            {
                // Loading is hidden before the result is examined, so it goes away on both the
                // success and the error path.
                controller.hideLoading();
                Bundle bundle = message.getData();
                // decode the result key
                short key = (short)(RandomSource3.nextInt3() ^ 0x4320);
                short step = (short)(RandomSource3.nextInt3() ^ 0x4c9b);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while(reader.hasNext())
                {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    codes[length] = mapper.fromCode((DecodeTable.table[length % DecodeTable.table.length] ^ key + key + length * step) + code);
                    length++;
                }
                // Bundle.getInt returns 0 for a missing key, so an absent result code takes the
                // success branch.
                if(bundle.getInt(new String(codes, 0, length)) != 0)
                {
                    // The context is checked again before the error snackbar is built on the
                    // fragment's RecyclerView.
                    if(controller.getContext() != null)
                    {
                        ((KnoxSnackbar)KnoxSnackbar.make((RecyclerView)ConcurrentLookupFragment.dispatchStatic(12879, controller), -1)
                                .dispatch(598767, R.string.server_refactoring_errorcode_8000)).show();
                    }
                } else
                if((SyncRecord)ConcurrentLookupFragment.dispatchStatic(206021, controller) != null)
                {
                    // The other-items list is cleared first, so repeated refreshes do not append
                    // duplicates. Only groups whose vip flag is false are copied, in their
                    // original order.
                    ConcurrentLookupFragment.getOtherItems(controller).clear();
                    // The SyncRecord is fetched again through dispatchStatic on every loop step
                    // and every access.
                    for(int j = 0; j < ((SyncRecord)ConcurrentLookupFragment.dispatchStatic(206021, controller)).groups.size(); j++)
                    {
                        if(!((SyncRecord)ConcurrentLookupFragment.dispatchStatic(206021, controller)).groups.get(j).vip)
                        {
                            ConcurrentLookupFragment.getOtherItems(controller).add((LookupCard)((SyncRecord)ConcurrentLookupFragment.dispatchStatic(206021, controller)).groups.get(j));
                        }
                    }

                    ConcurrentLookupFragment fragment = controller;
                    // The filtered list then fills the fragment's upper list.
                    ConcurrentLookupFragment.populateUpperListFrom(fragment, ConcurrentLookupFragment.getOtherItems(fragment));
                }
            }
            return null;
        }
    }
}
