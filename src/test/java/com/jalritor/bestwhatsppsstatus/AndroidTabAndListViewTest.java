/*
 * Checks that the manifest's launcher is the tab activity and that it builds exactly the four
 * language tabs in order, each labeled with its screen's simple class name and starting that
 * screen.
 */
package com.jalritor.bestwhatsppsstatus;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TabHost.TabSpec;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidTabAndListViewTest
{
	@Test
	public void launcherShowsOneTabPerLanguageScreen()
	{
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(AndroidTabAndListView.class.getName(), RuntimeEnvironment.getApplication()
				.getPackageManager().resolveActivity(main, 0).activityInfo.name);

		AndroidTabAndListView tabs = Robolectric.buildActivity(AndroidTabAndListView.class).setup().get();
		// The specs are read by reflection from the shadow TabHost's tabSpecs field, in the order
		// addTab added them.
		List<TabSpec> specs = ReflectionHelpers.getField(Shadows.shadowOf(tabs.getTabHost()), "tabSpecs");
		Class<?> [] screens = {Telugu.class, Tamil.class, Marathi.class, Punjabi.class};
		assertEquals(screens.length, specs.size());
		for (int i = 0; i < screens.length; i++)
		{
			// Passes only while each label equals the class's simple name, for example "Telugu"
			// for Telugu.
			assertEquals(screens[i].getSimpleName(), Shadows.shadowOf(specs.get(i)).getIndicatorLabel());
			assertEquals(screens[i].getName(),
					Shadows.shadowOf(specs.get(i)).getContentAsIntent().getComponent().getClassName());
		}
	}
}
