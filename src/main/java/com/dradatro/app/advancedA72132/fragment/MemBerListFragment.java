/*
 * Shows a member's product classes and products inside the layout that MiddleFragment builds, and
 * picks each view style from the module settings in Info.mLeftAppInfoList. onCreateView reuses the
 * parent's pager, tab strip and container and colors the header. It then requests page "1" of size
 * "10" for classId and MemberId. newsNetTaskResultInterface reads that reply, fills the single
 * container liner_contains with a class-list or content view, and hides the pager and tabs. When a
 * tab is selected, net fetches that tab's class once and productNetTaskResultInterface puts the
 * result into the pager page at crentposition, so the isload flags, the contains page list,
 * crentposition and the static Info.isload flag tie these steps together.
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
import com.dradatro.app.advancedA72132.bean.LeftAppInfoList;
import com.dradatro.app.advancedA72132.bean.PclassBean;
import com.dradatro.app.advancedA72132.bean.ProducListBean;
import com.dradatro.app.advancedA72132.define.view.PagerSlidingTabStrip;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.net.NetTool;
import com.dradatro.app.advancedA72132.parser.MemberProductListParser;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;
import com.dradatro.app.class_style.BaseView;
import com.dradatro.app.class_style.ClassStyle1;
import com.dradatro.app.class_style.ClassStyle3;
import com.dradatro.app.class_style.MemberListClassStyle1;
import com.dradatro.app.class_style.MemberListContentStyle1;
import com.dradatro.app.class_style.ProductContentStyle1;
import com.dradatro.app.class_style.ProductContentStyle3;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is suppressed because of the argument constructor; its values are also written to
 * the arguments bundle so the no-argument constructor plus onCreate can rebuild the same state.
 */
@SuppressLint("ValidFragment")
public class MemBerListFragment extends MiddleFragment {
    private ClassStyle3 viewStyle3;
    private ClassStyle1 viewStyle1;
    private ProductContentStyle3 contentStyle3;
    private ProductContentStyle1 contentStyle1;
    private View view;
    private MyProgressDialog myProgressDialog;
    private LinearLayout liner_contains;
    private LinearLayout.LayoutParams params;
    private List<Boolean> isload;
    private List<PclassBean> plist;
    private List<PclassBean> slist;
    private ViewPager mPager;
    private List<LinearLayout> contains;
    private PagerSlidingTabStrip tabs;
    private MyPagerAdapter mAdapter;
    LeftFragment leftFragment;
    RightFragment rightFragment;
    /**
     * These codes are passed as the style and titleStyle arguments of the view classes;
     * PARENT/SON, TEXTIMG/TEXT and TOPBAR/UNTOPBAR each pair 1 with 2, so equal numbers only mean
     * something within their own argument.
     */
    private int PARENT = 1;
    private int TEXTIMG = 1;

    private int TEXT = 2;
    private int TOPBAR = 1;
    private int UNTOPBAR = 2;
    private int MouIdposition = 0;
    private int SON = 2;
    private FragmentActivity activity;
    /**
     * ProductFragmentType (4) goes to ClassStyle1 and ClassStyle3, and MemberListFragmentType (6)
     * goes to the member-list views.
     */
    private int MemBerFragmentType = 1;
    private int NewsFragmentType = 2;
    private int ProductFragmentType = 4;
    private int ImageFragmentType = 5;
    private int MemberListFragmentType = 6;
    private String moduleid;
    private String classId;
    private String MemberId;
    private AppColorBean mAppColorBean;
    /**
     * Both are read in onCreateView for the module at MouIdposition; productNetTaskResultInterface
     * calls equals on them, so they must be set before any tab reply arrives.
     */
    private String LStyleNO;
    private String cStyleNO;

    public MemBerListFragment() {
    }

    /**
     * MemberId is put into the bundle only after keepArguments, because that call creates the
     * bundle and getArguments would return null before it.
     */
    public MemBerListFragment(String classId, int crentposition, int MouIdposition, String MemberId) {
        this.classId = classId;
        this.crentposition = crentposition;
        this.MouIdposition = MouIdposition;
        this.MemberId = MemberId;
        keepArguments(classId, crentposition, MouIdposition);
        getArguments().putString("MemberId", MemberId);
    }

