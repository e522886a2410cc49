// Stand-in for the company's backend: AEPS (Yes Bank, ICICI/Fingpay, NSDL; two-factor; Aadhaar Pay),
// the agent's ICICI onboarding e-KYC, wallet to own bank account, and CSP to CSP out.
package backend;

import static backend.Backend.arg;
import static backend.Backend.num;
import static backend.Backend.on;
import static backend.Backend.one;
import static backend.Backend.row;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;

/**
 * Customers' bank accounts are kept per Aadhaar number and bank (opened with {@link #OPENING} on
 * first use); an AEPS withdrawal or an Aadhaar Pay moves money from the customer's account to the
 * agent's wallet, a deposit the other way. A fingerprint is the RD-service PID XML: it must say
 * errCode 0 and carry a device code (dc). The agent's two-factor step is kept per bank and day.
 */
public final class AepsOps {

    static final String EXPIRED = "Session expired, please login again";
    private static final String NOT_OWN_AADHAAR = "Aadhaar number does not match your registered Aadhaar";
    static final int AEPS = 84;
    static final double OPENING = 10000;
    /** The bank IIN, name (with the short name the quick-pick buttons look for) and code; no code, no deposit. */
    static final String[][] BANKS = {
            {"607094", "State Bank of India (SBI)", "SBIN"},
            {"607027", "Punjab National Bank (PNB)", "PUNB"},
            {"606985", "Bank of Baroda (BOB)", "BARB"},
            {"508505", "Bank of India (BOI)", "BKID"},
            {"607264", "Central Bank of India (CBI)", "CBIN"},
            {"607161", "Union Bank of India (UBI)", "UBIN"},
            {"990320", "Airtel Payments Bank", "null"},
    };
    /** The agents' own Aadhaar and PAN, which the ICICI onboarding e-KYC works on. */
    static final String[][] AGENT_KYC = {
            {"CSP001", "987654321012", "ABCPS1234K"},
            {"CSP002", "876543210988", "BCDPS5678L"},
    };
    /** The agents' settlement accounts: code, bank id, bank, holder, IFSC, account number. */
    static final String[][] SETTLEMENT = {
            {"CSP001", "1", "State Bank of India", "ANITA SHARMA", "SBIN0000001", "30198765432"},
            {"CSP002", "4", "HDFC Bank", "VIKRAM SINGH", "HDFC0000001", "50100022334"},
    };
    /** NSDL Payments Bank's own customers (ONUS): mobile, name, Aadhaar, account id. */
    static final String[][] NSDL_CUSTOMERS = {
            {"9876500001", "SURESH PATEL", "567890123458", "5012345678"},
    };
    static final String[][] MCC = {
            {"5411", "Grocery Stores, Supermarkets"}, {"5912", "Drug Stores and Pharmacies"}, {"5999", "Miscellaneous Retail Stores"},
    };

    public static final class Account {
        public String aadhaar, bank;
        public double balance;
        /** date, C or D, amount, narration; newest last. */
        public final List<String[]> entries = new ArrayList<>();
    }

    /** A registered bank account of an agent, for wallet to account. */
    public static final class BankAccount {
        public int bankId, requestId;
        public String userCode, bank, name, ifsc, number, status = "A", created;
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, List<BankAccount>> settlement = new HashMap<>();
    private static final Map<String, String> tfaDone = new HashMap<>();
    private static final Map<String, String> cwTxnIds = new HashMap<>();
    private static final Map<String, String> icici = new HashMap<>();
    private static final Map<String, String[]> iciciKyc = new HashMap<>();
    private static final Map<String, String> mcc = new HashMap<>();
    private static final Map<String, String[]> topOut = new HashMap<>();
    private static final Map<String, String[]> onus = new HashMap<>();
    private static final Random random = new Random();
    private static int nextId;

    private AepsOps() {
    }

    static void register() {
        Backend.onReset(AepsOps::clear);
        clear();
        registerTwoFactor();
        registerYesBank();
        registerFingpayAndNsdl();
        registerAadharPay();
        registerIciciEkyc();
        registerWallet();
        registerCspOut();
    }

    private static void clear() {
        accounts.clear();
        settlement.clear();
        tfaDone.clear();
        cwTxnIds.clear();
        icici.clear();
        iciciKyc.clear();
        mcc.clear();
        topOut.clear();
        onus.clear();
        nextId = 1;
        for (String[] s : SETTLEMENT) {
            BankAccount a = new BankAccount();
            a.userCode = s[0];
            a.bankId = Integer.parseInt(s[1]);
            a.bank = s[2];
            a.name = s[3];
            a.ifsc = s[4];
            a.number = s[5];
            addAccount(a);
        }
    }

