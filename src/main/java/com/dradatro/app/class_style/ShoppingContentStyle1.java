/*
 * Shows a module's goods as a plain list that loads more when pulled up, backed by MainNumAdapter.
 * The constructor inflates the list layout and applies the app's background and divider colours.
 * loadView gives the adapter the first page handed in and wires load-more to getNetData, which
 * requests page page of this module and category through MainShopListParse. The callback passes a
 * non-empty page to the adapter and advances page. A pull down only stops its indicator.
 */
package com.dradatro.app.class_style;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;

import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.bean.AppColorBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.define.view.XListView;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.net.NetTool;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.tool.UtilsTool;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;
import com.dradatro.shopping.adapter.MainNumAdapter;
import com.dradatro.shopping.bean.GoodsBean;
import com.dradatro.shopping.bean.MainShoppingBean;
import com.dradatro.shopping.parser.MainShopListParse;

import java.util.List;

/**
 * 商品列表（文字+图片）
 */
public class ShoppingContentStyle1 extends BaseView {

	private MyProgressDialog myProgressDialog = null;
	private String moduleid;
	private Activity activity = null;
	private String classId;
	private MainNumAdapter adapter;
	private XListView listview;
	/**
	 * The first page comes in through the constructor, so the first request asks for page 2.
	 */
	private int page = 2;
	/** 商品列表 */
	private List<GoodsBean> list_content;

	public ShoppingContentStyle1(String moduleid, Activity activity, String classId, List<GoodsBean> list_content) {
		super();
		this.activity = activity;
		this.moduleid = moduleid;
		this.classId = classId;
		this.list_content = list_content;
		mainView = activity.getLayoutInflater().inflate(R.layout.content_layout, null);
		myProgressDialog = new MyProgressDialog(activity, activity.getString(R.string.loading));
		listview = (XListView) mainView.findViewById(R.id.content_listview);
		// Requires the base app info already loaded into Info.mLeftAppInfoList.
		AppColorBean mAppColorBean = Info.mLeftAppInfoList.getColorBean();
		mainView.findViewById(R.id.all_back).setBackgroundColor(UtilsTool.change2RGB(mAppColorBean.getMod_bg()));
		listview.setDivider(new ColorDrawable(UtilsTool.change2RGB(mAppColorBean.getMod_line())));
		listview.setDividerHeight(1);
	}

	private void getNetData() {
		// page is read when the request is built, so two pulls before a reply send the same page
		// number.
		MainShopListParse parse = new MainShopListParse(moduleid, "0", classId, page + "", "0", activity.getString(R.string.app_id));
		NetTool.netWork(newsNetTaskResultInterface, parse, myProgressDialog, activity);
	}

	public NetTaskResultInterface newsNetTaskResultInterface = new NetTaskResultInterface() {

		@Override
		public void netTaskResultInterface(BaseEntity baseEntity) {
			// Both indicators end before the result is checked, so a failed request still releases
			// the list.
			listview.stopRefresh();
			listview.stopLoadMore();
			if (baseEntity != null) {
				List<GoodsBean> mList = ((MainShoppingBean) baseEntity).getmGoodslistBean();
				if (mList != null && mList.size() > 0) {
					// New goods go to the adapter through addDatas, not to list_content.
					adapter.addDatas(mList);
					// Advances only after a non-empty page, so after an empty reply the next pull
					// asks for the same page.
					page++;
				} else {
					Toast.makeText(activity, "没有更多了！", Toast.LENGTH_SHORT).show();
				}
			}
			myProgressDialog.closeProgressDialog();
		}
	};

	@Override
	public BaseView loadView(BaseEntity baseEntity) {
		/** 开启上拉加载更多 **/
		listview.setPullLoadEnable(true);
		// The adapter is created before the listener is set, because the load-more callback uses
		// it.
		adapter = new MainNumAdapter(activity, listview);
		adapter.addDatas(list_content);
		listview.setAdapter(adapter);
		// A pull down has no reload; it only stops the refresh indicator.
		listview.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				listview.stopRefresh();
			}

			@Override
			public void onLoadMore() {
				getNetData();
			}
		});
		return super.loadView(baseEntity);
	}
}
