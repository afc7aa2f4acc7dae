package com.welvonex.weddingapp.Utilities;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utility {

    /**
     * True when the whole of value parses with format. Parsing is strict, so "dd-MM-yyyy HH:mm:ss"
     * rejects "2020-05-12 10:00:00" (day 2020) and "yyyy-MM-dd HH:mm:ss" rejects
     * "12-05-2020 10:00:00" (day 2020).
     */
    public static boolean isValidFormat(String format, String value, Locale locale) {
        if (value == null) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
        sdf.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = sdf.parse(value, position);
        return date != null && position.getIndex() == value.length();
    }
}
