/*
 * Covers the statueslist and singlestatues screens through their intents. Helper builders start
 * each screen with the extras it reads. The list test checks the truncated rows and the hand-off
 * on tap. The single-status tests click the arrow, copy, share, message and gift buttons, then
 * check the shown text, clipboard, toasts, started intents and whether the interstitial object was
 * replaced. The last tests check the gift screen's ad and that back from the list returns to the
 * tabs.
 */
package com.jalritor.bestwhatsppsstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusScreensTest
{
	/**
	 * Eight entries, so wrapping shows up as index 7 going to 0 and back.
	 */
	private static final String [] STATUSES = {"s0", "s1", "s2", "s3", "s4", "s5", "s6", "s7"};

	/**
	 * Passes the statuses under "Statues", the same key the category screens use.
	 */
	private static statueslist list(String... statues)
	{
		Intent i = new Intent(RuntimeEnvironment.getApplication(), statueslist.class).putExtra("Statues", statues);
		return Robolectric.buildActivity(statueslist.class, i).setup().get();
	}

	/**
	 * singlestatues reads the whole array under "finalstatues" plus the start index under "pos".
	 */
	private static singlestatues single(int pos)
	{
		Intent i = new Intent(RuntimeEnvironment.getApplication(), singlestatues.class)
				.putExtra("finalstatues", STATUSES).putExtra("pos", pos);
		return Robolectric.buildActivity(singlestatues.class, i).setup().get();
	}

	private static String shown(singlestatues s)
	{
		return s.tv.getText().toString();
	}

	private static String started(Activity activity)
	{
		return Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void listShowsHalvesAndTapOpensTheFullStatus()
	{
		String [] statues = {"Hello World", "abcd"};
		statueslist list = list(statues);
		ListView list1 = list.findViewById(R.id.list1);
		// Rows show the first half of each status: "Hello World" has 11 characters and 11 / 2 = 5
		// gives "Hello", while "abcd" gives 4 / 2 = 2 characters, "ab".
		assertEquals("Hello", list1.getItemAtPosition(0));
		assertEquals("ab", list1.getItemAtPosition(1));

		Shadows.shadowOf(list1).performItemClick(1);
		Intent opened = Shadows.shadowOf(list).getNextStartedActivity();
		assertEquals(singlestatues.class.getName(), opened.getComponent().getClassName());
		assertArrayEquals(statues, opened.getStringArrayExtra("finalstatues"));
		assertEquals(1, opened.getIntExtra("pos", -1));
	}

	@Test
	public void arrowsStepWrapAtBothEndsAndRequestAnAdAtTheSixthStep()
	{
		singlestatues s = single(0);
		InterstitialAd first = s.interstitial;
		for (int step = 1; step <= 5; step++)
		{
			s.findViewById(R.id.ar).performClick();
			assertEquals(STATUSES[step], shown(s));
		}
		// Five steps keep the same interstitial, and the sixth step, landing on s6, creates a new
		// one.
		assertSame(first, s.interstitial);
		s.findViewById(R.id.ar).performClick();
		assertNotSame(first, s.interstitial);

		s.findViewById(R.id.ar).performClick();
		s.findViewById(R.id.ar).performClick();
		// From s6, two right steps show s7 and then wrap to s0, and a left step from s0 wraps to
		// s7.
		assertEquals("s0", shown(s));
		s.findViewById(R.id.al).performClick();
		assertEquals("s7", shown(s));
		s.findViewById(R.id.al).performClick();
		assertEquals("s6", shown(s));
	}

	@Test
	public void copyPutsTheStatusOnTheClipboardAndRequestsAnAd()
	{
		singlestatues s = single(3);
		InterstitialAd before = s.interstitial;
		s.findViewById(R.id.ib_copy).performClick();
		assertEquals("s3", ((ClipboardManager) s.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
		assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
		// Copying also replaces the interstitial, so each copy requests an ad.
		assertNotSame(before, s.interstitial);
	}

	@Test
	public void shareAndWhatsappSendTheStatus()
	{
		singlestatues s = single(2);
		s.findViewById(R.id.share).performClick();
		Intent chooser = Shadows.shadowOf(s).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		// The shared text is the status with a newline before and after it.
		assertEquals("\ns2\n", shared.getStringExtra(Intent.EXTRA_TEXT));

		s.findViewById(R.id.whatsapp).performClick();
		Intent whatsapp = Shadows.shadowOf(s).getNextStartedActivity();
		// This direct send targets one named package and carries the bare status, without the
		// added newlines.
		assertEquals("com.whatsapp", whatsapp.getPackage());
		assertEquals("s2", whatsapp.getStringExtra(Intent.EXTRA_TEXT));

		// With activity checking on, starting an intent that no installed activity resolves
		// throws, and the screen turns that into this toast.
		Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		s.findViewById(R.id.whatsapp).performClick();
		assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void giftButtonsOpenGiftActivityWhichShowsAnInterstitial()
	{
		statueslist list = list("a");
		list.findViewById(R.id.gift3).performClick();
		assertEquals(GiftActivity.class.getName(), started(list));
		singlestatues s = single(0);
		s.findViewById(R.id.gift3).performClick();
		assertEquals(GiftActivity.class.getName(), started(s));

		ShadowLog.clear();
		GiftActivity gift = Robolectric.buildActivity(GiftActivity.class).setup().get();
		// By the time setup returns, the posted load has run, so the ad is loaded and show has
		// logged under its tag.
		assertTrue(gift.interstitial.isLoaded());
		assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
	}

	@Test
	public void backFromTheListOpensTheTabs()
	{
		statueslist list = list("a");
		list.onBackPressed();
		assertEquals(AndroidTabAndListView.class.getName(), started(list));
		// Back both starts the tab activity and finishes the list.
		assertTrue(list.isFinishing());
	}
}
