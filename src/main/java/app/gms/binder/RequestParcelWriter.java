package app.gms.binder;

import android.os.Parcel;

/**
 * Writes a get-service request's fields in the order the broker reads them.
 */
public final class RequestParcelWriter {
    private RequestParcelWriter() {
    }

    public static void write(GetServiceRequest request, Parcel parcel, int flags) {
        // Changing this order makes the broker misread every field.
        parcel.writeInt(request.serviceId);
        parcel.writeString(request.callingPackage);
    }
}
