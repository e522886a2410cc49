// Stand-in for the company's backend: money transfer II (the DMT hub WSAirtelDMT of V5..V9 and the
// Eko flow, Yes Bank SOR on WSYBLDMT) and the refund and re-initiation of failed transfers.
package backend;

import static backend.Backend.arg;
import static backend.Backend.num;
import static backend.Backend.on;
import static backend.Backend.one;
import static backend.Backend.row;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The hub keeps one sender per mobile for all its flows, in Dmt1Ops' Eko store: the Eko flow
 * enrols at WSEKODMT and then lists and pays through the hub, and V7..V9 add their beneficiaries
 * with the hub's RecipientReg, which names no flow. Yes Bank SOR senders are a store of their own.
 * <p>
 * An IMPS transfer to a bank that is down (Dmt1Ops.BANKS) fails after the agent was debited: the
 * transaction stays "Refund Pending" until the sender's OTP refunds it, or until it is
 * re-initiated, which sends it again by NEFT (settled in the bank's next batch).
 */
public final class Dmt2Ops {

    static final String HUB = Dmt1Ops.EKO, SOR = "SOR";
    static final String PENDING = "Refund Pending";
    private static final String EXPIRED = Dmt1Ops.EXPIRED;

    private static final Random random = new Random();
    /** SOR senders' eKYC state: Pending (plain enrolment) or Verified (biometric eKYC). */
    private static final Map<String, String> sorKyc = new HashMap<>();
    /** SOR eKYC in progress per mobile: request id, OTP token, KYC token, name. */
    private static final Map<String, String[]> sorRequests = new HashMap<>();
    /** SOR beneficiaries deactivated, and the names their banks gave, by beneficiary id. */
    private static final Set<String> inactive = new HashSet<>();
    private static final Map<String, String> bankNames = new HashMap<>();
    /** V8's NSDL session per agent. */
    private static final Map<Integer, String> nsdlSessions = new HashMap<>();

    private Dmt2Ops() {
    }

    static void register() {
        Backend.onReset(() -> {
            sorKyc.clear();
            sorRequests.clear();
            inactive.clear();
            bankNames.clear();
            nsdlSessions.clear();
        });
        registerHub();
        registerSor();
        registerRefunds();
    }

    private static String fail(String description) {
        return one("Status", "F", "Description", description, "message", description);
    }

    private static String hex() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    private static boolean imps(String mode) {
        return mode.isEmpty() || mode.equalsIgnoreCase("IMPS") || mode.equals("2");
    }

    /**
     * Dmt1Ops.transfer by IMPS or NEFT; an IMPS transfer to a bank that is down is debited but
     * kept as PENDING and answered as a failure.
     */
    static String pay(State.User u, int serviceId, Dmt1Ops.Sender s, Dmt1Ops.Bene b, double amount, String mode) throws Exception {
        boolean imps = imps(mode.trim());
        String reply = Dmt1Ops.transfer(u, serviceId, s, b, amount, imps ? "IMPS" : "NEFT");
        Object[] bank = Dmt1Ops.bank("", b.ifsc);
        if (!imps || bank == null || !(Boolean) bank[4] || !new JSONArray(reply).getJSONObject(0).getString("Status").equals("S")) return reply;
        List<State.Txn> txns = Backend.state().txns();
        txns.get(txns.size() - 1).status = PENDING;
        return fail("Transaction failed: " + bank[1] + " is not responding. The amount is held; refund it with the sender's OTP"
                + " from the transaction list, or re-initiate it.");
    }

    static JSONObject receipt(State.Txn t) {
        return row("transactionid", String.valueOf(t.id), "txndate", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT).format(t.date),
                "txnamount", State.money(t.amount), "txnfee", State.money(t.fee), "info1", t.info1, "info2", t.info2, "info3", t.info3,
                "info4", t.info4, "info5", t.info5, "statusname", t.status, "reference", t.reference);
    }

    /** The agent's transaction with that id (or, by reference, that bank reference), or null. */
    static State.Txn txn(State.User u, String id, boolean byReference) {
        for (State.Txn t : Backend.state().txns()) {
            if (t.userId == u.id && (byReference ? t.reference.equals(id.trim()) : String.valueOf(t.id).equals(id.trim()))) return t;
        }
        return null;
    }

    private static String provider(int serviceId) {
        return serviceId == 93 ? Dmt1Ops.V2 : serviceId == 94 ? Dmt1Ops.PAYTM : serviceId == 82 ? SOR : HUB;
    }

    // ---------------------------------------------------------------- hub (WSAirtelDMT)

    private static void registerHub() {
        on("WSAirtelDMT", "RemitterDetails", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return fail(EXPIRED);
            String mobile = arg(req, "SenderMobile").trim();
            Dmt1Ops.Sender s = Dmt1Ops.sender(HUB, mobile);
            if (s == null) {
                return one("Status", "S", "Description", "Sender not registered", "message", "Sender not registered", "isSenderExist", "False",
                        "SenderName", "", "SenderId", "", "sendermobile", mobile, "AvailLimit", "0", "KycStatus", "N", "KycURL", "",
                        "Data", new JSONArray());
            }
            JSONArray list = new JSONArray();
            for (Dmt1Ops.Bene b : s.benes) {
                list.put(row("senderid", s.id, "sendermobile", s.mobile, "beneid", b.id, "benename", b.name, "beneaccount", b.account, "bankitcode", b.bankCode,
                        "bankname", b.bank, "beneifsc", b.ifsc, "status", "1", "isverified", b.verified ? "Y" : "N"));
            }
            return one("Status", "S", "Description", "Success", "message", list.length() == 0 ? "Kindly add beneficiary first!!!" : "",
                    "isSenderExist", "True", "SenderName", s.name, "SenderId", s.id, "sendermobile", s.mobile,
                    "AvailLimit", State.money(s.available()), "KycStatus", "Y", "KycURL", "", "Data", list);
        });
        on("WSAirtelDMT", "RemitterSendOTP", (req, p) -> sendOtp(req, arg(req, "SenderMobile")));
        on("WSAirtelDMT", "RemitterResendOtp", (req, p) -> sendOtp(req, arg(req, "RemitterMobile")));
        on("WSAirtelDMT", "RemitterReg", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return fail(EXPIRED);
            String mobile = arg(req, "SenderMobile").trim();
            if (Dmt1Ops.sender(HUB, mobile) != null) return fail("Sender is already registered");
            if (arg(req, "RemitterName").trim().length() < 3) return fail("Please enter the sender name");
            if (!Backend.state().useOtp(mobile, arg(req, "OTP"))) return fail("Invalid OTP");
            Dmt1Ops.Sender s = Dmt1Ops.enrol(HUB, mobile, arg(req, "RemitterName"));
            return one("Status", "S", "Description", "Sender registered successfully", "ErrorCode", "00", "SenderId", s.id, "SenderName", s.name,
                    "Data", row("senderid", s.id, "sendermobile", s.mobile));
        });
        on("WSAirtelDMT", "BankList", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return fail(EXPIRED);
            JSONArray list = new JSONArray();
            for (Object[] b : Dmt1Ops.BANKS) list.put(row("bankid", b[0], "bankname", b[1], "bankcode", b[2], "ifsccode", b[3]));
            return one("Status", "S", "Description", "Success", "Data", list);
        });
        on("WSAirtelDMT", "RecipientReg", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return fail(EXPIRED);
            Dmt1Ops.Sender s = Dmt1Ops.sender(HUB, arg(req, "SenderMobile"));
            if (s == null) return fail("Sender not registered");
            if (arg(req, "RecipientName").trim().length() < 3) return fail("Please enter the beneficiary name");
            if (arg(req, "RecipientAccountNo").trim().length() < 6) return fail("Please enter a valid account number");
            // The bank is the IFSC's: the flows send bank ids, codes or "0", which Dmt1Ops.BANKS can't tell apart.
            Dmt1Ops.Bene b = Dmt1Ops.addBene(s, arg(req, "RecipientName"), arg(req, "RecipientAccountNo"), arg(req, "RecipientIFSC"), "");
            if (b == null) return fail("Beneficiary with this account already exists");
            b.verified = arg(req, "IsBeneNameVerify").equalsIgnoreCase("Y");
            return one("Status", "S", "Description", "Beneficiary added successfully");
        });
        // "V" is the paid name check (also card-to-account's), "U" deletes the beneficiary.
        on("WSAirtelDMT", "UpdateAccVerification_Status", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return fail(EXPIRED);
            if (arg(req, "ActionType").equalsIgnoreCase("V")) return verify(u, req);
            Dmt1Ops.Sender s = Dmt1Ops.sender(HUB, arg(req, "SenderMobile"));
            Dmt1Ops.Bene b = s == null ? null : Dmt1Ops.bene(s, arg(req, "RecipientId"));
            if (b == null) return fail("Beneficiary not found");
            s.benes.remove(b);
            return one("Status", "S", "Description", "Beneficiary deleted successfully");
        });
        on("WSAirtelDMT", "UpdatePaysPrintAccVerification_Status", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            return u == null ? fail(EXPIRED) : verify(u, req);
        });
        on("WSAirtelDMT", "GetTxnFee", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return fail(EXPIRED);
            double amount = num(req, "TxnAmount");
            if (amount <= 0) return fail("Please enter a valid amount");
            return one("Status", "S", "Description", "Success", "TxnFee", State.money(Dmt1Ops.fee(amount)));
        });
        on("WSAirtelDMT", "CreateUserSession", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return fail(EXPIRED);
            String session = hex();
            nsdlSessions.put(u.id, session);
            return one("Status", "S", "Description", "Session created", "NsdlSessionId", session);
        });
        // V5 (111) and, by their ServiceId, V8 (124) and V9 (144); V6 and V7 have their own names.
        on("WSAirtelDMT", "FundTransfer", (req, p) -> hubTransfer(req, num(req, "ServiceId") > 0 ? (int) num(req, "ServiceId") : 111));
        on("WSAirtelDMT", "EKODMTFundTransfer", (req, p) -> hubTransfer(req, 116));
        on("WSAirtelDMT", "FinoFundTransfer", (req, p) -> hubTransfer(req, 120));
        on("WSAirtelDMT", "RefundTxn", (req, p) -> refund(req, arg(req, "TxnId"), arg(req, "RefundOTP")));
        on("WSAirtelDMT", "ReInitiateRefundTxn", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return fail(EXPIRED);
            State.Txn t = txn(u, arg(req, "OldTransactionId"), false);
            if (t == null || !t.status.equals(PENDING)) return fail("No refund is pending for this transaction");
            t.status = "Success";
            t.info4 = "NEFT";
            return one("Status", "S", "Description", "Transaction re-initiated by NEFT", "Data", new JSONArray().put(receipt(t)));
        });
    }

    /** The enrolment OTP of a new sender, or (ReqType REFUNDOTP) the refund OTP of a sender with a refund pending. */
    private static String sendOtp(JSONObject req, String mobile) {
        State.User u = Backend.state().signedIn(req);
        if (u == null) return fail(EXPIRED);
        mobile = mobile.trim();
        if (arg(req, "ReqType").equalsIgnoreCase("REFUNDOTP")) {
            boolean pending = false;
            for (State.Txn t : Backend.state().txns()) pending |= t.userId == u.id && t.info1.equals(mobile) && t.status.equals(PENDING);
            if (!pending) return fail("No refund is pending for this sender");
        } else if (Dmt1Ops.sender(HUB, mobile) != null) {
            return fail("Sender is already registered");
        } else if (mobile.length() != 10) {
            return fail("Invalid mobile number");
        }
        Backend.state().sendOtp(mobile);
        return one("Status", "S", "Description", "OTP sent successfully to " + mobile);
    }

    private static String verify(State.User u, JSONObject req) {
        String name;
        try {
            name = Dmt1Ops.verify(u, arg(req, "RecipientAccountNo"), arg(req, "RecipientIFSC"));
        } catch (IllegalStateException e) {
            return fail(e.getMessage());
        }
        if (name == null) return fail("Invalid account number or IFSC");
        return one("Status", "S", "Description", "Beneficiary name is " + name, "BeneName", name);
    }

    private static String hubTransfer(JSONObject req, int serviceId) throws Exception {
        State.User u = Backend.state().signedIn(req);
        if (u == null) return fail(EXPIRED);
        if (serviceId == 124 && !arg(req, "NsdlSessionId").equals(nsdlSessions.get(u.id))) {
            return fail("NSDL session expired, please search the sender again");
        }
        Dmt1Ops.Sender s = Dmt1Ops.sender(HUB, arg(req, "SenderMobile"));
        Dmt1Ops.Bene b = s == null ? null : Dmt1Ops.bene(s, arg(req, "RecipientId"));
        if (b == null) return fail("Beneficiary not found");
        return pay(u, serviceId, s, b, num(req, "TransferAmount"), arg(req, "TransferMode"));
    }

    // ---------------------------------------------------------------- Yes Bank SOR (WSYBLDMT)

    private static void registerSor() {
        on("WSYBLDMT", "RemitterDetailsSOR", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return fail(EXPIRED);
            Dmt1Ops.Sender s = Dmt1Ops.sender(SOR, arg(req, "RemitterMobile"));
            if (s == null) {
                return one("Status", "S", "Description", "Remitter not registered", "RemitterStatus", "Not Registered", "CustomerName", "",
                        "RemitterEKycStatus", "", "RemitterId", "", "AvailLimit", "0", "RecipientList", new JSONArray());
            }
            JSONArray list = new JSONArray();
            for (Dmt1Ops.Bene b : s.benes) {
                String bankName = bankNames.getOrDefault(b.id, "");
                list.put(row("masterBeneficiaryId", b.id, "masterCustomerId", s.id, "mobileNo", s.mobile, "accountNo", b.account,
                        "ifscCode", b.ifsc, "productId", "1", "productCode", "DMT", "title", "", "name", b.name, "mName", "", "lName", "",
                        "dailyLimit", "25000", "monthlyLimit", State.money(Dmt1Ops.SENDER_LIMIT), "dailyCount", "0", "monthlyCount", "0",
                        "masterStatus", "1", "status", inactive.contains(b.id) ? "0" : "1", "address1", "", "pincode", "", "city", "",
                        "country", "India", "verifiedBenName", bankName, "isVerifiedBenName", bankName.isEmpty() ? "N" : "Y",
                        "data_Id", Integer.parseInt(b.id)));
            }
            return one("Status", "S", "Description", "Success", "RemitterStatus", "Verified", "CustomerName", s.name,
                    "RemitterEKycStatus", sorKyc.getOrDefault(s.mobile, "Pending"), "RemitterId", s.id,
                    "AvailLimit", State.money(s.available()), "RecipientList", list);
        });
        on("WSYBLDMT", "RemitterRegSOR", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return fail(EXPIRED);
            String mobile = arg(req, "RemitterMobile").trim();
            if (Dmt1Ops.sender(SOR, mobile) != null) return fail("Remitter is already registered");
            if (arg(req, "RemitterName").trim().length() < 3) return fail("Please enter the remitter name");
            Dmt1Ops.enrol(SOR, mobile, arg(req, "RemitterName"));
            sorKyc.put(mobile, "Pending");
            return one("Status", "S", "Description", "Remitter registered successfully");
        });
        // eKYC enrolment: OTP, then the biometric data with the KYC token the OTP gave.
        on("WSYBLDMT", "GenerateOTPSOR", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return fail(EXPIRED);
            String mobile = arg(req, "RemitterMobile").trim();
            if ("Verified".equals(sorKyc.get(mobile))) return fail("Remitter eKYC is already done");
            if (arg(req, "RemitterName").trim().length() < 3 || arg(req, "RemitterDOB").isEmpty()) return fail("Please enter the name and date of birth");
            Backend.state().sendOtp(mobile);
            String[] r = {hex(), hex(), "", arg(req, "RemitterName").trim()};
            sorRequests.put(mobile, r);
            return one("Status", "S", "Description", "OTP sent successfully", "RequestId", r[0], "OTPToken", r[1]);
        });
        on("WSYBLDMT", "ValidateOTPSOR", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return fail(EXPIRED);
            String mobile = arg(req, "RemitterMobile").trim();
            String[] r = sorRequests.get(mobile);
            if (r == null || !r[0].equals(arg(req, "RequestId")) || !r[1].equals(arg(req, "OTPToken"))) return fail("Invalid request, please send the OTP again");
            if (!Backend.state().useOtp(mobile, arg(req, "OTP"))) return fail("Invalid OTP");
            r[2] = hex();
            return one("Status", "S", "Description", "OTP verified", "KYCToken", r[2]);
        });
        on("WSYBLDMT", "SubmitBioDataSOR", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return fail(EXPIRED);
            String mobile = arg(req, "RemitterMobile").trim();
            String[] r = sorRequests.get(mobile);
            if (r == null || r[2].isEmpty() || !r[0].equals(arg(req, "RequestId")) || !r[2].equals(arg(req, "KYCToken"))) {
                return fail("Invalid request, please send the OTP again");
            }
            if (!arg(req, "RemitterAadharNo").matches("\\d{12}")) return fail("Invalid Aadhaar number");
            if (!arg(req, "BiometricData").contains("errCode=\"0\"")) return fail("Biometric data not captured, please scan again");
            sorRequests.remove(mobile);
            if (Dmt1Ops.sender(SOR, mobile) == null) Dmt1Ops.enrol(SOR, mobile, r[3]);
            sorKyc.put(mobile, "Verified");
            return one("Status", "S", "Description", "Remitter eKYC completed successfully");
        });
        on("WSYBLDMT", "GenerateRecipientOTPSOR", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return fail(EXPIRED);
            String mobile = arg(req, "RemitterMobile").trim();
            if (Dmt1Ops.sender(SOR, mobile) == null) return fail("Remitter not registered");
            Backend.state().sendOtp(mobile);
            return one("Status", "S", "Description", "OTP sent successfully to the remitter's mobile");
        });
        on("WSYBLDMT", "RecipientRegSOR", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return fail(EXPIRED);
            String mobile = arg(req, "RemitterMobile").trim();
            Dmt1Ops.Sender s = Dmt1Ops.sender(SOR, mobile);
            if (s == null) return fail("Remitter not registered");
            if (!Backend.state().useOtp(mobile, arg(req, "OTP"))) return fail("Invalid OTP");
            Dmt1Ops.Bene b = Dmt1Ops.addBene(s, arg(req, "RecipientName"), arg(req, "RecipientAccountNo"), arg(req, "RecipientIFSC"), "");
            if (b == null) return fail("Beneficiary with this account already exists");
            return one("Status", "S", "Description", "Beneficiary added successfully");
        });
        // Status "1" deactivates the beneficiary, "0" activates it again.
        on("WSYBLDMT", "RecipientDeleteSOR", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return fail(EXPIRED);
            Dmt1Ops.Sender s = Dmt1Ops.sender(SOR, arg(req, "RemitterMobile"));
            Dmt1Ops.Bene b = s == null ? null : Dmt1Ops.bene(s, arg(req, "RecipientAccountNo"));
            if (b == null) return fail("Beneficiary not found");
            boolean deactivate = arg(req, "Status").equals("1");
            if (deactivate) inactive.add(b.id); else inactive.remove(b.id);
            return one("Status", "S", "Description", deactivate ? "Beneficiary deactivated" : "Beneficiary activated");
        });
        on("WSYBLDMT", "GetRecipientNameSOR", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return fail(EXPIRED);
            Dmt1Ops.Sender s = Dmt1Ops.sender(SOR, arg(req, "RemitterMobile"));
            Dmt1Ops.Bene b = s == null ? null : Dmt1Ops.bene(s, arg(req, "RecipientAccountNo"));
            if (b == null) return fail("Beneficiary not found");
            String name;
            try {
                name = Dmt1Ops.verify(u, b.account, b.ifsc);
            } catch (IllegalStateException e) {
                return fail(e.getMessage());
            }
            if (name == null) return fail("Invalid account number or IFSC");
            bankNames.put(b.id, name);
            b.verified = true;
            return one("Status", "S", "Description", "Beneficiary name is " + name);
        });
        on("WSYBLDMT", "GetTxnFeeSOR", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return fail(EXPIRED);
            double amount = num(req, "TranAmt");
            if (amount <= 0) return fail("Please enter a valid amount");
            return one("Status", "S", "Description", "Success", "TxnFee", State.money(Dmt1Ops.fee(amount)));
        });
        on("WSYBLDMT", "FundTransferSOR", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return fail(EXPIRED);
            Dmt1Ops.Sender s = Dmt1Ops.sender(SOR, arg(req, "RemitterMobile"));
            Dmt1Ops.Bene b = s == null ? null : Dmt1Ops.bene(s, arg(req, "RecipientId"));
            if (b == null) return fail("Beneficiary not found");
            if (inactive.contains(b.id)) return fail("Beneficiary is deactivated");
            return pay(u, 82, s, b, num(req, "TransferAmount"), arg(req, "TransferMode"));
        });
    }

    // ---------------------------------------------------------------- refunds of every provider

    private static void registerRefunds() {
        on("WSEKODMT", "RefundOTP", (req, p) -> refundOtp(req, arg(req, "TxnId"), false));
        on("WSEKODMT", "RefundTxn", (req, p) -> refund(req, arg(req, "TxnId"), arg(req, "RefundOTP")));
        on("WSPaytmDMT", "RefundOTP", (req, p) -> refundOtp(req, arg(req, "TxnId"), false));
        on("WSPaytmDMT", "RefundTxn", (req, p) -> refund(req, arg(req, "TxnId"), arg(req, "RefundOTP")));
        on("WSDMTV2", "RefundRejectedTxn", (req, p) -> refund(req, arg(req, "TransactionId"), arg(req, "otp")));
        on("WSYBLDMT", "GenerateRefundOTPSOR", (req, p) -> refundOtp(req, arg(req, "TxnId"), false));
        on("WSYBLDMT", "GetRefundOtp", (req, p) -> refundOtp(req, arg(req, "TxnReference"), true));
        on("WSYBLDMT", "RefundTxnSOR", (req, p) -> refund(req, arg(req, "TxnId"), arg(req, "OTP")));
    }

    /** Sends the refund OTP of a pending transaction to its sender (the transaction's info1). */
    private static String refundOtp(JSONObject req, String id, boolean byReference) {
        State.User u = Backend.state().signedIn(req);
        if (u == null) return fail(EXPIRED);
        State.Txn t = txn(u, id, byReference);
        if (t == null || !t.status.equals(PENDING)) return fail("No refund is pending for this transaction");
        Backend.state().sendOtp(t.info1);
        return one("Status", "S", "Description", "OTP sent successfully to the sender's mobile", "YesBankSessionId", hex());
    }

    /** With the sender's OTP, gives a pending transaction's amount and fee back to the agent and the sender's limit. */
    private static String refund(JSONObject req, String id, String otp) {
        State.User u = Backend.state().signedIn(req);
        if (u == null) return fail(EXPIRED);
        State.Txn t = txn(u, id, false);
        if (t == null || !t.status.equals(PENDING)) return fail("No refund is pending for this transaction");
        if (!Backend.state().useOtp(t.info1, otp)) return fail("Invalid OTP");
        u.balance += t.amount + t.fee;
        Dmt1Ops.Sender s = Dmt1Ops.sender(provider(t.serviceId), t.info1);
        if (s != null) s.used -= t.amount;
        t.status = "Refunded";
        return one("Status", "S", "Description", "Refund successful, " + State.money(t.amount + t.fee) + " credited to your balance");
    }
}
