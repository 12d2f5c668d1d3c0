/*
 * Room entity for the paper_category_record table; Parcelable, so a row can be passed in a Bundle
 * or Intent.
 */
package com.ralveza.zyjc.data.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * The id stays null until Room inserts the row and assigns a key, and recordList is never stored.
 */
@Entity(tableName = "paper_category_record")
@Parcelize
data class PaperCategoryRecord(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") var id: Int? = null,
    @ColumnInfo(name = "category") var category: Int,
    @ColumnInfo(name = "date") var date: String,//表示当天时间
    @ColumnInfo(name = "time") var time: Long,
    @Ignore var recordList: List<PaperRecord>? = null,
) : Parcelable {
    // 无参构造，供 Room 使用
    constructor() : this(null, 0, "", 0L, null)
}
