package com.nordalio.xpresso.print;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nordalio.xpresso.databinding.PrintnewActivityConnectbtpairedBinding;
import com.nordalio.xpresso.databinding.PrintnewActivityMainBinding;
import com.nordalio.xpresso.databinding.PrintnewListItemPrinternameandmacBinding;
import com.nordalio.xpresso.utility.AppUtilities;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Prints a receipt (the "header" and "data" extras) on a paired Bluetooth printer chosen from a
 * list: the header centred, then the receipt lines.
 */
public class PrintNewMainActivity extends AppCompatActivity {

    private PrintnewActivityMainBinding binding;
    private BluetoothSocket socket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PrintnewActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btMentationPrinter.setOnClickListener(v -> choosePrinter());
        binding.btPrintStart.setOnClickListener(v -> print());
        binding.btdisconnectprinter.setOnClickListener(v -> disconnect());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 1);
        }
    }

    /** A list of the paired devices; tapping one connects to it. */
    private void choosePrinter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            AppUtilities.showMessageDialog(this, "Please switch on Bluetooth and pair the printer");
            return;
        }
        ArrayList<BluetoothDevice> printers = new ArrayList<>(adapter.getBondedDevices());
        if (printers.isEmpty()) {
            AppUtilities.showMessageDialog(this, "No paired printer found");
            return;
        }
        PrintnewActivityConnectbtpairedBinding list = PrintnewActivityConnectbtpairedBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setTitle("Select Printer");
        dialog.setContentView(list.getRoot());
        list.listViewSettingConnect.setAdapter(new BaseAdapter() {
            public int getCount() {
                return printers.size();
            }

            public BluetoothDevice getItem(int position) {
                return printers.get(position);
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                PrintnewListItemPrinternameandmacBinding row = PrintnewListItemPrinternameandmacBinding.inflate(getLayoutInflater(), parent, false);
                row.tvListItemPrinterName.setText(printers.get(position).getName());
                row.tvListItemPrinterMac.setText(printers.get(position).getAddress());
                return row.getRoot();
            }
        });
        list.listViewSettingConnect.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            connect(printers.get(position));
        });
        dialog.show();
    }

    private void connect(BluetoothDevice printer) {
        disconnect();
        try {
            socket = printer.createRfcommSocketToServiceRecord(BluetoothActivity.SPP);
            socket.connect();
            binding.btMentationPrinter.setText("Printer: " + printer.getName());
        } catch (IOException e) {
            disconnect();
            AppUtilities.showMessageDialog(this, "Could not connect to " + printer.getName() + ": " + e.getMessage());
        }
    }

    private void print() {
        if (socket == null) {
            AppUtilities.showMessageDialog(this, "Please select a printer first");
            return;
        }
        try {
            OutputStream out = socket.getOutputStream();
            // ESC @ resets the printer, ESC a 1 / ESC a 0 centre and left-align the lines after them.
            out.write(new byte[]{0x1B, 0x40, 0x1B, 0x61, 1});
            out.write((getIntent().getStringExtra("header") + "\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(new byte[]{0x1B, 0x61, 0});
            out.write((getIntent().getStringExtra("data") + "\n\n\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            AppUtilities.showMessageDialog(this, "Receipt printed");
        } catch (IOException e) {
            AppUtilities.showMessageDialog(this, "Printing failed: " + e.getMessage());
        }
    }

    private void disconnect() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
            binding.btMentationPrinter.setText("Select Printer");
        }
    }

    @Override
    protected void onDestroy() {
        disconnect();
        super.onDestroy();
    }
}
