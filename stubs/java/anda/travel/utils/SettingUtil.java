/* Stand-in for anda.travel.utils.SettingUtil, a helper library no registry serves: system setting checks. */
package anda.travel.utils;

import android.content.Context;
import android.location.LocationManager;

public class SettingUtil {

    /**
     * True when the GPS location provider is switched on.
     */
    public static boolean isOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
