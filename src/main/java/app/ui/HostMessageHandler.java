/*
 * Routes Android handler messages for a list fragment back into that fragment's static dispatch
 * entry point. Both handleMessage and the public dispatch go through one private switch, keyed by
 * a code reduced modulo a divisor computed at runtime. The message case reads an integer result
 * from the message's data bundle and branches on message.what. Depending on that value and on
 * whether the result is zero, it asks the fragment to show entry text, apply pages or pass a false
 * flag. Messages with any other what value are read and then ignored.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public class HostMessageHandler extends Handler {
   /**
    * Set once at construction; every branch acts on this fragment through
    * DelegatorListFragment.dispatchStatic.
    */
   public final DelegatorListFragment fragment;

   public HostMessageHandler(DelegatorListFragment fragment) {
      this.fragment = fragment;
   }

   public Object dispatch(int code, Object... args) {
      return this.dispatchMessage(code, args);
   }

   @Override
   public void handleMessage(Message message) {
      // Wraps the incoming message as the single argument, which the message branch casts back
      // from args[0].
      this.dispatchMessage(160952, message);
   }

   private Object dispatchMessage(final int code, final Object... args) {
        // The case is chosen by the remainder against a divisor known only at runtime; a code
        // whose remainder matches no case returns null and does nothing.
        switch(code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message message = (Message) args[0];
                Bundle data = message.getData();
                String resultKey = SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x48fd)
                        , (short)(MersenneRandom.nextInt() ^ 0x370b));
                // Read once for the page branches; the 0/7 branch rereads the same key from the
                // same bundle, so it sees the same value.
                int result = data.getInt(resultKey);
                switch(message.what) {
                    case 0: 
                    case 7: {
                        // Entry text is shown only when the fragment has an activity, the builder
                        // returned by the fragment is non-null and the result is zero.
                        if(this.fragment.getActivity() != null
                                && (EntryBuilder) DelegatorListFragment.dispatchStatic(598741, this.fragment) != null
                                && message.getData().getInt(resultKey) == 0) {
                            ArrayList<ContentModel> children = ((EntryBuilder) DelegatorListFragment.dispatchStatic(598741, this.fragment)).children;
                            // The size guard keeps get(0) from throwing on an empty list, and only
                            // the first child's two texts are passed on.
                            if(children.size() > 0) {
                                DelegatorListFragment.dispatchStatic(437798, this.fragment, children.get(0).primaryText, children.get(0).secondaryText);
                            }
                        }

                        // Runs whether or not the checks above passed.
                        DelegatorListFragment.dispatchStatic(96741, this.fragment, false);
                        break;
                    }
                    case 358: {
                        if((PageStore) DelegatorListFragment.dispatchStatic(469978, this.fragment) != null) {
                            try {
                                // Pages are applied only for a zero result and at least one page;
                                // any exception thrown here is swallowed, so the call after the
                                // try block still runs.
                                if(result == 0 && ((PageStore) DelegatorListFragment.dispatchStatic(469978, this.fragment)).pages.size() > 0) {
                                    DelegatorListFragment owner = this.fragment;
                                    DelegatorListFragment.setItems(owner, ((PageStore) DelegatorListFragment.dispatchStatic(469978, owner)).pages);
                                    DelegatorListFragment.dispatchStatic(57954, this.fragment);
                                }
                            } catch(Exception e) {
                                // failures while applying the pages are ignored
                            }

                            DelegatorListFragment.dispatchStatic(70834, this.fragment);
                        }

                        DelegatorListFragment.dispatchStatic(96741, this.fragment, false);
                        break;
                    }
                    case 359: {
                        // Unlike the other branches, this one makes no false call with code 96741;
                        // it acts only when a store is present and the result is zero.
                        if((PageStore) DelegatorListFragment.dispatchStatic(469978, this.fragment) != null && result == 0) {
                            DelegatorListFragment.dispatchStatic(463546, this.fragment, false);
                        }
                        break;
                    }
                }
                // The message branch always returns null, so dispatch callers get no value back.
                return null;
            }
            default:
                return null;
        }
      }
}
