package com.nordalio.xpresso;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches the app on the backend stand-in and shows each screen it reaches,
 * as text and as a PNG under target/start/; with -Duser=... -Dpassword=... it signs in and reaches
 * that user's home. Not part of the normal test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start extends AppTest {
    private int shots;

    @Test
    public void start() throws Exception {
        clear();
        String user = System.getProperty("user", "");
        if (user.isEmpty()) {
            launch();
        } else {
            signIn(user, System.getProperty("password", ""));
        }
    }

    /** Removes an earlier run's PNGs from target/start/. */
    static void clear() {
        File[] old = new File("target/start").listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
    }

    @Override
    protected void screen(Activity activity, String name) {
        waitFor(() -> true);
        Dialog d = latestDialog();
        View root = d != null && d.getWindow() != null ? d.getWindow().getDecorView() : activity.getWindow().getDecorView();
        String file = String.format("target/start/%02d-%s.png", ++shots, name);
        System.out.println("\n== " + name + " (" + activity.getClass().getSimpleName() + ", " + file + ")\n"
                + text(activity.getWindow().getDecorView()) + (d == null ? "" : "\n-- dialog:\n" + text(root)));
        try {
            new File("target/start").mkdirs();
            save(activity.getWindow().getDecorView(), file);
            if (root != activity.getWindow().getDecorView()) save(root, file.replace(".png", "-dialog.png"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void save(View v, String file) throws Exception {
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
