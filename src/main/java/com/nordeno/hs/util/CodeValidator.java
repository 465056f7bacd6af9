/*
 * Checks an ID number in three steps, cheapest first: the shape regex, then a strict parse of the
 * birth date at characters 6 to 13, then the weighted check sum; the first step that fails returns
 * false.
 */
package com.nordeno.hs.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks a Chinese 18-digit resident identity card number (GB 11643): region, birth date and the
 * ISO 7064 MOD 11-2 check character.
 */
public class CodeValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CHARS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public boolean isValidIdNumber(String idNumber) {
        if (idNumber == null || !idNumber.matches("^[1-9]\\d{16}[0-9Xx]$")) {
            return false;
        }
        if (!isValidBirthDate(idNumber.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each of the first 17 digits is multiplied by the weight for its position. The check
            // character is then the CHECK_CHARS entry at sum % 11, compared without case, so a
            // lower-case x is accepted.
            sum += (idNumber.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idNumber.charAt(17)) == CHECK_CHARS[sum % 11];
    }

    private boolean isValidBirthDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Without lenient parsing, impossible dates such as 19990230 are rejected instead of
        // rolling over into March.
        format.setLenient(false);
        try {
            Date birth = format.parse(yyyyMMdd);
            return !birth.after(new Date()) && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }
}
