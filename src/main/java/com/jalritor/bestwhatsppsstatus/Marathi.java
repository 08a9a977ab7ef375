/*
 * Shows the Marathi status categories as a list and opens the statuses of the category the user
 * taps. onCreate reads cat_name from marathi_cat in cat_id order into categories and hands the
 * array to LazyAdapter. onItemClick fetches the status column of marathi_status for the tapped row
 * and passes the array to statueslist under the "Statues" extra. Each method builds, opens and
 * closes its own DataBaseHelper, so no database handle is kept between calls.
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

public class Marathi extends Activity implements OnItemClickListener
{
	LazyAdapter adapter;
	/**
	 * Starts as an empty array so the field is never null before onCreate replaces it with one
	 * sized to the query result.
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
			// An IOException from createDataBase aborts onCreate with an Error, while an
			// SQLException from openDataBase below is only printed and the code goes on to
			// getReadableDatabase.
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
		String statusQuery = "SELECT cat_name FROM marathi_cat ORDER BY cat_id ASC;";
		Cursor c = db.rawQuery(statusQuery, null);
	    // Sized from the row count and filled by moving the cursor once per slot; with zero rows
	    // the array is empty and the loop body never runs.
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
	    // Row positions start at 0 and are sent as cat_id position+1, so tapping the third row
	    // (position 2) queries cat_id "3". This lines up only while category ids run 1, 2, 3 and
	    // so on without gaps, because onCreate lists them in cat_id order.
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
	    String statusQuery = "SELECT status FROM marathi_status WHERE cat_id =?";
	    Cursor c = db.rawQuery(statusQuery, tempargs);
	    String [] statuses = new String[c.getCount()];
	    c.moveToFirst();
	    for (int i=0;i<statuses.length;i++)
	    {
	    	statuses[i]=c.getString(0);
	    	c.moveToNext();
	    }
	    // The same array is stored in the field and put into the Intent for statueslist.
	    selectedStatuses = statuses ;
	    c.close();
	    myDbHelper.close() ;
	    Intent i = new Intent(this, statueslist.class);
		i.putExtra("Statues",selectedStatuses);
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
			// super.onBackPressed is not called, so back opens ExitActivity and this activity is
			// not finished here.
			Intent i = new Intent(this, ExitActivity.class);
			startActivity(i);
		}  
}
