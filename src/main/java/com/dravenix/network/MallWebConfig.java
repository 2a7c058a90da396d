package com.dravenix.network;

/**
 * The mall's web configuration: {@link com.dravenix.web.MallWebConfig} under this name.
 */
public class MallWebConfig extends com.dravenix.web.MallWebConfig {
}