    boolean isloading = false;
    /**
     * Branches on the first reply. If both class lists are non-empty, it shows the class list. If
     * pclass is non-empty and sclass is null, it shows the class list the first time and the
     * content view afterwards. If both are null, it shows products and banners. Any other
     * combination leaves the container unchanged, and the progress dialog is closed even when the
     * reply is null.
     */
    public NetTaskResultInterface newsNetTaskResultInterface = new NetTaskResultInterface() {
        @Override
        public void netTaskResultInterface(BaseEntity baseEntity) {
            if (baseEntity != null) {
                ClassBeanList newsData = (ClassBeanList) baseEntity;
                plist = newsData.getPclass();
                slist = newsData.getSclass();
                List<ProducListBean> productlist = newsData.getProduct_list();
                List<BannerListBean> list_banner = newsData.getBanner_list();
                if ((plist != null && plist.size() > 0)
                        && (slist != null && slist.size() > 0)) {
                    mPager.setVisibility(View.GONE);
                    liner_contains.setVisibility(View.VISIBLE);
                    MiddleFragment.tabs.setVisibility(View.GONE);
                    loadItemtext(plist, slist, PARENT, UNTOPBAR);

                } else if ((plist != null && plist.size() > 0)
                        && slist == null) {
                    // Info.isload is static, so once any instance has shown a class list, later
                    // replies of this shape show the product content view instead.
                    if (!Info.isload) {
                        mPager.setVisibility(View.GONE);
                        liner_contains.setVisibility(View.VISIBLE);
                        MiddleFragment.tabs.setVisibility(View.GONE);
                        loadItemtext(plist, slist, PARENT, UNTOPBAR);
                        Info.isload = true;
                    } else {
                        mPager.setVisibility(View.GONE);
                        liner_contains.setVisibility(View.VISIBLE);
                        MiddleFragment.tabs.setVisibility(View.GONE);
                        loadcontentItem(plist, productlist, TEXTIMG, list_banner);
                    }
                }

                else if (plist == null && slist == null) {
                    if (!Info.isload) {
                        mPager.setVisibility(View.GONE);
                        liner_contains.setVisibility(View.VISIBLE);
                        MiddleFragment.tabs.setVisibility(View.GONE);
                        loadcontentItem(plist, productlist, TEXTIMG, list_banner);

                    } else {
                        MiddleFragment.tabs.setVisibility(View.GONE);
                        loadcontentItem(plist, productlist, TEXTIMG, list_banner);
                    }
                }
            }
            myProgressDialog.closeProgressDialog();
        }
    };

    /**
     * Handles the reply for a tab requested through net; every view is placed in the page at
     * crentposition, which the tab listener set just before the request. With both lists
     * non-empty, cStyleNO chooses ClassStyle1 (STC01) or ClassStyle3 (STC02 with SON/TOPBAR, STC04
     * with PARENT/UNTOPBAR).
     */
    public NetTaskResultInterface productNetTaskResultInterface = new NetTaskResultInterface() {
        @Override
        public void netTaskResultInterface(BaseEntity baseEntity) {
            if (baseEntity != null) {
                ClassBeanList newsData = (ClassBeanList) baseEntity;
                List<PclassBean> pclass = newsData.getPclass();
                List<PclassBean> sclass = newsData.getSclass();
                List<ProducListBean> productlist = newsData.getProduct_list();
                List<BannerListBean> list_banner = newsData.getBanner_list();
                if ((pclass != null && pclass.size() > 0)
                        && (sclass != null && sclass.size() > 0)) {
                    if (cStyleNO.equals("STC01")) {
                        loadotherItemText(pclass, sclass, SON, TOPBAR);
                    } else if (cStyleNO.equals("STC02")) {
                        loadotherItem(pclass, sclass, SON, TOPBAR);
                    }
                    if (cStyleNO.equals("STC04")) {
                        loadotherItem(pclass, sclass, PARENT, UNTOPBAR);
                    }

                } else if ((pclass != null && pclass.size() > 0)
                        & sclass == null) {


                    // With MB001 it shows content with images, with MB002 text-only content, and
                    // with MB003 a ProductContentStyle3; any other code adds nothing to the page.
                    if (LStyleNO.equals("MB001")) {
                        loadcontentItemother(plist, productlist, TEXTIMG, list_banner);
                    } else if (LStyleNO.equals("MB002")) {
                        loadcontentItemother(plist, productlist, TEXT, list_banner);
                    } else if (LStyleNO.equals("MB003")) {
                        loadcontentPubuother(plist, productlist, TEXTIMG, list_banner);
                    }
                }
            }
            myProgressDialog.closeProgressDialog();
        }
    };


