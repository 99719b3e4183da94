/*
 * Checks the static date helpers of TimeTool: formatting and parsing with its pattern constants,
 * the friendly elapsed-time text, the date comparison, age from a birthday, and reading server
 * times at GMT+8.
 */
package com.yy.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

/** Job 15: the date helpers that the lists and screens use. */
@RunWith(RobolectricTestRunner.class)
public class TimeToolTest {
    static final long MINUTE = 60 * 1000L;
    static final long DAY = 24 * 60 * MINUTE;

    @Test
    public void formatsAndParses() {
        long time = TimeTool.formatToLong("2024-02-29 13:05:09", TimeTool.DF_YYYY_MM_DD_HH_MM_SS);
        assertEquals("2024.02.29", TimeTool.longToString(time, TimeTool.DF_YYYY_MM_DD_POINT));
        assertEquals("2024-02-29 13:05", TimeTool.formatDateTime(time, TimeTool.DF_YYYY_MM_DD_HH_MM));
        assertEquals("13:05:09", TimeTool.dateToString(new Date(time), TimeTool.DF_HH_MM_SS));
        // A string that doesn't fit the pattern parses to 0 rather than throwing.
        assertEquals(0, TimeTool.formatToLong("29/02/2024", TimeTool.DF_YYYY_MM_DD));
    }

    /**
     * ago is subtracted from now, so a negative value gives a time in the future.
     */
    static String friendly(long ago) {
        return TimeTool.formatFriendly(new Date(System.currentTimeMillis() - ago));
    }

    @Test
    public void friendlyTimeStepsUpByUnit() {
        assertNull(TimeTool.formatFriendly(null));
        assertEquals("刚刚", friendly(-DAY));
        assertEquals("刚刚", friendly(MINUTE - 1000));
        assertEquals("1分钟前", friendly(MINUTE + 30 * 1000));
        // Units are floored: 150 minutes is 2.5 hours and shows 2 hours, and 90 seconds shows 1
        // minute.
        assertEquals("2个小时前", friendly(150 * MINUTE));
        assertEquals("3天前", friendly(3 * DAY + MINUTE));
        // A month is 31 days and a year 372.
        assertEquals("30天前", friendly(30 * DAY + MINUTE));
        // 365 days divided by 31 is about 11.8, floored to 11 months; 373 days is past 372 and
        // gives 1 year.
        assertEquals("11个月前", friendly(365 * DAY));
        assertEquals("1年前", friendly(373 * DAY));
    }

    @Test
    public void compareDateIsTrueUnlessTheFirstIsLaterToTheSecond() {
        // 1000 and 1999 ms fall in the same whole second and are expected to give true in either
        // order, while 2000 starts the next second and gives false.
        assertTrue(TimeTool.compareDate(new Date(1000), new Date(1999)));
        assertTrue(TimeTool.compareDate(new Date(1999), new Date(1000)));
        assertFalse(TimeTool.compareDate(new Date(2000), new Date(1999)));
    }

    @Test
    public void ageCountsAYearOnlyFromTheBirthday() {
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -20);
        assertEquals(20, TimeTool.getAgeByBirthday(birthday.getTime()));
        birthday.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(19, TimeTool.getAgeByBirthday(birthday.getTime()));
        try {
            TimeTool.getAgeByBirthday(new Date(System.currentTimeMillis() + DAY));
            // The catch clause doesn't take AssertionError, so reaching this line fails the test.
            throw new AssertionError("a birthday ahead was taken");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void serverTimeIsReadInGmt8() {
        // 08:00 at GMT+8 is midnight UTC, 1704067200000, and a null pattern still reads the date
        // and time. The date-only form gives GMT+8 midnight, 28800000 ms earlier.
        assertEquals(1704067200000L, TimeTool.parseServerTime("2024-01-01 08:00:00", null).getTime());
        assertEquals(1704038400000L, TimeTool.parseServerTime("2024-01-01", TimeTool.DF_YYYY_MM_DD).getTime());
        assertNull(TimeTool.parseServerTime("not a time", ""));
    }
}
