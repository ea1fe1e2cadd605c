/*
 * Verifies signed JWTs against an RSA public key read from a PEM resource. A factory builds the
 * parser from the key, and verify parses a token, then stores the claims and a verified flag that
 * getClaims and isVerified report until the next verify call. The factories return null when the
 * PEM cannot be read.
 */
package app.support;

import android.content.Context;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.JwtHandlerAdapter;
import io.jsonwebtoken.JwtParser;
import io.jsonwebtoken.Jwts;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import logging.Logger;

import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemReader;

public class JwtVerifier
{
    private JwtParser parser;
    private boolean verified;
    private Claims claims;

    public JwtVerifier(Key key) {
        parser = Jwts.parser().setSigningKey(key);
    }

    public static JwtVerifier fromPemStream(InputStream resourceStream) {
        try (final PemReader reader = new PemReader(new InputStreamReader(resourceStream))) {
            final PemObject content = reader.readPemObject();
            // The PEM body must be an X.509 SubjectPublicKeyInfo public key; closing the reader
            // also closes the given stream.
            return new JwtVerifier(generatePublicKey(content.getContent(), "RSA"));
        } catch (IOException ex) {
            Logger.error(ex, "Read pem failed.");
        }

        return null;
    }

    public static JwtVerifier fromRawResource(Context context, int resId) {
        return fromPemStream(context.getResources().openRawResource(resId));
    }

    private static PublicKey generatePublicKey(byte[] keyBytes, String algorithm) {
        try {
            final KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            final X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            return keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException ex) {
            Logger.error(ex, "Cannot generate key.");
        }

        return  null;
    }

    public Claims getClaims() {
        return claims;
    }

    public JwtParser getParser() {
        return parser;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean verify(String input) {
        try {
            // Only signed claims tokens reach onClaimsJws; other token kinds fall to the adapter
            // defaults, which throw a JwtException subtype and so count as failed, as do bad
            // signatures and expired tokens.
            claims = parser.parse(input, new ClaimsHandler());
            verified = true;
        } catch (JwtException ex) {
            Logger.error(ex, "ID token verification failed.");
            // Clearing the claims keeps a failed call from leaving an earlier token's claims
            // readable.
            claims = null;
            verified = false;
        }
        return verified;
    }

    private static class ClaimsHandler extends JwtHandlerAdapter<Claims>
    {
        @Override
        public Claims onClaimsJws(Jws<Claims> jws) {
            return jws.getBody();
        }
    }
}
