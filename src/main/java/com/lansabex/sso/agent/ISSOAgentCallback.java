/*
 * Binder IPC contract for callbacks sent from the sign-on agent's process: eleven void calls
 * carrying strings, plus one boolean, to whoever implements this interface. Stub is the receiving
 * end. Its onTransact checks the interface token, reads the arguments in the order the Proxy wrote
 * them, and dispatches to the abstract methods. Proxy is the sending end. It writes the token and
 * the arguments into a Parcel, then blocks on a synchronous transact. asInterface chooses between
 * the local Stub object and a Proxy, and Default is an implementation that does nothing.
 */
package com.lansabex.sso.agent;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method returns void, so the reply to a call carries no value, only the exception status
 * that the Proxy checks with readException.
 */
public interface ISSOAgentCallback extends IInterface {
    /**
     * The identifier for a particular implementation.
     */
    String DESCRIPTOR = "com.lansabex.sso.agent.ISSOAgentCallback";

    /**
     * Arguments cross the process boundary by position, not by name. The Proxy names these two
     * strings differently, but the first string written is the first one read, so only their order
     * has to match.
     */
    void sendToken(String str, String token) throws RemoteException;

    /**
     * Three strings in fixed order. The Proxy's parameter names for this call differ from these,
     * and only their position ties sender and receiver together.
     */
    void sendLoginInfo(String tokenScrambled, String pkgTokenScrambled, String loginId) throws RemoteException;

    /**
     * The boolean travels in the parcel as an int, 1 for true and 0 for false, and the receiver
     * treats any nonzero value as true.
     */
    void sendResultLostLockPassword(String tokenScrambled, boolean checkPurge) throws RemoteException;

    /**
     * Carries no arguments; the parcel holds only the interface token.
     */
    void notiLogoutAll() throws RemoteException;

    void sendAdditionalInfo(String additionalInfoScrambled) throws RemoteException;

    void sendResultSettingLockScreen(String resultSettingLockScreen) throws RemoteException;

    /**
     * Three strings in fixed order; the Proxy calls the third one errorMsg.
     */
    void sendScopedToken(String tokenScrambled, String scope, String reason) throws RemoteException;

    void sendResultSettingConfirmScreen(String resultSettingConfirmScreen) throws RemoteException;

    void sendKmid(String kmid) throws RemoteException;

    void sendUpdateInfo(String updateInfoScrambled) throws RemoteException;

