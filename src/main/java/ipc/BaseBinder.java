package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A local binder that answers queries for its descriptor with itself.
 */
public class BaseBinder extends Binder implements IInterface {
    public BaseBinder(String descriptor) {
        // After this, getInterfaceDescriptor returns descriptor, and a local query under it
        // returns this object.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
