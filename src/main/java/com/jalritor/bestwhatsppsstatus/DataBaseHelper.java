/*
 * Makes a read-only SQLite database available from a file bundled in assets. createDataBase copies
 * the asset to the app's database path unless a file already exists there. openDataBase then opens
 * that path directly, so the helper's own onCreate and onUpgrade callbacks play no part. Call
 * createDataBase before openDataBase, or the open finds no file. close releases the opened
 * database as well as the helper's own.
 */
package com.jalritor.bestwhatsppsstatus;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves the database shipped in assets, copied once to the app's database path.
 */
public class DataBaseHelper extends SQLiteOpenHelper
{
	private static final String DB_NAME = "statuses.db";
	private final Context myContext;
	private SQLiteDatabase myDataBase;

	public DataBaseHelper(Context context)
	{
		super(context, DB_NAME, null, 1);
		myContext = context;
	}

	public void createDataBase() throws IOException
	{
		File dbFile = myContext.getDatabasePath(DB_NAME);
		// An existing file is kept as it is, so a changed asset is not copied again.
		if (dbFile.exists())
		{
			return;
		}
		dbFile.getParentFile().mkdirs();
		try (InputStream in = myContext.getAssets().open(DB_NAME);
				OutputStream out = new FileOutputStream(dbFile))
		{
			byte [] buffer = new byte [8192];
			for (int n; (n = in.read(buffer)) > 0;)
			{
				out.write(buffer, 0, n);
			}
		}
	}

	public void openDataBase() throws SQLException
	{
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public synchronized void close()
	{
		if (myDataBase != null)
		{
			myDataBase.close();
		}
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
}
