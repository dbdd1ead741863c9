/*
 * Finds the start guard once with EanUpcReader.findGuardPattern and CODE_TABLE, then decodes with
 * the primary decoder. On DecodeException the fallback decoder retries with the same guard range,
 * and a NotFoundException2 from the guard search propagates.
 */
package unnamed;

public final class DecoderFallback {

    public static final int[] CODE_TABLE = {1,1,2};

    public final FallbackDecoder fallbackDecoder = new FallbackDecoder();
    public final PrimaryDecoder primaryDecoder = new PrimaryDecoder();


    public DecodeResult decode(int rowOffset, BitArray textImage, int startGuardBegin) throws NotFoundException2 {
        int[] startGuardRange = EanUpcReader.findGuardPattern(textImage, startGuardBegin, false, CODE_TABLE);
        try {
            return primaryDecoder.decode(rowOffset, textImage, startGuardRange);
        } catch (DecodeException err) {
            return fallbackDecoder.decode(rowOffset, textImage, startGuardRange);
        }
    }

}
