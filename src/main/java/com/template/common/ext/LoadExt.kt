/*
 * load wraps a producer; then runs it on a new thread and posts its result to the main thread.
 */
package com.template.common.ext

import android.os.Handler
import android.os.Looper

import kotlin.concurrent.thread

fun <T> load(block: () -> T) = block

fun <T> (() -> T).then(onResult: (T) -> Unit) = thread { invoke().let { Handler(Looper.getMainLooper()).post { onResult(it) } } }
