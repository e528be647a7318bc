package com.jingewenku.abrahamcaijin.commonutil;

/**
 * Stand-in for AppValidationMgr of AbrahamCaiJin's CommonUtilLibrary (library not served by any registry):
 * the phone and bank card checks the app calls.
 */
public final class AppValidationMgr {
    private AppValidationMgr() {
    }

    /** A mainland China mobile number: 11 digits, 1 then 3-9. */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /** A bank card number: 16 to 19 digits whose last digit is the Luhn check digit of the others. */
    public static boolean isBankNo(String cardNo) {
        if (cardNo == null || !cardNo.matches("^\\d{16,19}$")) return false;
        int sum = 0;
        for (int i = cardNo.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = cardNo.charAt(i) - '0';
            if (n % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
