package com.nordalio.xpresso.matm;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.nordalio.xpresso.AppTest;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * Base of this area's tests: the phone's Bluetooth is on (with nothing paired yet), the payment
 * SDK starts with no session, sounds play, and the printers and the PDF writer are the host's stand-ins.
 */
@Config(shadows = {BluetoothPrinter.class, BluetoothPrinter.Device.class, ShadowPdfDocument.class})
public abstract class MatmTest extends AppTest {

    private final Set<BluetoothDevice> paired = new HashSet<>();

    @Before
    public void bluetoothOnAndSdkFresh() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothPrinter.reset();
        // The system starts the providers the manifest declares, Picasso's (bank logos) among them.
        Robolectric.setupContentProvider(PicassoProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
        // The SDK keeps its session in singletons, which outlive a test.
        for (String c : new String[]{"RaltevikPaymentConstants", "PaymentManager", "TerminalParameters", "KeyManager", "ApiClient",
                "aeps.TransactionAmountParameters"}) {
            Field f = Class.forName("in.raltevik.payment.sdk." + c).getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Pairs a Bluetooth device with the phone, as its owner would in the settings. */
    protected BluetoothDevice pair(String name, String address) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        paired.add(device);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(paired));
        return device;
    }

    /** The shown text of an activity's whole window. */
    protected static String screenText(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    /** Waits until from starts an activity of that class for a result; returns the request. */
    protected static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> type) {
        ShadowActivity.IntentForResult[] found = {null};
        waitFor(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(from).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
