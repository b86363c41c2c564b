/*
 * Stores tracking events in a local SQLite table so they can be read back in id order, deleted in
 * batches and counted. Every method takes the same coroutine Mutex before touching the database,
 * so calls from different coroutines run one at a time. The database helper is created lazily on
 * first use. Each method catches any Throwable, prints it and returns a neutral result (empty
 * list, 0 or nothing), so callers never see database errors.
 */
package app.cynovik

import android.content.ContentValues
import app.core2.AppContextProvider
import app.core2.CoreUtils
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object TrackEventStubDao {
    /**
     * Built on first access, so AppContextProvider.context must be ready before any method here
     * runs.
     */
    private val dbHelper = lazy {
        StubDbHelper(AppContextProvider.context, "track_event_stub", null, 1)
    }
    /**
     * One lock shared by all four methods; kotlinx Mutex is not reentrant, so none of them may
     * call another while holding it.
     */
    private val mutex = Mutex()

    /**
     * Returns at most limit rows, lowest id first; e.g. with ids 3, 7 and 9 stored and limit 2,
     * the result holds 3 and 7.
     */
    suspend fun loadStubs(limit: Int): List<TrackEventStub> {
        return mutex.withLock {
            try {
                val result = mutableListOf<TrackEventStub>()
                dbHelper.value.writableDatabase.query(
                    "TrackEventStub",
                    null, null,
                    null, null,
                    null,
                    "id ASC", limit.toString()
                ).let { cursor ->
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
                        val category = cursor.getString(cursor.getColumnIndexOrThrow("category"))
                        val action = cursor.getString(cursor.getColumnIndexOrThrow("action"))
                        val optLabel = cursor.getString(cursor.getColumnIndexOrThrow("opt_label"))
                        // A stored null opt_value comes back as null, not as getLong's 0.
                        val optValue = cursor.getColumnIndexOrThrow("opt_value").let { if (cursor.isNull(it)) null else cursor.getLong(it) }
                        val optExtra = cursor.getString(cursor.getColumnIndexOrThrow("opt_extra"))
                        result.add(TrackEventStub(id, category, action, optLabel, optValue, optExtra))
                    }
                    cursor.close()
                }
                result
            } catch (t: Throwable) {
                t.printStackTrace()
                emptyList()
            }
        }
    }

    /**
     * stub.id is not written, so the stored row's id is left to the table.
     */
    suspend fun insert(stub: TrackEventStub) {
        mutex.withLock {
            try {
                CoreUtils.debugLog("TrackEventStubDBHelper, insertDB, 向数据库中插入一条数据, stub = $stub")
                val contentValues = ContentValues()
                contentValues.put("category", stub.category)
                contentValues.put("action", stub.action)
                contentValues.put("opt_label", stub.opt_label)
                contentValues.put("opt_value", stub.opt_value)
                contentValues.put("opt_extra", stub.opt_extra)
                dbHelper.value.writableDatabase.insert("TrackEventStub", null, contentValues)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Deletes one row per stub by id and sums the affected counts, so an id already gone adds 0;
     * e.g. three stubs, one deleted earlier, give 2.
     */
    suspend fun deleteList(list: List<TrackEventStub>): Int {
        return mutex.withLock {
            try {
                var result = 0
                CoreUtils.debugLog("TrackEventStubDBHelper, deleteList, 从数据库中删除一组数据, size = ${list.size}")

                for (stub in list) {
                    result += dbHelper.value.writableDatabase.delete(
                        "TrackEventStub", "id ==?", arrayOf(stub.id.toString())
                    )
                }
                result
            } catch (t: Throwable) {
                t.printStackTrace()
                0
            }
        }
    }

    suspend fun count(): Int {
        return mutex.withLock {
            try {
                // COUNT(*) always yields exactly one row, so moving to the first row and reading
                // column 0 gives the total.
                val cursor = dbHelper.value.writableDatabase.rawQuery(
                    "SELECT COUNT(*) FROM TrackEventStub",
                    null
                )
                cursor.moveToFirst()
                val result = cursor.getInt(0)
                cursor.close()
                CoreUtils.debugLog("TrackEventStubDBHelper, count, 数据库中所有数据条数:$result")
                result
            } catch (t: Throwable) {
                t.printStackTrace()
                0
            }
        }
    }
}
