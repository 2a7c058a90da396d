/*
 * Holds a mutable payload of any type plus an update flag.
 */
package live.video

data class LiveVideoExtra(
    var bean: Any, var isUpdate: Boolean
) {
    override fun toString(): String {
        return "LiveVideoExtraBean(bean=$bean, isUpate=$isUpdate)"
    }
}
