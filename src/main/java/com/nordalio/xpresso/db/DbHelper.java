package com.nordalio.xpresso.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database: the signed-in user (so a recent session can be reused) and the last
 * drawer and menu lists. One instance serves the whole process, so writes never race.
 */
public class DbHelper extends SQLiteOpenHelper {
    public static final String TABLE_USER = "user";
    public static final String TABLE_DRAWER = "drawer_item";

    private static DbHelper instance;

    public static synchronized DbHelper get(Context context) {
        if (instance == null) instance = new DbHelper(context.getApplicationContext());
        return instance;
    }

    private DbHelper(Context context) {
        super(context, "xpresso.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The user is kept as the login reply it came from, plus when that session started.
        db.execSQL("CREATE TABLE " + TABLE_USER + " (json TEXT NOT NULL, logInTime TEXT, logInDay INTEGER, logInMonth INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_DRAWER + " (text TEXT, parent TEXT, iconId INTEGER, weight INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
