/*
 * Checks that LabeledDate equality looks only at the label and the calendar day, and that a null
 * date is refused.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class LabeledDateTest {
    private static Date at(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        // Month, minutes and seconds are fixed, leaving day and hour as the parts the tests vary.
        calendar.set(2026, Calendar.MARCH, day, hour, 15, 30);
        return calendar.getTime();
    }

    @Test
    public void equalOnSameDayAndLabelOnly() {
        LabeledDate morning = new LabeledDate("due", at(3, 8));
        // 8:15 and 22:15 on the same day must compare equal.
        assertEquals(morning, new LabeledDate("due", at(3, 22)));
        assertNotEquals(morning, new LabeledDate("paid", at(3, 8)));
        assertNotEquals(morning, new LabeledDate("due", at(4, 8)));
        assertThrows(IllegalArgumentException.class, () -> new LabeledDate("due", null));
    }
}
