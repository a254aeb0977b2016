/*
 * Registers the registration activity and its fragments with dagger.android so each can receive
 * field injection, and tells Dagger how to build RegistrationService. Each
 * ContributesAndroidInjector method makes Dagger generate a subcomponent for that type, scoped to
 * activity or fragment life, with the listed modules installed inside it. These fragment
 * subcomponents hang off the component that installs this builder, not off the activity's
 * subcomponent. That is why fragments needing RegistrationViewModel list RegistrationModule
 * themselves.
 */
package com.norvilio.pe.wong.registration.di

import com.norvilio.pe.wong.core.di.factory.ActivityScope
import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.prime.di.PrimeModule
import com.norvilio.pe.wong.registration.AccountVerifiedFragment
import com.norvilio.pe.wong.registration.ChangePasswordFragment
import com.norvilio.pe.wong.registration.DataFragment
import com.norvilio.pe.wong.registration.EnterCodeFragment
import com.norvilio.pe.wong.registration.EnterResetCodeFragment
import com.norvilio.pe.wong.registration.LoginFragment
import com.norvilio.pe.wong.registration.PasswordFragment
import com.norvilio.pe.wong.registration.RegistrationActivity
import com.norvilio.pe.wong.registration.ResetCodeSentFragment
import com.norvilio.pe.wong.registration.ResetPasswordFragment
import com.norvilio.pe.wong.registration.ResetSuccessFragment
import com.norvilio.pe.wong.registration.VerificationCodeSentFragment
import com.norvilio.pe.wong.registration.di.module.RegistrationModule
import com.norvilio.pe.wong.registration.service.RegistrationService
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import retrofit2.Retrofit

@Module
abstract class RegistrationBuilder {
  @ContributesAndroidInjector
  @FragmentScope
  abstract fun bindAccountVerifiedFragment(): AccountVerifiedFragment

  @ActivityScope
  @ContributesAndroidInjector(modules = arrayOf(RegistrationModule::class))
  abstract fun bindRegistrationActivity(): RegistrationActivity

  @FragmentScope
  @ContributesAndroidInjector
  abstract fun bindVerificationCodeSentFragment(): VerificationCodeSentFragment

  @ContributesAndroidInjector
  @FragmentScope
  abstract fun bindLoginFragment(): LoginFragment

  @ContributesAndroidInjector
  @FragmentScope
  abstract fun bindEnterCodeFragment(): EnterCodeFragment

  /**
   * The reset-code fragments also install PrimeModule, so these subcomponents get its bindings in
   * addition to whatever the parent component supplies.
   */
  @FragmentScope
  @ContributesAndroidInjector(modules = arrayOf(RegistrationModule::class, PrimeModule::class))
  abstract fun bindResetPasswordFragment(): ResetPasswordFragment

  @FragmentScope
  @ContributesAndroidInjector
  abstract fun bindResetCodeSentFragment(): ResetCodeSentFragment

  @FragmentScope
  @ContributesAndroidInjector
  abstract fun bindPasswordFragment(): PasswordFragment

  @FragmentScope
  @ContributesAndroidInjector(modules = arrayOf(RegistrationModule::class, PrimeModule::class))
  abstract fun bindEnterResetCodeFragment(): EnterResetCodeFragment

  @FragmentScope
  @ContributesAndroidInjector(modules = arrayOf(RegistrationModule::class))
  abstract fun bindChangePasswordFragment(): ChangePasswordFragment

  @ContributesAndroidInjector
  @FragmentScope
  abstract fun bindResetSuccessFragment(): ResetSuccessFragment

  @ContributesAndroidInjector
  @FragmentScope
  abstract fun bindDataFragment(): DataFragment

  /**
   * The provider lives in a companion object module so it can be a concrete method inside this
   * abstract module.
   */
  @Module
  companion object {
    /**
     * This provider is unscoped, so Dagger calls retrofit.create again for each injection. Each
     * call returns a new proxy that turns the interface's annotated methods into HTTP calls.
     */
    @Provides
    fun provideRegistrationService(retrofit: Retrofit): RegistrationService =
        retrofit.create(RegistrationService::class.java)
  }
}
