/*
 * Creates the pages of a tab pager for schedule details. createTab sends the position through
 * dispatch, which packs several values from the owning detail fragment into a Bundle: its item
 * list, the position, five flags, three strings and a ScheduleInfo. It then returns a new
 * ScheduleDetailFragment carrying that Bundle. Every bundle key is produced at run time by a
 * seeded decoding step. Codes that match no case here go, as their remainder, to
 * CardTabPagerAdapter.dispatch.
 */
package app.ui;

import android.os.Bundle;

import com.lansabex.mms.ui.component.TabPagerFragment;

import java.util.ArrayList;

public class TabFragmentFactory extends CardTabPagerAdapter {
   /**
    * The source of every value put in a page's arguments. Each read happens when the page is
    * created, so a page sees the fragment's state at that moment.
    */
   public final ScheduleDetailFragment2 detailFragment;

   public TabFragmentFactory(ScheduleDetailFragment2 detailFragment, TabPagerFragment tabPagerFragment) {
      super(tabPagerFragment);
      this.detailFragment = detailFragment;
   }

   @Override
   public TranslateFragment createTab(int position) {
      // The result is cast to TranslateFragment, so the page dispatch builds must be of that type
      // or a ClassCastException is thrown.
      return (TranslateFragment)this.dispatch(379844, position);
   }

