/*
 * A new SimpleDateFormat on each call keeps formatter state unshared between threads, and
 * Locale.US keeps the digits ASCII.
 */
package com.elnodor.screen.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    /**
     * The current date and time as yyyyMMdd_HHmmss, which is safe in a file name.
     */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
