package unnamed;

/**
 * Contract for a text sink with begin/end and isOpen/close. Call order and buffering are left to
 * implementations.
 */
public interface TextWriter {
    /**
     * 开启
     */
    void begin();

    /**
     * 结束
     */
    void end();

    /**
     * 显示字段名
     *
     * @param name 字段名
     */
    void writeName(String name);

    /**
     * 显示字段值
     *
     * @param value 字段值
     */
    void writeValue(String value);

    /**
     * 输入全文
     *
     * @param html 全文
     */
    void writeText(String html);

    /**
     * 输入行 html
     *
     * @param html html
     */
    void writeLine(String html);

    /**
     * This method has no documented contract. Implementations decide how its input differs from
     * writeEscaped.
     */
    void writeRaw(String html);

    /**
     * 经过处理的文本 html
     *
     * @param html html
     */
    void writeEscaped(String html);

    /**
     * @param key   标识符
     * @param value 值
     */
    void writeEntry(String key, String value);

    /**
     * @param name  标识符
     * @param value 值
     */
    void writeAttribute(String name, String value);

    /**
     * 写布尔值
     *
     * @param b 布尔值
     */
    void writeBoolean(boolean b);

    /**
     * 写入 key
     *
     * @param key 标识符
     */
    void writeKey(String key);

    /**
     * @param key   标识符
     * @param value 值
     */
    void writePair(String key, String value);

    /**
     * 放入标记，
     *
     * @param key   标识符
     * @param value 值
     */
    void putFlag(final String key, final boolean value);

    /**
     * 清除
     */
    void reset();

    /**
     * 清除、传输
     */
    void flush();

    /**
     * 是否已开启
     *
     * @return 是否已开启
     */
    boolean isOpen();

    /**
     * 关闭
     */
    void close();
}
