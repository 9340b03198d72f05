package app.gms.binder;

import android.os.IInterface;

/**
 * The Play-services broker that hands out service binders.
 */
public interface ServiceBroker extends IInterface {
    /**
     * This returns nothing, so the result can only come through callback.
     */
    void getService(ServiceCallbacks callback, GetServiceRequest request);
}
