package crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key derivation and authenticated encryption for the encrypted preference stores: keys are
 * derived from a password (the device id) and a salt with PBKDF2; values are encrypted with
 * AES-CBC under a random IV and authenticated with HMAC-SHA256 (encrypt-then-MAC).
 */
public abstract class CryptoUtils {

    private static final String KEY_DERIVATION = "PBKDF2WithHmacSHA1";
    private static final String CIPHER = "AES/CBC/PKCS5Padding";
    private static final String MAC = "HmacSHA256";
    private static final int AES_KEY_BITS = 128;
    private static final int MAC_KEY_BITS = 256;
    private static final int IV_BYTES = 16;
    private static final int SALT_BYTES = 16;

    /**
     * Salt of the stores that keep no salt of their own, so their keys stay the same from one
     * start to the next.
     */
    private static final byte[] SHARED_SALT = "com.torneno.sales.s".getBytes(StandardCharsets.UTF_8);

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The two keys derived from one password: one encrypts, the other authenticates.
     */
    public static final class DerivedKeys {
        private final SecretKey confidentialityKey;
        private final SecretKey integrityKey;

        DerivedKeys(SecretKey confidentialityKey, SecretKey integrityKey) {
            this.confidentialityKey = confidentialityKey;
            this.integrityKey = integrityKey;
        }
    }

    /**
     * A new random salt.
     */
    public static byte[] generateSalt() {
        byte[] salt = new byte[SALT_BYTES];
        RANDOM.nextBytes(salt);
        return salt;
    }

    /**
     * The shared salt (see {@link #SHARED_SALT}); a copy, so callers cannot change it.
     */
    public static byte[] getSalt() {
        return Arrays.copyOf(SHARED_SALT, SHARED_SALT.length);
    }

    /**
     * Derives the encryption and MAC keys from the password; a null password counts as empty.
     */
    public static DerivedKeys deriveKey(String password, byte[] salt, int iterations)
            throws GeneralSecurityException {
        char[] chars = password != null ? password.toCharArray() : new char[0];
        PBEKeySpec spec = new PBEKeySpec(chars, salt, iterations, AES_KEY_BITS + MAC_KEY_BITS);
        byte[] keyBytes = SecretKeyFactory.getInstance(KEY_DERIVATION).generateSecret(spec).getEncoded();
        byte[] aes = Arrays.copyOfRange(keyBytes, 0, AES_KEY_BITS / 8);
        byte[] mac = Arrays.copyOfRange(keyBytes, AES_KEY_BITS / 8, keyBytes.length);
        return new DerivedKeys(new SecretKeySpec(aes, "AES"), new SecretKeySpec(mac, MAC));
    }

    /**
     * Returns IV, MAC and cipher text, each Base64-encoded by the given encoder and joined with ':'.
     */
    public static String encrypt(byte[] plain, DerivedKeys keys, Encoder encoder)
            throws GeneralSecurityException {
        byte[] iv = new byte[IV_BYTES];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, keys.confidentialityKey, new IvParameterSpec(iv));
        byte[] cipherText = cipher.doFinal(plain);
        byte[] mac = mac(iv, cipherText, keys);
        return encoder.encode(iv) + ":" + encoder.encode(mac) + ":" + encoder.encode(cipherText);
    }

    /**
     * Reverses {@link #encrypt}; a wrong MAC (other keys, or changed data) throws.
     */
    public static byte[] decrypt(String encrypted, DerivedKeys keys, Encoder encoder)
            throws GeneralSecurityException {
        String[] parts = encrypted.split(":");
        if (parts.length != 3) {
            throw new GeneralSecurityException("Malformed encrypted value");
        }
        byte[] iv = encoder.decode(parts[0]);
        byte[] mac = encoder.decode(parts[1]);
        byte[] cipherText = encoder.decode(parts[2]);
        if (!MessageDigest.isEqual(mac, mac(iv, cipherText, keys))) {
            throw new GeneralSecurityException("MAC mismatch");
        }
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, keys.confidentialityKey, new IvParameterSpec(iv));
        return cipher.doFinal(cipherText);
    }

    /**
     * SHA-256 of the text, encoded by the given encoder.
     */
    public static String hash(String text, Encoder encoder) throws GeneralSecurityException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        return encoder.encode(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] mac(byte[] iv, byte[] cipherText, DerivedKeys keys) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(MAC);
        mac.init(keys.integrityKey);
        mac.update(iv);
        return mac.doFinal(cipherText);
    }

    /**
     * Turns bytes into text and back (the stores use Android's Base64).
     */
    public interface Encoder {
        String encode(byte[] bytes);

        byte[] decode(String text);
    }
}
