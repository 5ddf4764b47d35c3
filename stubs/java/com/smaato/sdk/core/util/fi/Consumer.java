// Stand-in for Smaato Consumer: takes a value.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T value);
}
