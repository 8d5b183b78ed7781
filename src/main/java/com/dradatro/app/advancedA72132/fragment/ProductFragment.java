/*
 * Shows one product module either as a tabbed ViewPager with one page per parent category, or as a
 * single non-paged area, chosen by the module's style codes. onCreateView reads the module entry
 * at MouIdposition from Info.mLeftAppInfoList, applies its colours and requests the first page of
 * data for classId. newsNetTaskResultInterface then keeps the parent and child category lists,
 * creates one page container per parent category, and fills the current page or liner_contains
 * with a style view. When a tab is selected, crentposition changes and net fetches that page if
 * needed; productNetTaskResultInterface puts the result into that page. contains, isload and plist
 * are indexed in parallel by page position.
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
import com.dradatro.app.advancedA72132.bean.LeftAppInfoList;
import com.dradatro.app.advancedA72132.bean.PclassBean;
import com.dradatro.app.advancedA72132.bean.ProducListBean;
import com.dradatro.app.advancedA72132.define.view.PagerSlidingTabStrip;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.net.NetTool;
import com.dradatro.app.advancedA72132.parser.ProductListParser;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;
import com.dradatro.app.class_style.BaseView;
import com.dradatro.app.class_style.ClassStyle1;
import com.dradatro.app.class_style.ClassStyle3;
import com.dradatro.app.class_style.ClassStyle5;
import com.dradatro.app.class_style.ProductContentStyle1;
import com.dradatro.app.class_style.ProductContentStyle3;

import java.util.ArrayList;
import java.util.List;

/**
 * 此Fragment的样式分为父子类和父类样式
 * 
 * 父子类样式：上下的是父类，左右的是子类
 * 
 * 父类样式： 上下分别是子类集合
 * 
 * 所以所有的样式就是父类和子类的组合
 * 
 * 
 */
@SuppressLint("ValidFragment")
public class ProductFragment extends MiddleFragment {
    /**
     * Points at the parent's pager only after onCreateView copies it from super.
     */
    public ViewPager mPager;

    private AppColorBean mAppColorBean;
    /**
     * The static tab strip from MiddleFragment. Its titles come from MyPagerAdapter.getPageTitle,
     * so they follow plist.
     */
    private PagerSlidingTabStrip tabs;
    private MyPagerAdapter mAdapter;
    /**
     * cStyleNO picks the category layout (STC01 to STC05) and LStyleNO picks the product list
     * layout (STL01, STL03, STL04). Both, with moduleid, are read from the module entry in
     * onCreateView. moduleid goes into every request and every style view.
     */
    private String cStyleNO, moduleid, LStyleNO;// cStyleNO--CLIENT TYPE
                                                // LStyleNO--LINK TYPE

    // ///// 这几个变量是已经知道了接口返回的的变量类型字段
    private int PARENT = 1;
    /**
     * Fixed codes passed to the style views. TEXTIMG and TEXT are list types, PARENT and SON are
     * the category level, and TOPBAR and UNTOPBAR are the bar type.
     */
    private int TEXTIMG = 1;
    private int TEXT = 2;
    private int TOPBAR = 1;
    private int UNTOPBAR = 2;
    private int SON = 2;

    // /// 几个View View的父LayoutParams
    private ClassStyle3 viewStyle3;
    private ClassStyle1 viewStyle1;
    private ClassStyle5 viewStyle5;
    /**
     * Shared MATCH_PARENT params, created in onCreateView and used for every view added to a page,
     * to liner_contains or to the pager.
     */
    private LinearLayout.LayoutParams params;

    // ///// 列表型和内容型父类的总的样式
    private List<LinearLayout> contains;
    /**
     * The non-paged area from MiddleFragment. STC03, STC04 and STC05 use it in place of the pager.
     */
    private LinearLayout liner_contains;

    /**
     * Parent categories from the first response, one tab and page each. slist holds the child
     * categories and may be null.
     */
    private List<PclassBean> plist;
    private List<PclassBean> slist;

    private ProductContentStyle1 contentStyle1;
    private ProductContentStyle3 contentStyle3;

    /**
     * One flag per entry in contains. It becomes true once the page is filled or its request has
     * been sent, so net skips it afterwards.
     */
    private List<Boolean> isload;
    /**
     * Index of this module in Info.mLeftAppInfoList.getList(). The header title and the style
     * codes are read through it.
     */
    private int MouIdposition = 0;// 模块ID值

