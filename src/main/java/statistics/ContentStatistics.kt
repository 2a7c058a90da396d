/*
 * Sends one event whose only parameter, contentId, is the id as decimal text.
 */
package statistics

/**
 * 内容详情页点“更多”（分享/编辑/删除/举报）的埋点
 */
fun trackMoreClick(contentId: Long) {
    StatisticsManager.trackEvent("content_more_click", mapOf("contentId" to contentId.toString()))
}