    // 数字转颜色问题
    private int change2RGB(String rgbStr) {
        // Turns a "[r,g,b]" string into a packed color, e.g. "[255,128,0]" becomes "255,128,0" and
        // then Color.rgb(255,128,0) = 0xFFFF8000. Each part must be a bare integer: a space after
        // a comma makes parseInt throw NumberFormatException, and fewer than three parts throws
        // ArrayIndexOutOfBoundsException.
        rgbStr = rgbStr.replace("[", "");
        rgbStr = rgbStr.replace("]", "");
        String strs[] = rgbStr.split(",");
        int red = Integer.parseInt(strs[0]);
        int green = Integer.parseInt(strs[1]);
        int blue = Integer.parseInt(strs[2]);
        return Color.rgb(red, green, blue);
    }

    /**
     * Index of the selected pager page; the load...other methods and addViewToMainContent all
     * index contains with it, so it must stay below contains.size().
     */
    private int crentposition = 0;

    @SuppressWarnings({"unused"})
    private void loadItemPubu(List<PclassBean> pclasslist,
                              List<PclassBean> sclass, int style, int titleStyle) {
        // One empty page container and a false load flag are added per class, so contains, isload
        // and the tab titles from plist line up by index.
        for (int i = 0; i < pclasslist.size(); i++) {
            isload.add(false);
            LinearLayout view = (LinearLayout) activity.getLayoutInflater()
                    .inflate(R.layout.conn_liner_comtioner, null);
            contains.add(view);
        }
        mAdapter.notifyDataSetChanged();
        tabs.notifyDataSetChanged();
        // The ClassStyle3 is built and loaded only when none exists yet; otherwise the existing
        // one is put back into liner_contains.
        if (viewStyle3 != null) {
            addViewToMainContentGallery(viewStyle3);
        } else {
            viewStyle3 = null;
            viewStyle3 = new ClassStyle3(moduleid, getActivity(), classId, pclasslist,
                    sclass, style, titleStyle, this,
                    ProductFragmentType, MouIdposition, null);

            viewStyle3.loadView(null);
            addViewToMainContentGallery(viewStyle3);
        }
    }

    private void loadItemtext(List<PclassBean> pclasslist,
                              List<PclassBean> sclass, int style, int titleStyle) {
        // When viewStyle1 is already set it is re-added as it is; otherwise a
        // MemberListClassStyle1 is built for the class lists and MemberId, with this fragment,
        // MemberListFragmentType and the TEXT code.
        if (viewStyle1 != null) {
            addViewToMainContentGallery(viewStyle1);
        } else {
            viewStyle1 = null;
            MemberListClassStyle1 viewStyle1 = new MemberListClassStyle1(moduleid, getActivity(),
                    classId, pclasslist, sclass, style, titleStyle, this,
                    MemberListFragmentType, TEXT, MouIdposition, MemberId);
            viewStyle1.loadView(null);
            addViewToMainContentGallery(viewStyle1);
        }
    }

    private void loadcontentItem(List<PclassBean> pclasslist,
                                 List<ProducListBean> productlist, int style,
                                 List<BannerListBean> list_banner) {
        // Same pattern for the products and banners with MemberListContentStyle1; the class list
        // is not passed to the view.
        if (contentStyle1 != null) {
            addViewToMainContentGallery(contentStyle1);
        } else {
            contentStyle1 = null;
            MemberListContentStyle1 contentStyle1 = new MemberListContentStyle1(moduleid, getActivity(), classId,
                    style, productlist, list_banner, MemberListFragmentType, MouIdposition);
            contentStyle1.loadView(null);
            addViewToMainContentGallery(contentStyle1);
        }
    }

    private void loadcontentItemother(List<PclassBean> pclasslist,
                                      List<ProducListBean> productlist, int style,
                                      List<BannerListBean> list_banner) {
        // Always builds a new view and appends it to the current page without clearing it first,
        // then tells the adapter to refresh.
        contentStyle1 = null;
        contentStyle1 = new ProductContentStyle1(moduleid, getActivity(), classId,
                style, productlist, list_banner);
        contentStyle1.loadView(null);
        contains.get(crentposition).addView(contentStyle1.mainView, params);
        mAdapter.notifyDataSetChanged();
    }

    private void loadcontentPubuItem(List<PclassBean> pclasslist,
                                     List<ProducListBean> productlist, int style,
                                     List<BannerListBean> list_banner) {
        // Counts the field plist, not the pclasslist argument, when creating page containers and
        // flags.
        for (int i = 0; i < plist.size(); i++) {
            isload.add(false);
            LinearLayout view = (LinearLayout) activity.getLayoutInflater()
                    .inflate(R.layout.conn_liner_comtioner, null);
            contains.add(view);
        }
        mAdapter.notifyDataSetChanged();
        tabs.notifyDataSetChanged();
        // addViewToMainContent also marks the current page loaded and moves the pager to it.
        if (contentStyle3 != null) {
            addViewToMainContent(contentStyle3);
        } else {
            contentStyle3 = null;
            contentStyle3 = new ProductContentStyle3(moduleid, getActivity(), classId,
                    style, productlist, list_banner);

            contentStyle3.loadView(null);
            addViewToMainContent(contentStyle3);
        }
    }

