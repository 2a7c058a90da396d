/*
 * Sets app-wide defaults for SmartRefreshLayout: installCreators registers two creator lambdas
 * that the library calls when a layout needs a header or footer. The header lambda returns an
 * MRefreshHeader, and the footer lambda returns a ClassicsFooter with its size and colour styling
 * applied.
 */
package app.widget.refresh

import android.content.Context
import android.graphics.Color
import com.kotlin.android.widget.R
import com.kotlin.android.widget.refresh.MRefreshHeader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

object RefreshLayoutConfig {
    /**
     * Installs the default header and footer used by every SmartRefreshLayout.
     */
    @JvmStatic
    fun installCreators() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> createHeader(context, layout) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> createFooter(context, layout) }
    }

    private fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return MRefreshHeader(context)
    }

    private fun createFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        // REFRESH_FOOTER_NOTHING is a static field, so each footer creation resets this shared "no
        // more data" text for every ClassicsFooter from the context's string resource.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = context.getString(R.string.widget_refresh_footer_end)
        return ClassicsFooter(context)
            .setDrawableSize(20f)
            .setTextSizeTitle(12f)
            .setAccentColor(Color.parseColor("#8798af"))
    }
}
