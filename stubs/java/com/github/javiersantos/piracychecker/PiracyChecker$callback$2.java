// Stand-in for the licence library's default "not allowed" callback: the refusal display.
package com.github.javiersantos.piracychecker;

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public final class PiracyChecker$callback$2 implements PiracyChecker.DoNotAllowCallback {
    private final PiracyChecker$start$1 start;

    public PiracyChecker$callback$2(PiracyChecker$start$1 start) {
        this.start = start;
    }

    @Override
    public void a(PiracyCheckerError error, Object app) {
        start.refuse(error);
    }
}
