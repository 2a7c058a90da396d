/*
 * Shows the LoginSwitchBean list as a single-choice list dialog, checking each row whose bean is
 * default. A tap rewrites the default flags on the caller's own list so that only the tapped entry
 * is default, records whether that entry had not been default, and dismisses. The caller then
 * reads isSwitched and getLoginSwitches.
 */
package com.dravenix.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dravenix.bussiness.mine.login.bean.LoginSwitchBean;

import java.util.ArrayList;

/** The accounts the user may sign in with, the default one checked; picking another makes it the default. */
public class LoginSwitchDialog extends Dialog {
    private final ArrayList<LoginSwitchBean> loginSwitches;
    private boolean switched;

    public LoginSwitchDialog(Context context, final ArrayList<LoginSwitchBean> loginSwitches) {
        super(context);
        this.loginSwitches = loginSwitches;
        String[] names = new String[loginSwitches.size()];
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        for (int i = 0; i < names.length; i++) {
            names[i] = loginSwitches.get(i).getName();
        }
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, names));
        for (int i = 0; i < names.length; i++) {
            // In single-choice mode, checking a row unchecks the others, so when several beans are
            // default only the last one shows as checked.
            list.setItemChecked(i, loginSwitches.get(i).getDefault());
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Computed before the loop rewrites the flags; tapping the current default gives
                // false.
                switched = !loginSwitches.get(position).getDefault();
                for (int i = 0; i < loginSwitches.size(); i++) {
                    loginSwitches.get(i).setDefault(i == position);
                }
                dismiss();
            }
        });
        setContentView(list);
    }

    /** Whether another account was picked. */
    public boolean isSwitched() {
        return switched;
    }

    public ArrayList<LoginSwitchBean> getLoginSwitches() {
        return loginSwitches;
    }
}
