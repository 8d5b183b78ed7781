/*
 * Shows one order's details and lets the user pay for it or confirm receipt. onCreate takes the
 * order id from saved state or the intent and fills the header rows from the "person_info"
 * preferences and intent extras. onStart then posts a detail request, and its reply (back) refills
 * those rows, binds the goods to ImageAdapter and gives the action button a text and a tag that
 * follow the order status. A click dispatches on that tag: tag 0 runs net(), which loads payment
 * settings into PartnerConfig static fields and then calls pay() to sign and submit the order
 * string, and tag 2 posts a receipt confirmation. The payment result comes back through mHandler,
 * so net() must complete before pay() reads the PartnerConfig values.
 */
package com.dradatro.shopping;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.bean.AppColorBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.LeftAppInfoList;
import com.dradatro.app.advancedA72132.tool.Debug;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.shopping.bean.Good;
import com.dradatro.shopping.bean.OrderDetailList;
import com.dradatro.shopping.bean.Status;
import com.dradatro.shopping.bean.UpdatePayOrderBean;
import com.dradatro.shopping.interface_back.HttpResponse;
import com.dradatro.shopping.network.Network;
import com.dradatro.shopping.parser.MyorderDetailParser;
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

/**
 * 订单详情页
 */
public class MyOrderDetailActivity extends SectActivity {
    /**
     * Log tag used by mHandler and onDestroy.
     */
    static String TAG = "AppDemo4";
    /**
     * Assigned only in back, just before the adapter is attached, so ImageAdapter never sees it
     * unset.
     */
    private List<Good> goods;
    private TextView my_order_detail_code;
    private TextView my_order_detail_person;
    private ListView my_order_detail_lv;
    /**
     * Order number shown in the first row; onCreate overwrites the stored value with the "Orderid"
     * intent extra.
     */
    private String code;
    private String time;
    private String person;
    private String address;
    private String phone;
    private TextView my_order_detail_time;
    private TextView my_order_detail_address, account_center_all_money, account_center_all_money_pay, account_center_all_money_tv;
    private OrderDetailList detailList;
    private SharedPreferences sp;
    private TextView my_order_detail_telephone;
    private ProgressDialog mProgress = null;
    private Button my_order_detail_state;
    /**
     * Key sent with every request here; kept across recreation through onSaveInstanceState.
     */
    private String orderId;
    /**
     * Shared by net() and the receipt confirmation; each reassigns it before use and dismisses it
     * in its reply.
     */
    private ProgressDialog dialog;
    private SharedPreferences login;
    private String userId;
    /**
     * Replaced in onCreate by the "sum" intent extra; if that extra is absent the field becomes
     * null and the total shows as "￥null".
     */
    private String sum = "";
    /**
     * Chosen in net() from the group-buy flag; it selects the payment request type.
     */
    private String buytype;

