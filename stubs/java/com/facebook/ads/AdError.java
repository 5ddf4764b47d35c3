// Stand-in for Audience Network AdError: why a load failed.
package com.facebook.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    static AdError noFill(String placementId) {
        return new AdError(1001, "No fill for placement id \"" + placementId + "\"");
    }

    public int getErrorCode() { return code; }
    public String getErrorMessage() { return message; }
}
