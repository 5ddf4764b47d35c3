// Stand-in for the licence library's SaltUtils: the salt (a) and its parsing from "43 -44 7".
package com.github.javiersantos.piracychecker.utils;

public class SaltUtils {
    public static byte[] a;

    public static byte[] a(String text) {
        String[] parts = text.trim().split(" ");
        byte[] salt = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) salt[i] = Byte.parseByte(parts[i]);
        return salt;
    }
}
