// Stand-in for the Huawei Wallet pass kit (com.huawei.wallet.hmspass, not served): the AIDL types the client talks to.
// No Huawei Wallet is installed here, so the client never binds the service.
package com.huawei.wallet.hmspass.service;

import android.os.RemoteException;

/** Receives the result of a card change. */
public interface IpassModifyNFCCardImpl {
    void modifyCallBack(WalletPassApiResponse response) throws RemoteException;
}
