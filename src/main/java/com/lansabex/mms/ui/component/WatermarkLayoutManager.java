/*
 * Static helpers that lay a tiled text watermark over an activity or dialog content frame and
 * remove it again. createWatermarkView builds the text from config values, renders a small text
 * layout to a bitmap through captureViewBitmap, and sets that bitmap as a repeating background on
 * an ImageView. addWatermarkToLayout attaches the result as a full-size, non-interactive top child
 * with the id R.id.watermark_layout, and the remove methods find that id, clear its backgrounds
 * and detach it. That id is the only state shared between adding and removing, and it keeps a
 * frame from getting a second watermark.
 */
package com.lansabex.mms.ui.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.BufferAndMathUtils;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.CharStream;
import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.BundleParser;
import app.ui.AppSettings;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.IntentHelper;
import app.ui.RuntimeState;
import app.ui.MersenneRandom;
import app.ui.DecodeTable;
import app.ui.ObfuscatedStrings3;

/**
 * <p/>
 * 화면의 워터마크추가를 처리하는 유틸리티클라스
 */
public final class WatermarkLayoutManager {

    /**
     * View의 background관련한 모든 리소스를 해제한다.
     *
     * @param watermarkView 워터마크가 제거된 뿌리view
     */
    public static void clearBackground(View watermarkView) {

        // Both the inner ImageView, which carries the tiled bitmap, and the root lose their
        // backgrounds, so neither view keeps the drawable after detaching.
        ImageView imageView = (ImageView) watermarkView.findViewById(R.id.watermark_imageview);
        if (imageView != null) {
            imageView.setBackground(null);
        }
        watermarkView.setBackground(null);
    }

