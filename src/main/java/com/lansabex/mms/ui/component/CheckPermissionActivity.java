/*
 * Runs a runtime-permission check as a standalone activity, able to show over the lock screen.
 * onCreate reads a mode from the launching intent, and startPermissionFlow picks one of three
 * PermissionConstant arrays as the queue. requestPermission walks the queue: already-granted
 * entries are skipped recursively, and missing ones go to the system prompt.
 * onRequestPermissionsResult records denials, reports results to CheckPermissionManager and
 * advances currentIndex. When the queue ends, the activity finishes or shows a dialog. Dialogs
 * built in onCreateDialog can re-request one permission, open system settings (whose return
 * restarts the flow through onActivityResult), finish, or kill the process.
 */
package com.lansabex.mms.ui.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.AppSettings;
import app.ui.AppToast;
import app.ui.CharMapper;
import app.ui.CodePointReader;
import app.ui.CommonUtils;
import app.ui.IoUtils;
import app.ui.KeyBase;
import app.ui.KeyMask;
import app.ui.KeyMaterial;
import app.ui.KeyOffset;
import app.ui.KeySalt;
import app.ui.KeySeed;
import app.ui.KeyShift;
import app.ui.KeyStep;
import app.ui.KeyTable;
import support.LaunchMarker;
import app.ui.ObfuscatedStrings3;
import app.ui.ReflectionHelper;
import app.ui.StringRestorer;
import app.ui.StringUnmasker;
import app.ui.StringUnpacker;
import app.ui.StringUnrotator;
import app.ui.StringUnscrambler;
import app.ui.StringUnshifter;

/**
 * The activity keeps its progress in public mutable fields (queue, index, denied list, flags)
 * shared across the system callbacks. The flow only works if the callbacks arrive in the order
 * request, result, next request.
 */
public class CheckPermissionActivity extends Activity{
    /**
     * The launcher's choice of queue and dialog text: NONE and ESSENTIAL use ALL_PERMISSIONS,
     * OPTIONAL uses REQUIRED_PERMISSIONS, EXTENDED uses OPTIONAL_PERMISSIONS. NONE also turns a
     * missing permission into an immediate finish instead of a prompt.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_ESSENTIAL = 1;
    public static final int MODE_OPTIONAL = 2;
    public static final int MODE_EXTENDED = 3;
    
    // dialog
    public static final int DIALOG_GUIDE = 19;           // permission alert dialog
    /**
     * Handled by onCreateDialog, which builds a list of denied permissions with a button that
     * opens system settings.
     */
    public static final int DIALOG_SETTINGS = 22;        // settings dialog
    /**
     * Shown once the queue is exhausted and permissionList is non-empty, so its message can rely
     * on permissionList.get(0) existing.
     */
    public static final int DIALOG_NO_REQUIRED = 23;     // denied permission notice dialog
    
    /**
     * Uses the same layout and text as DIALOG_GUIDE, but its OK button only dismisses, because the
     * request is guarded by the id check in onCreateDialog.
     */
    public static final int DIALOG_GUIDE_ALT = 24;       // permission alert dialog no requestpermissions
    
    /**
     * Status codes passed to CheckPermissionManager.dispatchResult. Other calls pass the literal
     * values 1 and 4 beside these constants.
     */
    public static final int RESULT_GRANTED = 0;      // permission granted
    public static final int RESULT_DENIED = 2;       // permission denied
    
    /**
     * onActivityResult reacts only to this code and restarts the whole flow with the current mode.
     */
    public static final int REQUEST_CODE_SETTINGS = 30; // Permission Setting activity request cod
    
    /**
     * Also passed to dispatchResult: STATE_ERROR is sent when the secondary permission is granted,
     * so the name does not match its use in this flow.
     */
    public static final int STATE_ERROR = 3;
    public static final int STATE_PENDING = 1;
    
    /**
     * Limits how many permission descriptions the ESSENTIAL guide text lists, counted over array
     * positions and not over appended descriptions.
     */
    public static final int MAX_LIST_SIZE = 4;
    
    /**
     * Position in permissionQueue of the permission being handled. It is reset to 0 by
     * startPermissionFlow and becomes equal to permissionQueue.length when the run ends.
     */
    public int currentIndex = -1;
    /**
     * Re-entry guard: while true, startPermissionFlow only logs. It is cleared only when the queue
     * is exhausted, so a run stopped by the guide dialog keeps it set.
     */
    public boolean isRequesting = false; //permission request progressing
    /**
     * Set when a run ends with nothing denied; callers check it after a request returns and call
     * finish().
     */
    public boolean finishWhenDone = false;

    /**
     * The permission the guide dialog's OK button re-requests. It is set just before DIALOG_GUIDE
     * is shown.
     */
    public String pendingPermission; // result pending permission
    /**
     * Permissions denied without a rationale, with no duplicates, in the order they were denied.
     * Each run clears it, and the two list-showing dialogs read it.
     */
    public ArrayList<String> permissionList; //denied permission
    /**
     * Borrowed reference to one of the PermissionConstant arrays. It stays null until
     * startPermissionFlow picks a queue for a known mode.
     */
    public String[] permissionQueue = null; //request permisson queue
    
    /**
     * Overwritten in onCreate from the intent extra, which defaults to MODE_NONE, so the ESSENTIAL
     * initializer matters only before onCreate runs.
     */
    public int permissionMode = MODE_ESSENTIAL;
    
