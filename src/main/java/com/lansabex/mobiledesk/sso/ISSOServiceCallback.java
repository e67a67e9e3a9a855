/*
 * Reports a sign-on state change from one process to another as a single Binder call. The caller
 * uses a Proxy from asInterface, which writes the interface token and the state int and transacts.
 * The receiving Stub subclass checks the token, reads the int and calls its own signStateChanged.
 * The call has no return value, only an exception status.
 */
package com.lansabex.mobiledesk.sso;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback that SSOService calls when the sign-on state changes (in the form AIDL generates).
 */
public interface ISSOServiceCallback extends IInterface {

    void signStateChanged(int state) throws RemoteException;

    abstract class Stub extends Binder implements ISSOServiceCallback {
        private static final String DESCRIPTOR = "com.lansabex.mobiledesk.sso.ISSOServiceCallback";
        /**
         * Only one method exists, so its code is FIRST_CALL_TRANSACTION itself (1). Both processes
         * must agree on it, or onTransact falls through to super.
         */
        static final int TRANSACTION_signStateChanged = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISSOServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface finds the Stub when it lives in this process, so the call runs
            // directly. A binder from another process instead gets wrapped in a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ISSOServiceCallback) {
                return (ISSOServiceCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_signStateChanged) {
                data.enforceInterface(DESCRIPTOR);
                // enforceInterface must come first, because it consumes the token and leaves the
                // state int next to read.
                signStateChanged(data.readInt());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISSOServiceCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void signStateChanged(int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(state);
                    // Flags 0 makes transact block until the receiver's signStateChanged returns,
                    // so a slow receiver delays the caller.
                    mRemote.transact(TRANSACTION_signStateChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
