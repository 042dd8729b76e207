/*
 * Checks BMI rules in two ways. bmiTypeBounds runs BmiType.fromBmi across the edges of each band.
 * bmiFromTheStoredProfile builds HealthyViewModel over the real repository and SharedPrefService,
 * changes the stored height and weight, and reads the BMI from the last state the view model
 * published.
 */
package com.pelnonix.walk.rules

import androidx.lifecycle.Observer
import com.pelnonix.walk.checkin.appRetrofit
import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.core.model.enums.BmiType
import com.pelnonix.walk.di.WebModule
import com.pelnonix.walk.repository.HealthyRepositoryImpl
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.viewmodel.HealthyViewModel
import com.pelnonix.walk.web.api.HealthyApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import com.pelnonix.walk.checkin.loginNewUser

@RunWith(RobolectricTestRunner::class)
class BmiRulesTest {
    @Test
    fun bmiTypeBounds() {
        // Each lower bound belongs to the band above it: 18.5 is Standard, 24 is OverWeight and 28
        // is Fat. NaN falls to Standard.
        val cases = mapOf(10f to BmiType.LowWeight, 18.49f to BmiType.LowWeight, 18.5f to BmiType.Standard,
            23.99f to BmiType.Standard, 24f to BmiType.OverWeight, 27.99f to BmiType.OverWeight, 28f to BmiType.Fat,
            40f to BmiType.Fat, Float.NaN to BmiType.Standard)
        cases.forEach { (bmi, type) -> assertEquals("bmi $bmi", type, BmiType.fromBmi(bmi)) }
    }

    @Test
    fun bmiFromTheStoredProfile() {
        val app = RuntimeEnvironment.getApplication()
        val user = loginNewUser()
        val sp = SharedPrefService(app, WebModule.provideMoshi())
        val vm = HealthyViewModel(HealthyRepositoryImpl(appRetrofit().create(HealthyApi::class.java)), sp)
        var last: DataState? = null
        // observeForever needs no lifecycle owner. last holds whichever state was set most
        // recently.
        vm.dataState.observeForever(Observer { last = it })
        fun bmi(): Float {
            vm.getBmiInHealthy()
            // Idling the main looper lets the view model deliver its state before last is read.
            // The cast fails if a different state arrives instead.
            shadowOf(Looper.getMainLooper()).idle()
            return (last as HealthyViewModel.HealthyState.HealthyGetBmiState).result.bmi
        }
        // -1 is the answer for a missing profile. The last case shows a zero height gives -1 too.
        assertEquals(-1f, bmi())                                  // no height/weight yet
        sp.updateUserInfo(user.gender, "170", "65")
        // 65 / (1.7 × 1.7) = 65 / 2.89 ≈ 22.49.
        assertEquals(22.49f, bmi(), 0.01f)                        // 65 / 1.7²
        sp.updateUserInfo(user.gender, "160", "72")
        // 72 / (1.6 × 1.6) = 72 / 2.56 = 28.125, which is at least 28, so Fat.
        assertEquals(BmiType.Fat, BmiType.fromBmi(bmi()))         // 28.1
        sp.updateUserInfo(user.gender, "0", "65")
        assertEquals(-1f, bmi())
    }
}
