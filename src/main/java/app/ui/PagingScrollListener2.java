package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**
 * Scroll listener that pages a schedule search list: on each scroll, its matching case asks the
 * fragment's list for its layout manager. When the last visible item's entry has type 14 and the
 * fragment's boolean flag is false, it increments a fragment counter and issues a new request with
 * a string from the fragment and the updated counter. All failures in this path are caught and
 * logged, so a scroll never throws out of the listener.
 */
public class PagingScrollListener2 extends RecyclerView.OnScrollListener {
   public final ScheduleSearchFragment owner;

   public Object dispatch(int id, Object... args) {
      return handle(id, args);
   }

   @Override
   public void onScrolled(RecyclerView view, int dx, int dy) {
      handle(424910, view, dx, dy);
   }

   public PagingScrollListener2(ScheduleSearchFragment owner) {
      this.owner = owner;
   }

   // Calls are routed by id through a keyed switch.
   private Object handle(int id, Object... args) {
      switch(id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 2:
         // The superclass handler runs first, before any paging check.
         super.onScrolled((RecyclerView)args[0], (Integer)args[1], (Integer)args[2]);

         try {
            ((LinearLayoutManager)((RecyclerView)ScheduleSearchFragment.dispatchStatic(341227, this.owner)).getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            ((LinearLayoutManager)((RecyclerView)ScheduleSearchFragment.dispatchStatic(341227, this.owner)).getLayoutManager()).findFirstVisibleItemPosition();
            // findLastVisibleItemPosition returns -1 when no item is shown, and the lastVisible >=
            // 0 test turns that case into a no-op.
            int lastVisible = ((LinearLayoutManager)((RecyclerView)ScheduleSearchFragment.dispatchStatic(341227, this.owner)).getLayoutManager()).findLastVisibleItemPosition();
            ((LinearLayoutManager)((RecyclerView)ScheduleSearchFragment.dispatchStatic(341227, this.owner)).getLayoutManager()).findLastCompletelyVisibleItemPosition();
            // The flag test keeps repeated scroll events from firing another request while the
            // flag reports true; entries of any other type do not trigger a load.
            if(lastVisible >= 0 && ((ScheduleEntry)((ScheduleListAdapter)ScheduleSearchFragment.dispatchStatic(508613, this.owner)).dispatch(431350, Integer.valueOf(lastVisible))).type == 14
                  && !(Boolean)ScheduleSearchFragment.dispatchStatic(366980, this.owner)) {
               ScheduleSearchFragment fragment = this.owner;
               // Reads the counter, adds one and writes it back before the request, so the request
               // below reads the new value.
               ScheduleSearchFragment.dispatchStatic(64551, fragment, ((Integer)ScheduleSearchFragment.dispatchStatic(534366, fragment)).intValue() + 1);
               ScheduleSearchFragment current = this.owner;
               ScheduleSearchFragment.dispatchStatic(225506, current, (String)ScheduleSearchFragment.dispatchStatic(135214, current), ((Integer)ScheduleSearchFragment.dispatchStatic(534366, this.owner)).intValue());
            }
         } catch (Exception e) {
            // Any exception, such as a failed cast or a null from a dispatch, is logged at level 5
            // as a decoded prefix followed by the exception message.
            String tag = MDApp.GLOBAL_TAG;
            short seed = (short)(SplitMixGenerator.nextInt() ^ 0xffffabff);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            // Decodes the obfuscated message prefix.
            while(stream.hasNext()) {
               int ch = stream.nextChar();
               Codec codec = Codec.codecFor(ch);
               chars[count] = codec.decode(codec.offsetOf(ch) - (HashUtil.keyTable[count % HashUtil.keyTable.length] ^ seed + count));
               count++;
            }
            String prefix = new String(chars, 0, count);
            IMDLog.push(tag, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
         }
         return null;
      default:
         return null;
      }
   }
}