    private void loadcontentPubuother(List<PclassBean> pclasslist,
                                      List<ProducListBean> productlist, int style,
                                      List<BannerListBean> list_banner) {
        // Always builds a new ProductContentStyle3 and appends it to the current page container.
        contentStyle3 = null;
        contentStyle3 = new ProductContentStyle3(moduleid, getActivity(), classId,
                style, productlist, list_banner);
        contentStyle3.loadView(null);
        contains.get(crentposition).addView(contentStyle3.mainView, params);
        mAdapter.notifyDataSetChanged();
    }

    private void loadotherItem(List<PclassBean> pclasslist,
                               List<PclassBean> sclass, int style, int titleStyle) {
        viewStyle3 = null;
        // The class id comes from the reply's class list at the selected tab index, e.g. tab 2
        // uses pclasslist.get(2).getClassId(), so that list must be at least as long as the tab
        // index.
        viewStyle3 = new ClassStyle3(moduleid, getActivity(), pclasslist.get(
                crentposition).getClassId(), pclasslist, sclass, style,
                titleStyle, this, ProductFragmentType, MouIdposition, null);
        viewStyle3.loadView(null);
        contains.get(crentposition).addView(viewStyle3.mainView, params);
        mAdapter.notifyDataSetChanged();

    }

    private void loadotherItemText(List<PclassBean> pclasslist,
                                   List<PclassBean> sclass, int style, int titleStyle) {
        viewStyle1 = null;
        // Same as loadotherItem but with ClassStyle1 and the TEXTIMG code.
        viewStyle1 = new ClassStyle1(moduleid, getActivity(), pclasslist.get(
                crentposition).getClassId(), pclasslist, sclass, style,
                titleStyle, this, ProductFragmentType, TEXTIMG, MouIdposition);
        viewStyle1.loadView(null);
        contains.get(crentposition).addView(viewStyle1.mainView, params);
        mAdapter.notifyDataSetChanged();
    }

    private void net(int position) {
        // Sends the request for a tab only while its flag is false. The flag is set as soon as the
        // request is sent, so reselecting the tab never sends it again, even after a null reply.
        // position must already have an entry in isload, and only loadItemPubu and
        // loadcontentPubuItem add entries.
        if (!isload.get(position)) {
            MemberProductListParser productListParser = new MemberProductListParser(moduleid,
                    plist.get(position).getClassId(), "1", "10", MemberId);
            NetTool.netWork(productNetTaskResultInterface, productListParser, myProgressDialog,
                    getActivity());
            isload.set(position, true);
        }

    }


