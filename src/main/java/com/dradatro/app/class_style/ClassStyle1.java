/*
 * Shows the categories in a ListView coloured from the app theme, binds rows through ItemAdapter
 * and opens the tapped category. The constructor inflates and styles the list. loadView attaches
 * the adapter and the click handler, so nothing is shown or clickable until loadView runs.
 */
package com.dradatro.app.class_style;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.PclassBean;
import com.dradatro.app.advancedA72132.fragment.MiddleFragment;
import com.dradatro.app.advancedA72132.tool.UtilsTool;

import java.util.List;

/**
 * 分类列表（textOrImage 1 图片+文字，2 仅文字）
 */
public class ClassStyle1 extends ClassStyleBase {

	private ListView listview;
	private int textOrImage;

	public ClassStyle1(String moduleId, FragmentActivity activity,
			String classId, List<PclassBean> plist, List<PclassBean> slist,
			int type, int barType, MiddleFragment fragment, int fragmentType,
			int textOrImage, int mouIdPosition) {
		super(activity, classId, plist, slist, type, fragment, fragmentType,
				mouIdPosition);
		this.textOrImage = textOrImage;
		// The root of the class_list layout is the ListView itself, which is why it can be cast
		// directly.
		mainView = inflater.inflate(R.layout.class_list, null);
		listview = (ListView) mainView;
		// Theme colours arrive as "[r,g,b]" strings and are converted with change2RGB.
		listview.setBackgroundColor(UtilsTool.change2RGB(mAppColorBean.getMod_bg()));
		listview.setDivider(new ColorDrawable(UtilsTool.change2RGB(mAppColorBean
				.getMod_line())));
		listview.setDividerHeight(1);
	}

	@Override
	public BaseView loadView(BaseEntity entity) {
		// Rows show images only when textOrImage is 1. Any other value gives text-only rows.
		listview.setAdapter(new ItemAdapter(R.layout.class_item, textOrImage == 1));
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Opens the category at the tapped position in the inherited list.
				open(list.get(position));
			}
		});
		return super.loadView(entity);
	}
}
