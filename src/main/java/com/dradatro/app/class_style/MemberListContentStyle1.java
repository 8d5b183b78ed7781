/*
 * Shows one category's products as a scrolling list, with an optional banner pager as a header
 * row. The list is built from lists handed in by the caller rather than fetched here. The
 * constructor inflates the layouts and finds the list, but nothing is bound until loadView runs
 * initView, which attaches the banner, the adapter and the listeners. Pull-to-refresh and
 * pull-to-load-more only stop their spinners, so the list shows just the items it was given.
 * Tapping a row opens ProductInfoActivity with the matching product passed as the "productDetail"
 * extra.
 */
package com.dradatro.app.class_style;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.ProductInfoActivity;
import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.ProducListBean;
import com.dradatro.app.advancedA72132.define.view.XListView;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.tool.UtilsTool;
import com.dradatro.app.advancedA72132.view.MyImagViewPager;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;

import java.util.List;

/**
 * 单分类内容显示
 */
public class MemberListContentStyle1 extends BaseView
{

	public static String tag = "ClassStyle1";

	private LayoutInflater inflater;

	private MyProgressDialog myProgressDialog = null;
	private int fragmentType = 1;
	private String moduleid;
	private Activity activity = null;
	private String classId;
	private ListAdapter adapter;
	private XListView listview;
	private LinearLayout all_back;
	private int modetype = 1;
	private int mouIdposition = 1;
	private MyImagViewPager mMyImagViewPager_view;
	/** 模块内容 */
	private List<ProducListBean> list_content;
	/** Banner列表 */
	private List<BannerListBean> list_banner;

	/**
	 * When a result arrives, a non-null entity is handed to loadView to build the view. The
	 * progress dialog is closed either way, so it does not stay open after a null result.
	 */
	public NetTaskResultInterface newsNetTaskResultInterface = new NetTaskResultInterface()
	{

		@Override
		public void netTaskResultInterface(BaseEntity baseEntity)
		{
			if (baseEntity != null)
			{
				MemberListContentStyle1.this.loadView(baseEntity);
			}
			myProgressDialog.closeProgressDialog();
		}
	};

	/**
	 * Stores the caller's lists by reference, so the adapter later reads the same list_content
	 * object; no row is populated until loadView is called.
	 */
	public MemberListContentStyle1(String moduleid, final Activity activity, String classId, int modetype, final List<ProducListBean> list_content, List<BannerListBean> list_banner, int fragmenttype, final int mouIdposition)
	{
		super();
		this.activity = activity;
		inflater = activity.getLayoutInflater();
		this.list_content = list_content;
		this.list_banner = list_banner;
		this.fragmentType = fragmenttype;
		this.mouIdposition = mouIdposition;
		mainView = inflater.inflate(R.layout.content_layout, null);
		all_back = (LinearLayout) mainView.findViewById(R.id.all_back);
		// The banner pager is inflated on its own, with no parent, so it can later be added to the
		// list as a header.
		mMyImagViewPager_view = (MyImagViewPager) inflater.inflate(R.layout.my_view_pager, null);
		myProgressDialog = new MyProgressDialog(activity, activity.getString(R.string.loading));
		this.moduleid = moduleid;
		this.classId = classId;
		this.modetype = modetype;
		listview = (XListView) mainView.findViewById(R.id.content_listview);
	}

	private void initData(BaseEntity baseEntity)
	{
	}

	private void initView()
	{
		/** 开启上拉加载更多 **/
		listview.setPullLoadEnable(true);
		// ListView item出现的动画
		AnimationSet set = new AnimationSet(true);
		// Each row fades from transparent to opaque over 50 ms.
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(50);
		set.addAnimation(animation);
		// At the same time each row slides down over 100 ms, starting one of its own heights above
		// its final place.
		animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(100);
		set.addAnimation(animation);
		// The 0.5 delay staggers the rows, so each one starts half an animation duration after the
		// one before it.
		LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
		listview.setLayoutAnimation(controller);
		// The banner becomes a header only when there is at least one banner. The click handler
		// below repeats this test to know how many rows come before the first product.
		if (list_banner != null && list_banner.size() > 0)
		{
			listview.addHeaderView(mMyImagViewPager_view);
			mMyImagViewPager_view.setDatas(list_banner);
		}
		// The adapter keeps the same list object as list_content, so adapter positions match
		// list_content indices.
		adapter = new ListAdapter(list_content);
		listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		/** 设置listview的点击刷新监听器 */
		listview.setXListViewListener(new XListView.IXListViewListener()
		{

			// Refresh and load-more load nothing here; they only end the progress indicators the
			// pull started.
			@Override
			public void onRefresh()
			{
				onStopListView();
			}

			@Override
			public void onLoadMore()
			{
				onStopListView();
			}
		});
		/** 设置listview item的点击监听器 */
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The clicked position counts one leading row, plus the banner row when it was
				// added. For example, with a banner, position 2 maps to list_content index 0;
				// without one, position 1 maps to index 0.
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
		// Both branches run initView, and only a non-null entity goes through initData first; the
		// base class's loadView supplies the return value.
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
	 * Binds ProducListBean rows to product_item_textimg_layout, reusing recycled rows through a
	 * Holder kept in each row's tag; getCount treats a null list as empty.
	 */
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
			// A new row is inflated and its child views are looked up once; recycled rows take the
			// Holder from their tag instead of calling findViewById again.
			if (convertView == null)
			{
				holder = new Holder();
				convertView = View.inflate(activity, R.layout.product_item_textimg_layout, null);
				holder.tv_title = (TextView) convertView.findViewById(R.id.tv_extitle);
				holder.tv_content = (TextView) convertView.findViewById(R.id.tv_context);
				holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
				holder.img = (ImageView) convertView.findViewById(R.id.img);
				convertView.setTag(holder);
			}
			else
			{
				holder = (Holder) convertView.getTag();
			}
			holder.tv_title.setText(productListBean.getTitle());
			holder.tv_price.setText("￥" + productListBean.getPrice());
			// The image size comes from the screen width. For widthPixels 1080, imgW = (int)(1080
			// / 3.5) = 308 and imgH = (int)(308 / 1.6) = 192.
			int imgW = (int) (Info.widthPixels / 3.5);
			int imgH = (int) (imgW / 1.6);
			String titleImage = productListBean.getTitleImage();
			// A title image of "0" hides the image, while a null value takes the visible branch.
			// Both branches set visibility because a recycled row may still carry another
			// product's state.
			if (!"0".equals(titleImage))
			{
				holder.img.setVisibility(View.VISIBLE);
				holder.img.setScaleType(ImageView.ScaleType.FIT_XY);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgW, imgH);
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
		}
	}

}
