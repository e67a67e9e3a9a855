/*
 * Runs the mail-signature editing screen, sending every lifecycle callback and internal action
 * through one integer-command switch in dispatchCommand. That switch divides the command id by a
 * modulus computed at runtime and branches on the remainder. View creation inflates the layout and
 * builds the toolbar, a MailSignatureView presenter that owns the HTML editor, and a CacheManager
 * helper that turns content URIs into file paths and records inserted images. Picked images go
 * from onActivityResult through URI-to-path resolution into the editor, saves go through the
 * presenter after a network check, and warnings appear in a bottom sheet. Several handlers use
 * rootView, presenter, scrollView or inputMethodManager without null checks, so they depend on the
 * setup handlers having run first.
 */
package app.ui;

import com.lansabex.docviewer.util.FileUtil;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.util.WriteUtil;
import com.lansabex.mms.ui.view.LoadingView;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Keeps its state in public fields that helper listeners, runnables and the static accessor read
 * from outside; each of those helpers is built with this fragment.
 */
public class MailSignatureFragment extends Fragment {

    /**
     * Image-pick result code; the activity-result handler gives it its own branch.
     */
    public static final int REQUEST_CODE_IMAGE_PICK = 10019;
    /**
     * 5 * 1024 * 1024 = 5242880 bytes; the setup handler uses the same literal as the fallback for
     * maxAttachmentSize.
     */
    public static final int MAX_IMAGE_BYTES = 5242880; // 5 MB
    /**
     * File-pick result code; the activity-result handler treats it the same as request code 1001.
     */
    public static final int REQUEST_CODE_FILE_PICK = 10020;

    public Toolbar toolbar;
    /**
     * Filled during setup and filled again on resume if it is still null.
     */
    public AppSettings signatureManager = null;
    public MailSignatureView presenter;
    /**
     * Cleared just before a save request is passed to the presenter.
     */
    public boolean isRequesting;
    public LinearLayout richEditLayout;
    public LoadingView loadingView;
    /**
     * Set in the setup handler from a system-service lookup; the keyboard-hiding handlers use it
     * without a null check.
     */
    public InputMethodManager inputMethodManager = null;
    /**
     * Byte limit read from app configuration. It defaults to 5242880, and the oversize warning
     * divides it by 1024 twice to show megabytes, for example 5242880 gives 5.0.
     */
    public long maxAttachmentSize;
    public CacheManager signatureHelper;
    public View rootView;
    public ExtendedScrollViewOfMailWriteView scrollView = null;
    /**
     * Stays 0 until a configuration change reports portrait (1) or landscape (2); any other
     * orientation leaves the last value in place.
     */
    public int orientation = 0;
    public int serverErrorCode = 503;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The super call happens inside the handler, so this forward must reach it to meet the
        // Fragment lifecycle contract.
        dispatchCommand(386353, savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        dispatchCommand(538259, newConfig);
    }

    @Override
    public void onDestroy() {
        // The handler calls super and, on Android P or later, also deletes a file under a
        // directory obtained by reflection.
        dispatchCommand(495809);
    }

