// Stand-in for the licence library's default "allowed" callback: nothing to show.
package com.github.javiersantos.piracychecker;

public final class PiracyChecker$callback$1 implements PiracyChecker.AllowCallback {
    public PiracyChecker$callback$1(PiracyChecker$start$1 start) {
    }

    @Override
    public void a() {
    }
}
