// Stand-in for the company's backend: reports read from the shared transaction log (transactions,
// ledger, dashboard, margin/TDS, sender search), the channel lists, complaints, top-in requests and
// the payment-gateway settings and pages.
package backend;

import static backend.Backend.arg;
import static backend.Backend.num;
import static backend.Backend.on;
import static backend.Backend.one;
import static backend.Backend.row;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Complaints, top-in requests and PG settings live here; everything else is computed from the
 * shared users and transaction log. An approved top-in (see {@link #approveTopIn}, the back office's
 * part) credits the user and is logged as a TOPIN transaction; a rejected one ({@link #rejectTopIn})
 * only keeps its reason.
 */
public final class ReportsOps {

    static final String EXPIRED = "Session expired, please login again";
    /** Service names of the transaction log's service ids; other areas' ids fall back to the type. */
    static final Map<Integer, String> NAMES = new HashMap<>();
    /** Complaint statuses: id, text, the statuses a reply may move it to. */
    private static final Object[][] STATUSES = {
            {1, "Open", "2,3,5"}, {2, "In Progress", "3,5"}, {3, "Replied", "4,5"}, {4, "Reopened", "2,3,5"}, {5, "Closed", "4"},
    };
    /** Complaint types: id, text, whether a transaction id is needed. */
    private static final Object[][] INCIDENT_TYPES = {
            {1, "Transaction failed but amount debited", "Y"}, {2, "Commission not received", "N"}, {3, "Login or app issue", "N"},
    };
    /** The company's accounts for top-in deposits (bank type 1; 2 = kiosk): id, name, account, IFSC, branch, charge. */
    private static final Object[][] BENE_BANKS = {
            {11, "HDFC Bank", "50200011112222", "HDFC0000001", "Connaught Place", "0.0"},
            {12, "ICICI Bank", "000405001234", "ICIC0000004", "Nehru Place", "0.0"},
            {58, "SBI Collect", "37001234567", "SBIN0000001", "Parliament Street", "25.0"},
    };

    static final class Complaint {
        int id, userId, byId, typeId, status = 1;
        String customer, mobile, email, description, tat, created;
        double txnId;
        final List<String[]> replies = new ArrayList<>(); // user, date, text, status id
    }

    static final class TopIn {
        int id, userId, beneBankId;
        String mode, reference, remitter, remarks, created, approved = "", status = "P", reason = "";
        double amount;
    }

    private static final List<Complaint> complaints = new ArrayList<>();
    private static final List<TopIn> topIns = new ArrayList<>();
    private static final Map<Integer, JSONObject> pgSettings = new LinkedHashMap<>();
    private static int nextId = 1;

    private ReportsOps() {
    }

    static void register() {
        Backend.onReset(() -> {
            complaints.clear();
            topIns.clear();
            pgSettings.clear();
            nextId = 1;
        });
        NAMES.put(64, "DMT V1");
        NAMES.put(93, "DMT V2");
        NAMES.put(94, "DMT V3");
        NAMES.put(111, "DMT V5");
        NAMES.put(116, "DMT V6");
        NAMES.put(120, "DMT V7");
        NAMES.put(124, "DMT V8");
        NAMES.put(144, "DMT V9");
        NAMES.put(82, "Yes Bank DMT");
        NAMES.put(84, "AEPS");
        registerTransactions();
        registerChannels();
        registerComplaints();
        registerTopIn();
        registerPg();
    }

    static Date day(String ddMMyyyy) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).parse(ddMMyyyy.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** True when date falls on a day from from to to (both inclusive). */
    static boolean within(Date date, Date from, Date to) {
        return !date.before(from) && date.before(new Date(to.getTime() + 24L * 60 * 60 * 1000));
    }

    static String time(Date d) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT).format(d);
    }

    /** The user and the users under them (CSF under CMF, CSP under CSF). */
    static boolean manages(State.User boss, State.User u) {
        for (State.User x = u; x != null; x = x.parentId == 0 ? null : Backend.state().user(x.parentId)) {
            if (x.id == boss.id) return true;
        }
        return false;
    }

    static JSONObject txnRow(State.Txn t) {
        State.User u = Backend.state().user(t.userId);
        String group = t.type.toUpperCase(Locale.ROOT);
        return row("cspname", u.name, "cspcode", u.code, "transactionid", String.valueOf(t.id), "txnamount", State.money(t.amount),
                "txnfee", State.money(t.fee), "txndate", time(t.date), "servicename", NAMES.getOrDefault(t.serviceId, t.type),
                "servicetypename", t.type, "status", t.status, "info1", t.info1, "info2", t.info2, "info3", t.info3, "info4", t.info4,
                "info5", t.info5, "reference", t.reference, "serviceid", String.valueOf(t.serviceId), "relatedreference", t.reference,
                "groupname", group);
    }

    /** The log up to this day (a week ago, dd/MM/yyyy) counts as archived; the sign-in reply tells the app. */
    static String archiveTillDate() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date(System.currentTimeMillis() - 7 * 24L * 60 * 60 * 1000));
    }

    /** The back office moves a transaction to the archive: it is dated the day before the archive date. */
    public static void archive(State.Txn t) {
        t.date = new Date(day(archiveTillDate()).getTime() - 24L * 60 * 60 * 1000);
    }

    /** The back office books a transaction two days back, between the archive date and today (the BCP days). */
    public static void bcp(State.Txn t) {
        t.date = new Date(System.currentTimeMillis() - 2 * 24L * 60 * 60 * 1000);
    }

    /** Current (ListTransaction) and archived (ListTransactionArch) rows alike: the user's of the asked days. */
    private static String listTransactions(JSONObject req) {
        State.User u = Backend.state().signedIn(req);
        if (u == null) return one("status", "0", "description", EXPIRED);
        long id = (long) num(req, "TransactionId");
        int channel = (int) num(req, "ChannelId");
        State.User of = channel == 0 ? u : Backend.state().user(channel);
        if (of == null || !manages(u, of)) return one("status", "0", "description", "Invalid user");
        Date from = day(arg(req, "FromDate")), to = day(arg(req, "ToDate"));
        JSONArray list = new JSONArray();
        for (State.Txn t : Backend.state().txns()) {
            if (id != 0) {
                if (t.id == id && manages(u, Backend.state().user(t.userId))) list.put(txnRow(t));
            } else if (t.userId == of.id && (from == null || to == null || within(t.date, from, to))) {
                list.put(txnRow(t));
            }
        }
        if (id != 0 && list.length() == 0) return one("status", "0", "description", "Invalid Transaction Id.");
        return one("status", "1", "description", "Success", "list", list);
    }

    /** Transactions that pay the agent's wallet: a top-in, or money the agent received and paid out in cash. */
    private static final List<String> CREDITS = Arrays.asList("TOPIN", "AEPS Cash Withdrawal", "NSDL Cash Withdrawal",
            "Aadhaar Pay", "UPI Cash Withdrawal", "CSP to CSP In", "MATM");

    /** The ledger effect of a transaction: a successful credit credits, any other successful or pending one debits. */
    private static double[] debitCredit(State.Txn t) {
        if (t.status.equalsIgnoreCase("Failed") || t.status.equalsIgnoreCase("Refunded")) return new double[]{0, 0};
        if (CREDITS.contains(t.type)) return new double[]{0, t.status.equalsIgnoreCase("Success") ? t.amount : 0};
        return new double[]{t.amount + t.fee, 0};
    }

    private static void registerTransactions() {
        on("wsmobi", "ListTransaction", (req, p) -> listTransactions(req));
        on("wsmobi", "ListTransactionArch", (req, p) -> listTransactions(req));
        on("wsmobi", "LedgerDetails", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            State.User of = num(req, "SearchUserId") == 0 ? u : Backend.state().user((int) num(req, "SearchUserId"));
            if (of == null || !manages(u, of)) return one("Status", "F", "Description", "Invalid user");
            Date from = day(arg(req, "FromDate")), to = day(arg(req, "ToDate"));
            if (from == null || to == null || from.after(to)) return one("Status", "F", "Description", "Please choose a valid date range");
            if ((to.getTime() - from.getTime()) / (24L * 60 * 60 * 1000) > 15) {
                return one("Status", "F", "Description", "Please choose max 15 day Date range!!!");
            }
            // Balances after each entry, worked back from the balance now.
            List<State.Txn> txns = new ArrayList<>();
            for (State.Txn t : Backend.state().txns()) if (t.userId == of.id) txns.add(t);
            double balance = of.balance;
            List<JSONObject> rows = new ArrayList<>();
            for (int i = txns.size() - 1; i >= 0; i--) {
                State.Txn t = txns.get(i);
                double[] dc = debitCredit(t);
                if (within(t.date, from, to) && (dc[0] != 0 || dc[1] != 0)) {
                    rows.add(0, row("ledgerdate", time(t.date), "ledgertype", NAMES.getOrDefault(t.serviceId, t.type),
                            "remarks", t.type + " " + t.id + (t.info1.isEmpty() ? "" : " / " + t.info1),
                            "Debit Amount", State.money(dc[0]), "Credit Amount", State.money(dc[1]), "limit", State.money(balance),
                            "referenceid", String.valueOf(t.id)));
                }
                balance += dc[0] - dc[1];
            }
            if (rows.isEmpty()) return one("Status", "F", "Description", "No ledger entries found");
            return one("Status", "S", "Description", "Success", "Data", new JSONArray(rows));
        });
        on("wsdashboard", "CSPHomeInfo3", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return row("status", "400", "description", EXPIRED).toString();
            JSONArray data = new JSONArray();
            for (String period : new String[]{"Today", "MTD", "PMD"}) {
                int count = 0;
                double amount = 0, topin = 0, transfer = 0;
                for (State.Txn t : Backend.state().txns()) {
                    if (t.userId != u.id || !inPeriod(t.date, period)) continue;
                    if (t.type.equals("TOPIN")) {
                        topin += t.amount;
                        continue;
                    }
                    count++;
                    amount += t.amount;
                    if (t.type.equals("DMT")) transfer += t.amount;
                }
                data.put(row("period", period, "count", count, "amount", State.money(amount), "topin", State.money(topin), "transfer", State.money(transfer)));
            }
            return row("status", "200", "data", data.toString()).toString();
        });
        on("wsdashboard", "CSPHomeInfo4", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return row("status", "400", "description", EXPIRED).toString();
            Map<String, int[]> rows = new LinkedHashMap<>(); // type|status -> value and volume per period
            for (State.Txn t : Backend.state().txns()) {
                if (t.userId != u.id || t.type.equals("TOPIN")) continue;
                int[] r = rows.computeIfAbsent(t.type + "|" + t.status, k -> new int[6]);
                String[] periods = {"Today", "MTD", "PMD"};
                for (int i = 0; i < 3; i++) {
                    if (inPeriod(t.date, periods[i])) {
                        r[2 * i] += (int) Math.round(t.amount);
                        r[2 * i + 1]++;
                    }
                }
            }
            JSONArray data = new JSONArray();
            for (Map.Entry<String, int[]> e : rows.entrySet()) {
                int[] r = e.getValue();
                String[] key = e.getKey().split("\\|");
                data.put(row("servicetypename", key[0], "statusname", key[1], "todayvalue", r[0], "todayvolume", r[1],
                        "mtdvalue", r[2], "mtdvolume", r[3], "pmdvalue", r[4], "pmdvolume", r[5]));
            }
            return row("status", "200", "data", data).toString();
        });
        on("WSAirtelDMT", "SenderSearchByAccountNo", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            String account = arg(req, "AccountNo").trim();
            if (!account.matches("\\d{6,18}")) return one("Status", "F", "Description", "Please enter a valid account number");
            // Senders who have sent money to the account, from the DMT transactions.
            Map<String, JSONObject> found = new LinkedHashMap<>();
            for (State.Txn t : Backend.state().txns()) {
                if (!t.type.equals("DMT") || !t.info5.equals(account) || found.containsKey(t.info1)) continue;
                Dmt1Ops.Sender s = null;
                for (String provider : new String[]{Dmt1Ops.EKO, Dmt1Ops.V2, Dmt1Ops.PAYTM}) {
                    if (s == null) s = Dmt1Ops.sender(provider, t.info1);
                }
                found.put(t.info1, row("senderid", s == null ? 0 : Integer.parseInt(s.id), "sendername", s == null ? t.info1 : s.name,
                        "sendermobile", t.info1, "beneaccount", t.info5, "benename", t.info3, "beneifsc", t.info2,
                        "statusname", t.status, "createddate", time(t.date), "createdby", Backend.state().user(t.userId).code));
            }
            if (found.isEmpty()) return one("Status", "F", "Description", "No sender found for this account number");
            return one("Status", "S", "Description", "Success", "Data", new JSONArray(found.values()));
        });
        on("wsmobi", "ListMonthYearFinYear", (req, p) -> {
            JSONArray months = new JSONArray(), years = new JSONArray(), fins = new JSONArray();
            for (int m = 1; m <= 12; m++) months.put(String.format(Locale.ROOT, "%02d", m));
            int year = Calendar.getInstance().get(Calendar.YEAR);
            for (int y = year; y > year - 3; y--) {
                years.put(String.valueOf(y));
                fins.put(y + "-" + (y + 1));
            }
            return one("Status", "S", "Description", "Success", "Months", months, "Years", years, "FinYears", fins);
        });
        // Margin is the fees the user's transactions earned; TDS is 5% of it.
        on("wsmobi", "MarginTDSReport", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            Date from, to;
            Calendar c = Calendar.getInstance();
            switch (arg(req, "ReportType")) {
                case "D":
                    from = day(arg(req, "FromDate"));
                    to = day(arg(req, "ToDate"));
                    break;
                case "M":
                    c.clear();
                    c.set((int) num(req, "Year"), (int) num(req, "Month") - 1, 1);
                    from = c.getTime();
                    c.add(Calendar.MONTH, 1);
                    c.add(Calendar.DAY_OF_MONTH, -1);
                    to = c.getTime();
                    break;
                case "F":
                    String fy = arg(req, "FinancialYear");
                    int y = fy.matches("\\d{4}.*") ? Integer.parseInt(fy.substring(0, 4)) : 0;
                    c.clear();
                    c.set(y, Calendar.APRIL, 1);
                    from = c.getTime();
                    c.set(y + 1, Calendar.MARCH, 31);
                    to = c.getTime();
                    break;
                default:
                    from = to = null;
            }
            if (from == null || to == null) return one("Status", "F", "Description", "Please choose a valid period");
            double margin = 0;
            for (State.Txn t : Backend.state().txns()) {
                if (t.userId == u.id && within(t.date, from, to) && debitCredit(t)[0] != 0) margin += t.fee;
            }
            JSONArray data = new JSONArray();
            if (margin > 0) {
                data.put(row("usercode", u.code, "pancard", "ABCDE" + (1000 + u.id % 9000) + "F", "marginamount", State.money(margin),
                        "tdsamount", State.money(margin * 0.05)));
            }
            return one("Status", "S", "Description", "Success", "Data", data);
        });
        on("wsmobi", "ListProgramLetter", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            Object[][] slabs = {
                    {"Money Transfer", "DMT", 1, "Commission", "100-25000", "Percent", "1.00", "0.40"},
                    {"Money Transfer", "DMT", 1, "Commission", "25001-50000", "Percent", "0.80", "0.30"},
                    {"Recharge", "Mobile Recharge", 2, "Commission", "10-5000", "Percent", "0.00", "2.50"},
                    {"BBPS", "Bill Payment", 3, "Surcharge", "1-100000", "Flat", "5.00", "1.00"},
                    {"AEPS", "Cash Withdrawal", 4, "Commission", "100-10000", "Flat", "0.00", "5.00"},
            };
            JSONArray data = new JSONArray();
            for (Object[] s : slabs) {
                data.put(row("channelnamecode", u.name + " [" + u.code + "]", "agency", s[0], "servicename", s[1], "margintypeid", String.valueOf(s[2]),
                        "margintype", s[3], "slab", s[4], "chargetype", s[5], "charge", s[6], "txnfeetype", s[5], "margin1", s[7],
                        "lastupdateddate", "01/04/" + Calendar.getInstance().get(Calendar.YEAR), "updatedyn", "N", "usertype", u.type, "serviceid", s[2]));
            }
            return one("Status", "S", "Description", "Success", "Data", data);
        });
    }

    private static boolean inPeriod(Date date, String period) {
        Calendar now = Calendar.getInstance(), d = Calendar.getInstance();
        d.setTime(date);
        if (period.equals("Today")) return d.get(Calendar.YEAR) == now.get(Calendar.YEAR) && d.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        if (period.equals("PMD")) now.add(Calendar.MONTH, -1);
        return d.get(Calendar.YEAR) == now.get(Calendar.YEAR) && d.get(Calendar.MONTH) == now.get(Calendar.MONTH);
    }

    private static JSONObject userRow(State.User x) {
        return row("userid", String.valueOf(x.id), "usertype", String.valueOf(x.type), "usernamewithcode", x.name + " [" + x.code + "]",
                "usercodewithname", x.code + " [" + x.name + "]", "usercode", x.code, "username", x.name, "mobile", x.mobile,
                "emailid", x.email, "availablelimit", x.balance);
    }

    /** Users of a type (0: any) under the signed-in user, and under parent when it is not 0. */
    private static String users(JSONObject req, int type, int parent) {
        State.User u = Backend.state().signedIn(req);
        if (u == null) return one("status", "0", "description", EXPIRED);
        JSONArray list = new JSONArray();
        State.User under = parent == 0 ? u : Backend.state().user(parent);
        for (State.User x : Backend.state().users()) {
            if ((type == 0 || x.type == type) && manages(u, x) && under != null && manages(under, x)) {
                list.put(userRow(x));
            }
        }
        return one("status", "1", "description", "Success", "list", list);
    }

    private static void registerChannels() {
        on("wsmobi", "ListCsp", (req, p) -> users(req, 3, (int) (num(req, "CsfId") != 0 ? num(req, "CsfId") : num(req, "CmfId"))));
        on("wsmobi", "ListCSF", (req, p) -> users(req, 2, (int) num(req, "CmfId")));
        on("wsmobi", "ListChannel", (req, p) -> users(req, (int) num(req, "UserType"), 0));
        on("wsmobi", "CspRepForMgr", (req, p) -> users(req, 3, 0));
        on("wsmobi", "ListUser", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "0", "description", EXPIRED);
            if (num(req, "UserId") != 0) {
                State.User x = Backend.state().user((int) num(req, "UserId"));
                if (x == null || !manages(u, x)) return one("status", "0", "description", "Invalid user");
                return one("status", "1", "description", "Success", "list", new JSONArray().put(userRow(x)));
            }
            return users(req, (int) num(req, "UserType"), (int) num(req, "ParentId"));
        });
    }

    private static Object[] status(int id) {
        for (Object[] s : STATUSES) if ((Integer) s[0] == id) return s;
        return STATUSES[0];
    }

    private static JSONObject complaintRow(Complaint c) {
        Object[] s = status(c.status);
        return row("incidentid", String.valueOf(c.id), "createddate", c.created, "appname", "Xpresso Agent App", "customername", c.customer,
                "incidenttypedesc", INCIDENT_TYPES[c.typeId - 1][1], "description", c.description, "tat", c.tat,
                "statusdesc", s[1], "statusid", String.valueOf(s[0]), "seqstatusids", s[2], "transactionid", String.valueOf((long) c.txnId));
    }

    private static void registerComplaints() {
        on("wsmobi", "ListUserApp", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("status", "0", "description", EXPIRED);
            return one("status", "1", "description", "Success", "list", new JSONArray().put(row("appname", "Xpresso Agent App", "appid", "1"))
                    .put(row("appname", "Xpresso Web Portal", "appid", "2")));
        });
        on("wsmobi", "ListIncidentType", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("status", "0", "description", EXPIRED);
            JSONArray list = new JSONArray();
            for (Object[] t : INCIDENT_TYPES) list.put(row("incidenttypedesc", t[1], "incidenttypeid", String.valueOf(t[0]), "tran_yn", t[2]));
            return one("status", "1", "description", "Success", "list", list);
        });
        on("wsmobi", "ListAssignUsers", (req, p) -> users(req, (int) num(req, "AssignUserType"), 0));
        on("wsmobi", "AddIncident", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "0", "description", EXPIRED);
            int type = (int) num(req, "IncidentTypeId");
            if (type < 1 || type > INCIDENT_TYPES.length) return one("status", "0", "description", "Please select category.");
            if (arg(req, "Description").trim().isEmpty()) return one("status", "0", "description", "Description can not be blank.");
            if (INCIDENT_TYPES[type - 1][2].equals("Y")) {
                boolean known = false;
                for (State.Txn t : Backend.state().txns()) known |= t.id == (long) num(req, "TransactionId");
                if (!known) return one("status", "0", "description", "Please provide valid transaction Id");
            }
            Complaint c = new Complaint();
            c.id = nextId++;
            c.userId = (int) num(req, "UserId");
            c.byId = u.id;
            c.typeId = type;
            c.customer = arg(req, "CustomerName");
            c.mobile = arg(req, "CustomerMobile");
            c.email = arg(req, "CustomerEmail");
            c.description = arg(req, "Description").trim();
            c.tat = arg(req, "TAT");
            c.txnId = num(req, "TransactionId");
            c.created = time(new Date());
            complaints.add(c);
            return one("status", "1", "description", "Complaint registered successfully. Complaint Id : " + c.id);
        });
        on("wsmobi", "ListStatus", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("status", "0", "description", EXPIRED);
            JSONArray list = new JSONArray();
            for (Object[] s : STATUSES) list.put(row("statusdesc", s[1], "statusid", String.valueOf(s[0]), "seqstatusids", s[2]));
            return one("status", "1", "description", "Success", "list", list);
        });
        on("wsmobi", "ListIncident", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "0", "description", EXPIRED);
            Date from = day(arg(req, "FromDate")), to = day(arg(req, "ToDate"));
            int incident = (int) num(req, "IncidentId"), status = (int) num(req, "StatusId"), user = (int) num(req, "UserId");
            int limit = (int) num(req, "NoOfRecords");
            String code = arg(req, "SearchUserCode").trim();
            JSONArray list = new JSONArray();
            for (int i = complaints.size() - 1; i >= 0 && (limit == 0 || list.length() < limit); i--) {
                Complaint c = complaints.get(i);
                State.User of = Backend.state().user(c.userId);
                boolean mine = c.byId == u.id || (of != null && manages(u, of));
                if (!mine || (incident != 0 && c.id != incident) || (status != 0 && c.status != status) || (user != 0 && c.userId != user)
                        || (!code.isEmpty() && (of == null || !of.code.equalsIgnoreCase(code)))) continue;
                if (incident == 0 && from != null && to != null && !within(day(c.created.substring(0, 10)), from, to)) continue;
                list.put(complaintRow(c));
            }
            return one("status", "1", "description", "Success", "list", list);
        });
        on("wsmobi", "ListIncidentReply", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("status", "0", "description", EXPIRED);
            Complaint c = complaint((int) num(req, "IncidentId"));
            if (c == null) return one("status", "0", "description", "Invalid complaint");
            JSONArray list = new JSONArray();
            for (String[] r : c.replies) list.put(row("username", r[0], "replydate", r[1], "description", r[2], "statusdesc", status(Integer.parseInt(r[3]))[1], "tat", c.tat));
            return one("status", "1", "description", "Success", "list", list);
        });
        on("wsmobi", "AddIncidentReply", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "0", "description", EXPIRED);
            Complaint c = complaint((int) num(req, "IncidentId"));
            if (c == null) return one("status", "0", "description", "Invalid complaint");
            int next = (int) num(req, "StatusId");
            if (!("," + status(c.status)[2] + ",").contains("," + next + ",")) {
                return one("status", "0", "description", "A " + status(c.status)[1] + " complaint can not be set to " + status(next)[1]);
            }
            if (arg(req, "Description").trim().isEmpty()) return one("status", "0", "description", "Description can not be blank.");
            c.status = next;
            c.replies.add(new String[]{u.name + " [" + u.code + "]", time(new Date()), arg(req, "Description").trim(), String.valueOf(next)});
            Object[] s = status(next);
            return one("status", "1", "description", "Reply submitted", "statusdesc", s[1], "seqstatusids", s[2]);
        });
    }

    private static Complaint complaint(int id) {
        for (Complaint c : complaints) if (c.id == id) return c;
        return null;
    }

    /** The back office rejects a pending top-in request with a reason: nothing is credited. */
    public static void rejectTopIn(String userCode, String reason) {
        synchronized (Backend.state()) {
            for (TopIn t : topIns) {
                if (t.status.equals("P") && Backend.state().user(t.userId).code.equalsIgnoreCase(userCode)) {
                    t.status = "R";
                    t.reason = reason;
                }
            }
        }
    }

    private static Object[] beneBank(int id) {
        for (Object[] b : BENE_BANKS) if ((Integer) b[0] == id) return b;
        return null;
    }

    /** The back office approves a pending top-in request: the user is credited and a TOPIN transaction logged. */
    public static void approveTopIn(String userCode) {
        synchronized (Backend.state()) {
            for (TopIn t : topIns) {
                if (t.status.equals("P") && Backend.state().user(t.userId).code.equalsIgnoreCase(userCode)) {
                    State.User u = Backend.state().user(t.userId);
                    t.status = "A";
                    t.approved = time(new Date());
                    u.balance += t.amount;
                    State.Txn x = Backend.state().addTxn(u, 0, "TOPIN", t.amount, 0);
                    x.reference = t.reference;
                    x.info1 = t.mode;
                    x.info2 = (String) beneBank(t.beneBankId)[1];
                    x.info3 = t.remitter;
                }
            }
        }
    }

    /**
     * The user's channel top-ins and top-outs, paid or received: each is the payer's CHANNEL TOPIN
     * or TOPOUT and the payee's TOPIN that names it (see CmfOps.log).
     */
    private static JSONArray transfers(State.User of, Date from, Date to) {
        JSONArray data = new JSONArray();
        List<State.Txn> log = Backend.state().txns();
        for (State.Txn out : log) {
            if (!out.type.equals("CHANNEL TOPIN") && !out.type.equals("TOPOUT") || !within(out.date, from, to)) continue;
            for (State.Txn in : log) {
                if (!in.type.equals("TOPIN") || !in.reference.equals(String.valueOf(out.id)) || out.userId != of.id && in.userId != of.id) continue;
                State.User payer = Backend.state().user(out.userId), payee = Backend.state().user(in.userId);
                data.put(row("username", of.name, "usercode", of.code, "topindate", time(out.date), "topinamount", State.money(out.amount),
                        "instrumentref", String.valueOf(out.id), "beneaccount", payee.name + " [" + payee.code + "]",
                        "remittername", payer.name + " [" + payer.code + "]", "remarks", out.type));
            }
        }
        return data;
    }

    private static void registerTopIn() {
        on("wsmobi", "ListManagerForUser", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "0", "description", EXPIRED);
            State.User parent = Backend.state().user(u.parentId);
            State.User pop = parent == null ? null : Backend.state().user(parent.parentId);
            return one("status", "1", "description", "Success", "list", new JSONArray().put(row(
                    "puserid", String.valueOf(parent == null ? 0 : parent.id), "pnamewithcode", parent == null ? "" : parent.name + " [" + parent.code + "]",
                    "popuserid", String.valueOf(pop == null ? 0 : pop.id), "popnamewithcode", pop == null ? "" : pop.name + " [" + pop.code + "]")));
        });
        on("wsmobi", "ListUnits", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("status", "0", "description", EXPIRED);
            return one("status", "1", "description", "Success", "list", new JSONArray().put(row("UNIT_ID", "3", "UNIT_NAME", "Kiosk Unit")));
        });
        on("wsmobi", "ListBank", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("status", "0", "description", EXPIRED);
            JSONArray list = new JSONArray();
            for (Object[] b : Dmt1Ops.BANKS) list.put(row("bankname", b[1], "bankid", String.valueOf(b[0]), "bankcode", b[2]));
            return one("status", "1", "description", "Success", "list", list);
        });
        on("wsmobi", "ListBeneBank", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("status", "0", "description", EXPIRED);
            JSONArray list = new JSONArray();
            for (Object[] b : BENE_BANKS) {
                if (num(req, "BankType") == 1 || (Integer) b[0] == 58) list.put(row("bankname", b[1], "bankid", String.valueOf(b[0]), "accno", b[2], "ifsccode", b[3]));
            }
            return one("status", "1", "description", "Success", "list", list);
        });
        on("wsmobi", "ListChannelTopInBankCharge", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            JSONArray list = new JSONArray();
            for (Object[] b : BENE_BANKS) {
                list.put(row("bankid", String.valueOf(b[0]), "bankname", b[1], "accno", b[2], "ifsccode", b[3], "branch", b[4],
                        "topinmode", "NEFT / IMPS / Cash Deposit", "charge", b[5]));
            }
            return one("Status", "S", "Description", "Success", "Data", list);
        });
        on("wsmobi", "AddTopInRequest", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            double amount = num(req, "Amount");
            String[] modes = {"Cash Deposit", "NEFT", "IMPS", "RTGS", "Cheque"};
            int mode = (int) num(req, "PayModeId");
            if (amount <= 0) return one("Status", "F", "Description", "Please enter amount");
            if (beneBank((int) num(req, "BeneBankId")) == null) return one("Status", "F", "Description", "Please select Beneficiary Bank.");
            if (mode < 1 || mode > modes.length) return one("Status", "F", "Description", "Please select mode");
            String ref = arg(req, "ReferenceNo").trim();
            for (TopIn t : topIns) {
                if (t.reference.equalsIgnoreCase(ref) && !t.status.equals("R")) return one("Status", "F", "Description", "Reference number already used");
            }
            TopIn t = new TopIn();
            t.id = nextId++;
            t.userId = u.id;
            t.amount = amount;
            t.mode = modes[mode - 1];
            t.beneBankId = (int) num(req, "BeneBankId");
            t.reference = ref;
            t.remitter = arg(req, "RemitterName");
            t.remarks = arg(req, "Remarks");
            t.created = time(new Date());
            topIns.add(t);
            return one("Status", "S", "Description", "Top-in request submitted. Request Id " + t.id);
        });
        on("wsmobi", "ListTopinforPendingRejected", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "0", "description", EXPIRED);
            Date from = day(arg(req, "FromDate")), to = day(arg(req, "ToDate"));
            if (from == null || to == null) return one("status", "0", "description", "Please choose a valid date range");
            String status = arg(req, "Status");
            JSONArray list = new JSONArray();
            for (TopIn t : topIns) {
                if (t.userId != u.id || !within(day(t.created.substring(0, 10)), from, to)) continue;
                if (!status.equalsIgnoreCase("ALL") && !t.status.equalsIgnoreCase(status)) continue;
                list.put(row("usernamewithcode", u.name + " [" + u.code + "]", "paymodedesc", t.mode, "createddate", t.created,
                        "reason", t.reason, "approveddate", t.approved, "status", t.status.equals("P") ? "Pending" : t.status.equals("A") ? "Approved" : "Rejected",
                        "topinamount", State.money(t.amount), "benebank", beneBank(t.beneBankId)[1]));
            }
            return one("status", "1", "description", "Success", "list", list);
        });
        on("wsmobi", "TopinDetails", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            State.User of = num(req, "SearchUserId") == 0 ? u : Backend.state().user((int) num(req, "SearchUserId"));
            if (of == null || !manages(u, of)) return one("Status", "F", "Description", "Invalid user");
            Date from = day(arg(req, "FromDate")), to = day(arg(req, "ToDate"));
            if (from == null || to == null) return one("Status", "F", "Description", "Please choose a valid date range");
            // FilterType 2 ("Transfer") lists the transfers between channels instead of the bank top-ins.
            boolean transfer = num(req, "FilterType") == 2;
            JSONArray data = transfer ? transfers(of, from, to) : new JSONArray();
            for (TopIn t : topIns) {
                if (transfer || t.userId != of.id || !t.status.equals("A") || !within(day(t.approved.substring(0, 10)), from, to)) continue;
                data.put(row("username", of.name, "usercode", of.code, "topindate", t.approved, "topinamount", State.money(t.amount),
                        "instrumentref", t.reference, "beneaccount", beneBank(t.beneBankId)[2], "remittername", t.remitter, "remarks", t.remarks));
            }
            if (data.length() == 0) return one("Status", "F", "Description", "No top-in found");
            return one("Status", "S", "Description", "Success", "Data", data);
        });
    }

    private static void registerPg() {
        on("wsmobi", "GetRazorPGURL", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED, "url", "");
            String pg = arg(req, "ReqType").equals("C") ? "Cashfree" : arg(req, "ReqType").equals("P") ? "PayU" : "Razorpay";
            return one("Status", "S", "Description", "Success", "url", Backend.url("/page/" + pg + "?UserCode=" + u.code));
        });
        on("wsmobi", "ListRedirectUrl", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            return one("Status", "S", "Description", "Success", "Data", new JSONArray()
                    .put(row("type", "AXIS_SACC", "url", Backend.url("/page/AxisSavingsAccount?UserCode=" + u.code)))
                    .put(row("type", "RAZOR_QR", "url", Backend.url("/page/RazorpayStaticQR?UserCode=" + u.code))));
        });
        on("wsmobi", "ListChannelPGPayType", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            JSONArray data = new JSONArray();
            if (pgSettings.containsKey(u.id)) data.put(pgSettings.get(u.id));
            return one("Status", "S", "Description", "Success", "Data", data);
        });
        on("wsmobi", "ListPGCharge", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            return one("Status", "S", "Description", "Success", "Data", new JSONArray()
                    .put(row("minamount", "1", "maxamount", 10000, "charge", "0.50%"))
                    .put(row("minamount", "10001", "maxamount", 200000, "charge", "0.30%")));
        });
        on("wsmobi", "AddModifyChannelPGPayType", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            String instant = arg(req, "IsInstantPay");
            if (!instant.equals("0") && !instant.equals("1")) return one("Status", "F", "Description", "Please choose a settlement type");
            JSONObject old = pgSettings.get(u.id);
            String now = time(new Date());
            pgSettings.put(u.id, row("usercode", u.code, "isinstantpay", instant.equals("1"), "remarks", arg(req, "Remarks"),
                    "createdon", old == null ? now : old.getString("createdon"), "createdby", u.code,
                    "lastupdatedon", old == null ? JSONObject.NULL : now, "lastupdatedby", old == null ? JSONObject.NULL : u.code));
            return one("Status", "S", "Description", "Settlement type saved");
        });
    }
}
