/*
 * Marshals sign-on service calls between processes over Binder. A client calls asInterface on the
 * service's binder. If the service runs in the same process the call reaches it directly;
 * otherwise a Proxy packs each call's arguments into a Parcel after the interface token and
 * transacts under that method's code. On the service side, Stub.onTransact switches on the code,
 * reads the arguments back in the order the Proxy wrote them, calls the concrete method, then
 * writes the exception status and any return value. Callback interfaces travel as binders, so the
 * service can later call back into the client process.
 */
package com.lansabex.mobiledesk.sso;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * The sign-on service that SSOService serves to listed apps (in the form AIDL generates): user and
 * app information, sign-on state, app list and install, mail sending, employee lookup and the
 * screen lock.
 */
public interface ISSOService extends IInterface {
    Map getUserInfo(List<String> keys, String result) throws RemoteException;
    Map getMobiledeskInfo(List<String> keys, String result) throws RemoteException;
    boolean isSingleSignOn() throws RemoteException;
    List<String> getAccounts() throws RemoteException;
    List getInstalledAppList() throws RemoteException;
    void installApp(Map appInfo) throws RemoteException;
    void registerCallback(ISSOServiceCallback cb) throws RemoteException;
    void unregisterCallback(ISSOServiceCallback cb) throws RemoteException;
    void sendMail(String to, String ccs, String bccs, String subject, String body, IMailServiceCallback cb) throws RemoteException;
    void lookupEmployee(String name, boolean isValid, ILookupServiceCallback cb) throws RemoteException;
    boolean checkLockPassword(String authority) throws RemoteException;
    void releaseLock() throws RemoteException;
    int checkLockTime() throws RemoteException;

