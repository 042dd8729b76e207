package com.pelnonix.walk.core.extension

import com.pelnonix.walk.util.Logger

/**
 * 记录被捕获的异常（调用方随后返回null），不再抛出
 */
fun Exception.tryCatchException() {
    Logger.d("tryCatchException", "${javaClass.simpleName}: $message")
}
