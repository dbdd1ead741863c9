/*
 * Unchecked exception whose message names the missing item, the suffixes searched and those
 * actually found.
 */
package unnamed;

import java.util.Arrays;

/**
 * 找不到指定名称时抛出的异常类
 */
public class NotFoundException extends RuntimeException {

  public NotFoundException(String name, String[] suffixes, String[] suffixesWere) {
    super("Could not find '" + name + "'. Looked for: "
        + Arrays.toString(suffixes) + ", but only found: "
        + Arrays.toString(suffixesWere) + ".");
  }

}