    /** Registers an agent's settlement account (another area's "add account" may call this). */
    public static BankAccount addAccount(BankAccount a) {
        a.requestId = nextId++;
        if (a.created == null) a.created = today();
        settlement.computeIfAbsent(a.userCode.toUpperCase(Locale.ROOT), k -> new ArrayList<>()).add(a);
        return a;
    }

    public static List<BankAccount> accounts(State.User u) {
        return settlement.getOrDefault(u.code.toUpperCase(Locale.ROOT), new ArrayList<>());
    }

    /** The customer's account at that bank, opened on first use. */
    public static Account account(String aadhaar, String bank) {
        // Any Aadhaar and bank pair not seen before gets a new account here, holding OPENING
        // (10000) with one opening entry, so every Aadhaar that passes the checks has funds. In
        // real AEPS the balance and the statement come from the customer's own bank, and an
        // Aadhaar that is not linked to an account there is refused.
        return accounts.computeIfAbsent(aadhaar + "/" + bank, k -> {
            Account a = new Account();
            a.aadhaar = aadhaar;
            a.bank = bank;
            a.balance = OPENING;
            a.entries.add(new String[]{today(), "C", State.money(OPENING), "Opening balance"});
            return a;
        });
    }

    /** The 8-digit OTP last sent for a CSP to CSP out of that agent (the SMS a person would read). */
    public static String topOutOtp(String userCode) {
        String[] t = topOut.get(userCode.toUpperCase(Locale.ROOT));
        return t == null ? null : t[0];
    }

    // ---------------------------------------------------------------- two-factor (WSTFA)

