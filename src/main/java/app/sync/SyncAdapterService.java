/*
 * The system binds the service to reach the adapter's binder. The adapter is created once per
 * process in onCreate and only logs each sync.
 */
package app.sync;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

import logging.Logger;

/**
 * Sync adapter of the sync account (authority R.string.sync_account_type). The app keeps no data on
 * a server, so a sync only records that it ran.
 */
public class SyncAdapterService extends Service {
    /**
     * The field is static, so every instance of the service in the process shares one adapter.
     */
    private static SyncAdapter syncAdapter;

    @Override
    public void onCreate() {
        // The class lock makes concurrent onCreate calls build only one adapter.
        synchronized (SyncAdapterService.class) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapter(getApplicationContext());
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Relies on onCreate having run first, which the service lifecycle guarantees before
        // onBind.
        return syncAdapter.getSyncAdapterBinder();
    }

    static class SyncAdapter extends AbstractThreadedSyncAdapter {
        SyncAdapter(Context context) {
            // autoInitialize is true, so the framework marks the account syncable itself when it
            // asks for initialization.
            super(context, true);
        }

        @Override
        public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
                                  SyncResult syncResult) {
            // Runs on the adapter's own sync thread. syncResult is left untouched, so no error is
            // reported.
            Logger.log("a", "SyncAccountUtils --> onPerformSync");
        }
    }
}
