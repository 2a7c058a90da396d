package com.hw.passsdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.util.Base64;
import android.util.Log;

import com.huawei.wallet.hmspass.service.IHwWalletHmsPassAidlInterface;
import com.huawei.wallet.hmspass.service.IpassModifyNFCCardImpl;
import com.huawei.wallet.hmspass.service.WalletPassApiResponse;

/**
 * PassServiceClient provides all APIs for hms pass.
 */
public class PassServiceClient {

    private static final String TAG = "";

    private static final String EMPTY = "";

    private static final String ACTION_CALL_AIDL_SERVICE =
            "com.huawei.wallet.hmspass.action.CALL_AIDL_SERVICE";

    private IHwWalletHmsPassAidlInterface mService;

    private boolean mIsBindHmsPassSuc = false;
    private static Object lock = new Object();

    private Context mContext;

    /**
     * Connection to the HMS pass AIDL service
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.i(TAG, "onServiceConnected");
            synchronized (lock) {
                mService = IHwWalletHmsPassAidlInterface.Stub.asInterface(service);
                mIsBindHmsPassSuc = true;
                lock.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            Log.i(TAG, "onServiceDisconnected");
            synchronized (lock) {
                mService = null;
                mIsBindHmsPassSuc = false;
                lock.notifyAll();
            }
        }
    };

    public PassServiceClient(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Service bind
     */
    private void bindHmsPassService() {
        Log.i(TAG, "bindHmsPassService enter");
        synchronized (lock) {
            if (mService == null) {
                Log.i(TAG, "bindHmsPassService begin to bind HmsPass service");
                Intent intent = new Intent();
                intent.setAction(ACTION_CALL_AIDL_SERVICE);
                intent.setPackage(EMPTY);
                mContext.bindService(intent, mConnection, mContext.BIND_AUTO_CREATE);
            }
            while (mService == null) {
                try {
                    Log.i(TAG, "bindHmsPassService iHwWalletHmsPassAidlInterface is null, lock.wait()");
                    lock.wait();
                } catch (InterruptedException e) {
                    Log.e(TAG, "bindHmsPassService InterruptedException");
                }
            }
        }

    }

    private WalletPassApiResponse checkPassSdk() {
        Log.i(TAG, "checkPassSdkBusinish enter");
        WalletPassApiResponse response = new WalletPassApiResponse();

        boolean isInstall = ApkInstallChecker.isWalletApkInstalled(mContext, EMPTY);
        if (!isInstall) {
            Log.i(TAG, "checkPassSdkBusinish setReturnCode RETURN_HAD_NOT_INSTALL_WALLET_APK");
            response.setReturnCode(ReturnCodes.NOT_INSTALLED_CODE);
            response.setReturnRes("Please install wallet app");
            return response;
        }
        response.setReturnCode(ReturnCodes.SUCCESS_CODE);
        Log.i(TAG, "checkPassSdkBusinish setReturnCode RETURN_OK");
        return response;
    }

    /**
     * Adds the pass to wallet
     * @param data pass data
     * @return response code
     */
    public WalletPassApiResponse addPass(String data) {
        Log.i(TAG, "addPass enter");
        WalletPassApiResponse checkResponse = checkPassSdk();
        if (ReturnCodes.SUCCESS_CODE != checkResponse.getReturnCode()) {
            Log.i(TAG, "addPass checkResponse.getReturnCode : " + checkResponse.getReturnCode());
            return checkResponse;
        }
        bindHmsPassService();
        WalletPassApiResponse response = new WalletPassApiResponse();
        try {
            byte[] result = Base64.decode(data, Base64.DEFAULT);
            if (result.length > 200 * 1024) {
                response = new WalletPassApiResponse();
                response.setReturnCode("90009");
                response.setReturnRes("beyond the scope of pass");
                return response;
            }
            response = mService.addPass(data);
        } catch (TransactionTooLargeException e) {
            Log.e(TAG, "addPass TransactionTooLargeException");
            response = new WalletPassApiResponse();
            response.setReturnCode("90009");
            response.setReturnRes("beyond the scope of pass");
        } catch (RemoteException e) {
            Log.e(TAG, "addPass RemoteException");
            response.setReturnCode("90099");
            response.setReturnRes("unknow error to RemoteException");
        } catch (Exception e) {
            Log.e(TAG, "addPass Exception");
            response.setReturnCode("90099");
            response.setReturnRes("unknow error to Exception");
        }

        if (response != null) {
            Log.i(TAG, "addPass code=" + response.getReturnCode());
        }

        return response;
    }

