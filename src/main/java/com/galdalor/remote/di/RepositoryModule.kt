/*
 * Binds three repository interfaces to their implementations so Dagger can inject the interfaces.
 * Unlike the network providers, none is marked @Singleton, so these methods add no scope, and any
 * sharing depends on the implementation classes.
 */
package com.galdalor.remote.di

import com.galdalor.remote.data.repo.RemoteRepository
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import com.galdalor.remote.data.repo.changeaddress.ChangeAddressRepo
import com.galdalor.remote.data.repo.changeaddress.ChangeAddressReposImp
import com.galdalor.remote.data.repo.reminder.ReminderRepo
import com.galdalor.remote.data.repo.reminder.ReminderReposImp

import dagger.Module
import dagger.Provides

@Module
object RepositoryModule {
    @Provides
    fun provideRepository(remoteRepository: RemoteRepositoryImpl): RemoteRepository {
        return remoteRepository
    }

    @Provides
    fun provideReminderRepo(reminderRepo: ReminderReposImp): ReminderRepo {
        return reminderRepo
    }

    @Provides
    fun provideChangeAddressRepo(changeAddressRepo: ChangeAddressReposImp): ChangeAddressRepo {
        return changeAddressRepo
    }
}
