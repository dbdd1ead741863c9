package unnamed;

/**
 * A command that takes no inputs and produces no outputs.
 */
public interface Executable extends Cancelable {
    /**
     * Runs the command.
     */
    void execute();
}
