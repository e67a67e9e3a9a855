/*
 * Wraps a WebView so that page content can be handed to a fullscreen custom view, such as a video,
 * and back. Every constructor and public override forwards to callFs, which divides an action
 * number by a divisor computed at runtime and runs the case that matches the remainder. Those
 * cases build the layout tree and apply settings, look up and invoke a boolean settings setter,
 * pick a text zoom from the device font size, pause video, and handle the back key. The public
 * fields hold the layouts, the custom view and the URLs that these cases and the static accessVar
 * share. The setup case, the one that reads a Context from its arguments, has to run before the
 * others because they read webSettings, chromeClient and the layouts it assigns.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FullscreenWebView extends WebView {
    /**
     * Text zoom percentages and font size levels. The literals 110, 100 and 80 in the font-size
     * switch of callFs match these values but do not read them, so changing a constant here leaves
     * that switch unchanged.
     */
    public static final int TEXT_ZOOM_SMALLEST = 80;
    public static final int FONT_SIZE_LEVEL_6 = 6;
    public static final int FONT_SIZE_LEVEL_1 = 1;
    public static final int TEXT_ZOOM_DEFAULT = 100;
    public static final int FONT_SIZE_LEVEL_3 = 3;
    public static final int FONT_SIZE_LEVEL_0 = 0;
    public static final int TEXT_ZOOM_MEDIUM = 100;
    public static final int FONT_SIZE_LEVEL_2 = 2;
    public static final int FONT_SIZE_LEVEL_5 = 5;
    public static final int FONT_SIZE_LEVEL_4 = 4;
    public static final int FONT_SIZE_LEVEL_7 = 7;
    public static final int TEXT_ZOOM_NORMAL = 100;
    public static final int TEXT_ZOOM_STANDARD = 100;
    public static final int TEXT_ZOOM_BASE = 100;
    public static final int TEXT_ZOOM_XLARGE = 110;
    /**
     * One LayoutParams instance shared by every FullscreenWebView, used when the inflated root is
     * added to fullscreenContainer. The object is mutable, so altering it affects every later
     * addView that passes it.
     */
    public static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Root inflated from R.layout.custom_screen. contentLayout and customContentLayout are looked
     * up inside it, and fullscreenContainer holds it.
     */
    public FrameLayout rootLayout;
    /**
     * Outermost view built during setup. This web view sits inside it through rootLayout and
     * contentLayout, so a host has to attach this container to show the page.
     */
    public FrameLayout fullscreenContainer;
    /**
     * Callback kept alongside customView and read or written only through accessVar in the code
     * shown.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Stored through accessVar. The video case checks it for null and isPlaying before pausing and
     * stopping it.
     */
    public VideoView videoView;
    /**
     * URL written through accessVar. The back-key case compares it with homeUrl, and case 24
     * returns it.
     */
    public String currentUrl;
    public Context context;
    /**
     * Set to true only as the last step of setup, after every settings call has returned and the
     * view has been added to contentLayout.
     */
    public boolean initialized;
    public String homeUrl;
    public View placeholderView;
    public FrameLayout contentLayout;
    /**
     * Non-null while a custom view is held. Case 3 reports this, and the back-key case will not
     * step back in history while it is set.
     */
    public View customView;
    public FrameLayout customContentLayout;
    /**
     * Kept so that case 2 calls onHideCustomView on the same client instance that was installed
     * with setWebChromeClient.
     */
    public VideoChromeClient chromeClient;
    /**
     * Filled from getSettings() during setup and null before that. The setter-lookup, setter-call
     * and zoom cases dereference it, so running them earlier throws NullPointerException.
     */
    public WebSettings webSettings = null;
    /**
     * Boolean setter found by case 20 or 21 and invoked by case 23. It stays null until one lookup
     * succeeds, and a later successful lookup replaces it.
     */
    public Method setBooleanMethod = null;

    @Override
    public String getUrl() {
        return (String) callFs(405618);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is unboxed from Boolean, so the case this action reaches must set a Boolean.
        // A null result would throw NullPointerException here.
        return (Boolean) callFs(120014, keyCode, event);
    }

    /**
     * Public entry into callFs, used by other classes and by callFs itself (case 2). Any int whose
     * remainder matches a case runs that case.
     */
    public Object callAction(int action, Object... args) {
        return callFs(action, args);
    }

    /**
     * Each constructor lets WebView finish its own setup before calling callFs, because the cases
     * call getSettings, setWebChromeClient and addView on a fully built view. The context is the
     * only argument forwarded.
     */
    public FullscreenWebView(Context context) {
        super(context);
        callFs(212473, context);
    }

    /**
     * Same as the one-argument constructor. attrs is used only by WebView.
     */
    public FullscreenWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        callFs(212473, context);
    }

    /**
     * Same as the one-argument constructor. attrs and defStyle are used only by WebView.
     */
    public FullscreenWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        callFs(212473, context);
    }

    // Reads (ids 5 to 9) or writes (ids 10 to 14) fields of the given view.
    public static Object access(int i, Object... args) {
        return accessVar(i, args);
    }

    /**
     * Alias of access. Both forward their arguments unchanged to accessVar.
     */
    public static Object accessField(int i, Object... args) {
        return accessVar(i, args);
    }

    /**
     * args[0] must be a FullscreenWebView, and write cases also need args[1] of the field's type,
     * otherwise a ClassCastException is thrown. Writes return null, as does any remainder with no
     * case.
     */
    public static Object accessVar(int id, Object... args) {
        Object ret = null;
        // The case labels are remainders, not raw ids. For example, if the divisor came to 100, id
        // 205 would return customView and id 212 would store args[1] as customViewCallback. Java's
        // % keeps the sign of the id, so a negative id gives a negative remainder and falls to
        // default.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                ret = ((FullscreenWebView) args[0]).context;
                break;
            case 6:
                ret = ((FullscreenWebView) args[0]).customView;
                break;
            case 7:
                ret = ((FullscreenWebView) args[0]).customViewCallback;
                break;
            case 8:
                ret = ((FullscreenWebView) args[0]).customContentLayout;
                break;
            case 9:
                ret = ((FullscreenWebView) args[0]).homeUrl;
                break;
            case 10:
                ((FullscreenWebView) args[0]).videoView = (VideoView) args[1];
                break;
            case 11:
                ((FullscreenWebView) args[0]).customView = (View) args[1];
                break;
            case 12:
                ((FullscreenWebView) args[0]).customViewCallback = (WebChromeClient.CustomViewCallback) args[1];
                break;
            case 13:
                ((FullscreenWebView) args[0]).homeUrl = (String) args[1];
                break;
            case 14:
                ((FullscreenWebView) args[0]).currentUrl = (String) args[1];
                break;
            default:
                return null;
        }
        return ret;
    }

    /**
     * Dispatches on action modulo the same runtime divisor as accessVar, and an unmatched
     * remainder returns null. Any Throwable raised inside, including checked exceptions from
     * reflection, is rethrown unchanged through sneakyThrow, so callers see the original exception
     * type even though no throws clause is declared.
     */
    private Object callFs(int action, Object... args) {
        try {
            Object ret = null;
            switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    // Hands callers the outer container built during setup. It is null before
                    // setup has run.
                    ret = fullscreenContainer;
                    break;
                case 2:
                    {
                        // hide the custom view
                        callAction(328342);
                        // Another action is run through callAction first, and only then is the
                        // chrome client asked to hide the custom view. chromeClient is null until
                        // setup, so this case depends on it.
                        chromeClient.onHideCustomView();
                        break;
                    }
                case 3:
                    // True while a custom view is held. Only writes through accessVar change this.
                    ret = customView != null;
                    break;
                case 4:
                    {
                        // pause the video
                        VideoView view = videoView;
                        // Nothing happens when no VideoView is stored or it is not playing.
                        // Otherwise playback is paused and then stopped.
                        if (view != null && view.isPlaying()) {
                            videoView.pause();
                            videoView.stopPlayback();
                        }
                        break;
                    }
                case 19:
                    {
                        // inflate the layout and set up the web view;
                        // settings are applied through reflection with encoded class and method names
                        Context context = (Context) args[0];
                        // The context is stored before the cast below, so a context that is not an
                        // Activity leaves this.context set and then fails with ClassCastException.
                        this.context = context;
                        Activity act = (Activity) context;
                        fullscreenContainer = new FrameLayout(context);
                        // Inflated with a null parent, so the root receives no parent-supplied
                        // layout params. It gets MATCH_PARENT_PARAMS when it is added to
                        // fullscreenContainer two steps later.
                        rootLayout = (FrameLayout) LayoutInflater.from(act).inflate(R.layout.custom_screen, null);
                        // Both ids must exist in custom_screen. A missing view leaves the field
                        // null, and contentLayout.addView at the end of setup then throws
                        // NullPointerException.
                        contentLayout = (FrameLayout) rootLayout.findViewById(R.id.main_content);
                        customContentLayout = (FrameLayout) rootLayout.findViewById(R.id.fullscreen_custom_content);
                        fullscreenContainer.addView(rootLayout, MATCH_PARENT_PARAMS);
                        this.setWebChromeClient(chromeClient = new VideoChromeClient(this, null));
                        // WebErrorClient also receives this view and becomes the WebViewClient
                        // that gets page navigation callbacks.
                        this.setWebViewClient(new WebErrorClient(this));
                        // Captured once and reused by every reflective setter call below and by
                        // the later lookup and zoom cases.
                        webSettings = getSettings();
                        {
                            // Each braced block below follows one pattern: build a settings class
                            // name at runtime and load it, resolve a public setter by a
                            // runtime-built name and parameter types, then invoke it on
                            // webSettings with the single value in values. Here the argument is
                            // LayoutAlgorithm.NARROW_COLUMNS, and the parameter type is itself
                            // loaded by name.
                            WebSettings settings = webSettings;
                            WebSettings.LayoutAlgorithm algorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS;
                            Class<?> settingsClass = Class.forName(CryptoUtils.decodeStringA("",
                                    (short) (RandomSource2.nextInt2() ^ 0xffff9e37)));
                            Class[] paramTypes = new Class[1];
                            short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffd8f3);
                            int[] classCodes = new int[""
                                    .length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classCount = 0;
                            // The name is rebuilt one code point at a time. Each code point is
                            // turned into a value by its CharMapper, lowered by a key-table entry
                            // XORed with classKey plus the position (addition binds before ^), and
                            // mapped back. classCount ends as the number of code points produced.
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                classCodes[classCount] = mapper.fromValue(mapper.toValue(codePoint)
                                        - (StringTable.KEYS[classCount % StringTable.KEYS.length] ^ classKey + classCount));
                                classCount++;
                            }
                            // Only the first classCount entries of the array are used, so the
                            // array length only bounds the result.
                            paramTypes[0] = Class.forName(new String(classCodes, 0, classCount));
                            Object[] values = {algorithm};
                            short nameKey = (short) (SeedGenerator.nextInt() ^ 0x1bc3);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameCount = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.toValue(codePoint);
                                nameCodes[nameCount] = mapper.fromValue((StringTable.KEYS[nameCount % StringTable.KEYS.length]
                                        ^ nameKey + nameKey + nameCount) + value);
                                nameCount++;
                            }
                            // getMethod sees public methods, including inherited ones. A name that
                            // does not match throws NoSuchMethodException, which leaves callFs
                            // unchanged.
                            Method m = settingsClass.getMethod(new String(nameCodes, 0, nameCount), paramTypes);
                            try {
                                m.setAccessible(true);
                                m.invoke(settings, values);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the cause makes an exception thrown inside the setter
                                // surface as itself rather than as InvocationTargetException.
                                throw e.getCause();
                            }
                        }
                        {
                            // A boolean setter is called with false. Its class name adds classKey
                            // plus the position to each code point value.
                            WebSettings settings = webSettings;
                            short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb00b);
                            int[] classCodes = new int[""
                                    .length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classCount = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                classCodes[classCount] = mapper.fromValue(classKey + classCount + mapper.toValue(codePoint));
                                classCount++;
                            }
                            Class<?> settingsClass = Class.forName(new String(classCodes, 0, classCount));
                            Class[] paramTypes = {boolean.class};
                            Object[] values = {false};
                            short nameKey = (short) (RandomSource.probeIntSize() ^ 0xffffb835);
                            short nameStep = (short) (RandomSource.probeIntSize() ^ 0xffff9837);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameCount = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                // In this name the offset at position n is (n * nameStep) XOR
                                // nameKey. For example, position 0 uses nameKey alone, because 0 *
                                // nameStep is 0.
                                nameCodes[nameCount] = mapper.fromValue((nameCount * nameStep ^ nameKey) + mapper.toValue(codePoint));
                                nameCount++;
                            }
                            Method m = settingsClass.getMethod(new String(nameCodes, 0, nameCount), paramTypes);
                            try {
                                m.setAccessible(true);
                                m.invoke(settings, values);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        {
                            // A boolean setter is called with true. Each class code point value is
                            // lowered by classKey plus its position and then by classOffset.
                            WebSettings settings = webSettings;
                            short classKey = (short) (RandomSource2.nextInt2() ^ 0xffffc407);
                            short classOffset = (short) (RandomSource2.nextInt2() ^ 0xffffd18a);
                            int[] classCodes = new int[""
                                    .length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classCount = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                classCodes[classCount] = mapper.fromValue(mapper.toValue(codePoint) - (classKey + classCount) - classOffset);
                                classCount++;
                            }
                            Class<?> settingsClass = Class.forName(new String(classCodes, 0, classCount));
                            Class[] paramTypes = {boolean.class};
                            Object[] values = {true};
                            short nameKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffa776);
                            short nameStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffca60);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameCount = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.toValue(codePoint);
                                nameCodes[nameCount] = mapper.fromValue((StringTable.KEYS[nameCount % StringTable.KEYS.length]
                                        ^ nameKey + nameKey + nameCount * nameStep) + value);
                                nameCount++;
                            }
                            Method m = settingsClass.getMethod(new String(nameCodes, 0, nameCount), paramTypes);
                            try {
                                m.setAccessible(true);
                                m.invoke(settings, values);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        {
                            // A boolean setter is called with true. Both the class name and the
                            // method name come from helper routines given a key derived at
                            // runtime.
                            WebSettings settings = webSettings;
                            Class<?> settingsClass = Class.forName(DocFileUtils.decodeLabel("",
                                    (short) (MersenneRandom.nextInt() ^ 0x5562)));
                            Class[] paramTypes = {boolean.class};
                            Object[] values = {true};
                            Method m = settingsClass.getMethod(ObfuscatedStrings3.decodeWithOffset("",
                                    (short) (SlotStore.loadSeed32() ^ 0x7f39)), paramTypes);
                            try {
                                m.setAccessible(true);
                                m.invoke(settings, values);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        {
                            // A boolean setter is called with true. The method name lowers each
                            // value by nameKey plus its position and then raises it by nameOffset.
                            WebSettings settings = webSettings;
                            Class<?> settingsClass = Class.forName(ReflectionStrings.decodeXorSum("",
                                    (short) (SlotStore.loadSeed32() ^ 0x278a), (short) (SlotStore.loadSeed32() ^ 0x4436)));
                            Class[] paramTypes = {boolean.class};
                            Object[] values = {true};
                            short nameKey = (short) (SlotStore.loadSeed32() ^ 0x2cef);
                            short nameOffset = (short) (SlotStore.loadSeed32() ^ 0x2c0d);
                            int[] nameCodes = new int[""
                                    .length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameCount = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                nameCodes[nameCount] = mapper.fromValue(mapper.toValue(codePoint) - (nameKey + nameCount) + nameOffset);
                                nameCount++;
                            }
                            Method m = settingsClass.getMethod(new String(nameCodes, 0, nameCount), paramTypes);
                            try {
                                m.setAccessible(true);
                                m.invoke(settings, values);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        {
                            // A boolean setter is called with true. The method name adds nameKey,
                            // the position and nameOffset to each value.
                            WebSettings settings = webSettings;
                            Class<?> settingsClass = Class.forName(BundleParser.decodeText("",
                                    (short) (SeedGenerator.nextInt() ^ 0x1ebe), (short) (SeedGenerator.nextInt() ^ 0x747f)));
                            Class[] paramTypes = {boolean.class};
                            Object[] values = {true};
                            short nameKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff84f6);
                            short nameOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffffab82);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameCount = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                nameCodes[nameCount] = mapper.fromValue(nameKey + nameCount + mapper.toValue(codePoint) + nameOffset);
                                nameCount++;
                            }
                            Method m = settingsClass.getMethod(new String(nameCodes, 0, nameCount), paramTypes);
                            try {
                                m.setAccessible(true);
                                m.invoke(settings, values);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        {
                            // An int setter is called with 2. The name offset at each position is
                            // nameKey XOR the position.
                            WebSettings settings = webSettings;
                            Class<?> settingsClass = Class.forName(IoUtils.unscrambleText("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffff8d8e)));
                            Class[] paramTypes = {int.class};
                            Object[] values = {2};
                            short nameKey = (short) (SlotStore.loadSeed32() ^ 0x170b);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameCount = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                nameCodes[nameCount] = mapper.fromValue((nameKey ^ nameCount) + mapper.toValue(codePoint));
                                nameCount++;
                            }
                            Method m = settingsClass.getMethod(new String(nameCodes, 0, nameCount), paramTypes);
                            try {
                                m.setAccessible(true);
                                m.invoke(settings, values);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        // Only where IDevice.isOverLollipop() returns true is an int setter called
                        // with 0. Other devices skip this call entirely.
                        if (IDevice.isOverLollipop()) {
                            WebSettings settings = webSettings;
                            short classKey = (short) (MersenneRandom.nextInt() ^ 0x7f93);
                            int[] classCodes = new int[""
                                    .length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classCount = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                classCodes[classCount] = mapper.fromValue(mapper.toValue(codePoint) - (classKey + classCount));
                                classCount++;
                            }
                            Class<?> settingsClass = Class.forName(new String(classCodes, 0, classCount));
                            Class[] paramTypes = {int.class};
                            Object[] values = {0};
                            Method m = settingsClass.getMethod(ObfuscatedStrings3.decodeWithAdjust("",
                                    (short) (RandomSource.probeIntSize() ^ 0xffffe070)), paramTypes);
                            try {
                                m.setAccessible(true);
                                m.invoke(settings, values);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        {
                            // A boolean setter is called with false.
                            WebSettings settings = webSettings;
                            Class<?> settingsClass = Class.forName(SystemCheckUtils.decodeString("",
                                    (short) (MersenneRandom.nextInt() ^ 0x4460), (short) (MersenneRandom.nextInt() ^ 0x2058)));
                            Class[] paramTypes = {boolean.class};
                            Object[] values = {false};
                            Method m = settingsClass.getMethod(CryptoUtils.decodeStringA("",
                                    (short) (SlotStore.loadSeed32() ^ 0x3909)), paramTypes);
                            try {
                                m.setAccessible(true);
                                m.invoke(settings, values);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        {
                            // A boolean setter is called with true. This is the last settings call
                            // before the view is attached.
                            WebSettings settings = webSettings;
                            Class<?> settingsClass = Class.forName(ReflectionStrings.decodeXor("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffa786)));
                            Class[] paramTypes = {boolean.class};
                            Object[] values = {true};
                            Method m = settingsClass.getMethod(DocFileUtils.decodeText("",
                                    (short) (SlotStore.loadSeed32() ^ 0x7604)), paramTypes);
                            try {
                                m.setAccessible(true);
                                m.invoke(settings, values);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        this.setOnLongClickListener(new LongClickListener(this));
                        // The web view ends up in contentLayout, which is inside rootLayout, which
                        // is inside fullscreenContainer. addView throws IllegalStateException if
                        // this view already has a parent.
                        contentLayout.addView(this);
                        initialized = true;
                        break;
                    }
                case 20:
                    {
                        // look up a boolean setter of the settings by an encoded name
                        short failKey = (short) (RandomSource2.nextInt2() ^ 0xffffd9f1);
                        int[] failCodes = new int["".length()];
                        CodePointReader failReader = new CodePointReader("");
                        int failCount = 0;
                        while (failReader.hasNext()) {
                            int codePoint = failReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            failCodes[failCount] = mapper.fromValue(failKey + failCount + mapper.toValue(codePoint));
                            failCount++;
                        }
                        String failMessage = new String(failCodes, 0, failCount);
                        // The lookup uses the runtime class of webSettings rather than WebSettings
                        // itself, so public methods of the concrete implementation class are found
                        // too.
                        Class<?> settingsClass = webSettings.getClass();
                        short nameKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffbac9);
                        short nameStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff9f3b);
                        int[] nameCodes = new int[""
                                .length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameCount = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            nameCodes[nameCount] = mapper.fromValue((nameCount * nameStep ^ nameKey) + mapper.toValue(codePoint));
                            nameCount++;
                        }
                        String methodName = new String(nameCodes, 0, nameCount);
                        try {
                            // A security or missing-method failure is printed, logged and returns
                            // false. setBooleanMethod then keeps whatever value it had before.
                            setBooleanMethod = settingsClass.getMethod(methodName, boolean.class);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                            IMDLog.push(MDApp.GLOBAL_TAG, failMessage, 3);
                            ret = false;
                            break;
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                            IMDLog.push(MDApp.GLOBAL_TAG, failMessage, 3);
                            ret = false;
                            break;
                        }
                        short logKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa765);
                        short logOffset = (short) (RuntimeState.initCachedValue() ^ 0xfffff4d8);
                        int[] logCodes = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logCount = 0;
                        while (logReader.hasNext()) {
                            int codePoint = logReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            logCodes[logCount] = mapper.fromValue(mapper.toValue(codePoint) - (logKey + logCount) - logOffset);
                            logCount++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logCount), 3);
                        // getMethod either returns a Method or throws, so reaching this line
                        // always yields true.
                        ret = setBooleanMethod != null;
                        break;
                    }
                case 21:
                    {
                        // look up a boolean setter of the settings by another encoded name
                        short failKey = (short) (RandomSource3.nextInt3() ^ 0x7728);
                        short failStep = (short) (RandomSource3.nextInt3() ^ 0x663d);
                        int[] failCodes = new int["".length()];
                        CodePointReader failReader = new CodePointReader("");
                        int failCount = 0;
                        while (failReader.hasNext()) {
                            int codePoint = failReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            failCodes[failCount] = mapper.fromValue((StringTable.KEYS[failCount % StringTable.KEYS.length]
                                    ^ failKey + failKey + failCount * failStep) + value);
                            failCount++;
                        }
                        String failMessage = new String(failCodes, 0, failCount);
                        Class<?> settingsClass = webSettings.getClass();
                        String methodName = DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x58));
                        try {
                            setBooleanMethod = settingsClass.getMethod(methodName, boolean.class);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                            IMDLog.push(MDApp.GLOBAL_TAG, failMessage, 3);
                            ret = false;
                            break;
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                            IMDLog.push(MDApp.GLOBAL_TAG, failMessage, 3);
                            ret = false;
                            break;
                        }
                        short logKey = (short) (MersenneRandom.nextInt() ^ 0x3900);
                        int[] logCodes = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logCount = 0;
                        while (logReader.hasNext()) {
                            int codePoint = logReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each log code point value is lowered by three times logKey plus its
                            // position.
                            logCodes[logCount] = mapper.fromValue(mapper.toValue(codePoint) - (logKey + logKey + logKey + logCount));
                            logCount++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logCount), 3);
                        ret = setBooleanMethod != null;
                        break;
                    }
                case 22:
                    {
                        // apply the text zoom that fits the device font size
                        IConfigApp.getInstance()
                                .getBoolean(ReflectionStrings.decodeXorSum("",
                                (short) (RandomSource.probeIntSize() ^ 0xffffcc50), (short) (RandomSource.probeIntSize() ^ 0xffffedc9)));
                        // Font sizes 0 to 3 keep the current zoom. Size 4 sets 110, 5 sets 100, 6
                        // sets 80, and any other value, such as 7 or a negative, sets 100. For
                        // example, a device font size of 6 passes 80 to the int setter.
                        switch (SettingsProvider.getSettings().getDeviceFontSize()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                break;
                            case 4:
                                {
                                    // Each size branch repeats the reflective pattern from setup:
                                    // load a class and an int setter by runtime-built names, then
                                    // invoke it with one int.
                                    WebSettings settings = webSettings;
                                    Class<?> settingsClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("",
                                            (short) (SplitMixGenerator.nextInt() ^ 0xffffb4d9)));
                                    Class[] paramTypes = {int.class};
                                    Object[] values = {110};
                                    Method m = settingsClass.getMethod(SystemCheckUtils.decodeString("",
                                            (short) (RandomSource2.nextInt2() ^ 0xffff9d9d), (short) (RandomSource2.nextInt2() ^ 0xffffd944)), paramTypes);
                                    try {
                                        m.setAccessible(true);
                                        m.invoke(settings, values);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    break;
                                }
                            case 5:
                                {
                                    WebSettings settings = webSettings;
                                    Class<?> settingsClass = Class.forName(ObfuscatedStrings3.decodeWithMask("",
                                            (short) (SeedGenerator.nextInt() ^ 0x134)));
                                    Class[] paramTypes = {int.class};
                                    Object[] values = {100};
                                    Method m = settingsClass.getMethod(StringTable.decode("", (short) (SlotStore.loadSeed32() ^ 0x2fdc)), paramTypes);
                                    try {
                                        m.setAccessible(true);
                                        m.invoke(settings, values);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    break;
                                }
                            case 6:
                                {
                                    WebSettings settings = webSettings;
                                    short classKey = (short) (RandomSource.probeIntSize() ^ 0xffff9e3b);
                                    short classOffset = (short) (RandomSource.probeIntSize() ^ 0xffff9e53);
                                    int[] classCodes = new int[""
                                            .length()];
                                    CodePointReader classReader = new CodePointReader("");
                                    int classCount = 0;
                                    while (classReader.hasNext()) {
                                        int codePoint = classReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        classCodes[classCount] = mapper.fromValue(classKey + classCount + mapper.toValue(codePoint) + classOffset);
                                        classCount++;
                                    }
                                    Class<?> settingsClass = Class.forName(new String(classCodes, 0, classCount));
                                    Class[] paramTypes = {int.class};
                                    Object[] values = {80};
                                    Method m = settingsClass.getMethod(IoUtils.unscrambleText("",
                                            (short) (RandomSource.probeIntSize() ^ 0xffffcb4f)), paramTypes);
                                    try {
                                        m.setAccessible(true);
                                        m.invoke(settings, values);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    break;
                                }
                            default:
                                {
                                    WebSettings settings = webSettings;
                                    Class<?> settingsClass = Class.forName(ReflectionStrings.decodeShiftSum("",
                                            (short) (RandomSource.probeIntSize() ^ 0xffffd5bd), (short) (RandomSource.probeIntSize() ^ 0xffffc90d)));
                                    Class[] paramTypes = {int.class};
                                    Object[] values = {100};
                                    Method m = settingsClass.getMethod(BundleParser.decodeText("",
                                            (short) (MersenneRandom.nextInt() ^ 0x3580), (short) (MersenneRandom.nextInt() ^ 0x28d4)), paramTypes);
                                    try {
                                        m.setAccessible(true);
                                        m.invoke(settings, values);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    break;
                                }
                        }
                        break;
                    }
                case 23:
                    {
                        // args[0] must be a Boolean and is passed to the stored setter. Argument,
                        // access and in-setter exceptions are only printed. If setBooleanMethod is
                        // still null, the NullPointerException is not caught here and leaves
                        // through the outer handler.
                        boolean set = (Boolean) args[0];
                        try {
                            setBooleanMethod.invoke(webSettings, set);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                case 24:
                    // Returns the URL last stored through accessVar, not the URL the engine has
                    // loaded.
                    ret = currentUrl;
                    break;
                case 4130:
                    {
                        // back key: stay on the home page, otherwise go back in history
                        int keyCode = (Integer) args[0];
                        KeyEvent event = (KeyEvent) args[1];
                        boolean handled;
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            String url = currentUrl;
                            // On the home page, or on a URL containing a marker built at runtime,
                            // the back key is reported as unhandled so the host receives it. A
                            // null currentUrl skips this test.
                            if (url != null && (url.equals(homeUrl)
                                    || currentUrl.contains(CryptoUtils.decodeStringA("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffffda21))))) {
                                handled = false;
                            } else if (customView == null && canGoBack()) {
                                String tag = MDApp.GLOBAL_TAG;
                                short logKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffd36e);
                                int[] logCodes = new int[""
                                        .length()];
                                CodePointReader logReader = new CodePointReader("");
                                int logCount = 0;
                                while (logReader.hasNext()) {
                                    int codePoint = logReader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    logCodes[logCount] = mapper.fromValue(mapper.toValue(codePoint)
                                            - (StringTable.KEYS[logCount % StringTable.KEYS.length] ^ logKey + logCount));
                                    logCount++;
                                }
                                IMDLog.push(tag, new String(logCodes, 0, logCount), 3);
                                goBack();
                                handled = true;
                            } else {
                                // Back with a custom view shown, or with no history, falls to
                                // WebView's own key handling.
                                handled = super.onKeyDown(keyCode, event);
                            }
                        } else {
                            handled = super.onKeyDown(keyCode, event);
                        }
                        ret = handled;
                        break;
                    }
                default:
                    return null;
            }
            return ret;
        } catch (Throwable undeclared) {
            // sneakyThrow is declared to return RuntimeException only so that this line can be
            // written as a throw. It never returns.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * T is erased, so the cast does nothing at run time and the compiler drops the
     * checked-exception requirement. The original Throwable is thrown as is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
