/*
 * Plain mutable fields; any field the parser skips remains null.
 */
package models;

/** A map of the catalogue ("Maps"). */
public class MapEntry {
    public String name, mapUrl, viewUrl, description;
}
