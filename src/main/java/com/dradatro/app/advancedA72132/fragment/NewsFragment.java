/*
 * Shows a menu module's categories either as a tabbed ViewPager of per-category containers or as
 * one flat container, chosen by the style codes of the menu entry at MouIdposition. onCreateView
 * reads colours and style codes from the shared Info.mLeftAppInfoList, resets the page containers
 * and requests the category data for classId. newsNetTaskResultInterface then builds one container
 * and one isload flag per parent class, and places the first style view in the current page or in
 * liner_contains. Selecting a tab calls net, which requests that tab's class once and lets
 * productNetTaskResultInterface add the result to the container at crentposition. MyPagerAdapter
 * serves the contains list as pages and takes tab titles from plist.
 */
package com.dradatro.app.advancedA72132.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.LeftFragment;
import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.RightFragment;
import com.dradatro.app.advancedA72132.bean.AppColorBean;
import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.ClassBeanList;
import com.dradatro.app.advancedA72132.bean.LeftAppInfoBean;
import com.dradatro.app.advancedA72132.bean.LeftAppInfoList;
import com.dradatro.app.advancedA72132.bean.NewsContentBean;
import com.dradatro.app.advancedA72132.bean.PclassBean;
import com.dradatro.app.advancedA72132.define.view.PagerSlidingTabStrip;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.net.NetTool;
import com.dradatro.app.advancedA72132.parser.ClassParser;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;
import com.dradatro.app.class_style.BaseView;
import com.dradatro.app.class_style.ClassStyle1;
import com.dradatro.app.class_style.ClassStyle3;
import com.dradatro.app.class_style.ClassStyle5;
import com.dradatro.app.class_style.ContentStyle1;
import com.dradatro.app.class_style.ContentStyle2;
import com.dradatro.app.class_style.ContentStyle3;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment recreated through the empty constructor gets its classId, position and menu index
 * only from the argument bundle read in onCreate.
 */
@SuppressLint("ValidFragment")
public class NewsFragment extends MiddleFragment {

	private View view;
	private PagerSlidingTabStrip tabs;
	private ViewPager mPager;
	boolean isloading = false;
	private LinearLayout liner_contains;
	/**
	 * Page containers, one per parent class in plist. MyPagerAdapter returns them as pages and
	 * isEnd uses their count. The list is rebuilt empty on every onCreateView and filled by the
	 * first-load methods.
	 */
	private List<LinearLayout> contains;
	private MyPagerAdapter newsAdapter;
	/**
	 * Parent classes from the first response. Their indexes match contains and isload, and the
	 * adapter reads tab titles from this list. The tab callback shadows it with a local list but
	 * reads this field for class ids.
	 */
	private List<PclassBean> plist;
	private List<PclassBean> slist;
	/**
	 * MATCH_PARENT in both directions, used for every view added to a container or to the pager.
	 */
	private LinearLayout.LayoutParams params;
	/**
	 * Style views are kept across onCreateView calls. The first-load methods reuse a cached one
	 * instead of building a new view, while the tab-load methods always replace it.
	 */
	private ClassStyle1 viewStyle1;
	private ClassStyle3 viewStyle3;
	private ClassStyle5 viewStyle5;
	private ContentStyle2 contentStyle2;
	private ContentStyle1 contentStyle1;
	private ContentStyle3 contentStyle3;
	/**
	 * In the first response, PARENT with UNTOPBAR goes with the flat STC03 to STC05 layouts and
	 * SON with TOPBAR goes with the paged STC01 and STC02 ones; the values are passed unchanged to
	 * the style views.
	 */
	private int PARENT = 1;// 父类
	private int TEXTIMG = 1;// 文字+图片
	private int TEXT = 2;// 文字
	private int TOPBAR = 1;// top+bar
	private int UNTOPBAR = 2;// unbar
	private int SON = 2;// 子类
	private int MemBerFragmentType = 1;
	/**
	 * Passed to every style view this fragment builds.
	 */
	private int NewsFragmentType = 2;

