// Stand-in for the company's backend: sign-in, password reset, agreements and home operations.
package backend;

import static backend.Backend.arg;
import static backend.Backend.on;
import static backend.Backend.one;

import org.json.JSONArray;
import org.json.JSONObject;

final class AuthOps {

    private static final String EXPIRED = "Session expired, please login again";

    private AuthOps() {
    }

    static void register() {
        on("wsmobi", "NewSession", (req, p) -> {
            State st = Backend.state();
            State.User u = st.user(arg(req, "UserCode"));
            if (u == null || !State.sha(u.password).equalsIgnoreCase(arg(req, "Password"))) {
                return one("status", "0", "description", "Invalid User Code or Password");
            }
            String device = arg(req, "deviceid");
            if (!u.devices.contains(device) || otpDue(u)) {
                // An unknown device, or a login the two-factor mode asks an OTP for, gets a session
                // that only the OTP sent now can turn into a login.
                JSONObject row = user(u, st.openSession(u, State.DEVICE, device));
                st.sendOtp(u.mobile);
                return reply(row.put("status", "1").put("description", "OTP sent to your registered mobile number")
                        .put("isdevicemapped", "N"));
            }
            JSONObject row = user(u, st.openSession(u, State.LOGIN, device));
            return reply(row.put("status", "1").put("description", "Login successful").put("isdevicemapped", "Y"));
        });
        on("wsmobi", "Resend_ValidateOTP", (req, p) -> {
            State st = Backend.state();
            State.User u = st.user(arg(req, "UserCode"));
            if (u == null) return one("Status", "0", "Description", "Invalid User Code");
            if (arg(req, "RequesType").equalsIgnoreCase("R")) {
                st.sendOtp(u.mobile);
                return one("Status", "1", "Description", "OTP resent to your registered mobile number");
            }
            State.Session s = st.session(arg(req, "SessionKey"));
            if (s == null || s.user != u || !s.kind.equals(State.DEVICE)) return one("Status", "0", "Description", EXPIRED);
            if (!st.useOtp(u.mobile, arg(req, "OTP"))) return one("Status", "0", "Description", "Invalid OTP");
            u.devices.add(arg(req, "DeviceId"));
            u.otpLoginDay = java.time.LocalDate.now();
            st.closeSession(arg(req, "SessionKey"));
            JSONObject row = user(u, st.openSession(u, State.LOGIN, arg(req, "DeviceId")));
            return one("Status", "1", "Description", "Device verified successfully", "data", new JSONArray().put(row));
        });
        on("wsmobi", "GetAppVersion", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("status", "0", "description", EXPIRED);
            return one("status", "1", "description", "Success", "versionCode", String.valueOf(Backend.state().appVersion));
        });
        on("wsmobi", "UpdateAgreementDetails", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            if (!arg(req, "SignatureFontTypeId").matches("[123]")) return one("Status", "F", "Description", "Please select one signature");
            u.agreementSigned = true;
            return one("Status", "S", "Description", "Agreement accepted");
        });
        on("wsmobi", "ForgotPassword", (req, p) -> {
            State st = Backend.state();
            State.User u = st.user(arg(req, "UserCode"));
            if (u == null || !u.email.equalsIgnoreCase(arg(req, "EmailId").trim())) {
                return one("Status", "F", "Description", "User Code and Email Id do not match");
            }
            String key = st.openSession(u, State.RESET, "");
            st.sendOtp(u.mobile);
            return one("Status", "S", "Description", "OTP sent to your registered mobile number", "SessionKey", key);
        });
        on("wsmobi", "ChangePassword", (req, p) -> {
            State st = Backend.state();
            State.Session s = st.session(arg(req, "SessionKey"));
            State.User u = st.user(arg(req, "UserCode"));
            if (s == null || s.user != u || !s.kind.equals(State.RESET)) return one("status", "0", "description", EXPIRED);
            if (!arg(req, "Password").equals(arg(req, "ConfirmPassword"))) {
                return one("status", "0", "description", "New Password and Confirm Password do not match");
            }
            // The reset screen sends the OTP as the old password.
            if (!st.useOtp(u.mobile, arg(req, "OldPassword"))) return one("status", "0", "description", "Invalid OTP");
            u.password = arg(req, "Password");
            st.closeSession(arg(req, "SessionKey"));
            return one("status", "1", "description", "Password changed successfully, please login with the new password");
        });
        on("wsmobi", "ListUserGroup", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "0", "description", EXPIRED);
            JSONArray list = new JSONArray();
            for (String g : u.groups) list.put(Backend.row("groupcode", g));
            return one("status", "1", "description", "Success", "list", list);
        });
        on("wsmobi", "GetAvailableLimit", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "0", "description", EXPIRED);
            return one("status", "1", "description", "Success", "avlamount", State.money(u.balance));
        });
        on("wsmobi", "ListImages", (req, p) -> {
            // Home banners are asked for without a session; only type "H" has any.
            JSONArray list = new JSONArray();
            for (int i = 1; arg(req, "ImageType").equalsIgnoreCase("H") && i <= 3; i++) {
                list.put(Backend.row("imageurl", Backend.url("/img/banner" + i + ".png")));
            }
            return new JSONObject().put("ImageData", list).toString();
        });
        on("wsmobi", "GetBcUserAgreement", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            if (!u.bcAgreementPending) return one("Status", "F", "Description", "No pending agreement");
            return one("Status", "S", "Description", "Please accept the BC agreement",
                    "FilePath", Backend.url("/page/BCAgreement?UserCode=" + u.code));
        });
        on("wsmobi", "UpdateBCAgreementDetails", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            if (!arg(req, "IsAgree").equalsIgnoreCase("Y")) return one("Status", "F", "Description", "Please accept the agreement");
            u.bcAgreementPending = false;
            return one("Status", "S", "Description", "Agreement accepted");
        });
        on("WSAEPS", "UpdateUserLanguage", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            if (arg(req, "Languageid").isEmpty()) return one("Status", "F", "Description", "Please select a language");
            u.language = arg(req, "Languageid");
            return one("Status", "S", "Description", "Language updated");
        });
    }

    /** The user's fields that the app stores after login, with the session the call opened. */
    private static JSONObject user(State.User u, String sessionKey) {
        return Backend.row("UserId", u.id, "UserCode", u.code, "UserType", u.type, "UserName", u.name,
                "Mobile", u.mobile, "Email", u.email, "AvlLimit", u.balance, "categorytype", u.category,
                "ParentId", u.parentId, "TwoFactAuthType", u.twoFactAuthType, "SessionKey", sessionKey,
                "agreementdateavailable", u.agreementSigned ? "YES" : "NO",
                "agreementpath", Backend.url("/page/UserAgreement"));
    }

    /** NewSession's reply, with the day up to which the transaction log is archived. */
    private static String reply(JSONObject row) throws Exception {
        return new JSONArray().put(row.put("ArchiveTillDate", ReportsOps.archiveTillDate())).toString();
    }

    /** The two-factor login mode (ProfileOps.TWO_FACTOR) asks an OTP: "3" at every login, "2" at the day's first. */
    private static boolean otpDue(State.User u) {
        return u.twoFactAuthType.equals("3") || u.twoFactAuthType.equals("2") && !java.time.LocalDate.now().equals(u.otpLoginDay);
    }
}
