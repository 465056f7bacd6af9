/*
 * Offers one static method that takes a message and discards it.
 */
package com.lcodecore.tkrefreshlayout.d;

public class b_2 {

    public static void a(String msg) {
    }

}
