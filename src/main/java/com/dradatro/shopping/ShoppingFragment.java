/*
 * Builds a shopping module screen from the menu entry at MouIdposition in the shared
 * Info.mLeftAppInfoList, then fetches that module's classes and goods over the network.
 * onCreateView reads the entry's style codes and starts the first request;
 * newsNetTaskResultInterface receives the MainShoppingBean and picks a loader by cStyleNO or
 * LStyleNO. Loaders that build pages append one container and one false flag per top-level class
 * to contains and isload, kept index-aligned with plist, then place a style view either into the
 * current pager page or into the full-width liner_contains. Selecting a tab calls net, which
 * requests that class once; productNetTaskResultInterface fills the current page with the answer.
 */
package com.dradatro.shopping;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.bean.AppColorBean;
import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.LeftAppInfoList;
import com.dradatro.app.advancedA72132.bean.PclassBean;
import com.dradatro.app.advancedA72132.define.view.PagerSlidingTabStrip;
import com.dradatro.app.advancedA72132.define.view.PagerSlidingTabStrip.MyPageChangeListener;
import com.dradatro.app.advancedA72132.fragment.MiddleFragment;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.net.NetTool;
import com.dradatro.app.advancedA72132.tool.Debug;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;
import com.dradatro.app.class_style.BaseView;
import com.dradatro.app.class_style.ClassStyle1;
import com.dradatro.app.class_style.ClassStyle3;
import com.dradatro.app.class_style.ClassStyle6;
import com.dradatro.app.class_style.ShoppingContentStyle1;
import com.dradatro.app.class_style.ShoppingContentStyle3;
import com.dradatro.shopping.adapter.ShoppingFilterPopAdapter;
import com.dradatro.shopping.bean.GoodsBean;
import com.dradatro.shopping.bean.MainShoppingBean;
import com.dradatro.shopping.parser.MainShopListParse;

import java.util.ArrayList;
import java.util.List;

/**
 * 电商
 */
@SuppressLint({ "ValidFragment", "Recycle" })
public class ShoppingFragment extends MiddleFragment {

	// Captured in onAttach and used by the loaders to inflate the page containers.
	private FragmentActivity activity;

	// One LinearLayout per top-level class, in plist order; MyPagerAdapter serves these as the
	// pager pages.
	private List<LinearLayout> contains;
	// Top-level classes from the first response; page titles come from here, and the second-level
	// classes go in slist.
	private List<PclassBean> plist;
	private List<PclassBean> slist;
	// Banner list from the first response, handed only to the ClassStyle3 view that loadItemPubu
	// builds.
	private  List<BannerListBean>  list_binner;
	private PagerSlidingTabStrip tabs;
	private MyPagerAdapter mAdapter;
	private ViewPager mPager;
	private View view;

	// MATCH_PARENT in both directions, used for every view added to a page or to liner_contains.
	private LinearLayout.LayoutParams params;
	// Per-page flag, index-aligned with contains: true once that page's content was requested or
	// placed, so net fetches each page at most once.
	private List<Boolean> isload;

	private String classId;

	private ClassStyle1 viewStyle1;
	private ClassStyle3 viewStyle3;
	private ShoppingContentStyle1 viewContent1;
	private ShoppingContentStyle3 viewContent3;
	// Passed through unchanged to the ClassStyle views as their style type (PARENT, SON) and list
	// mode (TOPBAR, UNTOPBAR, UNTOPBAR_AD); PARENT and TOPBAR share the value 1.
	private int PARENT = 1;
	private int TOPBAR = 1;
	private int UNTOPBAR = 2;
	private int UNTOPBAR_AD = 3;

	private int SON = 2;
	private int MemBerFragmentType = 1;
	private int NewsFragmentType = 2;
	private int ProductFragmentType = 4;
	private int ImageFragmentType = 5;
	// Passed to every ClassStyle view built here as the fragment type code.
	private int ShopFragment=6;
	// cStyleNO selects the class layout and LStyleNO the goods-list layout; both come from the
	// menu entry and are overridden in onCreateView for group-buy.
	private String cStyleNO, LStyleNO;
	private String moduleid, MenuId;

