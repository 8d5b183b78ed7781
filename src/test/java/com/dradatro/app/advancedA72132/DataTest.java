/*
 * Calls each parser against the test server and checks the parsed beans, over both request paths.
 * fetch goes through NetTool.netWork and post through Network.httppost. Both keep the callback's
 * result and a done flag in one-element arrays, because lambdas capture only effectively final
 * locals, then wait until the callback has run. Several tests issue requests in order and depend
 * on changes made by earlier ones in the same test: a password change, an added comment and an
 * order status update.
 */
package com.dradatro.app.advancedA72132;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.ClassBeanList;
import com.dradatro.app.advancedA72132.bean.EntityAddComment;
import com.dradatro.app.advancedA72132.bean.EntityComments;
import com.dradatro.app.advancedA72132.bean.LeftAppInfoList;
import com.dradatro.app.advancedA72132.bean.LoginListBean;
import com.dradatro.app.advancedA72132.bean.MianViewBean;
import com.dradatro.app.advancedA72132.bean.RegisterBean;
import com.dradatro.app.advancedA72132.net.NetTool;
import com.dradatro.app.advancedA72132.parser.*;
import com.dradatro.shopping.ShoppingFragment;
import com.dradatro.shopping.bean.GoodsInfoBean;
import com.dradatro.shopping.bean.MainShoppingBean;
import com.dradatro.shopping.bean.MyOrder;
import com.dradatro.shopping.bean.MyOrderList;
import com.dradatro.shopping.bean.OrderDetailList;
import com.dradatro.shopping.bean.OrderMsgBean;
import com.dradatro.shopping.bean.Status;
import com.dradatro.shopping.bean.UpdatePayBean;
import com.dradatro.shopping.bean.UpdatePayOrderBean;
import com.dradatro.shopping.network.Network;
import com.dradatro.shopping.parser.*;
import com.example.ordering.bean.OrderingListBean;
import com.example.ordering.parser.Ordering_ord_parser;
import com.example.searchapp.bean.AboutUsBean;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/** Every parser against the server replacement, through NetTool.netWork and Network.httppost. */
public class DataTest extends AppTestBase {
	/**
	 * App code passed to the parsers that take one.
	 */
	private static final String APP = "A72132";

	private BaseEntity fetch(AbstractBaseParser parser) {
		final BaseEntity[] out = new BaseEntity[1];
		final boolean[] done = {false};
		// out[0] is read only after the callback has set done, so the returned entity is the one
		// the callback received.
		NetTool.netWork(e -> { out[0] = e; done[0] = true; }, parser, null, main);
		waitFor("answer", () -> done[0]);
		return out[0];
	}

	private BaseEntity post(AbstractBaseParser parser) {
		final BaseEntity[] out = new BaseEntity[1];
		final boolean[] done = {false};
		Network.httppost(main, parser, e -> { out[0] = e; done[0] = true; });
		waitFor("answer", () -> done[0]);
		return out[0];
	}

	@Test
	public void appBaseIndexAndAboutUs() {
		LeftAppInfoList base = (LeftAppInfoList) fetch(new LeftParser(APP));
		// Sixteen modules, the same count the left menu shows in StartTest.
		assertEquals(16, base.getList().size());
		assertEquals("STC02", base.getList().get(1).getCStyleNO());
		assertEquals("myorder", base.getRight().get(1).getId());
		assertTrue(base.getColorBean().getMod_top_bg().startsWith("["));
		assertEquals("1.0", base.getInfos().getVersion());
		MianViewBean index = (MianViewBean) fetch(new Main_view_Parser(APP, "1"));
		assertTrue(index.getList_MianViewstlyBean().size() > 0 && index.getList_banner().size() > 0);
		// Image URLs point at the local host on any port, so the client reads images from the
		// server the test started.
		assertTrue(index.getBackgrBean().get(0).getImageUrl().matches("http://127.0.0.1:\\d+/img/.*"));
		assertTrue(index.getLogoBeans().size() > 0 && index.getTitleStrings().size() > 0
				&& index.getNewsContentBeans().size() > 0);
		assertNotNull(((AboutUsBean) fetch(new About_usParser(APP))).getContent());
	}

