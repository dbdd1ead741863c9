package unnamed;

import io.realm.internal.Util;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Helper class used to replace regex pattern/replacements.
 */
public abstract class RegexReplacer {
    public Map<Pattern, String> replacements;

    public RegexReplacer(Map<Pattern, String> replacements) {
        this.replacements = replacements;
    }

    /**
     * Replace the string according to this RegexReplacer's replacements
     *
     * @param from The source String to perform replacements on
     * @return The resulting String
     */
    public String replace(String from) {
        // Patterns run in the map's iteration order, each on the previous result. Only the first
        // match of each pattern is replaced.
        for (Map.Entry<Pattern, String> entry : replacements.entrySet()) {
            String replacement = entry.getValue();
            Pattern pattern = entry.getKey();
            Util.checkNull(replacement, "replacement");
            from = pattern
                    .matcher(from)
                    .replaceFirst(replacement);
        }
        return from;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any two RegexReplacer subclasses with equal maps compare equal.
        if (!(o instanceof RegexReplacer)) return false;
        RegexReplacer that = (RegexReplacer) o;
        return this.replacements.equals(that.replacements);
    }

    @Override
    public int hashCode() {
        // Equal maps give equal hashes, as equals requires.
        return replacements.hashCode() + 13;
    }
}
