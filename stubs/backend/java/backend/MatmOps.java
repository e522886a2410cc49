// Stand-in for the company's backend: mATM terminals (Fino PAX and the VM30 with its payment SDK's
// own host API), CMS collections, and the CMS web addresses.
package backend;

import static backend.Backend.arg;
import static backend.Backend.num;
import static backend.Backend.on;
import static backend.Backend.one;
import static backend.Backend.row;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A CSP gets one terminal of each kind on first asking (GetCSPTerminalID). A VM30 terminal logs in
 * to the SDK host (/api/...) with its LoginId and Password, fetches a PIN key and the EMV
 * parameters, and sends card transactions: the card accounts below pay a purchase or a withdrawal
 * to the agent's wallet, checked against the PIN the reader encrypted. A transaction carrying the
 * ClientRefId that RalteVikMATMTxn gave settles that pending company transaction, as Fino's report of a
 * withdrawal or balance enquiry to the CallBackUrl of FinoMATMTxn settles its own. CMS: the clients'
 * loans below are verified, an OTP goes to the customer's mobile, and a payment from the agent's
 * wallet lowers the loan's due amount.
 */
final class MatmOps {

    static final String EXPIRED = "Session expired, please login again";
    static final int MATM = 153, CMS = 151;
    /** Card accounts: PAN, expiry (YYMM), holder, PIN, opening balance. */
    static final String[][] CARDS = {
            {"6522110000001234", "2812", "KAVITA DEVI", "1234", "15000"},
            {"4111110000004321", "2712", "RAHUL MEHTA", "4321", "3000"},
    };
    /** CMS clients: id, name, whether a payment needs the customer's OTP. */
    static final Object[][] CLIENTS = {{11, "Sahyog Microfinance", true}, {12, "Pragati Finance", false}};
    /** CMS loans: client id, loan number, customer, mobile, due amount. */
    static final Object[][] LOANS = {
            {11, "SMF10001", "KAVITA DEVI", "9876500011", 2500.0},
            {11, "SMF10002", "SUNITA KUMARI", "9876500012", 1200.0},
            {12, "PGF20001", "RAMESH YADAV", "9876500021", 1800.0},
    };
    static final String[] AIDS = {"A0000005241010", "A0000000031010", "A0000000041010"};
    static final String[] CAPKS = {"A000000524", "A000000003", "A000000004"};

    static final class Terminal {
        int userId;
        String fino, terminalId, mid, loginId, password, token, pinKey;
    }

    /** A transaction on the SDK host. */
    static final class SdkTxn {
        String id, type, status, rrn, network = "", paymentMethod, pan, original;
        double amount;
        Terminal terminal;
        Date created = new Date();
        boolean voided;
    }

    private static final Map<Integer, Terminal> terminals = new HashMap<>();
    private static final List<SdkTxn> sdkTxns = new ArrayList<>();
    private static final Map<String, double[]> cardBalances = new HashMap<>();
    private static final Map<String, State.Txn> pending = new HashMap<>();
    private static final Map<String, Object[]> loans = new HashMap<>();
    private static final Map<String, Object[]> verified = new HashMap<>();
    private static final Map<String, String> otpRefs = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static int next;

    private MatmOps() {
    }

    static void register() {
        Backend.onReset(MatmOps::clear);
        clear();
        ReportsOps.NAMES.put(MATM, "mATM");
        registerTerminals();
        registerCms();
    }

    private static void clear() {
        terminals.clear();
        sdkTxns.clear();
        pending.clear();
        verified.clear();
        otpRefs.clear();
        cardBalances.clear();
        for (String[] c : CARDS) cardBalances.put(c[0], new double[]{Double.parseDouble(c[4])});
        loans.clear();
        for (Object[] l : LOANS) loans.put(l[0] + "/" + l[1], l.clone());
        next = 1;
    }

    private static Terminal terminal(State.User u) {
        return terminals.computeIfAbsent(u.id, id -> {
            Terminal t = new Terminal();
            t.userId = id;
            t.fino = "FN" + (50000000 + id);
            t.terminalId = "RV" + (70000000 + id);
            t.mid = "RVM" + (400000 + id);
            t.loginId = "rv" + u.code.toLowerCase(Locale.ROOT);
            t.password = hex(4);
            return t;
        });
    }