    private int ProductFragmentType = 4;// 一级五个模块的样式（产品）

    private MyProgressDialog myProgressDialog = null;
    private FragmentActivity activity;
    // /// 在中间模块里面的 某一个模块的View
    private View view;

    public ProductFragment() {

    }

    /**
     * onCreate reads classId, position and MouIdposition back from the arguments bundle, so values
     * set here are replaced whenever arguments exist.
     */
    public ProductFragment(String ID, int crentposition, int MouIdposition) {
        classId = ID;
        this.crentposition = crentposition;
        this.MouIdposition = MouIdposition;
        keepArguments(ID, crentposition, MouIdposition);
    }

    /**
     * 转换拿到的"[r,g,b]"格式的颜色值
     * 
     * @param colors
     */
    private int change2RGB(String colors) {
        // For example "[255,128,0]" becomes "255,128,0", is split into three parts and gives
        // Color.rgb(255,128,0).
        colors = colors.replace("[", "");
        colors = colors.replace("]", "");
        String[] color = colors.split(",");

        // Integer.parseInt does not trim, so the parts must be plain integers with no spaces. At
        // least three parts are needed, or an exception is thrown.
        return Color.rgb(Integer.parseInt(color[0]), Integer.parseInt(color[1]),
                Integer.parseInt(color[2]));
    }

    /**
     * 有二级标签的样式(
     * <p>
     * 分为大图版和文字版，显示有标签分类和无标签分类)
     * <p>
     */

    private void loadItem(List<PclassBean> plist, List<PclassBean> slist, int type, int barType) {
        {
            // One container and one false flag per parent category, so the adapter's page count
            // and the tab count match plist. The notifications come after every page exists.
            for (int i = 0; i < plist.size(); i++) {
                contains.add((LinearLayout) (activity.getLayoutInflater().inflate(
                        R.layout.conn_liner_comtioner, null)));
                isload.add(false);
            }
            mAdapter.notifyDataSetChanged();
            tabs.notifyDataSetChanged();
            // A style view kept from an earlier response is reused as it is. It is only moved onto
            // the current page.
            if (viewStyle3 != null) {

                addViewToMainContent(viewStyle3);
            } else {

                // Built with the fragment's own classId. loadView must run before mainView is
                // added.
                viewStyle3 = new ClassStyle3(moduleid, getActivity(), classId, plist, slist, type,
                        barType, this, ProductFragmentType, MouIdposition, null);
                viewStyle3.loadView(null);
                addViewToMainContent(viewStyle3);
            }
        }
    }

    /**
     * Pages are still created, but the view goes into liner_contains. The STC05 caller hides the
     * pager and the tabs.
     */
    private void loadItemGallery(List<PclassBean> plist, List<PclassBean> slist, int type, int barType) {
        {
            for (int i = 0; i < plist.size(); i++) {
                contains.add((LinearLayout) (activity.getLayoutInflater().inflate(
                        R.layout.conn_liner_comtioner, null)));
                isload.add(false);
            }
            mAdapter.notifyDataSetChanged();
            tabs.notifyDataSetChanged();
            if (viewStyle5 != null) {

                addViewToMainContentGallery(viewStyle5);
            } else {

                viewStyle5 = new ClassStyle5(moduleid, getActivity(), classId, plist, slist, type,
                        barType, this, ProductFragmentType, MouIdposition, null);
                viewStyle5.loadView(null);
                addViewToMainContentGallery(viewStyle5);
            }
        }
    }

    /**
     * 瀑布流
     * 
     * @param type
     * @param barType
     */
    private void loadItemPubu(List<PclassBean> plist, List<PclassBean> slist, int type, int barType) {
        // Creates no pages. The category view is shown only in liner_contains.
        if (viewStyle3 != null) {
            addViewToMainContentGallery(viewStyle3);
        } else {
            viewStyle3 = new ClassStyle3(moduleid, getActivity(), classId, plist, slist, type,
                    barType, this, ProductFragmentType, MouIdposition, null);
            viewStyle3.loadView(null);
            addViewToMainContentGallery(viewStyle3);
        }
    }

