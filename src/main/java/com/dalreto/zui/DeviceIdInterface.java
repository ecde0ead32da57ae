/*
 * Defines a Binder IPC contract for a device-identifier service that answers five queries, each
 * bound to a fixed transaction code from 1 to 5. Clients call Stub.asInterface on a service binder
 * and get either the in-process implementation or a Proxy. A Proxy call writes the interface token
 * and any string argument, then transacts. Stub.onTransact, on the service side, checks the token,
 * calls the matching abstract method and writes a no-exception marker and the result. Both sides
 * must agree on the codes, the descriptor string and the order of writes and reads.
 */
package com.dalreto.zui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
    boolean isTrackingLimited() throws RemoteException;

    String getAaid() throws RemoteException;

    String getDeviceId() throws RemoteException;

    String getAppId(String appName) throws RemoteException;

    String getVendorAppId(String appName) throws RemoteException;

    public abstract static class Stub extends Binder implements DeviceIdInterface {

        /**
         * Returns null for a null binder; otherwise picks the local object or a Proxy, so callers
         * use one type either way.
         */
        public static DeviceIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface iInterface = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            // The local object is used only when queryLocalInterface finds one that is a
            // DeviceIdInterface; a null result or any other type gets wrapped in a Proxy that goes
            // through transact.
            return (DeviceIdInterface) ((iInterface == null || !(iInterface instanceof DeviceIdInterface)) ? new Proxy(binder) : iInterface);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Both locals are reused across cases; deviceId also holds the aaid result in case 2.
            String deviceId;
            int isLimit;

            switch (code) {
                // Answers the framework's descriptor query with the same string that the other
                // cases enforce.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.zui.deviceidservice.IDeviceidInterface");
                    return true;
                case 1:

                    // Checks the token that Proxy's writeInterfaceToken put first in the parcel; a
                    // mismatch throws before the service method runs.
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    deviceId = getDeviceId();
                    // The no-exception marker must come before the result, because Proxy calls
                    // readException before reading the value.
                    reply.writeNoException();
                    reply.writeString(deviceId);
                    return true;
                case 2:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    deviceId = getAaid();
                    reply.writeNoException();
                    reply.writeString(deviceId);
                    return true;
                case 3:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    // A boolean crosses the binder as an int, 1 or 0; Proxy turns it back with
                    // readInt() != 0.
                    isLimit = isTrackingLimited() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(isLimit);
                    return true;
                case 4:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    // Reads the single string that Proxy.getAppId wrote right after the token.
                    String appId = getAppId(data.readString());
                    reply.writeNoException();
                    reply.writeString(appId);
                    return true;
                case 5:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    String vendorAppId = getVendorAppId(data.readString());
                    reply.writeNoException();
                    reply.writeString(vendorAppId);
                    return true;
                default:
                    // Any other code goes to the Binder default handling.
                    return super.onTransact(code, data, reply, flags);
            }

        }

        /**
         * Client-side marshaller; each call obtains two pooled parcels and recycles both in
         * finally, so they go back to the pool even when transact or readException throws.
         */
        private static class Proxy implements DeviceIdInterface {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Flags 0 make this a two-way call that blocks until the service writes its
                    // reply.
                    mRemote.transact(1, data, reply, 0);
                    // Rethrows an exception the service side wrote in place of the no-exception
                    // marker; only after this is the result read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getAaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    mRemote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isTrackingLimited() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    mRemote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getAppId(String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // The argument goes after the token, matching the read order in onTransact
                    // case 4.
                    data.writeString(appName);
                    mRemote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getVendorAppId(String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    data.writeString(appName);
                    mRemote.transact(5, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }

    }
}
