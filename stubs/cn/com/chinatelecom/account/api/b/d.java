// Stand-in for the telecom account sign-in SDK's task runner; runs the task at once (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.b;

public class d {
    public void a(e_2 task) {
        task.runTask();
    }
}
