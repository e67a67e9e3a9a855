/*
 * Presents a session screen, and nearly all of its interface methods forward an integer command id
 * to one private switch, handleCommand. That switch reduces the id by a modulus taken from
 * RuntimeState at runtime and runs the matching case. The cases bind the host view and login
 * agent, send requests through PushController with handler objects, hand runnables to MDApp's
 * worker or to the Handler, and drive logout, checkbox and title state. Several cases build class,
 * method and key names from code points and call them through reflection. The public fields are
 * also read and written through the static readField switch.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;

public class SessionPresenter implements ApprovalCallbacks, ActionTarget {
    /**
     * Stays null until a command whose first argument is a PhotoView assigns it. Every method that
     * calls host.getContext() throws a NullPointerException if it runs before that.
     */
    public PhotoView host = null;
    public PushController service = null;
    public AppSettings sessionState = null;
    public UafResponseInfo worker = null;
    /**
     * Written only from outside this class through readField; no code in this class reads it.
     */
    public boolean refreshing = false;

    /**
     * Set once a logout command runs, and never cleared here. The account-removal case reads it to
     * choose between requestLogoutAll and an AccountRemoveTask.
     */
    public boolean logoutRequested = false;
    public boolean autoRefresh = true;
    public boolean visible = true;
    public boolean checkedOnce = false;

    /**
     * Created lazily and reused, so each later push dispatch passes the same EntryBuilder
     * instance.
     */
    public EntryBuilder pending = null;

    /**
     * A no-argument Handler binds to the Looper of the thread that builds this presenter, so
     * construction has to happen on a thread that has a Looper. Both delayed-task cases schedule
     * through it.
     */
    public Handler handler = new Handler();
    public Runnable refreshTask = new SyncStartRunnable(this);
    public SsoAgentImpl loginManager;
    public String account;

    /**
     * Receives results of push dispatches. Each of these runnables and handlers is given this
     * presenter so it can call back through dispatch or readField.
     */
    public Handler callbackHandler = new AccountMessageHandler(this);
    public Runnable startLoginTask = new AsyncRunnable(this);
    public Runnable updateTask = new TaskLauncher(this);
    public Runnable timeoutTask = new AppStartupTask(this);

    @Override
    public void resetFilters(){
        // Routed like the other wrappers, so the case that runs depends on the runtime modulus,
        // not on this id alone.
        handleCommand(573742);
    }

    @Override
    public void clearSelection() {
       handleCommand(431787);
    }

    @Override
    public ArrayList<ListEntry> loadSelectedItems() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // These three loaders read the package list through host's context, so host must already
        // be bound.
        return AppListBuilder.getOtherApps(host.getContext());
    }

    @Override
    public ArrayList<ListEntry> loadDefaultItems() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return AppListBuilder.getMainApps(host.getContext());
    }

    @Override
    public ArrayList<ListEntry> loadRecentItems() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return AppListBuilder.getExtraApps(host.getContext());
    }

    @Override
    public String getTitle(){
        // The cast is unchecked: if the selected case leaves result null, this returns null, and
        // any non-String result throws ClassCastException.
        return (String)handleCommand(100015);
    }

    @Override
    public void showEmptyState() {
       handleCommand(509187);
    }

    @Override
    public Object dispatch(int v, Object... args) {
          // dispatch and onAction are interchangeable entry points into the same switch, so
          // callers may pass any command id with its arguments.
          return handleCommand(v, args);
    }

    @Override
    public Object onAction(int code, Object... args) {
        return handleCommand(code, args);
    }

    @Override
    public void setResult(int resultCode, Intent data) {
        ((MDActivityEX) host.getContext()).setResult(resultCode, data);
    }

    @Override
    public void finish() {
        ((MDActivityEX) host.getContext()).finish();
    }

    @Override
    public Context getApplicationContext() {
        return host.getContext().getApplicationContext();
    }

    @Override
    public void showMessage(boolean v, String token) {
        // The boolean and the token travel as args[0] and args[1], which is the order the
        // forwarding case unboxes them in.
        handleCommand(3565, v, token);
    }

    @Override
    public void finishSetup() {
       handleCommand(640444);
    }

    @Override
    public void requestRefresh(){
        handleCommand(346374);
    }

    @Override
    public void refreshList() {
        handleCommand(167807);
    }

    @Override
    public void showProgress() {
        handleCommand(560856);
    }

    @Override
    public void handleResultIntent(Intent intent) {
       handleCommand(75670, intent);
    }

    @Override
    public void handleLaunchIntent(Intent intent){
      handleCommand(45662, intent);
    }

    @Override
    public void hideKeyboard(){
       handleCommand(316045);
    }

    @Override
    public void bindCheckBox(CheckBox photoView) {
        // The CheckBox is passed through unchanged so a case can enable it or hide it.
        handleCommand(244364, photoView);
    }

    @Override
    public void setListener(PhotoView activity){
        handleCommand(163904, activity);
    }

  // Routes a command id to its handler; the id is reduced by a runtime-dependent modulus.
  private Object handleCommand(int v, Object... args) {
  try {
  Object result = null;
  int mask = 0x2d86ed1b;
  // A negative v or a negative modulus can give a negative selector, which no case matches.
  int selector = v % (mask ^ RuntimeState.initCachedValue());

  switch (selector) {
       case 2954: {
            // Binds the view. The context is cast to MDActivityEX to get the SSO agent, and
            // pending is created only once, so re-binding keeps the queued EntryBuilder.
            PhotoView activity = (PhotoView) args[0];
            this.host = activity;
            Context applicationContext = activity.getContext();
            service = new PushController(applicationContext);
           this.loginManager = ((MDActivityEX)activity.getContext()).getSsoAgent();
            if(pending ==null){
                pending = new EntryBuilder();
            }
           break;
        }case 3082: {
            // Turns the stored sync timestamp into a Date and shows it formatted with a date-only
            // pattern.
            long onBackgroundSync = AppSettings.getInstance().getLastSyncTime();
            Date date = new Date(onBackgroundSync);
            host.showPath(DateUtils2.dateOnlyFormatAlt.format(date));
            break;
        }case 3445: {
            result = account;
            break;
        }case 3565: {
             // args[0] must be a Boolean and args[1] a String; null or other types throw and
             // propagate through the outer catch.
             boolean is_called_by_user = (Boolean) args[0];
             String token = (String) args[1];
             service.dispatch(315465, callbackHandler, is_called_by_user, pending, token);
             break;
       }case 4852: {
           Intent intent = (Intent) args[0];
           // Both intent cases hand the intent to a runnable on MDApp's worker instead of handling
           // it on the caller's thread.
           MDApp.getRunnableWorker().execute(new IntentRunnable2(this, intent));
            break;
        }case 596: {
           Intent intent = (Intent) args[0];
           MDApp.getRunnableWorker().execute(new IntentRunnable(this, intent));
            break;
        }case 19: {
            // Builds a string from code points, each shifted by a key-derived offset that grows by
            // one per position. It is then passed to another command, whose result must be a
            // Boolean.
            short key = (short) (SaltValue.get() ^ 0x7e60);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                codes[count] = codec.toCodePoint(codec.toValue(cp) - (key + count));
                count++;
            }
            if ((Boolean) handleCommand(206036, new String(codes, 0, count))) {
                // The action name uses the same scheme with twice the key. The intent then gets
                // two extras, one of them a string got from a no-argument method on the app
                // context, and is passed to a single-argument method found by name on a class
                // loaded by name.
                short actionKey = (short) (RuntimeState.initCachedValue() ^ 0xfffffbc1);
                int[] actionCodes = new int["".length()];
                CodePointReader actionReader = new CodePointReader("");
                int actionCount = 0;
                while (actionReader.hasNext()) {
                    int cp = actionReader.next();
                    CharCodec codec = CharCodec.of(cp);
                    actionCodes[actionCount] = codec.toCodePoint(codec.toValue(cp) - (actionKey + actionKey + actionCount));
                    actionCount++;
                }
                String action = new String(actionCodes, 0, actionCount);
                Intent intent = new Intent(action);
                Context appContext = MDAppEX.getAppContext();
                Class<?> contextClass = Class.forName(TextDecoder.decodePair("",
                        (short) (MaskValue.get() ^ 0x28b1), (short) (MaskValue.get() ^ 0x35ca)));
                Class[] noTypes = new Class[0];
                Object[] noArgs = new Object[0];
                Method getter = contextClass.getMethod(CryptoUtils.decodeStringA("",
                        (short) (PadValue.get() ^ 0xffffb8ec)), noTypes);
                Object value;
                try {
                    getter.setAccessible(true);
                    value = getter.invoke(appContext, noArgs);
                } catch (InvocationTargetException e) {
                    // Unwrapping the InvocationTargetException lets the invoked method's own
                    // exception reach the outer catch unchanged.
                    throw e.getCause();
                }
                String extraValue = (String) value;
                intent.putExtra(TextCipher.decode("",
                        (short) (OffsetValue.get() ^ 0xffffe3c9)), extraValue);
                intent.putExtra(StringUnmasker.unmask("",
                        (short) (MaskValue.get() ^ 0x7c2f)),
                        StringUnscrambler.unscramble("",
                        (short) (RuntimeState.initCachedValue() ^ 0xfffff333)));
                Context targetContext = MDAppEX.getAppContext();
                short classKey = (short) (OffsetValue.get() ^ 0xffff9f9c);
                short classStep = (short) (OffsetValue.get() ^ 0xffffce59);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classCount = 0;
                while (classReader.hasNext()) {
                    int cp = classReader.next();
                    CharCodec codec = CharCodec.of(cp);
                    classCodes[classCount] = codec.toCodePoint((classCount * classStep ^ classKey) + codec.toValue(cp));
                    classCount++;
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classCount));
                Class[] intentTypes = {Class.forName(PairDecoder.decode("",
                        (short) (ShiftValue.get() ^ 0x6cd3), (short) (ShiftValue.get() ^ 0x3eb1)))};
                Object[] intentArgs = {intent};
                Method sender = targetClass.getMethod(CryptoUtils.decodeStringPair("",
                        (short) (ShiftValue.get() ^ 0x1bbb), (short) (ShiftValue.get() ^ 0x2b04)), intentTypes);
                try {
                    sender.setAccessible(true);
                    sender.invoke(targetContext, intentArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            break;
        }case 20: {
            // Reports whether a lookup by package name succeeds. The manager comes from a
            // reflected getter on the app context and is then queried with the name and the flag
            // value 0.
            String packageName = (String) args[0];
            boolean found = false;
            try {
                Context appContext = MDAppEX.getAppContext();
                Class<?> contextClass = Class.forName(StringUnmasker.unmaskRotated("",
                        (short) (BiasValue.get() ^ 0x2a5a)));
                Class[] noTypes = new Class[0];
                Object[] noArgs = new Object[0];
                short key = (short) (StepValue.get() ^ 0xffff829b);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes[count] = codec.toCodePoint(codec.toValue(cp) - (key + key + key + count));
                    count++;
                }
                Method getter = contextClass.getMethod(new String(codes, 0, count), noTypes);
                Object value;
                try {
                    getter.setAccessible(true);
                    value = getter.invoke(appContext, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                PackageManager manager = (PackageManager) value;
                Class<?> managerClass = Class.forName(TextCipher.decodeShifted("",
                        (short) (MaskValue.get() ^ 0x6102), (short) (MaskValue.get() ^ 0x4c62)));
                Class[] lookupTypes = new Class[2];
                lookupTypes[0] = Class.forName(TextCipher.decodeMixed("", (short) (BiasValue.get() ^ 0x2ac0),
                        (short) (BiasValue.get() ^ 0x6091)));
                lookupTypes[1] = int.class;
                Object[] lookupArgs = new Object[]{packageName, 0};
                Method lookup = managerClass.getMethod(KeyedDecoder.decode("", (short) (OffsetValue.get() ^ 0xffffa7d4),
                        (short) (OffsetValue.get() ^ 0xffffad41)), lookupTypes);
                try {
                    lookup.setAccessible(true);
                    lookup.invoke(manager, lookupArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Reached only when the lookup returns normally, so result is true only in that
                // case.
                found = true;
            } catch (PackageManager.NameNotFoundException e) {
                // A PackageManager.NameNotFoundException leaves found false and logs the prefix
                // followed by the package name at level 5. Other exceptions escape to the outer
                // catch.
                String prefix = MessageDecoder.decode("",
                        (short) (OffsetValue.get() ^ 0xffff9d55), (short) (OffsetValue.get() ^ 0xffffc60c));
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(packageName).toString(), 5);
            }
            result = found;
            break;
        }case 21: {
            // Gets a static ImageCache instance through its own dispatch, then asks it for the
            // Bitmap that is returned.
            result = (Bitmap) ((ImageCache) ImageCache.dispatchStatic(624493)).dispatch(598736);
            break;
        }case 22: {
            // Creates the worker object only once, before starting WorkerRunnable, so repeated
            // calls reuse it.
            if (worker == null) {
                worker = new UafResponseInfo();
            }
            MDApp.getRunnableWorker().execute(new WorkerRunnable(this));
            break;
        }case 441: {
            short key = (short) (BiasValue.get() ^ 0x3aa2);
            short step = (short) (BiasValue.get() ^ 0x585c);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                // The log text is built with an offset of (count * step ^ key), which changes from
                // one position to the next.
                codes[count] = codec.toCodePoint(codec.toValue(cp) - (count * step ^ key));
                count++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, count), 3);

            if(logoutRequested) {
                loginManager.requestLogoutAll();
            } else {
                // THREAD_POOL_EXECUTOR lets the removal task run in parallel with other AsyncTasks
                // rather than queuing behind them on the serial executor.
                new AccountRemoveTask(this, null).executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        new Void[0]);
            }
            break;
        }case 419: {
            // Only sends a push request; its outcome arrives through SettingFailureHandler.
            service.dispatch(482856, new SettingFailureHandler(this));

            break;
        }case 5160: {
            ((Controller) Controller.provideStatic(566555)).dispatch(244645, new SetupCallback(this));
            break;
        }case 6158: {
           // Looks up the SSO agent again from the host, and only when the context is an
           // MDActivityEX. That is why loginManager here is a local that shadows the field.
           CheckBox checkBox = (CheckBox) args[0];
           SsoAgentImpl loginManager = null;
                if(host.getContext() instanceof MDActivityEX) {
                    loginManager = ((MDActivityEX) host.getContext()).getSsoAgent();
                }

               if(loginManager != null) {
                   IConfigApp config = IConfigApp.getInstance();
                   short key = (short) (OffsetValue.get() ^ 0xffff8d10);
                   int[] codes = new int["".length()];
                   CodePointReader reader = new CodePointReader("");
                   int count = 0;
                   while (reader.hasNext()) {
                       int cp = reader.next();
                       CharCodec codec = CharCodec.of(cp);
                       codes[count] = codec.toCodePoint(codec.toValue(cp) - (XorTable.KEYS[count % XorTable.KEYS.length] ^ key + count));
                       count++;
                   }
                   // When the config flag is false, the checkbox is enabled only if an SSO login
                   // id exists. A disabled box is hidden, and the break skips the hide below, so
                   // an enabled box stays visible.
                   if(!config.getBoolean(new String(codes, 0, count))) {
                       checkBox.setEnabled(!TextUtils.isEmpty(loginManager.getSSOLoginId(MDApp.getAppContext())));
                       if(!checkBox.isEnabled())checkBox.setVisibility(View.GONE);
                       break;
                   }
               }
               // Reached when no agent was found or the config flag is true, and in both cases the
               // box is hidden.
               checkBox.setVisibility(View.GONE);
            break;
        }case 585: {
            // With an SSO login, it logs first. If the network is up and a token revoke is still
            // pending (retry count above 0 or a failure flag set), it runs that command instead of
            // logging out. Otherwise it calls requestLogoutAll. Without a login id it falls back
            // to resetFilters.
            logoutRequested = true;
                SsoAgentImpl mLoginManager = this.loginManager;
                if(mLoginManager != null && !TextUtils.isEmpty(mLoginManager.getSSOLoginId(MDApp.getAppContext()))) {
                    IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffffad9a)), 3);

                    if(IDevice.isNetworkAvailable(MDApp.getAppContext())
                            && (AppSettings.getInstance().getTokenRevokeRetry() > 0 || AppSettings.getInstance().getHasTokenRevokeFailure())) {
                        this.handleCommand(412054);
                        break;
                    }

                    this.loginManager.requestLogoutAll();
                    break;
              }
                resetFilters();
            break;
        }case 583: {
            // Runs only while checkedOnce is false. It writes 0 to a config long, cancels any
            // queued timeoutTask, then reflectively calls a two-argument handler method with that
            // task and the value 2000.
            if (!checkedOnce) {
                IConfigApp config = IConfigApp.getInstance();
                short key = (short) (ShiftValue.get() ^ 0x5bd7);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.toValue(cp);
                    codes[count] = codec.toCodePoint((XorTable.KEYS[count % XorTable.KEYS.length] ^ key + key + count) + value);
                    count++;
                }
                config.setLong(new String(codes, 0, count), 0L);

                // Removing the task first keeps an earlier queued copy from running as well as the
                // new one.
                handler.removeCallbacks(this.timeoutTask);
                Handler target = handler;
                Runnable task = this.timeoutTask;
                Class<?> handlerClass = Class.forName(StringUnscrambler.unscramble("", (short) (ShiftValue.get() ^ 0x6b1d)));
                Class[] types = new Class[2];
                short typeKey = (short) (ShiftValue.get() ^ 0x4509);
                short typeStep = (short) (ShiftValue.get() ^ 0x4594);
                int[] typeCodes = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeCount = 0;
                while (typeReader.hasNext()) {
                    int cp = typeReader.next();
                    CharCodec codec = CharCodec.of(cp);
                    typeCodes[typeCount] = codec.toCodePoint((typeCount * typeStep ^ typeKey) + codec.toValue(cp));
                    typeCount++;
                }
                types[0] = Class.forName(new String(typeCodes, 0, typeCount));
                types[1] = long.class;
                Object[] callArgs = {task, 2000L};
                Method method = handlerClass.getMethod(PairDecoder.decode("", (short) (MaskValue.get() ^ 0xca3),
                        (short) (MaskValue.get() ^ 0x2f3d)), types);
                try {
                    method.setAccessible(true);
                    method.invoke(target, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            break;
        }case 23: {
            // A fresh EntryBuilder per call is shared by the request and its PhotoHandler, so the
            // handler reads the same item the request fills.
            String password = (String)args[0];
            EntryBuilder item = new EntryBuilder();
            service.dispatch(560114, password, item, new PhotoHandler(this, item));

            break;
        }case 750: {
            String title;
            // A push category of 0 selects one title source; any other value selects the second.
            if(AppSettings.getInstance().getPushCategory() == 0) {
                title = (String)IntentHelper.dispatch(231787, host.getContext());
            } else {
                title = (String)IntentHelper.dispatch(360546, host.getContext());
            }

            String token = IntentHelper.getToken(MDApp.getAppContext());
            host.showMessage(title, token);
            EntryBuilder item = new EntryBuilder();
            // The new EntryBuilder is shared by this request and its NetworkMessageHandler, as in
            // the password case.
            service.dispatch(386287, item, new NetworkMessageHandler(this, item));
            break;
        }case 760: {
            // Records the current time under a config key, hides progress, and cancels any pending
            // refreshTask. It then reflectively calls a two-argument handler method with
            // refreshTask and the value 1000.
            IConfigApp config = IConfigApp.getInstance();
            short key = (short) (BiasValue.get() ^ 0x5e87);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                // Here the offset for each position is key XOR count rather than a sum.
                codes[count] = codec.toCodePoint(codec.toValue(cp) - (key ^ count));
                count++;
            }
            config.setLong(new String(codes, 0, count), System.currentTimeMillis());

            host.hideProgress();
            handler.removeCallbacks(refreshTask);
            Handler target = handler;
            Runnable task = refreshTask;
            Class<?> handlerClass = Class.forName(StringUnscrambler.unscrambleReversed("",
                    (short) (BiasValue.get() ^ 0x6485)));
            Class[] types = {Class.forName(XorTable.decode("",
                    (short) (PadValue.get() ^ 0xffffaecc))), long.class};
            Object[] callArgs = {task, 1000L};
            short nameKey = (short) (OffsetValue.get() ^ 0xffffe788);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameCount = 0;
            while (nameReader.hasNext()) {
                int cp = nameReader.next();
                CharCodec codec = CharCodec.of(cp);
                nameCodes[nameCount] = codec.toCodePoint(codec.toValue(cp) - (nameKey + nameKey + nameCount));
                nameCount++;
            }
            Method method = handlerClass.getMethod(new String(nameCodes, 0, nameCount), types);
            try {
                method.setAccessible(true);
                method.invoke(target, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            break;
        }
        default:
            // Unmatched selectors return null directly; matched cases that set nothing return the
            // initial null through result.
            return null;
        }
    return result;
  } catch(Throwable t) {
       // rethrow always throws, so this throw never runs; it only lets the compiler accept that
       // the catch ends the method.
       throw rethrow(t);
    }
  }

    /**
     * Both static entry points forward to readField unchanged.
     */
    public static Object dispatchStatic(int code, Object... args) {
        return readField(code, args);
    }

    public static Object staticDispatch(int v, Object... args) {
        return readField(v, args);
    }

    /**
     * args[0] must be a SessionPresenter. Low selectors return a field (booleans come back boxed),
     * set refreshing or account from args[1], or run a command on that instance. Every other
     * selector, and every setter, returns null.
     */
    public static Object readField(int v, Object... args) {
        int mask = 0x2d86ed1b;
        int selector = v % (mask ^ RuntimeState.initCachedValue());

        switch (selector) {
            case 1:{
                return ((SessionPresenter)args[0]).timeoutTask;
            }case 2: {
                return ((SessionPresenter)args[0]).worker;
            }case 3: {
                return ((SessionPresenter)args[0]).handler;
            }case 4: {
                return ((SessionPresenter)args[0]).visible;
            }case 5: {
                return ((SessionPresenter)args[0]).checkedOnce;
            }case 6: {
                return ((SessionPresenter)args[0]).pending;
            }case 7: {
                return ((SessionPresenter)args[0]).startLoginTask;
            }case 8: {
                return ((SessionPresenter)args[0]).callbackHandler;
            }case 9: {
                return ((SessionPresenter)args[0]).autoRefresh;
            }case 10: {
                return ((SessionPresenter)args[0]).account;
            }case 11: {
                return ((SessionPresenter)args[0]).service;
            }case 12: {
                return ((SessionPresenter)args[0]).host;
            }case 13: {
               ((SessionPresenter)args[0]).refreshing = (Boolean)args[1];
               // args[1] must be a Boolean, and a null value throws a NullPointerException when it
               // is unboxed.
               break;
            }case 14: {
               ((SessionPresenter)args[0]).account = (String) args[1];
               break;
            }case 15: {
               ((SessionPresenter)args[0]).handleCommand(579439);
               break;
            }case 16: {
               ((SessionPresenter)args[0]).handleCommand(412054);
               break;
            }case 17: {
               ((SessionPresenter)args[0]).handleCommand(321923, (String)args[1]);
               break;
            }
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
       // The unchecked cast erases at runtime, so t is thrown as it is, and checked exceptions
       // pass without being declared or wrapped.
       throw (T)t;
    }


}
