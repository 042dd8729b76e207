/*
 * Checks how catchFlowOnIO turns a failing flow into states. Each case builds a flow that emits
 * LoadingState and then throws, collects everything with runBlocking, and compares the list. The
 * loading state must survive, and the failure must become exactly one more state.
 */
package com.pelnonix.walk.rules

import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.core.base.ErrorState
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.catchFlowOnIO
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/** catchFlowOnIO: a 401 (or "Unauthorized") becomes LoginState, anything else is an ErrorState. */
class FlowErrorTest {

    /**
     * Builds a Retrofit HttpException from a raw OkHttp response, so each case can choose both the
     * status code and its message.
     */
    private fun http(code: Int, message: String = "Response.error()") = HttpException(Response.error<Any>(
        "{}".toResponseBody(),
        okhttp3.Response.Builder().code(code).message(message).protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("http://127.0.0.1/walk/index/home").build()).build()))

    private fun run(failure: Throwable): List<DataState> = runBlocking {
        flow<DataState> {
            emit(LoadingState)
            throw failure
        }.catchFlowOnIO().toList()
    }

    @Test
    fun errorPaths() {
        assertEquals(listOf(LoadingState, LoginState), run(http(401)))
        // A 403 still maps to LoginState when its message is "Unauthorized", so the message counts
        // as well as the code.
        assertEquals(listOf(LoadingState, LoginState), run(http(403, "Unauthorized")))
        val server = http(500, "Server Error")
        // Other HTTP failures end in an ErrorState built from the thrown exception.
        assertEquals(listOf(LoadingState, ErrorState(server)), run(server))
        val io = IOException("connection refused")
        val states = run(io)
        assertEquals(2, states.size)
        // assertSame shows the state carries the original IOException, not a wrapped copy.
        assertSame(io, (states[1] as ErrorState).cause)
    }
}
