// Stand-in for the company's backend: travel booking links, gold-loan leads, Fincare account
// opening, NSDL PAN applications, prepaid gift cards, Yes Bank UPI cash and the audit upload.
package backend;

import static backend.Backend.arg;
import static backend.Backend.num;
import static backend.Backend.on;
import static backend.Backend.one;
import static backend.Backend.row;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * Partner pages are pages of this server; leads, applications, gift-card customers and the audit
 * entries received live here, and every payment moves the agent's balance and goes to the shared
 * transaction log.
 */
public final class OthersOps {

    static final String EXPIRED = "Session expired, please login again";
    static final int PAN_SERVICE = 170, GIFT_CARD_SERVICE = 171, UPI_CASH_SERVICE = 172;
    static final double FINCARE_CHARGE = 500, GIFT_CARD_LIMIT = 10000, UPI_CASH_LIMIT = 10000;
    /** Gold-loan states: region, id, name, code. */
    static final Object[][] STATES = {{1, 1, "Maharashtra", "MH"}, {2, 2, "Karnataka", "KA"}};
    /** Districts: id, name, state. */
    static final Object[][] DISTRICTS = {{11, "Pune", 1}, {12, "Mumbai", 1}, {21, "Bengaluru Urban", 2}};
    /** Cities: id, name, district. */
    static final Object[][] CITIES = {{111, "Pune City", 11}, {112, "Pimpri", 11}, {121, "Mumbai", 12}, {211, "Bengaluru", 21}};
    /** Lender branches: code, name, pincode. */
    static final Object[][] BRANCHES = {{501, "Pune Camp", 411001}, {502, "Shivajinagar", 411005}, {601, "Fort Mumbai", 400001},
            {701, "MG Road Bengaluru", 560001}};

    static final class GiftCustomer {
        String name, email;
        double used, balance;
    }

    private static final Map<String, List<JSONObject>> fincare = new HashMap<>();
    private static final Set<String> fincareAccess = new HashSet<>();
    private static final Map<String, GiftCustomer> giftCustomers = new LinkedHashMap<>();
    private static final Set<String> upiRegistered = new HashSet<>();
    /** Gold-loan leads and the audit entries received, as sent. */
    public static final List<JSONObject> leads = new ArrayList<>(), audit = new ArrayList<>();

    private OthersOps() {
    }

