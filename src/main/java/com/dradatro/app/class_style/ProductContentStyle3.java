/*
 * Shows one category's products as image cells in a PbXListView, with an optional banner header;
 * each image is sized from the product's own width and height. The class is its own pull listener:
 * refresh only stops its spinner, while load-more fetches the next page of ten, and the callback
 * appends it to list_content. StaggeredAdapter reads list_content from the enclosing object
 * directly, so any change to that list shows once the adapter is notified. This holds whether the
 * change comes from the network callback, addItemTop or addItemLast. Tapping a cell opens
 * ProductInfoActivity with the product as the "productDetail" extra.
 */
package com.dradatro.app.class_style;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dradatro.app.advancedA72132.ProductInfoActivity;
import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.bean.AppColorBean;
import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.ClassBeanList;
import com.dradatro.app.advancedA72132.bean.ProducListBean;
import com.dradatro.app.advancedA72132.libs.PLA_AdapterView;
import com.dradatro.app.advancedA72132.libs.PbXListView;
import com.dradatro.app.advancedA72132.libs.ScaleImageView;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.net.NetTool;
import com.dradatro.app.advancedA72132.parser.ProductListParser;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.tool.UtilsTool;
import com.dradatro.app.advancedA72132.view.MyImagViewPager;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;

import java.util.List;

/**
 * 单分类内容显示
 */
public class ProductContentStyle3 extends BaseView implements PbXListView.IXListViewListener
{

	public static String tag = "ClassStyle1";

	private LayoutInflater inflater;

	private MyProgressDialog myProgressDialog = null;

	private int TEXTIMG = 1;
	private int TEXT = 2;
	/** 父布局 */
	private int PARENT = 1;
	/** 子布局 */
	private int SON = 2;
	private int type = 1;
	private Activity activity = null;
	private String moduleid;
	private String classId;
	private int modetype = 1;
	private PbXListView listview_mAdapterView = null;
	private StaggeredAdapter mAdapter = null;
	/**
	 * This is the next page to request. It starts at 2, so the first load-more asks for page 2,
	 * and it rises only when a page brings products.
	 */
	private int page = 2;
	private AppColorBean mAppColorBean;
	/** 图片滚动界面 */
	private MyImagViewPager mMyImagViewPager_view;
	/** 模块内容 */
	private List<ProducListBean> list_content;
	/** Banner列表 */
	private List<BannerListBean> list_banner;

	public ProductContentStyle3(String moduleid, final Activity activity, String classId, int modetype, final List<ProducListBean> list_content, List<BannerListBean> list_banner)
	{
		super();
		this.activity = activity;
		inflater = activity.getLayoutInflater();
		this.modetype = modetype;
		this.list_content = list_content;
		this.list_banner = list_banner;
		mainView = inflater.inflate(R.layout.act_pull_to_refresh_sample, null);
		LinearLayout all_back = (LinearLayout) mainView.findViewById(R.id.pull_all);
		// Only the background color is taken from the shared color settings here.
		mAppColorBean = Info.mLeftAppInfoList.getColorBean();
		int colorList = change2RGB(mAppColorBean.getMod_bg());
		all_back.setBackgroundColor(colorList);
		myProgressDialog = new MyProgressDialog(activity, activity.getString(R.string.loading));

		this.moduleid = moduleid;
		this.classId = classId;

		mMyImagViewPager_view = (MyImagViewPager) inflater.inflate(R.layout.my_view_pager, null);

		listview_mAdapterView = (PbXListView) mainView.findViewById(R.id.list);
		// This object receives the pull events, so a pull-to-load-more reaches onLoadMore and then
		// getNetData.
		listview_mAdapterView.setPullLoadEnable(true);
		listview_mAdapterView.setXListViewListener(this);
	}

	/**
	 * Turns "[r,g,b]" into a color: for example, "[0,150,136]" becomes Color.rgb(0, 150, 136).
	 * Non-integer parts or fewer than three parts throw.
	 */
	private int change2RGB(String src)
	{
		String temp = src.replace("[", "");
		temp = temp.replace("]", "");
		String[] mString = temp.split(",");
		int r = Integer.parseInt(mString[0]);
		int g = Integer.parseInt(mString[1]);
		int b = Integer.parseInt(mString[2]);
		return Color.rgb(r, g, b);
	}

	private void getNetData()
	{
		ProductListParser productListParser = new ProductListParser(moduleid, classId, page + "", "10");
		NetTool.netWork(newsNetTaskResultInterface, productListParser, myProgressDialog, activity);
	}

	public NetTaskResultInterface newsNetTaskResultInterface = new NetTaskResultInterface()
	{

		@Override
		public void netTaskResultInterface(BaseEntity baseEntity)
		{
			// Only the load-more indicator is stopped, since requests start from onLoadMore. It
			// stops before the result is checked, so a null or empty result also ends it.
			listview_mAdapterView.stopLoadMore();
			if (baseEntity != null)
			{
				// New products go into list_content, which the adapter reads directly, so
				// notifyDataSetChanged displays them. An empty page leaves page unchanged and
				// shows a no-more-items toast.
				List<ProducListBean> mList = ((ClassBeanList) baseEntity).getProduct_list();
				if (mList != null && mList.size() > 0)
				{
					list_content.addAll(mList);
					page++;
					mAdapter.notifyDataSetChanged();
				}
				else
				{
					Toast.makeText(activity, "没有更多了！", Toast.LENGTH_SHORT).show();

				}

			}
			myProgressDialog.closeProgressDialog();
		}
	};