    // ---------------------------------------------------------------- terminals and company records

    private static void registerTerminals() {
        on("wsmobi", "GetCSPTerminalID", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            if (u.type != 3) return one("Status", "F", "Description", "Micro ATM is available to CSP agents only");
            Terminal t = terminal(u);
            if (arg(req, "ReqType").equalsIgnoreCase("FINOMATM")) {
                return one("Status", "S", "Description", "Success", "terminalid", t.fino);
            }
            return one("Status", "S", "Description", "Success", "terminalid", t.terminalId, "mid", t.mid,
                    "LoginId", t.loginId, "Password", t.password);
        });
        on("wsmobi", "ChangeRaltevikTerminalPassword", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            Terminal t = terminal(u);
            if (!arg(req, "TerminalId").equals(t.terminalId) || !arg(req, "LoginId").equals(t.loginId)) {
                return one("Status", "F", "Description", "Invalid terminal");
            }
            if (arg(req, "Password").length() < 6) return one("Status", "F", "Description", "Password must have at least 6 characters");
            t.password = arg(req, "Password");
            return one("Status", "S", "Description", "Terminal password changed");
        });
        on("WSAEPS", "FinoMATMTxn", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            if (!arg(req, "TerminalId").equals(terminal(u).fino)) return one("Status", "F", "Description", "Invalid terminal id");
            if (!arg(req, "Mobile").matches("[6-9][0-9]{9}")) return one("Status", "F", "Description", "Invalid mobile number");
            State.Txn t = open(u, "FN", num(req, "Amount"), "Fino mATM " + arg(req, "ServiceId"), arg(req, "Mobile"));
            return one("Status", "S", "Description", "Success", "ClientRefId", t.reference,
                    "CallBackUrl", Backend.url("/fino/callback"));
        });
        on("WSAEPS", "RalteVikMATMTxn", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            if (!arg(req, "TerminalId").equals(terminal(u).terminalId)) return one("Status", "F", "Description", "Invalid terminal id");
            if (num(req, "TxnAmount") <= 0) return one("Status", "F", "Description", "Invalid amount");
            State.Txn t = open(u, "RV", num(req, "TxnAmount"), arg(req, "TxnType"), arg(req, "Mobile"));
            return one("Status", "S", "Description", "Success", "ClientRefId", t.reference);
        });
        on("WSAEPS", "CredoMATMStatusEquiry", (req, p) -> credoStatus(req));
        on("WSAEPS", "DoRalteVikEnquiry", (req, p) -> credoStatus(req));
        on("wsmobi", "GetAirtelCMSV2URL", (req, p) -> cmsUrl(req, "airtel-cms"));
        on("wsmobi", "GetCorpCMSURL", (req, p) -> cmsUrl(req, "corporate-cms"));
    }

    /** A pending company transaction, settled by the terminal's report of the card transaction. */
    private static State.Txn open(State.User u, String prefix, double amount, String info, String mobile) {
        State.Txn t = Backend.state().addTxn(u, MATM, "MATM", amount, 0);
        t.status = "Pending";
        t.reference = prefix + t.id;
        t.info1 = info;
        t.info2 = mobile;
        pending.put(t.reference, t);
        return t;
    }

    /** Fino's report of a withdrawal or balance enquiry (its result JSON) to the CallBackUrl: settles the record as a VM30 card withdrawal does; an enquiry credits nothing. */
    static String finoCallback(JSONObject r) {
        State.Txn t = pending.get(r.optString("ClientRefID"));
        if (t == null || !t.reference.startsWith("FN") || !t.status.equals("Pending")) return "Transaction not found";
        boolean enquiry = r.has("BalanceEnquiryStatus");
        boolean ok = r.optString(enquiry ? "BalanceEnquiryStatus" : "TxnStatus").equals("Success");
        t.status = ok ? "Success" : "Failed";
        t.info3 = r.optString("RRN");
        if (ok && !enquiry) Backend.state().user(t.userId).balance += t.amount;
        return t.status;
    }

    private static String credoStatus(org.json.JSONObject req) {
        State.User u = Backend.state().signedIn(req);
        if (u == null) return one("Status", "F", "Description", EXPIRED);
        State.Txn t = pending.get(arg(req, "TxnId"));
        if (t == null || t.userId != u.id) return one("Status", "F", "Description", "Transaction not found");
        return one("Status", "S", "Description", t.status, "TxnStatus", t.status.toUpperCase(Locale.ROOT));
    }

    private static String cmsUrl(JSONObject req, String page) {
        State.User u = Backend.state().signedIn(req);
        if (u == null) return one("Status", "F", "Description", EXPIRED);
        return one("Status", "S", "url", Backend.url("/page/" + page + "?agent=" + u.code));
    }

    // ---------------------------------------------------------------- the VM30 SDK's host (JSON)

    /** A JSON call to the SDK host under /api/ with the terminal's Bearer token (or ""); the answer is JSON too. */
    static String rest(String path, JSONObject body, String token) throws Exception {
        if (path.equals("/api/terminal/login")) {
            for (Terminal t : terminals.values()) {
                if (t.loginId.equals(body.optString("login_id")) && t.password.equals(body.optString("password"))) {
                    t.token = hex(16);
                    t.pinKey = null;
                    JSONArray banks = new JSONArray();
                    for (String[] b : AepsOps.BANKS) {
                        banks.put(row("IIN", b[0], "BankName", b[1], "logo", Backend.url("/img/bank" + b[0] + ".png")));
                    }
                    return row("status", "success", "token", t.token, "terminal_id", t.terminalId,
                            "merchant_name", Backend.state().user(t.userId).name,
                            "transaction_sets", row("enabled", new JSONArray(new int[]{0, 1, 3, 5, 8, 22, 23, 24, 25, 26, 27, 28})),
                            "iin_files", banks).toString();
                }
            }
            return row("status", "failed", "message", "Invalid login id or password").toString();
        }
        Terminal t = null;
        for (Terminal x : terminals.values()) if (token.equals(x.token)) t = x;
        if (t == null) return row("status", "failed", "message", "Session expired", "response_code", "63",
                "response_description", "Terminal not logged in").toString();
        switch (path) {
            case "/api/terminal/keys":
                t.pinKey = hex(16);
                return row("status", "success", "pin_key", t.pinKey, "aids", new JSONArray(AIDS), "capks", new JSONArray(CAPKS)).toString();
            case "/api/transaction":
                return transaction(t, body).toString();
            case "/api/transactions":
                return list(t, body).toString();
            case "/api/transactions/aggregate": {
                double volume = 0;
                int count = 0, voids = 0;
                JSONArray list = list(t, body);
                for (int i = 0; i < list.length(); i++) {
                    JSONObject x = list.getJSONObject(i);
                    if (!x.getString("status").equals("success")) continue;
                    count++;
                    if (x.getString("transaction_type").equals("void")) voids++;
                    else volume += x.getDouble("amount");
                }
                return new JSONArray().put(row("total_volume", volume, "count", count, "total_void", voids)).toString();
            }
            default:
                return row("status", "failed", "message", "Unknown call " + path).toString();
        }
    }

    private static JSONObject transaction(Terminal t, JSONObject r) throws Exception {
        State.User agent = Backend.state().user(t.userId);
        String type = r.optString("transaction_type");
        double amount = r.optDouble("amount", 0);
        SdkTxn x = new SdkTxn();
        x.id = "T" + (1000000 + next++);
        x.terminal = t;
        x.type = type;
        x.amount = amount;
        x.rrn = String.format(Locale.ROOT, "%012d", (random.nextLong() & Long.MAX_VALUE) % 1_000_000_000_000L);
        JSONObject out = row("status", "success", "transaction_id", x.id, "rrn", x.rrn);
        String refused = null;
        double balance = 0;
        if (type.startsWith("aeps_")) {
            x.paymentMethod = "aeps";
            AepsOps.Account a = AepsOps.account(r.optString("aadhaar_number"), r.optString("bank_iin"));
            if (!AepsOps.fingerprint(r.optString("pid_data"))) refused = "05:Biometric authentication failed";
            else if (type.equals("aeps_cash_withdrawal") || type.equals("aeps_purchase") || type.equals("aeps_fund_transfer")) {
                AepsOps.Account to = type.equals("aeps_fund_transfer")
                        ? AepsOps.account(r.optString("beneficiary_aadhaar_number"), r.optString("beneficiary_iin")) : null;
                if (amount <= 0) refused = "13:Invalid amount";
                else if (amount > a.balance) refused = "51:Insufficient funds";
                else {
                    entry(a, "D", amount, type);
                    if (to != null) entry(to, "C", amount, "AEPS transfer in");
                    else agent.balance += amount;
                }
            } else if (type.equals("aeps_cash_deposit")) {
                if (amount <= 0) refused = "13:Invalid amount";
                else if (!Backend.state().debit(agent, amount)) refused = "51:Insufficient balance in the agent's wallet";
                else entry(a, "C", amount, "AEPS cash deposit");
            } else if (type.equals("aeps_mini_statement")) {
                StringBuilder ms = new StringBuilder();
                for (int i = Math.max(0, a.entries.size() - 5); i < a.entries.size(); i++) {
                    String[] e = a.entries.get(i);
                    ms.append(e[0]).append(' ').append(e[1]).append(' ').append(e[2]).append(' ').append(e[3]).append('\n');
                }
                out.put("mini_statement", ms.toString().trim());
            }
            balance = a.balance;
        } else if (type.equals("void")) {
            x.paymentMethod = "card";
            SdkTxn sale = null;
            for (SdkTxn s : sdkTxns) if (s.id.equals(r.optString("original_transaction_id")) && s.terminal == t) sale = s;
            if (sale == null || !sale.type.equals("purchase") || !sale.status.equals("success")) refused = "25:Original transaction not found";
            else if (sale.voided) refused = "94:Transaction already voided";
            else if (!Backend.state().debit(agent, sale.amount)) refused = "51:Insufficient balance in the agent's wallet";
            else {
                sale.voided = true;
                x.amount = sale.amount;
                x.original = sale.id;
                x.network = sale.network;
                cardBalances.get(sale.pan)[0] += sale.amount;
            }
        } else {
            x.paymentMethod = "card";
            String track2 = r.optString("track2");
            String pan = track2.contains("=") ? track2.substring(0, track2.indexOf('=')) : "";
            String[] card = null;
            for (String[] c : CARDS) if (c[0].equals(pan)) card = c;
            x.network = pan.startsWith("4") ? "visa" : pan.startsWith("5") ? "master" : "rupay";
            if (card == null) refused = "14:Invalid card number";
            else if (t.pinKey == null) refused = "63:Keys not exchanged";
            else if (!card[3].equals(pin(r.optString("pin_block"), pan, t.pinKey))) refused = "55:Incorrect PIN";
            else if (new SimpleDateFormat("yyMM", Locale.ROOT).format(new Date()).compareTo(card[1]) > 0) refused = "54:Expired card";
            else if (type.equals("balance_enquiry")) balance = cardBalances.get(pan)[0];
            else if (!type.equals("purchase") && !type.equals("cash_at_pos") && !type.equals("microatm")) refused = "12:Invalid transaction";
            else if (amount <= 0) refused = "13:Invalid amount";
            else if (type.equals("microatm") && amount > 10000) refused = "61:Exceeds withdrawal limit";
            else if (amount > cardBalances.get(pan)[0]) refused = "51:Insufficient funds";
            else {
                balance = cardBalances.get(pan)[0] -= amount;
                agent.balance += amount;
                x.pan = pan;
            }
            out.put("network", x.network);
        }
        x.status = refused == null ? "success" : "failed";
        String description = refused == null ? (type.contains("balance_enquiry") ? "Balance Enquiry Success" : "Transaction Approved") : refused.substring(3);
        out.put("response_code", refused == null ? "00" : refused.substring(0, 2)).put("response_description", description);
        if (refused == null) {
            out.put("approval_code", String.format(Locale.ROOT, "%06d", random.nextInt(1000000)))
                    .put("datetime", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT).format(x.created))
                    .put("account_balance", balance);
        }
        sdkTxns.add(0, x);
        // The company's own record of this payment, if the app registered one (ClientRefId as crn_u).
        State.Txn company = pending.get(r.optString("crn_u"));
        if (company != null && company.userId == t.userId && company.status.equals("Pending") && !type.equals("balance_enquiry")) {
            company.status = refused == null ? "Success" : "Failed";
            company.info3 = x.rrn;
            company.info4 = x.id;
        }
        return out;
    }

    private static void entry(AepsOps.Account a, String dc, double amount, String narration) {
        a.balance += dc.equals("C") ? amount : -amount;
        a.entries.add(new String[]{new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date()), dc, State.money(amount), narration});
    }

    /** The terminal's transactions between from_date and to_date, newest first. */
    private static JSONArray list(Terminal t, JSONObject r) throws ParseException {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        Date from = day.parse(r.optString("from_date", "1970-01-01 00:00"));
        Date to = new Date(day.parse(r.optString("to_date", "2999-12-31 23:59")).getTime() + 59999);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JSONArray list = new JSONArray();
        for (SdkTxn x : sdkTxns) {
            if (x.terminal != t || x.created.before(from) || x.created.after(to)) continue;
            list.put(row("id", x.id, "transaction_type", x.type, "payment_method", x.paymentMethod, "status", x.status,
                    "rrn", x.rrn, "amount", x.amount, "net_payment", 0, "created_at", iso.format(x.created),
                    "response_description", x.voided ? "Voided" : x.status.equals("success") ? "Approved" : "Declined", "network", x.network));
        }
        return list;
    }

    /** The PIN in an ISO 9564 format 0 block under the terminal's PIN key (triple DES), or null. */
    static String pin(String block, String pan, String keyHex) {
        try {
            byte[] k = bytes(keyHex), key = new byte[24];
            System.arraycopy(k, 0, key, 0, 16);
            System.arraycopy(k, 0, key, 16, 8);
            Cipher des = Cipher.getInstance("DESede/ECB/NoPadding");
            des.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DESede"));
            byte[] clear = des.doFinal(bytes(block));
            byte[] panField = bytes("0000" + pan.substring(pan.length() - 13, pan.length() - 1));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) sb.append(String.format("%02X", (clear[i] ^ panField[i]) & 0xFF));
            int len = Integer.parseInt(sb.substring(1, 2), 16);
            // Only the control nibble 0 and a length from 4 to 12 are checked before the PIN
            // digits are returned; unlike an ISO 9564 format 0 block, whose nibbles after the PIN
            // are all F, the fill nibbles here are not checked, nor are the PIN nibbles checked to
            // be decimal digits.
            return sb.charAt(0) == '0' && len >= 4 && len <= 12 ? sb.substring(2, 2 + len) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] bytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    private static String hex(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }

    // ---------------------------------------------------------------- CMS (WSCMS)

    private static void registerCms() {
        on("WSCMS", "GetCMS_Detail", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return cms("F", EXPIRED);
            Object[] client = client((int) num(req, "ClientId"));
            if (client == null) return cms("F", "Invalid client");
            JSONArray fields = new JSONArray();
            // fieldindex, display name, type (1 shown, 2 entered), field type (1 number, 2 text), max length, verification field
            Object[][] form = {{"LoanNo", "Loan Account No", "2", "2", 12, 1}, {"CustomerName", "Customer Name", "1", "2", 50, 0},
                    {"DueAmount", "Due Amount", "1", "1", 10, 0}, {"Amount", "Amount", "2", "1", 7, 0}, {"Mobile", "Customer Mobile", "2", "1", 10, 0}};
            for (int i = 0; i < form.length; i++) {
                Object[] f = form[i];
                fields.put(row("clientid", client[0], "isverify", 1, "fieldmaxlength", f[4], "fieldorder", i + 1,
                        "isverificationfield", f[5], "percustomermintxnlimit", 100.0, "percustomermaxtxnlimit", 50000.0,
                        "clientname", client[1], "fieldname", f[0], "displayname", f[1], "fieldindex", f[0], "fieldtype", f[3],
                        "type", f[2], "fieldvisibility", "1", "rfu1", "FINO", "rfu2", "CASH", "rfu3", "LOAN",
                        "otpparam1", "LoanNo", "otpparam2", "Amount", "otpparam3", "", "otpparam4", "", "otpparam5", "",
                        "otpparam6", "", "otpparam7", "", "otpparam8", "Mobile", "otpauthrequired", client[2]));
            }
            return row("Status", "S", "Description", "Success", "Data", fields).toString();
        });
        on("WSCMS", "CMSVerification", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return cms("F", EXPIRED);
            JSONObject fields = req.optJSONObject("FieldDetail");
            String loanNo = fields == null ? "" : fields.optString("LoanNo").trim().toUpperCase(Locale.ROOT);
            Object[] loan = loans.get((int) num(req, "ClientId") + "/" + loanNo);
            if (loan == null) return cms("1", "No loan found for " + loanNo);
            String ref = "CMSV" + (next++);
            verified.put(ref, loan);
            String due = State.money((Double) loan[4]);
            return row("Status", "S", "Description", "Success", "CMSStatus", "0", "CMSMessage", "Customer verified", "ReferenceID", ref,
                    "Data", row("FieldDetail", row("CustomerName", loan[2], "DueAmount", due, "Amount", due, "Mobile", loan[3]))).toString();
        });
        on("WSCMS", "CMSGetOTP", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return cms("F", EXPIRED);
            String mobile = arg(req, "OTPParam8");
            if (!mobile.matches("[6-9][0-9]{9}")) return cms("1", "Invalid customer mobile number");
            String ref = "CMSO" + (next++);
            otpRefs.put(ref, mobile);
            Backend.state().sendOtp(mobile);
            return row("Status", "S", "Description", "Success", "CMSStatus", "0", "CMSMessage",
                    "OTP sent to XXXXXX" + mobile.substring(6), "Data", row("RefernceID", ref)).toString();
        });
        on("WSCMS", "CMSTransaction", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return cms("F", EXPIRED);
            int clientId = (int) num(req, "ClientId");
            Object[] loan = verified.get(arg(req, "ReferenceID"));
            if (loan == null || (Integer) loan[0] != clientId) return cms("1", "Please verify the customer first");
            JSONObject fields = req.optJSONObject("FieldDetail");
            double amount = fields == null ? 0 : fields.optDouble("Amount", 0);
            String mobile = fields == null ? "" : fields.optString("Mobile");
            if ((Boolean) client(clientId)[2]) {
                String otpMobile = otpRefs.get(arg(req, "ReferenceNo"));
                if (otpMobile == null || !Backend.state().useOtp(otpMobile, arg(req, "OTP"))) return cms("1", "Invalid OTP");
                mobile = otpMobile;
            }
            if (!(amount >= 100)) return cms("1", "Minimum amount is 100");
            if (amount > (Double) loan[4]) return cms("1", "Amount cannot exceed the due amount of " + State.money((Double) loan[4]));
            if (!Backend.state().debit(u, amount)) return cms("1", "Insufficient balance in your wallet");
            loan[4] = (Double) loan[4] - amount;
            verified.remove(arg(req, "ReferenceID"));
            State.Txn t = Backend.state().addTxn(u, CMS, "CMS", amount, 0);
            t.reference = "CMS" + t.id;
            t.info1 = (String) client(clientId)[1];
            t.info2 = (String) loan[1];
            t.info3 = (String) loan[2];
            t.info4 = mobile;
            return row("Status", "S", "Description", "Success", "CMSStatus", 0, "CMSMessage", "Payment successful",
                    "Data", row("Status", "Success", "TransactionId", String.valueOf(t.id), "Amount", State.money(amount), "Mobile", mobile,
                            "TxnDate", new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(t.date),
                            "ReferenceName", "Loan Account No", "ReferenceValue", loan[1])).toString();
        });
    }

    private static Object[] client(int id) {
        for (Object[] c : CLIENTS) if ((Integer) c[0] == id) return c;
        return null;
    }

    /** A CMS failure: status "F" for the session, else a CMSStatus code with its message. */
    private static String cms(String status, String message) {
        return status.equals("F") ? row("Status", "F", "Description", message).toString()
                : row("Status", "S", "Description", "Success", "CMSStatus", status, "CMSMessage", message).toString();
    }
}
