package Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts. The server and the pickers write dates as "yyyy-MM-dd HH:mm:ss"
 * ("yyyy-MM-dd" for a day, "HH:mm:ss" for a time of day); the screens show them as e.g.
 * "05 Mar 2020" and "04:20 PM". A text that can't be read is shown as it came.
 */
public class DateFormate {

    private static final String SERVER = "yyyy-MM-dd HH:mm:ss";
    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String TIME = "HH:mm:ss";
    private static final String SHOW_DATE = "dd MMM yyyy";
    private static final String SHOW_TIME = "hh:mm a";

    private static Date parse(String value, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.US).parse(value);
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * value read with pattern from and written with pattern to; value itself when it can't be
     * read.
     */
    private static String change(String value, String from, String to) {
        try {
            return format(parse(value, from), to);
        } catch (ParseException | NullPointerException e) {
            return value;
        }
    }

    /* ------------------------------------------------------------ now */

    public static String Now() {
        return format(new Date(), SERVER);
    }

    public static String getCurrentTime() {
        return format(new Date(), SERVER);
    }

    /**
     * The time of day, "HH:mm:ss".
     */
    public static String currentTime() {
        return format(new Date(), TIME);
    }

    public static String dateToString(Date date) {
        return format(date, SERVER);
    }

    public static String dateToStringyymmdd(Date date) {
        return format(date, SERVER_DATE);
    }

    /**
     * The day as "dd-MM-yyyy".
     */
    public static String dateToMonthYear(Date date) {
        return format(date, "dd-MM-yyyy");
    }