	private Button filterbtn;
	private PopupWindow pop_meun;
	private LinearLayout pop_meun_pop;
	private ListView lv_pop_meun;
	private ShoppingFilterPopAdapter adater;

	// Created in onCreateView; each response callback closes it before handling the result.
	private MyProgressDialog myProgressDialog = null;
	// Index into Info.mLeftAppInfoList.getList() of the menu entry this fragment shows; the title,
	// style codes, module id and menu id all come from that entry.
	private int MouIdposition = 0;
	// Static, so other code can read it: set true in onCreateView and onResume, false in onPause.
	public static boolean isShopping;
	public static boolean isGroupon = false;

	public ShoppingFragment() {
		super();
	}

	// A classId of "0" lets the first response show the top-level classes; any other value goes
	// straight to the goods list.
	public ShoppingFragment(String ClassId) {
		super();
		this.classId = ClassId;
		keepArguments(ClassId, 0, 0);
	}

	// position becomes the first current page and MouId the menu entry index.
	public ShoppingFragment(String ClassId, int position, int MouId) {
		super();
		this.classId = ClassId;
		MouIdposition = MouId;
		crentposition = position;
		keepArguments(ClassId, position, MouId);
	}

	@Override
	protected void inintHeader(Button btn_left, Button btn_rigth, TextView tv) {
		super.inintHeader(btn_left, btn_rigth, tv);
		// Info.mLeftAppInfoList must already hold an entry at MouIdposition when the header is set
		// up.
		tv.setText(Info.mLeftAppInfoList.getList().get(MouIdposition).getMenuName());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (FragmentActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments win over the constructor fields, which matters when the fragment is recreated
		// through the no-argument constructor.
		if (getArguments() != null) {
			classId = getArguments().getString("classId");
			crentposition = getArguments().getInt("position");
			MouIdposition = getArguments().getInt("MouIdposition");
		}
		// Restores the shared menu list written in onSaveInstanceState, since every later lookup
		// at MouIdposition reads it.
		if (savedInstanceState != null) {
			Info.mLeftAppInfoList = (LeftAppInfoList) savedInstanceState.getSerializable("MainBean");
		}
		// 筛选弹窗
				pop_meun_pop = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.fragment_filter_dialog, null);
				lv_pop_meun = (ListView) pop_meun_pop.findViewById(R.id.fragment_filter_list);

				// Full-width, content-high popup whose list is fed by ShoppingFilterPopAdapter;
				// focusable so it takes key and touch focus while shown.
				pop_meun = new PopupWindow(pop_meun_pop, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				adater = new ShoppingFilterPopAdapter(getActivity());
				lv_pop_meun.setAdapter(adater);

				pop_meun.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				pop_meun.getBackground().setAlpha(100);
				pop_meun.setFocusable(true);
				pop_meun.setAnimationStyle(R.style.PopupAnimation);
				pop_meun.update();
	}

	@SuppressLint("CutPasteId")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// root, like mPager, tabs and liner_contains below, is a field of MiddleFragment.
		view = root;
		// When the view is rebuilt after data was loaded, the old page views are detached from
		// their containers before contains is replaced below.
		if (plist != null && plist.size() > 0) {
			for (int i = 0; i < contains.size(); i++) {				
				contains.get(i).removeAllViews();
			}
		}
		if (liner_contains != null) {
			liner_contains.removeAllViews();
		}

		mPager = super.mPager;
		liner_contains = super.liner_contains;
		tabs = super.tabs;
		// Starts empty on every view creation; loaders only append, so indexes line up with plist
		// again.
		contains = new ArrayList<LinearLayout>();

		isload = new ArrayList<Boolean>();
		AppColorBean mColorBean = Info.mLeftAppInfoList.getColorBean();
		// Colors arrive as "[r,g,b]" strings and are converted by change2RGB.
		super.liner.setBackgroundColor(change2RGB(mColorBean.getMod_top_bg()));
		super.tv_title.setTextColor(change2RGB(mColorBean.getMod_name()));

		params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		Info.shopname = Info.mLeftAppInfoList.getList().get(MouIdposition).getMenuName();
		cStyleNO = Info.mLeftAppInfoList.getList().get(MouIdposition).getCStyleNO();
		LStyleNO = Info.mLeftAppInfoList.getList().get(MouIdposition).getLStyleNO();
		moduleid = Info.mLeftAppInfoList.getList().get(MouIdposition).getModuleId();
		MenuId = Info.mLeftAppInfoList.getList().get(MouIdposition).getMenuId();
		isShopping = true;
		// MD010 marks group-buy and forces the STC06 class layout and STL06 goods layout whatever
		// the entry says; MD007 clears the flag; any other id leaves isGroupon as it was.
		if (MenuId.equals("MD010")) {
			//表明此模块为团购模块
			isGroupon = true;
			cStyleNO = "STC06";
			LStyleNO = "STL06";
		}else if(MenuId.equals("MD007")){
			isGroupon=false;
		}
		myProgressDialog = new MyProgressDialog(getActivity(), getActivity().getString(R.string.loading));
		// Requests the module's data for classId; the answer is handled by
		// newsNetTaskResultInterface.
		MainShopListParse newsParse = new MainShopListParse(moduleid, "0", classId, "1",getResources().getString(R.string.app_id));
		NetTool.netWork(newsNetTaskResultInterface, newsParse, myProgressDialog,
				getActivity());
		// contains is still empty here, so the adapter starts with zero pages and the offscreen
		// limit is taken from a count of zero.
		mAdapter = new MyPagerAdapter();
		mPager.setAdapter(mAdapter);
		mPager.setOffscreenPageLimit(mAdapter.getCount());
		mPager.setPageMargin(15);
		mPager.setClipChildren(false);
		// Records the selected page and fetches its class once through net.
		tabs.setMyPageChangeListener(new MyPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				crentposition = position;
				net(crentposition);
			}
		});
		// 设置Page间间距
		int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
		// Replaces the 15px margin set above with 4dp in pixels, e.g. 8px at density 2.
		mPager.setPageMargin(pageMargin);
		// 将ViewPager与TabStrip绑定在一起
		tabs.setViewPager(mPager);
		filterbtn = (Button) this.view.findViewById(R.id.filterbtn);
		filterbtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Shows the filter popup at the bottom of the window, anchored through filterbtn's
				// window.
				pop_meun.showAtLocation(filterbtn, Gravity.BOTTOM, 0, 0);
			}
		});
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		isShopping= true;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the static menu list so onCreate can restore it before anything indexes into it.
		outState.putSerializable("MainBean", Info.mLeftAppInfoList);
	}

	@Override
	public void onPause() {
		super.onPause();
		isShopping= false;
	}

	// Pages are the prebuilt containers in contains; nothing is inflated here, and the container
	// itself is the page key, hence the identity check.
	private class MyPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return contains.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(contains.get(position), params);
			return contains.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// getCount uses contains but titles use plist; the loaders build contains from plist,
			// so the sizes match once data is in.
			return plist == null ? "" : plist.get(position).getClassName();
		}
	}

	// Index of the current page; loaders and addViewToMainContent use it to choose the container,
	// and loaders that read plist use it to choose the class.
	private int crentposition = 0;

	// 回调用
	public NetTaskResultInterface newsNetTaskResultInterface = new NetTaskResultInterface() {
		@Override
		public void netTaskResultInterface(BaseEntity mBaseEntity) {
			// A null entity leaves the screen empty; a non-null one is assumed to be a
			// MainShoppingBean.
			myProgressDialog.closeProgressDialog();
			if (mBaseEntity != null) {
				MainShoppingBean bean = (MainShoppingBean) mBaseEntity;
				plist = bean.getPclass();
				slist = bean.getSclass();
				List<GoodsBean> goodsList = bean.getmGoodslistBean();
				list_binner=bean.getBanner_list();
				// With both class levels present, STC01 and STC02 fill a pager page; the other
				// codes hide pager and tabs and render into liner_contains; an unmatched code
				// renders nothing.
				if (plist != null && plist.size() > 0 && slist != null && slist.size() > 0) {
					// 有一级和二级栏目
					if (cStyleNO.equals("STC01")) {// 栏目带图片 滑动列表样式
						loadItemTextImg(plist, slist, SON, TOPBAR);
					} else if (cStyleNO.equals("STC02")) {// 栏目带图片表格样式
						loadItem(plist, slist, SON, TOPBAR);
					} else if (cStyleNO.equals("STC03")) {// 栏目文字列表
						mPager.setVisibility(View.GONE);
						liner_contains.setVisibility(View.VISIBLE);
						tabs.setVisibility(View.GONE);
						loadItemtext(plist, slist, PARENT, UNTOPBAR);
					} else if (cStyleNO.equals("STC04")) {// 栏目瀑布流样式
						mPager.setVisibility(View.GONE);
						liner_contains.setVisibility(View.VISIBLE);
						tabs.setVisibility(View.GONE);
						loadItemPubu(plist, slist, PARENT, UNTOPBAR);
					} else if (cStyleNO.equals("STC06")) {// 栏目广告图片瀑布流
						mPager.setVisibility(View.GONE);
						liner_contains.setVisibility(View.VISIBLE);
						tabs.setVisibility(View.GONE);
						loadItemPubu(plist, slist, PARENT, UNTOPBAR_AD);
					} else if (cStyleNO.equals("STC07")) {// 栏目文字层叠 一级二级 三级
						mPager.setVisibility(View.GONE);
						liner_contains.setVisibility(View.VISIBLE);
						tabs.setVisibility(View.GONE);
						loadSlidingLayerItemtext(plist, slist, PARENT, UNTOPBAR);
					}
				} else if (plist != null && plist.size() > 0 && slist == null) {
					// classId "0" shows the class list when cStyleNO matches one of these codes,
					// otherwise the goods list of the current class; any other classId always
					// shows goods.
					if (classId.equals("0")) {// 只展示一级栏目

						if (cStyleNO.equals("STC03")) {// 栏目文字列表
							mPager.setVisibility(View.GONE);
							liner_contains.setVisibility(View.VISIBLE);
							tabs.setVisibility(View.GONE);
							loadItemtext(plist, slist, PARENT, UNTOPBAR);
						} else if (cStyleNO.equals("STC04")) {// 栏目文字列表图片瀑布流
							mPager.setVisibility(View.GONE);
							liner_contains.setVisibility(View.VISIBLE);
							tabs.setVisibility(View.GONE);
							loadItemPubu(plist, slist, PARENT, UNTOPBAR);
						} else if (cStyleNO.equals("STC06")) {// 栏目广告图片瀑布流
							mPager.setVisibility(View.GONE);
							liner_contains.setVisibility(View.VISIBLE);
							tabs.setVisibility(View.GONE);
							loadItemPubu(plist, slist, PARENT, UNTOPBAR_AD);
						} else if (cStyleNO.equals("STC07")) {// 栏目文字列表图片瀑布流
							mPager.setVisibility(View.GONE);
							liner_contains.setVisibility(View.VISIBLE);
							tabs.setVisibility(View.GONE);
							loadSlidingLayerItemtext(plist, slist, PARENT, UNTOPBAR);
						} else {
							if (LStyleNO.equalsIgnoreCase("STL06")) {//一栏文字列表图片
								loadContentItemtext(goodsList);
							} else if (LStyleNO.equalsIgnoreCase("STL07")) {//一栏文字列表图片瀑布流
								loadContentPubliutext(goodsList);
							}
							// With a single class there is nothing to switch between, so the tab
							// strip is hidden.
							if (plist.size() == 1) {
								tabs.setVisibility(View.GONE);
							}
						}
					} else {//展示商品列表
						if (LStyleNO.equalsIgnoreCase("STL06")) {
							loadContentItemtext(goodsList);
						} else if (LStyleNO.equalsIgnoreCase("STL07")) {
							loadContentPubliutext(goodsList);
						}
						if (plist.size() == 1) {
							tabs.setVisibility(View.GONE);
						}
					}
				}

			}
		}
	};
	
	// Answers the per-page requests from net: the class lists stay local and the fields keep the
	// first response, and the result goes to the page at crentposition when the response arrives.
	public NetTaskResultInterface productNetTaskResultInterface = new NetTaskResultInterface() {
		@Override
		public void netTaskResultInterface(BaseEntity mBaseEntity) {
			myProgressDialog.closeProgressDialog();
			if (mBaseEntity != null) {
				MainShoppingBean bean = (MainShoppingBean) mBaseEntity;
				List<PclassBean> plistTemp = bean.getPclass();
				List<PclassBean> slistTemp = bean.getSclass();
				List<GoodsBean> goodsList = bean.getmGoodslistBean();
				if (plistTemp != null && plistTemp.size() > 0 && slistTemp != null && slistTemp.size() > 0) {
					// 有一级和二级栏目
					if (cStyleNO.equals("STC01")) {// 栏目带图片 滑动列表样式
						loadotherItemText(plistTemp, slistTemp, SON, TOPBAR);
					} else if (cStyleNO.equals("STC02")) {// 栏目带图片表格样式
						loadotherItem(plistTemp, slistTemp, SON, TOPBAR);
					} else if (cStyleNO.equals("STC03")) {// 栏目文字列表
						loadItemothertext(plistTemp, slistTemp, SON, TOPBAR);
					} else if (cStyleNO.equals("STC04")) {// 栏目瀑布流样式
						loadotherItem(plistTemp, slistTemp, PARENT, UNTOPBAR);
					} else if (cStyleNO.equals("STC06")) {// 栏目广告图片瀑布流
						loadotherItem(plistTemp, slistTemp, PARENT, UNTOPBAR_AD);
					} else if (cStyleNO.equals("STC07")) {// 栏目文字层叠 一级二级 三级
						loadotherItemText(plistTemp, slistTemp, SON, TOPBAR);
					}
				} else if (plistTemp != null && plistTemp.size() > 0 & slistTemp == null) {
					if (LStyleNO.equalsIgnoreCase("STL06")) {
						loadContentothertext(goodsList);
					} else if (LStyleNO.equalsIgnoreCase("STL07")) {
						loadContentOtherPubliutext(goodsList);
					}
				}

			}
		}
	};

	// Builds one empty page per top-level class, then a goods list view for the current page. With
	// classId "0" and crentposition 0 the goods belong to plist.get(0)'s class; otherwise classId
	// itself is used.
	private void loadContentItemtext(List<GoodsBean> goodsList) {
		for (int i = 0; i < plist.size(); i++) {
			isload.add(false);
			LinearLayout liner = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.conn_liner_comtioner, null);
			contains.add(liner);
		}
		mAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		Debug.showlog("--classId---" + plist.get(crentposition).getClassId());
		viewContent1 = new ShoppingContentStyle1(moduleid, getActivity(), classId.equals("0") ? plist.get(crentposition).getClassId() : classId, goodsList);
		viewContent1.loadView(null);
		addViewToMainContent(viewContent1);
	}

	private void loadContentPubliutext(List<GoodsBean> mList) {
		for (int i = 0; i < plist.size(); i++) {
			isload.add(false);
			LinearLayout liner = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.conn_liner_comtioner, null);
			contains.add(liner);
		}
		mAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		ShoppingContentStyle3 viewContent3 = new ShoppingContentStyle3(moduleid, getActivity(), classId.equals("0") ? plist.get(crentposition).getClassId() : classId, mList);
		viewContent3.loadView(null);
		addViewToMainContent(viewContent3);
	}

	// Builds no pages: it relies on contains from the first load and shows the goods of the
	// current page's class.
	private void loadContentothertext(List<GoodsBean> mList) {
		viewContent1 = new ShoppingContentStyle1(moduleid, getActivity(), plist.get(crentposition).getClassId(), mList);
		Debug.showlog("--classId---" + plist.get(crentposition).getClassId());
		viewContent1.loadView(null);
		addViewToMainContent(viewContent1);
	}

	private void loadContentOtherPubliutext(List<GoodsBean> mList) {
		
		viewContent3 = new ShoppingContentStyle3(moduleid, getActivity(), plist.get(crentposition).getClassId(), mList);
		viewContent3.loadView(null);
		addViewToMainContent(viewContent3);
	}

	// 加载listview 图片+文字
	private void loadItemTextImg(List<PclassBean> mlist1, List<PclassBean> mlist2, int styleType, int islistview) {
		// One container and an unloaded flag per top-level class; notifying adapter and tab strip
		// first makes the pages and titles exist before the view is placed on the current one.
		for (int i = 0; i < mlist1.size(); i++) {
			isload.add(false);
			LinearLayout liner = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.conn_liner_comtioner, null);
			contains.add(liner);
		}
		mAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		viewStyle1 = new ClassStyle1(moduleid, getActivity(), classId, mlist1, mlist2, styleType, islistview, this, ShopFragment, 1,MouIdposition);
		viewStyle1.loadView(null);
		addViewToMainContent(viewStyle1);
	}

	// 加载表格样式
	private void loadItem(List<PclassBean> mlist1, List<PclassBean> mlist2, int styleType, int islistview) {
		for (int i = 0; i < mlist1.size(); i++) {
			isload.add(false);
			LinearLayout liner = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.conn_liner_comtioner, null);
			contains.add(liner);
		}
		mAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		viewStyle3 = new ClassStyle3(moduleid, getActivity(), classId, mlist1, mlist2, styleType, islistview, this, ShopFragment, MouIdposition, null);
		viewStyle3.loadView(null);
		addViewToMainContent(viewStyle3);
	}

	// 加载listview 仅文字
	private void loadItemtext(List<PclassBean> mlist1, List<PclassBean> mlist2, int styleType, int islistview) {
		for (int i = 0; i < mlist1.size(); i++) {
			isload.add(false);
			LinearLayout liner = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.conn_liner_comtioner, null);
			contains.add(liner);
		}
		mAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		// Same ClassStyle1 as loadItemTextImg but with 2 instead of 1, and placed into
		// liner_contains because the caller hid the pager.
		viewStyle1 = new ClassStyle1(moduleid, getActivity(), classId, mlist1, mlist2, styleType, islistview, this, ShopFragment, 2,MouIdposition);
		viewStyle1.loadView(null);
		addViewToMainContentGallery(viewStyle1);
	}

	// 加载listview 仅文字
	private void loadItemothertext(List<PclassBean> mlist1, List<PclassBean> mlist2, int styleType, int islistview) {
		// No pages are built; the view replaces the current page's content through
		// addViewToMainContent.
		viewStyle1 = new ClassStyle1(moduleid, getActivity(), classId, mlist1, mlist2, styleType, islistview, this, ShopFragment, 2,MouIdposition);
		viewStyle1.loadView(null);
		addViewToMainContent(viewStyle1);
	}

	// 加载reclyerview瀑布流
	private void loadItemPubu(List<PclassBean> mlist1, List<PclassBean> mlist2, int styleType, int islistview) {
		for (int i = 0; i < mlist1.size(); i++) {
			isload.add(false);
			LinearLayout liner = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.conn_liner_comtioner, null);
			contains.add(liner);
		}
		mAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		// The only loader that hands list_binner on; loadItem passes null instead.
		viewStyle3 = new ClassStyle3(moduleid, getActivity(), classId, mlist1, mlist2, styleType, islistview, this, ShopFragment, MouIdposition,list_binner);
		viewStyle3.loadView(null);
		addViewToMainContentGallery(viewStyle3);
	}

	// 加载reclyerview瀑布流 层叠 一级二级三级
	private void loadSlidingLayerItemtext(List<PclassBean> mlist1, List<PclassBean> mlist2, int styleType, int islistview) {
		for (int i = 0; i < mlist1.size(); i++) {
			isload.add(false);
			LinearLayout liner = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.conn_liner_comtioner, null);
			contains.add(liner);
		}
		mAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		ClassStyle6 viewStyle6 = new ClassStyle6(moduleid, activity, classId, mlist1, mlist2, styleType, islistview, this, ShopFragment, 2,MouIdposition);
		viewStyle6.loadView(null);
		addViewToMainContentGallery(viewStyle6);
	}
	
	// 加载reclyerview瀑布流
	private void loadotherItem(List<PclassBean> mlist1, List<PclassBean> mlist2, int styleType, int islistview) {
		
		// The class id is taken from the page being shown, and the view is appended to that page
		// without clearing what it holds, unlike addViewToMainContent.
		viewStyle3 = new ClassStyle3(moduleid, getActivity(), mlist1.get(crentposition).getClassId(), mlist1, mlist2, styleType, islistview, this, ShopFragment,MouIdposition,null);
		viewStyle3.loadView(null);
		contains.get(crentposition).addView(viewStyle3.mainView, params);
		mAdapter.notifyDataSetChanged();
	}

	// 加载listview 文字
	private void loadotherItemText(List<PclassBean> mlist1, List<PclassBean> mlist2, int styleType, int islistview) {
		viewStyle1 = new ClassStyle1(moduleid, getActivity(), mlist1.get(crentposition).getClassId(), mlist1, mlist2, styleType, islistview, this, ShopFragment, 1,MouIdposition);
		viewStyle1.loadView(null);
		contains.get(crentposition).addView(viewStyle1.mainView, params);
		mAdapter.notifyDataSetChanged();
	}

	// Runs only for a page whose flag is false, and sets the flag right after starting the
	// request, so selecting the same page again never refetches even before the answer arrives.
	// position equals crentposition because onPageSelected sets it first; e.g. selecting page 2
	// requests plist.get(2)'s class once.
	private void net(int position) {
		if (isload.get(position) == false) {
			MainShopListParse newsParse = new MainShopListParse(moduleid, "0", plist.get(crentposition).getClassId(), "1",getResources().getString(R.string.app_id));
			NetTool.netWork(productNetTaskResultInterface, newsParse, myProgressDialog,getActivity());
			isload.set(position, true);
		}
	}

	// Does nothing until pages exist; otherwise clears the current page, adds the view, marks the
	// page loaded and scrolls the pager to it. isload must be at least as long as contains for the
	// set call.
	public void addViewToMainContent(BaseView mBaseView) {
		if (contains.size() > 0) {
			if (contains.get(crentposition).getChildCount() > 0) {
				contains.get(crentposition).removeAllViews();
			}
			if (mBaseView != null && mBaseView.mainView != null) {
				contains.get(crentposition).addView(mBaseView.mainView, params);
			}
			isload.set(crentposition, true);
			mPager.setCurrentItem(crentposition);
		}
	}

	// Clears liner_contains and adds the view; with a null view or null mainView the area is left
	// empty.
	public void addViewToMainContentGallery(BaseView mBaseView) {
		if (liner_contains.getChildCount() > 0) {
			liner_contains.removeAllViews();
		}
		if (mBaseView != null && mBaseView.mainView != null) {
			liner_contains.removeAllViews();
			liner_contains.addView(mBaseView.mainView, params);
		}
	}

	// Strips the brackets and splits on commas: "[12,34,56]" becomes "12,34,56", then
	// Color.rgb(12,34,56). Fewer than three parts throws ArrayIndexOutOfBoundsException, and a
	// part with spaces or non-digits throws NumberFormatException.
	private int change2RGB(String color) {
		String tempStr = color.replace("[", "").replace("]", "");
		String[] tempInfo = tempStr.split(",");
		return Color.rgb(Integer.parseInt(tempInfo[0]), Integer.parseInt(tempInfo[1]), Integer.parseInt(tempInfo[2]));
	}

}
