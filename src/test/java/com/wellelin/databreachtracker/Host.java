/*
 * Test setup shared by all test classes. start registers the content providers a device would
 * launch from the manifest and starts the breach API server once, keeping it in a static field.
 * waitFor pumps the main looper while replies arrive from other threads, and offline marks every
 * network disconnected.
 */
package com.wellelin.databreachtracker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import breachapi.BreachApiServer;

import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import java.net.URI;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The host's part: what a device does from the merged manifest, and the breach API stand-in. */
public final class Host {
    /**
     * Set by the first start call; later calls see it non-null and reuse the running server.
     */
    private static BreachApiServer server;

    private Host() {
    }

    /** Starts the manifest's providers and, once, the breach API stand-in where the settings point. */
    public static void start() throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.wellelin.databreachtracker.firebaseinitprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.wellelin.databreachtracker.com.squareup.picasso");
        if (server == null) {
            // The port comes from the EMAIL_API URI. If the variable is unset, URI.create throws
            // NullPointerException, and a URI without a port yields -1.
            server = BreachApiServer.start(URI.create(System.getenv("EMAIL_API")).getPort(),
                    Paths.get("stubs/breach-api"), System.getenv("API_KEY"));
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 seconds. It returns without error if the condition
        // never holds, leaving the caller's assertions to fail.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs anything posted just as the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes every network down, as a device without a connection reports them. */
    public static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            shadowOf(cm).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }
}
