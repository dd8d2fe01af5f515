/*
 * Blocks a typed single space. A source equal to " " is replaced by nothing, while pasted text
 * such as "a b" passes unchanged.
 */
package tcc.travel.driver.util;

import android.text.InputFilter;
import android.text.Spanned;

/** 
 * 空格过滤
 *
 */
public class BlankFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.equals(" ")) {
            return "";
        } else {
            return null;
        }
    }
}
