/*
 * Marker class annotated with BindingBuildInfo for the data binding build step.
 */
package com.dravenix;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {
}