    @Override
    public void onResume() {
        dispatchCommand(218991);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The handler returns the inflated root view, which the fragment framework then attaches
        // to the container.
        return (View) dispatchCommand(392800, inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The handler ignores the menu and only creates a toolbar if none exists yet.
        dispatchCommand(444303, menu, inflater);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code, result code and intent are boxed and passed in this order; the handler
        // unboxes them by position.
        dispatchCommand(280599, requestCode, resultCode, data);
    }

    /**
     * Lets helper objects that hold this fragment start commands; they go through the same modular
     * routing as the lifecycle calls.
     */
    public Object dispatch(int command, Object... args) {
        return dispatchCommand(command, args);
    }

    /**
     * Static entry for code without direct field access. args[0] must be the fragment. The command
     * is reduced with the same runtime modulus, then remainder 175 returns inputMethodManager, 176
     * returns maxAttachmentSize boxed as a Long, 177 returns scrollView, and 178 and 179 forward
     * to the instance dispatcher. Any other remainder returns null.
     */
    public static Object dispatchStatic(int command, Object... args) {
        // The reduced value is stored back into command, so the checks below compare remainders
        // and not the raw id.
        if ((command = command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) != 175) {
            if (command == 176) {
                return Long.valueOf(((MailSignatureFragment) args[0]).maxAttachmentSize);
            }
            if (command == 177) {
                return ((MailSignatureFragment) args[0]).scrollView;
            }
            if (command == 178) {
                ((MailSignatureFragment) args[0]).dispatchCommand(283458);
                return null;
            }
            if (command != 179) {
                return null;
            }
            ((MailSignatureFragment) args[0]).dispatchCommand(257709, (String) args[1], (String) args[2]);
            return null;
        }
        return ((MailSignatureFragment) args[0]).inputMethodManager;
    }

    // Routes lifecycle callbacks and internal commands by their id.
    private Object dispatchCommand(int command, Object... args) {
        try {
            // Both start empty on every call; only the warning-dialog case and the loading-view
            // case fill them.
            String testString = "";
            String timestampString = "";
            // The modulus is XORed with a runtime value, so the case labels are remainders and
            // callers pass larger ids that reduce to them.
            switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Handles a multi-image pick result. It reads a Uri list extra, sends each URI to
                // the per-image command, then runs one follow-up command. A null intent stops
                // before anything runs.
                case 1: {
                    Intent intent = (Intent) args[0];
                    if (intent == null) {
                        return null;
                    }
                    // The extra's key is built at runtime: each code point of the source is
                    // shifted by three times the key plus its own index.
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xfffffcb0);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[index] = mapper.fromValue(key + key + key + index + mapper.toValue(codePoint));
                        index++;
                    }
                    ArrayList<Uri> imageUriList = intent.getParcelableArrayListExtra(new String(codes, 0, index));
                    // A null or empty list skips the per-URI step, but the follow-up command below
                    // still runs.
                    if (imageUriList != null && imageUriList.size() > 0) {
                        for (Uri uri : imageUriList) {
                            dispatch(270398, uri);
                        }
                    }
                    dispatch(470145);
                    return null;
                }
                // Turns one URI into a path through another command; a null path ends the step,
                // otherwise the path is passed on to be inserted.
                case 2: {
                    String originFilePath2 = (String) dispatch(141642, (Uri) args[0]);
                    if (originFilePath2 == null) {
                        return null;
                    }
                    dispatch(51519, originFilePath2);
                    return null;
                }
                // Single-pick result: takes the intent's data URI, passes it on, then runs a
                // follow-up command.
                case 3: {
                    dispatch(457100, ((Intent) args[0]).getData());
                    dispatch(579591);
                    return null;
                }
                // Hides the keyboard only while the view is attached and has a window token, but
                // always runs the follow-up command.
                case 4: {
                    if (getView() != null && getView().getWindowToken() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                    }
                    dispatchCommand(283458);
                    return null;
                }
                // Resolves a content URI through the helper. It gets an object from the
                // application context with a reflective no-argument call, casts it to
                // ContentResolver, and passes it to the helper with the URI. A null path shows a
                // not-supported snackbar and null is still returned.
                case 5: {
                    Uri uri2 = (Uri) args[0];
                    CacheManager helper = signatureHelper;
                    Context appContext = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(ReflectionStrings.decodeWithKey("",
                            (short) (SeedSource.nextInt() ^ 0x332a)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff9013);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // Each character's shift mixes a DecodeTable key chosen by index (wrapping
                        // around the table's length) with twice the key plus the index.
                        codes[index] = mapper.fromValue((DecodeTable.KEYS[index % DecodeTable.KEYS.length] ^ key + key + index) + value);
                        index++;
                    }
                    Method method = contextClass.getMethod(new String(codes, 0, index), parameterTypes);
                    Object resolver;
                    try {
                        method.setAccessible(true);
                        resolver = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping passes on the invoked method's own exception instead of the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                    String path2 = (String) helper.dispatch(32209, uri2, (ContentResolver) resolver);
                    if (path2 == null) {
                        ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), getString(R.string.sharing_type_not_supported), -1)).show();
                    }
                    return path2;
                }
                // Chooses a path strategy by platform. On KitKat or later it uses
                // WriteUtil.getPathFromUri and falls back to another command if that throws
                // IllegalArgumentException; on older versions it uses a different command. A null
                // URI returns null without any lookup.
                case 6: {
                    Uri uri3 = (Uri) args[0];
                    String filePath = null;
                    if (uri3 != null) {
                        if (IDevice.isOverKitKat()) {
                            try {
                                filePath = WriteUtil.getPathFromUri(uri3);
                            } catch (IllegalArgumentException ee) {
                                filePath = (String) dispatch(186707, uri3);
                                ee.printStackTrace();
                            }
                        } else {
                            filePath = (String) dispatch(218897, uri3);
                        }
                    }
                    return filePath;
                }
                case 7: {
                    return Integer.valueOf(orientation);
                }
                case 8: {
                    // Cases 8 and 9 both return the scroll view's current vertical offset;
                    // scrollView must already be set.
                    return Integer.valueOf(scrollView.getScrollY());
                }
                case 9: {
                    return Integer.valueOf(scrollView.getScrollY());
                }
                case 10: {
                    return 0;
                }
                case 11: {
                    return toolbar;
                }
                // Configures the toolbar in rootView with theme-based popup, title style and
                // color, the signature title, a back icon, and listeners that hold this fragment.
                // rootView must already be inflated.
                case 12: {
                    toolbar = (Toolbar) rootView.findViewById(R.id.top_toolbar);
                    toolbar.setPopupTheme(ThemeResources.getInstance().getResourceId(R.style.ToolbarPopupTheme));
                    toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
                    toolbar.setTitleTextColor(((Integer) ThemeResources.getInstance().dispatch(444226, getContext(), R.attr.toolbarTextColor)).intValue());
                    toolbar.setTitle(R.string.setting_title_mailsignature);
                    toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                    toolbar.setNavigationOnClickListener(new BackButtonListener(this));
                    toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(this));
                    return null;
                }
                // True only for a 2560 by 1600 display in either orientation; for example 1600
                // wide by 2560 high matches, while 1920 by 1080 does not.
                case 13: {
                    int widthPxl = getResources().getDisplayMetrics().widthPixels;
                    int heightPxl = getResources().getDisplayMetrics().heightPixels;
                    return (widthPxl == 2560 && heightPxl == 1600) || (widthPxl == 1600 && heightPxl == 2560);
                }
                // Hides the keyboard, runs a follow-up command, runs one more step unless the
                // editor mode is 2, and finally calls the presenter.
                case 14: {
                    if (getView() != null && getView().getWindowToken() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                    }
                    dispatchCommand(283458);
                    if (AppSettings.getInstance().getEditorMode() != 2) {
                        dispatchCommand(399341);
                    }
                    presenter.dispatch(283281);
                    return null;
                }
                // Inserts an image file into the editor's web view. A null entry means nothing was
                // inserted and the step ends. Otherwise the entry is recorded in the helper, and
                // the editor's width and height are set to -2 (WRAP_CONTENT) if its layout params
                // are FrameLayout or LinearLayout params; other param types are left as they are.
                case 15: {
                    String path = (String) args[0];
                    SearchEntry entry = ((HtmlEditingView) presenter.dispatch(405596)).insertImageFileToWebView(path);
                    if (entry == null) {
                        return null;
                    }
                    signatureHelper.dispatch(109459, entry);
                    FrameLayout.LayoutParams layoutParams;
                    // Each access gets the editor again through a separate presenter command, so
                    // each returned object is cast to HtmlEditingView on its own.
                    if (((HtmlEditingView) presenter.dispatch(199580)).getLayoutParams() instanceof FrameLayout.LayoutParams) {
                        layoutParams = (FrameLayout.LayoutParams) ((HtmlEditingView) presenter.dispatch(296150)).getLayoutParams();
                        ((FrameLayout.LayoutParams) layoutParams).width = -2;
                        ((FrameLayout.LayoutParams) layoutParams).height = -2;
                        ((HtmlEditingView) presenter.dispatch(296150)).setLayoutParams(layoutParams);
                    } else if (((HtmlEditingView) presenter.dispatch(366968)).getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) ((HtmlEditingView) presenter.dispatch(334778)).getLayoutParams();
                        layoutParams2.width = -2;
                        layoutParams2.height = -2;
                        ((HtmlEditingView) presenter.dispatch(399158)).setLayoutParams(layoutParams2);
                    }
                    return null;
                }
                case 16: {
                    String originFilePath3 = (String) args[0];
                    // The check on the file is done on a background thread, which keeps the UI
                    // thread free; the thread is given this fragment and the path.
                    new MailImageWarningThread(this, originFilePath3).start();
                    return null;
                }
                // Activity-created handler: calls super first, then runs a setup command, then
                // logs a page-view event.
                case 73: {
                    Bundle bundle = (Bundle) args[0];
                    super.onActivityCreated(bundle);
                    dispatchCommand(128941);
                    String originMailBodyOfFile = "";
                    IMDLog.push_cxevent(MDLogConstants.CxEventType.PAGE_VIEW, ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xffff8560)), originMailBodyOfFile,
                            originMailBodyOfFile);
                    return null;
                }
                // Options-menu handler. Menu and inflater are not used; a fallback toolbar is
                // built only when none exists. Unlike the other toolbar setup, this one uses fixed
                // resource colors, a white background and a different back icon.
                case 81: {
                    Menu menu = (Menu) args[0];
                    MenuInflater inflater = (MenuInflater) args[1];
                    if (toolbar == null) {
                        toolbar = (Toolbar) rootView.findViewById(R.id.top_toolbar);
                        toolbar.setPopupTheme(ThemeResources.getInstance().getResourceId(R.style.ToolbarPopupTheme));
                        toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
                        toolbar.setTitleTextColor(ThemeResources.getInstance().getColor(R.color.actionbar_text));
                        toolbar.setBackgroundColor(ThemeResources.getInstance().getColor(R.color.white));
                        toolbar.setNavigationIcon(R.drawable.title_ic_back);
                        toolbar.setNavigationOnClickListener(new HideKeyboardClickListener3(this));
                    }
                    return null;
                }
                // View-creation handler: calls super, logs a debug message, runs a setup command,
                // inflates the signature layout, then runs another setup command. The CacheManager
                // helper is created last.
                case 82: {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    super.onCreateView(inflater, (ViewGroup) args[1], (Bundle) args[2]);
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            TextCipher.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffa92c), (short) (RuntimeState.initCachedValue() ^ 0xffffb465)), 3);
                    dispatchCommand(444405);
                    // Inflated with no parent, so no container layout params are applied; the
                    // fragment framework attaches the returned view.
                    rootView = inflater.inflate(R.layout.setting_mail_signature_body, null);
                    rootView.setPadding(0, 0, 0, 0);
                    rootView.setOnKeyListener(new SignatureKeyListener(this));
                    richEditLayout = (LinearLayout) rootView.findViewById(R.id.richedit_noscroll);
                    // The non-scrolling rich-edit container is shown only when the setting asks
                    // for the no-scroll editor.
                    if (AppSettings.getInstance().isNoScrollEditor()) {
                        richEditLayout.setVisibility(View.VISIBLE);
                    } else {
                        richEditLayout.setVisibility(View.GONE);
                    }
                    dispatch(341226);
                    signatureHelper = new CacheManager();
                    return rootView;
                }
                // Destroy handler: calls super, then on Android P or later builds a path and
                // deletes it with FileUtil.deleteFile. The path is a directory from a reflective
                // no-argument call on the application context with a runtime-built suffix added.
                case 83: {
                    super.onDestroy();
                    if (IDevice.isOverPie()) {
                        StringBuilder builder = new StringBuilder();
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffafb7);
                        short classStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff897e);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            // The class-name shift combines a DecodeTable key chosen by index with
                            // twice the key plus the index times a step value.
                            classCodes[classIndex] = mapper.fromValue((DecodeTable.KEYS[classIndex % DecodeTable.KEYS.length] ^ classKey + classKey + classIndex * classStep) + value);
                            classIndex++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short methodKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff789);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            methodCodes[methodIndex] = mapper.fromValue(methodKey + methodKey + methodIndex + mapper.toValue(codePoint));
                            methodIndex++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        Object directory;
                        try {
                            method.setAccessible(true);
                            directory = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The result is cast to File, and StringBuilder.append(Object) adds its
                        // toString form before the suffix.
                        StringBuilder pathBuilder = builder.append((File) directory);
                        short suffixKey = (short) (OffsetSource.nextInt() ^ 0x547c);
                        int[] suffixCodes = new int["".length()];
                        CodePointReader suffixReader = new CodePointReader("");
                        int suffixIndex = 0;
                        while (suffixReader.hasNext()) {
                            int codePoint = suffixReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            suffixCodes[suffixIndex] = mapper.fromValue(mapper.toValue(codePoint) - (suffixKey + suffixKey + suffixKey + suffixIndex));
                            suffixIndex++;
                        }
                        FileUtil.deleteFile(pathBuilder.append(new String(suffixCodes, 0, suffixIndex)).toString());
                    }
                    return null;
                }
                // Resume handler: calls super, fills the settings reference if needed, and asks
                // the presenter to refresh only when it exists and the editor mode is 1.
                case 99: {
                    super.onResume();
                    if (signatureManager == null) {
                        signatureManager = AppSettings.getInstance();
                    }
                    if (presenter != null && AppSettings.getInstance().getEditorMode() == 1) {
                        presenter.dispatch(64388);
                    }
                    return null;
                }
                case 171: {
                    // First warning line shows the limit in megabytes, for example 10485760 / 1024
                    // / 1024 = 10.0; both lines go to the two-string warning command.
                    dispatchCommand(257709, getString(R.string.mail_write_insert_image_warning1, maxAttachmentSize / 1024f / 1024f), getString(R.string.mail_write_insert_image_warning2));
                    return null;
                }
                // Normalizes the signature with two regex replaceAll passes whose patterns are
                // built at runtime, then stores the result. A null or empty body is not stored.
                // replaceAll treats the first argument as a regex, and in the replacement $ and
                // backslash have special meaning.
                case 172: {
                    String originMailBody = (String) args[0];
                    if (!TextUtils.isEmpty(originMailBody)) {
                        originMailBody = originMailBody.replaceAll(ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa5ff), (short) (SplitMixGenerator.nextInt() ^ 0xffffab41)), ReflectionStrings.decodeShiftSum("", (short) (SaltSource.nextInt() ^ 0xffff99b3), (short) (SaltSource.nextInt() ^ 0xffffb820)))
                                  .replaceAll(StringDecoderZ.decodeText("", (short) (SaltSource.nextInt() ^ 0xffffe995), (short) (SaltSource.nextInt() ^ 0xffffe03d)), HashUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff9324), (short) (RandomSource2.nextInt2() ^ 0xffff9dd1)));
                        AppSettings.getInstance().setSignature(originMailBody);
                    }
                    return null;
                }
                case 173: {
                    int top = ((Integer) args[0]).intValue();
                    // Posts the scroll runnable with the offset; it runs on the UI thread no
                    // sooner than 200 ms later. Case 174 does the same with a different runnable.
                    scrollView.postDelayed(new ScrollByRunnable2(this, top), 200);
                    return null;
                }
                case 174: {
                    int top2 = ((Integer) args[0]).intValue();
                    scrollView.postDelayed(new ScrollToRunnable(this, top2), 200);
                    return null;
                }
                // Looks up the scroll view, runs a setup command, then tells the presenter to
                // initialize; presenter must already exist.
                case 181: {
                    scrollView = (ExtendedScrollViewOfMailWriteView) rootView.findViewById(R.id.signature_scroll_layout);
                    dispatchCommand(90314);
                    presenter.dispatch(251095);
                    return null;
                }
                case 182: {
                    // The presenter gets the activity, root view and this fragment; the last
                    // argument is null.
                    presenter = new MailSignatureView(getActivity(), rootView, this, null);
                    return null;
                }
                // Setup handler: gets the settings, the input method service by a runtime-built
                // name, and the attachment limit from configuration.
                case 183: {
                    signatureManager = AppSettings.getInstance();
                    FragmentActivity activity = getActivity();
                    short key = (short) (SaltSource.nextInt() ^ 0xfffff923);
                    short offset = (short) (SaltSource.nextInt() ^ 0xffff920f);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[index] = mapper.fromValue(key + index + mapper.toValue(codePoint) - offset);
                        index++;
                    }
                    inputMethodManager = (InputMethodManager) activity.getSystemService(new String(codes, 0, index));
                    String scam_mail_criteria = IConfigApp.getInstance().getValue(HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff9b04), (short) (RuntimeState.initCachedValue() ^ 0xffffbf61)));
                    // Null or empty configuration uses the 5242880-byte default; for example
                    // "10485760" gives 10485760. Any parseable long, including zero or negative,
                    // is kept as it is.
                    if (scam_mail_criteria == null || scam_mail_criteria.equals("")) {
                        maxAttachmentSize = 5242880;
                    } else {
                        try {
                            maxAttachmentSize = Long.parseLong(scam_mail_criteria);
                        } catch (NumberFormatException ee2) {
                            maxAttachmentSize = 5242880;
                            ee2.printStackTrace();
                            short logKey = (short) (MersenneRandom.nextInt() ^ 0x156f);
                            int[] logCodes = new int["".length()];
                            CodePointReader logReader = new CodePointReader("");
                            int logIndex = 0;
                            while (logReader.hasNext()) {
                                int codePoint = logReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                logCodes[logIndex] = mapper.fromValue(mapper.toValue(codePoint) - (logKey ^ logIndex));
                                logIndex++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logIndex), 5);
                        }
                    }
                    return null;
                }
                // Hides the loading view if one was created; the reference is kept, so a later
                // hide call affects the same view.
                case 184: {
                    ((Integer) args[0]).intValue();
                    if (loadingView != null) {
                        loadingView.hide();
                        return null;
                    }
                    return null;
                }
                // Save handler. With no network it shows an error snackbar and stops. Otherwise it
                // clears isRequesting and gives the presenter a MessageRelay that holds this
                // fragment.
                case 185: {
                    if (!IDevice.isNetworkAvailable(getActivity())) {
                        ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), getActivity().getString(R.string.network_error_message), 0)).show();
                        return null;
                    }

                    isRequesting = false;
                    String result = (String) presenter.dispatch(572988, new MessageRelay(this));
                    return null;
                }
                // Recognized remainder with no action.
                case 186:
                    return null;
                // Creates a new loading view on every call and shows it over rootView, which
                // therefore must be a ViewGroup. The message comes from one of two task strings;
                // any other id leaves it empty.
                case 187: {
                    int taskName = ((Integer) args[0]).intValue();
                    loadingView = new LoadingView(getContext());
                    if (taskName == R.string.task_save_to_server) {
                        timestampString = getString(R.string.task_save_to_server);
                    } else if (taskName == R.string.task_update_to_server) {
                        timestampString = getString(R.string.task_update_to_server);
                    }
                    loadingView.setMessage(timestampString).show(((ViewGroup) rootView));
                    return null;
                }
                // Recognized remainder with no action.
                case 188:
                    return null;
                // Shows a warning bottom sheet. When both messages are present the combined text
                // is the first, a runtime-built separator, then the second; with only the first it
                // is the first alone; with the first missing it stays empty.
                case 189: {
                    String testString2 = (String) args[0];
                    String message12 = (String) args[1];
                    if (testString2 != null && message12 != null) {
                        testString = testString2 + ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc05e)) + message12;
                    } else if (testString2 != null && message12 == null) {
                        testString = testString2;
                    }

                    final String editContent = testString;
                    MessageBottomSheetFragment mailFragment = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                    View contentView = View.inflate(getContext(), R.layout.layout_bottom_sheet_warning_dialog, null);
                    TextView mailWriteWarningMsg1View = (TextView) contentView.findViewById(R.id.mail_write_warning_msg1);
                    TextView mailWriteWarningMsg2View = (TextView) contentView.findViewById(R.id.mail_write_warning_msg2);
                    // Each TextView shows its own message or is hidden when that message is null,
                    // so one message can be shown alone.
                    if (testString2 != null) {
                        mailWriteWarningMsg1View.setText(testString2);
                    } else {
                        mailWriteWarningMsg1View.setVisibility(View.GONE);
                    }
                    if (message12 != null) {
                        mailWriteWarningMsg2View.setText(message12);
                    } else {
                        mailWriteWarningMsg2View.setVisibility(View.GONE);
                    }

                    mailFragment.dispatch(380046, getString(R.string.notice));
                    mailFragment.dispatch(540979, contentView);
                    Context context = getContext();
                    Class<?> contextClass = Class.forName(DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x544b)));
                    // The reflective call takes one int, the OK string resource id, and its result
                    // is cast to String as the button label.
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.btn_ok};
                    short methodKey = (short) (RandomSource2.nextInt2() ^ 0xffffaf3b);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodIndex = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        methodCodes[methodIndex] = mapper.fromValue(mapper.toValue(codePoint) - (methodKey + methodKey + methodIndex));
                        methodIndex++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                    Object buttonText;
                    try {
                        method.setAccessible(true);
                        buttonText = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The button listener gets the combined text, built above as a final local for
                    // this reason.
                    mailFragment.dispatch(412231, (String) buttonText, new LogDismissClickListener(this, editContent));
                    FragmentManager fragmentManager = getFragmentManager();
                    short tagKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff9eac);
                    short tagStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff8b76);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        tagCodes[tagIndex] = mapper.fromValue(mapper.toValue(codePoint) - (tagIndex * tagStep ^ tagKey));
                        tagIndex++;
                    }
                    // The bottom sheet is shown on the fragment manager with a tag built at
                    // runtime.
                    mailFragment.show(fragmentManager, new String(tagCodes, 0, tagIndex));
                    return null;
                }
                // Activity-result handler: calls super first, then on RESULT_OK shows a snackbar
                // and passes the intent to a follow-up command. Non-OK results and unknown request
                // codes do nothing.
                case 3765: {
                    int requestCode2 = ((Integer) args[0]).intValue();
                    int resultCode2 = ((Integer) args[1]).intValue();
                    Intent data2 = (Intent) args[2];
                    super.onActivityResult(requestCode2, resultCode2, data2);
                    String intentError = StringDecoderZ.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0x4826), (short) (MersenneRandom.nextInt() ^ 0x597a));
                    // Image picks use their own branch and return. File picks fall through to the
                    // shared branch below, and code 1001 jumps straight to it, so 1001 and file
                    // picks follow the same path.
                    if (!(requestCode2 == 1001)) {
                        if (requestCode2 == REQUEST_CODE_IMAGE_PICK) {
                            if (resultCode2 == Activity.RESULT_OK) {
                                ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), intentError, 0)).show();
                                dispatch(553671, data2);
                            }
                            return null;
                        }
                        if (requestCode2 != REQUEST_CODE_FILE_PICK) {
                            return null;
                        }
                    }
                    if (resultCode2 == Activity.RESULT_OK) {
                        ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), intentError, 0)).show();
                        dispatch(495727, data2);
                    }
                    return null;
                }
                // Configuration-change handler: calls super, then records portrait (1) or
                // landscape (2) in orientation.
                case 3905: {
                    Configuration newConfig = (Configuration) args[0];
                    super.onConfigurationChanged(newConfig);
                    if (1 == newConfig.orientation) {
                        orientation = 1;
                    } else if (2 == newConfig.orientation) {
                        orientation = 2;
                    } else {
                        return null;
                    }
                    return null;
                }
                // Any other remainder returns null and does nothing.
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Declared as a RuntimeException return so this line compiles as a throw; rethrow
            // itself never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
