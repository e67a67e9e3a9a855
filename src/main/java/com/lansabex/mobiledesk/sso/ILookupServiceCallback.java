/*
 * Delivers an employee-lookup result from one process to another as a single Binder call. A caller
 * in another process gets a Proxy from asInterface. The Proxy's notifyLookupComplete writes the
 * interface token, the state int and the list into a Parcel and transacts. In the receiving
 * process, the Stub subclass's onTransact reads these values back in the same order and calls its
 * own notifyLookupComplete. Both ends must write and read in identical order and share the
 * descriptor string and transaction code.
 */
package com.lansabex.mobiledesk.sso;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Callback that SSOService calls with the state and entries of an employee lookup (in the form AIDL
 * generates).
 */
public interface ILookupServiceCallback extends IInterface {

    void notifyLookupComplete(int state, List list) throws RemoteException;

    abstract class Stub extends Binder implements ILookupServiceCallback {
        /**
         * Written first by the Proxy on every call and checked by enforceInterface on receipt, so
         * a parcel meant for another interface raises an exception instead of being read as this
         * one.
         */
        private static final String DESCRIPTOR = "com.lansabex.mobiledesk.sso.ILookupServiceCallback";
        static final int TRANSACTION_notifyLookupComplete = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILookupServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder in this same process answers queryLocalInterface with the Stub itself, so
            // calls skip parceling. A binder from another process returns nothing here and gets
            // wrapped in a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ILookupServiceCallback) {
                return (ILookupServiceCallback) iin;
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
            if (code == TRANSACTION_notifyLookupComplete) {
                data.enforceInterface(DESCRIPTOR);
                int state = data.readInt();
                // The class loader lets readArrayList rebuild element types that are not framework
                // classes. The list arrives as writeList on the Proxy side wrote it, so a null
                // list is read back as null.
                List list = data.readArrayList(getClass().getClassLoader());
                notifyLookupComplete(state, list);
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ILookupServiceCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void notifyLookupComplete(int state, List list) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(state);
                    data.writeList(list);
                    mRemote.transact(TRANSACTION_notifyLookupComplete, data, reply, 0);
                    // readException rethrows an exception reported by the remote onTransact; on
                    // success the reply holds only the no-exception marker.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
