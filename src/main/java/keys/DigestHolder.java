/*
 * Pairs one stateful MessageDigest with a holder so the digest can be pooled and reused.
 */
package keys;

import java.security.MessageDigest;

// Holds one reusable message digest.
public class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
