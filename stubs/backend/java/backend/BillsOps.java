// Stand-in for the company's backend: bill payment (Yes Bank BBPS, "new" BBPS, Billdesk pages),
// mobile and DTH recharge with their plans, card to account by PG and credit-card bill payment.
package backend;

import static backend.Backend.arg;
import static backend.Backend.num;
import static backend.Backend.on;
import static backend.Backend.one;
import static backend.Backend.row;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * Bills are made up per biller and customer number (a fetched bill stays due until paid); payments,
 * recharges and card bills take the amount from the agent's balance and go to the shared
 * transaction log. Card-to-account senders, their cards and accounts live here.
 */
final class BillsOps {

    static final String EXPIRED = "Session expired, please login again";
    static final int YES_BBPS_SERVICE = 150, PAYSPRINT_CC_SERVICE = 160, INSTANTPAY_CC_SERVICE = 161;

    /** Yes Bank BBPS billers: category, id, name, customer field, its min and max length, quickPay. */
    private static final String[][] YES_BILLERS = {
            {"Electricity", "ELEC00000001", "Metro Power Distribution", "Consumer Number", "8", "12", "NO"},
            {"Electricity", "ELEC00000002", "Rural Electricity Board", "Account Number", "6", "10", "NO"},
            {"Water", "WATR00000001", "City Water Board", "K Number", "6", "10", "NO"},
            {"Gas", "GAS000000001", "Piped Gas Limited", "BP Number", "6", "10", "YES"},
    };
    /** "New BBPS" billers: code, name, category, account caption, extra field, id, agency, service code. */
    private static final Object[][] NEW_BILLERS = {
            {"SEB", "State Electricity Board", "Electricity", "Service Number", "", 301, 21, "SEB"},
            {"LIC", "Life Insurance Corporation", "Insurance", "Policy Number", "Date of Birth", 302, 22, "LIC"},
            {"BSNLL", "Telecom Landline", "Landline", "Telephone Number", "Account Number", 303, 23, "BSNLL"},
    };
    /** Recharge operators: list, id, name, code, agency, fee. */
    private static final Object[][] OPERATORS = {
            {"lstPrepaid", 11, "Jio", "JIO", 1, 0.0}, {"lstPrepaid", 12, "Airtel", "AIRT", 1, 0.0},
            {"lstPrepaid", 13, "Vi", "VI", 1, 0.0}, {"lstPrepaid", 14, "BSNL", "BSNL", 1, 0.0},
            {"lstPostpaid", 21, "Jio Postpaid", "JIOP", 2, 0.0}, {"lstPostpaid", 22, "Airtel Postpaid", "AIRTP", 2, 0.0},
            {"lstDth", 31, "Tata Play", "TATASKY", 3, 0.0}, {"lstDth", 32, "Airtel Digital TV", "AIRTDTH", 3, 0.0},
            {"lstDth", 33, "Dish TV", "DISH", 3, 0.0},
    };

    static final class Bill {
        String key, refId, number, customer;
        int amount;
        boolean paid;
    }

    static final class CardSender {
        String id, mobile, name;
        final List<Card> cards = new ArrayList<>();
    }

    static final class Card {
        String id, number, name, bankId, bank, type, expiry, status = "A";
        final List<String[]> accounts = new ArrayList<>(); // id, bank id, bank, account, name, IFSC, verified
    }

    private static final Map<String, Bill> bills = new HashMap<>();
    private static final Map<String, CardSender> cardSenders = new LinkedHashMap<>();
    /** Credit-card payments waiting for their OTP step: card|mobile|amount to the request id. */
    private static final Map<String, String> ccRequests = new HashMap<>();
    private static long nextId = 7001;

    private BillsOps() {
    }

