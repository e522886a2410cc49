// Stand-in for the company's backend: money transfer I (service menu, V1 "MT NEW" on WSEKODMT, V2 on
// WSDMTV2, V3 on WSPaytmDMT, the shared bank lists) and the sender/beneficiary store of every DMT provider.
package backend;

import static backend.Backend.arg;
import static backend.Backend.num;
import static backend.Backend.on;
import static backend.Backend.one;
import static backend.Backend.row;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Senders are kept per provider and mobile number. The providers written here: EKO (WSEKODMT, whose
 * enrolment the V1 card's Eko flow also uses; the Eko flow then lists and pays through WSAirtelDMT
 * with AgencyId 10, which should use EKO too), V2 (WSDMTV2) and PAYTM (WSPaytmDMT). Other areas add
 * their own provider names and use {@link #sender}, {@link #enrol}, {@link #addBene}, {@link #verify},
 * {@link #fee} and {@link #transfer} the same way.
 */
public final class Dmt1Ops {

    public static final String EKO = "EKO", V2 = "V2", PAYTM = "PAYTM";
    /** What a sender may receive in a month, as AvailLimit shows it. */
    static final double SENDER_LIMIT = 25000;
    /** What a paid name check costs the agent. */
    static final double VERIFY_CHARGE = 4.0;
    static final String EXPIRED = "Session expired, please login again";
    /** The regions (CmfOps' ids) where V2 is offered. */
    static final int[] V2_REGIONS = {1, 2, 4};

    public static final class Sender {
        public String provider, mobile, name, id;
        public double used;
        public final List<Bene> benes = new ArrayList<>();

        double available() {
            return SENDER_LIMIT - used;
        }
    }

    public static final class Bene {
        public String id, name, account, ifsc, bankId = "0", bank = "", bankCode = "", mobile = "";
        public boolean verified;
    }

    /** The banks a beneficiary can be in: id, name, code, branch IFSC, and whether it is down now. */
    static final Object[][] BANKS = {
            {1, "State Bank of India", "3", "SBIN0000001", false},
            {2, "Punjab National Bank", "4", "PUNB0000100", false},
            {3, "Bank of Baroda", "5", "BARB0000001", true},
            {4, "HDFC Bank", "6", "HDFC0000001", false},
            {5, "ICICI Bank", "7", "ICIC0000001", false},
    };

    /** The accounts the banks hold, for the paid name check: account number, IFSC, holder. */
    static final String[][] ACCOUNTS = {
            {"30112233445", "SBIN0000001", "RAVI KUMAR"},
            {"40556677889", "PUNB0000100", "SUNITA DEVI"},
            {"50123456789", "HDFC0000001", "ARJUN MEHTA"},
            {"60987654321", "ICIC0000001", "KAVITA RAO"},
    };

    private static final Map<String, Sender> senders = new LinkedHashMap<>();
    private static final Random random = new Random();
    private static long nextId;

    private Dmt1Ops() {
    }

    public static Sender sender(String provider, String mobile) {
        return senders.get(provider + "/" + mobile.trim());
    }

    public static Sender enrol(String provider, String mobile, String name) {
        Sender s = new Sender();
        s.provider = provider;
        s.mobile = mobile.trim();
        s.name = name.trim();
        s.id = String.valueOf(nextId++);
        senders.put(provider + "/" + s.mobile, s);
        return s;
    }

    public static Bene bene(Sender s, String idOrAccount) {
        for (Bene b : s.benes) if (b.id.equals(idOrAccount) || b.account.equals(idOrAccount)) return b;
        return null;
    }

    /** Adds a beneficiary; null when the sender already has one with that account. */
    public static Bene addBene(Sender s, String name, String account, String ifsc, String bankIdOrCode) {
        if (bene(s, account.trim()) != null) return null;
        Bene b = new Bene();
        b.id = String.valueOf(nextId++);
        b.name = name.trim();
        b.account = account.trim();
        b.ifsc = ifsc.trim().toUpperCase(Locale.ROOT);
        Object[] bank = bank(bankIdOrCode, b.ifsc);
        if (bank != null) {
            b.bankId = String.valueOf(bank[0]);
            b.bank = (String) bank[1];
            b.bankCode = (String) bank[2];
        }
        s.benes.add(b);
        return b;
    }

    /**
     * The bank whose IFSC starts like ifsc, else the one with that id or code (flows send either,
     * and an id can equal another bank's code); null if none.
     */
    static Object[] bank(String idOrCode, String ifsc) {
        for (Object[] bank : BANKS) {
            if (ifsc != null && ifsc.length() >= 4 && ((String) bank[3]).startsWith(ifsc.substring(0, 4).toUpperCase(Locale.ROOT))) return bank;
        }
        for (Object[] bank : BANKS) {
            if (String.valueOf(bank[0]).equals(idOrCode) || bank[2].equals(idOrCode)) return bank;
        }
        return null;
    }

    /**
     * The paid name check: charges the agent, then gives the holder's name, or null when the bank
     * holds no such account (also charged, as a bank would). Throws when the balance is short.
     */
    static String verify(State.User u, String account, String ifsc) {
        if (!Backend.state().debit(u, VERIFY_CHARGE)) throw new IllegalStateException("Insufficient balance for account verification");
        for (String[] a : ACCOUNTS) {
            if (a[0].equals(account.trim()) && a[1].equalsIgnoreCase(ifsc.trim())) return a[2];
        }
        return null;
    }

    /** 1% of the amount, at least 10. */
    static double fee(double amount) {
        return Math.max(10, Math.round(amount) / 100.0);
    }

    /**
     * Pays amount to the beneficiary: checks the amount and the sender's limit, takes amount and fee
     * from the agent, logs the transaction and returns the reply (Status S with the receipt rows in
     * Data, or F with the reason).
     */
    static String transfer(State.User u, int serviceId, Sender s, Bene b, double amount, String mode) {
        if (amount <= 0) return one("Status", "F", "Description", "Please enter a valid amount");
        if (amount > s.available()) {
            return one("Status", "F", "Description", "Sender limit exceeded, available limit is " + State.money(s.available()));
        }
        double fee = fee(amount);
        if (!Backend.state().debit(u, amount + fee)) {
            return one("Status", "F", "Description", "Insufficient balance, available balance is " + State.money(u.balance));
        }
        s.used += amount;
        State.Txn t = Backend.state().addTxn(u, serviceId, "DMT", amount, fee);
        t.reference = String.valueOf(100000000000L + (long) (random.nextDouble() * 899999999999L));
        t.info1 = s.mobile;
        t.info2 = b.ifsc;
        t.info3 = b.name;
        t.info4 = mode == null || mode.isEmpty() ? "IMPS" : mode;
        t.info5 = b.account;
        JSONObject receipt = row("transactionid", String.valueOf(t.id),
                "txndate", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT).format(t.date),
                "txnamount", State.money(amount), "txnfee", State.money(fee), "info1", t.info1, "info2", t.info2,
                "info3", t.info3, "info4", t.info4, "info5", t.info5, "statusname", t.status, "reference", t.reference);
        return one("Status", "S", "Description", "Transaction successful", "message", "Transaction successful",
                "Data", new JSONArray().put(receipt));
    }

    /** V2 and V3 charge the same fee. */
    private static final Backend.Op txnFee = (req, p) -> {
        if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
        double amount = num(req, "TranAmt");
        if (amount <= 0) return one("Status", "F", "Description", "Please enter a valid amount");
        return one("Status", "S", "Description", "Success", "TxnFee", State.money(fee(amount)));
    };

    /** V1 and V3 add a beneficiary alike (V1 sends no BankId). */
    private static Backend.Op recipientReg(String provider) {
        return (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            Sender s = sender(provider, arg(req, "SenderMobile"));
            if (s == null) return one("Status", "F", "Description", "Sender not registered");
            Bene b = addBene(s, arg(req, "RecipientName"), arg(req, "RecipientAccountNo"), arg(req, "RecipientIFSC"), arg(req, "BankId"));
            if (b == null) return one("Status", "F", "Description", "Beneficiary with this account already exists");
            return one("Status", "S", "Description", "Beneficiary added successfully");
        };
    }

    /** V1 and V3 verify an account alike, for a fee; the sender's beneficiary with that account is marked verified. */
    private static Backend.Op recipientVerification(String provider) {
        return (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            String name;
            try {
                name = verify(u, arg(req, "RecipientAccountNo"), arg(req, "RecipientIFSC"));
            } catch (IllegalStateException e) {
                return one("Status", "F", "Description", e.getMessage());
            }
            if (name == null) return one("Status", "F", "Description", "Invalid account number or IFSC");
            Sender s = sender(provider, arg(req, "SenderMobile"));
            Bene b = s == null ? null : bene(s, arg(req, "RecipientAccountNo"));
            if (b != null) b.verified = true;
            return one("Status", "S", "Description", "Beneficiary name is " + name, "BeneName", name);
        };
    }

    static void register() {
        Backend.onReset(() -> {
            senders.clear();
            states.clear();
            nextId = 5001;
        });
        nextId = 5001;

        // Money transfer menu (portal wsmobi): the services users.json lists for the user ("dmtServices"), all when it lists none.
        on("wsmobi", "ListServiceMenu", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            JSONArray active = u.data.optJSONArray("dmtServices");
            JSONArray list = new JSONArray();
            for (int id : new int[]{64, 93, 94, 111, 116, 124, 144, 82}) {
                boolean on = active == null;
                for (int i = 0; !on && i < active.length(); i++) on = active.getInt(i) == id;
                list.put(row("serviceid", id, "status", on ? "A" : "D"));
            }
            return one("Status", "S", "Description", "Success", "Data", list);
        });
        // V2 by the user's region ("region" in users.json, North when absent).
        on("wsmobi", "RegionWiseDMT", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            int region = u.data.optInt("region", 1);
            for (int r : V2_REGIONS) if (r == region) return one("Status", "S", "Description", "V2 is available in your region");
            return one("Status", "F", "Description", "Money transfer V2 is not available in your region");
        });

        // Bank lists shared by the flows.
        on("WSUtilityforMT", "ListBank", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("status", "0", "description", EXPIRED);
            JSONArray list = new JSONArray();
            for (Object[] b : BANKS) list.put(row("bankid", b[0], "bankname", b[1], "bankcode", b[2], "ifsccode", b[3]));
            return one("status", "1", "description", "Success", "list", list);
        });
        on("WSDMTV2", "DMTBankDownList", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            JSONArray list = new JSONArray();
            for (Object[] b : BANKS) if ((Boolean) b[4]) list.put(row("bankname", b[1]));
            return one("Status", "S", "Description", "Success", "Data", list);
        });

        registerV1();
        registerV2();
        registerV3();
    }

    /** V1 "MT NEW" (service 64) on WSEKODMT; the Eko flow enrols here too. */
    private static void registerV1() {
        on("WSEKODMT", "RemitterDetails", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            Sender s = sender(EKO, arg(req, "SenderMobile"));
            if (s == null) {
                return one("Status", "S", "Description", "Sender not registered", "isSenderExist", "False", "IsVerifyUser", "",
                        "SenderName", "", "AvailLimit", "0", "Data", new JSONArray(), "message", "Sender not registered");
            }
            JSONArray list = new JSONArray();
            for (Bene b : s.benes) {
                list.put(row("recipient_id", b.id, "recipient_name", b.name, "recipient_mobile", b.mobile, "account", b.account,
                        "bank", b.bank, "ifsc", b.ifsc, "is_verified", b.verified ? "Y" : "N"));
            }
            return one("Status", "S", "Description", "Success", "isSenderExist", "True", "IsVerifyUser", "Success",
                    "SenderName", s.name, "SenderId", s.id, "AvailLimit", State.money(s.available()), "Data", list,
                    "message", list.length() == 0 ? "Kindly add beneficiary first!!!" : "");
        });
        // Enrolment: the name with an OTP request, then the name with the OTP.
        on("WSEKODMT", "RemitterReg", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String mobile = arg(req, "SenderMobile");
            if (sender(EKO, mobile) != null) return one("Status", "F", "Description", "Sender is already registered");
            if (arg(req, "RemitterName").trim().length() < 3) return one("Status", "F", "Description", "Please enter the sender name");
            Backend.state().sendOtp(mobile);
            return one("Status", "S", "Description", "OTP sent successfully to " + mobile);
        });
        on("WSEKODMT", "VerifySender", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String mobile = arg(req, "SenderMobile");
            if (!Backend.state().useOtp(mobile, arg(req, "OTP"))) return one("Status", "F", "Description", "Invalid OTP");
            Sender s = sender(EKO, mobile) != null ? sender(EKO, mobile) : enrol(EKO, mobile, arg(req, "RemitterName"));
            return one("Status", "S", "Description", "Sender registered successfully", "isSenderExist", "True",
                    "IsVerifyUser", "Success", "SenderId", s.id, "SenderName", s.name);
        });
        on("WSEKODMT", "RecipientReg", recipientReg(EKO));
        // Also the Yes Bank SOR add-beneficiary check, whose sender is not an Eko sender.
        on("WSEKODMT", "RecipientAccVerification", recipientVerification(EKO));
        on("WSEKODMT", "DeleteRecipient", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            Sender s = sender(EKO, arg(req, "SenderMobile"));
            Bene b = s == null ? null : bene(s, arg(req, "RecipientId"));
            if (b == null) return one("Status", "F", "Description", "Beneficiary not found");
            s.benes.remove(b);
            return one("Status", "S", "Description", "Beneficiary deleted successfully");
        });
        on("WSEKODMT", "TransactionCommit", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            Sender s = sender(EKO, arg(req, "SenderMobile"));
            Bene b = s == null ? null : bene(s, arg(req, "RecipientId"));
            if (b == null) return one("Status", "F", "Description", "Beneficiary not found");
            return transfer(u, 64, s, b, num(req, "TransferAmount"), arg(req, "TransferMode"));
        });
    }

    /** V2 (service 93) on WSDMTV2; the fee is also V1's and V9's. */
    private static void registerV2() {
        on("WSDMTV2", "RemitterDetails", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String mobile = arg(req, "RemitterMobile");
            Sender s = sender(V2, mobile);
            if (s == null) {
                JSONObject data = row("errorCode", "V0002", "errorMsg", "Remitter not registered", "data", new JSONObject());
                return one("Status", "S", "Description", "Remitter not registered, please enrol", "ErrorCode", "V0002",
                        "CustomerName", "null", "RemitterMobile", mobile, "AvailLimit", "0", "Data", data);
            }
            JSONArray list = new JSONArray();
            for (Bene b : s.benes) {
                list.put(row("recipientId", b.id, "recipientName", b.name, "mobileNo", b.mobile.isEmpty() ? "null" : b.mobile,
                        "udf1", b.account, "bankName", b.bank.isEmpty() ? "null" : b.bank, "udf2", b.ifsc, "bankCode", b.bankCode));
            }
            JSONObject data = row("errorCode", "00", "errorMsg", "", "data", row("recipientList", list));
            return one("Status", "S", "Description", "Success", "ErrorCode", "00", "CustomerName", s.name,
                    "RemitterMobile", s.mobile, "AvailLimit", String.valueOf((int) s.available()), "Data", data);
        });
        // Enrolment OTP and refund OTP alike go to the sender's mobile.
        on("WSDMTV2", "RemitterResendOtp", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String mobile = arg(req, "RemitterMobile");
            if (mobile.trim().length() < 10) return one("Status", "F", "Description", "Invalid mobile number");
            Backend.state().sendOtp(mobile);
            return one("Status", "S", "Description", "OTP sent successfully");
        });
        on("WSDMTV2", "RemitterReg", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String mobile = arg(req, "RemitterMobile");
            if (sender(V2, mobile) != null) return one("Status", "F", "Description", "Remitter is already registered");
            if (!Backend.state().useOtp(mobile, arg(req, "OTP"))) {
                return one("Status", "S", "Description", "Invalid OTP", "ErrorCode", "V0028", "Data", new JSONObject());
            }
            Sender s = enrol(V2, mobile, arg(req, "Name"));
            return one("Status", "S", "Description", "Remitter registered successfully", "ErrorCode", "00",
                    "Data", row("remitterId", s.id));
        });
        on("WSDMTV2", "BankList", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            JSONArray list = new JSONArray();
            for (Object[] b : BANKS) list.put(row("bankname", b[1], "bankcode", b[2], "ifsc", b[3]));
            return one("Status", "S", "Description", "Success", "VerificationCharge", VERIFY_CHARGE, "Data", list);
        });
        on("WSDMTV2", "RecipientAccVerification", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            String name;
            try {
                name = verify(u, arg(req, "RecipientAccountNo"), arg(req, "RecipientIFSC"));
            } catch (IllegalStateException e) {
                return one("Status", "F", "Description", e.getMessage());
            }
            if (name == null) {
                return one("Status", "S", "Description", "Verification failed", "TxnStatus", "S", "TxnDescription", "",
                        "Data", row("errorCode", "V0015", "Reason", "Invalid account number or IFSC"));
            }
            return one("Status", "S", "Description", "Success", "TxnStatus", "S", "TxnDescription", "Success",
                    "Data", row("errorCode", "00", "Reason", "", "data", row("name", name)));
        });
        on("WSDMTV2", "RecipientReg", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            Sender s = sender(V2, arg(req, "RemitterMobile"));
            if (s == null) return one("Status", "F", "Description", "Remitter not registered");
            if (arg(req, "RecipientName").trim().length() < 3) return one("Status", "F", "Description", "Please enter the beneficiary name");
            Bene b = addBene(s, arg(req, "RecipientName"), arg(req, "RecipientAccountNo"), arg(req, "RecipientIFSC"), arg(req, "BankCode"));
            if (b == null) {
                return one("Status", "S", "Description", "Beneficiary already exists",
                        "Data", row("errorCode", "V0010", "errorMsg", "Beneficiary with this account already exists"));
            }
            return one("Status", "S", "Description", "Beneficiary added successfully", "Data", row("errorCode", "00", "errorMsg", ""));
        });
        on("WSDMTV2", "RecipientAccDelete", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            Sender s = sender(V2, arg(req, "RemitterMobile"));
            Bene b = s == null ? null : bene(s, arg(req, "RecipientId"));
            if (b == null) return one("Status", "F", "Description", "Beneficiary not found");
            s.benes.remove(b);
            return one("Status", "S", "Description", "Beneficiary deleted successfully");
        });
        on("WSDMTV2", "GetTxnFees", txnFee);
        on("WSDMTV2", "FundTransfer", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            Sender s = sender(V2, arg(req, "RemitterMobile"));
            Bene b = s == null ? null : bene(s, arg(req, "RecipientId"));
            if (b == null) return one("Status", "F", "Description", "Beneficiary not found");
            return transfer(u, 93, s, b, num(req, "TransferAmount"), arg(req, "TransferMode"));
        });
    }

    /** V3 (service 94) on WSPaytmDMT: an OTP comes with a State that must come back with it. */
    private static void registerV3() {
        on("WSPaytmDMT", "RemitterDetails", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED, "message", EXPIRED);
            String mobile = arg(req, "SenderMobile");
            Sender s = sender(PAYTM, mobile);
            if (s == null) {
                // The provider sends the enrolment OTP at once.
                Backend.state().sendOtp(mobile);
                return one("Status", "S", "Description", "Sender not registered", "message", "Sender not registered",
                        "isSenderExist", false, "State", state(mobile));
            }
            JSONArray list = new JSONArray();
            for (Bene b : s.benes) {
                list.put(row("beneficiaryId", b.id, "accountDetail", row("accountHolderName", b.name, "accountNumber", b.account,
                        "bankName", b.bank, "ifscCode", b.ifsc)));
            }
            JSONObject data = row("response_code", s.benes.isEmpty() ? "1059" : "0", "customerMobile", s.mobile, "beneficiaries", list);
            return one("Status", "S", "Description", "Success", "message", "", "isSenderExist", true, "SenderName", s.name,
                    "AvailLimit", State.money(s.available()), "Data", data);
        });
        on("WSPaytmDMT", "RemitterResendOtp", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String mobile = arg(req, "SenderMobile");
            Backend.state().sendOtp(mobile);
            return one("Status", "S", "Description", "OTP sent successfully", "State", state(mobile));
        });
        on("WSPaytmDMT", "RemitterReg", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String mobile = arg(req, "SenderMobile");
            if (sender(PAYTM, mobile) != null) return one("Status", "F", "Description", "Sender is already registered");
            if (!arg(req, "State").equals(states.get(mobile)) || !Backend.state().useOtp(mobile, arg(req, "OTP"))) {
                return one("Status", "F", "Description", "Invalid OTP");
            }
            states.remove(mobile);
            enrol(PAYTM, mobile, (arg(req, "FirstName") + " " + arg(req, "LastName")).trim());
            return one("Status", "S", "Description", "Sender registered successfully");
        });
        on("WSPaytmDMT", "RecipientReg", recipientReg(PAYTM));
        on("WSPaytmDMT", "RecipientAccVerification", recipientVerification(PAYTM));
        on("WSPaytmDMT", "DeleteRecipientOTP", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String mobile = arg(req, "SenderMobile");
            Sender s = sender(PAYTM, mobile);
            if (s == null || bene(s, arg(req, "RecipientAccountNo")) == null) return one("Status", "F", "Description", "Beneficiary not found");
            Backend.state().sendOtp(mobile);
            return one("Status", "S", "Description", "OTP sent successfully", "State", state(mobile));
        });
        on("WSPaytmDMT", "DeleteRecipient", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String mobile = arg(req, "SenderMobile");
            Sender s = sender(PAYTM, mobile);
            Bene b = s == null ? null : bene(s, arg(req, "RecipientId"));
            if (b == null) return one("Status", "F", "Description", "Beneficiary not found");
            if (!arg(req, "State").equals(states.get(mobile)) || !Backend.state().useOtp(mobile, arg(req, "OTP"))) {
                return one("Status", "F", "Description", "Invalid OTP");
            }
            states.remove(mobile);
            s.benes.remove(b);
            return one("Status", "S", "Description", "Beneficiary deleted successfully");
        });
        on("WSPaytmDMT", "GetTxnFee", txnFee);
        on("WSPaytmDMT", "FundTransfer", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            Sender s = sender(PAYTM, arg(req, "SenderMobile"));
            Bene b = s == null ? null : bene(s, arg(req, "RecipientId"));
            if (b == null) return one("Status", "F", "Description", "Beneficiary not found");
            return transfer(u, 94, s, b, num(req, "TransferAmount"), arg(req, "TransferMode"));
        });
    }

    /** V3's OTP State per mobile: kept through resent OTPs until an OTP is used with it. */
    private static final Map<String, String> states = new LinkedHashMap<>();

    private static String state(String mobile) {
        return states.computeIfAbsent(mobile, m -> Long.toHexString(random.nextLong()));
    }
}