    abstract class Stub extends Binder implements ISSOService {
        private static final String DESCRIPTOR = "com.lansabex.mobiledesk.sso.ISSOService";
        /**
         * Each code is FIRST_CALL_TRANSACTION (1) plus the method's index. For example,
         * getUserInfo is 1 and checkLockTime is 1 + 12 = 13. Client and service must share the
         * same table, or a call runs a different method or falls through to super.onTransact.
         */
        static final int TRANSACTION_getUserInfo = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getMobiledeskInfo = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_isSingleSignOn = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getAccounts = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getInstalledAppList = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_installApp = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_sendMail = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_lookupEmployee = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_checkLockPassword = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_releaseLock = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_checkLockTime = IBinder.FIRST_CALL_TRANSACTION + 12;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A Stub in this process is returned as itself; any other
         * binder gets a Proxy, so callers always use this interface alike.
         */
        public static ISSOService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ISSOService) {
                return (ISSOService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // One loader serves the readHashMap call for installApp, so its map values of app
            // classes can be rebuilt.
            ClassLoader cl = getClass().getClassLoader();
            switch (code) {
                // Lets a peer learn which interface this binder implements; it is answered without
                // checking the interface token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getUserInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order the Proxy wrote them: the key list, then the
                    // string. A null list written by the Proxy comes back as null, not empty.
                    List<String> keys = data.createStringArrayList();
                    String result = data.readString();
                    Map ret = getUserInfo(keys, result);
                    // The status must come before the result, because the Proxy calls
                    // readException before reading the map. Swapping the two writes would make the
                    // Proxy misread the reply.
                    reply.writeNoException();
                    reply.writeMap(ret);
                    return true;
                }
                case TRANSACTION_getMobiledeskInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> keys = data.createStringArrayList();
                    String result = data.readString();
                    Map ret = getMobiledeskInfo(keys, result);
                    reply.writeNoException();
                    reply.writeMap(ret);
                    return true;
                }
                case TRANSACTION_isSingleSignOn: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean ret = isSingleSignOn();
                    reply.writeNoException();
                    // Booleans cross the Binder as ints. The Proxy treats any non-zero value as
                    // true, so 1 and 0 round-trip exactly.
                    reply.writeInt(ret ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getAccounts: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> ret = getAccounts();
                    reply.writeNoException();
                    reply.writeStringList(ret);
                    return true;
                }
                case TRANSACTION_getInstalledAppList: {
                    data.enforceInterface(DESCRIPTOR);
                    List ret = getInstalledAppList();
                    reply.writeNoException();
                    reply.writeList(ret);
                    return true;
                }
                case TRANSACTION_installApp: {
                    data.enforceInterface(DESCRIPTOR);
                    // Builds a HashMap from what the Proxy's writeMap wrote, using the loader for
                    // value types outside the framework.
                    Map appInfo = data.readHashMap(cl);
                    installApp(appInfo);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a binder and is turned into a Proxy here, so the
                    // service can call signStateChanged back into the client. A null binder yields
                    // a null callback.
                    ISSOServiceCallback cb = ISSOServiceCallback.Stub.asInterface(data.readStrongBinder());
                    registerCallback(cb);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // asInterface on the same binder yields a new Proxy object each time, so this
                    // call receives a different object from the one registered, wrapping the same
                    // remote binder.
                    ISSOServiceCallback cb = ISSOServiceCallback.Stub.asInterface(data.readStrongBinder());
                    unregisterCallback(cb);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendMail: {
                    data.enforceInterface(DESCRIPTOR);
                    String to = data.readString();
                    String ccs = data.readString();
                    String bccs = data.readString();
                    String subject = data.readString();
                    String body = data.readString();
                    // The mail callback is read last, after the five strings, matching the Proxy's
                    // write order. The service answers through it later, not through this reply.
                    IMailServiceCallback cb = IMailServiceCallback.Stub.asInterface(data.readStrongBinder());
                    sendMail(to, ccs, bccs, subject, body, cb);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_lookupEmployee: {
                    data.enforceInterface(DESCRIPTOR);
                    String name = data.readString();
                    // Decodes the flag written as 1 or 0; any non-zero int reads as true.
                    boolean isValid = data.readInt() != 0;
                    // The lookup result comes back through this callback's notifyLookupComplete,
                    // not in this reply.
                    ILookupServiceCallback cb = ILookupServiceCallback.Stub.asInterface(data.readStrongBinder());
                    lookupEmployee(name, isValid, cb);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_checkLockPassword: {
                    data.enforceInterface(DESCRIPTOR);
                    String authority = data.readString();
                    boolean ret = checkLockPassword(authority);
                    reply.writeNoException();
                    reply.writeInt(ret ? 1 : 0);
                    return true;
                }
                case TRANSACTION_releaseLock: {
                    data.enforceInterface(DESCRIPTOR);
                    releaseLock();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_checkLockTime: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int result is written after the status so the Proxy's readInt reads it
                    // and not the status word.
                    int ret = checkLockTime();
                    reply.writeNoException();
                    reply.writeInt(ret);
                    return true;
                }
            }
            // Codes not in the table, including other interfaces' codes, go to Binder's default
            // handling, which returns false for them.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISSOService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Every Proxy method follows one pattern: obtain two Parcels, write the token and the
             * arguments, transact with flags 0 and wait, rethrow any remote exception, then read
             * the result. The finally block recycles both Parcels even when transact or
             * readException throws.
             */
            @Override
            public Map getUserInfo(List<String> keys, String result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringList(keys);
                    data.writeString(result);
                    mRemote.transact(TRANSACTION_getUserInfo, data, reply, 0);
                    reply.readException();
                    // readHashMap needs a loader, so map values of app classes can be rebuilt in
                    // this process. It yields whatever map the service wrote, including null.
                    return reply.readHashMap(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Map getMobiledeskInfo(List<String> keys, String result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringList(keys);
                    data.writeString(result);
                    mRemote.transact(TRANSACTION_getMobiledeskInfo, data, reply, 0);
                    reply.readException();
                    return reply.readHashMap(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSingleSignOn() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isSingleSignOn, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> getAccounts() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAccounts, data, reply, 0);
                    reply.readException();
                    // Returns null if the service wrote a null list.
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List getInstalledAppList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getInstalledAppList, data, reply, 0);
                    reply.readException();
                    // Element types are rebuilt with this class's loader, as in readHashMap.
                    return reply.readArrayList(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void installApp(Map appInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeMap serialises each key and value through Parcel's generic value
                    // writer, so every entry must be a type Parcel can write, or the call throws
                    // before transacting.
                    data.writeMap(appInfo);
                    mRemote.transact(TRANSACTION_installApp, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(ISSOServiceCallback cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder. On the service side asInterface
                    // turns it back into null.
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(ISSOServiceCallback cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    mRemote.transact(TRANSACTION_unregisterCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendMail(String to, String ccs, String bccs, String subject, String body, IMailServiceCallback cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(to);
                    data.writeString(ccs);
                    data.writeString(bccs);
                    data.writeString(subject);
                    data.writeString(body);
                    // Only the callback's binder crosses; the service builds its own
                    // IMailServiceCallback Proxy from it and calls notifyMailResponse later.
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    mRemote.transact(TRANSACTION_sendMail, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void lookupEmployee(String name, boolean isValid, ILookupServiceCallback cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    // Booleans are sent as 1 or 0, and the Stub reads any non-zero value as true.
                    data.writeInt(isValid ? 1 : 0);
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    mRemote.transact(TRANSACTION_lookupEmployee, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean checkLockPassword(String authority) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(authority);
                    mRemote.transact(TRANSACTION_checkLockPassword, data, reply, 0);
                    reply.readException();
                    // The reply holds the status first and then the boolean as an int, in the
                    // order the Stub wrote them.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void releaseLock() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_releaseLock, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int checkLockTime() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_checkLockTime, data, reply, 0);
                    reply.readException();
                    // Returns the int exactly as the service's checkLockTime produced it.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
