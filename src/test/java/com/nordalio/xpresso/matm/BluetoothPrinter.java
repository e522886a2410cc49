package com.nordalio.xpresso.matm;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for a Bluetooth thermal printer (a device): the other end of the app's socket. What the
 * app writes to a socket on a printer's address is printed there: ESC @ resets, ESC a n aligns, and
 * the text prints line by line. Tests read the printed lines.
 */
@Implements(BluetoothSocket.class)
public class BluetoothPrinter extends ShadowBluetoothSocket {

    private static final Map<String, ByteArrayOutputStream> received = new HashMap<>();

    @RealObject
    private BluetoothSocket socket;

    @Implementation
    @Override
    protected OutputStream getOutputStream() {
        String address = socket.getRemoteDevice().getAddress();
        return new OutputStream() {
            @Override
            public void write(int b) {
                synchronized (received) {
                    received.computeIfAbsent(address, a -> new ByteArrayOutputStream()).write(b);
                }
            }
        };
    }

    /** The lines the printer at that address has printed. */
    public static List<String> printed(String address) {
        byte[] b;
        synchronized (received) {
            b = received.containsKey(address) ? received.get(address).toByteArray() : new byte[0];
        }
        List<String> lines = new ArrayList<>();
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int i = 0; i < b.length; i++) {
            if (b[i] == 0x1B && i + 1 < b.length && b[i + 1] == '@') {
                i += 1;
            } else if (b[i] == 0x1B && i + 1 < b.length && b[i + 1] == 'a') {
                i += 2;
            } else if (b[i] == '\n') {
                lines.add(new String(line.toByteArray(), StandardCharsets.ISO_8859_1));
                line.reset();
            } else {
                line.write(b[i]);
            }
        }
        return lines;
    }

    /** Each socket the app opens leads to the device it was opened on (Robolectric's own share one socket). */
    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {
        @RealObject
        private BluetoothDevice device;

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) {
            BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
            ReflectionHelpers.setField(socket, "mDevice", device);
            return socket;
        }
    }

    static void reset() {
        synchronized (received) {
            received.clear();
        }
    }
}
