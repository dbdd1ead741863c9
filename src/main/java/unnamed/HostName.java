/*
 * Turns a host string into a canonical HostName. An IP literal is rewritten through br2; any other
 * host must pass ku2's f() check. parse reports failure as ParseException and isValid reports it
 * as false, while equality and hashing use only the stored string.
 */
package unnamed;

import java.net.InetAddress;
import java.text.ParseException;

import javax.annotation.CheckForNull;

@lj1
@at
@se2
public final class HostName {

    public final String name;

    public HostName(String name) {
        this.name = name;
    }

    /**
     * Wraps the IllegalArgumentException from canonicalize in a ParseException at offset 0, with
     * that exception as its cause; a null input puts the text null in the message through
     * String.valueOf.
     */
    public static HostName parse(String hostSpecifier) throws ParseException {
        try {
            return canonicalize(hostSpecifier);
        } catch (IllegalArgumentException e) {
            String message = String.valueOf(hostSpecifier);
            ParseException parseException = new ParseException(
                    (message.length() != 0) ? "Invalid host specifier: ".concat(message) : new String("Invalid host specifier: "),
                    0);
            parseException.initCause(e);
            throw parseException;
        }
    }

    public static HostName canonicalize(String hostSpecifier) {
        ui2 parsed = ui2.c(hostSpecifier);
        em4.d(!parsed.h());
        String host = parsed.d();

        // A failed address parse is swallowed, so the host falls through to the domain check
        // instead of failing here.
        InetAddress address = null;
        try {
            address = br2.g(host);
        } catch (IllegalArgumentException ignored) {

        }
        if (address != null) {
            return new HostName(br2.O(address));
        } else {
            ku2 domain = ku2.d(host);

            // A host that fails f() ends in IllegalArgumentException, which parse and isValid both
            // catch.
            if (!domain.f()) {

                String message = String.valueOf(host);
                throw new IllegalArgumentException((message.length() != 0) ? "Domain name does not have a recognized public suffix: ".concat(message) : new String("Domain name does not have a recognized public suffix: "));
            }

            return new HostName(domain.toString());
        }
    }

    public static boolean isValid(String hostSpecifier) {
        try {
            canonicalize(hostSpecifier);


            return true;
        } catch (IllegalArgumentException e) {

            return false;
        }
    }

    @Override
    public boolean equals(@CheckForNull Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof HostName) {
            HostName that = (HostName) o;
            return this.name.equals(that.name);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