    private static void registerTwoFactor() {
        on("WSTFA", "CheckTwoFAStatus", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "F", "description", EXPIRED);
            String bank = tfaBank(arg(req, "AgencyId"), arg(req, "TxnType"));
            boolean done = today().equals(tfaDone.get(u.code + "/" + bank));
            return one("status", "S", "description", done ? "Two factor authentication done for today" : "Two factor authentication required",
                    "isTFAStatus", done ? "Y" : "N", "isAadharRequired", u.data.optBoolean("tfaAadhaar") ? "Y" : "N", "TFACW", bank.equals("YES") ? "Y" : "N");
        });
        on("WSTFA", "YesBankTFAAuthTransaction", (req, p) -> tfa(req, "YES"));
        on("WSTFA", "NSDLTFAAuthTransaction", (req, p) -> tfa(req, "NSDL"));
        on("WSTFA", "FingpayTFAAuthTransaction", (req, p) -> tfa(req, tfaBank("", arg(req, "TxnType"))));
        on("WSTFA", "YBLTFACashWithdrawal", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "F", "description", EXPIRED);
            if (!fingerprint(arg(req, "biometricdata"))) return one("status", "F", "description", "Biometric data is not valid, scan again");
            if (!ownAadhaar(u, req)) return one("status", "F", "description", NOT_OWN_AADHAAR);
            String id = "CW" + (100000 + nextId++);
            cwTxnIds.put(id, u.code);
            return one("status", "S", "description", "Agent authenticated, scan the customer's finger", "CWTxnId", id);
        });
    }

    /** Yes Bank (agency 9) and NSDL (43) keep one status each; Fingpay one per transaction type. */
    private static String tfaBank(String agencyId, String txnType) {
        if (agencyId.equals("9")) return "YES";
        if (agencyId.equals("43")) return "NSDL";
        return "FINGPAY/" + txnType.trim().toUpperCase(Locale.ROOT);
    }

    /** A user whose two-factor step asks for the Aadhaar (isAadharRequired) sent their own. */
    private static boolean ownAadhaar(State.User u, JSONObject req) {
        String[] k = kyc(u);
        return !u.data.optBoolean("tfaAadhaar") || k != null && k[1].equals(aadhaar(arg(req, "AadharNo")));
    }

    private static String tfa(JSONObject req, String bank) {
        State.User u = Backend.state().signedIn(req);
        if (u == null) return one("status", "F", "description", EXPIRED);
        if (!fingerprint(arg(req, "biometricdata"))) return one("status", "F", "description", "Biometric data is not valid, scan again");
        if (!ownAadhaar(u, req)) return one("status", "F", "description", NOT_OWN_AADHAAR);
        tfaDone.put(u.code + "/" + bank, today());
        return one("status", "S", "description", "Two factor authentication successful");
    }

    // ---------------------------------------------------------------- Yes Bank AEPS (WSAEPS)

    private static void registerYesBank() {
        on("WSAEPS", "ListTxnType_Bank", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("status", "F", "description", EXPIRED);
            JSONArray data = new JSONArray();
            if (arg(req, "reqtype").equalsIgnoreCase("TXNTYPE")) {
                // Fingpay (ICICI) names the types by letters, Yes Bank by its codes.
                String[][] types = arg(req, "fromtxn").equalsIgnoreCase("FINGPAY")
                        ? new String[][]{{"BE", "Balance Enquiry"}, {"CW", "Cash Withdrawal"}, {"MS", "Mini Statement"}}
                        : new String[][]{{"31", "Balance Enquiry"}, {"01", "Cash Withdrawal"}, {"07", "Mini Statement"}};
                for (String[] t : types) data.put(row("txntypeid", t[0], "txntype", t[1]));
            } else {
                for (String[] b : BANKS) data.put(row("bankiin", b[0], "bankname", b[1], "isforcems", "N", "bankcode", b[2]));
            }
            return one("status", "S", "description", "Success", "data", data);
        });
        on("WSAEPS", "AEPSTransaction", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return failed(EXPIRED);
            String type = arg(req, "txntypeid");
            if (type.equals("01")) {
                // The agent's own fingerprint came first, in the cash-withdrawal two-factor step.
                String cw = arg(req, "CWTxnId");
                if (!u.code.equals(cwTxnIds.remove(cw))) return failed("Agent authentication for cash withdrawal is required");
            }
            return aeps(u, req, type.equals("31") ? "BE" : type.equals("07") ? "MS" : "CW", "Success", true);
        });
        on("WSAEPS", "OffusAEPSTransaction", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return failed(EXPIRED);
            String aadhaar = aadhaar(arg(req, "aadhar"));
            String[] bank = bank(arg(req, "bankiinid"));
            double amount = num(req, "txnamount");
            if (aadhaar == null) return failed("Invalid Aadhaar number");
            if (bank == null || bank[2].equals("null")) return failed("Cash deposit is not offered for this bank");
            if (!fingerprint(arg(req, "biometricdata"))) return failed("Biometric data is not valid, scan again");
            if (amount < 100) return failed("Minimum amount is Rs 100");
            // The customer hands over cash; the bank is paid from the agent's wallet.
            if (!Backend.state().debit(u, amount)) return failed("Insufficient wallet balance");
            Account a = account(aadhaar, bank[0]);
            move(a, amount, "Cash deposit at " + u.code);
            State.Txn t = txn(u, "AEPS Cash Deposit", amount, bank[1], aadhaar);
            return reply(t, "Success", "Cash deposit of Rs " + State.money(amount) + " successful", a, null, true);
        });
    }

    /**
     * Balance enquiry (BE), cash withdrawal (CW) or mini statement (MS) on the customer's account;
     * a withdrawal pays the agent's wallet. yes: rows in the Yes Bank shape (txntype, descr).
     */
    private static String aeps(State.User u, JSONObject req, String type, String okStatus, boolean yes) {
        String aadhaar = aadhaar(arg(req, "aadhar"));
        String[] bank = bank(arg(req, "bankiinid"));
        if (aadhaar == null) return failed("Invalid Aadhaar number");
        if (bank == null) return failed("Bank not found");
        if (!fingerprint(arg(req, "biometricdata"))) return failed("Biometric data is not valid, scan again");
        Account a = account(aadhaar, bank[0]);
        if (type.equals("CW")) {
            double amount = num(req, "txnamount");
            if (amount < 100) return failed("Minimum amount is Rs 100");
            if (amount > a.balance) return failed("Insufficient balance in the customer's account");
            move(a, -amount, "AEPS withdrawal at " + u.code);
            u.balance += amount;
            State.Txn t = txn(u, "AEPS Cash Withdrawal", amount, bank[1], aadhaar);
            return reply(t, okStatus, "Cash withdrawal of Rs " + State.money(amount) + " successful", a, null, yes);
        }
        State.Txn t = txn(u, type.equals("BE") ? "AEPS Balance Enquiry" : "AEPS Mini Statement", 0, bank[1], aadhaar);
        if (type.equals("BE")) return reply(t, okStatus, "Balance enquiry successful", a, null, yes);
        JSONArray rows = new JSONArray();
        for (int i = a.entries.size() - 1; i >= 0 && rows.length() < 5; i--) {
            String[] e = a.entries.get(i);
            rows.put(yes ? row("date", e[0], "txntype", e[1], "amount", e[2], "descr", e[3])
                    : row("date", e[0], "txnType", e[1], "amount", e[2], "narration", e[3]));
        }
        return reply(t, okStatus, "Mini statement fetched", a, rows, yes);
    }

    private static String reply(State.Txn t, String status, String description, Account a, JSONArray ms, boolean yes) {
        JSONObject o = row("status", "S", "description", "Success", "txnstatus", status, "txndescription", description,
                "txnid", String.valueOf(t.id), "rrnumber", t.reference, "accbalance", State.money(a.balance),
                "ChangeServiceFlag", false, "ChangeServiceId", 0);
        try {
            if (yes) o.put("ismsconverted", "Y");
            if (ms != null) o.put("ministatementstructuremodel", ms);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return new JSONArray().put(o).toString();
    }

    /** A failed AEPS or Aadhaar Pay reply, with the keys the screens read on failure too. */
    private static String failed(String description) {
        return one("status", "F", "description", description, "txnid", "", "rrnumber", "", "accbalance", "");
    }

    // ---------------------------------------------------------------- ICICI (Fingpay) and NSDL

    private static void registerFingpayAndNsdl() {
        on("WSAEPS", "AEPSNewTransaction", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return failed(EXPIRED);
            if (!"E".equals(icici.get(u.code))) return failed("ICICI AEPS is not active for you, complete the e-KYC first");
            return aeps(u, req, arg(req, "txntypeid"), "successful", false);
        });
        on("WSAEPS", "NSDLAEPSNewTransaction", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return failed(EXPIRED);
            return aeps(u, req, arg(req, "txntypeid"), "Success", false);
        });
        on("WSAEPS", "NSDLOnusGenerateOTP", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String[] c = nsdlCustomer(arg(req, "Mobile"));
            if (c == null) return one("Status", "F", "Description", "No NSDL Payments Bank account has this mobile number");
            Backend.state().sendOtp(c[0]);
            String reqId = String.valueOf(700000 + nextId++), token = Long.toHexString(random.nextLong());
            onus.put(c[0], new String[]{reqId, token, ""});
            return one("Status", "S", "Description", "OTP sent to the customer's mobile", "OTPExpDt", today() + " 23:59",
                    "OTPRecId", reqId, "OTPReqId", reqId, "SubToken", token);
        });
        on("WSAEPS", "NSDLOnusVerifyOTP", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String[] c = nsdlCustomer(arg(req, "Mobile"));
            String[] o = c == null ? null : onus.get(c[0]);
            if (o == null || !o[0].equals(arg(req, "OTPReqId")) || !o[1].equals(arg(req, "SubToken"))) {
                return one("Status", "F", "Description", "Generate the OTP first");
            }
            if (!Backend.state().useOtp(c[0], arg(req, "OTP"))) return one("Status", "F", "Description", "Invalid OTP");
            o[2] = "REF" + (800000 + nextId++);
            return one("Status", "S", "Description", "Customer verified", "ReleatedReference", o[2], "SubToken", o[1],
                    "AadhaarRefNo", "AR" + c[3], "AadharNo", c[2], "MaskUId", c[2].replaceAll("\\d(?=\\d{4})", "X"),
                    "CustomerName", c[1], "BranchCode", "NSDL001", "AccountId", c[3], "AccountType", "SAVINGS",
                    "IFSCCode", "NSPB0000002", "AccOpeningType", "FULL_KYC");
        });
        on("WSAEPS", "OnusDepositWithdrawal", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return onusFailed(EXPIRED, 0);
            double amount = num(req, "Amount");
            String[] c = nsdlCustomer(arg(req, "Mobile"));
            String[] o = c == null ? null : onus.get(c[0]);
            if (o == null || o[2].isEmpty() || !o[2].equals(arg(req, "ReleatedReference"))) return onusFailed("Verify the customer first", amount);
            if (!c[2].equals(aadhaar(arg(req, "AadharNo")))) return onusFailed("Aadhaar number does not match the account", amount);
            if (!fingerprint(arg(req, "PIdData"))) return onusFailed("Biometric data is not valid, scan again", amount);
            if (amount < 100) return onusFailed("Minimum amount is Rs 100", amount);
            Account a = account(c[2], "NSDL");
            boolean deposit = arg(req, "TxnType").equalsIgnoreCase("CD");
            if (deposit && !Backend.state().debit(u, amount)) return onusFailed("Insufficient wallet balance", amount);
            if (!deposit && amount > a.balance) return onusFailed("Insufficient balance in the customer's account", amount);
            if (!deposit) u.balance += amount;
            move(a, deposit ? amount : -amount, (deposit ? "Cash deposit at " : "Cash withdrawal at ") + u.code);
            State.Txn t = txn(u, deposit ? "NSDL Cash Deposit" : "NSDL Cash Withdrawal", amount, "NSDL Payments Bank", c[2]);
            return one("Status", "S", "TxnStatus", "Success", "TxnDesc", (deposit ? "Cash deposit" : "Cash withdrawal") + " of Rs "
                            + State.money(amount) + " successful", "TransactionId", String.valueOf(t.id), "ReleatedReference", o[2],
                    "ReferenceNo", t.reference, "TxnFee", "0.00", "TxnAmount", State.money(amount), "accbalance", State.money(a.balance));
        });
    }

    private static String[] nsdlCustomer(String mobile) {
        for (String[] c : NSDL_CUSTOMERS) if (c[0].equals(mobile.trim())) return c;
        return null;
    }

    private static String onusFailed(String description, double amount) {
        return one("Status", "F", "status", "F", "TxnDesc", description, "TransactionId", "", "accbalance", "", "ReleatedReference", "",
                "ReferenceNo", "", "TxnFee", "0.00", "TxnAmount", State.money(amount));
    }

    // ---------------------------------------------------------------- Aadhaar Pay

    private static void registerAadharPay() {
        on("WSAEPS", "InitiateFingpayAdharPayTxn", (req, p) -> aadharPay(req, false));
        on("WSAEPS", "InitiateAdharPayTxn", (req, p) -> aadharPay(req, true));
        on("WSAEPS", "GetYBLMCCCode", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "F", "Description", EXPIRED);
            JSONArray data = new JSONArray();
            for (int i = 0; i < MCC.length; i++) {
                data.put(row("agencymcccodeid", i + 1, "agencyid", 9, "mcccode", MCC[i][0], "codedescription", MCC[i][1]));
            }
            return one("status", "S", "Description", "Success", "IsYBLMccCodeUser", mcc.containsKey(u.code) ? "Y" : "N", "Data", data);
        });
        on("WSAEPS", "UpdateYBLMCCCode", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "F", "Description", EXPIRED);
            for (String[] m : MCC) {
                if (m[0].equals(arg(req, "YBLMccCode").trim())) {
                    mcc.put(u.code, m[0]);
                    return one("status", "S", "Description", "Merchant category " + m[0] + " saved");
                }
            }
            return one("status", "F", "Description", "Unknown merchant category code");
        });
        on("WSAEPS", "CheckCSPAadharPay", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "F", "Description", EXPIRED);
            return one("status", "S", "Description", "Success", "isaadharpayactivate", mcc.containsKey(u.code) ? "Yes" : "No");
        });
    }

    /** The customer pays the agent (a merchant) from the bank account: it moves to the agent's wallet. */
    private static String aadharPay(JSONObject req, boolean yesBank) {
        State.User u = Backend.state().signedIn(req);
        if (u == null) return failed(EXPIRED);
        if (yesBank && !mcc.containsKey(u.code)) return failed("Set your merchant category code first");
        String aadhaar = aadhaar(arg(req, "aadhar"));
        String[] bank = bank(arg(req, "bankiinid"));
        double amount = num(req, "txnamount");
        if (aadhaar == null) return failed("Invalid Aadhaar number");
        if (bank == null) return failed("Bank not found");
        if (!fingerprint(arg(req, "biometricdata"))) return failed("Biometric data is not valid, scan again");
        if (amount < 100) return failed("Minimum amount is Rs 100");
        Account a = account(aadhaar, bank[0]);
        if (amount > a.balance) return failed("Insufficient balance in the customer's account");
        move(a, -amount, "Aadhaar Pay to " + u.name);
        u.balance += amount;
        State.Txn t = txn(u, "Aadhaar Pay", amount, bank[1], aadhaar);
        return reply(t, "Success", "Aadhaar Pay of Rs " + State.money(amount) + " received", a, null, false);
    }

    // ---------------------------------------------------------------- ICICI onboarding (WSICICIEkyc)

    private static void registerIciciEkyc() {
        on("WSICICIEkyc", "ChannelIciciEkycStatus", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            // Y: e-KYC still to do; E: ICICI AEPS active; N: not an AEPS agent.
            String s = kyc(u) == null ? "N" : icici.getOrDefault(u.code, "Y");
            return one("Status", "S", "Description", "Success", "IsICICIActive", s);
        });
        on("WSICICIEkyc", "SendOTP", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            String[] k = kyc(u);
            if (k == null) return one("Status", "F", "Description", "KYC details not found");
            Backend.state().sendOtp(u.mobile);
            String[] txn = {String.valueOf(nextId++), Long.toHexString(random.nextLong())};
            iciciKyc.put(u.code, txn);
            return one("Status", "S", "Description", "OTP sent to " + u.mobile, "AadharNo", k[1], "MobileNo", u.mobile, "PanNo", k[2],
                    "EncodeFPTxnId", txn[1], "PrimaryKeyId", Integer.parseInt(txn[0]));
        });
        on("WSICICIEkyc", "EKYCVerification", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            String[] txn = iciciKyc.get(u.code);
            if (txn == null || !txn[0].equals(String.valueOf((long) num(req, "PrimaryKeyId"))) || !txn[1].equals(arg(req, "EncodeFPTxnId"))) {
                return one("Status", "F", "Description", "e-KYC request not found, send the OTP again");
            }
            if (!Backend.state().useOtp(u.mobile, arg(req, "OTP"))) return one("Status", "F", "Description", "Invalid OTP");
            if (!fingerprint(arg(req, "BiometricData"))) return one("Status", "F", "Description", "Biometric data is not valid, scan again");
            iciciKyc.remove(u.code);
            icici.put(u.code, "E");
            return one("Status", "S", "Description", "e-KYC successful, ICICI AEPS is active now");
        });
    }

    private static String[] kyc(State.User u) {
        for (String[] k : AGENT_KYC) if (k[0].equalsIgnoreCase(u.code)) return k;
        return null;
    }

    // ---------------------------------------------------------------- wallet to own account

    private static void registerWallet() {
        on("WSAEPS", "CSPAccountDetails", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "F", "description", EXPIRED);
            List<BankAccount> list = accounts(u);
            if (list.isEmpty()) return one("status", "F", "description", "No bank account is registered for settlement", "isaccount", "False");
            JSONArray rows = new JSONArray();
            for (BankAccount a : list) {
                rows.put(row("status", a.status, "usercode", u.code, "mobile", u.mobile, "bankname", a.bank, "accountname", a.name,
                        "ifsccode", a.ifsc, "accountno", a.number, "createddate", a.created, "lastupdateddate", a.created,
                        "statusname", a.status.equals("A") ? "Approved" : "Pending", "rejectreason", "", "bankid", a.bankId,
                        "requestid", a.requestId));
            }
            JSONArray options = new JSONArray().put(row("fttext", "IMPS (Instant Settlement)", "ftvalue", "IMPS"))
                    .put(row("fttext", "NEFT (T+1 Settlement)", "ftvalue", "NEFT"));
            BankAccount first = list.get(0);
            return one("status", "S", "description", "Success", "bankname", first.bank, "accountname", first.name,
                    "accountnumber", first.number, "ifsccode", first.ifsc, "isaccount", "True", "cspacclist", rows, "ftoption", options);
        });
        on("WSAEPS", "GetTxnFee", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("status", "F", "description", EXPIRED);
            String mode = arg(req, "TxnType");
            if (!mode.equals("IMPS") && !mode.equals("NEFT")) return one("status", "F", "description", "Choose IMPS or NEFT");
            return one("status", "S", "description", "Success", "txnfee", State.money(fee(mode, num(req, "TxnAmount"))));
        });
        on("WSAEPS", "FundTransfer", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "F", "description", EXPIRED);
            String mode = arg(req, "TxnType");
            double amount = num(req, "TxnAmount");
            BankAccount to = null;
            for (BankAccount a : accounts(u)) {
                if (a.status.equals("A") && a.number.equals(arg(req, "AccountNo")) && a.ifsc.equalsIgnoreCase(arg(req, "IfscCode"))) to = a;
            }
            if (to == null) return one("status", "F", "description", "This account is not approved for settlement");
            if (!mode.equals("IMPS") && !mode.equals("NEFT")) return one("status", "F", "description", "Choose IMPS or NEFT");
            if (amount <= 0) return one("status", "F", "description", "Enter a valid amount");
            double fee = fee(mode, amount);
            if (!Backend.state().debit(u, amount + fee)) return one("status", "F", "description", "Insufficient wallet balance");
            State.Txn t = Backend.state().addTxn(u, AEPS, "AEPS Settlement", amount, fee);
            t.status = mode.equals("IMPS") ? "Success" : "Pending";
            t.reference = String.valueOf(t.id);
            t.info1 = to.bank;
            t.info2 = to.number;
            t.info3 = to.ifsc;
            t.info4 = mode;
            t.info5 = arg(req, "Remarks");
            String text = mode.equals("IMPS") ? "Rs " + State.money(amount) + " sent to " + to.bank + " A/C " + to.number + " by IMPS, fee Rs " + State.money(fee)
                    : "Rs " + State.money(amount) + " will reach " + to.bank + " A/C " + to.number + " by NEFT on the next working day, fee Rs " + State.money(fee);
            return one("status", "S", "description", "Success", "txnstatus", t.status, "txndescription", text);
        });
        on("wsmobi", "ListAEPSWithdrawalRequest", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            String date = arg(req, "CreatedDate").trim();
            SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT), time = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT);
            JSONArray rows = new JSONArray();
            for (State.Txn t : Backend.state().txns()) {
                if (t.userId != u.id || !t.type.equals("AEPS Settlement") || !day.format(t.date).equals(date)) continue;
                rows.put(row("requestid", t.id, "txnamount", State.money(t.amount), "txnfee", State.money(t.fee), "bankname", t.info1,
                        "accountno", t.info2, "ifsccode", t.info3, "createddate", time.format(t.date), "statusname", t.status));
            }
            return one("Status", "S", "Description", "Success", "Data", rows);
        });
    }

    /** IMPS: 0.5%, at least Rs 10; NEFT: Rs 5. */
    static double fee(String mode, double amount) {
        return mode.equals("IMPS") ? Math.max(10, Math.round(amount * 0.5) / 100.0) : 5;
    }

    // ---------------------------------------------------------------- CSP to CSP out (WSChannelTopIn)

    private static void registerCspOut() {
        on("WSChannelTopIn", "ListTopOutInfo", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            State.User to = csp(u, arg(req, "Mobile"));
            if (to == null) return one("Status", "F", "Description", "No other CSP has this mobile number");
            return one("Status", "S", "Description", "Success", "Data", new JSONArray().put(row("usernamewithcode", to.name + " [" + to.code + "]",
                    "mobile", to.mobile, "companydistrict", "-", "companystate", "-", "companyregion", to.category)));
        });
        on("WSChannelTopIn", "ResendOTP", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            State.User to = csp(u, arg(req, "Mobile"));
            double amount = num(req, "Amount");
            if (to == null) return one("Status", "F", "Description", "No other CSP has this mobile number");
            if (amount > u.balance) return one("Status", "F", "Description", "Insufficient wallet balance");
            String otp = String.valueOf(10000000 + random.nextInt(90000000));
            topOut.put(u.code.toUpperCase(Locale.ROOT), new String[]{otp, to.code, State.money(amount)});
            return one("Status", "S", "Description", "OTP sent to your registered mobile number " + u.mobile.replaceAll("\\d(?=\\d{2})", "X"));
        });
        on("WSChannelTopIn", "AddChannelTopIn", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            State.User to = csp(u, arg(req, "Mobile"));
            double amount = num(req, "Amount");
            String[] t = topOut.get(u.code.toUpperCase(Locale.ROOT));
            if (to == null || t == null || !t[1].equals(to.code) || !t[2].equals(State.money(amount)) || !t[0].equals(arg(req, "OTP").trim())) {
                return one("Status", "F", "Description", "Invalid OTP");
            }
            if (!Backend.state().debit(u, amount)) return one("Status", "F", "Description", "Insufficient wallet balance");
            topOut.remove(u.code.toUpperCase(Locale.ROOT));
            to.balance += amount;
            State.Txn out = Backend.state().addTxn(u, 0, "CSP to CSP Out", amount, 0);
            out.info1 = to.code;
            out.info2 = arg(req, "Remarks");
            State.Txn in = Backend.state().addTxn(to, 0, "CSP to CSP In", amount, 0);
            in.info1 = u.code;
            return one("Status", "S", "Description", "Rs " + State.money(amount) + " sent to " + to.name + " [" + to.code + "]");
        });
    }

    /** Another CSP agent with that mobile number. */
    private static State.User csp(State.User self, String mobile) {
        for (State.User u : Backend.state().users()) {
            if (u.type == 3 && u.id != self.id && u.mobile.equals(mobile.trim())) return u;
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private static String today() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date());
    }

    private static String[] bank(String iin) {
        for (String[] b : BANKS) if (b[0].equals(iin.trim())) return b;
        return null;
    }

    private static void move(Account a, double amount, String narration) {
        a.balance += amount;
        a.entries.add(new String[]{today(), amount < 0 ? "D" : "C", State.money(Math.abs(amount)), narration});
    }

    private static State.Txn txn(State.User u, String type, double amount, String bank, String aadhaar) {
        State.Txn t = Backend.state().addTxn(u, AEPS, type, amount, 0);
        t.reference = String.format(Locale.ROOT, "%012d", 400000000000L + t.id);
        t.info1 = bank;
        t.info2 = aadhaar.replaceAll("\\d(?=\\d{4})", "X");
        return t;
    }

    /**
     * The Aadhaar number (or 16-digit virtual id) of a request: as typed, or hex of the app's AES
     * encryption with the key both sides share; null unless a valid number.
     */
    static String aadhaar(String sent) {
        String s = sent.trim();
        if (!s.matches("\\d{12}|\\d{16}")) {
            try {
                byte[] bytes = new byte[s.length() / 2];
                for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
                Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec("XpressoAadharKey".getBytes(StandardCharsets.UTF_8), "AES"),
                        new IvParameterSpec("XpressoAadharIV0".getBytes(StandardCharsets.UTF_8)));
                s = new String(c.doFinal(bytes), StandardCharsets.UTF_8);
            } catch (Exception e) {
                return null;
            }
        }
        return s.length() == 16 && s.matches("\\d{16}") || verhoeff(s) ? s : null;
    }

    private static final int[][] D = {{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5}, {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
            {3, 4, 0, 1, 2, 8, 9, 5, 6, 7}, {4, 0, 1, 2, 3, 9, 5, 6, 7, 8}, {5, 9, 8, 7, 6, 0, 4, 3, 2, 1}, {6, 5, 9, 8, 7, 1, 0, 4, 3, 2},
            {7, 6, 5, 9, 8, 2, 1, 0, 4, 3}, {8, 7, 6, 5, 9, 3, 2, 1, 0, 4}, {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    private static final int[][] P = {{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4}, {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
            {8, 9, 1, 6, 0, 4, 3, 5, 2, 7}, {9, 4, 5, 3, 1, 2, 6, 8, 7, 0}, {4, 2, 8, 6, 5, 7, 3, 9, 0, 1}, {2, 7, 9, 3, 8, 0, 6, 4, 1, 5},
            {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};

    /** UIDAI's check digit: 12 digits, not starting with 0 or 1, Verhoeff sum 0. */
    private static boolean verhoeff(String n) {
        if (!n.matches("[2-9]\\d{11}")) return false;
        int c = 0;
        for (int i = 0; i < n.length(); i++) c = D[c][P[i % 8][n.charAt(n.length() - 1 - i) - '0']];
        return c == 0;
    }

    /** A PID block from an RD service: PidData with Resp errCode 0 and a DeviceInfo dc. */
    static boolean fingerprint(String pid) {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newDefaultInstance();
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element root = f.newDocumentBuilder().parse(new ByteArrayInputStream(pid.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            Element resp = (Element) root.getElementsByTagName("Resp").item(0);
            Element info = (Element) root.getElementsByTagName("DeviceInfo").item(0);
            // Only the shape of the PID is checked here: any well-formed PidData whose Resp
            // errCode is "0" and whose DeviceInfo carries a non-empty dc passes, whatever finger
            // was scanned. A real AEPS request is approved only after UIDAI matches the encrypted
            // biometric against the Aadhaar holder.
            return root.getTagName().equals("PidData") && resp != null && resp.getAttribute("errCode").equals("0")
                    && info != null && !info.getAttribute("dc").isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
}
