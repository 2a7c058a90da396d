/*
 * The refresh result code is the same Int as the APPLYING status value.
 */
package constants

/**
 * 家族管理页的返回结果码：子页面（管理员等）以 [resultCodeRefresh] 返回时，家族资料页刷新（同
 * [constant.JoinStatusTypes.APPLYING]，管理员页转交的结果码）
 */
object JoinStatusTypes {

    fun resultCodeRefresh(): Int = constant.JoinStatusTypes.APPLYING.value
}
