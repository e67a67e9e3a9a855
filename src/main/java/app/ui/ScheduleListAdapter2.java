/*
 * Backs a schedule list with a cursor and keeps a sorted in-memory list of schedule names read
 * from it, which it uses to decide whether an item belongs in a given section. Each overridden
 * method forwards a fixed code to invoke. invoke reduces that code modulo a RuntimeState-derived
 * divisor and runs the matching case, sending unmatched indexes to BaseCursorAdapter's dispatch.
 * The rebuild case fills the list and the matching case reads it, so matching before a rebuild
 * answers false and matching after the cursor changes uses stale names.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/**
 * Adapter for displaying a list of schedules in a holder-based cursor.
 * 
 */
public class ScheduleListAdapter2 extends BaseCursorAdapter {

    /**
     * This stays null until the rebuild case first runs; after that the same list is cleared and
     * refilled, never replaced.
     */
    public ArrayList<ScheduleListedItem> items;

    @Override
    public void refreshCounts() {
        invoke(51543);
    }

    @Override
    public String getSectionKey() {
        return (String) invoke(296188);
    }

    @Override
    public RecyclerView.Adapter createInnerAdapter(Context context, int type) {
        return (RecyclerView.Adapter) invoke(470015, context, type);
    }

    @Override
    public int getTitleColumn() {
        return (Integer) invoke(360570);
    }

    @Override
    public int getTimeColumn() {
        return (Integer) invoke(83737);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return invoke(method, args);
    }

    @Override
    public String getPrefKey() {
        return (String) invoke(560150);
    }

    @Override
    public void bindActivity(MainActivity container) {
        invoke(412079, container);
    }

