/*
 * Drives MyOrdersActivity from the user menu. It covers the not-logged-in prompt, the three order
 * kinds, state buttons on list rows and in MyOrderDetailActivity, and payment. The tall screen
 * qualifier gives the list room to lay out all six rows, so getChildAt(row) reaches each. Payment
 * goes through MobileSecurePayer, whose static lastOrderInfo exposes the signed order string and
 * nextAnswer sets the result. Signatures are checked with Rsa and ResultChecker against
 * PartnerConfig.RSA_ALIPAY_PUBLIC.
 */
package com.dradatro.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.AppTestBase;
import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.SlidingActivity;
import com.dradatro.shopping.pay.MobileSecurePayer;
import com.dradatro.shopping.pay.PartnerConfig;
import com.dradatro.shopping.pay.ResultChecker;
import com.dradatro.shopping.pay.Rsa;

import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** My orders, order detail and payment, from the user menu. */
@Config(qualifiers = "w400dp-h1400dp")
public class OrdersTest extends AppTestBase {

	private MyOrdersActivity openOrders() {
		main.findViewById(R.id.img_right).performClick();
		// Position 1 of the right menu starts MyOrdersActivity, which is then launched from the
		// captured intent.
		clickItem(menu(SlidingActivity.fl_right_frame), 1);
		return launch(MyOrdersActivity.class, nextStarted());
	}

	private Button state(ListView lv, int row) {
		// getChildAt counts laid-out children, so row is a visible position rather than an adapter
		// position.
		return (Button) lv.getChildAt(row).findViewById(R.id.order_pay);
	}

	private String dialog() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private void click(View v) {
		v.performClick();
		waitForLoad();
	}

	@Test
	public void notLoggedInAsksToLogin() {
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 24;// 7.0 起不再允许全局可读写的存储
		MyOrdersActivity orders = openOrders();
		assertEquals("请先登录", dialog());
		// Without login only the back button, the title and the prompt are shown, and the three
		// kind buttons are disabled.
		assertEquals(Arrays.asList("返回", "商城订单", "您还没有登录，请登录后查看订单"), texts(orders.getWindow().getDecorView()));
		for (int id : new int[] { R.id.shopping_order_btn_id, R.id.Groupon_order_btn_id, R.id.Menu_order_btn_id }) {
			assertFalse(orders.findViewById(id).isEnabled());
		}
	}

	@Test
	public void listsTheOrdersOfEachKind() {
		login("test", "123456");
		MyOrdersActivity orders = openOrders();
		ListView lv = orders.findViewById(R.id.lv_buy_car_my_order);
		assertEquals(Arrays.asList("返回", "商城订单", "商城订单", "团购订单", "餐饮订单", "保温杯", "数       量:2件",
				"订单时间:2024-05-01 10:00:00", "订单编号:100001", "售      价: ￥119.80", "支付"),
				texts(orders.getWindow().getDecorView()).subList(0, 11));
		// One state label per order, in row order.
		String[] states = { "支付", "未发货", "确认收货", "交易完成", "已删除", "货到付款" };
		assertEquals(6, lv.getChildCount());
		for (int i = 0; i < 6; i++) {
			assertEquals(states[i], state(lv, i).getText().toString());
		}
		click(orders.findViewById(R.id.Groupon_order_btn_id));
		assertEquals("团购订单", ((TextView) orders.findViewById(R.id.conn_tv_title)).getText().toString());
		assertEquals(2, lv.getChildCount());
		assertEquals("火锅双人餐", texts(lv.getChildAt(0)).get(0));
		click(orders.findViewById(R.id.Menu_order_btn_id));
		// Ordering rows use their own layout, with six text fields each.
		assertEquals(Arrays.asList("川味小馆", "宫保鸡丁", "28", "1", "2024-05-06 12:10", "张三"), texts(lv.getChildAt(0)));
		assertEquals(2, lv.getChildCount());
	}

