/*
 * Checks that a Play purchase's original JSON was signed by the holder of an RSA public key given
 * in Base64 X.509 form. verifyPurchase is the main entry point: it rejects a null key, decodes the
 * key with decodePublicKey, then has verifySignature check the Base64 signature over the UTF-8
 * bytes of the JSON. Any exception from decoding or checking is logged, recorded in Crashlytics
 * and turned into false, so callers only ever see a boolean. verifyPurchaseData takes the JSON and
 * signature out of a Purchase and hands them to verifyPurchase.
 */
package app.billing;

import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import kotlin.text.Charsets;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class PurchaseVerifier {
    /**
     * Shared instance used by PurchaseStore; the class keeps no state, so one instance serves
     * every caller.
     */
    public static final PurchaseVerifier instance = new PurchaseVerifier();

    public final PublicKey decodePublicKey(String content) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Flag 0 is Base64.DEFAULT; input that is not valid Base64 makes decode throw
        // IllegalArgumentException, which verifyPurchase catches.
        byte[] decode = Base64.decode(content, 0);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        KeyFactory instance = KeyFactory.getInstance("RSA");
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        // X509EncodedKeySpec expects a DER SubjectPublicKeyInfo; bytes in any other shape raise
        // InvalidKeySpecException.
        PublicKey generatePublic = instance.generatePublic(new X509EncodedKeySpec(decode));
        Intrinsics.checkNotNullExpressionValue(generatePublic, "generatePublic(...)");
        return generatePublic;
    }

    public final boolean verifySignature(PublicKey publicKey, String signedData, String signature)
            throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        byte[] decode = Base64.decode(signature, 0);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        Signature instance = Signature.getInstance("");
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        instance.initVerify(publicKey);
        Charset charset = Charsets.UTF_8;
        // The signature must cover these exact UTF-8 bytes, so any change to the JSON text, even
        // whitespace, makes verify return false.
        byte[] bytes = signedData.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        instance.update(bytes);
        return instance.verify(decode);
    }

    public final boolean verifyPurchaseData(String key, Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        String originalJson = purchase.getOriginalJson();
        Intrinsics.checkNotNullExpressionValue(originalJson, "getOriginalJson(...)");
        String signature = purchase.getSignature();
        Intrinsics.checkNotNullExpressionValue(signature, "getSignature(...)");
        return verifyPurchase(key, originalJson, signature);
    }

    public final boolean verifyPurchase(String playPublicKey, String signedData, String signature) {
        PublicKey decodePublicKey;
        Intrinsics.checkNotNullParameter(signedData, "original");
        Intrinsics.checkNotNullParameter(signature, "signature");
        // A null key is recorded as an error rather than thrown, so a missing key reads as an
        // unverified purchase.
        if (playPublicKey == null) {
            Throwable th = new IllegalArgumentException("Play key is null");
            FirebaseCrashlytics.getInstance().recordException(th);
            return false;
        }
        try {
            decodePublicKey = decodePublicKey(playPublicKey);
            return verifySignature(decodePublicKey, signedData, signature);
        } catch (Exception e) {
            Log.e("Security", "verifyPurchase Exception:", e);
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }
}