    public CheckPermissionActivity() {
        super();
    }

    /**
     * Return point from the settings screen opened by either settings button. Other request codes
     * only reach the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A log prefix is assembled code point by code point from the reader, with two keys
        // derived from KeyMaterial; the result code is appended after it.
        short logKey = (short) (KeyMaterial.value() ^ 0xffff8d13);
        short logStep = (short) (KeyMaterial.value() ^ 0xffffb1a5);
        int[] logCodes = new int["".length()];
        CodePointReader logReader = new CodePointReader("");
        int logLength = 0;
        while (logReader.hasNext()) {
            int codePoint = logReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            logCodes[logLength] = mapper.fromValue((logLength * logStep ^ logKey) + mapper.toValue(codePoint));
            logLength++;
        }
        IMDLog.push(MDApp.EMMPUSH_TAG, new String(logCodes, 0, logLength) + resultCode, 3);
        // Restarting rebuilds the queue and re-checks every permission, so ones granted in
        // settings are skipped and the rest are prompted or listed again. If a run is still marked
        // active, the restart only logs.
        if (requestCode == REQUEST_CODE_SETTINGS) {
            startPermissionFlow(permissionMode);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }


    /**
     * Configures the window, reads the mode, logs and toasts a mode-specific message, then starts
     * the first run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this window appear above the lock screen, wake the display and dismiss a non-secure
        // keyguard, so the prompt is usable on a locked device.
        getWindow().addFlags(
              WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        );
        
        Intent intent = getIntent();
        short modeKey = (short) (KeyOffset.value() ^ 0xffffc0b3);
        short modeOffset = (short) (KeyOffset.value() ^ 0xffff99e7);
        int[] modeCodes = new int["".length()];
        CodePointReader modeReader = new CodePointReader("");
        int modeLength = 0;
        while (modeReader.hasNext()) {
            int codePoint = modeReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            modeCodes[modeLength] = mapper.fromValue(mapper.toValue(codePoint) - (modeKey + modeLength) - modeOffset);
            modeLength++;
        }
        // The extra's key is the string assembled by the loop above. A missing extra or a
        // non-integer extra yields MODE_NONE.
        permissionMode = intent.getIntExtra(new String(modeCodes, 0, modeLength), MODE_NONE);

        // Only logging and a toast differ per mode here; the mode's effect on queue choice happens
        // in startPermissionFlow. Unknown values skip both.
        switch (permissionMode) {
            
            case MODE_NONE:
                IMDLog.push(MDApp.EMMPUSH_TAG, StringUnmasker.unmask("", (short) (KeyMaterial.value() ^ 0xfffffb62), (short) (KeyMaterial.value() ^ 0xffffd9aa)), 3);
                ((AppToast) AppToast.dispatch(77260, this, IoUtils.unscrambleText("", (short) (KeyMaterial.value() ^ 0xffffe0ee)), 1)).show();
                break;
            case MODE_ESSENTIAL: {
                short essentialKey = (short) (KeySeed.value() ^ 0x6496);
                short essentialOffset = (short) (KeySeed.value() ^ 0x156a);
                int[] essentialCodes = new int["".length()];
                CodePointReader essentialReader = new CodePointReader("");
                int essentialLength = 0;
                while (essentialReader.hasNext()) {
                    int codePoint = essentialReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    essentialCodes[essentialLength] = mapper.fromValue(mapper.toValue(codePoint) - (essentialKey + essentialLength) + essentialOffset);
                    essentialLength++;
                }
                IMDLog.push(MDApp.EMMPUSH_TAG, new String(essentialCodes, 0, essentialLength), 3);
                ((AppToast) AppToast.dispatch(77260, this, StringUnscrambler.unscramble("", (short) (KeyOffset.value() ^ 0xfffffff4), (short) (KeyOffset.value() ^ 0xffff9e1f)), 1)).show();
                break;
            }
            case MODE_OPTIONAL:
                IMDLog.push(MDApp.EMMPUSH_TAG, ObfuscatedStrings3.decodeWithKey("", (short) (KeyMask.value() ^ 0x1e78)), 3);
                ((AppToast) AppToast.dispatch(77260, this, StringUnrotator.unrotate("", (short) (KeySeed.value() ^ 0x5e52), (short) (KeySeed.value() ^ 0x7b0e)), 1)).show();
                break;
            case MODE_EXTENDED:
                IMDLog.push(MDApp.EMMPUSH_TAG, StringRestorer.restore("", (short) (KeySeed.value() ^ 0x322f), (short) (KeySeed.value() ^ 0xd25)), 3);
                ((AppToast) AppToast.dispatch(77260, this, StringUnpacker.unpack("", (short) (KeySalt.value() ^ 0xffffcd68)), 1)).show();
                break;
            default:
                break;
        }
        // Runs for every mode, including unknown values, after the toast has been shown.
        startPermissionFlow(permissionMode);
    }

    /**
     * Builds dialogs on demand for showDialog. The Activity caches each result per id until
     * removeDialog is called, so text based on permissionList reflects the list at first creation.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        // Reflection and Class.forName throw checked exceptions. Everything is rethrown unchanged
        // through sneakyThrow, so this override keeps its signature without a throws clause.
        try {
        Dialog dialog;

        AlertDialog.Builder builder;
        switch (id) {
            // Both ids share one builder path; the only difference is the flag captured for the OK
            // button.
            case DIALOG_GUIDE_ALT:
            case DIALOG_GUIDE:
                // Captured by the anonymous listener, which is why it must be effectively final.
                boolean b = id == DIALOG_GUIDE;
                builder = new AlertDialog.Builder(this);
                builder.setIcon(0);
                builder.setTitle(R.string.permission_notice_guide_title);
                LayoutInflater layoutinflater = LayoutInflater.from(this);
                // Inflated without a parent because AlertDialog attaches the view itself through
                // setView.
                View view_1 = layoutinflater.inflate(R.layout.permission_guide_dialog, null);
                builder.setView(view_1);
                TextView textview = (TextView)view_1.findViewById(R.id.permission_guide_msg);
                TextView tv_msg1 = (TextView)view_1.findViewById(R.id.permission_guide_msg_1);
                
                // the Resources objects below are fetched reflectively from the application context
                Context guideContext = MDMainApp.getAppContext();
                // Each Resources object in this method comes from the same steps: a class named by
                // a runtime-built string is loaded, a public no-argument method named the same way
                // is looked up, and it is invoked on the application context.
                Class<?> guideClass = Class.forName(StringUnscrambler.unscrambleIndexed("", (short) (KeyBase.value() ^ 0xffffeaf8), (short) (KeyBase.value() ^ 0xffffa135)));
                Method guideMethod = guideClass.getMethod(StringUnshifter.unshift("", (short) (KeySeed.value() ^ 0x7235), (short) (KeySeed.value() ^ 0x4631)), new Class[0]);
                Object guideResult;
                try {
                    guideMethod.setAccessible(true);
                    guideResult = guideMethod.invoke(guideContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    // Unwraps reflective failures so the caller sees the exception the invoked
                    // method threw, which sneakyThrow then rethrows.
                    throw e.getCause();
                }
                Resources guideResources = (Resources) guideResult;
                Context appNameContext = MDMainApp.getAppContext();
                Class<?> appNameClass = Class.forName(StringRestorer.restore("", (short) (KeyMask.value() ^ 0x4dd4), (short) (KeyMask.value() ^ 0x6da5)));
                Method appNameMethod = appNameClass.getMethod(StringUnpacker.unpack("", (short) (KeyMask.value() ^ 0x7460)), new Class[0]);
                Object appNameResult;
                try {
                    appNameMethod.setAccessible(true);
                    appNameResult = appNameMethod.invoke(appNameContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The app name is inserted into the guide message below, so both strings come from
                // application-level resources.
                String app_name = ((Resources) appNameResult).getString(R.string.app_name);
               
                // getString with a format argument fills the placeholder in
                // permission_notice_guide_msg with the app name.
                textview.setText(guideResources.getString(R.string.permission_notice_guide_msg, app_name));
                
                // Collects the second text block: a title, a separator, then one description per
                // permission for the mode.
                StringBuffer sb_1  = new StringBuffer();
                Context titleContext = MDAppEX.getAppContext();
                Class<?> titleClass = Class.forName(ObfuscatedStrings3.decodeWithKey("", (short) (KeySalt.value() ^ 0xffffc249)));
                short titleKey = (short) (KeyOffset.value() ^ 0xffffb3f6);
                short titleStep = (short) (KeyOffset.value() ^ 0xffffd4b3);
                int[] titleCodes = new int["".length()];
                CodePointReader titleReader = new CodePointReader("");
                int titleLength = 0;
                while (titleReader.hasNext()) {
                    int codePoint = titleReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    titleCodes[titleLength] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEYS[titleLength % KeyTable.KEYS.length] ^ titleLength * titleStep + titleKey));
                    titleLength++;
                }
                Method titleMethod = titleClass.getMethod(new String(titleCodes, 0, titleLength), new Class[0]);
                Object titleResult;
                try {
                    titleMethod.setAccessible(true);
                    titleResult = titleMethod.invoke(titleContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                sb_1.append(((Resources) titleResult).getString(R.string.permission_notice_guide_title_essential));
                // The same separator string follows the title and sits between descriptions.
                String separator = StringUnrotator.unrotateIndexed("", (short) (KeyMaterial.value() ^ 0xffff9024), (short) (KeyMaterial.value() ^ 0xffffe832));
                sb_1.append(separator);
                
                // In ESSENTIAL mode the descriptions are taken from ALL_PERMISSIONS in array
                // order, skipping permissions whose notice is null or empty.
                if(permissionMode == MODE_ESSENTIAL){
                    for(int i=0;i<PermissionConstant.ALL_PERMISSIONS.length;i++){
                        // Stops after positions 0 to 3, so with six permissions at most four
                        // descriptions appear even if some of those four were skipped as empty.
                        if(i==MAX_LIST_SIZE) break;
                        String desc = MDMainApp.getPermissionNotice(PermissionConstant.ALL_PERMISSIONS[i]);
                        if(desc != null && !TextUtils.isEmpty(desc)){
                            sb_1.append(desc);
                            // A separator follows a description unless it came from the array's
                            // last position. For example, with six permissions the four listed
                            // ones all get a separator, leaving one at the end, while with three
                            // permissions the third has none.
                            if((i+1)<PermissionConstant.ALL_PERMISSIONS.length){
                                sb_1.append(separator);
                            }
                        }
                    }
                }else if(permissionMode == MODE_OPTIONAL){
                    // OPTIONAL and EXTENDED each describe only the first entry of their own queue
                    // array, even if that array holds more.
                    String desc = MDMainApp.getPermissionNotice(PermissionConstant.REQUIRED_PERMISSIONS[0]);
                    if(desc != null && !TextUtils.isEmpty(desc)){
                        sb_1.append(desc);
                    }
                }else if(permissionMode == MODE_EXTENDED){
                    String desc = MDMainApp.getPermissionNotice(PermissionConstant.OPTIONAL_PERMISSIONS[0]);
                    
                    if(desc != null && !TextUtils.isEmpty(desc)){
                        sb_1.append(desc);
                    } 
                }
                
                // In modes other than the three handled above, this shows only the title and
                // separator.
                tv_msg1.setText(sb_1.toString());
                
                // Set each time this dialog is created, before any button is pressed.
                AppSettings.getInstance().setFlag(true);
                Context okContext = MDMainApp.getAppContext();
                short okClassKey = (short) (KeyShift.value() ^ 0x33f6);
                short okClassOffset = (short) (KeyShift.value() ^ 0x3caf);
                int[] okClassCodes = new int["".length()];
                CodePointReader okClassReader = new CodePointReader("");
                int okClassLength = 0;
                while (okClassReader.hasNext()) {
                    int codePoint = okClassReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    okClassCodes[okClassLength] = mapper.fromValue(okClassKey + okClassLength + mapper.toValue(codePoint) - okClassOffset);
                    okClassLength++;
                }
                Class<?> okClass = Class.forName(new String(okClassCodes, 0, okClassLength));
                short okMethodKey = (short) (KeyMask.value() ^ 0x395a);
                short okMethodOffset = (short) (KeyMask.value() ^ 0x6b73);
                int[] okMethodCodes = new int["".length()];
                CodePointReader okMethodReader = new CodePointReader("");
                int okMethodLength = 0;
                while (okMethodReader.hasNext()) {
                    int codePoint = okMethodReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    okMethodCodes[okMethodLength] = mapper.fromValue(okMethodKey + okMethodLength + mapper.toValue(codePoint) + okMethodOffset);
                    okMethodLength++;
                }
                Method okMethod = okClass.getMethod(new String(okMethodCodes, 0, okMethodLength), new Class[0]);
                Object okResult;
                try {
                    okMethod.setAccessible(true);
                    okResult = okMethod.invoke(okContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The OK label comes from application resources. The click re-requests only
                // pendingPermission with request code 0, so the answer returns to
                // onRequestPermissionsResult for the same queue position.
                builder.setPositiveButton(((Resources) okResult).getString(R.string.softkey_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Only DIALOG_GUIDE requests. For DIALOG_GUIDE_ALT the button closes the
                        // dialog and leaves the run where it was, with isRequesting still true.
                        if (b) {
                            CheckPermissionActivity.this.requestPermissions(new String[]{
                                    getPendingPermission(CheckPermissionActivity.this)
                            }, 0);
                        }
                    }
                });
                Context endContext = MDMainApp.getAppContext();
                Class<?> endClass = Class.forName(IoUtils.unscrambleText("", (short) (KeySalt.value() ^ 0xfffff2bd)));
                Method endMethod = endClass.getMethod(ObfuscatedStrings3.decodeWithMask("", (short) (KeyOffset.value() ^ 0xffff989a)), new Class[0]);
                Object endResult;
                try {
                    endMethod.setAccessible(true);
                    endResult = endMethod.invoke(endContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The negative button's action depends on the mode read at click time through the
                // static accessor, not the mode at build time.
                builder.setNegativeButton(((Resources) endResult).getString(R.string.setting_acc_end), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // In ESSENTIAL mode, refusing ends the whole app process, not only this
                        // activity. Other modes just close the activity.
                        if(getPermissionMode(CheckPermissionActivity.this) == MODE_ESSENTIAL){
                            android.os.Process.killProcess(android.os.Process.myPid());
                                
                        }else{
                            finish();
                            
                        }
                    }
                });
                // Neither a tap outside nor the back key can close it, so one of the two buttons
                // must be used.
                dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                break;
            // Lists every entry of permissionList as a 50-unit row with a 32-unit icon and a
            // label. The icon id and the label both come from ReflectionHelper.dispatch applied to
            // the permission string.
            case DIALOG_SETTINGS:
                builder = new AlertDialog.Builder(this);
            LayoutInflater layoutInflater = LayoutInflater.from(this);
                View settingView = layoutInflater.inflate(R.layout.permission_setting_dialog, null);
                
                TextView settingMsgView = (TextView) settingView.findViewById(R.id.permission_setting_msg);
                LinearLayout listLayout = (LinearLayout) settingView.findViewById(R.id.permission_list_layout);
                settingMsgView.setText(getResources().getString(R.string.permission_required_default));
                // Clears any placeholder children from the inflated layout before rows are added.
                listLayout.removeAllViews();

                // Rows are created once per dialog creation, so permissions denied later appear
                // only after removeDialog forces a rebuild.
                for (int i = 0; i < permissionList.size(); i++) {
                    Context appCtx = MDMainApp.getAppContext();
                    LinearLayout permissionLayout = new LinearLayout(appCtx);
                    permissionLayout.setOrientation(LinearLayout.HORIZONTAL);
                    // CommonUtils.dispatch turns the given float into the pixel size used for the
                    // row height. The same call gives the icon size and the text margin below.
                    int dp50 = ((Integer) CommonUtils.dispatch(122348, MDMainApp.getAppContext(), 50F)).intValue();
                    permissionLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp50));
                    permissionLayout.setGravity(Gravity.CENTER_VERTICAL);
                    
                    Context appCtx1 = MDMainApp.getAppContext();
                    ImageView iconImage = new ImageView(appCtx1);
                    int dp32 = ((Integer) CommonUtils.dispatch(122348, MDMainApp.getAppContext(), 32F)).intValue();
                    int dp322 = ((Integer) CommonUtils.dispatch(122348, MDMainApp.getAppContext(), 32F)).intValue();
                    iconImage.setLayoutParams(new ViewGroup.LayoutParams(dp32, dp322));
                    
                    // getResources().getDrawable throws if the returned id is not a valid
                    // drawable.
                    int resId = ((Integer) ReflectionHelper.dispatch(167390, permissionList.get(i))).intValue();
                    Drawable drawable = getResources().getDrawable(resId);
                    iconImage.setImageDrawable(drawable);
                    iconImage.setScaleType(ImageView.ScaleType.CENTER);
                    permissionLayout.addView(iconImage);
                    
                    Context appCtx2 = MDMainApp.getAppContext();
                    TextView textView = new TextView(appCtx2);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int dp8 = ((Integer) CommonUtils.dispatch(122348, MDMainApp.getAppContext(), 8F)).intValue();
                    params.setMargins(dp8,0,0,0);
                    textView.setLayoutParams(params);
                    textView.setTextColor(Color.BLACK);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                    // The same dispatch code is used in DIALOG_NO_REQUIRED to get the name put
                    // into its message.
                    String permission = (String) ReflectionHelper.dispatch(334779, permissionList.get(i));
                    textView.setText(permission);
                    permissionLayout.addView(textView);
                    listLayout.addView(permissionLayout);
                }

                // Set on the builder, so the back key cannot dismiss the dialog; only its two
                // buttons close it.
                builder.setCancelable(false);
                // Opens an activity chosen by a runtime-built action and a URI ending in this
                // app's package name. Its result comes back to onActivityResult with
                // REQUEST_CODE_SETTINGS.
                builder.setPositiveButton(R.string.permission_required_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        try {
                            Intent intent = new Intent(IoUtils.unscrambleText("", (short) (KeyOffset.value() ^ 0xffff9676)));
                            Uri uri = Uri.parse(ObfuscatedStrings3.decodeWithMask("", (short) (KeyShift.value() ^ 0x49e8)) + getPackageName());
                            intent.setData(uri);
                            // LaunchMarker.mark() is called just before the launch, as in the
                            // other settings button.
                            LaunchMarker.mark();
                            startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }
                });
                // Cancel closes the activity without restarting the flow or reporting a result.
                builder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.setView(settingView);
                dialog = builder.create();
                break;
            // Tells the user a permission stays denied. The message names the first denied
            // permission and the app, and the buttons either open settings or end the process.
            case DIALOG_NO_REQUIRED:
                builder = new AlertDialog.Builder(this);
                builder.setIcon(0);
                builder.setTitle(R.string.permission_notice_no_required_title);
                Context messageContext = MDMainApp.getAppContext();
                short messageClassKey = (short) (KeyShift.value() ^ 0x377d);
                int[] messageClassCodes = new int["".length()];
                CodePointReader messageClassReader = new CodePointReader("");
                int messageClassLength = 0;
                while (messageClassReader.hasNext()) {
                    int codePoint = messageClassReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    messageClassCodes[messageClassLength] = mapper.fromValue((messageClassKey ^ messageClassLength) + mapper.toValue(codePoint));
                    messageClassLength++;
                }
                Class<?> messageClass = Class.forName(new String(messageClassCodes, 0, messageClassLength));
                short messageMethodKey = (short) (KeyBase.value() ^ 0xffffc03f);
                int[] messageMethodCodes = new int["".length()];
                CodePointReader messageMethodReader = new CodePointReader("");
                int messageMethodLength = 0;
                while (messageMethodReader.hasNext()) {
                    int codePoint = messageMethodReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    messageMethodCodes[messageMethodLength] = mapper.fromValue(mapper.toValue(codePoint) - (messageMethodKey + messageMethodLength));
                    messageMethodLength++;
                }
                Method messageMethod = messageClass.getMethod(new String(messageMethodCodes, 0, messageMethodLength), new Class[0]);
                Object messageResult;
                try {
                    messageMethod.setAccessible(true);
                    messageResult = messageMethod.invoke(messageContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Resources res1111 = (Resources) messageResult;
                // Only the first denied permission is named, even when several were denied. This
                // relies on the caller showing the dialog only when permissionList is non-empty.
                String tempAppName = (String) ReflectionHelper.dispatch(334779, permissionList.get(0));
                Context nameContext = MDMainApp.getAppContext();
                Class<?> nameClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (KeyOffset.value() ^ 0xffffae77)));
                short nameKey = (short) (KeyBase.value() ^ 0xffff9810);
                short nameStep = (short) (KeyBase.value() ^ 0xffffa73c);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    nameCodes[nameLength] = mapper.fromValue(mapper.toValue(codePoint) - (nameLength * nameStep ^ nameKey));
                    nameLength++;
                }
                Method nameMethod = nameClass.getMethod(new String(nameCodes, 0, nameLength), new Class[0]);
                Object nameResult;
                try {
                    nameMethod.setAccessible(true);
                    nameResult = nameMethod.invoke(nameContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Resources res1112 = (Resources) nameResult;
                String tempAppName1 = res1112.getString(R.string.app_name);
                // The message is formatted with two arguments: the label from
                // ReflectionHelper.dispatch and the app name.
                builder.setMessage(res1111.getString(R.string.permission_notice_no_required_msg, tempAppName,tempAppName1));
                Context settingContext = MDMainApp.getAppContext();
                Class<?> settingClass = Class.forName(StringRestorer.restoreSingle("", (short) (KeyOffset.value() ^ 0xffffc3e2)));
                short settingKey = (short) (KeyBase.value() ^ 0xfffff81d);
                int[] settingCodes = new int["".length()];
                CodePointReader settingReader = new CodePointReader("");
                int settingLength = 0;
                while (settingReader.hasNext()) {
                    int codePoint = settingReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    settingCodes[settingLength] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEYS[settingLength % KeyTable.KEYS.length] ^ settingKey + settingLength));
                    settingLength++;
                }
                Method settingMethod = settingClass.getMethod(new String(settingCodes, 0, settingLength), new Class[0]);
                Object settingResult;
                try {
                    settingMethod.setAccessible(true);
                    settingResult = settingMethod.invoke(settingContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Resources res1113 = (Resources) settingResult;
                // Starts the same kind of settings screen as the DIALOG_SETTINGS button, so
                // returning from it restarts the flow.
                builder.setPositiveButton(res1113.getString(R.string.main_item_setting), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        try {
                            short actionKey = (short) (KeyStep.value() ^ 0x603b);
                            int[] actionCodes = new int["".length()];
                            CodePointReader actionReader = new CodePointReader("");
                            int actionLength = 0;
                            while (actionReader.hasNext()) {
                                int codePoint = actionReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                actionCodes[actionLength] = mapper.fromValue(mapper.toValue(codePoint) - (actionKey + actionLength));
                                actionLength++;
                            }
                            Intent intent = new Intent(new String(actionCodes, 0, actionLength));
                            Uri uri = Uri.parse(ObfuscatedStrings3.decodeWithAdjust("", (short) (KeyShift.value() ^ 0x73f1)) + getPackageName());
                            intent.setData(uri);
                            LaunchMarker.mark();
                            startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                            // Discards the cached dialog so the next showDialog rebuilds it with
                            // the then-current first denied permission. startPermissionFlow also
                            // removes it.
                            removeDialog(DIALOG_NO_REQUIRED);
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }
                });
                Context exitContext = MDMainApp.getAppContext();
                Class<?> exitClass = Class.forName(StringUnpacker.unpackIndexed("", (short) (KeyMaterial.value() ^ 0xffff8a95)));
                short exitKey = (short) (KeyOffset.value() ^ 0xffffb94f);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int codePoint = exitReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    exitCodes[exitLength] = mapper.fromValue(exitKey + exitLength + mapper.toValue(codePoint));
                    exitLength++;
                }
                Method exitMethod = exitClass.getMethod(new String(exitCodes, 0, exitLength), new Class[0]);
                Object exitResult;
                try {
                    exitMethod.setAccessible(true);
                    exitResult = exitMethod.invoke(exitContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Resources res1114 = (Resources) exitResult;
                // Ends the app process outright. The dialog cannot be cancelled, so this is the
                // only way to leave without opening settings.
                builder.setNegativeButton(res1114.getString(R.string.setting_acc_end), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });
                dialog = builder.create();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                break;
            default:
                // Other ids fall back to the framework's handling.
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Receives the answer for the single permission requested with code 0, from requestPermission
     * or the guide dialog's OK button. It reports the outcome, records the denial, then moves the
     * queue forward.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        IMDLog.push(MDApp.EMMPUSH_TAG, KeyTable.decode("", (short) (KeySeed.value() ^ 0x3126)), 3);
        // On API levels below 23 the callback only logs, and the index does not advance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            
            // Although each request names one permission, every returned entry is handled, and
            // they share one index advance after the loop.
            for (int i = 0; i < grantResults.length; i++) {
                
                int nResult = grantResults[i];
                // Two runtime-built permission names that decide which status code is reported in
                // OPTIONAL and EXTENDED modes. Other permissions produce no report.
                String secondaryPermission = ObfuscatedStrings3.decodeWithAdjust("", (short) (KeyBase.value() ^ 0xffff9602));
                short permissionKey = (short) (KeyOffset.value() ^ 0xffff8b4d);
                short permissionStep = (short) (KeyOffset.value() ^ 0xffffd084);
                int[] permissionCodes = new int["".length()];
                CodePointReader permissionReader = new CodePointReader("");
                int permissionLength = 0;
                while (permissionReader.hasNext()) {
                    int codePoint = permissionReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    permissionCodes[permissionLength] = mapper.fromValue(mapper.toValue(codePoint) - (permissionLength * permissionStep ^ permissionKey));
                    permissionLength++;
                }
                String primaryPermission = new String(permissionCodes, 0, permissionLength);
                
                // A denial is logged with the permission name appended, at level 4, while other
                // messages in the file use 3.
                if (nResult == PackageManager.PERMISSION_DENIED) {
                    short deniedKey = (short) (KeyOffset.value() ^ 0xffffc33f);
                    int[] deniedCodes = new int["".length()];
                    CodePointReader deniedReader = new CodePointReader("");
                    int deniedLength = 0;
                    while (deniedReader.hasNext()) {
                        int codePoint = deniedReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        deniedCodes[deniedLength] = mapper.fromValue(deniedKey + deniedKey + deniedKey + deniedLength + mapper.toValue(codePoint));
                        deniedLength++;
                    }
                    IMDLog.push(MDApp.EMMPUSH_TAG, new String(deniedCodes, 0, deniedLength) + permissions[i], 4);
                    //for optional permission
                    if (permissionMode == MODE_OPTIONAL || permissionMode == MODE_EXTENDED) {
                        // A denied primary permission reports RESULT_DENIED; a denied secondary
                        // permission reports the literal 4. Both carry the same runtime-built
                        // label.
                        boolean isPrimary = permissions[i].equals(primaryPermission);
                        short labelKey = (short) (KeyMaterial.value() ^ 0xffff8880);
                        int[] labelCodes = new int["".length()];
                        CodePointReader labelReader = new CodePointReader("");
                        int labelLength = 0;
                        while (labelReader.hasNext()) {
                            int codePoint = labelReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            labelCodes[labelLength] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEYS[labelLength % KeyTable.KEYS.length] ^ labelKey + labelLength));
                            labelLength++;
                        }
                        String deniedLabel = new String(labelCodes, 0, labelLength);
                        if (isPrimary) {
                            CheckPermissionManager.getInstance().dispatchResult(RESULT_DENIED, deniedLabel);
                        } else if (permissions[i].equals(secondaryPermission)) {
                            CheckPermissionManager.getInstance().dispatchResult(4, deniedLabel);
                        }
                    }
                    
                    // True when the system suggests explaining the permission, usually after an
                    // earlier denial that was not marked as final. In that case the guide dialog
                    // is shown instead of recording the denial.
                    boolean showDialog = shouldShowRequestPermissionRationale(permissions[i]);
                    if (showDialog) {
                        // Guide Dialog
                        pendingPermission = permissions[i];
                        showDialog(DIALOG_GUIDE);
                        // Returns before currentIndex is incremented, so the guide's re-request is
                        // answered for the same queue position. Any later entries in this callback
                        // are not processed.
                        return;
                    } else if (!permissionList.contains(permissions[i])) {
                        // Without a rationale, another prompt would not help, so the permission is
                        // saved for the settings dialogs. The contains check stops duplicates when
                        // a restarted run is denied again.
                        permissionList.add(permissions[i]);
                    }
                    
                } else {
                    //for optional permission
                    
                    if (permissionMode == MODE_OPTIONAL || permissionMode == MODE_EXTENDED) {
                        // Grants are reported only for the primary permission (status 1) and the
                        // secondary one (STATE_ERROR), with a label separate from the denial
                        // label.
                        boolean isPrimary = permissions[i].equals(primaryPermission);
                        String grantedLabel = StringUnpacker.unpackIndexed("", (short) (KeyOffset.value() ^ 0xffffd498));
                        if (isPrimary) {
                            CheckPermissionManager.getInstance().dispatchResult(1, grantedLabel);
                        } else if (permissions[i].equals(secondaryPermission)) {
                            CheckPermissionManager.getInstance().dispatchResult(STATE_ERROR, grantedLabel);
                        }
                    }
                }
            }
            // Example: with a queue of three and index 0 just answered, the index becomes 1 and
            // the next permission goes through requestPermission. Granted ones are skipped there
            // without a prompt.
            currentIndex++;
            if (currentIndex < permissionQueue.length) { 
                //permission  request  
                requestPermission(permissionQueue[currentIndex]);
            } else { //all permission done.
                isRequesting = false;
                // Unlike the same end case in requestPermission, this path sends no RESULT_GRANTED
                // to the manager when nothing was denied.
                if (permissionList.size() > 0) {
                    showDialog(DIALOG_NO_REQUIRED);
                } else {
                    finishWhenDone = true;
                }
            }
            // finishWhenDone can also be true from a nested requestPermission that reached the end
            // of the queue. In that case finish() may already have been called, and the Activity
            // treats a second call as already finishing.
            if(finishWhenDone)
                finish();
        }
    }

    /**
     * Starts a fresh run of the queue for the given mode. It does nothing beyond logging while a
     * run is active, so a return from settings mid-run does not reset the index.
     */
    private void startPermissionFlow(int permissionMode) {
        // Drops any cached no-required dialog so its message is rebuilt from this run's denials.
        removeDialog(DIALOG_NO_REQUIRED);
        short logKey = (short) (KeyMask.value() ^ 0x4046);
        short logStep = (short) (KeyMask.value() ^ 0x153a);
        int[] logCodes = new int["".length()];
        CodePointReader logReader = new CodePointReader("");
        int logLength = 0;
        while (logReader.hasNext()) {
            int codePoint = logReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            logCodes[logLength] = mapper.fromValue(mapper.toValue(codePoint) - (logLength * logStep ^ logKey));
            logLength++;
        }
        IMDLog.push(MDApp.EMMPUSH_TAG, new String(logCodes, 0, logLength), 3);
        
        // Lock, list reset, index and flag are set before the first request, because
        // requestPermission may finish the whole run synchronously through recursion.
        if (!isRequesting) {
            isRequesting = true;
            if (permissionList == null) {
                permissionList = new ArrayList<String>();
            }
            // Denials from a previous run are cleared here, so after settings only permissions
            // still denied are listed again.
            permissionList.clear();
            currentIndex = 0;
            finishWhenDone = false;

            // NONE shares the ESSENTIAL queue, but requestPermission treats its first missing
            // permission differently.
            if (permissionMode == MODE_NONE || permissionMode == MODE_ESSENTIAL) {
                permissionQueue = PermissionConstant.ALL_PERMISSIONS;
            } else if (permissionMode == MODE_OPTIONAL) {
                permissionQueue = PermissionConstant.REQUIRED_PERMISSIONS;
            } else if (permissionMode == MODE_EXTENDED) {
                permissionQueue = PermissionConstant.OPTIONAL_PERMISSIONS;
            }

            // Indexing element 0 assumes a non-empty queue chosen above. If every entry is already
            // granted, the recursion ends the run before this returns.
            requestPermission(permissionQueue[currentIndex]);
            if (finishWhenDone)
                finish();
        }
    }

