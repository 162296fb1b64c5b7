/*
 * Builds a byte message by running a payload's fill and joining twelve fixed blocks in the order
 * the build doc gives. The random blocks are drawn from one shared SecureRandom. The blocks total
 * 24 bytes plus the payload data, so a TextPayload of hi yields 26 bytes and an EmptyPayload
 * yields 24.
 */
package app.protocol;

import java.security.SecureRandom;
import java.util.Arrays;

import codec.BaseMessage;
import codec.RandomHolder;
import app.cachekey.ErrorHandler;

/**
 * 编码消息：由消息单元组成
 * Encoded message: consists of message units
 */
public final class EncodedMessage extends BaseMessage {

    public EncodedMessage(byte[] encoded) {
        super(encoded);
    }

    /**
     * 构建编码数据的方法，依次写入：
     * 1.版本：1字节，值为1
     * 2.头部：tail 前两个字符的低字节
     * 3.sender：8个字节，低位在前
     * 4.随机:2个字节的安全随机数
     * 5.载荷：载荷类型,1字节的载荷长度,载荷数据
     * 6.标志:2个字节，低位在前
     * 7.随机盐噪：2个字节，安全随机数填充
     * 8.保留：1个字节，值为0
     * 9.扩展：空
     * 10.尾部：4个字节的安全随机数
     *
     * @param tail         前两个字符写入头部
     * @param sender       8字节的数值
     * @param payload      消息体
     * @param flags        标志
     * @param errorHandler 不能为空
     * @return 编码消息
     */
    public static EncodedMessage build(String tail, long sender, Payload payload, short flags,
                                       ErrorHandler errorHandler) throws Exception {
        byte[] message = null;
        int last = 0;

        byte[] version = new byte[]{0x01};
        // Needs at least two characters; each keeps only its low 8 bits.
        byte tail0 = (byte) (tail.charAt(0) & 0xFF);
        byte tail1 = (byte) (tail.charAt(1) & 0xFF);
        byte[] tail2 = new byte[]{tail0, tail1};
        // Example: sender 0x0102 becomes 02 01 followed by six zero bytes.
        byte[] sender3 = {
                (byte) sender,
                (byte) (sender >> 8),
                (byte) (sender >> 16),
                (byte) (sender >> 24),
                (byte) (sender >> 32),
                (byte) (sender >> 40),
                (byte) (sender >> 48),
                (byte) (sender >> 56)
        };
        byte[] nonce = new byte[2];
        secureRandom().nextBytes(nonce);
        // fill must run before type, length and data are read, since it is what sets them.
        payload.fill();
        byte[] payloadType = new byte[]{payload.type};
        byte[] payloadLength = new byte[]{payload.length};
        // The array is copied, so later changes to the payload's data do not alter this message.
        byte[] payloadData = payload.data.clone();
        byte flags0 = (byte) flags;
        byte flags1 = (byte) (flags >> 8);
        byte[] flags2 = new byte[]{flags0, flags1};
        byte[] salt = new byte[2];
        secureRandom().nextBytes(salt);
        // errorHandler 不能为空 errorHandler must not be null
        errorHandler.getClass();
        byte[] reserved = new byte[]{0};
        byte[] extensions = new byte[0].clone();
        byte[] signature = new byte[4];
        secureRandom().nextBytes(signature);
        byte[][] data = new byte[][]{version, tail2, sender3, nonce, payloadType, payloadLength, payloadData, flags2, salt, reserved, extensions, signature};
        int length = 0;
        for (int i = 0; i < 12; i++) {
            length += data[i].length;
        }

        for (int i = 0; i < 12; i++) {
            byte[] block = data[i];
            if (message == null) {
                // The first block is copied into an array of the full length and zero-padded, so
                // later blocks land at the running offset last.
                message = Arrays.copyOf(block, length);
                last = block.length;
            } else {
                System.arraycopy(block, 0, message, last, block.length);
                last += block.length;
            }
        }
        return new EncodedMessage(message);
    }

    /**
     * 懒加载共享的安全随机数生成器
     * Lazily creates the shared secure random generator
     */
    private static SecureRandom secureRandom() {
        // Checked again under the class lock so two threads racing here do not each create a
        // generator.
        if (RandomHolder.secureRandom == null) {
            synchronized (RandomHolder.class) {
                if (RandomHolder.secureRandom == null) {
                    RandomHolder.secureRandom = new SecureRandom();
                }
            }
        }
        return RandomHolder.secureRandom;
    }
}
