/*
 * One public volatile static SecureRandom, so an assignment made on one thread is visible to all
 * others.
 */
package codec;

import java.security.SecureRandom;

/**
 * The shared secure random generator of the message codec, created on first use.
 */
public final class RandomHolder {
    public static volatile SecureRandom secureRandom;

    private RandomHolder() {
    }
}