    /**
     * Check card is avaliable to add or not
     * @param cardId card id
     * @param filterRule filter rule
     * @return response code
     */
    public WalletPassApiResponse canAddPass(String cardId, String filterRule) {
        Log.i(TAG, "canAddPass enter");
        WalletPassApiResponse checkResponse = checkPassSdk();
        if (ReturnCodes.SUCCESS_CODE != checkResponse.getReturnCode()) {
            Log.i(TAG, "canAddPass checkResponse.getReturnCode : " + checkResponse.getReturnCode());
            return checkResponse;
        }
        bindHmsPassService();
        WalletPassApiResponse response = new WalletPassApiResponse();
        try {
            response = mService.canAddPass(cardId, filterRule);
        } catch (RemoteException e) {
            Log.e(TAG, "canAddPass RemoteException");
            response.setReturnCode("90099");
            response.setReturnRes("unknow error to RemoteException");
        } catch (Exception e) {
            Log.e(TAG, "canAddPass Exception");
            response.setReturnCode("90099");
            response.setReturnRes("unknow error to Exception");
        }

        if (response != null) {
            Log.i(TAG, "canAddPass code=" + response.getReturnCode());
        }

        return response;
    }

    /**
     * Unbinds the HMS pass service if it is bound
     */
    public void disconnectHmsPassService() {
        Log.i(TAG, "disconnectHmsPassService enter");
        if (mIsBindHmsPassSuc) {
            Log.i(TAG, "disconnectHmsPassService isBindHmsPassService ");
            mContext.unbindService(mConnection);
            mIsBindHmsPassSuc = false;
        }
    }

    /**
     * Modify nfc card; the result is delivered to the callback
     * @param type type
     * @param requestToken request token
     * @param requestData request data
     * @param token token
     * @param additionalData additional data
     * @param callBack result callback
     */
    public void modifyNFCCard(String type, String requestToken, String requestData, String token,
            String additionalData, IpassModifyNFCCardImpl callBack) {
        Log.i(TAG, "requireAccessCardSec enter");
        WalletPassApiResponse checkResponse = checkPassSdk();
        try {
            if (ReturnCodes.SUCCESS_CODE != checkResponse.getReturnCode()) {
                callBack.modifyCallBack(checkResponse);
                return;
            }
            bindHmsPassService();
        } catch (RemoteException e) {
            Log.e(TAG, "modifyNFCCard RemoteException");
            return;
        } catch (Exception e) {
            Log.e(TAG, "modifyNFCCard Exception");
            return;
        }
        try {
            mService.modifyNFCCard(type, requestToken, requestData, token, additionalData, callBack);
        } catch (RemoteException e) {
            Log.e(TAG, "modifyNFCCard RemoteException");
        } catch (Exception e) {
            Log.e(TAG, "modifyNFCCard Exception");
        }
    }

    /**
     * Requests access to the card security data
     * @param passTypeIdentify pass type identify
     * @param serialNumber serial number
     * @param passToken pass token
     * @return response code
     */
    public WalletPassApiResponse requireAccessCardSec(String passTypeIdentify, String serialNumber,
            String passToken) {
        Log.i(TAG, "requireAccessCardSec enter");
        WalletPassApiResponse checkResponse = checkPassSdk();
        if (ReturnCodes.SUCCESS_CODE != checkResponse.getReturnCode()) {
            return checkResponse;
        }
        bindHmsPassService();
        WalletPassApiResponse response = new WalletPassApiResponse();
        try {
            response = mService.requireAccessCardSec(passTypeIdentify ,serialNumber ,passToken);
        } catch (RemoteException e) {
            Log.e(TAG, "requireAccessCardSec RemoteException");
            response.setReturnCode("90099");
            response.setReturnRes("unknow error to RemoteException");
        } catch (Exception e) {
            Log.e(TAG, "requireAccessCardSec Exception");
            response.setReturnCode("90099");
            response.setReturnRes("unknow error to Exception");
        }

        if (response != null) {
            Log.i(TAG, "requireAccessCardSec code=" + response.getReturnCode());
        }

        return response;
    }

    /**
     * Requests an access token
     * @param requestData request data
     * @return response code
     */
    public WalletPassApiResponse requireAccessToken(String requestData) {
        Log.i(TAG, "requireAccessToken enter");
        WalletPassApiResponse checkResponse = checkPassSdk();
        if (ReturnCodes.SUCCESS_CODE != checkResponse.getReturnCode()) {
            return checkResponse;
        }
        bindHmsPassService();
        WalletPassApiResponse response = new WalletPassApiResponse();
        try {
            response = mService.requireAccessToken(requestData);
        } catch (RemoteException e) {
            Log.e(TAG, "requireAccessToken RemoteException");
            response.setReturnCode("90099");
            response.setReturnRes("unknow error to RemoteException");
        } catch (Exception e) {
            Log.e(TAG, "requireAccessToken Exception");
            response.setReturnCode("90099");
            response.setReturnRes("unknow error to Exception");
        }

        if (response != null) {
            Log.i(TAG, "addPass code=" + response.getReturnCode());
        }

        return response;
    }
}
