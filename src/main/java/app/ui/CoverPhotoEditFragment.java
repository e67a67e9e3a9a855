/*
 * Shows a photo given by a Uri in a fixed crop frame, where the user can pan and zoom it under
 * sample text and icons. onCreate reads the Uri from the arguments set by dispatchStatic's factory
 * case. onCreateView then finds the views and loads the image, rotated by its media-store or EXIF
 * orientation and scaled down to the screen; it pops the fragment when no still image loaded.
 * onStart fits the image to cover the crop area. Every lifecycle override forwards to handleEvent,
 * and all frame sizes are computed once per class load from the screen size.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.AnimatedImageDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.util.StatusBarUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CoverPhotoEditFragment extends Fragment {

    /**
     * Larger of the screen's width and height in pixels; the next field holds the smaller one.
     * Both are independent of orientation and are read once, at class load.
     */
    public static final int maxScreenSide;
    public static final int minScreenSide;
    /**
     * Side of the content area: the longer screen side on tablets, the shorter elsewhere. Example
     * on a 1080x2340 phone: 1080, which gives imageHeight 864, sideMargin 108, panelWidth 1080,
     * panelHeight 864, and a crop 108 from the left and 864 by 864.
     */
    public static final int maxContentSide;
    /**
     * Width of the crop region between the two side bands, 80% of maxContentSide. It is also used
     * as the height of the two outbound side views.
     */
    public static final int imageHeight;
    /**
     * Width of each band to the left and right of the crop. Integer division drops an odd pixel:
     * for 1081, imageHeight is 864 and sideMargin 108, so the parts add up to 1080.
     */
    public static final int sideMargin;
    /**
     * Equals maxContentSide on phones. On tablets it is the larger of 40% of maxContentSide and
     * the DensityUtil conversion of 320.
     */
    public static final int panelWidth;
    public static final int panelHeight;
    public static final int cropLeft;
    public static final int cropWidth;
    public static final int cropHeight;
    public View rootView;
    public ImageView selectImage;
    public View rightOutbound;
    public View leftOutbound;
    public View editFrame;
    public NestedScrollView scrollView;
    /**
     * Created anew on each layout pass over scrollView; onStart stores the fitted scale in its
     * minScale.
     */
    public ZoomTouchListener touchListener;
    public TextView exampleText;
    public ImageView exampleShortcutImage;
    public ImageView exampleSearchImage;
    /**
     * Set when onCreateView pops the fragment because no usable image loaded, so onStart skips the
     * initial fit.
     */
    public boolean finishing = false;
    /**
     * Set through handleEvent. When present, it is told onLoadEnd if an animated image is refused,
     * and dispatchStatic returns it for a given fragment.
     */
    public TipListener callback;
    public CoverTextColorSelectView blackTextColorView;
    public CoverTextColorSelectView whiteTextColorView;
    public static final String label;
    /**
     * Image to edit, read from the arguments in onCreate; it stays null when no arguments were
     * set.
     */
    public Uri imageUri;

    /**
     * Runs one lifecycle step or helper chosen by the reduced code. Each case casts its own
     * argument types from __args, so a code must come with the arguments its case expects; unknown
     * codes return null.
     */
    private Object handleEvent(int __key, Object... __args) {
            switch (__key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 1:
            this.callback = (TipListener)__args[0];
            return null;
        case 11:
            {
                // Rotation in degrees, read from the media store or from the EXIF data
                Uri uri = (Uri)__args[0];
                // Stays 0 for a null Uri, for a Uri that neither path handles, and whenever a
                // lookup throws or finds no rotation.
                int status = 0;
                if (uri != null) {
                    String authority = uri.getAuthority();
                    // Set as soon as the authority matches, even if the query then fails, so the
                    // EXIF path below is skipped for such Uris.
                    boolean mediaQueried = false;
                    // The media-store lookup needs two things: the scheme must equal the string
                    // built here, and the authority must be non-null and start with the prefix
                    // built in the loop below.
                    if ((ObfuscatedStrings3.decodeWithIndex("", (short)(RandomSource2.nextInt2() ^ 0xffffdcb2)).equals(uri.getScheme())) && (authority != null)) {
                        short prefixKey = (short) (RandomSource2.nextInt2() ^ 0xffffa295);
                        short prefixStep = (short) (RandomSource2.nextInt2() ^ 0xffffce22);
                        int[] prefixCodes = new int["".length()];
                        CodePointReader prefixReader = new CodePointReader("");
                        int prefixLength = 0;
                        while (prefixReader.hasNext()) {
                            int codePoint = prefixReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            prefixCodes[prefixLength] = mapper.encode((prefixLength * prefixStep ^ prefixKey) + mapper.decode(codePoint));
                            prefixLength++;
                        }
                        if (authority.startsWith(new String(prefixCodes, 0, prefixLength))) {
                            mediaQueried = true;
                            Cursor cursor = null;
                            try {
                                // A null projection returns every column. The column read below is
                                // found by a name built at run time. getColumnIndexOrThrow throws
                                // IllegalArgumentException when that column is absent, and the
                                // catch then leaves status at 0.
                                cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
                                if (cursor != null && cursor.moveToFirst()) {
                                    short columnKey = (short) (RandomSource.probeIntSize() ^ 0xffffcb2e);
                                    short columnOffset = (short) (RandomSource.probeIntSize() ^ 0xffffbfc7);
                                    int[] columnCodes = new int["".length()];
                                    CodePointReader columnReader = new CodePointReader("");
                                    int columnLength = 0;
                                    while (columnReader.hasNext()) {
                                        int codePoint = columnReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        columnCodes[columnLength] = mapper.encode(mapper.decode(codePoint) - (columnKey + columnLength) - columnOffset);
                                        columnLength++;
                                    }
                                    String columnName = new String(columnCodes, 0, columnLength);
                                    status = cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Closing in finally releases the cursor whether the read
                                // succeeded or threw.
                                if (cursor != null) {
                                    try {
                                        cursor.close();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    // EXIF is read only when the media-store path was not taken and the scheme
                    // equals a second built string. uri.getPath() is then opened as a file path.
                    if (!mediaQueried && (PairDecoder.decode("", (short)(NoiseSource.nextValue() ^ 0x2caf), (short)(NoiseSource.nextValue() ^ 0xdf7)).equals(uri.getScheme()))) {
                        try {
                            ExifInterface exifInterface = new ExifInterface(uri.getPath());
                            // A missing tag falls back to ORIENTATION_NORMAL. That value and the
                            // flip or transpose values all leave status 0; only the three plain
                            // rotations map to degrees.
                            int orientation = exifInterface.getAttributeInt(StringTable.decodeTag("", (short)(RandomSource.probeIntSize() ^ 0xffff848f)), ExifInterface.ORIENTATION_NORMAL);
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                status = 90;
                            }
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                status = 180;
                            }
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                status = 270;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return status;
            }
        case 10:
            {
                // Scales a length from a reference screen width to this screen: the value times
                // maxContentSide, divided by the DensityUtil conversion of 1280 on tablets or of
                // 360 otherwise. Example with maxContentSide 1080: a reference of 1080 leaves 36
                // as 36, while a reference of 720 turns it into 54.
                float floatVal = ((Float)__args[0]).floatValue();
                return Float.valueOf(MDApp.isTablet()? maxContentSide * floatVal / ((Integer)DensityUtil.convertDensity(354093, Double.valueOf(1280D))).intValue() : maxContentSide * floatVal / ((Integer)DensityUtil.convertDensity(354093, Double.valueOf(360D))).intValue());
            }
        case 12:
            {
                // The separator and the two prefixes built here are used only in the size log
                // lines below.
                String sep = ObfuscatedStrings3.decodeSingleKey("", (short)(NoiseSource.nextValue() ^ 0x58c7));
                short sizeKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8e73);
                short sizeStep = (short) (RuntimeState.initCachedValue() ^ 0xffff9882);
                int[] sizeCodes = new int["".length()];
                CodePointReader sizeReader = new CodePointReader("");
                int sizeLength = 0;
                while (sizeReader.hasNext()) {
                    int codePoint = sizeReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    sizeCodes[sizeLength] = mapper.encode(mapper.decode(codePoint) - (KeyTable.values[sizeLength % KeyTable.values.length] ^ sizeLength * sizeStep + sizeKey));
                    sizeLength++;
                }
                String sizePrefix = new String(sizeCodes, 0, sizeLength);
                short originKey = (short) (SampleSource.samplePeriod() ^ 0x418a);
                short originOffset = (short) (SampleSource.samplePeriod() ^ 0x7bc0);
                int[] originCodes = new int["".length()];
                CodePointReader originReader = new CodePointReader("");
                int originLength = 0;
                while (originReader.hasNext()) {
                    int codePoint = originReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    originCodes[originLength] = mapper.encode(mapper.decode(codePoint) - (originKey + originLength) + originOffset);
                    originLength++;
                }
                String originPrefix = new String(originCodes, 0, originLength);
                // The side bands take the crop width as their height and sideMargin as their
                // width, before the image is loaded.
                leftOutbound.getLayoutParams().height = imageHeight;
                leftOutbound.getLayoutParams().width = sideMargin;
                rightOutbound.getLayoutParams().height = imageHeight;
                rightOutbound.getLayoutParams().width = sideMargin;
                try {
                    // The rotation of imageUri picks the matrix. Any value other than 90, 180 or
                    // 270 leaves matrix null and the bitmap unrotated.
                    int rotate = ((Integer)handleEvent(70829, imageUri)).intValue();
                    Matrix matrix = null;
                    if (rotate == 90) {
                        matrix = new Matrix();
                        matrix.setRotate(90);
                    }
                    else if (rotate == 180) {
                        matrix = new Matrix();
                        matrix.setRotate(180);
                    }
                    else if (rotate == 270) {
                        matrix = new Matrix();
                        matrix.setRotate(270);
                    }
                    // Decodes the full image. A failure here or in any step below jumps to the
                    // catch and leaves selectImage without a drawable.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                    if (matrix != null) {
                        // The rotated, filtered copy replaces the decoded bitmap.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, originPrefix + bitmap.getWidth() + sep + bitmap.getHeight(), 2);
                    // Downscaling happens only when a side is larger than the screen; otherwise
                    // the Uri is handed to the view directly.
                    if ((bitmap.getWidth() > getResources().getDisplayMetrics().widthPixels) || (bitmap.getHeight() > getResources().getDisplayMetrics().heightPixels)) {
                        float scaleWidth = 1.0f * getResources().getDisplayMetrics().widthPixels / bitmap.getWidth();
                        float scaleHeight = 1.0f * getResources().getDisplayMetrics().heightPixels / bitmap.getHeight();
                        float scale = 1.0f;
                        // In this branch at least one ratio is below 1, so the smaller one is
                        // used: both sides fit and the aspect ratio is kept. Example: a 4000x3000
                        // bitmap on a 1080x2340 screen gives ratios 0.27 and 0.78, so scale 0.27
                        // and a 1080x810 result.
                        if ((scaleWidth < 1.0f) || (scaleHeight < 1.0f)) {
                            scale = Math.min(scaleWidth, scaleHeight);
                        }
                        // Filtering is requested only when the bitmap reports a config.
                        bitmap = Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth() * scale), (int)(bitmap.getHeight() * scale), bitmap.getConfig() != null);
                        IMDLog.push(MDApp.GLOBAL_TAG, sizePrefix + bitmap.getWidth() + sep + bitmap.getHeight(), 2);
                        selectImage.setImageBitmap(bitmap);
                    } else {
                        selectImage.setImageURI(imageUri);
                    }
                } catch (Exception e) {
                    // Load errors are logged at level 5 and not rethrown; onCreateView notices
                    // them through the missing drawable.
                    IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage(), 5);
                }
                // The touch listener is set up even when loading failed.
                touchListener = new ZoomTouchListener(scrollView);
                selectImage.setOnTouchListener(touchListener);
                // 调整裁剪区域大小

                editFrame.getLayoutParams().width = maxContentSide;
                // The frame and the image view share maxContentSide as width and panelHeight as
                // height, so the image view fills the frame. The sample text is then placed at
                // sideMargin plus offsets passed through handleEvent.
                editFrame.getLayoutParams().height = panelHeight;

                selectImage.getLayoutParams().width = maxContentSide;
                selectImage.getLayoutParams().height = panelHeight;

                ((FrameLayout.LayoutParams)exampleText.getLayoutParams()).leftMargin = sideMargin + (int) ((Float)handleEvent(469984, (float) ((Integer)DensityUtil.convertDensity(354093, 12D)).intValue())).floatValue();
                ((FrameLayout.LayoutParams)exampleText.getLayoutParams()).rightMargin = sideMargin;
                ((FrameLayout.LayoutParams)exampleText.getLayoutParams()).bottomMargin = (int) ((Float)handleEvent(469984, (float) ((Integer)DensityUtil.convertDensity(354093, 132D)).intValue())).floatValue();

                ((FrameLayout.LayoutParams)exampleShortcutImage.getLayoutParams()).leftMargin = sideMargin;
                ((FrameLayout.LayoutParams)exampleShortcutImage.getLayoutParams()).rightMargin = sideMargin;
                return null;
            }
        case 73:
            // super.onActivityCreated is called inside this case. The Fragment framework throws
            // SuperNotCalledException when a lifecycle override skips its super call, so every
            // lifecycle code must reach its case.
            super.onActivityCreated((Bundle)__args[0]);
            // The back callback is registered with this fragment as lifecycle owner, so it is
            // removed together with the fragment. isVisible() is read only once, here.
            getActivity().getOnBackPressedDispatcher().addCallback(this, new BackStackCallback(this, isVisible()));
            return null;
        case 78:
            {
                super.onCreate((Bundle)__args[0]);
                Bundle bundle = getArguments();
                if (bundle != null) {
                    // The argument key is built here at run time. It has to match the key the
                    // factory case stored the Uri under, or imageUri stays null.
                    short argKey = (short) (MersenneRandom.nextInt() ^ 0xf77);
                    short argOffset = (short) (MersenneRandom.nextInt() ^ 0xcff);
                    int[] argCodes = new int["".length()];
                    CodePointReader argReader = new CodePointReader("");
                    int argLength = 0;
                    while (argReader.hasNext()) {
                        int codePoint = argReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        argCodes[argLength] = mapper.encode(argKey + argLength + mapper.decode(codePoint) + argOffset);
                        argLength++;
                    }
                    imageUri = bundle.getParcelable(new String(argCodes, 0, argLength));
                }
                return null;
            }
        case 82:
            LayoutInflater inflater = (LayoutInflater)__args[0];
            // Inflated without a parent, so layout parameters on the root of that layout are not
            // applied. The top padding keeps the content below the status bar.
            rootView = inflater.inflate(R.layout.layout_fragment_home_cover_my_photo_edit, null);
            rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
            rootView.setOnTouchListener(new PresenterTouchListener(this));
            Toolbar toolbar = (Toolbar) (rootView.findViewById(R.id.layout_fragment_home_cover_my_photo_edit_toolbar));
            toolbar.setTitleTextColor((Integer)ThemeResources.getInstance().dispatch(592300, getContext(), R.attr.toolbarTextColor));
            toolbar.setTitle(R.string.home_cover_setting_by_my_photo);
            toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
            // Navigation, reselect and cancel all use BackStackClickListener2, so they behave
            // alike.
            toolbar.setNavigationOnClickListener(new BackStackClickListener2(this));
            toolbar.setNavigationContentDescription(R.string.content_description_back);
            ((TextView)rootView.findViewById(R.id.layout_fragment_home_cover_my_photo_reselect)).setOnClickListener(new BackStackClickListener2(this));

            scrollView = rootView.findViewById(R.id.layout_fragment_home_cover_my_photo_edit_scrollView);
            editFrame = rootView.findViewById(R.id.layout_fragment_home_cover_my_photo_edit_frame);
            // 图片
            selectImage = rootView.findViewById(R.id.layout_fragment_home_cover_my_photo_edit_select_image);
            leftOutbound = rootView.findViewById(R.id.layout_fragment_home_cover_my_photo_edit_left_outbound);
            rightOutbound = rootView.findViewById(R.id.layout_fragment_home_cover_my_photo_edit_right_outbound);
            // 字体示例
            exampleText = rootView.findViewById(R.id.layout_fragment_home_cover_my_photo_example_text);
            exampleShortcutImage = rootView.findViewById(R.id.layout_fragment_home_cover_my_photo_example_shortcut);
            exampleSearchImage = rootView.findViewById(R.id.layout_fragment_home_cover_my_photo_example_search);

            // Must follow the lookups above, because this step sizes those views and loads the
            // image into selectImage. The checks below read its outcome through the drawable.
            handleEvent(77268);

            if (selectImage.getDrawable() == null) {
                // No drawable means loading failed. The fragment flags itself, runs
                // BackStackHelper's hook, pops off the back stack, shows a toast and returns no
                // view.
                finishing = true;
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                BackStackHelper.beforePopBackStack();
                supportFragmentManager.popBackStack();
                AppToast.makeText(getActivity(), R.string.mdm_policy_22_13, 1).show();
                return null;
            }
            // Animated images on API 28 and up are refused the same way; here callback is also
            // told onLoadEnd.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) && (selectImage.getDrawable() instanceof AnimatedImageDrawable)) {
                finishing = true;
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                BackStackHelper.beforePopBackStack();
                supportFragmentManager.popBackStack();
                if (callback != null) {
                    callback.onLoadEnd();
                }
                AppToast.makeText(getActivity(), R.string.mdm_policy_22_13, 1).show();
                return null;
            }
            blackTextColorView = rootView.findViewById(R.id.layout_fragment_home_cover_my_photo_edit_text_color_black);
            whiteTextColorView = rootView.findViewById(R.id.layout_fragment_home_cover_my_photo_edit_text_color_white);
            blackTextColorView.setOnClickListener(new SearchBarStyleListener(this));
            whiteTextColorView.setOnClickListener(new ImageToggleClickListener(this));

            rootView.findViewById(R.id.layout_fragment_home_cover_my_photo_edit_cancel).setOnClickListener(new BackStackClickListener2(this));
            rootView.findViewById(R.id.layout_fragment_home_cover_my_photo_edit_ok).setOnClickListener(new SaveScreenshotListener(this));
            return rootView;
        case 99:
            super.onResume();
            // Status bar mode is reapplied on every resume, after super.onResume.
            StatusBarUtil.applyStatusBarMode(getActivity().getWindow().getDecorView());
            return null;
        case 101:
            super.onStart();
            // Skipped when the fragment popped itself, when a view or the listener is missing, or
            // when there is no drawable. It runs on every start, so a restart resets pan and zoom.
            if ((!finishing) && (selectImage != null) && (selectImage.getDrawable() != null) && (touchListener != null)) {
                // 初始最小缩放倍数
                int intrinsicWidth = selectImage.getDrawable().getIntrinsicWidth();
                int intrinsicHeight = selectImage.getDrawable().getIntrinsicHeight();
                // The larger ratio makes the image cover both the crop width and panelHeight.
                // Example: a 1080x810 drawable with imageHeight and panelHeight both 864 gives
                // ratios 0.8 and 1.067, so minScale is 1.067 and the scaled width is 1152.
                float minScale = Math.max(imageHeight / (float) intrinsicWidth, panelHeight / (float) intrinsicHeight);
                Matrix initMatrix = new Matrix();
                initMatrix.postScale(minScale, minScale, 0, 0);
                // Centres the image horizontally in the frame width (imageHeight plus two margins)
                // and keeps the top edge at 0. In the example the shift is (1080 - 1152) / 2 =
                // -36.
                initMatrix.postTranslate((imageHeight + sideMargin + sideMargin - intrinsicWidth * minScale) / 2.0f, 0);
                selectImage.setImageMatrix(initMatrix);
                // Stored on the listener as its minimum scale.
                touchListener.minScale = minScale;
            }
            return null;
        default:
            return null;
            }
    }

static {
        // Computes all the static sizes at class load. Each lookup finds a class and a
        // zero-argument method by names built at run time, calls the method on the app context and
        // casts the result to Resources. An InvocationTargetException is unwrapped so that its
        // cause propagates.
        try {
            short labelKey = (short) (RandomSource2.nextInt2() ^ 0xffffed29);
            short labelOffset = (short) (RandomSource2.nextInt2() ^ 0xffffa4e0);
            int[] labelCodes = new int["".length()];
            CodePointReader labelReader = new CodePointReader("");
            int labelLength = 0;
            while (labelReader.hasNext()) {
                int codePoint = labelReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                labelCodes[labelLength] = mapper.encode(labelKey + labelLength + mapper.decode(codePoint) + labelOffset);
                labelLength++;
            }
            label = new String(labelCodes, 0, labelLength);

            Context maxWidthContext = MDApp.getAppContext();
            Class<?> maxWidthClass = Class.forName(ClassNames.decode("", (short) (MersenneRandom.nextInt() ^ 0x1871)));
            Class[] maxWidthParamTypes = new Class[0];
            Object[] maxWidthArgs = new Object[0];
            short maxWidthMethodKey = (short) (SeedSource.currentSeed() ^ 0xffffd0da);
            int[] maxWidthMethodCodes = new int["".length()];
            CodePointReader maxWidthMethodReader = new CodePointReader("");
            int maxWidthMethodLength = 0;
            while (maxWidthMethodReader.hasNext()) {
                int codePoint = maxWidthMethodReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                maxWidthMethodCodes[maxWidthMethodLength] = mapper.encode((maxWidthMethodKey ^ maxWidthMethodLength) + mapper.decode(codePoint));
                maxWidthMethodLength++;
            }
            Method maxWidthMethod = maxWidthClass.getMethod(new String(maxWidthMethodCodes, 0, maxWidthMethodLength), maxWidthParamTypes);
            Object maxWidthResources;
            try {
                maxWidthMethod.setAccessible(true);
                maxWidthResources = maxWidthMethod.invoke(maxWidthContext, maxWidthArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int maxWidthPixels = ((Resources) maxWidthResources).getDisplayMetrics().widthPixels;

            Context maxHeightContext = MDApp.getAppContext();
            short maxHeightClassKey = (short) (RandomSource.probeIntSize() ^ 0xffffe2cc);
            int[] maxHeightClassCodes = new int["".length()];
            CodePointReader maxHeightClassReader = new CodePointReader("");
            int maxHeightClassLength = 0;
            while (maxHeightClassReader.hasNext()) {
                int codePoint = maxHeightClassReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                maxHeightClassCodes[maxHeightClassLength] = mapper.encode(mapper.decode(codePoint) - (maxHeightClassKey + maxHeightClassLength));
                maxHeightClassLength++;
            }
            Class<?> maxHeightClass = Class.forName(new String(maxHeightClassCodes, 0, maxHeightClassLength));
            Class[] maxHeightParamTypes = new Class[0];
            Object[] maxHeightArgs = new Object[0];
            short maxHeightMethodKey = (short) (ClockSource.currentTick() ^ 0x2798);
            int[] maxHeightMethodCodes = new int["".length()];
            CodePointReader maxHeightMethodReader = new CodePointReader("");
            int maxHeightMethodLength = 0;
            while (maxHeightMethodReader.hasNext()) {
                int codePoint = maxHeightMethodReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                maxHeightMethodCodes[maxHeightMethodLength] = mapper.encode(mapper.decode(codePoint) - (maxHeightMethodKey + maxHeightMethodKey + maxHeightMethodLength));
                maxHeightMethodLength++;
            }
            Method maxHeightMethod = maxHeightClass.getMethod(new String(maxHeightMethodCodes, 0, maxHeightMethodLength), maxHeightParamTypes);
            Object maxHeightResources;
            try {
                maxHeightMethod.setAccessible(true);
                maxHeightResources = maxHeightMethod.invoke(maxHeightContext, maxHeightArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The width comes from the first lookup and the height from the second.
            maxScreenSide = Math.max(maxWidthPixels, ((Resources) maxHeightResources).getDisplayMetrics().heightPixels);

            Context minWidthContext = MDApp.getAppContext();
            short minWidthClassKey = (short) (SeedSource.currentSeed() ^ 0xffff90a3);
            short minWidthClassStep = (short) (SeedSource.currentSeed() ^ 0xffff9ac5);
            int[] minWidthClassCodes = new int["".length()];
            CodePointReader minWidthClassReader = new CodePointReader("");
            int minWidthClassLength = 0;
            while (minWidthClassReader.hasNext()) {
                int codePoint = minWidthClassReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                minWidthClassCodes[minWidthClassLength] = mapper.encode(mapper.decode(codePoint) - (minWidthClassLength * minWidthClassStep ^ minWidthClassKey));
                minWidthClassLength++;
            }
            Class<?> minWidthClass = Class.forName(new String(minWidthClassCodes, 0, minWidthClassLength));
            Class[] minWidthParamTypes = new Class[0];
            Object[] minWidthArgs = new Object[0];
            short minWidthMethodKey = (short) (SampleSource.samplePeriod() ^ 0x1fd4);
            int[] minWidthMethodCodes = new int["".length()];
            CodePointReader minWidthMethodReader = new CodePointReader("");
            int minWidthMethodLength = 0;
            while (minWidthMethodReader.hasNext()) {
                int codePoint = minWidthMethodReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                minWidthMethodCodes[minWidthMethodLength] = mapper.encode(minWidthMethodKey + minWidthMethodKey + minWidthMethodKey + minWidthMethodLength + mapper.decode(codePoint));
                minWidthMethodLength++;
            }
            Method minWidthMethod = minWidthClass.getMethod(new String(minWidthMethodCodes, 0, minWidthMethodLength), minWidthParamTypes);
            Object minWidthResources;
            try {
                minWidthMethod.setAccessible(true);
                minWidthResources = minWidthMethod.invoke(minWidthContext, minWidthArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int minWidthPixels = ((Resources) minWidthResources).getDisplayMetrics().widthPixels;

            Context minHeightContext = MDApp.getAppContext();
            Class<?> minHeightClass = Class.forName(ReflectionStrings.decodeXor("", (short) (SampleSource.samplePeriod() ^ 0x29e0)));
            Class[] minHeightParamTypes = new Class[0];
            Object[] minHeightArgs = new Object[0];
            Method minHeightMethod = minHeightClass.getMethod(StringTable.decodeName("", (short) (MersenneRandom.nextInt() ^ 0x501d)), minHeightParamTypes);
            Object minHeightResources;
            try {
                minHeightMethod.setAccessible(true);
                minHeightResources = minHeightMethod.invoke(minHeightContext, minHeightArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Same pairing as above, taking the smaller side.
            minScreenSide = Math.min(minWidthPixels, ((Resources) minHeightResources).getDisplayMetrics().heightPixels);
            // 1. 限制 Page 裁剪区域
            maxContentSide = MDApp.isTablet()? maxScreenSide : minScreenSide;

            // 调整图片区域的宽高比*0.8
            imageHeight = (int)((float) maxContentSide * 0.8);
            // 左右两侧宽度
            sideMargin = (maxContentSide - imageHeight) / 2;
            // 2. 限制 Panel 的宽度，高度*0.8
            panelWidth =  MDApp.isTablet()? (int) Math.max(maxContentSide * 0.4, ((Integer)DensityUtil.convertDensity(354093, 320D)).intValue()) : maxContentSide;
            panelHeight = (int)((float) panelWidth * 0.8);
            // 3. 裁剪区域 = 两侧之间的图片区域
            cropLeft = sideMargin;
            cropWidth = imageHeight;
            cropHeight = panelHeight;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any failure unchanged. Leaving a static initializer, a
            // non-Error becomes ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same as dispatchStatic, under a second name.
     */
    public static Object getField(int __key, Object... __args) {
        return dispatchStatic(__key, __args);
    }

    /**
     * Returns fields of the fragment given in args[0] by code, or builds a new fragment. Unknown
     * codes give null, and an args[0] that is not a fragment throws ClassCastException.
     */
    public static Object dispatchStatic(int __key, Object... __args) {
            switch (__key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 2:
            return ((CoverPhotoEditFragment)__args[0]).selectImage;
        case 3:
            return ((CoverPhotoEditFragment)__args[0]).blackTextColorView;
        case 4:
            return ((CoverPhotoEditFragment)__args[0]).exampleSearchImage;
        case 5:
            return ((CoverPhotoEditFragment)__args[0]).exampleText;
        case 6:
            return ((CoverPhotoEditFragment)__args[0]).whiteTextColorView;
        case 7:
            return ((CoverPhotoEditFragment)__args[0]).callback;
        case 13:
            {
                // Factory: stores the Uri from args[0] in the arguments under a key built at run
                // time, for onCreate to read.
                CoverPhotoEditFragment fragment = new CoverPhotoEditFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable(BundleParser.decodeText("", (short)(RandomSource.probeIntSize() ^ 0xfffff1c5), (short)(RandomSource.probeIntSize() ^ 0xfffff03c)), (Uri)__args[0]);
                fragment.setArguments(bundle);
                return fragment;
            }
        default:
            return null;
            }
    }

    /**
     * Forwards any code and arguments to handleEvent unchanged.
     */
    public Object dispatch(int __key, Object... __args) {
            return handleEvent(__key, __args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The handled case reads only the inflater. The result is null when the fragment popped
        // itself.
        return (View) handleEvent(154594, inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs inside the handled case, not here.
        handleEvent(167466, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        handleEvent(251155, savedInstanceState);
    }

    @Override
    public void onStart() {
        // The initial fit needs the view from onCreateView, which the framework creates before
        // onStart.
        handleEvent(334877);
    }

    @Override
    public void onResume() {
        handleEvent(637461);
    }

    /**
     * The unchecked cast to T rethrows the given Throwable unchanged, without a throws clause for
     * checked types. It never returns; its RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
