/* Stand-in for the maker's base library (anda.travel.base), which no registry serves: the
   application base class, which keeps the application context for static callers. */
package anda.travel.base;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    private static Context sContext;

    /** The application context; null until onCreate has run. */
    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }
}
