package marker

/**
 * 标记接口：实现它的类是纯数据类（结果、实体）
 */
interface DataMarker
