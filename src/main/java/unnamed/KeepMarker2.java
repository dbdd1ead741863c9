/*
 * Empty interface that carries the Marker annotation and declares no members.
 */
package unnamed;

@Marker
public interface KeepMarker2 {}