    public static Date getDateFromString(String date) {
        try {
            return parse(date, SERVER);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * A date and time of the device's own short/medium form in the server form.
     */
    public static String formateCurrentDate(String date) {
        try {
            return format(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).parse(date), SERVER);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * The last moment of the month of date ("M/d/yyyy"), in the server form.
     */
    public static String getLastDay(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse(date, "M/d/yyyy"));
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            return format(calendar.getTime(), SERVER_DATE) + " 23:59:59";
        } catch (ParseException e) {
            return date;
        }
    }

    /* ------------------------------------------------------------ shown forms */

    /**
     * "05 Mar 2020 04:20 PM".
     */
    public static String formateServerDate(String date) {
        return change(date, SERVER, SHOW_DATE + " " + SHOW_TIME);
    }

    /**
     * The server form again, for sending a stored date back.
     */
    public static String formateServerDate2(String date) {
        return change(date, SERVER, SERVER);
    }

    public static String formateServerOnlyDate(String date) {
        return change(date, SERVER_DATE, SHOW_DATE);
    }

    public static String formatSimpleServerDate(String date) {
        return change(date, SERVER, "dd MMM, hh:mm a");
    }

    public static String showFullDate(String date) {
        return change(date, SERVER, "dd MMM yyyy hh:mm:ss a");
    }

    public static String formateServerDateComplaint(String date) {
        return change(date, SERVER, SHOW_DATE);
    }

    public static String formateServerDateComplaint2(String date) {
        return change(date, SERVER, "a");
    }

    public static String formateServerDateComplaint3(String date) {
        return change(date, SERVER, "hh:mm");
    }

    public static String parsefullDateToddMMyyyy(String date) {
        return change(date, SERVER, "dd-MM-yyyy hh:mm a");
    }

    /**
     * "dd-MM-yyyy" to the server's day form.
     */
    public static String parsefullDateAttnDateWise(String date) {
        return change(date, "dd-MM-yyyy", SERVER_DATE);
    }

    /**
     * "dd-MM-yyyy" to "dd/MM/yyyy".
     */
    public static String forsplidate(String date) {
        return change(date, "dd-MM-yyyy", "dd/MM/yyyy");
    }

    public static String format_Date(String date) {
        return change(date, SERVER_DATE, SHOW_DATE);
    }

    /**
     * "dd-MM-yyyy" to "05 Mar 2020".
     */
    public static String format_Date2(String date) {
        return change(date, "dd-MM-yyyy", SHOW_DATE);
    }

    public static String getonlyDateDDMMMYYYY(String date) {
        return change(date, SERVER_DATE, SHOW_DATE);
    }

    public static String getonlyDateDDMMMYYYY2(String date) {
        return change(date, SERVER_DATE, "dd-MM-yyyy");
    }

    public static String getonlyDateDDMMYYYY(String date) {
        return change(date, SERVER_DATE, "dd/MM/yyyy");
    }

    public static String getOnlyDATE2(String date) {
        return change(date, SERVER_DATE, "dd");
    }

    /**
     * The weekday, e.g. "Monday".
     */
    public static String getonlyWeek(String date) {
        return change(date, SERVER, "EEEE");
    }

    public static String getonlyTimeHHMM(String date) {
        return change(date, SERVER, SHOW_TIME);
    }

    public static String getonlyTime24HHMM(String date) {
        return change(date, SERVER, "HH:mm");
    }

    public static String format_Time(String date) {
        return change(date, SERVER, SHOW_TIME);
    }

    /**
     * A time of day ("HH:mm:ss") as "04:20 PM".
     */
    public static String formatTime(String time) {
        return change(time, TIME, SHOW_TIME);
    }

    public static String format_TimeAddRem(String time) {
        return change(time, TIME, SHOW_TIME);
    }

    /**
     * An hour of the day ("HH") as "04 PM".
     */
    public static String getOnlyHour(String hour) {
        return change(hour, "HH", "hh a");
    }

    public static int getHours(String time) {
        return Integer.parseInt(time.split(":")[0]);
    }

    public static int getMinutes(String time) {
        return Integer.parseInt(time.split(":")[1]);
    }

    /* ------------------------------------------------------------ durations */

    /**
     * A duration in milliseconds as "HH:mm:ss"; hours go past 24.
     */
    public static String formatMSeconds(long milliseconds) {
        long seconds = milliseconds / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /**
     * A duration in seconds in words' short form: "2d 3h", "3h 5m", "5m" or "40s".
     */
    public static String formatMSeconds2(int seconds) {
        long days = seconds / 86400;
        long hours = (seconds % 86400) / 3600;
        long minutes = (seconds % 3600) / 60;
        if (days > 0)
            return days + "d " + hours + "h";
        if (hours > 0)
            return hours + "h " + minutes + "m";
        if (minutes > 0)
            return minutes + "m";
        return seconds + "s";
    }

    /**
     * Minutes as "HH:mm".
     */
    public static String formatHoursAndMinutes(int minutes) {
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * Milliseconds from start to end (server form).
     */
    public static long getTime(String end, String start) {
        try {
            return parse(end, SERVER).getTime() - parse(start, SERVER).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Seconds from start to end (server form).
     */
    public static long getTwoDateDiffrenceSeconds(String end, String start) {
        try {
            return (parse(end, SERVER).getTime() - parse(start, SERVER).getTime()) / 1000;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Seconds from start to end (server day form).
     */
    public static long getTwoDateDiffrenceSecondsyyyymmdd(String end, String start) {
        try {
            return (parse(end, SERVER_DATE).getTime() - parse(start, SERVER_DATE).getTime()) / 1000;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /* ------------------------------------------------------------ checks */

    private static Date today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The time of day now, as a date on the same day as times parsed with "HH:mm:ss".
     */
    private static Date nowTime() throws ParseException {
        return parse(currentTime(), TIME);
    }

    /**
     * True when dateTime (server form) is still to come.
     */
    public static boolean comparetwoDateTimes(String dateTime) {
        try {
            return parse(dateTime, SERVER).after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * True when date (server day form) is today or later.
     */
    public static boolean compareTwoDates(String date) {
        try {
            return !parse(date, SERVER_DATE).before(today());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * True when date ("05 Mar 2020") is today or later.
     */
    public static boolean compareDate(String date) {
        try {
            return !parse(date, SHOW_DATE).before(today());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * True when the time of day time ("HH:mm:ss") is still to come today.
     */
    public static boolean compareTwoTimes(String time) {
        try {
            return parse(time, TIME).after(nowTime());
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    /**
     * True when the till day is the start day or later (server day form).
     */
    public static boolean compareStartTillDate(String start, String till) {
        try {
            return !parse(till, SERVER_DATE).before(parse(start, SERVER_DATE));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * True when the sleep time is after the start time ("HH:mm:ss").
     */
    public static boolean compareStartSleepTimes(String start, String sleep) {
        try {
            return parse(sleep, TIME).after(parse(start, TIME));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * True when the start time is before the end time ("HH:mm:ss").
     */
    public static boolean checktimings(String start, String end) {
        try {
            return parse(start, TIME).before(parse(end, TIME));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * True when from is before to ("HH:mm:ss").
     */
    public static boolean isTimeRangeValid(String from, String to) {
        return checktimings(from, to);
    }

    /**
     * True when from is the same day as to or earlier (server day form).
     */
    public static boolean isDateRangeValid(String from, String to) {
        return compareStartTillDate(from, to);
    }
}
