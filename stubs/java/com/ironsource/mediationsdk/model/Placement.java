// Stand-in for IronSource Placement: the placement a reward was earned in.
package com.ironsource.mediationsdk.model;

/**
 * Holds no reward name or amount.
 */
public final class Placement {
    private final String name;

    public Placement(String name) {
        this.name = name;
    }

    public String getPlacementName() { return name; }
}
