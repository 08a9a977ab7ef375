package com.jalritor.bestwhatsppsstatus;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TabHost.TabSpec;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app in its host, Robolectric: mvn -q test -Dtest=Start (see README). It finds the
 * launcher through the manifest, prints each tab's label, then starts the first tab's screen as a
 * TabHost would and prints the categories it lists.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		String launcher = context.getPackageManager().resolveActivity(main, 0).activityInfo.name;
		TabActivity tabs = (TabActivity) Robolectric.buildActivity(activityClass(launcher), main).setup().get();
		List<TabSpec> specs = ReflectionHelpers.getField(Shadows.shadowOf(tabs.getTabHost()), "tabSpecs");
		for (TabSpec spec : specs)
		{
			System.out.println("Tab: " + Shadows.shadowOf(spec).getIndicatorLabel());
		}
		Intent first = Shadows.shadowOf(specs.get(0)).getContentAsIntent();
		Activity screen = Robolectric.buildActivity(activityClass(first.getComponent().getClassName()), first)
				.setup().get();
		ListView lv = screen.findViewById(R.id.lv);
		System.out.println(screen.getClass().getSimpleName() + " categories:");
		for (int i = 0; i < lv.getCount(); i++)
		{
			System.out.println("  " + lv.getItemAtPosition(i));
		}
	}

	private static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException
	{
		return Class.forName(name).asSubclass(Activity.class);
	}
}
