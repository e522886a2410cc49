/*
 * Asks for the program letter with UserCode, SessionKey and UserType from AppGlobal.userData.
 * These are wrapped as JsonRequest and sent through a new WebConnectionCopy under the
 * ListProgramLetter operation, with the caller's tag.
 */
package com.nordalio.xpresso.api;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * The program letter: the margin and charge slabs the logged-in user works under, per agency.
 */
public class ListProgramLetterMethodAPI {

    public static void ListProgramLetter(String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        req.put("UserCode", AppGlobal.userData.UserCode);
        req.put("SessionKey", AppGlobal.userData.SessionKey);
        // UserType is the one field added beyond UserCode and SessionKey.
        req.put("UserType", AppGlobal.userData.UserType);
        Hashtable<String, String> param = new Hashtable<String, String>();
        param.put("JsonRequest", req.toString());
        new WebConnectionCopy("ListProgramLetter", param, tag, apiDataInterface).execute();
    }
}