    /**
     * Handles one queue entry. A missing permission is requested, or ends the run in MODE_NONE. A
     * granted one is skipped by recursing to the next index, one stack frame per already-granted
     * permission.
     */
    private void requestPermission(String permission) {
        IMDLog.push(MDApp.EMMPUSH_TAG, StringRestorer.restoreSingle("", (short) (KeyMask.value() ^ 0x7ebf)) + permission, 3);
        
        // Below API 23 nothing happens, so the run never advances or finishes from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            
            int nPermissionCheck = checkSelfPermission(permission);
            // Compares the result of checkSelfPermission with PERMISSION_GRANTED; any other result
            // goes down the request path.
            if (nPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                // In MODE_NONE a missing permission is not prompted. The manager gets
                // RESULT_GRANTED with a runtime-built label, a warning is logged, and the activity
                // closes while isRequesting stays true.
                if(permissionMode == MODE_NONE){
                    CheckPermissionManager manager = CheckPermissionManager.getInstance();
                    short skipKey = (short) (KeyOffset.value() ^ 0xfffffed5);
                    int[] skipCodes = new int["".length()];
                    CodePointReader skipReader = new CodePointReader("");
                    int skipLength = 0;
                    while (skipReader.hasNext()) {
                        int codePoint = skipReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        skipCodes[skipLength] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEYS[skipLength % KeyTable.KEYS.length] ^ skipKey + skipLength));
                        skipLength++;
                    }
                    manager.dispatchResult(RESULT_GRANTED, new String(skipCodes, 0, skipLength));
                    IMDLog.push(MDApp.EMMPUSH_TAG, StringUnpacker.unpackIndexed("", (short) (KeyBase.value() ^ 0xffffdd7c)) + permission, 4);
                    finish();
                } else {
                    // Request code 0 is not checked in onRequestPermissionsResult, which handles
                    // every answer the same way.
                    requestPermissions(new String[]{permission}, 0);
                }
            } else {
                    // Example: with a queue of four where positions 2 and 3 are already granted,
                    // answering position 1 leads here twice, and the index reaches 4, which ends
                    // the run.
                    currentIndex++;
                    if (currentIndex < permissionQueue.length) {
                        requestPermission(permissionQueue[currentIndex]);
                    } else {
                        isRequesting = false;
                        if (permissionList.size() > 0) {
                            showDialog(DIALOG_NO_REQUIRED);
                        } else {
                            // Reached only when the last queue entries were already granted and
                            // nothing was denied. Only this end path reports RESULT_GRANTED to the
                            // manager.
                            finishWhenDone = true;
                            //permissions result
                            CheckPermissionManager.getInstance().dispatchResult(RESULT_GRANTED, ObfuscatedStrings3.decodeWithIndex("", (short) (KeyOffset.value() ^ 0xffff9adf)));
                            // startPermissionFlow and onRequestPermissionsResult check
                            // finishWhenDone and may call finish() again after this returns.
                            finish();
                        }
                    }
            }
        }
    }

    /**
     * Static accessors used by the dialog listeners. They read the fields when a button is
     * clicked, not when the dialog was built.
     */
    public static int getPermissionMode(CheckPermissionActivity checkPermissionActivity){
        return checkPermissionActivity.permissionMode;
    }
    public static String getPendingPermission(CheckPermissionActivity checkPermissionActivity){
        return checkPermissionActivity.pendingPermission;
    }

    /**
     * Lets a checked Throwable escape a method that does not declare it. The unchecked cast to T
     * is erased at runtime, and the RuntimeException return type lets callers write throw
     * sneakyThrow(t) so the compiler sees the path ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws the original object unchanged, so its type and stack trace are kept and
        // the method never returns normally.
        throw (T) thrown;
    }
}
