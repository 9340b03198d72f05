/*
 * Parcelable pair of a package name and raw certificate bytes, passed to the certificate
 * verification call.
 */
package certificates;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A certificate check: the package and the certificate to verify for it.
 */
public final class CertificateCheckRequest implements Parcelable {
    public final String packageName;
    public final byte[] certificate;

    public CertificateCheckRequest(String packageName, byte[] certificate) {
        this.packageName = packageName;
        this.certificate = certificate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as string then byte array; any reader must take them back in this same order.
        dest.writeString(packageName);
        dest.writeByteArray(certificate);
    }
}
