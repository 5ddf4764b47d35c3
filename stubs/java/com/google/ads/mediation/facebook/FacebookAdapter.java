// Stand-in for the AdMob Facebook adapter FacebookAdapter: named only as the receiver of the Facebook extras.
package com.google.ads.mediation.facebook;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class FacebookAdapter implements MediationExtrasReceiver {
}
