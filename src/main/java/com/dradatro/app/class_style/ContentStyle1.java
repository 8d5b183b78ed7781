/*
 * Shows a scrollable list of content items, each with a title, body text and an optional
 * thumbnail, plus a banner pager as the list header when banner items exist, and loads further
 * pages on pull-up. The constructor inflates the layout and applies theme colors from the global
 * color bean; loadView then wires the header, adapter, row animation and listeners. Pull-up calls
 * getNetData, and its result arrives in newsNetTaskResultInterface, which appends to the same list
 * the adapter holds and advances Page. Tapping a row opens a news detail or member screen,
 * depending on fragmentType, and passes the tapped item along.
 */
package com.dradatro.app.class_style;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dradatro.app.advancedA72132.MemBerGroupActivity;
import com.dradatro.app.advancedA72132.NewsDetailActivity;
import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.bean.AppColorBean;
import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.ClassBeanList;
import com.dradatro.app.advancedA72132.bean.NewsContentBean;
import com.dradatro.app.advancedA72132.define.view.XListView;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.net.NetTool;
import com.dradatro.app.advancedA72132.parser.ClassParser;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.tool.UtilsTool;
import com.dradatro.app.advancedA72132.view.MyImagViewPager;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;

import java.util.List;

public class ContentStyle1 extends BaseView {

    public static String tag = "ClassStyle1";

    private XListView listview; // listview
    private Activity activity = null; // activity
    private LayoutInflater inflater = null; // 打气筒
    private MyProgressDialog myProgressDialog = null; // 进度条
    private ListAdapter adapter;
    private List<NewsContentBean> list_content; // 数据
    private List<BannerListBean> list_banner; // 轮播图
    private LinearLayout all_back;

    private String moduleid;
    private String classId;
    private int modetype = 1;
    /**
     * Page number sent with the next load-more request. It starts at 2 and rises by one after each
     * non-empty result, so an empty reply asks for the same page again next time.
     */
    private int Page = 2; // 加载页数

    private AppColorBean mAppColorBean;

    private int color;
    private int colorline;

    // 类型
    private int TEXTIMG = 1;
    private int TEXT = 2;
    /**
     * Chooses what a tap does: NewsFragmentType opens NewsDetailActivity, MemBerFragmentType opens
     * MemBerGroupActivity, and any other value leaves taps without effect.
     */
    private int fragmentType = 1;
    private int MemBerFragmentType = 1;
    private int NewsFragmentType = 2;
    private int SupplyFragmentType = 3;
    private int ProductFragmentType = 4;
    private int ImageFragmentType = 5;
    private int MemberListFragmentType = 7;
    // 轮播图
    private MyImagViewPager mMyImagViewPager_view;

    /**
     * 构造
     * 
     * @param moduleid
     * @param activity
     * @param classId
     * @param list_content
     * @param list_banner
     * @param fragmentType
     */
    public ContentStyle1(String moduleid, Activity activity, String classId,
            int modetype, List<NewsContentBean> list_content,
            List<BannerListBean> list_banner, int fragmentType) {
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
        this.list_content = list_content;
        this.list_banner = list_banner;
        this.fragmentType = fragmentType;
        // The inflated root is stored in mainView, and the background and list views below are
        // looked up from it.
        mainView = inflater.inflate(R.layout.content_layout,
                null);
        all_back = (LinearLayout) mainView.findViewById(R.id.all_back);
        // 轮播图
        mMyImagViewPager_view = (MyImagViewPager) inflater.inflate(
                R.layout.my_view_pager, null);

        // This dialog is handed to NetTool on each load and is closed again in the result
        // callback.
        myProgressDialog = new MyProgressDialog(activity,
                activity.getString(R.string.loading));
        this.moduleid = moduleid;
        this.classId = classId;
        this.modetype = modetype;

        listview = (XListView) mainView.findViewById(R.id.content_listview);

        // 底色获取
        mAppColorBean = Info.mLeftAppInfoList.getColorBean();
        // Info.mLeftAppInfoList must already hold a color bean before construction, and every
        // color string must parse in change2RGB, or the constructor throws.
        color = change2RGB(mAppColorBean.getMod_bg());
        all_back.setBackgroundColor(color);
        // 分割线颜色
        colorline = change2RGB(mAppColorBean.getMod_line());
        // The divider is drawn as a 1-pixel line in the theme's line color.
        listview.setDivider(new ColorDrawable(colorline));
        listview.setDividerHeight(1);
    }

