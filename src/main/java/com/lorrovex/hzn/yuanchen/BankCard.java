/*
 * checkBankCard strips spaces, requires 15 to 19 digits and compares the last digit with
 * getBankCardCheckCode of the rest.
 */
package com.lorrovex.hzn.yuanchen;

/**
 * Bank card number check: 15 to 19 digits whose last digit is the Luhn check digit of the
 * others.
 */
public class BankCard {

    public static boolean checkBankCard(String cardId) {
        if (cardId == null) {
            return false;
        }
        // Spaces anywhere are removed and other whitespace at the ends is trimmed. Null, or
        // anything that is not 15 to 19 digits, fails.
        String card = cardId.replace(" ", "").trim();
        if (!card.matches("\\d{15,19}")) {
            return false;
        }
        char bit = getBankCardCheckCode(card.substring(0, card.length() - 1));
        return card.charAt(card.length() - 1) == bit;
    }

    /** The Luhn check digit for a card number without its last digit. */
    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        int sum = 0;
        // Doubling starts at the rightmost digit (j is 0) because the check digit will sit to its
        // right; a doubled 8 gives 16, which adds 1 + 6 = 7. For 7992739871 the sum is 67, so the
        // check digit is 3.
        for (int i = nonCheckCodeCardId.length() - 1, j = 0; i >= 0; i--, j++) {
            int k = nonCheckCodeCardId.charAt(i) - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            sum += k;
        }
        return (char) ((10 - sum % 10) % 10 + '0');
    }
}
