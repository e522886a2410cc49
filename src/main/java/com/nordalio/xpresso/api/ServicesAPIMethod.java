package com.nordalio.xpresso.api;

import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The recharge operators: ListService asks for them, and LoadService keeps the reply in the
 * AppGlobal operator lists, so the screens load them once per process.
 */
public class ServicesAPIMethod {

    /** ServiceTypeId 0 asks for every recharge type. */
    public static void ListService(int ServiceTypeId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        req.put("UserId", AppGlobal.userData.UserId);
        req.put("SessionKey", AppGlobal.userData.SessionKey);
        req.put("ServiceTypeId", ServiceTypeId);
        Hashtable<String, String> param = new Hashtable<String, String>();
        param.put("JsonRequest", req.toString());
        Utils.log("tag " + tag + ", ListService " + ServiceTypeId);
        new WebAPIConnection("ListService", param, tag, apiDataInterface).execute();
    }

    /**
     * Fills the prepaid, postpaid and DTH lists from a ListService reply row. Each list starts with
     * a "Select Operator" entry of id 0, which the screens treat as no operator.
     */
    public static void LoadService(JSONObject post) throws Exception {
        if (post.get("status").toString().equals("0")) throw new Exception(post.get("description").toString());
        AppGlobal.service_Prepaid_array = operators(post.getJSONArray("lstPrepaid"));
        AppGlobal.service_lstPostpaid_array = operators(post.getJSONArray("lstPostpaid"));
        AppGlobal.service_lstDth_array = operators(post.getJSONArray("lstDth"));
    }

    private static ArrayList<ServicesProviderData> operators(JSONArray list) throws Exception {
        ArrayList<ServicesProviderData> array = new ArrayList<>();
        array.add(new ServicesProviderData("Select Operator", 0, ""));
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            array.add(new ServicesProviderData(o.getString("servicename"), o.getInt("serviceid"), o.getString("servicecode"),
                    o.getInt("agencyid"), o.getDouble("txnfee")));
        }
        return array;
    }
}
