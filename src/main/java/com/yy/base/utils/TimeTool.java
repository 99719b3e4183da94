/*
 * Date and time helpers built on SimpleDateFormat and Calendar: conversions between Date, epoch
 * milliseconds and formatted strings, the current time truncated, date comparison, a relative
 * "time ago" label, age from a birthday and server-time parsing in a fixed zone. Each method
 * builds its own formatter, so no formatter instance is shared between calls or threads.
 */
package com.yy.base.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public class TimeTool {
    /**
     * Approximate units for formatFriendly: a month is fixed at 31 days and a year at 12 such
     * months (372 days), so MONTH is 2,678,400,000 ms and YEAR 32,140,800,000 ms; the int product
     * stays small and only the final multiply by 1000L is done in long.
     */
    private static final long YEAR = 12 * 31 * 24 * 60 * 60 * 1000L;// 年
    private static final long MONTH = 31 * 24 * 60 * 60 * 1000L;// 月
    private static final long DAY = 24 * 60 * 60 * 1000L;// 天
    private static final long HOUR = 60 * 60 * 1000L;// 时
    private static final long MINUTE = 60 * 1000L;// 分

    public static final String YYYY = "yyyy";

    public static final String MM_dd = "MM/dd";

    public static final String DF_YYYY_MM_DD = "yyyy-MM-dd";

    public static final String DF_YYYY_MM_DD_POINT = "yyyy.MM.dd";

    public static final String DF_HH_MM_SS = "HH:mm:ss";

    public static final String DF_HH_MM = "HH:mm";

    public static final String DF_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";

    public static final String DF_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";


    public static String dateToString(Date date, String type) {
        // Uses the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(type);
        return format.format(date);
    }

    public static long dateToLong(Date date) {
        return date.getTime();
    }

    public static String longToString(long timeStamp, String type) {
        Date date = new Date(timeStamp);
        return dateToString(date, type);
    }

    /**
     * Returns 0 when parsing fails, which callers cannot tell apart from the epoch.
     */
    public static long formatToLong(String time, String pattern) {
        long timeMill = 0;
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            Date date = formatter.parse(time);
            Calendar calendar = Calendar.getInstance();
            // Setting and reading the Calendar gives back the same instant as date.getTime().
            calendar.setTime(date);
            timeMill = calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMill;
    }


    /**
     * 获取当前日期
     */
    public static Date getNowDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        String dateString = formatter.format(currentTime);
        ParsePosition pos = new ParsePosition(0);
        // Formatting then parsing drops the milliseconds, so the result is now truncated to the
        // whole second; the ParsePosition form returns null instead of throwing if parsing fails.
        return formatter.parse(dateString, pos);
    }

    public static Date getNowDateShort() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(DF_YYYY_MM_DD);
        String dateString = formatter.format(currentTime);
        ParsePosition pos = new ParsePosition(0);
        // The pattern has no time part, so the result is midnight of today in the default zone.
        return formatter.parse(dateString, pos);
    }

    /**
     * 获取当前时间
     */
    public static String getTimeShort() {
        SimpleDateFormat formatter = new SimpleDateFormat(DF_HH_MM_SS);
        Date currentTime = new Date();
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * 友好的时间：1分钟前、1小时前…………
     */
    public static String formatFriendly(Date date) {
        if (date == null) {
            return null;
        }
        // A future date gives a negative diff, which passes no check and yields the just-now text.
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > YEAR) {
            r = (diff / YEAR);
            return r + "年前";
        }
        if (diff > MONTH) {
            r = (diff / MONTH);
            return r + "个月前";
        }
        if (diff > DAY) {
            r = (diff / DAY);
            return r + "天前";
        }
        // Example: 90 minutes is 5,400,000 ms, not above DAY but above HOUR, so r = 1 and the
        // label reads one hour ago; the strict > also makes exactly 60,000 ms fall through to just
        // now.
        if (diff > HOUR) {
            r = (diff / HOUR);
            return r + "个小时前";
        }
        if (diff > MINUTE) {
            r = (diff / MINUTE);
            return r + "分钟前";
        }
        return "刚刚";
    }

    /**
     * 比较两个时间的大小
     */
    public static boolean compareDate(Date DATE1, Date DATE2) {
        boolean result = false;
        try {

            String date1 = formatDateTime(DATE1, DF_YYYY_MM_DD_HH_MM_SS);

            String date2 = formatDateTime(DATE2, DF_YYYY_MM_DD_HH_MM_SS);

            // The pattern is fixed-width with fields from largest to smallest, so string order
            // equals time order to the second; true means DATE1 is not later, and any exception
            // leaves false.
            if (date1.compareTo(date2) <= 0) {
                result = true;
            } else {
                result = false;
            }

        } catch (Exception exception) {
            Log.e("TimeUtils", "比较失败，原因：" + exception.getMessage());
        }

        return result;
    }


    /**
     * 格式化日期
     */
    public static String formatDateTime(long mTime, String type) {
        SimpleDateFormat formatter = new SimpleDateFormat(type);
        Date currentTime = new Date(mTime);
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    public static String formatDateTime(Date date, String type) {
        SimpleDateFormat formatter = new SimpleDateFormat(type);
        String dateString = formatter.format(date);
        return dateString;
    }

    /**
     * 根据生日获取年龄
     */
    public static int getAgeByBirthday(Date birthDay) {
        Calendar cal = Calendar.getInstance();

        if (cal.getTime().before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }

        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        // The year difference drops by one when this year's birthday is still ahead (earlier
        // month, or same month with an earlier day); example: difference 30, birth month 5 day 20,
        // today month 5 day 10 gives 29.
        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }

        return age;
    }

    /**
     * 解析时间
     */
    public static Date parseServerTime(String dateStr, String formatter) {
        // A null or empty pattern falls back to the full date-time pattern.
        if (formatter == null || formatter.isEmpty()) {
            formatter = DF_YYYY_MM_DD_HH_MM_SS;
        }
        Date d = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatter, Locale.CHINESE);
        // Times are read as GMT+8 whatever the device zone is.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        try {
            d = dateFormat.parse(dateStr);
        } catch (Exception e) {
            // Any parse error is logged and null is returned.
            Log.e("TimeUtils", "parseServerTime: " + e.toString());
        }
        return d;
    }

}
