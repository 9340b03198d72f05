package wrapper;

import ipc.BaseBinder;

/**
 * The binder that a certificate check hands to the remote side beside its request.
 */
public final class ObjectWrapper extends BaseBinder {
    /**
     * Carries no data; a local query under this descriptor returns the wrapper itself.
     */
    public ObjectWrapper() {
        super("com.google.android.gms.dynamic.IObjectWrapper");
    }
}
