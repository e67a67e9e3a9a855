/*
 * Holds the values of one schedule request in public fields and turns them into argument bundles
 * for the schedule screens. Fields can also be reached through dispatch, which passes an operation
 * code to dispatchField. Some codes return one field, codes 27 to 50 overwrite one field from the
 * first argument, and codes 6 and 15 create a fragment and copy the current fields into its
 * arguments. The bundle is filled at that moment, so the fields it needs should be set before code
 * 6 or 15 is dispatched. The list setters and the Calendar writers store new containers rather
 * than the caller's objects.
 */
package app.ui;

import android.os.Bundle;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.data.schedule.JFavoriteItem;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.component.PageItemFragment;
import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds schedule values and builds the argument bundles for schedule fragments.
 */
public class ScheduleRequestState {

	/**
	 * Returns the field that was read or the fragment that was built. Write codes and codes with
	 * no case return null.
	 */
	public Object dispatch(int operation, Object ... args) {
		Object frame = dispatchField(operation, args);
		return frame;
	}

   public JFavoriteItem favoriteItem;

   public String note;

   public String keyword;

   public ArrayList<ScheduleListedItem> listedItems;

   public ArrayList<JScheduleItem> scheduleItems;

   public String title;

   public boolean checked = false;

   /**
    * Starts at -100 and changes only through code 34 or a direct assignment.
    */
   public int sortOrder = -100;

   public boolean repeat = false;

   public boolean notify;

   public boolean allDay = false;

   public Calendar startTime;

   public Calendar endTime;

   public String location;

   public String sender;

   public String subject;

   public String detailId;

   public String email;

   public String content;

   public String ownerName;

   public int ownerId;

   public String ownerEmail;

   public ContentModel attachment;

   public int scheduleType;

   /**
    * Returns the stored list itself, so a caller who changes it changes this state. It stays null
    * until setListedItems runs.
    */
   public ArrayList<ScheduleListedItem> getListedItems() {
      return this.listedItems;
   }

   public ArrayList<JScheduleItem> getScheduleItems() {
      return this.scheduleItems;
   }

