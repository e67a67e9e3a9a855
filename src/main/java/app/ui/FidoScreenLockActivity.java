/*
 * Runs a settings screen where the user registers a FIDO UAF fingerprint or iris authenticator for
 * the screen lock. On creation it asks the UAF handler for a client version and, when none comes
 * back, starts a UAF discovery request, recording failures in AppSettings. Clicks on the
 * fingerprint or iris row set authType and pendingAction and open a warning, duplicate or
 * re-registration dialog. Confirmed flows start background tasks or a UAF registration request,
 * whose activity result returns through the private dispatch method. Several callbacks forward to
 * dispatch by opcode, and dispatchStatic lets the helper listener and task classes, which receive
 * this activity, read and set its fields and start its operations.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.samsung.android.authfw.pass.sdk.PassService;
import com.samsung.android.sdk.pass.SpassFingerprint;
import com.samsung.sds.fido.uaf.client.sdk.UafClient;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The activity is its own click listener, so both FIDO rows route through onClick and then into
 * the click case of dispatch.
 */
public class FidoScreenLockActivity extends MDActivityEX implements View.OnClickListener {
    public static final int ACTION_RESET = 1;
    public static final int ACTION_ENABLE = 4;
    public static final int ACTION_DISABLE = 5;
    public static final int ACTION_SETUP = 6;
    /**
     * Dialog ids passed to showDialog and switched on in the dialog-building case. The framework
     * caches one dialog per id until removeDialog is called, so these values must stay distinct
     * from each other and from the literal id 1 used for the reset dialog.
     */
    public static final int DIALOG_FINGER_WARNING = 3;
    public static final int DIALOG_FINGER_NOTIFY = 8;
    public static final int DIALOG_REGIST_PROGRESS = 7;
    public static final int DIALOG_REGIST_RESPONSE = 9;
    public static final int DIALOG_DEREGIST_PROGRESS = 10;
    public static final int DIALOG_DEREGIST_RESPONSE = 11;
    public static final int DIALOG_RE_REGIST  = 12;
    public static final int DIALOG_FINGER_AUTH_PROGRESS = 13;
    public static final int DIALOG_IRIS_WARNING = 14;
    public static final int DIALOG_IRIS_AUTH_PROGRESS = 15;
    public static final int DIALOG_NO_AVAILABLE = 17;
    public static final int DIALOG_ASM_ERROR = 18;
    public static final int DIALOG_REGISTER_GUIDE = 19;
    public static final int DIALOG_DUPLICATE_FINGER = 20;
    /**
     * Request codes for activity results. The result case compares requestCode with
     * REQUEST_FIDO_REGIST, and onCreate passes REQUEST_FIDO_DISCOVER to the discovery call.
     */
    public final static int REQUEST_FIDO_REGIST = 10001;
    public final static int REQUEST_FIDO_AUTH = 10002;
    public final static int REQUEST_FIDO_DISCOVER = 10003;
    /**
     * Static, so the last created instance overwrites it; onCreate assigns it from
     * getSupportActionBar, which can be null when the theme has no action bar.
     */
    public static ActionBar actionBar = null;
    /**
     * Filled with the AppSettings singleton in onCreate. The click case reads the registered auth
     * type and the finger-registered flag from it, so it must be set before any row click is
     * handled.
     */
    public AppSettings fidoSettings = null;
    /**
     * Created in onCreate and handed to helper classes through dispatchStatic; nothing in this
     * class reads it directly.
     */
    public UafResponseInfo fidoHelper = null;
    
    public SpassFingerprint spassFingerprint = null;
    /**
     * Read by the authenticator-registration case, which skips the call entirely while this is
     * null.
     */
    public PassService passService;

    /**
     * Set to true just before the discovery request is sent, and set back to false when that call
     * throws SecurityException.
     */
    public boolean isDiscovering = false;
    public LinearLayout lockPwdLayout = null;
    public LinearLayout fingerLayout = null;
    public LinearLayout fidoFingerLayout = null;
    public LinearLayout fidoIrisLayout = null;
    /**
     * -1 until a row is clicked, then 2 for the fingerprint row and 64 for the iris row. It picks
     * which auth-progress dialog is shown and removed, and which title the notify and re-register
     * dialogs use; any value other than 2 selects the iris progress dialog.
     */
    public int authType =-1;
    /**
     * Set to true when the iris row is clicked while a finger is already registered; helpers can
     * read it through dispatchStatic and also set it.
     */
    public boolean b_Iris = false;
    /**
     * Set to 1 on a first fingerprint registration and to 2 on re-registration and on iris
     * registration. Helpers read it through dispatchStatic to know which flow the user confirmed.
     */
    public int pendingAction = -1;
    /**
     * Set to true right before the UAF registration request goes out; while true, the registration
     * result code is written to the log.
     */
    public boolean awaitingFidoResponse = false;
    /**
     * pendingTitle and pendingSummary have no writer in this class; helpers set and read them
     * through dispatchStatic.
     */
    public String pendingTitle;
    public String pendingSummary;
    /**
     * Filled in the cancelled-registration branch of the result case, just before the ASM error
     * dialog may be shown. That dialog iterates over it, so it has to be non-null when that dialog
     * is first built.
     */
    public List<ResolveInfo> resolvedActivities;
    public int pendingMode = -1;
    /**
     * Set through dispatchStatic. When true, recording auth type 1 or 2 also turns on the FIDO
     * screen lock.
     */
    public boolean fidoEnabled = false;
    /**
     * Built at construction with this activity; helper classes reach it through dispatchStatic.
     */
    public Handler handler4 = new ResponseHandler2(this);

