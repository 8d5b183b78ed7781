/*
 * Fragment that fetches a class's member data over the network and builds one of several style
 * views from it, picked by the class-style code (cStyleNO) and list-style code (LStyleNO) of the
 * menu entry at MouIdposition in Info.mLeftAppInfoList. The first response, handled by
 * newsNetTaskResultInterface, either creates one pager page per parent class and fills the current
 * page, or hides the pager and tabs and fills liner_contains instead. Selecting a tab calls net,
 * which requests that tab's class once; productNetTaskResultInterface then adds a new view to the
 * page at crentposition. The plist, contains and isload fields are indexed together by tab
 * position. onCreateView must run before any response arrives, because it creates contains, isload
 * and params.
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

import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.bean.AppColorBean;
import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.ClassBeanList;
import com.dradatro.app.advancedA72132.bean.LeftAppInfoBean;
import com.dradatro.app.advancedA72132.bean.LeftAppInfoList;
import com.dradatro.app.advancedA72132.bean.MemberListBean;
import com.dradatro.app.advancedA72132.bean.PclassBean;
import com.dradatro.app.advancedA72132.define.view.PagerSlidingTabStrip;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.net.NetTool;
import com.dradatro.app.advancedA72132.parser.MemberListParser;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;
import com.dradatro.app.class_style.BaseView;
import com.dradatro.app.class_style.ClassStyle1;
import com.dradatro.app.class_style.ClassStyle3;
import com.dradatro.app.class_style.ClassStyle5;
import com.dradatro.app.class_style.MemberContentStyle1;
import com.dradatro.app.class_style.MemberContentStyle2;
import com.dradatro.app.class_style.MemberContentStyle3;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint is silenced for the argument constructor; onCreate reads classId, position and
 * MouIdposition back from the arguments bundle when one is present.
 */
@SuppressLint("ValidFragment")
public class MemBerFragment extends MiddleFragment {

	/**
	 * One empty LinearLayout page per parent class, in plist order; MyPagerAdapter takes its count
	 * and its pages straight from this list.
	 */
	private List<LinearLayout> contains;
	private View view;

	private ViewPager mPager;
	private MyPagerAdapter newsAdapter;
	private PagerSlidingTabStrip tabs;

	/**
	 * Only the first response writes these fields; productNetTaskResultInterface declares locals
	 * of the same names that shadow them.
	 */
	private List<PclassBean> plist, slist;
	private String classId;
	private String cStyleNO;
	private String LStyleNO;
	private String moduleid;
	/**
	 * PARENT, TEXTIMG and TOPBAR all hold 1, and SON, TEXT and UNTOPBAR all hold 2, so each value
	 * means something only through the parameter it is passed to.
	 */
	private int PARENT = 1;
	private int TEXTIMG = 1;
	private int TEXT = 2;
	private int TOPBAR = 1;
	private int UNTOPBAR = 2;
	private int SON = 2;
	private AppColorBean mAppColorBean;
	/**
	 * Kept parallel to contains: entry i becomes true once page i is filled or its request is
	 * sent, and net skips pages already marked true.
	 */
	private List<Boolean> isload;
	private LinearLayout.LayoutParams params;
	private ClassStyle1 viewStyle1;
	private ClassStyle3 viewStyle3;
	private ClassStyle5 viewStyle5;
	private MemberContentStyle1 contentStyle1;
	private MemberContentStyle2 contentStyle2;
	private MemberContentStyle3 contentStyle3;
	private LinearLayout liner_contains;
	private int MemBerFragmentType = 1;
	/**
	 * Index into Info.mLeftAppInfoList.getList(); that entry supplies the style codes, the module
	 * id and the header title.
	 */
	private int MouIdposition = 0;
	private MyProgressDialog myProgressDialog = null;
	private FragmentActivity activity;

	public MemBerFragment() {
		super();
	}

