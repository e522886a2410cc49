// Stand-in for the company's backend: the agent's profile and settings (bulletins, e-mail or mobile
// change, two-factor login mode, AEPS settlement account), live photo and own Yes Bank eKYC.
package backend;

import static backend.Backend.arg;
import static backend.Backend.num;
import static backend.Backend.on;
import static backend.Backend.one;
import static backend.Backend.row;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

/**
 * Live photos and eKYC state are kept per agent code; OTPs go through the shared OTP store, keyed
 * by the mobile number or e-mail they were "sent" to. Settlement accounts are AepsOps' own.
 */
final class ProfileOps {

    static final String EXPIRED = "Session expired, please login again";
    /** Company bulletins: date, text. */
    static final String[][] BULLETINS = {
            {"01/04/2024", "AEPS cash withdrawal limit per transaction is Rs 10,000."},
            {"15/03/2024", "Complete your Yes Bank eKYC to keep your AEPS service active."},
    };
    /** The two-factor login modes: code, description. */
    static final String[][] TWO_FACTOR = {
            {"1", "No OTP"}, {"2", "OTP on the first login of the day"}, {"3", "OTP on every login"},
    };

    /** An agent's own Yes Bank eKYC: its status (P pending, Y done) and the OTP and KYC steps in flight. */
    static final class Ekyc {
        String status = "P", requestId, otpToken, otpMobile, kycToken;
    }

    private static final Map<String, List<String[]>> liveImages = new HashMap<>();
    private static final Map<String, Ekyc> ekyc = new HashMap<>();
    private static int nextId;

    private ProfileOps() {
    }

    static void register() {
        Backend.onReset(ProfileOps::clear);
        clear();
        registerSettings();
        registerAccount();
        registerLiveImage();
        registerEkyc();
    }

    private static void clear() {
        liveImages.clear();
        ekyc.clear();
        nextId = 1;
    }

