/*
 * Shows one category's products as a themed list with paging. The first items and the banners come
 * from the caller, and each pull-to-load-more fetches the next page of ten from the network and
 * appends it. The colors for the background, dividers, row backgrounds and titles come from the
 * shared color settings in Info, parsed from "[r,g,b]" strings by change2RGB. The load-more
 * listener is registered only in initView, so network results arrive after the adapter that the
 * callback notifies exists. Tapping a row opens ProductInfoActivity with the product as the
 * "productDetail" extra.
 */
package com.dradatro.app.class_style;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import com.dradatro.app.advancedA72132.define.view.XListView;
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
public class ProductContentStyle1 extends BaseView
{

	public static String tag = "ClassStyle1";

	private LayoutInflater inflater;

	private MyProgressDialog myProgressDialog = null;
	private String moduleid;
	private Activity activity = null;
	private String classId;
	private ListAdapter adapter;
	private XListView listview;
	private LinearLayout all_back;
	private int modetype = 1;
	/**
	 * This is the next page number to request. It starts at 2, so the first load-more asks for
	 * page 2, and it advances only when a page returns at least one product, so an empty page is
	 * asked for again on the next pull.
	 */
	private int page = 2;
	private MyImagViewPager mMyImagViewPager_view;
	/** 模块内容 */
	private List<ProducListBean> list_content;
	/** Banner列表 */
	private List<BannerListBean> list_banner;
	private AppColorBean mAppColorBean;
	/**
	 * Holds the parsed module background color, which the adapter reuses as each row's background.
	 */
	private int color;

	public ProductContentStyle1(String moduleid, final Activity activity, String classId, int modetype, final List<ProducListBean> list_content, List<BannerListBean> list_banner)
	{
		super();
		this.activity = activity;
		inflater = activity.getLayoutInflater();
		this.list_content = list_content;
		this.list_banner = list_banner;
		mainView = inflater.inflate(R.layout.content_layout, null);
		mMyImagViewPager_view = (MyImagViewPager) inflater.inflate(R.layout.my_view_pager, null);
		myProgressDialog = new MyProgressDialog(activity, activity.getString(R.string.loading));
		this.moduleid = moduleid;
		this.classId = classId;
		this.modetype = modetype;
		all_back = (LinearLayout) mainView.findViewById(R.id.all_back);
		listview = (XListView) mainView.findViewById(R.id.content_listview);
		// The background and divider colors are parsed once here, and the divider is drawn one
		// pixel high in the line color.
		mAppColorBean = Info.mLeftAppInfoList.getColorBean();
		color = change2RGB(mAppColorBean.getMod_bg());
		all_back.setBackgroundColor(color);
		int colorList = change2RGB(mAppColorBean.getMod_line());
		Drawable mDrawable = new ColorDrawable(colorList);
		listview.setDivider(mDrawable);
		listview.setDividerHeight(1);
	}

	/**
	 * Converts a string such as "[255,128,0]" into a color. The brackets are removed, giving
	 * "255,128,0", which is split on commas into 255, 128 and 0 for Color.rgb. Spaces or
	 * non-numeric parts make Integer.parseInt throw NumberFormatException, fewer than three parts
	 * throws ArrayIndexOutOfBoundsException, and a null src throws NullPointerException.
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
		// Asks for the current page with a page size of "10"; the result callback and the progress
		// dialog are handed to NetTool.netWork with the parser.
		ProductListParser productListParser = new ProductListParser(moduleid, classId, page + "", "10");
		NetTool.netWork(newsNetTaskResultInterface, productListParser, myProgressDialog, activity);
	}

	public NetTaskResultInterface newsNetTaskResultInterface = new NetTaskResultInterface()
	{

		@Override
		public void netTaskResultInterface(BaseEntity baseEntity)
		{
			// The spinners are stopped first, so the pull indicator ends whether the result is a
			// new page, an empty page or null.
			onStopListView();
			if (baseEntity != null)
			{
				// The entity is cast to ClassBeanList, so the parser's result must be of that
				// type. New items are appended to list_content, the same list the adapter reads,
				// so notifyDataSetChanged is enough to show them.
				List<ProducListBean> mList = ((ClassBeanList) baseEntity).getProduct_list();
				if (mList != null && mList.size() > 0)
				{

					list_content.addAll(mList);
					page++;
					adapter.notifyDataSetChanged();
				}
				else
				{
					// An empty or missing product list leaves page unchanged and shows a short
					// toast saying there is nothing more.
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

		/** 开启上拉加载更多 **/
		listview.setPullLoadEnable(true);
		// The banner header is added only when banners exist, and the click handler repeats this
		// test to compute its offset.
		if (list_banner != null && list_banner.size() > 0)
		{
			listview.addHeaderView(mMyImagViewPager_view);
			mMyImagViewPager_view.setDatas(list_banner);
		}
		adapter = new ListAdapter(list_content);
		listview.setAdapter(adapter);
		/** 设置listview的点击刷新监听器 */
		listview.setXListViewListener(new XListView.IXListViewListener()
		{

			@Override
			public void onRefresh()
			{
				onStopListView();
			}

			// Unlike refresh, which only stops its spinner, load-more starts a network request for
			// the page held in page.
			@Override
			public void onLoadMore()
			{
				getNetData();
			}
		});

