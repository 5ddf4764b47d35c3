// Stand-in for the licence library's AESObfuscator: nothing is stored here, so nothing is obfuscated.
package com.github.javiersantos.licensing;

public class AESObfuscator {
    public AESObfuscator(byte[] salt, String packageName, String deviceId) {
    }
}
