/*
 * An Android activity that shows one web page in a full-screen WebView and keeps it in step with
 * the activity lifecycle. Every lifecycle override, onKeyDown, getStartUrl and call pass a fixed
 * integer code, plus any arguments, to dispatch, which picks one case from the remainder of that
 * code divided by a value computed at run time. One case assembles the start URL from
 * configuration values, text built from code points, a millisecond timestamp and a suffix, then
 * encrypts it and prefixes a configuration value. The create case stores that URL and creates the
 * WebView; the resume case loads it. The flags needsReload and activeCount, shared by the pause
 * and resume cases, decide whether a resume reloads the page.
 */
package app.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDActivityEX;

import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * @class public class BrowserActivity
 * @brief 일반 웹 페이지 접근 activity class
 */
public class BrowserActivity extends MDActivityEX  {

    public static final int BUFFER_SIZE	 = 8192;

    // 초기화 URL
    public String url = null;

    // webview
    public FullscreenWebView webView;

    /**
     * Counts how many more resumes may still reload the page. The create case sets it to 2, and
     * each pause lowers it by one but never below 0. Once it reaches 0, a resume no longer
     * reloads, even when needsReload is set.
     */
    public int activeCount = 0;

    // 웹페이지 재로딩 필요 여부
    public boolean needsReload;

    /**
     * Public entry that forwards any code and its arguments straight to dispatch, so outside
     * callers reach the same cases the lifecycle methods use and get back whatever that case
     * returns.
     */
    public Object call(int code, Object ... data) {
        return dispatch(code, data);
    }

    /**
     * @see android.app.Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Bundle travels as data[0]; the case that calls super.onCreate casts it back to
        // Bundle.
        dispatch(309136, savedInstanceState);
    }

    /**
     * @see android.app.Activity#onDestroy()
     */
    @Override
    public void onDestroy() {
        // Passes no arguments; the case that tears down clears the window flag and drops the
        // webView reference.
        dispatch(547343);
    }

    /**
     * @see android.app.Activity#onKeyDown(int, KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is unboxed from Boolean, so the chosen case must store a Boolean in the
        // return value; a null result would throw NullPointerException here.
        return (Boolean) dispatch(107138, keyCode, event);
    }

    /**
     * @see android.app.Activity#onPause()
     */
    @Override
    public void onPause() {
        // The case reached here lowers activeCount, may set needsReload, and calls a no-argument
        // WebView method by reflection.
        dispatch(38742);
    }

    /**
     * @see android.app.Activity#onResume()
     */
    @Override
    public void onResume() {
        // The case reached here may reload url into webView and set the content view before it
        // calls a WebView method by reflection.
        dispatch(141751);
    }

    /**
     * @see android.app.Activity#onSaveInstanceState(Bundle)
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The outState Bundle is passed on so the case can save both the activity state and the
        // WebView state into it.
        dispatch(276950, outState);
    }

    /**
     * @see android.app.Activity#onStart()
     */
    @Override
    public void onStart() {
        // The case reached here calls super.onStart and then makes one or two webView.callAction
        // calls.
        dispatch(392835);
    }

    /**
     * @see android.app.Activity#onStop()
     */
    @Override
    public void onStop() {
        // The case reached here stops any page load still running in webView.
        dispatch(270514);
    }

    /**
     * Returns the URL built by dispatch, already encrypted and with a configuration value in
     * front; a new timestamp goes into it on each call, so two calls give different strings.
     */
    public String getStartUrl() {
        return (String) dispatch(148128);
    }

