// Stand-in for the licence library's licence-server reply handler: a refusal is reported through the checker.
package com.github.javiersantos.piracychecker;

import com.github.javiersantos.licensing.LibraryChecker;

public final class PiracyChecker$verify$1 implements LibraryChecker.Callback {
    private final PiracyChecker checker;

    public PiracyChecker$verify$1(PiracyChecker checker) {
        this.checker = checker;
    }

    @Override
    public void notLicensed() {
        checker.b(false);
    }
}
