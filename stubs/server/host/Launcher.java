package host;

import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.AppTestBase;
import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.define.view.PagerSlidingTabStrip;

import org.junit.Test;

/**
 * Stand-in for the Android device that hosts the app: starts the server replacement (when it is not
 * already running), launches SlidingActivity under Robolectric and prints what the screen then shows.
 * Run by the README's start command; not part of the test run.
 */
public class Launcher extends AppTestBase {

	@Override
	protected void startServer() {
		try {
			super.startServer();
		} catch (IllegalStateException alreadyRunning) {
			// another process serves main_url: use it
		}
	}

	@Test
	public void start() {
		View screen = content().getView();
		System.out.println("== " + ((TextView) screen.findViewById(R.id.conn_tv_title)).getText());
		PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) screen.findViewById(R.id.tabs);
		if (tabs.getVisibility() == View.VISIBLE) {
			System.out.println("tabs: " + texts(tabs));
		}
		AbsListView list = first(screen, AbsListView.class);
		Adapter adapter = list == null ? null : list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			System.out.println("- " + texts(adapter.getView(i, null, list)));
		}
	}
}
