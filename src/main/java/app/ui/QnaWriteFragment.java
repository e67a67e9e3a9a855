/*
 * Runs a compose screen for a question-and-answer post, where the user types a subject and a body
 * in a web-based editor, picks a classification and submits it to a server, optionally after
 * uploading attachment records. Each lifecycle override and public hook forwards to one private
 * dispatcher, handleAction. That dispatcher reduces an integer code by a key-derived remainder and
 * runs the matching case, and the static access method does the same for helper classes that read
 * or write fields. Server calls go through MessageBus, and their results come back as messages on
 * callbackHandler and networkHandler, which onDestroy empties and clears. The cases share the
 * inherited model and presenter plus saveRequest, classificationItem, draftId, requestDone and
 * retryCount. The header presenter and editor must be built before any case that reads the model
 * or the editor text.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.docviewer.util.FileUtil;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.util.WriteUtil;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A write fragment for Q&A posts built on BaseWriteFragment. Its state is in public fields so the
 * handler, listener and runnable classes it creates can reach them directly or through access.
 */
public class QnaWriteFragment extends BaseWriteFragment {
    /**
     * Handler message codes. The shown code passes the literals 500, 504, 505 and 506 directly
     * rather than these constants, so changing a constant does not change those calls.
     */
    public static final int MSG_SAVE_SUCCESS = 504;
    public static final int MSG_SAVE_FAILURE = 505;
    public static final int MSG_ATTACH_DONE = 502;
    public static final int MSG_USER_INPUT = 500;
    public static final int MSG_SAVE_TIMEOUT = 506;
    /**
     * Static, so the limit set during one fragment's setup is shared by every instance in the
     * process. Setup sets it to 50 when a config value is present and non-empty, and to 0
     * otherwise.
     */
    public static int MAX_ATTACHMENT_NUM = 0;
    /**
     * Set true during setup only when a config value equals an expected string. Menu preparation
     * reads it to show the gallery item and to allow the all-files item.
     */
    public boolean GALLERY_FLAG;
    public Toolbar toolbar;
    public View contentView;
    /**
     * Built during setup as the user id, a separator and the current time in milliseconds. It is
     * copied into every QnaRequest, so all requests from one screen share the same id.
     */
    public String draftId;
    /**
     * Boxed, so it stays null until a case or a helper sets it. The input-sync case sets it to
     * false before asking the editor for its text.
     */
    public Boolean requestDone;
    /**
     * Replaced with a fresh ItemInfo5 before each classification request, which then fills it in.
     * The save case reads its iconName and refuses to build a request while it is null.
     */
    public ItemInfo5 classificationItem;
    public InputMethodManager imm;
    /**
     * Replaced by each init, classification or save request. The result cases read its reason and
     * resultCode, so they always describe whichever request was issued last.
     */
    public QnaRequest saveRequest;
    /**
     * Holds 1 for portrait and 2 for landscape, following Configuration.orientation. Any other
     * orientation value leaves the previous state in place.
     */
    public int setupState;
    /**
     * Set just before the activity is finished after a successful save, so the pause that follows
     * skips its pre-pause step.
     */
    public boolean directlySaved;
    public ExtendedScrollViewOfMailWriteView sv;
    public MailBodyLayout webEditor;
    public boolean pendingUpload = false;
    /**
     * Counts failed save results for the life of the fragment. A final error toast appears once it
     * reaches 3.
     */
    public int retryCount = 0;
    /**
     * Receives init, classification and save results. onDestroy removes its pending messages and
     * sets it to null, so nothing may post to it after destroy.
     */
    public Handler callbackHandler = new ScheduleMessageHandler(this);
    /**
     * Receives upload results, the user-input callback and the upload timeout. Like
     * callbackHandler, it is emptied and set to null on destroy.
     */
    public Handler networkHandler = new UploadHandler(this);

