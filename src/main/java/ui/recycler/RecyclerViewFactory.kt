/*
 * Builds a RecyclerView with the given layout manager. It uses the Huawei HwRecyclerView subclass
 * when the device maker is Huawei, and the stock class otherwise.
 */
package ui.recycler

import android.content.Context
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView

/**
 * 根据厂商创建对应的RecyclerView
 */
fun createRecyclerView(context: Context, layoutManager:RecyclerView.LayoutManager): RecyclerView {
    var recyclerView: RecyclerView
    // The match ignores case, so both "HUAWEI" and "Huawei" qualify.
    if ("huawei".equals(Build.MANUFACTURER, ignoreCase = true)) {
        recyclerView = HwRecyclerView(context)
    } else {
        recyclerView = RecyclerView(context)
    }
    recyclerView.layoutManager = layoutManager
    return recyclerView
}
