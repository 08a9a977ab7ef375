/*
 * Builds the launcher's tab bar: onCreate inflates the tabs layout, then adds one tab per language
 * screen in a fixed order, each tab starting that screen's activity through an intent.
 */
package com.jalritor.bestwhatsppsstatus;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * The launcher: one tab per language, each showing that language's category screen.
 */
public class AndroidTabAndListView extends TabActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabs);
		addTab("Telugu", Telugu.class);
		addTab("Tamil", Tamil.class);
		addTab("Marathi", Marathi.class);
		addTab("Punjabi", Punjabi.class);
	}

	/**
	 * The label doubles as the tab's tag, so each label must be unique among the tabs.
	 */
	private void addTab(String label, Class<?> screen)
	{
		TabHost tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec(label).setIndicator(label).setContent(new Intent(this, screen)));
	}
}
