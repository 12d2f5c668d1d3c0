/*
 * Room access to paper category records, each tagged with an integer category. Reads and counts
 * come for all records, for one category, or for the out-of-range rest.
 */
package com.ralveza.zyjc.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.ralveza.zyjc.data.model.PaperCategoryRecord

/**
 * "Other" holds the categories outside 0 until validMax (the size of R.array.paper_category).
 */
@Dao
interface PaperCategoryRecordDao {

    /**
     * Returns the rowid that Room reports for the inserted row.
     */
    @Insert
    suspend fun insert(record: PaperCategoryRecord): Long

    @Delete
    suspend fun delete(records: List<PaperCategoryRecord>)

    /**
     * id DESC breaks ties in time, so records with equal time still come back in a fixed order,
     * higher id first.
     */
    @Query("SELECT * FROM paper_category_record ORDER BY time DESC, id DESC")
    suspend fun queryAll(): List<PaperCategoryRecord>

    @Query("SELECT * FROM paper_category_record WHERE category = :category ORDER BY time DESC, id DESC")
    suspend fun queryByCategory(category: Int): List<PaperCategoryRecord>

    /**
     * Example with validMax 5: categories -1 and 7 count as other, and 0 through 4 do not.
     * queryOther and countOther agree only when given the same validMax.
     */
    @Query("SELECT * FROM paper_category_record WHERE category < 0 OR category >= :validMax ORDER BY time DESC, id DESC")
    suspend fun queryOther(validMax: Int): List<PaperCategoryRecord>

    @Query("SELECT COUNT(*) FROM paper_category_record")
    suspend fun countAll(): Int

    @Query("SELECT COUNT(*) FROM paper_category_record WHERE category = :category")
    suspend fun countByCategory(category: Int): Int

    @Query("SELECT COUNT(*) FROM paper_category_record WHERE category < 0 OR category >= :validMax")
    suspend fun countOther(validMax: Int): Int
}
