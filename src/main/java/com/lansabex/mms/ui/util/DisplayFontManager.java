/*
 * Maps a font-size step index to a label and to fixed size values for text and list rows. One
 * shared instance builds fontSizeSteps once, and a configuration flag decides between an
 * eight-entry list led by the follow-device step and a seven-entry list. Every getter indexes that
 * list and switches on the resource id found there. Each getter sends an index at or past the end
 * of the list to 3, and the follow-device step reads the device font size setting, raises it to at
 * least 1 and calls the same getter again with it. Labels are read through a reflectively obtained
 * Resources object.
 */
package com.lansabex.mms.ui.util;

import android.content.Context;
import android.content.res.Resources;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.AppSettings;
import app.ui.BundleParser;
import app.ui.Codec;
import app.ui.CharStream;
import app.ui.DecodeTable;
import app.ui.SettingsProvider;
import app.ui.SplitMixGenerator;

public class DisplayFontManager {
   /**
    * String resource ids of the selectable steps, in order; every getter takes an index into this
    * array. Index 3 is small in the eight-entry list and medium in the seven-entry list.
    */
   public final int[] fontSizeSteps;

   public static DisplayFontManager getInstance() {
      return DisplayFontManager.SingleTonHolder.instance;
   }

   public DisplayFontManager() {
      // The configuration lookup happens only here, so a later change to that flag does not alter
      // this instance's list.
      IConfigApp config = IConfigApp.getInstance();
      short key = (short)(SplitMixGenerator.nextSeed() ^ 0xffff8029);
      short step = (short)(SplitMixGenerator.nextSeed() ^ 0xfffff6ae);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int length = 0;
      // Decodes the configuration key
      while (stream.hasNext()) {
         int codePoint = stream.next();
         Codec codec = Codec.forChar(codePoint);
         codes[length] = codec.encode(codec.decode(codePoint) - (DecodeTable.values[length % DecodeTable.values.length] ^ length * step + key));
         length++;
      }
      // When this flag is true, index 0 becomes the follow-device step and every fixed step moves
      // up by one.
      if (config.getBoolean(new String(codes, 0, length))) {
         this.fontSizeSteps = new int[]{R.string.text_size_device, R.string.text_size_7step_tiny,
               R.string.text_size_7step_extrasmall, R.string.text_size_7step_small,
               R.string.text_size_7step_medium, R.string.text_size_7step_large,
               R.string.text_size_7step_extralarge, R.string.text_size_7step_huge};
      } else {
         this.fontSizeSteps = new int[]{R.string.text_size_7step_tiny, R.string.text_size_7step_extrasmall,
               R.string.text_size_7step_small, R.string.text_size_7step_medium, R.string.text_size_7step_large,
               R.string.text_size_7step_extralarge, R.string.text_size_7step_huge};
      }
   }

   public int getFontSizeCount() {
      // Either 8 or 7, depending on the list built in the constructor.
      return this.fontSizeSteps.length;
   }

   public String getCurrentFontSizeLabel() {
      // Uses the index saved in AppSettings, under the same out-of-range rule as getFontSizeLabel.
      return this.getFontSizeLabel(AppSettings.getInstance().getFontSizeIndex());
   }

