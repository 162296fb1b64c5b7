package app.cachekey;

/**
 * Required companion of a message build (EncodedMessage.build); it must not be null.
 */
public interface ErrorHandler {
}
