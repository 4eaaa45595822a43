/*
 * Room DAO for the BillingAccount table, offering a bulk insert, a wipe, a blocking read, an
 * observable read, and a wrapper that drops a result equal to the one before it.
 */
package io.jalvolia.core.database.accounts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.eliqmodels.billing.BillingAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface BillingAccountsDAO {

    /**
     * REPLACE overwrites any row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(location: Array<BillingAccount>)

    @Query("DELETE FROM BillingAccount")
    fun delete()

    /**
     * Room re-runs this query and emits again whenever the BillingAccount table changes.
     */
    @Query("SELECT * from BillingAccount")
    fun getBillingAccountFlow(): Flow<Array<BillingAccount>>

    @Query("SELECT * from BillingAccount")
    fun get(): Array<BillingAccount>

    fun getBillingAccountFlowDistinct(): Flow<Array<BillingAccount>> {
        return getBillingAccountFlow().distinctUntilChanged()
    }
}
