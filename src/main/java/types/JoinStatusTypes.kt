package types

/**
 * 用户与家族的关系，[status] 为其数值（同 [joinstatus.JoinStatusTypes.Status]），也用作页面返回的结果码。
 */
enum class JoinStatusTypes(val status: Int) {
    /** 已是家族成员 */
    MEMBER(joinstatus.JoinStatusTypes.status.joined().toInt())
}
