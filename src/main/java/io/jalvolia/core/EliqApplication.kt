package io.jalvolia.core

import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import io.jalvolia.appstructure.domain.usecase.SetBrandConfigUseCaseImpl
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.eliqdepparser.Parser
import timber.log.Timber

@HiltAndroidApp
class EliqApplication : Hilt_EliqApplication() {

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Returns null instead of throwing when no google-services config is bundled.
        FirebaseApp.initializeApp(this)
        // The same AppStructureRepository instance that ApplicationModule hands to the graph.
        SetBrandConfigUseCaseImpl(RepositoryFactory.getAppStructureRepository())(
            assets.open("brand_config.json").use { Parser().parseExportedJson(it) }
        )
    }
}
