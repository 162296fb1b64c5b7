/*
 * Fills payload type 2 with zero-length data, so it adds just its type and length bytes.
 */
package app.protocol;

/**
 * 空载荷
 * Empty payload
 */
public final class EmptyPayload extends Payload {

    @Override
    public final void fill() throws Exception {
        type = 2;
        data = new byte[]{};
        length = 0;
    }
}
