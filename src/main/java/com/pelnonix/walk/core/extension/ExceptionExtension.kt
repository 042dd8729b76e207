package com.pelnonix.walk.core.extension

import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.util.Logger

/**
 * 记录被捕获的异常（调用方随后返回null），不再抛出
 */
fun Exception.tryCatchException() {
    Logger.d("tryCatchException", "${javaClass.simpleName}: $message")
}

/**
 * data when the code is 1, otherwise null; exceptions are reported and give null too.
 */
suspend fun <T> dataOrNull(request: suspend () -> BaseResponse<T>): T? {
    return try {
        request().run { if (code.toCodeTrue()) data else null }
    } catch (e: Exception) {
        e.tryCatchException()
        null
    }
}