    /**
     * 文字版
     */
    private void loadItemTextImg(List<PclassBean> plist, List<PclassBean> slist, int type, int barType) {
        {
            // Same as loadItem, but uses ClassStyle1 with the TEXTIMG list type on the current
            // page.
            for (int i = 0; i < plist.size(); i++) {
                contains.add((LinearLayout) (activity.getLayoutInflater().inflate(
                        R.layout.conn_liner_comtioner, null)));
                isload.add(false);
            }
            mAdapter.notifyDataSetChanged();
            tabs.notifyDataSetChanged();
            if (viewStyle1 != null) {

                addViewToMainContent(viewStyle1);
            } else {

                viewStyle1 = new ClassStyle1(moduleid, getActivity(), classId, plist, slist, type,
                        barType, this, ProductFragmentType, TEXTIMG, MouIdposition);
                viewStyle1.loadView(null);
                addViewToMainContent(viewStyle1);
            }
        }
    }

    /**
     * 文字版
     */
    private void loadItemtext(List<PclassBean> plist, List<PclassBean> slist, int type, int barType) {
        {
            // Creates no pages. ClassStyle1 with the TEXT list type fills liner_contains.
            if (viewStyle1 != null) {

                addViewToMainContentGallery(viewStyle1);
            } else {

                viewStyle1 = new ClassStyle1(moduleid, getActivity(), classId, plist, slist, type,
                        barType, this, ProductFragmentType, TEXT, MouIdposition);
                viewStyle1.loadView(null);
                addViewToMainContentGallery(viewStyle1);
            }
        }
    }

    /**
     * 加载Img内容样式（列表加载样式）
     */
    private void loadcontentItem(List<PclassBean> plist, List<ProducListBean> producListBean,
            int type, List<BannerListBean> bannerListBeans) {
        // Counts pages from the field this.plist, not the parameter. newsNetTaskResultInterface
        // has just set that field from the same response.
        for (int i = 0; i < this.plist.size(); i++) {
            contains.add((LinearLayout) (activity.getLayoutInflater().inflate(
                    R.layout.conn_liner_comtioner, null)));
            isload.add(false);
        }
        mAdapter.notifyDataSetChanged();
        tabs.notifyDataSetChanged();
        if (contentStyle1 != null) {
            addViewToMainContent(contentStyle1);
        } else {
            // If the fragment was opened with classId "0", the view uses the class of the page at
            // crentposition, for example the first parent category when crentposition is 0.
            // Otherwise it keeps the fragment's classId.
            contentStyle1 = new ProductContentStyle1(moduleid, getActivity(), classId.equals("0") ? this.plist.get(
                    crentposition).getClassId() : classId, type, producListBean, bannerListBeans);

            contentStyle1.loadView(null);
            addViewToMainContent(contentStyle1);
        }
    }

