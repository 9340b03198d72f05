package ipc;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the values that proxies send: marked parcelables and binders.
 */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    /**
     * The parcelable behind the marker, or null when the marker is 0.
     */
    public static <T extends Parcelable> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        // The writer must put a nonzero int before the object's fields. A 0 marker reads as null,
        // and the creator reads nothing.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        // Writes value's binder; a null value writes a null binder.
        parcel.writeStrongInterface(value);
    }
}
