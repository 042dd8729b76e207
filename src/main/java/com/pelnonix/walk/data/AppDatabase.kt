/*
 * Declares the Room database holding the StepPost, SportBean and SyncedStep tables and builds an
 * instance of it. initialize opens it on the named file and registers the three migrations. It
 * falls back to wiping every table when Room finds no migration path. Each migration drops one
 * table and recreates it empty, so an upgrade through it keeps the schema but discards that
 * table's rows. Converters from DataAdapters are registered for the whole database, and Room
 * implements the three abstract DAO accessors.
 */
package com.pelnonix.walk.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pelnonix.walk.data.dao.SportBeanDao
import com.pelnonix.walk.data.dao.StepPostDao
import com.pelnonix.walk.data.dao.SyncedStepDao
import com.pelnonix.walk.data.sports.SportBean
import com.pelnonix.walk.data.step.StepPost
import com.pelnonix.walk.data.step.SyncedStep
import com.pelnonix.walk.data.typeconverters.DataAdapters
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Raising version needs a Migration from the previous number, or the destructive fallback clears
 * all tables on upgrade; exportSchema false means no schema file is written at build time.
 */
@Database(
    entities = [
        StepPost::class,
        SportBean::class,
        SyncedStep::class
    ],
    version = 4,
    exportSchema = false
)
@TypeConverters(DataAdapters::class)
abstract class AppDatabase : RoomDatabase() {
    
    abstract fun stepDao(): StepPostDao
    abstract fun sportBeanDao(): SportBeanDao
    abstract fun syncedStepDao(): SyncedStepDao
    
    companion object {
        private const val TAG = "AppDatabase"
        private const val DATABASE_NAME = "com.pelnonix.walk_database"
        
        /**
         * Every call runs Room.databaseBuilder and returns a new database object, so callers
         * should keep the result rather than calling this repeatedly.
         */
        fun initialize(@ApplicationContext context: Context): AppDatabase {
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                DATABASE_NAME
            )
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
                .build()
        }
        
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Drop old table and create new one
                database.execSQL("DROP TABLE IF EXISTS StepPost")
                // Room checks the migrated table against the entity after migrate runs, so these
                // columns, their NOT NULL flags and the primary key must match StepPost's fields
                // or opening the database fails.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `StepPost` (" +
                    "`step` INTEGER NOT NULL, " +
                    "`date` TEXT NOT NULL, " +
                    "`id` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")"
                )
            }
        }
        
        /**
         * Migration from version 2 to 3:
         * - Drop and recreate SportBean table
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Drop old table and create new one
                database.execSQL("DROP TABLE IF EXISTS SportBean")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `SportBean` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`type` INTEGER NOT NULL, " +
                    "`date` TEXT NOT NULL, " +
                    "`distance` INTEGER NOT NULL, " +
                    "`time` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")"
                )
            }
        }
        
        /**
         * Migration from version 3 to 4:
         * - Drop and recreate SyncedStep table
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Drop old table and create new one
                database.execSQL("DROP TABLE IF EXISTS SyncedStep")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `SyncedStep` (" +
                    "`todayStep` INTEGER NOT NULL, " +
                    "`date` TEXT NOT NULL, " +
                    "`id` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")"
                )
            }
        }
    }
}
