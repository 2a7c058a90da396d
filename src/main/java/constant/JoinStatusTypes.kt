package constant

/**
 * 用户与家族的关系，[value] 为其数值（同 [joinstatus.JoinStatusTypes.Status]），也用作页面返回的结果码。
 */
enum class JoinStatusTypes(val value: Int) {
    /** 申请加入中 */
    APPLYING(joinstatus.JoinStatusTypes.status.joining().toInt())
}
