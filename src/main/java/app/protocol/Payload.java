package app.protocol;

/**
 * 消息单元：负责定制消息体
 * Message unit: responsible for customizing the message body
 */
public abstract class Payload {
    public byte type;
    public byte length;
    public byte[] data;

    /**
     * This must set type, data and length, because build reads them right after calling it.
     */
    public abstract void fill() throws Exception;
}
