/*
 * Shows the Telugu status categories as a list and opens the statuses of the category the user
 * taps. onCreate reads cat_name from telugu_cat in cat_id order into categories for LazyAdapter.
 * onItemClick fetches the status column of telugu_status for the tapped row and hands the array to
 * statueslist under the "Statues" extra. Each method uses a fresh DataBaseHelper that it opens and
 * closes itself, so nothing stays open between taps.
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

public class Telugu extends Activity implements OnItemClickListener
{
	LazyAdapter adapter;
	/**
	 * An empty array until onCreate replaces it, so the field is never null.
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
			// createDataBase failing aborts with an Error; openDataBase failing below only prints
			// the SQLException before getReadableDatabase runs.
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
		String statusQuery = "SELECT cat_name FROM telugu_cat ORDER BY cat_id ASC;";
		Cursor c = db.rawQuery(statusQuery, null);
	    // Filled one row per slot by stepping the cursor; when the table is empty the loop does
	    // not run and the list is empty.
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
	    // The tapped position plus one is used as cat_id, so position 1 fetches cat_id "2". This
	    // relies on the ids in telugu_cat running from 1 without gaps, in the cat_id order used by
	    // onCreate.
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
	    String statusQuery = "SELECT status FROM telugu_status WHERE cat_id =?";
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
		// The status array travels under the "Statues" key that statueslist reads.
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
			// Without a call to super.onBackPressed, back opens ExitActivity and leaves this
			// activity unfinished.
			Intent i = new Intent(this, ExitActivity.class);
			startActivity(i);
		}  
}
