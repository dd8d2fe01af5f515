/* Stand-in for anda.travel.utils.SP, a helper library no registry serves: a SharedPreferences wrapper. */
package anda.travel.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SP {

    private static final String NAME = "SP";

    private final SharedPreferences mPreferences;

    private SP(Context context) {
        Context app = context.getApplicationContext();
        mPreferences = (app != null ? app : context).getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * A wrapper over the preferences file "SP" of the context's application.
     */
    public static SP getInstance(Context context) {
        return new SP(context);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return mPreferences.getLong(key, 0L);
    }
}
