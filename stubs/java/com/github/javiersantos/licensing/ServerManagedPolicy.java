// Stand-in for the licence library's ServerManagedPolicy: access is what the licence server says.
package com.github.javiersantos.licensing;

import android.content.Context;

public class ServerManagedPolicy {
    public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
    }
}