    @Override
   public void onCreate(Bundle savedInstanceState) {
        // Theme type, the screen-lock option and the refresh flag are set on the base activity
        // before super.onCreate runs; keep them ahead of that call.
        setThemeType(1);
        useScreenLockOption(false);
        setRefreshPending(false);
        super.onCreate(savedInstanceState);
        
        // The layout must be set before any findViewById lookup, including those in uiInit, which
        // runs later through dispatch.
        setContentView(R.layout.setting_screenlocktype);
        actionBar = getSupportActionBar();
        fidoHelper = new UafResponseInfo(); 

        // The title and up-navigation are applied only when an action bar exists, which avoids a
        // NullPointerException on themes without one.
        if (actionBar != null) {
            actionBar.setTitle(R.string.fido_auth_regist_info);   
            actionBar.setDisplayUseLogoEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }  
        fidoSettings = AppSettings.getInstance();
        Context ctx = MDAppEX.getAppContext();
        // The fingerprint SDK object is built from the application context rather than the
        // activity, so it does not hold a reference to this screen.
        spassFingerprint = new SpassFingerprint(ctx);

        // Discovery is attempted only on devices that report FIDO support; elsewhere the screen
        // continues without it.
        if (IDevice.isFIDOAvailable(MDApp.getAppContext())) {
            // The UAF handler is fetched through its own static dispatch and cast; getVersion may
            // return null or an empty string when no client has been discovered yet.
            String version = ((UafHandler) UafHandler.dispatchStatic(547251)).getVersion();

            // An absent or empty version means no client is known, so a discovery request is
            // started. Its result comes back through onActivityResult under REQUEST_FIDO_DISCOVER.
            if(version == null || TextUtils.isEmpty(version)){
                isDiscovering = true;
                IMDLog.push(MDApp.GLOBAL_TAG,
                        TextScrambler.decode("", (short) (SeedValue.get() ^ 0xffffaeeb), (short) (SeedValue.get() ^ 0xffffdb6f)), 3);
                try{
                        // Discovery is an activity request. The result case here handles
                        // REQUEST_FIDO_REGIST and passes every result on to the superclass.
                        UafClient.discover(this,REQUEST_FIDO_DISCOVER);
                }catch(SecurityException e){
                    // A SecurityException undoes the discovering flag, marks FIDO as unsupported
                    // and counts the failure. With the >= test, the third failure blocks discovery
                    // and any later count keeps it blocked: counts 1 and 2 leave it open, 3 or
                    // more set the block.
                    isDiscovering = false;
                    AppSettings.getInstance().setFidoSupported(false);
                    AppSettings.getInstance().increaseDiscoverFailCount(); 
                    if(AppSettings.getInstance().getDiscoverFailCount() >= 3) {
                        AppSettings.getInstance().setDiscoverBlocked(true);
                    }
                    // The log prefix is assembled one character at a time through CharCodec from a
                    // key and an offset taken from SeedValue. The exception message is then
                    // appended and logged at level 4.
                    short key = (short) (SeedValue.get() ^ 0xffff9d5a);
                    short offset = (short) (SeedValue.get() ^ 0xffff8b7d);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode(key + index + codec.toCode(ch) + offset);
                        index++;
                    }
                    String text = new String(codes, 0, index);
                    IMDLog.push(MDApp.GLOBAL_TAG, text + e.getMessage(), 4);
                }
            }
        } 
        // The rest of the setup continues inside the private dispatch method.
        dispatch(199711);
    }

    /**
     * Looks up the four option rows. It hides the password and plain fingerprint rows and shows
     * the iris row when the UAF handler supports code 64 (the same value this screen uses as
     * authType for iris) and the pass SDK is available. The FIDO fingerprint row keeps the
     * visibility set in the layout. The finds are unchecked, so a layout without these ids throws
     * NullPointerException here.
     */
    private void uiInit() {
		 lockPwdLayout = (LinearLayout)findViewById(R.id.layout_setting_lock_pwd);
		 fingerLayout = (LinearLayout)findViewById(R.id.layout_setting_lock_finger);
		 fidoFingerLayout = (LinearLayout)findViewById(R.id.layout_setting_lock_fido_finger);
		 fidoIrisLayout = (LinearLayout)findViewById(R.id.layout_setting_lock_fido_iris);
		 
		 lockPwdLayout.setVisibility(View.GONE);
		 fingerLayout.setVisibility(View.GONE);
		if((((UafHandler) UafHandler.dispatchStatic(547251)).isSupportedCode(64)) && (IDevice.isSPassAvailable())){
	        fidoIrisLayout.setVisibility(View.VISIBLE);
		}
		 
		 // Both rows get this activity as their listener. A row left GONE receives no clicks, so
		 // the iris listener does nothing until that row is shown.
		 fidoFingerLayout.setOnClickListener(this);
		 fidoIrisLayout.setOnClickListener(this);
	}

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {
        // The clicked view is passed on to dispatch, where the click case switches on its id.
        dispatch(428799, v);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
      // The up arrow behaves like the back key. The superclass result is still returned so the
      // base activity can handle other items.
      switch (item.getItemId()){
        case android.R.id.home:
          onBackPressed();
          break;
      }
      return super.onOptionsItemSelected(item);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // The dialog-building case returns a Dialog or falls back to super.onCreateDialog for ids
        // it does not know; the cast accepts null.
        return (Dialog)dispatch(148215, id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three values are boxed into the params array; the result case unboxes them in the
        // same order: request code, result code, intent.
        dispatch(64519, requestCode, resultCode, data);
    }

/**
 * Public entry to the private dispatch for helper classes that hold a reference to this activity.
 */
public Object dispatchInstance(int opcode, Object... params) {
    return dispatch(opcode, params);
}

// Field accessors and operation entry points used by the helper classes of this screen.
public static Object callStatic(int i, Object... args) {
    // Same behaviour as dispatchStatic; it only forwards the opcode and arguments.
    return dispatchStatic(i, args);
}

/**
 * params[0] must be a FidoScreenLockActivity. Read cases return the boxed field value, write cases
 * take the new value from params[1] and return null, and operation cases call the instance
 * dispatch. An opcode that reduces to no case returns null without error.
 */
public static Object dispatchStatic(int opcode, Object... params) {
    Object result = null;
    // The opcode is reduced modulo a value computed on each call from RuntimeState before the case
    // is chosen, so the caller-facing opcode differs from the case label.
    switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        // Cases 54 and 111 to 117 return fields; primitives come back boxed, so callers must cast
        // to Boolean or Integer.
        case 54:
            result = ((FidoScreenLockActivity) params[0]).b_Iris;
            break;
        case 111:
            result = ((FidoScreenLockActivity) params[0]).pendingAction;
            break;
        case 112:
            result = ((FidoScreenLockActivity) params[0]).authType;
            break;
        case 113:
            result = ((FidoScreenLockActivity) params[0]).handler4;
            break;
        case 114:
            result = ((FidoScreenLockActivity) params[0]).pendingTitle;
            break;
        case 115:
            result = ((FidoScreenLockActivity) params[0]).fidoHelper;
            break;
        case 116:
            result = ((FidoScreenLockActivity) params[0]).pendingSummary;
            break;
        case 117:
            result = ((FidoScreenLockActivity) params[0]).fidoSettings;
            break;
        // Cases 118 to 123 cast params[1]. A wrong type throws ClassCastException, and a null
        // Boolean or Integer throws NullPointerException when it is unboxed into the primitive
        // field.
        case 118:
            ((FidoScreenLockActivity) params[0]).b_Iris = (Boolean) params[1];
            break;
        case 119:
            ((FidoScreenLockActivity) params[0]).pendingAction = (Integer) params[1];
            break;
        case 120:
            ((FidoScreenLockActivity) params[0]).fidoEnabled = (Boolean) params[1];
            break;
        case 121:
            ((FidoScreenLockActivity) params[0]).awaitingFidoResponse = (Boolean) params[1];
            break;
        case 122:
            ((FidoScreenLockActivity) params[0]).pendingTitle = (String) params[1];
            break;
        case 123:
            ((FidoScreenLockActivity) params[0]).pendingSummary = (String) params[1];
            break;
        // Cases 124 to 128 start instance operations by forwarding new opcodes to dispatch; cases
        // 125 and 128 unbox an Integer argument first.
        case 124:
            ((FidoScreenLockActivity) params[0]).dispatch(540923);
            break;
        case 125:
            ((FidoScreenLockActivity) params[0]).dispatch(463668, ((Integer) params[1]).intValue());
            break;
        case 126:
            ((FidoScreenLockActivity) params[0]).dispatch(367100, (String) params[1]);
            break;
        case 127:
            ((FidoScreenLockActivity) params[0]).dispatch(219027);
            break;
        case 128:
            ((FidoScreenLockActivity) params[0]).dispatch(392854, ((Integer) params[1]).intValue());
            break;
        default:
            return null;
    }
    return result;
}

