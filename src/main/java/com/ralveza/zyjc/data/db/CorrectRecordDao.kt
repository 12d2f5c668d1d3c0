/*
 * Room access to correction records: bulk insert and delete, reads by id list or since a time, and
 * two counts.
 */
package com.ralveza.zyjc.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.ralveza.zyjc.data.model.CorrectRecord

/**
 * Lists are newest first; the records of one correction keep their question order.
 */
@Dao
interface CorrectRecordDao {

    @Insert
    suspend fun insertAll(records: List<CorrectRecord>)

    @Delete
    suspend fun delete(records: List<CorrectRecord>)

    /**
     * An empty ids list matches no rows and returns an empty list.
     */
    @Query("SELECT * FROM correct_record WHERE id IN (:ids) ORDER BY time DESC, id ASC")
    suspend fun queryByIds(ids: List<Int>): List<CorrectRecord>

    @Query("SELECT * FROM correct_record WHERE time >= :start ORDER BY time DESC, id ASC")
    suspend fun querySince(start: Long): List<CorrectRecord>

    /**
     * Room stores Boolean as 0 or 1, so isRight = 0 counts wrong answers from start onward.
     */
    @Query("SELECT COUNT(*) FROM correct_record WHERE time >= :start AND isRight = 0")
    suspend fun countErrorsSince(start: Long): Int

    /**
     * date is compared as exact text, so the argument must use the stored format.
     */
    @Query("SELECT COUNT(*) FROM correct_record WHERE date = :date")
    suspend fun countByDate(date: String): Int
}
