// Stand-in for the licence library's PiracyCheckerError: why the app is refused.
package com.github.javiersantos.piracychecker.enums;

public enum PiracyCheckerError {
    INVALID_INSTALLER_ID("This app was not installed from an allowed store."),
    NOT_LICENSED("This copy of the app is not licensed.");

    public final String message;

    PiracyCheckerError(String message) {
        this.message = message;
    }
}