    /**
     * Every case first calls the matching super method where there is one, so the framework's own
     * handling runs before the WebView work.
     */
    private Object dispatch(int code, Object ... data) {
        // Holds the value dispatch returns. Only the URL-building case and the key case assign it,
        // so every other case returns null.
        Object nullBeforeCall = null;
        // The divisor is 0x2d86ed1b XORed with the value RuntimeState.initCachedValue returns, so
        // the case that a given code reaches depends on that runtime value.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Builds the start URL in three steps: a plain URL from many appended parts, then
            // encryption of that text, then a configuration value put in front of the encrypted
            // text.
            case 54: {
                // 초기화 URL 생성함
                short suffixKey = (short) (RuntimeState.initCachedValue() ^ 0xffffc4df);
                int[] suffixChars = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                // Walks the source text one code point at a time; CharShifter maps each code point
                // to an offset inside its own range, the offset is shifted, and it is mapped back
                // into a code point.
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    // The shift here subtracts twice the key plus the position, so at position 3
                    // the offset drops by 2 * suffixKey + 3; the shift changes with the position,
                    // so equal source characters give different results.
                    suffixChars[suffixLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (suffixKey + suffixKey + suffixLength));
                    suffixLength++;
                }
                // Only the first suffixLength entries are used; this default suffix stays unless
                // the mode check below replaces it.
                String suffix = new String(suffixChars, 0, suffixLength);
                // Decodes the time zone ID used for the calendar below with two short keys taken
                // from SeedSource.
                String timeZoneId = PairKeyDecoder.decode("", (short) (SeedSource.get() ^ 0xffffae62), (short) (SeedSource.get() ^ 0xfffff529));
                try {
                    // Calendar for the current moment in that time zone and the default locale; an
                    // unknown ID makes TimeZone.getTimeZone fall back to GMT rather than throw.
                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId), Locale.getDefault());
                    String datePattern = SimpleDecoder.decode("", (short) (MaskSource.get() ^ 0x2155));
                    new SimpleDateFormat(datePattern).format(calendar.getTime());
                    // In mode 0 the suffix is replaced by a second text built below; in any other
                    // mode the first suffix stays.
                    if (AppSettings.getInstance().getMode() == 0) {
                        short modeSuffixKey = (short) (ShiftSource.get() ^ 0xffff91b2);
                        int[] modeSuffixChars = new int["".length()];
                        CodePointReader modeSuffixReader = new CodePointReader("");
                        int modeSuffixLength = 0;
                        while (modeSuffixReader.hasNext()) {
                            int codePoint = modeSuffixReader.next();
                            CharShifter shifter = CharShifter.forChar(codePoint);
                            // Java binds + tighter than ^, so each step subtracts KEYS[i %
                            // KEYS.length] ^ (modeSuffixKey + i); the modulo makes the key table
                            // repeat for texts longer than it.
                            modeSuffixChars[modeSuffixLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (KeyTable.KEYS[modeSuffixLength % KeyTable.KEYS.length] ^ modeSuffixKey + modeSuffixLength));
                            modeSuffixLength++;
                        }
                        suffix = new String(modeSuffixChars, 0, modeSuffixLength);
                    }
                } catch (Exception e) {
                    // Any exception from the block above is logged at level 5 and the URL is still
                    // built, with whichever suffix was set before the failure.
                    IMDLog.push(MDApp.GLOBAL_TAG, LogTextDecoder.decode("", (short) (SaltSource.get() ^ 0x1999)) + e, 5);
                }

                // Start of the URL proper; this text is the first thing placed in the builder.
                short prefixKey = (short) (SaltSource.get() ^ 0x2fa4);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    // Here the shift is added: position i adds prefixKey + i to the offset.
                    prefixChars[prefixLength] = shifter.fromOffset(prefixKey + prefixLength + shifter.toOffset(codePoint));
                    prefixLength++;
                }
                StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixLength));

                // Builds a configuration key name; the value stored under that key, not the name,
                // goes into the URL.
                short firstConfigMask = (short) (OffsetSource.get() ^ 0x3c06);
                short firstConfigStep = (short) (OffsetSource.get() ^ 0x41b5);
                int[] firstConfigChars = new int["".length()];
                CodePointReader firstConfigReader = new CodePointReader("");
                int firstConfigLength = 0;
                while (firstConfigReader.hasNext()) {
                    int codePoint = firstConfigReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    // Precedence makes this (i * firstConfigStep) ^ firstConfigMask, added to the
                    // offset, so at position 0 the shift is just the mask.
                    firstConfigChars[firstConfigLength] = shifter.fromOffset((firstConfigLength * firstConfigStep ^ firstConfigMask) + shifter.toOffset(codePoint));
                    firstConfigLength++;
                }
                // Appends the configuration string for the key built above; this pattern of a
                // config value followed by fixed text repeats for the rest of the URL.
                builder.append(IConfigApp.getInstance().getString(new String(firstConfigChars, 0, firstConfigLength)));

                short firstLiteralKey = (short) (MaskSource.get() ^ 0x5eb9);
                short firstLiteralOffset = (short) (MaskSource.get() ^ 0x340f);
                int[] firstLiteralChars = new int["".length()];
                CodePointReader firstLiteralReader = new CodePointReader("");
                int firstLiteralLength = 0;
                while (firstLiteralReader.hasNext()) {
                    int codePoint = firstLiteralReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    // Subtracts the key plus the position and then the separate offset, so
                    // position 2 moves back by firstLiteralKey + 2 + firstLiteralOffset.
                    firstLiteralChars[firstLiteralLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (firstLiteralKey + firstLiteralLength) - firstLiteralOffset);
                    firstLiteralLength++;
                }
                builder.append(new String(firstLiteralChars, 0, firstLiteralLength));

                // Builds the second configuration key name in the same way as the first, with two
                // keys from SeedSource.
                short secondConfigKey = (short) (SeedSource.get() ^ 0xffffc303);
                short secondConfigStep = (short) (SeedSource.get() ^ 0xffffc959);
                int[] secondConfigChars = new int["".length()];
                CodePointReader secondConfigReader = new CodePointReader("");
                int secondConfigLength = 0;
                while (secondConfigReader.hasNext()) {
                    int codePoint = secondConfigReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    // Precedence makes the shift KEYS[i % KEYS.length] ^ (2 * secondConfigKey + i
                    // * secondConfigStep), added to the offset.
                    secondConfigChars[secondConfigLength] = shifter.fromOffset((KeyTable.KEYS[secondConfigLength % KeyTable.KEYS.length] ^ secondConfigKey + secondConfigKey + secondConfigLength * secondConfigStep) + offset);
                    secondConfigLength++;
                }
                // Appends the configuration value for that second key name.
                builder.append(IConfigApp.getInstance().getString(new String(secondConfigChars, 0, secondConfigLength)));

                short secondLiteralKey = (short) (KeySource.get() ^ 0x1d03);
                int[] secondLiteralChars = new int["".length()];
                CodePointReader secondLiteralReader = new CodePointReader("");
                int secondLiteralLength = 0;
                while (secondLiteralReader.hasNext()) {
                    int codePoint = secondLiteralReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    // Adds twice the key plus the position, so position 1 gains 2 *
                    // secondLiteralKey + 1.
                    secondLiteralChars[secondLiteralLength] = shifter.fromOffset(secondLiteralKey + secondLiteralKey + secondLiteralLength + shifter.toOffset(codePoint));
                    secondLiteralLength++;
                }
                // Appends this fixed text, then the configuration value whose key ConfigKeyDecoder
                // produces, in that order.
                builder.append(new String(secondLiteralChars, 0, secondLiteralLength))
                        .append(IConfigApp.getInstance().getString(ConfigKeyDecoder.decode("", (short) (MaskSource.get() ^ 0x388b))));

                short thirdLiteralKey = (short) (KeySource.get() ^ 0x4805);
                short thirdLiteralStep = (short) (KeySource.get() ^ 0x28d9);
                int[] thirdLiteralChars = new int["".length()];
                CodePointReader thirdLiteralReader = new CodePointReader("");
                int thirdLiteralLength = 0;
                while (thirdLiteralReader.hasNext()) {
                    int codePoint = thirdLiteralReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    // Precedence makes the subtracted amount KEYS[i % KEYS.length] ^ (i *
                    // thirdLiteralStep + thirdLiteralKey).
                    thirdLiteralChars[thirdLiteralLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (KeyTable.KEYS[thirdLiteralLength % KeyTable.KEYS.length] ^ thirdLiteralLength * thirdLiteralStep + thirdLiteralKey));
                    thirdLiteralLength++;
                }
                builder.append(new String(thirdLiteralChars, 0, thirdLiteralLength));

                short fourthConfigKey = (short) (ShiftSource.get() ^ 0xffffa5a0);
                short fourthConfigOffset = (short) (ShiftSource.get() ^ 0xffffa551);
                int[] fourthConfigChars = new int["".length()];
                CodePointReader fourthConfigReader = new CodePointReader("");
                int fourthConfigLength = 0;
                while (fourthConfigReader.hasNext()) {
                    int codePoint = fourthConfigReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    // Subtracts the key plus the position but adds the offset back, so position 0
                    // moves by fourthConfigOffset - fourthConfigKey.
                    fourthConfigChars[fourthConfigLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (fourthConfigKey + fourthConfigLength) + fourthConfigOffset);
                    fourthConfigLength++;
                }
                // Appends the configuration value for the fourth key name.
                builder.append(IConfigApp.getInstance().getString(new String(fourthConfigChars, 0, fourthConfigLength)));

                short fourthLiteralKey = (short) (ShiftSource.get() ^ 0xffffb33a);
                short fourthLiteralOffset = (short) (ShiftSource.get() ^ 0xfffffa4a);
                int[] fourthLiteralChars = new int["".length()];
                CodePointReader fourthLiteralReader = new CodePointReader("");
                int fourthLiteralLength = 0;
                while (fourthLiteralReader.hasNext()) {
                    int codePoint = fourthLiteralReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    // Adds the key plus the position and subtracts the offset, the reverse of the
                    // sign pattern used just above.
                    fourthLiteralChars[fourthLiteralLength] = shifter.fromOffset(fourthLiteralKey + fourthLiteralLength + shifter.toOffset(codePoint) - fourthLiteralOffset);
                    fourthLiteralLength++;
                }
                builder.append(new String(fourthLiteralChars, 0, fourthLiteralLength));

                short fifthConfigKey = (short) (TweakSource.get() ^ 0xffffc59f);
                short fifthConfigOffset = (short) (TweakSource.get() ^ 0xffffacf9);
                int[] fifthConfigChars = new int["".length()];
                CodePointReader fifthConfigReader = new CodePointReader("");
                int fifthConfigLength = 0;
                while (fifthConfigReader.hasNext()) {
                    int codePoint = fifthConfigReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    // Adds the key, the position and the offset all together to each offset.
                    fifthConfigChars[fifthConfigLength] = shifter.fromOffset(fifthConfigKey + fifthConfigLength + shifter.toOffset(codePoint) + fifthConfigOffset);
                    fifthConfigLength++;
                }
                // The fifth configuration value is followed at once by text from PlainDecoder,
                // with no separator between them.
                builder.append(IConfigApp.getInstance().getString(new String(fifthConfigChars, 0, fifthConfigLength)))
                        .append(PlainDecoder.decode("", (short) (KeySource.get() ^ 0x5085)));

                short sixthConfigKey = (short) (SeedSource.get() ^ 0xffff8e16);
                int[] sixthConfigChars = new int["".length()];
                CodePointReader sixthConfigReader = new CodePointReader("");
                int sixthConfigLength = 0;
                while (sixthConfigReader.hasNext()) {
                    int codePoint = sixthConfigReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    // The shift is sixthConfigKey XOR the position, so it does not grow steadily
                    // as the position rises.
                    sixthConfigChars[sixthConfigLength] = shifter.fromOffset((sixthConfigKey ^ sixthConfigLength) + shifter.toOffset(codePoint));
                    sixthConfigLength++;
                }
                builder.append(IConfigApp.getInstance().getString(new String(sixthConfigChars, 0, sixthConfigLength)));

                short sixthLiteralKey = (short) (TweakSource.get() ^ 0xffff860d);
                int[] sixthLiteralChars = new int["".length()];
                CodePointReader sixthLiteralReader = new CodePointReader("");
                int sixthLiteralLength = 0;
                while (sixthLiteralReader.hasNext()) {
                    int codePoint = sixthLiteralReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    // Subtracts the key plus the position from each offset.
                    sixthLiteralChars[sixthLiteralLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (sixthLiteralKey + sixthLiteralLength));
                    sixthLiteralLength++;
                }
                // Appends this fixed text and then the configuration value whose key comes from
                // the alternate ConfigKeyDecoder method.
                builder.append(new String(sixthLiteralChars, 0, sixthLiteralLength))
                        .append(IConfigApp.getInstance()
                        .getString(ConfigKeyDecoder.decodeAlternate("", (short) (ShiftSource.get() ^ 0xffffba28))));

                short seventhLiteralMask = (short) (MaskSource.get() ^ 0x6c60);
                short seventhLiteralStep = (short) (MaskSource.get() ^ 0x7b8d);
                int[] seventhLiteralChars = new int["".length()];
                CodePointReader seventhLiteralReader = new CodePointReader("");
                int seventhLiteralLength = 0;
                while (seventhLiteralReader.hasNext()) {
                    int codePoint = seventhLiteralReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    // Precedence makes the subtracted amount (i * seventhLiteralStep) ^
                    // seventhLiteralMask.
                    seventhLiteralChars[seventhLiteralLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (seventhLiteralLength * seventhLiteralStep ^ seventhLiteralMask));
                    seventhLiteralLength++;
                }
                // Appends the current time as milliseconds since the epoch, which is why each call
                // to getStartUrl gives a different URL.
                builder.append(new String(seventhLiteralChars, 0, seventhLiteralLength))
                        .append(System.currentTimeMillis());

                short timeLiteralKey = (short) (SeedSource.get() ^ 0xffff9a50);
                int[] timeLiteralChars = new int["".length()];
                CodePointReader timeLiteralReader = new CodePointReader("");
                int timeLiteralLength = 0;
                while (timeLiteralReader.hasNext()) {
                    int codePoint = timeLiteralReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    // Adds three times the key plus the position to each offset.
                    timeLiteralChars[timeLiteralLength] = shifter.fromOffset(timeLiteralKey + timeLiteralKey + timeLiteralKey + timeLiteralLength + shifter.toOffset(codePoint));
                    timeLiteralLength++;
                }
                // Final plain URL: prefix, the configuration values mixed with fixed texts, the
                // timestamp, one more fixed text and then the suffix chosen earlier.
                String startUrl = builder.append(new String(timeLiteralChars, 0, timeLiteralLength)).append(suffix).toString();
                // Logs the whole unencrypted URL at level 3 before it is encrypted.
                IMDLog.push(MDApp.GLOBAL_TAG, MessageDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffffd60)) + startUrl, 3);

                // url 암호화
                String encryptedUrl = (String) new SecureCipher((String) IdentityStore.getInstance().dispatch(328350, MDApp.getAppContext()), 1)
                        .invoke(572987, startUrl);

                // Holds the value returned to getStartUrl; it stays apart from the builder that
                // held the plain URL.
                StringBuilder resultBuilder = new StringBuilder();
                short baseKey = (short) (SeedSource.get() ^ 0xffffda40);
                int[] baseChars = new int["".length()];
                CodePointReader baseReader = new CodePointReader("");
                int baseLength = 0;
                while (baseReader.hasNext()) {
                    int codePoint = baseReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    // Same precedence as before: KEYS[i % KEYS.length] ^ (2 * baseKey + i), added
                    // to the offset.
                    baseChars[baseLength] = shifter.fromOffset((KeyTable.KEYS[baseLength % KeyTable.KEYS.length] ^ baseKey + baseKey + baseLength) + offset);
                    baseLength++;
                }
                // Uses getValue rather than getString for this lookup, then appends the encrypted
                // text; the result is the base value followed by the encrypted URL.
                nullBeforeCall = resultBuilder.append(IConfigApp.getInstance().getValue(new String(baseChars, 0, baseLength))).append(encryptedUrl).toString();
                break;
            }
            // Creation: calls super, logs, builds the WebView, stores the start URL and sets the
            // counters that the pause and resume cases read.
            case 112: {
                // super.onCreate must run before any window or view work on this activity.
                super.onCreate((Bundle) data[0]);
                short createLogKey = (short) (RuntimeState.initCachedValue() ^ 0xffffaf7a);
                int[] createLogChars = new int["".length()];
                CodePointReader createLogReader = new CodePointReader("");
                int createLogLength = 0;
                while (createLogReader.hasNext()) {
                    int codePoint = createLogReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    createLogChars[createLogLength] = shifter.fromOffset(createLogKey + createLogKey + createLogLength + shifter.toOffset(codePoint));
                    createLogLength++;
                }
                // The log line ends with this activity's toString, so separate instances can be
                // told apart.
                IMDLog.push(MDApp.GLOBAL_TAG, new String(createLogChars, 0, createLogLength) + this, 3);

                // The action bar is hidden here; the WebView's layout only becomes the content
                // view in the resume case.
                hideActionBar();

                // 웹뷰 생성함
                webView = new FullscreenWebView(this);
                // Scroll bars are drawn over the content and fade out, so they take no layout
                // space.
                webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                webView.setScrollbarFadingEnabled(true);

                // 초기화 URL 지정함
                url = getStartUrl();
                // Builds the prefix of the log line that records the stored start URL.
                short urlLogKey = (short) (TweakSource.get() ^ 0xffffa41f);
                int[] urlLogChars = new int["".length()];
                CodePointReader urlLogReader = new CodePointReader("");
                int urlLogLength = 0;
                while (urlLogReader.hasNext()) {
                    int codePoint = urlLogReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    urlLogChars[urlLogLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (urlLogKey + urlLogKey + urlLogKey + urlLogLength));
                    urlLogLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(urlLogChars, 0, urlLogLength) + url, 3);

                // Set so that the first resume loads url; without it the page would never load,
                // since only the resume case calls loadUrl.
                needsReload = true;
                // Starting at 2 allows the first resume and one later resume to reload: resume
                // loads (2), pause gives 1, resume may reload, pause gives 0, and later resumes
                // load nothing.
                activeCount = 2;

                // The flag is added only when IDevice.isOverHC reports true, and the destroy case
                // clears it under the same test.
                if(IDevice.isOverHC()) {
                    // 하드웨어 가속시킴
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                }

                // Turns on the screen-lock option and its check from MDActivityEX for this
                // activity.
                useScreenLockOption(true);
                setScreenLockCheck(true);
                break;
            }
            // Teardown: super first, then the flag is cleared and the reference is dropped.
            case 113:
                super.onDestroy();

                // Clears the hardware-acceleration flag under the same condition that added it at
                // creation.
                if(IDevice.isOverHC()) {
                    // 하드웨어 가속 해제시킴
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                }

                // 웹뷰 삭제함
                if(webView != null) {
                    // Only drops the field's reference; no WebView cleanup method is called.
                    webView = null;
                }
                break;
            // Pause: counts down activeCount, may mark the page for reload, then pauses the
            // WebView through callAction and reflection.
            case 114: {
                super.onPause();

                // The check keeps activeCount from going below 0, and needsReload can only be set
                // again while a count remains.
                if(activeCount >= 1) {
                    activeCount -= 1;

                    // 현재 url이 없는 경우 재로딩하도록 표시함
                    if(webView.getUrl() == null) {
                        // A null URL means no page is shown, so the next resume, if activeCount is
                        // still 1 or more, loads url again.
                        needsReload = true;
                    }
                }

                // On devices where isOverHC is true, callAction(527918) runs only if
                // callAction(444225) returns true; on other devices callAction(386284) runs
                // unconditionally.
                if(IDevice.isOverHC()) {
                    if((Boolean) webView.callAction(444225)) {
                        webView.callAction(527918);
                    }
                } else {
                    webView.callAction(386284);
                }

                // 리플렉션으로 웹뷰 메서드를 호출함
                short pauseClassKey = (short) (KeySource.get() ^ 0x47e0);
                // Builds the name of the class looked up below; its no-argument method is then
                // invoked on webView.
                short pauseClassOffset = (short) (KeySource.get() ^ 0x5df3);
                int[] pauseClassChars = new int["".length()];
                CodePointReader pauseClassReader = new CodePointReader("");
                int pauseClassLength = 0;
                while (pauseClassReader.hasNext()) {
                    int codePoint = pauseClassReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    pauseClassChars[pauseClassLength] = shifter.fromOffset(pauseClassKey + pauseClassLength + shifter.toOffset(codePoint) - pauseClassOffset);
                    pauseClassLength++;
                }
                String pauseClassName = new String(pauseClassChars, 0, pauseClassLength);
                try {
                    // Resolves the class by name at run time, so a missing class shows up as
                    // ClassNotFoundException rather than a compile error.
                    Class<?> webViewClass = Class.forName(pauseClassName);
                    short pauseMethodKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb59d);
                    short pauseMethodOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffcca5);
                    int[] pauseMethodChars = new int["".length()];
                    CodePointReader pauseMethodReader = new CodePointReader("");
                    int pauseMethodLength = 0;
                    while (pauseMethodReader.hasNext()) {
                        int codePoint = pauseMethodReader.next();
                        CharShifter shifter = CharShifter.forChar(codePoint);
                        pauseMethodChars[pauseMethodLength] = shifter.fromOffset(pauseMethodKey + pauseMethodLength + shifter.toOffset(codePoint) + pauseMethodOffset);
                        pauseMethodLength++;
                    }
                    String pauseMethodName = new String(pauseMethodChars, 0, pauseMethodLength);
                    // A null parameter-type array asks for a method with no parameters, and the
                    // null argument array calls it with none.
                    webViewClass.getMethod(pauseMethodName, null)
                            .invoke(webView, null);
                } catch (ClassNotFoundException e) {
                    // Each reflection failure only prints a stack trace, so the pause case goes on
                    // and the activity is not stopped.
                    e.printStackTrace();
                } catch(NoSuchMethodException e) {
                    e.printStackTrace();
                } catch(InvocationTargetException e) {
                    e.printStackTrace();
                } catch(IllegalAccessException e) {
                    e.printStackTrace();
                } catch(Exception e) {
                    // Catches any other exception from the reflective call, with the same
                    // print-only handling.
                    e.printStackTrace();
                }
                break;
            }
            // Resume: logs, reloads the page when allowed, then calls a no-argument WebView method
            // by reflection.
            case 115: {
                super.onResume();
                short resumeLogKey = (short) (MaskSource.get() ^ 0x1fc5);
                int[] resumeLogChars = new int["".length()];
                CodePointReader resumeLogReader = new CodePointReader("");
                int resumeLogLength = 0;
                while (resumeLogReader.hasNext()) {
                    int codePoint = resumeLogReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    resumeLogChars[resumeLogLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (resumeLogKey ^ resumeLogLength));
                    resumeLogLength++;
                }
                // Logs a fixed decoded text with nothing appended.
                IMDLog.push(MDApp.GLOBAL_TAG, new String(resumeLogChars, 0, resumeLogLength), 3);

                // Both conditions must hold. After creation the first resume finds needsReload
                // true and activeCount 2, so it clears the flag, loads url and shows the view;
                // after two pauses activeCount is 0 and no reload happens.
                if(needsReload) {
                    if(activeCount >= 1) {
                        needsReload = false;

                        // 웹페이지 재로딩함
                        webView.loadUrl(url);

                        // view를 회복시킴
                        setContentView((FrameLayout) webView.callAction(12877));
                    }
                }

                // 리플렉션으로 웹뷰 메서드를 호출함
                short resumeClassKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff1da);
                // Builds the class name for the resume-side reflective call with the key XORed by
                // the position.
                int[] resumeClassChars = new int["".length()];
                CodePointReader resumeClassReader = new CodePointReader("");
                int resumeClassLength = 0;
                while (resumeClassReader.hasNext()) {
                    int codePoint = resumeClassReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    resumeClassChars[resumeClassLength] = shifter.fromOffset((resumeClassKey ^ resumeClassLength) + shifter.toOffset(codePoint));
                    resumeClassLength++;
                }
                String resumeClassName = new String(resumeClassChars, 0, resumeClassLength);
                try {
                    Class<?> webViewClass = Class.forName(resumeClassName);
                    // The method name comes from KeyTable.decode with a key taken from
                    // ShiftSource.
                    String resumeMethodName = KeyTable.decode("", (short) (ShiftSource.get() ^ 0xffff9d75));
                    // Calls that no-argument method on webView, in the same way as the pause case.
                    webViewClass.getMethod(resumeMethodName, null)
                            .invoke(webView, null);
                } catch (ClassNotFoundException e) {
                    // Reflection failures are only printed, so the resume still completes.
                    e.printStackTrace();
                } catch(NoSuchMethodException e) {
                    e.printStackTrace();
                } catch(InvocationTargetException e) {
                    e.printStackTrace();
                } catch(IllegalAccessException e) {
                    e.printStackTrace();
                } catch(Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Saves the activity state and then the WebView's own state (such as its history) into
            // the same Bundle.
            case 116: {
                Bundle outState = (Bundle) data[0];
                super.onSaveInstanceState(outState);
                webView.saveState(outState);
                break;
            }
            // Start: calls super, then callAction(495728) only on devices where isOverHC is true
            // and callAction(476415) returns true.
            case 117:
                super.onStart();
                // && stops early, so callAction(476415) is not called on devices where isOverHC is
                // false.
                if(IDevice.isOverHC() && (Boolean) webView.callAction(476415)) {
                    webView.callAction(495728);
                }
                break;
            // Stop: calls super and then halts any page load still running.
            case 118:
                super.onStop();

                // 웹뷰 페이지 로딩 중지함
                webView.stopLoading();
                break;
            // Key handling: data[0] is the key code as an Integer and data[1] the KeyEvent,
            // matching the order onKeyDown passes them.
            case 4130: {
                int keyCode = (Integer) data[0];
                KeyEvent event = (KeyEvent) data[1];
                boolean handled;
                // Only the Back key gets special handling; every other key goes straight to the
                // superclass.
                if(keyCode == KeyEvent.KEYCODE_BACK) {
                    // 현재 표시된 페이지를 확인함
                    if(webView.getUrl() != null) {
                        // The URL is read again here after the null check above, so both reads see
                        // the current page.
                        String currentUrl = webView.getUrl();
                        short firstMarkKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa832);
                        short firstMarkStep = (short) (RuntimeState.initCachedValue() ^ 0xffffba6d);
                        int[] firstMarkChars = new int["".length()];
                        CodePointReader firstMarkReader = new CodePointReader("");
                        int firstMarkLength = 0;
                        while (firstMarkReader.hasNext()) {
                            int codePoint = firstMarkReader.next();
                            CharShifter shifter = CharShifter.forChar(codePoint);
                            // Precedence makes the subtracted amount KEYS[i % KEYS.length] ^ (i *
                            // firstMarkStep + firstMarkKey).
                            firstMarkChars[firstMarkLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (KeyTable.KEYS[firstMarkLength % KeyTable.KEYS.length] ^ firstMarkLength * firstMarkStep + firstMarkKey));
                            firstMarkLength++;
                        }
                        // The activity finishes when the page contains the first marker, or when
                        // it lacks the first marker but contains the second; a page with neither
                        // keeps it open.
                        if(!currentUrl.contains(new String(firstMarkChars, 0, firstMarkLength))) {
                            String latestUrl = webView.getUrl();
                            short secondMarkKey = (short) (MaskSource.get() ^ 0x75c7);
                            short secondMarkOffset = (short) (MaskSource.get() ^ 0x3a92);
                            int[] secondMarkChars = new int["".length()];
                            CodePointReader secondMarkReader = new CodePointReader("");
                            int secondMarkLength = 0;
                            while (secondMarkReader.hasNext()) {
                                int codePoint = secondMarkReader.next();
                                CharShifter shifter = CharShifter.forChar(codePoint);
                                // Subtracts the key plus the position and adds the offset back.
                                secondMarkChars[secondMarkLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (secondMarkKey + secondMarkLength) + secondMarkOffset);
                                secondMarkLength++;
                            }
                            // Tested only when the first marker is missing from the current URL.
                            if(latestUrl.contains(new String(secondMarkChars, 0, secondMarkLength))) {
                                // 활동을 종료함
                                finish();
                            }
                        } else {
                            // 활동을 종료함
                            finish();
                        }
                    }

                    // Runs even after finish() was called. When callAction(212457) returns true,
                    // callAction(399158) runs and the key counts as handled; otherwise the
                    // superclass decides.
                    if((Boolean) webView.callAction(212457)) {
                        webView.callAction(399158);
                        handled = true;
                    } else {
                        // The superclass's default Back handling runs only when the WebView action
                        // did not take the key.
                        handled = super.onKeyDown(keyCode, event);
                    }
                } else {
                    // Other keys get the activity's default behaviour.
                    handled = super.onKeyDown(keyCode, event);
                }
                // Stored as a Boolean so onKeyDown can unbox it.
                nullBeforeCall = handled;
                break;
            }
            default:
                // Any other remainder returns null at once and skips the shared return below.
                return null;
        }
        // Returns null for every case that does not assign nullBeforeCall.
        return nullBeforeCall;
    }
}
