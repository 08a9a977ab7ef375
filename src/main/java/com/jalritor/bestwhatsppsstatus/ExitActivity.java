package com.jalritor.bestwhatsppsstatus;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

/**
 * Asks whether to leave the app. Yes closes the tabs and this screen; No returns to the category
 * list.
 */
public class ExitActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		new AlertDialog.Builder(this)
			.setMessage("Do you want to exit?")
			.setCancelable(false)
			.setPositiveButton("Yes", (dialog, which) -> finishAffinity())
			.setNegativeButton("No", (dialog, which) -> finish())
			.show();
	}
}
