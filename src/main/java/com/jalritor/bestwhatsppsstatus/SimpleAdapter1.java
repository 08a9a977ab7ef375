package com.jalritor.bestwhatsppsstatus;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows one row of text per status.
 */
public class SimpleAdapter1 extends ArrayAdapter<String>
{
	public SimpleAdapter1(Context context, String [] statues)
	{
		super(context, android.R.layout.simple_list_item_1, statues);
	}
}
