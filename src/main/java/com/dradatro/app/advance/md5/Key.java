/*
 * Builds a request check string: MD5 of the UTF-8 bytes of pack followed by cls, written as 32
 * lowercase hex digits.
 */
package com.dradatro.app.advance.md5;

import java.security.MessageDigest;

/**
 * 请求校验串：Pack + Class 的 MD5（小写十六进制）
 */
public class Key {

	public String getChecksum(String pack, String cls) {
		try {
			byte[] md5 = MessageDigest.getInstance("MD5").digest(
					(pack + cls).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : md5) {
				// Masking with 0xff stops negative bytes from sign-extending, so -1 gives "ff".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
