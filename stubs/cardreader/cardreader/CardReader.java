// Stand-in for the VM30 card reader, a Bluetooth device that is not here: it answers as a paired
// reader in range does. A person's card is put to it with present(); the reader reads it, encrypts
// the PIN typed on its keypad and computes the card's EMV results.
package cardreader;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A reader takes the keys of a key exchange (loadPinKey, loadAids, loadCapks) and then reads cards
 * (read). Only cards whose scheme's application (AID) is loaded are accepted. The PIN block is ISO
 * 9564 format 0 under the PIN key (triple DES).
 */
public final class CardReader {

    /** How the card was read: swiped, inserted (chip) or tapped. */
    public static final int MAG = 0, IC = 1, PICC = 2;

    /** A card as the reader read it. */
    public static final class Card {
        public final String pan, expiry, holder, pin;
        public final int mode;
        public String track2, aid, applicationLabel, network, pinBlock, tvr, tsi, tc, sequenceNumber = "01";

        Card(String pan, String expiry, String holder, int mode, String pin) {
            this.pan = pan;
            this.expiry = expiry;
            this.holder = holder;
            this.mode = mode;
            this.pin = pin;
        }
    }

    private static final Map<String, CardReader> readers = new HashMap<>();
    private static final Object slot = new Object();
    private static Card presented;

    private final String serialNumber;
    private byte[] pinKey;
    private final List<String> aids = new ArrayList<>();
    private final List<String> capks = new ArrayList<>();

    private CardReader(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /** The reader paired under that Bluetooth address; a VM30 that is not paired cannot be reached. */
    public static CardReader connect(String address) throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                if (device.getAddress().equals(address) && device.getName() != null && device.getName().startsWith("VM30")) {
                    synchronized (readers) {
                        CardReader reader = readers.get(address);
                        if (reader == null) {
                            reader = new CardReader(device.getName().substring(4).replaceAll("[^0-9A-Za-z]", ""));
                            readers.put(address, reader);
                        }
                        return reader;
                    }
                }
            }
        }
        throw new IOException("Reader " + address + " is not reachable");
    }

    /** A person presents a card (inserts, taps or swipes it) and types its PIN on the keypad. */
    public static void present(String pan, String expiry, String holder, int mode, String pin) {
        synchronized (slot) {
            presented = new Card(pan, expiry, holder, mode, pin);
            slot.notifyAll();
        }
    }

    public String serialNumber() {
        return serialNumber;
    }

    public synchronized void loadPinKey(String keyHex) {
        pinKey = hex(keyHex);
    }

    public synchronized void loadAids(List<String> list) {
        aids.clear();
        aids.addAll(list);
    }

    public synchronized void loadCapks(List<String> list) {
        capks.clear();
        capks.addAll(list);
    }

    /** Waits for a card (up to timeoutMs) and reads it for a transaction of amount (paise). */
    public Card read(long amount, long timeoutMs) throws IOException {
        Card card;
        synchronized (slot) {
            long end = System.currentTimeMillis() + timeoutMs;
            while (presented == null) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) throw new IOException("Card not detected");
                try {
                    slot.wait(left);
                } catch (InterruptedException e) {
                    throw new IOException("Card reading stopped");
                }
            }
            card = presented;
            presented = null;
        }
        synchronized (this) {
            if (pinKey == null) throw new IOException("Keys not loaded");
            String rid = card.pan.startsWith("4") ? "A000000003" : card.pan.startsWith("5") || card.pan.startsWith("2") ? "A000000004" : "A000000524";
            card.aid = rid + "1010";
            if (!aids.contains(card.aid)) throw new IOException("Card not supported");
            card.network = rid.endsWith("3") ? "visa" : rid.endsWith("4") ? "master" : "rupay";
            card.applicationLabel = card.network.toUpperCase(Locale.ROOT) + (card.mode == MAG ? "" : " DEBIT");
            card.track2 = card.pan + "=" + card.expiry + "2200000000";
            card.pinBlock = pinBlock(card.pin, card.pan);
            // Offline data authentication needs the scheme's CA key; without it TVR byte 1 bit 8 is set.
            card.tvr = card.mode == MAG ? "" : capks.contains(rid) ? "0000000000" : "8000000000";
            card.tsi = card.mode == MAG ? "" : "E800";
            card.tc = card.mode == MAG ? "" : cryptogram(card.pan + amount);
            return card;
        }
    }

    private String pinBlock(String pin, String pan) throws IOException {
        String pinField = ("0" + pin.length() + pin + "FFFFFFFFFFFFFF").substring(0, 16);
        String panField = "0000" + pan.substring(pan.length() - 13, pan.length() - 1);
        byte[] block = hex(pinField), p = hex(panField);
        for (int i = 0; i < 8; i++) block[i] ^= p[i];
        try {
            byte[] key = new byte[24];
            System.arraycopy(pinKey, 0, key, 0, 16);
            System.arraycopy(pinKey, 0, key, 16, 8);
            Cipher des = Cipher.getInstance("DESede/ECB/NoPadding");
            des.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DESede"));
            return toHex(des.doFinal(block));
        } catch (GeneralSecurityException e) {
            throw new IOException("PIN encryption failed", e);
        }
    }

    private String cryptogram(String data) throws IOException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(pinKey, "HmacSHA256"));
            return toHex(mac.doFinal(data.getBytes(StandardCharsets.US_ASCII))).substring(0, 16);
        } catch (GeneralSecurityException e) {
            throw new IOException("Cryptogram failed", e);
        }
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    private static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }
}