   public String getFontSizeLabel(int index) {
      try {
         // Only indexes at or past the end are replaced, so callers must pass a non-negative
         // index.
         if (index >= this.fontSizeSteps.length) {
            index = 3;
         }

         Context appContext = MDApp.getAppContext();
         short key = (short)(SplitMixGenerator.nextSeed() ^ 0xffffdf97);
         short offset = (short)(SplitMixGenerator.nextSeed() ^ 0xffffa9ac);
         int[] codes = new int["".length()];
         CharStream stream = new CharStream("");
         int length = 0;
         // Decodes the class name used for the reflective lookup
         while (stream.hasNext()) {
            int codePoint = stream.next();
            Codec codec = Codec.forChar(codePoint);
            codes[length] = codec.encode(codec.decode(codePoint) - (key + length) + offset);
            length++;
         }
         // A public no-argument method, found by name on this class, is invoked on the application
         // context, and its result is used as Resources.
         Class<?> targetClass = Class.forName(new String(codes, 0, length));
         Class[] parameterTypes = new Class[0];
         Object[] args = new Object[0];
         Method method = targetClass.getMethod(BundleParser.decodeText("", (short)(SplitMixGenerator.nextSeed() ^ 0xffffd7f3),
               (short)(SplitMixGenerator.nextSeed() ^ 0xffffb05a)), parameterTypes);
         Object result;
         try {
            method.setAccessible(true);
            result = method.invoke(appContext, args);
         } catch (InvocationTargetException e) {
            // Unwrapping passes on the invoked method's own exception instead of the reflection
            // wrapper.
            throw e.getCause();
         }
         return ((Resources)result).getString(this.fontSizeSteps[index]);
      } catch (Throwable thrown) {
         // Any throwable, checked ones included, propagates unchanged; the throw keyword tells the
         // compiler that the method ends here.
         throw rethrow(thrown);
      }
   }

   public int getPrimaryFontSize(int index) {
      int fontSize;
      if (index >= this.fontSizeSteps.length) {
         index = 3;
      }

      // Example with the eight-entry list: index 5 is large and gives 24, while index 9 is moved
      // to 3, which is small, and gives 17. With the seven-entry list, index 3 is medium and gives
      // 20.
      switch(this.fontSizeSteps[index]) {
      case R.string.text_size_7step_extralarge:
         fontSize = 29;
         break;
      case R.string.text_size_7step_large:
         fontSize = 24;
         break;
      case R.string.text_size_device:
         int Device_Font_Size = SettingsProvider.getSettings().getDeviceFontSize();
         // Raised to at least 1 because index 0 of the eight-entry list is this same follow-device
         // step, which would otherwise call itself without end. Example: a setting of 0 becomes 1,
         // which is tiny and gives 12.
         if (Device_Font_Size < 1) {
            Device_Font_Size = 1;
         }

         fontSize = this.getPrimaryFontSize(Device_Font_Size);
         break;
      case R.string.text_size_7step_extrasmall:
         fontSize = 14;
         break;
      case R.string.text_size_7step_medium:
         fontSize = 20;
         break;
      case R.string.text_size_7step_small:
         fontSize = 17;
         break;
      case R.string.text_size_7step_tiny:
         fontSize = 12;
         break;
      // Huge is the only step id without its own case, so it lands here and gives 35.
      default:
         fontSize = 35;
      }

      return fontSize;
   }

   public int getFitFontSize(int textPrimaryFontSize) {
      // Scales the primary size by 14/17 and drops the fraction: medium 20 gives 280 / 17 = 16.47,
      // returned as 16.
      return (int)((float)this.getPrimaryFontSize(textPrimaryFontSize) * 14.0F / 17.0F);
   }

   /**
    * Secondary text size per step; extralarge, large, medium and, through the default, huge all
    * give 14.
    */
   public int getSubFontSize(int textPrimaryFontSize) {
      if (textPrimaryFontSize >= this.fontSizeSteps.length) {
         textPrimaryFontSize = 3;
      }

      int subFontSize;
      switch(this.fontSizeSteps[textPrimaryFontSize]) {
      case R.string.text_size_7step_extralarge:
         subFontSize = 14;
         break;
      case R.string.text_size_7step_large:
      case R.string.text_size_7step_medium:
         subFontSize = 14;
         break;
      case R.string.text_size_device:
         int Device_Font_Size = SettingsProvider.getSettings().getDeviceFontSize();
         if (Device_Font_Size < 1) {
            Device_Font_Size = 1;
         }

         // Same follow-device rule as getPrimaryFontSize: a setting of 4 in the eight-entry list
         // is medium and gives 14.
         subFontSize = this.getSubFontSize(Device_Font_Size);
         break;
      case R.string.text_size_7step_extrasmall:
         subFontSize = 12;
         break;
      case R.string.text_size_7step_small:
         subFontSize = 13;
         break;
      case R.string.text_size_7step_tiny:
         subFontSize = 11;
         break;
      default:
         subFontSize = 14;
      }

      return subFontSize;
   }

