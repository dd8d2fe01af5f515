/*
 * Static text filters for input fields. idFilter scans its input once and copies only the allowed
 * characters, up to the length cap.
 */
package tcc.travel.driver.util;

/**
 * Input clean-up for text fields.
 */
public class FilterUtils {

    /** Length of a mainland resident ID number. */
    private static final int ID_LENGTH = 18;

    /**
     * Keeps only what an ID number may contain: digits and the check character X (either case),
     * at most 18 characters. "3301 0619x" becomes "33010619x"; null gives "".
     */
    public static String idFilter(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(Math.min(str.length(), ID_LENGTH));
        // The loop stops once 18 characters are kept, so any later input is ignored even if it is
        // allowed. An x keeps the case it was typed in.
        for (int i = 0; i < str.length() && sb.length() < ID_LENGTH; i++) {
            char c = str.charAt(i);
            if ((c >= '0' && c <= '9') || c == 'x' || c == 'X') {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