	private int ProductFragmentType = 4;

	private int ImageFragmentType = 5;
	private MyProgressDialog myProgressDialog = null;
	/**
	 * Index into Info.mLeftAppInfoList.getList(); it selects the style codes, the module id and
	 * the header title.
	 */
	private int MouIdposition = 0;// 菜单项对应的位置
	/**
	 * One flag per page, true once that page's content has been requested or placed, so net sends
	 * at most one request per tab. Entries exist only after a first-load method has appended them.
	 */
	private List<Boolean> isload;
	private String moduleid;
	private String cStyleNO;
	private String LStyleNO;
	private AppColorBean mAppColorBean;
	private FragmentActivity activity;
	LeftFragment leftFragment;
	RightFragment rightFragment;
	/**
	 * Index of the selected tab, set from the arguments and by the tab listener. The callbacks
	 * read it when a response arrives, not when it was requested, to pick the target container and
	 * class id.
	 */
	private int crentposition = 0;
	private String classId;

	public NewsFragment() {
	}

	/**
	 * Sets the fields directly and also hands the same values to keepArguments; onCreate reloads
	 * them from the argument bundle when one exists.
	 */
	public NewsFragment(String classId, int position, int menuIdPosition) {
		this.classId = classId;
		this.crentposition = position;
		this.MouIdposition = menuIdPosition;
		keepArguments(classId, position, menuIdPosition);
	}

