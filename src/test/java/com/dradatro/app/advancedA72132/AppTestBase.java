/*
 * Base for Robolectric tests that drive the app through its screens against a local content
 * server. Before each test it starts the server on the port of main_url and clears the static
 * state in Info and ShoppingFragment. It then launches SlidingActivity and waits until the first
 * module is shown and no progress dialog is visible. The helpers open drawer menus and click their
 * items, collect visible views and texts, capture started activities and toasts, and log in
 * through the user menu; each step that sends requests ends in waitForLoad.
 */
package com.dradatro.app.advancedA72132;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.shopping.ShoppingFragment;

import contentserver.ContentServer;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts the server replacement and the app's launcher; helpers to drive the screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected SlidingActivity main;
	protected ActivityController<SlidingActivity> controller;

	@Before
	public void startApp() {
		startServer();
		// These fields are static and survive between tests in one JVM, so they are reset before
		// the activity starts; otherwise a previous login or previously loaded base info would
		// change what the app shows.
		Info.mLeftAppInfoList = null;
		Info.islogin = false;
		Info.isload = false;
		Info.bottom = 0;
		ShoppingFragment.isGroupon = false;
		controller = Robolectric.buildActivity(SlidingActivity.class).setup();
		main = controller.get();
		// The first module appears only after the base-info request is answered and its callback
		// has switched the content.
		waitFor("first module", () -> content() != null);
		waitForLoad();
	}

	/** The server replacement on the port of main_url, with its data as shipped. */
	protected void startServer() {
		// The server listens where the app sends its requests, on the port taken from the main_url
		// resource.
		int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.main_url)).getPort();
		ContentServer.start(port).reset();
	}

	protected void waitFor(String what, BooleanSupplier cond) {
		// A 15-second deadline in wall-clock time, because replies come on other threads while the
		// main looper is advanced by hand.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// Runs posted main-thread work, network callbacks included, before each check.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (SlidingActivity.mDrawerLayout != null) {
				// Robolectric draws no frames: let the drawers' slide go on as a frame would
				SlidingActivity.mDrawerLayout.computeScroll();
			}
			if (cond.getAsBoolean()) {
				return;
			}
			// fail throws, which ends the loop at the deadline.
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			try {
				// The real sleep gives background request threads time to finish between checks.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	protected void waitForLoad() {
		waitFor("requests answered", () -> {
			// Requests are taken as answered once no shown ProgressDialog is still on screen.
			for (Dialog d : ShadowDialog.getShownDialogs()) {
				if (d instanceof ProgressDialog && d.isShowing()) {
					return false;
				}
			}
			return true;
		});
	}

	protected void openModule(int position) {
		// The menu button is tapped before the item click, as a user would open the menu first;
		// position counts rows of the left frame's list, including any header rows.
		main.findViewById(R.id.img_left).performClick();
		clickItem(menu(SlidingActivity.fl_left_frame), position);
		waitForLoad();
	}

	protected Fragment content() {
		return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
	}

	/**
	 * Follows the first child at each level until it reaches a ListView, so the list must lie on
	 * that first-child path or the cast throws.
	 */
	protected ListView menu(ViewGroup frame) {
		View v = frame;
		while (!(v instanceof ListView)) {
			v = ((ViewGroup) v).getChildAt(0);
		}
		return (ListView) v;
	}

	protected List<String> texts(View root) {
		List<String> out = new ArrayList<>();
		for (TextView t : all(root, TextView.class)) {
			out.add(t.getText().toString());
		}
		return out;
	}

	protected <T extends View> T first(View root, Class<T> type) {
		List<T> found = all(root, type);
		return found.isEmpty() ? null : found.get(0);
	}

	protected <T extends View> List<T> all(View root, Class<T> type) {
		List<T> out = new ArrayList<>();
		collect(root, type, out);
		return out;
	}

	private <T extends View> void collect(View v, Class<T> type, List<T> out) {
		// Skips invisible or gone views together with their whole subtree, so texts and first see
		// only what is visible.
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (type.isInstance(v)) {
			out.add(type.cast(v));
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				collect(g.getChildAt(i), type, out);
			}
		}
	}

	protected void clickItem(AdapterView<?> list, int position) {
		// Calls the list's item listener with a null view and the adapter's id, then idles the
		// looper so that work the click posts runs.
		list.performItemClick(null, position, list.getItemIdAtPosition(position));
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected Intent nextStarted() {
		// Takes the next intent recorded by startActivity, or null if there is none.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
		// setup runs create, start and resume, then makes the activity visible.
		T activity = Robolectric.buildActivity(cls, intent).setup().get();
		waitForLoad();
		return activity;
	}

	protected String lastToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** User menu → 登录 → LoginActivity, typed and submitted; returns the login screen. */
	protected LoginActivity login(String user, String password) {
		main.findViewById(R.id.img_right).performClick();
		// Row 0 of the user menu is expected to be the login entry.
		clickItem(menu(SlidingActivity.fl_right_frame), 0);
		// Robolectric records the started intent without opening the screen, so the login activity
		// is built from it here.
		LoginActivity login = launch(LoginActivity.class, nextStarted());
		((TextView) login.findViewById(R.id.et_username)).setText(user);
		((TextView) login.findViewById(R.id.et_password)).setText(password);
		login.findViewById(R.id.btn_login).performClick();
		waitForLoad();
		return login;
	}
}
