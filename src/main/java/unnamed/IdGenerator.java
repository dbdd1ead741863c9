package unnamed;

import java.util.UUID;

/**
 * Ids for rows the app creates locally before the server knows them.
 */
public final class IdGenerator {

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
