package com.galdalor.payment.di

import dagger.Module

/**
 * Fragment-level module of the payment screens. Their view models are bound through the
 * generated *_HiltModules, so it provides nothing of its own.
 */
@Module
object ViewModelModule
