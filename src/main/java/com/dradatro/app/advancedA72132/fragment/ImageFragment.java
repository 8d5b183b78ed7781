/*
 * Fetches a module's class list from the network, picks a layout from the module's class style
 * code (cStyleNO) and list style code (LStyleNO), and fills either ViewPager pages or one shared
 * container with style views. onCreateView reads the module settings from Info.mLeftAppInfoList at
 * MouIdposition and sends the first request, whose result goes to newsNetTaskResultInterface. That
 * callback creates one LinearLayout page per parent class in contains, with a matching flag in
 * isload, and then places a style view. Selecting a tab calls net, which loads each page once and
 * sends its result to productNetTaskResultInterface. Both callbacks act on the page at the shared
 * index crentposition.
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
import com.dradatro.app.advancedA72132.bean.ImageListBean;
import com.dradatro.app.advancedA72132.bean.LeftAppInfoList;
import com.dradatro.app.advancedA72132.bean.PclassBean;
import com.dradatro.app.advancedA72132.define.view.PagerSlidingTabStrip;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.net.NetTool;
import com.dradatro.app.advancedA72132.parser.ImageListParser;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;
import com.dradatro.app.class_style.BaseView;
import com.dradatro.app.class_style.ClassStyle1;
import com.dradatro.app.class_style.ClassStyle3;
import com.dradatro.app.class_style.ClassStyle5;
import com.dradatro.app.class_style.ImageListContentStyle1;
import com.dradatro.app.class_style.ImageListContentStyle3;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is suppressed because of the argument constructor; its values are also stored as
 * arguments, and onCreate reads them back when the framework recreates the fragment through the
 * no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class ImageFragment extends MiddleFragment {
    /**
     * Assigned in onAttach; used to inflate the page containers.
     */
    private FragmentActivity activity;
    private View view;
    private ClassStyle1 viewStyle1;
    private ImageListContentStyle1 contentStyle1;
    private ImageListContentStyle3 contentStyle3;
    private ClassStyle5 viewStyle5;
    private MyPagerAdapter imgAdapter;
    private String moduleid;
    private LinearLayout.LayoutParams params;
    private String classId;
    private String cStyleNO;
    private String LStyleNO;
    /**
     * One container per parent class, indexed by pager position; MyPagerAdapter hands these same
     * objects to the ViewPager as its pages.
     */
    private List<LinearLayout> contains;
    /**
     * Runs parallel to contains; true means the page has content or a request is already in
     * flight, so net skips it.
     */
    private List<Boolean> isload;
    /**
     * PARENT and TEXTIMG are both 1, and SON, TEXT and UNTOPBAR are all 2; they are passed to the
     * style views as their type and bar arguments.
     */
    private int PARENT = 1;
    private int TEXTIMG = 1;
    private int TEXT = 2;
    private int TOPBAR = 1;
    private int UNTOPBAR = 2;
    private int SON = 2;
    /**
     * Index into Info.mLeftAppInfoList.getList(), which supplies the style codes, module id, menu
     * name and colours.
     */
    private int MouIdposition = 0;
    /**
     * Passed unchanged to every style view this fragment builds.
     */
    private int ImageFragmentType = 5;

    private ViewPager mPager;
    private PagerSlidingTabStrip tabs;
    /**
     * Set by the first callback; net also reads it for page class ids, and getPageTitle reads it
     * for titles.
     */
    private List<PclassBean> plist;
    private List<PclassBean> slist;
    private ClassStyle3 viewStyle3;

    private AppColorBean mAppColorBean;
    private MyProgressDialog myProgressDialog = null;
    /**
     * Handles the first request made in onCreateView and chooses a layout from the returned class
     * lists.
     */
    public NetTaskResultInterface newsNetTaskResultInterface = new NetTaskResultInterface() {
        @Override
        public void netTaskResultInterface(BaseEntity baseEntity) {

            if (baseEntity != null) {
                ClassBeanList data = (ClassBeanList) baseEntity;
                plist = data.getPclass();
                slist = data.getSclass();
                List<ImageListBean> imglist = data.getImage_list();
                List<BannerListBean> banlist = data.getBanner_list();
                // With both parent and child classes, STC01 and STC02 fill the current pager page
                // under tabs, while STC03 to STC05 hide the pager and tabs and draw into
                // liner_contains. Any other code loads nothing, but the dialog is still closed
                // below.
                if (plist != null && plist.size() > 0 && slist != null && slist.size() > 0) {// 若子分类存在
                    if (cStyleNO.equals("STC01")) {
                        loadItemTextImg(plist, slist, SON, TOPBAR);// 图文
                    } else if (cStyleNO.equals("STC02")) {
                        loadItem(plist, slist, SON, TOPBAR);// 图片
                    } else if (cStyleNO.equals("STC03")) {
                        mPager.setVisibility(View.GONE);
                        liner_contains.setVisibility(View.VISIBLE);
                        tabs.setVisibility(View.GONE);
                        loadItemtext(plist, slist, PARENT, UNTOPBAR);
                    } else if (cStyleNO.equals("STC04")) {
                        mPager.setVisibility(View.GONE);
                        liner_contains.setVisibility(View.VISIBLE);
                        tabs.setVisibility(View.GONE);
                        loadItemPubu(plist, slist, PARENT, UNTOPBAR);// 多栏
                    } else if (cStyleNO.equals("STC05")) {
                        tabs.setVisibility(View.GONE);
                        mPager.setVisibility(View.GONE);
                        liner_contains.setVisibility(View.VISIBLE);
                        loadItemGallery(plist, slist, PARENT, UNTOPBAR);
                    }
                } else if (plist != null && plist.size() > 0 && slist == null) {// 若子分类不存在
                    // Class id "0" still honours STC03 to STC05; every other class style falls
                    // back to the list style code.
                    if (classId.equalsIgnoreCase("0")) {// 若分类ID为0

                        if (cStyleNO.equals("STC03")) {
                            mPager.setVisibility(View.GONE);
                            liner_contains.setVisibility(View.VISIBLE);
                            tabs.setVisibility(View.GONE);
                            loadItemtext(plist, slist, PARENT, UNTOPBAR);
                        } else if (cStyleNO.equals("STC04")) {// 多栏
                            mPager.setVisibility(View.GONE);
                            liner_contains.setVisibility(View.VISIBLE);
                            tabs.setVisibility(View.GONE);
                            loadItemPubu(plist, slist, PARENT, UNTOPBAR);
                        } else if (cStyleNO.equals("STC05")) {
                            tabs.setVisibility(View.GONE);
                            mPager.setVisibility(View.GONE);
                            liner_contains.setVisibility(View.VISIBLE);
                            loadItemGallery(plist, slist, PARENT, UNTOPBAR);

                        } else {

                            if (LStyleNO.equals("STL01")) {
                                loadcontentItem(plist, imglist, TEXTIMG, banlist);
                            } else if (LStyleNO.equals("STL02")) {// 文本

                                loadcontentItem(plist, imglist, TEXT, banlist);
                            } else if (LStyleNO.equals("STL03")) {// 瀑布流

                                loadcontentPubuItem(plist, imglist, TEXTIMG, banlist);
                            }
                            // A single parent class gives a single page, so the tab strip is
                            // hidden.
                            if (plist.size() == 1) {
                                tabs.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        if (LStyleNO.equals("STL01")) {
                            loadcontentItem(plist, imglist, TEXTIMG, banlist);

                        } else if (LStyleNO.equals("STL02")) {

                            loadcontentItem(plist, imglist, TEXT, banlist);

                        } else if (LStyleNO.equals("STL03")) {
                            loadcontentPubuItem(plist, imglist, TEXTIMG, banlist);
                        }

                        if (plist.size() == 1) {
                            tabs.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Runs for every result, including a null entity, so the dialog never stays open after
            // a failed request.
            myProgressDialog.closeProgressDialog();
        }
    };
    /**
     * Handles page requests from net. Unlike the first callback it creates no pages; it appends a
     * view to the existing container at crentposition.
     */
    public NetTaskResultInterface productNetTaskResultInterface = new NetTaskResultInterface() {
        @Override
        public void netTaskResultInterface(BaseEntity baseEntity) {
            if (baseEntity != null) {
                ClassBeanList data = (ClassBeanList) baseEntity;
                List<PclassBean> pclist = data.getPclass();
                List<PclassBean> sclist = data.getSclass();
                List<ImageListBean> imglist = data.getImage_list();
                List<BannerListBean> banlist = data.getBanner_list();
                if (pclist != null && pclist.size() > 0 && sclist != null
                        && sclist.size() > 0) {
                    // STC01 and STC02 build child-class views with a top bar; STC04 and STC05
                    // build parent-style ClassStyle3 views without one.
                    if (cStyleNO.equals("STC01")) {
                        loadotherItemText(pclist, sclist, SON, TOPBAR);
                    } else if (cStyleNO.equals("STC02")) {
                        loadotherItem(pclist, sclist, SON, TOPBAR);
                    }
                    if (cStyleNO.equals("STC04") || cStyleNO.equals("STC05")) {
                        loadotherItem(pclist, sclist, PARENT, UNTOPBAR);
                    }

                } else if (pclist != null && pclist.size() > 0 & sclist == null) {
                    // With no child list, the list style code selects the view type, the same way
                    // the first callback does.
                    if (LStyleNO.equals("STL01")) {

                        loadcontentItemother(plist, imglist, TEXTIMG, banlist);
                    } else if (LStyleNO.equals("STL02")) {

                        loadcontentItemother(plist, imglist, TEXT, banlist);
                    } else if (LStyleNO.equals("STL03")) {
                        loadcontentPubuother(plist, imglist, TEXTIMG, banlist);
                    }
                }
            }
            myProgressDialog.closeProgressDialog();
        }
    };
    /**
     * Stores the page index and module index directly, and again through keepArguments so that
     * onCreate can restore them after recreation.
     */
    public ImageFragment(String classId, int position, int MouIdposition) {
        this.classId = classId;
        this.crentposition = position;
        this.MouIdposition = MouIdposition;
        keepArguments(classId, position, MouIdposition);
    }


    public ImageFragment() {
        super();

    }



    /**
     * Single container that STC03 to STC05 use instead of the pager; it is replaced with the
     * superclass container in onCreateView.
     */
    private LinearLayout liner_contains;

    /**
     * Parses a colour written as "[r,g,b]": it strips the brackets, splits on commas and passes
     * the first three parts to Color.rgb, so "[255,128,0]" gives rgb(255,128,0). A part with
     * spaces, such as " 128", makes parseInt throw, and fewer than three parts causes an index
     * error.
     */
    private int change2RGB(String rgb) {
        rgb = rgb.replace("[", "");
        rgb = rgb.replace("]", "");
        String[] tempRGB = rgb.split(",");
        return Color.rgb(Integer.parseInt(tempRGB[0]),
                Integer.parseInt(tempRGB[1]), Integer.parseInt(tempRGB[2]));
    }

    /**
     * Appends one empty page and one false flag per parent class, refreshes the adapter and tabs,
     * then places the ClassStyle3 view on the current page. An existing view is reused, so a
     * second call adds pages but keeps the first view's data.
     */
    private void loadItem(List<PclassBean> plist, List<PclassBean> slist,
                          int type, int barType) {
        for (int i = 0; i < plist.size(); i++) {
            isload.add(false);
            LinearLayout liear =
                    (LinearLayout) activity.getLayoutInflater().
                            inflate(R.layout.conn_liner_comtioner, null);
            contains.add(liear);
        }
        imgAdapter.notifyDataSetChanged();
        tabs.notifyDataSetChanged();
       if (viewStyle3!=null){
           addViewToMainContent(viewStyle3);
       }else {
           viewStyle3 = new ClassStyle3(moduleid, getActivity(), classId, plist, slist,
                   type, barType, this, ImageFragmentType,MouIdposition,null);
           viewStyle3.loadView(null);
           addViewToMainContent(viewStyle3);
       }

    }
    /**
     * Builds a new ClassStyle5 on every call. It passes the shared title view and draws into
     * liner_contains, so the pages added here stay empty.
     */
    private void loadItemGallery(List<PclassBean> plist, List<PclassBean> slist,
                                 int type, int barType) {
        for (int i = 0; i < plist.size(); i++) {
            isload.add(false);
            LinearLayout liear =
                    (LinearLayout) activity.getLayoutInflater().
                            inflate(R.layout.conn_liner_comtioner, null);
            contains.add(liear);
        }
        imgAdapter.notifyDataSetChanged();
        tabs.notifyDataSetChanged();
            viewStyle5 = new ClassStyle5(moduleid, activity, classId, plist, slist,
                    type, barType, this,
                    ImageFragmentType,MouIdposition, MiddleFragment.tv_title);
            viewStyle5.loadView(null);
            addViewToMainContentGallery(viewStyle5);
    }
    /**
     * Same page setup and view reuse as loadItem, but the ClassStyle3 view goes into
     * liner_contains instead of the current page.
     */
    private void loadItemPubu(List<PclassBean> plist, List<PclassBean> slist,
                              int type, int barType) {
        for (int i = 0; i < plist.size(); i++) {
            isload.add(false);
            LinearLayout liear =
                    (LinearLayout) activity.getLayoutInflater().
                            inflate(R.layout.conn_liner_comtioner, null);
            contains.add(liear);
        }
        imgAdapter.notifyDataSetChanged();
        tabs.notifyDataSetChanged();
        if (viewStyle3!=null){
            addViewToMainContentGallery(viewStyle3);
        }else {
            viewStyle3 = new ClassStyle3(moduleid, getActivity(), classId, plist, slist,
                    type, barType, this,
                    ImageFragmentType,MouIdposition,null);
            viewStyle3.loadView(null);
            addViewToMainContentGallery(viewStyle3);
        }

    }

    /**
     * Text-and-image variant: it reuses or builds a ClassStyle1 view in TEXTIMG mode and puts it
     * on the current pager page.
     */
    private void loadItemTextImg(List<PclassBean> plist, List<PclassBean> slist,

                                 int type, int barType) {
        for (int i = 0; i < plist.size(); i++) {
            isload.add(false);
            LinearLayout liear =
                    (LinearLayout) activity.getLayoutInflater().
                            inflate(R.layout.conn_liner_comtioner, null);
            contains.add(liear);
        }
        imgAdapter.notifyDataSetChanged();
        tabs.notifyDataSetChanged();
        if (viewStyle1 != null) {
            addViewToMainContent(viewStyle1);
        } else {
            viewStyle1 = new ClassStyle1(moduleid, getActivity(), classId, plist, slist,
                    type, barType, this,
                    ImageFragmentType, TEXTIMG,MouIdposition);
            viewStyle1.loadView(null);
            addViewToMainContent(viewStyle1);
        }

    }

    /**
     * Text-only variant: it builds ClassStyle1 in TEXT mode and shows it in liner_contains, as
     * STC03 requires.
     */
    private void loadItemtext(List<PclassBean> plist, List<PclassBean> slist,

                              int type, int barType) {
        for (int i = 0; i < plist.size(); i++) {
            isload.add(false);
            LinearLayout liear = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.conn_liner_comtioner, null);
            contains.add(liear);
        }
        imgAdapter.notifyDataSetChanged();
        tabs.notifyDataSetChanged();

        if (viewStyle1 != null) {
            addViewToMainContentGallery(viewStyle1);
        } else {
            viewStyle1 = new ClassStyle1(moduleid, getActivity(), classId, plist, slist,
                    type, barType, this,
                    ImageFragmentType, TEXT,MouIdposition);
            viewStyle1.loadView(null);
            addViewToMainContentGallery(viewStyle1);

        }
    }

    /**
     * Creates the pages, then rebinds the tab strip to the pager so the new titles appear. For
     * class "0" the view is given the class of the current page, for example crentposition 0 gives
     * plist.get(0).getClassId().
     */
    private void loadcontentItem(List<PclassBean> plist,
                                 List<ImageListBean> imglist,

                                 int type, List<BannerListBean> banlist) {


        for (int i = 0; i < plist.size(); i++) {
            isload.add(false);
            LinearLayout liear =
                    (LinearLayout) activity.getLayoutInflater().
                            inflate(R.layout.conn_liner_comtioner, null);
            contains.add(liear);
        }

        imgAdapter.notifyDataSetChanged();
        // setViewPager rather than notifyDataSetChanged, which the class-style loaders use.
        tabs.setViewPager(mPager);
      if (contentStyle1!=null){
          addViewToMainContent(contentStyle1);
      }else {
          contentStyle1 = new ImageListContentStyle1(
                  moduleid, activity, classId.equals("0") ? plist.get(crentposition).getClassId() : classId
                  , type, imglist, banlist, ImageFragmentType);
          contentStyle1.loadView(null);
          addViewToMainContent(contentStyle1);
      }
    }

    /**
     * Adds the list view to the page at crentposition without clearing it; this needs contains to
     * already hold that index.
     */
    private void loadcontentItemother(List<PclassBean> plist,
                                      List<ImageListBean> imglist,

                                      int type, List<BannerListBean> banlist) {
        contentStyle1 = new ImageListContentStyle1(moduleid, activity, plist.get(crentposition).getClassId(),
                type, imglist, banlist, ImageFragmentType);
        contentStyle1.loadView(null);
        contains.get(crentposition).addView(contentStyle1.mainView, params);
        imgAdapter.notifyDataSetChanged();
    }

    /**
     * Waterfall counterpart of loadcontentItem, using ImageListContentStyle3 and keeping the same
     * class-id rule for "0".
     */
    private void loadcontentPubuItem(List<PclassBean> plist,
                                     List<ImageListBean> imglist,

                                     int type, List<BannerListBean> banlist) {

        for (int i = 0; i < plist.size(); i++) {
            isload.add(false);
            LinearLayout liear =
                    (LinearLayout) activity.getLayoutInflater().
                            inflate(R.layout.conn_liner_comtioner, null);
            contains.add(liear);
        }
        imgAdapter.notifyDataSetChanged();
        tabs.setViewPager(mPager);
       if (contentStyle3!=null){
           addViewToMainContent(contentStyle3);
       }else {
           contentStyle3 = new ImageListContentStyle3(
                   moduleid, activity, classId.equals("0") ? plist.get(crentposition).getClassId() : classId,
                   type, imglist, banlist, ImageFragmentType);
           contentStyle3.loadView(null);
           addViewToMainContent(contentStyle3);
       }

    }

    /**
     * Waterfall counterpart of loadcontentItemother; it also appends to the current page without
     * clearing it first.
     */
    private void loadcontentPubuother(List<PclassBean> plist, List<ImageListBean> imglist,
                                      int type, List<BannerListBean> banlist) {

        contentStyle3 = new ImageListContentStyle3(moduleid, activity, plist.get(crentposition).getClassId(),
                type, imglist, banlist, ImageFragmentType);
        contentStyle3.loadView(null);
        contains.get(crentposition).addView(contentStyle3.mainView, params);
        imgAdapter.notifyDataSetChanged();
    }

    /**
     * Always builds a new ClassStyle3 for the page that net requested, replacing the field's
     * earlier view.
     */
    private void loadotherItem(List<PclassBean> plist, List<PclassBean> slist,
                               int type, int barType) {
            viewStyle3 = new ClassStyle3(moduleid, activity, classId,
                    plist, slist,
                    type, barType, this,
                    ImageFragmentType,MouIdposition,null);
            viewStyle3.loadView(null);
            contains.get(crentposition).addView(viewStyle3.mainView, params);
            imgAdapter.notifyDataSetChanged();

    }

    /**
     * Always builds a new ClassStyle1 in TEXTIMG mode and appends its view to the current page.
     */
    private void loadotherItemText(List<PclassBean> plist, List<PclassBean> slist,

                                   int type, int barType) {
            viewStyle1 = new ClassStyle1(moduleid, activity, classId, plist, slist,
                    type, barType, this,
                    ImageFragmentType, TEXTIMG,MouIdposition);
            viewStyle1.loadView(null);

            contains.get(crentposition).addView(viewStyle1.mainView, params);
            imgAdapter.notifyDataSetChanged();

    }

    /**
     * Current page index. It comes from the constructor or arguments, is updated on tab selection,
     * and is read by every method that adds to a page.
     */
    private int crentposition = 0;

    /**
     * Requests a page's content only while its flag is false. The flag is set right after the
     * request is sent, not when the result arrives, so a failed load is not retried.
     */
    private void net(int crentposition) {

        if (!isload.get(crentposition)) {
            ImageListParser request = new ImageListParser(moduleid,
                    plist.get(crentposition).getClassId(), "1", "10");
            NetTool.netWork(productNetTaskResultInterface,
                    request, myProgressDialog, getActivity());
            isload.set(crentposition, true);

        }
    }

    /**
     * Clears the current page, adds the view, marks the page as loaded so net will not fetch it
     * again, and moves the pager to that page.
     */
    public void addViewToMainContent(BaseView view) {
        // 若是已经存在就先要删除之前的
        if (contains.get(crentposition).getChildCount() > 0) {
            contains.get(crentposition).removeAllViews();
        }
        if (view != null && view.mainView != null) {
            contains.get(crentposition).addView(view.mainView, params);
        }
        isload.set(crentposition, true);
        mPager.setCurrentItem(crentposition);
    }

    /**
     * Unlike addViewToMainContent, this leaves isload and the pager position unchanged, because
     * liner_contains is not a pager page.
     */
    public void addViewToMainContentGallery(BaseView view) {
        // 若是已经存在就先要删除之前的
        if (liner_contains.getChildCount() > 0) {
            liner_contains.removeAllViews();
        }
        if (view != null && view.mainView != null) {
            liner_contains.addView(view.mainView, params);
        }
    }

    @Override
    protected void inintHeader(Button left, Button right, TextView center) {
        super.inintHeader(left, right, center);
        // The title is the menu name of this module's entry in the shared list.
        center.setText(Info.mLeftAppInfoList.getList().get(MouIdposition).getMenuName());
    }

    /**
     * True on the last page. When contains is empty, size minus one is -1 and this returns false.
     */
    public boolean isEnd() {
        return mPager.getCurrentItem() == contains.size() - 1;

    }

    public boolean isFirst() {
        return mPager.getCurrentItem() == 0;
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

    /**
     * Restores the constructor values from arguments, and restores the shared list saved in
     * onSaveInstanceState, because onCreateView reads it straight away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            classId = getArguments().getString("classId");
            crentposition = getArguments().getInt("position");
            MouIdposition = getArguments().getInt("MouIdposition");
        }
        if (savedInstanceState != null) {
            Info.mLeftAppInfoList = (LeftAppInfoList) savedInstanceState
                    .getSerializable("MainBean");
        }
    }
    @SuppressLint("CutPasteId")
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The superclass call creates root and the shared pager, container and tab views that are
        // copied below.
        super.onCreateView(inflater, container, savedInstanceState);
        view = root ;
        // On recreation the old page containers still hold views, so they are emptied before
        // contains is replaced.
        if (plist != null && plist.size() > 0) {
            for (int i = 0; i < contains.size(); i++) {
                contains.get(i).removeAllViews();
            }
        }
        if (liner_contains!=null)
        liner_contains.removeAllViews();
        // These fields hide the superclass fields of the same names, so the superclass views are
        // copied into them here.
        mPager =super.mPager;
        liner_contains=super.liner_contains;
        tabs =MiddleFragment.tabs;
        mAppColorBean = Info.mLeftAppInfoList.getColorBean();
        MiddleFragment.liner.setBackgroundColor(change2RGB(mAppColorBean.getMod_top_bg()));
        MiddleFragment.tv_title.setTextColor(change2RGB(mAppColorBean.getMod_name()));
         // contains and isload start empty here on every view creation, before the request whose
         // callbacks fill them.
         contains = new ArrayList<>();
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                .LayoutParams.MATCH_PARENT);
        isload = new ArrayList<>();
        cStyleNO = Info.mLeftAppInfoList.getList().get(MouIdposition)
                .getCStyleNO();
        LStyleNO = Info.mLeftAppInfoList.getList().get(MouIdposition)
                .getLStyleNO();
         moduleid = Info.mLeftAppInfoList.getList().get(MouIdposition).getModuleId();
        myProgressDialog = new MyProgressDialog(getActivity(), getActivity().getString(R.string.loading));
        // Requests the module's top-level class list for classId; the result arrives in
        // newsNetTaskResultInterface.
        ImageListParser request = new ImageListParser(moduleid, classId, "1", "10");

        NetTool.netWork(newsNetTaskResultInterface, request, myProgressDialog, getActivity());
        imgAdapter = new MyPagerAdapter();
        mPager.setAdapter(imgAdapter);
        // The count is 0 at this point because contains was just emptied; ViewPager raises limits
        // below 1 to its default of 1.
        mPager.setOffscreenPageLimit(imgAdapter.getCount());
        mPager.setPageMargin(15);
        mPager.setClipChildren(false);
        // Each tab selection updates the shared page index and then loads that page if it has not
        // been loaded yet.
        tabs.setMyPageChangeListener(new PagerSlidingTabStrip.MyPageChangeListener() {


            @Override
            public void onPageSelected(int position) {
                crentposition = position;
                net(crentposition);
            }
        });

        // Converts 4dp to pixels for the current display, replacing the earlier 15-pixel margin.
        int pageMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics());

        mPager.setPageMargin(pageMargin);
        tabs.setViewPager(mPager);
        return this.view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the shared module list so that onCreate can restore it.
        outState.putSerializable("MainBean", Info.mLeftAppInfoList);
    }

    /**
     * PagerAdapter适配器
     */
    private class MyPagerAdapter extends PagerAdapter {
        /**
         * The page count follows contains, so the pager only shows pages after a loader appends
         * containers and notifies the adapter.
         */
        public int getCount() {

            return contains.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The container itself serves as both the page view and the key object, which is why
            // isViewFromObject compares by identity.
            container.addView(contains.get(position), params);
            return contains.get(position);
        }


        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Titles come from the parent class list and stay empty until the first callback sets
            // plist.
            return plist == null ? "" : plist.get(position).getClassName();
        }

    }

}
