/*
 * Builds a paged content list for one module and category, shown either as a plain list
 * (XListView) or as a staggered waterfall (PbXListView), as pubu selects. The constructor inflates
 * the matching layout and applies the app colours. loadView then adds the optional banner header,
 * the adapter and click handling. A pull up calls onLoadMore, which requests page number page
 * through the subclass's getParser. The callback appends the result of getItems to list_content,
 * advances page and refreshes the adapter. Subclasses turn each item into display strings through
 * getFields and may override onItemClick.
 */
package com.dradatro.app.class_style;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.bean.AppColorBean;
import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.ClassBeanList;
import com.dradatro.app.advancedA72132.define.view.XListView;
import com.dradatro.app.advancedA72132.libs.PLA_AdapterView;
import com.dradatro.app.advancedA72132.libs.PbXListView;
import com.dradatro.app.advancedA72132.libs.ScaleImageView;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.net.NetTool;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.tool.UtilsTool;
import com.dradatro.app.advancedA72132.view.MyImagViewPager;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;

import java.util.List;

/**
 * 内容列表的公共部分：列表（图文/文字）或瀑布流，轮播图头部，加载更多，条目点击
 */
public abstract class ItemContentStyle<T> extends BaseView implements
		XListView.IXListViewListener, PbXListView.IXListViewListener {

	/**
	 * The modetype value that shows a thumbnail beside the text in the plain list.
	 */
	private int TEXTIMG = 1;
	protected Activity activity;
	protected String moduleid;
	protected String classId;
	private int modetype;
	private boolean pubu;// 瀑布流
	/**
	 * Starts at 2 because the first page's items arrive through the constructor's list_content; it
	 * advances only after a non-empty page.
	 */
	private int page = 2;// 加载页数
	/**
	 * Shared with the caller and grown in place by load-more; both the adapter and the click
	 * handlers index into it.
	 */
	private List<T> list_content;
	private List<BannerListBean> list_banner;
	private MyProgressDialog myProgressDialog;
	private AppColorBean mAppColorBean;
	private int color;
	private XListView listview;
	private PbXListView pbListview;
	private MyImagViewPager mMyImagViewPager_view;
	private ListAdapter adapter;

	public ItemContentStyle(String moduleid, Activity activity,
			String classId, int modetype, List<T> list_content,
			List<BannerListBean> list_banner, boolean pubu) {
		this.activity = activity;
		this.moduleid = moduleid;
		this.classId = classId;
		this.modetype = modetype;
		this.list_content = list_content;
		this.list_banner = list_banner;
		this.pubu = pubu;
		LayoutInflater inflater = activity.getLayoutInflater();
		myProgressDialog = new MyProgressDialog(activity,
				activity.getString(R.string.loading));
		mMyImagViewPager_view = (MyImagViewPager) inflater.inflate(
				R.layout.my_view_pager, null);
		// Needs Info.mLeftAppInfoList, which the activity's base-info callback sets.
		mAppColorBean = Info.mLeftAppInfoList.getColorBean();
		color = UtilsTool.change2RGB(mAppColorBean.getMod_bg());
		// Exactly one of pbListview and listview is assigned; every later step branches on pubu to
		// use the one that exists.
		if (pubu) {
			mainView = inflater.inflate(R.layout.act_pull_to_refresh_sample,
					null);
			mainView.findViewById(R.id.pull_all).setBackgroundColor(color);
			pbListview = (PbXListView) mainView.findViewById(R.id.list);
		} else {
			mainView = inflater.inflate(R.layout.content_layout, null);
			mainView.findViewById(R.id.all_back).setBackgroundColor(color);
			listview = (XListView) mainView.findViewById(R.id.content_listview);
			listview.setDivider(new ColorDrawable(UtilsTool
					.change2RGB(mAppColorBean.getMod_line())));
			listview.setDividerHeight(1);
		}
	}

	/** 第 page 页的请求 */
	protected abstract AbstractBaseParser getParser(String page);

	/** 应答里的条目 */
	protected abstract List<T> getItems(ClassBeanList list);

	/** 条目的标题、内容、图片、图宽、图高 */
	protected abstract String[] getFields(T item);

	/** 条目点击 */
	protected void onItemClick(T item) {
	}

	@Override
	public BaseView loadView(BaseEntity entity) {
		// A fresh adapter is made on each loadView; load-more callbacks notify whichever adapter
		// is current.
		adapter = new ListAdapter();
		boolean banner = list_banner != null && list_banner.size() > 0;
		// 列表头部视图占用的位置需要减去
		final int head = banner ? 2 : 1;
		if (pubu) {
			pbListview.setPullLoadEnable(true);
			pbListview.setXListViewListener(this);
			if (banner) {
				pbListview.addHeaderView(mMyImagViewPager_view);
				mMyImagViewPager_view.setDatas(list_banner);
			}
			pbListview.setAdapter(adapter);
			pbListview.setOnItemClickListener(new PLA_AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(PLA_AdapterView<?> parent, View view,
						int position, long id) {
					ItemContentStyle.this.onItemClick(list_content.get(position
							- head));
				}
			});
		} else {
			listview.setPullLoadEnable(true);
			listview.setXListViewListener(this);
			if (banner) {
				listview.addHeaderView(mMyImagViewPager_view);
				mMyImagViewPager_view.setDatas(list_banner);
			}
			listview.setAdapter(adapter);
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					ItemContentStyle.this.onItemClick(list_content.get(position
							- head));
				}
			});
		}
		return super.loadView(entity);
	}

	@Override
	public void onRefresh() {
		// Refresh is not supported here; it only ends the pull indicators and keeps the current
		// items.
		onStopListView();
	}

	@Override
	public void onLoadMore() {
		// page is sent as a decimal string. Because page advances only in the callback, a second
		// pull before the reply arrives asks for the same page again.
		NetTool.netWork(netTaskResultInterface, getParser(page + ""),
				myProgressDialog, activity);
	}

	private void onStopListView() {
		if (pubu) {
			pbListview.stopRefresh();
			pbListview.stopLoadMore();
		} else {
			listview.stopRefresh();
			listview.stopLoadMore();
		}
	}

	/** 加载更多的联网回调 */
	public NetTaskResultInterface netTaskResultInterface = new NetTaskResultInterface() {
		@Override
		public void netTaskResultInterface(BaseEntity entity) {
			// Both indicators end before the result is checked, so a failed request (null entity)
			// still releases the list.
			onStopListView();
			if (entity != null) {
				List<T> more = getItems((ClassBeanList) entity);
				if (more != null && more.size() > 0) {
					list_content.addAll(more);
					page++;
					adapter.notifyDataSetChanged();
				} else {
					// An empty or null page leaves page unchanged, so the next pull asks for the
					// same page again.
					Toast.makeText(activity, "没有更多了！", Toast.LENGTH_SHORT)
							.show();
				}
			}
			// Closed last, and also when entity is null.
			myProgressDialog.closeProgressDialog();
		}
	};

	class ListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return list_content == null ? 0 : list_content.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position rather than the item; the click handlers read list_content
			// directly.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// The order is title, content, image URL, image width, image height; waterfall cells
			// use indexes 0, 2, 3 and 4, and list rows use 0 to 2.
			String[] fields = getFields(list_content.get(position));
			if (view == null) {
				view = View.inflate(activity, pubu ? R.layout.infos_list
						: R.layout.news_item_textimg_layout, null);
			}
			if (pubu) {// 瀑布流：按比例的图片+标题
				ScaleImageView img = (ScaleImageView) view
						.findViewById(R.id.news_pic);
				view.findViewById(R.id.news_dollar).setVisibility(View.GONE);
				view.findViewById(R.id.news_price).setVisibility(View.GONE);
				((TextView) view.findViewById(R.id.news_title)).setText(fields[0]);
				// Width and height must be decimal integer strings, because Integer.parseInt
				// throws NumberFormatException while the cell is being drawn.
				img.setImageWidth(Integer.parseInt(fields[3]));
				img.setImageHeight(Integer.parseInt(fields[4]));
				UtilsTool.imageload(activity, img, fields[2]);
				return view;
			}
			view.findViewById(R.id.rl_contentstyle).setBackgroundColor(color);
			TextView tv_title = (TextView) view.findViewById(R.id.tv_extitle);
			TextView tv_content = (TextView) view.findViewById(R.id.tv_context);
			ImageView img = (ImageView) view.findViewById(R.id.img);
			tv_title.setText(fields[0]);
			tv_title.setTextColor(UtilsTool.change2RGB(mAppColorBean
					.getMod_title()));
			tv_content.setText(fields[1]);
			tv_content.setTextColor(UtilsTool.change2RGB(mAppColorBean
					.getMod_content()));
			if (modetype == TEXTIMG) {
				// Example: on a screen 1080 pixels wide, the thumbnail is 308 by 192 pixels (1080
				// / 3.5 = 308.57 and 308 / 1.6 = 192.5, both truncated).
				int width = (int) (Info.widthPixels / 3.5);
				img.setVisibility(View.VISIBLE);
				img.setScaleType(ImageView.ScaleType.FIT_XY);
				img.setLayoutParams(new RelativeLayout.LayoutParams(width,
						(int) (width / 1.6)));
				UtilsTool.imageload(activity, img, fields[2]);
			} else {
				// Set explicitly because a recycled row may have shown an image before.
				img.setVisibility(View.GONE);
			}
			return view;
		}
	}
}