    static void register() {
        Backend.onReset(OthersOps::clear);
        clear();
        registerTravel();
        registerGoldLoan();
        registerFincare();
        registerPan();
        registerGiftCard();
        registerUpiCash();
        on("wsmobi", "AuditResponseAdd", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "0", "description", EXPIRED);
            JSONArray entries = new JSONArray(arg(req, "AuditData"));
            for (int i = 0; i < entries.length(); i++) audit.add(entries.getJSONObject(i).put("From", u.code));
            return one("status", "1", "description", entries.length() + " audit entries received");
        });
    }

    private static void clear() {
        fincare.clear();
        fincareAccess.clear();
        giftCustomers.clear();
        upiRegistered.clear();
        leads.clear();
        audit.clear();
    }

    private static String today() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date());
    }

    // ---------------------------------------------------------------- travel

    private static void registerTravel() {
        String[][] pages = {{"WSAEPS", "GetIRCTCB2BURL", "IRCTC", "Url"}, {"WSAEPS", "GetAirLineB2BURL", "AirlineB2B", "Url"},
                {"WSAEPS", "GetREDBUSURL", "RedBus", "Url"}, {"WSTBOAirline", "TBOAirlineLoginOrRegistration", "TBOAirline", "PostURL"}};
        for (String[] page : pages) {
            on(page[0], page[1], (req, p) -> {
                State.User u = Backend.state().signedIn(req);
                if (u == null) return one("Status", "F", "Description", EXPIRED);
                return one("Status", "S", "Description", "Success", page[3], Backend.url("/page/" + page[2] + "?UserCode=" + u.code));
            });
        }
    }

    // ---------------------------------------------------------------- gold loan

    private static void registerGoldLoan() {
        on("WSGoldLoan", "SendOTP", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String mobile = arg(req, "Mobile");
            if (!mobile.matches("[1-9][0-9]{9}")) return one("Status", "F", "Description", "Invalid mobile number");
            Backend.state().sendOtp(mobile);
            return one("Status", "S", "Description", "OTP sent to the customer's mobile number");
        });
        on("WSGoldLoan", "ListRegionStateDist", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            int state = (int) num(req, "StateId");
            JSONArray rows = new JSONArray();
            if (state == 0) {
                for (Object[] s : STATES) rows.put(row("regionId", s[0], "stateid", s[1], "statename", s[2], "actualstate", s[2], "statecode", s[3]));
                return one("Status", "S", "Description", "Success", "State", rows.toString());
            }
            for (Object[] d : DISTRICTS) if ((Integer) d[2] == state) rows.put(row("districtid", d[0], "districtname", d[1], "stateid", d[2]));
            return one("Status", "S", "Description", "Success", "Data", rows.toString());
        });
        on("WSGoldLoan", "ListCity", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            JSONArray rows = new JSONArray();
            for (Object[] c : CITIES) if ((Integer) c[2] == (int) num(req, "DistrictId")) rows.put(row("cityid", c[0], "cityname", c[1]));
            if (rows.length() == 0) return one("Status", "F", "Description", "No city found for this district");
            return one("Status", "S", "Description", "Success", "Data", rows.toString());
        });
        on("WSGoldLoan", "ListBranch", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            JSONArray rows = new JSONArray();
            for (Object[] b : BRANCHES) rows.put(row("branchcode", b[0], "branchname", b[1], "pincode", b[2]));
            return rows.toString();
        });
        on("WSGoldLoan", "ValidateOTP", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            Object[] branch = null;
            for (Object[] b : BRANCHES) if (b[1].equals(arg(req, "Branch")) && String.valueOf(b[2]).equals(arg(req, "Pincode"))) branch = b;
            if (branch == null) return one("Status", "F", "Description", "No branch of that name serves this pincode");
            if (num(req, "LoanAmount") <= 0) return one("Status", "F", "Description", "Invalid loan amount");
            if (!Backend.state().useOtp(arg(req, "Mobile"), arg(req, "OTP"))) return one("Status", "F", "Description", "Invalid OTP");
            String id = String.format(Locale.ROOT, "GL%05d", leads.size() + 1);
            leads.add(new JSONObject(req.toString()).put("LeadId", id).put("CreatedBy", u.code));
            return one("Status", "S", "Description", "Success", "LeadDescription", "Lead " + id + " created for " + arg(req, "Prefix") + " "
                    + arg(req, "Name") + ": " + arg(req, "LoanType") + " of Rs " + arg(req, "LoanAmount") + " at " + branch[1] + " branch");
        });
    }

    // ---------------------------------------------------------------- Fincare account opening

    private static void registerFincare() {
        on("WSAccountOpen", "CheckServiceAccess", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            return fincareAccess.contains(u.code) ? one("Status", "S", "Description", "Service active")
                    : one("Status", "F", "Description", "Service not applied");
        });
        on("WSAccountOpen", "GetServiceChargeDetails", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            return one("Status", "S", "Description", "Success", "UserCode", u.code, "PinCode", "411001", "MobileNo", u.mobile,
                    "EmailId", u.email, "ServiceCharge", State.money(FINCARE_CHARGE));
        });
        on("WSAccountOpen", "ApplyForService", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            if (fincareAccess.contains(u.code)) return one("Status", "F", "Description", "You have already applied for this service");
            if (!Backend.state().debit(u, FINCARE_CHARGE)) return one("Status", "F", "Description", "Insufficient wallet balance for the service charge");
            Backend.state().addTxn(u, 0, "Service Charge", FINCARE_CHARGE, 0).info1 = arg(req, "ServiceCode");
            fincareAccess.add(u.code);
            return one("Status", "S", "Description", "Account opening service activated, Rs " + State.money(FINCARE_CHARGE) + " charged");
        });
        on("WSAccountOpen", "FincareAccountOpen", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            if (!fincareAccess.contains(u.code)) return one("Status", "F", "Description", "Service not applied");
            String name = arg(req, "CustomerName").trim(), mobile = arg(req, "CustomerMobile").trim();
            if (name.length() < 3) return one("Status", "F", "Description", "Invalid customer name");
            if (!mobile.matches("[1-9][0-9]{9}")) return one("Status", "F", "Description", "Invalid customer mobile number");
            List<JSONObject> list = fincare.computeIfAbsent(u.code, k -> new ArrayList<>());
            String session = "FC" + u.id + "-" + (list.size() + 1);
            list.add(row("customername", name, "customermobile", mobile, "statusname", "Pending", "kycstatus", "Pending", "remarks", "",
                    "createdby", u.code, "createddate", today(), "updateddate", today(), "customersessionid", session));
            return one("Status", "S", "Description", "Success", "URL", Backend.url("/page/FincareAccountOpen?Session=" + session));
        });
        on("WSAccountOpen", "FincareAccountOpenList", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
            Date from, to;
            try {
                from = f.parse(arg(req, "FromDate"));
                to = f.parse(arg(req, "ToDate"));
            } catch (ParseException e) {
                return one("Status", "F", "Description", "Invalid date range", "Data", new JSONArray());
            }
            JSONArray rows = new JSONArray();
            for (JSONObject a : fincare.getOrDefault(u.code, new ArrayList<>())) {
                Date d = f.parse(a.getString("createddate"));
                if (!d.before(from) && !d.after(to)) rows.put(a);
            }
            return one("Status", "S", "Description", "Success", "Data", rows);
        });
        on("WSAccountOpen", "FincareKYC", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            for (JSONObject a : fincare.getOrDefault(u.code, new ArrayList<>())) {
                if (!a.getString("customersessionid").equals(arg(req, "CustomerSessionId"))) continue;
                if (!AepsOps.fingerprint(arg(req, "BioData"))) return one("Status", "F", "Description", "Biometric data is not valid, scan again");
                a.put("kycstatus", "Completed").put("statusname", "Approved").put("updateddate", today());
                return one("Status", "S", "Description", "KYC of " + a.getString("customername") + " completed");
            }
            return one("Status", "F", "Description", "Application not found");
        });
        on("WSAccountOpen", "GetZETURL", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            return one("Status", "S", "Description", "Success", "Url", Backend.url("/page/ZetCard?UserCode=" + u.code));
        });
    }

    // ---------------------------------------------------------------- NSDL PAN

    private static void registerPan() {
        on("WSMobi", "NewPanCard", (req, p) -> pan(req, "New PAN Card"));
        on("WSMobi", "PanCorrection", (req, p) -> pan(req, "PAN Correction"));
        on("WSMobi", "IncompleteApplication", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            for (State.Txn t : Backend.state().txns()) {
                if (t.userId == u.id && t.serviceId == PAN_SERVICE && String.valueOf(t.id).equals(arg(req, "TransactionId").trim())) {
                    return panReply(u, t, "Application resumed");
                }
            }
            return one("Status", "F", "Description", "No PAN application with this transaction id");
        });
    }

    /** Books a PAN application: the fee (107 for a physical card, 72 for e-PAN only) leaves the wallet. */
    private static String pan(JSONObject req, String service) {
        State.User u = Backend.state().signedIn(req);
        if (u == null) return one("Status", "F", "Description", EXPIRED);
        String mode = arg(req, "applicationMode"), type = arg(req, "panType");
        if (!mode.matches("[KE]") || !type.matches("[PV]")) return one("Status", "F", "Description", "Choose the eKYC mode and the card type");
        double fee = type.equals("P") ? 107 : 72;
        if (!Backend.state().debit(u, fee)) return one("Status", "F", "Description", "Insufficient wallet balance");
        State.Txn t = Backend.state().addTxn(u, PAN_SERVICE, service, fee, 0);
        t.status = "Pending";
        t.reference = "PAN" + t.id;
        t.info1 = mode;
        t.info2 = type;
        return panReply(u, t, "Application booked, complete it in the Protean app");
    }

    private static String panReply(State.User u, State.Txn t, String text) {
        String request = row("TransactionId", String.valueOf(t.id), "AgentCode", u.code, "ServiceName", t.type,
                "ApplicationMode", t.info1, "PanType", t.info2).toString();
        return one("Status", "S", "Description", text, "TransactionId", String.valueOf(t.id), "ReferenceNo", t.reference,
                "Amount", State.money(t.amount), "Fee", State.money(t.fee), "ServiceName", t.type, "RequestData", request);
    }

    // ---------------------------------------------------------------- prepaid gift cards

    private static void registerGiftCard() {
        on("WSGiftCard", "SearchCustomer", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String mobile = arg(req, "Mobile");
            if (!mobile.matches("[1-9][0-9]{9}")) return one("Status", "F", "Description", "Invalid mobile number");
            return customer(giftCustomers.get(mobile), "Success");
        });
        on("WSGiftCard", "SendOTP", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            Backend.state().sendOtp(arg(req, "Mobile"));
            return one("Status", "S", "Description", "OTP sent to the customer's mobile number");
        });
        on("WSGiftCard", "RegisterCustomer", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String mobile = arg(req, "Mobile");
            if (giftCustomers.containsKey(mobile)) return one("Status", "F", "Description", "Customer is already registered");
            if (!Backend.state().useOtp(mobile, arg(req, "OTP"))) return one("Status", "F", "Description", "Invalid OTP");
            GiftCustomer c = new GiftCustomer();
            c.name = arg(req, "CustomerName");
            c.email = arg(req, "CustomerEmail");
            giftCustomers.put(mobile, c);
            return customer(c, "Customer registered successfully");
        });
        on("WSGiftCard", "LoadCard", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            GiftCustomer c = giftCustomers.get(arg(req, "Mobile"));
            if (c == null) return one("Status", "F", "Description", "Customer is not registered");
            double total = num(req, "Amount") * num(req, "Qty");
            if (total <= 0) return one("Status", "F", "Description", "Invalid amount");
            if (c.used + total > GIFT_CARD_LIMIT) return one("Status", "F", "Description", "Amount exceeds the customer's remaining limit of Rs " + State.money(GIFT_CARD_LIMIT - c.used));
            if (!Backend.state().useOtp(arg(req, "Mobile"), arg(req, "OTP"))) return one("Status", "F", "Description", "Invalid OTP");
            if (!Backend.state().debit(u, total)) return one("Status", "F", "Description", "Insufficient wallet balance");
            c.used += total;
            c.balance += total;
            State.Txn t = Backend.state().addTxn(u, GIFT_CARD_SERVICE, "Gift Card", total, 0);
            t.reference = "GC" + t.id;
            t.info1 = arg(req, "Mobile");
            t.info2 = c.name;
            return one("Status", "S", "Description", (int) num(req, "Qty") + " gift card(s) of Rs " + (int) num(req, "Amount") + " loaded for " + c.name,
                    "TransactionId", String.valueOf(t.id), "OrderId", "ORD" + t.id, "ReferenceNo", t.reference, "Amount", State.money(total),
                    "TxnStatus", t.status);
        });
    }

    private static String customer(GiftCustomer c, String text) {
        double used = c == null ? 0 : c.used;
        return one("Status", "S", "Description", text, "IsRegistered", c == null ? "N" : "Y", "CustomerName", c == null ? "" : c.name,
                "CustomerEmail", c == null ? "" : c.email, "EkycStatus", c == null ? "Not registered" : "Min KYC",
                "TotalLimit", State.money(GIFT_CARD_LIMIT), "UsedLimit", State.money(used), "RemainingLimit", State.money(GIFT_CARD_LIMIT - used),
                "CardBalance", State.money(c == null ? 0 : c.balance));
    }

    // ---------------------------------------------------------------- Yes Bank UPI cash withdrawal

    private static void registerUpiCash() {
        on("WSYesCashUpi", "CSPDetails", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            String aadhaar = "", pan = "";
            for (String[] k : AepsOps.AGENT_KYC) if (k[0].equalsIgnoreCase(u.code)) {
                aadhaar = k[1].replaceAll("\\d(?=\\d{4})", "X");
                pan = k[2];
            }
            List<AepsOps.BankAccount> acc = AepsOps.accounts(u);
            return one("Status", "S", "Description", "Success", "IsRegistered", upiRegistered.contains(u.code) ? "Y" : "N", "CSPName", u.name,
                    "Mobile", u.mobile, "Email", u.email, "PanNo", pan, "AadharNo", aadhaar,
                    "AccountNo", acc.isEmpty() ? "" : acc.get(0).number, "IFSC", acc.isEmpty() ? "" : acc.get(0).ifsc,
                    "Address", "-", "City", "-", "Pincode", "-");
        });
        on("WSYesCashUpi", "CSPRegistration", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            if (!upiRegistered.add(u.code)) return one("Status", "F", "Description", "You are already registered for UPI cash withdrawal");
            return one("Status", "S", "Description", "Registered for UPI cash withdrawal");
        });
        on("WSYesCashUpi", "CashWithdrawal", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            if (!upiRegistered.contains(u.code)) return one("Status", "F", "Description", "Please register for UPI cash withdrawal first");
            double amount = num(req, "Amount");
            if (amount <= 0 || amount > UPI_CASH_LIMIT) return one("Status", "F", "Description", "Amount must be between Rs 1 and Rs " + (int) UPI_CASH_LIMIT);
            if (!arg(req, "VPA").matches("[A-Za-z0-9.\\-_]+@[A-Za-z]+")) return one("Status", "F", "Description", "Invalid UPI id");
            // the customer's UPI payment reaches the agent's wallet, who hands out the same in cash
            u.balance += amount;
            State.Txn t = Backend.state().addTxn(u, UPI_CASH_SERVICE, "UPI Cash Withdrawal", amount, 0);
            t.reference = "UPI" + t.id;
            t.info1 = arg(req, "CustomerMobile");
            t.info2 = arg(req, "VPA");
            return one("Status", "S", "Description", "Rs " + State.money(amount) + " received from " + arg(req, "VPA") + ", please pay the cash",
                    "TransactionId", String.valueOf(t.id), "QRUrl", Backend.url("/img/upiqr" + t.id + ".png"));
        });
    }
}
