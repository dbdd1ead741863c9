/*
 * Lists five models: unspecified, standard, and three language-named legacy variants.
 */
package unnamed;

public enum Model {
    UNSPECIFIED,

    STANDARD,

    C_SHARP_LEGACY,

    JAVA_LEGACY,

    PYTHON_LEGACY,
}