    static void register() {
        Backend.onReset(() -> {
            bills.clear();
            cardSenders.clear();
            ccRequests.clear();
            nextId = 7001;
        });
        ReportsOps.NAMES.put(YES_BBPS_SERVICE, "Yes Bank BBPS");
        for (Object[] b : NEW_BILLERS) ReportsOps.NAMES.put((Integer) b[5], (String) b[1]);
        for (Object[] o : OPERATORS) ReportsOps.NAMES.put((Integer) o[1], (String) o[2]);
        ReportsOps.NAMES.put(PAYSPRINT_CC_SERVICE, "Credit Card Bill");
        ReportsOps.NAMES.put(INSTANTPAY_CC_SERVICE, "Credit Card Bill D1");
        registerYesBbps();
        registerNewBbps();
        registerRecharge();
        registerCardToAccount();
        registerCreditCard();
    }

    /** The bill of a biller's customer: made up once from the number, due until paid. */
    static Bill bill(String biller, String number) {
        String key = biller + "/" + number;
        Bill b = bills.get(key);
        if (b == null) {
            b = new Bill();
            b.key = key;
            b.number = number;
            int sum = 0;
            for (char c : number.toCharArray()) sum += Character.isDigit(c) ? c - '0' : 1;
            b.amount = 200 + (sum * 37) % 1800;
            b.customer = new String[]{"RAMESH PATEL", "LATA IYER", "MOHAN DAS", "SEEMA GILL"}[sum % 4];
            b.refId = "BR" + (nextId++);
            bills.put(key, b);
        }
        return b;
    }

