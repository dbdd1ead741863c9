/*
 * Lists the two authorization kinds: authorization code and ID token.
 */
package unnamed;

/**
 * Authorization type
 */
public enum AuthType {
    AUTH_CODE,
    ID_TOKEN;

    AuthType() {
    }
}
