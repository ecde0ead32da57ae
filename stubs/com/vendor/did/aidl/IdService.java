/*
 * Stand-in for a phone vendor's device id service interface (AIDL, not served): one call that
 * answers the id string; a remote binder is called through transaction 1.
 */
package com.vendor.did.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Declares the id interface and its Stub; asInterface returns the in-process object when there is
 * one, else a proxy that sends transaction 1 and reads back one string.
 */
public interface IdService extends IInterface {
    String getId() throws RemoteException;

    abstract class Stub extends Binder implements IdService {
        private static final String DESCRIPTOR = "com.vendor.did.aidl.IdService";

        public static IdService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IdService) return (IdService) local;
            return new IdService() {
                @Override
                public String getId() throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        binder.transact(1, data, reply, 0);
                        reply.readException();
                        return reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
