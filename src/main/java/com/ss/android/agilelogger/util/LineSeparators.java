/*
 * Fixes the line separator once, at class load, from Platform's choice.
 */
package com.ss.android.agilelogger.util;

public class LineSeparators {
    public static String lineSeparator = Platform.getInstance().lineSeparator();
}
