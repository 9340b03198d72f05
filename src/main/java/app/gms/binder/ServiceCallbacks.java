package app.gms.binder;

import android.os.IInterface;

/**
 * Callbacks that a getService call passes to the broker as a binder.
 */
public interface ServiceCallbacks extends IInterface {
}