	public MemBerFragment(String rootId,int aCrentposition,int pos) {
		classId = rootId;
		crentposition = aCrentposition;
		MouIdposition = pos;
		keepArguments(rootId, aCrentposition, pos);
	}

	/**
	 * Handles the first request, which onCreateView sends for classId. When both parent and child
	 * lists are non-empty, the class style decides the layout; when only parents come back, the
	 * list style decides it. A style code matching no branch builds nothing, but the dialog is
	 * still closed.
	 */
	public NetTaskResultInterface newsNetTaskResultInterface = new NetTaskResultInterface() {

		@Override
		public void netTaskResultInterface(BaseEntity entity) {
			// A null entity skips all view building and falls through to closing the dialog.
			if (entity != null) {
				ClassBeanList list = (ClassBeanList) entity;
				plist = list.getPclass();
				slist = list.getSclass();
				List<MemberListBean> member_list = list.getMember_list();
				List<BannerListBean> banner_list = list.getBanner_list();
				// A child list that is non-null but empty matches neither branch, so no view is
				// built.
				if (plist != null && plist.size() > 0 && slist != null
						&& slist.size() > 0) {
					// STC01 and STC02 build paged views with SON and TOPBAR; STC03 to STC05 hide
					// the pager and tabs and show liner_contains.
					if (cStyleNO.equals("STC01")) {
						loadItemTextImg(plist, slist, SON, TOPBAR);
					} else if (cStyleNO.equals("STC02")) {
						loadItem(plist, slist, SON, TOPBAR);
					}else if(cStyleNO.equals("STC03")){
						mPager.setVisibility(View.GONE);
						liner_contains.setVisibility(View.VISIBLE);
						tabs.setVisibility(View.GONE);
						loadItemtext(plist, slist, PARENT,UNTOPBAR);
					}else if(cStyleNO.equals("STC04")){
						mPager.setVisibility(View.GONE);
						liner_contains.setVisibility(View.VISIBLE);
						tabs.setVisibility(View.GONE);
						loadItemPubu(plist, slist, PARENT,UNTOPBAR);
					}else if(cStyleNO.equals("STC05")){
						tabs.setVisibility(View.GONE);
						mPager.setVisibility(View.GONE);
						liner_contains.setVisibility(View.VISIBLE);
						loadItemGallery(plist, slist, PARENT,UNTOPBAR);
					}
				} else if (plist != null && plist.size() > 0
						&& slist == null) {
					// For root id "0", STC03 to STC05 still apply even without child classes, and
					// any other class style falls back to the list-style views.
					if(classId.equalsIgnoreCase("0")){
						if(cStyleNO.equals("STC03")){
							mPager.setVisibility(View.GONE);
							liner_contains.setVisibility(View.VISIBLE);
							tabs.setVisibility(View.GONE);
							loadItemtext(plist, slist, PARENT,UNTOPBAR);
						}else if(cStyleNO.equals("STC04")){
							mPager.setVisibility(View.GONE);
							liner_contains.setVisibility(View.VISIBLE);
							tabs.setVisibility(View.GONE);
							loadItemPubu(plist, slist, PARENT,UNTOPBAR);
						}else if(cStyleNO.equals("STC05")){
							tabs.setVisibility(View.GONE);
							mPager.setVisibility(View.GONE);
							liner_contains.setVisibility(View.VISIBLE);
							loadItemGallery(plist, slist, PARENT,UNTOPBAR);
						}else{
							if (LStyleNO.equals("STL01")) {
								loadcontentItem(plist, member_list, TEXTIMG,banner_list);
							} else if (LStyleNO.equals("STL02")) {
								loadcontentItem(plist, member_list, TEXT,banner_list);
							}else if (LStyleNO.equals("STL03")) {
								loadcontentPubuItem(plist, member_list, TEXTIMG,banner_list);
							}
							// With a single parent class there is nothing to switch between, so
							// the tab strip is hidden.
							if (plist.size() == 1) {
								tabs.setVisibility(View.GONE);
							}
						}
					}else{
						if (LStyleNO.equals("STL01")) {
							loadcontentItem(plist, member_list, TEXTIMG,banner_list);
						} else if (LStyleNO.equals("STL02")) {
							loadcontentItem(plist, member_list, TEXT,banner_list);
						}else if (LStyleNO.equals("STL03")) {
							loadcontentPubuItem(plist, member_list, TEXTIMG,banner_list);
						}
						if (plist.size() == 1) {
							tabs.setVisibility(View.GONE);
						}
					}
				}
			}
			// Reached on every path, including a null entity.
			myProgressDialog.closeProgressDialog();
		}
	};

