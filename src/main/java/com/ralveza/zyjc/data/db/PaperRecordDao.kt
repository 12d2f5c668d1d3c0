/*
 * Room access to paper records grouped under a category record by categoryRecordId: insert,
 * update, read one group in id order, or delete whole groups.
 */
package com.ralveza.zyjc.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ralveza.zyjc.data.model.PaperRecord

@Dao
interface PaperRecordDao {

    @Insert
    suspend fun insertAll(records: List<PaperRecord>)

    @Update
    suspend fun update(records: List<PaperRecord>)

    @Query("SELECT * FROM paper_record WHERE categoryRecordId = :categoryRecordId ORDER BY id ASC")
    suspend fun queryByCategoryRecordId(categoryRecordId: Int): List<PaperRecord>

    /**
     * An empty id list deletes nothing.
     */
    @Query("DELETE FROM paper_record WHERE categoryRecordId IN (:categoryRecordIds)")
    suspend fun deleteByCategoryRecordIds(categoryRecordIds: List<Int>)
}
