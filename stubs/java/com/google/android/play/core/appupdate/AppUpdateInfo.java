// Stand-in for Play Core's AppUpdateInfo.
package com.google.android.play.core.appupdate;

/**
 * Holds only the availability, unlike Play Core's, which also reports version and allowed update
 * types.
 */
public class AppUpdateInfo {
    private final int availability;

    AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    public int updateAvailability() {
        return availability;
    }
}
