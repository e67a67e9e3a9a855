/*
 * Drives a confirm-then-remove account flow made of modal dialogs. Each overridden lifecycle
 * callback forwards an integer id to the private dispatcher handleEvent, which reduces the id
 * modulo a divisor computed at runtime from RuntimeState and runs the matching case; readField is
 * the static counterpart that lets helper objects read fields or re-enter an instance. The
 * runnables and handlers built at construction all hold this activity. The removal step shows a
 * progress dialog and posts one runnable after one second and another after ninety seconds, and
 * onDestroy removes those callbacks and nulls both handlers. Any throwable raised inside the
 * dispatcher reaches the caller unwrapped through rethrow.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.TransitionActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Also serves as the cancel listener for the fail and confirm dialogs, so cancelling either one
 * enters the same dispatcher as onCancel.
 */
public class AccountRemoveActivity extends TransitionActivity implements DialogInterface.OnCancelListener {
  /**
   * Dialog ids for showDialog; the onCreateDialog case switches on the literals 1, 3, 4 and 5,
   * which hold the same values as these constants.
   */
  public static final int DIALOG_PROGRESS = 1;
  public static final int DIALOG_FAIL = 4;
  public static final int DIALOG_CONFIRM = 5;
  /**
   * Same value as the literal passed to setResult when a cancel ends the activity.
   */
  public static final int RESULT_OK_CODE = 256;
  public static final int DIALOG_SUCCESS = 3;
  /**
   * Static, so it is shared by every instance; it is set in onCreate from SettingsStore3, can also
   * be set through readField, and is used as the title of the success and confirm dialogs.
   */
  public static String accountName;
  public int accountIndex;
  public int accountCount;
  public int selectedPosition;
  public int requestType;
  public int resultState;
  public int retryCount;
  public int removeState;
  /**
   * Filled in onCreate from IntentHelper.getLabel and exposed to helpers through readField.
   */
  public String accountId = null;
  public Cursor cursor;
  /**
   * Replaced with a new instance on each onCreate.
   */
  public SessionState helper;
  /**
   * Starts true and is then kept in step with onStart and onStop; helpers read it through
   * readField.
   */
  public boolean started = true;
  /**
   * Cleared when the removal step begins.
   */
  public boolean pending = false;
  /**
   * Set only when the launching action matches the remove action; while it is true, cancelling a
   * dialog sets result 256 and finishes the activity.
   */
  public boolean finishOnCancel = false;
  /**
   * Null after onDestroy, so helpers that fetch it through readField get null from then on.
   */
  public Handler uiHandler = new Handler();
  /**
   * Each runnable is given this activity at construction, so it can act on the activity's state
   * when it runs.
   */
  public Runnable progressRunnable = new TaskStarter(this);
  public Runnable refreshRunnable = new BackgroundTaskRunner(this);
  public Handler timeoutHandler = new DialogHandler3(this);
  public Runnable retryRunnable = new ClearDataRunnable(this);
  public Runnable cleanupRunnable = new CloseDialogTask(this);
  /**
   * Separate from uiHandler, so the long timeout can be removed independently of the short
   * callbacks.
   */
  public Handler delayHandler = new Handler();
  public Runnable timeoutRunnable = new RetryDialogRunnable(this);

  /**
   * Public entry to the private dispatcher for helper classes that only have a reference to the
   * activity.
   */
  public Object dispatch(int id, Object... params) {
    return handleEvent(id, params);
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // The id is reduced by the runtime modulus before the switch, so the literal passed here is
    // not itself a case label.
    handleEvent(499589, dialog);
  }

  @Override
  public void onCreate(Bundle bundle) {
    handleEvent(238249, bundle);
  }

  @Override
  public Dialog onCreateDialog(int dialogId) {
    // The dialog case returns either a built dialog or the superclass result for unknown ids.
    return (Dialog) handleEvent(289754, dialogId);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Unboxing requires the selected case to return a Boolean; a null return would throw here.
    return (Boolean) handleEvent(180309, menu);
  }

