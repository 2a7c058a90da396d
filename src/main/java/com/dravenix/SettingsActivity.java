/*
 * Signs in with the typed user and password. doOperation only wires the button; each tap reads the
 * fields, runs getSignInResult in a Task, and on success stores the credentials through MtimeUtils
 * and closes the screen.
 */
package com.dravenix;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dravenix.data.SignInResult;
import com.dravenix.util.MtimeUtils;

/** Sign-in of the old screens: the user kept on success (the launch screen signs in with it again). */
public class SettingsActivity extends AbstractMtimeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_settings);
    }

    @Override
    void doOperation() {
        findViewById(R.id.btn_SignIn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Read at tap time, so any edits made after the screen opened are used.
                final String user = ((EditText) findViewById(R.id.et_User)).getText().toString();
                final String password = ((EditText) findViewById(R.id.et_Password)).getText().toString();
                new Task() {
                    SignInResult result;

                    public void before() {
                        result = rs.getSignInResult(user, password);
                    }

                    public void after() {
                        // Success needs a non-null result that reports isSuccess; anything else
                        // keeps the screen open.
                        if (result != null && result.isSuccess()) {
                            MtimeUtils.setLoginUser(SettingsActivity.this, user, password);
                            finish();
                        } else {
                            // Shows the server's error text when it is non-empty, otherwise the
                            // generic sign_in_failed string.
                            MtimeUtils.showShortToastMessage(SettingsActivity.this,
                                    result != null && result.getError() != null && result.getError().length() > 0
                                            ? result.getError() : getString(R.string.sign_in_failed));
                        }
                    }
                }.start();
            }
        });
    }
}
