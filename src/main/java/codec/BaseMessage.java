/*
 * Holds a message's encoded bytes; getEncoded returns a fresh clone each time, so changes to a
 * returned array never reach the held one.
 */
package codec;

/**
 * An encoded message: its bytes as built.
 */
public class BaseMessage {
    private final byte[] encoded;

    public BaseMessage(byte[] encoded) {
        this.encoded = encoded;
    }

    public byte[] getEncoded() {
        return encoded.clone();
    }
}
