/*
 * Checks that a purchase's source text carries a valid signature under a public key given in
 * Base64. verifyPurchase first rejects empty data or an empty signature. It then rebuilds the key
 * from its X.509 encoding with the configured key algorithm on every call and hands it to
 * verifySignature. verifySignature feeds the UTF-8 bytes of the data to the signature engine and
 * checks them against the Base64-decoded signature. Inside verifySignature, any failure ends as
 * false instead of an exception.
 */
package app.billing.verify;

import app.billing.ByteTextHelper;
import app.billing3.BillingHelper;

import android.text.TextUtils;
import android.util.Base64;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.PurchaseVerifier;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import kotlin.jvm.internal.Intrinsics;
import com.callevex.music.player.mp3.audio.view.VipStatus;
import kotlin.text.Charsets;

public final class SignatureVerifier implements PurchaseVerifier {
    public final String publicKeyBase64;
    public final String keyAlgorithm;
    public final String signatureAlgorithm;

    public SignatureVerifier(String publicKeyBase64) {
        Intrinsics.checkNotNullParameter(publicKeyBase64, ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        this.publicKeyBase64 = publicKeyBase64;
        // Both algorithm names are fixed here, and only the key comes from the caller.
        this.keyAlgorithm = ByteTextHelper.textFromBytes(new byte[0], new byte[0]);
        this.signatureAlgorithm = ByteTextHelper.textFromBytes(new byte[0], new byte[0]);
    }

    public final boolean verifySignature(PublicKey publicKey, String data, String signature) {
        boolean result = false;
        // A key left null by a failed key build makes the result false without the signature ever
        // being decoded.
        if (publicKey == null || data == null) {
            return false;
        }
        try {
            byte[] decodedSignature = Base64.decode(signature, 0);
            Signature sig = Signature.getInstance(this.signatureAlgorithm);
            sig.initVerify(publicKey);
            byte[] dataBytes = data.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(dataBytes, ByteStrings.toText(new byte[0], new byte[0]));
            sig.update(dataBytes);
            result = sig.verify(decodedSignature);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean verifyPurchase(VipStatus purchaseInfo) {
        Intrinsics.checkNotNullParameter(purchaseInfo, ByteStrings.toText(new byte[0], new byte[0]));
        String data = purchaseInfo.source;
        String signature = purchaseInfo.signature;
        String key = this.publicKeyBase64;
        boolean result = false;
        // TextUtils.isEmpty also covers null, so missing data or a missing signature skips key
        // building, is logged, and returns false.
        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(signature)) {
            PublicKey publicKey = null;
            try {
                byte[] decodedKey = Base64.decode(key, 0);
                KeyFactory keyFactory = KeyFactory.getInstance(this.keyAlgorithm);
                publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidKeySpecException e) {
                e.printStackTrace();
            }
            result = verifySignature(publicKey, data, signature);
        } else {
            BillingHelper.getLogger().log(ByteStrings.toText(new byte[0], new byte[0]));
        }
        return result;
    }
}
