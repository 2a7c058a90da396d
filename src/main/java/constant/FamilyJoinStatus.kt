/*
 * Family join states read once from joinstatus.JoinStatusTypes.status when the object initializes.
 * rejected holds notJoined's value, so the two cannot be told apart.
 */
package constant

/**
 * 当前用户与推荐家族的关系（[joinstatus.JoinStatusTypes] 的另一个名字）：未加入、已加入、申请中；
 * 申请被拒绝后可以再次申请，按未加入显示
 */
object FamilyJoinStatus {
    val notJoined: Long = joinstatus.JoinStatusTypes.status.notJoin()
    val joined: Long = joinstatus.JoinStatusTypes.status.joined()
    val pending: Long = joinstatus.JoinStatusTypes.status.joining()
    val rejected: Long = notJoined

    /** 被拉黑（加入结果 5）：不再能申请；仅客户端标记，取与服务端状态不重的值 */
    val blacklisted: Long = 4L
}
