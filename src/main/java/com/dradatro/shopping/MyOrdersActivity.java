/*
 * Shows the signed-in user's orders in one list, with three header buttons switching between mall,
 * group-buy and catering orders, and lets the user pay for mall and group orders or confirm their
 * receipt. onResume checks login, reads userId from the "person_info" preferences and calls
 * seachmo, which reveals the buttons for the enabled menus and clicks one of them. Each click
 * posts a request through Network.httppost, and its callback (back, groupback or responses) fills
 * the ListView with ImageAdapter or listadapter. Paying runs net, then pay, then
 * MobileSecurePayer, whose result reaches mHandler as message what 1, with the server's payment
 * settings passed through static PartnerConfig fields.
 */
package com.dradatro.shopping;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ordering.bean.OrderingBean;
import com.example.ordering.bean.OrderingListBean;
import com.example.ordering.parser.Ordering_ord_parser;
import com.dradatro.app.advancedA72132.LoginActivity;
import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.bean.AppColorBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.LeftAppInfoBean;
import com.dradatro.app.advancedA72132.bean.LeftAppInfoList;
import com.dradatro.app.advancedA72132.tool.Debug;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.tool.UtilsTool;
import com.dradatro.shopping.bean.MyOrder;
import com.dradatro.shopping.bean.MyOrderList;
import com.dradatro.shopping.bean.Status;
import com.dradatro.shopping.bean.UpdatePayOrderBean;
import com.dradatro.shopping.interface_back.HttpResponse;
import com.dradatro.shopping.network.Network;
import com.dradatro.shopping.parser.MyorderParser;
import com.dradatro.shopping.parser.MyorderstateParser;
import com.dradatro.shopping.parser.Update_pay_order_Parse;
import com.dradatro.shopping.pay.BaseHelper;
import com.dradatro.shopping.pay.MobileSecurePayHelper;
import com.dradatro.shopping.pay.MobileSecurePayer;
import com.dradatro.shopping.pay.PartnerConfig;
import com.dradatro.shopping.pay.ResultChecker;
import com.dradatro.shopping.pay.Rsa;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;
import java.util.List;

public class MyOrdersActivity extends SectActivity {

	static String TAG = "AppDemo4";

	/**
	 * Pay request kind sent by net: "TGORDER_PAY" after the group-buy tab was chosen, otherwise
	 * "ORDER_PAY".
	 */
	private String buytype;
	private String userId;
	/**
	 * Set from the tapped row just before net runs, which copies it into PartnerConfig.ORDERID and
	 * sends it in the pay request.
	 */
	private String orderId;
	private ListView lv;
	private ImageAdapter adpater;
	/**
	 * Mall or group-buy orders from the latest list response; ImageAdapter and the row click
	 * listeners read it when they run, so it always reflects the last tab loaded.
	 */
	private List<MyOrder> orderList;
	private SharedPreferences sp;
	private ProgressDialog dialog;
	private TextView my_order_text;
	private Button shoppingOrder;
	private Button groupBuyOrder;
	/**
	 * Static and shared with ShoppingFragment.isGroupon; the mall and group tabs set it and net
	 * reads it, while the catering tab leaves it unchanged.
	 */
	public static boolean isGroupBuyOrder;
	private Button menuOrder;
	private LinearLayout liner_top;
	/**
	 * Catering orders from the latest catering response, read by listadapter.
	 */
	private List<OrderingBean> orderingBeans;
	/**
	 * Header title view captured in initialHeader; each tab click writes the tab name into it.
	 */
	private TextView title;

	@Override
	public void Load() {
		super.Load();
	}

