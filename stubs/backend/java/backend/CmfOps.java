// Stand-in for the company's backend: the CMF and CSF side (top-in and top-out between channels,
// SKU stock and requests, adding CSFs and CSPs with their region, state and city lists, the CMF
// dashboard).
package backend;

import static backend.Backend.arg;
import static backend.Backend.num;
import static backend.Backend.on;
import static backend.Backend.one;
import static backend.Backend.row;

import java.util.Calendar;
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
 * SKU stock, regions, PAN and Aadhaar of the channels live here; balances, users and the
 * transaction log are the shared {@link State}'s. A top-in logs a TOPIN transaction for the one
 * credited and a debit for the one paying, so both ledgers show it.
 */
final class CmfOps {

    private static final String EXPIRED = ReportsOps.EXPIRED;
    /** Regions: id, name (15 asks a CSP for one of several ID proofs). */
    private static final Object[][] REGIONS = {{1, "North"}, {2, "South"}, {3, "East"}, {4, "West"}, {15, "North East"}};
    /** States: id, region, name. */
    private static final Object[][] STATES = {{1, 1, "Delhi"}, {2, 1, "Punjab"}, {3, 2, "Karnataka"}, {4, 2, "Tamil Nadu"},
            {5, 3, "West Bengal"}, {6, 4, "Maharashtra"}, {7, 15, "Assam"}};
    /** Districts: id, state, name, its cities. */
    private static final Object[][] DISTRICTS = {{1, 1, "New Delhi", "Connaught Place,Karol Bagh"}, {2, 1, "South Delhi", "Saket,Hauz Khas"},
            {3, 2, "Ludhiana", "Ludhiana,Khanna"}, {4, 3, "Bengaluru Urban", "Bengaluru,Yelahanka"}, {5, 4, "Chennai", "Chennai"},
            {6, 5, "Kolkata", "Kolkata,Salt Lake"}, {7, 6, "Mumbai", "Mumbai,Andheri"}, {8, 6, "Pune", "Pune"}, {9, 7, "Kamrup", "Guwahati"}};
    /** Area sales managers: id, name, code, the states they cover. */
    private static final Object[][] ASMS = {{4001, "Ravi Kumar", "ASM001", "1,2"}, {4002, "Priya Nair", "ASM002", "3,4"},
            {4003, "Amit Das", "ASM003", "5,7"}, {4004, "Sneha Patil", "ASM004", "6"}};
    /** SKU types: id, name, fee, minimum fee, CSF margin, FID cost, top-in amount, verification. */
    private static final Object[][] SKUS = {{40, "Basic CSP Kit", 1500.0, 1200.0, 300.0, 100.0, 0.0, "N"},
            {41, "Standard CSP Kit", 2500.0, 2000.0, 500.0, 150.0, 1000.0, "N"}, {31, "Bank CSP Kit", 3500.0, 3000.0, 700.0, 200.0, 1500.0, "Y"}};
    private static final Object[][] SHOP_DOCS = {{"1", "Shop Licence"}, {"2", "GST Certificate"}, {"3", "Electricity Bill"}};

    /** Units of each SKU type a user holds: user id -> SKU id -> units. */
    private static final Map<Integer, Map<Integer, Integer>> stock = new HashMap<>();
    private static final Map<Integer, Integer> regions = new HashMap<>();
    /** The PAN and Aadhaar (or other ID proof) of each channel added here. */
    private static final Map<Integer, String[]> ids = new HashMap<>();

    private CmfOps() {
    }

    static void register() {
        Backend.onReset(CmfOps::reset);
        reset();
        registerTopIn();
        registerSku();
        registerAddChannel();
        on("wsdashboard", "CMFDashboard", (req, p) -> dashboard(req));
    }

    private static void reset() {
        stock.clear();
        regions.clear();
        ids.clear();
        // CMF001 holds kits to pass on, CSF001 a few Basic ones to add CSPs with.
        units(1001).put(40, 10);
        units(1001).put(41, 5);
        units(1001).put(31, 2);
        units(2001).put(40, 2);
    }