// Opcodes are reduced by a runtime key before the operation is selected.
private Object dispatch(int opcode, Object... params) {
    try {
        // Uses the same runtime-derived modulus as dispatchStatic. Cases that produce a value
        // return it directly; the others fall through to the final return of null.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                // Click handling for the FIDO fingerprint and iris rows.
                switch (((View) params[0]).getId()) {
                    case R.id.layout_setting_lock_fido_finger:
                        // Desktop mode is checked first and blocks registration with a message
                        // resource. Network availability is checked second, since registration
                        // needs it.
                        if(DesktopModeProvider.getDesktopMode().isDesktopMode()){
                            dispatch(109584, R.string.setting_screen_lock_type_fido_no_available_dexmode);
                        } else if(IDevice.isNetworkAvailable(MDApp.getAppContext())) {          
                                // Fingerprint row: authType becomes 2. A stored auth type of 1
                                // leads to the re-register dialog. Any other stored type leads to
                                // the duplicate dialog when a finger is already registered, or
                                // else to the warning with pendingAction 1. Example: stored 0 with
                                // no finger gives pendingAction 1 and the finger warning; stored 2
                                // with a finger gives the duplicate dialog.
                                authType = 2; 
                                    if(fidoSettings.getRegisteredAuthType() != 1){
                                            if(fidoSettings.hasFingerRegistered()) {
                                                showDialog(DIALOG_DUPLICATE_FINGER);           
                                            } else {
                                                pendingAction = 1;
                                                showDialog(DIALOG_FINGER_WARNING);                
                                            }   
                                       
                                 } else if(fidoSettings.getRegisteredAuthType() == 1) {
                                     pendingAction = 2;
                                     showDialog(DIALOG_RE_REGIST);        
                                 }
                         
                         } else {
                                 dispatch(109584, R.string.setting_acc_fido_network_warning);
                         }
                        break;
                    case R.id.layout_setting_lock_fido_iris:
                        if(DesktopModeProvider.getDesktopMode().isDesktopMode()){
                            dispatch(109584, R.string.setting_screen_lock_type_fido_no_available_dexmode);
                        } else if(IDevice.isNetworkAvailable(MDApp.getAppContext())) {          
                                // Iris row: authType becomes 64, and every path sets pendingAction
                                // to 2. A stored type of 2 leads to the re-register dialog.
                                // Otherwise an existing finger registration skips the warning and
                                // starts the operation at once with b_Iris set, while no finger
                                // registration shows the iris warning.
                                authType = 64; 
                            if(fidoSettings.getRegisteredAuthType() != 2){
                                if(fidoSettings.hasFingerRegistered()){
                                    b_Iris=true;
                                    pendingAction = 2;
                                    dispatch(219027);     
                                } else {
                                    pendingAction = 2;
                                    showDialog(DIALOG_IRIS_WARNING);                
                                }
                            } else if(fidoSettings.getRegisteredAuthType() == 2) {
                                pendingAction = 2;
                                showDialog(DIALOG_RE_REGIST);                    
                            }
                            
                     } else {
                             dispatch(109584, R.string.setting_acc_fido_network_warning);
                     }
                     
                     break;
                    default:
                        break;
                }
                break;
            case 131: {
                // Logs a marker built from SaltValue, then registers an authenticator with the
                // pass service under a name built from SeedValue.
                short logKey = (short) (SaltValue.get() ^ 0xfffffc69);
                int[] logCodes = new int["".length()];
                CharCursor logCursor = new CharCursor("");
                int logIndex = 0;
                while (logCursor.hasNext()) {
                    int ch = logCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    logCodes[logIndex] = codec.fromCode(logKey + logKey + logIndex + codec.toCode(ch));
                    logIndex++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logIndex), 3);

                if(passService != null){
                        short key = (short) (SeedValue.get() ^ 0xffffc7bd);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
                            index++;
                        }
                        String authenticator = new String(codes, 0, index);
                        // A SecurityException from the pass service is swallowed, so missing
                        // permission leaves the screen running without registering.
                        try{
                            passService.registerAuthenticator(authenticator);
                        }catch(SecurityException e){
                        }
                }
                break;
            }
            case 132: {

                // Records a newly registered auth type. The flag is true only when moving from no
                // registration (0 or below) to a positive type. Example: stored 0 and input 1
                // fires onFirstAuthRegistered; stored 1 and input 2 does not. The input is stored
                // whatever its value.
                int authInput = (Integer) params[0];
                int registedAuth = fidoSettings.getRegisteredAuthType();
                boolean flag = false;
                if(registedAuth <= 0 && authInput > 0) {
                    flag = true;
                } 
                fidoSettings.setRegisteredAuthType(authInput);

                // The FIDO lock is switched on only when fidoEnabled is set and the new type is 1
                // or 2; other values leave the lock setting as it was.
                if(this.fidoEnabled && (authInput == 1 || authInput == 2)) {
                    AppSettings.getInstance().setFidoLockEnabled(true);
                }
                if(flag) {
                    SettingsStore3.getInstance().onFirstAuthRegistered(MDApp.getAppContext());
                }
                // The guide dialog follows every recorded type; its OK and cancel listeners take
                // over from here.
                showDialog(DIALOG_REGISTER_GUIDE);
                break;
            }
            case 133:
                uiInit();
                break;
            case 134: {
                // The challenge string is passed unchanged to the UAF client. The progress dialog
                // is chosen by authType with the same test the result case uses to remove it, so
                // keep the two in step.
                String challenge = (String) params[0];
                    if(authType == 2) {
                        showDialog(DIALOG_FINGER_AUTH_PROGRESS);
                    } else {
                        showDialog(DIALOG_IRIS_AUTH_PROGRESS);                       
                    }
                    // Set before the request so the result case logs its result code. A
                    // SecurityException is logged at level 5 and leaves the flag and the progress
                    // dialog as they are.
                    awaitingFidoResponse = true;
                    try{                    	
                        UafClient.processRegistrationRequest(this, REQUEST_FIDO_REGIST, challenge);
                    }catch(SecurityException e){
                        String text = TextCipher.unmask("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffff09), (short) (RuntimeState.initCachedValue() ^ 0xffffcf29));
                        IMDLog.push(MDApp.GLOBAL_TAG, text + e.getMessage(), 5);
                    }
                    break;
                }
            
            case 135: {
                // The deregistration progress dialog is shown first, then the work runs on the
                // app's runnable worker with this activity as its argument, off the UI thread.
                showDialog(DIALOG_DEREGIST_PROGRESS);
                    LoadRunnable deregistRunnable = new LoadRunnable(this);
                    MDApp.getRunnableWorker().execute(deregistRunnable);                
                }
                break;
            
            case 136: {
                // Shows the registration-request progress dialog and runs the submit task on the
                // worker. The stringId argument is read but not used.
                int stringId = (Integer) params[0];
                showDialog(DIALOG_REGIST_PROGRESS);
                    CommentSubmitTask registRunnable = new CommentSubmitTask(this);
                    MDApp.getRunnableWorker().execute(registRunnable);
                }
                break;
            
            case 137: {
                // The intent from a successful registration result goes to LaunchTask on the
                // worker while the response progress dialog is shown.
                Intent data = (Intent) params[0];
                showDialog(DIALOG_REGIST_RESPONSE);
                    LaunchTask registSrvRunnable = new LaunchTask(this, data);
                    MDApp.getRunnableWorker().execute(registSrvRunnable);
                }
                break;
            
            case 138: {
                int message = (Integer) params[0];
                // Shows the given string resource id as a toast through AppToast.
                AppToast.makeText(this, message, 1).show();
                break;
            }
            
            case 139: {
                int requestCode = (Integer) params[0];
                int resultCode = (Integer) params[1];
                Intent data = (Intent) params[2];

                    // Only the registration request is handled here; other request codes go
                    // straight to the superclass call at the end.
                    if(requestCode == REQUEST_FIDO_REGIST) {
                        if(awaitingFidoResponse) {
                            short key = (short) (SeedValue.get() ^ 0xffffa7ef);
                            short offset = (short) (SeedValue.get() ^ 0xfffffd84);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) + offset);
                                index++;
                            }
                            String text = new String(codes, 0, index);
                            IMDLog.push(MDApp.GLOBAL_TAG, text + resultCode, 3);
                        }
                        // removeDialog, rather than dismiss, drops the cached progress dialog so
                        // the next registration builds a fresh one.
                        if (authType == 2) {
                            removeDialog(DIALOG_FINGER_AUTH_PROGRESS);
                        } else {
                            removeDialog(DIALOG_IRIS_AUTH_PROGRESS);
                        }

                        // On RESULT_OK the result intent is passed on through dispatch. On
                        // RESULT_CANCELED the installed ASMs are listed, and the error dialog
                        // appears only when the handler cannot authenticate and at least two ASMs
                        // exist. Example: a single ASM shows nothing. Other result codes do
                        // nothing further.
                        if (resultCode == RESULT_OK) {
                        	dispatch(231905, data);
                        } else if(resultCode == RESULT_CANCELED){
                            resolvedActivities = IDevice.getFIDOASM(MDApp.getAppContext());
                            if(!((UafHandler) UafHandler.dispatchStatic(547251)).canAuthenticate(this)) {
                                if(resolvedActivities != null && resolvedActivities.size() >= 2){
                                    showDialog(DIALOG_ASM_ERROR);
                                }
                            }
                        }                                         
                    }                   
                    // Runs for every request code, after this screen's own handling.
                    super.onActivityResult(requestCode, resultCode, data);      
                }
                break;
            
            case 140: 
                onCreate((Bundle) params[0]);
                break;
            
            case 141: {
                int id = (Integer) params[0];
                Dialog dialog = null;
                // Builds the dialog for the id given to showDialog. Unknown ids fall back to the
                // superclass, and the result may be null.
                switch (id) {
                    // Id 1 matches no DIALOG_ constant; it builds a reset notice with a single OK
                    // button.
                    case 1: {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setIcon(0);
                        builder.setTitle(getString(R.string.setting_screen_lock_reset));
                        builder.setMessage(R.string.setting_screen_lock_type_no_finger_regist);
                        builder.setPositiveButton(R.string.softkey_ok, new DialogClickListener41(this));
                        dialog = builder.create();
                    }
                    break;
                    // Plain progress dialogs keyed by id. In this class only the two auth-progress
                    // dialogs are removed by id, in the result case.
                    case DIALOG_DEREGIST_PROGRESS: {
                      ProgressDialog dialogProg = new ProgressDialog(this);
                      dialogProg.setMessage(getResources().getString(R.string.setting_acc_fido_deregist_request));
                      dialog = dialogProg;
                    }
                    break;
                    case DIALOG_DEREGIST_RESPONSE: {
                      ProgressDialog dialogProg = new ProgressDialog(this);
                      dialogProg.setMessage(getResources().getString(R.string.setting_acc_fido_deregist_response));
                      dialog = dialogProg;
                    }
                    break;
                    case DIALOG_REGIST_PROGRESS: {
                      ProgressDialog dialogProg = new ProgressDialog(this);
                      dialogProg.setMessage(getResources().getString(R.string.setting_acc_fido_regist_request));
                      dialog = dialogProg;
                    }
                    break;
                    case DIALOG_REGIST_RESPONSE: {
                      ProgressDialog dialogProg = new ProgressDialog(this);
                      dialogProg.setMessage(getResources().getString(R.string.setting_acc_fido_regist_response));
                      dialog = dialogProg;
                    }
                    break;
                    case DIALOG_FINGER_AUTH_PROGRESS: {
                      ProgressDialog dialogProg = new ProgressDialog(this);
                      dialogProg.setMessage(getResources().getString(R.string.setting_acc_fido_auth_process_fingerpring));
                      dialog = dialogProg;
                    }
                    break;
                    case DIALOG_IRIS_AUTH_PROGRESS: {
                      ProgressDialog dialogProg = new ProgressDialog(this);
                      dialogProg.setMessage(getResources().getString(R.string.setting_acc_fido_auth_process_iris));
                      dialog = dialogProg;
                    }
                    break;
            
                    // Agreement dialog for fingerprint registration. The AlertDialog is created
                    // before the checkbox, agreement text and show listeners are attached, because
                    // each of those listeners is constructed with the created dialog. The second
                    // message view is looked up but not set.
                    case DIALOG_FINGER_WARNING: {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setIcon(0);
                        builder.setTitle(R.string.setting_screen_lock_type_finger_warning_popup_title);
            
                        View fingerView = LayoutInflater.from(this).inflate(R.layout.finger_regist_dialog, null);
						final TextView sText1 = (TextView) fingerView.findViewById(R.id.finger_regist_dlg_message);
                        final TextView sText2 = (TextView) fingerView.findViewById(R.id.finger_regist_dlg_text);
                        final TextView sText3 = (TextView) fingerView.findViewById(R.id.finger_regist_dlg_message2);
                        sText1.setText(R.string.setting_screen_lock_type_finger_warning_popup_msg);
						sText2.setText(R.string.setting_screen_lock_type_finger_warning_popup_agree);
                        final CheckBox checkBox = (CheckBox) fingerView.findViewById(R.id.finger_regist_dlg_checkbox);
						checkBox.setButtonDrawable(ThemeResources.getInstance().getDrawableById(R.drawable.ic_check_selector));
                        builder.setView(fingerView);
                        builder.setPositiveButton(R.string.softkey_ok, new ConfirmDialogClickListener6(this));
                        builder.setOnCancelListener(new CancelListener8(this));
                        final AlertDialog btnView = builder.create();
                        dialog = btnView;
						checkBox.setOnClickListener(new DialogCheckListener(this, btnView));
                        sText2.setOnClickListener(new CheckToggleListener3(this, checkBox, btnView));
                        btnView.setOnShowListener(new ConfirmDialogShowListener(this, checkBox, btnView));
                     }
                     break;
                    case DIALOG_DUPLICATE_FINGER: {
                       AlertDialog.Builder builder = new AlertDialog.Builder(this);
                       builder.setIcon(0);
                       builder.setTitle(R.string.setting_acc_title_fido_regist_finger);
                       Context appContext = MDApp.getAppContext();
                       // The message comes through reflection. A class is loaded by a name built
                       // with CharCodec from ShiftValue, and a one-int method on it is invoked on
                       // the app context with the duplicate-finger resource id; the result is cast
                       // to String.
                       short classKey = (short) (ShiftValue.get() ^ 0x7854);
                       int[] classCodes = new int["".length()];
                       CharCursor classCursor = new CharCursor("");
                       int classIndex = 0;
                       while (classCursor.hasNext()) {
                           int ch = classCursor.next();
                           CharCodec codec = CharCodec.forChar(ch);
                           classCodes[classIndex] = codec.fromCode(codec.toCode(ch) - (classKey ^ classIndex));
                           classIndex++;
                       }
                       Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                       Class<?>[] types = {int.class};
                       Object[] args = {R.string.setting_screen_lock_type_fido_duplicate_finger};
                       Method method = contextClass.getMethod(TextMask.decode("", (short) (PadValue.get() ^ 0x184d)), types);
                       Object result;
                       try {
                           method.setAccessible(true);
                           result = method.invoke(appContext, args);
                       } catch (InvocationTargetException e) {
                           throw e.getCause();
                       }
                       builder.setMessage((String) result);
                       builder.setPositiveButton(R.string.softkey_ok, new DialogClickListener29(this));
                        dialog = builder.create();
                    }
                    break;
            
                    case DIALOG_IRIS_WARNING: {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setIcon(0);
                        builder.setTitle(R.string.setting_screen_lock_type_finger_warning_popup_title);
            
                        // Same layout and listener wiring as the finger warning, with the iris
                        // message; the second message view is not looked up here.
                        View fingerView = LayoutInflater.from(this).inflate(R.layout.finger_regist_dialog, null);
                        final TextView sText2 = (TextView) fingerView.findViewById(R.id.finger_regist_dlg_message);
                        final TextView sText1 = (TextView) fingerView.findViewById(R.id.finger_regist_dlg_text);
                        sText2.setText(R.string.setting_screen_lock_type_iris_warning_popup_msg);
						sText1.setText(R.string.setting_screen_lock_type_finger_warning_popup_agree);
                        final CheckBox checkBox = (CheckBox) fingerView.findViewById(R.id.finger_regist_dlg_checkbox);
						checkBox.setButtonDrawable(ThemeResources.getInstance().getDrawableById(R.drawable.ic_check_selector));
                        builder.setView(fingerView);
                        builder.setPositiveButton(R.string.softkey_ok, new DialogConfirmListener10(this));
                        builder.setOnCancelListener(new DialogCancelListener4(this));
                        final AlertDialog btnView = builder.create();
                        dialog = btnView;
                        checkBox.setOnClickListener(new ConfirmCheckListener(this, btnView));
                        sText1.setOnClickListener(new CheckBoxToggleListener14(this, checkBox, btnView));
                        btnView.setOnShowListener(new AgreementDialogShowListener(this, checkBox, btnView));
                     }
                     break;
                    case DIALOG_FINGER_NOTIFY: {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setIcon(0);
                        
                       // The notify and re-register dialogs are titled for iris when authType is
                       // 64 and for fingerprint otherwise, including the unset value -1.
                       if(authType == 64) {
                            builder.setTitle(getString(R.string.setting_acc_title_fido_regist_iris));
                       } else {
                            builder.setTitle(getString(R.string.setting_acc_title_fido_regist_finger));
                       }
                       builder.setMessage(R.string.setting_acc_fido_finger_notify);
                       builder.setPositiveButton(R.string.softkey_ok, new DialogCloseListener2(this));
                       dialog = builder.create();
                    }
                    break;
            
            
                    case DIALOG_RE_REGIST: {
                                     AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                     builder.setIcon(0);
                                     if(authType == 64) {
                                         builder.setTitle(getString(R.string.setting_acc_title_fido_regist_iris));
                                     } else {
                                         builder.setTitle(getString(R.string.setting_acc_title_fido_regist_finger));
                                     }
                                     
                                     View fingerView = LayoutInflater.from(this).inflate(R.layout.finger_regist_dialog, null);
                                     final TextView sText1 = (TextView) fingerView.findViewById(R.id.finger_regist_dlg_message);
                                     final TextView sText2 = (TextView) fingerView.findViewById(R.id.finger_regist_dlg_message2);
                                     final RelativeLayout agreementlayout = (RelativeLayout) fingerView.findViewById(R.id.finger_registdlglayout);
                                     // The re-register text comes from a no-argument method
                                     // invoked reflectively on the app context; its result is cast
                                     // to Resources and read for the notify string. The agreement
                                     // area is hidden because this dialog has no checkbox step,
                                     // and it offers OK and Cancel.
                                     StringBuffer sBuff = new StringBuffer();
                                     Context appContext = MDApp.getAppContext();
                                     Class<?> contextClass = Class.forName(TextMask.decode("", (short) (SaltValue.get() ^ 0xffff90d0)));
                                     Method method = contextClass.getMethod(KeyTable.decode("", (short) (ShiftValue.get() ^ 0x1cf7)), new Class<?>[0]);
                                     Object result;
                                     try {
                                         method.setAccessible(true);
                                         result = method.invoke(appContext, new Object[0]);
                                     } catch (InvocationTargetException e) {
                                         throw e.getCause();
                                     }
                                     sBuff.append(((Resources) result).getString(R.string.setting_acc_fido_re_regist_notify));
                                     sText1.setText(sBuff.toString());
                                     agreementlayout.setVisibility(View.GONE);
                                     builder.setView(fingerView);          
                                     builder.setPositiveButton(R.string.softkey_ok, new ConfirmDialogListener2(this));          
                                     builder.setNegativeButton(R.string.softkey_cancel, new DialogClickHandler3(this));     
                                     dialog = builder.create();
                                 }
                                 break;
            
            
                   case DIALOG_NO_AVAILABLE: {
                          AlertDialog.Builder builder = new AlertDialog.Builder(this);
                          builder.setIcon(0);
                          builder.setTitle(R.string.setting_screen_lock_type_fido_no_available_title);
                          builder.setMessage(R.string.setting_screen_lock_type_fido_no_available);
                          builder.setPositiveButton(R.string.softkey_ok, new ConfirmClickListener9(this));
                          dialog = builder.create();
                    }   
                    break;
                    
            
                    case DIALOG_ASM_ERROR: {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        View fidoAsmView = LayoutInflater.from(this).inflate(R.layout.fido_asm_error_dialog, null);
                        builder.setIcon(0);
                        // The title is read from Resources obtained through a reflective
                        // no-argument call on the app context, with the method name built by
                        // CharCodec from MaskValue.
                        Context appContext = MDApp.getAppContext();
                        Class<?> contextClass = Class.forName(TextShift.decode("",
                                (short) (SeedValue.get() ^ 0xffff9d8c), (short) (SeedValue.get() ^ 0xfffff209)));
                        short titleKey = (short) (MaskValue.get() ^ 0xbda);
                        int[] titleCodes = new int["".length()];
                        CharCursor titleCursor = new CharCursor("");
                        int titleIndex = 0;
                        while (titleCursor.hasNext()) {
                            int ch = titleCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            titleCodes[titleIndex] = codec.fromCode(titleKey + titleKey + titleKey + titleIndex + codec.toCode(ch));
                            titleIndex++;
                        }
                        Method resourcesMethod = contextClass.getMethod(new String(titleCodes, 0, titleIndex), new Class<?>[0]);
                        Object resources;
                        try {
                            resourcesMethod.setAccessible(true);
                            resources = resourcesMethod.invoke(appContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        builder.setTitle(((Resources) resources).getString(R.string.setting_acc_fido_asm_error_title));
                        builder.setView(fidoAsmView);          
                        TextView listView = (TextView) fidoAsmView.findViewById(R.id.fido_asm_dlg_list);
						StringBuffer bufferManager = new StringBuffer();
                        Context managerContext = MDApp.getAppContext();
                        // A PackageManager is obtained the same way, by a reflective no-argument
                        // call on the app context.
                        Class<?> managerOwner = Class.forName(TextCipher.decode("", (short) (OffsetValue.get() ^ 0x7e1f)));
                        Method managerMethod = managerOwner.getMethod(TextRotor.decode("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffc23e)), new Class<?>[0]);
                        Object managerResult;
                        try {
                            managerMethod.setAccessible(true);
                            managerResult = managerMethod.invoke(managerContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        PackageManager manager = (PackageManager) managerResult;
                        // resolvedActivities has to be non-null here. In the shown flow it is
                        // filled just before showDialog, and the dialog is shown there only when
                        // it holds two or more entries.
                        for(int i=0; i<resolvedActivities.size(); i++){
                            String packageName = resolvedActivities.get(i).activityInfo.packageName;
                        // For each ASM with a package name, the application info is fetched
                        // reflectively with the package name and the int 128, then its label is
                        // read reflectively through the PackageManager.
                        if(packageName != null) {
                                short ownerKey = (short) (RuntimeState.initCachedValue() ^ 0xffffba9b);
                                int[] ownerCodes = new int["".length()];
                                CharCursor ownerCursor = new CharCursor("");
                                int ownerIndex = 0;
                                while (ownerCursor.hasNext()) {
                                    int ch = ownerCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    ownerCodes[ownerIndex] = codec.fromCode(ownerKey + ownerIndex + codec.toCode(ch));
                                    ownerIndex++;
                                }
                                String ownerName = new String(ownerCodes, 0, ownerIndex);
                                String asmNmae;
                                try {
                                    Class<?> infoOwner = Class.forName(ownerName);
                                    Class<?>[] infoTypes = new Class<?>[2];
                                    infoTypes[0] = Class.forName(TextScrambler.unmask("",
                                            (short) (OffsetValue.get() ^ 0x34c1), (short) (OffsetValue.get() ^ 0x2335)));
                                    infoTypes[1] = int.class;
                                    Object[] infoArgs = new Object[]{packageName, 128};
                                    Method infoMethod = infoOwner.getMethod(TextMixer.decode("",
                                            (short) (RuntimeState.initCachedValue() ^ 0xffff811d),
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffa933)), infoTypes);
                                    Object infoResult;
                                    try {
                                        infoMethod.setAccessible(true);
                                        infoResult = infoMethod.invoke(manager, infoArgs);
                                    } catch (InvocationTargetException e) {
                                        // Rethrowing the cause lets a
                                        // PackageManager.NameNotFoundException from the reflective
                                        // call reach the catch below, where the name becomes
                                        // empty.
                                        throw e.getCause();
                                    }
                                    ApplicationInfo info = (ApplicationInfo) infoResult;
                                    Class<?> nameOwner = Class.forName(TextFolder.decode("",
                                            (short) (NonceValue.get() ^ 0xffffd5ac),
                                            (short) (NonceValue.get() ^ 0xffffe0df)));
                                    Class<?>[] nameTypes = new Class<?>[1];
                                    short typeKey = (short) (PadValue.get() ^ 0x7ef9);
                                    int[] typeCodes = new int["".length()];
                                    CharCursor typeCursor = new CharCursor("");
                                    int typeIndex = 0;
                                    while (typeCursor.hasNext()) {
                                        int ch = typeCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        typeCodes[typeIndex] = codec.fromCode(typeKey + typeKey + typeIndex + codec.toCode(ch));
                                        typeIndex++;
                                    }
                                    nameTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                                    Object[] nameArgs = new Object[]{info};
                                    short methodKey = (short) (SaltValue.get() ^ 0xffffd7f5);
                                    int[] methodCodes = new int["".length()];
                                    CharCursor methodCursor = new CharCursor("");
                                    int methodIndex = 0;
                                    while (methodCursor.hasNext()) {
                                        int ch = methodCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        methodCodes[methodIndex] = codec.fromCode(codec.toCode(ch) - (methodKey + methodKey + methodKey + methodIndex));
                                        methodIndex++;
                                    }
                                    Method nameMethod = nameOwner.getMethod(new String(methodCodes, 0, methodIndex), nameTypes);
                                    Object nameResult;
                                    try {
                                        nameMethod.setAccessible(true);
                                        nameResult = nameMethod.invoke(manager, nameArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    asmNmae = (String) (CharSequence) nameResult;
                                } catch(PackageManager.NameNotFoundException e) {
                                    asmNmae = "";
                                }
            
                                short compareKey = (short) (MaskValue.get() ^ 0x38eb);
                                short compareStep = (short) (MaskValue.get() ^ 0x2fe3);
                                int[] compareCodes = new int["".length()];
                                CharCursor compareCursor = new CharCursor("");
                                int compareIndex = 0;
                                while (compareCursor.hasNext()) {
                                    int ch = compareCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    compareCodes[compareIndex] = codec.fromCode(codec.toCode(ch)
                                            - (KeyTable.KEYS[compareIndex % KeyTable.KEYS.length] ^ compareIndex * compareStep + compareKey));
                                    compareIndex++;
                                }
                                // An entry is added only when the label differs from one built
                                // string and the package name differs from another. A separator
                                // goes before every entry after the first, so three kept ASMs give
                                // entry, separator, entry, separator, entry.
                                if(!asmNmae.equals(new String(compareCodes, 0, compareIndex))
                                        && !packageName.equals(TextCipher.unscramble("",
                                        (short) (SaltValue.get() ^ 0xfffff059), (short) (SaltValue.get() ^ 0xffffa3bc)))) {
                                    
                                    if(bufferManager.length() > 0) {
                                        short separatorKey = (short) (PadValue.get() ^ 0x12fd);
                                        short separatorOffset = (short) (PadValue.get() ^ 0x6e41);
                                        int[] separatorCodes = new int["".length()];
                                        CharCursor separatorCursor = new CharCursor("");
                                        int separatorIndex = 0;
                                        while (separatorCursor.hasNext()) {
                                            int ch = separatorCursor.next();
                                            CharCodec codec = CharCodec.forChar(ch);
                                            separatorCodes[separatorIndex] = codec.fromCode(separatorKey + separatorIndex + codec.toCode(ch) - separatorOffset);
                                            separatorIndex++;
                                        }
                                        bufferManager.append(new String(separatorCodes, 0, separatorIndex));
                                    }
                                    String prefix = TextWeaver.decode("", (short) (OffsetValue.get() ^ 0x3b56),
                                            (short) (OffsetValue.get() ^ 0x636f));
                                    bufferManager.append(prefix + asmNmae
                                            + TextShuffler.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffd393)));
                                }
                            }
                        }
            
                        // The collected names fill the list text view; if no ASM passes the
                        // filter, the text is empty.
                        listView.setText(bufferManager.toString());
                        builder.setPositiveButton(R.string.softkey_ok, new DialogClickHandler6(this));     
                        dialog = builder.create();
                    }   
                    break;
                    
                    case DIALOG_REGISTER_GUIDE: {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setIcon(0);

                        builder.setTitle(R.string.setting_screen_lock_type_finger_register_notify);

                        Context appContext = MDApp.getAppContext();
                        // The guide message comes from a reflective one-int method on a class
                        // loaded by a built name, invoked on the app context with the guide
                        // resource id and cast to String.
                        short classKey = (short) (RuntimeState.initCachedValue() ^ 0xfffffcb2);
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            classCodes[classIndex] = codec.fromCode(codec.toCode(ch) - (classKey + classIndex));
                            classIndex++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class<?>[] types = {int.class};
                        Object[] args = {R.string.fido_auth_regist_guide};
                        short methodKey = (short) (OffsetValue.get() ^ 0x7930);
                        int[] methodCodes = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodIndex = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            methodCodes[methodIndex] = codec.fromCode(codec.toCode(ch) - (methodKey + methodKey + methodIndex));
                            methodIndex++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), types);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }

                       builder.setMessage((String) result);
      
                     // Both the OK button and cancelling hand control to helper listeners that
                     // hold this activity.
                     builder.setPositiveButton(R.string.softkey_ok, new DialogFinishListener(this));
                     builder.setOnCancelListener(new CancelListener3(this));
                        
                        dialog = builder.create();          
                    }
                    break;
                    
                    default:
                        dialog = super.onCreateDialog(id);
                        break;
                }
                return dialog;
            }
            case 142:
                // Returns the options result so the boolean reaches the caller of dispatch.
                return onOptionsItemSelected((MenuItem) params[0]);
            case 143:
                super.onResume();
                break;
            default:
                return null;
        }
    } catch (Throwable t) {
        // Rethrown unchanged, so callers see the original exception type rather than a wrapper.
        throw rethrowUnchecked(t);
    }
    return null;
}




/**
 * Java erases the generic cast, so any Throwable, checked or not, is thrown as-is without a throws
 * clause. The RuntimeException return type lets callers write throw rethrowUnchecked(t) to satisfy
 * flow analysis; the method never actually returns.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
}
}
