/*
 * Binder interface for a remote policy service with two calls: a log-on check and a lookup of an
 * app policy string by key. Stub runs on the service side and turns each incoming transaction code
 * into a call to the matching method. Proxy runs on the client side and turns each method call
 * into a parcel sent through the remote binder. Both sides must agree on the descriptor, the
 * transaction codes, and the order in which values are written and read.
 */
package com.lansabex.emm.client.core.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPolicyService extends IInterface {
	boolean isClientLogOn() throws RemoteException;

	String getAppPolicy(String key) throws RemoteException;

	abstract class Stub extends Binder implements IPolicyService {
		public static final String DESCRIPTOR = "com.lansabex.emm.client.core.api.IPolicyService";

		/**
		 * Codes are numbered up from FIRST_CALL_TRANSACTION, so both ends must list the methods in
		 * the same order.
		 */
		public static final int TRANSACTION_isClientLogOn = FIRST_CALL_TRANSACTION;
		public static final int TRANSACTION_getAppPolicy = FIRST_CALL_TRANSACTION + 1;

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		public static IPolicyService asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			} else {
				// In the same process the Stub itself is returned and no parcels are used;
				// otherwise calls go through a Proxy.
				IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
				if (iIn != null && iIn instanceof IPolicyService) {
					return (IPolicyService) iIn;
				} else {
					return new IPolicyService.Stub.Proxy(obj);
				}
			}
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION:
				// Answers the framework's descriptor query.
				reply.writeString(DESCRIPTOR);
				return true;
			case TRANSACTION_isClientLogOn: {
				// Checks the interface token that Proxy writes with writeInterfaceToken.
				data.enforceInterface(DESCRIPTOR);
				boolean isClientLogOn = isClientLogOn();
				reply.writeNoException();
				// The boolean is sent as 1 or 0; Proxy treats any nonzero value as true.
				reply.writeInt(isClientLogOn ? 1 : 0);
				return true;
			}
			case TRANSACTION_getAppPolicy: {
				data.enforceInterface(DESCRIPTOR);
				String key = data.readString();
				String policyMessage = getAppPolicy(key);
				reply.writeNoException();
				reply.writeString(policyMessage);
				return true;
			}
			default:
				// Unknown codes fall through to Binder's default handling.
				return super.onTransact(code, data, reply, flags);
			}
		}

		public static class Proxy implements IPolicyService {
			public IBinder mRemote;

			public Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public boolean isClientLogOn() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _result;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// Flag 0 makes this a blocking call that waits for the reply.
					mRemote.transact(TRANSACTION_isClientLogOn, data, reply, 0);
					// Rethrows on the client any exception the service recorded in the reply
					// instead of writeNoException.
					reply.readException();
					_result = reply.readInt() != 0;
				} finally {
					// Both parcels go back to the pool even when transact or reading throws.
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			@Override
			public String getAppPolicy(String key) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String _result;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(key);
					mRemote.transact(TRANSACTION_getAppPolicy, data, reply, 0);
					reply.readException();
					_result = reply.readString();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _result;
			}
		}
	}
}
