/*
 * Room database over the three record tables, stored in the file zyjc.db at schema version 1. Each
 * DAO getter returns Room's implementation bound to this database.
 */
package com.ralveza.zyjc.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralveza.zyjc.data.model.CorrectRecord
import com.ralveza.zyjc.data.model.PaperCategoryRecord
import com.ralveza.zyjc.data.model.PaperRecord

@Database(
    entities = [CorrectRecord::class, PaperRecord::class, PaperCategoryRecord::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun correctRecordDao(): CorrectRecordDao

    abstract fun paperRecordDao(): PaperRecordDao

    abstract fun paperCategoryRecordDao(): PaperCategoryRecordDao

    companion object {
        /** Koin keeps the one instance per application (di/AppModules.kt); a test host creates the application again in one process. */
        fun getDatabase(context: Context): AppDatabase {
            // Every call builds a new database object. The application context keeps a passed
            // Activity from being held. build() does not open the file; Room opens it on first
            // use.
            return Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "zyjc.db"
            ).build()
        }
    }
}
