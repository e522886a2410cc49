/*
 * Lets the user pick a paired card reader over Bluetooth and hands its MAC address back to the
 * calling screen. onCreate wires the views and starts checkBluetoothPermission. On API 31 and
 * above, checkPermission asks for the runtime Bluetooth permissions first; older versions go
 * straight to scanDevices. scanDevices either asks the user to switch Bluetooth on, with
 * onActivityResult rescanning after approval, or fills the list with bonded devices whose names
 * start with "VM30". onRequestPermissionsResult rescans once the permissions are granted, and
 * tapping a list row stores the address in PaymentManager and finishes with result code 1200.
 */
package in.raltevik.payment.sdk;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Set;

public class BluetoothActivity extends AppCompatActivity {
    /**
     * Request code for the enable-Bluetooth prompt started in scanDevices; onActivityResult and
     * onRequestPermissionsResult both branch on it.
     */
    public static int REQUEST_BLUETOOTH = 1;
    /**
     * Request code for the runtime permission request; onRequestPermissionsResult compares against
     * it to decide whether to scan or to offer app settings.
     */
    public static int REQUEST_PERMISSION_BLUETOOTH_12 = 111;

    public BluetoothActivity() {
    }

    /**
     * Stays null on hardware without Bluetooth, in which case scanDevices returns at once.
     */
    private BluetoothAdapter bTAdapter;
    ArrayList<BluetoothDevice> bluetoothDevices;
    BluetoothListAdapter bluetoothListAdapter;
    ListView listView;
    LinearLayout progressLayout;
    /**
     * The launching intent; when it carries extras it is reused as the result so the caller gets
     * its own extras back, retargeted at PaymentActivity.
     */
    Intent extraIntent;

