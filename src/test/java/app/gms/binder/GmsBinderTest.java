/*
 * Checks under Robolectric that the binder proxies carry calls to in-process fake remotes and
 * bring back their results: the broker proxy delivers callbacks and request fields, the
 * certificates proxy returns what the fake computed, exceptions thrown by a remote reach the
 * caller, and AccountHolder answers as an account accessor binder.
 */
package app.gms.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import certificates.CertificateCheckRequest;
import certificates.CertificateQuery;
import certificates.CertificateResult;
import gms.remote.RemoteCertificatesApi;
import gms.remote.RemoteServiceBroker;
import ipc.BaseBinder;
import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class GmsBinderTest {
    /**
     * CERT is the certificate registered for app.one; OTHER is any different byte array, used to
     * force a mismatch.
     */
    private static final byte[] CERT = {1, 2, 3};
    private static final byte[] OTHER = {9};

    /**
     * A local binder under the callbacks descriptor, so getService has a real binder object to
     * pass along.
     */
    private static final class Callbacks extends BaseBinder implements ServiceCallbacks {
        Callbacks() {
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }
    }

    @Test
    public void getServiceDeliversCallbacksAndRequest() {
        // The broker expects service id 93; a request for any other id is refused, as
        // remoteExceptionReachesTheCaller shows.
        RemoteServiceBroker broker = new RemoteServiceBroker(93);
        Callbacks callbacks = new Callbacks();
        new GmsServiceBrokerProxy(broker).getService(callbacks, new GetServiceRequest(93, "app.one"));
        // assertSame proves the broker received the very callbacks object that was passed in.
        assertSame(callbacks, broker.callbacks);
        assertEquals(93, broker.serviceId);
        assertEquals("app.one", broker.callingPackage);
    }

    @Test
    public void certificateCallsReturnWhatTheRemoteComputed() throws Exception {
        // The fake knows a single package, app.one, with CERT.
        RemoteCertificatesApi remote = new RemoteCertificatesApi(Collections.singletonMap("app.one", CERT));
        GoogleCertificatesApiProxy api = new GoogleCertificatesApiProxy(remote);
        // Three cases: a matching certificate is allowed with no message, a different one is
        // refused with a message naming the package, and an unknown package gives null.
        CertificateResult allowed = api.getCertificate(new CertificateQuery("app.one", CERT));
        assertTrue(allowed.allowed);
        assertNull(allowed.errorMessage);
        CertificateResult refused = api.getCertificate(new CertificateQuery("app.one", OTHER));
        assertFalse(refused.allowed);
        assertEquals("app.one: certificate does not match", refused.errorMessage);
        assertNull(api.getCertificate(new CertificateQuery("app.two", CERT)));

        // verifyCertificate must hand this wrapper to the remote, which keeps it for the identity
        // check that follows.
        ObjectWrapper wrapper = new ObjectWrapper();
        assertTrue(api.verifyCertificate(new CertificateCheckRequest("app.one", CERT), wrapper));
        assertSame(wrapper, remote.wrapper);
        assertFalse(api.verifyCertificate(new CertificateCheckRequest("app.one", OTHER), wrapper));

        // isReady is true with one known package and false when the fake's map is empty.
        assertTrue(api.isReady());
        assertFalse(new GoogleCertificatesApiProxy(new RemoteCertificatesApi(Collections.emptyMap())).isReady());
    }

    @Test
    public void remoteExceptionReachesTheCaller() {
        RemoteServiceBroker broker = new RemoteServiceBroker(93);
        GmsServiceBrokerProxy proxy = new GmsServiceBrokerProxy(broker);
        // Id 7 differs from the broker's 93; the IllegalArgumentException the broker throws must
        // come out of getService with the same type.
        assertThrows(IllegalArgumentException.class,
                () -> proxy.getService(new Callbacks(), new GetServiceRequest(7, "app.one")));
        // The broker refuses a call made under another interface's token.
        assertThrows(SecurityException.class, () -> new GoogleCertificatesApiProxy(broker).isReady());
    }

    @Test
    public void accountHolderAnswersAsAccountAccessor() throws Exception {
        AccountHolder holder = new AccountHolder();
        String descriptor = "com.google.android.gms.common.internal.IAccountAccessor";
        // queryLocalInterface returns the holder itself for its own descriptor, so a caller in the
        // same process gets the object rather than a proxy.
        assertSame(holder, holder.queryLocalInterface(descriptor));
        assertEquals(descriptor, holder.getInterfaceDescriptor());
        assertSame(holder, holder.asBinder());
    }
}