    static String date(int daysFromNow) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysFromNow);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(c.getTime());
    }

    static String now() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String obj(Object... kv) {
        return row(kv).toString();
    }

    private static String[] yesBiller(String id) {
        for (String[] b : YES_BILLERS) if (b[1].equals(id)) return b;
        return null;
    }

    private static void registerYesBbps() {
        // Replies of this service are single objects with lowercase status, description and data.
        on("wsbbps", "BillerListCategory", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return obj("status", "F", "description", EXPIRED);
            List<String> list = new ArrayList<>();
            for (String[] b : YES_BILLERS) if (!list.contains(b[0])) list.add(b[0]);
            return obj("status", "S", "description", "Success", "data", row("categories", new JSONArray(list),
                    "bbpsAgentId", "XP01AGT" + u.id, "geoCode", "28.6139,77.2090", "postalCode", "110001"));
        });
        on("wsbbps", "BillerListOperator", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return obj("status", "F", "description", EXPIRED);
            JSONArray list = new JSONArray();
            for (String[] b : YES_BILLERS) {
                if (b[0].equalsIgnoreCase(arg(req, "Category"))) list.put(row("billerId", b[1], "billerName", b[2]));
            }
            if (list.length() == 0) return obj("status", "F", "description", "No biller found for this category");
            return obj("status", "S", "description", "Success", "data", list);
        });
        on("wsbbps", "BillerDetail", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return obj("status", "F", "description", EXPIRED);
            String[] b = yesBiller(arg(req, "BillerId"));
            if (b == null) return obj("status", "F", "description", "Invalid biller");
            JSONArray params = new JSONArray().put(row("paramName", b[3], "dataType", "NUMERIC", "optional", "false",
                    "minLength", b[4], "maxLength", b[5]));
            boolean fetch = b[6].equals("NO");
            return obj("status", "S", "description", "Success", "data", row("customerParams", params, "quickPay", b[6],
                    "paymentAmountExactness", fetch ? "Exact and above" : "Adhoc", "supportBillValidation", "NOT_SUPPORTED",
                    "fetchRequirement", fetch ? "MANDATORY" : "NOT_SUPPORTED", "billerAcceptsAdhoc", "true"));
        });
        on("wsbbps", "BBPSYesBillFetch", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return obj("status", "F", "description", EXPIRED);
            String[] b = yesBiller(arg(req, "BillerId"));
            if (b == null) return obj("status", "F", "description", "Invalid biller");
            String number = customerParam(req);
            JSONObject response;
            Bill bill = bill(b[1], number);
            if (number.length() < Integer.parseInt(b[4]) || !number.matches("\\d+")) {
                response = row("responseCode", "001", "responseReason", "Invalid " + b[3]);
            } else if (bill.paid) {
                response = row("responseCode", "002", "responseReason", "No bill due for " + b[3] + " " + number);
            } else {
                response = row("responseCode", "000", "refId", bill.refId, "billerResponse", row("customerName", bill.customer,
                        "billNumber", "BN" + bill.refId.substring(2), "billDate", date(-5), "dueDate", date(10), "amount", bill.amount));
            }
            return obj("status", "S", "description", "Success", "data", row("respCode", "1", "response", response));
        });
        on("wsbbps", "BBPSYesBillPayment", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return obj("status", "F", "description", EXPIRED);
            String[] b = yesBiller(arg(req, "BillerId"));
            if (b == null) return obj("status", "F", "description", "Invalid biller");
            String number = customerParam(req);
            double amount = num(req, "amount");
            Bill bill = null;
            if (b[6].equals("NO")) {
                bill = bills.get(b[1] + "/" + number);
                if (bill == null || bill.paid || !bill.refId.equals(arg(req, "refId"))) {
                    return obj("status", "F", "description", "Please fetch the bill before paying");
                }
                if (amount < bill.amount) return obj("status", "F", "description", "Amount cannot be less than " + bill.amount);
            }
            if (amount < 10) return obj("status", "F", "description", "Minimum Amount is 10.");
            if (!Backend.state().debit(u, amount)) {
                return obj("status", "F", "description", "Insufficient balance, available balance is " + State.money(u.balance));
            }
            if (bill != null) bill.paid = true;
            State.Txn t = Backend.state().addTxn(u, YES_BBPS_SERVICE, "BBPS", amount, 0);
            t.reference = "YB" + t.id;
            t.info1 = number;
            t.info2 = b[2];
            t.info3 = arg(req, "mobileNo");
            t.info4 = arg(req, "category");
            return obj("status", "S", "description", "Bill paid successfully", "transactionId", t.id, "amount", State.money(amount),
                    "txnReferenceId", t.reference, "txnDateTime", now(), "refId", bill != null ? bill.refId : "");
        });
        on("WSBBPS", "GetBilldeskBBPSURL", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            return one("Status", "S", "Description", "Success", "Url", Backend.url("/page/BilldeskBBPS?UserCode=" + u.code));
        });
    }

    /** The value of the first customer param, the number a bill is for. */
    private static String customerParam(JSONObject req) {
        JSONArray params = req.optJSONArray("customerParams");
        return params == null || params.length() == 0 ? "" : params.optJSONObject(0).optString("value").trim();
    }

    private static Object[] newBiller(String id) {
        for (Object[] b : NEW_BILLERS) if (String.valueOf(b[5]).equals(id)) return b;
        return null;
    }

    private static void registerNewBbps() {
        on("wsbbps", "SStepBillerList", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            if (arg(req, "ReqType").equals("C")) {
                List<Object> cats = new ArrayList<>();
                for (Object[] b : NEW_BILLERS) if (!cats.contains(b[2])) cats.add(b[2]);
                return one("Status", "S", "Description", "Success", "Data", row("BillerCategory", new JSONArray(cats)));
            }
            JSONArray list = new JSONArray();
            for (Object[] b : NEW_BILLERS) {
                list.put(row("status", "A", "biller", b[0], "billername", b[1], "billercategory", b[2], "accountcaption", b[3],
                        "field1", b[4], "field2", "", "field3", "", "quickpay", "N", "billerid", b[5], "agencyid", b[6], "servicecode", b[7]));
            }
            return one("Status", "S", "Description", "Success", "Data", list);
        });
        on("wsbbps", "SStepBillFetch", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            Object[] b = newBiller(arg(req, "BillerId"));
            if (b == null) return one("Status", "F", "Description", "Invalid biller");
            String number = arg(req, "Param").trim();
            if (!number.matches("\\d{6,15}")) return one("Status", "F", "Description", "Invalid " + b[3]);
            if (!((String) b[4]).isEmpty() && arg(req, "Field1").trim().isEmpty()) return one("Status", "F", "Description", b[4] + " is mandatory.");
            Bill bill = bill("S" + b[5], number);
            if (bill.paid) return one("Status", "F", "Description", "No bill due for " + b[3] + " " + number);
            return one("Status", "S", "Description", "Success", "Data", row("customername", bill.customer, "billamount", bill.amount,
                    "billnumber", "BN" + bill.refId.substring(2), "billdate", date(-5), "duedate", date(10)));
        });
    }

    private static Object[] operator(int id) {
        for (Object[] o : OPERATORS) if ((Integer) o[1] == id) return o;
        return null;
    }

    private static void registerRecharge() {
        on("wsmobi", "ListService", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("status", "0", "description", EXPIRED);
            JSONObject reply = row("status", "1", "description", "Success", "lstPrepaid", new JSONArray(), "lstPostpaid", new JSONArray(), "lstDth", new JSONArray());
            for (Object[] o : OPERATORS) {
                reply.getJSONArray((String) o[0]).put(row("servicename", o[2], "serviceid", o[1], "servicecode", o[3], "agencyid", o[4], "txnfee", o[5]));
            }
            return new JSONArray().put(reply).toString();
        });
        // Recharges (service type 1 mobile, 2 DTH) and "new BBPS" bills (4).
        on("wsmobi", "Transaction", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("status", "0", "description", EXPIRED);
            int type = (int) num(req, "ServiceTypeId");
            double amount = num(req, "Amount");
            String info1 = arg(req, "Info1").trim();
            String name;
            Bill bill = null;
            if (type == 4) {
                Object[] b = newBiller(arg(req, "ServiceId"));
                if (b == null) return one("status", "0", "description", "Invalid biller");
                bill = bills.get("S" + b[5] + "/" + info1);
                if (bill == null || bill.paid) return one("status", "0", "description", "Please fetch the bill before paying");
                if (amount != bill.amount) return one("status", "0", "description", "Amount should be " + bill.amount);
                name = (String) b[1];
            } else {
                Object[] o = operator((int) num(req, "ServiceId"));
                if (o == null || o[0].equals("lstDth") != (type == 2)) {
                    return one("status", "0", "description", "Invalid Operator");
                }
                if (type == 1 && !info1.matches("[1-9]\\d{9}")) return one("status", "0", "description", "Invalid Mobile Number");
                if (type == 2 && !info1.matches("\\d{6,14}")) return one("status", "0", "description", "Invalid DTH Number");
                if (amount < 10 || amount != Math.floor(amount)) return one("status", "0", "description", "Invalid Recharge amount");
                name = (String) o[2];
            }
            double fee = type == 4 ? 0 : (Double) operator((int) num(req, "ServiceId"))[5];
            if (!Backend.state().debit(u, amount + fee)) {
                return one("status", "0", "description", "Insufficient balance, available balance is " + State.money(u.balance));
            }
            if (bill != null) bill.paid = true;
            State.Txn t = Backend.state().addTxn(u, (int) num(req, "ServiceId"), type == 4 ? "BBPS" : "RECHARGE", amount, fee);
            t.reference = "RC" + t.id;
            t.info1 = info1;
            t.info2 = arg(req, "Info2");
            t.info3 = name;
            String what = type == 4 ? "Bill payment" : "Recharge";
            return one("status", "1", "description", what + " of Rs " + State.money(amount) + " for " + info1 + " (" + name
                    + ") successful. Txn Id " + t.id);
        });
        on("wsmobi", "CheckPlan", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            Object[] o = operator((int) num(req, "OperatorId"));
            if (o == null) return one("Status", "S", "Description", "No Plans Found.", "Data", new JSONArray());
            JSONObject records = new JSONObject();
            if (arg(req, "RequestType").equals("DTH")) {
                String planType = arg(req, "DTHPlanType");
                if (planType.equalsIgnoreCase("DTHROFFER")) {
                    if (!arg(req, "VCNumber").matches("\\d{6,14}")) return one("Status", "F", "Description", "Please enter a valid VC Number");
                    records.put("Offers", new JSONArray().put(dthPlan("1 MONTHS", 249, "Loyalty Pack", "Offer for VC " + arg(req, "VCNumber"))));
                } else {
                    records.put("Monthly Packs", new JSONArray().put(dthPlan("1 MONTHS", 299, "Family Pack", "180 channels"))
                            .put(dthPlan("1 MONTHS", 449, "Sports Pack", "210 channels with sports")));
                    records.put("Long Term", new JSONArray().put(dthPlan("6 MONTHS", 1599, "Family Pack 6M", "180 channels, 6 months")));
                }
            } else {
                String planType = arg(req, "MobilePlanType");
                if (planType.equalsIgnoreCase("ROFFER")) {
                    if (!arg(req, "Mobile").matches("[1-9]\\d{9}")) return one("Status", "F", "Description", "Please enter a valid Mobile Number");
                    records.put("ROFFER", new JSONArray().put(mobilePlan(179, "Special offer: 1GB/day", "24 days")));
                } else if (planType.equalsIgnoreCase("TOPUP")) {
                    records.put("TOPUP", new JSONArray().put(mobilePlan(10, "Talktime Rs 7.47", "NA")).put(mobilePlan(100, "Talktime Rs 81.75", "NA")));
                } else if (planType.equalsIgnoreCase("DATA")) {
                    records.put("DATA", new JSONArray().put(mobilePlan(19, "1GB data", "1 day")));
                } else {
                    records.put("FULLTT", new JSONArray().put(mobilePlan(299, "2GB/day, unlimited calls", "28 days"))
                            .put(mobilePlan(719, "2GB/day, unlimited calls", "84 days")));
                }
            }
            return one("Status", "S", "Description", "Success", "Data", row("records", records));
        });
        on("wsmobi", "GetBilldeskBBPSRechargeURL", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            return one("Status", "S", "Description", "Success", "Url", Backend.url("/page/BilldeskRecharge?UserCode=" + u.code));
        });
    }

    private static JSONObject dthPlan(String validity, int amount, String name, String desc) {
        return row("rs", row(validity, String.valueOf(amount)), "desc", desc, "plan_name", name);
    }

    private static JSONObject mobilePlan(int amount, String desc, String validity) {
        return row("rs", String.valueOf(amount), "desc", desc, "validity", validity, "last_update", date(-30));
    }

    private static CardSender cardSender(String id) {
        for (CardSender s : cardSenders.values()) if (s.id.equals(id)) return s;
        return null;
    }

    private static Card card(CardSender s, String id) {
        if (s != null) for (Card c : s.cards) if (c.id.equals(id)) return c;
        return null;
    }

    /** The bank of that id (the card screens send ids, which can look like another bank's code). */
    private static Object[] bank(String id) {
        for (Object[] b : Dmt1Ops.BANKS) if (String.valueOf(b[0]).equals(id.trim())) return b;
        return null;
    }

    private static void registerCardToAccount() {
        on("WSCardToAccount", "ServiceAccess", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            return one("Status", "S", "Description", "Success", "IsServiceAccess", u.type == 3);
        });
        on("WSCardToAccount", "SenderDetails", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            CardSender s = cardSenders.get(arg(req, "SenderMobile").trim());
            if (s == null) return one("Status", "S", "Description", "Sender not registered", "isSenderExist", "False", "Data", new JSONArray());
            return one("Status", "S", "Description", "Success", "isSenderExist", "True", "SenderId", s.id, "SenderName", s.name,
                    "Data", new JSONArray().put(row("senderid", s.id, "sendermobile", s.mobile)));
        });
        on("WSCardToAccount", "SendOTP", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String mobile = arg(req, "SenderMobile").trim();
            if (!mobile.matches("[1-9]\\d{9}")) return one("Status", "F", "Description", "Invalid mobile number");
            Backend.state().sendOtp(mobile);
            return one("Status", "S", "Description", "OTP sent successfully");
        });
        on("WSCardToAccount", "SenderReg", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String mobile = arg(req, "SenderMobile").trim();
            if (cardSenders.containsKey(mobile)) return one("Status", "F", "Description", "Sender already registered");
            if (!Backend.state().useOtp(mobile, arg(req, "OTP"))) return one("Status", "F", "Description", "Invalid OTP");
            CardSender s = new CardSender();
            s.id = String.valueOf(nextId++);
            s.mobile = mobile;
            s.name = arg(req, "SenderName").trim();
            cardSenders.put(mobile, s);
            return one("Status", "S", "Description", "Sender registered successfully", "isSenderExist", "True", "SenderId", s.id, "SenderName", s.name);
        });
        on("WSCardToAccount", "CardDetails", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            CardSender s = cardSender(arg(req, "SenderId"));
            if (s == null || s.cards.isEmpty()) return one("Status", "S", "Description", "No card found", "message", "Kindly add Card first!!!", "Data", "");
            JSONArray list = new JSONArray();
            for (Card c : s.cards) {
                String[] exp = c.expiry.split("/");
                list.put(row("senderbeneforccid", c.id, "senderforccid", s.id, "cardno", "XXXX XXXX XXXX " + c.number.substring(c.number.length() - 4),
                        "cardtype", c.type, "nameoncard", c.name, "bankid", c.bankId, "cardexpirymm", exp[0], "cardexpiryyy", exp[1],
                        "cardexpiry", c.expiry, "cardbank", c.bank, "verificationstatus", "Verified", "remarks", "", "status", c.status,
                        "cardexpiry1", c.expiry, "createddate", now(), "createdby", s.mobile, "updateddate", now(), "updatedby", s.mobile));
            }
            return one("Status", "S", "Description", "Success", "Data", list);
        });
        on("WSCardToAccount", "CardReg", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            CardSender s = cardSender(arg(req, "SenderId"));
            if (s == null) return one("Status", "F", "Description", "Invalid sender");
            String number = arg(req, "CardNo").replace(" ", "");
            Object[] bank = bank(arg(req, "CardBank"));
            if (!number.matches("\\d{12,19}")) return one("Status", "F", "Description", "Invalid card number");
            if (bank == null) return one("Status", "F", "Description", "Please select the card's bank");
            if (!arg(req, "CardExpiry").matches("(0[1-9]|1[0-2])/\\d{2}")) return one("Status", "F", "Description", "Card expiry should be MM/YY");
            if (arg(req, "CardImageBase64").isEmpty()) return one("Status", "F", "Description", "Card image is mandatory");
            for (Card c : s.cards) if (c.number.equals(number)) return one("Status", "F", "Description", "Card already registered");
            Card c = new Card();
            c.id = String.valueOf(nextId++);
            c.number = number;
            c.name = arg(req, "CardName").trim();
            c.bankId = String.valueOf(bank[0]);
            c.bank = (String) bank[1];
            c.type = arg(req, "CardType");
            c.expiry = arg(req, "CardExpiry");
            s.cards.add(c);
            return one("Status", "S", "Description", "Card added successfully");
        });
        on("WSCardToAccount", "CardActivateDeactivate", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            Card c = card(cardSender(arg(req, "SenderId")), arg(req, "CardId"));
            if (c == null) return one("Status", "F", "Description", "Invalid card");
            c.status = c.status.equals("A") ? "D" : "A";
            return one("Status", "S", "Description", c.status.equals("A") ? "Card activated" : "Card deactivated");
        });
        on("WSCardToAccount", "AccountDetails", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            Card c = card(cardSender(arg(req, "SenderId")), arg(req, "CardId"));
            if (c == null || c.accounts.isEmpty()) return one("Status", "S", "Description", "No account found", "message", "Kindly add Bank first!!!", "Data", "");
            JSONArray list = new JSONArray();
            for (String[] a : c.accounts) {
                list.put(row("accountdetailforccid", a[0], "senderbeneforccid", c.id, "accountname", a[4], "accountno", a[3], "cardno", c.number,
                        "nameoncard", a[4], "bankid", a[1], "bankname", a[2], "ifsccode", a[5], "status", "A", "statusname", "Active",
                        "isverified", a[6], "createddate", now(), "createdby", "", "updateddate", now(), "updatedby", "", "remarks", ""));
            }
            return one("Status", "S", "Description", "Success", "Data", list);
        });
        on("WSCardToAccount", "AccountReg", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            Card c = card(cardSender(arg(req, "SenderId")), arg(req, "CardId"));
            if (c == null) return one("Status", "F", "Description", "Invalid card");
            String account = arg(req, "AccountNo").trim(), ifsc = arg(req, "ISFCCode").trim().toUpperCase(Locale.ROOT);
            Object[] bank = bank(arg(req, "BankId"));
            if (!account.matches("\\d{6,18}")) return one("Status", "F", "Description", "Invalid account number");
            if (bank == null) return one("Status", "F", "Description", "Please select Bank.");
            if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) return one("Status", "F", "Description", "Invalid IFSC code");
            for (String[] a : c.accounts) if (a[3].equals(account)) return one("Status", "F", "Description", "Account already added");
            c.accounts.add(new String[]{String.valueOf(nextId++), String.valueOf(bank[0]), (String) bank[1], account,
                    arg(req, "AccountName").trim(), ifsc, arg(req, "IsverifyAccount")});
            return one("Status", "S", "Description", "Account added successfully");
        });
        // The V2 sender of the same mobile: each beneficiary the card has no account for is added to it, and all are listed
        // (the app sends nothing more when one is picked).
        on("WSCardToAccount", "ImportList", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            CardSender s = cardSender(arg(req, "SenderId"));
            Card c = card(s, arg(req, "CardId"));
            if (c == null) return one("Status", "F", "Description", "Invalid card");
            Dmt1Ops.Sender v2 = Dmt1Ops.sender(Dmt1Ops.V2, s.mobile);
            if (v2 == null || v2.benes.isEmpty()) return one("Status", "S", "Description", "Success", "Data", row("errorCode", "V0002", "errorMsg", "Nothing to import"));
            JSONArray list = new JSONArray();
            for (Dmt1Ops.Bene b : v2.benes) {
                boolean added = false;
                for (String[] a : c.accounts) added |= a[3].equals(b.account);
                if (!added) c.accounts.add(new String[]{String.valueOf(nextId++), b.bankId, b.bank, b.account, b.name, b.ifsc, b.verified ? "Y" : "N"});
                list.put(row("recipientId", b.id, "recipientName", b.name, "mobileNo", b.mobile.isEmpty() ? "null" : b.mobile,
                        "udf1", b.account, "bankName", b.bank.isEmpty() ? "null" : b.bank, "udf2", b.ifsc, "bankCode", b.bankCode));
            }
            return one("Status", "S", "Description", "Success", "Data", row("errorCode", "00", "errorMsg", "", "data", row("recipientList", list)));
        });
        on("WSCardToAccount", "GetTxnCalculation", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            double amount = num(req, "Amount"), pct = num(req, "ChargePerOnCustomer");
            if (amount < 1000 || amount > 300000) return one("Status", "F", "Description", "Transaction Amount Should between Rs. 1000-300000.!!!");
            if (pct <= 0) return one("Status", "F", "Description", "Select customer charges!!!");
            double customer = amount * pct / 100, pg = amount * 1.8 / 100, company = amount * 0.2 / 100;
            return one("Status", "S", "Description", "Success", "ChargeonCustomer", State.money(customer), "TotalTopinCharge", State.money(pg + company),
                    "AmountCreditInWallet", State.money(amount - pg - company), "NordalioCharge", State.money(company),
                    "ProfitAmount", State.money(customer - pg - company));
        });
        on("WSCardToAccount", "InitiatePGTransaction", (req, p) -> {
            State.User u = Backend.state().signedIn(req);
            if (u == null) return one("Status", "F", "Description", EXPIRED);
            CardSender s = cardSender(arg(req, "SenderId"));
            Card c = card(s, arg(req, "CardId"));
            if (c == null || !c.status.equals("A")) return one("Status", "F", "Description", "Card is not active");
            String[] account = null;
            for (String[] a : c.accounts) if (a[0].equals(arg(req, "AccountId"))) account = a;
            if (account == null) return one("Status", "F", "Description", "Invalid account");
            double amount = num(req, "TopinAmount");
            if (amount < 1000 || amount > 300000) return one("Status", "F", "Description", "Transaction Amount Should between Rs. 1000-300000.!!!");
            String order = "PG" + (nextId++);
            return one("Status", "S", "Description", "Redirecting to payment gateway", "returnURL", Backend.url("/page/" + arg(req, "PGName")
                    + "?order=" + order + "&amount=" + State.money(amount) + "&account=" + account[3] + "&card=" + c.id));
        });
    }

    private static void registerCreditCard() {
        on("WSYBLDMT", "GeneratePaysPrintCCOTP", (req, p) -> {
            if (Backend.state().signedIn(req) == null) return one("Status", "F", "Description", EXPIRED);
            String card = arg(req, "CardNumber").replace(" ", ""), mobile = arg(req, "Mobile").trim();
            if (!card.matches("\\d{13,19}")) return one("Status", "F", "Description", "Invalid card number");
            if (!mobile.matches("[1-9]\\d{9}")) return one("Status", "F", "Description", "Invalid mobile number");
            if (num(req, "Amount") < 100) return one("Status", "F", "Description", "Minimum Txn Limit is 100.");
            String requestId = "CC" + (nextId++);
            ccRequests.put(card + "|" + mobile + "|" + State.money(num(req, "Amount")), requestId);
            Backend.state().sendOtp(mobile);
            return one("Status", "S", "Description", "OTP sent to " + mobile, "RequestId", requestId);
        });
        on("WSYBLDMT", "PaysPrintCCBillPayment", (req, p) -> ccPay(req, PAYSPRINT_CC_SERVICE));
        on("WSYBLDMT", "InstantPayCCPayment", (req, p) -> ccPay(req, INSTANTPAY_CC_SERVICE));
    }

    /**
     * A card bill is paid once per OTP request for that card, mobile and amount, with that request's
     * RequestId and the OTP last sent to the mobile; 1% fee, at least 10.
     */
    private static String ccPay(JSONObject req, int serviceId) {
        State.User u = Backend.state().signedIn(req);
        if (u == null) return one("Status", "F", "Description", EXPIRED);
        String card = arg(req, "CardNumber").replace(" ", ""), mobile = arg(req, "Mobile").trim();
        double amount = num(req, "Amount");
        String requestId = ccRequests.get(card + "|" + mobile + "|" + State.money(amount));
        if (requestId == null) return one("Status", "F", "Description", "Please generate OTP first");
        if (!requestId.equals(arg(req, "RequestId")) || !arg(req, "OTP").trim().equals(Backend.state().lastOtp(mobile))) {
            return one("Status", "F", "Description", "Invalid OTP");
        }
        double fee = Math.max(10, Math.round(amount) / 100.0);
        if (!Backend.state().debit(u, amount + fee)) {
            return one("Status", "F", "Description", "Insufficient balance, available balance is " + State.money(u.balance));
        }
        ccRequests.remove(card + "|" + mobile + "|" + State.money(amount));
        State.Txn t = Backend.state().addTxn(u, serviceId, "CREDITCARD", amount, fee);
        t.reference = "BR" + t.id;
        t.info1 = mobile;
        t.info2 = "XXXX" + card.substring(card.length() - 4);
        t.info3 = arg(req, "CardHolder");
        t.info4 = arg(req, "CardNetwork");
        return one("Status", "S", "Description", "Success", "TxnStatus", "SUCCESS", "TxnDescripation", "Bill of Rs " + State.money(amount)
                + " paid to card " + t.info2, "TransactionId", String.valueOf(t.id), "RelatedReference", t.reference);
    }
}
