/*
 * Rejects a whole insertion if any character in it is not a letter, underscore or hyphen, so
 * pasting "ab_1" inserts nothing. isLetter also accepts non-Latin letters.
 */
package tcc.travel.driver.util;

import android.text.InputFilter;
import android.text.Spanned;

/** 
 * 只能输入字母、下划线和-过滤
 *  
 */  
public class OnlyLetterFilter implements InputFilter {  
  
    @Override  
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,  
                               int dstart, int dend) {  
          
        for (int i = start; i < end; i++) {  
            if (!Character.isLetter(source.charAt(i)) && !Character.toString(source.charAt(i)).equals("_") && !Character.toString(source.charAt(i)).equals("-")) {  
                return "";  
            }  
        }  
        return null;  
    }  
}