    /**
     * Handles a tab switch. It builds a new list view for the class of the selected page and
     * appends it to that page without clearing it. isload is left as it is, because net already
     * set it.
     */
    private void loadcontentItemother(List<PclassBean> plist, List<ProducListBean> producListBean,
            int type, List<BannerListBean> bannerListBeans) {

        contentStyle1 = new ProductContentStyle1(moduleid, getActivity(), this.plist.get(
                crentposition).getClassId(), type, producListBean, bannerListBeans);

        contentStyle1.loadView(null);

        // Notifies only the adapter. The tab count does not change here.
        contains.get(crentposition).addView(contentStyle1.mainView, params);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * 瀑布流
     */
    private void loadcontentPubuItem(List<PclassBean> plist, List<ProducListBean> producListBean,
            int type, List<BannerListBean> bannerListBeans) {
        // Same page setup as loadcontentItem, but with the ProductContentStyle3 layout.
        for (int i = 0; i < this.plist.size(); i++) {
            contains.add((LinearLayout) (activity.getLayoutInflater().inflate(
                    R.layout.conn_liner_comtioner, null)));
            isload.add(false);
        }
        mAdapter.notifyDataSetChanged();
        tabs.notifyDataSetChanged();
        if (contentStyle3 != null) {
            addViewToMainContent(contentStyle3);
        } else {
            contentStyle3 = new ProductContentStyle3(moduleid, getActivity(), classId.equals("0") ? this.plist.get(
                    crentposition).getClassId() : classId, type, producListBean, bannerListBeans);

            contentStyle3.loadView(null);
            addViewToMainContent(contentStyle3);
        }
    }

    /**
     * 瀑布流
     */
    private void loadcontentPubuother(List<PclassBean> plist, List<ProducListBean> producListBean,
            int type, List<BannerListBean> bannerListBeans) {
        // Tab-switch form of loadcontentPubuItem. It appends a new ProductContentStyle3 view to
        // the selected page.
        contentStyle3 = new ProductContentStyle3(moduleid, getActivity(), this.plist.get(
                crentposition).getClassId(), type, producListBean, bannerListBeans);

        contentStyle3.loadView(null);

        contains.get(crentposition).addView(contentStyle3.mainView, params);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 加载当前页的分类样式
     */
    private void loadotherItem(List<PclassBean> plist, List<PclassBean> slist, int type, int barType) {
        // Replaces the viewStyle3 field, so a later call to loadItem or loadItemPubu reuses this
        // newest view.
        viewStyle3 = new ClassStyle3(moduleid, getActivity(), plist.get(crentposition)
                .getClassId(), plist, slist, type, barType, this, ProductFragmentType, MouIdposition,
                null);
        viewStyle3.loadView(null);

        contains.get(crentposition).addView(viewStyle3.mainView, params);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 文字版
     */
    private void loadotherItemText(List<PclassBean> plist, List<PclassBean> slist, int type,
            int barType) {
        // Tab-switch view for STC01, using ClassStyle1 with the TEXTIMG list type for the selected
        // page's class.
        viewStyle1 = new ClassStyle1(moduleid, getActivity(), plist.get(crentposition)
                .getClassId(), plist, slist, type, barType, this, ProductFragmentType, TEXTIMG,
                MouIdposition);
        viewStyle1.loadView(null);

        contains.get(crentposition).addView(viewStyle1.mainView, params);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 当前页未加载时请求该分类的数据
     */

    private void net(int position) {
        // Tests the flag at crentposition but fetches and flags at position. The tab listener sets
        // crentposition to position just before calling, so both are the same page. Page "1" is
        // requested with "10" items, and the flag is set when the request is sent, so selecting
        // the tab again during a pending request sends nothing.
        if (!isload.get(crentposition)) {
            ProductListParser parser = new ProductListParser(moduleid, plist.get(position).getClassId(), "1",
                    "10");
            NetTool.netWork(productNetTaskResultInterface, parser, myProgressDialog, getActivity());
            isload.set(position, true);
        }

    }

    private String classId;
    /**
     * Callback for the request made in onCreateView. A null result only closes the progress
     * dialog.
     */
    public NetTaskResultInterface newsNetTaskResultInterface = new NetTaskResultInterface() {

        @Override
        public void netTaskResultInterface(BaseEntity result) {
            if (result != null) {
                ClassBeanList beanList = (ClassBeanList) result;
                plist = beanList.getPclass();
                slist = beanList.getSclass();
                List<ProducListBean> producListBeans = beanList.getProduct_list();
                List<BannerListBean> bannerListBeans = beanList.getBanner_list();
                // With both lists non-empty, STC01 and STC02 fill tabbed pages, while STC03 to
                // STC05 hide the pager and tabs and use liner_contains. Any other cStyleNO adds
                // nothing.
                if (plist != null && plist.size() > 0 && slist != null && slist.size() > 0) {
                    if (cStyleNO.equals("STC01")) {
                        loadItemTextImg(plist, slist, SON, TOPBAR);
                    } else if (cStyleNO.equals("STC02")) {

                        loadItem(plist, slist, SON, TOPBAR);

                    } else if (cStyleNO.equals("STC03")) {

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
                } else if (plist != null && plist.size() > 0 && (slist == null)) {
                    // With classId "0", STC03 to STC05 behave as above, and any other style falls
                    // back to the product list layout picked by LStyleNO.
                    if (classId.equalsIgnoreCase("0")) {
                        if (cStyleNO.equals("STC03")) {
                            mPager.setVisibility(View.GONE);
                            liner_contains.setVisibility(View.VISIBLE);
                            tabs.setVisibility(View.GONE);
                            loadItemtext(plist, slist, PARENT, UNTOPBAR);
                            first = true;
                        } else if (cStyleNO.equals("STC04")) {

                            mPager.setVisibility(View.GONE);
                            liner_contains.setVisibility(View.VISIBLE);
                            tabs.setVisibility(View.GONE);
                            loadItemPubu(plist, slist, PARENT, UNTOPBAR);
                            first = true;
                        } else if (cStyleNO.equals("STC05")) {
                            tabs.setVisibility(View.GONE);
                            mPager.setVisibility(View.GONE);
                            liner_contains.setVisibility(View.VISIBLE);
                            loadItemGallery(plist, slist, PARENT, UNTOPBAR);
                            first = true;
                        } else {
                            // 加载内容点击事件---内容样式 CName
                            if (LStyleNO.equals("STL01")) {
                                loadcontentItem(plist, producListBeans, TEXTIMG, bannerListBeans);
                            } else if (LStyleNO.equals("STL04")) {
                                loadcontentItem(plist, producListBeans, TEXT, bannerListBeans);
                            } else if (LStyleNO.equals("STL03")) {
                                loadcontentPubuItem(plist, producListBeans, TEXTIMG, bannerListBeans);
                            }
                            // With a single category the tab strip is hidden, but its one page is
                            // still shown in the pager.
                            if (plist.size() == 1) {
                                tabs.setVisibility(View.GONE);
                            }
                            first = true;
                        }
                    } else { // 加载内容点击事件---内容样式 CName
                        if (LStyleNO.equals("STL01")) {
                            loadcontentItem(plist, producListBeans, TEXTIMG, bannerListBeans);
                        } else if (LStyleNO.equals("STL04")) {
                            loadcontentItem(plist, producListBeans, TEXT, bannerListBeans);
                        } else if (LStyleNO.equals("STL03")) {
                            loadcontentPubuItem(plist, producListBeans, TEXTIMG, bannerListBeans);
                        }
                        if (plist.size() == 1) {
                            tabs.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Runs on every callback, including a null result, so the dialog never stays open.
            myProgressDialog.closeProgressDialog();
        }
    };
    /**
     * The selected page. The tab listener updates it, and it indexes contains, isload and plist.
     */
    private int crentposition = 0;

    private boolean first = false;

    /**
     * Callback for net. It fills the page at crentposition. STC03 and STC05 have no branch here.
     */
    public NetTaskResultInterface productNetTaskResultInterface = new NetTaskResultInterface() {

        @Override
        public void netTaskResultInterface(BaseEntity result) {
            if (result != null) {
                ClassBeanList beanList = (ClassBeanList) result;
                List<PclassBean> listCL = beanList.getPclass();
                List<PclassBean> listCS = beanList.getSclass();
                List<ProducListBean> producListBeans = beanList.getProduct_list();
                List<BannerListBean> bannerListBeans = beanList.getBanner_list();
                if (listCL != null && listCL.size() > 0 && listCS != null && listCS.size() > 0) {
                    if (cStyleNO.equals("STC01")) {
                        loadotherItemText(listCL, listCS, SON, TOPBAR);
                    } else if (cStyleNO.equals("STC02")) {
                        loadotherItem(listCL, listCS, SON, TOPBAR);
                    } else if (cStyleNO.equals("STC04")) {
                        loadotherItem(listCL, listCS, PARENT, UNTOPBAR);
                    }
                } else if (listCL != null && listCL.size() > 0 & listCS == null) {

                    if (LStyleNO.equals("STL01")) {
                        // Passes the field plist rather than listCL. The called methods take the
                        // class id from this.plist in any case.
                        loadcontentItemother(plist, producListBeans, TEXTIMG, bannerListBeans);
                    } else if (LStyleNO.equals("STL04")) {
                        loadcontentItemother(plist, producListBeans, TEXT, bannerListBeans);
                    } else if (LStyleNO.equals("STL03")) {
                        loadcontentPubuother(plist, producListBeans, TEXTIMG, bannerListBeans);
                    }

                }
            }
            myProgressDialog.closeProgressDialog();
        }
    };

    /**
     * Replaces the content of the current page and marks it loaded. Without that flag, net would
     * request the first shown page again when its tab is selected.
     */
    public void addViewToMainContent(BaseView viewStyle) {

        if (contains.get(crentposition).getChildCount() > 0) {
            contains.get(crentposition).removeAllViews();
        }
        if (viewStyle != null) {
            if (viewStyle.mainView != null) {

                contains.get(crentposition).addView(viewStyle.mainView, params);

            }
        }
        isload.set(crentposition, true);
        // Runs after the pages exist, so the pager can show the position taken from the arguments.
        mPager.setCurrentItem(crentposition);

    }

    /**
     * Replaces what liner_contains shows. It changes neither isload nor the pager position.
     */
    public void addViewToMainContentGallery(BaseView viewStyle) {

        if (liner_contains.getChildCount() > 0) {
            liner_contains.removeAllViews();
        }
        if (viewStyle != null) {
            if (viewStyle.mainView != null) {

                liner_contains.addView(viewStyle.mainView, params);

            }
        }
    }

    /**
     * Pages are the prebuilt containers in contains. instantiateItem attaches a container and
     * returns it as the key, so isViewFromObject compares by identity and destroyItem detaches the
     * same view. The page count grows as the load methods append and notify.
     */
    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return contains.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Empty until the first response sets plist.
            return plist == null ? "" : plist.get(position).getClassName();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(contains.get(position), params);
            return contains.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    @Override
    protected void inintHeader(Button leftBtn, Button rightBtn, TextView txtTitle) {
        super.inintHeader(leftBtn, rightBtn, txtTitle);
        // Needs Info.mLeftAppInfoList to be filled. After the process is recreated, onCreate
        // restores it from saved state.
        txtTitle.setText(Info.mLeftAppInfoList.getList().get(MouIdposition).getMenuName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public boolean isEnd() {
        // With three pages this is true on item 2. With no pages, size minus one is -1, so it
        // returns false.
        return mPager.getCurrentItem() == contains.size() - 1;
    }

    public boolean isFirst() {
        return mPager.getCurrentItem() == 0;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a FragmentActivity. The load methods use its layout inflater to build
        // page containers.
        this.activity = (FragmentActivity) activity;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments replace any values set by the constructor.
        if (getArguments() != null) {
            classId = getArguments().getString("classId");
            crentposition = getArguments().getInt("position");
            MouIdposition = getArguments().getInt("MouIdposition");
        }
        // Restores the module list saved by onSaveInstanceState. onCreateView and inintHeader both
        // index into it.
        if (savedInstanceState != null) {
            Info.mLeftAppInfoList = (LeftAppInfoList) savedInstanceState.getSerializable("MainBean");
        }

    }

    @SuppressLint("CutPasteId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = root;
        // Clears the children of containers kept from an earlier view before the lists below are
        // replaced.
        if (plist != null && plist.size() > 0) {
            if (contains != null && contains.size() > 0) {

                for (int i = 0; i < plist.size(); i++) {

                    contains.get(i).removeAllViews();
                }
            }
        }

        if (liner_contains != null) {
            liner_contains.removeAllViews();
        }
        // These fields shadow the parent's and are only valid after super.onCreateView has run.
        mPager = super.mPager;
        liner_contains = super.liner_contains;
        tabs = MiddleFragment.tabs;

        // Both colours use the "[r,g,b]" strings parsed by change2RGB.
        mAppColorBean = Info.mLeftAppInfoList.getColorBean();
        MiddleFragment.liner.setBackgroundColor(change2RGB(mAppColorBean.getMod_top_bg()));// 设置顶部颜色背景
        MiddleFragment.tv_title
                .setTextColor(change2RGB(mAppColorBean.getMod_name()));// 设置顶部模块名称的字体的颜色
        // New lists each time the view is created, so pages are rebuilt from the next response.
        contains = new ArrayList<LinearLayout>();
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        isload = new ArrayList<Boolean>();// 初始化是否加载

        cStyleNO = Info.mLeftAppInfoList.getList().get(MouIdposition).getCStyleNO();
        LStyleNO = Info.mLeftAppInfoList.getList().get(MouIdposition).getLStyleNO();
        moduleid = Info.mLeftAppInfoList.getList().get(MouIdposition).getModuleId();
        myProgressDialog = new MyProgressDialog(getActivity(), getActivity().getString(R.string.loading));// 初始化进度条

        // The response arrives later through newsNetTaskResultInterface, after the adapter below
        // is set.
        ProductListParser parser = new ProductListParser(moduleid, classId, "1", "10");
        NetTool.netWork(newsNetTaskResultInterface, parser, myProgressDialog, getActivity());
        mAdapter = new MyPagerAdapter();
        mPager.setAdapter(mAdapter);
        mPager.setOffscreenPageLimit(mAdapter.getCount());
        mPager.setPageMargin(15);
        mPager.setClipChildren(false);
        // crentposition is updated before net because net and the tab-switch load methods all
        // index by it.
        tabs.setMyPageChangeListener(new PagerSlidingTabStrip.MyPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                crentposition = position;
                net(crentposition);

            }
        });
        // 4dp converted to pixels for the display density, for example 8 px at density 2.0. It
        // replaces the 15-pixel margin set above.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                .getDisplayMetrics());
        mPager.setPageMargin(pageMargin);
        // Binds the tab strip to the pager so the tabs follow the adapter's page titles.
        tabs.setViewPager(mPager);

        return this.view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, because the module list is held in the static Info field and is
        // needed after recreation.
        outState.putSerializable("MainBean", Info.mLeftAppInfoList);
    }

}