	/**
	 * Handles the per-tab requests sent by net. The page builders get this response's local lists,
	 * while the list-style branches pass the fragment's plist field so that crentposition indexes
	 * the tab list. New views are appended to the page at crentposition without clearing it first.
	 */
	public NetTaskResultInterface productNetTaskResultInterface = new NetTaskResultInterface() {

		@Override
		public void netTaskResultInterface(BaseEntity entity) {
			if (entity != null) {
				ClassBeanList list = (ClassBeanList) entity;
				List<PclassBean> plist = list.getPclass();
				List<PclassBean> slist = list.getSclass();
				List<MemberListBean> member_list = list.getMember_list();
				List<BannerListBean> banner_list = list.getBanner_list();
				if (plist != null && plist.size() > 0 && slist != null
						&& slist.size() > 0) {
					if (cStyleNO.equals("STC01")) {
						loadotherItemText(plist, slist, SON, TOPBAR);
					} else if (cStyleNO.equals("STC02")) {
						loadotherItem(plist, slist, SON, TOPBAR);
					}
					// This is a separate if rather than an else-if, so STC04 builds a ClassStyle3
					// with PARENT and UNTOPBAR.
					if(cStyleNO.equals("STC04")){
						loadotherItem(plist, slist, PARENT,UNTOPBAR);
					}
				} else if (plist != null && plist.size() > 0
						& slist == null) {
					if (LStyleNO.equals("STL01")) {
						loadcontentItemother(MemBerFragment.this.plist,
								member_list, TEXTIMG, banner_list);
					} else if (LStyleNO.equals("STL02")) {
						loadcontentItemother(MemBerFragment.this.plist,
								member_list, TEXT, banner_list);
					}else if (LStyleNO.equals("STL03")) {
						loadcontentPubuother(MemBerFragment.this.plist,
								member_list, TEXTIMG, banner_list);
					}
				}
			}
			myProgressDialog.closeProgressDialog();
		}
	};
 
	private int crentposition = 0;

	// "[r,g,b]" -> color
	private int change2RGB(String s) {
		// Example: "[255,128,0]" loses its brackets, splits into "255", "128" and "0", and gives
		// Color.rgb(255,128,0). A space after a comma makes parseInt throw, and fewer than three
		// parts throws ArrayIndexOutOfBoundsException.
		String[] ss = s.replace("[", "").replace("]", "").split(",");
		return Color.rgb(Integer.parseInt(ss[0]), Integer.parseInt(ss[1]),
				Integer.parseInt(ss[2]));
	}

	/**
	 * Adds one page and one false flag per parent class, then notifies the adapter and the tab
	 * strip so tabs appear for plist's names. The ClassStyle3 is created once and reused
	 * afterwards, and its view goes into page crentposition.
	 */
	private void loadItem(List<PclassBean> plist, List<PclassBean> slist,
			int loadType ,int barType) {
		for (int i = 0; i < plist.size(); i++) {
			isload.add(false);
			LinearLayout v = (LinearLayout) activity.getLayoutInflater()
					.inflate(R.layout.conn_liner_comtioner, null);
			contains.add(v);
		}
		newsAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		if (viewStyle3 != null) {
			addViewToMainContent(viewStyle3);
		} else {
			viewStyle3 = new ClassStyle3(moduleid,
					getActivity(), classId, plist, slist, loadType,barType,
					this, MemBerFragmentType, MouIdposition,null);
			viewStyle3.loadView(null);
			addViewToMainContent(viewStyle3);
		}
	}