    /**
     * Carries no arguments, like notiLogoutAll.
     */
    void sendAppClosed() throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements ISSOAgentCallback {
        /**
         * Transaction codes are offsets from FIRST_CALL_TRANSACTION: sendToken is +0,
         * sendLoginInfo +1, sendResultLostLockPassword +2, notiLogoutAll +3, and so on up to
         * sendAppClosed at +10. Both processes must use the same numbers, because the code alone
         * selects the method on the receiving side. Renumbering or reusing a code sends a call to
         * the wrong method, which then misreads its arguments.
         */
        public static final int TRANSACTION_notiLogoutAll = (IBinder.FIRST_CALL_TRANSACTION + 3);
        public static final int TRANSACTION_sendAdditionalInfo = (IBinder.FIRST_CALL_TRANSACTION + 4);
        public static final int TRANSACTION_sendAppClosed = (IBinder.FIRST_CALL_TRANSACTION + 10);
        public static final int TRANSACTION_sendKmid = (IBinder.FIRST_CALL_TRANSACTION + 8);
        public static final int TRANSACTION_sendLoginInfo = (IBinder.FIRST_CALL_TRANSACTION + 1);
        public static final int TRANSACTION_sendResultLostLockPassword = (IBinder.FIRST_CALL_TRANSACTION + 2);
        public static final int TRANSACTION_sendResultSettingConfirmScreen = (IBinder.FIRST_CALL_TRANSACTION + 7);
        public static final int TRANSACTION_sendResultSettingLockScreen = (IBinder.FIRST_CALL_TRANSACTION + 5);
        public static final int TRANSACTION_sendScopedToken = (IBinder.FIRST_CALL_TRANSACTION + 6);
        /**
         * FIRST_CALL_TRANSACTION itself, the lowest code open to user calls.
         */
        public static final int TRANSACTION_sendToken = IBinder.FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_sendUpdateInfo = (IBinder.FIRST_CALL_TRANSACTION + 9);

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface returns it. This
            // lets asInterface skip the Proxy when caller and stub share a process.
            this.attachInterface(this, ISSOAgentCallback.DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.lansabex.sso.agent.ISSOAgentCallback interface,
         * generating a proxy if needed.
         */
        public static ISSOAgentCallback asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy wrapped around nothing.
            if (obj == null) {
                return null;
            }
            // Non-null only when the binder lives in this process and was attached with this
            // descriptor.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Local case: calls go straight to the object, with no parcels and no marshalling.
            if (iin != null && iin instanceof ISSOAgentCallback) {
                return (ISSOAgentCallback)iin;
            }
            // Remote case: each call builds a new Proxy wrapping the binder.
            return new ISSOAgentCallback.Stub.Proxy(obj);
        }

        /**
         * Returns a Binder object of this interface.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Receiving side of every call: code selects the method, data holds the arguments the
         * Proxy wrote, and reply carries back the exception status. Returning true tells Binder
         * the code was handled.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every call in the user transaction range must carry this interface's token
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                // enforceInterface throws a SecurityException when the token at the front of data
                // does not match DESCRIPTOR, so a caller with the wrong token never reaches a
                // method.
                data.enforceInterface(ISSOAgentCallback.DESCRIPTOR);
            }
            switch (code) {
                // INTERFACE_TRANSACTION lies outside the range checked above, so it is answered
                // without a token and simply writes back the descriptor.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(ISSOAgentCallback.DESCRIPTOR);
                    return true;
                }

                // Each case reads exactly what the matching Proxy method wrote, in the same order;
                // reading one string more or one fewer shifts every later value. writeNoException
                // is reached only if the method returns normally.
                case TRANSACTION_sendToken: {
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    this.sendToken(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendLoginInfo: {
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    this.sendLoginInfo(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendResultLostLockPassword: {
                    String _arg0 = data.readString();
                    // Decodes the boolean the Proxy wrote as an int: 0 gives false, and any other
                    // value gives true.
                    boolean _arg1 = (0 != data.readInt());
                    this.sendResultLostLockPassword(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // There are no arguments to read, since enforceInterface has already consumed the
                // token.
                case TRANSACTION_notiLogoutAll: {
                    this.notiLogoutAll();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendAdditionalInfo: {
                    String _arg0 = data.readString();
                    this.sendAdditionalInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendResultSettingLockScreen: {
                    String _arg0 = data.readString();
                    this.sendResultSettingLockScreen(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendScopedToken: {
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    this.sendScopedToken(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendResultSettingConfirmScreen: {
                    String _arg0 = data.readString();
                    this.sendResultSettingConfirmScreen(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendKmid: {
                    String _arg0 = data.readString();
                    this.sendKmid(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendUpdateInfo: {
                    String _arg0 = data.readString();
                    this.sendUpdateInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendAppClosed: {
                    this.sendAppClosed();
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes that no case handles go to Binder, which handles its own system codes and
            // returns false for unknown ones.
            return super.onTransact(code, data, reply, flags);
        }


        /**
         * Sending side, used for a binder in another process. Every method follows the same
         * pattern: obtain two parcels, write the token and the arguments, transact synchronously,
         * rethrow any remote exception, then recycle both parcels.
         */
        public static class Proxy implements ISSOAgentCallback {
            /**
             * The remote binder that every call goes through; asBinder returns it.
             */
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Writes two strings whose order must match the two reads in the sendToken case of
             * onTransact.
             */
            public void sendToken(String tokenScrambled, String pkgTokenScrambled) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must come first, because onTransact checks it before reading any
                    // argument.
                    _data.writeInterfaceToken(ISSOAgentCallback.DESCRIPTOR);
                    _data.writeString(tokenScrambled);
                    _data.writeString(pkgTokenScrambled);
                    // Flags 0 makes a two-way call: the thread blocks until the other process has
                    // run the method and filled _reply. Transport failures surface as
                    // RemoteException.
                    mRemote.transact(Stub.TRANSACTION_sendToken, _data, _reply, 0);
                    // Rethrows any exception the receiving side recorded in the reply; after
                    // writeNoException it returns quietly.
                    _reply.readException();
                }
                finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void sendLoginInfo(String user_id, String kmid, String pkgName)
                    throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISSOAgentCallback.DESCRIPTOR);
                    _data.writeString(user_id);
                    _data.writeString(kmid);
                    _data.writeString(pkgName);
                    mRemote.transact(Stub.TRANSACTION_sendLoginInfo, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void sendResultLostLockPassword(String resultLostLockPassword, boolean reset)
                    throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISSOAgentCallback.DESCRIPTOR);
                    _data.writeString(resultLostLockPassword);
                    // Encodes the boolean as 1 or 0 for the int that onTransact reads.
                    _data.writeInt(((reset) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_sendResultLostLockPassword, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends only the token, and the receiver reads nothing else.
             */
            public void notiLogoutAll() throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISSOAgentCallback.DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_notiLogoutAll, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void sendAdditionalInfo(String additionalInfoScrambled)
                    throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISSOAgentCallback.DESCRIPTOR);
                    _data.writeString(additionalInfoScrambled);
                    mRemote.transact(Stub.TRANSACTION_sendAdditionalInfo, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void sendResultSettingLockScreen(String resultSettingLockScreenScrambled)
                    throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISSOAgentCallback.DESCRIPTOR);
                    _data.writeString(resultSettingLockScreenScrambled);
                    mRemote.transact(Stub.TRANSACTION_sendResultSettingLockScreen, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Three strings in the order the sendScopedToken case reads them. Any of them may be
             * null, which writeString encodes and readString returns as null.
             */
            public void sendScopedToken(String tokenScrambled, String scope, String errorMsg)
                    throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISSOAgentCallback.DESCRIPTOR);
                    _data.writeString(tokenScrambled);
                    _data.writeString(scope);
                    _data.writeString(errorMsg);
                    mRemote.transact(Stub.TRANSACTION_sendScopedToken, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void sendResultSettingConfirmScreen(String resultSettingConfirmScreen)
                    throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISSOAgentCallback.DESCRIPTOR);
                    _data.writeString(resultSettingConfirmScreen);
                    mRemote.transact(Stub.TRANSACTION_sendResultSettingConfirmScreen, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void sendKmid(String kmid)
                    throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISSOAgentCallback.DESCRIPTOR);
                    _data.writeString(kmid);
                    mRemote.transact(Stub.TRANSACTION_sendKmid, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void sendUpdateInfo(String updateInfoScrambled)
                    throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISSOAgentCallback.DESCRIPTOR);
                    _data.writeString(updateInfoScrambled);
                    mRemote.transact(Stub.TRANSACTION_sendUpdateInfo, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * As with notiLogoutAll, only the token is written.
             */
            public void sendAppClosed()
                    throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISSOAgentCallback.DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_sendAppClosed, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }

    /**
     * Implementation in which every callback does nothing. It fits where a callback object is
     * required but no handling is wanted.
     */
    class Default implements ISSOAgentCallback {

        @Override
        public void sendToken(String tokenScrambled, String pkgTokenScrambled) throws RemoteException {

        }

        @Override
        public void sendLoginInfo(String user_id, String kmid, String pkgName) throws RemoteException {

        }

        @Override
        public void sendResultLostLockPassword(String resultLostLockPassword, boolean reset) throws RemoteException {

        }

        @Override
        public void notiLogoutAll() throws RemoteException {

        }

        @Override
        public void sendAdditionalInfo(String additionalInfoScrambled) throws RemoteException {

        }

        @Override
        public void sendResultSettingLockScreen(String resultSettingLockScreenScrambled) throws RemoteException {

        }

        @Override
        public void sendScopedToken(String tokenScrambled, String scope, String errorMsg) throws RemoteException {

        }

        @Override
        public void sendResultSettingConfirmScreen(String resultSettingConfirmScreen) throws RemoteException {

        }

        @Override
        public void sendKmid(String kmid) throws RemoteException {

        }

        @Override
        public void sendUpdateInfo(String updateInfoScrambled) throws RemoteException {

        }

        @Override
        public void sendAppClosed() throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            // Returns null because no binder backs this object, so anything that needs a binder
            // for IPC would receive null.
            return null;
        }
    }
}
