// Stand-in for the Huawei Wallet pass kit (com.huawei.wallet.hmspass, not served): the AIDL types the client talks to.
// No Huawei Wallet is installed here, so the client never binds the service.
package com.huawei.wallet.hmspass.service;

public class WalletPassApiResponse {
    private String returnCode;
    private String returnRes;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnRes() {
        return returnRes;
    }

    public void setReturnRes(String returnRes) {
        this.returnRes = returnRes;
    }
}
