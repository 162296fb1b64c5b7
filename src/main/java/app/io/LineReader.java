/*
 * Reads text line by line from a file stream through an 8 KB byte buffer, splitting on LF and
 * dropping a CR just before it. readLine first serves a line found within the buffered bytes. It
 * copies into a growing byte stream only when a line crosses a refill. readLine and close lock on
 * the same input stream, and a null buffer marks the reader closed.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * 行阅读器
 * Line reader
 */
public final class LineReader implements Closeable {
    public final InputStream input;
    public final Charset charset;
    /**
     * Unread bytes lie between pos and end; buf becomes null on close.
     */
    public byte[] buf;
    public int pos;
    public int end;

    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            // Throwing null raises NullPointerException for a missing charset.
            throw null;
        }
        // Only a charset equal to IoUtils.CHARSET is accepted; any other is rejected before the
        // stream is kept.
        if (!charset.equals(IoUtils.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.input = in;
        this.charset = charset;
        buf = new byte[8192];
    }

    /**
     * 读取一行，不含行尾的 \n 或 \r\n；流结束时抛出 EOFException
     * Reads a line without the trailing \n or \r\n; throws EOFException at the end of the stream
     */
    public final String readLine() throws IOException {
        int i;
        synchronized (this.input) {
            byte[] buf = this.buf;
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.pos >= this.end) {
                // 缓冲区已读完时重新填充 Refill the buffer when it is exhausted
                buf = this.buf;
                int readLen = buf.length;
                // 将数据读入缓冲区 Read data into buffer
                readLen = this.input.read(buf, 0, readLen);
                // End of stream with nothing buffered ends reading with EOFException instead of
                // returning a null line.
                if (readLen == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = readLen;
            }
            for (i = this.pos; i != this.end; i++) {
                if (this.buf[i] == 10) {
                    // Example: buffered bytes a b CR LF from pos 0 give i 3, and buf[2] is 13, so
                    // length is 2, the line is ab and pos becomes 4. The i == pos check keeps a
                    // lone LF from looking before the line's start.
                    int length = (i == this.pos || this.buf[i - 1] != 13) ? i : i - 1;
                    String res = new String(this.buf, this.pos, length - this.pos, this.charset.name());
                    this.pos = i + 1;
                    return res;
                }
            }
            // 行跨越多个缓冲区时拼接 Collect a line that spans several buffers
            ByteArrayOutputStream out = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                @Override // ByteArrayOutputStream
                public String toString() {
                    int length = this.count;
                    // A CR may have been the last byte of an earlier chunk, so it is stripped from
                    // the joined bytes here.
                    if (length > 0 && this.buf[length - 1] == 13) {
                        length--;
                    }
                    try {
                        return new String(this.buf, 0, length, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException exp) {
                        throw new AssertionError(exp);
                    }
                }
            };
            while (true) {
                out.write(this.buf, this.pos, this.end - this.pos);
                // Marks the buffer empty so that, if read throws, the next call refills instead of
                // reusing bytes already copied.
                this.end = -1;
                byte[] bArr2 = this.buf;
                int bufLen = bArr2.length;
                bufLen = this.input.read(bArr2, 0, bufLen);
                if (bufLen != -1) {
                    this.pos = 0;
                    this.end = bufLen;
                    int i2 = 0;
                    while (i2 != this.end) {
                        if (this.buf[i2] != 10) {
                            i2++;
                        } else {
                            if (i2 != this.pos) {
                                out.write(this.buf, this.pos, i2 - this.pos);
                            }
                            this.pos = i2 + 1;
                            return out.toString();
                        }
                    }
                } else {
                    // A line cut off by end of stream is dropped and EOFException is thrown.
                    throw new EOFException();
                }
            }
        }
    }

    /**
     * 关闭读取器
     * Close the reader
     */
    @Override // Closeable
    public final void close() throws IOException {
        synchronized (this.input) {
            // Closing twice is harmless; only the first call closes the stream.
            if (this.buf != null) {
                this.buf = null;
                this.input.close();
            }
        }
    }
}
