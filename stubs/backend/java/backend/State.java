// Stand-in for the company's backend: the small state its replies are computed from.
package backend;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Users (from stubs/backend/users.json, or the file named by the system property backend.users),
 * sessions, OTPs and the shared transaction log. Handlers run one at a time, holding this object's
 * lock.
 */
public final class State {

    public static final class User {
        /** The user's entry in the data file, for the settings an area reads itself (DMT services, region, manual SOR e-KYC, own Aadhaar at the AEPS two-factor step, ...). */
        public JSONObject data = new JSONObject();
        public int id, type, parentId;
        public String code, password, name, mobile, email, category, twoFactAuthType, language = "1";
        public double balance;
        public final List<String> groups = new ArrayList<>();
        public final Set<String> devices = new HashSet<>();
        /** The day of the last login verified by OTP, for the daily two-factor mode. */
        public java.time.LocalDate otpLoginDay;
        /** The user agreement (signed at login) and the BC service agreement (shown on home). */
        public boolean agreementSigned, bcAgreementPending;
    }

    public static final class Session {
        public final User user;
        /** LOGIN, DEVICE (waits for the OTP that maps the device) or RESET (forgot password). */
        public final String kind;
        public final String device;

        Session(User user, String kind, String device) {
            this.user = user;
            this.kind = kind;
            this.device = device;
        }
    }

    /** One row of the shared log that transactions append to and reports read. */
    public static final class Txn {
        public long id;
        public int userId, serviceId;
        public String type, status = "Success", reference = "", info1 = "", info2 = "", info3 = "", info4 = "", info5 = "";
        public double amount, fee;
        public Date date = new Date();
    }

    public static final String LOGIN = "LOGIN", DEVICE = "DEVICE", RESET = "RESET";

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final List<Txn> txns = new ArrayList<>();
    private long nextTxnId;
    /** The versionCode of the newest app build; GetAppVersion offers an update above the installed one. */
    public int appVersion;

    synchronized void load() {
        users.clear();
        sessions.clear();
        otps.clear();
        txns.clear();
        nextTxnId = 100001;
        appVersion = 1;
        try {
            String file = System.getProperty("backend.users", "stubs/backend/users.json");
            JSONArray list = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                User u = new User();
                u.data = o;
                u.id = o.getInt("id");
                u.type = o.getInt("type");
                u.parentId = o.optInt("parentId");
                u.code = o.getString("code");
                u.password = o.getString("password");
                u.name = o.getString("name");
                u.mobile = o.getString("mobile");
                u.email = o.getString("email");
                u.category = o.optString("category", "Silver");
                u.twoFactAuthType = o.optString("twoFactAuthType", "1");
                u.balance = o.optDouble("balance", 0);
                JSONArray g = o.optJSONArray("groups");
                for (int j = 0; g != null && j < g.length(); j++) u.groups.add(g.getString(j));
                JSONArray d = o.optJSONArray("devices");
                for (int j = 0; d != null && j < d.length(); j++) u.devices.add(d.getString(j));
                u.agreementSigned = o.optBoolean("agreementSigned", true);
                u.bcAgreementPending = o.optBoolean("bcAgreementPending");
                users.put(u.code.toUpperCase(Locale.ROOT), u);
            }
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in: cannot read its users", e);
        }
    }

    public synchronized User user(String code) {
        return code == null ? null : users.get(code.trim().toUpperCase(Locale.ROOT));
    }

    public synchronized User user(int id) {
        for (User u : users.values()) if (u.id == id) return u;
        return null;
    }

    public synchronized void addUser(User u) {
        users.put(u.code.toUpperCase(Locale.ROOT), u);
    }

    public synchronized Collection<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized String openSession(User u, String kind, String device) {
        String key = hex(16);
        sessions.put(key, new Session(u, kind, device));
        return key;
    }

    public synchronized Session session(String key) {
        return sessions.get(key);
    }

    public synchronized void closeSession(String key) {
        sessions.remove(key);
    }

    /** The signed-in user whose SessionKey (in any letter case) the request carries, or null. */
    public synchronized User signedIn(JSONObject req) {
        Session s = sessions.get(Backend.arg(req, "SessionKey"));
        return s != null && s.kind.equals(LOGIN) ? s.user : null;
    }

    /** "Sends" a fresh 6-digit OTP to a mobile number (the SMS a person would read). */
    public synchronized String sendOtp(String mobile) {
        String otp = String.valueOf(100000 + random.nextInt(900000));
        otps.put(mobile, otp);
        return otp;
    }

    public synchronized String lastOtp(String mobile) {
        return otps.get(mobile);
    }

    /** True when the OTP is the one last sent to that mobile; a matched OTP is used up. */
    public synchronized boolean useOtp(String mobile, String otp) {
        if (otp == null || !otp.trim().equals(otps.get(mobile))) return false;
        otps.remove(mobile);
        return true;
    }

    /** Takes the amount from the user's balance; false (and no change) when the balance is short. */
    public synchronized boolean debit(User u, double amount) {
        if (amount > u.balance) return false;
        u.balance -= amount;
        return true;
    }

    /** Appends a transaction with a fresh id and the current time; the caller fills the rest. */
    public synchronized Txn addTxn(User u, int serviceId, String type, double amount, double fee) {
        Txn t = new Txn();
        t.id = nextTxnId++;
        t.userId = u.id;
        t.serviceId = serviceId;
        t.type = type;
        t.amount = amount;
        t.fee = fee;
        txns.add(t);
        return t;
    }

    public synchronized List<Txn> txns() {
        return new ArrayList<>(txns);
    }

    public static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** The password hash the app sends at login (AppUtilities.SHAPass). */
    public static String sha(String password) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