    private boolean tabsload = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The parent inflates the layout and sets root, mPager, liner_contains and the static
        // views, so this must run before any of them is read below.
        super.onCreateView(inflater, container, savedInstanceState);
        view = root;
        // On a repeated view creation the fields still hold the old containers; their children are
        // detached so a reused style view's mainView has no parent when added to the new
        // container, since Android throws IllegalStateException for a child that already has one.
        if (plist != null && plist.size() > 0 && contains != null
                && contains.size() > 0) {
            for (int i = 0; i < plist.size(); i++) {
                contains.get(i).removeAllViews();
            }
        }
        if (liner_contains != null) {
            liner_contains.removeAllViews();
        }
        mPager = super.mPager;
        liner_contains = super.liner_contains;
        tabs = MiddleFragment.tabs;
        mAppColorBean = Info.mLeftAppInfoList.getColorBean();
        // The module colors are "[r,g,b]" strings, parsed by change2RGB.
        tabs.setBackgroundColor(change2RGB(mAppColorBean.getMod_class_bg()));
        liner.setBackgroundColor(change2RGB(mAppColorBean.getMod_top_bg()));
        tv_title.setTextColor(change2RGB(mAppColorBean.getMod_name()));
        liner = MiddleFragment.liner;
        tabs.setVisibility(View.GONE);
        liner.setVisibility(View.GONE);
        // Fresh lists per view creation, so the pager starts with zero pages until containers are
        // added.
        contains = new ArrayList<LinearLayout>();
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        isload = new ArrayList<Boolean>();
        // MouIdposition must be a valid index into the module list, since the style codes and
        // module id are read from that entry.
        cStyleNO = Info.mLeftAppInfoList.getList().get(MouIdposition)
                .getCStyleNO();
        LStyleNO = Info.mLeftAppInfoList.getList().get(MouIdposition)
                .getLStyleNO();
        moduleid = Info.mLeftAppInfoList.getList().get(MouIdposition)
                .getModuleId();
        myProgressDialog = new MyProgressDialog(getActivity(), getActivity()
                .getString(R.string.loading));
        // The reply for this first request is handled by newsNetTaskResultInterface.
        MemberProductListParser productListParser = new MemberProductListParser(moduleid,
                classId, "1", "10", MemberId);
        NetTool.netWork(newsNetTaskResultInterface, productListParser, myProgressDialog,
                getActivity());
        mAdapter = new MyPagerAdapter();
        mPager.setAdapter(mAdapter);
        // contains is still empty here, so the count is 0; ViewPager raises any limit below 1 to
        // 1.
        mPager.setOffscreenPageLimit(mAdapter.getCount());
        mPager.setPageMargin(15);
        mPager.setClipChildren(false);
        tabs.setMyPageChangeListener(new PagerSlidingTabStrip.MyPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The index is stored before net so the reply in productNetTaskResultInterface
                // lands in this page.
                crentposition = position;
                net(position);
            }
        });
        // Converts 4dp to pixels for the screen density, e.g. 8px at density 2.0; this replaces
        // the 15px margin set above.
        final int pageMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics());
        mPager.setPageMargin(pageMargin);
        // Binding the strip to the pager makes the tabs come from the adapter's page titles.
        tabs.setViewPager(mPager);
        return view;

    }

    /**
     * Pages are the persistent LinearLayouts in contains. instantiateItem attaches one and
     * destroyItem only detaches it, so page content survives scrolling away. The count follows
     * contains.size(), so notifyDataSetChanged must follow each change to contains.
     */
    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public CharSequence getPageTitle(int position) {

            // Titles read plist by the same index as the page, so plist needs at least as many
            // entries as contains; with plist null every title is empty.
            return plist == null ? "" : plist.get(position).getClassName();
        }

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

    }

    /**
     * 将View添加到主内容区
     *
     * @param view
     */
    public void addViewToMainContent(BaseView view) {
        // Replaces the current page's content with view.mainView; a null view or mainView just
        // leaves the page empty. The page is then marked loaded so net skips it, and the pager
        // moves there.
        if (contains.get(crentposition).getChildCount() > 0) {
            contains.get(crentposition).removeAllViews();
        }
        if (view != null && view.mainView != null) {
            contains.get(crentposition).addView(view.mainView, params);
        }
        isload.set(crentposition, true);
        mPager.setCurrentItem(crentposition);
    }

    public void addViewToMainContentGallery(BaseView view) {
        // Same replacement for the single container, without load flags or paging.
        if (liner_contains.getChildCount() > 0) {
            liner_contains.removeAllViews();
        }
        if (view != null && view.mainView != null) {
            liner_contains.addView(view.mainView, params);
        }

    }

    public boolean isFirst() {
        return mPager.getCurrentItem() == 0;
    }

    public boolean isEnd() {
        // With no pages this compares against -1 and is false, while isFirst is true.
        return mPager.getCurrentItem() == contains.size() - 1;
    }

    @Override
    protected void inintHeader(Button img_left, Button img_right, TextView tv_title) {
        // Runs from MiddleFragment.onCreateView, so MouIdposition must already be set by the
        // constructor or onCreate; the title is that module's menu name.
        super.inintHeader(img_left, img_right, tv_title);
        tv_title.setText(Info.mLeftAppInfoList.getList().get(MouIdposition)
                .getMenuName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the constructor values when the system recreates the fragment through the
        // no-argument constructor; missing keys give null strings and 0.
        if (getArguments() != null) {
            classId = getArguments().getString("classId");
            crentposition = getArguments().getInt("position");
            MouIdposition = getArguments().getInt("MouIdposition");
            MemberId = getArguments().getString("MemberId");
        }
        if (savedInstanceState != null) {
            Info.mLeftAppInfoList = (LeftAppInfoList) savedInstanceState
                    .getSerializable("MainBean");
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a FragmentActivity; the reference
        // supplies the layout inflater when page containers are built.
        this.activity = (FragmentActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Uses the same "MainBean" key that onCreate reads back.
        outState.putSerializable("MainBean", Info.mLeftAppInfoList);
    }
}
