// Stand-in for AppLovin MAX MaxErrorImpl: the error of a load that got no ad (code 204, no fill).
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxError;

public final class MaxErrorImpl implements MaxError {
    private final String adUnitId;

    public MaxErrorImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Always 204 here; real MAX errors carry the actual failure code.
     */
    @Override
    public int getCode() { return 204; }

    @Override
    public String getMessage() { return "No ad for ad unit id \"" + adUnitId + "\""; }
}
