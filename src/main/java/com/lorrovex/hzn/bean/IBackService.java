/*
 * Defines a one-call binder interface, sendMessage taking a string and returning a boolean,
 * together with both ends of the Android Binder exchange. asInterface hands callers either the
 * local Stub object or a Proxy that packs the call into a Parcel and sends it with transact. On
 * the receiving side, Stub.onTransact unpacks the call, invokes the concrete sendMessage and
 * writes the result back. Both sides share the descriptor string and the TRANSACTION_sendMessage
 * code, and a process-wide default implementation can answer when transact returns false.
 */
package com.lorrovex.hzn.bean;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBackService extends IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements IBackService {
        private static final String DESCRIPTOR = "com.lorrovex.hzn.bean.IBackService";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.lorrovex.hzn.bean.IBackService interface,
         * generating a proxy if needed.
         */
        public static IBackService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder from the same process returns the real object here, so calls skip
            // parceling; otherwise a Proxy wraps the remote binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IBackService))) {
                return ((IBackService) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static boolean setDefaultImpl(IBackService impl) {
            // Only one default implementation may be set
            if (Proxy.sDefaultImpl != null) {
                // Throws even when the second call passes the same object; a null impl on a first
                // call returns false and leaves the default unset.
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if ((impl) != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IBackService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_sendMessage: {
                    // Fails with a SecurityException unless the incoming Parcel starts with the
                    // same descriptor token that Proxy writes with writeInterfaceToken.
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    boolean _result = this.sendMessage(_arg0);
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for true and 0 for false, and Proxy reads
                    // any non-zero value as true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IBackService {
            /**
             * This field is static, so one default implementation is shared by every Proxy in the
             * process.
             */
            public static IBackService sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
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
            public boolean sendMessage(String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(message);
                    // Flags 0 make this a blocking two-way call that waits for the reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_sendMessage, _data, _reply, 0);
                    // transact returns false when the receiver did not handle the code, and the
                    // default implementation then answers instead; the finally block still
                    // recycles both parcels.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().sendMessage(message);
                    }
                    // Rethrows any exception the remote side wrote in place of writeNoException,
                    // before the result is read.
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * This is the first code available for interface calls, and Proxy and onTransact must use
         * the same value.
         */
        static final int TRANSACTION_sendMessage = (IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    boolean sendMessage(String message) throws RemoteException;

    /**
     * A do-nothing implementation: sendMessage always reports false and asBinder returns null.
     */
    class Default implements IBackService {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public boolean sendMessage(String message) throws RemoteException {
            return false;
        }
    }
}
