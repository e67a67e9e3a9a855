/*
 * Defines the binder contract between the app and the agent service, and both of its ends. Stub
 * receives a transaction, checks its interface token, reads at most one int argument, calls the
 * matching method and writes an empty no-exception reply. Proxy turns each method call into a
 * blocking transaction on the remote binder. asInterface picks between the two: a caller in the
 * same process gets the stub object itself, while any other caller gets a Proxy wrapping the
 * binder.
 */
package com.lansabex.mms.agent.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The agent's main service as the app calls it over a binding (in the form AIDL generates): stop
 * the app, and pause, resume, set, reset and stop the pulling schedule.
 */
public interface IMDMainService extends IInterface {
    void forceStopMobiledesk() throws RemoteException;
    void pauseSchedule(int schedId) throws RemoteException;
    void pauseScheduling(int timeout) throws RemoteException;
    void resetPullingSchedule() throws RemoteException;
    void resumeSchedule(int pause) throws RemoteException;
    void setMobiledeskSignatureInfo(int appId) throws RemoteException;
    void setPullingSchedule(int interval) throws RemoteException;
    void stopPullingSchedule() throws RemoteException;

    abstract class Stub extends Binder implements IMDMainService {
        private static final String DESCRIPTOR = "com.lansabex.mms.agent.service.IMDMainService";
        /**
         * Transaction codes count up from FIRST_CALL_TRANSACTION in declaration order. Both ends
         * must agree on them, so reordering or inserting a code makes an existing client call the
         * wrong method.
         */
        static final int TRANSACTION_forceStopMobiledesk = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_pauseSchedule = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_pauseScheduling = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_resetPullingSchedule = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_resumeSchedule = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_setMobiledeskSignatureInfo = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_setPullingSchedule = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_stopPullingSchedule = IBinder.FIRST_CALL_TRANSACTION + 7;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface in asInterface return this
            // object to callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IMDMainService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A local object comes back directly with no parcelling; a null or non-matching answer
            // means the binder lives in another process, so it gets wrapped in a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IMDMainService) {
                return (IMDMainService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // The framework's interface query is answered with the descriptor and no token
                // check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_forceStopMobiledesk:
                    // This checks the token that Proxy.call writes first. A parcel carrying a
                    // different descriptor throws here before any method runs.
                    data.enforceInterface(DESCRIPTOR);
                    forceStopMobiledesk();
                    // The header written here is what the proxy's readException consumes. If it
                    // were left out, the caller would misread the reply.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_pauseSchedule:
                    data.enforceInterface(DESCRIPTOR);
                    pauseSchedule(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_pauseScheduling:
                    data.enforceInterface(DESCRIPTOR);
                    pauseScheduling(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_resetPullingSchedule:
                    data.enforceInterface(DESCRIPTOR);
                    resetPullingSchedule();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_resumeSchedule:
                    data.enforceInterface(DESCRIPTOR);
                    resumeSchedule(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setMobiledeskSignatureInfo:
                    data.enforceInterface(DESCRIPTOR);
                    setMobiledeskSignatureInfo(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setPullingSchedule:
                    data.enforceInterface(DESCRIPTOR);
                    setPullingSchedule(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopPullingSchedule:
                    data.enforceInterface(DESCRIPTOR);
                    stopPullingSchedule();
                    reply.writeNoException();
                    return true;
            }
            // Unknown codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IMDMainService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Here asBinder returns the wrapped remote binder, not the proxy.
                return mRemote;
            }

            @Override
            public void forceStopMobiledesk() throws RemoteException {
                // Calls without an argument pass false, so no int is written; the matching stub
                // case reads none either.
                call(TRANSACTION_forceStopMobiledesk, false, 0);
            }

            @Override
            public void pauseSchedule(int schedId) throws RemoteException {
                call(TRANSACTION_pauseSchedule, true, schedId);
            }

            @Override
            public void pauseScheduling(int timeout) throws RemoteException {
                call(TRANSACTION_pauseScheduling, true, timeout);
            }

            @Override
            public void resetPullingSchedule() throws RemoteException {
                call(TRANSACTION_resetPullingSchedule, false, 0);
            }

            @Override
            public void resumeSchedule(int pause) throws RemoteException {
                call(TRANSACTION_resumeSchedule, true, pause);
            }

            @Override
            public void setMobiledeskSignatureInfo(int appId) throws RemoteException {
                call(TRANSACTION_setMobiledeskSignatureInfo, true, appId);
            }

            @Override
            public void setPullingSchedule(int interval) throws RemoteException {
                call(TRANSACTION_setPullingSchedule, true, interval);
            }

            @Override
            public void stopPullingSchedule() throws RemoteException {
                call(TRANSACTION_stopPullingSchedule, false, 0);
            }

            /**
             * The write order is token first, then the optional int, and it has to match the
             * stub's reads. Flags 0 make the transaction blocking until the reply arrives.
             * readException rethrows an exception the service reported, and finally recycles both
             * parcels even when transact or readException throws.
             */
            private void call(int code, boolean hasArg, int arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (hasArg) {
                        data.writeInt(arg);
                    }
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
