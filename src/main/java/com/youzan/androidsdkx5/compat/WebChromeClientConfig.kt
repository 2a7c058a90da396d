/*
 * Sets whether CompatWebChromeClient handles fullscreen video and which callback it notifies.
 */
package com.youzan.androidsdkx5.compat

class WebChromeClientConfig(var compatVideo :Boolean = false,var videoCallback: VideoCallback?){

}