    /**
     * View를 비트맵으로 변환한다.
     *
     * @param targetView 변환할 View
     * @return 변환된 비트맵，크기가 0 이하인 경우null
     */
    public static Bitmap captureViewBitmap(View targetView) {

        // UNSPECIFIED specs let the view report its natural size with no parent limit; layout is
        // then set by hand because this view is never attached.
        targetView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 측정된 크기에 여백을 더한다.
        int width = targetView.getMeasuredWidth() + 10;
        // Extra pixels are added to the measured size: a 200 by 40 measurement gives a 210 by 52
        // bitmap.
        int height = targetView.getMeasuredHeight() + 12;

        // Returning null here avoids calling Bitmap.createBitmap with a non-positive size, which
        // throws IllegalArgumentException; the message is logged at level 3.
        if (width <= 0 || height <= 0) {
            IMDLog.push(MDApp.GLOBAL_TAG,
                    ObfuscatedStrings3.decode("", (short) (RandomSource2.nextInt() ^ 0xffffd5aa)), 3);
            return null;
        }

        targetView.layout(0, 0, width, height);
        // ARGB_8888 keeps an alpha channel, so pixels the view does not paint stay transparent in
        // the tile.
        Bitmap returnBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnBitmap);
        targetView.draw(canvas);
        return returnBitmap;
    }

    /**
     * 워터마크 텍스트를 타일 이미지로 만든 워터마크 View를 생성한다.
     *
     * @param context    컨텍스트
     */
    public static View createWatermarkView(Context context) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);

            // Inflated with a null parent, so the caller supplies MATCH_PARENT params when it
            // attaches this root.
            View watermarkView = inflater.inflate(R.layout.watermark, null);
            ImageView imageView = (ImageView) watermarkView.findViewById(R.id.watermark_imageview);

            // This layout is never attached; it exists only to be drawn into the tile bitmap.
            View imageResView = inflater.inflate(R.layout.watermarktext, null);
            final String watermarkStr;
            final String dateStr;
            // Mode 0 and every other mode read watermarkStr with differently built config keys and
            // fetch dateStr through IntentHelper with different codes.
            if (AppSettings.getInstance().getMode() == 0) {
                IConfigApp config = IConfigApp.getInstance();
                short firstKey = (short) (SeedGenerator.seed() ^ 0x39a4);
                short secondKey = (short) (SeedGenerator.seed() ^ 0x2caa);
                int[] keyCodes = new int["".length()];
                CharStream keyStream = new CharStream("");
                int keyLength = 0;
                while (keyStream.hasNext()) {
                    int ch = keyStream.next();
                    Codec codec = Codec.forCodePoint(ch);
                    // Each code point is reduced by its position times secondKey, XOR firstKey,
                    // and the resulting string is the config key.
                    keyCodes[keyLength] = codec.fromValue(codec.toValue(ch) - (keyLength * secondKey ^ firstKey));
                    keyLength++;
                }
                watermarkStr = config.getString(new String(keyCodes, 0, keyLength));
                dateStr = (String) IntentHelper.invoke(231787, MDApp.getAppContext());
            } else {
                watermarkStr = IConfigApp.getInstance()
                        .getString(CryptoUtils.decode("", (short) (MersenneRandom.nextInt() ^ 0x127b)));
                dateStr = (String) IntentHelper.invoke(360546, MDApp.getAppContext());
            }

            final TextView textView1 = (TextView) imageResView.findViewById(R.id.watermark_text1);
            final TextView textView2 = (TextView) imageResView.findViewById(R.id.watermark_text2);
            final TextView textView3 = (TextView) imageResView.findViewById(R.id.watermark_text3);
            final TextView textView4 = (TextView) imageResView.findViewById(R.id.watermark_text4);

            StringBuilder builder = new StringBuilder().append(watermarkStr);
            short separatorKey = (short) (RandomSource3.nextInt() ^ 0x489c);
            int[] separatorCodes = new int["".length()];
            CharStream separatorStream = new CharStream("");
            int separatorLength = 0;
            while (separatorStream.hasNext()) {
                int ch = separatorStream.next();
                Codec codec = Codec.forCodePoint(ch);
                // Because + binds tighter than ^, each code point is reduced by the table entry at
                // position modulo the table length, XOR the sum of separatorKey and the position.
                separatorCodes[separatorLength] = codec.fromValue(codec.toValue(ch)
                        - (DecodeTable.table[separatorLength % DecodeTable.table.length] ^ separatorKey + separatorLength));
                separatorLength++;
            }
            // The shown text is watermarkStr, then the separator built above, then dateStr.
            String watermarkText = builder.append(new String(separatorCodes, 0, separatorLength)).append(dateStr).toString();
            // All four text views get the same string and differ only in the colors set below.
            textView1.setText(watermarkText);
            textView2.setText(watermarkText);
            textView3.setText(watermarkText);
            textView4.setText(watermarkText);

            String primaryColor = DocFileUtils.decode("", (short) (RandomSource2.nextInt() ^ 0xfffffa43));
            // Color.parseColor throws IllegalArgumentException on a malformed string, and the
            // outer catch passes it on to the caller.
            textView1.setTextColor(Color.parseColor(primaryColor));
            short colorKey = (short) (RuntimeState.key() ^ 0xffff94af);
            int[] colorCodes = new int["".length()];
            CharStream colorStream = new CharStream("");
            int colorLength = 0;
            while (colorStream.hasNext()) {
                int ch = colorStream.next();
                Codec codec = Codec.forCodePoint(ch);
                colorCodes[colorLength] = codec.fromValue(colorKey + colorLength + codec.toValue(ch));
                colorLength++;
            }
            String secondaryColor = new String(colorCodes, 0, colorLength);
            // Views 1 and 4 use the first color, views 2 and 3 the second.
            textView2.setTextColor(Color.parseColor(secondaryColor));
            textView3.setTextColor(Color.parseColor(secondaryColor));
            textView4.setTextColor(Color.parseColor(primaryColor));

            // Rendering must follow the text and color setup, since the bitmap is a snapshot and
            // later changes to the text views would not reach it.
            Bitmap cacheBmp = captureViewBitmap(imageResView);

            // The caller treats null as no watermark and adds nothing.
            if (cacheBmp == null) {
                // quit
                return null;
            }

            // 컨텍스트의 Resources를 리플렉션으로 읽어온다.
            Class<?> contextClass = Class.forName(BundleParser.decodeVariant("",
                    (short) (RuntimeState.key() ^ 0xffffe4d5), (short) (RuntimeState.key() ^ 0xfffffe18)));
            Class[] noParamTypes = new Class[0];
            Object[] noArgs = new Object[0];
            Method resourcesMethod = contextClass.getMethod(BufferAndMathUtils.decode("", (short) (SeedGenerator.seed() ^ 0x648e),
                    (short) (SeedGenerator.seed() ^ 0x68a1)), noParamTypes);
            Object resourcesResult;
            try {
                resourcesMethod.setAccessible(true);
                // Resources are read from the passed context, so the tile drawable uses that
                // context's display metrics.
                resourcesResult = resourcesMethod.invoke(context, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Resources res = (Resources) resourcesResult;

            BitmapDrawable bitmapDrawable = new BitmapDrawable(res, cacheBmp);
            // REPEAT on both axes repeats the single rendered block across the whole ImageView
            // background.
            bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            bitmapDrawable.setDither(true);
            imageView.setBackground(bitmapDrawable);
            imageView.setScaleType(ImageView.ScaleType.MATRIX);

            return watermarkView;
        } catch (Throwable throwable) {
            // Checked reflection exceptions leave unchanged through rethrow; addWatermarkToLayout
            // catches those that are Exceptions and logs them.
            throw rethrow(throwable);
        }
    }

    /**
     * 지정한 액티비티에서 워터마크관련한 모든 View를 해방한다.
     *
     * @param activity 워터마크를 제거하는 대상의 액테이비티
     */
    public static void removeWatermarkFromActivity(Activity activity) {
        if (activity == null) {
            return;
        }

        FrameLayout contentView;

        contentView = (FrameLayout) activity.findViewById(android.R.id.content);

        if (contentView != null) {
            removeWatermarkFromLayout(contentView);
        }
    }

    /**
     * 지정한 Dialog에서 워터마크관련한 모든 View를 해방한다.
     *
     * Dialog의 contentView에 대해 removeWatermarkFromLayout를 호출한다.
     *
     * @param dialog 워터마크를 제거하는 Dialog
     */
    public static void removeWatermarkFromDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }

        FrameLayout contentView = (FrameLayout) dialog.findViewById(android.R.id.content);
        if (contentView != null) {
            removeWatermarkFromLayout(contentView);
        }
    }

    /**
     * 지정한 FrameLayout에서 워터마크관련한 모든 View를 제거한다．
     * background를 명시적으로 해방한다．
     *
     * @param frameLayout 워터마크제거대상FrameLayout
     */
    public static void removeWatermarkFromLayout(FrameLayout frameLayout) {
        final View watermarkLayout;
        watermarkLayout = frameLayout.findViewById(R.id.watermark_layout);
        if (watermarkLayout != null) {
            // Backgrounds are cleared before removal so the detached view no longer holds the
            // tiled bitmap drawable.
            clearBackground(watermarkLayout);
            frameLayout.removeView(watermarkLayout);
        }
    }

    /**
     *  포어그라운드화면에 대한 워터마크를 제거한다.
     */
    public static void removeWatermarkFromCurrentActivity() {
        // A null current activity is ignored by removeWatermarkFromActivity.
        WatermarkLayoutManager.removeWatermarkFromActivity(MDAppEX.getCurrentActivity());
    }

    /**
     * 액티비티 화면에 워터마크를 표시한다.
     *
     * @param activity    워터마크를 추가할 액티비티
     */
    public static void addWatermarkToActivity(Activity activity) {
        // Finishing activities are skipped, so no watermark is built for a screen that is closing.
        if ((activity == null) || activity.isFinishing()) {
            return;
        }

        FrameLayout contentView = (FrameLayout) activity.findViewById(android.R.id.content);

        if (contentView != null) {
            addWatermarkToLayout(contentView);
        }
    }

    /**
     * 지정된 Dialog에 대한 워터마크를 추가한다.
     *
     * @param dialog 워터마크추가를 진행하는 대상Dialog
     */
    public static void addWatermarkToDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }

        FrameLayout contentView = (FrameLayout) dialog.findViewById(android.R.id.content);
        if (contentView != null) {
            addWatermarkToLayout(contentView);
        }
    }

    /**
     * 지정된 FrameLayout에 워터마크를 추가한다.
     * 이미 워터마크가 추가되어 있으면 맨앞으로 가져온다.
     *
     * @param frameLayout target layout
     */
    public static void addWatermarkToLayout(FrameLayout frameLayout) {
        // 필요없는 중복추가되지 않도록 하자．

        final View watermarkLayout = frameLayout.findViewById(R.id.watermark_layout);
        // The id check keeps one watermark per frame; bringing the existing one to front puts it
        // back above views added after it.
        if (watermarkLayout != null) {
            watermarkLayout.bringToFront();
            return;
        }

        try {
            final View watermarkRoot = createWatermarkView(frameLayout.getContext());
            if (watermarkRoot == null) {
                // 워터마크가 만들어지지 않았다．
                return;
            }

            // Both the duplicate check above and the remove methods look for this id.
            watermarkRoot.setId(R.id.watermark_layout);

            // Disabled, non-clickable, non-focusable and marked unimportant for accessibility, the
            // overlay does not take clicks or focus and is skipped by accessibility services.
            watermarkRoot.setEnabled(false);
            watermarkRoot.setClickable(false);
            watermarkRoot.setFocusable(false);
            watermarkRoot.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            if (IDevice.isOverS()) {
                // When IDevice.isOverS() is true the overlay is drawn at 80 percent opacity.
                watermarkRoot.setAlpha(0.8f);
            }

            //set watermark ViewGroup
            // match_parent
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // MATCH_PARENT in both directions covers the whole content frame, and bringToFront
            // then puts the overlay above every sibling already present.
            frameLayout.addView(watermarkRoot, layoutParams);
            watermarkRoot.bringToFront();
        } catch (Exception e) {
            final String exceptionStr;
            final String prefix = CryptoUtils.decodeTwoKeys("",
                    (short) (SeedGenerator.seed() ^ 0x2616), (short) (SeedGenerator.seed() ^ 0x709e));
            exceptionStr = prefix
                    + e.getMessage();
            // Failures are logged at level 5 as a built prefix plus the exception message, and the
            // screen carries on without a watermark.
            IMDLog.push(MDApp.GLOBAL_TAG, exceptionStr, 5);
        }
    }

    /**
     * 현재의 워터마크 설정상태를 검사해서 Dialog의 워터마크처리를 진행한다.
     */
    public static void updateDialogWatermark(Dialog dialog) {
        // Either flag is enough to show the watermark; it is removed only when both are false.
        boolean watermarkRequired = AppSettings.getInstance().isWatermarkEnabled()
                || AppSettings.getInstance().isWatermarkForced();
        if (watermarkRequired) {
            addWatermarkToDialog(dialog);
        } else {
            removeWatermarkFromDialog(dialog);
        }
    }

    /**
     *  포어그라운드화면에 대한 워터마크를 추가한다.
     */
    public static void addWatermarkToCurrentActivity() {

        // Acts only while IDevice.isAppOnForeground reports the app in the foreground.
        if (IDevice.isAppOnForeground(MDApp.getAppContext())) {
            addWatermarkToActivity(MDAppEX.getCurrentActivity());
        }
    }

    /**
     * Same generic cast as in the divider decoration, so createWatermarkView can pass on checked
     * exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
