/*
 * Builds the non-cancelable permission guide shown in a bottom sheet: a title, an inflated body
 * with three text views, and two buttons. Each piece of body text comes from string resources,
 * read through a Resources object that a no-argument getter on the app context returns; the class
 * and method names are built at runtime and called reflectively. The essential list walks the
 * shared permission array, while the optional list depends on platform level and app
 * configuration. Building the dialog also records in AppSettings that the guide was shown.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.PermissionConstant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PermissionGuideDialog {

  /**
   * Case 2 expects a Context, a Boolean flag and a click listener, in that order, and returns the
   * configured dialog; any other remainder returns null. Every exception, checked ones included,
   * leaves unchanged through sneakyThrow rather than wrapped.
   */
  public static Object createGuideDialog(int actionCode, Object... args) {
    try {
      switch (actionCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 2: {
          Context context = (Context) args[0];
          boolean hasFlag = (Boolean) args[1];
          DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) args[2];
          MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
          dialog.dispatch(141839, R.string.permission_notice_guide_title);
          // With a null parent, the layout root's own layout attributes are not applied at
          // inflation.
          View view = LayoutInflater.from(context).inflate(R.layout.permission_guide_dialog, null);
          dialog.dispatch(341401, view);

          TextView msgTxt = view.findViewById(R.id.permission_guide_msg);
          TextView tv_1 = view.findViewById(R.id.permission_guide_msg_1);
          TextView tv_2 = view.findViewById(R.id.permission_guide_msg_2);

          // Each Resources instance below is fetched from the app context through reflection.
          Context msgContext = MDAppEX.getAppContext();
          // Each lookup below follows one pattern. A class or method name is rebuilt code point by
          // code point: GlyphMapper turns the code point into an index, the index is shifted by a
          // seed-derived key and the position, and the shifted index is mapped back. The formula
          // differs in every block, so each must be kept as written.
          short msgKey = (short) (HashSeed.value() ^ 0x7d63);
          // One int per char of the source is enough, because a string never holds more code
          // points than chars.
          int[] msgCodes = new int["".length()];
          CharCursor msgCursor = new CharCursor("");
          int msgLength = 0;
          while (msgCursor.hasNext()) {
            int codePoint = msgCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            msgCodes[msgLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (msgKey + msgKey + msgLength));
            msgLength++;
          }
          // A name that matches no class throws ClassNotFoundException, which reaches the caller
          // of createGuideDialog unchecked.
          Class<?> msgClass = Class.forName(new String(msgCodes, 0, msgLength));
          Class[] msgArgTypes = new Class[0];
          Object[] msgArgs = new Object[0];
          // The method name comes from a separate decoder, and getMethod finds only a public
          // method, here one with no parameters.
          Method msgGetter = msgClass.getMethod(TokenDecoder.decode("",
              (short) (ChecksumSeed.value() ^ 0x3cb9), (short) (ChecksumSeed.value() ^ 0x262c)), msgArgTypes);
          Object msgResult;
          try {
            // setAccessible is applied before each call, and invoke gets the app context as target
            // with an empty argument array.
            msgGetter.setAccessible(true);
            msgResult = msgGetter.invoke(msgContext, msgArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // The getter's result is cast to Resources, so any other return type fails here with
          // ClassCastException.
          Resources resources = (Resources) msgResult;

          // This second lookup takes the class name from a decoder and builds the method name in a
          // loop that XORs a KeyTable entry, cycled by position, with the key.
          Context appNameContext = MDAppEX.getAppContext();
          Class<?> appNameClass = Class.forName(LiteralDecoder.decode("", (short) (HashSeed.value() ^ 0xcf3)));
          Class[] appNameArgTypes = new Class[0];
          Object[] appNameArgs = new Object[0];
          short appNameKey = (short) (MersenneRandom.nextInt() ^ 0x6acf);
          int[] appNameCodes = new int["".length()];
          CharCursor appNameCursor = new CharCursor("");
          int appNameLength = 0;
          while (appNameCursor.hasNext()) {
            int codePoint = appNameCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            appNameCodes[appNameLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                - (KeyTable.KEYS[appNameLength % KeyTable.KEYS.length] ^ appNameKey + appNameLength));
            appNameLength++;
          }
          Method appNameGetter = appNameClass.getMethod(new String(appNameCodes, 0, appNameLength), appNameArgTypes);
          Object appNameResult;
          try {
            appNameGetter.setAccessible(true);
            appNameResult = appNameGetter.invoke(appNameContext, appNameArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // The guide message resource is formatted with the application name as its single
          // argument, read through the second Resources.
          msgTxt.setText(resources.getString(R.string.permission_notice_guide_msg,
              ((Resources) appNameResult).getString(com.lansabex.core.R.string.app_name)));

          // 필수 동의항목
          StringBuffer stBufferLimit = new StringBuffer();
          // Essential list: its heading and a separator come first, then each permission's notice
          // from MDAppEX in array order.
          Context essentialContext = MDAppEX.getAppContext();
          short essentialKey = (short) (MersenneRandom.nextInt() ^ 0x2a06);
          int[] essentialCodes = new int["".length()];
          CharCursor essentialCursor = new CharCursor("");
          int essentialLength = 0;
          while (essentialCursor.hasNext()) {
            int codePoint = essentialCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            // Here the key-and-position term is added to the index instead of subtracted from it.
            essentialCodes[essentialLength] = mapper.fromIndex(
                (KeyTable.KEYS[essentialLength % KeyTable.KEYS.length] ^ essentialKey + essentialKey + essentialLength) + index);
            essentialLength++;
          }
          Class<?> essentialClass = Class.forName(new String(essentialCodes, 0, essentialLength));
          Class[] essentialArgTypes = new Class[0];
          Object[] essentialArgs = new Object[0];
          Method essentialGetter = essentialClass.getMethod(SplitMixGenerator.callWithObjectArgs("",
              (short) (StampSeed.value() ^ 0xffff82b8)), essentialArgTypes);
          Object essentialResult;
          try {
            essentialGetter.setAccessible(true);
            essentialResult = essentialGetter.invoke(essentialContext, essentialArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          stBufferLimit.append(((Resources) essentialResult).getString(R.string.permission_notice_guide_title_essential));
          // The separator has its own decoder and is reused in both lists, so changing it changes
          // the spacing of every line below.
          String separator = AccountAesCipher.callWithFourPartToString("\r",
              (short) (BuildSeed.value() ^ 0xffffc396), (short) (BuildSeed.value() ^ 0xfffffd6c));
          stBufferLimit.append(separator);
          for (int index = 0; index < PermissionConstant.ALL_PERMISSIONS.length; index++) {
            String msg = MDAppEX.getPermissionNotice2(PermissionConstant.ALL_PERMISSIONS[index]);
            // A permission whose notice is null or empty adds nothing to the list.
            if (msg != null && !TextUtils.isEmpty(msg)) {
              stBufferLimit.append(msg);
              // A separator follows each appended notice unless its index is the last one. With
              // notices A, B and an empty third, the text reads heading, separator, A, separator,
              // B, separator, keeping a trailing separator.
              if (index + 1 < PermissionConstant.ALL_PERMISSIONS.length) {
                stBufferLimit.append(separator);
              }
            }
          }
          tv_1.setText(stBufferLimit.toString());

          // 선택 동의항목
          StringBuffer stBufferAll = new StringBuffer();
          // Optional list: its heading and a separator, then the camera line and its separator,
          // which are always added.
          Context optionalContext = MDAppEX.getAppContext();
          short optionalKey = (short) (SaltSeed.value() ^ 0x2010);
          short optionalOffset = (short) (SaltSeed.value() ^ 0x70e6);
          int[] optionalClassCodes = new int["".length()];
          CharCursor optionalClassCursor = new CharCursor("");
          int optionalClassLength = 0;
          while (optionalClassCursor.hasNext()) {
            int codePoint = optionalClassCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            optionalClassCodes[optionalClassLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                - (optionalKey + optionalClassLength) - optionalOffset);
            optionalClassLength++;
          }
          // A missing class or method in any of these lookups aborts the whole build, and no
          // dialog is returned.
          Class<?> optionalClass = Class.forName(new String(optionalClassCodes, 0, optionalClassLength));
          Class[] optionalArgTypes = new Class[0];
          Object[] optionalArgs = new Object[0];
          short optionalMethodKey = (short) (RuntimeState.initCachedValue() ^ 0xffffed32);
          short optionalMethodStep = (short) (RuntimeState.initCachedValue() ^ 0xffffd5ef);
          int[] optionalMethodCodes = new int["".length()];
          CharCursor optionalMethodCursor = new CharCursor("");
          int optionalMethodLength = 0;
          while (optionalMethodCursor.hasNext()) {
            int codePoint = optionalMethodCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            // This method name mixes a KeyTable entry with the key and with the position times a
            // step, then adds the result to the index.
            optionalMethodCodes[optionalMethodLength] = mapper.fromIndex(
                (KeyTable.KEYS[optionalMethodLength % KeyTable.KEYS.length]
                    ^ optionalMethodKey + optionalMethodKey + optionalMethodLength * optionalMethodStep) + index);
            optionalMethodLength++;
          }
          Method optionalGetter = optionalClass.getMethod(new String(optionalMethodCodes, 0, optionalMethodLength), optionalArgTypes);
          Object optionalResult;
          try {
            optionalGetter.setAccessible(true);
            optionalResult = optionalGetter.invoke(optionalContext, optionalArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          stBufferAll.append(((Resources) optionalResult).getString(R.string.permission_notice_guide_title_optional));
          stBufferAll.append(separator);

          Context cameraContext = MDAppEX.getAppContext();
          Class<?> cameraClass = Class.forName(SymbolDecoder.decode("",
              (short) (BuildSeed.value() ^ 0xffffba7f)));
          Class[] cameraArgTypes = new Class[0];
          Object[] cameraArgs = new Object[0];
          short cameraKey = (short) (SaltSeed.value() ^ 0x5a8b);
          int[] cameraCodes = new int["".length()];
          CharCursor cameraCursor = new CharCursor("");
          int cameraLength = 0;
          while (cameraCursor.hasNext()) {
            int codePoint = cameraCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            cameraCodes[cameraLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                - (cameraKey + cameraKey + cameraKey + cameraLength));
            cameraLength++;
          }
          Method cameraGetter = cameraClass.getMethod(new String(cameraCodes, 0, cameraLength), cameraArgTypes);
          Object cameraResult;
          try {
            cameraGetter.setAccessible(true);
            cameraResult = cameraGetter.invoke(cameraContext, cameraArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          stBufferAll.append(((Resources) cameraResult).getString(R.string.permission_notice_guide_read_camera));
          stBufferAll.append(separator);
          // The notification line and its separator are added only when IDevice.isOverT() holds.
          if (IDevice.isOverT()) {
            Context notiContext = MDAppEX.getAppContext();
            Class<?> notiClass = Class.forName(NameDecoder.decode("",
                (short) (HashSeed.value() ^ 0x7926), (short) (HashSeed.value() ^ 0x43a6)));
            Class[] notiArgTypes = new Class[0];
            Object[] notiArgs = new Object[0];
            short notiKey = (short) (ClockSeed.value() ^ 0xffffd904);
            short notiOffset = (short) (ClockSeed.value() ^ 0xffffeb7d);
            int[] notiCodes = new int["".length()];
            CharCursor notiCursor = new CharCursor("");
            int notiLength = 0;
            while (notiCursor.hasNext()) {
              int codePoint = notiCursor.next();
              GlyphMapper mapper = GlyphMapper.of(codePoint);
              notiCodes[notiLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (notiKey + notiLength) + notiOffset);
              notiLength++;
            }
            Method notiGetter = notiClass.getMethod(new String(notiCodes, 0, notiLength), notiArgTypes);
            Object notiResult;
            try {
              notiGetter.setAccessible(true);
              notiResult = notiGetter.invoke(notiContext, notiArgs);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            stBufferAll.append(((Resources) notiResult).getString(R.string.permission_notice_guide_read_noti));
            stBufferAll.append(separator);
          }
          // The flip line is added only for a non-external build where IDevice.isOverQ() holds. It
          // ends the list with no trailing separator, so without it the text ends in the separator
          // after the camera or notification line.
          if (!AppConfig.IS_EXTERNAL_APP && IDevice.isOverQ()) {
            Context flipContext = MDAppEX.getAppContext();
            Class<?> flipClass = Class.forName(AccountAesCipher.decodePair("",
                (short) (RuntimeState.initCachedValue() ^ 0xffffd6fb), (short) (RuntimeState.initCachedValue() ^ 0xffffd3c4)));
            Class[] flipArgTypes = new Class[0];
            Object[] flipArgs = new Object[0];
            short flipKey = (short) (ChecksumSeed.value() ^ 0x47bd);
            short flipOffset = (short) (ChecksumSeed.value() ^ 0x132b);
            int[] flipCodes = new int["".length()];
            CharCursor flipCursor = new CharCursor("");
            int flipLength = 0;
            while (flipCursor.hasNext()) {
              int codePoint = flipCursor.next();
              GlyphMapper mapper = GlyphMapper.of(codePoint);
              flipCodes[flipLength] = mapper.fromIndex(flipKey + flipLength + mapper.toIndex(codePoint) + flipOffset);
              flipLength++;
            }
            Method flipGetter = flipClass.getMethod(new String(flipCodes, 0, flipLength), flipArgTypes);
            Object flipResult;
            try {
              flipGetter.setAccessible(true);
              flipResult = flipGetter.invoke(flipContext, flipArgs);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            stBufferAll.append(((Resources) flipResult).getString(R.string.permission_notice_guide_read_flip));
          }
          // Each text view is set once, after its buffer is complete.
          tv_2.setText(stBufferAll.toString());

          // The shown flag is stored while the dialog is being built, before any button is pressed
          // and even if the caller never displays it.
          AppSettings.getInstance().setPermissionGuideShown(true);

          Context okContext = MDAppEX.getAppContext();
          short okKey = (short) (SaltSeed.value() ^ 0x4eac);
          int[] okCodes = new int["".length()];
          CharCursor okCursor = new CharCursor("");
          int okLength = 0;
          while (okCursor.hasNext()) {
            int codePoint = okCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            okCodes[okLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (okKey ^ okLength));
            okLength++;
          }
          Class<?> okClass = Class.forName(new String(okCodes, 0, okLength));
          Class[] okArgTypes = new Class[0];
          Object[] okArgs = new Object[0];
          Method okGetter = okClass.getMethod(SplitMixGenerator.decodeWithSeed("",
              (short) (RuntimeState.initCachedValue() ^ 0xfffff905)), okArgTypes);
          Object okResult;
          try {
            okGetter.setAccessible(true);
            okResult = okGetter.invoke(okContext, okArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // The positive button gets the softkey_ok text and a PermissionDialogListener built from
          // the caller's flag, context and listener, so the response to OK is decided there.
          dialog.dispatch(302785, ((Resources) okResult).getString(R.string.softkey_ok),
              new PermissionDialogListener(hasFlag, context, listener));

          Context endContext = MDAppEX.getAppContext();
          Class<?> endClass = Class.forName(KeyTable.decodeString("",
              (short) (StampSeed.value() ^ 0xffffac14)));
          Class[] endArgTypes = new Class[0];
          Object[] endArgs = new Object[0];
          short endKey = (short) (MersenneRandom.nextInt() ^ 0xe09);
          int[] endCodes = new int["".length()];
          CharCursor endCursor = new CharCursor("");
          int endLength = 0;
          while (endCursor.hasNext()) {
            int codePoint = endCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            endCodes[endLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (endKey + endKey + endLength));
            endLength++;
          }
          Method endGetter = endClass.getMethod(new String(endCodes, 0, endLength), endArgTypes);
          Object endResult;
          try {
            endGetter.setAccessible(true);
            endResult = endGetter.invoke(endContext, endArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // The second button is labelled from setting_acc_end and gets an ExitOnClickListener.
          dialog.dispatch(167579, ((Resources) endResult).getString(R.string.setting_acc_end), new ExitOnClickListener());
          // With cancel turned off, the back key or an outside touch cannot cancel the sheet.
          dialog.setCancelable(false);
          dialog.dispatch(231954, false);
          // Nothing here shows the dialog; it is returned to the caller.
          return dialog;
        }
        default:
          return null;
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Rethrows any Throwable without declaring it. The cast to T is erased, so the original
   * exception object escapes, and the RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
