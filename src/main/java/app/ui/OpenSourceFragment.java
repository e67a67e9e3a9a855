/*
 * Shows open source information in a web view. onCreateView inflates the layout, offsets it below
 * the status bar and calls initLayout, which sets up the toolbar and back button and then
 * configures the web view. Every web view call is made reflectively, using class names, method
 * names and an argument built at runtime, and checked exceptions from these calls escape unchecked
 * through rethrow. dispatch and dispatchStatic reduce call codes modulo a runtime-derived divisor
 * and map them to the lifecycle methods, initLayout, the title and a new instance.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OpenSourceFragment extends CommonFragment {

    /**
     * Set in onCreateView. initLayout reads it, so initLayout must not run before inflation.
     */
    public View rootView;

    /**
     * Android recreates fragments through a public no-argument constructor, so this constructor
     * must stay.
     */
    public OpenSourceFragment() {};

    // routes a call code to the member it stands for
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: { initLayout(); return null; }
            case 82: return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
            case 99: { onResume(); return null; }
            case 185: return getTitleText();
            default: return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Remainder 3 yields a fresh fragment that is not yet attached to anything.
            case 3: return new OpenSourceFragment();
            default: return null;
        }
    }

    /**
     * ui 초기화
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Because it is inflated with no parent, the root view's layout attributes have no
        // container to apply to here.
        this.rootView = inflater.inflate(R.layout.setting_account_open_source_info, null);
        // Top padding equal to the status bar height keeps the content from being drawn underneath
        // the status bar.
        rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
        initLayout();

        return this.rootView;
    }

    /**
     * ui 를 초기화 한다.
     */
    private void initLayout() {
        try {
            Toolbar toolbar = rootView.findViewById(R.id.setting_toolbar);
            setupToolbar(toolbar, -1);

            // The back arrow is wired to BackClickListener41 bound to this fragment, and the
            // string resource serves as its label.
            setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackClickListener41(this));

            final WebView webView = rootView.findViewById(R.id.open_source_view);

            // the names and the argument are decoded from their scrambled form and the calls are made by reflection
            short argumentKey = (short) (MaskSeed.value() ^ 0xffffcf9d);
            short argumentStep = (short) (MaskSeed.value() ^ 0xffffdffb);
            int[] argumentChars = new int["".length()];
            CodePointReader argumentReader = new CodePointReader("");
            int argumentLength = 0;
            while (argumentReader.hasNext()) {
                int codePoint = argumentReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                argumentChars[argumentLength] = codec.encode((argumentLength * argumentStep ^ argumentKey) + codec.decode(codePoint));
                argumentLength++;
            }
            // Each character of this string is shifted by its index times a step, XORed with a
            // key. The result is the only value passed to the first reflective call.
            String argument = new String(argumentChars, 0, argumentLength);
            Class<?> viewClass = Class.forName(StringDecoder.decode("",
                    (short) (OffsetSeed.value() ^ 0xad5), (short) (OffsetSeed.value() ^ 0x7f86)));
            Class<?>[] parameterTypes = new Class<?>[1];
            short typeKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9bdf);
            short typeStep = (short) (RuntimeState.initCachedValue() ^ 0xffffbd4d);
            int[] typeChars = new int["".length()];
            CodePointReader typeReader = new CodePointReader("");
            int typeLength = 0;
            while (typeReader.hasNext()) {
                int codePoint = typeReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.decode(codePoint);
                typeChars[typeLength] = codec.encode((CipherTable.KEY[typeLength % CipherTable.KEY.length] ^ typeKey + typeKey + typeLength * typeStep) + value);
                typeLength++;
            }
            // The single parameter type is also looked up by name, so that getMethod selects the
            // one-argument overload taking exactly that type.
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] arguments = {argument};
            short nameKey = (short) (OffsetSeed.value() ^ 0x51fd);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                nameChars[nameLength] = codec.encode(nameKey + nameKey + nameLength + codec.decode(codePoint));
                nameLength++;
            }
            // getMethod finds only public methods, including inherited ones.
            Method viewMethod = viewClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
            try {
                viewMethod.setAccessible(true);
                // The call runs on the web view itself. InvocationTargetException is unwrapped so
                // that the caller sees the exception the target method actually threw.
                viewMethod.invoke(webView, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Class<?> firstOwnerClass = Class.forName(TextDecoder.decode("",
                    (short) (ShiftSeed.value() ^ 0xfffff699)));
            Method firstGetter = firstOwnerClass.getMethod(NameDecoder.decode("", (short) (SaltSeed.value() ^ 0x2cc2),
                    (short) (SaltSeed.value() ^ 0x3cfa)), new Class<?>[0]);
            Object firstSettings;
            try {
                firstGetter.setAccessible(true);
                // A no-argument getter on the web view returns the settings object, which is cast
                // to WebSettings. A different return type would throw ClassCastException here.
                firstSettings = firstGetter.invoke(webView, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            final WebSettings webSettings = (WebSettings) firstSettings;

            short settingsKey = (short) (XorSeed.value() ^ 0x62e6);
            short settingsOffset = (short) (XorSeed.value() ^ 0x4a82);
            int[] settingsChars = new int["".length()];
            CodePointReader settingsReader = new CodePointReader("");
            int settingsLength = 0;
            while (settingsReader.hasNext()) {
                int codePoint = settingsReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                settingsChars[settingsLength] = codec.encode(codec.decode(codePoint) - (settingsKey + settingsLength) + settingsOffset);
                settingsLength++;
            }
            Class<?> settingsClass = Class.forName(new String(settingsChars, 0, settingsLength));
            Method firstSetter = settingsClass.getMethod(WordDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffddba),
                    (short) (ShiftSeed.value() ^ 0xffff95bb)), new Class<?>[]{boolean.class});
            try {
                firstSetter.setAccessible(true);
                // The setter taking one boolean is looked up on the named settings class and
                // called with true.
                firstSetter.invoke(webSettings, new Object[]{true});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // The second getter and setter repeat the same pattern under other names, again
            // setting a boolean option to true.
            Class<?> secondOwnerClass = Class.forName(LabelDecoder.decode("",
                    (short) (RuntimeState.initCachedValue() ^ 0xffffd762), (short) (RuntimeState.initCachedValue() ^ 0xffffaa83)));
            Method secondGetter = secondOwnerClass.getMethod(SymbolDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffb4d6)), new Class<?>[0]);
            Object secondSettings;
            try {
                secondGetter.setAccessible(true);
                secondSettings = secondGetter.invoke(webView, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            final WebSettings webSettings1 = (WebSettings) secondSettings;

            short secondKey = (short) (OffsetSeed.value() ^ 0x70b5);
            int[] secondChars = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                secondChars[secondLength] = codec.encode((secondKey ^ secondLength) + codec.decode(codePoint));
                secondLength++;
            }
            Class<?> secondSettingsClass = Class.forName(new String(secondChars, 0, secondLength));
            Method secondSetter = secondSettingsClass.getMethod(CipherTable.decode("", (short) (PadSeed.value() ^ 0x2a65)), new Class<?>[]{boolean.class});
            try {
                secondSetter.setAccessible(true);
                secondSetter.invoke(webSettings1, new Object[]{true});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            // Every failure, checked or not, leaves through rethrow, so any failed lookup or call
            // makes onCreateView fail as well.
            throw rethrow(t);
        }
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the parent's onResume.
        super.onResume();
    }

    @Override
    public String getTitleText() {
        // The title comes from a string resource, so it follows the device language.
        return getString(R.string.setting_version_open_source);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
