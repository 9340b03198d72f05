package gms.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play-services service broker, which is not rebuilt here: checks the interface
 * token, reads a getService call (code 46) and keeps what it read; an unknown service is refused
 * with an exception written to the reply.
 */
public final class RemoteServiceBroker extends Binder {
    private final int offeredServiceId;
    public IBinder callbacks;
    public int serviceId;
    public String callingPackage;

    public RemoteServiceBroker(int offeredServiceId) {
        this.offeredServiceId = offeredServiceId;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        try {
            data.enforceInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (code != 46) {
                return super.onTransact(code, data, reply, flags);
            }
            callbacks = data.readStrongBinder();
            if (data.readInt() != 0) {
                serviceId = data.readInt();
                callingPackage = data.readString();
            }
            if (serviceId != offeredServiceId) {
                throw new IllegalArgumentException("service " + serviceId + " is not offered");
            }
            reply.writeNoException();
        } catch (RuntimeException thrown) {
            reply.writeException(thrown);
        }
        return true;
    }
}
