/*
 * Public mutable fields with no constructor logic; unset fields stay null.
 */
package models;

/** An addon of the catalogue ("Addons"): its zip, behaviour pack and resource pack. */
public class AddonEntry {
    public String name, addUrl, addBUrl, addRUrl, viewUrl, description;
}
