/*
 * Declares three binder calls: a certificate lookup answered with a result parcel, a verification
 * of a request plus wrapped object that returns a flag, and a readiness query; each may throw
 * RemoteException.
 */
package app.gms.binder;

import android.os.IInterface;
import android.os.RemoteException;

import certificates.CertificateCheckRequest;
import certificates.CertificateQuery;
import certificates.CertificateResult;
import wrapper.ObjectWrapper;

/**
 * The Play-services certificate checks.
 */
public interface CertificatesApi extends IInterface {
    CertificateResult getCertificate(CertificateQuery certificate) throws RemoteException;

    boolean verifyCertificate(CertificateCheckRequest data, ObjectWrapper wrapper) throws RemoteException;

    boolean isReady() throws RemoteException;
}
