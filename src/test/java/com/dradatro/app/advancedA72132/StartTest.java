/*
 * Checks the app's start state in the main activity that AppTestBase creates. It covers settings
 * loaded into Info.mLeftAppInfoList, the first module and its title, and the top bar's colour from
 * the colour settings. It also covers the left module menu and right user menu in
 * SlidingActivity's drawer, the shown module surviving activity recreation, and login storing the
 * member. menu(...) reads a drawer frame's ListView; nextStarted returns the intent a click
 * started.
 */
package com.dradatro.app.advancedA72132;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.fragment.ImageFragment;
import com.dradatro.app.advancedA72132.fragment.MemBerFragment;
import com.dradatro.app.advancedA72132.fragment.NewsFragment;
import com.dradatro.app.advancedA72132.fragment.ProductFragment;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.tool.UtilsTool;
import com.dradatro.shopping.MyOrdersActivity;
import com.dradatro.shopping.ShoppingFragment;
import com.example.ordering.fragment.OrderingShopFragment;

import java.util.List;

import org.junit.Test;

/** The program's start: settings from APP_BASE, the two menus, login. */
public class StartTest extends AppTestBase {

	@Test
	public void firstModuleOpensWithTheSiteSettings() {
		assertEquals(16, Info.mLeftAppInfoList.getList().size());
		assertTrue(content() instanceof NewsFragment);
		assertEquals("公司新闻", ((TextView) main.findViewById(R.id.conn_tv_title)).getText().toString());
		// change2RGB turns the mod_top_bg setting into a colour int, compared with the bar's
		// ColorDrawable.
		int topColour = UtilsTool.change2RGB(Info.mLeftAppInfoList.getColorBean().getMod_top_bg());
		assertEquals(topColour, ((ColorDrawable) main.findViewById(R.id.liner).getBackground()).getColor());
	}

	@Test
	public void moduleMenuOpensEachModuleKind() {
		main.findViewById(R.id.img_left).performClick();
		waitFor("menu open", () -> SlidingActivity.mDrawerLayout.isDrawerOpen(SlidingActivity.fl_left_frame));
		ListView menu = menu(SlidingActivity.fl_left_frame);
		assertEquals(16, menu.getCount());
		// Menu items are plain strings; position 13 is 团购.
		assertEquals("团购", menu.getItemAtPosition(13));
		Class<?>[] kinds = {ProductFragment.class, ImageFragment.class, MemBerFragment.class,
				ShoppingFragment.class, ShoppingFragment.class, OrderingShopFragment.class};
		// Each position pairs with the kind at the same index; positions 11 and 13 both open a
		// ShoppingFragment.
		int[] positions = {3, 6, 8, 11, 13, 14};
		for (int i = 0; i < kinds.length; i++) {
			openModule(positions[i]);
			assertTrue(kinds[i].isInstance(content()));
		}
		waitFor("menu closed", () -> !SlidingActivity.mDrawerLayout.isDrawerOpen(SlidingActivity.fl_left_frame));
	}

	@Test
	public void recreatedScreenShowsTheSameModule() {
		for (int position : new int[] {3, 6, 8, 11}) {
			openModule(position);
			Class<?> kind = content().getClass();
			List<String> shown = texts(content().getView());
			// recreate rebuilds the activity, so main must be re-read from the controller before
			// content() can find the new fragment.
			controller.recreate();
			main = controller.get();
			waitForLoad();
			assertTrue(kind.isInstance(content()));
			// Equal texts show the rebuilt fragment displays the same module and data.
			assertEquals(shown, texts(content().getView()));
		}
	}

	@Test
	public void userMenuLeadsToLoginAndMyOrders() {
		main.findViewById(R.id.img_right).performClick();
		waitFor("menu open", () -> SlidingActivity.mDrawerLayout.isDrawerOpen(SlidingActivity.fl_right_frame));
		ListView menu = menu(SlidingActivity.fl_right_frame);
		clickItem(menu, 0);
		// Only the started intent is checked; the login activity itself is not launched here.
		assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
		clickItem(menu, 1);
		assertEquals(MyOrdersActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void loginStoresTheMemberOnlyWhenTheServerAccepts() {
		LoginActivity wrong = login("test", "bad");
		assertEquals("用户名或密码错误", lastToast());
		assertFalse(wrong.isFinishing());
		assertFalse(Info.islogin);
		// A failed login leaves person_info without a userId; only a successful one stores 1001.
		assertNull(main.getSharedPreferences("person_info", Context.MODE_PRIVATE).getString("userId", null));
		LoginActivity right = login("test", "123456");
		assertTrue(right.isFinishing());
		assertTrue(Info.islogin);
		assertEquals("1001", main.getSharedPreferences("person_info", Context.MODE_PRIVATE).getString("userId", null));
	}
}
