/*
 * Drives each language screen end to end. It checks the list view's rows against the expected
 * category names, then taps the last category and checks that the started statueslist intent
 * carries that category's statuses. It then checks that back opens ExitActivity and that its two
 * dialog answers either finish that screen or call finishAffinity.
 */
package com.jalritor.bestwhatsppsstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest
{
	/** Each language screen, its categories in cat_id order, and the statuses of its last one. */
	private static final Object [][] SCREENS = {
		{Telugu.class, new String [] {"ప్రేమ", "స్నేహం", "శుభోదయం"},
				new String [] {"శుభోదయం! ఈ రోజు మీకు మంచి జరగాలి.", "కొత్త రోజు, కొత్త ఆశ."}},
		{Tamil.class, new String [] {"காதல்", "நட்பு", "காலை வணக்கம்"},
				new String [] {"காலை வணக்கம்! இனிய நாள் ஆகட்டும்.", "புதிய நாள், புதிய நம்பிக்கை."}},
		{Marathi.class, new String [] {"प्रेम", "मैत्री", "सुप्रभात"},
				new String [] {"सुप्रभात! आजचा दिवस छान जावो.", "नवा दिवस, नवी आशा."}},
		{Punjabi.class, new String [] {"ਪਿਆਰ", "ਦੋਸਤੀ"},
				new String [] {"ਦੋਸਤੀ ਰੱਬ ਦੀ ਦਾਤ ਹੈ.", "ਸੱਚਾ ਦੋਸਤ ਹਮੇਸ਼ਾ ਨਾਲ ਰਹਿੰਦਾ ਹੈ."}},
	};

	@Test
	public void eachScreenListsItsCategoriesAndOpensTheTappedOnesStatuses()
	{
		// Each row holds the screen class, its categories and the statuses of its last category,
		// and a new activity is built for each row.
		for (Object [] screen : SCREENS)
		{
			String [] categories = (String []) screen[1];
			Activity activity = Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class))
					.setup().get();
			ListView lv = activity.findViewById(R.id.lv);
			assertEquals(categories.length, lv.getCount());
			for (int i = 0; i < categories.length; i++)
			{
				assertEquals(categories[i], lv.getItemAtPosition(i));
			}
			// Tapping the last position, index 2 for three categories or 1 for Punjabi's two,
			// exercises a position other than 0.
			Shadows.shadowOf(lv).performItemClick(categories.length - 1);
			Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
			assertEquals(statueslist.class.getName(), opened.getComponent().getClassName());
			// Statuses travel under the extra key "Statues", so renaming the key on either side
			// breaks this check.
			assertArrayEquals((String []) screen[2], opened.getStringArrayExtra("Statues"));
		}
	}

	@Test
	public void backAsksToExitAndEachAnswerDoesWhatItSays()
	{
		Telugu telugu = Robolectric.buildActivity(Telugu.class).setup().get();
		telugu.onBackPressed();
		Intent exit = Shadows.shadowOf(telugu).getNextStartedActivity();
		assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());

		// The intent captured from back is reused, so the subclass below runs the same dialog as
		// ExitActivity.
		Exit no = Robolectric.buildActivity(Exit.class, exit).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the messages queued on the main looper so the click's effects have happened before
		// the asserts.
		ShadowLooper.idleMainLooper();
		assertTrue(no.isFinishing());
		// No must finish without ever calling finishAffinity.
		assertFalse(no.closedTheApp);

		Exit yes = Robolectric.buildActivity(Exit.class, exit).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(yes.closedTheApp);
	}

	/** Records finishAffinity, which Robolectric treats as a plain finish. */
	public static class Exit extends ExitActivity
	{
		/**
		 * Set only by finishAffinity, which lets the test tell Yes from No even though both end in
		 * finishing.
		 */
		boolean closedTheApp;

		@Override
		public void finishAffinity()
		{
			closedTheApp = true;
			super.finishAffinity();
		}
	}
}
