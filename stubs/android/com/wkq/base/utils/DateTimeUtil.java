// Stand-in for the private "wkq" base library's DateTimeUtil (not served by any registry here): date formatting in the device time zone.
package com.wkq.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateTimeUtil {
    private DateTimeUtil() {}

    /** Formats epoch milliseconds with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd". */
    public static String formatDateTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
