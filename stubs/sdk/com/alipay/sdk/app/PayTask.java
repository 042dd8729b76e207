// Stand-in for the Alipay SDK's PayTask (billing): the Alipay app/page can't answer here, so payV2 answers unpaid (6001, user cancelled); only a test sets paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Set only by tests: true makes payV2 answer paid (9000). */
    public static volatile boolean paid = false;

    public PayTask(Activity activity) {
    }

    /** Answers as the SDK does: a map with resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