    /**
     * Strips the brackets, splits on commas and parses the first three parts, so "[12,34,56]"
     * gives Color.rgb(12,34,56); a space after a comma makes parseInt throw, and fewer than three
     * parts throws ArrayIndexOutOfBoundsException.
     */
    private int change2RGB(String rgb)
    {
        String [] rgbs = rgb.replace("[","").replace("]","").split(",");
        return Color.rgb(Integer.parseInt(rgbs[0]),Integer.parseInt(rgbs[1]),Integer.parseInt(rgbs[2]));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On recreation the shared app info bean is restored here, before the next lines read its
        // colors; a fresh start takes the order id from the intent instead.
        if (savedInstanceState != null) {
            Info.mLeftAppInfoList = (LeftAppInfoList) savedInstanceState.getSerializable("MainBean");
            orderId = savedInstanceState.getString("orderId");
        } else {
            orderId = getIntent().getStringExtra("orderId");
        }
        // Info.mLeftAppInfoList must be non-null here, either set earlier or restored from the
        // bundle.
        AppColorBean colorBean = Info.mLeftAppInfoList.getColorBean();
        setContentView(R.layout.my_order_detail);
        LinearLayout my_order_banner = (LinearLayout) this.findViewById(R.id.my_order_banner);
        my_order_banner.setBackgroundColor(change2RGB(colorBean.getMod_top_bg()));
        // The result is ignored here; pay() runs the same check again and stops if it fails.
        MobileSecurePayHelper mspHelper = new MobileSecurePayHelper(this);
        mspHelper.detectMobile_sp();
        my_order_detail_lv = (ListView) findViewById(R.id.my_order_detail_lv);
        my_order_detail_time = (TextView) findViewById(R.id.my_order_detail_time);
        my_order_detail_person = (TextView) findViewById(R.id.my_order_detail_person);
        my_order_detail_address = (TextView) findViewById(R.id.my_order_detail_address);
        my_order_detail_code = (TextView) findViewById(R.id.my_order_detail_code);
        my_order_detail_telephone = (TextView) findViewById(R.id.my_order_detail_telephone);
        account_center_all_money = (TextView) findViewById(R.id.account_center_all_money);
        account_center_all_money_pay = (TextView) findViewById(R.id.account_center_all_money_pay);
        account_center_all_money_tv = (TextView) findViewById(R.id.account_center_all_money_tv);
        login = MyOrderDetailActivity.this.getSharedPreferences("login", Activity.MODE_PRIVATE);
        // This value is replaced at the next read, so userId ends up coming from "person_info",
        // not from "login".
        userId = login.getString("userId", "");

        sp = MyOrderDetailActivity.this.getSharedPreferences("person_info", Context.MODE_PRIVATE);
        userId = sp.getString("userId", "");
        my_order_detail_state = (Button) findViewById(R.id.my_order_detail_state);
        // The tag is set by back from the order status; until a reply arrives getTag() is null,
        // the string becomes "null" and parseInt throws NumberFormatException.
        my_order_detail_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Only tags 0 and 2 act; tags 1, 3, 4 and 5 fall through to empty cases.
                switch (Integer.parseInt(view.getTag() + "")) {
                    case 0:
                        net();
                        break;
                    case 1:
                        break;
                    case 2:
                        dialog = new ProgressDialog(MyOrderDetailActivity.this);
                        dialog.setTitle("确认收货中....");
                        dialog.show();
                        // Status "3" is the completed state that back also maps to "交易完成".
                        MyorderstateParser myorderstateParser = new MyorderstateParser(orderId, "3");
                        Network.httppost(This, myorderstateParser, new HttpResponse() {
                            @Override
                            public void comeback(BaseEntity baseEntity) {
                                dialog.dismiss();
                                if (baseEntity != null) {
                                    Status status = (Status) baseEntity;
                                    // On ret "1" the button is restyled as completed and retagged
                                    // "3", so later clicks reach the empty case 3.
                                    if (status != null && status.getRet().equals("1")) {
                                        Toast.makeText(MyOrderDetailActivity.this, "确认支付成功", Toast.LENGTH_SHORT).show();
                                        ((Button) view).setBackgroundResource(R.drawable.button_state);
                                        ((Button) view).setText("交易完成");
                                        ((Button) view).setTag("3");
                                    }
                                }
                            }
                        });
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                }
            }
        });
        // Reloads the same preferences file to fill the header before the detail reply arrives.
        sp = MyOrderDetailActivity.this.getSharedPreferences("person_info", Context.MODE_PRIVATE);
        time = sp.getString("time", "");
        person = sp.getString("person", "");
        address = sp.getString("address", "");
        code = sp.getString("code", "");
        phone = sp.getString("phone", "");
        // Intent extras replace the stored code and time, while person, address and phone keep
        // their stored values.
        code = getIntent().getStringExtra("Orderid");
        time = getIntent().getStringExtra("time");
        // The time view carries the order number at this stage; back later shifts every row's
        // label by one.
        my_order_detail_time.setText("订单编号:   " + code);
        my_order_detail_person.setText("收  货  人:   " + person);
        my_order_detail_address.setText("收货地址:   " + address);
        // Reads the stored "code" again directly, because the code field now holds the order
        // number from the intent.
        my_order_detail_code.setText("邮政编号:   " + sp.getString("code", ""));
        my_order_detail_telephone.setText("手机号码:   " + phone);
        sum = getIntent().getStringExtra("sum");
        account_center_all_money.setText("￥" + sum);
        account_center_all_money_pay.setText("￥" + sum);
        // The base onCreate runs only after the layout and every view reference are in place.
        super.onCreate(savedInstanceState);
    }

    /**
     * GONE removes the first right button from the layout, while INVISIBLE keeps the second one's
     * space.
     */
    @Override
    protected void initialHeader(Button btn_back, TextView tv_title,
                                 Button btn_right, Button btn_right_2) {
        super.initialHeader(btn_back, tv_title, btn_right, btn_right_2);
        tv_title.setText("订单详情");
        btn_right.setVisibility(View.GONE);
        btn_right_2.setVisibility(View.INVISIBLE);
        btn_back.setBackgroundResource(R.drawable.icon_64_6);
    }

    /**
     * The order id is written under two keys; onCreate reads back only "orderId".
     */
    @Override
    @SuppressLint({"WorldReadableFiles", "WorldWriteableFiles"})
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putSerializable("MainBean", Info.mLeftAppInfoList);
        savedInstanceState.putString("orderId", orderId);
        savedInstanceState.putString("moduleid", orderId);
    }

    /**
     * Lists the goods from the last detail reply; getItem and getItemId both return the position,
     * not a Good.
     */
    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // goods must be set before the adapter exists, which back guarantees by assigning it
            // first.
            return goods.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are recycled: a new row gets a Holder stored in its tag, a reused row takes its
         * Holder back from the tag.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            Holder holder;
            if (view == null) {
                view = View.inflate(MyOrderDetailActivity.this, R.layout.my_order_detail_lv_item, null);
                holder = new Holder();
                holder.my_order_detail_count = (TextView) view.findViewById(R.id.my_order_detail_count);
                holder.my_order_detail_tv = (TextView) view.findViewById(R.id.my_order_detail_tv);
                holder.my_order_detail_sale = (TextView) view.findViewById(R.id.my_order_detail_sale);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            // A Good with count 2 and price 9.9 shows "数    量:2件" and "售    价: ￥9.9".
            holder.my_order_detail_count.setText("数    量:" + goods.get(position).getCount() + "件");
            holder.my_order_detail_sale.setText("售    价: ￥" + goods.get(position).getPrice());
            holder.my_order_detail_tv.setText(goods.get(position).getGoodsname());
            return view;
        }
    }

    class Holder {
        TextView my_order_detail_tv;
        TextView my_order_detail_count;
        TextView my_order_detail_sale;
    }

    /**
     * Handles the detail reply; null replies and any other entity type are ignored, and each row
     * then shows the label of the row below its onCreate label.
     */
    HttpResponse back = new HttpResponse() {
        @Override
        public void comeback(BaseEntity baseEntity) {
            if (baseEntity != null) {
                if (baseEntity instanceof OrderDetailList) {
                    detailList = (OrderDetailList) baseEntity;
                    my_order_detail_time.setText("订单编号:   " + code);
                    my_order_detail_person.setText("订单时间:   " + time);
                    my_order_detail_address.setText("收  货  人:   " + detailList.getConsignee());
                    my_order_detail_code.setText("收货地址:   " + detailList.getAddress());
                    my_order_detail_telephone.setText("手机号码:   " + detailList.getMobile());
                    goods = detailList.getGoods();
                    my_order_detail_lv.setAdapter(new ImageAdapter());
                    // Status must be non-null since equals is called on it; 0 makes the button a
                    // pay action and 2 a receipt action, both clickable, and any unmatched status
                    // leaves the button unchanged.
                    if (detailList.getStatus().equals("0")) {
                        my_order_detail_state.setText("支付");
                        my_order_detail_state.setTag("0");
                        account_center_all_money_tv.setText("应付款");
                    } else if (detailList.getStatus().equals("1")) {
                        // setClickable(false) comes after the listener was attached, so clicks on
                        // states 1, 3, 4 and 5 no longer reach it.
                        my_order_detail_state.setClickable(false);
                        my_order_detail_state.setBackgroundResource(R.drawable.button_state);
                        my_order_detail_state.setText("未发货");
                        my_order_detail_state.setTag("1");
                        account_center_all_money_tv.setText("交易金额");
                    } else if (detailList.getStatus().equals("2")) {
                        my_order_detail_state.setText("确认收货");
                        my_order_detail_state.setTag("2");
                        account_center_all_money_tv.setText("交易金额");
                    } else if (detailList.getStatus().equals("3")) {
                        my_order_detail_state.setClickable(false);
                        my_order_detail_state.setBackgroundResource(R.drawable.button_state);
                        my_order_detail_state.setText("交易完成");
                        my_order_detail_state.setTag("3");
                        account_center_all_money_tv.setText("交易金额");
                    } else if (detailList.getStatus().equals("4")) {
                        my_order_detail_state.setClickable(false);
                        my_order_detail_state.setText("删除");
                        my_order_detail_state.setTag("4");
                        account_center_all_money_tv.setText("交易金额");
                    } else if (detailList.getStatus().equals("5")) {
                        my_order_detail_state.setClickable(false);
                        my_order_detail_state.setText("货到付款");
                        my_order_detail_state.setTag("5");
                        account_center_all_money_tv.setText("交易金额");
                    }
                }
            }
        }
    };

    /**
     * Fetches the payment settings for this order, then starts payment; out_trade_no in
     * getOrderInfo comes from the ORDERID set here.
     */
    public void net() {
        dialog = showProgressDialog("正在初始化数据！");
        PartnerConfig.ORDERID = orderId;
        // This group-buy flag is ShoppingFragment's, while onStart uses MyOrdersActivity's flag to
        // choose the detail request.
        if (ShoppingFragment.isGroupon) {
            buytype = "TGORDER_PAY";
        } else {
            buytype = "ORDER_PAY";
        }
        Update_pay_order_Parse order_Parse = new Update_pay_order_Parse(getResources().getString(R.string.app_id), userId, orderId, buytype);
        Network.httppost(This, order_Parse, new HttpResponse() {
            @Override
            public void comeback(BaseEntity entry) {
                dialog.dismiss();
                if (entry != null) {
                    UpdatePayOrderBean result = (UpdatePayOrderBean) (entry);
                    // On ret "1" the reply's account, partner id, keys, notify url and amount go
                    // into PartnerConfig, which getOrderInfo, sign and checkInfo read next.
                    if (result != null && result.getRet() != null && result.getRet().equals("1")) {
                        PartnerConfig.SELLER = result.getAccount();
                        PartnerConfig.PARTNER = result.getParentId();
                        PartnerConfig.RSA_PRIVATE = result.getPrivatekey();
                        PartnerConfig.RSA_ALIPAY_PUBLIC = result.getPublickey();
                        PartnerConfig.notify_url = result.getNotifyurl();
                        PartnerConfig.payMoney = result.getPaymoney();
                        pay();
                    } else if ("0".equals(result.getRet())) {
                        Toast.makeText(MyOrderDetailActivity.this, "支付宝未绑定", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Checks the payment service and the partner and seller values, builds the order string, signs
     * it and passes the result to MobileSecurePayer.
     */
    public void pay() {
        MobileSecurePayHelper mspHelper = new MobileSecurePayHelper(this);
        if (!mspHelper.detectMobile_sp())
            // 检测安全支付服务及激活状态
            return;

        // checkInfo fails when net() left PARTNER or SELLER null or empty.
        if (!checkInfo()) {
            BaseHelper.showDialog(MyOrderDetailActivity.this, "提示", "缺少partner或者seller，请在src/com/alipay/android/appDemo4/PartnerConfig.java中增加。", R.drawable.infoicon);
            return;
        }
        try {
            // start the pay.
            String info = getOrderInfo();
            // The signature covers exactly the string from getOrderInfo, so the signed text and
            // the sent text must match.
            String sign = sign(getSignType(), info);
            Debug.showlog("sign:-------" + sign);
            // The single-argument encode uses the platform default charset.
            sign = URLEncoder.encode(sign);

            // The sent string has the form partner="…"&…&notify_url="…"&sign="…"&sign_type="RSA".
            info += "&sign=\"" + sign + "\"&" + getSignType();

            MobileSecurePayer msp = new MobileSecurePayer();
            // The result arrives later as a message with what 1, which mHandler handles.
            boolean bRet = msp.pay(info, mHandler, 1, this);
            if (bRet) {
                // show the progress bar to indicate loading.
                closeProgress();
                // closeProgress first, so a second pay() call does not stack two progress dialogs.
                mProgress = BaseHelper.showProgress(this, null, "正在支付", false, true);
            }
        } catch (Exception ex) {
            // Any exception while building, signing or submitting ends in this single toast.
            Toast.makeText(MyOrderDetailActivity.this, "远程支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume so the analytics agent can time the visible span of this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * the handler use to receive the pay result.
     */
    private Handler mHandler = new Handler() {
        // Only what 1, the code passed to msp.pay, is handled; the outer catch keeps exceptions
        // from leaving the handler.
        public void handleMessage(Message msg) {
            try {
                String strRet = (String) msg.obj;
                switch (msg.what) {
                    case 1:
                        closeProgress();
                        BaseHelper.log(TAG, strRet);
                        try {
                            // The prefix with its brace is 14 characters, so starting at
                            // "resultStatus=" and skipping that length lands after the "{".
                            String tradeStatus = "resultStatus={";
                            
                            int imemoStart = strRet.indexOf("resultStatus=");
                            imemoStart += tradeStatus.length();
                            // For "resultStatus={9000};memo={}" the substring between the two
                            // markers is "9000"; if either marker is missing the indexes go wrong,
                            // substring throws, and the catch shows the raw result.
                            int imemoEnd = strRet.indexOf("};memo=");

                            tradeStatus = strRet.substring(imemoStart, imemoEnd);

                            ResultChecker resultChecker = new ResultChecker(strRet);
                            // A checkSign value of 1 is treated as a failed signature check and
                            // takes precedence over the status code.
                            int retVal = resultChecker.checkSign();
                            if (retVal == 1) {
                                BaseHelper.showDialog(MyOrderDetailActivity.this, "提示", getResources().getString(R.string.check_sign_failed),
                                        android.R.drawable.ic_dialog_alert);
                            } else if (tradeStatus.equals("9000")) {
                                BaseHelper.showDialog(MyOrderDetailActivity.this, "提示", "支付成功。交易状态码：" + tradeStatus, R.drawable.infoicon);
                                for (int i = 0; i < detailList.getGoods().size(); i++) {
                                }
                                MyOrderDetailActivity.this.finish();
                            } else {
                                BaseHelper.showDialog(MyOrderDetailActivity.this, "提示", "支付失败。交易状态码:" + tradeStatus, R.drawable.infoicon);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            BaseHelper.showDialog(MyOrderDetailActivity.this, "提示", strRet, R.drawable.infoicon);
                        }
                        break;
                }
                // Passes the message on to the base Handler after handling.
                super.handleMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    };

    /**
     * Safe to call repeatedly: it dismisses at most once and clears the field so later calls skip
     * it.
     */
    void closeProgress() {
        try {
            if (mProgress != null) {
                mProgress.dismiss();
                mProgress = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a dialog cancel into a back key press, which onKeyDown handles by finishing this
     * activity.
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

    public DialogInterface.OnCancelListener AlixOnCancelListener(
            Activity context) {
        return null;
    }

    String getCharset() {
        String charset = "charset=\"utf-8\"";
        return charset;
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    String getSignType() {
        // Used twice in pay(): passed to sign() and appended after the signature.
        String getSignType = "sign_type=\"RSA\"";
        return getSignType;
    }

    /**
     * get the out_trade_no for an order. 获取订单号
     */
    String getOutTradeNo() {
        // Set by net() just before the payment settings request.
        String out_trade_no = PartnerConfig.ORDERID;
        return out_trade_no;
    }

    /**
     * get the order info. 获取订单的详细信息
     */
    String
    getOrderInfo() {
        // Builds key="value" pairs joined by "&" in this fixed order; with partner P and seller S
        // it starts partner="P"&seller="S"&out_trade_no=….
        String info = "";

        info = "partner=\"" + PartnerConfig.PARTNER + "\"";
        info += "&";
        // 卖家签约支付宝账号
        info += "seller=\"" + PartnerConfig.SELLER + "\"";
        info += "&";
        // 商户网站唯一订单号
        info += "out_trade_no=\"" + getOutTradeNo() + "\"";
        info += "&";
        // 商品名称
        info += "subject=\"支付商品\"";
        info += "&";
        // 商品详情
        info += "body=\"支付商品享受特价服务\"";
        info += "&";
        // 商品金额
        info += "total_fee=\"" + PartnerConfig.payMoney + "\"";
        info += "&";
        // 服务器异步通知页面路径
        info += "notify_url=\"" + PartnerConfig.notify_url + "\"";

        return info;
    }

    /**
     * sign the order info. 对订单信息进行签名
     * @param sign_type sign_type
     * @param content   待签名订单信息
     */
    String sign(String sign_type, String content) {
        // Signs with the private key delivered by net(); the sign_type argument is not read.
        return Rsa.sign(content, PartnerConfig.RSA_PRIVATE);
    }

    /**
     * check whether partner and seller are configured.
     * 检查是否已配置partner和seller
     */
    private boolean checkInfo() {
        // Both values must be non-null and non-empty; either one missing returns false.
        String partner = PartnerConfig.PARTNER;
        String seller = PartnerConfig.SELLER;
        if (partner == null || partner.length() <= 0 || seller == null || seller.length() <= 0)
            return false;
        return true;
    }

    /**
     * Only the back key is consumed, by finishing; other keys return false without reaching the
     * base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isOK = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                isOK = true;
                break;
        }
        return isOK;
    }

    /**
     * Runs on every start, including a return to this screen, so the details are fetched again
     * each time; with no order id no request is sent.
     */
    @Override
    protected void onStart() {
        if (!TextUtils.isEmpty(orderId)) {
            MyorderDetailParser parser = null;
            if (MyOrdersActivity.isGroupBuyOrder) {
                parser = new MyorderDetailParser(orderId, "TGORDER_INFO");
            } else {
                parser = new MyorderDetailParser(orderId, "ORDER_INFO");
            }
            Network.httppost(this, parser, back);
        }
        super.onStart();
    }

    /**
     * mProgress is null unless a payment is in progress; dismiss on null throws
     * NullPointerException, which the catch absorbs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v(TAG, "onDestroy");
        try {
            mProgress.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