	/**
	 * Parses a bracketed "r,g,b" string. For "[255,0,0]", stripping the brackets gives "255,0,0",
	 * which splits into three parts and yields Color.rgb(255,0,0). Fewer than three parts throws
	 * ArrayIndexOutOfBoundsException, and a part with a space such as " 0" throws
	 * NumberFormatException.
	 */
	private int change2RGB(String color) {
		String[] s = color.replace("[", "").replace("]", "").split(",");
		return Color.rgb(Integer.parseInt(s[0]), Integer.parseInt(s[1]),
				Integer.parseInt(s[2]));
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Keeps the host as a FragmentActivity because the load methods use its layout inflater to
	 * make the page containers. A host of any other type fails this cast.
	 */
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (FragmentActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Argument values replace the constructor values. A missing int key reads as 0.
		if (getArguments() != null) {
			classId = getArguments().getString("classId");
			crentposition = getArguments().getInt("position");
			MouIdposition = getArguments().getInt("MouIdposition");
		}
		// Restores the shared menu list saved by onSaveInstanceState, so onCreateView can read
		// colours and style codes after recreation.
		if (savedInstanceState != null) {
			Info.mLeftAppInfoList = (LeftAppInfoList) savedInstanceState
					.getSerializable("MainBean");
		}
	}

	@SuppressLint("CutPasteId")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		// The parent class creates the root, the pager, the tab strip and the flat container; they
		// are picked up here.
		view = root;
		mPager = super.mPager;
		tabs = MiddleFragment.tabs;
		// On a repeat call the old page containers still hold the cached style views. Clearing
		// them detaches those views so they can be added to new containers, because a view that
		// already has a parent cannot be added again.
		if (plist != null && plist.size() > 0) {
			for (int i = 0; i < contains.size(); i++) {
				contains.get(i).removeAllViews();
			}
		}
		// The previous flat container is cleared for the same reason before it is replaced by the
		// parent's one.
		if (liner_contains != null) {
			liner_contains.removeAllViews();
		}
		liner_contains = super.liner_contains;
		// The list starts empty, so the adapter has zero pages until the first response arrives.
		contains = new ArrayList<LinearLayout>();
		params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		mAppColorBean = Info.mLeftAppInfoList.getColorBean();
		MiddleFragment.liner.setBackgroundColor(change2RGB(mAppColorBean
				.getMod_top_bg()));
		MiddleFragment.tv_title
				.setTextColor(change2RGB(mAppColorBean.getMod_name()));
		// Flags are reset together with contains so their indexes stay aligned.
		isload = new ArrayList<Boolean>();

		// cStyleNO, the STC code, picks the category layout and LStyleNO, the STL code, picks the
		// content-list layout in both callbacks.
		cStyleNO = Info.mLeftAppInfoList.getList().get(MouIdposition)
				.getCStyleNO();
		LStyleNO = Info.mLeftAppInfoList.getList().get(MouIdposition)
				.getLStyleNO();
		moduleid = Info.mLeftAppInfoList.getList().get(MouIdposition)
				.getModuleId();

		myProgressDialog = new MyProgressDialog(getActivity(),
				getActivity().getString(R.string.loading));
		// First request, for the whole classId. Its result goes to newsNetTaskResultInterface, and
		// whichever callback runs closes the dialog passed here.
		ClassParser newsClassParser = new ClassParser(moduleid, classId, "1",
				"10");
		NetTool.netWork(newsNetTaskResultInterface, newsClassParser,
				myProgressDialog, getActivity());

		newsAdapter = new MyPagerAdapter();
		mPager.setAdapter(newsAdapter);
		// contains is still empty at this point, so the limit is taken from a count of zero.
		mPager.setOffscreenPageLimit(newsAdapter.getCount());
		// This margin is overwritten below by a 4dp value.
		mPager.setPageMargin(15);
		mPager.setClipChildren(false);

		// Selecting a tab records its index and lazily requests that tab's class.
		tabs.setMyPageChangeListener(new PagerSlidingTabStrip.MyPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				crentposition = position;
				net(position);

			}
		});

		// Converts 4dp to pixels by multiplying by the screen density and truncating; at a density
		// of 2.0 this gives 8.
		int pageMargin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
						.getDisplayMetrics());
		mPager.setPageMargin(pageMargin);
		tabs.setViewPager(mPager);
		return view;
	}

	/**
	 * The flag is set before the request is sent, so reselecting a tab while its response is
	 * pending sends nothing. This needs isload and plist already filled by the first response.
	 */
	private void net(int position) {
		if (!isload.get(position)) {
			isload.set(position, true);
			ClassParser productClassParser = new ClassParser(moduleid, plist
					.get(position).getClassId(), "1", "10");
			NetTool.netWork(productNetTaskResultInterface, productClassParser,
					myProgressDialog, getActivity());
		}
	}

	public NetTaskResultInterface newsNetTaskResultInterface = new NetTaskResultInterface() {

		@Override
		public void netTaskResultInterface(BaseEntity baseEntity) {

			// A null result builds nothing but still closes the dialog.
			if (baseEntity != null) {
				ClassBeanList mClassBeanList = (ClassBeanList) baseEntity;
				// Stored in the fields so the adapter titles, net and the tab callback can use
				// them.
				plist = mClassBeanList.getPclass();
				slist = mClassBeanList.getSclass();
				List<NewsContentBean> newContentlist = mClassBeanList.getList();
				List<BannerListBean> bannerList = mClassBeanList
						.getBanner_list();
				// When both the parent and sub-class lists are non-empty, the category style
				// decides. STC01 and STC02 fill the current page; STC03 to STC05 hide the pager
				// and tabs and fill the flat container instead. Any other code builds nothing.
				if (plist != null && plist.size() > 0 && slist != null
						&& slist.size() > 0) {
					if (cStyleNO.equals("STC01")) {
						loadItemTextImg(plist, slist, SON, TOPBAR);
					} else if (cStyleNO.equals("STC02")) {
						loadItem(plist, slist, SON, TOPBAR);
					} else if (cStyleNO.equals("STC03")) {// 父类无第一栏目菜单2级菜单标题自适应
						mPager.setVisibility(View.GONE);
						liner_contains.setVisibility(View.VISIBLE);
						tabs.setVisibility(View.GONE);
						loadItemtext(plist, slist, PARENT, UNTOPBAR);
					} else if (cStyleNO.equals("STC04")) {
						mPager.setVisibility(View.GONE);
						liner_contains.setVisibility(View.VISIBLE);
						tabs.setVisibility(View.GONE);
						loadItemPubu(plist, slist, PARENT, UNTOPBAR);
					} else if (cStyleNO.equals("STC05")) {
						tabs.setVisibility(View.GONE);
						mPager.setVisibility(View.GONE);
						liner_contains.setVisibility(View.VISIBLE);
						loadItemGallery(plist, slist, PARENT, UNTOPBAR);
					}
				} else {
					// The list styles are reached only when the parent list is non-empty and the
					// sub list is null. A non-null but empty sub list, or an empty parent list,
					// builds nothing.
					if (plist != null && plist.size() > 0 && slist == null) {
						// With classId "0" the flat category styles still apply without sub
						// classes; any other classId always uses the list style.
						if (classId.equalsIgnoreCase("0")) {
							if (cStyleNO.equals("STC03")) {// 父类无第一栏目菜单2级菜单标题自适应
								mPager.setVisibility(View.GONE);
								liner_contains.setVisibility(View.VISIBLE);
								tabs.setVisibility(View.GONE);
								loadItemtext(plist, slist, PARENT, UNTOPBAR);
							} else if (cStyleNO.equals("STC04")) {// 父类无第一栏目菜单2级菜单为瀑布流自适应
								mPager.setVisibility(View.GONE);
								liner_contains.setVisibility(View.VISIBLE);
								tabs.setVisibility(View.GONE);
								loadItemPubu(plist, slist, PARENT, UNTOPBAR);
							} else if (cStyleNO.equals("STC05")) {// 父类无第一栏目菜单2级菜单为画廊风格自适应
								tabs.setVisibility(View.GONE);
								mPager.setVisibility(View.GONE);
								liner_contains.setVisibility(View.VISIBLE);
								loadItemGallery(plist, slist, PARENT, UNTOPBAR);
							} else {
								if (LStyleNO.equals("STL01")) {
									loadcontentItem(plist, newContentlist,
											TEXTIMG, bannerList);
								} else if (LStyleNO.equals("STL02")) {// 列表风格2级菜单为文字列表自适应
									loadcontentItem(plist, newContentlist,
											TEXT, bannerList);
								} else if (LStyleNO.equals("STL03")) {
									loadcontentPubuItem(plist, newContentlist,
											TEXTIMG, bannerList);
								}
								// A single parent class gets no tab strip.
								if (plist.size() == 1) {
									tabs.setVisibility(View.GONE);
								}
							}
						} else {
							if (LStyleNO.equals("STL01")) {
								loadcontentItem(plist, newContentlist, TEXTIMG,
										bannerList);
							} else if (LStyleNO.equals("STL02")) {// 列表风格2级菜单为文字列表自适应
								loadcontentItem(plist, newContentlist, TEXT,
										bannerList);
							} else if (LStyleNO.equals("STL03")) {
								loadcontentPubuItem(plist, newContentlist,
										TEXTIMG, bannerList);
							}
							if (plist.size() == 1) {
								tabs.setVisibility(View.GONE);
							}
						}
					}

				}
			}
			myProgressDialog.closeProgressDialog();
		}
	};

	/**
	 * Handles the per-tab requests sent by net and adds each result to the container at
	 * crentposition. In the case where both lists are present, only STC01 to STC04 build anything.
	 */
	public NetTaskResultInterface productNetTaskResultInterface = new NetTaskResultInterface() {

		@Override
		public void netTaskResultInterface(BaseEntity baseEntity) {

			if (baseEntity != null) {
				ClassBeanList mClassBeanList = (ClassBeanList) baseEntity;
				// These local lists shadow the fields. The list-style branch passes the field
				// plist, so the class id comes from the first response's parent at crentposition.
				List<PclassBean> plist = mClassBeanList.getPclass();
				List<PclassBean> slist = mClassBeanList.getSclass();
				List<NewsContentBean> newContentlist = mClassBeanList.getList();
				List<BannerListBean> bannerList = mClassBeanList
						.getBanner_list();
				if (plist != null && plist.size() > 0 && slist != null
						&& slist.size() > 0) {
					if (cStyleNO.equals("STC01")) {
						loadotherItemText(plist, slist, SON, TOPBAR);
					} else if (cStyleNO.equals("STC02")) {
						loadotherItem(plist, slist, SON, TOPBAR);
					} else if (cStyleNO.equals("STC04")) {// 父类无第一栏目菜单2级菜单为瀑布流自适应
						loadotherItem(plist, slist, PARENT, UNTOPBAR);
					} else if (cStyleNO.equals("STC03")) {// 父类无第一栏目菜单2级菜单标题自适应/
						loadItemothertext(plist, slist, SON, TOPBAR);
					}

				} else {
					if (plist != null && plist.size() > 0 && slist == null) {
						if (LStyleNO.equals("STL01")) {
							loadcontentItemother(NewsFragment.this.plist,
									newContentlist, TEXTIMG, bannerList);
						} else if (LStyleNO.equals("STL02")) {
							loadcontentItemother(NewsFragment.this.plist,
									newContentlist, TEXT, bannerList);
						} else if (LStyleNO.equals("STL03")) {
							loadcontentPubuother(NewsFragment.this.plist,
									newContentlist, TEXTIMG, bannerList);
						}
					}

				}
			}

			myProgressDialog.closeProgressDialog();
		}
	};

	/**
	 * Shared first-load pattern: append one container and one false flag per parent, then notify
	 * the adapter and the tabs so the pages exist before the style view goes into the current
	 * page. A cached ClassStyle3 is reused as it is, without the new lists.
	 */
	private void loadItem(List<PclassBean> plist, List<PclassBean> mlList,
			int type, int topOrUnBar) {
		for (int i = 0; i < plist.size(); i++) {
			isload.add(false);
			LinearLayout conn_liner_comtioner = (LinearLayout) activity
					.getLayoutInflater().inflate(R.layout.conn_liner_comtioner,
							null);
			contains.add(conn_liner_comtioner);
		}
		newsAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		if (viewStyle3 != null) {
			addViewToMainContent(viewStyle3);
		} else {
			viewStyle3 = new ClassStyle3(moduleid, getActivity(), classId,
					plist, mlList, type, topOrUnBar, this, NewsFragmentType,
					MouIdposition, null);
			viewStyle3.loadView(null);
			addViewToMainContent(viewStyle3);
		}

	}

	/**
	 * Same as loadItem but builds ClassStyle5 and places it in the flat container, so the pages
	 * stay empty.
	 */
	private void loadItemGallery(List<PclassBean> plist,
			List<PclassBean> mlList, int type, int topOrUnBar) {
		for (int i = 0; i < plist.size(); i++) {
			isload.add(false);
			LinearLayout conn_liner_comtioner = (LinearLayout) activity
					.getLayoutInflater().inflate(R.layout.conn_liner_comtioner,
							null);
			contains.add(conn_liner_comtioner);
		}
		newsAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		if (viewStyle5 != null) {
			addViewToMainContentGallery(viewStyle5);
		} else {
			viewStyle5 = new ClassStyle5(moduleid, getActivity(), classId,
					plist, mlList, type, topOrUnBar, this, NewsFragmentType,
					MouIdposition, null);
			viewStyle5.loadView(null);
			addViewToMainContentGallery(viewStyle5);
		}

	}

	/**
	 * Builds ClassStyle3 like loadItem but puts it in the flat container. It shares the viewStyle3
	 * cache with loadItem and loadotherItem.
	 */
	private void loadItemPubu(List<PclassBean> plist, List<PclassBean> mList,
			int type, int topOrUnBar) {
		for (int i = 0; i < plist.size(); i++) {
			isload.add(false);
			LinearLayout conn_liner_comtioner = (LinearLayout) activity
					.getLayoutInflater().inflate(R.layout.conn_liner_comtioner,
							null);
			contains.add(conn_liner_comtioner);
		}
		newsAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		if (viewStyle3 != null) {
			addViewToMainContentGallery(viewStyle3);
		} else {
			viewStyle3 = new ClassStyle3(moduleid, getActivity(), classId,
					plist, mList, type, topOrUnBar, this, NewsFragmentType,
					MouIdposition, null);
			viewStyle3.loadView(null);
			addViewToMainContentGallery(viewStyle3);
		}

	}

	/**
	 * ClassStyle1 with the text-and-image type, placed in the current page.
	 */
	private void loadItemTextImg(List<PclassBean> plist, List<PclassBean> mList,
			int type, int topOrUnBar) {
		for (int i = 0; i < plist.size(); i++) {
			isload.add(false);
			LinearLayout conn_liner_comtioner = (LinearLayout) activity
					.getLayoutInflater().inflate(R.layout.conn_liner_comtioner,
							null);
			contains.add(conn_liner_comtioner);
		}
		newsAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		if (viewStyle1 != null) {
			addViewToMainContent(viewStyle1);
		} else {
			viewStyle1 = new ClassStyle1(moduleid, getActivity(), classId,
					plist, mList, type, topOrUnBar, this, NewsFragmentType,
					TEXTIMG, MouIdposition);
			viewStyle1.loadView(null);
			addViewToMainContent(viewStyle1);
		}

	}

	/**
	 * Tab-load variant: it adds no containers or flags, and reuses a cached ClassStyle1 in the
	 * current page when one exists.
	 */
	private void loadItemothertext(List<PclassBean> plist,
			List<PclassBean> mList, int type, int topOrUnBar) {
		if (viewStyle1 != null) {
			addViewToMainContent(viewStyle1);
		} else {
			viewStyle1 = new ClassStyle1(moduleid, getActivity(), classId,
					plist, mList, type, topOrUnBar, this, NewsFragmentType,
					TEXT, MouIdposition);
			viewStyle1.loadView(null);
			addViewToMainContent(viewStyle1);
		}
	}

	/**
	 * ClassStyle1 with the text type, placed in the flat container.
	 */
	private void loadItemtext(List<PclassBean> plist, List<PclassBean> mList,
			int type, int topOrUnBar) {
		for (int i = 0; i < plist.size(); i++) {
			isload.add(false);
			LinearLayout conn_liner_comtioner = (LinearLayout) activity
					.getLayoutInflater().inflate(R.layout.conn_liner_comtioner,
							null);
			contains.add(conn_liner_comtioner);
		}
		newsAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		if (viewStyle1 != null) {
			addViewToMainContentGallery(viewStyle1);
		} else {
			viewStyle1 = new ClassStyle1(moduleid, getActivity(), classId,
					plist, mList, type, topOrUnBar, this, NewsFragmentType,
					TEXT, MouIdposition);
			viewStyle1.loadView(null);
			addViewToMainContentGallery(viewStyle1);
		}
	}

	/**
	 * Page count comes from the field plist rather than the parameter. The first response passes
	 * the field, so both are the same list.
	 */
	private void loadcontentItem(List<PclassBean> plist,
			List<NewsContentBean> newContentlist, int type,
			List<BannerListBean> bannerList) {
		for (int i = 0; i < this.plist.size(); i++) {
			isload.add(false);
			LinearLayout conn_liner_comtioner = (LinearLayout) activity
					.getLayoutInflater().inflate(R.layout.conn_liner_comtioner,
							null);
			contains.add(conn_liner_comtioner);
		}
		newsAdapter.notifyDataSetChanged();
		tabs.setViewPager(mPager);
		if (type == TEXTIMG) {
			if (contentStyle1 != null) {
				addViewToMainContent(contentStyle1);
			} else {
				// With classId "0" the list is loaded for the selected parent; for example,
				// crentposition 2 uses this.plist.get(2).getClassId(). Otherwise the fragment's
				// own classId is used.
				contentStyle1 = new ContentStyle1(moduleid, getActivity(),
						classId.equals("0") ? this.plist.get(crentposition).getClassId() : classId, type,
						newContentlist, bannerList, NewsFragmentType);
				contentStyle1.loadView(null);
				addViewToMainContent(contentStyle1);
			}
		} else if (type == TEXT) {
			if (contentStyle2 != null) {
				addViewToMainContent(contentStyle2);
			} else {
				contentStyle2 = new ContentStyle2(moduleid, getActivity(),
						classId.equals("0") ? this.plist.get(crentposition).getClassId() : classId, type,
						newContentlist, bannerList, NewsFragmentType);
				contentStyle2.loadView(null);
				addViewToMainContent(contentStyle2);
			}
		}

	}

	/**
	 * Always builds a new view for the tab at crentposition and appends it without clearing the
	 * container, then refreshes the pager. A type other than TEXTIMG or TEXT adds nothing.
	 */
	private void loadcontentItemother(List<PclassBean> plist,
			List<NewsContentBean> newContentlist, int type,
			List<BannerListBean> bannerList) {

		if (type == TEXTIMG) {
			contentStyle1 = new ContentStyle1(moduleid, getActivity(),
					this.plist.get(crentposition).getClassId(), type,
					newContentlist, bannerList, NewsFragmentType);
			contentStyle1.loadView(null);
			contains.get(crentposition).addView(contentStyle1.mainView, params);
		} else if (type == TEXT) {
			contentStyle2 = new ContentStyle2(moduleid, getActivity(),
					this.plist.get(crentposition).getClassId(), type,
					newContentlist, bannerList, NewsFragmentType);
			contentStyle2.loadView(null);
			contains.get(crentposition).addView(contentStyle2.mainView, params);
		}
		newsAdapter.notifyDataSetChanged();
	}

	private void loadcontentPubuItem(List<PclassBean> plist,
			List<NewsContentBean> newContentlist, int type,
			List<BannerListBean> bannerList) {
		for (int i = 0; i < this.plist.size(); i++) {
			isload.add(false);
			LinearLayout conn_liner_comtioner = (LinearLayout) activity
					.getLayoutInflater().inflate(R.layout.conn_liner_comtioner,
							null);
			contains.add(conn_liner_comtioner);
		}
		newsAdapter.notifyDataSetChanged();
		tabs.setViewPager(mPager);
		if (contentStyle3 != null) {
			addViewToMainContent(contentStyle3);
		} else {
			contentStyle3 = new ContentStyle3(moduleid, getActivity(),
					classId.equals("0") ? this.plist.get(crentposition).getClassId() : classId, type,
					newContentlist, bannerList, NewsFragmentType);
			contentStyle3.loadView(null);
			addViewToMainContent(contentStyle3);
		}

	}

	/**
	 * Builds a new ContentStyle3 for the current parent's class and appends it to that tab's
	 * container.
	 */
	private void loadcontentPubuother(List<PclassBean> plist,
			List<NewsContentBean> newContentlist, int type,
			List<BannerListBean> bannerList) {
		contentStyle3 = new ContentStyle3(moduleid, getActivity(),
				this.plist.get(crentposition).getClassId(), type,
				newContentlist, bannerList, NewsFragmentType);
		contentStyle3.loadView(null);
		contains.get(crentposition).addView(contentStyle3.mainView, params);
		newsAdapter.notifyDataSetChanged();

	}

	/**
	 * Builds a ClassStyle3 rooted at the current parent's class id and appends it to the current
	 * page, overwriting the cached field.
	 */
	private void loadotherItem(List<PclassBean> plist, List<PclassBean> mList,
			int type, int topOrUnBar) {
		viewStyle3 = new ClassStyle3(moduleid, getActivity(), plist.get(
				crentposition).getClassId(), plist, mList, type, topOrUnBar,
				this, NewsFragmentType, MouIdposition, null);
		viewStyle3.loadView(null);
		contains.get(crentposition).addView(viewStyle3.mainView, params);
		newsAdapter.notifyDataSetChanged();
	}

	/**
	 * Like loadotherItem but with a text-and-image ClassStyle1.
	 */
	private void loadotherItemText(List<PclassBean> plist,
			List<PclassBean> mList, int type, int topOrUnBar) {
		viewStyle1 = new ClassStyle1(moduleid, getActivity(), plist.get(
				crentposition).getClassId(), plist, mList, type, topOrUnBar,
				this, NewsFragmentType, TEXTIMG, MouIdposition);
		viewStyle1.loadView(null);
		contains.get(crentposition).addView(viewStyle1.mainView, params);
		newsAdapter.notifyDataSetChanged();
	}

	/**
	 * Replaces the current page's content with the style view, marks the page loaded so net does
	 * not request it again, and switches the pager to it. contains must already have an entry at
	 * crentposition.
	 */
	public void addViewToMainContent(BaseView viewStyle) {
		if (contains.get(crentposition).getChildCount() > 0) {
			contains.get(crentposition).removeAllViews();
		}
		if (viewStyle != null && viewStyle.mainView != null) {
			contains.get(crentposition).addView(viewStyle.mainView, params);
		}
		isload.set(crentposition, true);
		mPager.setCurrentItem(crentposition);
	}

	/**
	 * With 3 pages, current item 2 counts as the end and item 1 does not.
	 */
	public boolean isEnd() {
		return mPager.getCurrentItem() == contains.size() - 1;
	}

	public boolean isFirst() {
		return mPager.getCurrentItem() == 0;
	}

	/**
	 * Flat-layout counterpart of addViewToMainContent. It replaces the flat container's content
	 * and leaves isload and the pager untouched.
	 */
	public void addViewToMainContentGallery(BaseView viewStyle) {
		if (liner_contains.getChildCount() > 0) {
			liner_contains.removeAllViews();
		}
		if (viewStyle != null && viewStyle.mainView != null) {
			liner_contains.addView(viewStyle.mainView, params);

		}
	}

	/**
	 * Pages are the containers themselves, so isViewFromObject compares identity and destroyItem
	 * only detaches a container. Its content stays inside it for when the page is shown again.
	 */
	private class MyPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return contains.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			// The same container object is returned as the page key.
			view.addView(contains.get(position), params);
			return contains.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Titles come from the parent class names and are empty while plist is still null.
			return plist == null ? "" : plist.get(position).getClassName();
		}
	}

	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved under the same key that onCreate restores from.
		outState.putSerializable("MainBean", Info.mLeftAppInfoList);
	}

	protected void inintHeader(Button btn_Left, Button btn_Right, TextView title) {
		super.inintHeader(btn_Left, btn_Right, title);
		// The title changes, and the module and menu ids become the shared current ones, only when
		// the menu list and the entry's name both exist.
		if (Info.mLeftAppInfoList.getList() != null
				&& Info.mLeftAppInfoList.getList().get(MouIdposition)
						.getMenuName() != null) {
			title.setText(Info.mLeftAppInfoList.getList().get(MouIdposition)
					.getMenuName());
			Info.newModuleId = Info.mLeftAppInfoList.getList()
					.get(MouIdposition).getModuleId();
			Info.newMenuId = Info.mLeftAppInfoList.getList().get(MouIdposition)
					.getMenuId();
		}
	}
}