    // [72,71,72]
    private int change2RGB(String rgb) {
        // Strips the brackets and splits on commas, so "[72,71,72]" becomes {"72","71","72"} and
        // then Color.rgb(72,71,72). Fewer than three parts throws ArrayIndexOutOfBoundsException,
        // and spaces or non-digits throw NumberFormatException.
        String[] ss = rgb.replace("[", "").replace("]", "").split(",");
        return Color.rgb(Integer.parseInt(ss[0]), Integer.parseInt(ss[1]),
                Integer.parseInt(ss[2]));
    }

    /**
     * 获取加载内容
     */
    private void getNetData() {
        // 加载数据实体
        ClassParser mClassParser = new ClassParser(moduleid, classId, Page
                + "", "10");
        // The parser built above requests page number Page with a page size of "10". The reply
        // goes to newsNetTaskResultInterface, which bumps Page only when rows came back.
        NetTool.netWork(newsNetTaskResultInterface, mClassParser,
                myProgressDialog, activity); // 联网
    }

    /**
     * 数据处理
     * 
     * @param entity
     */
    private void initData(BaseEntity entity) {

    }

    /**
     * UI处理
     */
    private void initView() {

        // Turns on the pull-up footer that triggers onLoadMore.
        listview.setPullLoadEnable(true); // listView显示上拉加载

        // 动画
        AnimationSet set = new AnimationSet(true);
        // Each row fades in over 50 ms while sliding down from one row height above its place over
        // 100 ms. With a delay of 0.5, each child starts half an animation duration after the one
        // before it.
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(50);
        set.addAnimation(animation);
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(100);
        set.addAnimation(animation);
        LayoutAnimationController controller = new LayoutAnimationController(
                set, 0.5f);
        listview.setLayoutAnimation(controller);

        // The banner header is added only when banner items exist, and this shifts row positions
        // in the click handler below.
        if (list_banner != null && list_banner.size() > 0) {
            listview.addHeaderView(mMyImagViewPager_view);
            mMyImagViewPager_view.setDatas(list_banner);
        }
        // The adapter keeps the same list object as list_content, so rows appended in the network
        // callback appear after notifyDataSetChanged.
        adapter = new ListAdapter(list_content);
        listview.setAdapter(adapter);

        // 刷新
        listview.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Pull-down refresh does not fetch anything; it only retracts the refresh and
                // load-more indicators.
                onStopListView();
            }

