// Stand-in for AppLovin MAX MaxAdViewAdListener: events of a banner view.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
}
