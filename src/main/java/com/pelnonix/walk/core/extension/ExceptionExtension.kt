package com.pelnonix.walk.core.extension

import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.util.Logger
import kotlin.coroutines.cancellation.CancellationException

/**
 * 记录被捕获的异常（调用方随后返回null），不再抛出；协程的取消照常抛出
 */
fun Exception.tryCatchException() {
    if (this is CancellationException) throw this
    Logger.d("tryCatchException", "${javaClass.simpleName}: $message")
}

/**
 * data when the code is 1, otherwise null; exceptions other than cancellation are reported and give null too.
 */
suspend fun <T> dataOrNull(request: suspend () -> BaseResponse<T>): T? {
    return try {
        request().run { if (code.toCodeTrue()) data else null }
    } catch (e: Exception) {
        e.tryCatchException()
        null
    }
}
