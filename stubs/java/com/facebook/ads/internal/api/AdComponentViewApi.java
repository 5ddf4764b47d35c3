// Stand-in for Audience Network AdComponentViewApi: the API object attached to an ad view.
package com.facebook.ads.internal.api;

public interface AdComponentViewApi {
}
