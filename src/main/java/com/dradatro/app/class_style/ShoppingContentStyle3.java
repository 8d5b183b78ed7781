/*
 * Shows a module's goods as a staggered waterfall in a PbXListView, sizing each cell's image from
 * the width and height the goods state. The constructor inflates the layout, applies the
 * background colour and registers itself for pull events. loadView attaches StaggeredAdapter,
 * which renders straight from list_content. A pull up calls onLoadMore, which requests the next
 * page through MainShopListParse; the callback appends a non-empty page to list_content, advances
 * page and notifies the adapter. A pull down only ends its indicator.
 */
package com.dradatro.app.class_style;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.libs.PbXListView;
import com.dradatro.app.advancedA72132.libs.ScaleImageView;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.net.NetTool;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.tool.UtilsTool;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;
import com.dradatro.shopping.bean.GoodsBean;
import com.dradatro.shopping.bean.MainShoppingBean;
import com.dradatro.shopping.parser.MainShopListParse;

import java.util.List;

/**
 * 商品瀑布流
 */
public class ShoppingContentStyle3 extends BaseView implements PbXListView.IXListViewListener {

	private MyProgressDialog myProgressDialog = null;
	private Activity activity = null;
	private String moduleid;
	private String classId;
	private PbXListView listview_mAdapterView = null;
	private StaggeredAdapter mAdapter = null;
	/**
	 * The first page arrives through the constructor, so load-more starts at page 2.
	 */
	private int page = 2;
	/** 商品列表 */
	private List<GoodsBean> list_content;

	public ShoppingContentStyle3(String moduleid, Activity activity, String classId, List<GoodsBean> list_content) {
		super();
		this.activity = activity;
		this.moduleid = moduleid;
		this.classId = classId;
		this.list_content = list_content;
		mainView = activity.getLayoutInflater().inflate(R.layout.act_pull_to_refresh_sample, null);
		// Requires Info.mLeftAppInfoList already loaded.
		mainView.findViewById(R.id.pull_all).setBackgroundColor(UtilsTool.change2RGB(Info.mLeftAppInfoList.getColorBean().getMod_bg()));
		myProgressDialog = new MyProgressDialog(activity, activity.getString(R.string.loading));
		listview_mAdapterView = (PbXListView) mainView.findViewById(R.id.list);
		listview_mAdapterView.setPullLoadEnable(true);
		listview_mAdapterView.setXListViewListener(this);
	}

	private void getNetData() {
		MainShopListParse parse = new MainShopListParse(moduleid, "0", classId, page + "", "0", activity.getString(R.string.app_id));
		NetTool.netWork(newsNetTaskResultInterface, parse, myProgressDialog, activity);
	}

	public NetTaskResultInterface newsNetTaskResultInterface = new NetTaskResultInterface() {

		@Override
		public void netTaskResultInterface(BaseEntity baseEntity) {
			// Only the load-more indicator is stopped here; onRefresh stops the refresh indicator
			// itself.
			listview_mAdapterView.stopLoadMore();
			if (baseEntity != null) {
				List<GoodsBean> mList = ((MainShoppingBean) baseEntity).getmGoodslistBean();
				if (mList != null && mList.size() > 0) {
					// Appended in place, so the adapter sees the new goods after the notify below;
					// page advances only after a non-empty page.
					list_content.addAll(mList);
					page++;
					mAdapter.notifyDataSetChanged();
				} else {
					// An empty or null page keeps page unchanged, so the next pull asks for the
					// same page.
					Toast.makeText(activity, "没有更多了！", Toast.LENGTH_SHORT).show();
				}
			}
			myProgressDialog.closeProgressDialog();
		}
	};

	public class StaggeredAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return list_content == null ? 0 : list_content.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			GoodsBean goods = list_content.get(position);
			// Child views are looked up once at inflation and kept in the tag, so recycled cells
			// skip findViewById.
			if (convertView == null) {
				convertView = activity.getLayoutInflater().inflate(R.layout.infos_list, null);
				ViewHolder vh = new ViewHolder();
				vh.imageView = (ScaleImageView) convertView.findViewById(R.id.news_pic);
				vh.contentView = (TextView) convertView.findViewById(R.id.news_title);
				vh.dollar = (TextView) convertView.findViewById(R.id.news_dollar);
				vh.price = (TextView) convertView.findViewById(R.id.news_price);
				convertView.setTag(vh);
			}
			ViewHolder vh = (ViewHolder) convertView.getTag();
			// Reset to visible on every bind, because a recycled cell may have hidden it for an
			// overseas item.
			vh.price.setVisibility(View.VISIBLE);
			// Both sizes must parse as decimal integers, or Integer.parseInt throws while the cell
			// is drawn.
			vh.imageView.setImageWidth(Integer.parseInt(goods.getImgWidth()));
			vh.imageView.setImageHeight(Integer.parseInt(goods.getImgHeight()));
			vh.contentView.setText(goods.getGoodsname());
			UtilsTool.imageload(activity, vh.imageView, goods.getTitleImage());
			// Prices are shown with a currency sign prefixed. Example: a market price "12" and a
			// price "80" show "$12" and "￥80".
			vh.dollar.setText("$" + goods.getUMarketPrice());
			vh.price.setText("￥" + goods.getPrice());
			// Only the exact string "1" hides the second price; null or any other value keeps it
			// shown.
			if ("1".equals(goods.getOversea())) {
				vh.price.setVisibility(View.GONE);
			}
			return convertView;
		}

		class ViewHolder {
			ScaleImageView imageView;
			TextView contentView;
			TextView dollar;
			TextView price;
		}
	}

	@Override
	public BaseView loadView(BaseEntity baseEntity) {
		mAdapter = new StaggeredAdapter();
		listview_mAdapterView.setAdapter(mAdapter);
		return super.loadView(baseEntity);
	}

	@Override
	public void onRefresh() {
		listview_mAdapterView.stopRefresh();
	}

	@Override
	public void onLoadMore() {
		getNetData();
	}
}