	/**
	 * Grows the pages the same way, but puts a cached ClassStyle5 into liner_contains, since the
	 * caller has hidden the pager.
	 */
	private void loadItemGallery(List<PclassBean> plist, List<PclassBean> slist,
			int loadType,int barType) {
		for (int i = 0; i < plist.size(); i++) {
			isload.add(false);
			LinearLayout v = (LinearLayout) activity.getLayoutInflater()
					.inflate(R.layout.conn_liner_comtioner, null);
			contains.add(v);
		}
		newsAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		if (viewStyle5 != null) {
			addViewToMainContentGallery(viewStyle5);
		} else {
			viewStyle5 = new ClassStyle5(moduleid,
					getActivity(), classId, plist, slist, loadType,barType,
					this, MemBerFragmentType, MouIdposition,null);
			viewStyle5.loadView(null);
			addViewToMainContentGallery(viewStyle5);
		}
	}

	/**
	 * Shares the viewStyle3 cache with loadItem, but places the view in liner_contains rather than
	 * in a pager page.
	 */
	private void loadItemPubu(List<PclassBean> plist, List<PclassBean> slist,
			int loadType,int barType) {
		for (int i = 0; i < plist.size(); i++) {
			isload.add(false);
			LinearLayout v = (LinearLayout) activity.getLayoutInflater()
					.inflate(R.layout.conn_liner_comtioner, null);
			contains.add(v);
		}
		newsAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		if (viewStyle3 != null) {
			addViewToMainContentGallery(viewStyle3);
		} else {
			viewStyle3 = new ClassStyle3(moduleid,
					getActivity(), classId, plist, slist, loadType,barType,
					this, MemBerFragmentType, MouIdposition,null);
			viewStyle3.loadView(null);
			addViewToMainContentGallery(viewStyle3);
		}
	}

	// 加载 图文 布局
	private void loadItemTextImg(List<PclassBean> plist, List<PclassBean> slist,
			int loadType,int barType) {
		for (int i = 0; i < plist.size(); i++) {
			isload.add(false);
			LinearLayout v = (LinearLayout) activity.getLayoutInflater()
					.inflate(R.layout.conn_liner_comtioner, null);
			contains.add(v);
		}
		newsAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		if (viewStyle1 != null) {
			addViewToMainContent(viewStyle1);
		} else {
			// TEXTIMG is passed as the content mode here; loadotherItemText passes TEXT instead.
			viewStyle1 = new ClassStyle1(moduleid,
					getActivity(), classId, plist, slist, loadType,barType,
					this, MemBerFragmentType, TEXTIMG, MouIdposition);
			viewStyle1.loadView(null);
			addViewToMainContent(viewStyle1);
		}
	}

	/**
	 * Shares the viewStyle1 cache with loadItemTextImg but targets liner_contains; the content
	 * mode is still TEXTIMG.
	 */
	private void loadItemtext(List<PclassBean> plist, List<PclassBean> slist,
			int loadType,int barType) {
		for (int i = 0; i < plist.size(); i++) {
			isload.add(false);
			LinearLayout v = (LinearLayout) activity.getLayoutInflater()
					.inflate(R.layout.conn_liner_comtioner, null);
			contains.add(v);
		}
		newsAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		if (viewStyle1 != null) {
			addViewToMainContentGallery(viewStyle1);
		} else {
			viewStyle1 = new ClassStyle1(moduleid,
					getActivity(), classId, plist, slist, loadType,barType,
					this, MemBerFragmentType, TEXTIMG, MouIdposition);
			viewStyle1.loadView(null);
			addViewToMainContentGallery(viewStyle1);
		}
	}
	
