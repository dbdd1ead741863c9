package unnamed;

/**
 * Decodes a Data Matrix bit grid. It reads the codewords, corrects each block with Reed-Solomon
 * over the Data Matrix field, then joins the data bytes.
 */
public final class ReedSolomonMatrixDecoder {

    public final ReedSolomonCorrector rsDecoder;

    public ReedSolomonMatrixDecoder() {
        rsDecoder = new ReedSolomonCorrector(GaloisField.DATA_MATRIX);
    }

    public final void correctErrors(byte[] bytesIn, int numDataCodewords) throws DecodeException {
        int numCodewords = bytesIn.length;
        // First read into an array of ints
        int[] codewordsInts = new int[numCodewords];
        for (int i = 0; i < numCodewords; i++) {
            // Masks to 0..255 because Java bytes are signed, so a byte of -1 becomes 255.
            codewordsInts[i] = bytesIn[i] & 0xFF;
        }
        // Codewords after the data ones are error-correction. For example, 8 bytes with 5 data
        // bytes leave 3.
        int numECCodewords = bytesIn.length - numDataCodewords;
        try {
            rsDecoder.decode(codewordsInts, numECCodewords);
        } catch (ValidationException ignored) {
            // Any correction failure becomes a DecodeException. bytesIn is then left unchanged,
            // since the copy back happens only after a successful decode.
            throw DecodeException.create();
        }
        // Copy back into array of bytes -- only need to worry about the bytes that were data
        // We don't care about errors in the error-correction codewords
        for (int i = 0; i < numDataCodewords; i++) {
            bytesIn[i] = (byte) codewordsInts[i];
        }
    }

    public EncodedSample decodeBits(BitGrid bits) throws InvalidFormatException, DecodeException {
        MatrixParser parser = new MatrixParser(bits);
        FormatInfo formatInfo = parser.readFormatInfo();

        // Read codewords
        byte[] codewords = parser.readCodewords();
        // Separate into data blocks
        InterleavedBlock[] dataBlocks = InterleavedBlock.split(codewords, formatInfo);

        // Count total number of data bytes
        int totalBytes = 0;
        for (InterleavedBlock dataBlock : dataBlocks) {
            totalBytes += dataBlock.getLength();
        }
        byte[] resultBytes = new byte[totalBytes];
        int dataBlocksCount = dataBlocks.length;

        // Error-correct and copy data blocks together into a stream of bytes
        for (int j = 0; j < dataBlocksCount; j++) {
            InterleavedBlock dataBlock = dataBlocks[j];
            byte[] codewordBytes = dataBlock.getData();
            int numDataCodewords = dataBlock.getLength();
            correctErrors(codewordBytes, numDataCodewords);
            for (int i = 0; i < numDataCodewords; i++) {
                // The blocks are interleaved byte by byte
                resultBytes[i * dataBlocksCount + j] = codewordBytes[i];
            }
        }
        return DataDecoder.decode(resultBytes);
    }

    public EncodedSample decodeMatrix(boolean[][] matrix) throws InvalidFormatException, DecodeException {
        return decodeBits(BitGrid.parse(matrix));
    }
}
