/*
 * Declares an empty marker interface; implementers gain no members or behavior.
 */
package com.kotlin.android.app.data

interface ProguardRule
