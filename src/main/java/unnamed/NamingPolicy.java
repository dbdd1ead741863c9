package unnamed;

/**
 * Naming policies used to translate from Java naming to other conventions.
 */
public enum NamingPolicy {

  /**
   * Plain constants with no fields or methods; only name and ordinal identify each.
   */
  NO_POLICY,

  IDENTITY,

  CAMEL_CASE,

  PASCAL_CASE,

  LOWER_CASE_WITH_UNDERSCORES
}
