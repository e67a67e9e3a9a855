/*
 * Hosts a web page in a fragment, in one of two modes read from the fragment arguments, and sends
 * every lifecycle callback through one selector-based dispatcher. Each override passes a fixed
 * number that is reduced modulo a runtime key to pick a case. The cases hand work on by
 * dispatching further selectors. The inflating case stores rootView and mode, and binding fills
 * webView and appBarLayout. The mode-setup case picks an address, built from the account address
 * and a dated hash in mode 1, and dispatches it as the single input that the loading case reads.
 * Cases that touch webView or appBarLayout therefore need onCreateView and binding to have run
 * first.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExternalLinkFragment extends CommonFragment
{
  /**
   * The dispatcher compares mode against the literals 1 and 2 rather than these constants, so both
   * sets of values must stay equal.
   */
  public static final int MODE_JOINS = 1;
  public static final int MODE_OPEN_SOURCE = 2;
  /**
   * Looked up during view binding; mode setup makes it visible in both known modes, so it is null
   * until binding has run.
   */
  public AppBarLayout                                                               appBarLayout;
  public View                                                                       rootView;
  /**
   * Read from the fragment arguments during inflation and left at 0 when there are none; 0 or any
   * other unknown value yields a null title and no page load.
   */
  public int                                                                        mode;
  public                                                           WebView          webView;
  /**
   * Created only in mode 1 during mode setup; the loading step installs whatever this field holds
   * at that point.
   */
  public WebViewClient      webViewClient;
  
  /**
   * Public no-argument constructor, which the platform needs to recreate the fragment; the static
   * dispatcher also calls it.
   */
  public                        ExternalLinkFragment()
  {
  }
  
  // Static entry point; the selector is reduced by a runtime key before the switch.
  public static Object _staticMethod(final int method, final Object ... input) {
    // The selector's remainder modulo the runtime key picks the case, so a number gives the same
    // case here as in the instance dispatcher only when both use the same key.
    switch (method % (0x2d86ed1b ^ DispatchSeed.value())) {
      case 5:
        // The only construction path offered by this dispatcher; any other remainder returns null
        // rather than throwing.
        return new ExternalLinkFragment();
      default:
        return null;
      }
  }

  
  @Override
  public void                   onActivityCreated(Bundle savedInstanceState)
  {
    // Forwards the saved state as input[0]; the matching case calls the superclass first and then
    // continues with the mode-specific setup.
    _method(83767, savedInstanceState);
  }
  
  @Override
  public View                   onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The matching case returns the inflated root view as an Object, so this cast relies on that
    // case setting result.
    return (View)_method(560188, inflater, container, savedInstanceState);
  }
  
  @Override
  public void                   onResume()
  {
    // Delegates to the case that only calls super.onResume, so the superclass behaviour is kept.
    _method(270495);
  }
  
  @Override
  public String                 getTitleText()
  {
    // The title depends on mode, so it is only meaningful after onCreateView has read the
    // arguments.
    return (String)_method(328523);
  }

  /**
   * Shown by the link builder when the account address yields no usable prefix or the hash comes
   * out empty.
   */
  public void                   showErrorMessage(String message)
  {
    showToast(message);
  }

  /**
   * Public pass-through to the private dispatcher; it uses the same selector reduction and returns
   * null for unmatched selectors.
   */
  public Object dispatch(int method, Object... input) {
    return _method(method, input);
  }
  
  // Instance entry point; the selector is reduced by a runtime key before the switch.
  private Object _method(int method, Object... input)
  {
    try {
      Object result = null;
      // Any Throwable raised inside a case, including causes unwrapped from reflective calls,
      // reaches the catch at the end and is rethrown unchanged.
      switch (method % (0x2d86ed1b ^ DispatchSeed.value()))
      {
      // Checks the web view in two steps: mode 1 can veto through a text test, and a boolean query
      // must pass; only then is a no-argument action run on the view instead of finishing the
      // activity.
      case  1:
        {
          int currentMode = this.mode;
          int proceed = 1;
          // In mode 1 a string is read from the web view by reflection; if it contains a decoded
          // token, proceed drops to 0, which forces the finish path.
          if (currentMode == 1) {
            WebView view = this.webView;
            Class<?> viewClass = Class.forName(TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0x5397)));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            Method getter = viewClass.getMethod(DualKeyDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff9820),
                    (short) (MaskSeed.value() ^ 0xffffb555)), noTypes);
            Object value;
            try {
              getter.setAccessible(true);
              value = getter.invoke(view, noArgs);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            String viewText = (String) value;
            if (viewText != null && viewText.contains(DualKeyDecoder.unmask("",
                    (short) (OffsetSeed.value() ^ 0xffffbdca), (short) (OffsetSeed.value() ^ 0xffffaaae)))) {
              proceed = 0;
            }
          }
          WebView view = this.webView;
          Class<?> viewClass = Class.forName(SwapDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffff82c9),
                  (short) (OffsetSeed.value() ^ 0xffffa271)));
          Class[] noTypes = new Class[0];
          Object[] noArgs = new Object[0];
          Method check = viewClass.getMethod(StepDecoder.decode("",
                  (short) (MaskSeed.value() ^ 0xffffb11f), (short) (MaskSeed.value() ^ 0xffffb31d)), noTypes);
          Object checkResult;
          try {
            check.setAccessible(true);
            checkResult = check.invoke(view, noArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // Both the reflected boolean and the mode-1 veto must allow it; a null viewText leaves
          // proceed at 1.
          if ((Boolean) checkResult && proceed != 0) {
            WebView targetView = this.webView;
            short ownerKey = (short) (OffsetSeed.value() ^ 0xffff954c);
            int[] ownerCodes = new int["".length()];
            CodePointReader ownerReader = new CodePointReader("");
            int ownerLength = 0;
            while (ownerReader.hasNext()) {
              int codePoint = ownerReader.next();
              CharCodec codec = CharCodec.of(codePoint);
              // Each code point is lowered by the key XORed with its position, so with key k the
              // third character is reduced by k ^ 2.
              ownerCodes[ownerLength] = codec.toChar(codec.toValue(codePoint) - (ownerKey ^ ownerLength));
              ownerLength++;
            }
            Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));
            Class[] actionTypes = new Class[0];
            Object[] actionArgs = new Object[0];
            short actionKey = (short) (PadSeed.value() ^ 0x8e0);
            int[] actionCodes = new int["".length()];
            CodePointReader actionReader = new CodePointReader("");
            int actionLength = 0;
            while (actionReader.hasNext()) {
              int codePoint = actionReader.next();
              CharCodec codec = CharCodec.of(codePoint);
              // Same per-position scheme as the owner name, but the offset key ^ position is added
              // rather than subtracted.
              actionCodes[actionLength] = codec.toChar((actionKey ^ actionLength) + codec.toValue(codePoint));
              actionLength++;
            }
            Method action = ownerClass.getMethod(new String(actionCodes, 0, actionLength), actionTypes);
            try {
              action.setAccessible(true);
              action.invoke(targetView, actionArgs);
              // Leaving the switch here skips the finish below, so a successful action keeps the
              // activity open.
              break;
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
          }
          // getActivity() is null when the fragment is detached; the check avoids a
          // NullPointerException in that case.
          if (getActivity() != null) {
            getActivity().finish();
          }
          break;
        }
      // Binds views from rootView, so it needs the inflating case to have run first; the
      // navigation icon's listener receives this fragment for the close action.
      case  3: 
        this.appBarLayout = ((AppBarLayout)this.rootView.findViewById(R.id.more_external_link_appbar));
        
        Toolbar toolbar = (Toolbar)this.rootView.findViewById(R.id.more_external_link_toolbar);
        setupToolbar(toolbar, -1);
        setNavigationIcon2(R.drawable.topbar_ic_delete_nor, R.string.lookup_menu_close, new FinishClickListener(this));
        this.webView = ((WebView)this.rootView.findViewById(R.id.more_external_link_webview));
        break;
      // Builds the mode-1 address and returns it as result; it returns null and shows an error
      // toast when the account address cannot supply a prefix.
      case  4:
        {
          String address = AccountUtils.getSelfAddress(MDApp.getAppContext());
          result = null;
          String base;
          if (address != null) {
            short separatorKey = (short) (DispatchSeed.value() ^ 0xffffafc6);
            short separatorStep = (short) (DispatchSeed.value() ^ 0xffffef03);
            int[] separatorCodes = new int["".length()];
            CodePointReader separatorReader = new CodePointReader("");
            int separatorLength = 0;
            while (separatorReader.hasNext()) {
              int codePoint = separatorReader.next();
              CharCodec codec = CharCodec.of(codePoint);
              // Java binds * before ^, so the offset is (position * step) ^ key, subtracted from
              // each code point.
              separatorCodes[separatorLength] = codec.toChar(codec.toValue(codePoint) - (separatorLength * separatorStep ^ separatorKey));
              separatorLength++;
            }
            String separator = new String(separatorCodes, 0, separatorLength);
            // The prefix before the first separator becomes base; for example, a separator first
            // found at index 5 gives the first five characters. A separator at index 0 or no
            // separator gives null.
            if (address.indexOf(separator) > 0) {
              base = address.substring(0, address.indexOf(separator));
            } else {
              base = null;
            }
          } else {
            base = null;
          }
          String pattern = MixedDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffa5cb));
          SimpleDateFormat format = new SimpleDateFormat(pattern);
          // The hash is computed even when base is null; StringBuilder then appends the text
          // "null", but the isEmpty check on base below still rejects that case.
          StringBuilder digestSource = new StringBuilder().append(base);
          short joinKey = (short) (PadSeed.value() ^ 0x49a1);
          int[] joinCodes = new int["".length()];
          CodePointReader joinReader = new CodePointReader("");
          int joinLength = 0;
          while (joinReader.hasNext()) {
            int codePoint = joinReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Addition binds tighter than ^, so each character is lowered by the table entry at
            // position % table length, XORed with key + position.
            joinCodes[joinLength] = codec.toChar(codec.toValue(codePoint) - (KeyTable.VALUES[joinLength % KeyTable.VALUES.length] ^ joinKey + joinLength));
            joinLength++;
          }
          // The digest covers base, a decoded constant and the current time formatted with the
          // decoded pattern, so the link changes whenever the formatted date text changes.
          String digest = HashUtil.hash(digestSource.append(new String(joinCodes, 0, joinLength)).append(format.format(new Date()))
                  .toString());
          // Both base and the digest must be non-empty; otherwise control falls through to the
          // error toast and result stays null.
          if (!TextUtils.isEmpty(base) && !TextUtils.isEmpty(digest)) {
            String prefix = ShortKeyDecoder.decode("",
                    (short) (XorSeed.value() ^ 0xffff948f));
            StringBuffer buffer = new StringBuffer(prefix);
            short headKey = (short) (MixSeed.value() ^ 0x4c8e);
            int[] headCodes = new int["".length()];
            CodePointReader headReader = new CodePointReader("");
            int headLength = 0;
            while (headReader.hasNext()) {
              int codePoint = headReader.next();
              CharCodec codec = CharCodec.of(codePoint);
              // Each code point is raised by key + position.
              headCodes[headLength] = codec.toChar(headKey + headLength + codec.toValue(codePoint));
              headLength++;
            }
            String head = new String(headCodes, 0, headLength);
            StringBuilder linkBuilder = new StringBuilder(head).append(base);
            short tailKey = (short) (XorSeed.value() ^ 0xffff8b42);
            short tailStep = (short) (XorSeed.value() ^ 0xffffaaaa);
            int[] tailCodes = new int["".length()];
            CodePointReader tailReader = new CodePointReader("");
            int tailLength = 0;
            while (tailReader.hasNext()) {
              int codePoint = tailReader.next();
              CharCodec codec = CharCodec.of(codePoint);
              // As with the separator, the offset is (position * step) ^ key, added here.
              tailCodes[tailLength] = codec.toChar((tailLength * tailStep ^ tailKey) + codec.toValue(codePoint));
              tailLength++;
            }
            // The final address is the prefix, then head, base, tail and digest, in that order.
            buffer.append(linkBuilder.append(new String(tailCodes, 0, tailLength)).append(digest).toString());
            String tag = MDApp.GLOBAL_TAG;
            String logPrefix = OffsetDecoder.decode("", (short) (XorSeed.value() ^ 0xffffd51b),
                    (short) (XorSeed.value() ^ 0xffffb9cf));
            // Logs the full address at level 3 with a decoded label before returning it.
            IMDLog.push(tag, new StringBuilder(logPrefix).append(buffer.toString()).toString(), 3);
            result = buffer.toString();
            break;
          }
          showErrorMessage(getString(R.string.server_refactoring_error_default));
          break;
        }
      // Chooses the address by mode and prepares the view. Mode 2 shows the app bar and uses a
      // decoded constant. Mode 1 builds the address through another selector, enables a boolean
      // web setting and creates the URL-overriding client. Any other mode loads nothing.
      case  6: 
        {
          int currentMode = this.mode;
          String str;
          if (currentMode != 1) {
            if (currentMode != 2) {
              str = null;
            } else {
              // 0 is View.VISIBLE; appBarLayout must already be bound or this throws.
              this.appBarLayout.setVisibility(0);
              str = MixedDecoder.unscramble("",
                      (short) (PadSeed.value() ^ 0x1760), (short) (PadSeed.value() ^ 0x666f));
            }
          } else {
            // The address is fetched before the app bar or settings are touched, so a null result
            // only skips the load at the end and does not stop the mode-1 setup.
            str = (String) _method(51508);
            this.appBarLayout.setVisibility(0);
            WebView view = this.webView;
            Class<?> viewClass = Class.forName(ShortKeyDecoder.unmask("",
                    (short) (OffsetSeed.value() ^ 0xffff94fa)));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            short getterKey = (short) (MixSeed.value() ^ 0x5b94);
            int[] getterCodes = new int["".length()];
            CodePointReader getterReader = new CodePointReader("");
            int getterLength = 0;
            while (getterReader.hasNext()) {
              int codePoint = getterReader.next();
              CharCodec codec = CharCodec.of(codePoint);
              // Each code point is lowered by three times the key plus its position.
              getterCodes[getterLength] = codec.toChar(codec.toValue(codePoint) - (getterKey + getterKey + getterKey + getterLength));
              getterLength++;
            }
            Method getter = viewClass.getMethod(new String(getterCodes, 0, getterLength), noTypes);
            Object value;
            try {
              getter.setAccessible(true);
              value = getter.invoke(view, noArgs);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            WebSettings settings = (WebSettings) value;
            short settingsKey = (short) (MixSeed.value() ^ 0x76df);
            short settingsStep = (short) (MixSeed.value() ^ 0x4606);
            int[] settingsCodes = new int[""
                    .length()];
            CodePointReader settingsReader = new CodePointReader("");
            int settingsLength = 0;
            while (settingsReader.hasNext()) {
              int codePoint = settingsReader.next();
              CharCodec codec = CharCodec.of(codePoint);
              // Each character is lowered by the table entry XORed with (position * step + key),
              // since * and + both bind tighter than ^.
              settingsCodes[settingsLength] = codec.toChar(codec.toValue(codePoint) - (KeyTable.VALUES[settingsLength % KeyTable.VALUES.length] ^ settingsLength * settingsStep + settingsKey));
              settingsLength++;
            }
            Class<?> settingsClass = Class.forName(new String(settingsCodes, 0, settingsLength));
            Class[] flagTypes = {boolean.class};
            // The reflected setter is called with true and declared with the primitive boolean
            // parameter type, so the lookup matches a boolean setter rather than a Boolean one.
            Object[] flagArgs = {true};
            Method setter = settingsClass.getMethod(DualKeyDecoder.unmask("",
                    (short) (PadSeed.value() ^ 0x1bc3), (short) (PadSeed.value() ^ 0x4b1e)), flagTypes);
            try {
              setter.setAccessible(true);
              setter.invoke(settings, flagArgs);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            // The client keeps a reference to this fragment; it is stored here and only attached
            // to the view in the loading case.
            this.webViewClient = new UrlOverrideClient(this);
          }
          if (!TextUtils.isEmpty(str)) {
            // The address goes in as the only input, which the loading case reads as input[0]; an
            // empty or null address skips loading.
            _method(457105, str);
          }
          break;
        }
      // Installs the stored client on the web view, loads the address from input[0], and then
      // reads the view's settings twice, each time switching a boolean setting on, all by
      // reflection.
      case  7: 
        {
          String link = (String) input[0];
          WebView view = this.webView;
          WebViewClient client = this.webViewClient;
          short viewKey = (short) (RotateSeed.value() ^ 0x3e39);
          short viewShift = (short) (RotateSeed.value() ^ 0x5335);
          int[] viewCodes = new int[""
                  .length()];
          CodePointReader viewReader = new CodePointReader("");
          int viewLength = 0;
          while (viewReader.hasNext()) {
            int codePoint = viewReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is raised by key + position and then lowered by the shift.
            viewCodes[viewLength] = codec.toChar(viewKey + viewLength + codec.toValue(codePoint) - viewShift);
            viewLength++;
          }
          Class<?> viewClass = Class.forName(new String(viewCodes, 0, viewLength));
          // The parameter type of the client setter is resolved from a decoded class name, so
          // getMethod only succeeds when that name matches the setter's declared parameter.
          Class[] clientTypes = new Class[1];
          short clientKey = (short) (XorSeed.value() ^ 0xffffe233);
          short clientShift = (short) (XorSeed.value() ^ 0xffffe698);
          int[] clientCodes = new int["".length()];
          CodePointReader clientReader = new CodePointReader("");
          int clientLength = 0;
          while (clientReader.hasNext()) {
            int codePoint = clientReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Unlike the view-class loop, the shift is added here along with key + position.
            clientCodes[clientLength] = codec.toChar(clientKey + clientLength + codec.toValue(codePoint) + clientShift);
            clientLength++;
          }
          clientTypes[0] = Class.forName(new String(clientCodes, 0, clientLength));
          Object[] clientArgs = {client};
          short clientSetterKey = (short) (MixSeed.value() ^ 0x73e6);
          int[] clientSetterCodes = new int["".length()];
          CodePointReader clientSetterReader = new CodePointReader("");
          int clientSetterLength = 0;
          while (clientSetterReader.hasNext()) {
            int codePoint = clientSetterReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by the key XORed with its position.
            clientSetterCodes[clientSetterLength] = codec.toChar(codec.toValue(codePoint) - (clientSetterKey ^ clientSetterLength));
            clientSetterLength++;
          }
          Method clientSetter = viewClass.getMethod(new String(clientSetterCodes, 0, clientSetterLength), clientTypes);
          try {
            clientSetter.setAccessible(true);
            clientSetter.invoke(view, clientArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          WebView loaderView = this.webView;
          short loaderKey = (short) (XorSeed.value() ^ 0xffffd4c9);
          int[] loaderCodes = new int["".length()];
          CodePointReader loaderReader = new CodePointReader("");
          int loaderLength = 0;
          while (loaderReader.hasNext()) {
            int codePoint = loaderReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is raised by the key XORed with its position.
            loaderCodes[loaderLength] = codec.toChar((loaderKey ^ loaderLength) + codec.toValue(codePoint));
            loaderLength++;
          }
          Class<?> loaderClass = Class.forName(new String(loaderCodes, 0, loaderLength));
          Class[] linkTypes = {Class.forName(KeyTable.decode("",
                  (short) (PadSeed.value() ^ 0x57e0)))};
          Object[] linkArgs = {link};
          short loadKey = (short) (PadSeed.value() ^ 0x5a45);
          int[] loadCodes = new int["".length()];
          CodePointReader loadReader = new CodePointReader("");
          int loadLength = 0;
          while (loadReader.hasNext()) {
            int codePoint = loadReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by twice the key plus its position.
            loadCodes[loadLength] = codec.toChar(codec.toValue(codePoint) - (loadKey + loadKey + loadLength));
            loadLength++;
          }
          Method loader = loaderClass.getMethod(new String(loadCodes, 0, loadLength), linkTypes);
          try {
            loader.setAccessible(true);
            // The page load is started before the settings below are changed, so those changes
            // take effect on a page whose load has already begun.
            loader.invoke(loaderView, linkArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          WebView settingsView = this.webView;
          Class<?> settingsOwner = Class.forName(RollDecoder.decode("",
                  (short) (MixSeed.value() ^ 0x7427), (short) (MixSeed.value() ^ 0x58e9)));
          Class[] noTypes = new Class[0];
          Object[] noArgs = new Object[0];
          short getterKey = (short) (ShiftSeed.value() ^ 0x6ace);
          int[] getterCodes = new int["".length()];
          CodePointReader getterReader = new CodePointReader("");
          int getterLength = 0;
          while (getterReader.hasNext()) {
            int codePoint = getterReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is raised by three times the key plus its position.
            getterCodes[getterLength] = codec.toChar(getterKey + getterKey + getterKey + getterLength + codec.toValue(codePoint));
            getterLength++;
          }
          Method settingsGetter = settingsOwner.getMethod(new String(getterCodes, 0, getterLength), noTypes);
          Object settingsValue;
          try {
            settingsGetter.setAccessible(true);
            settingsValue = settingsGetter.invoke(settingsView, noArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          WebSettings settings = (WebSettings) settingsValue;
          short settingsKey = (short) (RotateSeed.value() ^ 0x347a);
          int[] settingsCodes = new int["".length()];
          CodePointReader settingsReader = new CodePointReader("");
          int settingsLength = 0;
          while (settingsReader.hasNext()) {
            int codePoint = settingsReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            settingsCodes[settingsLength] = codec.toChar(codec.toValue(codePoint) - (KeyTable.VALUES[settingsLength % KeyTable.VALUES.length] ^ settingsKey + settingsLength));
            settingsLength++;
          }
          Class<?> settingsClass = Class.forName(new String(settingsCodes, 0, settingsLength));
          Class[] flagTypes = {boolean.class};
          Object[] flagArgs = {true};
          short switchKey = (short) (PadSeed.value() ^ 0x39df);
          int[] switchCodes = new int["".length()];
          CodePointReader switchReader = new CodePointReader("");
          int switchLength = 0;
          while (switchReader.hasNext()) {
            int codePoint = switchReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charValue = codec.toValue(codePoint);
            // Each character is raised by the table entry XORed with (2 * key + position).
            switchCodes[switchLength] = codec.toChar((KeyTable.VALUES[switchLength % KeyTable.VALUES.length] ^ switchKey + switchKey + switchLength) + charValue);
            switchLength++;
          }
          Method enableSwitch = settingsClass.getMethod(new String(switchCodes, 0, switchLength), flagTypes);
          try {
            enableSwitch.setAccessible(true);
            enableSwitch.invoke(settings, flagArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          WebView otherView = this.webView;
          short otherOwnerKey = (short) (DispatchSeed.value() ^ 0xffffc02b);
          int[] otherOwnerCodes = new int["".length()];
          CodePointReader otherOwnerReader = new CodePointReader("");
          int otherOwnerLength = 0;
          while (otherOwnerReader.hasNext()) {
            int codePoint = otherOwnerReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is raised by key + position.
            otherOwnerCodes[otherOwnerLength] = codec.toChar(otherOwnerKey + otherOwnerLength + codec.toValue(codePoint));
            otherOwnerLength++;
          }
          Class<?> otherOwner = Class.forName(new String(otherOwnerCodes, 0, otherOwnerLength));
          Class[] otherNoTypes = new Class[0];
          Object[] otherNoArgs = new Object[0];
          short otherGetterKey = (short) (OffsetSeed.value() ^ 0xffff9602);
          short otherGetterStep = (short) (OffsetSeed.value() ^ 0xfffff3c3);
          int[] otherGetterCodes = new int["".length()];
          CodePointReader otherGetterReader = new CodePointReader("");
          int otherGetterLength = 0;
          while (otherGetterReader.hasNext()) {
            int codePoint = otherGetterReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The offset is (position * step) ^ key, added to each code point.
            otherGetterCodes[otherGetterLength] = codec.toChar((otherGetterLength * otherGetterStep ^ otherGetterKey) + codec.toValue(codePoint));
            otherGetterLength++;
          }
          Method otherSettingsGetter = otherOwner.getMethod(new String(otherGetterCodes, 0, otherGetterLength), otherNoTypes);
          Object otherSettingsValue;
          try {
            otherSettingsGetter.setAccessible(true);
            otherSettingsValue = otherSettingsGetter.invoke(otherView, otherNoArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          WebSettings otherSettings = (WebSettings) otherSettingsValue;
          short otherSettingsKey = (short) (MixSeed.value() ^ 0x5bd3);
          short otherSettingsShift = (short) (MixSeed.value() ^ 0x68f7);
          int[] otherSettingsCodes = new int[""
                  .length()];
          CodePointReader otherSettingsReader = new CodePointReader("");
          int otherSettingsLength = 0;
          while (otherSettingsReader.hasNext()) {
            int codePoint = otherSettingsReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by key + position and then by the shift.
            otherSettingsCodes[otherSettingsLength] = codec.toChar(codec.toValue(codePoint) - (otherSettingsKey + otherSettingsLength) - otherSettingsShift);
            otherSettingsLength++;
          }
          Class<?> otherSettingsClass = Class.forName(new String(otherSettingsCodes, 0, otherSettingsLength));
          Class[] otherFlagTypes = {boolean.class};
          Object[] otherFlagArgs = {true};
          short otherSwitchKey = (short) (ShiftSeed.value() ^ 0x34db);
          short otherSwitchStep = (short) (ShiftSeed.value() ^ 0x14d6);
          int[] otherSwitchCodes = new int["".length()];
          CodePointReader otherSwitchReader = new CodePointReader("");
          int otherSwitchLength = 0;
          while (otherSwitchReader.hasNext()) {
            int codePoint = otherSwitchReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charValue = codec.toValue(codePoint);
            // Each character is raised by the table entry XORed with (2 * key + position * step).
            otherSwitchCodes[otherSwitchLength] = codec.toChar((KeyTable.VALUES[otherSwitchLength % KeyTable.VALUES.length] ^ otherSwitchKey + otherSwitchKey + otherSwitchLength * otherSwitchStep) + charValue);
            otherSwitchLength++;
          }
          Method otherSwitch = otherSettingsClass.getMethod(new String(otherSwitchCodes, 0, otherSwitchLength), otherFlagTypes);
          try {
            otherSwitch.setAccessible(true);
            otherSwitch.invoke(otherSettings, otherFlagArgs);
            // The break inside try ends the case; when the call throws, the unwrapped cause is
            // rethrown instead.
            break;
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      // Runs the superclass callback before dispatching the follow-up selector, so base-class
      // setup is complete before this fragment continues.
      case  73:
        {
          super.onActivityCreated((Bundle) input[0]);
          _method(251088);
          break;
        }
      case  82:
        {
          LayoutInflater inflater = (LayoutInflater) input[0];
          ViewGroup container = (ViewGroup) input[1];
          Bundle savedInstanceState = (Bundle) input[2];
          (this.rootView = inflater.inflate(R.layout.more_external_link_fragment, null))
                  .setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
          Bundle arguments = getArguments();
          if (arguments != null) {
            // The argument key is decoded at run time; a missing key gives getInt's default of 0,
            // which the mode-based cases treat as no mode.
            this.mode = arguments.getInt(ShortKeyDecoder.unmask("",
                    (short) (MixSeed.value() ^ 0x362a)));
          }
          // Dispatched after mode is set and before the view is returned, so any binding it does
          // happens while rootView is already assigned.
          _method(373407);
          result = this.rootView;
          break;
        }
      case  99:
        super.onResume();
        break;
      case  185:
        {
          int currentMode = this.mode;
          // Mode 1 gives the joins title, mode 2 the open-source version title, and any other mode
          // null.
          result = currentMode != 1 ? currentMode != 2 ? null : getString(R.string.setting_version_open_source)
                  : getString(R.string.more_item_joins);
          break;
        }
      default:
        // An unmatched remainder returns null directly without touching result.
        return null;
      }
      return result;
    } catch (Throwable thrown) {
      // Rethrows the original Throwable, so checked exceptions from reflection leave this method
      // without being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generics erasure removes the cast to T at run time, so any Throwable is thrown as is and the
    // declared return type is never reached.
    throw (T) thrown;
  }
}
