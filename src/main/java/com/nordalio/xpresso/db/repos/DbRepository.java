package com.nordalio.xpresso.db.repos;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.nordalio.xpresso.db.DbHelper;
import com.nordalio.xpresso.models.DrawerItem;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.CompletionCallback;

import java.util.ArrayList;

/**
 * Keeps the last drawer or menu list. Calls run on the caller's thread and call back before they
 * return, so a callback may use the database at once.
 */
public class DbRepository {
    private final DbHelper dbHelper;

    public DbRepository(Application application) {
        dbHelper = DbHelper.get(application);
    }

    public void deleteAllDrawerItems(CompletionCallback callback) {
        dbHelper.getWritableDatabase().delete(DbHelper.TABLE_DRAWER, null, null);
        callback.onComplete(AppGlobal.Success);
    }

    /** Each entry is stored with its children, which name it as their parent. */
    public void addDrawerData(ArrayList<DrawerItem> items) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (DrawerItem item : items) {
                insert(db, item, item.parent);
                if (item.childData != null) {
                    for (DrawerItem child : item.childData) insert(db, child, item.text);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void insert(SQLiteDatabase db, DrawerItem item, String parent) {
        ContentValues values = new ContentValues();
        values.put("text", item.text);
        values.put("parent", parent);
        values.put("iconId", item.iconId);
        values.put("weight", item.weight);
        db.insert(DbHelper.TABLE_DRAWER, null, values);
    }
}