	/**
	 * The page count comes from the plist field, not from the list parameter. TEXTIMG selects
	 * MemberContentStyle1 and TEXT selects MemberContentStyle2; any other loadType adds pages but
	 * no content view.
	 */
	private void loadcontentItem(List<PclassBean> list,
			List<MemberListBean> member_list, int loadType, List<BannerListBean> aBanner_list) {
		for (int i = 0; i < plist.size(); i++) {
			isload.add(false);
			LinearLayout v = (LinearLayout) activity.getLayoutInflater()
					.inflate(R.layout.conn_liner_comtioner, null);
			contains.add(v);
		}
		newsAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		if (loadType == TEXTIMG) {
			if (contentStyle1 != null) {
				addViewToMainContent(contentStyle1);
			} else {
				// With root id "0", the view gets the class id of the parent at crentposition, for
				// example plist.get(2).getClassId() when opened at tab 2; otherwise it gets the
				// fragment's own classId.
				contentStyle1 = new MemberContentStyle1(moduleid,
						getActivity(), classId.equals("0") ? plist.get(crentposition)
								.getClassId() : classId, TEXTIMG, member_list, aBanner_list,
						MemBerFragmentType,MouIdposition);
				contentStyle1.loadView(null);
				addViewToMainContent(contentStyle1);
			}
		} else if (loadType == TEXT) {
			if (contentStyle2 != null) {
				addViewToMainContent(contentStyle2);
			} else {
				contentStyle2 = new MemberContentStyle2(moduleid,
						getActivity(), classId.equals("0") ? plist.get(crentposition)
								.getClassId() : classId, TEXT, member_list, aBanner_list,
						MemBerFragmentType,MouIdposition);
				contentStyle2.loadView(null);
				addViewToMainContent(contentStyle2);
			}
		}
	}
	