   /**
    * Title size per step, from 92 for tiny up to 269 for huge through the default.
    */
   public int getTitleFontSize(int textPrimaryFontSize) {
      if (textPrimaryFontSize >= this.fontSizeSteps.length) {
         textPrimaryFontSize = 3;
      }

      int titleFontSize;
      switch(this.fontSizeSteps[textPrimaryFontSize]) {
      case R.string.text_size_7step_extralarge:
         titleFontSize = 223;
         break;
      case R.string.text_size_7step_large:
         titleFontSize = 185;
         break;
      case R.string.text_size_device:
         int Device_Font_Size = SettingsProvider.getSettings().getDeviceFontSize();
         if (Device_Font_Size < 1) {
            Device_Font_Size = 1;
         }

         titleFontSize = this.getTitleFontSize(Device_Font_Size);
         break;
      case R.string.text_size_7step_extrasmall:
         titleFontSize = 108;
         break;
      case R.string.text_size_7step_medium:
         titleFontSize = 154;
         break;
      case R.string.text_size_7step_small:
         titleFontSize = 131;
         break;
      case R.string.text_size_7step_tiny:
         titleFontSize = 92;
         break;
      default:
         titleFontSize = 269;
      }

      return titleFontSize;
   }

   /**
    * Content width per step, from 90 for tiny up to 171 for huge through the default.
    */
   public int getContentWidth(int textPrimaryFontSize) {
      if (textPrimaryFontSize >= this.fontSizeSteps.length) {
         textPrimaryFontSize = 3;
      }

      int contentWidth;
      switch(this.fontSizeSteps[textPrimaryFontSize]) {
      case R.string.text_size_7step_extralarge:
         contentWidth = 156;
         break;
      case R.string.text_size_7step_large:
         contentWidth = 142;
         break;
      case R.string.text_size_device:
         int Device_Font_Size = SettingsProvider.getSettings().getDeviceFontSize();
         if (Device_Font_Size < 1) {
            Device_Font_Size = 1;
         }

         contentWidth = this.getContentWidth(Device_Font_Size);
         break;
      case R.string.text_size_7step_extrasmall:
         contentWidth = 106;
         break;
      case R.string.text_size_7step_medium:
         contentWidth = 130;
         break;
      case R.string.text_size_7step_small:
         contentWidth = 120;
         break;
      case R.string.text_size_7step_tiny:
         contentWidth = 90;
         break;
      default:
         contentWidth = 171;
      }

      return contentWidth;
   }

   /**
    * Unread mail item height per step, from 96.89 for tiny to 127.56 for huge through the default.
    */
   public float getUnreadMailItemHeight(int textPrimaryFontSize) {
      if (textPrimaryFontSize >= this.fontSizeSteps.length) {
         textPrimaryFontSize = 3;
      }

      float f;
      switch(this.fontSizeSteps[textPrimaryFontSize]) {
      case R.string.text_size_7step_extralarge:
         f = 119.12F;
         break;
      case R.string.text_size_7step_large:
         f = 112.89F;
         break;
      case R.string.text_size_device:
         int Device_Font_Size = SettingsProvider.getSettings().getDeviceFontSize();
         if (Device_Font_Size < 1) {
            Device_Font_Size = 1;
         }

         f = this.getUnreadMailItemHeight(Device_Font_Size);
         break;
      case R.string.text_size_7step_extrasmall:
         f = 99.56F;
         break;
      case R.string.text_size_7step_medium:
         f = 107.56F;
         break;
      case R.string.text_size_7step_small:
         f = 103.56F;
         break;
      case R.string.text_size_7step_tiny:
         f = 96.89F;
         break;
      default:
         f = 127.56F;
      }

      return f;
   }

