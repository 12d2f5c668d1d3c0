package com.ralveza.zyjc.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One corrected question; the wrong-question book lists the records with isRight false.
 */
@Entity(tableName = "correct_record")
data class CorrectRecord(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") var id: Int? = null,
    @ColumnInfo(name = "word") var word: String?,
    @ColumnInfo(name = "isRight") var isRight: Boolean,
    @ColumnInfo(name = "date") var date: String?,//yyyy-MM-dd
    @ColumnInfo(name = "time") var time: Long,
)
