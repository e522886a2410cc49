/*
 * Keeps the keys of the last key exchange as plain text files in the app's private files
 * directory, one entry per line. saveKeys writes them after a key exchange, and loadAidsFromFile
 * and loadCapksFromFile read them back into the reader that PaymentManager holds. init must be
 * called first, as PaymentManager.init does, because every file path is built from that context.
 */
package in.raltevik.payment.sdk;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The EMV applications (AIDs) and CA public keys (CAPKs) of the last key exchange: saved to files
 * by saveKeys, loaded into the reader from them.
 */
public class KeyManager {
    private static KeyManager instance;
    private Context context;

    public static KeyManager getInstance() {
        // Created on first use and shared from then on.
        if (instance == null) {
            instance = new KeyManager();
        }
        return instance;
    }

    void init(Context context) {
        this.context = context;
    }

    void saveKeys(ApiResponse keys) throws IOException {
        // Files.write with no options replaces any earlier file, so only the latest keys remain.
        Files.write(file("raltevik_aids").toPath(), keys.aids, StandardCharsets.UTF_8);
        Files.write(file("raltevik_capks").toPath(), keys.capks, StandardCharsets.UTF_8);
    }

    public void loadAidsFromFile() {
        // Needs a reader connected by PaymentManager.initDevice.
        PaymentManager.getInstance().getReader().loadAids(read("raltevik_aids"));
    }

    public void loadCapksFromFile() {
        PaymentManager.getInstance().getReader().loadCapks(read("raltevik_capks"));
    }

    private List<String> read(String name) {
        try {
            return Files.readAllLines(file(name).toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Timber.e(e, "no %s saved", name);
            return new ArrayList<>();
        }
    }

    private File file(String name) {
        return new File(context.getFilesDir(), name);
    }
}
