package unnamed;

/**
 * A command that takes no inputs and produces no outputs.
 */
public interface Executable extends Cancelable2 {
    /**
     * Runs the command.
     */
    void execute();
}
