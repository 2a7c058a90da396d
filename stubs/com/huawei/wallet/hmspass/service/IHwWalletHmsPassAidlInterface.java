// Stand-in for the Huawei Wallet pass kit (com.huawei.wallet.hmspass, not served): the AIDL types the client talks to.
// No Huawei Wallet is installed here, so the client never binds the service.
package com.huawei.wallet.hmspass.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IHwWalletHmsPassAidlInterface extends IInterface {
    String DESCRIPTOR = "com.huawei.wallet.hmspass.service.IHwWalletHmsPassAidlInterface";

    WalletPassApiResponse addPass(String data) throws RemoteException;

    WalletPassApiResponse canAddPass(String cardId, String filterRule) throws RemoteException;

    void modifyNFCCard(String type, String requestToken, String requestData, String token, String additionalData,
                       IpassModifyNFCCardImpl callBack) throws RemoteException;

    WalletPassApiResponse requireAccessCardSec(String passTypeIdentify, String serialNumber, String passToken) throws RemoteException;

    WalletPassApiResponse requireAccessToken(String requestData) throws RemoteException;

    abstract class Stub extends Binder implements IHwWalletHmsPassAidlInterface {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service behind the binder when it lives in this process; null otherwise (no remote wallet here). */
        public static IHwWalletHmsPassAidlInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IHwWalletHmsPassAidlInterface ? (IHwWalletHmsPassAidlInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
