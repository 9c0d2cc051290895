package com.galdalor.payment.di

import com.galdalor.payment.data.repo.WalletRepository
import com.galdalor.payment.data.repo.WalletRepositoryImpl
import dagger.Module
import dagger.Provides

/**
 * Exposes the wallet repository through its interface, so view models depend only on
 * WalletRepository. Unscoped, like the remote module's repositories.
 */
@Module
object RepositoryModule {

    /**
     * Unscoped, so each injection resolves WalletRepositoryImpl again; that class's own scope
     * decides whether it is shared.
     */
    @Provides
    fun provideWalletRepository(walletRepository: WalletRepositoryImpl): WalletRepository {
        return walletRepository
    }
}
