/*
 * Registers one sync account with AccountManager and turns on automatic and periodic sync for it.
 * addSyncAccount() runs addAccount() on a new thread and prints any exception it throws. The
 * account name and type come from the same string resources RemoveAccountTask uses, so the two
 * refer to the same account.
 */
package app.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import free.game.paint.life.relax.by.number.R;

import core.AppContext;
import logging.Logger;

public class SyncAccountHelper {
    public static void addSyncAccount() {
        Logger.log("a", "SyncAccountUtils --> addSyncAccount");
        (new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SyncAccountHelper.addAccount();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
        )).start();
    }

    /**
     * Runs on the caller's thread; through addSyncAccount() it runs on the background thread
     * instead.
     */
    public static void addAccount() {
        Logger.log("a", "SyncAccountUtils --> addAccount");
        Context context = AppContext.context;
        AccountManager manager = AccountManager.get(context);
        String accountType = context.getString(R.string.sync_account_type);
        Account[] accounts = manager.getAccountsByType(accountType);
        String accountName = context.getString(R.string.custom_app_name);
        Account syncAccount = new Account(accountName, accountType);

        // Because && short-circuits, the explicit add runs only when no account of this type
        // exists. The sync settings below run on every call, for the account built from the
        // resources.
        if (accounts.length == 0 &&
                manager.addAccountExplicitly(syncAccount, "", null)) {
            Logger.log("a", "permanent add Sync account success");
        }

        // 设置可同步
        ContentResolver.setIsSyncable(syncAccount, accountType, 1);
        // 自动同步全局开关
        ContentResolver.setMasterSyncAutomatically(true);
        // 自动同步单个
        ContentResolver.setSyncAutomatically(syncAccount, accountType, true);

        // Passed as the periodic sync's extras, so the periodic request carries no extras.
        Bundle extras = new Bundle();
        // 设置周期同步
        ContentResolver.addPeriodicSync(syncAccount, accountType, extras, 60L);
        // Requests one sync right away rather than waiting for the first periodic run, whose
        // interval of 60 is in seconds.
        ContentResolver.requestSync(syncAccount, accountType, new Bundle());
    }
}