	@Test
	public void classListsFollowTheClassTreeAndPage() {
		ClassBeanList news = (ClassBeanList) fetch(new ClassParser("201", "0", "1", "10"));
		assertEquals(2, news.getPclass().size());
		// A class with only top classes gives a null sclass, not an empty list.
		assertNull(news.getSclass());
		assertEquals(10, news.getList().size());
		assertEquals(2, news.getBanner_list().size());
		// Paging the same list: page 1 has 10 rows, page 2 the last 2 (first id 111) and page 3
		// none, 12 in all, matching the 12 rows ContentTest sees after one load more.
		ClassBeanList page2 = (ClassBeanList) fetch(new ClassParser("201", "11", "2", "10"));
		assertEquals("111", page2.getList().get(0).getId());
		assertEquals(2, page2.getList().size());
		assertEquals(0, ((ClassBeanList) fetch(new ClassParser("201", "11", "3", "10"))).getList().size());
		assertEquals(3, ((ClassBeanList) fetch(new ClassParser("202", "0", "1", "10"))).getSclass().size());
		// Asking for class 21 under 202 returns its sub-classes and no rows.
		ClassBeanList sub = (ClassBeanList) fetch(new ClassParser("202", "21", "1", "10"));
		assertEquals("24", sub.getSclass().get(1).getClassId());
		assertEquals(0, sub.getList().size());
		assertEquals(1, ((ClassBeanList) fetch(new ImageListParser("502", "75", "2", "10"))).getImage_list().size());
		ClassBeanList products = (ClassBeanList) fetch(new ProductListParser("401", "43", "1", "10"));
		assertEquals("0", products.getProduct_list().get(1).getTitleImage());
		assertEquals("广东", products.getProduct_list().get(0).getProvice());
		assertEquals(2, ((ClassBeanList) fetch(new MemberListParser("101", "0", "2", "10"))).getMember_list().size());
		// Member 1001 has two product classes; member 1002 has none, so getPclass is null while
		// its products still come back.
		ClassBeanList own = (ClassBeanList) fetch(new MemberProductListParser("101", "0", "1", "10", "1001"));
		assertEquals(2, own.getPclass().size());
		assertEquals(3, own.getProduct_list().size());
		ClassBeanList noClass = (ClassBeanList) fetch(new MemberProductListParser("101", "0", "1", "10", "1002"));
		assertNull(noClass.getPclass());
		assertEquals(2, noClass.getProduct_list().size());
	}

