// Stand-in for the Play Install Referrer library: told when the (local) referrer service is ready
// or gone.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