    private Object invoke(int method, Object... args) {
        Object result = null;
        int index = method % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
          case 39:
        if ( this.items == null ) 
        {
          this.items = new ArrayList<>();
        } else 
        {
          this.items.clear();
        } 
    
        if ( this.cursor != null ) 
        {
          // moveToFirst returns false on an empty cursor, so no rows are read; the count test is
          // repeated on every step but can only end the loop when the cursor has no rows.
          for( boolean hasRow = this.cursor.moveToFirst(); ( hasRow )&&( this. cursor.getCount() > 0 ); hasRow = this.cursor.moveToNext() ) 
          {
            ScheduleListedItem item = new ScheduleListedItem();
            
            // Only column index 11 is copied into each item.
            item.scheduleName = cursor.getString( 11 );
            
            this.items.add( item );
          } 
        } 
        
        // Sorting uses ScheduleListedItem's natural ordering, so the final order does not depend
        // on the cursor's row order.
        Collections.sort( this.items );
               
               break;
          case 40:
               result = null;
               break;
          case 41: {
               Context context = (Context) args[0];
               int type = (Integer) args[1];
               // The inner adapter shares this adapter's cursor and receives the caller's type
               // plus a fixed 4.
               result = new ScheduleListAdapter4( context, cursor, type, 4);
               break;
          }
          case 42:
               result = 0;
               break;
          case 43:
               result = 0;
               break;
          case 44:
               result = ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffbdec));
               break;
          case 47: {
               MainActivity container = (MainActivity) args[0];
               MainActivityUtil.getInstance().showScheduleFragments(container);
               break;
          }
          // Decides whether the schedule named by _photoAttachId, with the given time range, fits
          // the section named by column. The rule depends on which of three built labels column
          // equals, and the answer is false when no list has been built or no label matches.
          case 48: {
          String _photoAttachId = (String) args[0];
         long _startTimes = (Long) args[1];
         long _endTimes = (Long) args[2];
         String column = (String) args[3];
         boolean checkdFalss = (Boolean) args[4];
         boolean matched = false;
         if ( this.items != null ) 
         {
        if ( ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9d0a), (short) (SplitMixGenerator.nextInt() ^ 0xffffed9d)).equals( column ) ) {
            // For the first label the answer can only be true while fewer than 16 names are
            // loaded; with 16 or more it is false whatever the flag or the times. With checkdFalss
            // set it is true without the time test.
            if ( this.items.size() < 16 ) 
            {
              matched = checkdFalss ? true : (Boolean) this.invoke(148129, _startTimes, _endTimes);
            } 
        } else 
        {
          // Each code point of the second label is the input value minus (key + position), plus
          // shift.
          short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffa35d);
          short shift = (short) (SplitMixGenerator.nextInt() ^ 0xfffff845);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
              int codePoint = reader.next();
              GlyphMapper mapper = GlyphMapper.of(codePoint);
              codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length) + shift);
              length++;
          }
          if ( new String(codes, 0, length).equals( column ) ) 
          {
            boolean found = false;
            // An exact name match comes first. For example, with names [A, B] an id of B gives
            // true without the time test, while an id of C falls back to the code-148129 check on
            // the time range.
            for (final ScheduleListedItem item : this.items) {
                if (TextUtils.isEmpty(item.scheduleName) == false
                        && item.scheduleName.equals(_photoAttachId)) {
                    found = true;
                    break;
                }
            }
            matched = found ? true : (Boolean) this.invoke(148129, _startTimes, _endTimes);
          } else if ( BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffae76), (short) (RuntimeState.initCachedValue() ^ 0xfffff6f4)).equals( column )
                  && _photoAttachId != null ) 
          {
            // For the third label, each non-empty name is cut at the first occurrence of the
            // separator and tested as a substring of the id. So a name of X, separator, Y matches
            // any id containing X, and the first hit ends the scan.
            for ( ScheduleListedItem listedItem : this.items ) 
            {
              if ( TextUtils.isEmpty( listedItem.scheduleName ) ) 
              {
                continue;
              } 
              
              String tmp = listedItem.scheduleName;
              // MersenneRandom.nextInt is called again for every listed item, so the separator is
              // rebuilt on each pass from whatever that source returns then.
              short separatorKey = (short) (MersenneRandom.nextInt() ^ 0x1146);
              short separatorShift = (short) (MersenneRandom.nextInt() ^ 0x3b0a);
              int[] separatorCodes = new int["".length()];
              CodePointReader separatorReader = new CodePointReader("");
              int separatorLength = 0;
              while (separatorReader.hasNext()) {
                  int codePoint = separatorReader.next();
                  GlyphMapper mapper = GlyphMapper.of(codePoint);
                  separatorCodes[separatorLength] = mapper.fromValue(separatorKey + separatorLength + mapper.toValue(codePoint) + separatorShift);
                  separatorLength++;
              }
              String separator = new String(separatorCodes, 0, separatorLength);
              if ( tmp.contains( separator ) ) 
              {
                tmp = tmp.split( separator )[0];
              } 
              
              if ( _photoAttachId.contains( tmp ) ) 
              {
                matched = true;
                break;
              } 
            } 
          } 
        }
         }
         result = matched;
        break;
          }
          case 55: {
          // Reports whether a schedule touches today: either it starts between local midnight
          // today and local midnight tomorrow, both ends inclusive, or it starts at or before
          // midnight today and ends at or after it. For example, 22:00 yesterday to 01:00 today is
          // true by the second test, and a start at exactly 00:00 tomorrow is true by the first.
          long startTime = (Long) args[0];
         long endTime = (Long) args[1];
        // Start of today and start of tomorrow.
        Calendar today = Calendar.getInstance();
        today.set( Calendar.MILLISECOND, 0 );
        today.set( Calendar.SECOND, 0 );
        today.set( Calendar.MINUTE, 0 );
        today.set( Calendar.HOUR_OF_DAY, 0 );
         
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so the last day of a month still yields the
        // following midnight.
        tomorrow.add( Calendar.DAY_OF_MONTH, 1 );
        tomorrow.set( Calendar.MILLISECOND, 0 );
        tomorrow.set( Calendar.SECOND, 0 );
        tomorrow.set( Calendar.MINUTE, 0 );
        tomorrow.set( Calendar.HOUR_OF_DAY, 0 );
         
        result = ( startTime >= today.getTimeInMillis() && startTime <= tomorrow.getTimeInMillis() )
                || ( startTime <= today.getTimeInMillis() && endTime >= today.getTimeInMillis() );
       
        break;
          }
          default:
               return super.dispatch(index, args);
        } 
        return result;
        } 

}
