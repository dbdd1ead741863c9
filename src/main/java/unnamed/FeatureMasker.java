package unnamed;

import io.realm.internal.Util;

import java.util.List;
import java.util.Map;

/**
 * Obfuscates a String by masking certain patterns with a given mask.
 */
public class FeatureMasker {

  public String feature;
  public Map<String, RegexReplacer> obfuscatorMap;

  /**
   * Construct a new {@link FeatureMasker} with a given feature and map of patterns to obfuscate.
   *
   * @param feature The feature to look for in the feature list; the entry following it selects the
   *                obfuscator from the map.
   * @param map     Maps the entry following the feature to the obfuscator to apply.
   */
  public FeatureMasker(String feature, Map<String, RegexReplacer> map) {
    Util.checkNull(feature, "feature");
    this.feature = feature;
    Util.checkNull(map, "patternObfuscatorMap");
    this.obfuscatorMap = map;
  }

  /**
   * Obfuscate the input line if the feature is present and an obfuscator is registered for the
   * entry following it.
   *
   * @param features the list of features marking this input for processing
   * @param input the logfile line that may be processed for obfuscation
   * @return returns the obfuscated logline (if applicable)
   */
  public String mask(List<String> features, String input) {
    // Only the first occurrence of the feature counts.
    int index = features.indexOf(feature);
    if (index != -1) {
      index++;
      // The key is the entry right after the feature. If the feature is the last entry, get throws
      // IndexOutOfBoundsException.
      String key = features.get(index);
      RegexReplacer obfuscator = obfuscatorMap.get(key);
      // An unknown key leaves the input unchanged.
      if (obfuscator != null) {
        return obfuscator.replace(input);
      }
    }
    return input;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FeatureMasker)) {
      return false;
    }
    FeatureMasker that = (FeatureMasker) obj;
    // feature is ignored, so maskers with equal maps are equal even when their features differ.
    // hashCode also uses only the map, which keeps the two consistent.
    return this.obfuscatorMap.equals(that.obfuscatorMap);
  }

  @Override
  public int hashCode() {
    return 13 + obfuscatorMap.hashCode();
  }
}
