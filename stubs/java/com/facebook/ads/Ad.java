// Stand-in for Audience Network Ad: a loadable ad, and the load config its builder makes (the listener a load tells).
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
    void destroy();

    // Builder and config in one.
    final class LoadConfig<L extends AdListener> {
        L listener;

        public LoadConfig<L> withAdListener(L l) {
            listener = l;
            return this;
        }

        public LoadConfig<L> build() { return this; }
    }
}
