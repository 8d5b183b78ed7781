/*
 * Opens the member list fragment for one member, read from the memberbean intent extra, inside a
 * member module chosen from the shared module list.
 */
package com.dradatro.app.advancedA72132;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dradatro.app.advancedA72132.bean.LeftAppInfoBean;
import com.dradatro.app.advancedA72132.bean.MemberListBean;
import com.dradatro.app.advancedA72132.fragment.MemBerListFragment;
import com.dradatro.app.advancedA72132.fragment.MiddleFragment;
import com.dradatro.app.advancedA72132.tool.Info;

import java.util.List;

/**
 * 会员页：该会员的产品分类及产品
 */
public class MemBerGroupActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.member_group);
		MemberListBean member = (MemberListBean) getIntent()
				.getSerializableExtra("memberbean");
		// Resets the shared isload flag before the new fragment is shown.
		Info.isload = false;
		// 当前模块：标题栏所示的会员模块，找不到时取第一个会员模块
		List<LeftAppInfoBean> modules = Info.mLeftAppInfoList.getList();
		int mouIdPosition = 0;
		// Scans from the end, so each MD001 hit moves the position lower. The break keeps the one
		// whose name matches the current title. With no match, the lowest-index MD001 remains, and
		// with no MD001 at all, position 0 is used. Example: MD001 at 1 and 4 and a title matching
		// neither, so the scan ends at 1.
		for (int i = modules.size() - 1; i >= 0; i--) {
			if ("MD001".equals(modules.get(i).getMenuId())) {
				mouIdPosition = i;
				if (modules.get(i).getMenuName()
						.equals(MiddleFragment.tv_title.getText().toString()))
					break;
			}
		}
		SlidingActivity.switchContent(this, new MemBerListFragment("0", 0,
				mouIdPosition, member.getMemberId()));
	}
}
