/*
 * Builds the JSON requests of the channel service and hands each one, under its operation name, to
 * WebAPIConnectionInvoke.send together with WebAPIRequest::InvokeAddChannelAPI. Every public
 * method starts from session(), which reads UserId, UserCode and SessionKey from
 * AppGlobal.userData, so a user must be signed in before any call; with userData null, session()
 * throws a NullPointerException. Each method then puts its own fields and calls send, which logs
 * the tag and operation. AddCsf and AddChannel share the person and addresses helpers, so both
 * requests carry the same personal and address keys.
 */
package com.nordalio.xpresso.api;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import org.json.JSONObject;

/**
 * Requests of the channel service (WSAddChannel): adding a CSF or CSP with the lists its forms
 * need, and the agent's live photo. Each one carries the logged-in user's session.
 */
public class AddChannelAPIMethod {

    public static void ListLiveImage(String UserCode, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        // Putting UserCode here replaces the logged-in user's code that session() wrote, so the
        // photo list is asked for the code passed in.
        request.put("UserCode", UserCode);
        send("ListLiveImage", request, tag, apiDataInterface);
    }

    /** LiveImage is the photo as Base64 text. */
    public static void AddLiveImage(String UserCode, String LiveImage, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        // As in ListLiveImage, the given UserCode overwrites the session one. The Base64 image
        // goes into the request as a plain string.
        request.put("UserCode", UserCode);
        request.put("LiveImage", LiveImage);
        send("AddLiveImage", request, tag, apiDataInterface);
    }

    public static void LoggedUserRegion(String tag, ApiDataInterface apiDataInterface) throws Exception {
        // Needs nothing beyond the session fields, so session()'s object is sent as it is.
        send("LoggedUserRegion", session(), tag, apiDataInterface);
    }

    public static void ListChannelAllowPanRegion(String tag, ApiDataInterface apiDataInterface) throws Exception {
        // Like LoggedUserRegion, this sends only the session fields; the two differ just in
        // operation name.
        send("ListChannelAllowPanRegion", session(), tag, apiDataInterface);
    }

    /** StateId 0 lists every region, state and district. */
    public static void ListRegionStateDist(int StateId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        // StateId goes in as a JSON number, while ListUser sends its ids as strings.
        request.put("StateId", StateId);
        send("ListRegionStateDist", request, tag, apiDataInterface);
    }

    public static void ListCity(int DistrictId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        request.put("DistrictId", DistrictId);
        send("ListCity", request, tag, apiDataInterface);
    }

    /** The users of a type (4 = area sales manager) in a state, for the form's manager list. */
    public static void ListUser(String StateId, String UserTypeId, String RegionId, String DistrictId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        // The three ids and UserTypeId are strings, so they reach the server as JSON strings, not
        // numbers.
        request.put("StateId", StateId);
        request.put("UserTypeId", UserTypeId);
        request.put("RegionId", RegionId);
        request.put("DistrictId", DistrictId);
        send("ListUser", request, tag, apiDataInterface);
    }

    /** Sends the OTPs that the add form asks for; an empty Email sends the mobile one only. */
    public static void ResendOtp(String Mobile, String Email, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        request.put("Mobile", Mobile);
        // org.json drops a key put with a null value. A null Email therefore leaves the key out of
        // the request, whereas an empty string sends it empty.
        request.put("Email", Email);
        send("ResendOtp", request, tag, apiDataInterface);
    }

    public static void ListSku(String UserId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        // The UserId argument is sent under ParentUserId; session() already sent the logged-in
        // user's own id as UserId.
        request.put("ParentUserId", UserId);
        send("ListSku", request, tag, apiDataInterface);
    }

    public static void ListShopDocument(String tag, ApiDataInterface apiDataInterface) throws Exception {
        // Another call that sends the bare session; the operation name alone selects what the
        // server returns.
        send("ListShopDocument", session(), tag, apiDataInterface);
    }

    /** Checks that no channel holds the mobile, e-mail, Aadhaar or PAN before the CSP form opens. */
    public static void VerifyChannel(int RegionId, String UserType, String Mobile, String Email, String AadharNo, String PanNo,
                                     String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        // RegionId is a number and the rest are strings; any null among them is left out of the
        // request by JSONObject.put.
        request.put("RegionId", RegionId);
        request.put("UserType", UserType);
        request.put("Mobile", Mobile);
        request.put("Email", Email);
        request.put("AadharNo", AadharNo);
        request.put("PanNo", PanNo);
        send("VerifyChannel", request, tag, apiDataInterface);
    }

