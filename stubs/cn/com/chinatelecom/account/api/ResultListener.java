// Stand-in for the telecom account sign-in SDK's result callback (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}