	@Override
	protected void onStart() {
		super.onStart();
		System.out.println("onstart" + Info.islogin);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores the config list saved under "MainBean" in onSaveInstanceState, because the
		// colour lookup below and seachmo both read Info.mLeftAppInfoList.
		if (savedInstanceState != null) {
			Info.mLeftAppInfoList = (LeftAppInfoList) savedInstanceState
					.getSerializable("MainBean");
		}
		System.out.println("oncreate");
		// Group-buy mode is the default until a mall or group tab is clicked.
		isGroupBuyOrder = true;
		ShoppingFragment.isGroupon = true;
		AppColorBean bean = Info.mLeftAppInfoList.getColorBean();
		setContentView(R.layout.my_order);
		lv = (ListView) findViewById(R.id.lv_buy_car_my_order);
		my_order_text = (TextView) findViewById(R.id.my_order_text);
		shoppingOrder = (Button) findViewById(R.id.shopping_order_btn_id);
		
		groupBuyOrder = (Button) findViewById(R.id.Groupon_order_btn_id);
		menuOrder = (Button)findViewById(R.id.Menu_order_btn_id);
		liner_top = (LinearLayout) findViewById(R.id.liner);
		liner_top.setBackgroundColor(UtilsTool.change2RGB(bean.getMod_top_bg()));
		
		
	
		shoppingOrder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Every tab click follows the same steps: show a loading dialog, set the title,
				// post the request; the matching callback dismisses the dialog.
				dialog = showProgressDialog(getString(R.string.loading));
				title.setText("商城订单");
				dialog.show();
				MyorderParser myParser = new MyorderParser(getResources()
						.getString(R.string.app_id), userId,
						"ORDER_LIST");
				// "ORDER_LIST" and "TGORDER_LIST" select mall or group-buy orders; the mode flags
				// are set right after posting so a later payment uses the matching pay type.
				Network.httppost(MyOrdersActivity.this, myParser, back);
				isGroupBuyOrder = false;
				ShoppingFragment.isGroupon = false;
			}
		});
		groupBuyOrder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog = showProgressDialog(getString(R.string.loading));
				title.setText("团购订单");
				dialog.show();
				MyorderParser myParser = new MyorderParser(getResources()
						.getString(R.string.app_id), userId,
						"TGORDER_LIST");
				Network.httppost(MyOrdersActivity.this, myParser, groupback);
				isGroupBuyOrder = true;
				ShoppingFragment.isGroupon = true;
			}
		});
		menuOrder.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog = showProgressDialog(getString(R.string.loading));
				title.setText("餐饮订单");
				dialog.show();
				// Catering orders use a different parser that takes only the user id and answer
				// through the responses callback.
				Ordering_ord_parser ordering_ord_parser = new Ordering_ord_parser(userId);
				Network.httppost(MyOrdersActivity.this, ordering_ord_parser, responses);
			}
		});

	}
	/**
	 * Handles the catering list: a non-empty list gets a new listadapter, an empty one hides the
	 * list and shows the myorder_login text.
	 */
	HttpResponse responses = new HttpResponse() {
		
		@Override
		public void comeback(BaseEntity entitys) {
			// A null entity changes nothing on screen, but the loading dialog is still dismissed
			// below.
			if(entitys !=null){
				OrderingListBean orderListBean = (OrderingListBean)entitys;
			orderingBeans = orderListBean.getOrderingBeans();
			if(orderingBeans.size()>0){
				my_order_text.setVisibility(View.GONE);
				listadapter adapter = new listadapter ();
				lv.setVisibility(View.VISIBLE);
				lv.setAdapter(adapter);
				// Any catering result ends the first-load fallback chain, because this tab is the
				// last one in it.
				isfirst = false;
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Tapping a catering row only disables that row view; there is no detail
						// screen for it.
						view.setEnabled(false);
					}});
			}else{
				lv.setVisibility(View.GONE);
				my_order_text.setVisibility(View.VISIBLE);
				my_order_text.setText(getResources().getString(R.string.myorder_login));
				isfirst = false;
			}
			}
			dialog.dismiss();
		}
	};

	/**
	 * True until some tab has shown a result; while it is true, an empty mall or group list hands
	 * off to the next visible tab instead of showing the empty text.
	 */
	private boolean isfirst = true;
	/**
	 * Handles the mall order list and, on an empty first load, falls back first to group-buy, then
	 * to catering.
	 */
	HttpResponse back = new HttpResponse() {

		@Override
		public void comeback(BaseEntity entity) {
			dialog.dismiss();
			// Null or non-MyOrderList entities are ignored and leave the list as it was.
			if (entity != null && entity instanceof MyOrderList) {
				MyOrderList myOrderList = (MyOrderList) entity;
				orderList = myOrderList.getList();

				if (orderList == null || orderList.size() == 0) {
					// Example: on first load the mall list is empty and the group button is
					// visible, so the group tab is clicked and groupback may in turn fall through
					// to catering.
					if (isfirst) {
						if (groupBuyOrder.getVisibility() == View.VISIBLE) {
							groupBuyOrder.performClick();
						} else if(menuOrder.getVisibility() == View.VISIBLE){
							menuOrder.performClick();
						} else {
							// No other tab to try, so the empty text is shown and the fallback
							// chain stops.
							my_order_text.setVisibility(View.VISIBLE);
						 my_order_text.setText(getResources().getString(R.string.myorder_login));
						isfirst = false;
						}
					} else {
						lv.setVisibility(View.GONE);
						my_order_text.setVisibility(View.VISIBLE);
						my_order_text
								.setText(getResources().getString(R.string.myorder_login));
					}

				} else {
					
				 my_order_text.setVisibility(View.GONE);
					adpater = new ImageAdapter();
					lv.setVisibility(View.VISIBLE);
					lv.setAdapter(adpater);
					isfirst = false;
				}
				// The listener reads orderList when the row is tapped, so it always opens
				// whichever list was loaded last.
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent i = new Intent(MyOrdersActivity.this,
								MyOrderDetailActivity.class);
						// The same order id is sent under both "orderId" and "Orderid" keys for
						// MyOrderDetailActivity.
						i.putExtra("orderId", orderList.get(position)
								.getOrderid());
						i.putExtra("status", orderList.get(position)
								.getStatus());
						i.putExtra("sum", orderList.get(position).getPaymoney());
						i.putExtra("time", orderList.get(position)
								.getCreateDate());
						i.putExtra("Orderid", orderList.get(position)
								.getOrderid());
						startActivity(i);

					}
				});
			}

		}
	};
	/**
	 * Same handling as back for group-buy orders, except that an empty first load can fall back
	 * only to the catering tab.
	 */
	HttpResponse groupback = new HttpResponse() {

		@Override
		public void comeback(BaseEntity entity) {
			dialog.dismiss();
			if (entity != null && entity instanceof MyOrderList) {
				MyOrderList myOrderList = (MyOrderList) entity;
				orderList = myOrderList.getList();
				if (orderList == null || orderList.size() == 0) {
					if (isfirst) {
						if (menuOrder.getVisibility() == View.VISIBLE) {
							menuOrder.performClick();
						} else {
							my_order_text.setVisibility(View.VISIBLE);
							my_order_text.setText(getResources().getString(R.string.myorder_login));
							isfirst = false;
						}
					} else {
						lv.setVisibility(View.GONE);
						my_order_text.setVisibility(View.VISIBLE);
						my_order_text
								.setText(getResources().getString(R.string.myorder_login));
					}

				} else {
					my_order_text.setVisibility(View.GONE);
					adpater = new ImageAdapter();
					lv.setVisibility(View.VISIBLE);
					lv.setAdapter(adpater);
					isfirst = false;
				}
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent i = new Intent(MyOrdersActivity.this,
								MyOrderDetailActivity.class);
						i.putExtra("orderId", orderList.get(position)
								.getOrderid());
						i.putExtra("status", orderList.get(position)
								.getStatus());
						i.putExtra("sum", orderList.get(position).getPaymoney());
						i.putExtra("time", orderList.get(position)
								.getCreateDate());
						i.putExtra("Orderid", orderList.get(position)
								.getOrderid());
						startActivity(i);

					}
				});
			}

		}
	};
	/**
	 * While true, status "2" rows get the confirm-receipt styling and tag.
	 */
	private boolean flag = true;

	/**
	 * Builds mall and group-buy rows from orderList; each row's button both shows the order status
	 * and starts the action for it.
	 */
	private class ImageAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return orderList.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the order; callers read orderList directly.
			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View view = null;
			Holder holder = null;
			// New rows inflate the layout and cache their child views in a Holder stored as the
			// view's tag; recycled rows reuse that Holder.
			if (null == convertView) {
				view = View.inflate(MyOrdersActivity.this,
						R.layout.my_order_lv_item, null);
				holder = new Holder();
				/** 支付按钮，确认收货也用的是这个按钮 */
				holder.iv = (Button) view.findViewById(R.id.order_pay);
				/**订单名称 */
				holder.title = (TextView) view.findViewById(R.id.my_order_detail);
				/**订单数量*/
				holder.count = (TextView) view.findViewById(R.id.my_order_count);
				/**订单时间 */
				holder.time = (TextView) view.findViewById(R.id.my_order_time);
				/**订单编号 */
				holder.id = (TextView) view.findViewById(R.id.my_order_code);
				
				holder.paymoney = (TextView) view
						.findViewById(R.id.my_order_sale);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (Holder) view.getTag();
			}

			// 订单详情里面订单状态的显示
			if (orderList.get(position).getStatus().equals("0")) {
				holder.iv.setBackgroundResource(R.drawable.add_car_cancell_selector);
				holder.iv.setPadding(10, 10, 10, 10);
				holder.iv.setText("支付");
				holder.iv.setTag(0);
			} else if (orderList.get(position).getStatus().equals("1")) {
				holder.iv.setTag(1);
				holder.iv.setBackgroundResource(R.drawable.button_state);
				holder.iv.setText("未发货");
			} else if (orderList.get(position).getStatus().equals("2")) {
				if (flag) {
					holder.iv.setBackgroundResource(R.drawable.add_car_cancell_selector);
					holder.iv.setPadding(10, 10, 10, 10);
					holder.iv.setText("确认收货");
					holder.iv.setTag(2);
				}
			} else if (orderList.get(position).getStatus().equals("3")) {
				holder.iv.setTag(3);
				holder.iv.setBackgroundResource(R.drawable.button_state);
				holder.iv.setText("交易完成");
			} else if (orderList.get(position).getStatus().equals("4")) {
				/*
				 *  订单状态:0 未支付 1 支付成功，并更新了库存，但未发货 2 发货  3交易成功 4 删除窗口,5 货到付款
				 */
				holder.iv.setBackgroundResource(R.drawable.button_state);
				holder.iv.setText("已删除");
				holder.iv.setTag(4);
			} else if (orderList.get(position).getStatus().equals("5")) {
				holder.iv.setBackgroundResource(R.drawable.button_state);
				holder.iv.setText("货到付款");
				holder.iv.setTag(5);
			}
			/** 点击之后开始支付或者确认收货			 */
			holder.iv.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(final View v) {
					// Tag is read back through its string form; only tags 0 (pay) and 2 (confirm
					// receipt) start an action.
					Integer what =Integer.parseInt(v.getTag() + "");
					// Stored in the field so net() can send it and copy it into PartnerConfig.
					orderId = orderList.get(position).getOrderid();
					switch (what) {
						case 0:// 支付
							net();
							break;
						case 1:// 未发货
							break;
						case 2:// 确认收货
							// Confirm receipt asks the server to move this order to status "3".
							dialog = new ProgressDialog(MyOrdersActivity.this);
							dialog.setTitle("确认收货中....");	
							dialog.show();
							MyorderstateParser myorderstateParser = new MyorderstateParser(orderList.get(position).getOrderid(), "3");
							HttpResponse responses = new HttpResponse(){
								@Override
								public void comeback(
										BaseEntity respons) {
									dialog.dismiss();
									if(respons != null){
										Status ret =  (Status)respons;
										// Server ret "1" counts as success; the button is restyled
										// in place and the cached order's status set to "3", so
										// later redraws show it completed without reloading.
										if(ret!=null && ret.getRet().equals("1")){
											// Restricts the update to the order_pay button, which
											// is the view this listener is attached to.
											switch (v.getId()) {
												case R.id.order_pay:
													Toast.makeText(MyOrdersActivity.this, "确认支付成功", Toast.LENGTH_SHORT)
												.show();
												Button but = (Button) v;
												but.setBackgroundResource(R.drawable.button_state);
												but.setText("交易完成");
												orderList.get(position).setStatus("3");
											

												break;
											}
											
										}
									}
								}
								};
							Network.httppost(This, myorderstateParser, responses);
						break;
					}
				}
			});
			
			// Fills the text fields from the order at this position, adding a fixed label prefix
			// to each value.
			if (position < orderList.size()) {
				holder.time.setText("订单时间:"
						+ orderList.get(position).getCreateDate());
				holder.title.setText(orderList.get(position).getTitle());
				holder.count.setText("数       量:"
						+ orderList.get(position).getCount() +"件");
				holder.id.setText("订单编号:"
						+ orderList.get(position).getOrderid());
				holder.paymoney.setText("售      价: "
						+ "￥"
						+ orderList.get(position).getPaymoney());

			}
			return view;
		}

	}
	/**
	 * View cache for one ImageAdapter row, kept in the row view's tag.
	 */
	class Holder {
		TextView id;
		TextView title;
		TextView count;
		TextView time;
		TextView paymoney;
		Button iv;
	}

	/**
	 * Sets the default header title to mall orders and keeps the title view for the tab buttons;
	 * it also runs detectMobile_sp once, before any payment.
	 */
	@Override
	protected void initialHeader(Button leftBtn, TextView Title,
			Button homeBtn, Button rightBtn) {

		super.initialHeader(leftBtn, Title, homeBtn, rightBtn);
		Title.setText("商城订单");
		title = Title;
		homeBtn.setVisibility(View.INVISIBLE);
		leftBtn.setBackgroundResource(R.drawable.icon_64_6);

		MobileSecurePayHelper mobileSecurePayHelper = new MobileSecurePayHelper(
				this);
		mobileSecurePayHelper.detectMobile_sp();

	}

	public void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		// Saves the config list under the key that onCreate reads back.
		outState.putSerializable("MainBean", Info.mLeftAppInfoList);
	}

	/**
	 * Turns a dialog cancel into a back key press, which this activity's onKeyDown handles by
	 * finishing.
	 */
	public static class AlixOnCancelListener implements
			DialogInterface.OnCancelListener {
		Activity mcontext;

		AlixOnCancelListener(Activity context) {
			mcontext = context;
		}

		public void onCancel(DialogInterface dialog) {
			mcontext.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		}
	}

	public DialogInterface.OnCancelListener AlixOnCancelListener(Activity context) {
		return null;
	}

	// /////////////////////////////////////////////////////////////////
	// /////////////////////////////////////////////////////////////////
	// ///////////////////// 支付 //////////////////////////
	// /////////////////////////////////////////////////////////////////
	// /////////////////////////////////////////////////////////////////
	
	

	private ProgressDialog mProgress = null;

	/**
	 * Receives the payment result string that MobileSecurePayer posts with what 1, as set up in
	 * pay().
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				String strRet = (String) msg.obj;
				switch (msg.what) {
				case 1: {
					closeProgress();
					try {
						// 获取交易状态码，具体状态代码请参看文档
						String tradeStatus = "resultStatus={";
						// Example: strRet "resultStatus={9000};memo=..." gives start 0 + 14 = 14
						// and end at "};memo=", so tradeStatus becomes "9000"; a missing marker
						// makes substring throw and the catch below shows the raw text.
						int imemoStart = strRet.indexOf("resultStatus=");
						imemoStart += tradeStatus.length();
						int imemoEnd = strRet.indexOf("};memo=");
						tradeStatus = strRet.substring(imemoStart, imemoEnd);

						// 先验签通知
						ResultChecker resultChecker = new ResultChecker(strRet);
						// The signature is checked before the status code is trusted.
						int retVal = resultChecker.checkSign();
						// 验签失败
						if (retVal == 1) {
							BaseHelper.showDialog(
									MyOrdersActivity.this,
									"提示",
									getResources().getString(
											R.string.check_sign_failed),
									android.R.drawable.ic_dialog_alert);
						} else { // 验签成功。验签成功后再判断交易状态码

							// Only "9000" shows the success dialog and closes this screen; any
							// other code shows a failure dialog with that code.
							if (tradeStatus.equals("9000")) {
								BaseHelper.showDialog(MyOrdersActivity.this,
										"提示", "支付成功。交易状态码：" + tradeStatus,
										R.drawable.infoicon);
								finish();
							} else {
								BaseHelper.showDialog(MyOrdersActivity.this,
										"提示",
										"支付失败。交易状态码:" + tradeStatus,
										R.drawable.infoicon);
							}
						}
					} catch (Exception e) {
						// A parse or check failure falls back to showing the raw result string.
						e.printStackTrace();
						BaseHelper
								.showDialog(MyOrdersActivity.this, "提示", strRet,
										R.drawable.infoicon);
					}
				}
					break;
				}

				super.handleMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Dismisses the payment progress dialog.
	 */
	void closeProgress() {

		try {
			if (mProgress != null) {
				mProgress.dismiss();
				// Cleared so later calls do nothing and pay() can open a fresh dialog.
				mProgress = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Dismisses a payment progress dialog still showing so it does not outlive the activity
	 * window.
	 */
	public void onDestroy() {
		super.onDestroy();
		try {
			if (mProgress != null) {
				mProgress.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Back always finishes the activity; other keys return false without calling the superclass
	 * handler.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bRet = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			bRet = true;
			break;
		default:
			bRet = false;
			break;
		}
		return bRet;
	}

	/**
	 * Returns false when either the partner or the seller setting is null or empty.
	 */
	private boolean checkInfo() {
		String partner = PartnerConfig.PARTNER;
		String seller = PartnerConfig.SELLER;
		if ((partner == null || partner.length() <= 0)
				|| (seller == null || seller.length() <= 0))
			return false;
		return true;
	}

	/**
	 * Returns the order id that net copied into PartnerConfig before the pay request.
	 */
	String getOutTradeNo() {
		// 使用服务器端的订单号
		return PartnerConfig.ORDERID;
	}

	String getSignType() {
		return "sign_type=\"RSA\"";
	}

	String getCharset() {
		return "charset=\"utf-8\"";
	}

	/**
	 * Signs content with the private key that net received from the server; the result is appended
	 * to the order info in pay().
	 */
	String sign(String type, String content) {
		return Rsa.sign(content, PartnerConfig.RSA_PRIVATE);
	}

	/**
	 * Builds key="value" pairs joined by "&" in this order: partner, seller, out_trade_no,
	 * subject, body, total_fee, notify_url; for example partner P and seller S start it as
	 * partner="P"&seller="S"&. Every value except subject and body comes from PartnerConfig, so
	 * net must have filled those fields first.
	 */
	String getOrderInfo() {

		// 签约合作者身份ID
		String orderInfo = "partner=" + "\"" + PartnerConfig.PARTNER + "\"";

		// 签约卖家支付宝账号
		orderInfo += "&";
		orderInfo += "seller=" + "\"" + PartnerConfig.SELLER + "\"";

		// 商户网站唯一订单号
		orderInfo += "&";
		orderInfo += "out_trade_no=" + "\"" + getOutTradeNo() + "\"";

		// 商品名称
		orderInfo += "&";
		String subject = "支付商品";
		String orderinfo = "支付商品享受特价服务";
		orderInfo += "subject=" + "\"" + subject + "\"";

		// 商品详情
		orderInfo += "&";

		orderInfo += "body=" + "\"" + orderinfo + "\"";

		// 商品金额
		orderInfo += "&";
		orderInfo += "total_fee=" + "\"" + PartnerConfig.payMoney + "\"";
		orderInfo += "&";
		// 服务器异步通知页面路径
		orderInfo += "notify_url=" + "\"" + PartnerConfig.notify_url + "\"";
		return orderInfo;
	}

	/**
	 * 
	 * 远程支付，开始向服务器发送请求
	 */
	public void net() {
		// The dialog is dismissed in the callback once a response entity arrives.
		dialog = showProgressDialog("正在初始化数据!");
		// Set before the request so getOutTradeNo reports this order when pay builds the order
		// info.
		PartnerConfig.ORDERID = orderId;
		// The last mall or group tab chosen decides the pay request type.
		if(isGroupBuyOrder){
			buytype = "TGORDER_PAY";
		}else{
			buytype = "ORDER_PAY";
		}
		Update_pay_order_Parse parser = new Update_pay_order_Parse(
				getResources().getString(R.string.app_id), userId, orderId,buytype);
		Network.httppost(This, parser, new HttpResponse() {

			@Override
			public void comeback(BaseEntity entity) {

				if (entity != null) {
					dialog.dismiss();
					final UpdatePayOrderBean bean = (UpdatePayOrderBean) entity;
					// Ret "1" copies the server's account, partner, keys, notify URL and amount
					// into PartnerConfig and then calls pay; ret "0" shows a toast; any other
					// value does nothing.
					if ((null != bean) && (null != bean.getRet())	&& (bean.getRet().equals("1"))) {

						PartnerConfig.SELLER = bean.getAccount();//支付宝账号
						PartnerConfig.PARTNER = bean.getParentId();//支付宝合作者
						PartnerConfig.RSA_PRIVATE = bean.getPrivatekey();//商户私钥
						PartnerConfig.RSA_ALIPAY_PUBLIC = bean.getPublickey();//支付宝公钥
						PartnerConfig.notify_url = bean.getNotifyurl();//异步通知地址
						PartnerConfig.payMoney = bean.getPaymoney();//实际支付金额
						pay();
					}else if(bean != null && "0".equals(bean.getRet())){
						Toast.makeText(MyOrdersActivity.this, "支付宝未绑定", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});

	}

	/**
	 * 
	 * 用服务器返回的支付参数签名订单信息并调起支付。
	 */
	public void pay() {
		// Proceeds only when detectMobile_sp returns true, then checks the partner and seller
		// settings before signing.
		MobileSecurePayHelper mobileSecurePayHelper = new MobileSecurePayHelper(
				this);
		if (mobileSecurePayHelper.detectMobile_sp()) {

			if (!checkInfo()) {// 缺少合作者或卖家账号
				BaseHelper
						.showDialog(
								this,
								"提示",
								"缺少partner或者seller，请在src/com/alipay/android/appDemo4/PartnerConfig.java中增加。",
								R.drawable.infoicon);
			} else {
				try {
					String info = getOrderInfo();//合作者ID + 卖家账号 + 订单编号 + 商品名称 + 商品描述 + 交易金额 + 通知地址
					Debug.showlog("sign:-------" + info);
					String sign_type = getSignType();
					Debug.showlog("sign:-------" + sign_type);
					String sign = sign(sign_type, info);
					Debug.showlog("sign:-------" + sign); //RSA私钥签名
					// The signature is URL-encoded before it is placed inside the quoted sign
					// parameter.
					sign = URLEncoder.encode(sign);
					// Final request: the order info, then &sign="...", then &sign_type="RSA".
					String info2 = info + "&sign=\"" + sign + "\"&" + getSignType();
					MobileSecurePayer msp = new MobileSecurePayer();
					// The result is delivered later to mHandler as message what 1; on a true
					// return any old progress dialog is closed and a paying dialog is shown.
					boolean bRet = msp.pay(info2, mHandler, 1, this);
					if (bRet) {
						closeProgress();
						mProgress = BaseHelper.showProgress(this, null, "正在支付", false, true);
					}
				} catch (Exception e) {
					// Any exception while building, signing or starting the payment ends in a
					// short failure toast.
					Toast.makeText(MyOrdersActivity.this, "远程支付失败", Toast.LENGTH_SHORT)
							.show();
				}

			}

		}
	}

	@Override
	public void onResume() {

		super.onResume();
		// isLogin also loads sp, so it must run before sp is read here.
		if (isLogin()) {
			System.out.println("islogin");
			userId = sp.getString("userId", "");
			// An empty userId skips loading the lists, but the tab buttons are still enabled.
			if (!TextUtils.isEmpty(userId)) {
				seachmo();
			}
			groupBuyOrder.setEnabled(true);
			shoppingOrder.setEnabled(true);
			menuOrder.setEnabled(true);

		} else {
			System.out.println("else");
			// Not logged in: prompt for login, show the no-login text and disable all three tabs
			// so no request goes out without a user id.
			showLoginTipDialog();
			my_order_text.setVisibility(View.VISIBLE);
			my_order_text.setText(getResources().getString(R.string.myorder_no_login));
			groupBuyOrder.setEnabled(false);
			shoppingOrder.setEnabled(false);
			menuOrder.setEnabled(false);

		}

		// Paired with MobclickAgent.onPause in onPause.
		MobclickAgent.onResume(this);
	}

	/**
	 * Builds catering order rows from orderingBeans, caching child views in a HolderView tag on
	 * each row.
	 */
	class listadapter extends BaseAdapter {

		@Override
		public int getCount() {
			return orderingBeans.size();
		}

		@Override
		public Object getItem(int position) {
			return orderingBeans.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HolderView viewHolder;
			View view = null;
			if (convertView == null) {
				viewHolder = new HolderView();
				view = View.inflate(MyOrdersActivity.this, R.layout.cater_order_item, null);
				viewHolder.imageView = (ImageView) view.findViewById(R.id.cater_order_item_image);
				viewHolder.shopname = (TextView) view.findViewById(R.id.cater_order_item_shopname);
				viewHolder.foodname = (TextView) view.findViewById(R.id.cater_order_item_foodname);
				viewHolder.price = (TextView) view.findViewById(R.id.cater_order_item_price);
				viewHolder.num = (TextView) view.findViewById(R.id.cater_order_item_num);
				viewHolder.ordertime = (TextView) view
						.findViewById(R.id.cater_order_item_time);
				viewHolder.ordername = (TextView) view
						.findViewById(R.id.cater_order_item_ordername);
				view.setTag(viewHolder);
			} else {
				view = convertView;
				viewHolder = (HolderView) view.getTag();
			}
			
			// The image is loaded through UtilsTool; each text field shows the bean's value as it
			// is.
			OrderingBean orderbean = orderingBeans.get(position);
			UtilsTool.imageload_loadingpic(MyOrdersActivity.this, viewHolder.imageView,
					orderbean.getImg());
			viewHolder.shopname.setText(orderbean.getShopName());
			viewHolder.foodname.setText(orderbean.getFoodName());
			viewHolder.price.setText(orderbean.getPrice());
			viewHolder.num.setText(orderbean.getNum());
			viewHolder.ordertime.setText(orderbean.getOrderTime());
			viewHolder.ordername.setText(orderbean.getOrderName());
			return view;
		}

		class HolderView {
			ImageView imageView;
			TextView shopname;
			TextView foodname;
			TextView price;
			TextView num;
			TextView ordertime;
			TextView ordername;
		}

	}

	/**
	 * 页面返回时，刷新数据
	 */
	public void seachmo() {
		// Menu ids "MD007", "MD010" and "MD011" reveal the mall, group-buy and catering tabs; this
		// loop only shows buttons and never hides them.
		for (int i = 0; i < Info.mLeftAppInfoList.getList().size(); i++) {
			LeftAppInfoBean bean = Info.mLeftAppInfoList.getList().get(i);
			String MD = bean.getMenuId();
			if (MD.equalsIgnoreCase("MD007")) {
				// 商城
				shoppingOrder.setVisibility(View.VISIBLE);
			}
			if (MD.equalsIgnoreCase("MD010")) {
				// 团购
				groupBuyOrder.setVisibility(View.VISIBLE);
			}
			if(MD.equalsIgnoreCase("MD011")){
				// 餐饮
				menuOrder.setVisibility(View.VISIBLE);
			}
			
		}
		// Loads the first visible tab in the order mall, group-buy, catering; that first load is
		// where the isfirst fallback chain starts.
		if (shoppingOrder.getVisibility() == View.VISIBLE) {
			shoppingOrder.performClick();
		} else if (groupBuyOrder.getVisibility() == View.VISIBLE) {
			groupBuyOrder.performClick();
		}else{
			// Reached when neither mall nor group is visible; the catering tab is clicked whether
			// or not it is visible.
			menuOrder.performClick();
		}

	}

	/**
	 * Besides reporting Info.islogin, loads the "person_info" preferences into sp for onResume.
	 */
	public boolean isLogin() {
		sp = getSharedPreferences("person_info", Context.MODE_PRIVATE);
		return Info.islogin;

	}

	private void login() {

		Intent intent = new Intent(MyOrdersActivity.this, LoginActivity.class);
		startActivity(intent);

	}

	/**
	 * The login button opens LoginActivity only if the user is still not logged in; cancel closes
	 * this screen.
	 */
	public void showLoginTipDialog() {

		new AlertDialog.Builder(this)
				.setTitle(R.string.dialogtip)
				.setMessage(R.string.pleaselogin)
				.setPositiveButton(R.string.login,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								if (!isLogin()) {
									dialog.cancel();
									login();
								}

							}
						})
				.setNegativeButton(R.string.cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								dialog.cancel();
								finish();
							}
						}).show();
	}
	
	/**
	 * Ends the MobclickAgent session started in onResume.
	 */
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
