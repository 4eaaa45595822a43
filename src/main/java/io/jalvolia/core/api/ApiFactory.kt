package io.jalvolia.core.api

import android.content.Context
import io.jalvolia.core.R
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.eliqdepparser.Parser
import io.jalvolia.eliqmodels.dep.Environment
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.RetrofitFactory

/**
 * Builds the one EliqApi of the process, against the backend that the brand config's environment
 * names, and hands it to the token refresh as its token service.
 */
object ApiFactory {
    private const val CLIENT_ID = 5435964696L
    private const val BRAND_CONFIG = "brand_config.json"

    private var eliqApi: EliqApi? = null

    @Synchronized
    fun getEliqApi(context: Context): EliqApi =
        eliqApi ?: create(context.applicationContext).also { eliqApi = it }

    private fun create(context: Context): EliqApi {
        val environment = context.assets.open(BRAND_CONFIG).use {
            Parser().parseExportedJson(it)
        }.appConfigs.environment
        val api = RetrofitFactory.retrofit(
            baseUrl = baseUrl(environment),
            clientId = CLIENT_ID,
            context = context,
            // The file PreferenceManager writes, which TokenAuthenticator reads directly.
            prefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE),
            tokenRepo = RepositoryFactory.getTokenRepository(context)
        ).create(EliqApi::class.java)
        RetrofitFactory.tokenService = api
        return api
    }

    /** The environment's base URL with its client path, ending in a slash as Retrofit needs. */
    private fun baseUrl(environment: Environment): String =
        listOf(environment.baseURL, environment.clientPath)
            .map { it.trim('/') }
            .filter { it.isNotEmpty() }
            .joinToString("/", postfix = "/")
}
