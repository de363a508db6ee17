/* Stand-in for the viewer engine, which is not rebuilt here. */
package com.melsanor.util;

public class Messages {
    public static void error(String message) { System.err.println(message); }
}
