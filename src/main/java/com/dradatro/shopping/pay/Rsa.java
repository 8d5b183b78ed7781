/*
 * Signs and verifies strings with RSA over SHA-1, taking keys as Base64 text and giving signatures
 * as Base64. Both methods hash the content's UTF-8 bytes, so the signer and the verifier must
 * agree on the exact characters.
 */
package com.dradatro.shopping.pay;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * RSA 签名与验签（SHA1withRSA，密钥与签名均为 Base64）
 */
public class Rsa {

	public static final String SIGN_ALGORITHMS = "SHA1WithRSA";

	/** 用商户私钥（PKCS#8）签名，失败返回 null */
	public static String sign(String content, String privateKey) {
		// Any failure, such as bad Base64, a key that is not PKCS#8 or a missing algorithm, is
		// printed and yields null, so callers must check for null.
		try {
			Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
			signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
					new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))));
			signature.update(content.getBytes("utf-8"));
			// NO_WRAP keeps the signature on one line, with no newline characters.
			return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/** 用公钥（X.509）验签 */
	public static boolean doCheck(String content, String sign, String publicKey) {
		try {
			Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
			signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))));
			signature.update(content.getBytes("utf-8"));
			// Returns false both for a signature that does not match and for any failure caught
			// below.
			return signature.verify(Base64.decode(sign, Base64.DEFAULT));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
