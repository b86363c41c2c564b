/*
 * Opens the SQLite database of events waiting for upload. On first open it creates the single
 * table with an autoincrement id and category, action, label, integer value and extra columns.
 */
package app.cynovik

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The event queue's database: one table of events waiting for upload. */
class StubDbHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int) :
    SQLiteOpenHelper(context, name, factory, version) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE TrackEventStub(id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT, action TEXT, opt_label TEXT, opt_value INTEGER, opt_extra TEXT)")
    }

    /**
     * Left empty, so raising the version keeps the existing table unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
