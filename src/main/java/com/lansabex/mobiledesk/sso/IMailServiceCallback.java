/*
 * Delivers a mail-send result code from one process to another as a single Binder call. The sender
 * uses a Proxy from asInterface, which writes the interface token and the result int and
 * transacts. The receiving Stub subclass's onTransact checks the token, reads the int and calls
 * its own notifyMailResponse. The call returns no value, only an exception status.
 */
package com.lansabex.mobiledesk.sso;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback that SSOService calls with the result of a mail sent for a caller (in the form AIDL generates).
 */
public interface IMailServiceCallback extends IInterface {

    void notifyMailResponse(int result) throws RemoteException;

    abstract class Stub extends Binder implements IMailServiceCallback {
        private static final String DESCRIPTOR = "com.lansabex.mobiledesk.sso.IMailServiceCallback";
        static final int TRANSACTION_notifyMailResponse = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMailServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A Stub living in this process is returned directly so its method is called without a
            // Parcel. A binder from another process is wrapped in a Proxy that marshals each call.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IMailServiceCallback) {
                return (IMailServiceCallback) iin;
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
            if (code == TRANSACTION_notifyMailResponse) {
                data.enforceInterface(DESCRIPTOR);
                // Reads the single int the Proxy wrote after the token. writeNoException must
                // follow the call, because the Proxy's readException expects that status first in
                // the reply.
                notifyMailResponse(data.readInt());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IMailServiceCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void notifyMailResponse(int result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(result);
                    // Flags 0 makes the call blocking: transact returns after the remote
                    // onTransact finishes. readException then rethrows any exception the other
                    // side wrote.
                    mRemote.transact(TRANSACTION_notifyMailResponse, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
