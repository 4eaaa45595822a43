/*
 * Gives RecyclerView view holders a translation object, built from the translation repository for
 * the item view's context.
 */
package io.jalvolia.core.ui_components

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl
import io.jalvolia.eliqmodels.translation.Translation

/**
 * Used to extend one viewHolder, and is used to get translations
 */
open class BaseViewHolder(
    private val view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Lazy, so the repository lookup and use case run at most once per holder, on first read, not
     * when the holder is built.
     */
    protected val translation: Translation by lazy {
        GetTranslationUseCaseImpl(
            RepositoryFactory.getTranslationRepository(view.context)
        ).invoke()
    }
}
