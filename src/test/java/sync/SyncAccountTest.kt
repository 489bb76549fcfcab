/*
 * Checks the sync account that exists once the application has started: its name, its syncability
 * and its 60-second periodic sync. It also checks that RemoveAccountTask removes that account.
 * Both tests first wait through added() for the account and its periodic sync.
 */
package sync

import android.accounts.AccountManager
import android.content.ContentResolver
import app.sync.RemoveAccountTask
import free.game.paint.life.relax.by.number.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.waitFor

@RunWith(RobolectricTestRunner::class)
class SyncAccountTest {
    private val app = RuntimeEnvironment.getApplication()
    private val type = app.getString(R.string.sync_account_type)
    private val manager = AccountManager.get(app)

    /** ColorApplication has started: the account is added off the main thread. */
    private fun added() = waitFor {
        // Both the account and its periodic sync must be present. The && stops before [0] when no
        // account exists yet, so the index is never out of range.
        manager.getAccountsByType(type).isNotEmpty() && ContentResolver.getPeriodicSyncs(manager.getAccountsByType(type)[0], type).isNotEmpty()
    }

    @Test
    fun appStartAddsTheSyncAccountWithPeriodicSync() {
        assertTrue(added())
        // single() also fails the test if more than one account of this type was added.
        val account = manager.getAccountsByType(type).single()
        assertEquals(app.getString(R.string.custom_app_name), account.name)
        assertEquals(1, ContentResolver.getIsSyncable(account, type))
        assertTrue(ContentResolver.getMasterSyncAutomatically())
        assertTrue(ContentResolver.getSyncAutomatically(account, type))
        // ContentResolver gives periodic sync periods in seconds, so this is one sync a minute.
        assertEquals(60L, ContentResolver.getPeriodicSyncs(account, type).single().period)
    }

    @Test
    fun removeAccountTaskRemovesIt() {
        assertTrue(added())
        // The task is run directly on the test thread, and its effect is then polled for, because
        // the removal may finish later.
        RemoveAccountTask().run()
        assertTrue(waitFor { manager.getAccountsByType(type).isEmpty() })
    }
}
