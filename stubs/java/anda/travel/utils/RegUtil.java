/* Stand-in for anda.travel.utils.RegUtil, a helper library no registry serves: input checks by regular expression. */
package anda.travel.utils;

import java.util.regex.Pattern;

public class RegUtil {

    /** Mainland China mobile number: 11 digits starting with 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
