/*
 * Scans a meeting-room QR code with the ZXing embedded scanner. onCreate loads the layout and
 * limits decoding to QR_CODE. It then styles a guide text with a bold, larger span whose place
 * depends on the device language, creates the CaptureManager and starts a single decode that
 * reports to QrScanCallback. Last, it sets up the toolbar through startScanning. onResume, onPause
 * and onDestroy pass each lifecycle step to the CaptureManager, and onConfigurationChanged
 * restarts the barcode view when the tablet flag changes.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 회의실 QR 스캔 Activity
 */

public class QrScanActivity extends MDActivityEX {
    public Toolbar toolbar;
    public CaptureManager captureManager;
    public TextView guideText;
    public CompoundBarcodeView barcodeView;
    public boolean tablet;

    /**
     * Created along with the activity and handed to decodeSingle in onCreate.
     */
    public BarcodeCallback callback = new QrScanCallback(this);

    public Object dispatch(int what, Object... args) {
        // The code is reduced modulo a value derived from KeyAlpha before a case is chosen. Codes
        // that match no case do nothing, and every path returns null.
        switch (what % (0x2d86ed1b ^ KeyAlpha.value())) {
            case 54:
                startScanning();
                break;
            case 112:
                onCreate((Bundle) args[0]);
                break;
            case 113:
                onDestroy();
                break;
            case 114:
                onPause();
                break;
            case 115:
                onResume();
                break;
            case 3905:
                onConfigurationChanged((Configuration) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The theme type is set ahead of super.onCreate and setContentView.
            setThemeType(6);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_barcode_scanner);

            // Decoding is limited to QR codes through the decoder factory's format list.
            List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE);
            DefaultDecoderFactory defaultDecoderFactory = new DefaultDecoderFactory(formats);
            guideText = findViewById(R.id.text_meeting_room_scan_guide);
            barcodeView = findViewById(R.id.meeting_room_barcodeview);
            barcodeView.getBarcodeView().setDecoderFactory(defaultDecoderFactory);

            // Stored so that onConfigurationChanged can tell when the tablet state flips.
            tablet = MDApp.isTablet();

            Context appContext = MDAppEX.getAppContext();
            // Resolves a no-argument getter on the app context by a name built at run time, each
            // character shifted by firstKey, secondKey and its index. What the getter returns is
            // cast to Resources to read the guide string.
            Class<?> contextClass = Class.forName(StringUnmasker.decode("",
                    (short) (KeyDelta.value() ^ 0xffffb643), (short) (KeyDelta.value() ^ 0xffffca7c)));
            short firstKey = (short) (KeyEpsilon.value() ^ 0x4800);
            short secondKey = (short) (KeyEpsilon.value() ^ 0x7d07);
            int[] nameCodes = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameLength = 0;
            while (nameStream.hasNext()) {
                int ch = nameStream.nextChar();
                CharMapper mapper = CharMapper.of(ch);
                nameCodes[nameLength] = mapper.fromCode(firstKey + nameLength + mapper.toCode(ch) + secondKey);
                nameLength++;
            }
            Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), new Class<?>[0]);
            Object resources;
            try {
                getter.setAccessible(true);
                resources = getter.invoke(appContext, new Object[0]);
            } catch (InvocationTargetException e) {
                // Rethrows the invoked method's own exception rather than the reflective wrapper.
                throw e.getCause();
            }
            String scanGuide = ((Resources) resources).getString(R.string.schedule_meeting_qr_scan);
            SpannableString span = new SpannableString(scanGuide);
            StyleSpan bold = new StyleSpan(Typeface.BOLD);

            String language = Locale.getDefault().getLanguage();
            // The language code to compare against is built the same way, each character lowered
            // by languageKey XOR its index.
            short languageKey = (short) (KeyBeta.value() ^ 0x19c5);
            int[] languageCodes = new int["".length()];
            CharStream languageStream = new CharStream("");
            int languageLength = 0;
            while (languageStream.hasNext()) {
                int ch = languageStream.nextChar();
                CharMapper mapper = CharMapper.of(ch);
                languageCodes[languageLength] = mapper.fromCode(mapper.toCode(ch) - (languageKey ^ languageLength));
                languageLength++;
            }
            // For the matched language, the first 4 characters get bold and the larger size. For
            // any other language the last 8 do, so a 20-character guide is styled from 12 to 20.
            // Either range needs a long enough string, or setSpan throws.
            if (language.equals(new String(languageCodes, 0, languageLength))) {
                span.setSpan(bold, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The size comes from CommonUtils.call with 17.0F, and AbsoluteSizeSpan reads that
                // integer as pixels.
                span.setSpan(new AbsoluteSizeSpan((Integer) CommonUtils.call(122348, MDAppEX.getAppContext(), 17.0F)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                span.setSpan(bold, span.length() - 8, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan((Integer) CommonUtils.call(122348, MDAppEX.getAppContext(), 17.0F)), span.length() - 8, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            guideText.setText(TextUtils.concat(span));

            // Created after barcodeView is set, because it drives that view. onResume, onPause and
            // onDestroy rely on it being non-null.
            captureManager = new CaptureManager(this, barcodeView);

            // decodeSingle stops after delivering the first result to callback.
            barcodeView.decodeSingle(callback);
            startScanning();
        } catch (Throwable throwable) {
            // Throwables leave unchecked through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 툴바 초기화
     */
    public void startScanning() {
        try {
            // Sets up the toolbar only once; later calls find toolbar already set and do nothing.
            if (toolbar == null) {
                toolbar = findViewById(R.id.fragment_toolbar);
                Context appContext = MDApp.getAppContext();
                // The title comes from Resources fetched through a getter looked up by a run-time
                // name on the app context, as in onCreate.
                Class<?> contextClass = Class.forName(StringDecoder.decode("",
                        (short) (KeyBeta.value() ^ 0x4516), (short) (KeyBeta.value() ^ 0x49ee)));
                Method getter = contextClass.getMethod(StringDecoder.decodeAlternate("",
                        (short) (KeyGamma.value() ^ 0xffffeaab), (short) (KeyGamma.value() ^ 0xffffc329)), new Class<?>[0]);
                Object resources;
                try {
                    getter.setAccessible(true);
                    resources = getter.invoke(appContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                toolbar.setTitle(((Resources) resources).getString(R.string.schedule_meeting_qr_scan_title));
                // The title color comes from the toolbarTextColor theme attribute, resolved
                // through ThemeResources.
                toolbar.setTitleTextColor(((Integer) ThemeResources.getInstance()
                        .dispatch(25756, MDAppEX.getAppContext(), Integer.valueOf(R.attr.toolbarTextColor)))
                        .intValue());
                toolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
                toolbar.setNavigationOnClickListener(new BackClickListener35(this));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        boolean tablet = MDApp.isTablet();
        // barcodeView is null until onCreate assigns it. Pause then resume restarts the view only
        // when the tablet flag really changed, and the new flag is stored for the next comparison.
        if (barcodeView != null && tablet != this.tablet) {
            barcodeView.pause();
            barcodeView.resume();
        }
        this.tablet = tablet;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
