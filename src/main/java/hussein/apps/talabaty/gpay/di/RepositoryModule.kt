/*
 * Binds the repository interface to its implementation for view models. The provider adds no
 * scope, so any sharing depends on how the implementation itself is constructed.
 */
package hussein.apps.talabaty.gpay.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepositoryImpl

@Module
@InstallIn(ViewModelComponent::class)
object RepositoryModule {

    @Provides
    fun provideGPayRepository(gPayRepository: GPayServicesRepositoryImpl): GPayServicesRepository {
        return gPayRepository
    }
}
