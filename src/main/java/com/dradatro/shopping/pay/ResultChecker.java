/*
 * Checks the RSA signature in a payment result string and returns one of three codes.
 */
package com.dradatro.shopping.pay;

/**
 * 支付结果验签：result={...&sign_type="RSA"&sign="..."} 中 sign 之前的内容须能用支付宝公钥验证
 */
public class ResultChecker {

	public static final int RESULT_INVALID_PARAM = 0;
	public static final int RESULT_CHECK_SIGN_FAILED = 1;
	public static final int RESULT_CHECK_SIGN_SUCCEED = 2;

	private String mContent;

	public ResultChecker(String content) {
		mContent = content;
	}

	public int checkSign() {
		try {
			int start = mContent.indexOf("result={");
			// Takes everything between "result={" and the last "}". For
			// result={a=1&sign_type="RSA"&sign="s1"}, the signed content is a=1 and the signature
			// is s1. A missing "&sign_type=" or a missing closing quote throws, and the catch
			// turns that into SIGN_FAILED.
			String result = start < 0 ? "" : mContent.substring(start + "result={".length(), mContent.lastIndexOf("}"));
			// 没有结果，无需验签
			if (result.length() == 0)
				return RESULT_INVALID_PARAM;
			String content = result.substring(0, result.indexOf("&sign_type="));
			int signStart = result.indexOf("sign=\"") + "sign=\"".length();
			String sign = result.substring(signStart, result.indexOf("\"", signStart));
			if (!Rsa.doCheck(content, sign, PartnerConfig.RSA_ALIPAY_PUBLIC))
				return RESULT_CHECK_SIGN_FAILED;
		} catch (Exception e) {
			// 结果不完整，视为验签失败
			return RESULT_CHECK_SIGN_FAILED;
		}
		return RESULT_CHECK_SIGN_SUCCEED;
	}
}
