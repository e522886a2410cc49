package com.nordalio.xpresso;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nordalio.xpresso.cmf.view.activity.CMFMainActivity;
import com.nordalio.xpresso.csfpackage.CSFMainActivity;
import com.nordalio.xpresso.db.DbHelper;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.views.MainActivity;
import com.nordalio.xpresso.views.auth.AuthActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import androidx.core.content.FileProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.Backend;

/**
 * Base of the app's tests: each test starts the program afresh (backend stand-in reset, the app's
 * static state and stored user cleared) on a device with location and phone-state permission
 * granted and GPS on. Play services are absent under Robolectric, so the login's location call
 * fails at once and the login signs in with the 0.0 position its code gives for no fix.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** This device's ANDROID_ID; the stand-in's users.json has it mapped for the users that skip the device OTP. */
    public static final String DEVICE_ID = "a1b2c3d4e5f60718";
    public static final long TIMEOUT_MS = 20000;
    /** The agent (a CSP) most tests sign in as. */
    protected static final String AGENT = "CSP001";
    private static final List<Class<? extends Activity>> HOMES = Arrays.asList(MainActivity.class, CMFMainActivity.class, CSFMainActivity.class);
    private static Map<Field, Object> defaults;
    /** The home activity a test signed in to through signInAs; the screen helpers below act on its top screen. */
    protected FragmentActivity home;

    @Before
    public void startApp() throws Exception {
        // Robolectric's spinner shadow calls onItemSelected at once on setSelection(int) and again
        // when the real notifier runs: a screen loading on it (a CSF's CSPs) loaded twice, and the
        // late second answer undid the next pick. Devices call it once.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Backend.start();
        Backend.reset();
        resetStatics();
        Application app = RuntimeEnvironment.getApplication();
        AppGlobal.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        // receipts play a sound; the device plays whatever it is given
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Requests a screen still had running when the test ended would answer in the next test,
     * after its backend reset ("Session expired" over its screen): let them answer here.
     */
    @After
    public void settleRequests() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (long end = System.currentTimeMillis() + TIMEOUT_MS; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (pool.getCompletedTaskCount() == pool.getTaskCount() && shadowOf(Looper.getMainLooper()).isIdle()) return;
        }
    }

    /** The app keeps its session in statics, which outlive a test: put back their first values. */
    private static void resetStatics() throws Exception {
        if (defaults == null) {
            defaults = new HashMap<>();
            for (Class<?> c : new Class<?>[]{AppGlobal.class, AppUtilities.class}) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
                    f.setAccessible(true);
                    defaults.put(f, f.get(null));
                }
            }
        }
        for (Map.Entry<Field, Object> e : defaults.entrySet()) {
            Object v = e.getValue();
            e.getKey().set(null, v instanceof ArrayList ? new ArrayList<>((ArrayList<?>) v) : v);
        }
        Field db = DbHelper.class.getDeclaredField("instance");
        db.setAccessible(true);
        if (db.get(null) != null) ((DbHelper) db.get(null)).close();
        db.set(null, null);
        // FileProvider keeps each authority's roots, which hold the last test's temp folders
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Called with each screen the sign-in helpers reach (the start shows them). */
    protected void screen(Activity activity, String name) {
    }

    /** Launches the app (AuthActivity) and waits for its login form. */
    public AuthActivity launch() {
        AuthActivity a = Robolectric.buildActivity(AuthActivity.class).setup().get();
        waitFor(() -> a.findViewById(R.id.lg_logInBtn) != null && a.findViewById(R.id.lg_logInBtn).isShown());
        screen(a, "login");
        return a;
    }

    /** Signs in as a person would and returns the home activity reached (by the user's type). */
    public Activity signIn(String user, String password) {
        AuthActivity a = launch();
        type(a, R.id.lg_name, user);
        type(a, R.id.lg_password, password);
        a.findViewById(R.id.lg_logInBtn).performClick();
        return reachHome(a, user);
    }

    /**
     * After the login button: answers the device OTP (read from the stand-in's OTP store, as from
     * the SMS) and accepts the user agreement if asked, until a home starts; returns it loaded.
     */
    public Activity reachHome(AuthActivity a, String user) {
        Intent[] home = {null};
        boolean[] otpSent = {false};
        waitFor(() -> {
            for (Intent next; (next = shadowOf(a.getApplication()).getNextStartedActivity()) != null; ) {
                String cls = next.getComponent() == null ? "" : next.getComponent().getClassName();
                if (HOMES.stream().anyMatch(c -> c.getName().equals(cls))) {
                    home[0] = next;
                    return true;
                }
            }
            View otp = a.findViewById(R.id.otp_verification);
            if (!otpSent[0] && otp != null && otp.isShown()) {
                screen(a, "device-otp");
                typeOtp(otp.findViewById(R.id.otp), Backend.state().lastOtp(Backend.state().user(user).mobile));
                otp.findViewById(R.id.submitOtp).performClick();
                otpSent[0] = true;
            }
            Dialog d = latestDialog();
            if (d != null && d.findViewById(R.id.agree_proceed) != null) {
                screen(a, "agreement");
                ((RadioButton) d.findViewById(R.id.agree_fontsel1)).setChecked(true);
                ((CheckBox) d.findViewById(R.id.agree_check)).setChecked(true);
                d.findViewById(R.id.agree_proceed).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            return false;
        });
        Class<? extends Activity> type = HOMES.stream().filter(c -> c.getName().equals(home[0].getComponent().getClassName())).findFirst().get();
        Activity h = Robolectric.buildActivity(type, home[0]).setup().get();
        waitFor(() -> currentFragment((FragmentActivity) h) != null);
        screen(h, "home");
        return h;
    }

    /** Idles the main looper (AsyncTasks answer on it) until cond holds; on timeout fails with the last dialog's text. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out; last dialog: " + dialogText());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets every request sent so far come back. */
    public static void drain() {
        boolean[] drained = {false};
        AsyncTask.SERIAL_EXECUTOR.execute(() -> drained[0] = true);
        waitFor(() -> drained[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest dialog still showing (message, progress or custom), or null. */
    public static Dialog latestDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /** The text of the latest showing dialog that has any (title, message, buttons), or "". */
    public static String dialogText() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            String t = d.isShowing() && d.getWindow() != null ? text(d.getWindow().getDecorView()) : "";
            if (!t.isEmpty()) return t;
        }
        return "";
    }

    /** Waits for a dialog whose text holds part, and returns its text. */
    public static String waitForDialog(String part) {
        waitFor(() -> dialogText().contains(part));
        return dialogText();
    }

    /** Presses the button (or any view) labelled label in the latest showing dialog that has one. */
    public static void clickInDialog(String label) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && find(shown.get(i).getWindow().getDecorView(), label) != null) {
                click(shown.get(i).getWindow().getDecorView(), label);
                return;
            }
        }
        fail("no dialog with \"" + label + "\"; last dialog: " + dialogText());
    }

    /** The shown text of a view tree, one view a line. */
    public static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString().trim();
    }

    private static void collect(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) sb.append(t).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** The last added fragment that is showing (home, a menu screen, the drawer), or null. */
    public static Fragment currentFragment(FragmentActivity a) {
        List<Fragment> list = a.getSupportFragmentManager().getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isVisible() && list.get(i).getView() != null) return list.get(i);
        }
        return null;
    }

    /** The shown text of the current fragment. */
    public static String fragmentText(Activity a) {
        Fragment f = currentFragment((FragmentActivity) a);
        return f == null ? "" : text(f.getView());
    }

    /** Types into the field with that id. */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the entry with that label in the current fragment (home grid, sub-menu, drawer). */
    public static void open(Activity a, String label) {
        waitFor(() -> {
            Fragment f = currentFragment((FragmentActivity) a);
            return f != null && (find(f.getView(), label) != null || scrollTo(f.getView(), label));
        });
        click(currentFragment((FragmentActivity) a).getView(), label);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the lists (ListView, drawer) under v a page at a time until a row shows label. */
    private static boolean scrollTo(View v, String label) {
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; i < list.getCount(); i += Math.max(1, list.getChildCount() - 1)) {
                list.setSelection(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                if (find(list, label) != null) return true;
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (scrollTo(((ViewGroup) v).getChildAt(i), label)) return true;
            }
        }
        return false;
    }

    /** Opens the side drawer from the toolbar and taps its entries by label (a group, then its entry). */
    public static void openDrawer(Activity a, String... labels) {
        a.findViewById(R.id.menu).performClick();
        waitFor(() -> currentFragment((FragmentActivity) a) != null && currentFragment((FragmentActivity) a).getClass().getSimpleName().contains("Drawer"));
        for (String label : labels) open(a, label);
    }

    /** Clicks the view showing label: its first clickable ancestor, or its row in a list. */
    public static void click(View root, String label) {
        View v = find(root, label);
        if (v == null) fail("no \"" + label + "\" in:\n" + text(root));
        for (View child = v; ; child = (View) child.getParent()) {
            if (child.hasOnClickListeners()) {
                child.performClick();
                return;
            }
            ViewParent p = child.getParent();
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(child);
                list.performItemClick(child, pos, list.getItemIdAtPosition(pos));
                return;
            }
            if (!(p instanceof View)) {
                v.performClick();
                return;
            }
        }
    }

    /** The shown view whose text is label (case ignored), or null. */
    public static View find(View v, String label) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && label.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    // ---- the signed-in home and its top screen ----

    protected void signInAs(String user, String password) {
        home = (FragmentActivity) signIn(user, password);
    }

    protected void signInAgent() {
        signInAs(AGENT, "Csp@1234");
    }

    protected static double balance(String user) {
        return Backend.state().user(user).balance;
    }

    protected static double balance() {
        return balance(AGENT);
    }

    /** A view of the screen on top (screens added over others keep theirs in the activity). */
    protected View v(int id) {
        return currentFragment(home).getView().findViewById(id);
    }

    protected void put(int id, String text) {
        ((EditText) v(id)).setText(text);
    }

    protected void tap(int id) {
        v(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void reach(Class<? extends Fragment> screen) {
        waitFor(() -> screen.isInstance(currentFragment(home)));
    }

    /** Waits for a message holding part and closes it; returns its text. */
    protected String ok(String part) {
        String text = waitForDialog(part);
        clickInDialog(home.getString(R.string.ok));
        return text;
    }

    /** The row of a list that shows text, scrolled into view (waits for it). */
    protected View row(int list, String text) {
        View[] found = {null};
        waitFor(() -> {
            RecyclerView rv = (RecyclerView) v(list);
            for (int p = 0; rv != null && rv.getAdapter() != null && found[0] == null && p < rv.getAdapter().getItemCount(); p++) {
                rv.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
                for (int i = 0; i < rv.getChildCount(); i++) {
                    if (text(rv.getChildAt(i)).contains(text)) found[0] = rv.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Answers the date picker that tapping the field opens, as a person picking that date. */
    protected void pickDate(int field, int year, int month, int day) {
        tap(field);
        waitFor(() -> latestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into an OTP box (its first field takes the whole code). */
    public static void typeOtp(View box, String otp) {
        ((EditText) ((ViewGroup) box).getChildAt(0)).setText(otp);
    }

    /** A wrong OTP: any six digits but the ones sent. */
    protected static String wrongOtp(String sent) {
        return sent.equals("111111") ? "222222" : "111111";
    }

    protected static Intent nextStarted(Activity a) {
        Intent[] next = {null};
        waitFor(() -> (next[0] = shadowOf(a.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits until an activity of that class is started and brings it up. */
    protected static <T extends Activity> T started(Class<T> type) {
        Intent[] found = {null};
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }
}
