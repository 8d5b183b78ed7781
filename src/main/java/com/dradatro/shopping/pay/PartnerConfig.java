package com.dradatro.shopping.pay;

/**
 * 支付参数，由服务器（ORDER_PAY / TGORDER_PAY）下发后填入
 */
public class PartnerConfig {
	// 合作者身份ID
	public static String PARTNER = "";
	// 卖家支付宝账号
	public static String SELLER = "";
	// 商户私钥（PKCS#8，Base64）
	public static String RSA_PRIVATE = "";
	// 支付宝公钥（X.509，Base64）
	public static String RSA_ALIPAY_PUBLIC = "";
	// 订单号
	public static String ORDERID = "";
	// 异步通知地址
	public static String notify_url = "";
	// 实际支付金额
	public static String payMoney = "";
}