		/** 设置listview item的点击监听器 */
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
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
	 * 停止listview的刷新、更多
	 */
	private void onStopListView()
	{
		/** 停止listview的刷新进度条 */
		listview.stopRefresh();
		/** 停止listview的更多进度条 */
		listview.stopLoadMore();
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

	class ListAdapter extends BaseAdapter
	{
		List<ProducListBean> list;

		public ListAdapter(List<ProducListBean> list)
		{
			this.list = list;
		}

		@Override
		public int getCount()
		{
			return list == null ? 0 : list.size();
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
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			ProducListBean productListBean = list.get(position);
			Holder holder = null;
			// A newly inflated row gets the module background color once. The color is the same
			// for every row, so recycled rows keep it without being reset.
			if (convertView == null)
			{
				holder = new Holder();
				convertView = View.inflate(activity, R.layout.product_item_textimg_layout, null);
				holder.tv_title = (TextView) convertView.findViewById(R.id.tv_extitle);
				holder.tv_content = (TextView) convertView.findViewById(R.id.tv_context);
				holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
				holder.img = (ImageView) convertView.findViewById(R.id.img);
				holder.ll_product = (LinearLayout) convertView.findViewById(R.id.ll_product);
				holder.ll_product.setBackgroundColor(color);
				convertView.setTag(holder);
			}
			else
			{
				holder = (Holder) convertView.getTag();
			}

			// This local color shadows the field: it is the title color, parsed again for every
			// bound row.
			int color = change2RGB(mAppColorBean.getMod_title());
			holder.tv_title.setTextColor(color);
			holder.tv_title.setText(productListBean.getTitle());
			// The location text is the province followed by the city only when both are non-null.
			// Otherwise it is cleared, so a recycled row does not show a previous product's
			// location.
			if (productListBean.getProvice() != null && productListBean.getCiity() != null)
			{
				holder.tv_content.setText(productListBean.getProvice() + productListBean.getCiity());
			}
			else
			{
				holder.tv_content.setText("");
			}
			holder.tv_price.setText("￥" + productListBean.getPrice());
			System.out.println(productListBean.getPrice() + "@#@#12345");
			// The image is the screen width divided by 3.5 wide, and that width divided by 1.6
			// high. At 720 pixels this gives 205 by 128, with a 5-pixel left margin.
			int imgW = (int) (Info.widthPixels / 3.5);
			int imgH = (int) (imgW / 1.6);
			String titleImage = productListBean.getTitleImage();
			// A title image of "0" hides the image view; visibility is set in both branches
			// because rows are recycled.
			if (!"0".equals(titleImage))
			{
				holder.img.setVisibility(View.VISIBLE);
				holder.img.setScaleType(ImageView.ScaleType.FIT_XY);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgW, imgH);
				params.leftMargin = 5;
				holder.img.setLayoutParams(params);
				UtilsTool.imageload(activity, holder.img, productListBean.getTitleImage());
			}
			else
				holder.img.setVisibility(View.GONE);

			return convertView;
		}

		class Holder
		{
			TextView tv_title;
			TextView tv_content;
			TextView tv_price;
			ImageView img;
			LinearLayout ll_product;
		}
	}

}
