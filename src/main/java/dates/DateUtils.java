package dates;

import java.util.Calendar;
import java.util.Date;

public final class DateUtils {
    private DateUtils() {
    }

    /**
     * The start of the day that the date falls on, in the default time zone.
     */
    public static Date normalize(Date date) {
        // For example, 14:35:20.250 becomes 00:00:00.000 of the same day. The given date is left
        // unchanged and a new Date is returned.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
