/*
 * Two-value enum, CURRENT_CHANGES or INDEFINITELY, with no fields or behaviour of its own.
 */
package unnamed;

public enum ExpiryMode {

    CURRENT_CHANGES,

    INDEFINITELY;
}
