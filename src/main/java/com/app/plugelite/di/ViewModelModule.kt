/*
 * Koin module that lets LoginViewModel be injected, built with the Android Application from Koin.
 */
package com.app.plugelite.di

import com.app.plugelite.ui.authentication.login.LoginViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {

    viewModel { LoginViewModel(androidApplication()) }

}
