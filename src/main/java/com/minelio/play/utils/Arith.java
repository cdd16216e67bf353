package com.minelio.play.utils;

import java.math.BigDecimal;

/**
 * Number helpers on BigDecimal, so amounts such as "3" or "3.00" from the server are read exactly.
 */
public class Arith {

    /**
     * Whole part of a numeric string, e.g. "5" gives 5 and "2.00" gives 2. Text that is not a number
     * throws NumberFormatException.
     */
    public static int strToInt(String value) {
        // Truncates toward zero ("-2.9" gives -2); values beyond the int range wrap instead of
        // clamping. Null throws.
        return new BigDecimal(value.trim()).intValue();
    }
}
