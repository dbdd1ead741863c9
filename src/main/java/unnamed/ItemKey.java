/*
 * Pairs a name with a BSON value in final fields, with equality and hashing over both fields so
 * the pair can serve as a key in hash-based collections.
 */
package unnamed;

import org.bson.BsonValue;

public class ItemKey {
    public final String name;
    public final BsonValue value;

    public ItemKey(final String name, final BsonValue value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public BsonValue getValue() {
        return value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ItemKey itemKey = (ItemKey) o;

        // Null-safe comparison: two null names match, while a null name never matches a non-null
        // one. The value is compared the same way below.
        if (getName() != null ? !getName().equals(itemKey.getName()) : itemKey.getName() != null) {
            return false;
        }
        if (getValue() != null ? !getValue().equals(itemKey.getValue()) : itemKey.getValue() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with multiplier 31, and a null field contributes 0; e.g. a null
        // name and a value hash of 7 give 31 * 0 + 7 = 7.
        int result = getName() != null ? getName().hashCode() : 0;
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        return result;
    }
}
