/*
 * Runs on each edit with only the inserted range source[start, end) and rebuilds it character by
 * character. Lower-case letters are upper-cased, anything outside digits, A to Z and the
 * U+4E00..U+9FA5 range is dropped, and the result replaces the insertion.
 */
package com.lorrovex.hzn.views;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for car plate numbers: keeps Chinese characters, letters and digits, and turns
 * letters into upper case.
 */
public class CarPlateInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z') || (c >= 0x4E00 && c <= 0x9FA5)) {
                sb.append(c);
            } else if (c >= 'a' && c <= 'z') {
                sb.append(Character.toUpperCase(c));
                changed = true;
            } else {
                changed = true;
            }
        }
        // Null tells the framework to accept the input unchanged. For example, "ab-1" becomes
        // "AB1", while "AB1" returns null.
        return changed ? sb.toString() : null;
    }
}
