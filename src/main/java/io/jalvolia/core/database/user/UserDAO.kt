/*
 * Room DAO for the user table. It reads one UserModel, writes with replace-on-conflict and clears
 * the table with a single delete.
 */
package io.jalvolia.core.database.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.eliqmodels.login.UserModel

@Dao
interface UserDAO {
    /**
     * Null when the table is empty.
     */
    @get:Query("SELECT * from user")
    val user: UserModel?

    @Insert(entity = UserModel::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserModel?)

    @Query("DELETE FROM user")
    fun deleteUser()
}
