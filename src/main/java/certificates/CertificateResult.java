/*
 * Parcelable answer to a certificate lookup holding an allowed flag and an error message, which
 * CREATOR rebuilds from a parcel.
 */
package certificates;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer to a certificate lookup: whether the certificate is allowed, and why not.
 */
public final class CertificateResult implements Parcelable {
    public static final Creator<CertificateResult> CREATOR = new Creator<CertificateResult>() {
        @Override
        public CertificateResult createFromParcel(Parcel source) {
            // Reads in the order writeToParcel writes: the flag as an int, where any nonzero value
            // means allowed, then the message string.
            return new CertificateResult(source.readInt() != 0, source.readString());
        }

        @Override
        public CertificateResult[] newArray(int size) {
            // Required by the Creator contract for building typed arrays; the slots start as null.
            return new CertificateResult[size];
        }
    };

    public final boolean allowed;
    public final String errorMessage;

    public CertificateResult(boolean allowed, String errorMessage) {
        this.allowed = allowed;
        this.errorMessage = errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as an int, 1 for allowed and 0 otherwise, matching the nonzero test in
        // CREATOR.
        dest.writeInt(allowed ? 1 : 0);
        dest.writeString(errorMessage);
    }
}
