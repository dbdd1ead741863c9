/*
 * Empty interface carrying InterfaceMarker; it declares no methods.
 */
package unnamed;

@InterfaceMarker
public interface ApiMarker {
}