            @Override
            public void onLoadMore() {
                getNetData();
            }
        });

        // listview点击事件
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                if (list_content != null) {

                    if (fragmentType == NewsFragmentType) { // 新闻列表点击事件
                        Intent mNewsDetailIntent = new Intent(activity,
                                NewsDetailActivity.class);
                        // Click positions count the leading rows. With the banner header, position
                        // 2 maps to list_content index 0; without it, position 1 maps to index 0.
                        if (list_banner != null && list_banner.size() > 0) {
                            mNewsDetailIntent.putExtra("ImgUrl",
                                    list_content
                                            .get(position - 2));
                        } else {
                            mNewsDetailIntent.putExtra("ImgUrl",
                                    list_content
                                            .get(position - 1));
                        }
                        activity.startActivity(mNewsDetailIntent);
                    } else if (fragmentType == MemBerFragmentType) { // 会员列表点击事件
                        // Member mode passes the tapped bean under "memberbean", using the same
                        // position offset as the news branch.
                        Intent nemberIntent = new Intent(activity,
                                MemBerGroupActivity.class);
                        if (list_banner != null && list_banner.size() > 0) {
                            nemberIntent.putExtra("memberbean",
                                    list_content
                                            .get(position - 2));
                        } else {
                            nemberIntent.putExtra("memberbean",
                                    list_content
                                            .get(position - 1));
                        }
                        activity.startActivity(nemberIntent);
                    }
                }
            }
        });
    }

    /**
     * Called on refresh and at the start of every load result, so neither indicator is left
     * running.
     */
    private void onStopListView() {
        listview.stopRefresh();
        listview.stopLoadMore();
    }

    @Override
    public BaseView loadView(BaseEntity entity) {
        // Both branches build the UI. initView adds the header and replaces the adapter, so each
        // further call to loadView repeats that setup.
        if (entity != null) {
            initData(entity);
            initView();
        } else {
            initView();
        }
        return super.loadView(entity);
    }

    /**
     * listView Adapter
     */
    class ListAdapter extends BaseAdapter {
        List<NewsContentBean> list;

        public ListAdapter(List<NewsContentBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list shows zero rows instead of failing.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Here position is the adapter position, which already excludes the list's header
            // rows, so it indexes list directly.
            NewsContentBean mNewsContentBean = list.get(position);
            Holder hold = null;
            // A recycled row reuses the Holder kept in its tag. The background color is set only
            // when a row is inflated, because that color does not change afterward.
            if (view == null) {
                hold = new Holder();
                view = View
                        .inflate(activity, R.layout.news_item_textimg_layout,
                                null);
                hold.tv_title = (TextView) view.findViewById(R.id.tv_extitle);
                hold.rl_contentstyle = (RelativeLayout) view
                        .findViewById(R.id.rl_contentstyle);
                hold.rl_contentstyle.setBackgroundColor(color);
                hold.tv_content = (TextView) view.findViewById(R.id.tv_context);
                hold.img = (ImageView) view.findViewById(R.id.img);
                view.setTag(hold);
            } else {
                hold = (Holder) view.getTag();
            }

            // Title and content colors are parsed again from the color bean on every bind.
            int colortitle = change2RGB(mAppColorBean.getMod_title());
            int colorcontent = change2RGB(mAppColorBean.getMod_content());

            hold.tv_title.setText(mNewsContentBean.getTitle());
            hold.tv_title.setTextColor(colortitle);
            hold.tv_content.setText(mNewsContentBean.getContent());
            hold.tv_content.setTextColor(colorcontent);
            RelativeLayout.LayoutParams mLayoutParams;
            // The thumbnail size is a fixed fraction of screen width. For a widthPixels of 1080,
            // width is 308, and height is 308/1.6 truncated to 192.
            int width = (int) (Info.widthPixels / 3.5);
            int height = (int) (width / 1.6);
            // When the title image equals this fixed string, the thumbnail is hidden. Otherwise it
            // is shown, sized and loaded through UtilsTool.imageload. Both branches set
            // visibility, so a recycled row does not keep the previous item's state.
            if (!"http://app.vendor.example".equals((mNewsContentBean
                    .getTitleImage()))) {
                hold.img.setVisibility(View.VISIBLE);
                hold.img.setScaleType(ImageView.ScaleType.FIT_XY);
                mLayoutParams = new RelativeLayout.LayoutParams(width, height);
                hold.img.setLayoutParams(mLayoutParams);
                UtilsTool.imageload(activity, hold.img,
                        mNewsContentBean.getTitleImage());
            } else {
                hold.img.setVisibility(View.GONE);
            }
            return view;
        }

        class Holder {
            TextView tv_title;
            RelativeLayout rl_contentstyle;
            TextView tv_content;
            ImageView img;
        }
    }

    /**
     * 联网回调
     */
    public NetTaskResultInterface newsNetTaskResultInterface = new NetTaskResultInterface() {

        @Override
        public void netTaskResultInterface(BaseEntity entity) { // 联网回到用于加载
            // The indicators stop before the entity is checked, so a null result still ends the
            // loading state.
            onStopListView();
            if (entity != null) {
                // The entity is cast to ClassBeanList, and any other BaseEntity subtype throws
                // ClassCastException here.
                ClassBeanList mClassBeanList = (ClassBeanList) entity;
                List<NewsContentBean> listone = mClassBeanList.getList();
                if (listone != null && listone.size() > 0) { // 有数据即添加之之前集合后更新ui
                    list_content.addAll(listone);
                    // Page advances only after rows arrive. An empty list leaves Page unchanged
                    // and shows the no-more toast instead.
                    Page++;
                    adapter.notifyDataSetChanged();
                } else { // 没有更多数据
                    Toast.makeText(activity, "没有更多了！", Toast.LENGTH_SHORT)
                            .show();
                }
            }
            // The progress dialog closes whether or not an entity arrived.
            myProgressDialog.closeProgressDialog();
        }
    };
}
