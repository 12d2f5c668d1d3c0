/*
 * Room entity for the paper_record table, storing original and result Uris, a local path,
 * category, date and time; Parcelable for passing between components.
 */
package com.ralveza.zyjc.data.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * categoryRecordId matches a PaperCategoryRecord id by value only, since no foreign key is
 * declared.
 */
@Entity(tableName = "paper_record")
@Parcelize
data class PaperRecord(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Int? = null,
    @ColumnInfo(name = "categoryRecordId") var categoryRecordId: Int?,
    @ColumnInfo(name = "originUri") val originUri: String,
    @ColumnInfo(name = "resultUri") val resultUri: String,
    @ColumnInfo(name = "resultLocalPath") var resultLocalPath: String,
    @ColumnInfo(name = "category") val category: Int,
    @ColumnInfo(name = "date") val date: String,
    @ColumnInfo(name = "time") val time: Long,
) : Parcelable