    /** A CMF adds a CSF (UserType 2). */
    public static void AddCsf(int UserType, String ParentId, String Prefix, String MobileOTP, String EmailOTP, String FirstName,
                              String MiddleName, String LastName, String Email, String Mobile, String FatherName, String MotherName,
                              String DOB, String Gender, String MaritalStatus, String CompanyName, String CompanyAddress1,
                              String CompanyAddress2, String CompanyAddress3, String CompanyCity, int CompanyCityId, int CompanyRegionId,
                              int CompanyStateId, int CompanyDistrictId, String CompanyPincode, String ASMId, String ResiAddress1,
                              String ResiAddress2, String ResiAddress3, String ResiCity, int ResiCityId, int ResiRegionId, int ResiStateId,
                              int ResiDistrictId, String ResiPincode, String PanNo, String CSFType,
                              String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        request.put("UserType", UserType);
        request.put("ParentId", ParentId);
        request.put("Prefix", Prefix);
        request.put("MobileOTP", MobileOTP);
        request.put("EmailOTP", EmailOTP);
        // person writes the ten personal keys, FirstName to MaritalStatus. AddChannel calls the
        // same helper, so a key changed there changes both requests.
        person(request, FirstName, MiddleName, LastName, Email, Mobile, FatherName, MotherName, DOB, Gender, MaritalStatus);
        // addresses writes the company block, the ASMId and the residence block. The city, region,
        // state and district ids are numbers, and the pincodes are strings.
        addresses(request, CompanyName, CompanyAddress1, CompanyAddress2, CompanyAddress3, CompanyCity, CompanyCityId, CompanyRegionId,
                CompanyStateId, CompanyDistrictId, CompanyPincode, ASMId, ResiAddress1, ResiAddress2, ResiAddress3, ResiCity, ResiCityId,
                ResiRegionId, ResiStateId, ResiDistrictId, ResiPincode);
        request.put("PanNo", PanNo);
        // CSFType is the last field; unlike AddChannel, this request has no bank, SKU or document
        // fields.
        request.put("CSFType", CSFType);
        send("AddCsf", request, tag, apiDataInterface);
    }

    /** A CSF adds a CSP (UserType 3) with its bank account, SKU and documents (Base64 text). */
    public static void AddChannel(int UserType, String YBLMccCode, String EmailOTP, String MobileOTP, String ParentId, String Prefix,
                                  String FirstName, String MiddleName, String LastName, String Email, String Mobile, String FatherName,
                                  String MotherName, String DOB, String Gender, String MaritalStatus, String BankId, String AccountNo,
                                  String IFSCCode, String CompanyName, String CompanyAddress1, String CompanyAddress2, String CompanyAddress3,
                                  String CompanyCity, int CompanyCityId, int CompanyRegionId, int CompanyStateId, int CompanyDistrictId,
                                  String CompanyPincode, String ASMId, String ResiAddress1, String ResiAddress2, String ResiAddress3,
                                  String ResiCity, int ResiCityId, int ResiRegionId, int ResiStateId, int ResiDistrictId, String ResiPincode,
                                  int SkuTypeId, String SkuType, String SkuRemarks, String AadharNo, String AadharFrontImage,
                                  String AadharBackImage, String PanNo, String PanImage, String CancelChequeImage, String IRCTCProofImage,
                                  String ShopAddressImage, String ShopDocType, String Remarks1, String Remarks2, String CSFTypeId,
                                  String DocumentType, String IRCTCPhotoImage, String IMEINo, String IRCTCIMEIImage,
                                  String IRCTCAgentDeclarationImage, String IRCTCRegFormImage, String IRCTCSubAgentImage,
                                  String tag, ApiDataInterface apiDataInterface) throws Exception {
        // The request for a CSP carries the session fields, the OTPs, the person and address
        // blocks, the bank account, the SKU and the document images, each under its own key.
        JSONObject request = session();
        request.put("UserType", UserType);
        request.put("YBLMccCode", YBLMccCode);
        request.put("EmailOTP", EmailOTP);
        request.put("MobileOTP", MobileOTP);
        request.put("ParentId", ParentId);
        request.put("Prefix", Prefix);
        person(request, FirstName, MiddleName, LastName, Email, Mobile, FatherName, MotherName, DOB, Gender, MaritalStatus);
        request.put("BankId", BankId);
        request.put("AccountNo", AccountNo);
        request.put("IFSCCode", IFSCCode);
        addresses(request, CompanyName, CompanyAddress1, CompanyAddress2, CompanyAddress3, CompanyCity, CompanyCityId, CompanyRegionId,
                CompanyStateId, CompanyDistrictId, CompanyPincode, ASMId, ResiAddress1, ResiAddress2, ResiAddress3, ResiCity, ResiCityId,
                ResiRegionId, ResiStateId, ResiDistrictId, ResiPincode);
        request.put("SkuTypeId", SkuTypeId);
        request.put("SkuType", SkuType);
        request.put("SkuRemarks", SkuRemarks);
        // Aadhaar and PAN numbers travel beside their images. Each image is a Base64 string, so
        // the request grows with every document attached.
        request.put("AadharNo", AadharNo);
        request.put("AadharFrontImage", AadharFrontImage);
        request.put("AadharBackImage", AadharBackImage);
        request.put("PanNo", PanNo);
        request.put("PanImage", PanImage);
        request.put("CancelChequeImage", CancelChequeImage);
        request.put("IRCTCProofImage", IRCTCProofImage);
        request.put("ShopAddressImage", ShopAddressImage);
        request.put("ShopDocType", ShopDocType);
        request.put("Remarks1", Remarks1);
        request.put("Remarks2", Remarks2);
        request.put("CSFTypeId", CSFTypeId);
        request.put("DocumentType", DocumentType);
        // Each IRCTC image key, like every other string key, is left out of the JSON if its
        // argument is null.
        request.put("IRCTCPhotoImage", IRCTCPhotoImage);
        request.put("IMEINo", IMEINo);
        request.put("IRCTCIMEIImage", IRCTCIMEIImage);
        request.put("IRCTCAgentDeclarationImage", IRCTCAgentDeclarationImage);
        request.put("IRCTCRegFormImage", IRCTCRegFormImage);
        request.put("IRCTCSubAgentImage", IRCTCSubAgentImage);
        send("AddChannel", request, tag, apiDataInterface);
    }

