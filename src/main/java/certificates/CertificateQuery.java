/*
 * Parcelable pair of a package name and raw certificate bytes, passed to the certificate lookup
 * call.
 */
package certificates;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A certificate lookup: the package and the certificate it is signed with.
 */
public final class CertificateQuery implements Parcelable {
    public final String packageName;
    public final byte[] certificate;

    public CertificateQuery(String packageName, byte[] certificate) {
        this.packageName = packageName;
        this.certificate = certificate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as string then byte array; a reader must consume them in exactly this order.
        dest.writeString(packageName);
        dest.writeByteArray(certificate);
    }
}