    private static Map<Integer, Integer> units(int userId) {
        return stock.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    private static Object[] sku(int id) {
        for (Object[] s : SKUS) if ((Integer) s[0] == id) return s;
        return null;
    }

    private static String name(State.User u) {
        return u.name + " [" + u.code + "]";
    }

    private static void registerTopIn() {
        on("wsmobi", "ChannelTopIn", (req, p) -> {
            State st = Backend.state();
            State.User u = st.signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            State.User to = st.user((int) num(req, "ChannelId"));
            if (to == null || to == u || !ReportsOps.manages(u, to)) return one("Status", "F", "Description", "Invalid channel");
            double amount = num(req, "TopinAmount");
            if (amount <= 0) return one("Status", "F", "Description", "Top IN amount should be more than 0");
            if (!st.debit(u, amount)) return one("Status", "F", "Description", "Insufficient balance");
            to.balance += amount;
            log(u, to, amount, arg(req, "Remarks"), "CHANNEL TOPIN");
            return one("Status", "S", "Description", "Top-in of Rs " + State.money(amount) + " done", "Availbal", State.money(to.balance));
        });
        on("WSChannelTopIn", "TopOutOTP", (req, p) -> {
            State st = Backend.state();
            State.User u = st.signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            State.User csf = st.user(arg(req, "CSFUserCode"));
            if (csf == null || csf.type != 2 || !ReportsOps.manages(u, csf)) return one("Status", "F", "Description", "Invalid CSF");
            double amount = num(req, "Amount");
            if (amount <= 0) return one("Status", "F", "Description", "Amount should be more than 0");
            if (amount > csf.balance) return one("Status", "F", "Description", "CSF balance is only Rs " + State.money(csf.balance));
            st.sendOtp(csf.mobile);
            return one("Status", "S", "Description", "OTP sent to the CSF's mobile number");
        });
        on("WSChannelTopIn", "CSFTopoutByCMF", (req, p) -> {
            State st = Backend.state();
            State.User u = st.signedIn(req);
            if (u == null) return one("status", "F", "description", EXPIRED);
            State.User csf = st.user(arg(req, "CSFUserCode"));
            if (csf == null || csf.type != 2 || !ReportsOps.manages(u, csf)) return one("status", "F", "description", "Invalid CSF");
            if (!st.useOtp(csf.mobile, arg(req, "OTP"))) return one("status", "F", "description", "Invalid OTP");
            double amount = num(req, "Amount");
            if (amount <= 0 || !st.debit(csf, amount)) return one("status", "F", "description", "CSF balance is only Rs " + State.money(csf.balance));
            u.balance += amount;
            log(csf, u, amount, arg(req, "Remarks"), "TOPOUT");
            return one("status", "S", "description", "Rs " + State.money(amount) + " taken back from " + name(csf)
                    + ". CSF balance Rs " + State.money(csf.balance));
        });
    }

    /** The payer's debit and the payee's TOPIN credit in the shared log. */
    private static void log(State.User from, State.User to, double amount, String remarks, String type) {
        State.Txn out = Backend.state().addTxn(from, 0, type, amount, 0);
        out.info1 = "To " + name(to) + (remarks.isEmpty() ? "" : " / " + remarks);
        State.Txn in = Backend.state().addTxn(to, 0, "TOPIN", amount, 0);
        in.info1 = "From " + name(from) + (remarks.isEmpty() ? "" : " / " + remarks);
        in.reference = String.valueOf(out.id);
    }

    private static void registerSku() {
        on("wsmobi", "ListSkuDetails", (req, p) -> {
            State st = Backend.state();
            State.User u = st.signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            State.User of = num(req, "UserId") == 0 ? u : st.user((int) num(req, "UserId"));
            if (of == null || !ReportsOps.manages(u, of)) return one("Status", "F", "Description", "Invalid user");
            JSONArray data = new JSONArray();
            for (Object[] s : SKUS) {
                data.put(row("skutypeid", s[0], "units", units(of.id).getOrDefault((Integer) s[0], 0), "skufee", s[2], "topinamount", s[6],
                        "minfee", s[3], "csfmargin", s[4], "fidcost", s[5], "skutype", s[1], "verify_yn", s[7]));
            }
            return one("Status", "S", "Description", "Success", "Data", data);
        });
        on("wsmobi", "SkuRequest", (req, p) -> {
            State st = Backend.state();
            State.User u = st.signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            Object[] s = sku((int) num(req, "SkuTypeId"));
            int n = (int) num(req, "Units");
            State.User forUser = arg(req, "SelfRequest").equalsIgnoreCase("Y") ? u : st.user((int) num(req, "CsfId"));
            if (s == null) return one("Status", "F", "Description", "Invalid SKU type");
            if (forUser == null || !ReportsOps.manages(u, forUser)) return one("Status", "F", "Description", "Invalid CSF");
            if (n <= 0) return one("Status", "F", "Description", "Units should be more than 0");
            double cost = n * (Double) s[2];
            if (!st.debit(u, cost)) return one("Status", "F", "Description", "Insufficient balance for Rs " + State.money(cost));
            int now = units(forUser.id).merge((Integer) s[0], n, Integer::sum);
            State.Txn t = st.addTxn(u, 0, "SKU", cost, 0);
            t.info1 = n + " x " + s[1] + " for " + name(forUser);
            return one("Status", "S", "Description", n + " unit(s) of " + s[1] + " added for " + name(forUser) + ", Rs " + State.money(cost) + " debited",
                    "Units", String.valueOf(now), "AvailBal", u.balance);
        });
    }

    private static void registerAddChannel() {
        on("WSAddChannel", "LoggedUserRegion", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            return one("Status", "S", "Description", "Success", "Data", new JSONArray().put(row("regionid", regions.getOrDefault(u.id, u.data.optInt("region", 1)))));
        });
        on("WSAddChannel", "ListChannelAllowPanRegion", (req, p) -> {
            // A CMF with PAN-India access in users.json may add CSFs in any region; the others only in their own.
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            JSONArray data = new JSONArray();
            if (u.data.optBoolean("panIndiaAccess")) data.put(row("status", "A"));
            return one("Status", "S", "Description", "Success", "Data", data);
        });
        on("WSAddChannel", "ListRegionStateDist", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            JSONArray region = new JSONArray(), state = new JSONArray(), district = new JSONArray();
            for (Object[] r : REGIONS) region.put(row("regionid", r[0], "regionname", r[1]));
            for (Object[] s : STATES) state.put(row("stateid", s[0], "regionId", s[1], "statename", s[2]));
            int of = (int) num(req, "StateId");
            for (Object[] d : DISTRICTS) {
                if (of == 0 || of == (Integer) d[1]) district.put(row("districtid", d[0], "stateid", d[1], "districtname", d[2]));
            }
            return one("Status", "S", "Description", "Success", "Region", region, "State", state, "District", district);
        });
        on("WSAddChannel", "ListCity", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            JSONArray data = new JSONArray();
            for (Object[] d : DISTRICTS) {
                if ((Integer) d[0] != (int) num(req, "DistrictId")) continue;
                String[] cities = ((String) d[3]).split(",");
                for (int i = 0; i < cities.length; i++) data.put(row("cityname", cities[i], "cityid", (Integer) d[0] * 10 + i + 1));
            }
            if (data.length() == 0) return one("Status", "F", "Description", "No city found for the district");
            return one("Status", "S", "Description", "Success", "Data", data);
        });
        on("WSAddChannel", "ListUser", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            JSONArray data = new JSONArray();
            for (Object[] a : ASMS) {
                if (("," + a[3] + ",").contains("," + (int) num(req, "StateId") + ",")) data.put(row("userid", a[0], "usernamewithcode", a[1] + " [" + a[2] + "]"));
            }
            if (data.length() == 0) return one("Status", "F", "Description", "No ASM found for the state");
            return one("Status", "S", "Description", "Success", "Data", data);
        });
        on("WSAddChannel", "ResendOtp", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String mobile = arg(req, "Mobile").trim(), email = arg(req, "Email").trim();
            if (!mobile.matches("[6-9][0-9]{9}")) return one("Status", "F", "Description", "Enter Valid Mobile number");
            Backend.state().sendOtp(mobile);
            if (!email.isEmpty()) Backend.state().sendOtp(email);
            return one("Status", "S", "Description", email.isEmpty() ? "OTP sent to " + mobile : "OTP sent to " + mobile + " and " + email);
        });
        on("WSAddChannel", "VerifyChannel", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String taken = taken(arg(req, "Mobile"), arg(req, "Email"), arg(req, "PanNo"), arg(req, "AadharNo"));
            if (taken != null) return one("Status", "F", "Description", taken);
            return one("Status", "S", "Description", "Details verified");
        });
        on("WSAddChannel", "ListSku", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            JSONArray data = new JSONArray();
            for (Object[] s : SKUS) {
                int n = units(u.id).getOrDefault((Integer) s[0], 0);
                if (n > 0) data.put(row("skutype", s[1], "skutypeid", s[0], "skutypewithfee", s[1] + " - Rs " + State.money((Double) s[2]) + " (" + n + " left)"));
            }
            if (data.length() == 0) return one("Status", "F", "Description", "No SKU units left, please request SKUs first");
            return one("Status", "S", "Description", "Success", "Data", data);
        });
        on("WSAddChannel", "ListShopDocument", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            JSONArray data = new JSONArray();
            for (Object[] d : SHOP_DOCS) data.put(row("shopdoctypeid", d[0], "shopdoctype", d[1]));
            return one("Status", "S", "Description", "Success", "Data", data);
        });
        on("WSAddChannel", "AddCsf", (req, p) -> addChannel(req, 2));
        on("WSAddChannel", "AddChannel", (req, p) -> addChannel(req, 3));
    }

    /** What already holds one of these details, or null when none does. */
    private static String taken(String mobile, String email, String pan, String aadhar) {
        for (State.User x : Backend.state().users()) {
            String[] id = ids.getOrDefault(x.id, new String[]{"", ""});
            if (x.mobile.equals(mobile.trim())) return "Mobile number already registered with " + x.code;
            if (x.email.equalsIgnoreCase(email.trim())) return "Email Id already registered with " + x.code;
            if (!pan.trim().isEmpty() && id[0].equalsIgnoreCase(pan.trim())) return "PAN already registered with " + x.code;
            if (!aadhar.trim().isEmpty() && id[1].equals(aadhar.trim())) return "Aadhaar already registered with " + x.code;
        }
        return null;
    }

    /** A CMF adds a CSF (type 2) or a CSF adds a CSP (type 3, using up one unit of the chosen SKU). */
    private static String addChannel(JSONObject req, int type) {
        State st = Backend.state();
        State.User u = st.signedIn(req);
        if (u == null) return one("status", "F", "description", EXPIRED);
        if (u.type != type - 1) return one("status", "F", "description", "You may not add this channel");
        String mobile = arg(req, "Mobile").trim(), email = arg(req, "Email").trim(), pan = arg(req, "PanNo").trim().toUpperCase(Locale.ROOT);
        if (arg(req, "FirstName").trim().isEmpty() || arg(req, "LastName").trim().isEmpty()) return one("status", "F", "description", "Name is mandatory");
        if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) return one("status", "F", "description", "PAN number is invalid");
        if (type == 3 && (arg(req, "PanImage").isEmpty() || arg(req, "AadharFrontImage").isEmpty())) {
            return one("status", "F", "description", "PAN and ID proof documents are mandatory");
        }
        String taken = taken(mobile, email, pan, arg(req, "AadharNo"));
        if (taken != null) return one("status", "F", "description", taken);
        if (!st.useOtp(mobile, arg(req, "MobileOTP"))) return one("status", "F", "description", "Invalid mobile OTP");
        if (st.lastOtp(email) != null && !st.useOtp(email, arg(req, "EmailOTP"))) return one("status", "F", "description", "Invalid email OTP");
        Object[] s = null;
        if (type == 3) {
            s = sku((int) num(req, "SkuTypeId"));
            if (s == null || units(u.id).getOrDefault((Integer) s[0], 0) == 0) return one("status", "F", "description", "No unit left of the chosen SKU");
            units(u.id).merge((Integer) s[0], -1, Integer::sum);
        }
        State.User x = new State.User();
        x.type = type;
        x.parentId = u.id;
        String prefix = type == 2 ? "CSF" : "CSP";
        int n = 1;
        while (st.user(String.format(Locale.ROOT, "%s%03d", prefix, n)) != null) n++;
        x.code = String.format(Locale.ROOT, "%s%03d", prefix, n);
        x.id = type * 1000 + 1 + n - 1;
        while (st.user(x.id) != null) x.id++;
        x.name = (arg(req, "FirstName").trim() + " " + arg(req, "LastName").trim());
        x.mobile = mobile;
        x.email = email;
        x.category = "Silver";
        x.twoFactAuthType = "1";
        x.agreementSigned = false;
        x.data = row("gender", arg(req, "Gender"), "maritalStatus", arg(req, "MaritalStatus"));
        // The first password goes to the new channel by SMS.
        x.password = x.code.charAt(0) + x.code.substring(1, 3).toLowerCase(Locale.ROOT) + "@" + mobile.substring(mobile.length() - 4);
        x.balance = s == null ? 0 : (Double) s[6];
        Backend.state().addUser(x);
        regions.put(x.id, (int) num(req, "CompanyRegionId"));
        ids.put(x.id, new String[]{pan, arg(req, "AadharNo").trim()});
        return one("status", "S", "description", (type == 2 ? "CSF" : "CSP") + " added successfully. User code " + x.code, "usercode", x.code);
    }

    /** Today, this month (MTD) or last month (PMD). */
    private static boolean in(Date date, int period) {
        Calendar now = Calendar.getInstance(), d = Calendar.getInstance();
        d.setTime(date);
        if (period == 0) return d.get(Calendar.YEAR) == now.get(Calendar.YEAR) && d.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        if (period == 2) now.add(Calendar.MONTH, -1);
        return d.get(Calendar.YEAR) == now.get(Calendar.YEAR) && d.get(Calendar.MONTH) == now.get(Calendar.MONTH);
    }

    /** The CSP transactions under the CMF, by service: counts, active CSPs and CSFs, and the top CSFs and CSPs by value. */
    private static String dashboard(JSONObject req) {
        State st = Backend.state();
        State.User u = st.signedIn(req);
        if (u == null) return one("Status", "F", "Description", EXPIRED);
        Map<String, int[]> counts = new LinkedHashMap<>();
        Map<String, List<Set<Integer>>> csps = new HashMap<>(), csfs = new HashMap<>();
        Map<String, long[]> byCsf = new LinkedHashMap<>(), byCsp = new LinkedHashMap<>();
        for (State.Txn t : st.txns()) {
            State.User csp = st.user(t.userId);
            if (csp == null || csp.type != 3 || !ReportsOps.manages(u, csp) || t.type.equals("TOPIN")) continue;
            String service = ReportsOps.NAMES.getOrDefault(t.serviceId, t.type);
            int[] c = counts.computeIfAbsent(service, k -> new int[3]);
            List<Set<Integer>> p1 = csps.computeIfAbsent(service, k -> List.of(new HashSet<>(), new HashSet<>(), new HashSet<>()));
            List<Set<Integer>> p2 = csfs.computeIfAbsent(service, k -> List.of(new HashSet<>(), new HashSet<>(), new HashSet<>()));
            long[] f = byCsf.computeIfAbsent(service + "|" + csp.parentId, k -> new long[3]);
            long[] v = byCsp.computeIfAbsent(service + "|" + csp.id, k -> new long[3]);
            for (int i = 0; i < 3; i++) {
                if (!in(t.date, i)) continue;
                c[i]++;
                p1.get(i).add(csp.id);
                p2.get(i).add(csp.parentId);
                f[i] += Math.round(t.amount);
                v[i] += Math.round(t.amount);
            }
        }
        JSONArray services = new JSONArray();
        for (Map.Entry<String, int[]> e : counts.entrySet()) {
            int[] c = e.getValue();
            List<Set<Integer>> p1 = csps.get(e.getKey()), p2 = csfs.get(e.getKey());
            services.put(row("servicename", e.getKey(), "todaytxn", c[0], "mtdtxn", c[1], "pmdtxn", c[2], "todaycsp", p1.get(0).size(),
                    "mtdcsp", p1.get(1).size(), "pmdcsp", p1.get(2).size(), "todaycsf", p2.get(0).size(), "mtdcsf", p2.get(1).size(), "pmdcsf", p2.get(2).size()));
        }
        return one("Status", "S", "Description", "Success", "Services", services, "TopCSF", top(byCsf, 10), "TopCSP", top(byCsp, 50));
    }

    /** The channels with the highest month-to-date value, at most limit per service. */
    private static JSONArray top(Map<String, long[]> values, int limit) {
        List<Map.Entry<String, long[]>> list = new java.util.ArrayList<>(values.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue()[1], a.getValue()[1]));
        Map<String, Integer> shown = new HashMap<>();
        JSONArray out = new JSONArray();
        for (Map.Entry<String, long[]> e : list) {
            String[] key = e.getKey().split("\\|");
            if (shown.merge(key[0], 1, Integer::sum) > limit) continue;
            State.User x = Backend.state().user(Integer.parseInt(key[1]));
            long[] v = e.getValue();
            out.put(row("servicename", key[0], "name", x.name, "code", x.code, "todayvalue", v[0], "mtdvalue", v[1], "pmdvalue", v[2]));
        }
        return out;
    }
}
