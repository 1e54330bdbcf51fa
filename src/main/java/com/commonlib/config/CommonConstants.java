/*
 * Holds the device number as two reassignable static strings, both empty until set; readers join
 * prefix then suffix.
 */
package com.commonlib.config;

/**
 * Settings shared by the app's common library; subclasses reach the nested classes by simple name.
 */
public class CommonConstants {

    /** The device number, as prefix + suffix, set by a caller. */
    public static class CommonConstant {
        public static String deviceIdPrefix = "";
        public static String deviceIdSuffix = "";
    }
}