	/**
	 * The code is first reduced modulo a divisor that RuntimeState supplies on each call, so it is
	 * the remainder that picks a case. Java's % keeps the sign of the dividend, so a negative code
	 * gives a remainder of zero or below, which matches no case and returns null. A remainder with
	 * no case, such as 8, 13, 35 or 41, also changes nothing.
	 */
	private Object dispatchField(int follow, Object... args) {
		// Write cases read only domain[0]. Passing no arguments throws
		// ArrayIndexOutOfBoundsException, and an argument of the wrong type throws
		// ClassCastException.
		Object[] domain = args;
		Object value = null;
		switch (follow % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 1: {
		    value = this.keyword;
		    break;
		   }
			case 2: {
		    value = this.title;
		    break;
		   }
			case 3: {
		    value = this.subject;
		    break;
		   }
			case 4: {
		    value = this.location;
		    break;
		   }
			case 5: {
		    value = this.favoriteItem;
		    break;
		   }
			case 6: {
       // Make sure a schedule view type is set before choosing the fragment
       if (AppSettings.getInstance().getScheduleViewType() <= 0) {
          // The build configuration flag picks the default, 2 or 1. It is saved in AppSettings, so
          // later calls skip this branch.
          if (AppConfig.IS_BRITY_MAIL_GOV) {
             AppSettings.getInstance().setScheduleViewType(2);
          } else {
             AppSettings.getInstance().setScheduleViewType(1);
          }
       }

       PageItemFragment fragment;
       // Only type 1 gives ScheduleCalendarFragment, and any other value gives
       // MonthScheduleFragment. For example, a stored 0 with the flag off is set to 1, which
       // selects ScheduleCalendarFragment.
       if (AppSettings.getInstance().getScheduleViewType() == 1) {
          fragment = new ScheduleCalendarFragment();
       } else {
          fragment = new MonthScheduleFragment();
       }
       value = fragment;
       Bundle bundle = new Bundle();

       String ownerIdKey;
       {
          // Each block like this builds a bundle key one character at a time. CharCodec turns each
          // code point of the source string into a number, a position-dependent offset made from
          // the two seed values is added, and the result is turned back into a character. The
          // codes array has the source's length, so length never runs past it. The keys must match
          // the ones the receiving fragment reads back.
          short base = (short) (KeySeed.get() ^ 0x48d8);
          short offset = (short) (KeySeed.get() ^ 0x1d2b);
          int[] codes = new int["".length()];
          StringCursor cursor = new StringCursor("");
          int length = 0;
          while (cursor.hasNext()) {
             int ch = cursor.next();
             CharCodec codec = CharCodec.of(ch);
             codes[length] = codec.fromCode(base + length + codec.toCode(ch) - offset);
             length++;
          }
          ownerIdKey = new String(codes, 0, length);
       }
       bundle.putInt(ownerIdKey, this.ownerId);

       String checkedKey;
       {
          short base = (short) (MaskSeed.get() ^ 0xffff9f57);
          short offset = (short) (MaskSeed.get() ^ 0xffffbc2f);
          int[] codes = new int["".length()];
          StringCursor cursor = new StringCursor("");
          int length = 0;
          while (cursor.hasNext()) {
             int ch = cursor.next();
             CharCodec codec = CharCodec.of(ch);
             codes[length] = codec.fromCode(base + length + codec.toCode(ch) + offset);
             length++;
          }
          checkedKey = new String(codes, 0, length);
       }
       bundle.putBoolean(checkedKey, this.checked);
       // The decoder helpers build keys from seed-derived shorts, just as the inline blocks do.
       bundle.putBoolean(TextDecoder.decode("", (short) (ShiftSeed.get() ^ 0x7cb0)), this.repeat);
       bundle.putString(LabelDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff93fb)), this.detailId);

       String ownerEmailKey;
       {
          short shift = (short) (SaltSeed.get() ^ 0x6cc1);
          int[] codes = new int["".length()];
          StringCursor cursor = new StringCursor("");
          int length = 0;
          while (cursor.hasNext()) {
             int ch = cursor.next();
             CharCodec codec = CharCodec.of(ch);
             codes[length] = codec.fromCode(codec.toCode(ch) - (shift + length));
             length++;
          }
          ownerEmailKey = new String(codes, 0, length);
       }
       bundle.putString(ownerEmailKey, this.ownerEmail);

       String locationKey;
       {
          short shift = (short) (ShiftSeed.get() ^ 0x11d6);
          int[] codes = new int["".length()];
          StringCursor cursor = new StringCursor("");
          int length = 0;
          while (cursor.hasNext()) {
             int ch = cursor.next();
             CharCodec codec = CharCodec.of(ch);
             codes[length] = codec.fromCode(codec.toCode(ch) - (shift + shift + length));
             length++;
          }
          locationKey = new String(codes, 0, length);
       }
       bundle.putString(locationKey, this.location);
       // putSerializable compiles only if JFavoriteItem is Serializable. The same holds for
       // ContentModel below.
       bundle.putSerializable(PairKeyDecoder.decode("", (short) (KeySeed.get() ^ 0x495c),
               (short) (KeySeed.get() ^ 0x3f4c)), this.favoriteItem);

       String scheduleTypeKey;
       {
          short shift = (short) (HashSeed.get() ^ 0xffffb52e);
          int[] codes = new int["".length()];
          StringCursor cursor = new StringCursor("");
          int length = 0;
          while (cursor.hasNext()) {
             int ch = cursor.next();
             CharCodec codec = CharCodec.of(ch);
             codes[length] = codec.fromCode(shift + shift + shift + length + codec.toCode(ch));
             length++;
          }
          scheduleTypeKey = new String(codes, 0, length);
       }
       bundle.putInt(scheduleTypeKey, this.scheduleType);
       bundle.putBoolean(NameDecoder.decode("", (short) (NameSeed.get() ^ 0x435d)), this.notify);
       bundle.putSerializable(KeyDecoder.decode("", (short) (HashSeed.get() ^ 0xffffbbd0)), this.scheduleItems);
       // ArrayList and Calendar are both Serializable, so the item list and both times travel as
       // Serializable values.
       bundle.putSerializable(LabelDecoder.decodeAlt("", (short) (KeySeed.get() ^ 0x512c)), this.endTime);

       String startTimeKey;
       {
          short mask = (short) (SaltSeed.get() ^ 0x4d2);
          short step = (short) (SaltSeed.get() ^ 0x57c5);
          int[] codes = new int["".length()];
          StringCursor cursor = new StringCursor("");
          int length = 0;
          while (cursor.hasNext()) {
             int ch = cursor.next();
             CharCodec codec = CharCodec.of(ch);
             codes[length] = codec.fromCode((length * step ^ mask) + codec.toCode(ch));
             length++;
          }
          startTimeKey = new String(codes, 0, length);
       }
       bundle.putSerializable(startTimeKey, this.startTime);
       bundle.putBoolean(ArgDecoder.decode("", (short) (MaskSeed.get() ^ 0xffffdc2b),
               (short) (MaskSeed.get() ^ 0xffffd22a)), this.allDay);
       bundle.putString(FieldDecoder.decode("", (short) (NameSeed.get() ^ 0x3cc7),
               (short) (NameSeed.get() ^ 0x47d2)), this.email);
       bundle.putString(KeyDecoder.decodeAlt("", (short) (ShiftSeed.get() ^ 0x40fe)), this.content);
       bundle.putSerializable("", this.attachment);
       // Arguments are attached only after every key is filled, and before the fragment is handed
       // back to the caller.
       fragment.setArguments(bundle);
		    break;
		   }
			case 7: {
		    value = this.sortOrder;
		    break;
		   }
			case 9: {
		    value = this.email;
		    break;
		   }
			case 10: {
		    value = this.detailId;
		    break;
		   }
			case 11: {
		    value = this.attachment;
		    break;
		   }
			case 12: {
		    value = this.content;
		    break;
		   }
			case 14: {
		    value = this.startTime;
		    break;
		   }
			case 15: {
		    // Code 15 always builds the search screen, whatever view type is stored.
		    ScheduleSearchFragment searchFragment = new ScheduleSearchFragment();
		    value = searchFragment;
		    Bundle bundle = new Bundle();

		    String noteKey;
		    {
		       short shift = (short) (OffsetSeed.get() ^ 0xffff95c0);
		       int[] codes = new int["".length()];
		       StringCursor cursor = new StringCursor("");
		       int length = 0;
		       while (cursor.hasNext()) {
		          int ch = cursor.next();
		          CharCodec codec = CharCodec.of(ch);
		          codes[length] = codec.fromCode(codec.toCode(ch) - (shift + shift + shift + length));
		          length++;
		       }
		       noteKey = new String(codes, 0, length);
		    }
		    bundle.putString(noteKey, this.note);

		    String listedItemsKey;
		    {
		       short base = (short) (KeySeed.get() ^ 0xf4);
		       short step = (short) (KeySeed.get() ^ 0x5ab);
		       int[] codes = new int["".length()];
		       StringCursor cursor = new StringCursor("");
		       int length = 0;
		       while (cursor.hasNext()) {
		          int ch = cursor.next();
		          CharCodec codec = CharCodec.of(ch);
		          codes[length] = codec.fromCode(codec.toCode(ch) - (MaskTable.mask[length % MaskTable.mask.length] ^ length * step + base));
		          length++;
		       }
		       listedItemsKey = new String(codes, 0, length);
		    }
		    // putParcelableArrayList requires ScheduleListedItem to be Parcelable.
		    bundle.putParcelableArrayList(listedItemsKey, this.listedItems);
		    // This entry and the int put further down get fixed values, 2001 and 0, that no field
		    // of this state can change.
		    bundle.putInt(NameDecoder.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffb794),
		            (short) (RuntimeState.initCachedValue() ^ 0xffffb606)), 2001);

		    String allDayKey;
		    {
		       short base = (short) (ShiftSeed.get() ^ 0x6f90);
		       short offset = (short) (ShiftSeed.get() ^ 0x8f7);
		       int[] codes = new int["".length()];
		       StringCursor cursor = new StringCursor("");
		       int length = 0;
		       while (cursor.hasNext()) {
		          int ch = cursor.next();
		          CharCodec codec = CharCodec.of(ch);
		          codes[length] = codec.fromCode(base + length + codec.toCode(ch) - offset);
		          length++;
		       }
		       allDayKey = new String(codes, 0, length);
		    }
		    bundle.putBoolean(allDayKey, this.allDay);
		    bundle.putString(ExtraDecoder.decode("", (short) (KeySeed.get() ^ 0x2ad0),
		            (short) (KeySeed.get() ^ 0x619c)), this.email);
		    bundle.putString(TextDecoder.decode("", (short) (HashSeed.get() ^ 0xfffff2e8)), this.content);
		    bundle.putString(LabelDecoder.decode("", (short) (KeySeed.get() ^ 0x1dce)), this.sender);
		    bundle.putInt(MaskTable.decode("", (short) (MaskSeed.get() ^ 0xffffbdb5)), 0);
		    searchFragment.setArguments(bundle);
		    break;
		   }
			case 16: {
		    value = this.note;
		    break;
		   }
			case 17: {
		    value = this.sender;
		    break;
		   }
			case 18: {
		    value = this.endTime;
		    break;
		   }
			case 19: {
		    value = this.scheduleType;
		    break;
		   }
			case 20: {
		    value = this.ownerId;
		    break;
		   }
			case 21: {
		    value = this.ownerName;
		    break;
		   }
			case 22: {
		    value = this.ownerEmail;
		    break;
		   }
			case 23: {
		    value = this.allDay;
		    break;
		   }
			case 24: {
		    value = this.checked;
		    break;
		   }
			case 25: {
		    value = this.repeat;
		    break;
		   }
			case 26: {
		    value = this.notify;
		    break;
		   }
			case 27: {
		    // Each write case replaces one field with domain[0] and returns null.
		    this.keyword = (String) domain[0];
		    break;
		   }
			case 28: {
		    this.title = (String) domain[0];
		    break;
		   }
			case 29: {
		    this.subject = (String) domain[0];
		    break;
		   }
			case 30: {
		    // Assigning to the boolean field unboxes the value, so a null argument throws
		    // NullPointerException. The same happens in cases 33, 34, 36, 42, 47 and 48.
		    this.allDay = (Boolean) domain[0];
		    break;
		   }
			case 31: {
		    this.location = (String) domain[0];
		    break;
		   }
			case 32: {
		    this.favoriteItem = (JFavoriteItem) domain[0];
		    break;
		   }
			case 33: {
		    this.repeat = ((Boolean) domain[0]).booleanValue();
		    break;
		   }
			case 34: {
		    this.sortOrder = ((Integer) domain[0]).intValue();
		    break;
		   }
			case 36: {
		    this.checked = ((Boolean) domain[0]).booleanValue();
		    break;
		   }
			case 37: {
		    this.email = (String) domain[0];
		    break;
		   }
			case 38: {
		    this.detailId = (String) domain[0];
		    break;
		   }
			case 39: {
		    this.attachment = (ContentModel) domain[0];
		    break;
		   }
			case 40: {
		    this.content = (String) domain[0];
		    break;
		   }
			case 42: {
		    this.notify = ((Boolean) domain[0]).booleanValue();
		    break;
		   }
			case 43: {
		    // Only the instant is copied, into a Calendar in the default time zone, so later
		    // changes to the caller's Calendar do not reach this state. A null argument throws
		    // only after the field already holds the new current-time Calendar. Case 46 does the
		    // same for endTime.
		    Calendar source = (Calendar) domain[0];
		    Calendar copy = Calendar.getInstance();
		    this.startTime = copy;
		    copy.setTime(source.getTime());
		    break;
		   }
			case 44: {
		    this.note = (String) domain[0];
		    break;
		   }
			case 45: {
		    this.sender = (String) domain[0];
		    break;
		   }
			case 46: {
		    Calendar source = (Calendar) domain[0];
		    Calendar copy = Calendar.getInstance();
		    this.endTime = copy;
		    copy.setTime(source.getTime());
		    break;
		   }
			case 47: {
		    this.scheduleType = ((Integer) domain[0]).intValue();
		    break;
		   }
			case 48: {
		    this.ownerId = ((Integer) domain[0]).intValue();
		    break;
		   }
			case 49: {
		    this.ownerName = (String) domain[0];
		    break;
		   }
			case 50: {
		    this.ownerEmail = (String) domain[0];
		    break;
		   }
		}
		return value;
	}

   /**
    * Static reader: after the same modulo step, only code 51 returns anything, namely the
    * ownerName of the ScheduleRequestState given as args[0]. Every other code gives null.
    */
   public static Object dispatchOwnerName(int operation, Object ... args) {
      Object value = null;
      switch (operation % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
         case 51:
            ScheduleRequestState holder = (ScheduleRequestState) args[0];
            value = holder.ownerName;
            break;
      }
      return value;
   }

/**
 * Always stores a new list. A null argument leaves an empty list rather than null. The copy is
 * shallow, so the item objects themselves are shared with the caller.
 */
public void setListedItems(ArrayList<ScheduleListedItem> items) {
        ArrayList<ScheduleListedItem> copy = new ArrayList<>();
        this.listedItems = copy;
        if (items != null) {
            copy.addAll(items);
        }

    }

	/**
	 * Sets only ownerId. The lists, strings and Calendars stay null until they are written, and a
	 * bundle built earlier carries those nulls.
	 */
	public ScheduleRequestState(int ownerId) {
		this.ownerId = ownerId;
	}

   /**
    * Unlike setListedItems, there is no null check here. addAll(null) throws NullPointerException
    * after the field has already been replaced by the empty copy.
    */
   public void setScheduleItems(ArrayList<JScheduleItem> items) {
      ArrayList<JScheduleItem> copy = new ArrayList<>();
      this.scheduleItems = copy;
      copy.addAll(items);
   }
}
