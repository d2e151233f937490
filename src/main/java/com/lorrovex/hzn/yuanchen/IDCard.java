/*
 * IDCardValidate normalizes the input and turns a 15-digit number into the 17-digit body. It then
 * checks that the body is all digits, the birth date, the area prefix and, for 18 characters, the
 * check character. The first check that fails decides which message comes back.
 */
package com.lorrovex.hzn.yuanchen;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Resident ID number check (GB 11643): 15 digits (old form) or 17 digits plus the ISO 7064
 * check character, with a valid area code start and birth date. IDCardValidate returns "" for a
 * valid number, else the reason.
 */
public class IDCard {

    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static String IDCardValidate(String idStr) {
        if (idStr == null) {
            return "身份证号码不能为空";
        }
        // Upper-casing lets a lowercase x be accepted as the check character.
        String id = idStr.trim().toUpperCase(Locale.ROOT);
        String ai;
        if (id.length() == 18) {
            ai = id.substring(0, 17);
        } else if (id.length() == 15) {
            // The old form has a two-digit year, so 19 is assumed. Its 6 + 2 + 9 characters give
            // the same 17-digit layout as the new form, and it carries no check character.
            ai = id.substring(0, 6) + "19" + id.substring(6, 15);
        } else {
            return "身份证号码长度应该为15位或18位";
        }
        if (!ai.matches("\\d{17}")) {
            return "身份证15位号码都应为数字 ; 18位号码除最后一位外，都应为数字";
        }
        String birth = ai.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Non-lenient parsing rejects dates such as February 30 instead of rolling them into
        // March.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            int year = Integer.parseInt(birth.substring(0, 4));
            // A birth date in the future, or before 1900, fails.
            if (date.after(new Date()) || year < 1900) {
                return "身份证生日不在有效范围";
            }
        } catch (ParseException e) {
            return "身份证生日无效";
        }
        int area = Integer.parseInt(ai.substring(0, 2));
        // Only the first two digits of the area code are checked, against the range 11 to 91.
        if (area < 11 || area > 91) {
            return "身份证地区编码错误";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (ai.charAt(i) - '0') * WEIGHT[i];
            }
            // The weighted sum mod 11 selects the expected character: remainder 0 expects 1 and
            // remainder 2 expects X.
            if (id.charAt(17) != CHECK[sum % 11]) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "";
    }
}