    /**
     * Writes the personal keys into the caller's request. It returns nothing, as JSONObject.put
     * changes the object in place.
     */
    private static void person(JSONObject request, String FirstName, String MiddleName, String LastName, String Email, String Mobile,
                               String FatherName, String MotherName, String DOB, String Gender, String MaritalStatus) throws Exception {
        request.put("FirstName", FirstName);
        request.put("MiddleName", MiddleName);
        request.put("LastName", LastName);
        request.put("Email", Email);
        request.put("Mobile", Mobile);
        request.put("FatherName", FatherName);
        request.put("MotherName", MotherName);
        request.put("DOB", DOB);
        request.put("Gender", Gender);
        request.put("MaritalStatus", MaritalStatus);
    }

    /**
     * Fills both address blocks into the given request. The int ids always appear, since a
     * primitive can't be null, while a string key with a null value is left out.
     */
    private static void addresses(JSONObject request, String CompanyName, String CompanyAddress1, String CompanyAddress2,
                                  String CompanyAddress3, String CompanyCity, int CompanyCityId, int CompanyRegionId, int CompanyStateId,
                                  int CompanyDistrictId, String CompanyPincode, String ASMId, String ResiAddress1, String ResiAddress2,
                                  String ResiAddress3, String ResiCity, int ResiCityId, int ResiRegionId, int ResiStateId,
                                  int ResiDistrictId, String ResiPincode) throws Exception {
        request.put("CompanyName", CompanyName);
        request.put("CompanyAddress1", CompanyAddress1);
        request.put("CompanyAddress2", CompanyAddress2);
        request.put("CompanyAddress3", CompanyAddress3);
        request.put("CompanyCity", CompanyCity);
        request.put("CompanyCityId", CompanyCityId);
        request.put("CompanyRegionId", CompanyRegionId);
        request.put("CompanyStateId", CompanyStateId);
        request.put("CompanyDistrictId", CompanyDistrictId);
        request.put("CompanyPincode", CompanyPincode);
        request.put("ASMId", ASMId);
        request.put("ResiAddress1", ResiAddress1);
        request.put("ResiAddress2", ResiAddress2);
        request.put("ResiAddress3", ResiAddress3);
        request.put("ResiCity", ResiCity);
        request.put("ResiCityId", ResiCityId);
        request.put("ResiRegionId", ResiRegionId);
        request.put("ResiStateId", ResiStateId);
        request.put("ResiDistrictId", ResiDistrictId);
        request.put("ResiPincode", ResiPincode);
    }

    /**
     * A fresh object is made on each call, so no request sees another's fields. Because it reads
     * AppGlobal.userData at call time, a new session key is picked up without any reset here.
     */
    private static JSONObject session() throws Exception {
        JSONObject request = new JSONObject();
        request.put("UserId", AppGlobal.userData.UserId);
        request.put("UserCode", AppGlobal.userData.UserCode);
        request.put("SessionKey", AppGlobal.userData.SessionKey);
        return request;
    }

    private static void send(String op, JSONObject request, String tag, ApiDataInterface apiDataInterface) {
        // Only the tag and operation are logged, not the request, which may hold OTPs and images.
        Utils.log("tag: " + tag + ", op: " + op);
        // Passing WebAPIRequest::InvokeAddChannelAPI is the only service-specific part;
        // GoldLoanAPIMethod calls the same send with InvokeAPIWSGoldLoan.
        WebAPIConnectionInvoke.send(WebAPIRequest::InvokeAddChannelAPI, op, request, tag, apiDataInterface);
    }
}
