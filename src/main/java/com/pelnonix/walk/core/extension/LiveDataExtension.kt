/*
 * Merges two LiveData into a MediatorLiveData that recomputes with onChange whenever either source
 * changes, but only once both have emitted.
 */
package com.pelnonix.walk.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * 合并运行（每一个LiveData至少发送一次值才会运行）
 * @param other B 类型的LiveData
 * @param onChange 由 A、B 两个值计算结果
 *
 * @return 返回处理计算结果LiveData
 */
fun <T, A, B> LiveData<A>.combineAndCompute(other: LiveData<B>, onChange: (A, B) -> T): MediatorLiveData<T> {
    // The flags never reset, so once both are set any later change, including a null value,
    // reaches onChange through the cast.
    var source1emitted = false
    var source2emitted = false

    val result = MediatorLiveData<T>()

    val mergeF = {
        if (source1emitted && source2emitted) {
            @Suppress("UNCHECKED_CAST")
            result.value = onChange(this.value as A, other.value as B)
        }
    }

    // Sources are observed only while result has active observers.
    result.addSource(this) {
        source1emitted = true
        mergeF.invoke()
    }

    result.addSource(other) {
        source2emitted = true
        mergeF.invoke()
    }

    return result
}
