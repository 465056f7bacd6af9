package com.nordeno.hs.db;

/**
 * Mutable static settings. keySuffix stays null until assigned, and enabled starts false.
 */
public class KvKeys {
    // appended to every KvDb key
    public static String keySuffix;
    public static volatile String tag;
    public static boolean enabled = false;
}
