/*
 * Supplies two arrays of equal length that ReplacementTransformationMethod pairs by index, so
 * LOWER[i] is shown as UPPER[i]. For example, 'c' at index 2 shows as 'C'. Digits and every other
 * character pass through unchanged.
 */
package tcc.travel.driver.util;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows a-z as A-Z. Only the display changes; the text itself keeps the case as typed.
 */
public class AllCapTransformationMethod extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
