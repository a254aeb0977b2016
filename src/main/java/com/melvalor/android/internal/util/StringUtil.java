package com.melvalor.android.internal.util;

import android.graphics.Color;

import java.util.regex.Pattern;

public class StringUtil {
    private static final int TRUNCATION_MAX_LENGTH = 1024;
    /**
     * Matches any character outside ASCII letters and digits, so a single find() is enough to
     * reject a string.
     */
    private static final Pattern sPatternAlphaNumeric = Pattern.compile("[^a-zA-Z0-9]");

    public static boolean isValid(CharSequence cs) {
        // Empty counts as invalid, the same as null.
        return cs != null && cs.length() > 0;
    }

    /**
     * @return Underlying trimmed String if a modification was made, else the original string, null if argument is null.
     */
    public static String trimString(String identifier, String s) {
        if (s == null) {
            return null;
        }

        String trimmed = s.trim();
        // Only a length change is logged. An unchanged string is returned without logging.
        if (s.length() != trimmed.length()) {
            Logger.log(3000, "StringUtil", null, "Trimmed white space around ", identifier);
        }
        return trimmed;
    }

    /**
     * @param identifier String describing the object being truncated
     * @param s String being truncated
     * @return Truncated string, with status logged if performed, or the argument unmodified (including to null).
     */
    public static String truncate(String identifier, String s) {
        // Keeps the first 1024 char units. For example, a 1500-char name is sent as 1024.
        if (s != null && s.length() > TRUNCATION_MAX_LENGTH) {
            Logger.log(2000, "StringUtil", null, "Truncating ", identifier, " to length ",
                    Integer.toString(TRUNCATION_MAX_LENGTH), " before sending");
            return s.substring(0,TRUNCATION_MAX_LENGTH);
        }
        return s;
    }

    public static boolean onlyAlphaNumericCharsInString(String s) {
        if (!StringUtil.isValid(s)) {
            // Null or empty is treated as passing.
            return true;
        }
        // Only allows alphabet characters and digits
        return (!sPatternAlphaNumeric.matcher(s).find());
    }

    // Returns null if parsing fails
    public static Integer colorFromHexString(String cs) {
        if (cs == null || !cs.startsWith("#") || (cs.length() != 7 && cs.length() != 9)) {
            Logger.log(2000, "Color", null, "Not supported: ", cs);
            return null;
        }

        try {
            if (cs.length() == 9) {
                // Moves alpha from the end to the front for Color.parseColor, e.g. "#11223344"
                // becomes "#44112233".
                cs = "#" + cs.substring(7, 9) + cs.substring(1, 7);
            }
            return Color.parseColor(cs);
        } catch (Exception e) {
            Logger.log(2000, "Color", null, "Unable to parse color: ", cs);
            return null;
        }
    }
}