    /**
     * The cast assumes the dispatched case yields a String; any other type throws
     * ClassCastException here.
     */
    @Override
    public String getTitleText() {
        return (String) handleAction(289895);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // Forwards the saved-state bundle unchanged, so the dispatched case sees exactly what the
        // system passed in.
        handleAction(238279, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three values are passed in their original order, because the handling case reads
        // them by position as requestCode, resultCode and data.
        handleAction(61707, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        handleAction(473879, configuration);
    }

    /**
     * Returns whatever dialog the dispatcher builds for the id. For ids the dialog case does not
     * handle it yields null, and the caller must cope with that.
     */
    @Override
    public DialogFragment createDialog(int id) {
        return (DialogFragment) handleAction(347850, id);
    }

    /**
     * Public entry for collaborators such as the header presenter and listeners. It uses the same
     * remainder-based selection as the lifecycle hooks, so codes unknown here fall through to the
     * base class.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return handleAction(code, args);
    }

    @Override
    public void onMenuPrepared(Menu menu) {
        handleAction(218789, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The returned view is the fragment's content view. The cast requires the dispatched case
        // to set its result to a View.
        return (View) handleAction(341296, inflater, group, bundle);
    }

    @Override
    public void onDestroy() {
        // Teardown runs inside the dispatcher, which calls super.onDestroy before clearing the
        // handlers.
        handleAction(180347);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Unboxing the dispatcher's result means the selected case must set a Boolean; a null
        // result would throw NullPointerException here.
        return (Boolean) handleAction(371160, item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same Boolean contract as onMenuItemClick, because the result is unboxed.
        return (Boolean) handleAction(12968, item);
    }

    @Override
    public void onPause() {
        // The dispatched case decides whether to run a pre-pause step before calling
        // super.onPause.
        handleAction(470068);
    }

    @Override
    public void onResume() {
        // The dispatched case runs its own step before super.onResume, so that step sees the
        // fragment before the base class resumes.
        handleAction(83793);
    }

    // Memo and note apps are not on this device: nothing to attach from them (as the mail write screen does).
    public void attachFromMemo() {
    }

    /**
     * Has an empty body; choosing the note entry from the attachment menu therefore attaches
     * nothing.
     */
    public void attachFromSnote() {
    }

    // Field and method access for the helper classes, selected by the code modulo a key-derived divisor.
    public static Object accessField(int code, Object... args) {
        return access(code, args);
    }

    /**
     * Alias of access: same selection, same arguments, same result.
     */
    public static Object dispatchStatic(int i, Object... args) {
        return access(i, args);
    }

    /**
     * A third alias of access, kept so callers using this name reach the same switch.
     */
    public static Object invokeStatic(int i, Object... args) {
        return access(i, args);
    }

    /**
     * args[0] must be a QnaWriteFragment for every non-default label. Getter labels return a field
     * value, setter labels cast args[1] and assign it, and the rest call the instance dispatcher.
     * Labels that set fields or only call a method return null, as does any code that maps to no
     * label.
     */
    public static Object access(int code, Object... args) {
        Object result = null;
        // The divisor is built at run time by XOR with BuildKey, so a caller's code only reaches a
        // label under that key. Java's remainder keeps the sign of the dividend, so a negative
        // code gives a negative value and falls through to default, returning null.
        switch (code % (0x2d86ed1b ^ BuildKey.value())) {
            case 225:
                // Autoboxes the primitive field to a Boolean, so callers must cast the result to
                // Boolean rather than to boolean.
                result = ((QnaWriteFragment) args[0]).pendingUpload;
                break;
            case 226:
                result = ((QnaWriteFragment) args[0]).saveRequest;
                break;
            case 227:
                result = ((QnaWriteFragment) args[0]).imm;
                break;
            case 228:
                result = ((QnaWriteFragment) args[0]).classificationItem;
                break;
            case 229:
                result = ((QnaWriteFragment) args[0]).networkHandler;
                break;
            case 230:
                result = ((QnaWriteFragment) args[0]).sv;
                break;
            case 231:
                result = ((QnaWriteFragment) args[0]).requestDone;
                break;
            case 232:
                ((QnaWriteFragment) args[0]).pendingUpload = (Boolean) args[1];
                break;
            case 233:
                ((QnaWriteFragment) args[0]).classificationItem = (ItemInfo5) args[1];
                break;
            case 234:
                ((QnaWriteFragment) args[0]).requestDone = (Boolean) args[1];
                break;
            case 235:
                ((QnaWriteFragment) args[0]).draftId = (String) args[1];
                break;
            case 248:
                {
                    ((QnaWriteFragment) args[0]).handleAction(541060);
                    break;
                }
            case 249:
                // args[1] is unboxed as an Integer, so passing null throws NullPointerException
                // before the dispatcher runs.
                result = (ItemInfo5) ((QnaWriteFragment) args[0]).handleAction(476683, ((Integer) args[1]).intValue());
                break;
            case 250:
                // Both strings are passed through in order, and the dispatcher's boxed Integer
                // result is unboxed and boxed again as the return value.
                result = ((Integer) ((QnaWriteFragment) args[0]).handleAction(174098, (String) args[1], (String) args[2])).intValue();
                break;
            case 251:
                {
                    ((QnaWriteFragment) args[0]).handleAction(277, ((Integer) args[1]).intValue());
                    break;
                }
            case 252:
                {
                    ((QnaWriteFragment) args[0]).handleAction(77534, ((Integer) args[1]).intValue());
                    break;
                }
            case 253:
                {
                    // Result code and retry count are passed in that order, matching the
                    // save-result case, which reads resultCode from args[0] and retry from
                    // args[1].
                    QnaWriteFragment fragment = (QnaWriteFragment) args[0];
                    int resultCode = (Integer) args[1];
                    int retry = (Integer) args[2];
                    fragment.handleAction(566823, resultCode, retry);
                    break;
                }
            case 254:
                {
                    ((QnaWriteFragment) args[0]).handleAction(438064);
                    break;
                }
            case 255:
                {
                    ((QnaWriteFragment) args[0]).handleAction(26034);
                    break;
                }
            case 257:
                // Labels 257, 259, 261 and 263 all return contentView, and labels 258 to 264 all
                // show a toast on the given view, so helpers can use any of these labels to get
                // the same effect.
                result = ((QnaWriteFragment) args[0]).contentView;
                break;
            case 258:
                ((QnaWriteFragment) args[0]).showToastWithView((View) args[1], (CharSequence) args[2]);
                break;
            case 259:
                result = ((QnaWriteFragment) args[0]).contentView;
                break;
            case 260:
                ((QnaWriteFragment) args[0]).showToastWithView((View) args[1], (CharSequence) args[2]);
                break;
            case 261:
                result = ((QnaWriteFragment) args[0]).contentView;
                break;
            case 262:
                ((QnaWriteFragment) args[0]).showToastWithView((View) args[1], (CharSequence) args[2]);
                break;
            case 263:
                result = ((QnaWriteFragment) args[0]).contentView;
                break;
            case 264:
                ((QnaWriteFragment) args[0]).showToastWithView((View) args[1], (CharSequence) args[2]);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Every instance case runs inside one try block. Any Throwable, including checked reflection
     * and JSON exceptions, is rethrown unchanged through sneakyThrow, so callers see the original
     * exception type without a throws clause.
     */
    private Object handleAction(int code, Object... args) {
        try {
            Object result = null;
            // The same key-derived remainder as in access. Cases call this method again with large
            // codes that reduce to other labels, so one lifecycle call can chain through several
            // cases.
            int action = code % (0x2d86ed1b ^ BuildKey.value());
            switch (action) {
                case 73:
                    {
                        // super.onActivityCreated runs first so the base fragment is set up before
                        // the follow-up step that this case dispatches.
                        super.onActivityCreated((Bundle) args[0]);
                        handleAction(483125);
                        break;
                    }
                case 82:
                    {
                        LayoutInflater inflater = (LayoutInflater) args[0];
                        // The base onCreateView is called only for its side effects; its returned
                        // view is discarded, and this case returns its own inflated layout.
                        super.onCreateView(inflater, (ViewGroup) args[1], (Bundle) args[2]);
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (LayoutKey.value() ^ 0x14e);
                        short salt = (short) (LayoutKey.value() ^ 0x37aa);
                        // The array is sized to the source length, one slot per character. count
                        // tracks how many slots are filled and becomes the length of the built
                        // String.
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.of(c);
                            // Each character is shifted by the key, its own index and the salt.
                            // Later blocks use the same cursor-and-codec pattern with different
                            // formulas.
                            codes[count] = codec.encode(key + count + codec.decode(c) + salt);
                            count++;
                        }
                        // Logged at level 3 under the app's global tag before the layout is
                        // inflated.
                        IMDLog.push(tag, new String(codes, 0, count), 3);
                        handleAction(528192);
                        // Inflated with a null parent, so no root layout parameters are applied.
                        // The view is clickable so taps on empty areas are consumed and not passed
                        // to views below, and it is kept non-focusable.
                        this.contentView = inflater.inflate(R.layout.qna_write_layout, null);
                        this.contentView.setClickable(true);
                        this.contentView.setFocusable(false);
                        // contentView is assigned before this step, so any step that looks up
                        // views inside it finds the inflated layout.
                        handleAction(399430);
                        // The value 8 is View.GONE, so the tag row takes no space in this Q&A
                        // layout.
                        this.contentView.findViewById(R.id.write_tag_llayout).setVisibility(8);
                        result = this.contentView;
                        break;
                    }
                case 83:
                    {
                        // The base teardown runs first. Both handlers are then emptied of every
                        // pending callback and message, because a null token matches all of them,
                        // and set to null so late results have nowhere to land.
                        super.onDestroy();
                        Handler callbackHandler = this.callbackHandler;
                        if (callbackHandler != null) {
                            callbackHandler.removeCallbacksAndMessages(null);
                            this.callbackHandler = null;
                        }
                        Handler networkHandler = this.networkHandler;
                        if (networkHandler != null) {
                            networkHandler.removeCallbacksAndMessages(null);
                            this.networkHandler = null;
                        }
                        // The directory cleanup runs only when IDevice.isOverPie() reports true.
                        // On other devices destroy stops after clearing the handlers.
                        if (IDevice.isOverPie()) {
                            StringBuilder builder = new StringBuilder();
                            Context appContext = MDApp.getAppContext();
                            short key = (short) (ResourceKey.value() ^ 0xffffe889);
                            int[] codes = new int[""
                                    .length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharCodec codec = CharCodec.of(c);
                                codes[count] = codec.encode(codec.decode(c) - (key ^ count));
                                count++;
                            }
                            // Looks up a directory getter of the context by reflection and clears a path below it.
                            Class<?> contextClass = Class.forName(new String(codes, 0, count));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            Method method = contextClass.getMethod(PrimaryDecoder.decode("", (short) (UserKey.value() ^ 0xffff9b64)),
                                    parameterTypes);
                            Object directory;
                            try {
                                // The method may not be public on the runtime class, so it is made
                                // accessible first. An InvocationTargetException is unwrapped, so
                                // the error thrown inside the getter propagates through
                                // handleAction's catch instead of the wrapper.
                                method.setAccessible(true);
                                directory = method.invoke(appContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The File is appended through its toString, and a coded suffix is
                            // appended after it to form the full path handed to
                            // FileUtil.deleteFile.
                            StringBuilder pathBuilder = builder.append((File) directory);
                            short suffixKey = (short) (UserKey.value() ^ 0xffffc75e);
                            int[] suffixCodes = new int["".length()];
                            CharCursor suffixCursor = new CharCursor("");
                            int suffixCount = 0;
                            while (suffixCursor.hasNext()) {
                                int c = suffixCursor.next();
                                CharCodec codec = CharCodec.of(c);
                                suffixCodes[suffixCount] = codec.encode(codec.decode(c) - (suffixKey + suffixCount));
                                suffixCount++;
                            }
                            FileUtil.deleteFile(pathBuilder.append(new String(suffixCodes, 0, suffixCount)).toString());
                        }
                        break;
                    }
                case 92:
                    {
                        MenuItem item = (MenuItem) args[0];
                        int itemId = item.getItemId();
                        // The attach item opens the attachment sheet. The save item logs, runs the
                        // save step and hides the keyboard. Other ids do nothing here.
                        if (itemId != R.id.actionbar_attach) {
                            if (itemId == R.id.actionbar_save) {
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        SecondaryDecoder.decode("", (short) (ResourceKey.value() ^ 0xffffde1b)),
                                        3);
                                handleAction(438070);
                                // The keyboard is hidden only while the view is attached to a
                                // window; with no window token there is nothing to hide.
                                if (getView() != null && getView().getWindowToken() != null) {
                                    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                                }
                            }
                        } else {
                            showDialog(R.string.board_attachment);
                        }
                        // The base handler still runs for every item, including the two handled
                        // above, and its return value is what this case reports.
                        result = super.onOptionsItemSelected(item);
                        break;
                    }
                case 94:
                    // Skipped after a successful save, because that case finishes the activity and
                    // sets directlySaved first, so the step does not run again during the
                    // resulting pause.
                    if (!directlySaved) {
                        handleAction(38913);
                    }
                    super.onPause();
                    break;
                case 99:
                    {
                        // The dispatched step runs before super.onResume.
                        handleAction(322169);
                        super.onResume();
                        break;
                    }
                case 171:
                    result = setupState;
                    break;
                case 172:
                    result = requestDone;
                    break;
                case 173:
                    result = toolbar;
                    break;
                case 174:
                    // Requires webEditor, which only the setup case that creates the header and
                    // editor sets; before that this throws NullPointerException.
                    result = this.webEditor.getWebView();
                    break;
                case 175:
                    // Asks the presenter for a value and unboxes it as an int, so the presenter
                    // must return an Integer.
                    result = ((Integer) presenter.dispatch(457099)).intValue();
                    break;
                case 176:
                    {
                        int widthPixels = getResources().getDisplayMetrics().widthPixels;
                        int heightPixels = getResources().getDisplayMetrics().heightPixels;
                        // True only for a 2560 by 1600 screen in either orientation. For example,
                        // 1600 wide by 2560 high gives true, and 1920 by 1200 gives false.
                        result = widthPixels == 2560 && heightPixels == 1600 || widthPixels == 1600 && heightPixels == 2560;
                        break;
                    }
                case 177:
                    {
                        int value = (Integer) args[0];
                        // The int is turned into a string by the feature manager, and that string
                        // is handed on to the presenter.
                        presenter.dispatch(90138, (String) AppFeatureManager.getInstance().dispatch(238225, value));
                        break;
                    }
                case 178:
                    {
                        int offset = (Integer) args[0];
                        // The scroll is posted to run after 200 ms rather than right away, with
                        // the offset captured in the runnable.
                        sv.postDelayed(new ScrollByRunnable2(this, offset), 200L);
                        break;
                    }
                case 179:
                    // Accepts a boxed value, so a null argument sets requestDone back to null.
                    requestDone = (Boolean) args[0];
                    break;
                case 185:
                    // The screen title is the same contact string used as the title of the
                    // classification dialog.
                    result = getResources().getString(R.string.servicedesk_contact_us);
                    break;
                case 198:
                    {
                        int id = (Integer) args[0];
                        // Only two ids give a dialog: the attachment id builds a bottom sheet
                        // here, and the classification id delegates to the dialog-building case.
                        // Every other id yields null.
                        if (id != R.string.board_attachment) {
                            result = id != R.string.qna_classification_title ? null : (DialogFragment) handleAction(566814);
                            break;
                        }
                        // The sheet gets three arguments under coded keys: the attachment menu
                        // title, the attachment menu resource and this fragment's id.
                        Bundle bundle = new Bundle();
                        String attachTitle = getResources().getString(R.string.mail_write_attach_menu_title);
                        short key = (short) (ThemeKey.value() ^ 0xffffdbdf);
                        short salt = (short) (ThemeKey.value() ^ 0xffff9c92);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.of(c);
                            codes[count] = codec.encode(codec.decode(c) - (key + count) - salt);
                            count++;
                        }
                        bundle.putString(new String(codes, 0, count), attachTitle);
                        bundle.putInt(SecondaryDecoder.decodeTwoKeys("", (short) (BuildKey.value() ^ 0xffffcd08),
                                (short) (BuildKey.value() ^ 0xffff89d0)), R.menu.mail_write_attachment_menu);
                        bundle.putInt(TertiaryDecoder.decode("", (short) (UserKey.value() ^ 0xffffd649)), getId());
                        BottomSheetMenuFragment dialogFragment = new BottomSheetMenuFragment();
                        result = dialogFragment;
                        dialogFragment.setArguments(bundle);
                        break;
                    }
                case 265:
                    {
                        // Starts from a fresh BoardItem if none exists, and then takes the
                        // presenter's returned item as the model, so the header's current fields
                        // are what gets checked.
                        if (model == null) {
                            model = new BoardItem();
                        }
                        model = (BoardItem) presenter.dispatch(180266, model);
                        int subjectLength = (Integer) handleAction(386546);
                        boolean valid = false;
                        // The subject size comes from a dispatched step; more than 200 fails with
                        // a toast before the body is read.
                        if (subjectLength > 200) {
                            showToastWithView(this.contentView, getResources().getString(R.string.task_write_subject_max));
                        } else if (!(Boolean) handleAction(354357)) {
                            model.body = this.webEditor.getUserInputTextInTask()
                                    .replace(PairDecoder.decode("", (short) (NetworkKey.value() ^ 0x702b), (short) (NetworkKey.value() ^ 0xcbc)),
                                    PairDecoder.decodeAlternate("", (short) (ThemeKey.value() ^ 0xffff9814), (short) (ThemeKey.value() ^ 0xffffb114)));
                            // A body that is empty after trimming fails with a toast. valid
                            // becomes true only when the size check, the subject check and the
                            // body check all pass.
                            if (model.body.trim().isEmpty()) {
                                showToastWithView(this.contentView, getResources().getString(R.string.mail_write_body_content));
                            } else {
                                valid = true;
                            }
                        }
                        result = valid;
                        break;
                    }
                case 266:
                    {
                        // Characters above 0xFF count twice.
                        int length = model.subject.length();
                        // Indexes UTF-16 units rather than code points. A character up to 0xFF
                        // adds 1 and anything higher adds 2. "Hi" gives 2 and two Hangul syllables
                        // give 4; an emoji adds 2 at its high surrogate and 2 at its low one, for
                        // 4. A null subject throws NullPointerException.
                        int size = 0;
                        for (int i = 0; i < length; i++) {
                            size += model.subject.codePointAt(i) > 255 ? 2 : 1;
                        }
                        result = size;
                        break;
                    }
                case 267:
                    {
                        boolean empty;
                        // Removes everything that matches a coded pattern from the subject. If
                        // nothing is left, a toast is shown and true is returned, meaning the
                        // subject counts as empty.
                        if (TextUtils.isEmpty(model.subject.replaceAll(RangeDecoder.decode("", (short) (ResourceKey.value() ^ 0xffffc529),
                                (short) (ResourceKey.value() ^ 0xffffb4d3)), ""))) {
                            showToastWithView(this.contentView, getResources().getString(R.string.task_write_unwritten_subject));
                            empty = true;
                        } else {
                            empty = false;
                        }
                        result = empty;
                        break;
                    }
                case 268:
                    {
                        // Leaves early only when there is no model and the validation step also
                        // fails. Otherwise the loading indicator is shown and the model's tasks
                        // are read.
                        if (model == null && !(Boolean) handleAction(386545)) {
                            break;
                        }
                        showLoading(this.contentView, getResources().getString(R.string.qna_save_progress));
                        ArrayList<Record> records = new ArrayList<>();
                        int index;
                        // Only tasks whose folderType is 10 become upload records, numbered from 0
                        // in the order met. index ends as the number of such records.
                        if (model.tasks.size() > 0) {
                            index = 0;
                            for (MailInfo mailInfo : model.tasks) {
                                if (mailInfo.folderType == 10) {
                                    String parentId = mailInfo.parentId;
                                    String displayName = mailInfo.displayName;
                                    long timestamp = mailInfo.timestamp;
                                    boolean selected = mailInfo.selected;
                                    records.add(new Record(index, parentId, displayName, timestamp, selected));
                                    index++;
                                }
                            }
                        } else {
                            index = 0;
                        }
                        // With at least one record, an upload form is built and sent. With none,
                        // the upload is skipped and the next step runs at once.
                        if (index > 0) {
                            FormState2 formState = new FormState2();
                            IConfigApp config = IConfigApp.getInstance();
                            short key = (short) (LayoutKey.value() ^ 0x2ed1);
                            short salt = (short) (LayoutKey.value() ^ 0x2011);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharCodec codec = CharCodec.of(c);
                                codes[count] = codec.encode(key + count + codec.decode(c) + salt);
                                count++;
                            }
                            formState.title = config.getValue(new String(codes, 0, count));
                            short subtitleKey = (short) (UserKey.value() ^ 0xffffb1dc);
                            int[] subtitleCodes = new int["".length()];
                            CharCursor subtitleCursor = new CharCursor("");
                            int subtitleCount = 0;
                            while (subtitleCursor.hasNext()) {
                                int c = subtitleCursor.next();
                                CharCodec codec = CharCodec.of(c);
                                subtitleCodes[subtitleCount] = codec.encode(codec.decode(c) - (subtitleKey ^ subtitleCount));
                                subtitleCount++;
                            }
                            formState.subtitle = new String(subtitleCodes, 0, subtitleCount);
                            formState.summary = PrimaryDecoder.decode("", (short) (ResourceKey.value() ^ 0xffffbfa5));
                            short descriptionKey = (short) (BuildKey.value() ^ 0xffffc694);
                            int[] descriptionCodes = new int["".length()];
                            CharCursor descriptionCursor = new CharCursor("");
                            int descriptionCount = 0;
                            while (descriptionCursor.hasNext()) {
                                int c = descriptionCursor.next();
                                CharCodec codec = CharCodec.of(c);
                                descriptionCodes[descriptionCount] = codec.encode(codec.decode(c) - (descriptionKey + descriptionCount));
                                descriptionCount++;
                            }
                            formState.description = new String(descriptionCodes, 0, descriptionCount);
                            // The form label is the current time in milliseconds. The content and
                            // footer carry the user's id and domain read from settings.
                            formState.label = String.valueOf(System.currentTimeMillis());
                            formState.content = AppSettings.getInstance().getUserId(MDApp.getAppContext());
                            formState.footer = SettingsStore3.getInstance().getDomain(MDApp.getAppContext());
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    PrimaryDecoder.decodeKeyed("",
                                    (short) (ResourceKey.value() ^ 0xffff9443)), 3);
                            // Upload results come back on networkHandler with 504 for success and
                            // 505 for failure.
                            MessageBus.getInstance().requestUpload(formState, records, this.networkHandler, 504, 505);
                            // The timeout message is obtained before any older 506 is removed;
                            // removal only affects messages already queued, so exactly one timeout
                            // is left pending, due after 120000 ms, which is two minutes.
                            Message message = this.networkHandler.obtainMessage(506);
                            this.networkHandler.removeMessages(506);
                            this.networkHandler.sendMessageDelayed(message, 120000L);
                            pendingUpload = false;
                            break;
                        }
                        handleAction(438064);
                        break;
                    }
                case 269:
                    {
                        CacheDirectory cacheDirectory = new CacheDirectory();
                        short key = (short) (ResourceKey.value() ^ 0xfffffad5);
                        short salt = (short) (ResourceKey.value() ^ 0xffffc9da);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.of(c);
                            codes[count] = codec.encode(codec.decode(c) - (count * salt ^ key));
                            count++;
                        }
                        ((Boolean) cacheDirectory.dispatch(154514, new String(codes, 0, count))).booleanValue();
                        break;
                    }
                case 270:
                    {
                        // The classification layout is inflated fresh on every call, so the
                        // spinner always starts empty.
                        View view = View.inflate(getActivity(), R.layout.layout_dialog_qna_classification, null);
                        Spinner spinner = (Spinner) view.findViewById(R.id.qna_classification_tag2_content);
                        // The spinner is filled only when the model has items and a classification
                        // item exists. Otherwise the dialog shows an empty spinner.
                        if (model != null && model.items != null && classificationItem != null) {
                            FragmentActivity activity = getActivity();
                            ArrayList<ItemInfo5> items = model.items;
                            spinner.setAdapter(new SpinnerAdapter(this, activity, items));
                            // The initial selection comes from a lookup step given the current
                            // subtitle and iconName; it yields 0 when no item matches.
                            spinner.setSelection(((Integer) handleAction(174098, classificationItem.subtitle, classificationItem.iconName)).intValue());
                            spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
                        }
                        // The title, content view, OK button and Cancel button are set through the
                        // dialog's own dispatch codes. Cancel has no listener, so it only closes
                        // the dialog.
                        MessageBottomSheetFragment dialogFragment = MessageBottomSheetFragment.newInstance(DialogType.NORMAL, DialogStyle.NORMAL);
                        result = dialogFragment;
                        dialogFragment.dispatch(231971, R.string.servicedesk_contact_us);
                        dialogFragment.dispatch(528103, view);
                        ConfirmClickListener19 confirmListener = new ConfirmClickListener19(this);
                        dialogFragment.dispatch(257718, R.string.btn_ok, confirmListener);
                        dialogFragment.dispatch(174016, R.string.btn_cancel, null);
                        break;
                    }
                case 271:
                    {
                        int position = (Integer) args[0];
                        // Returns null when there is no model or no item list. A position outside
                        // the list throws IndexOutOfBoundsException.
                        result = model != null && model.items != null ? (ItemInfo5) model.items.get(position) : null;
                        break;
                    }
                case 272:
                    {
                        String subtitle = (String) args[0];
                        String iconName = (String) args[1];
                        int index;
                        // Finds the first item whose subtitle equals the given one, writes the
                        // given iconName into it and returns its index; break found skips the
                        // fallback. With subtitles A, B, C, looking up B returns 1 and updates B.
                        // Looking up Z returns 0 and changes nothing, the same value as a real
                        // match at index 0.
                        found: {
                            if (model != null && model.items != null && subtitle != null) {
                                int size = model.items.size();
                                for (index = 0; index < size; index++) {
                                    ItemInfo5 itemInfo = model.items.get(index);
                                    if (itemInfo != null && subtitle.equals(itemInfo.subtitle)) {
                                        itemInfo.iconName = iconName;
                                        break found;
                                    }
                                }
                            }
                            index = 0;
                        }
                        result = index;
                        break;
                    }
                case 273:
                    {
                        FragmentActivity activity = getActivity();
                        View contentView = this.contentView;
                        BoardItem boardItem = model;
                        // The header presenter and the editor are both built over contentView and
                        // the current model, so both must already exist when this runs; this case
                        // replaces any previous presenter and editor.
                        presenter = new QnaWriteHeaderView(activity, contentView, this, boardItem);
                        FragmentActivity editorActivity = getActivity();
                        View editorContentView = this.contentView;
                        BoardItem editorItem = model;
                        this.webEditor = new MailBodyLayout(editorActivity, editorContentView, this, editorItem);
                        // The presenter is given an AttachmentOpener bound to this fragment.
                        presenter.dispatch(585863, new AttachmentOpener(this));
                        break;
                    }
                case 274:
                    (toolbar = (Toolbar) this.contentView.findViewById(R.id.fragment_toolbar))
                            .setNavigationIcon(R.drawable.topbar_ic_delete_nor);
                    toolbar.setNavigationOnClickListener(new BackButtonListener2(this));
                    setupToolbar(toolbar, R.menu.actionbar_qna_write_menu);
                    break;
                case 275:
                    {
                        // The scroll view is taken from contentView before the dispatched step
                        // runs. The editor must already exist because it is dispatched to right
                        // after.
                        sv = (ExtendedScrollViewOfMailWriteView) this.contentView.findViewById(R.id.write_scroll_view);
                        handleAction(199851);
                        this.webEditor.dispatch(90135);
                        break;
                    }
                case 276:
                    {
                        // Builds the draft id once per setup from the user id, a coded separator
                        // and the current time, so two setups at different instants give different
                        // ids.
                        draftId = AppSettings.getInstance().getUserId(MDApp.getAppContext()) + SecondaryDecoder.decode("", (short) (UserKey.value() ^ 0xffff8f4f))
                                + String.valueOf(System.currentTimeMillis());
                        FragmentActivity activity = getActivity();
                        short key = (short) (InputKey.value() ^ 0xe1b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.of(c);
                            codes[count] = codec.encode(codec.decode(c) - (CipherTable.KEYS[count % CipherTable.KEYS.length] ^ key + count));
                            count++;
                        }
                        // The system service name is built from coded characters. The result is
                        // cast to InputMethodManager, so the name must resolve to that service.
                        imm = (InputMethodManager) activity.getSystemService(new String(codes, 0, count));
                        // A fresh model replaces any earlier one. Its mode comes from the fragment
                        // arguments under a coded key and defaults to 1 when the key is absent;
                        // without arguments the model's own default stays.
                        model = new BoardItem();
                        if (getArguments() != null) {
                            model.mode = getArguments().getInt(TertiaryDecoder.decodeKeyed("", (short) (ResourceKey.value() ^ 0xffffb0c4)), 1);
                        }
                        // The new model is passed to a dispatched step before any config checks.
                        handleAction(32473, model);
                        String galleryValue = IConfigApp.getInstance()
                                .getValue(PrimaryDecoder.decodeMixed("", (short) (NetworkKey.value() ^ 0x1857)));
                        // GALLERY_FLAG turns true only on an exact match with the expected string.
                        // A null config value or a mismatch leaves it unchanged.
                        if (galleryValue != null) {
                            short expectedKey = (short) (IconKey.value() ^ 0x67cb);
                            short expectedSalt = (short) (IconKey.value() ^ 0x4e01);
                            int[] expectedCodes = new int["".length()];
                            CharCursor expectedCursor = new CharCursor("");
                            int expectedCount = 0;
                            while (expectedCursor.hasNext()) {
                                int c = expectedCursor.next();
                                CharCodec codec = CharCodec.of(c);
                                expectedCodes[expectedCount] = codec.encode((expectedCount * expectedSalt ^ expectedKey) + codec.decode(c));
                                expectedCount++;
                            }
                            if (galleryValue.equals(new String(expectedCodes, 0, expectedCount))) {
                                GALLERY_FLAG = true;
                            }
                        }
                        IConfigApp config = IConfigApp.getInstance();
                        short attachKey = (short) (InputKey.value() ^ 0x49e);
                        short attachSalt = (short) (InputKey.value() ^ 0x30fc);
                        int[] attachCodes = new int["".length()];
                        CharCursor attachCursor = new CharCursor("");
                        int attachCount = 0;
                        while (attachCursor.hasNext()) {
                            int c = attachCursor.next();
                            CharCodec codec = CharCodec.of(c);
                            attachCodes[attachCount] = codec.encode(codec.decode(c) - (attachKey + attachCount) - attachSalt);
                            attachCount++;
                        }
                        String attachValue = config.getValue(new String(attachCodes, 0, attachCount));
                        // Any non-empty config value gives 50, and a null or empty value gives 0;
                        // the config text itself is not turned into the number.
                        if (attachValue != null && !attachValue.equals("")) {
                            try {
                                MAX_ATTACHMENT_NUM = 50;
                                break;
                            } catch (NumberFormatException e) {
                                MAX_ATTACHMENT_NUM = 0;
                                e.printStackTrace();
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        SecondaryDecoder.decodeTwoKeys("",
                                        (short) (LayoutKey.value() ^ 0x67f7), (short) (LayoutKey.value() ^ 0xd54)), 5);
                                break;
                            }
                        }
                        MAX_ATTACHMENT_NUM = 0;
                        break;
                    }
                case 277:
                    {
                        int resultCode = (Integer) args[0];
                        hideLoading();
                        // Hides loading, then reacts to the result: 0 hides the keyboard, -1 shows
                        // a network toast and any other code logs the request's reason. In all
                        // three branches the classification dialog is shown afterwards.
                        if (resultCode == 0) {
                            if (getView() != null && getView().getWindowToken() != null) {
                                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                            }
                        } else if (resultCode == -1) {
                            try {
                                showToastWithView(this.contentView, getResources().getString(R.string.network_error_message));
                            } catch (Exception e) {
                                String tag = MDApp.GLOBAL_TAG;
                                String prefix = TertiaryDecoder.decode("",
                                        (short) (BuildKey.value() ^ 0xfffff338));
                                IMDLog.push(tag, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
                            }
                        } else {
                            String tag = MDApp.GLOBAL_TAG;
                            String prefix = PrimaryDecoder.decodeShifted("",
                                    (short) (UserKey.value() ^ 0xffffa8ec));
                            IMDLog.push(tag, new StringBuilder(prefix).append(saveRequest.reason).toString(), 4);
                        }
                        showDialog(R.string.qna_classification_title);
                        break;
                    }
                case 278:
                    {
                        int resultCode = (Integer) args[0];
                        // A zero result moves straight on to the next step without hiding loading
                        // here. Any other result builds a coded error prefix for the logs below.
                        if (resultCode == 0) {
                            handleAction(135479);
                            break;
                        }
                        short key = (short) (BuildKey.value() ^ 0xffffb23b);
                        short salt = (short) (BuildKey.value() ^ 0xffffb5cd);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.of(c);
                            codes[count] = codec.encode(codec.decode(c) - (CipherTable.KEYS[count % CipherTable.KEYS.length] ^ count * salt + key));
                            count++;
                        }
                        String errorPrefix = new String(codes, 0, count);
                        // -1 shows a network toast. If the toast itself throws, the exception is
                        // logged with the prefix, and loading is hidden either way.
                        if (resultCode == -1) {
                            try {
                                showToastWithView(this.contentView, getResources().getString(R.string.network_error_message));
                            } catch (Exception e) {
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorPrefix).append(e.getMessage()).toString(),
                                        5);
                            }
                            hideLoading();
                            break;
                        }
                        // Other failures show the classification error text followed by the
                        // request's numeric resultCode, then log its reason and hide loading.
                        try {
                            showToastWithView(this.contentView, getResources().getString(R.string.qna_classification_error) + saveRequest.resultCode);
                        } catch (Exception e) {
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorPrefix).append(e.getMessage()).toString(), 5);
                        }
                        String tag = MDApp.GLOBAL_TAG;
                        String reasonPrefix = PairDecoder.decodeAlternate("",
                                (short) (ResourceKey.value() ^ 0xffffa590), (short) (ResourceKey.value() ^ 0xffffb0e6));
                        IMDLog.push(tag, new StringBuilder(reasonPrefix).append(saveRequest.reason).toString(), 4);
                        hideLoading();
                        break;
                    }
                case 279:
                    {
                        int resultCode = (Integer) args[0];
                        int retry = (Integer) args[1];
                        String errorPrefix = RangeDecoder.decode("", (short) (BuildKey.value() ^ 0xffffa4c6),
                                (short) (BuildKey.value() ^ 0xffff9261));
                        // -1 shows the flight-mode toast, hides loading and stops; nothing is
                        // retried and retryCount is not changed.
                        if (resultCode == -1) {
                            try {
                                showToastWithView(this.contentView, getResources().getString(R.string.flight_mode_can_not_task));
                            } catch (Exception e) {
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorPrefix).append(e.getMessage()).toString(), 5);
                            }
                            hideLoading();
                            break;
                        }
                        if (resultCode != 0) {
                            // Any failure other than -6 with fewer than 3 prior tries is logged
                            // and the step is dispatched again. -6 is instead reported through
                            // MDAppEX.reportError with the request's resultCode.
                            if (resultCode != -6) {
                                if (retry < 3) {
                                    String tag = MDApp.GLOBAL_TAG;
                                    String retryPrefix = OffsetDecoder.decode("",
                                            (short) (IconKey.value() ^ 0x329a), (short) (IconKey.value() ^ 0x29a));
                                    IMDLog.push(tag, new StringBuilder(retryPrefix).append(retry).toString(), 4);
                                    handleAction(438064);
                                }
                            } else {
                                MDAppEX.reportError(2, resultCode, saveRequest.resultCode);
                            }
                            // Every non-zero, non -1 result increments retryCount. When it reaches
                            // 3, resultCode 3041 shows the improper-contents toast and other codes
                            // show the save error text followed by the code. For example, failures
                            // with retry 0, 1 and 2 give counts 1, 2 and 3, and only the third
                            // shows a toast.
                            if (++retryCount >= 3) {
                                if (saveRequest.resultCode == 3041) {
                                    showToastWithView(this.contentView, getResources().getString(R.string.task_contents_not_proper));
                                } else {
                                    try {
                                        showToastWithView(this.contentView,
                                                getResources().getString(R.string.setting_title_save_error) + saveRequest.resultCode);
                                    } catch (Exception e) {
                                        IMDLog.push(MDApp.GLOBAL_TAG,
                                                new StringBuilder(errorPrefix).append(e.getMessage()).toString(), 5);
                                    }
                                }
                            }
                            String tag = MDApp.GLOBAL_TAG;
                            short key = (short) (InputKey.value() ^ 0x3481);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharCodec codec = CharCodec.of(c);
                                codes[count] = codec.encode(codec.decode(c) - (key ^ count));
                                count++;
                            }
                            String reasonPrefix = new String(codes, 0, count);
                            IMDLog.push(tag, new StringBuilder(reasonPrefix).append(saveRequest.reason).toString(), 4);
                            // Loading is hidden after the retry step has been dispatched.
                            hideLoading();
                            break;
                        }
                        // Success shows the saved toast and sets the activity result to -1, which
                        // is RESULT_OK. Desktop mode adds a second toast, and the keyboard is
                        // hidden if a window is attached.
                        showToastWithView(this.contentView, getResources().getString(R.string.qna_saved));
                        getActivity().setResult(-1);
                        if (DesktopModeProvider.getDesktopMode().isDesktopMode()) {
                            KnoxToast.makeTextFromResource(getActivity(), R.string.qna_saved, 1).show();
                        }
                        if (getView() != null && getView().getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                        }
                        hideLoading();
                        try {
                            // directlySaved is set before finish, so the pause that finishing
                            // triggers skips its pre-pause step. An exception from finishing is
                            // swallowed.
                            directlySaved = true;
                            getActivity().finish();
                            break;
                        } catch (Exception e) {
                            break;
                        }
                    }
                case 280:
                    {
                        saveRequest = new QnaRequest();
                        String serverUrl = AppSettings.getInstance().getServerUrl(MDApp.getAppContext());
                        saveRequest.serverUrl = serverUrl;
                        saveRequest.draftId = draftId;
                        // A language type of 1 picks one coded type code and any other type picks
                        // the second.
                        String typeCode = AppSettings.getInstance().getLanguageType() == 1 ? PrimaryDecoder.decode("", (short) (BuildKey.value() ^ 0xffff965f))
                                : CipherTable.decode("", (short) (BuildKey.value() ^ 0xffffe328));
                        ItemInfo5 itemInfo = classificationItem;
                        // Without a classification item no request is sent; the user sees the save
                        // error toast instead.
                        if (itemInfo == null) {
                            showToastWithView(this.contentView, getResources().getString(R.string.setting_title_save_error));
                            break;
                        }
                        String iconName = itemInfo.iconName;
                        // The request is filled from the model, the type code and the item's
                        // iconName, then sent with results routed to callbackHandler.
                        saveRequest.dispatch(463562, model, typeCode, iconName);
                        MessageBus.getInstance().requestSave(MDApp.getAppContext(), saveRequest, model, this.callbackHandler);
                        break;
                    }
                case 281:
                    {
                        // Validation failure hides the loading indicator and sends nothing.
                        if (!(Boolean) handleAction(386545)) {
                            hideLoading();
                            break;
                        }
                        // A fresh item is created before each request, so a result from an earlier
                        // round cannot remain in it.
                        classificationItem = new ItemInfo5();
                        // When AppConfig.IS_EXTERNAL_APP is set, no server call is made; message
                        // 65 goes to callbackHandler instead.
                        if (AppConfig.IS_EXTERNAL_APP) {
                            this.callbackHandler.sendEmptyMessage(65);
                            break;
                        }
                        saveRequest = new QnaRequest();
                        String serverUrl = AppSettings.getInstance().getServerUrl(MDApp.getAppContext());
                        saveRequest.serverUrl = serverUrl;
                        saveRequest.draftId = draftId;
                        // The new request is filled from the model and sent, and
                        // requestClassification writes its result into classificationItem.
                        saveRequest.dispatch(437796, model);
                        MessageBus.getInstance().requestClassification(MDApp.getAppContext(), saveRequest, classificationItem, this.callbackHandler);
                        break;
                    }
                case 282:
                    {
                        // Loading is shown first; the init result on callbackHandler is what later
                        // hides it.
                        showLoading(this.contentView, getResources().getString(R.string.progressbar_status_loading));
                        saveRequest = new QnaRequest();
                        String serverUrl = AppSettings.getInstance().getServerUrl(MDApp.getAppContext());
                        saveRequest.serverUrl = serverUrl;
                        saveRequest.draftId = draftId;
                        MessageBus.getInstance().requestInit(MDApp.getAppContext(), saveRequest, model, this.callbackHandler);
                        break;
                    }
                case 283:
                    {
                        // Restores the cached draft subject and body.
                        BoardItem boardItem = (BoardItem) args[0];
                        // Reads the cached draft text under a coded key, and stops without changes
                        // when nothing is cached.
                        String cached = (String) new CacheDirectory()
                                .dispatch(302589, PrimaryDecoder.decodeKeyed("", (short) (ThemeKey.value() ^ 0xffffee89)));
                        if (TextUtils.isEmpty(cached)) {
                            break;
                        }
                        Exception error;
                        // Parse or lookup failures break out of the labeled blocks and are logged
                        // at level 5. The subject is read before the body, so a missing body key
                        // keeps the restored subject. Full success uses a plain break that leaves
                        // the switch and skips the log.
                        parse: {
                            JSONObject object;
                            try {
                                object = new JSONObject(cached);
                            } catch (Exception e) {
                                error = e;
                                break parse;
                            }
                            short key = (short) (UserKey.value() ^ 0xffffd9d3);
                            short salt = (short) (UserKey.value() ^ 0xffffd78f);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharCodec codec = CharCodec.of(c);
                                codes[count] = codec.encode(codec.decode(c) - (count * salt ^ key));
                                count++;
                            }
                            String subjectKey = new String(codes, 0, count);
                            read: {
                                try {
                                    boardItem.subject = object.getString(subjectKey);
                                } catch (Exception e) {
                                    error = e;
                                    break read;
                                }
                                String bodyKey = SecondaryDecoder.decode("", (short) (LayoutKey.value() ^ 0x3986));
                                try {
                                    boardItem.body = object.getString(bodyKey);
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                        }
                        MDLog.push(MDApp.GLOBAL_TAG, error, 5);
                        break;
                    }
                case 284:
                    {
                        // Caches the draft subject and body.
                        String subject = (String) args[0];
                        String body = (String) args[1];
                        Exception error;
                        store: {
                            JSONObject object;
                            // Each put and the cache construction sit in their own try, so the
                            // first failure stops the store and is logged at level 5.
                            try {
                                object = new JSONObject();
                            } catch (Exception e) {
                                error = e;
                                break store;
                            }
                            String subjectKey = PairDecoder.decodeSingle("", (short) (LayoutKey.value() ^ 0x7f9a));
                            try {
                                object.put(subjectKey, subject);
                            } catch (Exception e) {
                                error = e;
                                break store;
                            }
                            String bodyKey = TertiaryDecoder.decodeKeyed("", (short) (InputKey.value() ^ 0x5461));
                            CacheDirectory cacheDirectory;
                            try {
                                object.put(bodyKey, body);
                                cacheDirectory = new CacheDirectory();
                            } catch (Exception e) {
                                error = e;
                                break store;
                            }
                            short key = (short) (UserKey.value() ^ 0xffff8b36);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharCodec codec = CharCodec.of(c);
                                codes[count] = codec.encode(key + count + codec.decode(c));
                                count++;
                            }
                            // The cache key is built from coded characters shifted by the key and
                            // the character's index.
                            String cacheKey = new String(codes, 0, count);
                            try {
                                // The cache call's returned string is not used. A successful write
                                // exits through the plain break and skips the error log.
                                String stored = (String) cacheDirectory.dispatch(437788, cacheKey, object.toString());
                                break;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        MDLog.push(MDApp.GLOBAL_TAG, error, 5);
                        break;
                    }
                case 285:
                    {
                        MailBodyLayout webEditor = this.webEditor;
                        // Does nothing before the editor exists, which protects a pause that comes
                        // before the view setup.
                        if (webEditor == null) {
                            break;
                        }
                        String userInputInTask = webEditor.getUserInputTextInTask();
                        if (model == null) {
                            model = new BoardItem();
                        }
                        // The model is refreshed from the presenter before its subject is read, so
                        // the cached subject matches what the header shows.
                        model = (BoardItem) presenter.dispatch(547232, model);
                        // The refreshed subject and the editor's text are handed to the
                        // draft-caching step.
                        handleAction(534638, model.subject, userInputInTask);
                        break;
                    }
                case 286:
                    {
                        // Without a network connection the user gets a toast and no input is
                        // requested.
                        if (!IDevice.isNetworkAvailable(getActivity())) {
                            showToastWithView(this.contentView, getResources().getString(R.string.network_error_message));
                            break;
                        }
                        // requestDone is cleared before the editor is asked for its text. That
                        // text comes back as message 500 on networkHandler, and a TimeoutThread
                        // bound to this fragment is started alongside.
                        requestDone = false;
                        this.webEditor.getUserInputSync(this.networkHandler, 500);
                        new TimeoutThread(this).start();
                        break;
                    }
                case 3765:
                    {
                        int requestCode = (Integer) args[0];
                        int resultCode = (Integer) args[1];
                        Intent data = (Intent) args[2];
                        // The base class sees every result first. The coded message is built once
                        // and used for both toast codes below.
                        super.onActivityResult(requestCode, resultCode, data);
                        String message = RangeDecoder.decodeAlternate("", (short) (ResourceKey.value() ^ 0xffffeac3),
                                (short) (ResourceKey.value() ^ 0xffffc498));
                        switch (requestCode) {
                            case 10001:
                            case 10002:
                                // A resultCode of -1 is RESULT_OK. Only OK results are handled,
                                // except for 10006, whose other results are logged.
                                if (resultCode == -1) {
                                    handlePickedUris(data);
                                }
                                break;
                            case 10003:
                                if (resultCode == -1) {
                                    handleSingleResult(data);
                                }
                                break;
                            case 10004:
                                if (resultCode == -1) {
                                    handleMultipleResult(data);
                                }
                                break;
                            case 10005:
                                if (resultCode == -1) {
                                    handleSelectionResult(data);
                                }
                                break;
                            case 10006:
                                if (resultCode == -1) {
                                    restoreAttachmentsFromExtras(data);
                                    break;
                                }
                                logResultCode(resultCode);
                                break;
                            case 10008:
                                if (resultCode == -1) {
                                    showToastWithView(this.contentView, message);
                                }
                                break;
                            case 10009:
                                if (resultCode == -1) {
                                    showToastWithView(this.contentView, message);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                case 3905:
                    {
                        Configuration configuration = (Configuration) args[0];
                        super.onConfigurationChanged(configuration);
                        // 1 is ORIENTATION_PORTRAIT and 2 is ORIENTATION_LANDSCAPE; for other
                        // values setupState keeps its previous value.
                        if (1 == configuration.orientation) {
                            setupState = 1;
                            break;
                        }
                        if (2 == configuration.orientation) {
                            setupState = 2;
                        }
                        break;
                    }
                case 4194:
                    {
                        // Returns true for the six ids listed, and false for anything else, so the
                        // caller can pass on items this case does not handle.
                        int itemId = ((MenuItem) args[0]).getItemId();
                        boolean handled = false;
                        switch (itemId) {
                            case R.id.actionbar_attach:
                                showDialog(R.string.board_attachment);
                                handled = true;
                                break;
                            case R.id.actionbar_save:
                                {
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            MaskDecoder.decode("",
                                            (short) (ThemeKey.value() ^ 0xffffb670), (short) (ThemeKey.value() ^ 0xffffd7fb)), 3);
                                    handleAction(438070);
                                    if (getView() != null && getView().getWindowToken() != null) {
                                        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                                    }
                                    handled = true;
                                    break;
                                }
                            case R.id.menu_attachment_app_allfiles:
                                // Opens the document picker in one of two modes, depending on
                                // whether a package named by a coded string is installed.
                                if (WriteUtil.isPackageInstalled(PrimaryDecoder.decodeKeyed("",
                                        (short) (NetworkKey.value() ^ 0x67e5)))) {
                                    launchOpenDocument(true);
                                } else {
                                    launchOpenDocument(false);
                                }
                                handled = true;
                                break;
                            case R.id.menu_attachment_app_gallery:
                                launchGalleryIntent();
                                handled = true;
                                break;
                            case R.id.menu_attachment_app_smemo:
                                attachFromMemo();
                                handled = true;
                                break;
                            case R.id.menu_attachment_app_snote:
                                attachFromSnote();
                                handled = true;
                                break;
                            default:
                                break;
                        }
                        result = handled;
                        break;
                    }
                case 6335:
                    {
                        Menu menu = (Menu) args[0];
                        MenuItem item = menu.findItem(R.id.actionbar_attach);
                        if (item != null) {
                            // The attach item's visibility comes from the feature manager,
                            // evaluated on a value that the manager also supplies.
                            item.setVisible((Boolean) AppFeatureManager.getInstance().dispatch(605196, (String) AppFeatureManager.getInstance().dispatch(399173)));
                        }
                        MenuItem item2 = menu.findItem(R.id.menu_attachment_app_gallery);
                        if (item2 != null) {
                            item2.setVisible(GALLERY_FLAG);
                        }
                        MenuItem item3 = menu.findItem(R.id.menu_attachment_app_smemo);
                        if (item3 != null) {
                            item3.setVisible(WriteUtil.isPackageInstalled(PrimaryDecoder.decodeShifted("",
                                    (short) (InputKey.value() ^ 0x60f3))));
                        }
                        MenuItem item4 = menu.findItem(R.id.menu_attachment_app_snote);
                        // Starts true, and stays true only when GALLERY_FLAG is set and a coded
                        // package is installed; that is when the all-files item is shown.
                        boolean disableFlag2 = true;
                        if (item4 != null) {
                            short key = (short) (UserKey.value() ^ 0xffffee94);
                            short salt = (short) (UserKey.value() ^ 0xfffff7a3);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharCodec codec = CharCodec.of(c);
                                codes[count] = codec.encode(codec.decode(c) - (CipherTable.KEYS[count % CipherTable.KEYS.length] ^ count * salt + key));
                                count++;
                            }
                            boolean disableFlag;
                            // disableFlag holds visibility. It is true if either of two coded
                            // packages is installed, and when it is true the memo item is hidden,
                            // so the two never show together.
                            if (!WriteUtil.isPackageInstalled(new String(codes, 0, count))) {
                                short altKey = (short) (BuildKey.value() ^ 0xffff9296);
                                short altSalt = (short) (BuildKey.value() ^ 0xffff9355);
                                int[] altCodes = new int["".length()];
                                CharCursor altCursor = new CharCursor("");
                                int altCount = 0;
                                while (altCursor.hasNext()) {
                                    int c = altCursor.next();
                                    CharCodec codec = CharCodec.of(c);
                                    altCodes[altCount] = codec.encode(codec.decode(c) - (altKey + altCount) + altSalt);
                                    altCount++;
                                }
                                if (!WriteUtil.isPackageInstalled(new String(altCodes, 0, altCount))) {
                                    disableFlag = false;
                                } else {
                                    disableFlag = true;
                                }
                            } else {
                                disableFlag = true;
                            }
                            item4.setVisible(disableFlag);
                            if (disableFlag) {
                                MenuItem memoItem = menu.findItem(R.id.menu_attachment_app_smemo);
                                if (memoItem != null) {
                                    memoItem.setVisible(false);
                                }
                            }
                        }
                        // The cellwe item is hidden whenever it is present.
                        MenuItem item5 = menu.findItem(R.id.menu_attachment_app_cellwe);
                        if (item5 != null) {
                            item5.setVisible(false);
                        }
                        MenuItem item6 = menu.findItem(R.id.menu_attachment_app_allfiles);
                        if (item6 != null) {
                            if (GALLERY_FLAG) {
                                short key = (short) (ResourceKey.value() ^ 0xfffffb67);
                                short salt = (short) (ResourceKey.value() ^ 0xffffc271);
                                int[] codes = new int[""
                                        .length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int c = cursor.next();
                                    CharCodec codec = CharCodec.of(c);
                                    codes[count] = codec.encode(key + count + codec.decode(c) - salt);
                                    count++;
                                }
                                if (!WriteUtil.isPackageInstalled(new String(codes, 0, count))) {
                                    disableFlag2 = false;
                                }
                            } else {
                                disableFlag2 = false;
                            }
                            item6.setVisible(disableFlag2);
                        }
                        break;
                    }
                // Receives the reduced action rather than the original code, so the base class
                // must recognise the remainder.
                default:
                    return super.dispatch(action, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as-is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)", so the
        // compiler accepts that the method does not return.
        throw (T) thrown;
    }
}
