package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a remote binder under its interface descriptor.
 */
public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    /**
     * descriptor is written first into every request, so the remote side can check that a call was
     * made under its interface.
     */
    protected BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * A new parcel that starts with the interface token.
     */
    protected Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The token must come before any arguments. The remote reads it first and refuses a call
        // made under another interface's descriptor.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends and recycles the data, rethrows the remote's exception, and returns the reply for the
     * caller to read and recycle.
     */
    protected Parcel transact(int code, Parcel data) throws RemoteException {
        // data is always recycled here. reply is recycled here only when the call fails; on
        // success the caller owns it.
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make a two-way call that waits for the reply to be filled.
            remote.transact(code, data, reply, 0);
            // Rethrows an exception that the remote wrote into the reply, so remote failures reach
            // the caller.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException thrown) {
            reply.recycle();
            throw thrown;
        } finally {
            data.recycle();
        }
    }
}