	/**
	 * Always creates a new view and appends it to the current page. Only the pager adapter is
	 * notified, because the page count does not change.
	 */
	private void loadcontentItemother(List<PclassBean> list,
			List<MemberListBean> member_list, int loadType, List<BannerListBean> aBanner_list) {
		if (loadType == TEXTIMG) {
			contentStyle1 = new MemberContentStyle1(moduleid,
					getActivity(), plist.get(crentposition)
							.getClassId(), TEXTIMG, member_list, aBanner_list,
					MemBerFragmentType,MouIdposition);
			contentStyle1.loadView(null);
			contains.get(crentposition).addView(contentStyle1.mainView, params);
		} else if (loadType == TEXT) {
			contentStyle2 = new MemberContentStyle2(moduleid,
					getActivity(), plist.get(crentposition)
							.getClassId(), TEXT, member_list, aBanner_list,
					MemBerFragmentType,MouIdposition);
			contentStyle2.loadView(null);
			contains.get(crentposition).addView(contentStyle2.mainView, params);
		}
		newsAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Same page growth as loadcontentItem, but with a single cached MemberContentStyle3 for every
	 * list mode.
	 */
	private void loadcontentPubuItem(List<PclassBean> list,
			List<MemberListBean> member_list, int loadType, List<BannerListBean> aBanner_list) {
		for (int i = 0; i < plist.size(); i++) {
			isload.add(false);
			LinearLayout v = (LinearLayout) activity.getLayoutInflater()
					.inflate(R.layout.conn_liner_comtioner, null);
			contains.add(v);
		}
		newsAdapter.notifyDataSetChanged();
		tabs.notifyDataSetChanged();
		if (contentStyle3 != null) {
			addViewToMainContent(contentStyle3);
		} else {
			// loadType is passed through here, unlike the other content builders, which pass the
			// fixed TEXTIMG or TEXT constant.
			contentStyle3 = new MemberContentStyle3(moduleid,
					getActivity(), classId.equals("0") ? plist.get(crentposition)
							.getClassId() : classId, loadType, member_list, aBanner_list,
					MemBerFragmentType);
			contentStyle3.loadView(null);
			addViewToMainContent(contentStyle3);
		}
	}
	
	/**
	 * Builds a fresh MemberContentStyle3 for the selected tab's class and appends it to that tab's
	 * page.
	 */
	private void loadcontentPubuother(List<PclassBean> list,
			List<MemberListBean> member_list, int loadType, List<BannerListBean> aBanner_list) {
		contentStyle3 = new MemberContentStyle3(moduleid,
				getActivity(), plist.get(crentposition)
						.getClassId(), loadType, member_list, aBanner_list,
				MemBerFragmentType);
		contentStyle3.loadView(null);
		contains.get(crentposition).addView(contentStyle3.mainView, params);
		newsAdapter.notifyDataSetChanged();
	}

	/**
	 * Passes the selected parent's class id, not the fragment's classId, so the view shows that
	 * tab's class.
	 */
	private void loadotherItem(List<PclassBean> plist, List<PclassBean> slist,
			int loadType,int barType) {
		viewStyle3 = new ClassStyle3(moduleid,
				getActivity(), plist.get(crentposition).getClassId(), plist,
				slist, loadType,barType, this, MemBerFragmentType, MouIdposition,null);
		viewStyle3.loadView(null);
		contains.get(crentposition).addView(viewStyle3.mainView, params);
		newsAdapter.notifyDataSetChanged();
	}
	/**
	 * Same as loadotherItem but with ClassStyle1 in TEXT content mode; aBarId fills the bar-type
	 * argument.
	 */
	private void loadotherItemText(List<PclassBean> plist, List<PclassBean> slist,
		int loadType, int aBarId) {
		viewStyle1 = new ClassStyle1(moduleid, getActivity(), plist.get(crentposition).getClassId(), plist,
				slist, loadType, aBarId, this, MemBerFragmentType, TEXT, MouIdposition);
		viewStyle1.loadView(null);
		contains.get(crentposition).addView(viewStyle1.mainView, params);
		newsAdapter.notifyDataSetChanged();
}

	/**
	 * The pages are the prebuilt LinearLayouts in contains. instantiateItem returns the same
	 * object it attaches, so isViewFromObject can compare by identity.
	 */
	private class MyPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return contains.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int postion) {
			container.addView(contains.get(postion), params);
			return contains.get(postion);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View pageView, Object pageObject) {
			return pageView == pageObject;
		}
		@Override
		public CharSequence getPageTitle(int position) {
			// Before the first response there is no plist and every title is empty; after it, tab
			// i shows the name of plist item i.
			if (plist == null)
				return "";
			return plist.get(position).getClassName();
		}

	}

	/**
	 * Asks for the class at this tab with the same "1" and "10" arguments as the first request.
	 * The flag is set as soon as the request is sent, so reselecting the tab does not send it
	 * again, whatever the outcome.
	 */
	private void net(int postion) {
		if (isload.get(postion))
			return;
		MemberListParser plistParser = new MemberListParser(moduleid,
				plist.get(postion).getClassId(), "1", "10");
		NetTool.netWork(productNetTaskResultInterface, plistParser,
				myProgressDialog,getActivity());
		isload.set(postion, true);
	}

	public boolean isFirst() {
		return mPager.getCurrentItem() == 0;
	}

	/**
	 * When contains is empty this compares against -1, so it returns false.
	 */
	public boolean isEnd() {
		return mPager.getCurrentItem() == contains.size() - 1;
	}

	/**
	 * Replaces whatever is on the current page, marks that page as loaded so net skips it, and
	 * moves the pager there.
	 */
	public void addViewToMainContent(BaseView fwView) {
		if (contains.get(crentposition).getChildCount() > 0)
			contains.get(crentposition).removeAllViews();
		if (fwView != null) {
			if (fwView.mainView != null) {
				contains.get(crentposition).addView(fwView.mainView, params);
			}
		}
		isload.set(crentposition, true);
		mPager.setCurrentItem(crentposition);
	}
	
	/**
	 * Replaces the content of the single non-paged container; isload and the pager position are
	 * left unchanged.
	 */
	public void addViewToMainContentGallery(BaseView fwView) {
		if (liner_contains.getChildCount() > 0)
			liner_contains.removeAllViews();
		if (fwView != null) {
			if (fwView.mainView != null) {
				liner_contains.addView(fwView.mainView, params);
			}
		}
	}
	
	@Override
	protected void inintHeader(Button button_l, Button button_r,
			TextView aTitleView) {
		super.inintHeader(button_l, button_r, aTitleView);
		// The header title is the menu name of the entry at MouIdposition.
		aTitleView.setText(Info.mLeftAppInfoList.getList().get(MouIdposition)
				.getMenuName());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity aActivity) {
		super.onAttach(aActivity);
		activity = (FragmentActivity) aActivity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			classId = getArguments().getString("classId");
			crentposition = getArguments().getInt("position");
			MouIdposition = getArguments().getInt("MouIdposition");
		}
		// Restores the shared menu list saved in onSaveInstanceState, which onCreateView and
		// inintHeader read from.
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
		view = root;

		// When the view is recreated after plist was loaded, the old pages are emptied before
		// contains is replaced below.
		if (plist != null && plist.size() > 0) {
			for (int i = 0; i < contains.size(); i++) {
				contains.get(i).removeAllViews();
			}
		}
		if(liner_contains != null){
			liner_contains.removeAllViews();
		}
		// The pager, container and tabs belong to MiddleFragment; tabs is read through the class,
		// as a static field.
		mPager = super.mPager;
		liner_contains = super.liner_contains;
		tabs = MiddleFragment.tabs;
		mAppColorBean = Info.mLeftAppInfoList.getColorBean();

		MiddleFragment.liner.setBackgroundColor(change2RGB(mAppColorBean
				.getMod_top_bg()));
		MiddleFragment.tv_title.setTextColor(change2RGB(mAppColorBean
				.getMod_name()));

		// Fresh lists so that indexes in contains and isload line up again from zero.
		contains = new ArrayList<LinearLayout>();
		params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		isload = new ArrayList<Boolean>();
		
		cStyleNO = Info.mLeftAppInfoList.getList().get(MouIdposition).getCStyleNO();
		LStyleNO = Info.mLeftAppInfoList.getList().get(MouIdposition).getLStyleNO();
		moduleid = Info.mLeftAppInfoList.getList().get(MouIdposition).getModuleId();
		
		myProgressDialog = new MyProgressDialog(getActivity(),
				getActivity().getString(R.string.loading));

		// The response handler uses newsAdapter, tabs and mPager, which are assigned in this
		// method.
		MemberListParser plistParser = new MemberListParser(moduleid,
				classId, "1", "10");
		NetTool.netWork(newsNetTaskResultInterface, plistParser,
				myProgressDialog,getActivity());
		newsAdapter = new MyPagerAdapter();
		mPager.setAdapter(newsAdapter);
		// contains is still empty here, so the count is 0; ViewPager treats a limit below 1 as its
		// default of 1.
		mPager.setOffscreenPageLimit(newsAdapter.getCount());
		mPager.setPageMargin(15);
		mPager.setClipChildren(false);
		// Selecting a tab makes it the target for later view placement and requests its content if
		// it is not loaded yet.
		tabs.setMyPageChangeListener(new PagerSlidingTabStrip.MyPageChangeListener() {

			@Override
			public void onPageSelected(int aPosition) {
				crentposition = aPosition;
				net(aPosition);
			}
		});

		int pageMargin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
						.getDisplayMetrics());
		// This call replaces the 15 px margin set above with 4 dp, which is 8 px at a density of
		// 2.
		mPager.setPageMargin(pageMargin);
		tabs.setViewPager(mPager);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved here so that onCreate can restore Info.mLeftAppInfoList when the fragment is
		// recreated.
		outState.putSerializable("MainBean", Info.mLeftAppInfoList);
	}
}
