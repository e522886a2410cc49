package com.nordalio.xpresso.db.repos;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nordalio.xpresso.db.DbHelper;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.CompletionCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user: at most one is stored. Calls run on the caller's thread and call back before
 * they return.
 */
public class UserRepo {
    private final DbHelper dbHelper;

    public UserRepo(Application application) {
        dbHelper = DbHelper.get(application);
        AppGlobal.init(application);
    }

    /**
     * Puts the stored user, with the time its session started, into AppGlobal.userData. Success
     * when a user is stored, Fail when none is.
     */
    public void getUserData(CompletionCallback callback) {
        String result = AppGlobal.Fail;
        try (Cursor c = dbHelper.getReadableDatabase().query(DbHelper.TABLE_USER,
                new String[]{"json", "logInTime", "logInDay", "logInMonth"}, null, null, null, null, null)) {
            if (c.moveToFirst()) {
                AppGlobal.UserData user = fromJson(new JSONObject(c.getString(0)));
                user.logInTime = c.getString(1);
                user.logInDay = c.getInt(2);
                user.logInMonth = c.getInt(3);
                AppGlobal.userData = user;
                result = AppGlobal.Success;
            }
        } catch (JSONException e) {
            // an unreadable row counts as no user, so the login form shows
        }
        callback.onComplete(result);
    }

    /**
     * Stores the user of a login (or device OTP) reply in place of any other and starts its
     * session now: the time, day and month that the 2-hour session rule compares with.
     */
    public void updateUser(JSONObject reply, CompletionCallback callback) {
        AppGlobal.UserData user = fromJson(reply);
        user.logInTime = AppUtilities.getLoginCurrentTime();
        user.logInDay = AppUtilities.getDatedays();
        user.logInMonth = AppUtilities.getMonthdays();

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(DbHelper.TABLE_USER, null, null);
            ContentValues values = new ContentValues();
            values.put("json", reply.toString());
            values.put("logInTime", user.logInTime);
            values.put("logInDay", user.logInDay);
            values.put("logInMonth", user.logInMonth);
            db.insert(DbHelper.TABLE_USER, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // the home screens read the session start from these
        AppGlobal.getXpresso_data().edit()
                .putString("LoginTime", user.logInTime)
                .putInt("loginday", user.logInDay)
                .putInt("loginmonth", user.logInMonth)
                .apply();
        AppGlobal.userData = user;
        callback.onComplete(AppGlobal.Success);
    }

    public void deleteAllUser(CompletionCallback callback) {
        dbHelper.getWritableDatabase().delete(DbHelper.TABLE_USER, null, null);
        callback.onComplete(AppGlobal.Success);
    }

    private static AppGlobal.UserData fromJson(JSONObject o) {
        AppGlobal.UserData user = new AppGlobal.UserData();
        user.UserId = o.optInt("UserId");
        user.UserCode = o.optString("UserCode");
        user.UserName = o.optString("UserName");
        user.SessionKey = o.optString("SessionKey");
        user.UserType = o.optInt("UserType");
        user.ParentId = o.optString("ParentId", "0");
        user.Mobile = o.optString("Mobile");
        user.Email = o.optString("Email");
        user.categorytype = o.optString("categorytype");
        user.TwoFactAuthType = o.optString("TwoFactAuthType");
        user.AvlLimit = o.optDouble("AvlLimit", 0);
        return user;
    }
}
