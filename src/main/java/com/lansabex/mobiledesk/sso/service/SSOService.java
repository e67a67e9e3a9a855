/*
 * Runs a bound Android service that exposes ISSOService to other apps. Each remote call first
 * passes isValidSign, which checks the caller's signing certificates against a fixed SHA-256
 * allow-list and then requires a signed-in account. Only then does it read user or app info, check
 * or release the screen lock, send mail or start an employee lookup. Later results (sign-state
 * changes, lookup outcomes, mail outcomes) become Messages with what codes 1, 2 and 3 for the
 * handler held by the static ReportStateThread, which calls the caller-supplied binder callbacks.
 * The static report methods do nothing until onCreate has created that thread.
 */
package com.lansabex.mobiledesk.sso.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mobiledesk.sso.ILookupServiceCallback;
import com.lansabex.mobiledesk.sso.IMailServiceCallback;
import com.lansabex.mobiledesk.sso.ISSOService;
import com.lansabex.mobiledesk.sso.ISSOServiceCallback;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.ui.AppSettings;
import app.ui.AppSettings2;
import app.ui.ComposeSession;
import app.ui.DateUtils2;
import app.ui.EmmAgent;
import app.ui.EntryBuilder;
import app.ui.IntentHelper;
import app.ui.MailErrorListener;
import app.ui.MailRequester;
import app.ui.ObfuscatedStringTable;
import app.ui.Reporter;
import app.ui.SettingsHelper;
import app.ui.SettingsStore3;
import app.ui.SsoAgentImpl;

