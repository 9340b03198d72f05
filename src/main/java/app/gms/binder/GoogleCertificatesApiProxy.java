/*
 * Proxy for a certificates interface over IBinder, with one transaction code per method: 6 fetches
 * a result, 5 verifies and 7 reports readiness. Each call takes a request parcel from obtainData,
 * sends it with transact and reads the returned parcel before recycling it.
 */
package app.gms.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import certificates.CertificateCheckRequest;
import certificates.CertificateQuery;
import certificates.CertificateResult;
import ipc.BaseProxy;
import ipc.ParcelCodec;
import wrapper.ObjectWrapper;

public final class GoogleCertificatesApiProxy extends BaseProxy implements CertificatesApi {
    @Override
    public final CertificateResult getCertificate(CertificateQuery certificate) throws RemoteException {
        Parcel request = obtainData();
        // A leading 1 flags that a parcelable follows.
        request.writeInt(1);
        certificate.writeToParcel(request, 0);
        Parcel parcel = transact(6, request);
        // The result is read before recycle, because a recycled parcel may be handed out again.
        CertificateResult result = ParcelCodec.readTyped(parcel, CertificateResult.CREATOR);
        parcel.recycle();
        return result;
    }

    @Override
    public final boolean verifyCertificate(CertificateCheckRequest data, ObjectWrapper wrapper) throws RemoteException {
        Parcel request = obtainData();
        request.writeInt(1);
        data.writeToParcel(request, 0);
        ParcelCodec.writeBinder(request, wrapper);
        Parcel parcel = transact(5, request);
        // Any nonzero int counts as true, so both 1 and 5 mean verified.
        boolean verified = parcel.readInt() != 0;
        parcel.recycle();
        return verified;
    }

    @Override
    public final boolean isReady() throws RemoteException {
        // The request holds nothing beyond what obtainData writes.
        Parcel parcel = transact(7, obtainData());
        boolean ready = parcel.readInt() != 0;
        parcel.recycle();
        return ready;
    }

    public GoogleCertificatesApiProxy(IBinder iBinder) {
        // BaseProxy receives the descriptor here, and its obtainData and transact are used by
        // every method above.
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
}
