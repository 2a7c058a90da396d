/*
 * Holds the Long codes for the user's join state with a family.
 */
package joinstatus

/**
 * 当前用户与家族的关系（加入按钮的样式）：未加入、申请中、已加入、可管理（创建者/管理员）。
 * 未加入为 0，与家族列表里的 joinType 一致。
 */
object JoinStatusTypes {

    /**
     * Exposes the nested object as a property, so callers write JoinStatusTypes.status.joined().
     */
    val status = Status

    object Status {
        private const val NOT_JOIN = 0L
        private const val JOINED = 1L
        private const val JOINING = 2L
        private const val MANAGE = 3L

        fun notJoin(): Long = NOT_JOIN

        fun joining(): Long = JOINING

        fun joined(): Long = JOINED

        fun manage(): Long = MANAGE
    }
}
