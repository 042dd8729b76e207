/*
 * Holds two compile-time string constants: the web page URLs for the user agreement and the
 * privacy policy.
 */
package com.pelnonix.walk.web

class TermsConstant {
    companion object {
        const val HTML_USER_AGREEMENT = "http://www.stepapp.example/agreement.html"

        const val HTML_PRIVACY_POLICY = "https://walk.stepapp.example/privacy.html"
    }
}
