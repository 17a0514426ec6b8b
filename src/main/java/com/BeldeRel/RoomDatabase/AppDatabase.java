/*
 * Defines the Room database holding the single profile_detail table, at schema version 1. open
 * builds a new database object for the file belderel.db on each call.
 */
package com.BeldeRel.RoomDatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {ProfileDetailListTable.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract ProfileDetailDao profileDetailDao();

    public static AppDatabase open(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, "belderel.db").build();
    }
}
