/*
 * Builds a request signature. It adds the two app identifiers to the params map, sorts all keys in
 * ascending order, joins them as key=value& pairs, appends a key entry, and returns the MD5 hash
 * from MD5Utils.
 */
package tcc.travel.driver.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import tcc.travel.driver.common.AppConfig;

public class SignUtils {
    /**
     * 获取签名
     */
    public static String getSign(HashMap<String, String> params) {
        params.put("appid", AppConfig.ANDA_APPKEY);
        params.put("appId", AppConfig.APP_ID);
        ArrayList<String> list = new ArrayList<>(params.keySet());
        // String compareTo orders by character code, so uppercase letters sort first and "appId"
        // comes before "appid". The caller's map keeps both added entries.
        Collections.sort(list, (o1, o2) -> o1.toString().compareTo(o2));
        StringBuilder stringSignTemp = new StringBuilder();
        for (String key : list) {
            stringSignTemp.append(key).append("=").append(params.get(key)).append("&");
        }
        stringSignTemp.append("key=").append("YOUR_SIGN_KEY");

        return MD5Utils.MD5Encode(stringSignTemp.toString());
    }
}
