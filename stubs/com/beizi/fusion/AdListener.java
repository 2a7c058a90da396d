// Stand-in for the BeiZi ad SDK (com.beizi.fusion, not served): there is no ad inventory, so every load answers "no ad" on the main thread.
package com.beizi.fusion;

public interface AdListener {
    void onAdLoaded();

    void onAdShown();

    void onAdFailedToLoad(int errorCode);

    void onAdClosed();

    void onAdTick(long millisUntilFinished);

    void onAdClicked();
}