	@Test
	public void xmlRequestsAreWellFormedWithTheirChecksum() throws Exception {
		// These two parsers send XML instead of JSON, so the body is parsed with DOM and the
		// checksum element's value attribute is compared with Key.getChecksum for the request's
		// class text.
		for (AbstractBaseParser p : new AbstractBaseParser[] {new AdParse(APP), new MessageInfoParse(APP, "1001")}) {
			Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(p.getSendJson())));
			String cls = xml.getElementsByTagName("class").item(0).getTextContent();
			assertEquals(new Key().getChecksum("App", cls), ((Element) xml.getElementsByTagName("checksum").item(0)).getAttribute("value"));
		}
	}

	@Test
	public void loginAndPasswordChange() {
		LoginListBean wrong = (LoginListBean) fetch(new LoginParser(APP, "test", "bad"));
		assertEquals("0", wrong.getRet());
		assertNull(wrong.getBean());
		assertEquals("1001", ((LoginListBean) fetch(new LoginParser(APP, "test", "123456"))).getBean().getMemberId());
		// After the change the new password logs in and the old one fails; an unknown user's
		// change is refused with ret 0.
		assertEquals("1", ((RegisterBean) fetch(new ForgetPasswordParser(APP, "test", "abc"))).getRet());
		assertEquals("1", ((LoginListBean) fetch(new LoginParser(APP, "test", "abc"))).getRet());
		assertEquals("0", ((LoginListBean) fetch(new LoginParser(APP, "test", "123456"))).getRet());
		assertEquals("0", ((RegisterBean) fetch(new ForgetPasswordParser(APP, "nobody", "abc"))).getRet());
	}

	@Test
	public void wrongCheckStrIsRefused() {
		RegisterBean refused = (RegisterBean) fetch(new ForgetPasswordParser(APP, "test", "abc") {
			@Override
			public String getSendJson() {
				// Swaps the correct USER_PASCHANGE checksum in the sent JSON for "0", leaving the
				// rest of the request as built.
				return super.getSendJson().replace(new Key().getChecksum("App", "USER_PASCHANGE"), "0");
			}
		});
		assertEquals("0", refused.getRet());
		assertEquals("CheckStr error", refused.getMsg());
		// The old password still logs in, so the refused request changed nothing.
		assertEquals("1", ((LoginListBean) fetch(new LoginParser(APP, "test", "123456"))).getRet());
	}

	@Test
	public void sentCommentIsListedNext() {
		assertEquals(3, ((EntityComments) fetch(new CommentContentParser("101"))).getComments().size());
		// The comment list for 101 grows from 3 to 4, with the sent text last.
		EntityAddComment sent = (EntityAddComment) fetch(new AddCommentParser("MD002", "201", "101", "好", "写得好", "1001"));
		assertEquals("1", sent.getRet());
		EntityComments after = (EntityComments) fetch(new CommentContentParser("101"));
		assertEquals(4, after.getComments().size());
		assertEquals("写得好", after.getComments().get(3).getContent());
		// Listing by member 1001 also yields four comments.
		assertEquals(4, ((EntityComments) fetch(new CommentParser("1001"))).getComments().size());
	}

	@Test
	public void shopAndGroupBuyingGoods() {
		MainShoppingBean shop = (MainShoppingBean) post(new MainShopListParse("701", "0", "0", "1", APP));
		assertEquals(2, shop.getPclass().size());
		assertEquals(10, shop.getmGoodslistBean().size());
		GoodsInfoBean info = (GoodsInfoBean) post(new ShopDetialParse("701"));
		assertEquals("保温杯", info.getGoodsInfo_list().get(0).getGoodsName());
		assertEquals(2, info.getImgurl_List().size());
		// isGroupon is static, so it stays set for the rest of this test; it is set before the
		// group-buy list request.
		ShoppingFragment.isGroupon = true;
		MainShoppingBean groupon = (MainShoppingBean) post(new MainShopListParse("1001", "0", "98", "1", APP));
		assertEquals("326", groupon.getmGoodslistBean().get(0).getPersonTime());
		MainShoppingBean choice = (MainShoppingBean) post(new AllChoiceListParse("1001", "0", "99", "1", "1"));
		assertEquals("海岛三日游", choice.getmGoodslistBean().get(0).getGoodsname());
	}

	@Test
	public void ordersAreCreatedListedPaidAndChangeStatus() {
		// Cart JSON: goods 701, quantity 2.
		String goods = "[{\"Id\":\"701\",\"Num\":\"2\"}]";
		UpdatePayBean pay = (UpdatePayBean) post(new Update_pay_Parse(APP, "1", "0", "1001", "深圳", "张三", "138", "张三", goods, ""));
		assertEquals("100007", pay.getOrderid());
		assertEquals("119.80", pay.getPaymoney());
		assertNotNull(pay.getPrivatekey());
		// The same order with "2" as the second argument parses to an OrderMsgBean with ret 1
		// instead of payment data.
		OrderMsgBean cod = (OrderMsgBean) post(new Update_pay_Parse(APP, "2", "0", "1001", "深圳", "张三", "138", "张三", goods, ""));
		assertEquals("1", cod.getRet());
		MyOrderList list = (MyOrderList) post(new MyorderParser(APP, "1001", "ORDER_LIST"));
		assertEquals(8, list.getList().size());
		OrderDetailList detail = (OrderDetailList) post(new MyorderDetailParser("100003", "ORDER_INFO"));
		assertEquals("2", detail.getStatus());
		assertTrue(detail.getGoods().size() > 0 && detail.getConsignee() != null);
		// Setting status 3 on order 100003 shows up both in its detail and in the order list.
		assertEquals("1", ((Status) post(new MyorderstateParser("100003", "3"))).getRet());
		assertEquals("3", ((OrderDetailList) post(new MyorderDetailParser("100003", "ORDER_INFO"))).getStatus());
		for (MyOrder o : ((MyOrderList) post(new MyorderParser(APP, "1001", "ORDER_LIST"))).getList()) {
			if (o.getOrderid().equals("100003")) {
				assertEquals("3", o.getStatus());
			}
		}
		// An unknown order id is refused with ret 0.
		assertEquals("0", ((Status) post(new MyorderstateParser("999", "3"))).getRet());
		UpdatePayOrderBean keys = (UpdatePayOrderBean) post(new Update_pay_order_Parse(APP, "1001", "100001", "ORDER_PAY"));
		assertEquals("1", keys.getRet());
		assertNotNull(keys.getPublickey());
		// Order 200001 with TGORDER_PAY is refused with ret 0, while 100001 with ORDER_PAY returns
		// a public key.
		assertEquals("0", ((UpdatePayOrderBean) post(new Update_pay_order_Parse(APP, "1001", "200001", "TGORDER_PAY"))).getRet());
		assertEquals(2, ((OrderingListBean) post(new Ordering_ord_parser("1001"))).getOrderingBeans().size());
	}
}
