package com.jalritor.bestwhatsppsstatus;

import android.app.Activity;
import android.widget.ArrayAdapter;

/**
 * Shows one row of text per category.
 */
public class LazyAdapter extends ArrayAdapter<String>
{
	public LazyAdapter(Activity activity, String [] categories)
	{
		super(activity, android.R.layout.simple_list_item_1, categories);
	}
}
