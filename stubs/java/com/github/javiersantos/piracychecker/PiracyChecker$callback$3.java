// Stand-in for the licence library's default error callback: an error refuses like a refusal.
package com.github.javiersantos.piracychecker;

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public final class PiracyChecker$callback$3 implements PiracyChecker.OnErrorCallback {
    private final PiracyChecker$start$1 start;

    public PiracyChecker$callback$3(PiracyChecker$start$1 start) {
        this.start = start;
    }

    @Override
    public void a(PiracyCheckerError error) {
        start.refuse(error);
    }
}
