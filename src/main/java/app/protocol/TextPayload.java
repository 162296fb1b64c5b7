package app.protocol;

/**
 * 文本载荷：以 UTF-8 编码
 * Text payload, encoded as UTF-8
 */
public final class TextPayload extends Payload {
    public final String text;

    public TextPayload(String text) {
        this.text = text;
    }

    @Override
    public final void fill() throws Exception {
        type = 1;
        data = text.getBytes("UTF-8");
        // This counts encoded bytes, not chars, and the cast keeps the low 8 bits, so 200 bytes
        // gives -56.
        length = (byte) data.length;
    }
}