    private static void registerSettings() {
        on("wsmobi", "ListBulletin", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("status", "0", "description", EXPIRED);
            JSONArray list = new JSONArray();
            for (String[] b : BULLETINS) list.put(row("createddate", b[0], "message", b[1]));
            return one("status", "1", "description", "Success", "list", list);
        });
        on("wsmobi", "ResendOtpToChangeMobileEmail", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            String type = arg(req, "ChangeType"), value = arg(req, "ChangeValue").trim();
            String problem = checkChange(u, type, value);
            if (problem != null) return one("Status", "F", "Description", problem);
            // one OTP to the new contact, one to the current contact of the other kind
            Backend.state().sendOtp(value);
            Backend.state().sendOtp(type.equals("M") ? u.email : u.mobile);
            return one("Status", "S", "Description", type.equals("M") ? "OTP sent to the new mobile number and your registered e-mail id"
                    : "OTP sent to the new e-mail id and your registered mobile number");
        });
        on("wsmobi", "ChangeMobileEmail", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            String type = arg(req, "ChangeType"), value = arg(req, "ChangeValue").trim();
            String problem = checkChange(u, type, value);
            if (problem != null) return one("Status", "F", "Description", problem);
            String mobileTo = type.equals("M") ? value : u.mobile, emailTo = type.equals("E") ? value : u.email;
            if (!Backend.state().useOtp(mobileTo, arg(req, "MobileOTP"))) return one("Status", "F", "Description", "Invalid mobile OTP");
            if (!Backend.state().useOtp(emailTo, arg(req, "EmailOTP"))) return one("Status", "F", "Description", "Invalid e-mail OTP");
            if (type.equals("M")) u.mobile = value;
            else u.email = value;
            return one("Status", "S", "Description", (type.equals("M") ? "Mobile number" : "E-mail id") + " changed successfully");
        });
        on("WSMobi", "ListCodeList", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            JSONArray list = new JSONArray();
            for (String[] t : TWO_FACTOR) list.put(row("codelisttype", "TWOFACTAUTH", "codelistsubtype", t[0], "codelistdescription", t[1], "remarks", ""));
            return one("Status", "S", "Description", "Success", "Data", list.toString());
        });
        on("WSMobi", "ModifyTwoFactorAuthentication", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            for (String[] t : TWO_FACTOR) {
                if (t[0].equals(arg(req, "TwoFactAuthType"))) {
                    u.twoFactAuthType = t[0];
                    return one("Status", "S", "Description", "Two factor authentication changed to: " + t[1]);
                }
            }
            return one("Status", "F", "Description", "Please select a valid authentication type");
        });
    }

    /** Why the new mobile or e-mail cannot be taken, or null. */
    private static String checkChange(State.User u, String type, String value) {
        if (type.equals("M")) {
            if (!value.matches("[1-9][0-9]{9}")) return "New mobile number is not valid";
            if (value.equals(u.mobile)) return "New mobile number is the same as the registered one";
            for (State.User o : Backend.state().users()) if (o != u && o.mobile.equals(value)) return "Mobile number is already registered with another user";
        } else if (type.equals("E")) {
            if (!value.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]+")) return "New e-mail id is not valid";
            if (value.equalsIgnoreCase(u.email)) return "New e-mail id is the same as the registered one";
        } else {
            return "Please choose mobile or e-mail";
        }
        return null;
    }

    // ---------------------------------------------------------------- AEPS settlement account

    private static void registerAccount() {
        on("WSAEPS", "ResendOTP", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            Backend.state().sendOtp(u.mobile);
            return one("Status", "S", "Description", "OTP sent to your registered mobile number " + u.mobile.replaceAll("\\d(?=\\d{4})", "X"));
        });
        on("WSAEPS", "AddAccountDetails", (req, p) -> saveAccount(req, null));
        on("WSAEPS", "UpdateAccountDetails", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            for (AepsOps.BankAccount a : AepsOps.accounts(u)) {
                if (a.requestId == (int) num(req, "RequestId")) return saveAccount(req, a);
            }
            return one("Status", "F", "Description", "Account request not found");
        });
    }

    /**
     * Adds an account (a null) or replaces a's details. With IsForAccVerification "Y" the bank
     * checks the account and it is approved at once; otherwise the cancelled cheque goes to the
     * operations team and the account waits for approval.
     */
    private static String saveAccount(org.json.JSONObject req, AepsOps.BankAccount a) {
        State.User u = Backend.state().signedIn(req);
        if (u == null) return one("Status", "F", "Description", EXPIRED);
        Object[] bank = null;
        for (Object[] b : Dmt1Ops.BANKS) if (String.valueOf(b[0]).equals(arg(req, "BankId"))) bank = b;
        if (bank == null) return one("Status", "F", "Description", "Please select the bank");
        if (!arg(req, "IfscCode").matches("[A-Z]{4}0[A-Z0-9]{6}")) return one("Status", "F", "Description", "Invalid IFSC code");
        if (!arg(req, "AccountNo").matches("[0-9]{9,18}")) return one("Status", "F", "Description", "Invalid account number");
        boolean verify = arg(req, "IsForAccVerification").equals("Y");
        if (!verify && arg(req, "CancelChqBase64").isEmpty()) return one("Status", "F", "Description", "Please upload the cancelled cheque");
        if (!Backend.state().useOtp(u.mobile, arg(req, "Otp"))) return one("Status", "F", "Description", "Invalid OTP");
        boolean add = a == null;
        if (add) {
            a = new AepsOps.BankAccount();
            a.userCode = u.code;
        }
        a.bankId = (Integer) bank[0];
        a.bank = (String) bank[1];
        a.ifsc = arg(req, "IfscCode");
        a.number = arg(req, "AccountNo");
        a.name = arg(req, "AccountName").trim().toUpperCase(Locale.ROOT);
        a.status = verify ? "A" : "P";
        if (add) AepsOps.addAccount(a);
        return one("Status", "S", "Description", verify ? "Account verified and approved for settlement"
                : "Account details submitted, they will be approved after verification of the cancelled cheque");
    }

    // ---------------------------------------------------------------- live photo

    private static void registerLiveImage() {
        on("WSAddChannel", "ListLiveImage", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            JSONArray data = new JSONArray();
            List<String[]> list = liveImages.getOrDefault(u.code, new ArrayList<>());
            for (int i = list.size() - 1; i >= 0; i--) {
                String[] r = list.get(i);
                data.put(row("status", "P", "opsremark", "", "updateddate", r[0], "livephotopath", r[1], "statusname", "Captured",
                        "entrymode", "A", "livenessscore", ""));
            }
            return one("Status", "S", "Description", "Success", "LivenessRequired", "Y", "Data", data);
        });
        on("WSAddChannel", "AddLiveImage", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(arg(req, "LiveImage"));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (image.length == 0) return one("Status", "F", "Description", "Please capture the live image");
            liveImages.computeIfAbsent(u.code, k -> new ArrayList<>()).add(new String[]{
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date()), "~/LiveImage/" + u.code + "_" + nextId++ + ".jpg"});
            return one("Status", "S", "Description", "Live image uploaded successfully (" + image.length + " bytes)");
        });
    }

    // ---------------------------------------------------------------- own Yes Bank eKYC

    private static void registerEkyc() {
        on("WSCspEkycVerification", "EKYCWadhValue", (req, p) -> {
            State.User u = agent(req, "UserCode");
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            String aadhaar = "";
            for (String[] k : AepsOps.AGENT_KYC) if (k[0].equalsIgnoreCase(u.code)) aadhaar = k[1];
            Ekyc e = ekyc.computeIfAbsent(u.code, k -> new Ekyc());
            return one("Status", "S", "Description", e.status.equals("Y") ? "Your eKYC is already completed" : "eKYC pending",
                    "aadhar", aadhaar, "devicewadh", "E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc=", "ekycsessionid", "EK" + u.id,
                    "yblekycstatus", e.status, "cspmobile", u.mobile, "IsSor", u.data.optBoolean("manualSor") ? "Y" : "N",
                    "UploadVia", u.data.optBoolean("manualSor") && !e.status.equals("Y") ? "NONEKYC" : "EKYC");
        });
        // The manual SOR form: an OTP to the agent's registered mobile, whose match completes the eKYC.
        on("WSCspEkycVerification", "GenerateOTPManualSOR", (req, p) -> {
            State.User u = agent(req, "UserCode");
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            if (!u.data.optBoolean("manualSor")) return one("Status", "F", "Description", "Manual eKYC is not enabled for you");
            if (ekyc.computeIfAbsent(u.code, k -> new Ekyc()).status.equals("Y")) return one("Status", "F", "Description", "Your eKYC is already completed");
            Backend.state().sendOtp(u.mobile);
            return one("Status", "S", "Description", "OTP sent to your registered mobile number " + u.mobile.replaceAll("\\d(?=\\d{4})", "X"));
        });
        on("WSCspEkycVerification", "ValidateOTPVerifyManualSOR", (req, p) -> {
            State.User u = agent(req, "UserCode");
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            if (!u.data.optBoolean("manualSor")) return one("Status", "F", "Description", "Manual eKYC is not enabled for you");
            if (!Backend.state().useOtp(u.mobile, arg(req, "OTP"))) return one("Status", "F", "Description", "Invalid OTP");
            ekyc.computeIfAbsent(u.code, k -> new Ekyc()).status = "Y";
            return one("Status", "S", "Description", "Manual eKYC completed successfully");
        });
        on("WSCspEkycVerification", "GenerateOTP", (req, p) -> {
            State.User u = agent(req, "CSPCode");
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            Ekyc e = ekyc.computeIfAbsent(u.code, k -> new Ekyc());
            if (e.status.equals("Y")) return one("Status", "F", "Description", "Your eKYC is already completed");
            // the Aadhaar is linked to the registered mobile; any other number is refused
            if (!arg(req, "CSPMobile").equals(u.mobile)) {
                return one("Status", "F", "Description", "Aadhar is linked with another mobile no " + u.mobile.replaceAll("\\d(?=\\d{4})", "X"));
            }
            e.otpMobile = u.mobile;
            e.requestId = "REQ" + (nextId++);
            e.otpToken = Long.toHexString(Double.doubleToLongBits(Math.random()));
            Backend.state().sendOtp(u.mobile);
            return one("Status", "S", "Description", "OTP sent to your Aadhaar linked mobile number", "RequestId", e.requestId,
                    "OTPToken", e.otpToken, "UserCode", u.code);
        });
        on("WSCspEkycVerification", "ValidateOTP", (req, p) -> {
            State.User u = agent(req, "CSPCode");
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            Ekyc e = ekyc.get(u.code);
            if (e == null || e.requestId == null || !e.requestId.equals(arg(req, "RequestId")) || !e.otpToken.equals(arg(req, "OTPToken"))) {
                return one("Status", "F", "Description", "Request expired, please generate the OTP again");
            }
            if (!Backend.state().useOtp(e.otpMobile, arg(req, "OTP"))) return one("Status", "F", "Description", "Invalid OTP");
            e.kycToken = "KYC" + e.requestId;
            return one("Status", "S", "Description", "OTP verified, please give the fingerprint", "KYCToken", e.kycToken);
        });
        on("WSCspEkycVerification", "SubmitBioData", (req, p) -> {
            State.User u = agent(req, "CSPCode");
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            Ekyc e = ekyc.get(u.code);
            if (e == null || e.kycToken == null || !e.kycToken.equals(arg(req, "KYCToken"))) {
                return one("Status", "F", "Description", "Please verify the OTP first");
            }
            if (!AepsOps.fingerprint(arg(req, "BiometricData"))) return one("Status", "F", "Description", "Biometric data is not valid, scan again");
            e.status = "Y";
            e.kycToken = null;
            return one("Status", "S", "Description", "eKYC completed successfully");
        });
    }

    /** The agent a request names under key (a CSF or CMF may act for an agent it added), else the signed-in user; null without a session. */
    private static State.User agent(org.json.JSONObject req, String key) {
        State.User me = Backend.state().signedIn(req);
        State.User named = Backend.state().user(arg(req, key));
        return me == null ? null : named != null ? named : me;
    }

}