   /**
    * Public alias of dispatch with the same code and arguments.
    */
   public Object invoke(int code, Object... args) {
      return dispatch(code, args);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      // The remainder of code modulo a divisor built from KeyProvider.value(); the default branch
      // forwards this remainder, not the original code.
      int selector = code % (0x2d86ed1b ^ KeyProvider.value());
      switch(selector) {
      case 2:
         // Builds the arguments of the page fragment; the keys are decoded inline.
         int position = (Integer)args[0];
         Bundle bundle = new Bundle();
         ArrayList items = ScheduleDetailFragment2.getListedItems(this.detailFragment);
         bundle.putParcelableArrayList(Utils.decode("", (short)(MersenneRandom.nextInt() ^ 0x45ce)), items);
         short firstSeed = (short)(RandomSource3.nextInt3() ^ 0x18b1);
         int[] firstKeyCodes = new int["".length()];
         StringCursor firstCursor = new StringCursor("");
         int firstLength = 0;
         while(firstCursor.hasNext()) {
            int codePoint = firstCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toOffset(codePoint);
            // The + operator binds tighter than ^, so the shift is keys[i % keys.length] XOR (2 *
            // seed + i), reusing the table cyclically; for key 7, seed 1 and index 0 it is 7 ^ 2 =
            // 5.
            firstKeyCodes[firstLength] = mapper.fromOffset((KeyTable.keys[firstLength % KeyTable.keys.length] ^ firstSeed + firstSeed + firstLength) + offset);
            firstLength++;
         }
         bundle.putInt(new String(firstKeyCodes, 0, firstLength), position);
         // Each flag is unboxed from readField, so a null field value throws NullPointerException
         // here.
         boolean firstFlag = (Boolean)ScheduleDetailFragment2.readField(425183, this.detailFragment);
         short secondSeed = (short)(SlotStore.loadSeed32() ^ 0xbd7);
         int[] secondKeyCodes = new int["".length()];
         StringCursor secondCursor = new StringCursor("");
         int secondLength = 0;
         while(secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code point moves forward by seed + index.
            secondKeyCodes[secondLength] = mapper.fromOffset(secondSeed + secondLength + mapper.toOffset(codePoint));
            secondLength++;
         }
         bundle.putBoolean(new String(secondKeyCodes, 0, secondLength), firstFlag);
         boolean secondFlag = (Boolean)ScheduleDetailFragment2.readField(335052, this.detailFragment);
         short thirdSeed = (short)(RandomSource3.nextInt3() ^ 0x788f);
         short thirdStep = (short)(RandomSource3.nextInt3() ^ 0xb53);
         int[] thirdKeyCodes = new int["".length()];
         StringCursor thirdCursor = new StringCursor("");
         int thirdLength = 0;
         while(thirdCursor.hasNext()) {
            int codePoint = thirdCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // The shift is (index * step) XOR seed; index 3, step 2 and seed 4 give 6 ^ 4 = 2.
            thirdKeyCodes[thirdLength] = mapper.fromOffset((thirdLength * thirdStep ^ thirdSeed) + mapper.toOffset(codePoint));
            thirdLength++;
         }
         bundle.putBoolean(new String(thirdKeyCodes, 0, thirdLength), secondFlag);
         boolean thirdFlag = (Boolean)ScheduleDetailFragment2.readField(186979, this.detailFragment);
         short fourthSeed = (short)(RandomSource.probeIntSize() ^ 0xffffcc7d);
         short fourthStep = (short)(RandomSource.probeIntSize() ^ 0xffffeb30);
         int[] fourthKeyCodes = new int["".length()];
         StringCursor fourthCursor = new StringCursor("");
         int fourthLength = 0;
         while(fourthCursor.hasNext()) {
            int codePoint = fourthCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // For seed 3, index 1 and step 2, the code point moves back by 6.
            fourthKeyCodes[fourthLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (fourthSeed + fourthLength) - fourthStep);
            fourthLength++;
         }
         bundle.putBoolean(new String(fourthKeyCodes, 0, fourthLength), thirdFlag);
         boolean fourthFlag = (Boolean)ScheduleDetailFragment2.readField(495999, this.detailFragment);
         // This key comes from a shared decoder helper instead of an inline loop, with both seeds
         // XOR-derived from SlotStore.loadSeed32().
         bundle.putBoolean(StringDecoder.decode("", (short)(SlotStore.loadSeed32() ^ 0x1151),
                 (short)(SlotStore.loadSeed32() ^ 0x5cc1)), fourthFlag);
         String firstText = (String)ScheduleDetailFragment2.readField(547501, this.detailFragment);
         bundle.putString(DocFileUtils.decodeLabel("", (short)(RandomSource.probeIntSize() ^ 0xffffbd64)), firstText);
         String secondText = (String)ScheduleDetailFragment2.readField(71088, this.detailFragment);
         short fifthSeed = (short)(SlotStore.loadSeed32() ^ 0x3013);
         int[] fifthKeyCodes = new int["".length()];
         StringCursor fifthCursor = new StringCursor("");
         int fifthLength = 0;
         while(fifthCursor.hasNext()) {
            int codePoint = fifthCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Moves back by three times the seed plus the index, for example 3 * 2 + 1 = 7 for
            // seed 2 at index 1.
            fifthKeyCodes[fifthLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (fifthSeed + fifthSeed + fifthSeed + fifthLength));
            fifthLength++;
         }
         bundle.putString(new String(fifthKeyCodes, 0, fifthLength), secondText);
         ScheduleInfo scheduleInfo = (ScheduleInfo)ScheduleDetailFragment2.readField(77528, this.detailFragment);
         short sixthSeed = (short)(MersenneRandom.nextInt() ^ 0x25b4);
         short sixthStep = (short)(MersenneRandom.nextInt() ^ 0x3c45);
         int[] sixthKeyCodes = new int["".length()];
         StringCursor sixthCursor = new StringCursor("");
         int sixthLength = 0;
         while(sixthCursor.hasNext()) {
            int codePoint = sixthCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Subtracts keys[i % keys.length] XOR (i * step + seed); with key 5, index 1, step 2
            // and seed 1 that is 5 ^ 3 = 6.
            sixthKeyCodes[sixthLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (KeyTable.keys[sixthLength % KeyTable.keys.length] ^ sixthLength * sixthStep + sixthSeed));
            sixthLength++;
         }
         bundle.putSerializable(new String(sixthKeyCodes, 0, sixthLength), scheduleInfo);
         String thirdText = (String)ScheduleDetailFragment2.readField(13155, this.detailFragment);
         bundle.putString(Utils.decodeWithKeys("", (short)(RandomSource3.nextInt3() ^ 0xb0), (short)(RandomSource3.nextInt3() ^ 0x1be7)), thirdText);
         boolean fifthFlag = (Boolean)ScheduleDetailFragment2.readField(360802, this.detailFragment);
         short seventhSeed = (short)(SeedGenerator.nextInt() ^ 0x57c5);
         short seventhStep = (short)(SeedGenerator.nextInt() ^ 0x317);
         int[] seventhKeyCodes = new int["".length()];
         StringCursor seventhCursor = new StringCursor("");
         int seventhLength = 0;
         while(seventhCursor.hasNext()) {
            int codePoint = seventhCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Adds seed + index and then removes step, so seed 4, index 2 and step 1 give a
            // forward shift of 5.
            seventhKeyCodes[seventhLength] = mapper.fromOffset(seventhSeed + seventhLength + mapper.toOffset(codePoint) - seventhStep);
            seventhLength++;
         }
         bundle.putBoolean(new String(seventhKeyCodes, 0, seventhLength), fifthFlag);
         // A fresh page is built on each call, and the arguments are attached before it is
         // returned to the pager.
         ScheduleDetailFragment page = new ScheduleDetailFragment();
         page.setArguments(bundle);
         return page;
      default:
         return super.dispatch(selector, args);
      }
   }
}
