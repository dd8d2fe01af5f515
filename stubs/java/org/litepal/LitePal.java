/* Stand-in for LitePal (org.litepal), an SQLite ORM no registry serves: holds the app database used by DataSupport. */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LitePal {

    /**
     * Fixed name and version 1 here; LitePal itself reads both from assets/litepal.xml.
     */
    private static final String DB_NAME = "litepal.db";

    private static Context sContext;

    private static SQLiteOpenHelper sHelper;

    /**
     * Keeps the application context; a later call starts over with a fresh database helper.
     */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
        if (sHelper != null) {
            sHelper.close();
            sHelper = null;
        }
    }

    /**
     * The database, opened on first use. Tables are created by DataSupport when first needed.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (sContext == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        if (sHelper == null) {
            sHelper = new SQLiteOpenHelper(sContext, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }
}
