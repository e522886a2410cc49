/*
 * ListView adapter over a caller-supplied list of Bluetooth devices, showing each device's name
 * above its address in the platform's two-line item layout. addDevice appends to the list and
 * refreshes the list view.
 */
package in.raltevik.payment.sdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** The paired readers offered by BluetoothActivity: name, and address below it. */
public class BluetoothListAdapter extends BaseAdapter {
    /**
     * This is the caller's own list object, so additions made through addDevice are visible to the
     * caller too.
     */
    private final ArrayList<BluetoothDevice> devices;
    private final Context context;

    public BluetoothListAdapter(ArrayList<BluetoothDevice> devices, Context context) {
        this.devices = devices;
        this.context = context;
    }

    public void addDevice(BluetoothDevice device) {
        // Duplicates are not filtered, so a device added twice is listed twice.
        devices.add(device);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public BluetoothDevice getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when items are inserted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and both text views are rewritten on every call, so no values
        // from the row's earlier device remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(devices.get(position).getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(devices.get(position).getAddress());
        return convertView;
    }
}