  @Override
  public void onDestroy() {
    handleEvent(534400);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return (Boolean) handleEvent(160997, item);
  }

  @Override
  public void onStart() {
    handleEvent(515088);
  }

  @Override
  public void onStop() {
    handleEvent(470023);
  }

  /**
   * Static alias for readField, for callers that hold no instance.
   */
  public static Object staticDispatch(int id, Object... params) {
    return readField(id, params);
  }

  /**
   * Uses the same runtime modulus as handleEvent; except for the case that stores accountName,
   * params[0] must be the activity, and ids that match no case return null.
   */
  public static Object readField(int id, Object... params) {
    switch (id % (0x2D86ED1B ^ RuntimeState.initCachedValue())) { 
    default:
      return null;
    case 38: 
      // Writes the static field, so the change is seen by every instance.
      accountName = (String)params[0];
      return null;
    // Calls back into the instance's private dispatcher with a fixed id, which lets helpers start
    // steps they cannot reach directly.
    case 37: 
      ((AccountRemoveActivity)params[0]).handleEvent(309066);
      return null;
    case 32: 
      ((AccountRemoveActivity)params[0]).handleEvent(186742);
      return null;
    case 31: 
      return ((AccountRemoveActivity)params[0]).accountId;
    case 30: 
      return ((AccountRemoveActivity)params[0]).started;
    case 29: 
      return ((AccountRemoveActivity)params[0]).refreshRunnable;
    case 28: 
      return ((AccountRemoveActivity)params[0]).retryRunnable;
    case 27: 
      return ((AccountRemoveActivity)params[0]).timeoutRunnable;
    case 26: 
      return ((AccountRemoveActivity)params[0]).cleanupRunnable;
    case 25: 
      return ((AccountRemoveActivity)params[0]).helper;
    case 24: 
      // Boxed explicitly; the started case below autoboxes to the same Boolean type.
      return Boolean.valueOf(((AccountRemoveActivity)params[0]).finishOnCancel);
    case 23: 
      return ((AccountRemoveActivity)params[0]).delayHandler;
    case 22: 
      return ((AccountRemoveActivity)params[0]).uiHandler;
    case 17: 
      return ((AccountRemoveActivity)params[0]).timeoutHandler;
    }
  }

