/*
 * Reacts to taps in a bottom-sheet list of out-of-office use modes and writes the choice into the
 * owning fragment. Position 0 stores the "on" value and hides both date checkboxes. Position 1
 * stores a partial value, records each checkbox as on or off, and keeps at least one of them on.
 * Any other position stores "off". Afterwards the status row is shown unless the mode is "off",
 * and the sheet is dismissed. Both option values are decoded fresh on every tap.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;

public class OutOfOfficeOptionListener implements RecyclerItemClickListener4 {
   public final OutOfOfficeReplyFragment fragment;
   /**
    * Bottom sheet holding the option list; it is dismissed after a handled tap.
    */
   public final MessageBottomSheetFragment dialog;

   public OutOfOfficeOptionListener(OutOfOfficeReplyFragment fragment, MessageBottomSheetFragment dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.handleItemClick(id, args);
   }

   @Override
   public void onItemClicked(RecyclerView recyclerView, int position, View itemView) {
      this.handleItemClick(107124, recyclerView, position, itemView);
   }

   /**
    * Only remainder 4116 acts. No try block surrounds it, so cast or decode failures reach the
    * click caller directly.
    */
   private Object handleItemClick(int id, Object... args) {
      // the call id is reduced by a runtime key before routing
      switch (id % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
         case 4116:
            RecyclerView recyclerView = (RecyclerView)args[0];
            int position = (Integer)args[1];
            // Taps on views other than the row layout are ignored, so neither the selection nor
            // the dialog changes.
            if (((View)args[2]).getId() == R.id.row_item_layout) {
               // Assumes the list's adapter is a SettingItemDialog.ListDialogAdapter; any other
               // adapter fails the cast.
               SettingItemDialog.ListDialogAdapter adapter = (SettingItemDialog.ListDialogAdapter)recyclerView.getAdapter();
               adapter.selectItem(position);

               // decode the stored on/off option values
               short onSeed = (short)(SeedSource.nextInt() ^ 0xffffb7ba);
               int[] onCodes = new int["".length()];
               CharStream onStream = new CharStream("");
               int onLength = 0;

               while(onStream.hasNext()) {
                  int ch = onStream.nextChar();
                  Codec codec = Codec.codecFor(ch);
                  onCodes[onLength] = codec.decode(codec.offsetOf(ch) - (onSeed ^ onLength));
                  ++onLength;
               }

               String onValue = new String(onCodes, 0, onLength);
               short offSeed = (short)(MersenneRandom.nextInt() ^ 0x24e5);
               int[] offCodes = new int["".length()];
               CharStream offStream = new CharStream("");
               int offLength = 0;

               while(offStream.hasNext()) {
                  int ch = offStream.nextChar();
                  Codec codec = Codec.codecFor(ch);
                  // Unlike the "on" value, the "off" key is added to the codec offset instead of
                  // subtracted.
                  offCodes[offLength] = codec.decode((offSeed ^ offLength) + codec.offsetOf(ch));
                  ++offLength;
               }

               String offValue = new String(offCodes, 0, offLength);
               if (position == 0) {
                  this.fragment.mode = onValue;
                  this.fragment.useModeItem.setInfoText(this.fragment.getString(R.string.setting_mail_outofoffice_use_all));
                  OutOfOfficeReplyFragment.dispatchStatic(77444, this.fragment, true);
                  this.fragment.dispatch(244651, true);
                  // 8 is View.GONE: the date checkboxes disappear when every section applies.
                  this.fragment.startCheck.setVisibility(8);
                  this.fragment.endCheck.setVisibility(8);
               } else if (position == 1) {
                  short partSeed = (short)(SeedProvider.nextInt() ^ 0xffffc531);
                  int[] partCodes = new int["".length()];
                  CharStream partStream = new CharStream("");
                  int partLength = 0;

                  while(partStream.hasNext()) {
                     int ch = partStream.nextChar();
                     Codec codec = Codec.codecFor(ch);
                     // The partial mode value uses seed plus index as its subtracted key.
                     partCodes[partLength] = codec.decode(codec.offsetOf(ch) - (partSeed + partLength));
                     ++partLength;
                  }

                  this.fragment.mode = new String(partCodes, 0, partLength);
                  OutOfOfficeReplyFragment target = this.fragment;
                  String state;
                  if (this.fragment.startCheck.isChecked()) {
                     state = onValue;
                  } else {
                     state = offValue;
                  }

                  // Slots 1 and 2 mirror the start and end checkboxes as the decoded on or off
                  // strings.
                  target.sectionStates[1] = state;
                  target = this.fragment;
                  if (this.fragment.endCheck.isChecked()) {
                     state = onValue;
                  } else {
                     state = offValue;
                  }

                  target.sectionStates[2] = state;
                  this.fragment.useModeItem.setInfoText(this.fragment.getString(R.string.setting_mail_outofoffice_use_part));
                  OutOfOfficeReplyFragment.dispatchStatic(77444, this.fragment, true);
                  // at least one section must stay enabled
                  if (this.fragment.sectionStates[1].equals(offValue) && this.fragment.sectionStates[2].equals(offValue)) {
                     this.fragment.sectionStates[1] = onValue;
                     this.fragment.startCheck.setChecked(true);
                  }

                  this.fragment.dispatch(309031, false);
                  // 0 is View.VISIBLE, so both checkboxes show again for the partial mode.
                  this.fragment.startCheck.setVisibility(0);
                  this.fragment.endCheck.setVisibility(0);
               } else {
                  this.fragment.mode = offValue;
                  this.fragment.useModeItem.setInfoText(this.fragment.getString(R.string.setting_mail_outofoffice_not_use));
                  OutOfOfficeReplyFragment.dispatchStatic(77444, this.fragment, false);
               }

               // The comparison uses equals on the decoded strings, so the row hides exactly when
               // the mode matches the "off" value.
               if (!this.fragment.mode.equals(offValue)) {
                  this.fragment.statusRow.setVisibility(0);
               } else {
                  this.fragment.statusRow.setVisibility(8);
               }

               this.dialog.dismiss();
            }
         default:
            return null;
      }
   }
}
