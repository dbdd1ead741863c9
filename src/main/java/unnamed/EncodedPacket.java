/*
 * Builds a packet byte array from fixed-width fields and hands it to the base packet class. create
 * encodes each field and calls prepare on the header and payload before reading their type, length
 * and data. It then joins every piece in a fixed order that ends with a four-byte end mark.
 * createEmpty calls create with empty defaults and turns any failure into null.
 */
package unnamed;

public class EncodedPacket extends BasePacket {

    public EncodedPacket(byte[] bytes) {
        super(bytes);
    }

    /**
     * Only the first two characters of magic are written, so a magic shorter than two characters
     * throws StringIndexOutOfBoundsException.
     */
    public static EncodedPacket create(final String magic, long uid, final MessageHeader header,
                                       final short ver, final PayloadInfo payload) throws Exception {
        // 类型
        final byte[] version = ByteEncoder.fromByte((byte) 1);
        // The asserts record each field width (1, 2, 8, 2, 1, 1, header length, 2, 2, 1, payload
        // length, 4 bytes) and run only when assertions are enabled.
        assert version.length == 1;

        final byte[] prefix = ByteEncoder.fromChars(magic.charAt(0), magic.charAt(1));
        assert prefix.length == 2;

        final byte[] uidData = ByteEncoder.fromLong(uid);
        assert uidData.length == 8;

        // 预留 2byte
        final byte[] reserved1 = ByteEncoder.reservedBytes();
        assert reserved1.length == 2;

        // Header Section
        header.prepare();
        final byte[] headerType = ByteEncoder.fromByte(header.type);
        assert headerType.length == 1;

        final byte[] headerLen = ByteEncoder.fromByte(header.length);
        assert headerLen.length == 1;

        final byte[] headerData = header.data.clone();
        // The length byte is masked with 0xFF so that a stored (byte) 200 compares as 200 rather
        // than -56.
        assert headerData.length == (header.length & 0xFF);

        // Payload Section
        final byte[] payloadProperty = ByteEncoder.fromShort(ver);
        assert payloadProperty.length == 2;

        // 预留 2byte
        final byte[] reserved2 = ByteEncoder.reservedBytes();
        assert reserved2.length == 2;

        // As with the header, prepare must run before the payload's length and data are read.
        payload.prepare();
        final byte[] payloadType = ByteEncoder.fromByte(payload.length);
        assert payloadType.length == 1;

        byte[] payloadData = payload.data.clone();
        assert payloadData.length == (payload.length & 0xFF);

        // End Mark
        final byte[] end = ByteEncoder.endMark();
        assert end.length == 4;

        final byte[] data = ByteEncoder.concat(version, prefix,
                uidData, reserved1,
                headerType,
                headerLen,
                headerData,
                payloadProperty,
                reserved2,
                payloadType,
                payloadData,
                end);

        return new EncodedPacket(data);
    }

    public static EncodedPacket createEmpty() {
        EncodedPacket packet = null;

        try {
            packet = create("EX", 0L,
                    new TextSource(""),
                    (short) 0,
                    new DefaultFormat());
        } catch (Exception e) {
            // Any exception from create, including a failed assert when assertions are on, yields
            // null instead of propagating.
            return null;
        }

        return packet;
    }
}
