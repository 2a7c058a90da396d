// Stand-in for the telecom account sign-in SDK's timed task (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.b;

public abstract class e_2 {
    private boolean completed;

    public e_2(long timeout) {
    }

    public abstract void runTask();

    public void timeout() {
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void removeTimeoutTask() {
    }
}