	@Test
	public void confirmAndPayFromTheList() throws Exception {
		login("test", "123456");
		MyOrdersActivity orders = openOrders();
		ListView lv = orders.findViewById(R.id.lv_buy_car_my_order);
		Button shipped = state(lv, 2);
		// Confirming receipt turns the button to 交易完成 in place; reloading the list keeps it, so
		// the change reached the server.
		click(shipped);
		assertEquals("交易完成", shipped.getText().toString());
		click(orders.findViewById(R.id.shopping_order_btn_id));
		assertEquals("交易完成", state(lv, 2).getText().toString());

		click(state(lv, 0));
		// The payment ends with status 6001, shown in a dialog; the order string sent is kept in
		// lastOrderInfo.
		assertEquals("支付失败。交易状态码:6001", dialog());
		String info = MobileSecurePayer.lastOrderInfo;
		String content = info.substring(0, info.indexOf("&sign="));
		// The literal &sign=" is 7 characters, so +7 starts right after the opening quote; the
		// signature is URL-encoded and decoded before checking.
		String sign = info.substring(info.indexOf("&sign=\"") + 7, info.indexOf("\"&sign_type"));
		assertTrue(content.contains("out_trade_no=\"100001\"&subject"));
		assertTrue(Rsa.doCheck(content, URLDecoder.decode(sign, "UTF-8"), PartnerConfig.RSA_ALIPAY_PUBLIC));
		// 伪造的“支付成功”不被接受
		MobileSecurePayer.nextAnswer = "resultStatus={9000};memo={};result={" + content + "&sign_type=\"RSA\"&sign=\"" + sign + "x\"}";
		click(state(lv, 0));
		assertEquals("您的订单信息已被非法篡改。", dialog());

		click(orders.findViewById(R.id.Groupon_order_btn_id));
		// Group-buy rows carry their own states; row 1 awaits receipt.
		assertEquals("确认收货", state(lv, 1).getText().toString());
		click(state(lv, 0));
		// Paying a group-buy order ends in the toast instead of a payment dialog.
		assertEquals("支付宝未绑定", lastToast());
	}

	@Test
	public void aRowOpensItsDetail() {
		login("test", "123456");
		MyOrdersActivity orders = openOrders();
		ListView lv = orders.findViewById(R.id.lv_buy_car_my_order);
		clickItem(lv, 2);
		MyOrderDetailActivity detail = launch(MyOrderDetailActivity.class, nextStarted());
		ListView goods = detail.findViewById(R.id.my_order_detail_lv);
		// The detail loads its goods after launch, so the test waits until both goods rows exist.
		waitFor("order detail", () -> goods.getChildCount() == 2);
		assertEquals(Arrays.asList("返回", "订单详情", "订单编号:   100003", "订单时间:   2024-05-03 09:30:00", "收  货  人:   张三",
				"收货地址:   南山区科技园1号", "手机号码:   13800000001", "充电宝", "数    量:1件", "售    价: ￥89.00", "帆布包", "数    量:1件",
				"售    价: ￥39.00", "￥128.00", "交易金额", "￥128.00", "确认收货"), texts(detail.getWindow().getDecorView()));
		Button state = detail.findViewById(R.id.my_order_detail_state);
		click(state);
		assertEquals("交易完成", state.getText().toString());

		// lv still refers to the orders list; position 0 is unpaid order 100001.
		clickItem(lv, 0);
		MyOrderDetailActivity unpaid = launch(MyOrderDetailActivity.class, nextStarted());
		Button pay = unpaid.findViewById(R.id.my_order_detail_state);
		waitFor("order detail", () -> "支付".equals(pay.getText().toString()));
		click(pay);
		assertEquals("支付失败。交易状态码:6001", dialog());
		assertTrue(MobileSecurePayer.lastOrderInfo.contains("out_trade_no=\"100001\"&subject=\"支付商品\"&body=\"支付商品享受特价服务\""));
	}

	@Test
	public void onlyAResultSignedWithThePayKeyPasses() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		KeyPair pair = generator.generateKeyPair();
		// A fresh key pair replaces the static public key so the test can sign its own content;
		// the static field stays changed unless reset.
		PartnerConfig.RSA_ALIPAY_PUBLIC = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
		String content = "out_trade_no=\"100001\"&total_fee=\"119.80\"&success=\"true\"";
		String sign = Rsa.sign(content, Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP));
		String result = "resultStatus={9000};memo={};result={%s&sign_type=\"RSA\"&sign=\"" + sign + "\"}";
		// In these checks checkSign returns something other than 1 when the signature matches, and
		// 1 once the content changes after signing (119.80 to 0.01).
		assertNotEquals(1, new ResultChecker(String.format(result, content)).checkSign());
		assertEquals(1, new ResultChecker(String.format(result, content.replace("119.80", "0.01"))).checkSign());
		// A cancelled answer with an empty result does not return 1.
		assertNotEquals(1, new ResultChecker("resultStatus={6001};memo={用户取消};result={}").checkSign());
	}
}
