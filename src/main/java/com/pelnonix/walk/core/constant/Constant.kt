package com.pelnonix.walk.core.constant

object Constant {
    /**
     * Simple class names of the activities whose navigation bar takes the page background colour.
     */
    val NAVIGATION_BAR_ACTIVITY_LIST = listOf(
        "WelcomeActivity",
        "LoginActivity",
        "LoginPhoneActivity"
    )
}
