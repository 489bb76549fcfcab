/*
 * Removes the sync account named by the app-name and sync-account-type string resources, the same
 * pair SyncAccountHelper.addAccount() creates. Any exception is printed and logged instead of
 * leaving run().
 */
package app.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import free.game.paint.life.relax.by.number.R;

import core.AppContext;
import logging.Logger;

public class RemoveAccountTask implements Runnable {
    @Override
    public void run() {
        try {
            Logger.log("a", "SyncAccountUtils --> removeAccount");
            Context context = AppContext.context;
            AccountManager accountManager = AccountManager.get(context);
            String accountType = context.getString(R.string.sync_account_type);
            Account account = new Account(context.getString(R.string.custom_app_name), accountType);
            // With null callback and handler, and the returned future ignored, removal is started
            // but not waited on.
            accountManager.removeAccount(account, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("a", "run: ");
        }

    }
}
