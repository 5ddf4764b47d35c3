/*
 * Plain mutable fields, filled after construction; missing ones remain null.
 */
package models;

/** A skin of the catalogue ("Skin"). */
public class SkinEntry {
    public String name, skinUrl, viewUrl;
}
