// Stand-in for Room's SharedSQLiteStatement (R8's androidx.room.z_2; Room is not served): a statement
// of [createQuery]'s SQL compiled on the database when first needed.
package androidx.room

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement

abstract class z_2(private val database: SQLiteDatabase) {
    protected abstract fun createQuery(): String

    fun createNewStatement(): SQLiteStatement = database.compileStatement(createQuery())

    companion object {
        @JvmStatic
        fun `_access$createNewStatement`(statement: z_2): SQLiteStatement = statement.createNewStatement()
    }
}
