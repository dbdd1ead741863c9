package unnamed;

@ApiLevel(21)
public class ApiLevelCompat {

    /**
     * Returns 1 for an input of 2 when a {@link ModeProvider} is available,
     * otherwise returns the input unchanged.
     */
    public int mapApiLevel(int apiFileNaming) {

        ModeProvider modeProvider = Instances.get(ModeProvider.class);

        // Compared against BuildModeFlags.FLAG_TWO, so changing that constant changes which input
        // gets remapped.
        if (modeProvider != null && apiFileNaming == BuildModeFlags.FLAG_TWO) {
            return 1;
        }

        // Otherwise - Make no change
        return apiFileNaming;
    }
}
