/*
 * Shows the Punjabi status categories as a list and opens the statuses of the category the user
 * taps. onCreate reads cat_name from punjabi_cat in cat_id order into categories for LazyAdapter.
 * onItemClick reads the message column of punjabi_status for the tapped row and sends the result
 * to statueslist under the "Statues" extra. Each method creates, opens and closes its own
 * DataBaseHelper, so no database handle outlives a call.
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

public class Punjabi extends Activity implements OnItemClickListener
{
	LazyAdapter adapter;
	/**
	 * Empty rather than null until onCreate swaps in an array sized to the query result.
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
			// A failed createDataBase stops onCreate with an Error, while a failed openDataBase
			// below is only printed and getReadableDatabase is still called.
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
		String statusQuery = "SELECT cat_name FROM punjabi_cat ORDER BY cat_id ASC;";
		Cursor c = db.rawQuery(statusQuery, null);
	    // One slot per row; the cursor advances once per slot, and an empty table gives an empty
	    // array with no loop iterations.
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
	    // cat_id is taken as the row position plus one, so tapping position 0 asks for cat_id "1".
	    // This holds only when the ids listed in onCreate run from 1 upward without gaps.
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
	    // This table's text column is message, not status as in the other language screens.
	    String statusQuery = "SELECT message FROM punjabi_status WHERE cat_id =?";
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
			// Back opens ExitActivity without calling super.onBackPressed, so this activity is not
			// finished here.
			Intent i = new Intent(this, ExitActivity.class);
			startActivity(i);
		}  
}
