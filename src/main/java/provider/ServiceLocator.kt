package provider

/**
 * 同一个 provider 查找（[router.ServiceLocator]）
 */
typealias ServiceLocator = router.ServiceLocator
