/*
 * Configures and starts the SmAntiFraud SDK from an application Context, and does nothing when
 * MTimeApiHeader already holds a non-empty shumeiBoxId. The option carries the organization, app
 * id and public key, and lists the fields the SDK must not collect. A ServerIdCallback is
 * registered before SmAntiFraud.create starts the SDK.
 */
package com.kotlin.android.api.smsdk

import android.content.Context

import com.ishumei.smantifraud.SmAntiFraud
import com.kotlin.android.api.header.MTimeApiHeader

/**
 * 初始化数美SDK
 */
object SMSDKManager {

    /**
     * Every call made before shumeiBoxId becomes non-empty repeats the whole setup, which
     * registers another callback and calls create again.
     */
    fun initSMSDK(applicationContext: Context,isonline:Boolean) {
        // 已有数美盒子ID时不再初始化
        if (MTimeApiHeader.shumeiBoxId.isNotEmpty()) return
        val option: SmAntiFraud.SmOption = SmAntiFraud.SmOption()
        option.setOrganization("YOUR_ORGANIZATION")
        option.setAppId("default")
        option.setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjQwOTA5MDkzMDA1WhcNNDQwOTA0MDkzMDA1WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCeQDOqKkS2qO6D873FB1l7oaVBW3Zkjq6oCUCNcj/xNkLFOxr8fG70VpbypobmRrEWYMGek30b/lSZWO2aD5NPclsyQXztn4EBKYu5WPtDJNARA/gAkWEuDuQ2P00kGvNpciYoz3mYSX0VJH+o0FAfZfoAelTsjshVwwdD/puadNztvnG8CRrS71tL9F90zEUsYdcIcV7rB6HXLenDgz4TKpiq1ChivPDZUBWgRX0ygYq0Ain81d8vRrT78gOJbNv8TLeMa+YbpwDvVQBNHKJtaBrwSj6zBw3EBHaRLhy5/vwI45ygeWzasMPU5/A7gcXDHM4g22hw+vFoUIdMoooDAgMBAAGjUDBOMB0GA1UdDgQWBBSaxIGykbfvygjFegFFWlcoAzmjUzAfBgNVHSMEGDAWgBSaxIGykbfvygjFegFFWlcoAzmjUzAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQCRX2zlcoTshvF9gfFfg6vkXBxGWQ6k9LS0Z5uXC3p0Nn949Zj4c3GmoCtBpSljVm6lji81K9HiSAsgrl0sveDsg/kv/YltxXzTEsmSITQVZVI33O9vFjeBYZ/Rr81C5SDtcl6A7Jv8c/emB0loNUTRP0TALXxZ5rgBz+0PMGD246VMGe+bg+m1NPxtwXKAfgjPFQtEo7L76hVitXCBZ2jqXyZXUBMzm+yW2/eDwZWBHI3v2NTy6rXHnJA2CbCE43dZfepkAQGOiLs4pfS/6sw5oHgCGQU0Pvlhs8JK+m3ie0MmPXs3R22h0myRKIAsyya/BtyVJFYg1TGU8jmkykDL")
        // The not-collect set tells the SDK which device fields to leave out.
        val noCollect: MutableSet<String> = HashSet()
        noCollect.add("oaid")
        noCollect.add("bssid")
        option.setNotCollect(noCollect)
        // The callback is registered before create runs, so it is already attached when the SDK
        // starts.
        SmAntiFraud.registerServerIdCallback(ServerIdCallback())
        SmAntiFraud.create(applicationContext, option)
    }
}
