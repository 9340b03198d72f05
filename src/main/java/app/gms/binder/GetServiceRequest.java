/*
 * Parcelable request naming a service number and the calling package; its parcel layout is
 * delegated to RequestParcelWriter, so the field order is defined there.
 */
package app.gms.binder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The get-service request: which service is asked for, and by which package.
 */
public final class GetServiceRequest implements Parcelable {
    public final int serviceId;
    public final String callingPackage;

    public GetServiceRequest(int serviceId, String callingPackage) {
        this.serviceId = serviceId;
        this.callingPackage = callingPackage;
    }

    @Override
    public int describeContents() {
        // Zero: the request holds no file descriptors, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RequestParcelWriter.write(this, dest, flags);
    }
}
