/*
 * Declares a Binder interface for reading an ID string and an enabled flag from another process,
 * along with a client-side Proxy that turns each call into a Parcel transaction. A caller wraps
 * the IBinder of a bound service in Proxy and calls getId or isEnabled. Each call writes the
 * interface token, sends its transaction code, and blocks for the reply. It then rethrows any
 * exception the service recorded before reading the result.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * AIDL interface to get the device ID.
 */
public interface DeviceIdInterface extends IInterface {
    /**
     * Get the ID.
     */
    String getId() throws RemoteException;

    /**
     * Whether the service reports itself as enabled.
     */
    boolean isEnabled() throws RemoteException;

    /**
     * Binder base class of the interface; remote calls go through {@link Proxy}.
     */
    public static abstract class Stub extends Binder implements DeviceIdInterface {
        /**
         * Written as the interface token at the start of every request, so it must equal the
         * descriptor the service side expects.
         */
        private static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
        public static final int defaultCode = 0;

        /**
         * Interface transaction code for getId.
         */
        static final int TRANSACTION_getId = 1;

        /**
         * Interface transaction code for isEnabled.
         */
        static final int TRANSACTION_isEnabled = 3;

        /**
         * Client half: it holds the remote IBinder, and each method becomes one blocking transact
         * call using the codes above.
         */
        public static final class Proxy implements DeviceIdInterface {

            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String getId() throws RemoteException {
                // Both parcels come from the shared pool and are returned in the finally block,
                // even when transact or readException throws.
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make the call synchronous, so the reply parcel is filled by the time
                    // transact returns.
                    remote.transact(TRANSACTION_getId, parcel, parcel2, 0);
                    // Throws any exception the service wrote into the reply, before the result is
                    // read.
                    parcel2.readException();
                    String string = parcel2.readString();
                    return string;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final boolean isEnabled() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isEnabled, parcel, parcel2, 0);
                    parcel2.readException();

                    // The reply carries the flag as an int; any nonzero value means true, so 1
                    // gives true and 0 gives false.
                    return 0 != parcel2.readInt();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }
        }

    }
}
