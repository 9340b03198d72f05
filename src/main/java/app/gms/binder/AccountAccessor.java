package app.gms.binder;

import android.os.IInterface;

import ipc.BaseBinder;

/**
 * The account accessor interface of Play services.
 */
public interface AccountAccessor extends IInterface {
    /**
     * Local binder side: answers queries for the accessor descriptor with itself.
     */
    abstract class Stub extends BaseBinder implements AccountAccessor {
        public Stub() {
            // This must equal the descriptor the remote side uses, or binder interface checks
            // fail.
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }
    }
}
