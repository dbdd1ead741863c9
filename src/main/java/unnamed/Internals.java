/*
 * Empty abstract class that carries two annotations and has no members.
 */
package unnamed;

@MultipleArgumentsAnnotation
@GwtCompatible(emulated = true)
public abstract class Internals {}
