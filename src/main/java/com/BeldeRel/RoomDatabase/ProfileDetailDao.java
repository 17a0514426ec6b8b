/*
 * Room DAO with one insert; a row whose memberId already exists replaces the stored row.
 */
package com.BeldeRel.RoomDatabase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

@Dao
public interface ProfileDetailDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ProfileDetailListTable profileDetailListTable);
}