    /**
     * Reads the default adapter directly rather than the field, so callers need no instance of
     * this activity.
     */
    public static boolean isBluetoothEnabled() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    FloatingActionButton floatingActionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raltevik_activity_bluetooth);
        extraIntent = getIntent();
        listView = findViewById(R.id.bluetoothList);
        progressLayout = findViewById(R.id.blProgressBar);
        floatingActionButton = findViewById(R.id.scanBluetoothDevice);
        // The button reruns the whole permission-then-scan sequence, which rebuilds the list from
        // scratch.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBluetoothPermission();
            }
        });
        bTAdapter = BluetoothAdapter.getDefaultAdapter();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // The position indexes the adapter built by the most recent scanDevices call,
                // which is the one attached to listView.
                BluetoothDevice bluetoothDevice = bluetoothListAdapter.getItem(pos);
                // The MAC is stored on the PaymentManager singleton before finishing, so it is
                // already set when the caller handles result 1200.
                PaymentManager.getInstance().setMacAddress(bluetoothDevice.getAddress());
                if (extraIntent != null && extraIntent.getExtras() != null) {
                    extraIntent.setClass(BluetoothActivity.this, PaymentActivity.class);
                    setResult(1200, extraIntent);
                } else {
                    setResult(1200, new Intent(BluetoothActivity.this, PaymentActivity.class));
                }

                finish();
            }

        });
        // The dialog does not stop onCreate; the rest still runs, and scanDevices returns early
        // because bTAdapter is null.
        if (bTAdapter == null) {
            new AlertDialog.Builder(this)
                    .setTitle("Not compatible")
                    .setMessage("Your phone does not support Bluetooth")
                    .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Ends the whole process, not just this activity.
                            System.exit(0);
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();

        }
        // Runs before the list is made visible; it may open the permission dialog or the
        // enable-Bluetooth prompt on top of this screen.
        checkBluetoothPermission();
        progressLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        if (extraIntent != null && extraIntent.getExtras() != null) {
            // A caller can pass a "connectivity_error" string extra, which is shown as a long
            // snackbar on arrival.
            if (extraIntent.hasExtra("connectivity_error")) {
                Snackbar.make(findViewById(android.R.id.content), extraIntent.getStringExtra("connectivity_error"), Snackbar.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Runtime Bluetooth permissions only apply from API 31 (S); below that, scanning needs no
     * prompt here.
     */
    private void checkBluetoothPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            checkPermission();
        } else {
            scanDevices();

        }
    }

    private void checkPermission() {

        int blPermissionInt = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH);
        int blPermissionConnect = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT);
        int blPermissionScan = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN);
        int blPermissionAdminInt = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN);

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when all four
        // are granted. For example, two denials give -2 and the request path runs.
        int checkPermission = blPermissionInt + blPermissionConnect + blPermissionScan + blPermissionAdminInt;

        if (checkPermission != 0) {


            /*
             * NOTE:-
             * shouldShowRequestPermissionRationale is true when the user has denied a permission earlier
             * without choosing never ask again. When it is false for all of them, the permissions are
             * requested directly and isDeniedShouldExplain = true.
             * */

            boolean isDeniedShouldExplain = !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_CONNECT) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_SCAN) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_ADMIN) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH);


            /* A rationale is due for at least one permission: explain before asking again.
             *  */
            if (!isDeniedShouldExplain) {
                // An indefinite snackbar stays on screen until the user taps its action, so the
                // request is only sent on demand.
                Snackbar.make(findViewById(android.R.id.content), "Please Grant Permissions to pair device", Snackbar.LENGTH_INDEFINITE)
                        .setAction("ENABLE", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    // The outcome arrives in onRequestPermissionsResult under
                                    // REQUEST_PERMISSION_BLUETOOTH_12.
                                    BluetoothActivity.this.requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, "android.hardware.BLUETOOTH", Manifest.permission.BLUETOOTH_ADMIN}, REQUEST_PERMISSION_BLUETOOTH_12);
                                } else {
                                    scanDevices();
                                }
                            }
                        }).show();

            } else {


                System.out.println("SDK_VERSION : " + Build.VERSION.SDK_INT);

                // No rationale is due for any of the four permissions, so they are requested
                // together without an explanation first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH}, REQUEST_PERMISSION_BLUETOOTH_12);
                } else {
                    scanDevices();
                }
            }

        } else {
            // All permissions are granted
            scanDevices();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSION_BLUETOOTH_12) {

            // An empty result array means the request was interrupted before the user answered, so
            // nothing is done.
            if (grantResults.length > 0) {
                boolean connect = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean scan = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                // Scanning continues only when both checked results are granted; otherwise the
                // snackbar sends the user to this app's settings page to grant them by hand.
                if (connect && scan) {
                    scanDevices();
                } else {
                    Snackbar.make(findViewById(android.R.id.content), "Please Grant Permissions pair device", Snackbar.LENGTH_INDEFINITE)
                            .setAction("ENABLE", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openAppSettings();
                                }
                            }).show();
                }
            }
        } else if (requestCode == REQUEST_BLUETOOTH) {
            // Only the first result is read here; a grant leads straight into a scan.
            if (grantResults.length > 0) {
                boolean bluetooth = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                if (bluetooth) {
                    scanDevices();
                }
            }
        }
    }

    /**
     * Opens the system details page for this app, addressed by a "package:" URI built from its own
     * package name.
     */
    private void openAppSettings() {
        Intent callApplicationDetailSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK starts the settings screen in its own task, separate from this activity's.
        callApplicationDetailSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        callApplicationDetailSettings.setData(uri);

        startActivity(callApplicationDetailSettings);
    }

    /**
     * Opens the system Bluetooth settings so the user can pair a reader; pairing there does not
     * refresh this list until another scan runs.
     */
    private void openBluetoothSettings() {
        Intent bluetoothSettings = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        bluetoothSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(bluetoothSettings);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The result of the enable prompt from scanDevices; RESULT_OK means the adapter is now on,
        // so the scan is repeated.
        if (requestCode == REQUEST_BLUETOOTH) {
            if (resultCode == Activity.RESULT_OK) {
                scanDevices();
            } else if (requestCode == REQUEST_PERMISSION_BLUETOOTH_12) {
                checkBluetoothPermission();
            }
        }
    }

    /**
     * Lists only devices already bonded to the phone and starts no discovery, so a reader must be
     * paired in system settings first.
     */
    public void scanDevices() {
        // No Bluetooth hardware: the "Not compatible" dialog handles this case
        if (bTAdapter == null) {
            return;
        }
        // The enable prompt is asynchronous, so the list below is built only once the user
        // agrees and the scan is repeated.
        if (!bTAdapter.isEnabled()) {
            Intent enableAdapter = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableAdapter, REQUEST_BLUETOOTH);
            return;
        }

        Set<BluetoothDevice> pairedDevices = bTAdapter.getBondedDevices();
        // A new list and adapter on each call keep repeated scans from adding the same device
        // twice.
        bluetoothDevices = new ArrayList<>();
        bluetoothListAdapter = new BluetoothListAdapter(bluetoothDevices, this);
        listView.setAdapter(bluetoothListAdapter);
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                String deviceBTName = device.getName();
                // The name must be longer than four characters; for example, "VM30-A12" gives the
                // prefix "VM30" and is listed, while a name of exactly "VM30" is not.
                if (deviceBTName != null && deviceBTName.length() > 4) {
                    String dv = deviceBTName.substring(0, 4);
                    if (dv.equals("VM30")) {
                        bluetoothListAdapter.addDevice(device);
                    }
                }
            }
        }
        // The pairing prompt appears only when nothing at all is bonded; if bonded devices exist
        // but none match the prefix, the list stays empty without a prompt.
        if (pairedDevices.size() == 0) {
            Snackbar.make(findViewById(android.R.id.content), "Please pair VM30 device to initiate connection", Snackbar.LENGTH_INDEFINITE)
                    .setAction("PAIR", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openBluetoothSettings();
                        }
                    }).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
