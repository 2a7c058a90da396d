/*
 * Debug screen that inflates its view binding and, on a throttled click of the live button, looks
 * up the live provider and asks it to follow live item 123.
 */
package debug

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import routing.getProvider
import com.kotlin.android.app.router.provider.live.ILiveProvider
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.live.component.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding = ActivityMainBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding.liveBtn?.setOnThrottleClickListener {
            val provider:ILiveProvider? = getProvider(ILiveProvider::class.java)
            // When the provider lookup returns null, the safe call skips the request without any
            // error or feedback.
            provider?.followLive(123L)
        }
    }
}