	private void initData(BaseEntity baseEntity)
	{
	}

	private void initView()
	{

		// The banner header is added only when banners exist, and the click handler repeats this
		// test for its offset.
		if (list_banner != null && list_banner.size() > 0)
		{
			listview_mAdapterView.addHeaderView(mMyImagViewPager_view);
			mMyImagViewPager_view.setDatas(list_banner);
		}
		// The adapter gets no list of its own; it reads list_content from the enclosing object.
		mAdapter = new StaggeredAdapter(activity, listview_mAdapterView);
		listview_mAdapterView.setAdapter(mAdapter);
		listview_mAdapterView.setOnItemClickListener(new PLA_AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id)
			{
				// The position counts one leading row, plus the banner row when present. With a
				// banner, position 2 is list_content index 0; without one, position 1 is.
				Intent intent = new Intent(activity, ProductInfoActivity.class);

				// 列表头部视图占用的位置需要减去
				if (list_banner != null && list_banner.size() > 0)
				{
					intent.putExtra("productDetail", list_content.get(position - 2));
				}
				else
				{
					intent.putExtra("productDetail", list_content.get(position - 1));
				}
				activity.startActivity(intent);

			}

		});
	}

	/**
	 * Inserts each item at index 0 in turn, so the batch ends up reversed at the top: adding [a,
	 * b, c] to [x] gives [c, b, a, x]. It does not notify the adapter.
	 */
	public void addItemTop(List<ProducListBean> data)
	{
		for (ProducListBean tmp : data)
		{
			list_content.add(0, tmp);
		}
	}

	public class StaggeredAdapter extends BaseAdapter
	{

		private Context mContext;

		/**
		 * Appends in order to the shared list_content without notifying the adapter, so the caller
		 * has to call notifyDataSetChanged.
		 */
		public void addItemLast(List<ProducListBean> datas)
		{
			list_content.addAll(datas);
		}

		public StaggeredAdapter(Context context, PbXListView xListView)
		{

			mContext = context;
		}

		@Override
		public int getCount()
		{
			return list_content == null ? 0 : list_content.size();
		}

		@Override
		public Object getItem(int position)
		{
			return position;
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			ProducListBean infoBean = list_content.get(position);
			View view;
			// A new cell is inflated from infos_list and gets a fresh ViewHolder in its tag; a
			// recycled cell keeps the one it already has.
			if (convertView == null)
			{
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.infos_list, null);
				ViewHolder vh = new ViewHolder();
				vh.imageView = (ScaleImageView) view.findViewById(R.id.news_pic);
				vh.contentView = (TextView) view.findViewById(R.id.news_title);
				vh.dollar = (TextView) view.findViewById(R.id.news_dollar);
				vh.price = (TextView) view.findViewById(R.id.news_price);
				view.setTag(vh);
			}
			else
			{
				view = convertView;
			}
			ViewHolder vh = (ViewHolder) view.getTag();
			// The price and dollar labels are made visible again first, because a recycled cell
			// may have had its price hidden for an overseas product.
			vh.price.setVisibility(View.VISIBLE);
			vh.dollar.setVisibility(View.VISIBLE);
			// The image's width and height strings are parsed as integers and passed to the
			// ScaleImageView. Non-numeric or null values throw NumberFormatException.
			vh.imageView.setImageWidth(Integer.parseInt(infoBean.getImgWidth()));
			vh.imageView.setImageHeight(Integer.parseInt(infoBean.getImgHeight()));
			vh.contentView.setText(infoBean.getTitle());
			UtilsTool.imageload(mContext, vh.imageView, infoBean.getTitleImage());
			// An empty USD price leaves the dollar label empty; otherwise the label reads a tab,
			// "$" and the price. A null value throws NullPointerException here, and so does a null
			// oversea flag below.
			String uprice = infoBean.getUPrice();
			if (uprice.equals(""))
			{
				vh.dollar.setText(infoBean.getUPrice());
			}
			else
			{
				vh.dollar.setText("\t" + "$" + infoBean.getUPrice());
			}

			vh.price.setText("￥" + infoBean.getPrice());
			// An oversea flag of "1" hides the ￥ price, leaving only the dollar price shown.
			String oversea = infoBean.getOversea();
			if (oversea.equals("1"))
			{
				vh.price.setVisibility(View.GONE);
			}
			return view;
		}

		class ViewHolder
		{
			ScaleImageView imageView;
			TextView contentView;
			TextView dollar;
			TextView price;
		}

	}

	@Override
	public BaseView loadView(BaseEntity baseEntity)
	{
		if (baseEntity != null)
		{
			initData(baseEntity);
			initView();
		}
		else
		{
			initView();
		}
		return super.loadView(baseEntity);
	}

	/**
	 * Refresh reloads nothing; it only ends the pull indicator.
	 */
	@Override
	public void onRefresh()
	{
		listview_mAdapterView.stopRefresh();
	}

	/**
	 * Load-more asks for the page currently held in page.
	 */
	@Override
	public void onLoadMore()
	{
		getNetData();
	}
}