  /**
   * Single switch behind all lifecycle callbacks and helper requests; cases that break fall
   * through to return null, and cases that produce a value return it directly.
   */
  private Object handleEvent(int id, Object... params)
  {
    // Every throwable, checked or not, is funnelled to rethrow so it propagates unwrapped.
    try
    {
      // Class, method and extra names below are decoded at runtime and resolved by reflection.
      switch (id % (0x2D86ED1B ^ RuntimeState.initCachedValue()))
      {
      case 40: 
        // The branch runs only when another dispatched event, given a string decoded at runtime,
        // returns true.
        if (((Boolean)handleEvent(521519, new Object[] { ObfuscatedStrings3.decodeWithAdjust("", (short)(MersenneRandom.nextInt() ^ 0x5F43)) })).booleanValue())
        {
          // The intent action is produced at runtime by the decoder and its two short keys.
          Intent intent = new Intent(SystemCheckUtils.decodeString("", (short)(MersenneRandom.nextInt() ^ 0x716C), (short)(MersenneRandom.nextInt() ^ 0x6A72)));
          
          Context appContext = MDAppEX.getAppContext();
          // Resolves a class by name and invokes a no-argument method on the application context;
          // its String result becomes the first extra.
          Class<?> cls = Class.forName(CryptoUtils.decodeStringA("", (short)(RandomSource2.nextInt2() ^ 0xFFFFF874)));
          Class[] paramTypes = new Class[0];
          Object[] args = new Object[0];
          short methodKey = (short)(SeedGenerator.nextInt() ^ 0x110E);
          // The array is sized by the literal's length, and methodLength counts the entries
          // actually written, so new String uses only those.
          int[] methodCodes = new int["".length()];
          CodePointReader methodReader = new CodePointReader("");
          int methodLength = 0;
          while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Since + binds tighter than ^, the key table entry is XORed with methodKey +
            // methodLength; for key 5 at index 2 the XOR operand is 7.
            methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[methodLength % KeyTable.KEYS.length] ^ methodKey + methodLength));
            methodLength++;
          }
          Method method = cls.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
          
          String result;
          try
          {
            method.setAccessible(true);
            result = (String)method.invoke(appContext, args);
          }
          catch (InvocationTargetException e)
          {
            // Unwraps reflection's wrapper so the invoked method's own exception propagates, and
            // the outer catch rethrows it unchanged.
            throw e.getCause();
          }
          short firstExtraKey = (short)(RandomSource.nextInt() ^ 0xFFFFCA34);
          int[] firstExtraCodes = new int["".length()];
          CodePointReader firstExtraReader = new CodePointReader("");
          int firstExtraLength = 0;
          while (firstExtraReader.hasNext()) {
            int codePoint = firstExtraReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            // The XOR operand is 2*firstExtraKey + index; for key 3 at index 1 it is 7.
            firstExtraCodes[firstExtraLength] = codec.fromValue((KeyTable.KEYS[firstExtraLength % KeyTable.KEYS.length] ^ firstExtraKey + firstExtraKey + firstExtraLength) + decoded);
            firstExtraLength++;
          }
          intent.putExtra(new String(firstExtraCodes, 0, firstExtraLength), result);
          short secondExtraKey = (short)(RandomSource.nextInt() ^ 0xFFFF8AA7);
          int[] secondExtraCodes = new int["".length()];
          CodePointReader secondExtraReader = new CodePointReader("");
          int secondExtraLength = 0;
          while (secondExtraReader.hasNext()) {
            int codePoint = secondExtraReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // A plain shift of key plus index per code point, with no key table involved.
            secondExtraCodes[secondExtraLength] = codec.fromValue(secondExtraKey + secondExtraLength + codec.toValue(codePoint));
            secondExtraLength++;
          }
          intent.putExtra(new String(secondExtraCodes, 0, secondExtraLength), StringDecoder.decode("", (short)(RandomSource.nextInt() ^ 0xFFFFEF2A), (short)(RandomSource.nextInt() ^ 0xFFFFDD13)));
          
          Context targetContext = MDAppEX.getAppContext();
          short classKey = (short)(MersenneRandom.nextInt() ^ 0x777F);
          short classOffset = (short)(MersenneRandom.nextInt() ^ 0x7B61);
          int[] classCodes = new int["".length()];
          CodePointReader classReader = new CodePointReader("");
          int classLength = 0;
          while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Subtracts both the indexed key and a fixed offset from each code point.
            classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey + classLength) - classOffset);
            classLength++;
          }
          Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
          Class[] intentTypes = new Class[1];
          short paramKey = (short)(RandomSource2.nextInt2() ^ 0xFFFFE642);
          short paramFactor = (short)(RandomSource2.nextInt2() ^ 0xFFFFFF14);
          int[] paramCodes = new int["".length()];
          CodePointReader paramReader = new CodePointReader("");
          int paramLength = 0;
          while (paramReader.hasNext()) {
            int codePoint = paramReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            // Multiplication binds first, so the XOR operand is 2*paramKey + index*paramFactor;
            // for key 2, factor 4 at index 3 it is 16.
            paramCodes[paramLength] = codec.fromValue((KeyTable.KEYS[paramLength % KeyTable.KEYS.length] ^ paramKey + paramKey + paramLength * paramFactor) + decoded);
            paramLength++;
          }
          intentTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
          Object[] intentArgs = new Object[] { intent };
          short invokeKey = (short)(SplitMixGenerator.nextInt() ^ 0xFFFFE45C);
          int[] invokeCodes = new int["".length()];
          CodePointReader invokeReader = new CodePointReader("");
          int invokeLength = 0;
          while (invokeReader.hasNext()) {
            int codePoint = invokeReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            invokeCodes[invokeLength] = codec.fromValue(invokeKey + invokeKey + invokeLength + codec.toValue(codePoint));
            invokeLength++;
          }
          // Looks up a method that takes one parameter of the resolved type and invokes it on the
          // application context with the intent.
          Method invokeMethod = contextClass.getMethod(new String(invokeCodes, 0, invokeLength), intentTypes);
          try
          {
            invokeMethod.setAccessible(true);
            invokeMethod.invoke(targetContext, intentArgs);
          }
          catch (InvocationTargetException e)
          {
            throw e.getCause();
          }
        }
        break;

      case 42: 
      {
        // Shows the progress dialog, which is built non-cancelable, so the user cannot dismiss it
        // during this step.
        showDialog(1);
        
        pending = false;
        
        // Logged at priority 3 under the global tag.
        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithMask("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFE6DA)), 3);
        
        // Removing before posting keeps repeated entry from queueing the same runnable twice.
        uiHandler.removeCallbacks(this.progressRunnable);
        Handler handler = this.uiHandler;
        Runnable runnable = this.progressRunnable;
        short handlerKey = (short)(SplitMixGenerator.nextInt() ^ 0xFFFF8C82);
        int[] handlerCodes = new int["".length()];
        CodePointReader handlerReader = new CodePointReader("");
        int handlerLength = 0;
        while (handlerReader.hasNext()) {
          int codePoint = handlerReader.next();
          CodePointCodec codec = CodePointCodec.of(codePoint);
          handlerCodes[handlerLength] = codec.fromValue(codec.toValue(codePoint) - (handlerKey + handlerLength));
          handlerLength++;
        }
        Class<?> handlerClass = Class.forName(new String(handlerCodes, 0, handlerLength));
        Class[] postTypes = new Class[] { Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short)(SeedGenerator.nextInt() ^ 0x2A44))), long.class };
        // The reflected method receives the runnable and a delay of 1000 ms, so it runs one second
        // later on uiHandler.
        Object[] postArgs = { runnable, Long.valueOf(1000L) };
        Method postMethod = handlerClass.getMethod(SystemCheckUtils.decodeString("", (short)(RuntimeState.initCachedValue() ^ 0xFFFF8ED1), (short)(RuntimeState.initCachedValue() ^ 0xFFFFCC86)), postTypes);
        
        try
        {
          postMethod.setAccessible(true);
          postMethod.invoke(handler, postArgs);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        // As above, the old timeout is removed before the new one is posted, so only one is ever
        // pending.
        this.delayHandler.removeCallbacks(this.timeoutRunnable);
        
        Handler delayed = this.delayHandler;
        Runnable timeout = this.timeoutRunnable;
        short delayKey = (short)(SlotStore.loadSeed32() ^ 0x2356);
        int[] delayCodes = new int["".length()];
        CodePointReader delayReader = new CodePointReader("");
        int delayLength = 0;
        while (delayReader.hasNext()) {
          int codePoint = delayReader.next();
          CodePointCodec codec = CodePointCodec.of(codePoint);
          // Each code point is shifted by 3*delayKey + index.
          delayCodes[delayLength] = codec.fromValue(delayKey + delayKey + delayKey + delayLength + codec.toValue(codePoint));
          delayLength++;
        }
        Class<?> delayClass = Class.forName(new String(delayCodes, 0, delayLength));
        Class[] delayTypes = new Class[] { Class.forName(KeyedStringDecoder.decodeXor("", (short)(RandomSource2.nextInt2() ^ 0xFFFFF182))), long.class };
        // The timeout runnable is posted with 90000 ms, that is ninety seconds, on the separate
        // delayHandler.
        Object[] delayArgs = { timeout, Long.valueOf(90000L) };
        short delayMethodKey = (short)(RandomSource3.nextInt3() ^ 0x22D3);
        int[] delayMethodCodes = new int["".length()];
        CodePointReader delayMethodReader = new CodePointReader("");
        int delayMethodLength = 0;
        while (delayMethodReader.hasNext()) {
          int codePoint = delayMethodReader.next();
          CodePointCodec codec = CodePointCodec.of(codePoint);
          int decoded = codec.toValue(codePoint);
          // The XOR operand is 2*delayMethodKey + index, because + binds tighter than ^.
          delayMethodCodes[delayMethodLength] = codec.fromValue((KeyTable.KEYS[delayMethodLength % KeyTable.KEYS.length] ^ delayMethodKey + delayMethodKey + delayMethodLength) + decoded);
          delayMethodLength++;
        }
        Method delayMethod = delayClass.getMethod(new String(delayMethodCodes, 0, delayMethodLength), delayTypes);
        try
        {
          delayMethod.setAccessible(true);
          delayMethod.invoke(delayed, delayArgs);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        break;
      }
      case 43: 
      {
        // The superclass onCreate must run before dialogs or the intent are used.
        super.onCreate((Bundle)params[0]);
        
        accountName = SettingsStore3.getInstance().getAccountName(this);
        
        helper = new SessionState();
        MailDataAccess.getInstance();
        accountId = IntentHelper.getLabel(this);
        
        // A null action takes the same path as an action that matches neither string.
        String action = getIntent().getAction();
        if (action != null)
        {
          short removeKey = (short)(SplitMixGenerator.nextInt() ^ 0xFFFFC178);
          int[] removeCodes = new int["".length()];
          CodePointReader removeReader = new CodePointReader("");
          int removeLength = 0;
          while (removeReader.hasNext()) {
            int codePoint = removeReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            removeCodes[removeLength] = codec.fromValue(removeKey + removeLength + codec.toValue(codePoint));
            removeLength++;
          }
          // For the remove action, the confirm dialog is shown first, and cancelling it ends the
          // activity with result 256.
          if (action.equals(new String(removeCodes, 0, removeLength)))
          {
            finishOnCancel = true;
            showDialog(5); 
          }
          else
          {
            short otherKey = (short)(RuntimeState.initCachedValue() ^ 0xFFFFB086);
            short otherFactor = (short)(RuntimeState.initCachedValue() ^ 0xFFFFF82C);
            int[] otherCodes = new int["".length()];
            CodePointReader otherReader = new CodePointReader("");
            int otherLength = 0;
            while (otherReader.hasNext()) {
              int codePoint = otherReader.next();
              CodePointCodec codec = CodePointCodec.of(codePoint);
              otherCodes[otherLength] = codec.fromValue((otherLength * otherFactor ^ otherKey) + codec.toValue(codePoint));
              otherLength++;
            }
            // Whether or not the second action matches, the same id is dispatched.
            if (action.equals(new String(otherCodes, 0, otherLength)))
            {
              handleEvent(309066);
            }
            else
            {
              handleEvent(309066);
            }
          }
        }
        else
        {
          handleEvent(309066);
        }
        break;
      }
      
      case 41: 
      {
        // Returns a Boolean reporting whether the package manager lookup for this name succeeded.
        String packageName = (String)params[0];
        boolean found = false;

        try
        {
          Context context = MDAppEX.getAppContext();
          short contextKey = (short)(RandomSource.nextInt() ^ 0xFFFFB7E7);
          int[] contextCodes = new int["".length()];
          CodePointReader contextReader = new CodePointReader("");
          int contextLength = 0;
          while (contextReader.hasNext()) {
            int codePoint = contextReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Each code point is reduced by 3*contextKey + index.
            contextCodes[contextLength] = codec.fromValue(codec.toValue(codePoint) - (contextKey + contextKey + contextKey + contextLength));
            contextLength++;
          }
          Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextLength));
          Class[] noTypes = new Class[0];
          Object[] noArgs = new Object[0];
          String getterName = KeyedStringDecoder.decodeWithKeys("", (short)(MersenneRandom.nextInt() ^ 0x44F3), (short)(MersenneRandom.nextInt() ^ 0x7CD1));
          Method getter = contextClass.getMethod(getterName, noTypes);
          
          PackageManager packageManager;
          try
          {
            getter.setAccessible(true);
            // The no-argument getter, invoked on the application context, yields the
            // PackageManager used for the lookup.
            packageManager = (PackageManager)getter.invoke(context, noArgs);
          }
          catch (InvocationTargetException e)
          {
            throw e.getCause();
          }
          Class<?> managerClass = Class.forName(KeyedStringDecoder.decodeWithKeyPair("", (short)(RandomSource3.nextInt3() ^ 0x52E7), (short)(RandomSource3.nextInt3() ^ 0x34DB)));
          Class[] lookupTypes = new Class[2];
          lookupTypes[0] = Class.forName(StringDecoder.decodeAlternate("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFF8BD1), (short)(SplitMixGenerator.nextInt() ^ 0xFFFFA6B9)));
          lookupTypes[1] = int.class;
          // Looks up the package with flags 0; only whether the call throws matters, because the
          // returned value is discarded.
          Object[] lookupArgs = { packageName, Integer.valueOf(0) };
          short lookupKey = (short)(SlotStore.loadSeed32() ^ 0x1212);
          short lookupOffset = (short)(SlotStore.loadSeed32() ^ 0x0876);
          int[] lookupCodes = new int["".length()];
          CodePointReader lookupReader = new CodePointReader("");
          int lookupLength = 0;
          while (lookupReader.hasNext()) {
            int codePoint = lookupReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Adds key, index and a fixed offset to each code point.
            lookupCodes[lookupLength] = codec.fromValue(lookupKey + lookupLength + codec.toValue(codePoint) + lookupOffset);
            lookupLength++;
          }
          Method lookup = managerClass.getMethod(new String(lookupCodes, 0, lookupLength), lookupTypes);
          try
          {
            lookup.setAccessible(true);
            lookup.invoke(packageManager, lookupArgs);
          }
          catch (InvocationTargetException e)
          {
            // Unwrapping here is what lets the NameNotFoundException catch below see a missing
            // package; other throwables skip it and reach the outer catch.
            throw e.getCause();
          }
          // Reached only if the lookup returned normally.
          found = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
          // A missing package is logged at priority 5 and reported as false rather than thrown.
          IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ExceptionUtils.unscrambleText("", (short)(SlotStore.loadSeed32() ^ 0x4BA3))).append(packageName).toString(), 5); 
        }
        
        return found;
      }
      
      case 44: 
      {
        int dialogId = ((Integer)params[0]).intValue();
        switch (dialogId)
        {
        case 1: 
        {
          ProgressDialog progressDialog = new ProgressDialog(this);
          progressDialog.setMessage(getString(R.string.setting_acc_msg_removingacc));
          // Non-cancelable, so back presses do not dismiss it; the dismiss listener runs whenever
          // code dismisses it.
          progressDialog.setCancelable(false);
          progressDialog.setOnDismissListener(new DismissCleanupListener(AccountRemoveActivity.this));
          return progressDialog;
        }
        case 4: 
        {
          AlertDialog.Builder builder = new AlertDialog.Builder(this);
          builder.setMessage(R.string.setting_acc_msg_removeacc_fail);
          // The OK button gets its own listener, while cancelling goes through this activity's
          // onCancel.
          builder.setPositiveButton(R.string.softkey_ok, new ExitDialogClickListener(AccountRemoveActivity.this));
          AlertDialog failDialog = builder.create();
          failDialog.setOnCancelListener(this);
          return failDialog;
        }
        case 3: 
        {
          AlertDialog.Builder builder = new AlertDialog.Builder(this);
          builder.setTitle(accountName);
          builder.setMessage(R.string.setting_acc_msg_removedacc);
          // Icon resource 0 means no icon is shown.
          builder.setIcon(0);
          // It has no buttons and cannot be cancelled, so it only goes away when code dismisses
          // it.
          builder.setCancelable(false);
          return builder.create();
        }
        case 5: 
        {
          AlertDialog.Builder builder = new AlertDialog.Builder(this);
          builder.setTitle(accountName);
          builder.setIcon(0);
          builder.setMessage(R.string.should_remove_account);
          // Only the positive button is set, so declining is done by cancelling, which reaches
          // onCancel.
          builder.setPositiveButton(R.string.softkey_ok, new DialogConfirmListener(AccountRemoveActivity.this));
          AlertDialog confirmDialog = builder.create();
          confirmDialog.setOnCancelListener(this);
          return confirmDialog;
        }
        default: 
          // Unknown ids fall back to the platform behaviour.
          return super.onCreateDialog(dialogId);
        }
      }
      
      case 45: 
      {
        super.onCreateOptionsMenu((Menu)params[0]);
        
        // Reads a config value whose key is decoded at runtime.
        String configValue = IConfigApp.getInstance().getValue(BufferAndMathUtils.transformText("", (short)(SeedGenerator.nextInt() ^ 0x7F2D), (short)(SeedGenerator.nextInt() ^ 0x3381))); 
       
        short key0 = (short)(RandomSource.nextInt() ^ 0xFFFFF52A);
        short key1 = (short)(RandomSource.nextInt() ^ 0xFFFFC3B4);
        int[] menuCodes = new int["".length()];
        CodePointReader menuReader = new CodePointReader("");
        int menuLength = 0;
        while (menuReader.hasNext()) {
          int codePoint = menuReader.next();
          CodePointCodec codec = CodePointCodec.of(codePoint);
          int decoded = codec.toValue(codePoint);
          // The XOR operand is 2*key0 + index*key1.
          menuCodes[menuLength] = codec.fromValue((KeyTable.KEYS[menuLength % KeyTable.KEYS.length] ^ key0 + key0 + menuLength * key1) + decoded);
          menuLength++;
        }
        // the comparison result is not used
        new String(menuCodes, 0, menuLength).equals(configValue);
        // Always returns true, so the menu is shown whatever the config value holds.
        return true;
      }
      
      case 46: 
      {
        // Callbacks are cleared after the superclass teardown, and the null checks make a second
        // pass do nothing.
        super.onDestroy();
        
        Handler handler = this.uiHandler;
        if (handler != null)
        {
          handler.removeCallbacks(this.progressRunnable);
          // All four runnables are removed from uiHandler, though the removal step posts only the
          // progress runnable on it.
          this.uiHandler.removeCallbacks(this.refreshRunnable);
          this.uiHandler.removeCallbacks(this.retryRunnable);
          this.uiHandler.removeCallbacks(this.cleanupRunnable);
          this.uiHandler = null;
        }

        Handler delayed = this.delayHandler;
        if (delayed != null)
        {
          // The timeout lives on delayHandler, so it has to be removed there.
          delayed.removeCallbacks(this.timeoutRunnable);
          this.delayHandler = null;
        }
        break;
      }
      case 47: 
        // Returns true whatever the superclass reports.
        super.onOptionsItemSelected((MenuItem)params[0]);
        return true;

      case 48: 
        super.onStart();
        started = true;
        break;
      case 49: 
        super.onStop();
        started = false;
        break;
      // Cancel handling: without finishOnCancel, only the dialog closes and the activity stays
      // open.
      case 3863: 
      {
        DialogInterface dialog = (DialogInterface)params[0];
        
        if (finishOnCancel)
        {
          // Result 256 is set before finish so the caller receives it.
          setResult(256);
          finish();
        }
        
        break;
      }
      default:
        return null;
      }
      return null;
    }
    catch (Throwable thrown)
    {
      // rethrow is declared to return RuntimeException only so this throw statement compiles; it
      // actually throws the original throwable.
      throw rethrow(thrown);
    }
  }
  
  /**
   * T is inferred as RuntimeException at the call site, and the cast is erased, so checked
   * exceptions pass through without being declared or wrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
