/*
 * Final AccountAccessor.Stub subclass whose only addition is DEFAULT_FLAGS, a zero constant.
 */
package app.gms.binder;

public final class AccountHolder extends AccountAccessor.Stub {
    public static final int DEFAULT_FLAGS = 0;
}
