/*
 * Both are Serializable so they can travel as intent extras.
 */
package com.template.common.data.json

import java.io.Serializable

data class Data1(val title: String, val phone: String) : Serializable

data class Data2(val title: String, val content: String) : Serializable
