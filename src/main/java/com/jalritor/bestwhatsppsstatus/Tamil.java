/*
 * Shows the Tamil status categories as a list and opens the statuses of the category the user
 * taps. onCreate loads cat_name from tamil_cat in cat_id order and gives the array to LazyAdapter.
 * onItemClick queries the status column of tamil_status for the tapped row and starts statueslist
 * with that array in the "Statues" extra. Each method opens and closes its own DataBaseHelper, so
 * no database state is shared between them.
 */
package com.jalritor.bestwhatsppsstatus;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import java.io.IOException;

public class Tamil extends Activity implements OnItemClickListener
{
	LazyAdapter adapter;
	/**
	 * Kept non-null as an empty array until onCreate fills it from the query.
	 */
	String [] categories =new String [0];
	String [] selectedStatuses;
	@ Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		
		// call the widgets
		
		ListView lv = findViewById(R.id.lv);
		
		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		
		try
		{
			myDbHelper.createDataBase();
		}
		
		catch (IOException ioe)
		{
			// Only an IOException from createDataBase is fatal here; an SQLException from
			// openDataBase below is printed and the method continues.
			throw new Error("Unable to create database");
		}
		
		try
		{
			myDbHelper.openDataBase();
		}
		catch (SQLException sqle)
		{
			sqle.printStackTrace();
		}
		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		String statusQuery = "SELECT cat_name FROM tamil_cat ORDER BY cat_id ASC;";
		Cursor c = db.rawQuery(statusQuery, null);
	    // The array length comes from the cursor count, and each loop pass reads column 0 then
	    // moves one row on; zero rows give an empty list.
	    categories = new String[c.getCount()];
	    c.moveToFirst();
	    for (int i=0;i<categories.length;i++)
	    {
	    	categories[i]=c.getString(0);
	    	c.moveToNext();
	    }

		adapter=new LazyAdapter(this, categories);
        
	    lv.setAdapter(adapter);
	    lv.setOnItemClickListener(this);
	    c.moveToPosition(0);
		
		
		c.close();
		myDbHelper.close();
	}
	
	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	{
	    // The query uses cat_id position+1, so row 4 (position 3) fetches cat_id "4". That matches
	    // only while ids in tamil_cat run 1, 2, 3 and so on in the order onCreate listed them.
	    String[] tempargs = new String[] {String.valueOf(position+1) };
	    
	    DataBaseHelper myDbHelper = new DataBaseHelper(this);
		
		try
		{
			myDbHelper.createDataBase();
		}
		
		catch (IOException ioe)
		{
			throw new Error("Unable to create database");
		}
		
		try
		{
			myDbHelper.openDataBase();
		}
		catch (SQLException sqle)
		{
			sqle.printStackTrace();
		}
		
		SQLiteDatabase db = myDbHelper.getReadableDatabase();
	    String statusQuery = "SELECT status FROM tamil_status WHERE cat_id =?";
	    Cursor c = db.rawQuery(statusQuery, tempargs);
	    String [] statuses = new String[c.getCount()];
	    c.moveToFirst();
	    for (int i=0;i<statuses.length;i++)
	    {
	    	statuses[i]=c.getString(0);
	    	c.moveToNext();
	    }
	    selectedStatuses = statuses ;
	    c.close();
	    myDbHelper.close() ;
	    Intent i = new Intent(this, statueslist.class);
		i.putExtra("Statues",selectedStatuses);
		// statueslist reads this array back with getStringArray("Statues").
		startActivity(i);
	}
	
	@ Override
	protected void onRestart()
	{
		super.onRestart();
	}
	
	 @ Override
		public void onBackPressed()
		{
			// super.onBackPressed is skipped, so pressing back starts ExitActivity instead of
			// finishing this activity.
			Intent i = new Intent(this, ExitActivity.class);
			startActivity(i);
		}  
}
