/*
 * Client-side proxy that sends each getService call over the wrapped IBinder as transaction 46.
 * The parcel carries the broker descriptor, the callback binder and the request, and any failure
 * is rethrown unchanged to the caller.
 */
package app.gms.binder;

import android.os.IBinder;
import android.os.Parcel;

import ipc.BaseBinder;

public final class GmsServiceBrokerProxy implements ServiceBroker {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void getService(ServiceCallbacks callback, GetServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The descriptor goes first so the receiving side can check it before it reads any
                // argument.
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                // The cast requires callback to be a BaseBinder; any other implementation throws
                // ClassCastException here.
                data.writeStrongBinder((BaseBinder) callback);
                // A leading 1 marks that a parcelable follows, which is the usual AIDL layout for
                // a non-null argument.
                data.writeInt(1);
                RequestParcelWriter.write(request, data, 0);
                remote.transact(46, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // The throw keyword tells the compiler this path ends; sneakyThrow itself never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