public class SSOService
  extends Service
{
  /**
   * Value broadcast to callbacks while no single sign-on is active; isSingleSignON holds this or
   * SIGN_ON.
   */
  public static final int SIGN_OFF = 0;
  public static final int SIGN_ON = 1;
  /**
   * Intent action that onStartCommand reacts to; the int extra named by SSO_STATE_CHANGED carries
   * the new state.
   */
  public static final String SSO_ACTION = "com.lansabex.mobiledesk.sso.ISSOService";
  /**
   * The only intent action for which onBind returns the binder; any other action gets null.
   */
  public static final String SSO_BIND_ACTION = "com.lansabex.mobiledesk.sso.ISSOServiceBind";
  public static final String SSO_STATE_CHANGED = "ssoStateChanged";
  /**
   * Message what codes routed by ReportStateThread.mBackHandler: 1 for sign-state broadcasts and 2
   * for lookup results, with REPORT_MAIL_RESULT (3) for mail outcomes.
   */
  public static final int REPORT_MSG = 1;
  public static final int REPORT_LOOKUP_RESULT = 2;
  public static final String TAG = "SSOService";
  /**
   * Static, so the static report methods can reach it without a service instance; every sender
   * checks it for null first, so reports made before onCreate or after onDestroy are dropped.
   */
  public static Thread mReportThread = null;

  // Packages allowed to call the service, mapped to the SHA-256 hashes of their signing certificates
  public static final Map<String, Set<String>> TRUSTED_CALLER_CERT_HASHES;

  /**
   * Holds the ISSOServiceCallback binders added through registerCallback; reportSignStateChanged
   * walks it and onDestroy kills it.
   */
  public final RemoteCallbackList<ISSOServiceCallback> mCallbacks = new RemoteCallbackList();
  
  /**
   * Builds the allow-list once at class load and then wraps the outer map read-only. A package may
   * have several accepted certificates, as the three entries for the first package show.
   */
  static
  {
    Map<String, Set<String>> certs = new HashMap();
    addTrustedCaller(certs, "com.lansabex.BizAppLauncher", "ea6b30a1175bc011aa8ec73731785b78069486fed217c27aceb734c59d767272");
    addTrustedCaller(certs, "com.lansabex.BizAppLauncher", "b6d0ac8c1d9f2b9897d462d4c8d88e34c2b326cc0170ba481a812043f87bb580");
    addTrustedCaller(certs, "com.lansabex.BizAppLauncher", "e16ee379087aa67e6a3f73fff3d3d84c81d50f5182d3f03f8007fda7b44200b7");
    addTrustedCaller(certs, "com.sec.gscm.mobilescm", "a541d1f92a980ce63064339644900eda96835d2daaa69358ccfbe12191e94829");
    TRUSTED_CALLER_CERT_HASHES = Collections.unmodifiableMap(certs);
  }
  
  /**
   * Adds a hash to the package's set, creating the set on first use. Hashes are lower-cased with
   * Locale.US so they match the lower-case hex from getCertSha256Hashes. Repeating the same hash
   * for a package leaves one entry.
   */
  public static void addTrustedCaller(Map<String, Set<String>> map, String packageName, String sha256Cert) {
    Set<String> hashes = (Set)map.get(packageName);
    if (hashes == null) {
      hashes = new HashSet();
      map.put(packageName, hashes);
    }
    hashes.add(sha256Cert.toLowerCase(Locale.US));
  }
  
  /**
   * Returns one lower-case hex SHA-256 string per signing certificate of the package. It returns
   * an empty list when the package is unknown, has no signers or SHA-256 is unavailable, so such
   * callers never match the allow-list.
   */
  private List<String> getCertSha256Hashes(PackageManager pm, String packageName) {
    try {
      Signature[] signatures;
      // API 28 and later read signingInfo using the GET_SIGNING_CERTIFICATES flag (134217728).
      // Older releases fall back to the legacy GET_SIGNATURES flag (64) and
      // PackageInfo.signatures.
      if (Build.VERSION.SDK_INT >= 28)
      {
        PackageInfo pi = pm.getPackageInfo(packageName, 134217728);
        
        if (pi.signingInfo != null) {
          signatures = pi.signingInfo.getApkContentsSigners();
        } else
          signatures = null;
      } else {
        PackageInfo pi = pm.getPackageInfo(packageName, 64);
        
        signatures = pi.signatures;
      }
      
      if ((signatures == null) || (signatures.length == 0)) {
        return Collections.emptyList();
      }
      // One digest instance is reused, because digest() resets it after each certificate.
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      List<String> hashes = new ArrayList(signatures.length);
      for (android.content.pm.Signature sig : signatures) {
        byte[] hash = digest.digest(sig.toByteArray());
        StringBuilder hex = new StringBuilder(hash.length * 2);
        // %02x on a Byte prints it unsigned with two digits: byte 0x0A gives "0a" and byte -1
        // gives "ff". A 32-byte digest therefore becomes 64 characters.
        for (byte b : hash) {
          hex.append(String.format("%02x", new Object[] { Byte.valueOf(b) }));
        }
        hashes.add(hex.toString());
      }
      return hashes;
    } catch (PackageManager.NameNotFoundException|NoSuchAlgorithmException e) {
      Log.w("SSOService", "getCertSha256Hashes failed for " + packageName, e);
      return Collections.emptyList();
    }
  }
  
  /**
   * The caller uid must be read before clearCallingIdentity, because after clearing,
   * Binder.getCallingUid returns this process's own uid. The identity is restored in finally even
   * if verification throws.
   */
  private boolean isCallerTrusted() {
    int callerUid = Binder.getCallingUid();
    
    long token = Binder.clearCallingIdentity();
    try {
      return verifyCallerUid(callerUid);
    } finally {
      Binder.restoreCallingIdentity(token);
    }
  }
  
  /**
   * A uid can be shared by several packages. The caller passes when any one of them is on the
   * allow-list and has at least one certificate hash in its expected set. Listed packages whose
   * certificates all differ are logged, and unlisted packages are skipped silently.
   */
  private boolean verifyCallerUid(int callerUid) {
    PackageManager pm = getPackageManager();
    String[] callerPackages = pm.getPackagesForUid(callerUid);
    
    if ((callerPackages == null) || (callerPackages.length == 0)) {
      return false;
    }
    
    for (String packageName : callerPackages) {
      Set<String> expectedCerts = (Set)TRUSTED_CALLER_CERT_HASHES.get(packageName);
      if ((expectedCerts != null) && (!expectedCerts.isEmpty())) {
        List<String> actualCerts = getCertSha256Hashes(pm, packageName);
        
        for (String cert : actualCerts) {
          if (expectedCerts.contains(cert)) {
            return true;
          }
        }
        
        IMDLog.push(MDApp.GLOBAL_TAG, "SSOService: cert hash mismatch for " + packageName + " (possible spoofing)", 4);
      }
    }
    return false;
  }
  
  /**
   * Remote interface returned from onBind. Every public method except these private helpers calls
   * isValidSign first and returns null, false, 0 or nothing when it fails.
   */
  public IBinder mSSOBinder = new ISSOService.Stub() {
    // Receives lookup progress (what 0) for the container created in lookupEmployee, reads the int
    // "result" from the data bundle and reports through SSOService.reportLookupInfo.
    public Handler mLookupHandler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        if (0 == msg.what) {
          Bundle bundle = msg.getData();
          int code = bundle.getInt("result");
          // Result -1 is reported as state 2 and -6 as state 1. Any other non-zero result is only
          // logged, and the container keeps its payload.
          if (code == -1) {
            IMDLog.push(MDApp.GLOBAL_TAG, MailRequester.class.getName() + " Look Up : ERR_WAIT_TIMEOUT  " + mLookupContainer.query + "(" + DateUtils2.formatTime(new Date()) + ")", 4);
            
            SSOService.reportLookupInfo(2, null, (ILookupServiceCallback)mLookupContainer.payload);
            
            release(mLookupContainer);
          } else if (code != 0)
          {
            if (code == -6) {
              IMDLog.push(MDApp.GLOBAL_TAG, MailRequester.class.getName() + " Look Up : No Result  " + mLookupContainer.query + "(" + DateUtils2.formatTime(new Date()) + ")", 4);
              
              SSOService.reportLookupInfo(1, null, (ILookupServiceCallback)mLookupContainer.payload);
              
              release(mLookupContainer);
            } else {
              IMDLog.push(MDApp.GLOBAL_TAG, "com.lansabex.mms.ui.phone.lookup.LookupUI .handler - ERR_FAIL:m_LookupContainer.m_nError : " + mLookupContainer.query + "(" + DateUtils2.formatTime(new Date()) + ")", 4);
            }
          }
          else if (mLookupContainer.getStatus() >= 1)
          {
            ArrayList organs = Reporter.getInstance().listFor(mLookupContainer);
            SSOService.reportLookupInfo(3, organs, (ILookupServiceCallback)mLookupContainer.payload);
            
            release(mLookupContainer);
          } else if (mLookupContainer.getStatus() == 0) {
            IMDLog.push(MDApp.GLOBAL_TAG, MailRequester.class.getName() + " Look Up : No Result  " + mLookupContainer.query + "(" + DateUtils2.formatTime(new Date()) + ")", 4);
            SSOService.reportLookupInfo(1, null, (ILookupServiceCallback)mLookupContainer.payload);
            release(mLookupContainer);
          }
        }
      }
    };
    
    // Only one lookup container is held per binder, so a new lookupEmployee call replaces the one
    // the handler reads, even if the earlier lookup has not reported yet.
    public EntryBuilder mLookupContainer = null;
    
    // Drops the callback stored as payload once a final result has been reported for this
    // container.
    private void release(EntryBuilder container) {
      container.payload = null;
    }
    
    @Override
    public Map getUserInfo(List<String> keys, String result) throws RemoteException
    {
      if (!isValidSign()) {
        IMDLog.push(MDApp.GLOBAL_TAG, ".getUserInfo isValid == false ", 4);
        return null;
      }
      Map<Object, Object> hashMap = new HashMap();
      // The calling identity is cleared so that settings reads run as this app, and it is restored
      // in finally on every return path.
      long callingIden = Binder.clearCallingIdentity();
      try {
        SettingsStore3 cfg = SettingsStore3.getInstance();
        if (cfg == null) {
          return hashMap;
        }
        if (cfg.getAccountId(MDApp.getAppContext()) <= 0) {
          IMDLog.push(MDApp.GLOBAL_TAG, "ISSOService.Stub.getUserInfo(" + DateUtils2.formatTime(new Date()) + ") \ninvalid accountId ", 3);

          return hashMap;
        }
        if (cfg.isInfoValid() == false) {
          IMDLog.push(MDApp.GLOBAL_TAG, "ISSOService.Stub.getUserInfo(" + DateUtils2.formatTime(new Date()) + ") \nif(isValidInfo == false)", 3);

          ObfuscatedStringTable userInfo = cfg.loadUserInfo(MDApp.getAppContext());
          if (userInfo != null) {
            for (String key : keys) {
              if (key != null) {
                String info = (String)userInfo.dispatch(405600, key, result);
                if (info != null) {
                  String val = new String(info);
                  IMDLog.push(MDApp.GLOBAL_TAG, "ISSOService.Stub.getUserInfo(" + DateUtils2.formatTime(new Date()) + ") \nkey = " + key, 3);

                  hashMap.put(key, val);
                }
              }
            }
          }
        } else {
          ObfuscatedStringTable userInfo = cfg.loadUserInfo(MDApp.getAppContext());
          if (userInfo != null) {
            for (String key : keys) {
              if (key != null) {
                String info = (String)userInfo.dispatch(141642, key, result);
                if (info != null) {
                  String val = new String(info);
                  IMDLog.push(MDApp.GLOBAL_TAG, "ISSOService.Stub.getUserInfo(" + DateUtils2.formatTime(new Date()) + ") \nkey = " + key, 3);

                  hashMap.put(key, val);
                } else {
                  IMDLog.push(MDApp.GLOBAL_TAG, "ISSOService.Stub.getUserInfo(" + DateUtils2.formatTime(new Date()) + ") \ninfo == null", 3);
                }
              }
            }
          }
          else
          {
            IMDLog.push(MDApp.GLOBAL_TAG, "ISSOService.Stub.getUserInfo(" + DateUtils2.formatTime(new Date()) + ") \nif(userInfo == null )", 3);
          }
        }
      }
      finally
      {
        Binder.restoreCallingIdentity(callingIden);
      }
      return hashMap;
    }
    
    @Override
    public Map getMobiledeskInfo(List<String> keys, String result) throws RemoteException
    {
      if (!isValidSign()) {
        IMDLog.push(MDApp.GLOBAL_TAG, ".getUserInfo isValid == false ", 4);
        return null;
      }
      Map<Object, Object> hashMap = new HashMap();
      
      AppSettings cfg = AppSettings.getInstance();
      
      if (keys != null) {
        for (String key : keys) {
          if ((key != null) && (!key.equals("")))
            if ("textsize".equals(key)) {
              int fontSize = cfg.getTextSize();
              // Turns the stored text size into a decimal string; a size of 14 becomes "14".
              String value = new Integer(fontSize).toString();
              
              if (value != null)
                hashMap.put(key, value);
            } else if ("version".equals(key))
              hashMap.put(key, IDevice.getPackageVersionName(MDApp.getAppContext(), MDApp.getAppContext().getPackageName()));
        }
      }
    
      return hashMap;
    }
    
    @Override
    public boolean isSingleSignOn() throws RemoteException
    {
      if (!isValidSign()) {
        IMDLog.push(MDApp.GLOBAL_TAG, ".isSingleSignOn isValid == false ", 4);
        return false;
      }
      Log.d("SSOService", "isSignOn");
      boolean ret = false;
      long callingIden = Binder.clearCallingIdentity();
      try {
        SettingsStore3 cfg = SettingsStore3.getInstance();
        if (cfg == null) {
          return ret;
        }
        
        if (cfg.getAccountId(MDApp.getAppContext()) <= 0) {
          return ret;
        }
        
        int state = IntentHelper.getCount(MDApp.getAppContext());
        
        if ((state == 3) || (state == 8) || (state == 2)) {
          IMDLog.push(MDApp.GLOBAL_TAG, "ISSOService.Stub.isSingleSignOn(" + DateUtils2.formatTime(new Date()) + ") \n" + "isSingleSignOn: true", 3);

          ret = true;
        } else {
          IMDLog.push(MDApp.GLOBAL_TAG, "ISSOService.Stub.isSingleSignOn(" + DateUtils2.formatTime(new Date()) + ") \n" + "isSingleSignOn: false ," + "state=" + state, 3);

          ret = false;
        }
      }
      finally
      {
        Binder.restoreCallingIdentity(callingIden);
      }
      return ret;
    }
    
    @Override
    public List<String> getAccounts() throws RemoteException
    {
      if (!isValidSign()) {
        IMDLog.push(MDApp.GLOBAL_TAG, ".getAccounts isValid == false ", 4);
        return null;
      }
      List<String> accountList = new ArrayList();
      
      long callingIden = Binder.clearCallingIdentity();
      
      try
      {
        accountList.add(IntentHelper.getLabel(MDApp.getAppContext()));
      }
      finally
      {
        Binder.restoreCallingIdentity(callingIden);
      }
      
      return accountList;
    }
    
    @Override
    public List getInstalledAppList() throws RemoteException
    {
      if (!isValidSign()) {
        IMDLog.push(MDApp.GLOBAL_TAG, ".getInstalledAppList isValid == false ", 4);
        return null;
      }
      Log.i(MDApp.GLOBAL_TAG, "getInstalledAppList is called!");
      
      List<Map<String, String>> appList = null;
      
      AppSettings2 appSettings2 = (AppSettings2)AppSettings2.getInstance(611645);
      
      if (appSettings2 == null) {
        AppSettings2.getInstance(470008, MDApp.getAppContext());
        appSettings2 = (AppSettings2)AppSettings2.getInstance(611645);
      }
      if (appSettings2 != null) {
        appList = new ArrayList();
        int size = appSettings2.getSavedIndex(MDApp.getAppContext());
        Log.i(MDApp.GLOBAL_TAG, Integer.toString(size));
        
        // A short index is used, so it only counts correctly while the saved count stays within
        // the short range.
        for (short i = 0; i < size; i = (short)(i + 1)) {
          Map appInfo = appSettings2.getMapByCode(i);
          Log.i(MDApp.GLOBAL_TAG, (String)appInfo.get("appId"));
          Log.i(MDApp.GLOBAL_TAG, (String)appInfo.get("appCurrVersion"));
          Log.i(MDApp.GLOBAL_TAG, (String)appInfo.get("appTimestamp"));
          appList.add(appInfo);
        }
        Log.i(MDApp.GLOBAL_TAG, "Application number is " + Integer.toString(appList.size()));
      }
      
      return appList;
    }
    
    @Override
    public void installApp(Map appInfo)
      throws RemoteException
    {
      if (!isValidSign()) {
        IMDLog.push(MDApp.GLOBAL_TAG, ".installApp isValid == false ", 4);
        return;
      }
      Log.i(MDApp.GLOBAL_TAG, "installApp is called!");
      
      AppSettings2 appSettings2 = (AppSettings2)AppSettings2.getInstance(611645);
      
      if (appSettings2 == null) {
        AppSettings2.getInstance(470008, MDApp.getAppContext());
        appSettings2 = (AppSettings2)AppSettings2.getInstance(611645);
      }
      if (appSettings2 != null) {
        if ((appInfo != null) && (!appInfo.isEmpty())) {
          Log.i(MDApp.GLOBAL_TAG, (String)appInfo.get("appId"));
          Log.i(MDApp.GLOBAL_TAG, (String)appInfo.get("appName"));
          Log.i(MDApp.GLOBAL_TAG, (String)appInfo.get("appCurrVersion"));
          Log.i(MDApp.GLOBAL_TAG, (String)appInfo.get("appServerURL"));
          
          appSettings2.putAllValues(MDApp.getAppContext(), appInfo);
        }
      }
    }
    
    @Override
    public void registerCallback(ISSOServiceCallback cb)
      throws RemoteException
    {
      if (!isValidSign()) {
        IMDLog.push(MDApp.GLOBAL_TAG, ".registerCallback isValid == false ", 4);
        return;
      }
      
      if ((cb != null) && (SSOService.this.mCallbacks != null)) {
        IMDLog.push(MDApp.GLOBAL_TAG, "ISSOService.Stub.registerCallback(" + DateUtils2.formatTime(new Date()) + ") \n" + cb, 3);

        SSOService.this.mCallbacks.register(cb);
      }
    }
    
    @Override
    public void unregisterCallback(ISSOServiceCallback cb)
      throws RemoteException
    {
      if (!isValidSign()) {
        IMDLog.push(MDApp.GLOBAL_TAG, ".unregisterCallback isValid == false ", 4);
        return;
      }
      
      if ((cb != null) && (SSOService.this.mCallbacks != null)) {
        IMDLog.push(MDApp.GLOBAL_TAG, "ISSOService.Stub.unregisterCallback(" + DateUtils2.formatTime(new Date()) + ") \n" + cb, 3);
        
        SSOService.this.mCallbacks.unregister(cb);
      }
    }
    
    @Override
    public void sendMail(String to, String ccs, String bccs, String subject, String body, IMailServiceCallback cb)
      throws RemoteException
    {
      if (!isValidSign()) {
        IMDLog.push(MDApp.GLOBAL_TAG, ".sendMail isValid == false ", 4);
        return;
      }
      Log.i(MDApp.GLOBAL_TAG, "to : " + to);
      Log.i(MDApp.GLOBAL_TAG, "ccs : " + ccs);
      Log.i(MDApp.GLOBAL_TAG, "bccs : " + bccs);
      Log.i(MDApp.GLOBAL_TAG, "subject : " + subject);
      Log.i(MDApp.GLOBAL_TAG, "body : " + body);
      
      ComposeSession sendMailer = new ComposeSession();
      // The listener wrapping cb is handed to the session before the mail data is dispatched.
      sendMailer.dispatch(276837, new SendMailErrorListener(cb));
      
      Bundle data = new Bundle();
      data.putString("sendmail_to", to);
      data.putString("sendmail_cc", ccs);
      data.putString("sendmail_bcc", bccs);
      data.putString("sendmail_subject", subject);
      data.putString("sendmail_body", body);
      sendMailer.dispatch(521479, data);
    }

    @Override
    public void lookupEmployee(String name, boolean isValid, ILookupServiceCallback cb)
      throws RemoteException
    {
      if (!isValidSign()) {
        IMDLog.push(MDApp.GLOBAL_TAG, ".lookupEmployee isValid == false ", 4);
        return;
      }
      mLookupContainer = Reporter.getInstance().createEntry(MDApp.getAppContext(), name, isValid, cb, mLookupHandler);
    }
    
    @Override
    public boolean checkLockPassword(String authority) throws RemoteException
    {
      boolean ret = false;
      
      if (!isValidSign()) {
        IMDLog.push(MDApp.GLOBAL_TAG, ".checkLockPassword isValid == false ", 4);
        return ret;
      }
      
      authority = (String)new SsoAgentImpl().invoke(19318, authority);
      ret = equalScreenLockPassword(MDApp.getAppContext(), authority);
      
      return ret;
    }
    
    @Override
    public void releaseLock() throws RemoteException
    {
      if (!isValidSign()) {
        IMDLog.push(MDApp.GLOBAL_TAG, ".releaseLock isValid == false", 4);
        return;
      }
      
      releaseSLock();
    }
    

    // A match clears SettingsHelper and resets its state to 0. A mismatch stores the current count
    // plus one, so three wrong attempts in a row from count 0 leave the state at 3. A null
    // authority returns false without touching the count.
    private boolean equalScreenLockPassword(Context context, String authority)
    {
      if (authority == null) {
        return false;
      }
      
      long callingIden = Binder.clearCallingIdentity();
      
      try
      {
        if (authority.equals(IntentHelper.getAuthority(context)))
        {
          IMDLog.push(MDApp.GLOBAL_TAG, "true", 3);
          SettingsHelper.clear();
          SettingsHelper.setState(0);
          return true;
        }
        
        IMDLog.push(MDApp.GLOBAL_TAG, "false", 3);
        SettingsHelper.setState(SettingsHelper.getCount() + 1);

        return false;
      }
      finally
      {
        Binder.restoreCallingIdentity(callingIden);
      }
    }

    @Override
    public int checkLockTime()
      throws RemoteException
    {
      int authReturn = 0;
      
      if (!isValidSign()) {
        IMDLog.push(MDApp.GLOBAL_TAG, ".checkLockTime isValid == false ", 4);
        return authReturn;
      }
      
      long callingIden = Binder.clearCallingIdentity();
      
      try
      {
        String revision;
        
        try
        {
          IConfigApp config = IConfigApp.getInstance();
          int time = Integer.parseInt(config.getValue("timeout"));
          
          SettingsStore3 cfg = SettingsStore3.getInstance();
          revision = cfg.getKey(MDApp.getAppContext());
          
          authReturn = ((Integer)SettingsHelper.invoke(5, MDApp.getAppContext(), revision, time)).intValue();
          int auth = authReturn;
          
          IMDLog.push(MDApp.GLOBAL_TAG, "[checkLockTime] ret : " + auth, 3);
          
          // Map the lock check result to the value reported to the caller
          if ((auth == 3) || (auth == 18)) {
            return 2;
          }
          // Result 2 maps to 3, result 0 maps to 2 and result 1 stays 1; so, for example, a check
          // result of 18 becomes 2.
          switch (auth) {
          case 2: 
            return 3;
          case 0:  return 2;
          case 1:  return 1;
          }
          return 0;
        }
        catch (UnsupportedOperationException e)
        {
          Toast.makeText(MDApp.getAppContext(), R.string.msg_fingerprint_error, 1).show();
          
          EmmAgent.getInstance().isReady(MDApp.getAppContext());
        }
        
        return -1;
      }
      finally
      {
        Binder.restoreCallingIdentity(callingIden);
      }
    }
    
    // Resets the lock state the same way a correct password does, without checking any password.
    private void releaseSLock() {
      IMDLog.push(MDApp.GLOBAL_TAG, "relesase screen lock", 3);
      SettingsHelper.clear();
      SettingsHelper.setState(0);
    }
    
    // Combines the certificate check on the caller uid with the sign-on check. It returns true
    // only for a trusted caller, a positive account id and a state of 2, 3 or 8.
    private boolean isValidSign() {
      boolean ret = false;
      
      Log.d("SSOService", "isValidSign");
      
      if (!isCallerTrusted()) {
        int callerUid = Binder.getCallingUid();
        IMDLog.push(MDApp.GLOBAL_TAG, "SSOService.isValidSign rejected: untrusted caller uid=" + callerUid, 4);
        
        return ret;
      }
      
      long callingIden = Binder.clearCallingIdentity();
      
      try {
        SettingsStore3 cfg = SettingsStore3.getInstance();
        if (cfg == null) {
          return ret;
        }
        
        if (cfg.getAccountId(MDApp.getAppContext()) <= 0) {
          return ret;
        }
        
        int state = IntentHelper.getCount(MDApp.getAppContext());
        
        if ((state == 3) || (state == 8) || (state == 2)) {
          return true; }
        return ret;
      }
      finally {
        Binder.restoreCallingIdentity(callingIden);
      }
    }
    
  };
  
  /**
   * Last sign-on state sent to callbacks: 1 after state 3 arrives and 0 after state 4.
   */
  public int isSingleSignON = 0;
  
  public SSOService() {
    Log.d("SSOService", "SSOService.Constructor");
  }
  
  @Override
  public IBinder onBind(Intent intent)
  {
    Log.d("SSOService", "SSOService.onBind");
    if (intent != null) {
      String intentAction = intent.getAction();
      if ((intentAction != null) && ("com.lansabex.mobiledesk.sso.ISSOServiceBind".equals(intentAction)))
      {
        IMDLog.push(MDApp.GLOBAL_TAG, "SSOService.onBind(" + DateUtils2.formatTime(new Date()) + ") \n", 3);
        
        String pkgName = intent.getStringExtra("pakcageName");
        String frameworkVersion = intent.getStringExtra("hybridFrameworkVersion");
        
        IMDLog.push(MDApp.GLOBAL_TAG, "package name is : " + pkgName + " with " + frameworkVersion, 3);
        
        return this.mSSOBinder;
      }
    }
    
    return null;
  }
  
  @Override
  public void onCreate()
  {
    Log.d("SSOService", "SSOService.onCreate");
    
    IMDLog.push(MDApp.GLOBAL_TAG, "SSOService.onCreate", 3);
    
    // A daemon thread does not keep the process alive; it is stored in the static field that all
    // report senders use.
    mReportThread = new ReportStateThread();
    mReportThread.setDaemon(true); 
    mReportThread.start();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    Log.d("SSOService", "SSOService.onStartCommand");
    IMDLog.push(MDApp.GLOBAL_TAG, "SSOService.onStartCommand", 3);
    
    if (intent != null) {
      String intentAction = intent.getAction();
      if ((intentAction != null) && ("com.lansabex.mobiledesk.sso.ISSOService".equals(intentAction)))
      {
        int ssoState = intent.getIntExtra("ssoStateChanged", -1);
        reportSignStateChange(ssoState);
      }
    }
    
    return 1;
  }
  
  @Override
  public void onRebind(Intent intent) {
    super.onRebind(intent);
    IMDLog.push(MDApp.GLOBAL_TAG, "SSOService.onRebind", 3);
  }
  
  @Override
  public boolean onUnbind(Intent intent) {
    IMDLog.push(MDApp.GLOBAL_TAG, "SSOService.onUnbind", 3);
    
    return super.onUnbind(intent);
  }
  
  @Override
  public void onDestroy() {
    Log.d("SSOService", "SSOService.onDestroy");
    
    // Unregisters every callback so that no further broadcasts reach them.
    mCallbacks.kill();
    
    ((ReportStateThread) mReportThread).mBackHandler.removeMessages(1);
    ((ReportStateThread) mReportThread).mBackHandler.removeMessages(2);
    
    if (mReportThread != null) {
      mReportThread.interrupt();
      
      mReportThread = null;
    }
  }
  
  /**
   * State 4 sets isSingleSignON to 0 and state 3 sets it to 1. Any other value, such as the -1
   * default, keeps the previous value but still sends it to the callbacks.
   */
  public void reportSignStateChange(int ssoState) {
    if (4 == ssoState) {
      this.isSingleSignON = 0;
    } else if (3 == ssoState) {
      this.isSingleSignON = 1;
    } else {
      IMDLog.push(MDApp.GLOBAL_TAG, "SSOService.reportSignStateChange(" + DateUtils2.formatTime(new Date()) + ") \n" + "state is etc", 3);
    }

    if (mReportThread != null) {
      Message msg = ((ReportStateThread) mReportThread).mBackHandler.obtainMessage(1);
      msg.arg1 = this.isSingleSignON;
      
      ((ReportStateThread) mReportThread).mBackHandler.sendMessage(msg);
      
      Log.d("SSOService", ".reportSignStateChange (" + DateUtils2.formatTime(new Date()) + ") \n" + "sendMessage to ReportThread. " + "isSingleSignON = " + this.isSingleSignON);
    }
  }
  
  public static final String MSG_CALLBACK = "callback";
  public static final String MSG_LIST = "list";
  /**
   * States 1 and 2 carry only the callback, and state 3 also carries the result list. For any
   * other state the message object is null.
   */
  public static void reportLookupInfo(int resultState, ArrayList organs, ILookupServiceCallback cb)
  {
    Map data = null;
    
    if (resultState == 2) {
      data = new HashMap();
      data.put("callback", cb);
    } else if (resultState == 1) {
      data = new HashMap();
      data.put("callback", cb);
    } else if (resultState == 3) {
      data = new HashMap();
      data.put("callback", cb);
      data.put("list", organs);
    }

    if (mReportThread != null) {
      Message msg = ((ReportStateThread) mReportThread).mBackHandler.obtainMessage(2);
      msg.arg1 = resultState;
      msg.obj = data;
      
      ((ReportStateThread) mReportThread).mBackHandler.sendMessage(msg);
      Log.d("SSOService", ".reportStateChange (" + DateUtils2.formatTime(new Date()) + ") \n" + "sendMessage to ReportThread. stateOfResult = " + resultState);
    }
  }
  

  /**
   * Holds the handler that turns queued report messages into callback calls; run only prepares a
   * Looper and loops.
   */
  public class ReportStateThread
    extends Thread
  {
    public Handler mBackHandler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        switch (msg.what) {
        case 1: 
          SSOService.ReportStateThread.this.reportSignStateChanged(msg.arg1);
          break;
        case 2: 
          SSOService.ReportStateThread.this.reportLookupInfo(msg.arg1, (Map)msg.obj);
          break;
        case 3: 
          SSOService.ReportStateThread.this.reportSendMailResponse(msg.arg1, msg.obj);
          break;
        default: 
          super.handleMessage(msg);
        }
      }
    };

    public ReportStateThread() {}

    @Override
    public void run()
    {
      Looper.prepare();
      Looper.loop();
    }
    
    /**
     * The list and the map are cleared after the callback returns, so neither is reused for a
     * later report.
     */
    private void reportLookupInfo(int stateOfResult, Map map) {
      ArrayList organs = null;
      ILookupServiceCallback callback = null;
      
      if (stateOfResult == 3) {
        callback = (ILookupServiceCallback)map.get("callback");
        organs = (ArrayList)map.get("list");
      } else {
        callback = (ILookupServiceCallback)map.get("callback");
      }
      Log.d("SSOService", ReportStateThread.class.getName() + ".reportLookupInfo(" + DateUtils2.formatTime(new Date()) + ") " + "\n" + "callback =" + callback);
      if (callback != null) {
        try {
          callback.notifyLookupComplete(stateOfResult, organs);
        }
        catch (RemoteException e) {
          IMDLog.push(MDApp.GLOBAL_TAG, ReportStateThread.class.getName() + ".reportLookupInfo(" + DateUtils2.formatTime(new Date()) + ") \n" + "exception:" + e, 5);
        }
      }
      if (organs != null)
        organs.clear();
      if (map != null) {
        map.clear();
      }
    }
    
    /**
     * A null callback, such as after SendMailErrorListener has already reported once, makes this a
     * no-op.
     */
    private void reportSendMailResponse(int stateOfResult, Object result)
    {
      IMailServiceCallback callback = (IMailServiceCallback)result;
      
      if (callback != null) {
        try {
          Log.d("SSOService", ReportStateThread.class.getName() + ".reportSendMailResponse(" + DateUtils2.formatTime(new Date()) + ") \n" + "callback.notifyMailResponse =" + stateOfResult);
          
          callback.notifyMailResponse(stateOfResult);
        } catch (RemoteException e) {
          IMDLog.push(MDApp.GLOBAL_TAG, ReportStateThread.class.getName() + ".reportSendMailResponse(" + DateUtils2.formatTime(new Date()) + ") \n" + "exception:" + e, 5);
        }
      }
    }

    /**
     * beginBroadcast must be paired with finishBroadcast before another broadcast can begin. A
     * failing callback is logged, and the loop continues down to index 0.
     */
    private void reportSignStateChanged(int SignState)
    {
      int N = SSOService.this.mCallbacks.beginBroadcast();
      while (N > 0) {
        N--;
        ISSOServiceCallback callback = (ISSOServiceCallback)SSOService.this.mCallbacks.getBroadcastItem(N);
        
        if (callback != null) {
          try {
            Log.d("SSOService", ReportStateThread.class.getName() + ".reportSignStateChanged(" + DateUtils2.formatTime(new Date()) + ") \n" + "callback.signStateChanged =" + SignState);
            
            callback.signStateChanged(SignState);
          } catch (RemoteException e) {
            IMDLog.push(MDApp.GLOBAL_TAG, ReportStateThread.class.getName() + ".reportSignStateChanged(" + DateUtils2.formatTime(new Date()) + ") \n" + "exception:" + e, 5);
          }
        }
      }

      SSOService.this.mCallbacks.finishBroadcast();
    }
  }
  
  /**
   * Forwards codes 1, 2 and 0 unchanged as mail results; other codes are reported to no one. The
   * callback is dropped after the first call, so later errors report with a null callback, which
   * is ignored.
   */
  public class SendMailErrorListener
    implements MailErrorListener
  {
    public IMailServiceCallback mCb = null;
    
    public SendMailErrorListener(IMailServiceCallback cb) {
      this.mCb = cb;
    }
    
    @Override
    public void onSendMailError(int errorCode) {
      switch (errorCode) {
      case 1: 
        Log.d("SSOService", "SENDMAIL_ERR_CODE_FAIL_SEND_TO_SEVEN");
        SSOService.reportSendMailResponse(1, this.mCb);
        break;
      case 2: 
        Log.d("SSOService", "SENDMAIL_ERR_CODE_INVALID_MAILINFO");
        SSOService.reportSendMailResponse(2, this.mCb);
        break;
      case SIGN_OFF: 
        Log.d("SSOService", "SENDMAIL_ERR_CODE_SUCCESS_SEND_TO_SEVEN");
        SSOService.reportSendMailResponse(0, this.mCb);
      }
      
      this.mCb = null;
    }
  }
  
  public static final int REPORT_MAIL_RESULT = 3;
  /**
   * Queues a message with what 3; the report thread then calls notifyMailResponse on cb with
   * stateOfResult.
   */
  public static void reportSendMailResponse(int stateOfResult, IMailServiceCallback cb) {
    if (mReportThread != null) {
      Message msg = ((ReportStateThread) mReportThread).mBackHandler.obtainMessage(3);
      msg.arg1 = stateOfResult;
      msg.obj = cb;
      
      ((ReportStateThread) mReportThread).mBackHandler.sendMessage(msg);
      Log.d("SSOService", ".reportSendMailResponse (" + DateUtils2.formatTime(new Date()) + ") \n" + "sendMessage to ReportThread. stateOfResult = " + stateOfResult);
    }
  }
}