   /**
    * Inbox mail item height per step, from 71.56 for tiny to 102.23 for huge through the default.
    */
   public float getInboxMailItemHeight(int textPrimaryFontSize) {
      if (textPrimaryFontSize >= this.fontSizeSteps.length) {
         textPrimaryFontSize = 3;
      }

      float f;
      switch(this.fontSizeSteps[textPrimaryFontSize]) {
      case R.string.text_size_7step_extralarge:
         f = 93.78F;
         break;
      case R.string.text_size_7step_large:
         f = 87.56F;
         break;
      case R.string.text_size_device:
         int Device_Font_Size = SettingsProvider.getSettings().getDeviceFontSize();
         if (Device_Font_Size < 1) {
            Device_Font_Size = 1;
         }

         f = this.getInboxMailItemHeight(Device_Font_Size);
         break;
      case R.string.text_size_7step_extrasmall:
         f = 74.23F;
         break;
      case R.string.text_size_7step_medium:
         f = 82.23F;
         break;
      case R.string.text_size_7step_small:
         f = 78.23F;
         break;
      case R.string.text_size_7step_tiny:
         f = 71.56F;
         break;
      default:
         f = 102.23F;
      }

      return f;
   }

   /**
    * Approval item height per step, from 74 for tiny to 108 for huge through the default.
    */
   public float getApprovalItemHeight(int textPrimaryFontSize) {
      if (textPrimaryFontSize >= this.fontSizeSteps.length) {
         textPrimaryFontSize = 3;
      }

      float f;
      switch(this.fontSizeSteps[textPrimaryFontSize]) {
      case R.string.text_size_7step_extralarge:
         f = 98.0F;
         break;
      case R.string.text_size_7step_large:
         f = 92.0F;
         break;
      case R.string.text_size_device:
         int Device_Font_Size = SettingsProvider.getSettings().getDeviceFontSize();
         if (Device_Font_Size < 1) {
            Device_Font_Size = 1;
         }

         f = this.getApprovalItemHeight(Device_Font_Size);
         break;
      case R.string.text_size_7step_extrasmall:
         f = 77.0F;
         break;
      case R.string.text_size_7step_medium:
         f = 86.0F;
         break;
      case R.string.text_size_7step_small:
         f = 82.0F;
         break;
      case R.string.text_size_7step_tiny:
         f = 74.0F;
         break;
      default:
         f = 108.0F;
      }

      return f;
   }

   /**
    * Task item height per step; tiny, extrasmall and small all give 78, and huge falls to the
    * default of 102.
    */
   public float getTaskItemHeight(int textPrimaryFontSize) {
      if (textPrimaryFontSize >= this.fontSizeSteps.length) {
         textPrimaryFontSize = 3;
      }

      float f;
      switch(this.fontSizeSteps[textPrimaryFontSize]) {
      case R.string.text_size_7step_extralarge:
         f = 94.0F;
         break;
      case R.string.text_size_7step_large:
         f = 87.0F;
         break;
      case R.string.text_size_device:
         int Device_Font_Size = SettingsProvider.getSettings().getDeviceFontSize();
         if (Device_Font_Size < 1) {
            Device_Font_Size = 1;
         }

         f = this.getTaskItemHeight(Device_Font_Size);
         break;
      case R.string.text_size_7step_extrasmall:
         f = 78.0F;
         break;
      case R.string.text_size_7step_medium:
         f = 82.0F;
         break;
      case R.string.text_size_7step_small:
      case R.string.text_size_7step_tiny:
         f = 78.0F;
         break;
      default:
         f = 102.0F;
      }

      return f;
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * The holder class is initialized only when getInstance first touches it, and the JVM's class
    * initialization builds the instance exactly once across threads.
    */
   public static class SingleTonHolder {
      public static final DisplayFontManager instance = new DisplayFontManager();
   }
}
