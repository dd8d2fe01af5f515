/*
 * Its only method has an empty body and does nothing with its arguments.
 */
package tcc.travel.driver.jpush;

import android.content.Context;

public class JpushUtil {
    public static void initJpush(Context context, String tag) {
    }

}
