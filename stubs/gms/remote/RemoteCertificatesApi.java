package gms.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Arrays;
import java.util.Map;

/**
 * Stand-in for the Play-services certificates API, which is not rebuilt here: checks the interface
 * token and answers lookups (code 6), checks (code 5) and readiness (code 7) from the certificates
 * it was given per package; a failure is written to the reply as an exception.
 */
public final class RemoteCertificatesApi extends Binder {
    private final Map<String, byte[]> known;
    public IBinder wrapper;

    public RemoteCertificatesApi(Map<String, byte[]> known) {
        this.known = known;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        try {
            data.enforceInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
            if (code == 7) {
                reply.writeNoException();
                reply.writeInt(known.isEmpty() ? 0 : 1);
                return true;
            }
            if (code != 5 && code != 6) {
                return super.onTransact(code, data, reply, flags);
            }
            data.readInt(); // the marker ahead of the request
            String packageName = data.readString();
            byte[] expected = known.get(packageName);
            boolean matches = Arrays.equals(expected, data.createByteArray());
            if (code == 5) {
                wrapper = data.readStrongBinder();
                reply.writeNoException();
                reply.writeInt(matches ? 1 : 0);
            } else {
                reply.writeNoException();
                reply.writeInt(expected == null ? 0 : 1);
                if (expected != null) {
                    reply.writeInt(matches ? 1 : 0);
                    reply.writeString(matches ? null : packageName + ": certificate does not match");
                }
            }
        } catch (RuntimeException thrown) {
            reply.writeException(thrown);
        }
        return true;
    }
}
