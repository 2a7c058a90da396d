/*
 * If privacy consent is stored, onCreate goes straight to a delayed jump. Otherwise a dialog that
 * cannot be cancelled must be answered first. Agreeing records consent, starts the SDKs that wait
 * for it and schedules the jump; declining finishes the activity. The jump is one Runnable posted
 * on a main-thread handler. It picks the guide or the main screen from a stored flag, then
 * finishes. onDestroy removes the pending Runnable and dismisses the dialog, so neither outlives
 * the activity.
 */
package com.dravenix.bussiness.splash

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.kotlin.android.api.privacy.PrivacyConsent
import com.kotlin.android.core.ext.get
import com.kotlin.android.ktx.ext.font.FontActivity
import com.dravenix.R
import com.dravenix.bussiness.main.GuideViewActivity
import com.dravenix.bussiness.main.MainTabActivity
import com.dravenix.bussiness.main.maindialog.dialog.PrivacyDialog
import com.dravenix.databinding.ActSplashBinding
import com.dravenix.frame.App
import route.MainTabRoute

/**
 * 闪屏: asks for privacy consent until the user has given it, shows the splash for
 * [SPLASH_DURATION] ms, then opens the guide on the first start and the main screen after that.
 */
class SplashNewActivity : FontActivity() {

    companion object {
        const val SPLASH_DURATION = 1500L
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * One Runnable instance is kept so that removeCallbacks in onDestroy can match the exact task
     * that was posted.
     */
    private val jumpTask = Runnable { jump() }
    private var privacyDialog: PrivacyDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActSplashBinding.inflate(layoutInflater).root)
        if (PrivacyConsent.INSTANCE.isGranted()) {
            startSplash()
        } else {
            showPrivacyDialog()
        }
    }

    /**
     * Agreeing stores the consent and starts the SDKs that wait for it; declining leaves the app.
     */
    private fun showPrivacyDialog() {
        val dialog = PrivacyDialog.Builder(this)
            .setTitleRes(R.string.splash_privacy_title)
            .setMessageRes(R.string.splash_privacy_message)
            .setUserAgreementListener(DialogInterface.OnClickListener { _, _ ->
                openUrl(AgreementUrls.getServiceUrl())
            })
            .setPrivacyPolicyListener(DialogInterface.OnClickListener { _, _ ->
                openUrl(AgreementUrls.getPrivacyUrl())
            })
            .setSureButton(getString(R.string.splash_privacy_agree), DialogInterface.OnClickListener { d, _ ->
                d.dismiss()
                // Consent is recorded first, then the consent-gated SDKs are started, and only
                // then is the jump scheduled.
                PrivacyConsent.INSTANCE.grant()
                App.getInstance().initPrivacySdks()
                startSplash()
            })
            .setCancelButton(getString(R.string.splash_privacy_disagree), DialogInterface.OnClickListener { d, _ ->
                d.dismiss()
                finish()
            })
            .create()
        // Because the dialog cannot be cancelled, back and outside taps cannot close it without a
        // choice. Closing it that way would leave the splash with no jump scheduled.
        dialog.setCancelable(false)
        privacyDialog = dialog
        dialog.show()
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun startSplash() {
        handler.postDelayed(jumpTask, SPLASH_DURATION)
    }

    private fun jump() {
        val tab = AgreementUrls.getMainTabIndex()
        // The flag defaults to false, so a missing key sends the user to the guide. The tab is
        // always 0 (home) from getMainTabIndex.
        if (get("more_than_once_v5", false)) {
            MainTabActivity.open(this, MainTabRoute(tab), null)
        } else {
            GuideViewActivity.start(this, tab, "splash")
        }
        // Finishing here keeps the splash out of the back stack.
        finish()
    }

    override fun onDestroy() {
        // If the screen goes away within the 1500 ms, the pending jump is dropped and nothing is
        // opened afterwards.
        handler.removeCallbacks(jumpTask)
        privacyDialog?.dismiss()
        privacyDialog = null
        super.onDestroy()
    }
}
